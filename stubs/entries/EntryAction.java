// Stand-in for OneSignal's influence tracker: its data repository and the two services it uses.
package entries;

import com.onesignal.l_2;

import shared.SharedHolder;

public abstract class EntryAction {
    public final SharedHolder holder;
    public final l_2 logger;
    public final l_2 clock;

    protected EntryAction(SharedHolder holder, l_2 logger, l_2 clock) {
        this.holder = holder;
        this.logger = logger;
        this.clock = clock;
    }
}
