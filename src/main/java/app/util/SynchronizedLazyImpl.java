package app.util;

import java.io.Serializable;

/** SynchronizedLazyImpl.
 * Lazy value whose initializer runs at most once, guarded by a lock.
 */
final class SynchronizedLazyImpl<T>
implements Lazy<T>, Serializable {
    private m3.a_2<? extends T> initializer;

    /**
     * Volatile so the unlocked read in getValue sees a value published by another thread.
     */
    private volatile Object value;

    private final Object lock;

    /** Creates the lazy value.
     * @param initializer the initialization block.
     * @param lock the lock object, or null to lock on this instance.
     */
    public SynchronizedLazyImpl(m3.a_2<? extends T> initializer, Object lock) {
        n3.i_2.e(initializer, "initializer");

        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock  = lock == null ? this : lock;
    }

    /** Default-argument form: bit 2 of mask means no lock was given. */
    public SynchronizedLazyImpl(m3.a_2 initializer, Object lock, int mask, n3.e_2 marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    /** value. */
    @Override
    public T getValue() {
        Object _v1 = this.value;

        if (_v1 != UninitializedValue.INSTANCE) {
            return (T) _v1;
        }

        synchronized (lock) {
            // Re-read under the lock: another thread may have initialized it after the first
            // check.
            Object _v2 = this.value;

            if (_v2 == UninitializedValue.INSTANCE) {
                m3.a_2<? extends T> init = this.initializer;
                n3.i_2.b(init);

                // If the initializer throws, value stays unset and the initializer is kept, so the
                // next call retries.
                _v2 = init.b();

                this.value = _v2;
                // Dropping the initializer releases what it references once the value exists.
                this.initializer = null;
            }

            return (T) _v2;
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
