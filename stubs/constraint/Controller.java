// Stand-in for WorkManager's constraint controller: keeps the current state and hands it to its callback.
package constraint;

import util.ValueCallback;

public class Controller {
    public Object current;
    public ValueCallback callback;

    public void update(ValueCallback callback, Object state) {
        if (callback != null) {
            callback.accept(state);
        }
    }
}
