// Stand-in for the store update library's install error.
package k2;

public class l_2 extends Exception {

    public l_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
