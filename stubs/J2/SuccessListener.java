// Stand-in for the tasks library's success listener.
package J2;

public interface SuccessListener {
    void onSuccess(Object result);
}
