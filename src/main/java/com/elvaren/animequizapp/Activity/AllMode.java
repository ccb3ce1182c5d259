/*
 * Shows the quiz-mode menu, where each of four buttons opens the level list of one mode on top of
 * this screen, which stays on the back stack beneath it, while back navigation goes to the home
 * screen.
 */
package com.elvaren.animequizapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elvaren.animequizapp.Level.TebakAnime.AllLevelanime;
import com.elvaren.animequizapp.Level.TebakKarakter.AllLevelkarakter;
import com.elvaren.animequizapp.Level.TebakLagu.Alllevellagu;
import com.elvaren.animequizapp.Level.TebakMata.AllLevelMata;
import com.elvaren.animequizapp.R;

/**
 * The four button fields are filled in onCreate and read only by the listeners set up there.
 */
public class AllMode extends AppCompatActivity {
    Button anime, karakter,lagu,mata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById finds no views.
        setContentView(R.layout.all_mode);
        anime = (Button) findViewById(R.id.tebak_anime);
        karakter = (Button) findViewById(R.id.tebak_karakter);
        // The button under the tebak_double id is the one that opens the Alllevellagu list.
        lagu = (Button) findViewById(R.id.tebak_double);
        mata = (Button) findViewById(R.id.tebak_mata);
        lagu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllMode.this, Alllevellagu.class);
                // A new activity starts each time; this screen is not finished, so leaving the
                // level list returns here.
                startActivity(intent);
            }
        });
        karakter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AllMode.this, AllLevelkarakter.class);
                startActivity(intent);
            }
        });
        anime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllMode.this, AllLevelanime.class);
                startActivity(intent);
            }
        });
        mata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllMode.this, AllLevelMata.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Back returns to the home screen: CLEAR_TOP finishes this screen and makes the HomeActivity
     * below it afresh, so round trips pile up no copies.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
