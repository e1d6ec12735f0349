package app.util;

import kotlin.jvm.functions.Function0;

class LazyKt {
    /** Creates a lazy value that is computed once, under a lock, by the given initializer. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Mask 2 discards the null lock, so the instance locks on itself.
        return new SynchronizedLazyImpl<>(initializer, null, 2, null);
    }
}
