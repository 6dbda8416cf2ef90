/*
 * Stores an app-set-ID timestamp and plays many unrelated callback, storage and helper roles,
 * chosen by the int kind fixed at construction. Each constructor sets kind and fills the two
 * untyped slots primary and secondary, and every method casts those slots to the types its role
 * needs. A method called on an instance built for another role fails with a ClassCastException or
 * NullPointerException. The roles include span tracking over an int array with a list of
 * positioned entries, building a consent request from app and device data, classifying
 * trigger-registration failures for retry, back-off or drop, and running ordered measurement rules
 * over an event.
 */
package app.appset;

import aderrors.AdFailure;

import adlog.AdLogger;

import analytics.AnalyticsFlags;
import analytics.AnalyticsLog;
import analytics.AnalyticsService;
import analytics.LogValue;
import analytics.RetryRunnable;
import analytics.TriggerRecord;
import analytics.TriggerRegistrar;

import appsetid.AppSetIdSource;

import backends.BackendContext;
import backends.BackendSettings;

import bitmaps.BitmapHandle;

import checks.Checks;

import connection.RequestResultListener;

import consent.AppDescriptor;
import consent.ConsentException;
import consent.ConsentInfoStore;
import consent.ConsentRequest;
import consent.CutoutBounds;
import consent.CutoutSupport;
import consent.DebugDevices;
import consent.DebugFeature;
import consent.DeviceDescriptor;
import consent.LibraryDescriptor;

import consentoptions.ConsentOptions;

import dberrors.StatusError;

import encoding.ResourceWriter;
import encoding.WriteOptions;

import entries.EntryAction;
import entries.PrimaryEntryAction;
import entries.SecondaryEntryAction;

import entrykeys.EntryKeys;

import listening.ListenHandle;

import mediation.LoadCallback;

import ordinals.OrdinalUtil;

import ownerhelpers.OwnerHelper;

import owners.Owner;

import pooling.BitmapCache;

import providers.ValueProvider;

import resources.HeldResource;

import rpc.MessengerClient;
import rpc.RpcExecutors;
import rpc.RpcResults;

import scripting.ScriptScope;

import shared.SharedHolder;

import syncing.EventQueue;
import syncing.ListenRegistry;
import syncing.RepoContext;

import tasks.PendingResult;
import tasks.ResultSource;
import tasks.ResultTransform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.recyclerview.widget.j0_2;

import com.google.android.gms.internal.ads.BI;
import com.google.android.gms.internal.ads.C4_2;
import com.google.android.gms.internal.ads.Em;
import com.google.android.gms.internal.ads.F9;
import com.google.android.gms.internal.ads.F_2;
import com.google.android.gms.internal.ads.Ha;
import com.google.android.gms.internal.ads.Lq;
import com.google.android.gms.internal.ads.Ly;
import com.google.android.gms.internal.ads.NE;
import com.google.android.gms.internal.ads.Qx;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.Te;
import com.google.android.gms.internal.ads.Wg;
import com.google.android.gms.internal.ads.Wu;
import com.google.android.gms.internal.ads.Y2_2;
import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.Yw;
import com.google.android.gms.internal.ads.Z2_2;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.kG;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.rp;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.y7;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.o_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AppSetStore implements AppSetIdSource, RequestResultListener, Y2_2, LoadCallback, Qx, Te, kt, Wu,
        ResourceWriter, ResultTransform, ValueProvider {
    /**
     * Public static and mutable, so it is shared by every instance; no method in this class
     * assigns it.
     */
    public static AppSetStore instance;

    /**
     * Updates the value of the app set ID last used time for an app.
     *
     * @param context The application context.
     */
    public static final void updateLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences preferences = getPreferences(context);

        // Wall-clock milliseconds since the epoch, stored as a long under the key that tracks last
        // use.
        long currentTime = System.currentTimeMillis();
        // commit() writes synchronously and returns whether the write succeeded, so a failed write
        // can be logged and turned into the checked exception below.
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTime).commit()) {
            Log.e(
                    "AppSet",
                    "Failed to store app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    private final void handleResult(Object result) {
    }

    private final void handleError(Throwable throwable) {
    }

    /**
     * Every read or write of the stored time goes through this one private-mode preferences file,
     * so all callers share the same store.
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role-specific state whose type depends on kind, for example a Resources for kind 25, an
     * int[] of spans for the span methods, or a TreeMap of rules for kind 22.
     */
    public Object primary;
    /**
     * Second role-specific slot, typed by kind like primary, for example the resource package
     * name, an executor, or the list of positioned entries used by the span methods.
     */
    public Object secondary;

    /**
     * Kind 22 gets TreeMaps so that applyMeasurementRules walks its rules in ascending key order;
     * every other kind gets unordered HashMaps.
     */
    public AppSetStore(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                return;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * The flag is ignored, and secondary comes before primary in the argument list, unlike the
     * (primary, kind, secondary) constructor.
     */
    public AppSetStore(int kind, Object secondary, Object primary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }


    /**
     * Kind 14 posts a C4_2 task on xd.e and then forwards the throwable to primary; kind 16
     * ignores it; any other kind records it on the vt in secondary, calls o(false) on it and hands
     * it to the zt in primary.
     */
    @Override
    public void z(Throwable th){
        switch(this.kind){
            case 14:
                xd.e.execute(new C4_2((ch)this.secondary, 21));
                ((Qx)this.primary).z(th);
                return;
            case 16:
                return;
            default:
                vt task = (vt)this.secondary;
                task.n(th);
                task.o(false);
                ((zt)this.primary).a(task);
        }
    }

    /**
     * Kind 14 posts the same task as z() before forwarding the value; kind 16 sets flag C on the
     * item and passes the string in primary to t.b of secondary; other kinds drop the value.
     */
    @Override
    public void i(Object obj){
        switch(this.kind){
            case 14:
                Wg value = (Wg)obj;
                xd.e.execute(new C4_2((ch)this.secondary, 21));
                ((Qx)this.primary).i(value);
                return;
            case 16:
                pm item = (pm)obj;
                item.C = true;
                ((Em)this.secondary).t.b((String)this.primary);
                return;
            default:
                return;
        }
    }
    /**
     * Both slots stay null, which the span methods rely on: ensureCapacity creates the array
     * lazily and trimFrom and insertGap do nothing until it exists.
     */
    public AppSetStore(int kind, boolean flag){
        this.kind = kind;
    }

    /**
     * Kind 19 keeps the application context and a config for a_4, kind 25 keeps Resources for
     * getStringResource, and any other kind sets up the executor that fetchInfo uses plus a
     * periodic task.
     */
    public AppSetStore(Context context, int kind){
        this.kind = kind;
        switch(kind){
            case 19: {
                a1_2 config = new a1_2(5);
                this.primary = context.getApplicationContext();
                this.secondary = config;
                return;
            }
            case 25: {
                Checks.notNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                // The package name of this resource becomes the default package for getIdentifier
                // in getStringResource, so names resolve in the same package.
                this.secondary = resources.getResourcePackageName(2131951690);
                return;
            }
            default: {
                ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                // A single-thread executor runs fetchInfo tasks one at a time in the order they
                // were submitted.
                this.secondary = Executors.newSingleThreadExecutor();
                this.primary = context;
                // Initial delay 0 runs the task at once, then every 86400 seconds, which is 24
                // hours.
                scheduledExecutor.scheduleAtFixedRate(new com.bumptech.glide.l_2(this, 13), 0L, 86400L, TimeUnit.SECONDS);
                return;
            }
        }
    }

    /**
     * Logs the adapter class and the failure's code, message and domain, then reports to the
     * listener in three calls: details, message with code, and code alone.
     */
    @Override
    public void onFailure(AdFailure failure){
        Ha listener = (Ha)this.primary;
        Object adapter = this.secondary;
        try{
            AdLogger.debug(((Ra)adapter).q.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + failure.code + ". ErrorMessage = " + failure.message + ". ErrorDomain = " + failure.domain);
            listener.h1(failure.toDetails());
            listener.W2(failure.message, failure.code);
            listener.B(failure.code);
        }catch(RemoteException
        e){
            // A RemoteException from any of the three calls skips the ones after it and is only
            // logged.
            AdLogger.error("", e);
        }
    }

    /**
     * Kind 9: c() reuses this four-byte bit buffer for each entry it reads and registers readers
     * in the map of the b3_2.
     */
    public AppSetStore(b3_2 reader){
        this.kind = 9;
        this.secondary = reader;
        this.primary = new b0_2(4, new byte[4]);
    }public AppSetStore(com.onesignal.l_2 first, com.onesignal.l_2 second, com.onesignal.l_2 third){
        // Kind 26: both entry actions share one SharedHolder built from first, and both receive
        // second and third; getPrimaryEntry, getSecondaryEntry and collectActions read this map.
        this.kind = 26;
        ConcurrentHashMap entries = new ConcurrentHashMap();
        this.primary = entries;
        SharedHolder holder = new SharedHolder(first, 17);
        this.secondary = holder;
        entries.put(EntryKeys.PRIMARY, new PrimaryEntryAction(holder, second, third));
        entries.put(EntryKeys.SECONDARY, new SecondaryEntryAction((SharedHolder)this.secondary, second, third));
    }
    public AppSetStore(Owner owner){
        // Kind 5 keeps the owner and a helper built from that same owner.
        this.kind = 5;
        this.primary = owner;
        this.secondary = new OwnerHelper(owner, 3);
    }

    /**
     * Generic constructor with the argument order primary, kind, secondary; the caller must pass
     * the types the chosen kind's methods cast to.
     */
    public AppSetStore(Object primary, int kind, Object secondary){
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    public AppSetStore(RepoContext repoContext){
        // Kind 4 keeps the target and a logger tagged "EventRaiser".
        this.kind = 4;
        this.primary = repoContext.target;
        this.secondary = repoContext.logger("EventRaiser");
    }@Override
    public void a(){
        // Writes secondary into a fresh parcel from the binder held by primary and sends it with
        // code 1.
        t5 binder = ((rp)this.primary).c;
        Parcel parcel = binder.K1();
        v5.e(parcel, (y7)this.secondary);
        binder.t3(parcel, 1);
    }
    @Override
    public void b(Lq lq, F_2 output, d3_2 generator){
        // Does nothing for every kind.
        return;
    }
    @Override
    public void c(lp data){
        // Each v() call reads the next unsigned byte: the table id must be 0 and the byte after it
        // must have bit 128 set, or the section is ignored.
        if(data.v() != 0||(data.v()&128)==0){
            return;
        }
        // Skips six bytes, then treats what n() reports as a run of four-byte entries, for example
        // n() of 12 gives 3 entries.
        data.j(6);
        int count = data.n()/4;
        for (int index = 0; index < count; index++) {
            b0_2 bits = (b0_2) this.primary;
            // Copies the next four bytes into the bit buffer and rewinds it to bit 0, so each
            // entry is read from its own start.
            data.e(bits.b, 0, 4);
            bits.r(0);
            // Reads a 16-bit number and skips 3 bits; a zero number skips the remaining 13 bits,
            // otherwise those 13 bits are read as the key.
            int number = bits.f(16);
            bits.t(3);
            if (number == 0) {
                bits.t(13);
            } else {
                int pid = bits.f(13);
                b3_2 reader = (b3_2) this.secondary;
                // A key already present keeps its first reader, so duplicates in the same section
                // add nothing.
                if (reader.f.get(pid) == null) {
                    reader.f.put(pid, new Z2_2(new BI(reader, pid)));
                }
            }
        }
        ((b3_2)this.secondary).f.remove(0);
    }
    @Override
    public av a_4() {
        // Reads the two ints and the F9 from the a1_2 set up by the kind 19 constructor; the Ly
        // gets a null first argument and false.
        a1_2 config = (a1_2) this.secondary;
        int first = config.q;
        int second = config.r;
        F9 f9 = (F9) config.s;
        return new Yw((Context) this.primary, new Ly(null, first, second, false, f9));
    }

    @Override
    public PendingResult fetchInfo(){
        ResultSource source = new ResultSource();
        kG task = new kG(this, 4, source);
        ((ExecutorService) this.secondary).execute(task);
        return source.result;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so each BackendContext reflects their values
        // at that moment.
        Context context = (Context) ((ValueProvider) this.primary).get();
        Object obj = ((ValueProvider) this.secondary).get();
        return new BackendContext(context, (BackendSettings) obj);
    }

    @Override
    public Object transform(PendingResult result) {
        MessengerClient client = (MessengerClient) this.primary;
        if (result.isSuccessful()) {
            Bundle bundle = (Bundle) result.getValue();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = client.send((Bundle) this.secondary).continueWith(RpcExecutors.IMMEDIATE, RpcResults.UNWRAP);
            }
        }
        return result;
    }

    @Override
    public boolean write(Object obj, File file, WriteOptions options) {
        Bitmap bitmap = ((BitmapDrawable) ((HeldResource) obj).get()).getBitmap();
        BitmapCache cache = (BitmapCache) this.primary;
        BitmapHandle handle = new BitmapHandle(cache, bitmap);
        return ((ResourceWriter) this.secondary).write(handle, file, options);
    }

    @Override
    public int strategy(WriteOptions options) {
        // Uses the same strategy as the wrapped writer.
        return ((ResourceWriter) this.secondary).strategy(options);
    }

    /**
     * Needs the kind 25 instance; getIdentifier returns 0 for an unknown name, which this method
     * maps to null rather than throwing.
     */
    public String getStringResource(String name){
        Resources resources = (Resources)this.primary;
        int identifier = resources.getIdentifier(name, "string", (String)this.secondary);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Clears spans from position up to the next entry at or after it and returns the index after
     * the cleared range, or -1 when there is no array or position is past its end.
     */
    public int trimFrom(int position) {
        int found;
        int[] spans = (int[]) this.primary;
        if (spans == null) {
            return -1;
        }
        if (position >= spans.length) {
            return -1;
        }
        List<j0_2> list = (List<j0_2>)this.secondary;
        if (list != null) {
            j0_2 match = null;
            if (list != null) {
                // Searches from the end, so if several entries share this position only the last
                // one is removed.
                int index = list.size() - 1;
                while (true) {
                    if (index < 0) {
                        break;
                    }
                    j0_2 candidate = (j0_2) ((List) this.secondary).get(index);
                    if (candidate.q == position) {
                        match = candidate;
                        break;
                    }
                    index--;
                }
            }
            if (match != null) {
                ((List) this.secondary).remove(match);
            }
            // Takes the first entry in list order whose position is at or after the given one.
            int size = ((List) this.secondary).size();
            int index = 0;
            while (true) {
                if (index < size) {
                    j0_2 candidate = (j0_2) ((List) this.secondary).get(index);
                    if (candidate.q >= position) {
                        found = index;
                        break;
                    }
                    index++;
                } else {
                    found = -1;
                    break;
                }
            }
            if (found != -1) {
                // The entry found is removed and spans are cleared through its position inclusive:
                // with entries at 5 and 9, trimFrom(3) clears 3 to 5 and returns 6.
                j0_2 next = (j0_2) ((List) this.secondary).get(found);
                ((List) this.secondary).remove(found);
                int end = next.q + 1;
                Arrays.fill((int[]) this.primary, position, end, -1);
                return end;
            }
        }
        // With no list or no later entry, everything from position to the end is cleared and the
        // array length is returned.
        Arrays.fill((int[]) this.primary, position, ((int[]) this.primary).length, -1);
        return ((int[]) this.primary).length;
    }

    /**
     * Grows the span array so index position is valid, with every new slot set to -1 to mean
     * unset.
     */
    public void ensureCapacity(int position) {
        int[] spans = (int[]) this.primary;
        if (spans == null) {
            // First allocation holds at least 11 slots: position 4 gives max(4, 10) + 1 = 11.
            this.primary = new int[Math.max(position, 10) + 1];
            Arrays.fill((int[]) this.primary, -1);
            return;
        }
        if (position >= spans.length) {
            int length = spans.length;
            // Doubles until the length exceeds position: length 11 with position 30 goes 22, then
            // 44.
            while (length <= position) {
                length *= 2;
            }
            this.primary = new int[length];
            System.arraycopy(spans, 0, (int[]) this.primary, 0, spans.length);
            int[] grown = (int[]) this.primary;
            Arrays.fill(grown, spans.length, grown.length, -1);
        }
    }

    /**
     * Opens count unset slots at position, shifting later spans right, and moves every entry at or
     * after position up by count.
     */
    public void insertGap(int position, int count) {
        int[] spans = (int[]) this.primary;
        if (spans == null || position >= spans.length) {
            return;
        }
        int end = count + position;
        // Growing to end keeps the copy bounds valid when position + count reaches past the array.
        ensureCapacity(end);
        // Copies length - position - count slots, so the last count spans fall off: with length
        // 11, insertGap(2, 3) moves 2..7 to 5..10 and drops 8..10.
        System.arraycopy((int[]) this.primary, position, (int[]) this.primary, end, (((int[]) this.primary).length - position) - count);
        Arrays.fill((int[]) this.primary, position, end, -1);
        if (this.secondary != null) {
            for (int size = ((List) this.secondary).size() - 1; size >= 0; size--) {
                j0_2 item = (j0_2) ((List) this.secondary).get(size);
                if (item.q >= position) {
                    item.q += count;
                }
            }
        }
    }

    /**
     * Deletes count spans at position, shifting later ones left, drops entries inside the removed
     * range and moves entries after it down by count.
     */
    public void removeRange(int position, int count) {
        int[] spans = (int[]) this.primary;
        if (spans == null || position >= spans.length) {
            return;
        }
        int end = position + count;
        ensureCapacity(end);
        // With length 11, removeRange(2, 3) moves 5..10 to 2..7, and the next line sets 8..10 to
        // -1.
        System.arraycopy((int[]) this.primary, end, (int[]) this.primary, position, (((int[]) this.primary).length - position) - count);
        int[] current = (int[]) this.primary;
        Arrays.fill(current, current.length - count, current.length, -1);
        if (this.secondary != null) {
            // The loop walks backwards so removing an entry by index does not skip the one after
            // it.
            for (int size = ((List) this.secondary).size() - 1; size >= 0; size--) {
                j0_2 item = (j0_2) ((List) this.secondary).get(size);
                int itemPosition = item.q;
                if (itemPosition >= position) {
                    if (itemPosition < end) {
                        ((List) this.secondary).remove(size);
                    } else {
                        item.q = itemPosition - count;
                    }
                }
            }
        }
    }

    /**
     * Gathers app, device, screen and library data into a ConsentRequest; any throwable, including
     * the ConsentException below, is rethrown as is through sneakyThrow.
     */
    public ConsentRequest buildConsentParams(Activity activity, ConsentOptions options){
        try {
            List debugFeatures;
            List testDeviceIds = new ArrayList();
            Context context = (Application) this.primary;
            Context applicationContext = context.getApplicationContext();
            // testDeviceIds is created empty and never filled, so debug mode here only comes from
            // DebugDevices.isForced().
            boolean debug = DebugDevices.isForced() || testDeviceIds.contains(DebugDevices.currentDeviceId(applicationContext));
            ConsentRequest request = new ConsentRequest(0);
            request.storedInfo = Collections.emptyMap();
            request.debugFeatures = Collections.emptyList();
            String appId;
            // TextUtils.isEmpty(null) is true, so the else branch always runs and the ID is read
            // from the manifest.
            if (!TextUtils.isEmpty(null)) {
                appId = null;
            } else {
                BaseBundle bundle = null;
                try {
                    // Without GET_META_DATA the metaData bundle would be null.
                    bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                } catch (PackageManager.NameNotFoundException e) {
                    // without metadata no application ID is found below
                }
                // A missing bundle or missing key both give a null ID, which the next check
                // rejects with error code 3.
                appId = bundle == null ? null : bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                if (TextUtils.isEmpty(appId)) {
                    throw new ConsentException("The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">", 3);
                }
            }
            request.appId = appId;
            // Debug mode adds only the previewing-debug-messages feature; otherwise the list is
            // empty.
            if (!debug) {
                debugFeatures = Collections.emptyList();
            } else {
                ArrayList features = new ArrayList();
                features.add(DebugFeature.PREVIEWING_DEBUG_MESSAGES);
                debugFeatures = features;
            }
            request.debugFeatures = debugFeatures;
            // Previously stored consent values come from the store in secondary and are sent with
            // the request.
            request.storedInfo = ((ConsentInfoStore)this.secondary).readAll();
            request.option = options.setting;
            request.languageTag = Locale.getDefault().toLanguageTag();
            DeviceDescriptor device = new DeviceDescriptor();
            device.platform = 1;
            int sdkInt = Build.VERSION.SDK_INT;
            device.apiLevel = sdkInt;
            device.model = Build.MODEL;
            device.platform = 2;
            request.device = device;
            Configuration configuration = context.getResources().getConfiguration();
            context.getResources().getConfiguration();
            Yc screen = new Yc(1, false);
            screen.u = Collections.emptyList();
            screen.r = configuration.screenWidthDp;
            screen.s = configuration.screenHeightDp;
            // Density is widened to double for the screen record.
            screen.t = (double) context.getResources().getDisplayMetrics().density;
            List list;
            // Cutouts are read only on API 28 and later; a null activity, window, decor view,
            // insets or cutout at any step yields an empty list.
            if(sdkInt >= Build.VERSION_CODES.P) {
                Window window = activity == null ? null : activity.getWindow();
                View decorView = window == null ? null : window.getDecorView();
                WindowInsets rootWindowInsets = decorView == null ? null : decorView.getRootWindowInsets();
                DisplayCutout displayCutout = rootWindowInsets == null ? null : rootWindowInsets.getDisplayCutout();

                if(displayCutout == null) {
                    list = Collections.emptyList();
                }else {
                    CutoutSupport.verify(displayCutout);
                    ArrayList bounds = new ArrayList();
                    // Null rectangles are skipped, so the list may hold fewer bounds than the
                    // cutout reports.
                    for (Rect rect : displayCutout.getBoundingRects()) {
                        if (rect != null) {
                            CutoutBounds cutoutBounds = new CutoutBounds();
                            cutoutBounds.left = rect.left;
                            cutoutBounds.right = rect.right;
                            cutoutBounds.top = rect.top;
                            cutoutBounds.bottom = rect.bottom;
                            bounds.add(cutoutBounds);
                        }
                    }
                    list = bounds;
                }

            }else{
                list = Collections.emptyList();
            }


            screen.u = list;
            request.screen = screen;
            PackageInfo info = null;
            // If the package is not found, info stays null and the app version is left unset.
            try {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // version stays unset
            }
            AppDescriptor app = new AppDescriptor(1, false);
            app.packageName = context.getPackageName();
            CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            app.label = applicationLabel != null ? applicationLabel.toString() : null;
            if (info != null) {
                // getLongVersionCode exists from API 28; older versions read the int versionCode
                // field.
                app.version = Long.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
            }
            request.app = app;
            LibraryDescriptor library = new LibraryDescriptor(0);
            library.version = "3.0.0";
            request.library = library;
            return request;
        } catch (Throwable thrown) {
            // Because throw needs an expression, sneakyThrow is declared to return a
            // RuntimeException even though it never returns.
            throw sneakyThrow(thrown);
        }
    }

    public EntryAction getPrimaryEntry() {
        // Only the kind 26 constructor fills this map; a missing entry makes checkNotNull throw.
        Object obj = ((ConcurrentHashMap) this.primary).get(EntryKeys.PRIMARY);
        Intrinsics.checkNotNull(obj);
        return (EntryAction) obj;
    }

    public EntryAction getSecondaryEntry() {
        Object obj = ((ConcurrentHashMap) this.primary).get(EntryKeys.SECONDARY);
        Intrinsics.checkNotNull(obj);
        return (EntryAction) obj;
    }

    @Override
    public void onRequestResult(String status, String message) {
        List list;
        if (status != null) {
            list = ((ListenRegistry)this.primary).complete(StatusError.fromStatus(status, message)); } else {
            list = ((ListenRegistry)this.primary).complete(null);
        }

        ((EventQueue)((ListenHandle)this.secondary).queue).post(list);
    }

    @Override
    public void s(String str, int code, String str2, boolean flag) {
        // Ignores its arguments and sends a map with messageType "htmlLoaded" and the id taken
        // from the map in secondary.
        pk bridge = (pk) this.primary;
        HashMap map = new HashMap();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) ((Map) this.secondary).get("id"));
        bridge.b.b(map);
    }



    public void dispatchEvent(NE ne){
        // The empty synchronized block waits until any thread holding the event's lock releases it
        // before the event is posted.
        synchronized(ne){
        }
        Handler handler = (Handler)this.primary;
        // With no handler in primary the event is dropped.
        if (handler != null) {
            handler.post(new kG(this, 0, ne));
        }
    }
    public ArrayList collectActions(int entryAction) {
        Intrinsics.checkNotNullParameter(entryAction, "entryAction");
        ArrayList actions = new ArrayList();
        // Ordinal 3 gives an empty list; ordinal 2 gives the secondary entry then the primary one;
        // any other gives only the primary entry.
        if (OrdinalUtil.matches(entryAction, 3)) {
            return actions;
        }
        EntryAction action = OrdinalUtil.matches(entryAction, 2) ? getSecondaryEntry() : null;
        if (action != null) {
            actions.add(action);
        }
        actions.add(getPrimaryEntry());
        return actions;
    }

    /**
     * Sorts a trigger-registration failure into three paths: re-queue to try later, back-off
     * retry, or drop and record.
     */
    public void handleRegistrationFailure(Throwable th){
        int errorType;
        TriggerRegistrar registrar = (TriggerRegistrar) this.secondary;
        // The registrar is marked as no longer registering before any path runs.
        registrar.prepare();
        registrar.registering = false;
        AnalyticsService service = (AnalyticsService) registrar.owner;
        // With retries disabled the failure is only logged and the queue moves on to the next
        // trigger.
        if (!service.config.isEnabled(null, AnalyticsFlags.TRIGGER_RETRIES)) {
            registrar.continueQueue();
            registrar.log().error.log(th, "registerTriggerAsync failed with throwable");
            return;
        }
        // With error types disabled, every failure takes the back-off path.
        if (service.config.isEnabled(null, AnalyticsFlags.TRIGGER_ERROR_TYPES)) {
            String message = th.getMessage();
            // backgroundBlocked is cleared on each classified failure and set again only for a
            // type 1 message containing "Background".
            registrar.backgroundBlocked = false;
            if (message != null) {
                if ((th instanceof IllegalStateException) || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        registrar.backgroundBlocked = true;
                    }
                    errorType = 1;
                } else {
                    // A SecurityException is dropped unless its message ends with
                    // READ_DEVICE_CONFIG, which gets a back-off retry like any other error.
                    errorType = (!(th instanceof SecurityException) || message.endsWith("READ_DEVICE_CONFIG")) ? 2 : 3;
                }
            } else {
                errorType = 2;
            }
        } else {
            errorType = 2;
        }
        // branch 0 re-queues, branch 1 backs off, branch 2 drops.
        int branch = errorType - 1;
        TriggerRecord record = (TriggerRecord) this.primary;
        if (branch != 0) {
            if (branch == 1) {
                registrar.pendingTriggers().add(record);
                // Once the delay passes 32 it is reset to 1 without scheduling: retries go out at
                // 1, 2, 4, 8, 16 and 32 seconds, and the next failure sees 64 and resets.
                if (registrar.retryDelay > 32) {
                    registrar.retryDelay = 1;
                    AnalyticsLog log = registrar.log();
                    LogValue appId = AnalyticsLog.wrap(service.identity().appId());
                    LogValue detail = AnalyticsLog.wrap(th.toString());
                    log.warning.logPair(appId, detail, "registerTriggerAsync failed. May try later. App ID, throwable");
                    return;
                }
                AnalyticsLog log = registrar.log();
                LogValue appId = AnalyticsLog.wrap(service.identity().appId());
                LogValue delay = AnalyticsLog.wrap(String.valueOf(registrar.retryDelay));
                LogValue detail = AnalyticsLog.wrap(th.toString());
                log.warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, detail);
                int seconds = registrar.retryDelay;
                // One retry task is created lazily and reused for every later back-off.
                if (registrar.retryTask == null) {
                    registrar.retryTask = new RetryRunnable(registrar, service, 0);
                }
                registrar.retryTask.schedule(seconds * 1000);
                // Doubling after scheduling means the next failure waits twice as long.
                registrar.retryDelay <<= 1;
                return;
            } else if (branch != 2) {
                return;
            } else {
                AnalyticsLog log = registrar.log();
                LogValue appId = AnalyticsLog.wrap(service.identity().appId());
                log.error.logPair(appId, th, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                SparseArray dropped = registrar.preferences().droppedTriggers();
                // The dropped record's key and value are saved so it is not retried, then the
                // delay is reset and the queue continues.
                dropped.put(record.key, record.value);
                registrar.preferences().saveDroppedTriggers(dropped);
                registrar.retryDelay = 1;
                registrar.continueQueue();
                return;
            }
        } else {
            AnalyticsLog log = registrar.log();
            LogValue appId = AnalyticsLog.wrap(service.identity().appId());
            LogValue detail = AnalyticsLog.wrap(th.toString());
            log.warning.logPair(appId, detail, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
            // A retriable failure resets the back-off and re-queues the record without scheduling
            // a retry.
            registrar.retryDelay = 1;
            registrar.pendingTriggers().add(record);
        }
    }
    /**
     * Runs the kind 22 rules on the event in ascending key order, then the follow-up rules in
     * secondary, all over one wrapped event so later rules see earlier changes.
     */
    public void applyMeasurementRules(ScriptScope scope, com.google.android.gms.internal.measurement.c_2 event){
        Q2_2 wrapped = new Q2_2(event);
        TreeMap rules = (TreeMap) this.primary;
        for (Integer num : (Set<Integer>) rules.keySet()) {
            // A copy of event.b taken before each rule lets that rule's changes be undone.
            com.google.android.gms.internal.measurement.d_2 saved = (com.google.android.gms.internal.measurement.d_2) event.b.clone();
            o_2 outcome = ((com.google.android.gms.internal.measurement.p_2) rules.get(num)).a(scope, Collections.singletonList(wrapped));
            int state = outcome instanceof com.google.android.gms.internal.measurement.h_2 ? V_2.i(((com.google.android.gms.internal.measurement.h_2) outcome).q) : -1;
            // the saved copy is put back unless the rule reported another state
            if (state == 2 || state == -1) {
                event.b = saved;
            }
        }
        TreeMap followUps = (TreeMap) this.secondary;
        // Follow-up rules run in key order, but their outcomes never restore event.b.
        for (Integer num : (Set<Integer>) followUps.keySet()) {
            o_2 outcome = ((com.google.android.gms.internal.measurement.p_2) followUps.get(num)).a(scope, Collections.singletonList(wrapped));
            if (outcome instanceof com.google.android.gms.internal.measurement.h_2) {
                V_2.i(((com.google.android.gms.internal.measurement.h_2) outcome).q);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception passes through unchanged.
        throw (T) thrown;
    }

}
