// Stand-in for a minified runtime helper that no registry serves: a supplier of one value.
package m3;

public interface a_2<R> {
    /** Returns the value. */
    R b();
}
