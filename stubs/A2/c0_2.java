// Stand-in for the consent SDK's consent information: a() tells from the stored status whether consent is gathered.
package A2;

public class c0_2 implements q3.a_2 {
    public final c_2 b;
    public final Object c = new Object();
    public boolean d;

    c0_2(c_2 component) {
        b = component;
    }

    public boolean a() {
        int status = b.x.getStatus();
        return status == f_2.NOT_REQUIRED || status == f_2.OBTAINED;
    }
}
