// Stand-in for the analytics SDK's logged value.
package analytics;

public final class LogValue {
    private final String text;

    public LogValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
