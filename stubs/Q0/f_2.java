// Stand-in for the ads SDK's ad request builder; the app adds nothing to it (ads are not rebuilt).
package Q0;

public class f_2 {
    public f_2(int kind) {
    }
}
