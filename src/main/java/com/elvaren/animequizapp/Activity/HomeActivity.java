package com.elvaren.animequizapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elvaren.animequizapp.R;

/**
 * Start screen: one button opens the quiz modes, the other the answer-key shop.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Name of the shared preferences file that keeps progress and bought packs.
     */
    public static final String myShared = "animequiz";
    Button mulai, kunci;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mulai = findViewById(R.id.mulai);
        kunci = findViewById(R.id.kunci);
        mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, AllMode.class));
            }
        });
        kunci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, UnlockLevelActivity.class));
            }
        });
    }
}
