/*
 * Holds a three-part version number whose components must each lie in 0..255, packed into one int
 * that ordering, equality and hashing all use. The constructor stores the parts and packs them,
 * and throws IllegalArgumentException if any part is out of range.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

/**
 * Immutable version number.
 */
public final class Version implements Comparable<Version> {
    @Override
    public int compareTo(Version other) {
        // Subtracting packed values orders by major, then minor, then patch. Packed lies in
        // 0..16777215, so the difference cannot overflow: 1.2.3 against 1.3.0 gives 66051 - 66304
        // = -253.
        return this.packed - other.packed;
    }

    private final int major;
    private final int minor;
    private final int patch;
    private final int packed;

    /** Create version from given components. */
    public Version(int major, int minor, int patch) {
        this.major  = major;
        this.minor  = minor;
        this.patch  = patch;
        this.packed = pack(major, minor, patch);
    }

    /** Checks that every component lies in 0..255 and packs them into a single int. */
    private final int pack(int major, int minor, int patch) {
        boolean inRange = (new IntRange(0, 255).contains(major) &&
                            new IntRange(0, 255).contains(minor) &&
                            new IntRange(0, 255).contains(patch));

        if (!inRange) {
            String msg = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(msg);
        }

        // Each component gets its own 8 bits, so distinct in-range triples never collide: 1.2.3
        // packs to 65536 + 512 + 3 = 66051.
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Version)) {
            return false;
        }

        // Matching packed values means matching all three components, because packing is
        // one-to-one within the checked range.
        return this.packed == ((Version) other).packed;
    }

    @Override
    public int hashCode() {
        return packed;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    /** Companion instance. */
    public static final Companion Companion = new Companion(null);

    /** Companion of Version. */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** A default version. */
    public static final Version DEFAULT = __VersionKt.defaultVersion();
}
