/*
 * Checks the value made by LazyKt.lazy: the initializer runs only on the first getValue and
 * toString reports an uncomputed value without running it. An initializer that throws leaves the
 * value uncomputed, so the next call runs it again.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class LazyTest {
    @Test
    public void theInitializerRunsOnce() {
        // Counts initializer runs; the count is part of the value, so a second run would show as
        // "value 2".
        AtomicInteger runs = new AtomicInteger();
        Lazy<String> lazy = LazyKt.lazy(() -> "value " + runs.incrementAndGet());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, runs.get());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.toString());
        assertEquals(1, runs.get());
    }

    @Test
    public void aThrowingInitializerIsRetried() {
        AtomicInteger runs = new AtomicInteger();
        Lazy<Integer> lazy = LazyKt.lazy(() -> {
            if (runs.incrementAndGet() == 1) {
                throw new IllegalStateException("first try");
            }
            return runs.get();
        });
        assertThrows(IllegalStateException.class, lazy::getValue);
        // The second run returns runs, now 2, and is kept; a further run would return 3, so the
        // third call proves it is not run again.
        assertEquals(Integer.valueOf(2), lazy.getValue());
        assertEquals(Integer.valueOf(2), lazy.getValue());
    }
}
