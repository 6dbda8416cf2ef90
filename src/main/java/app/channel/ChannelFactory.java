/*
 * Builds CompositeBuilder instances that pair a new SyncPool of the requested size and the
 * caller's ValueSupplier with one static cache shared by every builder.
 */
package app.channel;

import helper.CompositeBuilder;

import util.SyncPool;

public abstract class ChannelFactory {

    public static final com.google.android.material.datepicker.c_2 cache = new com.google.android.material.datepicker.c_2(14);

    public static CompositeBuilder create(final int size, final ValueSupplier supplier) {
        return new CompositeBuilder(new SyncPool(size), supplier, cache);
    }
}
