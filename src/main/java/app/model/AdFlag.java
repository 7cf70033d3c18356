package app.model;

/**
 * A single on/off flag.
 */
public final class AdFlag {

    /**
     * Off by default.
     */
    public boolean enabled = false;

    public AdFlag() {
    }
}
