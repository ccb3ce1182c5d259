/*
 * Shows the double-guess level list layout and looks up the first question button, which gets no
 * click handler in this class.
 */
package com.elvaren.animequizapp.Level.TebakDouble;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elvaren.animequizapp.R;

public class AllTebakdouble extends AppCompatActivity {
    Button s1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_tebakdouble);
        s1 = findViewById(R.id.soal1);
    }
}
