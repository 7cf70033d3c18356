/*
 * Runs the home screen of a proxy/VPN client. It binds once to the background service picked by
 * the stored service mode, turns button taps into a connect or stop sequence, and redraws the
 * state images and a spinning indicator from ProxyState values. startConnect runs in a coroutine
 * that only proceeds while the activity is resumed and gives up after 18 seconds. The connecting,
 * vpnStarting and stopping flags mark a sequence in progress and are cleared on failure, timeout,
 * cancellation and onStop. onDestroy undoes the binding step by step and stops the VPN service.
 */
package com.example.your.link.ui

import app.admob.AdSlot
import app.admob.AdmobManager
import app.ads.AdDebugUtils

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import app.storage.AppCache

import com.example.your.link.app.App
import com.example.your.link.app.NetworkMonitor
import com.github.shadowsocks.bg.ProxyService
import com.github.shadowsocks.bg.TransproxyService
import com.github.shadowsocks.bg.VpnService
import com.your.faster.vpn.safeApp.R

import control.VpnController

import databinding.ActivityMainBinding

import analytics.IpResolver

import app.advert.startup.ActivityResultDispatcher
import app.advert.startup.AnimatorEndListener
import app.advert.startup.BaseBindingActivity
import app.advert.startup.ClickDispatcher
import app.advert.startup.ForwardClickListener
import app.advert.startup.ConnectClickListener
import app.advert.startup.PermissionAndLogHandler

import java.util.NoSuchElementException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import preference.ServicePreferences

import proxystate.ProxyState

import app.utils.ToastUtils

import app.network.vpn.NetworkUtils
import app.network.vpn.ServerHolder
import app.network.vpn.VpnStateHandler

import kotlin.system.exitProcess

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    companion object {
        @JvmStatic
        fun startConnectAnimation(activity: MainActivity) {
            activity.cancelConnectAnimator()
            val rotationAnim = ObjectAnimator.ofFloat(activity.binding.connectIndicator, "rotation", 0f, 2160f)
            activity.connectAnimator = rotationAnim
            rotationAnim.duration = 15000
            rotationAnim.addListener(AnimatorEndListener {})
            rotationAnim.interpolator = LinearInterpolator()
            rotationAnim.start()
        }
    }

    /**
     * Set when startConnect takes the stop path. Cleared only in onStop, after a failed connect,
     * or in startConnect's cancellation handler.
     */
    @JvmField
    var stopping = false
    /**
     * While true, exitScreen ignores the back action. It stays true after a successful connect
     * until onStop clears it.
     */
    @JvmField
    var connecting = false
    @JvmField
    var vpnStarting = false

    /**
     * Kept so onPause can cancel an in-flight connect, which runs the cleanup in startConnect's
     * catch block.
     */
    @JvmField
    var connectJob: Job? = null

    /**
     * Held so cancelConnectAnimator can stop the rotation from any state change or from onPause.
     */
    var connectAnimator: ObjectAnimator? = null

    /**
     * Lazy, so the handler is built on the first getViewModel call and the same instance is reused
     * for the activity's lifetime.
     */
    val viewModelLazy = lazy { VpnStateHandler(this) }

    @JvmField
    val serverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 0) as ActivityResultCallback<ActivityResult>)

    /**
     * startConnect uses this launcher to show the system VPN consent screen.
     */
    val vpnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionAndLogHandler(this))

    override fun createBinding() =
        ActivityMainBinding.inflate(layoutInflater)

    override fun setupBackButton() {
        super.setupBackButton()

        val viewModel = getViewModel()
        val connection = viewModel.connection.value
        val context: Context = App.instance
        // Bind to the service selected by the current mode, once
        if (!connection.connectionActive) {
            connection.connectionActive = true
            check(connection.callback == null)
            connection.callback = viewModel
            // For example, mode "vpn" binds VpnService, and any mode other than the three listed
            // throws UnknownError.
            val serviceClass = when (ServicePreferences.serviceMode()) {
                "proxy" -> ProxyService::class.java
                "vpn" -> VpnService::class.java
                "transproxy" -> TransproxyService::class.java
                else -> throw UnknownError()
            }
            val intent = Intent(context, serviceClass).setAction("com.github.shadowsocks.SERVICE")
            // BIND_AUTO_CREATE creates the service if it is not already running.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }

        binding.proxyInfoContainer.setOnClickListener(ForwardClickListener(this))
        binding.state.setOnClickListener(ConnectClickListener(this))
        binding.connect.setOnClickListener(ClickDispatcher(0, this))
    }

    /**
     * Connecting and Stopping show the indicator and restart the spin. Idle, Connected and any
     * other state cancel the spin and hide the indicator. Stopping keeps the connected state image
     * while the button shows the busy background.
     */
    fun updateState(state: ProxyState) {
        when (state) {
            ProxyState.Idle -> {
                cancelConnectAnimator()
                binding.state.setImageResource(R.mipmap.proxy_disconnected)
                binding.connect.setImageResource(R.mipmap.proxy_connect_disconnect)
                binding.connectIndicator.visibility = View.INVISIBLE
            }
            ProxyState.Connecting -> {
                binding.state.setImageResource(R.mipmap.proxy_disconnected)
                binding.connect.setImageResource(R.mipmap.proxy_connect_connecting_bg)
                binding.connectIndicator.visibility = View.VISIBLE
                startConnectAnimation(this)
            }
            ProxyState.Connected -> {
                cancelConnectAnimator()
                binding.state.setImageResource(R.mipmap.proxy_connected)
                binding.connect.setImageResource(R.mipmap.proxy_connect_connected)
                binding.connectIndicator.visibility = View.INVISIBLE
            }
            ProxyState.Stopping -> {
                binding.state.setImageResource(R.mipmap.proxy_connected)
                binding.connect.setImageResource(R.mipmap.proxy_connect_connecting_bg)
                binding.connectIndicator.visibility = View.VISIBLE
                startConnectAnimation(this)
            }
            else -> {
                cancelConnectAnimator()
                binding.state.setImageResource(R.mipmap.proxy_disconnected)
                binding.connect.setImageResource(R.mipmap.proxy_connect_disconnect)
                binding.connectIndicator.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Called from onResume, so each resume can load and show the ad again. It is skipped while the
     * guide view is visible and runs only when the cached "install_referrer" flag is true.
     */
    fun showNativeAd() {
        if (binding.guideView.visibility == View.VISIBLE) {
            return
        }

        if (AppCache.AppCacheHolder.getInstance().getBoolean("install_referrer", false)) {
            // launchWhenResumed suspends this block while the activity is paused.
            lifecycleScope.launchWhenResumed {
                delay(350)
                binding.admobNativeAdContainer.admobNativeAdView.visibility = View.VISIBLE
                // If load returns a job, this waits for it to finish before showing; on null it
                // shows at once.
                AdmobManager.load(AdSlot.VHomeNative)?.join()
                val container = binding.admobNativeAdContainer.admobNativeAdView
                AdSlot.VHomeNative.show(this@MainActivity, container)
            }
        }
    }

    /**
     * On success, either request type ends in startConnect. That call stops the service instead if
     * the current state can stop.
     */
    fun handleServerResult(requestType: String, result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancel, leaves the screen unchanged.
        if (result.resultCode != RESULT_OK) {
            return
        }

        // Refreshes the flag and name from ServerHolder.current before connecting.
        if (requestType == "choose_server") {
            val server = ServerHolder.current
            binding.countryFlag.setImageResource(server.getCountryFlag())
            binding.countryName.text = server.fullName
        } else {
            AdDebugUtils.logFirebaseTag("Your_pm2")
        }
        startConnect()
    }

    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw under the status bar, which is why the title gets a top margin equal
        // to the bar height below.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Handle status bar height
        val title = binding.title
        val params = title.layoutParams as ConstraintLayout.LayoutParams
        // getIdentifier returns 0 when the resource does not exist, which falls back to a zero
        // margin.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        params.topMargin = if (statusBarId > 0) {
            resources.getDimensionPixelOffset(statusBarId)
        } else {
            0
        }
        title.layoutParams = params

        // Hide ad if referrer not set
        if (!AppCache.AppCacheHolder.getInstance().getBoolean("install_referrer", false)) {
            binding.admobNativeAdContainer.admobNativeAdView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down in reverse order of setup: callback, binding, death link, listening, then the
        // references.
        val stateHandler = getViewModel().connection.value

        val context: Context = App.instance
        val service = stateHandler.service
        val serviceCallback = stateHandler.serviceCallback
        // Each remote call swallows its expected exception so teardown always reaches the next
        // step.
        if (service != null && stateHandler.callbackRegistered) {
            try {
                service.unregisterCallback(serviceCallback)
            } catch (e: RemoteException) {
            }
        }
        stateHandler.callbackRegistered = false
        if (stateHandler.connectionActive) {
            try {
                context.unbindService(stateHandler)
            } catch (e: IllegalArgumentException) {
            }
        }
        // Clearing connectionActive and callback lets setupBackButton's guard and check pass on a
        // later bind.
        stateHandler.connectionActive = false
        if (stateHandler.listenForDeath) {
            try {
                stateHandler.binder?.unlinkToDeath(stateHandler, 0)
            } catch (e: NoSuchElementException) {
            }
        }
        stateHandler.binder = null
        try {
            stateHandler.service?.stopListening(serviceCallback)
        } catch (e: RemoteException) {
        }
        stateHandler.service = null
        stateHandler.callback = null

        NetworkMonitor.unregisterAll()

        // runCatching discards any failure, so destroying the activity always attempts to stop the
        // VPN service and still finishes.
        runCatching { VpnController.stopService() }
    }


    override fun onStart() {
        super.onStart()

        val app = App.instance
        // Logs the tag unless startedActivityCount is exactly 1.
        if (app.component.startedActivityCount != 1) {
            AdDebugUtils.logFirebaseTag("Your_1")
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen clears all three flags, so an interrupted connect cannot leave
        // exitScreen blocked. The buttons are then redrawn from the handler's current state.
        connecting = false
        vpnStarting = false
        stopping = false

        updateState(VpnStateHandler.vpnState)
    }

    fun getViewModel() = viewModelLazy.value

    override fun exitScreen() {
        // The back action does nothing while connecting or while the guide is showing.
        if (connecting || binding.guideView.visibility == View.VISIBLE) {
            return
        }
        AdDebugUtils.logFirebaseTag("Your_return_2")
        // Sends the task to the background instead of finishing, so the activity and its service
        // binding survive.
        moveTaskToBack(false)
    }

    fun cancelConnectAnimator() {
        // Listeners are removed before cancel, so cancel's cancel and end callbacks reach no
        // listener.
        connectAnimator?.removeAllListeners()
        connectAnimator?.removeAllUpdateListeners()
        connectAnimator?.cancel()
        connectAnimator = null
    }

    override fun onResume() {
        super.onResume()
        showNativeAd()
    }

    fun openResultIfConnected() {
        val app = App.instance
        // ResultActivity opens only when the screen is on and unlocked; otherwise nothing happens.
        if (app.component.isScreenOnAndUnlocked) {
            val intent = Intent(this, ResultActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        cancelConnectAnimator()
        // Cancelling the job lands in startConnect's catch without a toast, since it is not a
        // timeout.
        connectJob?.cancel()
    }

    fun startConnect() {
        // The stop path returns before the try, so its stopping flag is not cleared here.
        connectJob = lifecycleScope.launchWhenResumed {
            if (VpnStateHandler.vpnState.canStop) {
                stopping = true
                updateState(ProxyState.Stopping)
                VpnController.stopService()
                return@launchWhenResumed
            }
            // If this block runs past 18000 ms, or the job is cancelled on pause, the flags are
            // cleared and the buttons redrawn from the handler's state, as after a failed connect.
            try {
                withTimeout(18000L) {
                    updateState(ProxyState.Connecting)
                    // With no local network, the buttons revert to the handler's state and a toast
                    // is shown.
                    if (!NetworkUtils.isConnected()) {
                        updateState(VpnStateHandler.vpnState)
                        ToastUtils.showToast("Local network is not turned on.")
                        return@withTimeout
                    }
                    // Compares the resolved country code to "cn", ignoring case. The exit is
                    // launched in a separate MainScope so cancelling this job does not cancel it,
                    // and the process exits after 2000 ms.
                    if ("cn".equals(IpResolver.countryCode, ignoreCase = true)) {
                        updateState(VpnStateHandler.vpnState)
                        if ("cn".equals(IpResolver.countryCode, ignoreCase = true)) {
                            ToastUtils.showToast("The laws and policies of Chinese Mainland do not support the use of VPN")
                            MainScope().launch {
                                delay(2000L)
                                exitProcess(0)
                            }
                        }
                        return@withTimeout
                    }
                    // Ask for the VPN permission first if it was not granted yet
                    if (android.net.VpnService.prepare(this@MainActivity) != null) {
                        val launcher = vpnLauncher
                        val intent = android.net.VpnService.prepare(this@MainActivity)
                        AdDebugUtils.logFirebaseTag("Your_pm")
                        launcher.launch(intent)
                        updateState(VpnStateHandler.vpnState)
                        return@withTimeout
                    }
                    // Flags are set before awaiting the connect, so back presses are ignored while
                    // it runs.
                    connecting = true
                    vpnStarting = true
                    AdDebugUtils.logFirebaseTag("Your_link")
                    val viewModel = getViewModel()
                    // The async runs in the lifecycleScope of viewModel.mainActivity, not as a
                    // child of this job. A timeout or pause therefore stops only the await, not
                    // viewModel.connect itself.
                    val connectDeferred = viewModel.mainActivity.lifecycleScope.async { viewModel.connect() }
                    val connected = connectDeferred.await()

                    // On success the flags stay set; a false result clears them and shows a retry
                    // toast.
                    if (connected) {
                        VpnController.startService()
                    } else {
                        ToastUtils.showToast("Try it again.")
                        connecting = false
                        vpnStarting = false
                        stopping = false
                        updateState(VpnStateHandler.vpnState)
                    }
                }
            } catch (e: CancellationException) {
                // Only a timeout shows the toast, and rethrowing keeps the coroutine cancelled.
                if (e is TimeoutCancellationException) {
                    ToastUtils.showToast("Try it again.")
                }
                connecting = false
                vpnStarting = false
                stopping = false
                updateState(VpnStateHandler.vpnState)
                throw e
            }
        }
    }
}
