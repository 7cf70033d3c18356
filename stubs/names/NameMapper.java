package names;

// Stand-in for an obfuscated Google measurement SDK helper: maps a name from one table to the
// name at the same place in the other table.
public final class NameMapper {
    private NameMapper() {
    }

    public static String translate(String name, String[] from, String[] to) {
        if (name == null || from == null || to == null) {
            return null;
        }
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
