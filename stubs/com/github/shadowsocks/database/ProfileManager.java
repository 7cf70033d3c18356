// Stand-in for the shadowsocks core's profile manager.
package com.github.shadowsocks.database;

public final class ProfileManager {

    /** A new empty profile with the next id, already stored. */
    public static Profile createProfile() {
        return PrivateDatabase.Companion.getProfileDao().create();
    }

    public static Profile getProfile(long id) {
        return PrivateDatabase.Companion.getProfileDao().get(id);
    }
}
