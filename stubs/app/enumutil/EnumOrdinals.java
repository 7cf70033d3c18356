// Stand-in for the enum-ordinal helper of the crypto library's protobuf enums.
package app.enumutil;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value;
    }
}
