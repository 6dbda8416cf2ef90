// Stand-in for the image engine's callback entry: a registered callback, equal by callback.
package engine;

import java.util.concurrent.Executor;

import request.ResourceCallback;

public class CallbackEntry {
    public final ResourceCallback callback;

    /**
     * The executor is dropped here; Glide keeps it and delivers the callback on it.
     */
    public CallbackEntry(ResourceCallback callback, Executor executor) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && callback.equals(((CallbackEntry) other).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
