// Stand-in for OneSignal's secondary influence tracker.
package entries;

import com.onesignal.l_2;

import shared.SharedHolder;

public final class SecondaryEntryAction extends EntryAction {
    public SecondaryEntryAction(SharedHolder holder, l_2 logger, l_2 clock) {
        super(holder, logger, clock);
    }
}
