/*
 * Tests AppSetStore's storage and data-handling roles under Robolectric with a plain Application.
 * The app set id and its last-used time live in shared preferences; the other tests cover
 * kind-specific roles: a provider, string lookup, an int array of slots whose items shift with it,
 * consent request building, entry actions, handling of a failed registration and rule ordering.
 * Some tests change static or package state (DebugDevices.forced, application metadata) and either
 * restore it or rely on Robolectric's reset between tests.
 */
package app.appset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.app.Application;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.os.*;
import androidx.recyclerview.widget.j0_2;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.*;
import com.lorrevia.sankatmochan.R;
import com.onesignal.l_2;
import consent.*;
import consentoptions.ConsentOptions;
import entries.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import tasks.PendingResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSetStoreStorageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storesLastUsedTime() throws Exception {
        long before = System.currentTimeMillis();
        AppSetStore.updateLastUsedTime(app);
        // The stored time is at least the clock value read before the call, so the value is taken
        // from the clock during the call.
        assertTrue(app.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", 0) >= before);
        ClassLoader cl = getClass().getClassLoader();
        // The editor proxy returns itself from every method except commit, which returns false, so
        // chained puts succeed and only the final commit fails.
        Object ed = Proxy.newProxyInstance(cl, new Class[] {SharedPreferences.Editor.class}, (p, m, a) -> m.getName().equals("commit") ? (Object) false : p);
        // Every call on the preferences proxy returns the editor, including edit().
        Object prefs = Proxy.newProxyInstance(cl, new Class[] {SharedPreferences.class}, (p, m, a) -> ed);
        Context failing = new ContextWrapper(app) {
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return (SharedPreferences) prefs;
            }
        };
        // A commit that returns false surfaces as AppSetIdException.
        assertThrows(AppSetIdException.class, () -> AppSetStore.updateLastUsedTime(failing));
    }

    @Test
    public void defaultKindDailyTaskAndFetch() throws Exception {
        SharedPreferences prefs = AppSetStore.getPreferences(app);
        // The id is stored with a last-used time of 1 ms after the epoch, far in the past.
        prefs.edit().putString("app_set_id", "stale").putLong("app_set_id_last_used_time", 1L).commit();
        AppSetStore store = new AppSetStore(app, 0);
        // Construction with kind 0 removes the stale id off the test thread, so the test polls for
        // up to 250 × 20 ms, about 5 seconds, before asserting it is gone.
        for (int i = 0; i < 250 && prefs.contains("app_set_id"); i++) {
            Thread.sleep(20);
        }
        assertFalse(prefs.contains("app_set_id"));
        PendingResult result = store.fetchInfo();
        // fetchInfo completes with an id, and the same id is then found under "app_set_id" in the
        // preferences.
        String id = (String) result.get(5, TimeUnit.SECONDS);
        assertTrue(result.isSuccessful());
        assertEquals(id, prefs.getString("app_set_id", null));
    }

    @Test
    public void kind19Provider() {
        AppSetStore store = new AppSetStore(app, 19);
        a1_2 config = (a1_2) store.secondary;
        // The values are set after construction, and the provider built by a_4() carries them as
        // connect timeout 1000 and read timeout 2000, so they are read when a_4() runs.
        config.q = 1000;
        config.r = 2000;
        Yw provider = (Yw) store.a_4();
        assertSame(app, provider.context);
        assertEquals(1000, provider.base.connectTimeout);
        assertEquals(2000, provider.base.readTimeout);
    }

    @Test
    public void kind25Strings() {
        AppSetStore store = new AppSetStore(app, 25);
        // Kind 25 looks a string resource up by name and returns null for a name with no resource.
        assertEquals(app.getString(R.string.app_name), store.getStringResource("app_name"));
        assertNull(store.getStringResource("no_such"));
    }

    private static j0_2 item(int q) {
        j0_2 item = new j0_2();
        item.q = q;
        return item;
    }

    /**
     * Each slot starts holding its own index, 0 to 11, so any shift or clear shows up directly in
     * the array.
     */
    private static AppSetStore spans(j0_2... items) {
        return new AppSetStore(0, new ArrayList<>(List.of(items)), new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, false);
    }

    private static int[] a(AppSetStore s) {
        return (int[]) s.primary;
    }

    @Test
    public void spanArray() {
        AppSetStore s = new AppSetStore(0, null, null, false);
        // With no array, trimFrom returns -1 and insertGap and removeRange do nothing, leaving
        // primary null.
        assertEquals(-1, s.trimFrom(0));
        s.insertGap(0, 2);
        s.removeRange(0, 2);
        assertNull(s.primary);
        // A first request for 3 slots allocates 11, all set to -1.
        s.ensureCapacity(3);
        assertEquals(11, a(s).length);
        assertEquals(-1, a(s)[10]);
        a(s)[2] = 7;
        // Growing to 30 gives 44 slots, keeps the value 7 at slot 2 and fills the new slots with
        // -1.
        s.ensureCapacity(30);
        assertEquals(44, a(s).length);
        assertEquals(7, a(s)[2]);
        assertEquals(-1, a(s)[43]);
        j0_2 at5 = item(5), at9 = item(9);
        s = spans(at5, at9);
        // With items at 5 and 9, trimFrom(5) clears slots 5 to 9 to -1, drops both items and
        // returns 10, leaving slots 10 and 11 as they were.
        assertEquals(10, s.trimFrom(5));
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, -1, -1, -1, -1, -1, 10, 11}, a(s));
        assertTrue(((List) s.secondary).isEmpty());
        // With no items left, trimFrom(11) clears slot 11 and returns 12, the array length.
        assertEquals(12, s.trimFrom(11));
        assertEquals(-1, a(s)[11]);
        j0_2 at2 = item(2), at4 = item(4);
        s = spans(at2, at4);
        // insertGap(4, 3) shifts the values from slot 4 right by three, fills slots 4 to 6 with -1
        // and drops the last three values 9, 10 and 11; the item at 4 moves to 7 while the one at
        // 2 stays.
        s.insertGap(4, 3);
        assertArrayEquals(new int[] {0, 1, 2, 3, -1, -1, -1, 4, 5, 6, 7, 8}, a(s));
        assertEquals(2, at2.q);
        assertEquals(7, at4.q);
        // A gap at index 12, the array's end, leaves the length at 12.
        s.insertGap(12, 1);
        assertEquals(12, a(s).length);
        j0_2 at1 = item(1), at7 = item(7);
        s = spans(at1, item(2), item(4), at7);
        // removeRange(2, 3) removes slots 2 to 4, shifts the rest left and fills the last three
        // with -1; the items at 2 and 4 fall inside and are dropped, and the one at 7 moves to 4.
        s.removeRange(2, 3);
        assertArrayEquals(new int[] {0, 1, 5, 6, 7, 8, 9, 10, 11, -1, -1, -1}, a(s));
        assertEquals(List.of(at1, at7), s.secondary);
        assertEquals(4, at7.q);
    }

    @Test
    public void consentParams() {
        // The TC string and the APPLICATION_ID metadata are the two stored inputs the built
        // request reads back below.
        app.getSharedPreferences("consent_info", 0).edit().putString("IABTCF_TCString", "tc").commit();
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", "ca-app-1");
        AppSetStore s = new AppSetStore(app, 0, new ConsentInfoStore(app));
        ConsentOptions options = new ConsentOptions();
        options.setting = true;
        ConsentRequest r = s.buildConsentParams(null, options);
        assertEquals("ca-app-1", r.appId);
        assertEquals("tc", r.storedInfo.get("IABTCF_TCString"));
        assertTrue(r.option);
        assertEquals(Locale.getDefault().toLanguageTag(), r.languageTag);
        assertEquals(2, r.device.platform);
        assertEquals(app.getResources().getConfiguration().screenWidthDp, r.screen.r);
        assertTrue(r.screen.u.isEmpty());
        assertEquals(app.getPackageName(), r.app.packageName);
        assertEquals("3.0.0", r.library.version);
        assertTrue(r.debugFeatures.isEmpty());
        // Forcing debug devices adds the previewing feature; the flag is static, so it is reset
        // straight after.
        DebugDevices.forced = true;
        assertEquals(List.of(DebugFeature.PREVIEWING_DEBUG_MESSAGES), s.buildConsentParams(null, options).debugFeatures);
        DebugDevices.forced = false;
        // Without metadata the app id is missing and building fails with a ConsentException of
        // code 3.
        info.metaData = null;
        assertEquals(3, ((ConsentException) assertThrows(Exception.class, () -> s.buildConsentParams(null, options))).code);
    }

    @Test
    public void kind26Entries() {
        AppSetStore s = new AppSetStore(new l_2(), new l_2(), new l_2());
        EntryAction primary = s.getPrimaryEntry(), secondary = s.getSecondaryEntry();
        assertTrue(primary instanceof PrimaryEntryAction && secondary instanceof SecondaryEntryAction);
        // collectActions(1) gives the primary entry, 2 gives secondary then primary, and 3 gives
        // none.
        assertEquals(List.of(primary), s.collectActions(1));
        assertEquals(List.of(secondary, primary), s.collectActions(2));
        assertTrue(s.collectActions(3).isEmpty());
    }

    @Test
    public void registrationFailure() {
        MeasurementHost host = new MeasurementHost(app, Looper.getMainLooper());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        EventRecorder reg = new EventRecorder(host);
        TriggerUri record = new TriggerUri("u4", 4, 40L), next = new TriggerUri("u5", 5, 50L);
        AppSetStore s = new AppSetStore(record, 0, reg);
        reg.queue.add(next);
        // Before any flag is added, a failure moves on to the next queued trigger and keeps
        // nothing pending.
        s.handleRegistrationFailure(new IllegalStateException("Background"));
        assertSame(next, reg.current);
        assertTrue(reg.pendingTriggers().isEmpty());
        host.config.enabled.add(AnalyticsFlags.TRIGGER_RETRIES);
        // With retries on, the failed record is kept pending with retryDelay 2 and becomes current
        // again after the looper advances one second.
        s.handleRegistrationFailure(new IllegalStateException("Background"));
        assertEquals(List.of(record), reg.pendingTriggers());
        assertEquals(2, reg.retryDelay);
        looper.idleFor(Duration.ofSeconds(1));
        assertSame(record, reg.current);
        assertTrue(reg.pendingTriggers().isEmpty());
        reg.retryDelay = 64;
        // A plain RuntimeException resets retryDelay to 1 and schedules nothing.
        s.handleRegistrationFailure(new RuntimeException("x"));
        assertEquals(1, reg.retryDelay);
        assertTrue(looper.isIdle());
        host.config.enabled.add(AnalyticsFlags.TRIGGER_ERROR_TYPES);
        reg.pendingTriggers().clear();
        reg.retryDelay = 8;
        // With error types on, "Background start not allowed" sets backgroundBlocked, resets the
        // delay to 1 and keeps the record pending without scheduling a retry.
        s.handleRegistrationFailure(new IllegalStateException("Background start not allowed"));
        assertTrue(reg.backgroundBlocked);
        assertEquals(1, reg.retryDelay);
        assertEquals(List.of(record), reg.pendingTriggers());
        assertTrue(looper.isIdle());
        // A SecurityException naming READ_DEVICE_CONFIG raises the delay from 1 to 2.
        s.handleRegistrationFailure(new SecurityException("needs READ_DEVICE_CONFIG"));
        assertEquals(2, reg.retryDelay);
        reg.queue.add(next);
        // Another SecurityException drops the record, stored as 4 mapped to 40, resets the delay
        // to 1 and moves on to the next queued trigger.
        s.handleRegistrationFailure(new SecurityException("denied"));
        assertEquals(40L, host.store.droppedTriggers().get(4));
        assertEquals(1, reg.retryDelay);
        assertSame(next, reg.current);
    }

    private static p_2 rule(List<Integer> order, int n, o_2 outcome) {
        // Each rule logs its number, adds "r" plus that number to the event's params and returns
        // the given outcome.
        return (scope, args) -> {
            order.add(n);
            ((Q2_2) args.get(0)).event.b.params.put("r" + n, 0);
            return outcome;
        };
    }

    @Test
    public void kind22Rules() {
        AppSetStore s = new AppSetStore(22);
        List<Integer> order = new ArrayList<>();
        TreeMap rules = (TreeMap) s.primary;
        rules.put(3, rule(order, 3, new h_2(2.0)));
        rules.put(1, rule(order, 1, new h_2(1.0)));
        rules.put(2, rule(order, 2, new o_2() {}));
        ((TreeMap) s.secondary).put(0, rule(order, 9, new h_2(2.0)));
        c_2 event = new c_2(new d_2("purchase", new HashMap<>()));
        s.applyMeasurementRules(null, event);
        // The primary rules run in key order 1, 2, 3, then the secondary one; only the params
        // added by rules 1 and 9 remain on the event.
        assertEquals(List.of(1, 2, 3, 9), order);
        assertEquals(Set.of("r1", "r9"), event.b.params.keySet());
    }
}
