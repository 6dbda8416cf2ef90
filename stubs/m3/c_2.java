// Stand-in for the store update library's shared component slot.
package m3;

public class c_2 {
    public static e_2 a;
}
