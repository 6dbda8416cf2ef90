// Stand-in for OneSignal's primary influence tracker.
package entries;

import com.onesignal.l_2;

import shared.SharedHolder;

public final class PrimaryEntryAction extends EntryAction {
    public PrimaryEntryAction(SharedHolder holder, l_2 logger, l_2 clock) {
        super(holder, logger, clock);
    }
}
