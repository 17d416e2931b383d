/*
 * Holds a PackageInfo along with two sources and an executor. s() hands this object, wrapped in a
 * de1 with 1, to signatureSource.d and returns the resulting y02, while zza always returns 26.
 */
package app.ads;

import android.content.pm.PackageInfo;

public final class PackageInfoTask implements zg1 {
     public final z02 signatureSource;
     public final hm1 hostSource;
     public final PackageInfo packageInfo;
     public final h3.f1_2 executor;

     public PackageInfoTask(o80 signatureSource, hm1 hostSource, PackageInfo packageInfo, h3.i1_2 executor) {
        this.signatureSource = signatureSource;
        this.hostSource = hostSource;
        this.packageInfo = packageInfo;
        this.executor = executor;
    }

    @Override
    public y02 s() {
        return signatureSource.d(new de1(this, 1));
    }

    @Override
    public int zza() {
        return 26;
    }
}
