package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfpm;

public final class ValueInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int s) {
        return new zzfpm[s];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int firstValue = 0, secondValue = 0, thirdValue = 0, end = c4.a_2.s(parcel);
        String secondText = null;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            switch ((header = parcel.readInt()) & '\uffff') {
                case '\u0001' : {
                    firstValue = c4.a_2.o(parcel, header);
                    continue;
                }
                case '\u0002' : {
                    secondValue = c4.a_2.o(parcel, header);
                    continue;
                }
                case '\u0003' : {
                    firstText = c4.a_2.f(parcel, header);
                    continue;
                }
                case '\u0004' : {
                    secondText = c4.a_2.f(parcel, header);
                    continue;
                }
                case '\u0005' : {
                    thirdValue = c4.a_2.o(parcel, header);
                    continue;
                }
                default : {
                    c4.a_2.r(parcel, header);
                }
            }
        }
        c4.a_2.k(parcel, end);
        return new zzfpm(firstValue, secondValue, thirdValue, firstText, secondText);
    }
}
