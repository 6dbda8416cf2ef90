// Stand-in for the analytics SDK's queued trigger: its source key and timestamp.
package analytics;

public class TriggerRecord {
    public final int key;
    public final long value;

    public TriggerRecord(int key, long value) {
        this.key = key;
        this.value = value;
    }
}
