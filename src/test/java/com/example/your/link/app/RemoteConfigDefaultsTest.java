/*
 * Checks what the app reads when no remote-config URL is set: the server catalog and ad config
 * match the defaults, and a fetch attempt leaves them as they are. awaitFetchChain waits for the
 * remote-config executor by queuing marker tasks behind its pending work. names and ids turn
 * servers and ad units into string lists so whole lists can be compared in one assertion.
 * RemoteConfigFetchTest imports all three helpers.
 */
package com.example.your.link.app;

import static org.junit.Assert.assertEquals;

import app.model.AdConfig;
import app.model.AdUnit;
import app.queue.AppGlobals;
import com.example.your.link.bean.Server;
import configprovider.RemoteConfigProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ServerCatalog;

/** App.onCreate with no remote-config place set: the defaults from res/xml are what the app reads. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDefaultsTest {

    @BeforeClass
    public static void noPlaceSet() {
        // System properties are shared by the whole JVM, so a URL set by another test class would
        // otherwise still be there when each test's App.onCreate reads it.
        System.clearProperty("remote.config.url");
    }

    /** Waits until the remote-config thread has run what App.onCreate queued and what that queued. */
    static void awaitFetchChain() throws InterruptedException {
        // Each marker runs only after the tasks queued on the single remote-config thread before
        // it. A task that work queues while running ends up behind the marker, so three rounds
        // cover work queued up to three levels deep.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            RemoteConfigProvider.getInstance().executor.execute(done::countDown);
            // The boolean from await is ignored: after 10 s the loop goes on, and an unfinished
            // fetch then shows up in the assertions that follow.
            done.await(10, TimeUnit.SECONDS);
        }
    }

    static List<String> names(List<Server> servers) {
        List<String> names = new ArrayList<>();
        for (Server server : servers) {
            names.add(server.getFullName());
        }
        return names;
    }

    static List<String> ids(List<AdUnit> units) {
        List<String> ids = new ArrayList<>();
        for (AdUnit unit : units) {
            ids.add(unit.adUnitId);
        }
        return ids;
    }

    @Test
    public void defaultsGiveServerListAndAdConfig() {
        List<Server> servers = ServerCatalog.getServers();
        // The list order is the order of the defaults, with United States first.
        assertEquals(Arrays.asList("United States", "Japan", "Germany", "Singapore"), names(servers));
        assertEquals("127.0.0.1", servers.get(0).getIp());
        // The count 3 belongs to the first default server only.
        assertEquals(3, servers.get(0).getCount());

        AdConfig config = AppGlobals.adConfig();
        assertEquals(30, config.maxAds);
        assertEquals(5, config.maxClicks);
        assertEquals(Arrays.asList("ca-app-pub-3940256099942544/2247696110"), ids(config.natives));
        assertEquals(Arrays.asList("ca-app-pub-3940256099942544/1033173712"), ids(config.appOpens));
    }

    @Test
    public void failedFetchKeepsDefaults() throws InterruptedException {
        awaitFetchChain();
        // A null current means no fetched config was ever activated.
        assertEquals(null, RemoteConfigProvider.getInstance().activatedConfigsCache.current);
        // 4 is the size of the default list checked in the other test, so the defaults survived
        // the fetch attempt.
        assertEquals(4, ServerCatalog.getServers().size());
        assertEquals(30, AppGlobals.adConfig().maxAds);
    }
}
