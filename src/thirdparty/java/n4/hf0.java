/*
 * Builds a graph of provider objects from five holders passed in, each one wrapped through ki2.b,
 * and later assembles a jj0 from the values those providers yield through s(). The constructor
 * creates providers in dependency order. Single providers come first, then wrappers that combine
 * them with the shared callbackExecutor, eventBus or adRequestHolder, and last the ri2 sets built
 * from an items list and a groups list. The methods n(), l(), o() and getComposite() only read the
 * finished fields, so the constructor must complete before any of them is called. n() also reads
 * the holders' own fields directly, alongside the provider values.
 */
package n4;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Every field is final and is assigned only in the constructor; nothing in this class replaces a
 * provider afterwards.
 */
public final class hf0 extends dj0 {
    public final ff0 appComponent;
    public final jf0 moduleHolder;
    /**
     * Created here rather than passed in, and shared by cachedModuleStateProvider and by the rm0
     * built over eventSetWrapperProvider, so both get the same f70 instance.
     */
    public final f70 lazyCache;
    public final ll0 contextHolder;
    public final xr0 adRequestHolder;
    public final ej0 configHolder;
    /**
     * Built from contextHolder and passed to most providers below, so they all share one ml0
     * instance per hf0.
     */
    public final ml0 eventBus;
    public final ti2 moduleStateProvider;
    public final ti2 cachedModuleStateProvider;
    public final ti2 settingsProvider;
    public final ti2 flagsProvider;
    public final ti2 moduleInfoProvider;
    public final ti2 infoHandlerProvider;
    public final ti2 infoMapperProvider;
    public final ti2 requestProvider;
    public final ti2 requestListenerProvider;
    public final ti2 listenerSetProvider;
    /**
     * Built from the constant lp0.b. Seven wrappers (lm0, om0, sg0, km0, tm0, qm0, nm0) each pair
     * it with appComponent.m_2, and n() reads its value directly.
     */
    public final ti2 sharedStateProvider;
    public final ti2 sharedStateListenerProvider;
    public final ti2 loaderProvider;
    /**
     * Read by five wrappers (we0, gm0, yi0, hm0, u60); every one except yi0 also takes
     * callbackExecutor.
     */
    public final ti2 adapterProvider;
    /**
     * Feeds four wrappers (d60, b60, sm0, mm0), and each of them is also given callbackExecutor
     * and reporterProvider.
     */
    public final ti2 trackerProvider;
    public final ti2 reporterProvider;
    public final ti2 trackerListenerProvider;
    public final ti2 sharedStateEventProvider;
    public final ti2 sharedStateCallbackProvider;
    public final ti2 callbackSetProvider;
    public final ti2 requestMonitorProvider;
    /**
     * Paired with adRequestHolder in three wrappers: we0, as0 and ln0.
     */
    public final ti2 eventDispatcherProvider;
    public final ti2 eventListenerSetProvider;
    /**
     * Used by four adRequestHolder wrappers (bs0, xi0, bm0, vx0) and by n(), which passes its
     * value to adRequestHolder.b(...).
     */
    public final ti2 eventAggregatorProvider;
    public final ti2 signalSourceProvider;
    public final ti2 eventSetProvider;
    public final ti2 trackerEventProvider;
    public final ti2 sharedStateHandlerProvider;
    public final ti2 handlerSetProvider;
    public final ti2 moduleEventProvider;
    public final ti2 moduleEventSetProvider;
    public final ti2 sharedStateObserverProvider;
    public final ti2 observerSetProvider;
    public final ti2 stateMonitorProvider;
    public final ti2 stateListenerSetProvider;
    public final ti2 eventSetWrapperProvider;
    public final ti2 sharedStateNotifierProvider;
    public final ti2 notifierSetProvider;
    public final ti2 moduleSetProvider;
    public final ti2 trackerStateProvider;
    public final ti2 trackerSetProvider;
    public final ti2 sharedStateReporterProvider;
    public final ti2 contextSignalProvider;
    public final ti2 trackerReportProvider;
    public final ti2 reportSetProvider;
    public final ti2 requestReportProvider;
    public final ti2 contextSetProvider;
    public final ti2 contextInfoProvider;
    public final ti2 contextInfoWrapperProvider;
    public final ti2 executorSetProvider;
    public final ti2 compositeProvider;
    public final ti2 listenerSetWrapperProvider;
    public final ti2 wrapperSetProvider;
    public final ti2 compositeListenerProvider;

    public hf0(ff0 appComponent,
               jf0 moduleHolder,
               ll0 contextHolder,
               xr0 adRequestHolder,
               ej0 configHolder) {
        this.appComponent = appComponent;
        this.moduleHolder = moduleHolder;
        this.lazyCache = new f70();
        this.contextHolder = contextHolder;
        this.adRequestHolder = adRequestHolder;
        this.configHolder = configHolder;
        new b9.a_2();
        new b9.a_2();
        // From here on, each provider uses only fields assigned above it. These are blank final
        // fields read by simple name, so moving a statement above one of its inputs would fail to
        // compile.
        this.eventBus = new ml0(contextHolder);
        this.moduleStateProvider = ki2.b(new dn0(moduleHolder.y, eventBus, appComponent.n0, 0));
        // Combines lazyCache with moduleStateProvider, while stateMonitorProvider uses
        // moduleStateProvider directly, without lazyCache.
        this.cachedModuleStateProvider = ki2.b(new bk0(lazyCache, moduleStateProvider, 1));
        this.settingsProvider = ki2.b(new ni0(appComponent.o0, 0));
        // flagsProvider feeds moduleInfoProvider, requestListenerProvider, requestMonitorProvider
        // and requestReportProvider.
        this.flagsProvider = ki2.b(new si0(0, eventBus));
        this.moduleInfoProvider = ki2.b(new mi0(eventBus, appComponent.h, flagsProvider, lq.c));
        this.infoHandlerProvider = ki2.b(new gi0(appComponent.g, moduleInfoProvider, 0));
        this.infoMapperProvider = ki2.b(new ki0(moduleInfoProvider, settingsProvider, j22.d, 0));
        // Depends on the four providers built just above. It is reused later by oi0, li0, pi0 and
        // compositeProvider.
        this.requestProvider = ki2.b(new ji0(settingsProvider, infoHandlerProvider, appComponent.m_2,
                infoMapperProvider, appComponent.o, 0));
        // A single executor value shared by every wrapper below that takes one, and by
        // reportSetProvider.
        f11 callbackExecutor = uy1.e;
        this.requestListenerProvider = ki2.b(new oi0(requestProvider, flagsProvider));
        int staticValue = ri2.c;

        // Each provider set is built from single providers and provider collections.
        List items = androidx.lifecycle.u0_2.p(1);
        // As in every set below, the number passed to p equals how many entries are then added to
        // that list (here 1 item and 3 groups). Keep the two in step when changing a set.
        List groups = androidx.lifecycle.u0_2.p(3);
        groups.add(moduleHolder.l0);
        groups.add(moduleHolder.m0);
        items.add(cachedModuleStateProvider);
        groups.add(requestListenerProvider);
        // Wrapped later by ps0 into listenerSetWrapperProvider and also read directly in n(), so
        // both use the set chosen here.
        this.listenerSetProvider = ki2.b(new ko0(new ri2(items, groups), 0));
        this.sharedStateProvider = ki2.b(lp0.b);
        this.sharedStateListenerProvider = ki2.b(new lm0(sharedStateProvider, appComponent.m_2, 0));
        pl0 contextSource = new pl0(contextHolder);
        ol0 contextTarget = new ol0(contextHolder);
        // loaderProvider takes contextTarget, an ol0 over contextHolder, while the adapter and
        // trackers take contextSource, a pl0 over the same holder.
        this.loaderProvider = ki2.b(new l61(appComponent.O, appComponent.P, eventBus, contextTarget,
                moduleHolder.f, 1));
        iq0 requestHandler = new iq0(1, adRequestHolder);
        es0 requestSource = new es0(adRequestHolder);
        // Needs loaderProvider, so that provider must be built first. requestHandler is passed
        // only here, and requestSource is passed again to eventDispatcherProvider.
        this.adapterProvider = ki2.b(new bi0(appComponent.g, appComponent.m_2, appComponent.k, contextSource,
                eventBus, moduleHolder.Z, loaderProvider, requestHandler, requestSource, appComponent.M,
                moduleHolder.a0, appComponent.i0, moduleHolder.f));
        we0 adapterListener = new we0(adapterProvider, callbackExecutor, 1);
        this.trackerProvider = ki2.b(new lz0(appComponent.g, appComponent.h0, appComponent.Q, contextSource,
                eventBus, appComponent.O, 0));
        this.reporterProvider = ki2.b(new z41(appComponent.g, appComponent.h0, contextSource, eventBus,
                appComponent.O, appComponent.l, moduleHolder.k));
        // Uses the same trackerProvider and reporterProvider as trackerEventProvider,
        // trackerStateProvider and trackerReportProvider; only the wrapper class differs.
        this.trackerListenerProvider = ki2.b(new d60(trackerProvider, callbackExecutor, reporterProvider, 1));
        this.sharedStateEventProvider = ki2.b(new om0(sharedStateProvider, appComponent.m_2, 0));
        this.sharedStateCallbackProvider = ki2.b(new sg0(sharedStateProvider, appComponent.m_2, 2));

        items = androidx.lifecycle.u0_2.p(1);
        groups = androidx.lifecycle.u0_2.p(1);
        groups.add(moduleHolder.u0);
        items.add(sharedStateCallbackProvider);
        // Unlike the other sets, this ri2 is handed to pe0 together with eventBus.
        this.callbackSetProvider = ki2.b(new pe0(new ri2(items, groups), eventBus, 1));
        // Wraps the whole callback set rather than a single provider, and then joins the event
        // listener set as an item.
        sg0 callbackListener = new sg0(callbackSetProvider, callbackExecutor, 1);
        gm0 adapterEvent = new gm0(adapterProvider, callbackExecutor, 0);
        this.requestMonitorProvider = ki2.b(new li0(requestProvider, flagsProvider));
        // The same value is passed to both eventDispatcherProvider and signalSourceProvider.
        gj0 defaults = ib.f_2.d;
        this.eventDispatcherProvider = ki2.b(new zj0(appComponent.g, requestSource, eventBus, appComponent.h,
                defaults));
        we0 dispatcherListener = new we0(adRequestHolder, eventDispatcherProvider);

        items = androidx.lifecycle.u0_2.p(7);
        groups = androidx.lifecycle.u0_2.p(3);
        items.add(moduleHolder.q0);
        items.add(moduleHolder.r0);
        groups.add(moduleHolder.s0);
        groups.add(moduleHolder.t0);
        items.add(trackerListenerProvider);
        items.add(sharedStateEventProvider);
        items.add(callbackListener);
        items.add(adapterEvent);
        groups.add(requestMonitorProvider);
        items.add(dispatcherListener);
        // Both l() and eventAggregatorProvider read this set, so changing its entries affects
        // both.
        this.eventListenerSetProvider = ki2.b(new rg0(new ri2(items, groups), 2));
        // Must follow the event listener set it consumes; n() reads its value again.
        this.eventAggregatorProvider = ki2.b(new bn0(eventListenerSetProvider, eventBus, appComponent.k));
        bs0 aggregatorSource = new bs0(adRequestHolder, eventAggregatorProvider, 0);
        cs0 signalConfig = new cs0(appComponent.g, moduleHolder.e);
        yr0 requestSignals = new yr0(adRequestHolder);
        // signalSourceProvider is also read in n(), where its value is paired with executor p80.f.
        this.signalSourceProvider = ki2.b(new rs0(signalConfig, appComponent.g, appComponent.C, requestSignals,
                defaults));
        ds0 signalListener = new ds0(adRequestHolder, signalSourceProvider);

        items = androidx.lifecycle.u0_2.p(4);
        groups = androidx.lifecycle.u0_2.p(3);
        items.add(moduleHolder.n0);
        groups.add(moduleHolder.o0);
        groups.add(moduleHolder.p0);
        items.add(sharedStateListenerProvider);
        items.add(adapterListener);
        groups.add(aggregatorSource);
        items.add(signalListener);
        // Used twice: wrapped by rg0 into eventSetWrapperProvider, and passed unwrapped to
        // compositeProvider.
        this.eventSetProvider = ki2.b(new no0(new ri2(items, groups), 0));
        this.trackerEventProvider = ki2.b(new b60(trackerProvider, callbackExecutor, reporterProvider, 1));
        this.sharedStateHandlerProvider = ki2.b(new km0(sharedStateProvider, appComponent.m_2, 0));
        yi0 adapterHandler = new yi0(adapterProvider, 0);

        items = androidx.lifecycle.u0_2.p(5);
        groups = androidx.lifecycle.u0_2.p(2);
        items.add(moduleHolder.v0);
        items.add(moduleHolder.w0);
        groups.add(moduleHolder.x0);
        groups.add(moduleHolder.y0);
        items.add(trackerEventProvider);
        items.add(sharedStateHandlerProvider);
        items.add(adapterHandler);
        // handlerSetProvider is consumed only by compositeProvider.
        this.handlerSetProvider = ki2.b(new n3.t_2(3, new ri2(items, groups)));
        this.moduleEventProvider = ki2.b(new lr0(eventBus, appComponent.P, 0));
        fm0 moduleEventListener = new fm0(moduleEventProvider, callbackExecutor, 0);

        items = androidx.lifecycle.u0_2.p(1);
        groups = androidx.lifecycle.u0_2.p(1);
        groups.add(moduleHolder.z0);
        items.add(moduleEventListener);
        this.moduleEventSetProvider = ki2.b(new zp0(new ri2(items, groups), 1));
        this.sharedStateObserverProvider = ki2.b(new tm0(sharedStateProvider, appComponent.m_2, 0));

        items = androidx.lifecycle.u0_2.p(1);
        groups = androidx.lifecycle.u0_2.p(1);
        groups.add(moduleHolder.A0);
        items.add(sharedStateObserverProvider);
        // qo0 is built here with 1 as its first argument and with 0 for stateListenerSetProvider
        // below. This set goes to compositeProvider, while that one goes to n().
        this.observerSetProvider = ki2.b(new qo0(1, new ri2(items, groups)));
        this.stateMonitorProvider = ki2.b(new um0(moduleStateProvider));
        hm0 adapterMonitor = new hm0(adapterProvider, callbackExecutor, 0);
        as0 dispatcherSource = new as0(adRequestHolder, eventDispatcherProvider, 0);
        zr0 contextListener = new zr0(moduleHolder.y, appComponent.h, eventBus, moduleHolder.e);

        items = androidx.lifecycle.u0_2.p(8);
        groups = androidx.lifecycle.u0_2.p(3);
        items.add(moduleHolder.B0);
        items.add(moduleHolder.C0);
        items.add(moduleHolder.D0);
        groups.add(moduleHolder.E0);
        groups.add(moduleHolder.F0);
        groups.add(moduleHolder.G0);
        items.add(moduleHolder.H0);
        items.add(stateMonitorProvider);
        items.add(adapterMonitor);
        items.add(dispatcherSource);
        items.add(contextListener);
        this.stateListenerSetProvider = ki2.b(new qo0(0, new ri2(items, groups)));
        this.eventSetWrapperProvider = ki2.b(new rg0(eventSetProvider, 1));
        // Goes through lazyCache, in the same way as cachedModuleStateProvider, instead of joining
        // the notifier set uncached.
        rm0 cachedEvents = new rm0(lazyCache, eventSetWrapperProvider, 0);
        this.sharedStateNotifierProvider = ki2.b(new qm0(sharedStateProvider, appComponent.m_2));
        ln0 dispatcherNotifier = new ln0(adRequestHolder, eventDispatcherProvider, 1);

        items = androidx.lifecycle.u0_2.p(3);
        groups = androidx.lifecycle.u0_2.p(1);
        groups.add(moduleHolder.J0);
        items.add(cachedEvents);
        items.add(sharedStateNotifierProvider);
        items.add(dispatcherNotifier);
        // notifierSetProvider feeds both compositeProvider and compositeListenerProvider.
        this.notifierSetProvider = ki2.b(new ih0(new ri2(items, groups), 1));

        // An empty items list, so this set holds only moduleHolder.K0.
        items = androidx.lifecycle.u0_2.p(0);
        groups = androidx.lifecycle.u0_2.p(1);
        groups.add(moduleHolder.K0);
        this.moduleSetProvider = ki2.b(new sr0(new ri2(items, groups)));
        this.trackerStateProvider = ki2.b(new sm0(trackerProvider, callbackExecutor, reporterProvider, 0));
        xi0 aggregatorState = new xi0(adRequestHolder, eventAggregatorProvider, 1);

        items = androidx.lifecycle.u0_2.p(1);
        groups = androidx.lifecycle.u0_2.p(1);
        items.add(trackerStateProvider);
        groups.add(aggregatorState);
        this.trackerSetProvider = ki2.b(new qg0(new ri2(items, groups), 1));
        this.sharedStateReporterProvider = ki2.b(new nm0(sharedStateProvider, appComponent.m_2));
        u60 adapterReporter = new u60(adapterProvider, callbackExecutor, 1);
        bm0 aggregatorReporter = new bm0(adRequestHolder, eventAggregatorProvider, 1);
        this.contextSignalProvider = ki2.b(new u60(appComponent.g, moduleHolder.f, 3));
        re0 signalReporter = new re0(adRequestHolder, contextSignalProvider, 1);

        items = androidx.lifecycle.u0_2.p(3);
        groups = androidx.lifecycle.u0_2.p(2);
        groups.add(moduleHolder.L0);
        items.add(sharedStateReporterProvider);
        items.add(adapterReporter);
        groups.add(aggregatorReporter);
        items.add(signalReporter);
        // This ri2 is not passed to ki2.b itself. It goes through co0 into reportSetProvider,
        // together with trackerReports.
        ri2 reporters = new ri2(items, groups);
        co0 reporterGroup = new co0(reporters);
        this.trackerReportProvider = ki2.b(new mm0(trackerProvider, callbackExecutor, reporterProvider, 0));

        items = androidx.lifecycle.u0_2.p(1);
        // No groups here, so trackerReports holds only trackerReportProvider.
        groups = androidx.lifecycle.u0_2.p(0);
        items.add(trackerReportProvider);
        ri2 trackerReports = new ri2(items, groups);
        // Combines both report sets with callbackExecutor and appComponent.k; n() reads its value
        // last.
        this.reportSetProvider = ki2.b(new do0(reporterGroup, trackerReports, callbackExecutor, appComponent.k, 0));
        this.requestReportProvider = ki2.b(new pi0(requestProvider, callbackExecutor, flagsProvider, 0));
        vx0 aggregatorContext = new vx0(adRequestHolder, eventAggregatorProvider);

        items = androidx.lifecycle.u0_2.p(0);
        groups = androidx.lifecycle.u0_2.p(3);
        groups.add(moduleHolder.N0);
        groups.add(requestReportProvider);
        groups.add(aggregatorContext);
        // Has no items, only three groups, and it also receives moduleHolder.y and eventBus
        // directly.
        this.contextSetProvider = ki2.b(new cr0(moduleHolder.y, new ri2(items, groups), eventBus, 0));
        this.contextInfoProvider = ki2.b(new tn0(moduleHolder.y, appComponent.h, eventBus, appComponent.p0));
        // contextInfoProvider reaches compositeProvider both through this wrapper and unwrapped.
        this.contextInfoWrapperProvider = ki2.b(new jm0(moduleHolder.y, contextInfoProvider));
        lm0 requestExecutor = new lm0(adRequestHolder, appComponent.m_2);

        items = androidx.lifecycle.u0_2.p(1);
        groups = androidx.lifecycle.u0_2.p(1);
        groups.add(moduleHolder.O0);
        items.add(requestExecutor);
        this.executorSetProvider = ki2.b(new op0(new ri2(items, groups), 0));
        // Takes seventeen inputs, so the handler, event, notifier, context, executor and observer
        // sets must all exist first; getComposite() returns its value.
        this.compositeProvider = ki2.b(new ly0(handlerSetProvider, eventSetProvider, moduleHolder.M0,
                notifierSetProvider, moduleHolder.I0, appComponent.m_2, contextSetProvider, requestProvider,
                contextInfoWrapperProvider, contextInfoProvider, appComponent.M, executorSetProvider,
                appComponent.O, appComponent.P, appComponent.Q, appComponent.l, observerSetProvider));
        this.listenerSetWrapperProvider = ki2.b(new ps0(listenerSetProvider));
        hq0 wrappedListeners = new hq0(1, listenerSetWrapperProvider);
        se0 signalSetter = new se0(adRequestHolder, contextSignalProvider, 1);

        items = androidx.lifecycle.u0_2.p(1);
        groups = androidx.lifecycle.u0_2.p(1);
        groups.add(wrappedListeners);
        items.add(signalSetter);
        this.wrapperSetProvider = ki2.b(new ko0(new ri2(items, groups), 1));
        // Returned by o(). It joins notifierSetProvider with wrapperSetProvider, so this has to be
        // the final statement.
        this.compositeListenerProvider = ki2.b(new om0(notifierSetProvider, wrapperSetProvider, 1));
    }

    /**
     * Builds a new jj0 on every call. The rn0, both nx1 builders and their wrappers are created
     * fresh each time, while the listener, state, signal, report and aggregator values come
     * through s() from providers built in the constructor.
     */
    @Override
    public final jj0 n() {
        // contextHolder.a is read here for loaderConfig and again for stateBundle. Each read goes
        // through hl.h before use, as do both reads of contextHolder.b.
        cm1 info = this.contextHolder.a;
        hl.h(info);
        wl1 target = this.contextHolder.b;
        hl.h(target);
        jo0 listeners = (jo0) this.listenerSetProvider.s();
        po0 stateListeners = (po0) this.stateListenerSetProvider.s();
        uk1 options = this.moduleHolder.b.o;
        // Re-reads the same contextHolder.b field as target. Together with the label, loader,
        // details and moduleHolder.g value, it forms the rn0 request.
        wl1 requestTarget = this.contextHolder.b;
        hl.h(requestTarget);
        String label = this.contextHolder.c;
        t61 loader = (t61) this.moduleHolder.B.s();
        yl1 details = this.contextHolder.a();
        String value = (String) this.moduleHolder.g.s();
        rn0 request = new rn0(requestTarget, label, loader, details, value);
        kp0 sharedState = (kp0) this.sharedStateProvider.s();
        int staticValue = ox1.d;
        // The argument 2 equals the number of r and q calls made on this builder before u(). The
        // signal builder below uses 3, for one r call and two q calls.
        nx1 builder = new nx1(2);
        builder.r(this.moduleHolder.b.g);
        k11 tracker = (k11) this.moduleHolder.M.s();
        // Tracker entries use executor p80.a, while both signal entries below use p80.f.
        o80 executor = p80.a;
        hl.h(executor);
        builder.q(new ar0(tracker, executor));
        ox1 entries = builder.u();
        so0 entrySet = new so0(entries);
        al0 loaderConfig = new al0(info, target, listeners, stateListeners, options, request, sharedState, entrySet);
        Context context = (Context) this.moduleHolder.y.s();
        // Here adRequestHolder.b is a field of type uc0. The call adRequestHolder.b(...) below is
        // a separate method that takes the aggregator value and returns a Set.
        uc0 adConfig = this.adRequestHolder.b;
        int configValue = this.configHolder.b;
        vz0 state = (vz0) this.appComponent.Q.s();
        cm1 stateInfo = this.contextHolder.a;
        hl.h(stateInfo);
        qo1 stateOptions = (qo1) this.appComponent.l.s();
        // Combines the appComponent.Q, contextHolder.a and appComponent.l values; Q and l are the
        // same sources trackerProvider and reporterProvider are built from.
        zi0 stateBundle = new zi0(state, stateInfo, stateOptions);
        ls0 requestSource = this.adRequestHolder.a;
        hl.h(requestSource);
        nx1 signalBuilder = new nx1(3);
        // This Set becomes the base of the signal builder. The signal source and context signal
        // are appended after it, each with p80.f.
        Set set = this.adRequestHolder.b((an0) this.eventAggregatorProvider.s());
        hl.h(set);
        signalBuilder.r(set);
        qs0 signals = (qs0) this.signalSourceProvider.s();
        o80 signalExecutor = p80.f;
        signalBuilder.q(new ar0(signals, signalExecutor));
        bp1 contextSignal = (bp1) this.contextSignalProvider.s();
        signalBuilder.q(new ar0(contextSignal, signalExecutor));
        ox1 signalEntries = signalBuilder.u();
        uq0 signalSet = new uq0(signalEntries);
        bo0 reports = (bo0) this.reportSetProvider.s();
        return new jj0(loaderConfig, context, adConfig, configValue, stateBundle, requestSource, signalSet, reports);
    }

    /**
     * Returns the value of the same set that eventAggregatorProvider was built from.
     */
    @Override
    public final fo0 l() {
        return (fo0) this.eventListenerSetProvider.s();
    }

    /**
     * Returns the composite listener value, built from the notifier and wrapper sets.
     */
    @Override
    public final fs0 o() {
        return (fs0) this.compositeListenerProvider.s();
    }

    public final jy0 getComposite() {
        return (jy0) this.compositeProvider.s();
    }
}
