/*
 * Checks the Result helpers, which work on plain Objects: Result.success wraps a value,
 * ResultKt.failure wraps a throwable, and the static checks tell the two apart. throwOnFailure
 * passes a success and rethrows a failure's own exception.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;

public class ResultTest {
    @Test
    public void aResultIsASuccessOrAFailure() {
        Object success = Result.success("value");
        assertTrue(Result.isSuccess(success));
        assertFalse(Result.isFailure(success));
        assertNull(Result.exceptionOrNull(success));
        // Returns normally on a success.
        ResultKt.throwOnFailure(success);

        IllegalStateException exception = new IllegalStateException("broken");
        Object failure = ResultKt.failure(exception);
        assertTrue(Result.isFailure(failure));
        assertFalse(Result.isSuccess(failure));
        assertSame(exception, Result.exceptionOrNull(failure));
        assertEquals(ResultKt.failure(exception), failure);
        // A null value still counts as a success, so a success is not told apart by null.
        assertTrue(Result.isSuccess(Result.success(null)));
    }

    @Test
    public void throwOnFailureRethrowsTheOriginalCheckedException() {
        IOException exception = new IOException("disk");
        // Catching Exception and asserting the same instance shows the checked IOException comes
        // out unwrapped, not inside a runtime exception.
        Exception thrown = assertThrows(Exception.class, () -> ResultKt.throwOnFailure(ResultKt.failure(exception)));
        assertSame(exception, thrown);
    }

    @Test
    public void aFailureNeedsAnException() {
        // failure rejects a null exception at once.
        assertThrows(NullPointerException.class, () -> ResultKt.failure(null));
    }
}
