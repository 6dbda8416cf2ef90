/*
 * Robolectric tests for the DispatchRunnable kinds that talk to measurement services (6 to 12),
 * run on the test thread against a MeasurementHost bound to the main looper. A local Binder
 * implementing MeasurementService records the calls it receives. A Binder with a hand-written
 * onTransact answers install-referrer requests, so those calls cross a real Parcel. Tests either
 * assign client.service directly or let Robolectric deliver a bind through the main looper. They
 * then check the recorded calls, the stored preferences and the host logger's lines.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.*;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.util.ArrayList;
import java.util.List;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchMeasurementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MeasurementHost host = new MeasurementHost(app, Looper.getMainLooper());
    private final ServiceClient client = host.serviceClient();
    private final Fake service = new Fake();
    private final ComponentName gms = new ComponentName("com.google.android.gms", "M");

    static class Fake extends Binder implements MeasurementService {
        final List<String> calls = new ArrayList<>();
        boolean fail;

        /**
         * attachInterface makes queryLocalInterface return this object for DESCRIPTOR, so a client
         * gets it back as a MeasurementService and calls it directly instead of transacting.
         */
        Fake() { attachInterface(this, DESCRIPTOR); }

        public IBinder asBinder() { return this; }

        public String getAppInstanceId(AppInfo info) { return "id:" + info.packageName; }

        /**
         * Records each screen as id/name/class/package so the test can compare whole calls as
         * strings. With fail set, it throws RemoteException instead, which exercises the error
         * path.
         */
        public void sendCurrentScreen(long id, String n, String c, String p) throws RemoteException {
            if (fail) throw new RemoteException("down");
            calls.add(id + "/" + n + "/" + c + "/" + p);
        }

        public void updateConsent(AppInfo info) { calls.add(info.consent); }
    }

    /**
     * The onTransact checks the interface token and records the package_name from the request. It
     * then writes either the given exception, which the caller's readException rethrows, or no
     * exception followed by the response bundle. Returning true marks the code as handled.
     */
    private static L_2 referrer(Bundle response, RuntimeException failure, List<String> asked) {
        return new L_2(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(L_2.DESCRIPTOR);
                asked.add(((Bundle) G_2.a(data, Bundle.CREATOR)).getString("package_name"));
                if (failure != null) {
                    reply.writeException(failure);
                } else {
                    reply.writeNoException();
                    G_2.c(reply, response);
                }
                return true;
            }
        });
    }

    // Kind 6: asks for the package's referrer; null response, exception, missing service logged.
    @Test
    public void installReferrerRequest() {
        ReferrerConnection connection = new ReferrerConnection(new InstallReferrer(host), "com.x");
        List<String> asked = new ArrayList<>();
        // Three cases: a reply with a null bundle, a reply carrying SecurityException, and no
        // service at all. Each run ends with the same IllegalStateException.
        J_2[] services = {referrer(null, null, asked), referrer(null, new SecurityException("denied"), asked), null};
        for (J_2 referrerService : services) {
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> new DispatchRunnable(connection, referrerService, null).run());
            assertEquals("Unexpected call on client side", e.getMessage());
        }
        // Only the two non-null services were asked, each for com.x.
        assertEquals(List.of("com.x", "com.x"), asked);
        assertEquals(List.of("Install Referrer Service returned a null response",
                "Exception occurred while retrieving the Install Referrer: denied"), host.logger.error.lines);
        assertEquals(1, host.logger.warning.lines.size());
    }

    // Kinds 7, 12: a call while unbound binds, runs once connected; a connected client keeps its service.
    @Test
    public void connectFlushesQueuedCall() {
        shadowOf(app).setComponentNameAndServiceForBindService(gms, service);
        String[] id = {null};
        // Robolectric delivers the bind result through the main looper, so the id callback has not
        // run yet. Idling connects client.service and then runs the waiting request.
        new DispatchRunnable(7, new AppMeasurementDynamiteService(host), (Z_2) value -> id[0] = value, false).run();
        assertNull(id[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, client.service);
        assertEquals("id:" + app.getPackageName(), id[0]);
        // A second onServiceConnected with another service while already connected leaves the
        // first service in place.
        new DispatchRunnable(new Fake(), 12, client.connector).run();
        assertSame(service, client.service);
    }

    // Kind 8 stores the enabled state; kind 9 keeps DMA consent only from a source of precedence.
    @Test
    public void enabledStateAndConsent() {
        EventRecorder recorder = new EventRecorder(host);
        new DispatchRunnable(8, recorder, Boolean.FALSE, false).run();
        // The default of true in getBoolean means that reading false proves the value was written.
        assertFalse(host.store.preferences().getBoolean("measurement_enabled", true));
        // Setting the service directly skips binding, so consent calls reach the Fake at once.
        client.service = service;
        new DispatchRunnable(9, recorder, new DmaConsent(30, "granted"), false).run();
        // Source 40 is rejected after 30 was kept, so a larger number here means lower precedence;
        // the Fake and the preferences keep "30;granted".
        new DispatchRunnable(9, recorder, new DmaConsent(40, "denied"), false).run();
        assertEquals(List.of("30;granted"), service.calls);
        assertEquals("30;granted", host.store.preferences().getString("dma_consent_settings", null));
        assertEquals("Lower precedence consent source ignored, proposed source: 40", host.logger.info.lines.get(0));
        client.connector.onServiceConnected(gms, service);
        // The connection callback runs first and the service is cleared afterwards, so the next
        // consent run finds no service.
        client.service = null;
        shadowOf(Looper.getMainLooper()).idle();
        // Source 10 outranks 30, so it is stored. With no service, nothing is sent, and the run
        // itself does not attach one.
        new DispatchRunnable(9, recorder, new DmaConsent(10, "old"), false).run();
        assertNull(client.service);
        assertEquals(1, service.calls.size());
        assertEquals("10;old", host.store.preferences().getString("dma_consent_settings", null));
    }

    // Kinds 10, 11: screens go to a bound service, errors logged; a disconnect drops the service once.
    @Test
    public void screenAndDisconnect() {
        // No service is set yet, so this run logs the first error and records nothing.
        new DispatchRunnable(10, client, null, false).run();
        client.service = service;
        // A null screen is sent as id 0 with a null name and class, plus the app's package.
        new DispatchRunnable(10, client, null, false).run();
        new DispatchRunnable(10, client, new ScreenInfo(5, "Home", "Main"), false).run();
        service.fail = true;
        // With fail set, the RemoteException is caught and logged as the second error line.
        new DispatchRunnable(10, client, null, false).run();
        String pkg = app.getPackageName();
        assertEquals(List.of("0/null/null/" + pkg, "5/Home/Main/" + pkg), service.calls);
        assertEquals("Failed to send current screen to service", host.logger.error.lines.get(0));
        assertTrue(host.logger.error.lines.get(1).startsWith("Failed to send current screen to the service: android.os.RemoteException"));
        ComponentName name = new ComponentName("p", "c");
        new DispatchRunnable(name, 11, client.connector).run();
        // Repeating the disconnect adds no debug line: only one is logged for the two calls.
        new DispatchRunnable(name, 11, client.connector).run();
        assertNull(client.service);
        assertEquals(1, host.logger.debug.lines.size());
    }
}
