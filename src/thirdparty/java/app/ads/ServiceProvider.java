/*
 * Builds one of two service objects, selected by kind. Kind 0 takes the context from an hh1
 * module, pairs it with p80.a in a gh1, and returns a je1 together with a Long from ir.a.d() and
 * settings from inputProvider. Every other kind returns a wm1 built from the context and the value
 * of inputProvider.
 */
package app.ads;

import android.content.Context;

public final class ServiceProvider implements li2 {
    public final int kind;
    public final ti2 contextProvider;
    public final ti2 inputProvider;

    @Override
    @SuppressWarnings("unchecked")
    public Object s() {
        switch (this.kind) {
            case 0:
                // For kind 0 the context provider must be an hh1 whose b is a ke0; otherwise the
                // casts throw ClassCastException.
                hh1 module = (hh1) this.contextProvider;
                o80 scheduler = p80.a;
                hl.h(scheduler);
                android.content.Context context = ((ke0) module.b).a();
                gh1 innerService = new gh1(context, scheduler);
                i4.a_2 settings = (i4.a_2) inputProvider.s();
                Long sessionTimeout = (Long) ir.a.d();
                return new je1(innerService, sessionTimeout, settings);
            default:
                // Here the context provider is cast directly to ke0 and the input provider to xe0,
                // so the same object cannot serve both kinds.
                android.content.Context context3 = ((ke0) this.contextProvider).a();
                return new wm1(context3, ((xe0) this.inputProvider).s());
        }
    }

    public ServiceProvider(li2 contextProvider, ti2 inputProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.inputProvider = inputProvider;
    }
}
