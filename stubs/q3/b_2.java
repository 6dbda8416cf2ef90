// Stand-in for the consent SDK's form error: a code and a message.
package q3;

public class b_2 {
    public final int a;
    public final String b;

    public b_2(int code, String message) {
        a = code;
        b = message;
    }
}
