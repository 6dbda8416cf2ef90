// Stand-in for a scheduler: the task it has pending.
package handlers;

public class Scheduler {
    public Runnable pending;
}
