// Stand-in for the Play services parcel creator of app.common.AccountAccessorParcel: reads the
// fields 1 to 5 that AccountAccessorParcel.writeToParcel writes.
package app.common;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads field by field up to the end the object header declares, so fields that are absent keep
 * their defaults (version 0, nulls, false), and unknown ids are skipped rather than failing.
 */
public final class AccountAccessorCreator implements Parcelable.Creator<AccountAccessorParcel> {
    @Override
    public AccountAccessorParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder binder = null;
        Account account = null;
        boolean saveDefaultAccount = false;
        boolean fromServer = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                case 2: binder = SafeParcelReader.readIBinder(parcel, header); break;
                case 3: account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                case 4: saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header); break;
                case 5: fromServer = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountAccessorParcel(versionCode, binder, account, saveDefaultAccount, fromServer);
    }

    @Override
    public AccountAccessorParcel[] newArray(int size) {
        return new AccountAccessorParcel[size];
    }
}
