/*
 * Sells four one-time unlocks through the Play Billing client and shows a dialog listing the
 * string arrays of the packs already bought. A purchase button calls one of the
 * onLoadProductsClicked methods, which asks Play for that SKU's details; initProductAdapter then
 * opens the purchase screen for the first result. Play reports the outcome to onPurchasesUpdated,
 * which passes it to allowMultiplePurchases. That method maps the SKU to a preference key with
 * tipeForSku, consumes the purchase, and has checkPurchase store "true" under that key. The key
 * dialog reads the same four keys from the shared preferences file named by HomeActivity.myShared,
 * so storing and displaying meet only there.
 */
package com.elvaren.animequizapp.Activity

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.elvaren.animequizapp.R

/**
 * Implements PurchasesUpdatedListener because setupBillingClient registers this activity as the
 * client's listener, so every purchase result arrives in onPurchasesUpdated.
 */
class UnlockLevelActivity : AppCompatActivity(),PurchasesUpdatedListener{

    /**
     * Assigned in setupBillingClient during onCreate; the purchase methods read it, and reading it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Each purchase button sets this to the preference key of its product, but the unlock actually
     * recorded comes from the purchase's SKU through tipeForSku.
     */
    var tipeBeli = ""

    /**
     * Held so the anonymous listeners below can pass the activity to Dialog and Toast, since
     * inside an object expression `this` is the listener.
     */
    private var mContext : Context = this

    /**
     * Holds each unlock as the string "true" under unAnime, unKarakter, unLagu or unGambar;
     * checkPurchase writes these keys and the key dialog reads them.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * bAni, bKara, bLagu and bGamb start purchases; myKey opens the dialog of unlocked packs.
     */
    private lateinit var bKara : Button
    private lateinit var bLagu : Button
    private lateinit var bGamb : Button
    private lateinit var bAni : Button
    private lateinit var myKey : Button

    override fun onCreate(savedInstanceState: Bundle?) {
        //Keamanan tidak bisa screenshot layar
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unlock_level)
        bKara = findViewById(R.id.unKarakter)
        bAni = findViewById(R.id.unAnime)
        bGamb = findViewById(R.id.unGambar)
        bLagu = findViewById(R.id.unLagu)
        myKey = findViewById(R.id.myUnlock)

        // Runs before any click listener is attached, so billingClient is assigned before a click
        // can reach the purchase methods. The connection itself finishes asynchronously.
        setupBillingClient()

        //inisialisasi shared preferences, memanggil variable global
        sharedPreferences = getSharedPreferences(HomeActivity.myShared, MODE_PRIVATE)

        //Logic untuk beli product Anime
        bAni.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                tipeBeli = "unAnime"
                // If tapped before the billing connection is ready, isReady is false and the query
                // is skipped with no message to the user.
                onLoadProductsClickedAnime()
            }

        })

        //Logic untuk beli product Karakter
        bKara.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                tipeBeli = "unKarakter"
                onLoadProductsClickedKarakter()
            }

        })

        //Logic untuk beli product lagu
        bLagu.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                tipeBeli = "unLagu"
                onLoadProductsClickedLagu()
            }

        })

        //Logic untuk beli product Gambar
        bGamb.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                tipeBeli = "unGambar"
                onLoadProductsClickedGambar()
            }

        })

        myKey.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // A new dialog is built on every tap, so the visibility below always reflects the
                // preferences as they are at that moment.
                var dialog : Dialog = Dialog(mContext,R.style.MyAlert)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.dialog_kunci)
                dialog.show()
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                //Menghandle Shared Preferences
                val statusAnime = sharedPreferences.getString("unAnime", "false")
                // The default "false" covers keys that were never written, so a pack's row stays
                // hidden until checkPurchase has stored "true" for it.
                val statusKarakter = sharedPreferences.getString("unKarakter", "false")
                val statusLagu = sharedPreferences.getString("unLagu", "false")
                val statusGambar = sharedPreferences.getString("unGambar", "false")

                //Menghandle layout dan textView kunci
                val la_Ani : LinearLayout = dialog.findViewById(R.id.layoutAnime) as LinearLayout
                val la_Kara  : LinearLayout = dialog.findViewById(R.id.layoutKarakter) as LinearLayout
                val la_Lagu : LinearLayout = dialog.findViewById(R.id.layoutLagu) as LinearLayout
                val la_Gambar : LinearLayout = dialog.findViewById(R.id.layoutGambar) as LinearLayout

                // Each of these opens a second dialog listing the matching string array. The key
                // dialog stays open beneath it.
                var kAni : TextView = dialog.findViewById(R.id.keyTebakAnime) as TextView
                var kKara : TextView = dialog.findViewById(R.id.keyTebakKarakter) as TextView
                var kGambar : TextView = dialog.findViewById(R.id.keyTebakGambar) as TextView
                var kLagu : TextView = dialog.findViewById(R.id.keyTebakLagu)  as TextView

                var keluar : TextView = dialog.findViewById(R.id.btnTutup) as TextView
                keluar.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }
                })

                kKara.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // This local dialog shadows the outer one, so the close handler above
                        // still dismisses only the key dialog.
                        var dialog : Dialog = Dialog(mContext,R.style.MyAlert)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_rincian)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var textView : TextView = dialog.findViewById(R.id.textRincian) as TextView
                        var arr = resources.getStringArray(R.array.jawaban_karakter)
                        // Each entry is followed by a blank line; for example, an array of "a" and
                        // "b" produces "a\n\nb\n\n".
                        for(i in arr){
                            textView.append(i)
                            textView.append("\n\n")
                        }
                        dialog.show()
                    }
                })

                kAni.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        var dialog : Dialog = Dialog(mContext,R.style.MyAlert)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_rincian)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var textView : TextView = dialog.findViewById(R.id.textRincian) as TextView
                        var arr = resources.getStringArray(R.array.jawaban_anime)
                        for(i in arr){
                            textView.append(i)
                            textView.append("\n\n")
                        }
                        dialog.show()
                    }
                })

                kGambar.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        var dialog : Dialog = Dialog(mContext,R.style.MyAlert)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_rincian)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var textView : TextView = dialog.findViewById(R.id.textRincian) as TextView
                        var arr = resources.getStringArray(R.array.jawaban_gambar)
                        for(i in arr){
                            textView.append(i)
                            textView.append("\n\n")
                        }
                        dialog.show()
                    }
                })

                kLagu.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        var dialog : Dialog = Dialog(mContext,R.style.MyAlert)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_rincian)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var textView : TextView = dialog.findViewById(R.id.textRincian) as TextView
                        var arr = resources.getStringArray(R.array.jawaban_lagu)
                        for(i in arr){
                            textView.append(i)
                            textView.append("\n\n")
                        }
                        dialog.show()
                    }
                })

                // A row is hidden only when the stored value is exactly "false"; any other string,
                // including "true", shows it.
                if(statusAnime == "false"){
                    la_Ani.visibility = View.GONE
                }else{
                    la_Ani.visibility = View.VISIBLE
                }

                if(statusKarakter == "false"){
                    la_Kara.visibility = View.GONE
                }else{
                    la_Kara.visibility = View.VISIBLE
                }

                if(statusGambar == "false"){
                    la_Gambar.visibility = View.GONE
                }else{
                    la_Gambar.visibility = View.VISIBLE
                }

                if(statusLagu == "false"){
                    la_Lagu.visibility = View.GONE
                }else{
                    la_Lagu.visibility = View.VISIBLE
                }

            }

        })

    }

    //Fungsi untuk setting billingClient
    private fun setupBillingClient(){
        // setListener(this) routes purchase results to onPurchasesUpdated; startConnection returns
        // immediately and reports through the listener below.
        billingClient = BillingClient.newBuilder(this).setListener(this).build()
        billingClient.startConnection(object: BillingClientStateListener{
            override fun onBillingSetupFinished(billingResponseCode: Int) {
                // The response code is logged whether setup succeeded or not. The purchase methods
                // check readiness separately through isReady.
                if(billingResponseCode == BillingClient.BillingResponse.OK){
                    Log.e("Billing Response",billingResponseCode.toString())
                }else{
                    Log.e("Billing Response",billingResponseCode.toString())
                }
            }

            // Nothing reconnects here; later purchase attempts depend on isReady.
            override fun onBillingServiceDisconnected() {
                println("BILLING | onBillingServiceDisconnected | DISCONNECTED")
            }

        })
    }

    //memuat detail produk lalu memulai pembelian
    fun onLoadProductsClickedAnime(){
        // All four load methods share this shape and differ only in the SKU list they query. INAPP
        // marks them as one-time products rather than subscriptions.
        if(billingClient.isReady) {
            val params : SkuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuListAnime)
                .setType(BillingClient.SkuType.INAPP)
                .build()

            billingClient.querySkuDetailsAsync(params,
                object: SkuDetailsResponseListener{
                    override fun onSkuDetailsResponse(
                        billingResponse: Int,
                        productList: MutableList<SkuDetails>?) {
                        // Any response other than OK is dropped without feedback. On OK the list
                        // is force-unwrapped and handed to initProductAdapter.
                        if (billingResponse == BillingClient.BillingResponse.OK) {
                            initProductAdapter(productList!!)
                        }
                    }
                }
            )
        }
    }

    //memuat detail produk lalu memulai pembelian
    fun onLoadProductsClickedKarakter(){
        // Same flow as the anime query, using skuListKarakter.
        if(billingClient.isReady) {
            val params : SkuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuListKarakter)
                .setType(BillingClient.SkuType.INAPP)
                .build()

            billingClient.querySkuDetailsAsync(params,
                object: SkuDetailsResponseListener{
                    override fun onSkuDetailsResponse(
                        billingResponse: Int,
                        productList: MutableList<SkuDetails>?) {
                        if (billingResponse == BillingClient.BillingResponse.OK) {
                            initProductAdapter(productList!!)
                        }
                    }
                }
            )
        }
    }

    //memuat detail produk lalu memulai pembelian
    fun onLoadProductsClickedGambar(){
        // Same flow as the anime query, using skuListGambar.
        if(billingClient.isReady) {
            val params : SkuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuListGambar)
                .setType(BillingClient.SkuType.INAPP)
                .build()

            billingClient.querySkuDetailsAsync(params,
                object: SkuDetailsResponseListener{
                    override fun onSkuDetailsResponse(
                        billingResponse: Int,
                        productList: MutableList<SkuDetails>?) {
                        if (billingResponse == BillingClient.BillingResponse.OK) {
                            initProductAdapter(productList!!)
                        }
                    }
                }
            )
        }
    }

    //memuat detail produk lalu memulai pembelian
    fun onLoadProductsClickedLagu(){
        // Same flow as the anime query, using skuListLagu.
        if(billingClient.isReady) {
            val params : SkuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuListLagu)
                .setType(BillingClient.SkuType.INAPP)
                .build()

            billingClient.querySkuDetailsAsync(params,
                object: SkuDetailsResponseListener{
                    override fun onSkuDetailsResponse(
                        billingResponse: Int,
                        productList: MutableList<SkuDetails>?) {
                        if (billingResponse == BillingClient.BillingResponse.OK) {
                            initProductAdapter(productList!!)
                        }
                    }
                }
            )
        }
    }

    //fungsi apakah pembelian berhasil
    override fun onPurchasesUpdated(
        responseCode: Int,
        purchases: MutableList<Purchase>?) {
        // Cancelled or failed results stop here; only OK goes on to consume and store the unlock.
        if (responseCode == BillingClient.BillingResponse.OK) {
            allowMultiplePurchases(purchases)
        }
    }

    //memulai alur pembelian untuk produk pertama
    private fun initProductAdapter(skuDetailsList: MutableList<SkuDetails>) {
        // Each query sends a one-item SKU list, so first() is that product; an empty list would
        // throw NoSuchElementException.
        val skuDetails = skuDetailsList.first()
        val purchaseParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // Opens the Play purchase screen over this activity; the outcome comes back later through
        // onPurchasesUpdated, not as this call's return value.
        billingClient.launchBillingFlow(this, purchaseParams)
    }

    private fun allowMultiplePurchases(purchases: MutableList<Purchase>?) {
        // A null or empty list yields null, so the let block is skipped and nothing is stored.
        val purchase = purchases?.firstOrNull()
        purchase?.let {
            val tipe = tipeForSku(it.sku)
            // A SKU outside the four lists returns before consumeAsync, so that purchase is
            // neither consumed nor recorded.
            if (tipe.isEmpty()) {
                return
            }
            // Consuming lets the same product be bought again. The unlock is saved only after the
            // consume reports OK together with a non-null token string s.
            billingClient.consumeAsync(it.purchaseToken, ConsumeResponseListener { responseCode, s ->
                if (responseCode == BillingClient.BillingResponse.OK && s != null) {
                    //simpan status pembelian
                    checkPurchase(tipe)
                }
            })
        }
    }

    private fun tipeForSku(sku: String?): String {
        // Compares against the single id in each list; for example, "kunci_lagu" gives "unLagu",
        // and null or any unknown id gives "".
        return when (sku) {
            skuListAnime.first() -> "unAnime"
            skuListKarakter.first() -> "unKarakter"
            skuListLagu.first() -> "unLagu"
            skuListGambar.first() -> "unGambar"
            else -> ""
        }
    }

    /**
     * Writes "true" under the key equal to tipe; apply() saves in the background, and the toast
     * asks for an app restart. An unknown tipe writes nothing.
     */
    private fun checkPurchase(tipe : String){
        //cek status purchase type
        if(tipe == "unAnime"){
            //simpan status ke shared preferences
            val editor = sharedPreferences.edit()
            editor.putString("unAnime", "true")
            editor.apply()
            Toast.makeText(mContext,"Pembelian berhasil, mohon mulai ulang aplikasi", Toast.LENGTH_SHORT).show()
        } else if(tipe == "unKarakter"){
            //simpan status ke shared preferences
            val editor = sharedPreferences.edit()
            editor.putString("unKarakter", "true")
            editor.apply()
            Toast.makeText(mContext,"Pembelian berhasil, mohon mulai ulang aplikasi", Toast.LENGTH_SHORT).show()
        }else if(tipe == "unLagu"){
            //simpan status ke shared preferences
            val editor = sharedPreferences.edit()
            editor.putString("unLagu", "true")
            editor.apply()
            Toast.makeText(mContext,"Pembelian berhasil, mohon mulai ulang aplikasi", Toast.LENGTH_SHORT).show()
        }else if(tipe == "unGambar"){
            //simpan status ke shared preferences
            val editor = sharedPreferences.edit()
            editor.putString("unGambar", "true")
            editor.apply()
            Toast.makeText(mContext,"Pembelian berhasil, mohon mulai ulang aplikasi", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Each list holds one product id. It is used both to build the detail query and to map a
     * finished purchase back to its key in tipeForSku.
     */
    companion object{
        private val skuListAnime = listOf("kunci_anime")

        private val skuListKarakter = listOf("kunci_karakter")

        private val skuListLagu = listOf("kunci_lagu")

        private val skuListGambar = listOf("kunci_gambar")
    }
}
