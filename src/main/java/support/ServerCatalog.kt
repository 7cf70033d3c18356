package support

import com.example.your.link.bean.Server
import configprovider.RemoteConfigProvider
import org.json.JSONArray
import org.json.JSONException

/**
 * The server list, read from the remote config value "server_list": a JSON array of objects with
 * the fields of Server.
 */
object ServerCatalog {

    /**
     * Read anew on every call. Empty when the value is missing or not valid JSON, or an entry
     * lacks a field.
     */
    @JvmStatic
    fun getServers(): List<Server> {
        val servers = ArrayList<Server>()
        try {
            val list = JSONArray(RemoteConfigProvider.getInstance().getString("server_list"))
            for (i in 0 until list.length()) {
                val item = list.getJSONObject(i)
                servers += Server().apply {
                    shortName = item.getString("shortName")
                    fullName = item.getString("fullName")
                    ip = item.getString("ip")
                    sPort = item.getInt("sPort")
                    fPort = item.getInt("fPort")
                    password = item.getString("password")
                    method = item.getString("method")
                    count = item.getInt("count")
                }
            }
        } catch (e: JSONException) {
            return emptyList()
        }
        return servers
    }
}
