/*
 * Drives ResultActivity and ServersActivity through Robolectric controllers, setting the static
 * VpnStateHandler and ServerHolder fields directly to fake the VPN state. reset puts those statics
 * back after each test. Main-looper work is advanced with idle, while IO reads and coroutine
 * delays need a real Thread.sleep before idling. The tests cover the splash shown again after more
 * than 3 s in the background, choosing from the server list, and the connected-time counter.
 */
package com.example.your.link.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.vpn.ServerHolder;
import app.network.vpn.VpnStateHandler;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import proxystate.ProxyState;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void reset() {
        // These statics outlive a test, so a Connected state left behind would change how the next
        // screen starts.
        VpnStateHandler.vpnState = ProxyState.Idle;
        ServerHolder.current = ServerHolder.EMPTY;
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees only starts
        // since the previous call; null means none.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void returningFromBackgroundAfterThreeSecondsShowsSplashAgain() throws Exception {
        ActivityController<ResultActivity> result = Robolectric.buildActivity(ResultActivity.class).setup();
        // Throws away whatever setup started, so later checks see only starts caused by a restart.
        startedClass(result.get());
        result.pause().stop();
        result.restart().resume();
        assertNull("back within 3 s: no splash", startedClass(result.get()));
        result.pause().stop();
        // 3100 ms is 100 ms past the 3 s mark that the assertions name, and it passes in real
        // time.
        Thread.sleep(3100);
        result.restart().resume();
        assertEquals(StartActivity.class.getName(), startedClass(result.get()));
    }

    @Test
    public void serverListStartsWithFastServerAndReturnsThePick() throws Exception {
        ActivityController<ServersActivity> controller = Robolectric.buildActivity(ServersActivity.class).setup();
        // The list is read on an IO thread, in real time.
        Thread.sleep(1000);
        idle(1000);
        RecyclerView list = controller.get().getBinding().recyclerView;
        // The first row's country name view.
        TextView first = list.getChildAt(0).findViewById(com.your.faster.vpn.safeApp.R.id.countryName);
        assertEquals("Fast Server", first.getText().toString());
        // At least the Fast Server row is there.
        assertTrue(list.getAdapter().getItemCount() >= 1);

        // The current server while connected: the screen stays.
        VpnStateHandler.vpnState = ProxyState.Connected;
        list.getChildAt(0).performClick();
        assertTrue(!controller.get().isFinishing());

        VpnStateHandler.vpnState = ProxyState.Idle;
        list.getChildAt(0).performClick();
        // While Idle, the same click closes the screen with RESULT_OK.
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // Picking the Fast Server row leaves no concrete server in ServerHolder.
        assertSame(ServerHolder.EMPTY, ServerHolder.current);
    }

    @Test
    public void resultScreenCountsConnectedTime() throws Exception {
        VpnStateHandler.vpnState = ProxyState.Connected;
        // connectedTime is a start time in epoch milliseconds, so 3725000 ms before now puts the
        // elapsed time at 3725 s.
        VpnStateHandler.connectedTime = System.currentTimeMillis() - 3725000L;
        ActivityController<ResultActivity> controller = Robolectric.buildActivity(ResultActivity.class).setup();
        idle(100);
        assertEquals("Successful Connection", controller.get().getBinding().text.getText().toString());
        // 3725 s is 01:02:05; a slow start may have ticked a few seconds more.
        assertTrue(controller.get().getBinding().timeCount.getText().toString().matches("01:02:0\\d"));

        // The screen notices the new state only on its next delayed check, hence the sleep below.
        VpnStateHandler.vpnState = ProxyState.Stopped;
        // launchWhenCreated's dispatcher has no clock of its own: delay waits in real time.
        Thread.sleep(1500);
        idle(100);
        assertEquals("Successful Disconnection", controller.get().getBinding().text.getText().toString());
        // After disconnection the counter is reset to all zeros.
        assertEquals("00:00:00", controller.get().getBinding().timeCount.getText().toString());

        // Back on the result screen finishes it.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
