// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the holder of the flag reader
// (r_2.d.c.a(flag) reads a flag's value).
package f3;

import app.ads.qr;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final FlagReader c = new FlagReader();

    private r_2() {
    }

    public static final class FlagReader {
        /** The flag's value (no served flags here, so its default). */
        public Object a(qr flag) {
            return flag.d();
        }
    }
}
