/*
 * Hides the action bar and offers one retry button. Each tap reads the active network again and,
 * if one exists, opens SankatMochanHanuman and finishes this activity.
 */
package com.lorrevia.sankatmochan;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import h.n_2;

import java.util.Objects;

/**
 * Retry leaves this screen only when a network is active.
 */
public class FailedActivity extends n_2 {
    Button reTry;
    /**
     * Holds the network read by the most recent tap.
     */
    NetworkInfo activeNetwork;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failed);
        // Throws if there is no support action bar.
        Objects.requireNonNull(getSupportActionBar()).f();

        reTry=findViewById(R.id.failed_retry);
        reTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                activeNetwork=connectivityManager.getActiveNetworkInfo();
                // With no active network the tap does nothing and the screen stays.
                if(activeNetwork!=null) {
                    Intent intent = new Intent(FailedActivity.this, SankatMochanHanuman.class);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the next one does not
                    // return here.
                    finish();
                }

            }
        });

    }
}
