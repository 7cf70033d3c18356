// Stand-in for the shadowsocks core's traffic statistics (renamed piece).
package connection;

/** Traffic statistics; this stand-in's service moves no traffic and reports none. */
public final class TrafficInfo {
}
