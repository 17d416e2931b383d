/*
 * Runs one of two fixed actions on the object passed to b(), chosen by kind: kind 0 writes two
 * booleans from a vl1 into a Bundle, and any other kind writes the target list into a JSONObject.
 */
package n4;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class hf1 implements yg1 {
    public final int kind;
    public final Object target;

    @Override
    public final void b(Object object) {
        // Kind 0 needs a Bundle argument and a vl1 or null target; other kinds need a JSONObject
        // and a List, or the casts fail.
        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) object;
                vl1 state = (vl1) this.target;
                // A null target leaves the Bundle unchanged.
                if (state != null) {
                    boolean disableMl;
                    boolean renderInBrowser;
                    synchronized (state.b) {
                        state.a();
                        int mode = state.d;
                        disableMl = true;
                        // Each key is computed in its own block locked on state.b, after a(). A d
                        // of 2 gives render_in_browser true and disable_ml false, a d of 3 gives
                        // the reverse, and any other value gives false for both.
                        renderInBrowser = mode == 2;
                    }
                    bundle.putBoolean("render_in_browser", renderInBrowser);
                    vl1 current = (vl1) this.target;
                    synchronized (current.b) {
                        current.a();
                        if (current.d != 3) {
                            disableMl = false;
                        }
                    }
                    bundle.putBoolean("disable_ml", disableMl);
                }
                return;
            }
            default: {
                JSONObject json = (JSONObject) object;
                try {
                    // A target of ["1", "2"] stores "1,2". A JSONException is caught here, so b()
                    // still returns normally.
                    json.put("eid", TextUtils.join(",", (List) this.target));
                } catch (JSONException e) {
                    h3.d1_2.k("Failed putting experiment ids.");
                }
                return;
            }
        }
    }

    public hf1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
