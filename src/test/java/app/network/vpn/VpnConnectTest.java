/*
 * Runs the home screen's connect, reconnect and disconnect flows against a VpnService built by
 * Robolectric. That service's binder is handed to the app's bind, so service.getState() and
 * service.profile show what the app asked for. openHome grants the VPN permission, points
 * report.url at a local ReportServer, binds the service and starts MainActivity. reset waits for
 * reports in flight, stops the server and restores the shared VpnStateHandler and ServerHolder
 * state. ServerHolder.current picks the server a tap connects to, and screens opened by a connect
 * are read from home's started intents.
 */
package app.network.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.activity.result.ActivityResult;

import analytics.IpResolver;

import com.example.your.link.bean.Server;
import com.example.your.link.ui.MainActivity;
import com.example.your.link.ui.ResultActivity;
import com.github.shadowsocks.bg.ServiceBinder;
import com.google.android.gms.ads.AdActivity;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.ProfileManager;

import configdata.ConfigContainer;
import configprovider.RemoteConfigProvider;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.advert.startup.ActivityResultDispatcher;
import app.storage.AppCache;
import com.your.faster.vpn.safeApp.R;
import permission.VpnPermissionActivity;
import preference.SettingsStores;
import proxystate.ProxyState;

import servers.ReportServer;

/** Connect, disconnect and reconnect from the home screen, against the VPN service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectTest {

    /**
     * The binder the app is bound to, so tests can read the connection state and profile the
     * service ended up with.
     */
    private ServiceBinder service;
    private ReportServer reports;
    private ActivityController<MainActivity> home;

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Server server(String shortName, String ip) {
        Server server = new Server();
        server.setShortName(shortName);
        server.setFullName(shortName + " 1");
        server.setIp(ip);
        return server;
    }

    /**
     * The system's part: the VPN permission is granted and the bind from the home screen reaches
     * the VPN service's binder.
     */
    @Before
    public void openHome() throws Exception {
        // A null prepare result makes VpnService.prepare report the permission as granted, so no
        // permission screen is shown.
        ShadowVpnService.setPrepareResult(null);
        // The screens' own reports go to a report server, not into the shared upload cache.
        reports = new ReportServer(0);
        System.setProperty("report.url", reports.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, VpnService.class).setAction("com.github.shadowsocks.SERVICE");
        // The service is created and bound by hand, and its onBind result is kept as the
        // ServiceBinder.
        service = (ServiceBinder) Robolectric.buildService(VpnService.class, bind).create().get().onBind(bind);
        // Maps binds to VpnService onto that same binder, so the app and the test see one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class), service);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work home posted during setup before any test begins.
        idle(0);
    }

    @After
    public void reset() throws Exception {
        idle(1000);
        // Lets the screens' reports in flight reach this test's server before it stops.
        Thread.sleep(2000);
        reports.stop();
        System.clearProperty("report.url");
        // These fields are shared across tests, so each is put back to its idle value.
        VpnStateHandler.vpnState = ProxyState.Idle;
        ServerHolder.current = ServerHolder.EMPTY;
        Server fast = new Server();
        // Copies a new Server's default ip and ports back into EMPTY, so values a test wrote into
        // the shared EMPTY do not reach the next test.
        ServerHolder.EMPTY.setIp(fast.getIp());
        ServerHolder.EMPTY.setSPort(fast.getSPort());
        ServerHolder.EMPTY.setFPort(fast.getFPort());
    }

    private String startedScreen() {
        // Reading the next started intent also removes it, which tests use to clear the result
        // screen a connect opened.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The result screen covers home and home comes back, as after each connect or disconnect. */
    private void backToHome() {
        home.pause().stop();
        // Home is stopped and restarted the way it would be under and after the result screen, so
        // its start and resume logic runs again.
        home.restart().start().resume();
        idle(0);
    }

    private void tapConnect() {
        home.get().getBinding().state.performClick();
        // The 11 s of looper time go past the connect's 3 to 10 s, so the connection is settled
        // before the asserts.
        idle(11000);
    }

    @Test
    public void connectTapConnectsAndOpensResult() {
        ServerHolder.current = server("us", "10.0.0.7");
        tapConnect();
        assertSame(ProxyState.Connected, VpnStateHandler.vpnState);
        assertSame(ProxyState.Connected, service.getState());
        // The service's profile carries the chosen server's ip as its host.
        assertEquals("10.0.0.7", service.profile.host);
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        idle(1000);
        assertEquals("Successful Connection", result.getBinding().text.getText().toString());
        // The connection timer is shown as two-digit hours, minutes and seconds.
        assertTrue(result.getBinding().timeCount.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void connectAdComesBetweenConnectAndResult() throws Exception {
        // With install_referrer on, the connect ad slot may load; the finally block turns it off
        // again for later tests.
        AppCache.AppCacheHolder.getInstance().putBoolean("install_referrer", true);
        try {
            ServerHolder.current = server("us", "10.0.0.7");
            home.get().getBinding().state.performClick();
            // The ad loads are answered off the main thread, within the connect's 3 to 10 s.
            Intent ad = null;
            // Runs up to 100 rounds, each sleeping 100 ms of real time and idling 100 ms of looper
            // time, and drains every intent started in each round.
            for (int i = 0; i < 100 && ad == null; i++) {
                Thread.sleep(100);
                idle(100);
                for (Intent next; (next = shadowOf(home.get()).getNextStartedActivity()) != null; ) {
                    // Nothing but the ad (and the splash of home's first start) before the ad is closed.
                    assertNotEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
                    ad = next.getComponent().getClassName().equals(AdActivity.class.getName()) ? next : ad;
                }
            }
            assertSame(ProxyState.Connected, service.getState());
            assertNotNull(ad);
            // The result screen only starts once the ad activity is destroyed.
            Robolectric.buildActivity(AdActivity.class, ad).setup().pause().stop().destroy();
            idle(0);
            assertEquals(ResultActivity.class.getName(), startedScreen());
        } finally {
            AppCache.AppCacheHolder.getInstance().putBoolean("install_referrer", false);
        }
    }

    @Test
    public void fastServerEntryPicksFromTheListByCountAndStoresTheProfile() throws Exception {
        // Two servers with counts of 100 and 0. The test expects the JP entry, with count 100, to
        // be the one connected.
        JSONArray servers = new JSONArray()
                .put(new JSONObject("{shortName: JP, fullName: Japan, ip: '10.0.1.1', sPort: 30, fPort: 30, password: p1, method: m1, count: 100}"))
                .put(new JSONObject("{shortName: DE, fullName: Germany, ip: '10.0.1.2', sPort: 40, fPort: 49, password: p2, method: m2, count: 0}"));
        RemoteConfigProvider config = RemoteConfigProvider.getInstance();
        // A ConfigContainer holding only server_list is put in as the activated remote config; the
        // finally block removes it.
        config.activatedConfigsCache.current = new ConfigContainer(
                new JSONObject().put("server_list", servers.toString()), new Date(), null, null, 0L);
        try {
            assertTrue(home.get().getViewModel().connect());
        } finally {
            config.activatedConfigsCache.current = null;
        }
        // connect stores the chosen server as a profile whose id is saved under profileId in the
        // public store.
        Profile profile = ProfileManager.getProfile(SettingsStores.publicStore.getLong("profileId"));
        assertEquals("10.0.1.1", profile.host);
        // JP's sPort and fPort are both 30, so either one gives this port.
        assertEquals(30, profile.remotePort);
        assertEquals("p1", profile.password);
        assertEquals("m1", profile.method);
        // The fast-server pick leaves ServerHolder.current on EMPTY.
        assertSame(ServerHolder.EMPTY, ServerHolder.current);
    }

    @Test
    public void serverPickWhileConnectedReconnectsAndTapDisconnects() {
        ServerHolder.current = server("us", "10.0.0.7");
        tapConnect();
        startedScreen();
        backToHome();

        ServerHolder.current = server("de", "10.0.0.8");
        // A choose_server result with RESULT_OK while connected reconnects to the newly picked
        // server.
        home.get().handleServerResult("choose_server", new ActivityResult(Activity.RESULT_OK, null));
        idle(11000);
        assertSame(ProxyState.Connected, service.getState());
        assertEquals("10.0.0.8", service.profile.host);
        startedScreen();
        backToHome();

        // The same tap, while connected, disconnects and stops the service.
        tapConnect();
        assertSame(ProxyState.Stopped, VpnStateHandler.vpnState);
        assertSame(ProxyState.Stopped, service.getState());
    }

    @Test
    public void vpnPermissionRequestToastsOnlyADenial() {
        VpnPermissionActivity request = Robolectric.buildActivity(VpnPermissionActivity.class).setup().get();
        // A granted result finishes the permission activity without a toast.
        new ActivityResultDispatcher(request, 1).onActivityResult(true);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(request.isFinishing());
        new ActivityResultDispatcher(request, 1).onActivityResult(false);
        // A denied result shows the vpn_permission_denied string as a toast.
        assertEquals(request.getString(R.string.vpn_permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectIsRefusedWithoutNetworkOrInChina() {
        ServerHolder.current = server("us", "10.0.0.7");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is saved here so it can be restored for the second half of the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the tap only toasts, and the service stays Idle.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.get().getBinding().state.performClick();
        idle(0);
        assertEquals("Local network is not turned on.", ShadowToast.getTextOfLatestToast());
        assertSame(ProxyState.Idle, service.getState());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        String country = IpResolver.countryCode;
        // A country code of CN refuses the connect; the old code is restored in finally.
        IpResolver.countryCode = "CN";
        try {
            home.get().getBinding().state.performClick();
            // Not past the 2 s after which the app exits.
            idle(0);
            assertEquals("The laws and policies of Chinese Mainland do not support the use of VPN",
                    ShadowToast.getTextOfLatestToast());
            assertSame(ProxyState.Idle, service.getState());
            // The refusal comes before any profile is given to the service.
            assertNull(service.profile);
        } finally {
            IpResolver.countryCode = country;
        }
    }

    @Test
    // The background timer reads System.currentTimeMillis, which follows the idled clock only in
    // instrumented classes.
    @Config(instrumentedPackages = "app.lifecycle")
    public void vpnNotificationGoesAfterTenMinutesInTheBackgroundAndWithHome() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ServerHolder.current = server("us", "10.0.0.7");
        tapConnect();
        startedScreen();
        // One notification is shown while connected.
        assertEquals(1, shadowOf(notifications).size());

        home.pause().stop();
        idle(9 * 60 * 1000);
        assertEquals(1, shadowOf(notifications).size());
        idle(2 * 60 * 1000);
        assertEquals(0, shadowOf(notifications).size());

        // Shown again by a new start; leaving home takes it away at once.
        service.stop();
        // Stopping and restarting the service shows the notification again, and destroying home
        // then removes it at once.
        service.start();
        assertEquals(1, shadowOf(notifications).size());
        home.destroy();
        assertEquals(0, shadowOf(notifications).size());
    }
}
