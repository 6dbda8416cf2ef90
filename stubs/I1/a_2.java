// Stand-in for the ads SDK's ad error: a code and a message (ads are not rebuilt).
package I1;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b;
    }
}
