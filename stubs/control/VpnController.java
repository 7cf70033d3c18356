// Stand-in for the shadowsocks core's start/stop entry points (renamed piece).
package control;

import com.github.shadowsocks.bg.ServiceBinder;

/** Starts and stops the running VPN service; without a bound service there is nothing to start. */
public final class VpnController {

    public static void startService() {
        ServiceBinder service = ServiceBinder.running;
        if (service != null) {
            service.start();
        }
    }

    public static void stopService() {
        ServiceBinder service = ServiceBinder.running;
        if (service != null) {
            service.stop();
        }
    }
}
