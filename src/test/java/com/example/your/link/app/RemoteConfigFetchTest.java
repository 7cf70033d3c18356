/*
 * Writes a remote config as JSON to a temp file and points remote.config.url at its file URI
 * before any test starts, so each App.onCreate fetches it. After the fetch chain has run, the
 * fetched server list and ad config replace the defaults. The JSON lists native units with formats
 * 1, 3 and 2, and they come back as high, middle, low, so they are ordered by format from highest
 * to lowest. Keys the JSON leaves out fall back to AdConfig's own values.
 */
package com.example.your.link.app;

import static com.example.your.link.app.RemoteConfigDefaultsTest.awaitFetchChain;
import static com.example.your.link.app.RemoteConfigDefaultsTest.ids;
import static com.example.your.link.app.RemoteConfigDefaultsTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.AdConfig;
import app.queue.AppGlobals;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ServerCatalog;

/** App.onCreate with the remote-config place set to a local file: its values are fetched and activated. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetchTest {
    private static File remote;

    @BeforeClass
    public static void placeSet() throws IOException {
        // createTempFile gives a unique name; placeCleared deletes the file after the last test.
        remote = File.createTempFile("remote-config", ".json");
        // One server, and an ad_config holding only maxAds and natives. maxClicks and appOpens are
        // left out on purpose, so the test can see what fills those gaps.
        String json = "{\"server_list\": [{\"shortName\": \"FR\", \"fullName\": \"France\", \"ip\": \"127.0.0.1\","
                + " \"sPort\": 9000, \"fPort\": 1080, \"password\": \"p\", \"method\": \"aes-256-gcm\", \"count\": 1}],"
                + " \"ad_config\": {\"maxAds\": 7, \"natives\": ["
                + "{\"adUnitId\": \"low\", \"type\": \"native\", \"format\": 1},"
                + "{\"adUnitId\": \"high\", \"type\": \"native\", \"format\": 3},"
                + "{\"adUnitId\": \"middle\", \"type\": \"native\", \"format\": 2}]}}";
        Files.write(remote.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // toURI gives a file: URI. This runs before any test, and so before the App.onCreate that
        // Robolectric runs for each test.
        System.setProperty("remote.config.url", remote.toURI().toString());
    }

    @AfterClass
    public static void placeCleared() {
        // The property is JVM-wide. RemoteConfigDefaultsTest needs it unset.
        System.clearProperty("remote.config.url");
        remote.delete();
    }

    @After
    public void forgetFetchedConfig() {
        // Drops the FirebaseApp instances made for this test's application, so the next test's
        // App.onCreate starts with none.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void fetchedValuesReplaceDefaultsWithUnitsByPriority() throws InterruptedException {
        awaitFetchChain();
        assertEquals(Arrays.asList("France"), names(ServerCatalog.getServers()));
        AdConfig config = AppGlobals.adConfig();
        assertEquals(7, config.maxAds);
        // A key the fetched ad config leaves out takes AdConfig's own default, not the in-app default.
        assertEquals(10, config.maxClicks);
        // Formats 3, 2, 1 give high, middle, low.
        assertEquals(Arrays.asList("high", "middle", "low"), ids(config.natives));
        // With no appOpens key the list is empty; the default app-open unit does not come back.
        assertTrue(config.appOpens.isEmpty());
    }
}
