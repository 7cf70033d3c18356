// Stand-in for the shadowsocks core's TransproxyService: a bound service that hands out its ServiceBinder,
// as ProxyService does.
package com.github.shadowsocks.bg;

public class TransproxyService extends ProxyService {
}
