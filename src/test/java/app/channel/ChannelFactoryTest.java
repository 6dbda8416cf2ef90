package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import helper.CompositeBuilder;

import org.junit.Test;

public class ChannelFactoryTest {

    // Each builder has its own pool of the given size and the shared cache; values come from the supplier.
    @Test
    public void createPoolsSuppliedValues() {
        int[] made = {0};
        CompositeBuilder builder = ChannelFactory.create(1, () -> "v" + ++made[0]);
        Object first = builder.acquire();
        Object second = builder.acquire();
        assertEquals("v2", second);
        assertTrue(builder.release(first));
        assertFalse(builder.release(second));
        assertSame(first, builder.acquire());
        assertEquals("v3", builder.acquire());
        CompositeBuilder other = ChannelFactory.create(2, () -> "w");
        assertTrue(other.release(first));
        assertTrue(other.release(second));
        assertEquals("v4", builder.acquire());
        assertNotSame(builder.pool, other.pool);
        assertSame(ChannelFactory.cache, builder.cache);
        assertSame(builder.cache, other.cache);
    }
}
