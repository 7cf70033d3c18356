// Stand-in for the crash reporter's stack-trace trimming interface.
package app.stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] compressStackTrace(StackTraceElement[] elements);
}
