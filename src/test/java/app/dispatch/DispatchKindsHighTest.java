/*
 * Drives DispatchRunnable, whose run() picks its action from a kind number and applies it to a
 * target and a payload; each test runs one or two kinds synchronously and checks the target's
 * state afterwards. The kinds covered are 13 to 28, one number outside that range (99), and
 * toString for kind 0. Several kinds read static settings (P1.r_2.d.c.values and ClientConfig's
 * forceDefaults), which the @After method resets so one test's flags do not reach the next.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adclient.*;
import ads.AdServices;
import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import app.appset.AppSetStore;
import app.binder.RemoteProxy;
import binder.ObjectUnwrapper;
import com.google.android.gms.internal.ads.*;
import constraint.Controller;
import engine.*;
import futures.SettableResult;
import handlers.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.Callable;
import loader.AdLoadTask;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import overlay.*;
import prefs.*;
import request.ResourceRequest;
import state.TextState;
import tasks.*;
import tracker.Tracker;
import util.ValueCallback;
import work.ForegroundTask;
import wrap.Holder;

@RunWith(RobolectricTestRunner.class)
public class DispatchKindsHighTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the runnable with its last argument false and runs it on the test thread, so its
     * effects are visible when run returns.
     */
    private static void run(int kind, Object target, Object payload) {
        new DispatchRunnable(kind, target, payload, false).run();
    }

    private String opened() {
        // Takes the next activity start Robolectric recorded and returns its data URI string; each
        // call consumes one start.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    // 13: short numbers set the count, other lines are appended; closed ignores lines.
    @Test
    public void textLines() {
        TextState state = new TextState(null, 0L);
        Holder holder = new Holder(state);
        // "12" sets the count; "0" then leaves it at 12 and adds no text.
        run(13, holder, "12");
        run(13, holder, "0");
        assertEquals(12, state.count);
        assertEquals("", state.text);
        // A non-numeric line is appended to the text and the count becomes 1.
        run(13, holder, "abc");
        assertEquals(1, state.count);
        // Seven digits are appended as text rather than taken as a count; with a handler set, "5"
        // is appended as text too and the count stays 1.
        run(13, holder, "1234567");
        state.handler = new LineHandler() { };
        run(13, holder, "5");
        state.closed = true;
        // Once closed, "z" is ignored, so the text ends with the three appended lines.
        run(13, holder, "z");
        assertEquals("abc\n1234567\n5\n", state.text);
        assertEquals(1, state.count);
    }

    // 14: the pending slot is cleared and the task runs.
    @Test
    public void schedulerRunsPending() {
        Scheduler scheduler = new Scheduler();
        scheduler.pending = () -> { };
        boolean[] ran = {false};
        // The payload runnable runs and the scheduler's pending slot is left null.
        run(14, scheduler, (Runnable) () -> ran[0] = true);
        assertNull(scheduler.pending);
        assertTrue(ran[0]);
    }

    // 16: cancelled, failure unwrapped or kept, result set and listeners called.
    @Test
    public void continuation() {
        TaskHandle canceled = new TaskHandle();
        canceled.cancel();
        // The function throws if called, so a canceled result with no AssertionError shows it was
        // skipped.
        ContinuationJob skipped = new ContinuationJob(t -> { throw new AssertionError(); });
        run(16, skipped, canceled);
        assertTrue(skipped.result.canceled);
        TaskHandle failed = new TaskHandle();
        IOException io = new IOException("io");
        failed.setException(io);
        // The function reads the failed input's result; the continuation ends with the input's own
        // IOException, unwrapped.
        ContinuationJob unwrap = new ContinuationJob(TaskHandle::getResult);
        run(16, unwrap, failed);
        assertSame(io, unwrap.result.getException());
        // A function that throws ExecutionFailure itself keeps that exception as the failure.
        ContinuationJob kept = new ContinuationJob(t -> { throw new ExecutionFailure(new Error()); });
        run(16, kept, failed);
        assertTrue(kept.result.getException() instanceof ExecutionFailure);
        TaskHandle two = new TaskHandle();
        two.setResult(2);
        ContinuationJob plus = new ContinuationJob(t -> (Integer) t.getResult() + 1);
        List<Object> seen = new ArrayList<>();
        // The listener runs on a direct executor, so 2 + 1 = 3 is seen as soon as run returns.
        plus.result.addListener(new ListenerSlot(Runnable::run, (SuccessListener) seen::add, 18));
        run(16, plus, two);
        assertEquals(Arrays.asList(3), seen);
    }

    // 17, 18: listeners get task and result; a removed one gets nothing.
    @Test
    public void listenersDroppedWhenRemoved() {
        List<Runnable> queue = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        TaskHandle task = new TaskHandle();
        ListenerSlot removed = new ListenerSlot(queue::add, (CompleteListener) seen::add, 17);
        // All three slots post to queue; the second is removed after the result is set but before
        // the queue runs.
        task.addListener(new ListenerSlot(queue::add, (CompleteListener) seen::add, 17));
        task.addListener(removed);
        task.addListener(new ListenerSlot(queue::add, (SuccessListener) seen::add, 18));
        task.setResult("r");
        removed.remove();
        queue.forEach(Runnable::run);
        // Three runnables were queued yet only two values arrive, so removal is checked when a
        // runnable runs; kind 17 delivers the task and 18 the result "r".
        assertEquals(3, queue.size());
        assertEquals(Arrays.asList(task, "r"), seen);
    }

    // 19: a callable's result, exception or wrapped error is set.
    @Test
    public void callableSetsTask() {
        TaskHandle ok = new TaskHandle();
        TaskHandle bad = new TaskHandle();
        TaskHandle error = new TaskHandle();
        IOException io = new IOException();
        Error fatal = new Error();
        // Kind 19 sets the callable's value, sets an Exception as it is, and wraps an Error so
        // that getCause returns it.
        run(19, (Callable<Object>) () -> "v", ok);
        run(19, (Callable<Object>) () -> { throw io; }, bad);
        run(19, (Callable<Object>) () -> { throw fatal; }, error);
        assertEquals("v", ok.getResult());
        assertSame(io, bad.getException());
        assertSame(fatal, error.getException().getCause());
    }

    // 20, 21: value to the callback; every controller takes the tracker's state.
    @Test
    public void callbacksAndControllers() {
        List<Object> seen = new ArrayList<>();
        run(20, "x", (ValueCallback) seen::add);
        Tracker tracker = new Tracker();
        tracker.state = "on";
        Controller first = new Controller();
        Controller second = new Controller();
        first.callback = seen::add;
        // Kind 21 gives each controller the tracker's state "on"; the first also reports it
        // through its callback, the second only holds it as current.
        run(21, tracker, Arrays.asList(first, second));
        assertEquals(Arrays.asList("x", "on"), seen);
        assertEquals("on", second.current);
    }

    @After
    public void resetFlags() {
        // Both are static, so flags set by loadsPreferences and clickSignals would otherwise reach
        // later tests.
        P1.r_2.d.c.values.clear();
        ClientConfig.instance.settings.forceDefaults = false;
    }

    // 15: the converted request reaches the service; a RemoteException is logged.
    @Test
    public void loadsAd() {
        AdRequestData data = new AdRequestData();
        data.extras.putString("k", "v");
        Bundle[] sent = new Bundle[1];
        // The request sent to the service carries the extras plus package_name set to this app's
        // package.
        run(15, data, new AdLoadTask(app, r -> sent[0] = r));
        assertEquals("v", sent[0].getString("k"));
        assertEquals(app.getPackageName(), sent[0].getString("package_name"));
        // A RemoteException from the service is caught and logged under tag "Ads" instead of
        // propagating.
        run(15, data, new AdLoadTask(app, r -> { throw new RemoteException(); }));
        assertEquals("Failed to load ad.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    // 22: the unwrapped view is added; a non-view fails before adding.
    @Test
    public void addsUnwrappedView() {
        AdContainerHost host = new AdContainerHost(new FrameLayout(app));
        View view = new View(app);
        // Kind 22 unwraps the proxy to reach the view and adds it to the host's container.
        run(22, new RemoteProxy(new ObjectUnwrapper(view), "w", 0), host);
        // An unwrapped string fails the cast to View before anything is added, so the container
        // keeps one child.
        assertThrows(ClassCastException.class, () -> run(22, new ObjectUnwrapper("text"), host));
        assertEquals(1, host.container.getChildCount());
        assertSame(view, host.container.getChildAt(0));
    }

    // 23, 26: initialised; an inactive session starts, an active one is queued.
    @Test
    public void sessions() {
        SessionManager manager = new SessionManager();
        // The manager stores the application context rather than the wrapper passed in.
        run(23, new ContextWrapper(app), manager);
        assertSame(app, manager.context);
        List<Runnable> queued = new ArrayList<>();
        SessionRequest request = new SessionRequest(app, "s26", "t");
        // The first run starts the session for "s26" and "t" and queues nothing.
        run(26, new Wx(queued::add), request);
        assertTrue(AdServices.instance.sessions.isActive(app, "s26", "t"));
        assertTrue(queued.isEmpty());
        // With that session now active, the second run queues one runnable instead.
        run(26, new Wx(queued::add), request);
        assertEquals(1, queued.size());
    }

    // 24, 25: foreground info handed on; the overlay window takes the background.
    @Test
    public void foregroundAndOverlay() throws Exception {
        ResultSource info = new ResultSource();
        SettableResult handed = new SettableResult();
        // Kind 24 links handed to the foreground info result: handed stays open until info is set,
        // then completes with the same value.
        run(24, new ForegroundTask(() -> info.result), handed);
        assertFalse(handed.isDone());
        info.setResult("info");
        assertEquals("info", handed.get());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ColorDrawable background = new ColorDrawable(1);
        // Kind 25 sets the drawable as the overlay activity window's background, read back from
        // the decor view.
        run(25, background, new OverlayHost(new Overlay(activity)));
        assertSame(background, activity.getWindow().getDecorView().getBackground());
    }

    // 27: stored values loaded, defaults kept, malformed JSON kept out; flags force empty app settings.
    @Test
    public void loadsPreferences() {
        // These are the stored values kind 27 reads; native_advanced_settings holds text that is
        // not valid JSON.
        app.getSharedPreferences("admob", 0).edit().putBoolean("use_https", true).putInt("version_code", 7)
                .putString("app_settings_json", "{}").putLong("app_settings_last_update_ms", 5L)
                .putStringSet("never_pool_slots", new HashSet<>(List.of("a"))).putString("native_advanced_settings", "{x").commit();
        AdPreferences prefs = new AdPreferences();
        JSONObject before = prefs.nativeAdvancedSettings;
        run(27, app, prefs);
        assertTrue(prefs.useHttps && prefs.loaded);
        assertEquals(7, prefs.versionCode);
        assertEquals(5L, prefs.appSettings.timestamp);
        assertEquals("{}", prefs.appSettings.text);
        assertEquals(Set.of("a"), prefs.neverPoolSlots);
        // No app measurement value was stored, so the field keeps -1.
        assertEquals(-1, prefs.appMeasurementNpa);
        // The malformed JSON is not parsed into the field, which keeps the same object it had
        // before.
        assertSame(before, prefs.nativeAdvancedSettings);
        P1.r_2.d.c.values.put(L7.g, true);
        ClientConfig.instance.settings.forceDefaults = true;
        // With the L7.g flag and forceDefaults both true, loading again empties the app settings:
        // text "" and timestamp 0.
        run(27, app, prefs);
        assertEquals("", prefs.appSettings.text);
        assertEquals(0L, prefs.appSettings.timestamp);
    }

    // 28: only a registered callback gets the resource; a failure is wrapped, no decrement.
    @Test
    public void deliversResource() {
        EngineJob job = new EngineJob();
        job.pending = 3;
        job.resource = new EngineResource("img", 1);
        ResourceRequest registered = new ResourceRequest();
        ResourceRequest other = new ResourceRequest();
        ResourceRequest failing = new ResourceRequest() {
            @Override
            public void onResourceReady(EngineResource resource, int dataSource) {
                throw new IllegalStateException("boom");
            }
        };
        // Only registered and failing are in the job's callback list; other is not.
        job.callbacks.entries.add(new CallbackEntry(registered, Runnable::run));
        job.callbacks.entries.add(new CallbackEntry(failing, Runnable::run));
        run(28, job, registered);
        run(28, job, other);
        assertSame(job.resource, registered.resource);
        // A registered callback receives the job's resource with data source 5.
        assertEquals(5, registered.dataSource);
        assertNull(other.resource);
        // A callback that throws is wrapped in CallbackException with the original as its cause.
        CallbackException e = assertThrows(CallbackException.class, () -> run(28, job, failing));
        assertEquals("boom", e.getCause().getMessage());
        // pending goes from 3 to 1 over the three runs.
        assertEquals(1, job.pending);
    }

    // Other kinds: signals (extra ones when flagged) added and the click opened; a failure keeps the URI.
    @Test
    public void clickSignals() {
        TaggingInterface tagging = new TaggingInterface(app, null);
        String url = "http://a/?a=1";
        // Kind 99 appends ms with the package name to the URL and opens it.
        run(99, url, tagging);
        assertEquals(url + "&ms=" + app.getPackageName(), opened());
        tagging.extraSignals = new Is("xs");
        P1.r_2.d.c.values.put(t7.Xa, true);
        // With extra signals "xs" and flag t7.Xa on, the parameter name comes from the extra
        // signals.
        run(99, url, tagging);
        assertEquals(url + "&xs=" + app.getPackageName(), opened());
        // When the URL already holds xs, adding fails: the URL opens unchanged and the failure is
        // reported under "TaggingLibraryJsInterface.recordClick".
        run(99, url + "&xs=2", tagging);
        assertEquals(url + "&xs=2", opened());
        assertTrue(AdServices.instance.errorReporter.reported.contains("TaggingLibraryJsInterface.recordClick"));
    }

    // toString names kind 0's AppSetStore.
    @Test
    public void describesKindZero() {
        AppSetStore store = new AppSetStore(1);
        // toString wraps the target's own toString in "DispatchRunnable{" and "}".
        assertEquals("DispatchRunnable{" + store + "}", new DispatchRunnable(0, store, null, false).toString());
    }
}
