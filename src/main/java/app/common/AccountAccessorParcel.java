/*
 * Carries an account, an optional binder for an account accessor and two flags across process
 * boundaries in safe-parcel form. writeToParcel writes the five fields under ids 1 to 5 inside one
 * object header, and CREATOR rebuilds instances from such parcels. equals treats two parcels as
 * equal when their accounts match and the accessors obtained from their binders compare equal.
 */
package app.common;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountAccessorParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this static field by name to recreate instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new AccountAccessorCreator();
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final Account account;
    public final boolean saveDefaultAccount;
    public final boolean fromServer;

    @Override
    public final boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        }
        AccountAccessorParcel accountAccessorParcel = (AccountAccessorParcel) obj;
        if (account.equals(accountAccessorParcel.account)) {
            IAccountAccessor otherAccessor = null;
            IBinder binder = this.accountAccessorBinder;
            IAccountAccessor accessor;
            // A null binder yields a null accessor, so two parcels with the same account and no
            // binders compare equal.
            if (binder == null) {
                accessor = null;
            } else {
                // queryLocalInterface returns the in-process implementation when the binder lives
                // in this process; otherwise the binder is wrapped in a new proxy.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                accessor = local instanceof IAccountAccessor ? (IAccountAccessor) local : new AccountAccessorProxy(binder);
            }
            IBinder otherBinder = accountAccessorParcel.accountAccessorBinder;
            if (otherBinder != null) {
                IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = local instanceof IAccountAccessor ? (IAccountAccessor) local : new AccountAccessorProxy(otherBinder);
            }

            if (Objects.equal(accessor, otherAccessor)) return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader go back and fill in the object's total
        // length once every field has been written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // With false as the last argument, a null binder or account is left out of the parcel
        // instead of being written as an explicit null.
        SafeParcelWriter.writeIBinder(parcel, 2, accountAccessorBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, account, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, fromServer);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public AccountAccessorParcel(int versionCode, IBinder accountAccessorBinder, Account account, boolean saveDefaultAccount, boolean fromServer) {

        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.account = account;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromServer = fromServer;
    }
}
