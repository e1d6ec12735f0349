// Stand-in for a minified runtime helper that no registry serves: a closed range of ints.
package r3;

public final class c_2 {
    private final int first;
    private final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /** Returns whether the value lies in first..last. */
    public boolean o(int value) {
        return first <= value && value <= last;
    }
}
