// Stand-in for the shadowsocks core's private database: profiles and settings, kept in memory.
package com.github.shadowsocks.database;

import java.util.HashMap;
import java.util.Map;

public final class PrivateDatabase {
    public static final Companion Companion = new Companion();
    /**
     * Profiles and settings live only in these maps, so unlike the core's Room database nothing
     * survives the process ending.
     */
    private static final ProfileDao profileDao = new ProfileDao();
    private static final KeyValuePairDao pairDao = new KeyValuePairDao();

    public static final class Companion {
        public ProfileDao getProfileDao() {
            return profileDao;
        }

        public KeyValuePairDao getPairDao() {
            return pairDao;
        }
    }

    public static final class ProfileDao {
        private final Map<Long, Profile> profiles = new HashMap<>();
        private long nextId = 1;

        synchronized Profile create() {
            Profile profile = new Profile();
            profile.id = nextId++;
            profiles.put(profile.id, profile);
            return profile;
        }

        public synchronized Profile get(long id) {
            return profiles.get(id);
        }

        /** Replaces the stored profile with the same id; returns the number of rows changed. */
        public synchronized int update(Profile profile) {
            if (!profiles.containsKey(profile.id)) {
                return 0;
            }
            profiles.put(profile.id, profile);
            return 1;
        }
    }

    public static final class KeyValuePairDao {
        private final Map<String, KeyValuePair> pairs = new HashMap<>();

        public synchronized KeyValuePair get(String key) {
            return pairs.get(key);
        }

        public synchronized void put(KeyValuePair pair) {
            pairs.put(pair.key, pair);
        }
    }
}
