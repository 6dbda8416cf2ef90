// Stand-in for OneSignal's tracker keys.
package entrykeys;

public final class EntryKeys {
    public static final String PRIMARY = "primary";
    public static final String SECONDARY = "secondary";
}
