// Stand-in for the consent SDK's form factory: the component that forms are built from.
package A2;

public class d_2 {
    public final c_2 a;

    d_2(c_2 component) {
        a = component;
    }
}
