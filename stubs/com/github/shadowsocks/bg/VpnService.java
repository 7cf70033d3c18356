// Stand-in for the shadowsocks core's VpnService: a bound service that hands out its ServiceBinder.
package com.github.shadowsocks.bg;

import android.content.Intent;
import android.os.IBinder;

public class VpnService extends android.net.VpnService {
    private final ServiceBinder binder = new ServiceBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceBinder.running = binder;
    }

    /** The app binds with action com.github.shadowsocks.SERVICE; the system binds as a VpnService. */
    @Override
    public IBinder onBind(Intent intent) {
        return "com.github.shadowsocks.SERVICE".equals(intent.getAction()) ? binder : super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        binder.stop();
        if (ServiceBinder.running == binder) {
            ServiceBinder.running = null;
        }
        super.onDestroy();
    }
}
