/*
 * Serves attribution data over Binder under the IAttributionInfo descriptor. onTransact answers
 * incoming calls from the fields of AttributionInfoImpl, and asInterface turns a binder into an
 * AttributionInfo that callers can use.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;

public abstract class AttributionInfoStub extends BinderBase
        implements AttributionInfo {

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    // Code 2 writes the text, code 3 the list; other codes are not handled.
    @Override
    public final boolean onTransact(
            int code,
            Parcel data,
            Parcel reply) {
        // Both handled codes cast this to AttributionInfoImpl, so a concrete subclass that is not
        // that class throws ClassCastException. The no-exception header is written before the
        // payload in both cases.
        switch (code) {
            case 2 : {
                String text = ((AttributionInfoImpl) this).text;
                reply.writeNoException();
                reply.writeString(text);
                break;
            }
            case 3 : {
                ArrayList images = ((AttributionInfoImpl) this).images;
                reply.writeNoException();
                reply.writeList(images);
                break;
            }
            default : return false;
        }
        return true;
    }

    public static AttributionInfo asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }

        IInterface minf = binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");

        // A local object found under the descriptor is returned directly. Otherwise calls go
        // through an AttributionInfoProxy wrapped around the binder.
        if (minf instanceof AttributionInfo) {
            return (AttributionInfo) minf;
        } else {
            return new AttributionInfoProxy(binder);
        }
    }
}
