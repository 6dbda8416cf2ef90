// Stand-in for the consent SDK's provider of a value it is given.
package A2;

public class Y_2 implements X_2 {
    private final Object value;

    public Y_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a_4() {
        return value;
    }
}
