// Stand-in for the shadowsocks core's ProxyService: a bound service that hands out its ServiceBinder.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ProxyService extends Service {
    private final ServiceBinder binder = new ServiceBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceBinder.running = binder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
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
