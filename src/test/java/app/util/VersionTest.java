/*
 * Checks Version: ordering compares major, then minor, then patch, each lower part only breaking a
 * tie; equality, hash and the dotted toString follow the three parts, and each part must lie in 0
 * to 255.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {
    @Test
    public void versionsOrderByMajorThenMinorThenPatch() {
        // 2.0.0 outranks 1.255.255 though its minor and patch are smaller, since major decides
        // first.
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertTrue(new Version(1, 2, 3).compareTo(new Version(1, 3, 0)) < 0);
        assertTrue(new Version(1, 2, 3).compareTo(new Version(1, 2, 4)) < 0);
        assertEquals(0, new Version(1, 2, 3).compareTo(new Version(1, 2, 3)));
        assertEquals(new Version(1, 2, 3), new Version(1, 2, 3));
        assertEquals(new Version(1, 2, 3).hashCode(), new Version(1, 2, 3).hashCode());
        assertNotEquals(new Version(1, 2, 3), new Version(3, 2, 1));
        assertEquals("1.2.3", new Version(1, 2, 3).toString());
        assertEquals(new Version(1, 0, 0), Version.DEFAULT);
    }

    @Test
    public void componentsLieIn0To255() {
        // 255 is the top value allowed; 256 in major or minor, or -1 in patch, each throws.
        new Version(255, 0, 255);
        assertThrows(IllegalArgumentException.class, () -> new Version(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 0, -1));
    }
}
