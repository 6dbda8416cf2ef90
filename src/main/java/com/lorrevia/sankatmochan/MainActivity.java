/*
 * Launch screen that also runs the in-app update check. onCreate gets the shared m3 update
 * component and asks for update info. It starts the flow through c when field a is 2 and a()
 * returns non-null for m3.n_2.a(), and it registers a listener that shows an Install snackbar. It
 * then goes fullscreen and animates the logo. After 4100 ms it opens FailedActivity when there is
 * no active network, or SankatMochanHanuman otherwise, and finishes itself. onResume restarts the
 * flow when a is 3, and onDestroy removes the listener.
 */
package com.lorrevia.sankatmochan;

import F2.M1_2;

import J2.j_2;
import J2.q_2;

import P1.H0_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import h.n_2;

import java.util.Objects;

import m3.f_2;
import m3.l_2;

import n3.p_2;

public class MainActivity extends n_2 {

    Animation topAnim;
    ImageView logo;
    NetworkInfo activeNetwork;
    Handler handler;
    private m3.b_2 mAppUpdateManager;
    /**
     * Only results carrying this request code are checked in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 100;
    // Status 11: the update has been downloaded
    private final o3.a_2 installStateUpdatedListener = installState -> {
        if (((o3.b_2) installState).a == 11) {
            showCompletedUpdate();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Shared update component, created once
        m3.e_2 updateComponent;
        // The class lock stops two activities from each creating the component. The application
        // context is used, with the activity only as a fallback when that context is null.
        synchronized (m3.c_2.class) {
            if (m3.c_2.a == null) {
                Context applicationContext = getApplicationContext();
                M1_2 contextHolder = new M1_2(applicationContext == null ? this : applicationContext, 7, false);
                m3.c_2.a = new m3.e_2(contextHolder);
            }
            updateComponent = m3.c_2.a;
        }
        // The manager is taken from a_4 on the component's r field and held per activity.
        mAppUpdateManager = (m3.b_2) updateComponent.r.a_4();


        q_2 appUpdateInfoTask = ((f_2) mAppUpdateManager).a();
        // The callback runs later. Nothing happens when a is not 2 or the options check returns
        // null, and a failed send is only printed.
        appUpdateInfoTask.c(j_2.a, result -> {
            m3.a_2 appUpdateInfo = (m3.a_2) result;
            if (appUpdateInfo.a == 2 && appUpdateInfo.a(m3.n_2.a()) != null) {
                try {
                    ((f_2) mAppUpdateManager).c(appUpdateInfo, MainActivity.this);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });


            ((f_2) mAppUpdateManager).b(installStateUpdatedListener);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Objects.requireNonNull(getSupportActionBar()).f();

        topAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_animation);

        logo = findViewById(R.id.imageView);
        logo.setAnimation(topAnim);
        // Network state is read once here, so a change during the 4100 ms wait is not seen.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();

         // No network goes to FailedActivity and any network type goes to the main screen.
         if (activeNetwork == null) {
            // A Handler built without a looper argument uses this thread's looper, so the posted
            // action runs on the main thread. Both branches wait the same 4100 ms.
            handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent(MainActivity.this, FailedActivity.class);
                startActivity(intent);
                finish();
            }, 4100);
        } else {
            handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent(MainActivity.this, SankatMochanHanuman.class);
                startActivity(intent);

                // Finishing removes the splash, so going back from the main screen does not return
                // to it.
                finish();
            }, 4100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((f_2) mAppUpdateManager).a().c(j_2.a, result -> {
            m3.a_2 appUpdateInfo = (m3.a_2) result;
            // Runs on every resume, the first one included, and only a equal to 3 restarts the
            // flow with the same c call.
            if (appUpdateInfo.a == 3) {
                try {
                    ((f_2) mAppUpdateManager).c(appUpdateInfo, MainActivity.this);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds a snackbar on the content view with -2 as its duration; h() at the end shows it.
     */
    private void showCompletedUpdate() {
        i3.l_2 snackbar =
                i3.l_2.f(
                        findViewById(android.R.id.content),
                        "New app is ready!",
                        -2);
        snackbar.g("Install", view -> {
            // Completes the downloaded update, or reports error -9 when the service is unavailable
            f_2 updateManager = (f_2) this.mAppUpdateManager;
            String packageName = updateManager.c.getPackageName();
            l_2 updateService = updateManager.a;
            p_2 serviceConnection = updateService.a;
            if (serviceConnection == null) {
                Object[] args = {-9};
                H0_2 logger = l_2.e;
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", H0_2.f(logger.q, "onError(%d)", args));
                }
                T4.b_2.o(new k2.l_2(-9));
            } else {
                Object[] args = {packageName};
                l_2.e.e("completeUpdate(%s)", args);
                J2.i taskSource = new J2.i();
                // Both tasks share one J2.i. The first, built with 1, carries the package name;
                // the second, built with 2, wraps the first and is posted to the handler returned
                // by serviceConnection.a().
                m3.h_2 completeTask = new m3.h_2(updateService, taskSource, taskSource, packageName, 1);
                m3.h_2 bindTask = new m3.h_2(serviceConnection, taskSource, taskSource, completeTask, 2);
                serviceConnection.a().post(bindTask);
            }
        });
        snackbar.h();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled, and any result other than RESULT_OK shows a toast;
        // super still runs for every code.
        switch (requestCode) {
            case RC_APP_UPDATE:
                if (resultCode != RESULT_OK) {
                    Toast.makeText(this, "Update Cancel", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Sends the task to the back and then ends the process; super is not called, hence the
        // lint suppression.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // The update manager is shared, so it would keep this finished splash and call it back.
        ((f_2) mAppUpdateManager).d(installStateUpdatedListener);
        super.onDestroy();
    }
}
