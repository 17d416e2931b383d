/*
 * A signal source with schema id 35 that turns the stored config and context into an asynchronous
 * result. provide submits a SignalTask, built with first argument 0 over this object, to the
 * stored executor.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzchb;

public final class AdSettingsProvider implements SignalSource {
    public final zzchb config;

    public final TaskQueue executor;

    public final Context context;

    public AdSettingsProvider(AdExecutor executor, Context context, zzchb config) {
        this.executor = executor;
        this.context = context;
        this.config = config;
    }

    @Override
    public final int getSchemaId() {
        return 35;
    }

    @Override
    public final Deferred provide() {
            return executor.submit(new SignalTask(0, this));
    }
}
