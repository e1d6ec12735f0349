/*
 * Checks Pair's value semantics: equality and hash by both components, a parenthesized toString
 * and component accessors, null components included.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PairTest {
    @Test
    public void pairsWithEqualComponentsAreEqual() {
        Pair<Integer, String> pair = new Pair<>(1, "a");
        assertEquals(new Pair<>(1, "a"), pair);
        assertEquals(new Pair<>(1, "a").hashCode(), pair.hashCode());
        assertEquals("(1, a)", pair.toString());
        assertEquals(Integer.valueOf(1), pair.component1());
        assertEquals("a", pair.component2());
        assertNotEquals(new Pair<>(1, "b"), pair);
        assertNotEquals(new Pair<>(2, "a"), pair);
    }

    @Test
    public void nullComponentsCompareAndHashAsNull() {
        assertEquals(new Pair<>(null, 2), new Pair<>(null, 2));
        assertNotEquals(new Pair<>(null, 2), new Pair<>(1, 2));
        // A null first component counts as hash 0, so the hash is just the second's, 2; with 1 as
        // first component the next line expects 31*1+2 = 33.
        assertEquals(2, new Pair<>(null, 2).hashCode());
        assertEquals(33, new Pair<>(1, 2).hashCode());
        assertEquals("(null, 2)", new Pair<>(null, 2).toString());
    }
}
