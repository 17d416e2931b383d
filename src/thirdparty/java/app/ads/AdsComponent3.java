/*
 * Builds one graph of provider objects in its constructor, from a config, a root component, a
 * session context and host parameters, and then hands out objects from that graph through its
 * methods. Each provider is built from config fields, root component fields and providers assigned
 * before it, so the order of statements in the constructor follows the order of dependencies.
 * Several providers are grouped into two lists, the lists are combined into an ri2, and that ri2
 * is passed to one more provider. The methods o, r and u read values with s() and assemble result
 * objects, and each of them calls buildSettings.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.ads.zzchb;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdsComponent3 extends ui0 {
    public final ff0 config;
    /**
     * Used both while the constructor runs and later in o, r, u and buildSettings, where its
     * fields are read with s() at call time.
     */
    public final of0 rootComponent;
    public final f70 listeners;
    public final uj0 hostParams;
    public final ll0 sessionContext;

    public final ml0 dataSource;
    public final ti2 dispatcherProvider;
    public final ti2 eventProvider;
    public final ti2 timerProvider;
    public final ti2 tokenProvider;
    public final ti2 networkProvider;
    public final ti2 storageProvider;
    public final ti2 schedulerProvider;
    public final ti2 presenterProvider;
    public final ti2 presentationProvider;
    public final dk0 hostBridge;
    public final ti2 settingsProvider;
    public final ti2 cacheProvider;
    public final ti2 stateProvider;
    public final pl0 bridgeFactory;
    public final ol0 helperFactory;
    public final ti2 bannerProvider;
    public final vj0 viewHolder;
    public final ti2 adProvider;
    public final ti2 rendererProvider;
    public final ti2 loaderProvider;
    public final ti2 requestProvider;
    public final ti2 dispatchProvider;
    public final ti2 listProvider;
    public final ti2 interstitialProvider;
    public final ti2 signalProvider;
    public final ti2 eventDispatchProvider;
    public final ti2 nativeAdProvider;
    public final ti2 mediaProvider;
    public final ti2 viewProvider;
    public final ti2 bootProvider;
    public final ti2 mediatorProvider;
    public final ti2 navigatorProvider;
    public final ti2 renderInfoProvider;
    public final ti2 clickProvider;
    public final ti2 fullscreenProvider;
    public final ti2 trackerProvider;
    public final ti2 statusProvider;
    public final ti2 tokenSourceProvider;
    public final ti2 adViewProvider;
    public final ti2 prefetchProvider;
    public final ti2 sessionProvider;
    public final ti2 overlayProvider;
    public final ti2 pixelProvider;
    public final ti2 analyticsProvider;
    public final ti2 consentProvider;
    public final ti2 resourceProvider;
    public final ti2 configProvider;
    public final ti2 adRequestProvider;
    /**
     * Starts empty and is filled once near the end of the constructor, after appFactory has
     * already received a reference to it; o() passes it to ki2.a.
     */
    public final ji2 bootstrapHolder;
    public final ti2 factoryProvider;
    public final ti2 poolProvider;
    public final ti2 userProvider;
    public final ti2 clientProvider;
    public final ti2 lifecycleProvider;
    public final ti2 debugProvider;
    public final ti2 mainProvider;

    public AdsComponent3(ff0 config, of0 componentRootData, ll0 sessionContext, uj0 hostParams) {
        this.config = config;
        this.rootComponent = componentRootData;
        // This f70 is created here rather than passed in. eventProvider receives it, and
        // prefetchFactory later receives it as this.listeners.
        this.listeners = new f70();
        zl zlFactory = new zl();
        this.hostParams = hostParams;
        this.sessionContext = sessionContext;
        new b9.a_2();
        new b9.a_2();
        this.dataSource = new ml0(sessionContext);
        // dispatcherProvider has to be assigned before eventProvider and adViewProvider, because
        // both take it as an argument; every assignment below follows the same rule.
        this.dispatcherProvider = ki2.b(new dn0(componentRootData.C, dataSource, config.n0, 0));
        this.eventProvider = ki2.b(new bk0(listeners, dispatcherProvider, 1));
        this.timerProvider = ki2.b(new ni0(config.o0, 0));
        this.tokenProvider = ki2.b(new si0(0, dataSource));
        // networkProvider takes tokenProvider, so tokenProvider is built first; storageProvider
        // and schedulerProvider then take networkProvider.
        this.networkProvider = ki2.b(new mi0(dataSource, config.h, tokenProvider, uy1.b));

        this.storageProvider = ki2.b(new gi0(config.g, networkProvider, 0));
        this.schedulerProvider = ki2.b(new ki0(networkProvider, timerProvider, j22.d, 0));

        // presenterProvider joins the timer, storage and scheduler providers with config.m_2 and
        // config.o. It is reused by presentationProvider, bootProvider, poolProvider, mainProvider
        // and createDependencies.
        this.presenterProvider = ki2.b(new ji0(timerProvider, storageProvider, config.m_2, schedulerProvider, config.o, 0));
        this.presentationProvider = ki2.b(new oi0(presenterProvider, tokenProvider));

        this.hostBridge = new dk0(hostParams);
        am0 connector = new am0(zlFactory, new qy0(hostBridge), 1);
        int components = ri2.c;
        // This local List shadows the field listeners for the rest of the constructor, which is
        // why prefetchFactory is built with this.listeners to reach the f70. Each number passed to
        // u0_2.p matches the count of items then added to that list: two here (eventProvider,
        // connector) and three in hooks.
        List listeners = u0_2.p(2);
        List hooks = u0_2.p(3);
        hooks.add(componentRootData.h0);
        hooks.add(componentRootData.i0);
        listeners.add(eventProvider);
        hooks.add(presentationProvider);
        listeners.add(connector);
        // Both lists are filled before the ri2 is built; every later ri2 in this constructor is
        // also built only after the last add to its lists.
        ri2 joined = new ri2(listeners, hooks);

        this.settingsProvider = ki2.b(new ko0(joined, 0));
        // cacheProvider is shared by stateProvider, listProvider, nativeAdProvider, mediaProvider,
        // clickProvider, trackerProvider, sessionProvider, resourceProvider, controllerFactory and
        // o().
        this.cacheProvider = ki2.b(lp0.b);
        this.stateProvider = ki2.b(new lm0(cacheProvider, config.m_2, 0));

        // bridgeFactory and helperFactory both wrap the same sessionContext and are passed to
        // several providers below, so they are created before any of them.
        this.bridgeFactory = new pl0(sessionContext);
        this.helperFactory = new ol0(sessionContext);

        this.bannerProvider = ki2.b(new l61(config.O, config.P, dataSource, helperFactory, componentRootData.J, 1));
        this.viewHolder = new vj0(hostParams);

        // adProvider receives bannerProvider, viewHolder and hostBridge, so these three must exist
        // first. adFactory, loaderConnector, bannerFactory, resourceFactory and trackerFactory
        // wrap it, and buildSettings reads it.
        this.adProvider = ki2.b(new bi0(
                config.g,
                config.m_2,
                config.k,
                bridgeFactory,
                dataSource,
                componentRootData.R,
                bannerProvider,
                viewHolder,
                hostBridge,
                config.M,
                componentRootData.S,
                config.i0,
                componentRootData.J
        ));

        // uy1.e is the second argument of many wrappers below, such as adFactory, viewFactory,
        // bannerFactory, navigatorFactory and resourceFactory.
        we0 adFactory = new we0(adProvider, uy1.e, 1);
        List motionProviders = u0_2.p(3);
        List bridges2 = u0_2.p(2);
        motionProviders.add(componentRootData.j0);
        bridges2.add(componentRootData.k0);
        bridges2.add(componentRootData.l0);
        motionProviders.add(stateProvider);
        motionProviders.add(adFactory);
        ri2 renderJoin = new ri2(motionProviders, bridges2);

        this.rendererProvider = ki2.b(new no0(renderJoin, 0));
        // loaderProvider and requestProvider are passed as a pair with uy1.e between them into
        // dispatchProvider, eventDispatchProvider, analyticsProvider and configProvider.
        this.loaderProvider = ki2.b(new lz0(config.g, config.h0, config.Q, bridgeFactory, dataSource, config.O, 0));
        this.requestProvider = ki2.b(new z41(config.g, config.h0, bridgeFactory, dataSource, config.O, config.l, componentRootData.g));
        this.dispatchProvider = ki2.b(new b60(loaderProvider, uy1.e, requestProvider, 1));

        this.listProvider = ki2.b(new km0(cacheProvider, config.m_2, 0));
        yi0 loaderConnector = new yi0(adProvider, 0);
        // Five items go into bannerProviders (m0, n0, dispatchProvider, listProvider,
        // loaderConnector) and two into actions, matching the counts passed to u0_2.p.
        List bannerProviders = u0_2.p(5);
        List actions = u0_2.p(2);

        bannerProviders.add(componentRootData.m0);
        bannerProviders.add(componentRootData.n0);
        actions.add(componentRootData.o0);
        actions.add(componentRootData.p0);

        bannerProviders.add(dispatchProvider);
        bannerProviders.add(listProvider);
        bannerProviders.add(loaderConnector);

        // The ri2 is built inline here because all seven items have been added to its two lists by
        // this point.
        this.interstitialProvider = ki2.b(new n3.t_2(3, new ri2(bannerProviders, actions)));

        this.signalProvider = ki2.b(new sk0(config.g, hostBridge, dataSource, config.h));
        // signalFactory takes signalProvider, which must therefore be assigned on the line before;
        // it is later added to bootGroup1.
        gi0 signalFactory = new gi0(hostParams, signalProvider);
        this.eventDispatchProvider = ki2.b(new d60(loaderProvider, uy1.e, requestProvider, 1));
        this.nativeAdProvider = ki2.b(new om0(cacheProvider, config.m_2, 0));
        this.mediaProvider = ki2.b(new sg0(cacheProvider, config.m_2, 2));

        List mediaGroup1 = u0_2.p(1);
        List mediaGroup2 = u0_2.p(1);
        mediaGroup2.add(componentRootData.u0);
        mediaGroup1.add(mediaProvider);
        ri2 mediaJoin = new ri2(mediaGroup1, mediaGroup2);

        // viewProvider depends on mediaProvider through mediaJoin, and viewFactory and
        // viewStatusProvider wrap it in turn.
        this.viewProvider = ki2.b(new pe0(mediaJoin, dataSource, 1));

        sg0 viewFactory = new sg0(viewProvider, uy1.e, 1);
        gm0 bannerFactory = new gm0(adProvider, uy1.e, 0);
        this.bootProvider = ki2.b(new li0(presenterProvider, tokenProvider));
        // bootGroup1 receives seven items (q0, r0, signalFactory, eventDispatchProvider,
        // nativeAdProvider, viewFactory, bannerFactory) and bootGroup2 receives three (s0, t0,
        // bootProvider), as the arguments to u0_2.p state.
        List bootGroup1 = u0_2.p(7);
        List bootGroup2 = u0_2.p(3);
        bootGroup1.add(componentRootData.q0);
        bootGroup1.add(componentRootData.r0);
        bootGroup2.add(componentRootData.s0);
        bootGroup2.add(componentRootData.t0);
        bootGroup1.add(signalFactory);
        bootGroup1.add(eventDispatchProvider);
        bootGroup1.add(nativeAdProvider);
        bootGroup1.add(viewFactory);
        bootGroup1.add(bannerFactory);
        bootGroup2.add(bootProvider);

        // mediatorProvider is later read by tokenSourceProvider, r, u, l and createDependencies.
        this.mediatorProvider = ki2.b(new rg0(new ri2(bootGroup1, bootGroup2), 2));
        this.navigatorProvider = ki2.b(new lr0(dataSource, config.P, 0));

        fm0 navigatorFactory = new fm0(navigatorProvider, uy1.e, 0);

        List navGroup1 = u0_2.p(1);
        List navGroup2 = u0_2.p(1);
        navGroup2.add(componentRootData.v0);
        navGroup1.add(navigatorFactory);
        ri2 navJoin = new ri2(navGroup1, navGroup2);

        this.renderInfoProvider = ki2.b(new zp0(navJoin, 1));
        this.clickProvider = ki2.b(new tm0(cacheProvider, config.m_2, 0));

        List clickGroup1 = u0_2.p(1);
        List clickGroup2 = u0_2.p(1);
        clickGroup2.add(componentRootData.w0);
        clickGroup1.add(clickProvider);
        ri2 clickJoin = new ri2(clickGroup1, clickGroup2);

        this.fullscreenProvider = ki2.b(new qo0(1, clickJoin));
        this.trackerProvider = ki2.b(new pm0(cacheProvider, config.m_2, 0));

        // The status chain reads viewProvider through this rl0, so statusProvider can only be
        // built after the media and view providers.
        rl0 viewStatusProvider = new rl0(viewProvider);
        List statusGroup1 = u0_2.p(2);
        List statusGroup2 = u0_2.p(1);
        statusGroup2.add(componentRootData.B0);
        statusGroup1.add(trackerProvider);
        statusGroup1.add(viewStatusProvider);
        ri2 statusJoin = new ri2(statusGroup1, statusGroup2);

        this.statusProvider = ki2.b(new ni0(statusJoin, 1));
        // tokenSourceProvider needs both mediatorProvider and statusProvider. sessionFactory,
        // builder and buildSettings use it later.
        this.tokenSourceProvider = ki2.b(new uk0(dataSource, mediatorProvider, statusProvider));
        this.adViewProvider = ki2.b(new um0(dispatcherProvider));

        this.prefetchProvider = ki2.b(new rg0(rendererProvider, 1));
        // Written as this.listeners because the local List named listeners hides the f70 field
        // here.
        rm0 prefetchFactory = new rm0(this.listeners, prefetchProvider, 0);

        this.sessionProvider = ki2.b(new qm0(cacheProvider, config.m_2));

        List prefetchGroup1 = u0_2.p(2);
        List prefetchGroup2 = u0_2.p(1);
        prefetchGroup2.add(componentRootData.D0);
        prefetchGroup1.add(prefetchFactory);
        prefetchGroup1.add(sessionProvider);
        ri2 prefetchJoin = new ri2(prefetchGroup1, prefetchGroup2);

        this.overlayProvider = ki2.b(new ih0(prefetchJoin, 1));

        // pixelGroup1 is created with u0_2.p(0) and stays empty; only E0 goes into the other list.
        // analyticsGroup2 and configGroup2 below are likewise empty.
        List pixelGroup1 = u0_2.p(0);
        List pixelGroup2 = u0_2.p(1);
        pixelGroup2.add(componentRootData.E0);
        ri2 pixelJoin = new ri2(pixelGroup1, pixelGroup2);

        this.pixelProvider = ki2.b(new sr0(pixelJoin));
        this.analyticsProvider = ki2.b(new sm0(loaderProvider, uy1.e, requestProvider, 0));

        List analyticsGroup1 = u0_2.p(1);
        List analyticsGroup2 = u0_2.p(0);
        analyticsGroup1.add(analyticsProvider);
        ri2 analyticsJoin = new ri2(analyticsGroup1, analyticsGroup2);

        this.consentProvider = ki2.b(new qg0(analyticsJoin, 1));
        this.resourceProvider = ki2.b(new nm0(cacheProvider, config.m_2));
        u60 resourceFactory = new u60(adProvider, uy1.e, 1);

        List resourceGroup1 = u0_2.p(2);
        List resourceGroup2 = u0_2.p(1);
        resourceGroup2.add(componentRootData.F0);
        resourceGroup1.add(resourceProvider);
        resourceGroup1.add(resourceFactory);
        ri2 resourceJoin = new ri2(resourceGroup1, resourceGroup2);

        co0 holderJoin = new co0(resourceJoin);
        this.configProvider = ki2.b(new mm0(loaderProvider, uy1.e, requestProvider, 0));
        List configGroup1 = u0_2.p(1);
        List configGroup2 = u0_2.p(0);
        configGroup1.add(configProvider);
        ri2 configJoin = new ri2(configGroup1, configGroup2);
        // Request provider
        this.adRequestProvider = ki2.b(new do0(holderJoin, configJoin, uy1.e, config.k, 0));
        ez0 sessionFactory = new ez0(hostParams, tokenSourceProvider);
        tm0 tokenFactory = new tm0(hostParams, signalProvider);
        zj0 hostFactory = new zj0(hostParams, componentRootData.C, config.h, dataSource, componentRootData.k);
        hm0 trackerFactory = new hm0(adProvider, uy1.e, 0);
        // The 8 and 4 passed to y80 match the calls below: eight b calls (x0, y0, z0, A0,
        // tokenFactory, hostFactory, adViewProvider, trackerFactory) and four a calls (H0, I0, J0,
        // sessionFactory).
        y80 sourceMerge = new y80(8, 4);

        sourceMerge.b(componentRootData.x0);
        sourceMerge.b(componentRootData.y0);
        sourceMerge.b(componentRootData.z0);
        sourceMerge.a(componentRootData.H0);
        sourceMerge.a(componentRootData.I0);
        sourceMerge.a(componentRootData.J0);
        sourceMerge.b(componentRootData.A0);
        sourceMerge.a(sessionFactory);
        sourceMerge.b(tokenFactory);
        sourceMerge.b(hostFactory);
        sourceMerge.b(adViewProvider);
        sourceMerge.b(trackerFactory);

        // d() runs only after all twelve sources are added; listenerFactory then takes the result.
        ri2 sourceJoin = sourceMerge.d();
        sg0 listenerFactory = new sg0(hostParams, sourceJoin);
        sn0 fetchFactory = new sn0(dataSource, new nl0(sessionContext), componentRootData.O, helperFactory, componentRootData.l);

        List hookGroup1 = u0_2.p(1);
        List hookGroup2 = u0_2.p(1);
        hookGroup2.add(componentRootData.L0);
        hookGroup1.add(componentRootData.M0);
        ri2 hookJoin = new ri2(hookGroup1, hookGroup2);
        to0 sinkFactory = new to0(hookJoin);
        // controllerFactory combines settingsProvider, the merged listener sources, fetchFactory,
        // cacheProvider and sinkFactory; appFactory is the only object it is passed to.
        im0 controllerFactory = new im0(
                bridgeFactory,
                dataSource,
                settingsProvider,
                listenerFactory,
                componentRootData.K0,
                fetchFactory,
                cacheProvider,
                sinkFactory
        );
        wj0 selfFactory = new wj0(hostParams);
        xj0 basicFactory = new xj0(hostParams);
        // The holder is created empty before appFactory so that appFactory can receive it, even
        // though the value it will hold, engineProvider, can only be built from appFactory.
        this.bootstrapHolder = new ji2();

        rj0 appFactory = new rj0(
                controllerFactory,
                componentRootData.C,
                selfFactory,
                viewHolder,
                hostBridge,
                basicFactory,
                componentRootData.N0,
                renderInfoProvider,
                bootstrapHolder,
                config.m_2
        );
        yj0 logFactory = new yj0(appFactory);
        pb1 engineProvider = new pb1(
                componentRootData.C,
                componentRootData.G0,
                componentRootData.k,
                logFactory
        );
        // The holder may be filled only once: if a is already set, IllegalStateException is
        // thrown. Setting it here closes the cycle in which appFactory holds the holder, the
        // holder holds engineProvider, and engineProvider reaches appFactory through logFactory.
        if (bootstrapHolder.a != null) throw new IllegalStateException();
        bootstrapHolder.a = engineProvider;
        bk0 builder = new bk0(hostParams, tokenSourceProvider, 0);
        ck0 arrayFactory = new ck0(config.g, componentRootData.k);
        // factoryProvider feeds holder, which becomes the single item of userGroup1.
        this.factoryProvider = ki2.b(new sh0(arrayFactory, 1));
        ki0 holder = new ki0(hostParams, factoryProvider);
        this.poolProvider = ki2.b(new pi0(presenterProvider, uy1.e, tokenProvider, 0));
        List userGroup1 = u0_2.p(1);
        // userGroup2 receives three items (P0, builder, poolProvider); userGroup1 receives only
        // holder.
        List userGroup2 = u0_2.p(3);
        userGroup2.add(componentRootData.P0);
        userGroup2.add(builder);
        userGroup1.add(holder);
        userGroup2.add(poolProvider);
        ri2 userJoin = new ri2(userGroup1, userGroup2);
        this.userProvider = ki2.b(new cr0(componentRootData.C, userJoin, dataSource, 0));
        this.clientProvider = ki2.b(new tn0(componentRootData.C, config.h, dataSource, config.p0));
        // lifecycleProvider takes clientProvider, so clientProvider is assigned on the line
        // before.
        this.lifecycleProvider = ki2.b(new jm0(componentRootData.C, clientProvider));
        m51 baseFactory = new m51(hostParams, componentRootData.T);

        List baseGroup1 = u0_2.p(1);
        List baseGroup2 = u0_2.p(1);
        baseGroup2.add(componentRootData.Q0);
        baseGroup1.add(baseFactory);
        ri2 baseJoin = new ri2(baseGroup1, baseGroup2);
        this.debugProvider = ki2.b(new op0(baseJoin, 0));
        // mainProvider is built last from seventeen arguments, among them the interstitial,
        // renderer, overlay, user, presenter, lifecycle, client, debug and fullscreen providers;
        // every one of them must already be assigned.
        this.mainProvider = ki2.b(new ly0(
                interstitialProvider,
                rendererProvider,
                componentRootData.O0,
                overlayProvider,
                componentRootData.C0,
                config.m_2,
                userProvider,
                presenterProvider,
                lifecycleProvider,
                clientProvider,
                config.M,
                debugProvider,
                config.O,
                config.P,
                config.Q,
                config.l,
                fullscreenProvider
        ));
    }

    @Override
    public qj0 o() {
        // host and size come from sessionContext, and each is passed to hl.h before use. Action,
        // container, view, eventTracker and configFactory are handled the same way below.
        cm1 host = sessionContext.a;
        hl.h(host);
        wl1 size = sessionContext.b;
        hl.h(size);
        jo0 settings = (jo0) settingsProvider.s();
        // buildSettings builds a new po0 on every call, so o, r and u each get their own.
        po0 configuration = buildSettings();
        uk1 protocol = rootComponent.a.o;
        // action reads sessionContext.b, the same field already read into size.
        wl1 action = sessionContext.b;
        hl.h(action);
        String sku = sessionContext.c;
        t61 provider = (t61) rootComponent.O.s();
        yl1 sticker = sessionContext.a();
        String productName = (String) rootComponent.l.s();
        rn0 fetchConfig = new rn0(action, sku, provider, sticker, productName);
        kp0 delegate = (kp0) this.cacheProvider.s();

        // The 2 matches the two calls that follow: r with rootComponent.a.g and q with
        // delegateDispatcher.
        nx1 converterBuilder = new nx1(2);

        converterBuilder.r(rootComponent.a.g);
        k11 source = (k11) rootComponent.s.s();
        o80 executor = p80.a;
        hl.h(executor);
        ar0 delegateDispatcher = new ar0(source, executor);
        converterBuilder.q(delegateDispatcher);
        ox1 builder = converterBuilder.u();

        // This local so0 hides the dk0 field of the same name inside this method.
        so0 hostBridge = new so0(builder);
        al0 bridge = new al0(
                host,
                size,
                settings,
                configuration,
                protocol,
                fetchConfig,
                delegate,
                hostBridge
        );
        Context context = (Context) rootComponent.C.s();
        xl1 container = hostParams.c;
        hl.h(container);
        View view = hostParams.b;
        hl.h(view);
        // numberFormat is the one hostParams value here that is not passed to hl.h.
        uc0 numberFormat = hostParams.d;
        zk0 eventTracker = hostParams.a;
        hl.h(eventTracker);
        cu0 configFactory = (cu0) rootComponent.c.a;
        hl.h(configFactory);
        ir0 holder = (ir0) this.renderInfoProvider.s();
        // bootstrapHolder already holds engineProvider by this point, because the constructor
        // fills it before it returns.
        hi2 notifier = ki2.a(bootstrapHolder);
        // The executor is taken from config.m_2.s() and cast to java.util.concurrent.Executor at
        // call time.
        return new qj0(bridge, context, container, view, numberFormat, eventTracker, configFactory, holder, notifier, (Executor) config.m_2.s());
    }

    /**
     * Reads the same ten values as u, in the same order, and differs only in building an na1;
     * buildSettings is called afresh each time.
     */
    public na1 r() {
        return new na1((un0) this.interstitialProvider.s(),
                (fr0) this.fullscreenProvider.s(),
                (fo0) this.mediatorProvider.s(),
                (mo0) this.rendererProvider.s(),
                buildSettings(),
                (tp0) rootComponent.C0.s(),
                (yo0) this.overlayProvider.s(),
                (rr0) this.pixelProvider.s(),
                (qp0) this.consentProvider.s(),
                (bo0) this.adRequestProvider.s());
    }

    /**
     * Mirrors r but builds an sa1 from the same ten values.
     */
    public sa1 u() {
        return new sa1((un0) this.interstitialProvider.s(),
                (fr0) this.fullscreenProvider.s(),
                (fo0) this.mediatorProvider.s(),
                (mo0) this.rendererProvider.s(),
                buildSettings(),
                (tp0) rootComponent.C0.s(),
                (yo0) this.overlayProvider.s(),
                (rr0) this.pixelProvider.s(),
                (qp0) this.consentProvider.s(),
                (bo0) this.adRequestProvider.s());
    }

    /**
     * Collects twelve entries through nx1(12): the q calls receive ar0 values and the r calls
     * receive sets. The entries mix root component providers, ar0 wrappers built here with p80.a,
     * p80.e or p80.f, and providers of this component. The built ox1 is then passed to
     * hostParams.a, which returns the po0.
     */
    public po0 buildSettings() {
        uj0 hostParams = this.hostParams;
        int extensions = ox1.d;
        nx1 builderVac = new nx1(12);
        // x0, y0 and z0 are the same root providers that were added to sourceMerge in the
        // constructor; here their current values are read with s().
        builderVac.q((ar0) this.rootComponent.x0.s());
        builderVac.q((ar0) this.rootComponent.y0.s());
        builderVac.q((ar0) this.rootComponent.z0.s());
        i01 map = (i01) this.rootComponent.r.s();

        o80 executor = p80.a;
        hl.h(executor);

        // keys is built from the i01 map and p80.a and passed to hl.h before it is added.
        Set keys = c1.e_2.q(map, executor);
        hl.h(keys);
        builderVac.r(keys);
        builderVac.r(rootComponent.a.f);

        // The empty set contributes no elements but still counts as one of the twelve calls.
        Set mappedSet = Collections.emptySet();
        hl.h(mappedSet);
        builderVac.r(mappedSet);
        builderVac.q((ar0) this.rootComponent.A0.s());
        tk0 snapshot = (tk0) this.tokenSourceProvider.s();
        // The tk0 value is paired with p80.f and wrapped in a one-element set, so it goes through
        // r rather than q.
        Set mode = Collections.singleton(new ar0(snapshot, p80.f));
        hl.h(mode);
        builderVac.r(mode);
        rk0 signing = (rk0) this.signalProvider.s();
        ar0 signer = new ar0(signing, p80.e);
        builderVac.q(signer);
        Context context = (Context) this.rootComponent.C.s();
        zzchb support = (zzchb) this.config.b.b;
        hl.h(support);
        wl1 size = sessionContext.b;
        hl.h(size);
        hm1 context2 = rootComponent.b.b;
        hl.h(context2);
        // componentSupply is built from the context, config.b.b cast to zzchb, the session size
        // and rootComponent.b.b, and then wrapped with p80.f.
        sj0 componentSupply = new sj0(context, support, size, context2);
        ar0 componentCreator = new ar0(componentSupply, p80.f);
        builderVac.q(componentCreator);
        builderVac.q((ar0) this.adViewProvider.s());
        // adProvider's value is wrapped with p80.a, the same executor used for keys.
        ai0 delegate = (ai0) this.adProvider.s();
        ar0 delegateCreator = new ar0(delegate, executor);
        builderVac.q(delegateCreator);
        ox1 serverMap = builderVac.u();
        po0 hostConfig = hostParams.a(serverMap);
        return hostConfig;
    }

    @Override
    public fo0 l() {
        return (fo0) this.mediatorProvider.s();
    }

    public jo0 getSettings() {
        return (jo0) this.settingsProvider.s();
    }

    public br0 getSession() {
        return (br0) this.userProvider.s();
    }

    public jy0 getOrchestrator() {
        return (jy0) this.mainProvider.s();
    }

    /**
     * Reads five provider values (interstitial, mediator, render info, user, presenter) and packs
     * them into a va1.
     */
    public va1 createDependencies() {
        un0 loginConfig = (un0) this.interstitialProvider.s();
        fo0 deviceConfig = (fo0) this.mediatorProvider.s();
        ir0 mediaConfig = (ir0) this.renderInfoProvider.s();
        br0 authConfig = (br0) this.userProvider.s();
        ii0 databaseConfig = (ii0) this.presenterProvider.s();
        return new va1(loginConfig, deviceConfig, mediaConfig, authConfig, databaseConfig);
    }

}
