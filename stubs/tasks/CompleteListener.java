// Stand-in for the tasks library's complete listener.
package tasks;

public interface CompleteListener {
    void onComplete(TaskHandle task);
}
