// Stand-in for the store update library's update manager: asks its service for update info, starts the update flow, registers and unregisters install-state listeners.
package m3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import J2.i;
import J2.q_2;

public class f_2 implements b_2 {
    public final l_2 a;
    public final Context c;

    public f_2(l_2 service, Context context) {
        a = service;
        c = context;
    }

    public q_2 a() {
        i source = new i();
        source.setResult(a.availableUpdate != null ? a.availableUpdate : new a_2(1, 0, null));
        return source.task;
    }

    public void b(o3.a_2 listener) {
        a.listeners.add(listener);
    }

    public void d(o3.a_2 listener) {
        a.listeners.remove(listener);
    }

    public boolean c(a_2 info, Activity activity) throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(n_2.a());
        if (intent == null) {
            return false;
        }
        // Request code is fixed at 100 here; the library's method is given it by the caller.
        activity.startIntentSenderForResult(intent.getIntentSender(), 100, null, 0, 0, 0);
        return true;
    }
}
