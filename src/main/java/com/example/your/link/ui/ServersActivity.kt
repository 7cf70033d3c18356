/*
 * Shows a selectable list of servers and hands the chosen one back to the calling screen. After
 * setup, a coroutine requests the back interstitial ad and puts ServerHolder.EMPTY at index 0. It
 * then appends the catalog servers, read on the IO dispatcher, and only then attaches the adapter.
 * Every row sends taps to this activity's onClick, which stores the pick in ServerHolder.current
 * and finishes with RESULT_OK. onStart also loads and shows a native ad unless
 * startedActivityCount is 1.
 */
package com.example.your.link.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.admob.AdSlot
import app.admob.AdmobManager
import app.advert.startup.BaseBindingActivity
import com.example.your.link.app.App
import com.example.your.link.bean.Server
import com.your.faster.vpn.safeApp.R
import databinding.ActivityServersBinding
import databinding.ItemListServerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads.AdDebugUtils
import app.network.vpn.ServerHolder
import app.network.vpn.VpnStateHandler
import support.ServerCatalog

class ServersActivity : BaseBindingActivity<ActivityServersBinding>(), View.OnClickListener {
    /**
     * After setup, index 0 holds ServerHolder.EMPTY and the catalog servers follow, so adapter
     * positions map straight onto this list.
     */
    private val servers = ArrayList<Server>()

    override fun createBinding() = ActivityServersBinding.inflate(layoutInflater)

    override fun onSetupComplete() {
        lifecycleScope.launchWhenCreated {
            AdmobManager.load(AdSlot.BackInter)
            servers.add(ServerHolder.EMPTY)
            // The catalog is read off the main thread. The coroutine resumes before the adapter is
            // set, so the adapter never sees a partly filled list.
            servers += withContext(Dispatchers.IO) { ServerCatalog.getServers() }
            binding.recyclerView.adapter = ServersAdapter()
        }
    }

    override fun exitScreen() {
        finish()
        AdDebugUtils.logFirebaseTag("Your_return_2")
    }

    override fun onStart() {
        super.onStart()
        // For example, a count of 2 loads and shows the native ad, while a count of 1 skips it.
        if (App.instance.component.startedActivityCount != 1) {
            lifecycleScope.launchWhenStarted {
                // load can return null. In that case the ad is shown at once, with no wait.
                AdmobManager.load(AdSlot.ServerNative)?.join()
                AdSlot.ServerNative.show(this@ServersActivity, binding.admobNativeAdContainer.admobNativeAdView)
            }
        }
    }

    override fun onClick(v: View) {
        // All row roots share this listener, so the tapped view is turned back into a list index
        // here.
        val position = binding.recyclerView.getChildAdapterPosition(v)
        val server = servers[position]
        // Tapping the current server while connected leaves the screen open and sets no result.
        if (ServerHolder.current == server && VpnStateHandler.vpnState.connected) {
            return
        }
        // The choice goes only through the shared ServerHolder. The caller gets just RESULT_OK and
        // must read ServerHolder.current itself.
        ServerHolder.current = server
        setResult(RESULT_OK)
        finish()
    }

    private inner class ServerViewHolder(val binding: ItemListServerBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ServersAdapter : RecyclerView.Adapter<ServerViewHolder>() {
        override fun getItemCount() = servers.size

        /**
         * The listener is set once per view holder, not on each bind. The position is looked up at
         * click time, so recycled rows stay correct.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServerViewHolder(ItemListServerBinding.inflate(layoutInflater, parent, false).apply {
            root.setOnClickListener(this@ServersActivity)
        })

        override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
            val server = servers[position]
            holder.binding.apply {
                countryFlag.setImageResource(server.getCountryFlag())
                countryName.text = server.fullName
                // The selected icon is chosen by equality with ServerHolder.current. A row that is
                // already bound updates only when it is bound again.
                state.setImageResource(
                    if (ServerHolder.current == server)
                        R.mipmap.list_item_server_select
                    else R.mipmap.list_item_server_normal
                )
            }
        }
    }
}
