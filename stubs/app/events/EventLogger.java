// Stand-in for the Facebook SDK's on-device event service client (app.events.EventLogger): finds
// the Facebook app's event receiver service and hands it events through a binder call.
package app.events;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import platform.PlatformInfo;

public final class EventLogger {
    /** Whether the receiver service was found; null until first asked. */
    public static Boolean enabled;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final String RECEIVER = "com.facebook.katana.platform.ReceiverService";

        /** The intent of the receiver service, or null when no such service is installed. */
        public Intent getServiceIntent(Context context) {
            Intent intent = new Intent(RECEIVER).setPackage("com.facebook.katana");
            ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
            return info == null ? null : intent;
        }

        /** Sends kind 1 (install ping) or 2 (custom events) for applicationId; returns the outcome. */
        public String logEvent(int kind, String applicationId, Object events) {
            Context context = PlatformInfo.getContext();
            Intent intent = getServiceIntent(context);
            if (intent == null) {
                return "SERVICE_NOT_AVAILABLE";
            }
            LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
            ServiceConnection connection = new ServiceConnection() {
                public void onServiceConnected(ComponentName name, IBinder service) {
                    binders.add(service);
                }

                public void onServiceDisconnected(ComponentName name) {
                }
            };
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return "SERVICE_ERROR";
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                IBinder binder = binders.poll(5, TimeUnit.SECONDS);
                if (binder == null) {
                    return "SERVICE_ERROR";
                }
                Bundle bundle = new Bundle();
                bundle.putString("event", kind == 1 ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS");
                bundle.putString("app_id", applicationId);
                bundle.putString("custom_events", String.valueOf(events));
                data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                binder.transact(1, data, reply, 0);
                reply.readException();
                return "OPERATION_SUCCESS";
            } catch (Exception e) {
                return "SERVICE_ERROR";
            } finally {
                data.recycle();
                reply.recycle();
                context.unbindService(connection);
            }
        }
    }
}
