/*
 * Shows a tappable list of the two drawables in WALLPAPERS, then a full-size view of the chosen
 * one with a button that applies it through WallpaperManager. showWallpaper replaces the
 * activity's whole content view, so the list's views are dropped. The button's handler calls
 * setResource; on success showSuccess builds and shows a dialog, and on an IOException its message
 * is shown in a long Toast.
 */
package com.lorrevia.sankatmochan;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import h.k_2;
import h.n_2;

import java.io.IOException;

/**
 * Lists the wallpapers; a tapped one is shown full size, and its action sets it as the device
 * wallpaper and confirms with the success dialog.
 */
public class WallpaperActivity extends n_2 {
    static final int[] WALLPAPERS = {R.drawable.smback, R.drawable.bbback};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.wallpaper);
        setContentView(R.layout.activity_wallpaper);
        LinearLayout list = findViewById(R.id.recyclerView);
        for (int wallpaper : WALLPAPERS) {
            // Inflating with attachToRoot false returns the item itself for setup; it is added to
            // the list explicitly at the end of the loop.
            ImageView item = (ImageView) getLayoutInflater().inflate(R.layout.custom_image_lyt, list, false);
            item.setImageResource(wallpaper);
            // The lambda captures this iteration's resource id, so each item opens its own
            // wallpaper.
            item.setOnClickListener(view -> showWallpaper(wallpaper));
            list.addView(item);
        }
    }

    private void showWallpaper(int wallpaper) {
        setContentView(R.layout.activity_wallpaper_image);
        ((ImageView) findViewById(R.id.fullImage)).setImageResource(wallpaper);
        findViewById(R.id.btn_set_wallpaper).setOnClickListener(view -> {
            try {
                // A failing write surfaces as IOException, which skips showSuccess and falls to
                // the Toast below.
                WallpaperManager.getInstance(this).setResource(wallpaper);
                showSuccess();
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showSuccess() {
        View view = getLayoutInflater().inflate(R.layout.dialog_success, null);
        ((TextView) view.findViewById(R.id.msgSuccess)).setText(R.string.msg_success_applied);
        E0.b_2 builder = new E0.b_2(this);
        h.h_2 params = (h.h_2) builder.r;
        params.d = getString(R.string.msg_title_success);
        params.o = view;
        k_2 dialog = builder.l();
        // The done listener is set only after builder.l() returns because it needs the built
        // dialog in order to dismiss it.
        view.findViewById(R.id.btn_done).setOnClickListener(done -> dialog.dismiss());
        dialog.show();
    }
}
