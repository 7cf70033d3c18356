package logging;

// Stand-in for an obfuscated Google measurement SDK class: the environment a service core runs in,
// here only the moment it was made.
public final class AppLogger {
    public final long createdAt = System.currentTimeMillis();
}
