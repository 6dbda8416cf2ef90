// Stand-in for the store update library's update manager type.
package m3;

public interface b_2 {
}
