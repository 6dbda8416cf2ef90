/*
 * Packs many unrelated deferred actions into one Runnable: kind picks a branch of run, and target
 * and payload are cast to whatever types that branch expects. Kinds 0 to 28 each have their own
 * case, and any other kind falls to the click-handling default. The branches cover measurement
 * service connection and disconnection, trigger URI registration, consent storage, task
 * continuations and listener delivery, WebView scripts, ad preference loading, ad loading and
 * click handling. Because the casts happen only inside run, a kind built with arguments of the
 * wrong types fails with ClassCastException when it runs, not when it is built. Several branches
 * hold the lock of the object they change for the whole step.
 */
package app.dispatch;

import adclient.AdContainerHost;
import adclient.AdRequestData;
import adclient.ClientConfig;
import adclient.RequestConverter;
import adclient.SessionManager;

import ads.AdServices;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import app.appset.AppSetStore;

import binder.ObjectUnwrapper;
import app.binder.WrappedObject;

import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.ads.J4_2;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.OF;
import com.google.android.gms.internal.ads.Wx;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.ads.t7;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.lorrevia.sankatmochan.SankatMochanHanuman;

import common.AppWebView;
import common.IndexedTask;
import common.JsSupport;
import common.PayloadSource;
import common.SecurityPolicyCompat;

import constraint.Controller;

import data.Payload;

import engine.CallbackEntry;
import engine.CallbackException;
import engine.CallbackList;
import engine.EngineJob;
import engine.EngineResource;

import events.Event;
import events.EventManager;
import events.EventQueue;
import events.Kinds;
import events.QueueTask;

import executors.ExecutorHolder;

import futures.SettableResult;

import handlers.LineHandler;
import handlers.Scheduler;

import helper.CompositeBuilder;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import lifecycle.ActivityCallbacks;

import loader.AdLoadTask;

import logging.AdLog;

import measurement.AppInfo;
import measurement.ClientTask;
import measurement.ConsentRules;
import measurement.DmaConsent;
import measurement.EventRecorder;
import measurement.FeatureFlags;
import measurement.HostComponent;
import measurement.InstallReferrer;
import measurement.Logger;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.ReferrerConnection;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.StateStore;
import measurement.TriggerUri;
import measurement.WorkerThread;

import model.Kind;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.Overlay;
import overlay.OverlayHost;

import prefs.AdPreferences;
import prefs.ErrorLog;
import prefs.SessionRequest;
import prefs.SessionTask;

import request.ResourceCallback;
import request.ResourceRequest;

import source.EventSource;

import state.TextState;

import tasks.CompleteListener;
import tasks.ContinuationJob;
import tasks.ExecutionFailure;
import tasks.ListenerSlot;
import tasks.PendingResult;
import tasks.SuccessListener;
import tasks.TaskHandle;

import tracker.Tracker;

import ui.Receiver;

import util.ValueCallback;

import work.ForegroundTask;

import wrap.Holder;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run and toString; it is final, so one instance always performs the
     * same action.
     */
    public final int kind;
    /**
     * Untyped operands whose real types depend on kind; for example, kind 12 needs a
     * ServiceConnector target and a MeasurementService payload.
     */
    public final Object target;
    public final Object payload;

    /**
     * Argument order here is kind, target, payload, which differs from the three-argument
     * constructor further down that takes payload first.
     */
    public DispatchRunnable(int kind, Object target, Object payload, boolean ignored) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs under the connector's monitor, so connecting is cleared and the service is installed as
     * one step as seen by other code synchronized on the same connector.
     */
    private final void onServiceConnected() {
        synchronized (((ServiceConnector) this.target)) {
            ((ServiceConnector) this.target).connecting = false;
            // If the client already reports a connection, the newly delivered service is dropped
            // and only the connecting flag is cleared.
            if (!((ServiceConnector) this.target).client.isConnected()) {
                ((ServiceConnector) this.target).client.log().verbose.write("Connected to remote service");
                ServiceClient client = ((ServiceConnector) this.target).client;
                MeasurementService service = (MeasurementService) this.payload;
                // The order is thread check, then service assignment, then timeout reset, then
                // flush, so pending work is flushed only once the service is in place.
                client.checkThread();
                client.service = service;
                client.resetTimeout();
                client.flushPending();
            }
        }
    }

    /**
     * Reads the listener under the slot's lock; a null listener means nothing is delivered, so
     * clearing the listener under the same lock stops later deliveries.
     */
    private final void deliverCallback() {
        synchronized (((ListenerSlot) this.target).lock) {
            CompleteListener listener = (CompleteListener) ((ListenerSlot) this.target).listener;
            if (listener != null) {
                listener.onComplete((TaskHandle) this.payload);
            }
        }
    }

    private final void dispatchValue() {
        synchronized (((ListenerSlot) this.target).lock) {
            SuccessListener listener = (SuccessListener) ((ListenerSlot) this.target).listener;
            if (listener != null) {
                // Unlike deliverCallback, this passes the task's result rather than the task
                // handle to the listener.
                listener.onSuccess(((TaskHandle) this.payload).getResult());
            }
        }
    }

    /**
     * Initialization runs while holding the session manager's own lock, so it cannot overlap other
     * code that locks sessions.lock.
     */
    private final void initWithContext() {
        SessionManager sessions = (SessionManager) this.payload;
        Context context = (Context) this.target;
        synchronized (sessions.lock) {
            sessions.initialize(context);
        }
    }

    /**
     * Fills the preference holder from the private shared preferences file, giving each field its
     * stored value when the key exists and keeping its current value otherwise.
     */
    private final void loadPreferences() {
        AdPreferences adPreferences = (AdPreferences) this.payload;
        Context context = (Context) this.target;
        Objects.requireNonNull(adPreferences);
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        // The editor is created outside the lock, and both the preferences and the editor are
        // published inside it.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        try {
            Object lock = adPreferences.lock;
            synchronized (lock) {
                adPreferences.preferences = sharedPreferences;
                adPreferences.editor = edit;
                // NetworkSecurityPolicy exists only from API level 23 (M), so the policy is
                // applied only on those releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    SecurityPolicyCompat.applyPolicy(NetworkSecurityPolicy.getInstance());
                }
                // Each read passes the field's current value as the default; with no "use_https"
                // key stored, useHttps keeps whatever it held before.
                adPreferences.useHttps = adPreferences.preferences.getBoolean("use_https", adPreferences.useHttps);
                adPreferences.contentUrlOptedOut = adPreferences.preferences.getBoolean("content_url_opted_out", adPreferences.contentUrlOptedOut);
                adPreferences.contentUrlHashes = adPreferences.preferences.getString("content_url_hashes", adPreferences.contentUrlHashes);
                adPreferences.gadIdless = adPreferences.preferences.getBoolean("gad_idless", adPreferences.gadIdless);
                adPreferences.contentVerticalOptedOut = adPreferences.preferences.getBoolean("content_vertical_opted_out", adPreferences.contentVerticalOptedOut);
                adPreferences.contentVerticalHashes = adPreferences.preferences.getString("content_vertical_hashes", adPreferences.contentVerticalHashes);
                adPreferences.versionCode = adPreferences.preferences.getInt("version_code", adPreferences.versionCode);
                // When both the L7.g flag and forceDefaults are true, stored app settings are
                // ignored and replaced with empty text and timestamp 0.
                if ((Boolean) L7.g.t() && ClientConfig.instance.settings.forceDefaults) {
                    adPreferences.appSettings = new TextState("", 0L);
                } else {
                    adPreferences.appSettings = new TextState(adPreferences.preferences.getString("app_settings_json", (String) adPreferences.appSettings.text), adPreferences.preferences.getLong("app_settings_last_update_ms", adPreferences.appSettings.timestamp));
                }
                adPreferences.appLastBackgroundTimeMs = adPreferences.preferences.getLong("app_last_background_time_ms", adPreferences.appLastBackgroundTimeMs);
                adPreferences.requestInSessionCount = adPreferences.preferences.getInt("request_in_session_count", adPreferences.requestInSessionCount);
                adPreferences.firstAdRequestTimeMs = adPreferences.preferences.getLong("first_ad_req_time_ms", adPreferences.firstAdRequestTimeMs);
                adPreferences.neverPoolSlots = adPreferences.preferences.getStringSet("never_pool_slots", adPreferences.neverPoolSlots);
                adPreferences.displayCutout = adPreferences.preferences.getString("display_cutout", adPreferences.displayCutout);
                adPreferences.appMeasurementNpa = adPreferences.preferences.getInt("app_measurement_npa", adPreferences.appMeasurementNpa);
                adPreferences.sdAppMeasureNpa = adPreferences.preferences.getInt("sd_app_measure_npa", adPreferences.sdAppMeasureNpa);
                adPreferences.sdAppMeasureNpaTs = adPreferences.preferences.getLong("sd_app_measure_npa_ts", adPreferences.sdAppMeasureNpaTs);
                adPreferences.inspectorInfo = adPreferences.preferences.getString("inspector_info", adPreferences.inspectorInfo);
                adPreferences.linkedDevice = adPreferences.preferences.getBoolean("linked_device", adPreferences.linkedDevice);
                adPreferences.linkedAdUnit = adPreferences.preferences.getString("linked_ad_unit", adPreferences.linkedAdUnit);
                adPreferences.inspectorUiStorage = adPreferences.preferences.getString("inspector_ui_storage", adPreferences.inspectorUiStorage);
                adPreferences.tcString = adPreferences.preferences.getString("IABTCF_TCString", adPreferences.tcString);
                adPreferences.hasConsentForCookies = adPreferences.preferences.getInt("gad_has_consent_for_cookies", adPreferences.hasConsentForCookies);
                // Missing settings parse as an empty object from "{}"; malformed JSON only logs a
                // warning and leaves the previous nativeAdvancedSettings in place.
                try {
                    adPreferences.nativeAdvancedSettings = new JSONObject(adPreferences.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException jsonException) {
                    AdLog.logWarning("Could not convert native advanced settings to json object", jsonException);
                }
                // Called only after every field has been read, so onLoaded sees the full state; if
                // any step throws first, onLoaded is skipped.
                adPreferences.onLoaded();
            }
        } catch (Throwable failure) {
            AdServices.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", failure);
            ErrorLog.logFailure("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", failure);
        }
    }

    /**
     * Delivers a finished resource to a request if that request is still registered on the engine
     * job, then lowers the job's pending count.
     */
    private final void deliverResource() {
        ResourceRequest request = (ResourceRequest) this.payload;
        // The state check runs before either lock is taken; the locks are then taken in the order
        // request, then job.
        request.stateChecker.check();
        synchronized (request.lock) {
            synchronized ((EngineJob) this.target) {
                CallbackList callbacks = ((EngineJob) this.target).callbacks;
                ResourceCallback callback = (ResourceCallback) this.payload;
                Objects.requireNonNull(callbacks);
                CallbackEntry entry = new CallbackEntry(callback, ExecutorHolder.direct);
                // Delivery happens only if the job still holds an entry made from this callback
                // with ExecutorHolder.direct; the pending count is decremented either way, but not
                // when the callback throws.
                if (callbacks.entries.contains(entry)) {
                    EngineJob job = (EngineJob) this.target;
                    ResourceCallback readyCallback = (ResourceCallback) this.payload;
                    Objects.requireNonNull(job);
                    try {
                        EngineResource resource = job.resource;
                        ((ResourceRequest) readyCallback).onResourceReady(resource, 5);
                    } catch (Throwable failure) {
                        // Any failure inside onResourceReady is rethrown wrapped in
                        // CallbackException, which leaves the job's pending count undecremented.
                        throw new CallbackException(failure);
                    }
                }
                ((EngineJob) this.target).decrementPending();
            }
        }
    }

    /**
     * Each case casts target and payload for itself and returns; kinds 5 and 6 end by throwing
     * instead.
     */
    @Override
    public final void run() {
        Boolean jsSupported;
        switch (this.kind) {
            case 0:
                AppSetStore appSetStore = (AppSetStore) this.target;
                Future future = (Future) this.payload;
                // Failures from this call end the branch early: for ExecutionException the cause
                // is passed on, while RuntimeException and Error are passed on as they are.
                try {
                    com.bumptech.glide.e_2.k((PendingResult) future);
                } catch (ExecutionException executionException) {
                    appSetStore.handleRegistrationFailure(executionException.getCause());
                    return;
                } catch (RuntimeException runtimeException) {
                    appSetStore.handleRegistrationFailure(runtimeException);
                    return;
                } catch (Error error) {
                    appSetStore.handleRegistrationFailure(error);
                    return;
                }
                // From here on the future completed; the recorder must be on its own thread before
                // its state is touched.
                EventRecorder recorder = (EventRecorder) appSetStore.secondary;
                recorder.checkThread();
                boolean enabled = ((MeasurementHost) recorder.host).config.isEnabled(null, FeatureFlags.triggerUriRegistration);
                TriggerUri triggerUri = (TriggerUri) appSetStore.primary;
                // With the feature enabled, the URI is stored under its key in the saved
                // SparseArray, replacing any entry with the same key, and the state is set to 1.
                if (enabled) {
                    HostComponent recorderComponent = (EventRecorder) appSetStore.secondary;
                    SparseArray triggerUris = recorderComponent.store().loadTriggerUris();
                    triggerUris.put(triggerUri.key, triggerUri.value);
                    recorderComponent.store().saveTriggerUris(triggerUris);
                    // Both branches clear registering before calling processNextTrigger.
                    recorder.registering = false;
                    recorder.registrationState = 1;
                    recorder.log().verbose.writeValue(triggerUri.uri, "Successfully registered trigger URI");
                    recorder.processNextTrigger();
                    return;
                }
                recorder.registering = false;
                recorder.processNextTrigger();
                recorder.log().verbose.writeValue(triggerUri.uri, "registerTriggerAsync ran. uri");
                return;
            case 1:
                // Runs a script on the WebView, through evaluateJavascript when the cached probe
                // allows it and through a javascript: URL otherwise.
                WebView webView = (AppWebView) this.payload;
                String script = (String) this.target;
                synchronized (JsSupport.class) {
                    // Probe once whether evaluateJavascript can be used on this WebView.
                    if (JsSupport.evaluateSupported == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            jsSupported = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            jsSupported = Boolean.FALSE;
                        }
                        JsSupport.evaluateSupported = jsSupported;
                    }
                    jsSupported = JsSupport.evaluateSupported;
                }
                // The probe result is cached in a static field, so later scripts on any WebView
                // reuse the first probe's answer.
                if (jsSupported) {
                    webView.evaluateJavascript(script, null);
                    return;
                }
                // Fallback example: the script "f()" is loaded as the URL "javascript:f()".
                webView.loadUrl("javascript:".concat(script));
                return;
            case 2:
                // The payload receiver is only checked for null; the value taken from the
                // PayloadSource is what is handled.
                Payload content = ((PayloadSource) this.target).get();
                Objects.requireNonNull((Receiver) this.payload);
                SankatMochanHanuman.handlePayload(content);
                return;
            case 3:
                EventManager manager = ((EventSource) this.target).manager;
                Objects.requireNonNull(manager);
                Event event = (Event) this.payload;
                Kind kind = event.origin.descriptor.kind();
                // Events go to the primary queue only when their kind is non-null and equals
                // Kinds.PRIMARY; a null kind goes to the secondary queue.
                EventQueue queue = (kind == null || !kind.equals(Kinds.PRIMARY)) ? (EventQueue) manager.secondaryQueue : (EventQueue) manager.primaryQueue;
                manager.dispatch((List) queue.runner.run(new QueueTask(queue, event)));
                return;
            // Unregisters the lifecycle callbacks held in target from the application held in
            // payload.
            case 4:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
                return;
            case 5:
                // Rethrows on the running thread, with payload as the message and target as the
                // cause.
                throw new RuntimeException((String) this.payload, (Throwable) this.target);
            case 6:
                // Queries the install referrer service for this connection's package on the
                // measurement worker thread, logging a null reply or an exception.
                ReferrerConnection connection = (ReferrerConnection) this.target;
                InstallReferrer referrer = connection.referrer;
                MeasurementHost host = referrer.measurementHost;
                WorkerThread worker = host.worker;
                MeasurementHost.ensureInitialized(worker);
                worker.checkThread();
                J_2 referrerService = (J_2) this.payload;
                Logger logger = host.logger;
                // A null service only logs a warning; the branch still goes on to the thread check
                // and throw below.
                if (referrerService != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", connection.packageName);
                    try {
                        t5 proxy = (L_2) referrerService;
                        Parcel request = proxy.Q();
                        G_2.c(request, bundle);
                        Parcel reply = proxy.F2(request, 1);
                        Bundle response = (Bundle) G_2.a(reply, Bundle.CREATOR);
                        // The reply Parcel is recycled right after the Bundle is read, so it is
                        // not touched again.
                        reply.recycle();
                        if (response == null) {
                            MeasurementHost.ensureInitialized(logger);
                            logger.error.write("Install Referrer Service returned a null response");
                        }
                    } catch (Exception exception) {
                        MeasurementHost.ensureInitialized(logger);
                        String message = exception.getMessage();
                        logger.error.writeValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    MeasurementHost.ensureInitialized(logger);
                    logger.warning.write("Attempting to use Install Referrer Service while it is not initialized");
                }
                // Every path through this case reaches this second thread check and then the
                // IllegalStateException.
                WorkerThread workerAfter = referrer.measurementHost.worker;
                MeasurementHost.ensureInitialized(workerAfter);
                workerAfter.checkThread();
                throw new IllegalStateException("Unexpected call on client side");
            case 7:
                // Builds app info without the flag set (false) and submits an IndexedTask with it
                // and the Z_2 payload, using task code 8.
                ServiceClient client = ((AppMeasurementDynamiteService) this.target).q.serviceClient();
                client.checkThread();
                client.checkInitialized();
                AppInfo appInfo = client.buildAppInfo(false);
                client.submit(new IndexedTask(client, appInfo, (Z_2) this.payload, 8, false));
                return;
            case 8:
                ((EventRecorder) this.target).setEnabled((Boolean) this.payload, true);
                return;
            case 9:
                // Stores DMA consent only if the proposed source takes precedence over the stored
                // one; otherwise the proposal is logged and dropped.
                EventRecorder consentRecorder = (EventRecorder) this.target;
                StateStore store = consentRecorder.store();
                store.checkThread();
                store.checkThread();
                DmaConsent stored = DmaConsent.parse(store.preferences().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.payload;
                // The stored value is parsed from "dma_consent_settings", which may be absent
                // (null) when nothing was saved yet.
                if (ConsentRules.hasPrecedence(proposed.source, stored.source)) {
                    SharedPreferences.Editor editor = store.preferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    // apply writes asynchronously, and the branch does not wait for the write to
                    // finish.
                    editor.apply();
                    consentRecorder.log().debug.writeValue(proposed, "Setting DMA consent(FE)");
                    MeasurementHost consentHost = (MeasurementHost) consentRecorder.host;
                    ServiceClient currentClient = consentHost.serviceClient();
                    currentClient.checkThread();
                    currentClient.checkInitialized();
                    // A local client, or a remote one at service version 241200 or higher, gets a
                    // ClientTask(1) submission; an older remote service is reset with false
                    // instead.
                    if (!currentClient.isRemote() || currentClient.environment().serviceVersion() >= 241200) {
                        ServiceClient taskClient = consentHost.serviceClient();
                        taskClient.checkThread();
                        taskClient.checkInitialized();
                        ClientTask clientTask = new ClientTask(1);
                        clientTask.client = taskClient;
                        taskClient.submit(clientTask);
                        return;
                    }
                    consentHost.serviceClient().reset(false);
                    return;
                }
                consentRecorder.log().info.writeValue(proposed.source, "Lower precedence consent source ignored, proposed source");
                return;
            case 10:
                ServiceClient screenClient = (ServiceClient) this.target;
                MeasurementService service = screenClient.service;
                // With no bound service, the screen is not sent and only an error is logged.
                if (service == null) {
                    screenClient.log().error.write("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.payload;
                    // A null screen is sent as id 0 with null name and class, together with the
                    // app's package name.
                    if (screen == null) {
                        service.sendCurrentScreen(0L, null, null, ((MeasurementHost) screenClient.host).appContext.getPackageName());
                    } else {
                        service.sendCurrentScreen(screen.id, screen.name, screen.className, ((MeasurementHost) screenClient.host).appContext.getPackageName());
                    }
                    // The timeout is reset only after a successful send; on RemoteException it is
                    // left alone.
                    screenClient.resetTimeout();
                    return;
                } catch (RemoteException remoteException) {
                    screenClient.log().error.writeValue(remoteException, "Failed to send current screen to the service");
                    return;
                }
            case 11:
                // Handles a disconnect from the measurement service; the component name is used
                // only for logging.
                ServiceClient disconnectedClient = ((ServiceConnector) this.target).client;
                disconnectedClient.checkThread();
                // Only a client that still holds a service is cleared and handled, so a repeated
                // disconnect does nothing.
                if (disconnectedClient.service != null) {
                    disconnectedClient.service = null;
                    disconnectedClient.log().debug.writeValue((ComponentName) this.payload, "Disconnected from device MeasurementService");
                    disconnectedClient.checkThread();
                    disconnectedClient.handleDisconnect();
                    return;
                }
                return;
            case 12:
                onServiceConnected();
                return;
            case 13:
                // A closed TextState ignores the line entirely.
                TextState textState = (TextState) ((Holder) this.target).value;
                if (!textState.closed) {
                    textState.prepare();
                    LineHandler handler = (LineHandler) textState.handler;
                    String line = (String) this.payload;
                    // A numeric count is taken from the input only when no LineHandler is set;
                    // with a handler, every line is appended as it is.
                    if (handler == null) {
                        // Short numeric input sets the count instead of being appended.
                        if (line.length() <= 6) {
                            try {
                                // A number of six characters or fewer always returns without
                                // appending: "12" sets the count to 12, while "0" or "-5" changes
                                // nothing.
                                int count = Integer.parseInt(line);
                                if (count > 0) {
                                    textState.setCount(count);
                                }
                                return;
                            } catch (NumberFormatException unused) {
                            }
                        }
                        // Non-numeric text, or text longer than six characters such as "1234567",
                        // resets the count to 1 and is then appended.
                        textState.setCount(1);
                    }
                    textState.append(line);
                }
                return;
            // pending is cleared before the runnable runs, so anything the runnable stores in
            // pending is kept.
            case 14:
                ((Scheduler) this.target).pending = null;
                ((Runnable) this.payload).run();
                return;
            case 15:
                // Converts the request data with the task's context and loads it through the
                // task's service; a RemoteException is logged, not thrown.
                AdRequestData requestData = (AdRequestData) this.target;
                AdLoadTask loadTask = (AdLoadTask) this.payload;
                Objects.requireNonNull(loadTask);
                try {
                    loadTask.service.loadAd(RequestConverter.convert(loadTask.context, requestData));
                    return;
                } catch (RemoteException remoteException) {
                    AdLog.logError("Failed to load ad.", remoteException);
                    return;
                }
            case 16:
                // Completes the continuation's result from the source task: canceled if the source
                // was canceled, otherwise with the continuation's value or failure.
                TaskHandle sourceTask = (TaskHandle) this.payload;
                if (sourceTask.canceled) {
                    ((ContinuationJob) this.target).result.cancel();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((ContinuationJob) this.target).continuation.then(sourceTask);
                } catch (ExecutionFailure failure) {
                    ContinuationJob job = (ContinuationJob) this.target;
                    // An ExecutionFailure whose cause is an Exception passes that cause on; any
                    // other cause leaves the ExecutionFailure itself as the exception.
                    if (failure.getCause() instanceof Exception) {
                        job.result.setException((Exception) failure.getCause());
                    } else {
                        job.result.setException(failure);
                    }
                    return;
                } catch (Exception exception) {
                    ((ContinuationJob) this.target).result.setException(exception);
                    return;
                }
                ((ContinuationJob) this.target).result.setResult(continuationResult);
                return;
            case 17:
                deliverCallback();
                return;
            case 18:
                dispatchValue();
                return;
            case 19:
                // Runs the Callable and stores its outcome in the task handle.
                TaskHandle taskHandle = (TaskHandle) this.payload;
                try {
                    taskHandle.setResult(((Callable) this.target).call());
                    return;
                } catch (Exception exception) {
                    taskHandle.setException(exception);
                    return;
                } catch (Throwable throwable) {
                    taskHandle.setException(new RuntimeException(throwable));
                    return;
                }
            // Hands target to the callback in payload, the reverse of the usual target/payload
            // roles.
            case 20:
                ((ValueCallback) this.payload).accept(this.target);
                return;
            case 21:
                // Each controller has the tracker's state set as current and is updated with it;
                // the state is read again on each iteration.
                for (Controller controller : (List<Controller>) this.payload) {
                    Object state = controller.current = ((Tracker) this.target).state;
                    controller.update(controller.callback, state);
                }
                return;
            case 22:
                // Unwraps the view from the WrappedObject target and adds it to the host's
                // container.
                AdContainerHost containerHost = (AdContainerHost) this.payload;
                Objects.requireNonNull(containerHost);
                View view = (View) ObjectUnwrapper.unwrap((WrappedObject) this.target);
                containerHost.container.addView(view);
                return;
            case 23:
                initWithContext();
                return;
            case 24:
                // The worker's foreground-info future is given to the SettableResult, so that
                // result follows the future's outcome.
                ForegroundTask foregroundTask = (ForegroundTask) this.target;
                PendingResult foregroundInfoAsync = foregroundTask.worker.getForegroundInfoAsync();
                ((SettableResult) this.payload).setFuture(foregroundInfoAsync);
                return;
            // Sets the target Drawable as the window background of the overlay's activity.
            case 25:
                ((Overlay) ((OverlayHost) this.payload).overlay).activity.getWindow().setBackgroundDrawable((Drawable) this.target);
                return;
            case 26:
                // Starts a new session when none is active for this context, id and token;
                // otherwise it runs a SessionTask of kind 4 on the Wx target.
                SessionRequest sessionRequest = (SessionRequest) this.payload;
                Objects.requireNonNull(sessionRequest);
                AdServices services = AdServices.instance;
                SessionManager sessions = services.sessions;
                String sessionId = sessionRequest.sessionId;
                String token = sessionRequest.token;
                Context context = sessionRequest.context;
                if (!sessions.isActive(context, sessionId, token)) {
                    services.sessions.start(context, sessionRequest.sessionId, sessionRequest.token);
                    return;
                }
                SessionTask sessionTask = new SessionTask(sessionRequest, 4);
                ((Wx) this.target).execute(sessionTask);
                return;
            case 27:
                loadPreferences();
                return;
            case 28:
                deliverResource();
                return;
            default:
                // Records a click: target is the URL string and payload holds the signals,
                // context, WebView and click handler.
                TaggingInterface tagging = (TaggingInterface) this.payload;
                Objects.requireNonNull(tagging);
                Uri clickUri = Uri.parse((String) this.target);
                try {
                    q7 flag = t7.Xa;
                    ClientConfig config = ClientConfig.instance;
                    Is extra = tagging.extraSignals;
                    // The extra signals are used only when the t7.Xa setting is true and
                    // extraSignals is present; otherwise the standard click signal is appended.
                    if ((Boolean) config.settings.get(flag) && extra != null) {
                        clickUri = extra.a(clickUri, tagging.context, tagging.webView, null);
                    } else {
                        clickUri = tagging.signals.appendClickSignal(clickUri, tagging.context, tagging.webView, null);
                    }
                } catch (J4_2 signalException) {
                    AdLog.logNotice("Failed to append the click signal to URL: ", signalException);
                    AdServices.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", signalException);
                }
                // The URI is opened on every path, with or without the added signals.
                tagging.clickHandler.open(clickUri.toString(), null);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description, built from the simple class name and the
        // AppSetStore target; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 0:
                CompositeBuilder builder = new CompositeBuilder(DispatchRunnable.class.getSimpleName());
                OF of = new OF(18, (byte) 0);
                ((OF) builder.tail).s = of;
                builder.tail = of;
                of.r = (AppSetStore) this.target;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Always builds kind 6, with the referrer service as payload and the connection as target; the
     * ServiceConnection argument is not stored.
     */
    public DispatchRunnable(ReferrerConnection connection, J_2 referrerService, ServiceConnection serviceConnection) {
        this.kind = 6;
        this.payload = referrerService;
        this.target = connection;
    }

    /**
     * Takes payload first, then kind, then target; swapping the objects with the other
     * constructor's order leads to ClassCastException in run.
     */
    public DispatchRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
