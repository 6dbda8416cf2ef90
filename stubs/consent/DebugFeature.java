// Stand-in for the consent SDK's debug features.
package consent;

public enum DebugFeature {
    PREVIEWING_DEBUG_MESSAGES
}
