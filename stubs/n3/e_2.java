// Stand-in for a minified runtime helper that no registry serves: the marker type of the
// default-argument constructors.
package n3;

public final class e_2 {
    private e_2() {
    }
}
