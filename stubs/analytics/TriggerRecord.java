// Stand-in for the analytics SDK's queued trigger: its key and URI.
package analytics;

public class TriggerRecord {
    public final int key;
    public final String value;

    public TriggerRecord(int key, String value) {
        this.key = key;
        this.value = value;
    }
}
