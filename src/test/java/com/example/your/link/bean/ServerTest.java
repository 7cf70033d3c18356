/*
 * Checks which flag drawable Server.getCountryFlag picks, by mapping the returned resource id back
 * to its entry name. Both the short and the full name are searched. The country checks come before
 * the "fast" check, and a pair that matches nothing gives server_unknown.
 */
package com.example.your.link.bean;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application stands in for the app's own, so its onCreate and remote-config startup don't
 * run for these pure lookups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerTest {

    private static String flagOf(String shortName, String fullName) {
        Server server = new Server();
        server.setShortName(shortName);
        server.setFullName(fullName);
        Application app = RuntimeEnvironment.getApplication();
        // getResourceEntryName throws Resources.NotFoundException for an id with no resource, so a
        // bad flag id fails as an exception, not a mismatch.
        return app.getResources().getResourceEntryName(server.getCountryFlag());
    }

    @Test
    public void flagComesFromShortOrFullNameInOrder() {
        // The short name JP decides here, since Tokyo 1 names no country.
        assertEquals("server_japan", flagOf("JP", "Tokyo 1"));
        // x matches nothing, so the full name Germany picks the flag.
        assertEquals("server_germany", flagOf("x", "Germany"));
        // "aus" contains "us": the United States branch is checked first.
        assertEquals("server_united_states", flagOf("aus", "Sydney"));
        // "fast" only when no country matched.
        assertEquals("server_fast", flagOf("Fast", "Fast Server"));
        assertEquals("server_unknown", flagOf("zz", "Nowhere"));
    }
}
