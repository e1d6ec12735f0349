package app.util;

import kotlin.jvm.internal.Intrinsics;

/** ResultKt.
 */
public final class ResultKt {
    /** failure.
     * Creates an instance of class [Result.Failure] with the
     * specified [exception].
     */
    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /** throwOnFailure.
     * Throws exception if the result is failure.
     */
    public static final void throwOnFailure(Object value) {
        if (value instanceof Result.Failure) {
            Throwable exception = ((Result.Failure) value).exception;

            try {
                // Throwing and catching hands the exception to rethrow, which lets checked
                // exceptions escape undeclared.
                throw exception;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable propagates unchanged;
        // nothing is ever returned.
        throw (T) thrown;
    }
}
