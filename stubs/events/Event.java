// Stand-in for the sync layer's event: its origin (whose descriptor names the kind).
package events;

import model.Kind;

public final class Event {
    public final Origin origin;

    public Event(Kind kind, Object data) {
        origin = new Origin(new Descriptor(kind));
    }

    public static final class Origin {
        public final Descriptor descriptor;

        Origin(Descriptor descriptor) {
            this.descriptor = descriptor;
        }
    }

    public static final class Descriptor {
        private final Kind kind;

        Descriptor(Kind kind) {
            this.kind = kind;
        }

        public Kind kind() {
            return kind;
        }
    }
}
