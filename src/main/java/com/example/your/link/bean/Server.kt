/*
 * Holds one server's connection details and picks a flag drawable from its names. Equality and
 * hashing look only at shortName, fullName, ip and method, so servers that differ only in ports,
 * password or count are equal. The no-argument constructor fills every field with fixed defaults.
 * Flag lookup checks lowercase name substrings in a fixed order, and the first match wins.
 */
package com.example.your.link.bean

import androidx.annotation.Keep
import com.your.faster.vpn.safeApp.R
import java.util.Locale

@Keep
class Server {
    /** 缩写**/
    var shortName: String

    /** 全名**/
    var fullName: String

    /** IP**/
    var ip: String

    var sPort: Int

    var fPort: Int

    /** 密码**/
    var password: String

    /** 加密方式**/
    var method: String

    /** 连接次数**/
    var count: Int

    constructor() {
        shortName = "Fast"
        fullName = "Fast Server"
        ip = "1.2.3.4"
        sPort = 10
        fPort = 100
        password = "password"
        method = "method"
        count = 10
    }

    /**
     * Uses the same four fields that equals compares, so equal servers always hash alike. Changing
     * one without the other breaks HashSet and HashMap lookups.
     */
    override fun hashCode(): Int {
        var result = shortName.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + method.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Compares exact classes, so a subclass instance never equals a Server.
        if (javaClass != other?.javaClass)
            return false
        other as Server
        if (shortName != other.shortName)
            return false
        if (fullName != other.fullName)
            return false
        if (ip != other.ip)
            return false
        if (method != other.method)
            return false
        return true
    }

    override fun toString(): String {
        return "Server(shortName='$shortName', fullName='$fullName', ip='$ip', sPort=$sPort, fPort=$fPort, " +
            "password='$password', method='$method', count=$count)"
    }

    /**
     * 获取国家的国旗
     */
    fun getCountryFlag(): Int {
        // Locale.ROOT keeps lowercasing independent of the device language.
        val shortName = this.shortName.lowercase(Locale.ROOT)
        val fullName = this.fullName.lowercase(Locale.ROOT)
        val flagId = when {
            // Matches are plain substrings checked top to bottom. For example, a shortName of
            // "de-us" gets the United States flag, because this branch comes before the Germany
            // one.
            shortName.contains("us") || fullName.contains("united states") -> {
                R.mipmap.server_united_states
            }

            shortName.contains("jp") || fullName.contains("japan") -> {
                R.mipmap.server_japan
            }

            shortName.contains("fr") || fullName.contains("france") -> {
                R.mipmap.server_france
            }

            shortName.contains("ca") || fullName.contains("canada") -> {
                R.mipmap.server_canada
            }

            shortName.contains("uk") || fullName.contains("united kingdom") -> {
                R.mipmap.server_united_kingdom
            }

            shortName.contains("au") || fullName.contains("australia") -> {
                R.mipmap.server_australia
            }

            shortName.contains("sg") || fullName.contains("singapore") -> {
                R.mipmap.server_singapore
            }

            shortName.contains("de") || fullName.contains("germany") -> {
                R.mipmap.server_germany
            }

            // The default constructor values "Fast" and "Fast Server" miss every country check
            // above and land here.
            shortName.contains("fast") || fullName.contains("fast") -> {
                R.mipmap.server_fast
            }

            else -> {
                // Reached when no substring matches, which includes empty names.
                R.mipmap.server_unknown
            }
        }
        return flagId
    }
}
