// Stand-in for the consent SDK's request parameters and their builder: r marks a user under the age of consent.
package K3;

public class a_2 {
    public boolean r;

    public a_2(int kind) {
    }

    public a_2(a_2 builder) {
        r = builder.r;
    }
}
