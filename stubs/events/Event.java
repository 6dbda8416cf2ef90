// Stand-in for the sync layer's event: its origin (whose descriptor names the kind) and its data.
package events;

import model.Kind;

public final class Event {
    public final Origin origin;
    public final Object data;

    public Event(Kind kind, Object data) {
        origin = new Origin(new Descriptor(kind));
        this.data = data;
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
