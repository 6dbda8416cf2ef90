// Stand-in for the consent SDK's form source; the plain form reads nothing from it.
package A2;

public class p_2 {
}
