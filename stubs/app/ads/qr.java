// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): a flag with a fixed value.
// qr.a and qr.b choose a start on a background thread; both are false, so the start runs on the caller.
package app.ads;

public final class qr {
    public static final qr a = new qr(false);
    public static final qr b = new qr(false);

    private final Object value;

    public qr(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
