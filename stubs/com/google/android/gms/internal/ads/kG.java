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
    private final Object a;
    private final int kind;
    private final Object c;

    public kG(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Consumer<Object>) ((AppSetStore) a).secondary).accept(c);
                return;
            case 4:
                Context context = (Context) ((AppSetStore) a).primary;
                SharedPreferences prefs = AppSetStore.getPreferences(context);
                String id = prefs.getString("app_set_id", null);
                try {
                    if (id == null) {
                        id = UUID.randomUUID().toString();
                        prefs.edit().putString("app_set_id", id).commit();
                    }
                    AppSetStore.updateLastUsedTime(context);
                    ((ResultSource) c).setResult(id);
                } catch (AppSetIdException e) {
                    ((ResultSource) c).setException(e);
                }
                return;
            default:
                return;
        }
    }
}
