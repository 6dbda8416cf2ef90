/*
 * Runs the app's main screen: it plays a bundled audio track with play and pause buttons and a
 * seek bar, plays short bell and shankh sounds, and shows banner, native, interstitial and
 * rewarded ads. onCreate wires everything in order: it starts the ad consent check, loads ads,
 * asks for storage or image permission depending on the platform version, prepares the players and
 * requests transient audio focus once. The focus result in mResult gates every later play click. A
 * self-reposting runnable on the shared handler moves the seek bar during playback, and the focus
 * listener and releaseMediaPlayer stop it and null the player, which the seek and play handlers
 * check. Drawer and menu items open other screens, store pages, a share chooser or custom dialogs.
 */
package com.lorrevia.sankatmochan;

import A2.J_2;
import A2.X_2;
import A2.Y_2;
import A2.b0_2;
import A2.c0_2;
import A2.f_2;
import A2.g0_2;
import A2.m_2;
import A2.o_2;
import A2.p_2;
import A2.t_2;
import A2.x_2;

import I1.j_2;

import P1.E0_2;
import P1.F_2;
import P1.Z0_2;
import P1.x0_2;
import P1.y0_2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import data.Payload;

import h.k_2;
import h.n_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity passes itself to setNavigationItemSelectedListener in onCreate, so taps on drawer
 * items arrive at onNavigationItemSelected below.
 */
public class SankatMochanHanuman extends n_2
        implements b3.d_2 {
    /**
     * Applied to both channels when focus is regained, undoing the duck volume.
     */
    private static final float MEDIA_VOLUME_DEFAULT = 1.0F;
    /**
     * Applied to both channels while another app's audio plays over this one, so playback
     * continues at one fifth of full volume.
     */
    private static final float MEDIA_VOLUME_DUCK = 0.2F;
    /**
     * Used only on the Android 13 and later path; older versions ask for the two external storage
     * permissions in CheckPermission instead.
     */
    private static final String PERMISSION_IMAGE = Manifest.permission.READ_MEDIA_IMAGES;
    /**
     * Matched in onRequestPermissionsResult so only the image permission request is handled there.
     */
    private static final int PERMISSION_REQ_CODE = 100;
    public DrawerLayout drawerLayout;
    public h.d_2 actionBarDrawerToggle;
    /**
     * Points at the raw resource named sankatmochan inside this app's own package, built from
     * getPackageName so it follows the installed package.
     */
    String aPath;
    Uri audioUri;
    MediaPlayer mediaPlayer;
    ImageView btPlay;
    ImageView btshankh;
    ImageView btPause;
    ImageView btbell;
    ImageView ten;
    ImageView fifty;
    ImageView hundred;
    MediaPlayer mediaPlayerbell;
    MediaPlayer mediaPlayershankh;
    TextView playerposition;
    TextView playerduration;
    SeekBar seekBar;
    /**
     * Result of the single focus request made in onCreate; play starts only when this equals
     * AUDIOFOCUS_REQUEST_GRANTED.
     */
    int mResult;
    /**
     * True only after a transient focus loss paused a playing track; the pause button and a focus
     * gain clear it, so a gain resumes only a pause the loss made.
     */
    boolean pausedByFocusLoss;
    AudioManager mAudioManager;
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper and the
     * seek-bar runnable runs there.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Refreshed on each wallpaper tap and each rewarded-ad attempt; a null value means no active
     * network.
     */
    NetworkInfo activeNetwork;

    /**
     * Log tag for consent errors written by logConsentError.
     */
    private static final String TAG = "AdConsent";
    /**
     * Set in requestConsentForm before the background update starts, so onConsentFormError can
     * read it when a form callback arrives.
     */
    private q3.a_2 consentInformation;

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Each branch opens a screen, a chooser, a store page or a dialog; the drawer is then
        // closed for every item and true is returned.
        int itemId = menuItem.getItemId();
        Intent i;
        if (itemId == R.id.wallpaper) {
            // The network is checked at tap time; with no active network the wallpaper screen is
            // never opened and FailedActivity is shown instead.
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
            // A null network opens FailedActivity, any network type the wallpapers.
            if (null != activeNetwork) {
                i = new Intent(this, WallpaperActivity.class);
                startActivity(i);
            } else {
                i = new Intent(this, FailedActivity.class);
                startActivity(i);
            }
        } else if (itemId == R.id.privacy) {
            i = new Intent(this, PrivacyPolicy.class);
            startActivity(i);
        } else if (itemId == R.id.share) {
            // Plain-text share; createChooser lets the user pick the target app each time.
            i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            String shareSubject = "Sankat Mochan Hamuna Ashtak";
            String shareBody = "Hey, Please download this app. Rate this app on Play Store and share it with your friends and family. Link:- https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochan ";
            i.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            i.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(i, "Share Using"));
        } else if (itemId == R.id.rate_us) {
            // A market: URI needs the store app; when no activity handles it, startActivity throws
            // ActivityNotFoundException and the same page is opened as a web URL instead.
            try {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrevia.sankatmochan"));
                startActivity(i);
            } catch (android.content.ActivityNotFoundException anfe) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochan"));
                startActivity(i);
            }
        } else if (itemId == R.id.more_apps) {
            // Same store-app-then-web fallback, for the developer page.
            try {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=8700619692562314043"));
                startActivity(i);
            } catch (android.content.ActivityNotFoundException anfe) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8700619692562314043"));
                startActivity(i);
            }
        } else if (itemId == R.id.no_ads) {
            // Same fallback, for the separate paid package's listing.
            try {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrevia.sankatmochanpro"));
                startActivity(i);
            } catch (android.content.ActivityNotFoundException anfe) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochanpro"));
                startActivity(i);
            }
        } else if (itemId == R.id.exit) {
            // Shows the exit dialog; the app ends only if the user confirms there.
            exit();
        } else if (itemId == R.id.about_us) {
            aboutApp();
        }

        ((DrawerLayout) findViewById(R.id.my_drawer_layout)).d();
        return true;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back closes an open start drawer; otherwise it pauses playback and shows the exit
        // dialog. super is never called, so back alone never finishes the activity.
        drawerLayout = findViewById(R.id.my_drawer_layout);
        View startDrawer = drawerLayout.f(GravityCompat.START);
        // A missing start drawer counts as closed, so back goes to the exit path.
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false)
            drawerLayout.d();
        else {
            // Buttons are swapped to match the paused state so they are right if the user cancels
            // the exit dialog.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                btPlay.setVisibility(View.VISIBLE);
                btPause.setVisibility(View.GONE);
            }
            exit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sankat_mochan_hanuman);
        setTitle("संकट मोचन हनुमान अष्टक");
        // Consent is requested before the ad loads below; ads SDK initialization happens only once
        // consent checks pass, through initializeMobileAdsSdk.
        requestConsentForm();
        AdsUtility.loadInterstital(this);
        AdsUtility.loadRewardedAd(this);
        LinearLayout ll = findViewById(R.id.banner);
        AdsUtility.setBanner(ll, this);
        LoadMediumNativeAd();
        // Android 13 and later ask for READ_MEDIA_IMAGES through the platform request; earlier
        // versions ask for both external storage permissions through Dexter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestRunTimePermission();
        } else {
            CheckPermission();
        }
        playerposition = findViewById(R.id.player_position);
        playerduration = findViewById(R.id.player_duration);
        seekBar = findViewById(R.id.seek_bar);
        btbell = findViewById(R.id.bt_bell);
        btshankh = findViewById(R.id.bt_shankh);
        btPlay = findViewById(R.id.bt_play);
        btPause = findViewById(R.id.bt_pause);
        ten = findViewById(R.id.ten);
        fifty = findViewById(R.id.fifty);
        hundred = findViewById(R.id.hundred);
        // The main player is prepared synchronously from the raw resource, so its duration is
        // known before the duration label is filled below.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        aPath = "android.resource://" + getPackageName() + "/raw/sankatmochan";
        audioUri = Uri.parse(aPath);
        // On IOException only the stack trace is printed and setup continues with an unprepared
        // player.
        try {
            mediaPlayer.setDataSource(this, audioUri);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // MediaPlayer.create prepares these players itself, so they can be started straight from
        // the button taps.
        mediaPlayerbell = MediaPlayer.create(this, R.raw.bellsound);
        mediaPlayershankh = MediaPlayer.create(this, R.raw.sankhsound);

        drawerLayout = findViewById(R.id.my_drawer_layout);
        // Sets up the drawer toggle and registers it as a drawer listener so the indicator follows
        // drawer slides.
        actionBarDrawerToggle = new h.d_2(this, drawerLayout);
        drawerLayout.a(actionBarDrawerToggle);
        // Sync the toggle indicator with the current state of the start drawer
        DrawerLayout toggleDrawer = actionBarDrawerToggle.b;
        View startDrawer = toggleDrawer.f(GravityCompat.START);
        // Puts the indicator at its end position (1.0) when the start drawer is open and at its
        // start (0.0) when closed or missing.
        actionBarDrawerToggle.d((startDrawer != null ? DrawerLayout.o(startDrawer) : false) ? 1.0F : 0.0F);
        View currentStartDrawer = toggleDrawer.f(GravityCompat.START);
        // The description chosen depends on the same open or closed test, so it matches the
        // indicator set just above.
        int toggleDescription = (currentStartDrawer != null ? DrawerLayout.o(currentStartDrawer) : false)
                ? actionBarDrawerToggle.e : actionBarDrawerToggle.d;
        boolean warnedForHomeAsUp = actionBarDrawerToggle.f;
        h.b_2 toggleDelegate = actionBarDrawerToggle.a;
        // The warning is logged at most once, because the flag is set right after logging.
        if (!warnedForHomeAsUp && !toggleDelegate.i()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.f = true;
        }
        toggleDelegate.d(actionBarDrawerToggle.c, toggleDescription);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing null turns off tinting so the menu icons show their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // Enable ActionBar app icon to behave as action to toggle nav drawer
        Objects.requireNonNull(getSupportActionBar()).n(true);

        // Each tick copies the player position in milliseconds into the seek bar, which makes
        // onProgressChanged refresh the position label; for example 65,000 ms shows as 01:05.
        runnable = new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                // The runnable reposts itself every 500 ms, so it keeps running until
                // removeCallbacks is called in the pause handler or when the player is released.
                handler.postDelayed(this, 500);
            }
        };
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested only here, once, with AUDIOFOCUS_GAIN_TRANSIENT, and the stored
        // result decides every later play click.
        mResult = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Duration in milliseconds is formatted by convertFormat; a 185,000 ms track shows 03:05.
        String sDuration = convertFormat(mediaPlayer.getDuration());
        playerduration.setText(sDuration);

        // The buttons swap first, so the pause button shows even when the focus check below keeps
        // playback from starting.
        btPlay.setOnClickListener(view -> {
            btPlay.setVisibility(View.GONE);
            btPause.setVisibility(View.VISIBLE);
            // If focus was not granted at creation, or a permanent loss released the player, the
            // buttons still swap but nothing plays.
            if (mResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && mediaPlayer != null) {
                mediaPlayer.start(); // Taking the audio focus was successful
                // The maximum is the track length in milliseconds, so seek-bar progress and player
                // position share one scale.
                seekBar.setMax(mediaPlayer.getDuration());
                // A zero delay starts the runnable on the next handler turn instead of waiting one
                // period.
                handler.postDelayed(runnable, 0);
            }

        });
        // Pause first uses any interstitial held in AdsUtility, then pauses. The dismiss callback
        // clears the shared field and loads the next ad, so each loaded ad is used once.
        btPause.setOnClickListener(view -> {
            U1.a_2 mInterstitialAd = AdsUtility.mInterstitialAd;
            if (mInterstitialAd != null) {
                mInterstitialAd.c(this);
                AdsUtility.mInterstitialAd.b(new j_2() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdsUtility.mInterstitialAd = null;
                        AdsUtility.loadInterstital(SankatMochanHanuman.this);
                    }
                });
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            // Inside the try, a released (null) player throws when paused; the exception is
            // printed after the buttons have already swapped.
            try {
                btPause.setVisibility(View.GONE);
                btPlay.setVisibility(View.VISIBLE);
                mediaPlayer.pause();
                // Clearing the flag here keeps a later focus gain from restarting a track the user
                // paused.
                pausedByFocusLoss = false;
                // Stops seek-bar updates while paused; play posts the runnable again.
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Each tap reloads and starts the animation on the tapped view and starts the bell player.
        btbell.setOnClickListener(view -> {
            Animation animat = AnimationUtils.loadAnimation(this, R.anim.bellanim);
            view.startAnimation(animat);
            mediaPlayerbell.start();
        });
        btshankh.setOnClickListener(view -> {
            Animation animat = AnimationUtils.loadAnimation(this, R.anim.shankhanim);
            view.startAnimation(animat);
            mediaPlayershankh.start();
        });
        // All three amounts call daanClick the same way; the amount tapped is not passed on.
        ten.setOnClickListener(view -> {
            daanClick();
        });
        fifty.setOnClickListener(view -> {
            daanClick();
        });
        hundred.setOnClickListener(view -> {
            daanClick();
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A permanent focus loss released the player; there is nothing to seek.
                if (mediaPlayer == null) {
                    return;
                }
                // fromUser is true only for user drags. Without this check, the progress set by the
                // runnable would seek the player to its own position every tick.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
                playerposition.setText(convertFormat(mediaPlayer.getCurrentPosition()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The lambda parameter is the player that completed. After the same interstitial handling
        // as pause, it is paused and rewound to 0 so the next play starts from the beginning.
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            U1.a_2 mInterstitialAd = AdsUtility.mInterstitialAd;
            if (mInterstitialAd != null) {
                mInterstitialAd.c(this);
                AdsUtility.mInterstitialAd.b(new j_2() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdsUtility.mInterstitialAd = null;
                        AdsUtility.loadInterstital(SankatMochanHanuman.this);
                    }
                });
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            try {
                btPause.setVisibility(View.GONE);
                btPlay.setVisibility(View.VISIBLE);
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();

            }
        });

    }

    @SuppressLint("DefaultLocale")
    private String convertFormat(int duration) {
        // Whole minutes, then the seconds left over: 185,000 ms gives 3 minutes and 185 minus 180
        // = 5 seconds, so "03:05". A duration of -1 gives "00:00" because both conversions
        // truncate toward zero, and 100 minutes or more prints three minute digits.
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the image permission request made with this request code is handled; other results
        // only reach the superclass.
        if (requestCode == PERMISSION_REQ_CODE) {
            // An empty result array, such as from a cancelled request, counts as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // When this check is false a dialog points the user to app settings; otherwise
                // requestRunTimePermission runs again and, since the same check is true there,
                // shows its explanation dialog before asking.
                boolean rationalePermissionDenied = E.h_2.f(
                        this, PERMISSION_IMAGE);
                if (!rationalePermissionDenied) {
                    E0.b_2 builder = new E0.b_2(this);
                    h.h_2 alert = (h.h_2) builder.r;
                    alert.f = "The feature is unavailable because this feature requires permission that you have denied. Please allow Storage permission from settings to proceed further";
                    alert.k = false;
                    alert.d = "Permission Required";

                    alert.g = "Settings";
                    // Opens this package's app details page in system settings, where the
                    // permission can be granted by hand.
                    alert.h = (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        dialog.dismiss();
                    };

                    alert.i = "Cancel";
                    alert.j = (dialog, which) ->
                            dialog.dismiss();

                    // The dialog is built only after all texts and both buttons are set on the
                    // builder's fields.
                    k_2 dialog = builder.l();
                    dialog.show();
                } else {
                    requestRunTimePermission();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button toggles the drawer and returns at once, so the store branches below only
        // see other items.
        if (item != null && item.getItemId() == android.R.id.home) {
            actionBarDrawerToggle.e();
            return true;
        }

        Intent redirectUrl;
        // These two items give the same store pages as the drawer, with the same web fallback.
        if (item.getItemId() == R.id.rate_us) {
            try {
                redirectUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrevia.sankatmochan"));
                startActivity(redirectUrl);
            } catch (android.content.ActivityNotFoundException anfe) {
                redirectUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochan"));
                startActivity(redirectUrl);
            }
        } else if (item.getItemId() == R.id.no_ads) {
            try {
                redirectUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrevia.sankatmochanpro"));
                startActivity(redirectUrl);
            } catch (android.content.ActivityNotFoundException anfe) {
                redirectUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochanpro"));
                startActivity(redirectUrl);
            }
        }
        // Every item other than home reaches the superclass, including the two store items after
        // they are handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The players are released before the superclass tears down the activity.
        releaseMediaPlayer();
        // releaseMediaPlayer handles only the main player, so the bell and shankh players are
        // released here.
        mediaPlayerbell.release();
        mediaPlayershankh.release();
        super.onDestroy();
    }

    public void exit() {
        // Builds the exit dialog from a custom layout; touches outside do not close it, so the
        // user must pick one of its buttons.
        E0.b_2 exitdialog = new E0.b_2(this);
        LayoutInflater dialogInflater = this.getLayoutInflater();
        View yesnoview = dialogInflater.inflate(R.layout.activity_exit_layout, null);
        final Button btnyes = yesnoview.findViewById(R.id.exit_positive_button);
        final Button btnno = yesnoview.findViewById(R.id.exit_negative_button);
        final TextView title = yesnoview.findViewById(R.id.exit_title);
        final TextView message = yesnoview.findViewById(R.id.exit_message);
        LinearLayout linearLayoutSankt = yesnoview.findViewById(R.id.smpaath_lyt);
        LinearLayout linearLayoutChalisa = yesnoview.findViewById(R.id.hc_lyt);
        LinearLayout linearLayoutAarti = yesnoview.findViewById(R.id.ha_lyt);
        TextView textViewPrivacy = yesnoview.findViewById(R.id.page_link_txt);
        // LinkMovementMethod makes links in this text respond to taps.
        textViewPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        title.setText(R.string.exit_title);
        message.setText(R.string.exit_message);
        ((h.h_2) exitdialog.r).o = yesnoview;
        k_2 customdialog = exitdialog.l();
        customdialog.setCanceledOnTouchOutside(false);
        customdialog.show();
        // Yes leaves the app through exitApp, No only cancels the dialog, and the three rows open
        // store pages for other apps.
        btnyes.setOnClickListener(this::exitApp);
        btnno.setOnClickListener(view -> customdialog.cancel());
        linearLayoutSankt.setOnClickListener(this::openSankatMochanHanumanApp);
        linearLayoutChalisa.setOnClickListener(this::openChalisaApp);
        linearLayoutAarti.setOnClickListener(this::openAartiApp);
    }

    private void CheckPermission() {
        // Both listener callbacks are empty, so the permission result has no effect on this
        // screen.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                    }
                }).check();
    }

    private void aboutApp() {
        // The about dialog can be closed by a touch outside or by its close button; its rate
        // button opens the store page.
        E0.b_2 aboutdialog = new E0.b_2(this);
        LayoutInflater dialogInflater = this.getLayoutInflater();
        @SuppressLint("InflateParams") View yesnoview = dialogInflater.inflate(R.layout.aboutapp_layout, null);
        final Button btnrate = yesnoview.findViewById(R.id.about_rate_button);
        final Button btnaboutclose = yesnoview.findViewById(R.id.about_positive_button);

        ((h.h_2) aboutdialog.r).o = yesnoview;
        k_2 customdialog = aboutdialog.l();
        customdialog.setCanceledOnTouchOutside(true);
        customdialog.show();
        btnaboutclose.setOnClickListener(view -> {
            customdialog.cancel();
        });
        btnrate.setOnClickListener(this::rateAppOnClick);
    }

    private void rateAppOnClick(View view) {
        Intent redirectUrl1;
        try {
            redirectUrl1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrevia.sankatmochan"));
            startActivity(redirectUrl1);
        } catch (android.content.ActivityNotFoundException anfe) {
            redirectUrl1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochan"));
            startActivity(redirectUrl1);
        }
    }

    private void exitApp(View view) {
        // Go to the home screen, then end the process
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        System.exit(0);
    }

    private void openChalisaApp(View view) {
        Intent redirectUrl;
        try {
            redirectUrl = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.lorrevia.shreehanumanchalisa"));
            startActivity(redirectUrl);
        } catch (android.content.ActivityNotFoundException anfe) {
            redirectUrl = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.shreehanumanchalisa"));
            startActivity(redirectUrl);
        }
    }

    private void openAartiApp(View view) {
        Intent redirectUrl;
        try {
            redirectUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrevia.hanumanaarti"));
            startActivity(redirectUrl);
        } catch (android.content.ActivityNotFoundException anfe) {
            redirectUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.hanumanaarti"));
            startActivity(redirectUrl);
        }
    }

    private void openSankatMochanHanumanApp(View view) {
        Intent redirectUrl;
        try {
            redirectUrl = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.lorrevia.sankatmochanhanuman"));
            startActivity(redirectUrl);
        } catch (android.content.ActivityNotFoundException anfe) {
            redirectUrl = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochanhanuman"));
            startActivity(redirectUrl);
        }
    }

    /**
     * Does nothing once the player has been released; both channels always get the same volume.
     */
    public void setVolume(float volume) {
        if (null != mediaPlayer) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Pauses on a transient loss, lowers the volume to 0.2 for ducking, resumes the pause it made and
     * restores full volume on gain, and releases the player on a permanent loss.
     */
    AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        // Pause playback because your Audio Focus was
                        // temporarily stolen, but will be back soon.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            pausedByFocusLoss = true;
                        }
                        btPlay.setVisibility(View.VISIBLE);
                        btPause.setVisibility(View.GONE);

                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        // Lower the volume, because something else is also
                        // playing audio over you.
                        // Our app is allowed to continue playing sound but at a lower volume.
                        setVolume(MEDIA_VOLUME_DUCK);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        // Resume playback, because you hold the Audio Focus
                        // again!
                        // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                        // Only a pause that the transient loss made is resumed, not the user's.
                        if (mediaPlayer.isPlaying() == false) {
                            // Only a pause made by a transient loss is resumed; the track starts
                            // again and the buttons switch back to show pause.
                            if (pausedByFocusLoss) {
                                mediaPlayer.start();
                                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
                                btPlay.setVisibility(View.GONE);
                                btPause.setVisibility(View.VISIBLE);
                            }
                        } else if (mediaPlayer.isPlaying() == false) {
                            return;
                        }
                        // Reached for every gain, so the volume returns from 0.2 to 1.0 after
                        // ducking and the flag is cleared.
                        pausedByFocusLoss = false;
                        setVolume(MEDIA_VOLUME_DEFAULT);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // Stop playback, because you lost the Audio Focus.
                        // The AUDIOFOCUS_LOSS case means we've lost audio focus and stop playback and clean up resources.
                        releaseMediaPlayer();
                    }
                }
            };

    /**
     * Can be called more than once: after the first call the player is null, so later calls only
     * remove the runnable. Both onDestroy and a permanent focus loss call it.
     */
    private void releaseMediaPlayer() {
        // The seek-bar runnable would read the released player.
        handler.removeCallbacks(runnable);
        // If the media player is not null, then it may be
        // currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player,
            // release its resources.
            mediaPlayer.release();
            // Set the media player back to null.
            mediaPlayer = null;
            // Focus is given up only when a player was actually released.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Needs an active network and a loaded rewarded ad; without either a toast explains why
     * nothing happens.
     */
    public void showRewardedAd() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
        // A rewarded ad is shown on any network type. With no active network, a toast is shown.
        if (null != activeNetwork) {
            c2.c_2 mRewardedAd = AdsUtility.mRewardedAd;
            if (mRewardedAd != null) {
                // The reward callback is empty, so nothing depends on the reward being earned.
                mRewardedAd.b(this, new I1.n_2() {
                    @Override
                    public void onUserEarnedReward(c2.b_2 rewardItem) {
                    }
                });
                ((Mc) AdsUtility.mRewardedAd).c.q = new j_2() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal clears the shared ad, starts loading the next one and then
                        // shows the Chadawa dialog, whether or not a reward was earned.
                        AdsUtility.mRewardedAd = null;
                        AdsUtility.loadRewardedAd(SankatMochanHanuman.this);
                        Chadawa();
                    }
                };
            } else {
                Log.d("TAG", "The Rewarded ad wasn't ready yet.");
                Toast.makeText(this, getResources().getString(R.string.ad_error), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the accept layout in a dialog that closes on its OK button or a touch outside.
     */
    private void Chadawa() {
        E0.b_2 donatedialog = new E0.b_2(this);
        LayoutInflater dialogInflater = this.getLayoutInflater();
        @SuppressLint("InflateParams")
        View yesnoview = dialogInflater.inflate(R.layout.accept, null);
        final Button btnok = yesnoview.findViewById(R.id.chadawa_ok_button);

        ((h.h_2) donatedialog.r).o = yesnoview;
        k_2 customdialog = donatedialog.l();
        customdialog.setCanceledOnTouchOutside(true);
        customdialog.show();
        btnok.setOnClickListener(view -> {
            customdialog.cancel();
        });
    }

    /**
     * Writes the error's two fields as "first: second" under the AdConsent tag.
     */
    static void logConsentError(
            @NonNull q3.b_2 consentError) {
        Log.w(TAG, String.format("%s: %s", consentError.a, consentError.b));
    }

    /**
     * Called with an error by either form listener and with null from onConsentInfoUpdateSuccess;
     * errors are logged, and the ads SDK starts only when the consent check passes.
     */
    private void onConsentFormError(q3.b_2 initializationError) {
        if (initializationError != null) {
            logConsentError(initializationError);
        }

        if (((c0_2) consentInformation).a()) {
            // Consent has been gathered.
            initializeMobileAdsSdk();
        }
    }

    /**
     * Guards initializeMobileAdsSdk, which is called from several consent paths that may run on
     * different threads.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value and sets true in one step, so only the first caller
        // initializes the SDK.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        E0_2.f().k(this, null);
    }

    /*
    Check Ads Consent
    */

    private void requestConsentForm() {
        // Set tag for under age of consent. Here false means users are not under
        // age.
        K3.a_2 paramsBuilder = new K3.a_2(7);
        paramsBuilder.r = false;
        // The parameters are built from the builder after its flag is set, so the false value is
        // carried into the update task.
        K3.a_2 params = new K3.a_2(paramsBuilder);

        // Kept in consentInformation so later callbacks check the same instance.
        c0_2 consentInfo = (c0_2) ((X_2) A2.c_2.b(this).w).a_4();
        consentInformation = consentInfo;
        synchronized (consentInfo.c) {
            consentInfo.d = true;
        }
        // Update the consent information in the background
        A2.c_2 consentComponent = consentInfo.b;
        // The update runs on the component's executor and reports to onConsentInfoUpdateSuccess or
        // onConsentInfoUpdateFailure.
        g0_2 updateTask = new g0_2(consentComponent, this, params,
                this::onConsentInfoUpdateSuccess, this::onConsentInfoUpdateFailure, 0);
        ((Executor) consentComponent.s).execute(updateTask);

        // Checked right away as well, so when the check already passes the SDK starts without
        // waiting for the background update.
        if (((c0_2) consentInformation).a()) {
            // Consent has been gathered.
            initializeMobileAdsSdk();
        }
    }

    /**
     * When the consent check passes, onConsentFormError is called with null and only starts the
     * SDK; otherwise a consent form is built and loaded.
     */
    private void onConsentInfoUpdateSuccess() {
        // Load and show the consent form if one is still required
        if (((c0_2) ((X_2) A2.c_2.b(this).w).a_4()).a()) {
            onConsentFormError(null);
        } else {
            o_2 formLoader = (o_2) ((X_2) A2.c_2.b(this).u).a_4();
            J_2.a();
            Q1_2 formLoadedListener = new Q1_2(this, 1, this::onConsentFormError);
            k4.c_2 formFailedListener = new k4.c_2(this::onConsentFormError, 1);
            J_2.a();
            p_2 formSource = (p_2) formLoader.b.get();
            // With no form source the failure listener gets an error saying no form can be built,
            // which routes to onConsentFormError.
            if (formSource == null) {
                formFailedListener.f(new b0_2("No available form can be built.", 3).a());
            } else {
                A2.d_2 formFactory = (A2.d_2) formLoader.a.a_4();
                A2.c_2 formComponent = formFactory.a;
                Y_2 componentContext = (Y_2) formComponent.r;
                X_2 webViewProvider = X_2.b(new A2.h_2(componentContext, 1));
                Y_2 sourceProvider = new Y_2(formSource);
                A2.h_2 formProvider = new A2.h_2();
                Y_2 formContext = (Y_2) formComponent.r;
                X_2 formExecutor = (X_2) formComponent.s;
                x_2 formClient = new x_2(formContext, webViewProvider, (X_2) formComponent.v,
                        (f_2) formComponent.x, formProvider, formExecutor);
                t_2 formHandler = new t_2(webViewProvider, formClient);
                X_2 formImplProvider = X_2.b(new A2.n_2(formContext, (X_2) formComponent.t,
                        webViewProvider, formExecutor, sourceProvider, formHandler));
                // The provider is fresh here, so it is still unset and the check passes; a second
                // assignment would throw IllegalStateException.
                if (formProvider.r != null) {
                    throw new IllegalStateException();
                }
                // After the provider is set, the form is loaded and its result goes to one of the
                // two listeners, both ending in onConsentFormError.
                formProvider.r = formImplProvider;
                ((m_2) formProvider.a_4()).a(formLoadedListener, formFailedListener);
            }
        }
    }

    /**
     * Failure is only logged; this path does not start the ads SDK.
     */
    private void onConsentInfoUpdateFailure(@NonNull q3.b_2 formError) {
        logConsentError(formError);
    }

    /**
     * Does nothing when the permission is already granted. Otherwise it shows an explanation
     * dialog whose Ok button asks, or asks directly, and the answer comes back to
     * onRequestPermissionsResult.
     */
    private void requestRunTimePermission() {
        if (F.h_2.a(this,
                PERMISSION_IMAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (E.h_2.f(this, PERMISSION_IMAGE)) {
                E0.b_2 builder = new E0.b_2(this);
                h.h_2 alert = (h.h_2) builder.r;
                alert.f = "This app requires READ_MEDIA_IMAGES permission for Wallpaper feature to work as expected. Please select Allow All.";
                alert.k = false;
                alert.d = "Permission Required";

                alert.g = "Ok";
                alert.h = (dialog, which) -> {
                    E.h_2.e(this, new String[]{PERMISSION_IMAGE}, PERMISSION_REQ_CODE);
                    dialog.dismiss();
                };
                alert.i = "Cancel";
                alert.j = (dialog, which) -> {
                    dialog.dismiss();
                };

                k_2 dialog = builder.l();
                dialog.show();
            } else {
                E.h_2.e(this, new String[]{PERMISSION_IMAGE}, PERMISSION_REQ_CODE);
            }
        }
    }

    /**
     * Builds a native ad loader for the ad unit ID in resources, shows each loaded ad in three
     * template views, and starts one load request.
     */
    private void LoadMediumNativeAd() {
        // The ad unit ID for a native ad.
        I1.c_2 adLoaderBuilder = new I1.c_2(SankatMochanHanuman.this, getResources().getString(R.string.nativead_id));
        F_2 adRequestbuilder = adLoaderBuilder.b;

        try {
            adRequestbuilder.Y2(new d9(new Y1.b_2() {
                // The adLoader field is assigned before the load starts, so it is set when this
                // callback runs.
                @Override
                public void onNativeAdLoaded(Y1.c_2 nativeAd) {
                    try {
                        adLoader.b.e();
                    } catch (RemoteException e) {
                        T1.h_2.j("Failed to check if ad is loading.", e);
                    }
                    // If this callback occurs after the activity is destroyed, destroy
                    // the ad to avoid a memory leak.
                    if (isDestroyed()) {
                        try {
                            ((vb) nativeAd).a.y();
                        } catch (RemoteException e) {
                            T1.h_2.g("", e);
                        }
                        return;
                    }
                    // One white-background style is shared by all three templates, which all show
                    // the same ad.
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                    TemplateView template2 = findViewById(R.id.my_template2);
                    template2.setStyles(styles);
                    template2.setNativeAd(nativeAd);
                    TemplateView template3 = findViewById(R.id.my_template3);
                    template3.setStyles(styles);
                    template3.setNativeAd(nativeAd);
                }
            }, 1));
        } catch (RemoteException e) {
            T1.h_2.j("Failed to add google native ad listener", e);
        }
        // Failures are ignored, so the templates keep their layout state when no ad loads.
        adLoaderBuilder.b(new I1.b_2() {
            @Override
            public void onAdFailedToLoad(I1.k_2 adError) {
            }
        });

        // Configure video options.
        try {
            adRequestbuilder.y3(new p8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            T1.h_2.j("Failed to specify native ad options", e);
        }

        // Assigned before the load request so the loaded-ad callback can read it.
        adLoader = adLoaderBuilder.a();

        x0_2 builder1 = new x0_2();
        builder1.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        y0_2 request = new y0_2(builder1);
        try {
            // Starts the single load; a RemoteException is only logged.
            adLoader.b.C3(Z0_2.a(adLoader.a, request), 3);
        } catch (RemoteException e) {
            T1.h_2.g("Failed to load ads.", e);
        }
    }

    private I1.d_2 adLoader;

    /**
     * Shows a delivered payload's message to the user.
     */
    public static void handlePayload(Payload payload) {
        // Uses the payload's own context, so this static method needs no activity instance.
        Toast.makeText(payload.context, payload.message, Toast.LENGTH_LONG).show();
    }

    /**
     * While the track plays, a toast asks the user to try again; when paused, finished or
     * released, the rewarded-ad flow starts.
     */
    public void daanClick() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            Toast.makeText(this, getResources().getString(R.string.daanTry_again), Toast.LENGTH_LONG).show();
        } else {
            showRewardedAd();
        }
    }

}
