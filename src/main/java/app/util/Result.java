package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Result.
 * A value is either stored as itself (success) or wrapped in a [Failure].
 */
public final class Result<T> implements Serializable {
    /** Companion instance. */
    public static final Companion Companion = new Companion(null);

    /** Companion of Result. */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** Failure.
     * Wraps the exception of a failed outcome.
     */
    public static final class Failure
    implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            // Two failures are equal only through their wrapped exceptions.
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    /** success.
     * A successful value is stored as itself.
     */
    public static <T> Object success(Object value) {
        // Success values are returned unwrapped, null included; any non-Failure object counts as
        // success.
        return value;
    }

    /** exceptionOrNull.
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    public static final Throwable exceptionOrNull(Object value) {
        // Returns null for every success value, so a null result never means a failed outcome.
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    /** isFailure.
     * Returns `true` if this instance represents a failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public static final boolean isFailure(Object value) {
        // A Failure passed in as a plain value still reads as a failure.
        return value instanceof Failure;
    }

    /** isSuccess.
     * Returns `true` if this instance represents a successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public static final boolean isSuccess(Object value) {
        // Exact complement of isFailure for every input, null included.
        return !(value instanceof Failure);
    }
}
