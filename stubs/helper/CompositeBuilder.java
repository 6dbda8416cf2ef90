// Stand-in for a pooled builder: takes values from its pool, else from the supplier, and returns them to the pool; or a to-string builder over a chain of value holders.
package helper;

import app.channel.ValueSupplier;

import com.google.android.gms.internal.ads.OF;
import com.google.android.material.datepicker.c_2;

import util.SyncPool;

public final class CompositeBuilder {
    public SyncPool pool;
    public ValueSupplier supplier;
    public c_2 cache;
    public String name;
    public final OF head = new OF(18, (byte) 0);
    public Object tail = head;

    public CompositeBuilder(String name) {
        this.name = name;
    }

    public CompositeBuilder(SyncPool pool, ValueSupplier supplier, c_2 cache) {
        this.pool = pool;
        this.supplier = supplier;
        this.cache = cache;
    }

    public Object acquire() {
        Object value = pool.acquire();
        return value != null ? value : supplier.getValue();
    }

    public boolean release(Object value) {
        return pool.release(value);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(name).append('{');
        String separator = "";
        for (OF holder = head.s; holder != null; holder = holder.s) {
            out.append(separator).append(holder.r);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
