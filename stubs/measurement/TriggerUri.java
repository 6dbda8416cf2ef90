// Stand-in for the measurement library's trigger URI: the URI, its source key and timestamp.
package measurement;

public final class TriggerUri {
    public final String uri;
    public final int key;
    public final long value;

    public TriggerUri(String uri, int key, long value) {
        this.uri = uri;
        this.key = key;
        this.value = value;
    }
}
