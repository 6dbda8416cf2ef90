// Stand-in for the app set ID daily task: drops a stored ID that has gone unused for 13 months.
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import app.appset.AppSetStore;

import java.util.concurrent.TimeUnit;

public final class l_2 implements Runnable {
    private final AppSetStore store;

    public l_2(AppSetStore store, int kind) {
        this.store = store;
    }

    @Override
    public void run() {
        SharedPreferences prefs = AppSetStore.getPreferences((Context) store.primary);
        long last = prefs.getLong("app_set_id_last_used_time", -1L);
        if (last != -1L && System.currentTimeMillis() - last > TimeUnit.DAYS.toMillis(395)) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
        }
    }
}
