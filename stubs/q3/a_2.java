// Stand-in for the consent SDK's consent information: whether consent is gathered.
package q3;

public interface a_2 {
    boolean a();
}
