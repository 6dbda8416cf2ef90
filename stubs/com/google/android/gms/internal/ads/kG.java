// Stand-in for the ads SDK's posted runnable; kind 0 hands an event to the store's listener, kind 4 reads (or first creates) the app set ID.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.appset.AppSetIdException;
import app.appset.AppSetStore;

import java.util.UUID;
import java.util.function.Consumer;

import tasks.ResultSource;

public final class kG implements Runnable {
    private final Object target;
    private final int kind;
    private final Object payload;

    public kG(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Consumer<Object>) ((AppSetStore) target).secondary).accept(payload);
                return;
            case 4:
                Context context = (Context) ((AppSetStore) target).primary;
                SharedPreferences prefs = AppSetStore.getPreferences(context);
                String id = prefs.getString("app_set_id", null);
                try {
                    if (id == null) {
                        id = UUID.randomUUID().toString();
                        prefs.edit().putString("app_set_id", id).commit();
                    }
                    AppSetStore.updateLastUsedTime(context);
                    ((ResultSource) payload).setResult(id);
                } catch (AppSetIdException e) {
                    ((ResultSource) payload).setException(e);
                }
                return;
            default:
                return;
        }
    }
}
