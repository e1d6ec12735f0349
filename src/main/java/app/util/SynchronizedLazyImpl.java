package app.util;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** SynchronizedLazyImpl.
 * Lazy value whose initializer runs at most once, guarded by a lock.
 */
final class SynchronizedLazyImpl<T>
implements Lazy<T>, Serializable {
    private Function0<? extends T> initializer;

    /**
     * Volatile so the unlocked read in getValue sees a value published by another thread.
     */
    private volatile Object value;

    private final Object lock;

    /** Creates the lazy value.
     * @param initializer the initialization block.
     * @param lock the lock object, or null to lock on this instance.
     */
    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock  = lock == null ? this : lock;
    }

    /** Default-argument form: bit 2 of mask means no lock was given. */
    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    /** value. */
    @Override
    public T getValue() {
        Object currentValue = this.value;

        if (currentValue != UninitializedValue.INSTANCE) {
            return (T) currentValue;
        }

        synchronized (lock) {
            // Re-read under the lock: another thread may have initialized it after the first
            // check.
            Object lockedValue = this.value;

            if (lockedValue == UninitializedValue.INSTANCE) {
                Function0<? extends T> init = this.initializer;
                Intrinsics.checkNotNull(init);

                // If the initializer throws, value stays unset and the initializer is kept, so the
                // next call retries.
                lockedValue = init.invoke();

                this.value = lockedValue;
                // Dropping the initializer releases what it references once the value exists.
                this.initializer = null;
            }

            return (T) lockedValue;
        }
    }

    /** isInitialized. */
    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    /** toString. */
    @Override
    public String toString() {
        // Does not force initialization.
        return (isInitialized() ?
                String.valueOf(getValue()) :
                "Lazy value not initialized yet.");
    }
}
