/*
 * Applies a consent JSON response to the holder's ConsentStore as a three-way value plus a
 * timestamp.
 */
package app.ads;

import org.json.JSONObject;

public final class ConsentJsonHandler implements JsonHandler {
    public final ConsentHolder listener;

    public ConsentJsonHandler(ConsentHolder holder) {
        this.listener = holder;
    }

    @Override
    public final void handleResponse(JSONObject json) {
        ConsentStore store = (ConsentStore) this.listener.store;
        long optLong = json.optLong("timestamp");
        // npa_reset takes precedence: true gives -1; otherwise a true npa gives 1, and a false or
        // absent npa gives 0. For example, {"npa":true} stores (1, 0), because optLong yields 0
        // for a missing timestamp.
        store.update(json.optBoolean("npa_reset") ? -1 : json.optBoolean("npa") ? 1 : 0, optLong);
    }
}
