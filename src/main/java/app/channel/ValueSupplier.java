/*
 * Declares a single getValue method for objects that supply an untyped value.
 */
package app.channel;

public interface ValueSupplier {

    Object getValue();
}
