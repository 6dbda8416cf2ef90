/*
 * On process start, calls k on E0_2.f() with an empty callback and creates the AppOpenManager. It
 * then sets two k1_2 fields, initializes k1_2 with this context and passes it the app id.
 */
package com.lorrevia.sankatmochan;

import P1.E0_2;

import android.app.Application;

import com.onesignal.k1_2;

public class ApplicationClass extends Application {

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";


    @Override

    public void onCreate (){
        super.onCreate();

        E0_2.f().k(this, initializationStatus -> {
        });
        // The instance is not stored, because the registrations made in its constructor keep it
        // reachable.
        new AppOpenManager(this);

        k1_2.g0 = 7;

        // OneSignal Initialization
        k1_2.f0 = 1;
        k1_2.y(this);

        k1_2.M(ONESIGNAL_APP_ID);

    }
}
