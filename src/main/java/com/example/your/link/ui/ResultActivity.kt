/*
 * Shows the screen that follows a VPN connect or disconnect, with a status image, a status line
 * and a running connection timer. createBinding inflates the layout and checks its required views
 * before building the binding. onSetupComplete then starts two coroutines in the activity's
 * lifecycle scope. One sets the status once from the current VPN state; the other refreshes the
 * elapsed time every second while the state reports connected, then switches the screen to its
 * disconnected look. exitScreen closes the screen and may show the AdSlot.BackInter slot,
 * depending on a cached flag.
 */
package com.example.your.link.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ads.AdDebugUtils
import app.admob.AdSlot
import app.advert.startup.BaseBindingActivity
import app.network.vpn.VpnStateHandler
import proxystate.ProxyState
import app.storage.AppCache
import app.ui.ad.ActivityResultBinding
import com.your.faster.vpn.safeApp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class ResultActivity:  BaseBindingActivity<ActivityResultBinding>() {
    /**
     * Reused by the timer loop, which clears it before each tick so the text does not pile up.
     */
    val timeBuilder = StringBuilder()


    /**
     * The back and title views are only checked for presence; they are not kept in the binding.
     */
    override fun createBinding(): ActivityResultBinding {
        // The view is inflated without a parent, so its root is later cast straight to
        // ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_result, null, false)
        // Required views are checked in order; the first missing one is reported
        var missingId = R.id.back
        if (ViewBindings.findChildViewById<View>(view, R.id.back) as ImageView? != null) {
            missingId = R.id.state
            val state = ViewBindings.findChildViewById<View>(view, R.id.state) as ImageView?
            if (state != null) {
                missingId = R.id.text
                val text = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView?
                if (text != null) {
                    missingId = R.id.timeCount
                    val timeCount = ViewBindings.findChildViewById<View>(view, R.id.timeCount) as TextView?
                    if (timeCount != null) {
                        missingId = R.id.title
                        if (ViewBindings.findChildViewById<View>(view, R.id.title) as ImageView? != null) {
                            return ActivityResultBinding(view as ConstraintLayout, state, text, timeCount)
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the check that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun exitScreen() {
        finish()
        // The flag defaults to false when unset, so no ad shows then.
        if (AppCache.AppCacheHolder.getInstance().getBoolean("install_referrer", false))
         AdSlot.BackInter.show(this) {}

    }

    @SuppressLint("SetTextI18n")
    override fun onSetupComplete() {
        super.onSetupComplete()
        // Both child coroutines run at the same time and are cancelled with the lifecycle scope.
        lifecycleScope.launchWhenCreated {

            launch {
                // Every state other than Connected, including in-between ones, is shown as a
                // disconnection and logs a different tag.
                val stateDetail = when(VpnStateHandler.vpnState){
                    ProxyState.Connected -> {
                        AdDebugUtils.logFirebaseTag("Your_re1")
                        R.mipmap.result_connected to "Successful Connection"
                    }
                    else -> {
                        AdDebugUtils.logFirebaseTag("Your_re2")
                        R.mipmap.result_disconnected to "Successful Disconnection"
                    }
                }

                binding.state.setImageResource(stateDetail.first)
                binding.text.text = stateDetail.second
                // White marks the timer as active; the end of the loop dims it.
                binding.timeCount.setTextColor(Color.WHITE)
            }

            launch {
                while (VpnStateHandler.vpnState.connected){
                    // abs keeps the count positive if the clock is behind the last connect.
                    // Dividing by 1000 gives whole seconds, e.g. 3725000 ms is 3725 s, shown as
                    // 01:02:05.
                    val diff = abs(System.currentTimeMillis() - VpnStateHandler.connectedTime)/1000
                    // Hours are not wrapped at 24, so for example 90000 s shows as 25:00:00.
                    val hour = diff/3600
                    val minute = (diff%3600)/60
                    val second = diff%60
                    // Each part below 10 gets a leading zero, so the minute and second fields stay
                    // two digits wide.
                    binding.timeCount.text = timeBuilder.clear().append(
                        if (hour <10) "0${hour}" else hour
                    ).append(":").append(
                        if (minute <10) "0${minute}" else minute
                    ).append(":").append(
                        if (second <10) "0${second}" else second
                    ).toString()

                    // delay suspends rather than blocks, so cancelling the scope ends the loop
                    // here.
                    delay(1000)
                }

                // Runs once the state stops reporting connected, or at once if it never did,
                // replacing whatever the first coroutine showed.
                binding.state.setImageResource(R.mipmap.result_disconnected)
                binding.text.text = "Successful Disconnection"
                binding.timeCount.setTextColor(Color.parseColor("#66FFFFFF"))
                binding.timeCount.text = "00:00:00"
            }

        }

    }




}
