// Stand-in for the messaging RPC client: sends a bundle to a Messenger; the reply's data completes the result.
package rpc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import tasks.PendingResult;

public final class MessengerClient {
    private final Messenger target;

    public MessengerClient(Messenger target) {
        this.target = target;
    }

    public PendingResult send(Bundle data) {
        PendingResult result = new PendingResult();
        Message message = Message.obtain();
        message.setData(data);
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> result.trySetResult(reply.getData())));
        try {
            target.send(message);
        } catch (RemoteException e) {
            result.trySetException(e);
        }
        return result;
    }
}
