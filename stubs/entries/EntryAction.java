// Stand-in for OneSignal's influence tracker (not rebuilt): made from its data repository and two services.
package entries;

import com.onesignal.l_2;

import shared.SharedHolder;

public abstract class EntryAction {
    protected EntryAction(SharedHolder holder, l_2 logger, l_2 clock) {
    }
}
