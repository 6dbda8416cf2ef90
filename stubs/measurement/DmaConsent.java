// Stand-in for the measurement library's DMA consent: a source number and its settings, stored as "source;settings".
package measurement;

public final class DmaConsent {
    public final int source;
    public final String serialized;

    public DmaConsent(int source, String settings) {
        this.source = source;
        serialized = source + ";" + settings;
    }

    public static DmaConsent parse(String stored) {
        if (stored == null) {
            return new DmaConsent(100, "");
        }
        int cut = stored.indexOf(';');
        return new DmaConsent(Integer.parseInt(stored.substring(0, cut)), stored.substring(cut + 1));
    }

    @Override
    public String toString() {
        return serialized;
    }
}
