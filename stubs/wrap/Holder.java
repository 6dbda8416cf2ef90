// Stand-in for a holder of one value.
package wrap;

public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
