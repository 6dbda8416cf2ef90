// Stand-in for the process lifecycle's registry: runs the observers' ON_START methods when the app's first activity starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts started activities per application and runs observers' ON_START methods when that count
 * reaches one; unlike androidx, it sends no other event, and an observer added while an activity
 * is started gets no ON_START at once.
 */
public class ProcessRegistry implements Application.ActivityLifecycleCallbacks {
    private final Map<Application, List<s_2>> observers = new HashMap<>();
    private final Map<Application, Integer> started = new HashMap<>();

    public void a(s_2 observer) {
        Application app = ActivityThread.currentApplication();
        if (!observers.containsKey(app)) {
            observers.put(app, new ArrayList<>());
            started.put(app, 0);
            app.registerActivityLifecycleCallbacks(this);
        }
        observers.get(app).add(observer);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Application app = activity.getApplication();
        started.put(app, started.get(app) + 1);
        if (started.get(app) == 1) {
            for (s_2 observer : new ArrayList<>(observers.get(app))) {
                for (Method method : observer.getClass().getMethods()) {
                    A_2 event = method.getAnnotation(A_2.class);
                    if (event != null && event.value() == m_2.ON_START) {
                        try {
                            method.invoke(observer);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Application app = activity.getApplication();
        started.put(app, started.get(app) - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
