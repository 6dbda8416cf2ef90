// Stand-in for the consent SDK's consent information type (the code asks its implementation).
package q3;

public interface a_2 {
}
