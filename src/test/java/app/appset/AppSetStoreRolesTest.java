/*
 * Tests the roles AppSetStore takes depending on the kind number passed to its constructor, under
 * Robolectric. Each test builds a store from a collaborator, a kind and a second object, calls one
 * role method and checks the effect, mostly through the shared log list that listeners and
 * callbacks append to. Work the store posts to the main looper only runs when idle() drains it, so
 * assertions made before idle() show that delivery was deferred rather than immediate.
 */
package app.appset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import aderrors.AdFailure;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.webkit.WebView;
import backends.*;
import bitmaps.BitmapHandle;
import com.google.android.gms.internal.ads.*;
import dberrors.StatusError;
import encoding.*;
import java.io.File;
import java.util.*;
import java.util.function.Consumer;
import listening.ListenHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pooling.BitmapCache;
import providers.ValueProvider;
import resources.HeldResource;
import rpc.MessengerClient;
import syncing.*;
import tasks.PendingResult;

@RunWith(RobolectricTestRunner.class)
public class AppSetStoreRolesTest {
    /**
     * JUnit creates a fresh instance for each test, so each test starts with an empty log;
     * onFailureReportsThroughListener clears it itself between its two halves.
     */
    private final List<Object> log = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The listener logs code then domain from the bundle (code 3 and domain "ads" give "3ads"),
     * message then code from W2 ("no fill3") and the bare code from B; with fail set, h1 throws
     * before logging anything.
     */
    private Ha listener(boolean fail) {
        return new Ha() {
            public void h1(Bundle d) throws RemoteException {
                if (fail) throw new RemoteException("x");
                log.add(d.getInt("code") + d.getString("domain"));
            }
            public void W2(String m, int c) { log.add(m + c); }
            public void B(int c) { log.add(c); }
        };
    }

    @Test // three listener calls; a RemoteException skips the rest
    public void onFailureReportsThroughListener() {
        AdFailure failure = new AdFailure(3, "no fill", "ads");
        // Kind 10 makes all three calls in order, matching the listener's formats for code 3,
        // message "no fill" and domain "ads".
        new AppSetStore(listener(false), 10, new Ra(new Object())).onFailure(failure);
        assertEquals(Arrays.asList("3ads", "no fill3", 3), log);
        log.clear();
        // The failing h1 is the first call, so an empty log shows the remaining two calls are
        // skipped once it throws.
        new AppSetStore(listener(true), 10, new Ra(new Object())).onFailure(failure);
        assertTrue(log.isEmpty());
    }

    @Test // with and without an error, delivered through the queue
    public void onRequestResultPostsCompletions() {
        ListenRegistry registry = new ListenRegistry();
        AppSetStore store = new AppSetStore(registry, 11, new ListenHandle(new EventQueue(main)));
        registry.add(log::add);
        store.onRequestResult("permission_denied", "denied");
        // Still empty before idle(): the completion is posted to the main-looper queue, not
        // delivered inline.
        assertTrue(log.isEmpty());
        idle();
        // With a status and a message, the listener receives a StatusError carrying both strings.
        StatusError error = (StatusError) log.get(0);
        assertEquals("permission_denied", error.status);
        assertEquals("denied", error.message);
        // The listener is registered again before the second result; afterwards the log holds
        // exactly the earlier error followed by one null, the completion for a call without an
        // error.
        registry.add(log::add);
        store.onRequestResult(null, null);
        idle();
        assertEquals(Arrays.asList(error, null), log);
    }

    @Test // posted to the handler; without one nothing happens
    public void dispatchEventPostsToHandler() {
        NE event = new NE();
        Consumer<Object> sink = log::add;
        new AppSetStore(main, 12, sink).dispatchEvent(event);
        assertTrue(log.isEmpty());
        idle();
        assertEquals(Collections.singletonList(event), log);
        // A null handler gives no post and no exception; the log keeps only its one earlier event.
        new AppSetStore(null, 12, sink).dispatchEvent(event);
        idle();
        assertEquals(1, log.size());
    }

    @Test // kinds 14, 16 and others on failure and success
    public void futureCallbacksByKind() {
        Qx next = new Qx() {
            public void z(Throwable t) { log.add(t); }
            public void i(Object v) { log.add(v); }
        };
        // Kind 14 forwards failure and value to next at once, and each of the two calls also posts
        // the task runnable, which is why two "task" entries appear only after idle().
        AppSetStore posting = new AppSetStore(next, 14, new ch(() -> log.add("task")));
        Throwable boom = new Throwable("boom");
        Wg value = new Wg();
        posting.z(boom);
        posting.i(value);
        assertEquals(Arrays.asList(boom, value), log);
        idle();
        assertEquals(Arrays.asList(boom, value, "task", "task"), log);
        Em manager = new Em();
        pm item = new pm();
        // With kind 16 the failure leaves no mark the test checks; a success sets the item's C
        // flag and records the store's id "ad-1" in the manager.
        AppSetStore marking = new AppSetStore("ad-1", 16, manager);
        marking.z(boom);
        marking.i(item);
        assertTrue(item.C);
        assertEquals(Collections.singleton("ad-1"), manager.t.ids);
        vt task = new vt();
        // For kind 0 a success adds nothing to the log (its size stays 4), while a failure is
        // recorded on the task, leaves it unsucceeded and passes the task itself to the callback
        // as the fifth entry.
        AppSetStore other = new AppSetStore((zt) log::add, 0, task);
        other.i(value);
        assertEquals(4, log.size());
        other.z(boom);
        assertSame(boom, task.failure);
        assertFalse(task.succeeded);
        assertSame(task, log.get(4));
    }

    @Test // the value travels in the parcel through the binder
    public void aSendsValueThroughBinder() {
        Binder binder = new Binder() {
            // The binder checks the "svc" interface token and logs the transaction code, an int
            // and a string; the expected values are code 1, int 1 and "payload".
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                log.add(code);
                log.add(data.readInt());
                log.add(data.readString());
                reply.writeNoException();
                return true;
            }
        };
        new AppSetStore(new rp(new t5(binder, "svc", 0)), 14, new y7("payload")).a();
        assertEquals(Arrays.asList(1, 1, "payload"), log);
    }

    /**
     * Only the first two bytes depend on the arguments; every other byte is the same in each
     * section built here.
     */
    private static byte[] section(int table, int syntax) {
        return new byte[] {(byte) table, (byte) syntax, 0, 0, 0, 0, 0, 0,
            0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0, 0, 2, (byte) 0xE1, 0, 0, 3, (byte) 0xFF, (byte) 0xFF};
    }

    @Test // program-association section into readers per pid
    public void cParsesProgramAssociation() {
        // A table argument of 1, or a syntax byte of 0x30, leaves the reader's entry for pid 0 as
        // it was.
        for (byte[] ignored : new byte[][] {section(1, 0xB0), section(0, 0x30)}) {
            b3_2 reader = new b3_2();
            reader.f.put(0, "pat");
            new AppSetStore(reader).c(new lp(ignored));
            assertEquals("pat", reader.f.get(0));
        }
        b3_2 reader = new b3_2();
        reader.f.put(0, "pat");
        reader.f.put(0x1FFF, "kept");
        new AppSetStore(reader).c(new lp(section(0, 0xB0)));
        // The accepted section drops the entry at pid 0, keeps the one at 0x1FFF and adds one at
        // 0x100, so three entries minus one give size 2.
        assertEquals(2, reader.f.size());
        assertEquals("kept", reader.f.get(0x1FFF));
        // The new entry's payload reader records pid 0x100 and points back at the same reader.
        BI pmt = (BI) ((Z2_2) reader.f.get(0x100)).payloadReader;
        assertEquals(0x100, pmt.pid);
        assertSame(reader, pmt.reader);
    }

    @Test // backend context from both providers
    public void getBuildsBackendContext() {
        Context context = RuntimeEnvironment.getApplication();
        BackendSettings settings = new BackendSettings();
        // Kind 16 with two providers takes the context from the first provider and the settings
        // from the second, checked by identity.
        BackendContext made = (BackendContext) new AppSetStore((ValueProvider) () -> context, 16, (ValueProvider) () -> settings).get();
        assertSame(context, made.context);
        assertSame(settings, made.settings);
    }

    @Test // a "google.messenger" bundle is sent on; others pass unchanged
    public void transformForwardsThroughMessenger() {
        // The target echoes the request bundle back with "answered" set, so the reply proves which
        // bundle was sent.
        Messenger target = new Messenger(new Handler(Looper.getMainLooper(), m -> {
            Message reply = Message.obtain();
            reply.setData(new Bundle(m.getData()));
            reply.getData().putBoolean("answered", true);
            try { m.replyTo.send(reply); } catch (RemoteException e) { throw new AssertionError(e); }
            return true;
        }));
        Bundle request = new Bundle();
        request.putString("q", "token");
        AppSetStore store = new AppSetStore(new MessengerClient(target), 17, request);
        Bundle marked = new Bundle();
        marked.putString("google.messenger", "m");
        // A completed result whose bundle has "google.messenger" is replaced by a new pending
        // result that completes with the messenger's reply once the looper runs.
        PendingResult sent = (PendingResult) store.transform(done(marked));
        idle();
        Bundle answer = (Bundle) sent.getValue();
        assertTrue(answer.getBoolean("answered"));
        assertEquals("token", answer.getString("q"));
        PendingResult failed = new PendingResult();
        failed.trySetException(new Exception());
        // A bundle without the key, a null value and a failed result all come back as the same
        // object, untouched.
        for (PendingResult same : new PendingResult[] {done(new Bundle()), done(null), failed}) {
            assertSame(same, store.transform(same));
        }
    }

    /**
     * Builds a result already completed with the value, so transform sees a finished input.
     */
    private static PendingResult done(Object value) {
        PendingResult result = new PendingResult();
        result.trySetResult(value);
        return result;
    }

    @Test // held BitmapDrawable written through the writer with the cache
    public void writeWrapsBitmapWithCache() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapCache cache = new BitmapCache();
        WriteOptions options = new WriteOptions();
        File file = new File("out.png");
        ResourceWriter writer = new ResourceWriter() {
            // The writer returns true only when it gets the same file and options, so a true
            // result also proves both were passed through.
            public boolean write(Object r, File f, WriteOptions o) { log.add(r); return f == file && o == options; }
            public int strategy(WriteOptions o) { return o == options ? 2 : 0; }
        };
        AppSetStore store = new AppSetStore(cache, 18, writer);
        HeldResource held = () -> new BitmapDrawable(null, bitmap);
        // The held drawable is unwrapped: the writer receives a BitmapHandle holding the
        // drawable's bitmap and the store's cache instead of the drawable itself.
        assertTrue(store.write(held, file, options));
        BitmapHandle handle = (BitmapHandle) log.get(0);
        assertSame(bitmap, handle.bitmap);
        assertSame(cache, handle.cache);
        assertEquals(2, store.strategy(options));
    }

    @Test // "htmlLoaded" with the stored id through the bridge
    public void sSendsHtmlLoaded() throws Exception {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // Kind 19 with a WebView wrapper and a map holding "id" sends its message as evaluated
        // JavaScript.
        new AppSetStore(new pk(view), 19, Collections.singletonMap("id", "ad-7")).s("u", 200, "", false);
        String js = shadowOf(view).getLastEvaluatedJavascript();
        // The JSON is cut from the first '{' to the last '}', so any call text around the object
        // is ignored.
        org.json.JSONObject sent = new org.json.JSONObject(js.substring(js.indexOf('{'), js.lastIndexOf('}') + 1));
        assertEquals("htmlLoaded", sent.getString("messageType"));
        assertEquals("ad-7", sent.getString("id"));
    }
}
