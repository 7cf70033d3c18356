// Stand-in for the Google Mobile Ads adapter response parcel (ads.client.VideoInfo): the adapter
// class name and its latency, as ResponseInfo reports them.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoInfo implements Parcelable {
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in.readString(), in.readLong());
        }

        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    public final String adapterClassName;
    public final long latencyMillis;

    public VideoInfo(String adapterClassName, long latencyMillis) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adapterClassName);
        dest.writeLong(latencyMillis);
    }
}
