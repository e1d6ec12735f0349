package app.util;

class LazyKt {
    /** Creates a lazy value that is computed once, under a lock, by the given initializer. */
    public static <T> Lazy<T> lazy(m3.a_2<? extends T> initializer) {
        // Mask 2 discards the null lock, so the instance locks on itself.
        return new SynchronizedLazyImpl<>(initializer, null, 2, null);
    }
}
