// Stand-in for the consent SDK's form loaded listener: shows the loaded form in the activity and passes its dismissal on.
package com.google.android.gms.internal.measurement;

import A2.m_2;

import android.app.Activity;

import java.util.function.Consumer;

public class Q1_2 {
    private final Activity activity;
    private final Consumer<q3.b_2> dismissed;

    public Q1_2(Activity activity, int kind, Consumer<q3.b_2> dismissed) {
        this.activity = activity;
        this.dismissed = dismissed;
    }

    public void onFormLoaded(m_2 form) {
        form.show(activity, dismissed);
    }
}
