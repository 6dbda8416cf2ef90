/*
 * Robolectric tests that build the arguments each low DispatchRunnable kind (0 to 5) expects and
 * run it on the test thread with run(). Each test then checks the side effects on the
 * collaborators: the measurement store and event recorder, a web view, the latest toast, the event
 * manager's two queues, or registered lifecycle callbacks. All tests share the one application
 * from RuntimeEnvironment. JsSupport.evaluateSupported is a static cache, so the script test
 * resets it before each probe.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.ValueCallback;
import app.appset.AppSetStore;
import common.*;
import data.Payload;
import events.*;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import lifecycle.ActivityCallbacks;
import measurement.*;
import model.Kind;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import source.EventSource;
import tasks.PendingResult;
import ui.Receiver;

@RunWith(RobolectricTestRunner.class)
public class DispatchKindsLowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns a PendingResult that is already settled, so a dispatch sees a finished future
     * without waiting. It succeeds with a null value when failure is null and otherwise fails with
     * that exception.
     */
    private static PendingResult done(Exception failure) {
        PendingResult result = new PendingResult();
        if (failure == null) result.trySetResult(null); else result.trySetException(failure);
        return result;
    }

    // Kind 0: stored when the flag is on, only unblocked when off; failures go to handleRegistrationFailure on the same recorder.
    @Test
    public void registrationFutureOutcomes() {
        MeasurementHost host = new MeasurementHost(app, Looper.getMainLooper());
        EventRecorder on = new EventRecorder(host);
        TriggerUri next = new TriggerUri("https://n", 4, 9L);
        // The recorder starts mid-registration with one TriggerUri queued, so the test can see a
        // successful result move on to that queued item.
        on.registering = true;
        on.queue.add(next);
        host.config.enabled.add(FeatureFlags.triggerUriRegistration);
        // The URI carries key 3 and value 77, which the assertion below finds in the stored
        // trigger URIs because the triggerUriRegistration flag is enabled.
        new DispatchRunnable(0, new AppSetStore(0, on, new TriggerUri("https://t", 3, 77L), false), done(null), false).run();
        assertEquals(77L, host.store.loadTriggerUris().get(3));
        assertEquals(1, on.registrationState);
        assertSame(next, on.current);

        host.config.enabled.clear();
        EventRecorder off = new EventRecorder(host);
        off.registering = true;
        // With no flags enabled, the same success path only clears registering, and key 5 never
        // reaches the store.
        new DispatchRunnable(0, new AppSetStore(0, off, new TriggerUri("https://u", 5, 1L), false), done(null), false).run();
        assertFalse(off.registering);
        assertNull(host.store.loadTriggerUris().get(5));

        // Covers a future that failed with an IOException and one that never completed. Each pass
        // queues next again, and both end the same way: the queue is emptied into current and
        // registering stays true.
        for (PendingResult failed : new PendingResult[] {done(new IOException("x")), new PendingResult()}) {
            off.queue.add(next);
            new DispatchRunnable(0, new AppSetStore(0, off, new TriggerUri("https://f", 6, 2L), false), failed, false).run();
            assertTrue(off.queue.isEmpty() && off.current == next && off.registering);
        }
        assertEquals("registerTriggerAsync failed with throwable: java.io.IOException: x", host.logger.error.lines.get(0));
        // There are two error lines, one per failure, and the first carries the exception's class
        // and message.
        assertEquals(2, host.logger.error.lines.size());
    }

    // Kind 1: evaluated when supported, else loaded as a javascript: URL; the probe runs once.
    @Test
    public void scriptEvaluatedOrLoaded() {
        // Clears the static probe result so that the first script decides support afresh.
        JsSupport.evaluateSupported = null;
        AppWebView web = new AppWebView(app);
        new DispatchRunnable(1, "go()", web, false).run();
        assertEquals("go()", shadowOf(web).getLastEvaluatedJavascript());

        // Reset again because the previous view left support cached as true.
        JsSupport.evaluateSupported = null;
        int[] probes = {0};
        AppWebView old = new AppWebView(app) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                probes[0]++;
                throw new IllegalStateException();
            }
        };
        // a() probes and the override throws, so support is cached as false. b() then skips the
        // probe and is loaded as a javascript: URL, which the probe count of 1 confirms.
        new DispatchRunnable(1, "a()", old, false).run();
        new DispatchRunnable(1, "b()", old, false).run();
        assertEquals("javascript:b()", shadowOf(old).getLastLoadedUrl());
        assertEquals(1, probes[0]);
    }

    // Kind 2: the source's payload is shown by the app.
    @Test
    public void payloadHandedToApp() {
        new DispatchRunnable(2, (PayloadSource) () -> new Payload(app, "Jai Hanuman"), new Receiver() {}, false).run();
        assertEquals("Jai Hanuman", ShadowToast.getTextOfLatestToast());
    }

    // Kind 3: PRIMARY events go to the primary queue, others and null kinds to the secondary; all are dispatched.
    @Test
    public void eventsRoutedByKind() {
        List<Event> raised = new ArrayList<>();
        // raised collects, in order, every event the manager dispatches, separately from the queue
        // contents.
        EventManager manager = new EventManager(raised::add);
        Event primary = new Event(Kinds.PRIMARY, 1);
        Event other = new Event(new Kind("other"), 2);
        Event none = new Event(null, 3);
        for (Event event : new Event[] {primary, other, none}) {
            new DispatchRunnable(3, new EventSource(manager), event, false).run();
        }
        assertEquals(List.of(primary), manager.primaryQueue.events);
        assertEquals(List.of(other, none), manager.secondaryQueue.events);
        assertEquals(List.of(primary, other, none), raised);
    }

    // Kind 4 unregisters the callbacks; kind 5 rethrows with message and cause.
    @Test
    public void unregistersCallbacksAndRethrows() {
        ActivityCallbacks callbacks = new ActivityCallbacks();
        app.registerActivityLifecycleCallbacks(callbacks);
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(first, callbacks.resumed);
        new DispatchRunnable(4, callbacks, app, false).run();
        // A second activity resuming after kind 4 leaves resumed on the first activity, which
        // shows the callbacks were removed from the application.
        Robolectric.buildActivity(Activity.class).setup();
        assertSame(first, callbacks.resumed);

        IOException cause = new IOException();
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new DispatchRunnable(5, cause, "boom", false).run());
        assertEquals("boom", thrown.getMessage());
        assertSame(cause, thrown.getCause());
    }
}
