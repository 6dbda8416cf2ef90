// Stand-in for the sync layer's listeners waiting on one request; complete hands out their calls.
package syncing;

import dberrors.StatusError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ListenRegistry {
    private final List<Consumer<StatusError>> waiting = new ArrayList<>();

    public synchronized void add(Consumer<StatusError> listener) {
        waiting.add(listener);
    }

    public synchronized List<Runnable> complete(StatusError error) {
        List<Runnable> calls = new ArrayList<>();
        for (Consumer<StatusError> listener : waiting) {
            calls.add(() -> listener.accept(error));
        }
        waiting.clear();
        return calls;
    }
}
