/*
 * Declares a single getResult method for objects that can supply a Result.
 */
package app.channel;

public interface ResultProvider {

    Result getResult();
}
