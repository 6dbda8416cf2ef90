// Stand-in for the ads SDK's internal request: made from its builder; the plain ads read nothing from it (ads are not rebuilt).
package P1;

public class y0_2 {
    public y0_2(x0_2 builder) {
    }
}
