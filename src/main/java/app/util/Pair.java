package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** Pair.
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 */
public final class Pair<A, B> implements Serializable {
    /** Returns the first value. */
    public final A getFirst() {
        return this.first;
    }

    /** Returns the second value. */
    public final B getSecond() {
        return this.second;
    }

    /** Creates a new instance of Pair with the specified [first] and [second] values.
     * @param first the first value.
     * @param second the second value.
     */
    public Pair(A first, B second) {
        this.first  = first;
        this.second = second;
    }

    /** Returns the first value. */
    public final A component1() {
        return first;
    }

    /** Returns the second value. */
    public final B component2() {
        return second;
    }

    /** Returns string representation of the [Pair] including its [first] and [second] values. */
    @Override
    public String toString() {
        // Null components print as "null", e.g. "(null, 2)".
        return "(" + first + ", " + second + ")";
    }

    /** Returns true if this pair is equal to the specified [other] pair. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // Type arguments are erased, so any two pairs compare by their values alone.
        if (!(other instanceof Pair)) {
            return false;
        }

        Pair o = (Pair) other;

        // First components are compared before second; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.first, o.first)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.second, o.second)) {
            return false;
        }

        return true;
    }

    /** Returns hash code of the [Pair]. */
    @Override
    public int hashCode() {
        // A null component hashes as 0; hashes 1 and 2 give 1 * 31 + 2 = 33.
        int value = (this.first == null ? 0 : this.first.hashCode());
        return value * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    /** The first value of this pair. */
    private final A first;

    /** The second value of this pair. */
    private final B second;
}
