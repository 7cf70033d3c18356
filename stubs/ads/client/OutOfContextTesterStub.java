// Stand-in for the Google Mobile Ads proxy to a remote out-of-context tester (ads.client.OutOfContextTesterStub).
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.p4;

public final class OutOfContextTesterStub extends p4 implements OutOfContextTester {
    public OutOfContextTesterStub(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }
}
