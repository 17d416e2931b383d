/*
 * Holds one value that each method casts as it needs: a() passes it as a zzs to the argument's D2,
 * and zza_3() builds an is2 from it as a Context.
 */
package n4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;

public final class hg0 implements mk1, ov1 {
    public Object value;

    public hg0(Object value) {
        this.value = value;
    }

    public hg0(ev1 value) {
        this.value = value;
    }

    @Override
    public final void a(Object object) {
        zzs size = (zzs) this.value;
        ((f3.s1) object).D2(size);
    }

    @Override
    public final Object zza_3() {
        Context context = (Context) this.value;
        return new is2(context);
    }
}
