/*
 * Drives the AdSlot slots through AdmobManager.load and show under Robolectric, with the
 * paid-event reports going to a local ReportServer. setUp turns install_referrer on, zeroes the
 * daily show and click counters and makes the manifest's services answer binds. tearDown empties
 * the analytics cache and cancels every slot's load job and cached state, since the slot constants
 * are shared by all tests. Loads finish on the main looper, so tests idle it before asserting. A
 * shown interstitial is an AdActivity built from the host's next started intent, and destroying it
 * runs the show callback.
 */
package app.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.example.your.link.app.AppStart;
import com.example.your.link.ui.MainActivity;
import com.example.your.link.ui.ResultActivity;
import com.example.your.link.ui.ServersActivity;
import com.example.your.link.widget.AdmobNativeAdView;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import org.json.JSONObject;

import admob.listener.OnPaidCoroutine;
import admob.listener.UniversalCallback;
import app.ads.shared.AdValue;
import app.model.AdConfig;
import app.queue.AppGlobals;
import app.storage.AppCache;
import app.storage.DailyLimitCounter;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import servers.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {

    private Activity host() {
        // A bare started Activity serves as the host that show starts AdActivity from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ReportServer reportServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port, and its url() is what report.url is set to.
        reportServer = new ReportServer(0);
        System.setProperty("report.url", reportServer.url());
        AppCache.AppCacheHolder.getInstance().putBoolean("install_referrer", true);
        counter().getShowsToday();
        counter().putInt("show_times_count", 0);
        counter().putInt("click_times_count", 0);
        // Without this, binds from the app to its declared services would reach no binder.
        AppStart.bindableServices(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // The paid events of the ads shown here are reported in the background; what they left in
        // the report cache is cleared so that no later test finds it.
        Thread.sleep(1000);
        reportServer.stop();
        System.clearProperty("report.url");
        // The dao is read and cleared on analytics' own scheduler, and get() blocks until every
        // row is deleted.
        analytics.AnalyticsCoreKt.getScheduler().submit(() -> {
            for (Object record : analytics.AnalyticsCoreKt.getAnalyticsDao().getAll()) {
                analytics.AnalyticsCoreKt.getAnalyticsDao().delete((app.model.AnalyticsRecord) record);
            }
        }).get();
        // Clears the list of ad units AdServer makes fail, which unitsAreTriedInOrderUntilOneLoads
        // sets.
        System.clearProperty(AdServer.FAIL_UNITS);
        for (AdSlot slot : AdSlot.values()) {
            Job job = slot.getLoadJob();
            if (job != null) {
                job.cancel(null);
            }
            slot.setLoadJob(null);
            // Clearing loadState drops any ad cached by this test, so the next test starts with
            // every slot empty.
            slot.loadState = null;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns the class name of the activity started next, or null, and consumes that intent
        // from the queue.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static DailyLimitCounter counter() {
        return DailyLimitCounter.DailyLimitCounterHolder.getInstance();
    }

    @Test
    public void connectAdLoadsShowsCountsAndEndsOnDismiss() {
        Activity host = host();
        // load returns a Job when the slot may load, and null when it is refused.
        assertNotNull(AdmobManager.load(AdSlot.VConnect));
        idle();
        assertFalse(AdSlot.VConnect.hasNoCache());

        boolean[] done = {false};
        AdSlot.VConnect.show(host, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        // Showing an interstitial starts AdActivity from the host instead of drawing into it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, intent).setup();
        idle();
        // The show is counted once the AdActivity is set up and the looper is idled.
        assertEquals(1, counter().getShowsToday());
        // VConnect reloads after its impression, ready for the disconnect.
        assertFalse(AdSlot.VConnect.hasNoCache());

        // A tap opens the click-through overlay, which counts the click and opens the ad's page.
        ((ViewGroup) ad.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent click = shadowOf(ad.get()).getNextStartedActivity();
        // The click-through is a second AdActivity started from the first one.
        ActivityController<AdActivity> overlay = Robolectric.buildActivity(AdActivity.class, click).setup();
        assertEquals(1, counter().getClicksToday());
        assertEquals(Intent.ACTION_VIEW, shadowOf(overlay.get()).getNextStartedActivity().getAction());
        // Opening the click-through does not run the callback; only destroying the first
        // AdActivity does.
        assertFalse(done[0]);
        ad.pause().stop().destroy();
        assertTrue(done[0]);
    }

    @Test
    public void adActivityIsFinishedWhenStopped() {
        Activity host = host();
        AdmobManager.load(AdSlot.BackInter);
        idle();
        AdSlot.BackInter.show(host, () -> Unit.INSTANCE);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, intent).setup();
        // The ad's page covers the click-through AdActivity, which must not be there on return.
        ((ViewGroup) ad.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent click = shadowOf(ad.get()).getNextStartedActivity();
        ActivityController<AdActivity> overlay = Robolectric.buildActivity(AdActivity.class, click).setup();
        // A stopped click-through AdActivity is not finished at once, but within 200 ms of looper
        // time.
        overlay.pause().stop();
        assertFalse(overlay.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(overlay.get().isFinishing());
    }

    @Test
    public void nativeAdIsDrawnIntoItsViewAndCounted() {
        Activity host = host();
        AdmobManager.load(AdSlot.ServerNative);
        idle();
        // Built with no attribute set; show inflates the ad's layout into it and sets binding.
        AdmobNativeAdView view = new AdmobNativeAdView(host, null);
        AdSlot.ServerNative.show(host, view);

        assertNotNull(view.binding);
        assertEquals(view.binding.getRoot(), view.getChildAt(0));
        assertFalse(view.binding.headline.getText().toString().isEmpty());
        assertEquals(1, counter().getShowsToday());
        view.binding.callToAction.performClick();
        // The click is counted through the ad's call-to-action view.
        assertEquals(1, counter().getClicksToday());
        // A shown native ad is used up.
        assertTrue(AdSlot.ServerNative.hasNoCache());
    }

    @Test
    public void unitsAreTriedInOrderUntilOneLoads() {
        AdConfig config = AppGlobals.adConfig();
        String first = config.banners.get(0).adUnitId;
        String second = config.banners.get(1).adUnitId;
        // Only the first banner unit fails, so the load moves on to the second one and caches
        // that.
        System.setProperty(AdServer.FAIL_UNITS, first);
        AdmobManager.load(AdSlot.Loading);
        idle();
        assertEquals(second, AdSlot.Loading.loadState.adUnitId);
        assertFalse(AdSlot.Loading.hasNoCache());

        // When every unit fails the load still ends, with no ad cached.
        AdSlot.Loading.loadState = null;
        // A value of * makes every unit fail.
        System.setProperty(AdServer.FAIL_UNITS, "*");
        Job job = AdmobManager.load(AdSlot.Loading);
        idle();
        // The Job still completes after the last unit fails, and the slot is left with nothing
        // cached.
        assertTrue(job.isCompleted());
        assertTrue(AdSlot.Loading.hasNoCache());
    }

    @Test
    public void reviewModeNeverLoadsConnectAndBackAds() {
        // With install_referrer false, load refuses VConnect, VDisconnect and BackInter but still
        // loads VHomeNative.
        AppCache.AppCacheHolder.getInstance().putBoolean("install_referrer", false);
        assertNull(AdmobManager.load(AdSlot.VConnect));
        assertNull(AdmobManager.load(AdSlot.VDisconnect));
        assertNull(AdmobManager.load(AdSlot.BackInter));
        assertNotNull(AdmobManager.load(AdSlot.VHomeNative));
    }

    @Test
    public void dailyLimitsStopLoadsAndShows() {
        Activity host = host();
        AdConfig config = AppGlobals.adConfig();
        AdmobManager.load(AdSlot.BackInter);
        idle();
        // The count is read once before the limit is written in, following the same order as
        // setUp.
        counter().getShowsToday();
        // At maxAds shows, show runs the callback at once without starting AdActivity, and loads
        // are refused.
        counter().putInt("show_times_count", config.maxAds);
        boolean[] done = {false};
        AdSlot.BackInter.show(host, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(done[0]);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNull(AdmobManager.load(AdSlot.VHomeNative));

        counter().putInt("show_times_count", 0);
        // At maxClicks clicks loads are refused; one click below the limit they are allowed again.
        counter().putInt("click_times_count", config.maxClicks);
        assertNull(AdmobManager.load(AdSlot.VHomeNative));
        counter().putInt("click_times_count", config.maxClicks - 1);
        assertNotNull(AdmobManager.load(AdSlot.VHomeNative));
    }

    @Test
    public void serverListShowsItsNativeAd() {
        // MainActivity is set up first so that ServersActivity opens with home beneath it.
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ServersActivity> servers = Robolectric.buildActivity(ServersActivity.class).setup();
        // Two seconds of looper time let the server list's native load finish and draw into its
        // view.
        idle(2000);
        assertNotNull(servers.get().getBinding().admobNativeAdContainer.admobNativeAdView.binding);
    }

    @Test
    public void homeShowsItsNativeAdOnceTheGuideIsGone() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AdmobNativeAdView view = home.get().getBinding().admobNativeAdContainer.admobNativeAdView;
        idle(2000);
        // While the guide is still showing, home draws no native ad.
        assertNull(view.binding);
        // The first connect tap hides the guide; the ad comes when home is resumed again, once
        // its load, answered off the main thread, is done.
        home.get().getBinding().guideView.setVisibility(android.view.View.GONE);
        home.pause().resume();
        // Tries up to 50 rounds, each sleeping 100 ms of real time and idling 100 ms of looper
        // time, since the load is answered off the main thread.
        for (int i = 0; i < 50 && view.binding == null; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertNotNull(view.binding);
    }

    @Test
    public void backFromResultShowsTheBackInterstitial() {
        AdmobManager.load(AdSlot.BackInter);
        idle();
        ActivityController<ResultActivity> result = Robolectric.buildActivity(ResultActivity.class).setup();
        // Drains the intent left by ResultActivity's setup, so the next one read comes from the
        // back press.
        started(result.get());
        result.get().onBackPressed();
        assertTrue(result.get().isFinishing());
        assertEquals(AdActivity.class.getName(), started(result.get()));
    }

    @Test
    public void paidEventReportsTheAdItCameFrom() throws Exception {
        AdmobManager.load(AdSlot.VConnect);
        idle();
        UniversalCallback callback = (UniversalCallback) AdSlot.VConnect.loadState.listener;
        // The paid callback is invoked directly with a null continuation. Its result is a pair
        // whose second part is the JSON report built from the amount, the currency and the
        // callback.
        Pair<?, ?> payload = (Pair<?, ?>) new OnPaidCoroutine(2500L, new AdValue("EUR", 2500L), callback, null).invoke(null);
        JSONObject json = (JSONObject) payload.getSecond();
        assertEquals(2500L, json.getLong("stunt"));
        assertEquals("EUR", json.getString("bargain"));
        assertEquals("interstitial_ad", json.getString("postmark"));
        // The report names the slot, the ad format and the unit and response ids of the ad cached
        // in that slot.
        assertEquals("VConnect", json.getString("sweden"));
        assertEquals(callback.adUnitId, json.getString("moan"));
        assertEquals(AdSlot.VConnect.loadState.interstitialAd.getResponseInfo().getId(), json.getString("bachelor"));
    }
}
