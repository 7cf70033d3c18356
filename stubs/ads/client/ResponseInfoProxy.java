// Stand-in for the Google Mobile Ads proxy to a remote IResponseInfo (ads.client.ResponseInfoProxy):
// the transactions 1 to 6 that ResponseInfoStub answers.
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.p4;
import com.google.android.gms.internal.ads.r4;

import java.util.List;

public final class ResponseInfoProxy extends p4 implements ResponseInfo {
    public ResponseInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    private String readString(int code) {
        Parcel reply = OoooooO(Oooo000(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public String getAdapterClassName() {
        return readString(1);
    }

    @Override
    public String getId() {
        return readString(2);
    }

    @Override
    public List getResponses() {
        Parcel reply = OoooooO(Oooo000(), 3);
        List<VideoInfo> responses = reply.createTypedArrayList(VideoInfo.CREATOR);
        reply.recycle();
        return responses;
    }

    private Object readParcelable(int code, Parcelable.Creator<?> creator) {
        Parcel reply = OoooooO(Oooo000(), code);
        Object value = r4.OooO00o(reply, creator);
        reply.recycle();
        return value;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return (VideoInfo) readParcelable(4, VideoInfo.CREATOR);
    }

    @Override
    public Bundle getExtras() {
        return (Bundle) readParcelable(5, Bundle.CREATOR);
    }

    @Override
    public String getSessionId() {
        return readString(6);
    }
}
