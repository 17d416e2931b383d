/*
 * Attaches a context to an AdDelegate during construction. The delegate's wrapped context goes
 * through l4.b_2.t0, is wrapped in b3.a_2, and is passed back through attach.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

public final class ContextInitializer implements b3.d_2 {
    public final AdDelegate service;

    public ContextInitializer(AdDelegate service) {
        this.service = service;
        Object contextObject;
        try {
            contextObject = l4.b_2.t0(service.getWrappedContext());
        } catch (NullPointerException | RemoteException e) {
            AdLog.error("", e);
            contextObject = null;
        }
        if (contextObject != null) {
            // The cast assumes t0 returned a Context. A RemoteException from attach is only
            // logged.
            final b3.a_2 context = new b3.a_2((Context) contextObject);
            try {
                service.attach(new l4.b_2<>(context));
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        }
    }
}
