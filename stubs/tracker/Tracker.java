// Stand-in for WorkManager's constraint tracker: its current state.
package tracker;

public class Tracker {
    public volatile Object state;
}
