// Stand-in for the ads SDK's reward item; the app reads nothing from it (ads are not rebuilt).
package c2;

public class b_2 {
}
