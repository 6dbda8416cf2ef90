// Stand-in for the ads SDK's app-open ad load callback (ads are not rebuilt).
package K1;

public abstract class a_2 extends U1.b_2 {
}
