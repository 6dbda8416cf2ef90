// Stand-in for the consent SDK's error builder.
package A2;

public class b0_2 {
    private final String message;
    private final int code;

    public b0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public q3.b_2 a() {
        return new q3.b_2(code, message);
    }
}
