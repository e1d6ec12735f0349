package app.util;

/** A value that is computed when it is first asked for. */
public interface Lazy<T> {
    /** Returns the value, computing it on the first call. */
    T getValue();
}
