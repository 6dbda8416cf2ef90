// Stand-in for the measurement library's trigger URI: a queued trigger with its URI.
package measurement;

import analytics.TriggerRecord;

public final class TriggerUri extends TriggerRecord {
    public final String uri;

    public TriggerUri(String uri, int key, long value) {
        super(key, value);
        this.uri = uri;
    }
}
