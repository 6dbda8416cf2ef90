// Stand-in for the tasks library's continuation: turns a finished result into the next value.
package tasks;

public interface ResultTransform {
    Object transform(PendingResult result) throws Exception;
}
