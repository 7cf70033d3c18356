// Stand-in for the crypto library's output-prefix type names.
package app.prefixtype;

public final class OutputPrefixTypeNames {
    public static String nameOf(int value) {
        return String.valueOf(value);
    }
}
