package app.channel;

import static org.junit.Assert.*;

import helper.CompositeBuilder;

import org.junit.Test;

public class ChannelFactoryTest {

    // Own pool of the given size, shared cache; values come from the supplier and return while there is room.
    @Test
    public void createPoolsSuppliedValues() {
        int[] made = {0};
        CompositeBuilder builder = ChannelFactory.create(1, () -> "v" + ++made[0]);
        Object first = builder.acquire();
        Object second = builder.acquire();
        assertEquals("v2", second);
        assertTrue(builder.release(first));
        // The pool holds one value, so the second release is refused.
        assertFalse(builder.release(second));
        assertSame(first, builder.acquire());
        assertEquals("v3", builder.acquire());
        CompositeBuilder other = ChannelFactory.create(2, () -> "w");
        // The other pool is separate and takes both values within its size of 2, so builder still
        // makes v4.
        assertTrue(other.release(first));
        assertTrue(other.release(second));
        assertEquals("v4", builder.acquire());
        assertSame(ChannelFactory.cache, builder.cache);
        assertSame(builder.cache, other.cache);
    }
}
