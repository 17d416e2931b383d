/*
 * Lets the Parcelable framework rebuild zzauy objects: createFromParcel passes the Parcel to the
 * zzauy constructor, and newArray allocates a zzauy array of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzauy;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new zzauy(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzauy[size];
    }
}
