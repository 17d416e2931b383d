// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the holder of the flag reader
// (ClientFlags.INSTANCE.reader.get(flag) reads a flag's value).
package com.google.android.gms.ads.internal;

public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();

    public final FlagReader reader = new FlagReader();

    private ClientFlags() {
    }

    public static final class FlagReader {
        /** The flag's value (no served flags here, so its default). */
        public boolean get(Flag flag) {
            return flag.value();
        }
    }
}
