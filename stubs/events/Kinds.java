// Stand-in for the sync layer's known event kinds.
package events;

import model.Kind;

public final class Kinds {
    public static final Kind PRIMARY = new Kind("primary");
}
