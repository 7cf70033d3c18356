/*
 * Client proxy for a remote video controller. Each method takes a parcel from Oooo000, writes its
 * arguments and sends a numbered transaction. Commands go through Ooooooo, while queries use
 * OoooooO and read and recycle the reply. The three float getters throw NullPointerException and
 * make no call.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.p4;
import com.google.android.gms.internal.ads.r4;

public final class VideoControllerProxy extends p4 implements VideoController {

    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        // Sent as transaction 8. getVideoLifecycleCallbacks reads the callbacks back with
        // transaction 11.
        Parcel data = Oooo000();
        r4.OooO0o0(data, videoLifecycleCallbacks);
        Ooooooo(data, 8);
    }

    @Override
    public final float getCurrentTime() {
        // throw null raises NullPointerException at once. The same holds for getDuration and
        // getVolume.
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final float getVolume() {
        throw null;
    }

    @Override
    public final void play() {
        Ooooooo(Oooo000(), 1);
    }

    @Override
    public final void pause() {
        Ooooooo(Oooo000(), 2);
    }

    @Override
    public final void setMuted(boolean z2) {
        Parcel data = Oooo000();
        // The boolean is sent as 1 for true and 0 for false. The boolean getters below treat any
        // nonzero reply as true.
        data.writeInt(z2 ? 1 : 0);
        Ooooooo(data, 3);
    }

    @Override
    public final boolean isMuted() {
        // Query codes are 4 for muted, 5 for playback state, 10 for custom controls and 12 for
        // click-to-expand.
        Parcel reply = OoooooO(Oooo000(), 4);
        boolean muted = reply.readInt() != 0;
        reply.recycle();
        return muted;
    }

    @Override
    public final int getPlaybackState() {
        Parcel reply = OoooooO(Oooo000(), 5);
        // The playback state int is returned exactly as the remote side wrote it, with no range
        // check.
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        Parcel reply = OoooooO(Oooo000(), 10);
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        Parcel reply = OoooooO(Oooo000(), 12);
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override
    public final void stop() {
        Ooooooo(Oooo000(), 13);
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        Parcel reply = OoooooO(Oooo000(), 11);
        IBinder readStrongBinder = reply.readStrongBinder();
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        // A null binder yields null. A same-process object is returned directly; any other binder
        // is wrapped in VideoLifecycleCallbacksProxy.
        if (readStrongBinder == null) {
            videoLifecycleCallbacks = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            videoLifecycleCallbacks = (queryLocalInterface instanceof VideoLifecycleCallbacks) ? (VideoLifecycleCallbacks) queryLocalInterface :
                    new VideoLifecycleCallbacksProxy(readStrongBinder);
        }
        reply.recycle();
        return videoLifecycleCallbacks;
    }
}
