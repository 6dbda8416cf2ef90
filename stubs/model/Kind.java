// Stand-in for the sync layer's event kind: a named kind, equal by name.
package model;

public final class Kind {
    public final String name;

    public Kind(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Kind && ((Kind) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
