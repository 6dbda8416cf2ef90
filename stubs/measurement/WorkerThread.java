// Stand-in for the measurement library's worker: a Handler on its looper; worker calls must run there.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class WorkerThread extends HostComponent {
    public final Handler handler;

    public WorkerThread(MeasurementHost host, Looper looper) {
        super(host);
        handler = new Handler(looper);
    }

    @Override
    public void checkThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
