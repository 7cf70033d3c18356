/*
 * Client proxy for a remote creator of out-of-context testers. It writes a context holder and an
 * adapter creator into a parcel, sends transaction 1 and turns the returned binder into an
 * OutOfContextTester.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.p4;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.sk;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OutOfContextTesterProxy extends p4 {
    public OutOfContextTesterProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester newOutOfContextTester(final IObjectWrapper contextHolder, final sk adapterCreator) {
        Parcel data = Oooo000();
        r4.OooO0o0(data, contextHolder);
        r4.OooO0o0(data, adapterCreator);
        // A fixed integer follows the two objects. Its position in the parcel must match the order
        // the remote side reads in.
        data.writeInt(231004000);
        Parcel reply = OoooooO(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        OutOfContextTester outOfContextTester;
        // A null binder yields null. A binder whose local interface is already an
        // OutOfContextTester is used directly, and any other binder is wrapped in
        // OutOfContextTesterStub.
        if (readStrongBinder == null) {
            outOfContextTester = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            outOfContextTester = (queryLocalInterface instanceof OutOfContextTester) ? (OutOfContextTester) queryLocalInterface :
                    new OutOfContextTesterStub(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return outOfContextTester;
    }
}
