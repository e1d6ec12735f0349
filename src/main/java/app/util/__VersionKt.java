package app.util;

final class __VersionKt {
    /** The app's own version. */
    static Version defaultVersion() {
        return new Version(1, 0, 0);
    }
}
