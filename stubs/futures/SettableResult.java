// Stand-in for a settable future: takes its outcome from another pending result once that one completes.
package futures;

import tasks.PendingResult;

public class SettableResult extends PendingResult {
    public void setFuture(PendingResult source) {
        source.whenComplete(() -> {
            if (source.isSuccessful()) {
                trySetResult(source.getValue());
            } else {
                trySetException(source.getException());
            }
        });
    }
}
