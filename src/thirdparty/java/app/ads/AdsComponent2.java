/*
 * Builds and holds the object graph for one ads scope. The constructor creates each field in
 * dependency order from the ParentComponent, the modules, the AdsConfig and the optional listener
 * and gesture handler, and stores the results in public final fields that other code reads. Most
 * long-lived pieces are wrapped with SingletonProviders.cached and passed on as that wrapper, so
 * later factories share it; the short-lived helpers stay local and only feed them. Data runs from
 * parent inputs through the request pipeline and ad loader into a 35-entry signal set, then
 * SignalCollector, the ad configuration and load request. It ends in the repository behind
 * getRepository and the store behind getStore, and the overridden getters read config, module or
 * these providers.
 */
package app.ads;

import adconfig.FormatDefaults;
import adconfig.FormatModule;
import adevents.EventModule;
import adparams.ParamsModule;
import adsettings.BoundsHandler;
import adsettings.ConsentConfigHandler;
import adsettings.RegistryFactory;
import adsettings.RenderInBrowserHandler;
import adsettings.TestModeHandler;
import adsignals.SignalDefaults;
import adtiming.AssetDefaults;
import java.util.List;

/**
 * Extends BaseAdsComponent and answers its getters from the graph built in the constructor; all
 * wiring happens once there, and every field is final, so nothing is rewired afterwards.
 */
public final class AdsComponent2 extends BaseAdsComponent {
    /**
     * Lets this component be handed out as a value: createSession passes it to each AdSession, and
     * the constructor wraps it with InstanceProvider.of for the app-open renderer.
     */
    public final AdsComponent2 self = this;
    /**
     * Supplies the shared platform inputs such as context, clocks, executors, preferences and
     * version info; many factories below read one or more of its fields, often re-reading the same
     * field into a new local.
     */
    public final ParentComponent parent;
    public final AdsConfig config;
    public final AdsModule module;
    /**
     * A plain CacheFactory built from config and never wrapped; this same instance goes directly
     * into more than a dozen factories below.
     */
    public final CacheFactory cache;
    /**
     * Built from the parent's application provider; it feeds the ad loader, signal collector, file
     * provider, presenter and wrapper, and getRemoteConfig returns its value.
     */
    public final ValueProvider signals;
    public final ValueProvider timer;
    public final ValueProvider requestPipeline;
    public final AdLoader adLoader;
    public final UrlBuilder urlBuilder;
    public final ValueProvider executor;
    public final ValueProvider requestBuilder;
    public final ValueProvider measurement;
    public final ValueProvider renderer;
    public final ValueProvider adProvider;
    public final ValueProvider adRegistry;
    public final ValueProvider scheduler;
    public final ValueProvider bidManager;
    public final ValueProvider adStore;
    public final ValueProvider eventBus;
    public final ValueProvider threadPool;
    public final ViewFactory viewFactory;
    public final ValueProvider tokenProvider;
    public final ValueProvider adRequester;
    public final ValueProvider settingsProvider;
    public final ValueProvider consentProvider;
    /**
     * Holds the SettingsDispatcher built from the one-entry measurement map and the eight-entry
     * ad-settings map, and reaches RepositoryFactory as one of its arguments.
     */
    public final SettingsDispatcher webView;
    public final ValueProvider policyProvider;
    public final ValueProvider requestFactory;
    public final ValueProvider deviceProvider;
    public final StateHolderFactory stateHolder;
    public final ValueProvider eventProvider;
    public final ValueProvider measureSource;
    public final ValueProvider networkClient;
    public final ValueProvider loaderFactory;
    public final ValueProvider reporterProvider;
    public final TrackerFactory tracker;
    public final InspectorFactory inspector;
    public final ValueProvider sessionProvider;
    public final SessionHandlerFactory sessionHandler;
    public final ValueProvider bidderProvider;
    public final ValueProvider htmlProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider dispatcher;
    public final AdSourceFactory adSource;
    public final ValueProvider listProvider;
    public final ValueProvider idProvider;
    public final ValueProvider loadFactory;
    public final ValueProvider videoProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider assetStore;
    public final ValueProvider assetProvider;
    public final ValueProvider fileProvider;
    public final ValueProvider rendererHolder;
    public final ValueProvider openProvider;
    public final ValueProvider callProvider;
    public final ValueProvider paramProvider;
    public final ValueProvider headerProvider;
    public final ValueProvider routeProvider;
    public final ValueProvider cacheStore;
    public final ValueProvider idStore;
    public final ValueProvider cursorProvider;
    public final ValueProvider launcherProvider;
    public final ViewBinderFactory viewBinder;
    public final ViewStoreFactory viewStore;
    public final NetworkClientFactory clientFactory;
    public final EventHandlerFactory eventHandler;
    public final RenderInBrowserHandler storage;
    public final MediaFactory mediaHolder;
    public final ValueProvider playerProvider;
    public final LoaderSourceFactory sessionSource;
    public final DispatchHelperFactory dispatchHelper;
    public final ListHolderFactory listHolder;
    public final ValueProvider interstitialProvider;
    public final LoadProviderFactory loadProvider;
    public final BoundsHandler boundsProvider;
    public final TestModeHandler parcelProvider;
    public final SignalsFactory overlayProvider;
    public final ShareFactory shareProvider;
    public final ValueProvider nativeProvider;
    public final ValueProvider presenterProvider;
    public final ValueProvider controllerProvider;
    public final FrameFactory frameProvider;
    public final SizeFactory sizeProvider;
    public final ContentVerticalOptOutHandler tagProvider;
    public final ValueProvider filterProvider;
    public final ScrollFactory scrollProvider;
    public final ValueProvider flagProvider;
    public final HookFactory hookProvider;
    public final PoolFactory poolProvider;
    public final ConsentConfigHandler wrapperProvider;
    public final ValueProvider bundleProvider;
    public final QueueFactory queueProvider;
    public final InspectorGestureHandler deviceHelper;

    /**
     * Wires the graph top to bottom, and each value must exist before it is passed on, so a line
     * cannot move above the assignment it reads: a final field read through this. before its
     * assignment yields null, and naming a blank final before assignment does not compile.
     * adListener and gestureHandler go through InstanceProvider.ofNullable. routeModule has the
     * same FormatModule type as formatModule but feeds only cacheStore.
     */
    public AdsComponent2(ParentComponent parent, FormatModule formatModule, ParamsModule paramsModule, FormatModule routeModule, EventModule eventModule, AdsModule module, AdsConfig config, AdListener adListener, GestureHandler gestureHandler) {
        this.parent = parent;
        this.config = config;
        this.module = module;
        this.cache = new CacheFactory(config);
        ValueProvider application = parent.applicationProvider;
        signals = SingletonProviders.cached(new SignalsFactory(3, application));
        this.timer = SingletonProviders.cached(TimerFactory.INSTANCE);
        ValueProvider clock = parent.clockProvider;
        VersionFactory version = parent.versionFactory;
        SourceFactory defaultSource = ParamsModule.DEFAULT_SOURCE;
        // Combines the parent clock and version factory with cache, timer and the static
        // DEFAULT_SOURCE, so timer has to be created just before it.
        requestPipeline = SingletonProviders.cached(new RequestPipelineFactory(clock, version, this.cache, this.timer, defaultSource));
        InstanceProvider loaderInstance = parent.contextInstance;
        ContextFactory loaderContext = parent.contextFactory;
        VersionInfoFactory loaderInfo = parent.infoFactory;
        // A static executor factory used directly, without caching, by many factories below.
        BackgroundExecutorFactory background = ExecutorFactories.BACKGROUND;
        ValueProvider timerProvider = this.timer;
        SourceFactory source;
        // The inline assignment also stores DEFAULT_SOURCE in source; that same object later goes
        // into the source signal set and to the param, audio and location signal factories.
        adLoader = new AdLoader(loaderInstance, loaderContext, loaderInfo, this.cache, source = defaultSource, signals, requestPipeline);
        urlBuilder = new UrlBuilder(loaderContext);
        this.executor = SingletonProviders.cached(ExecutorProviders.DEFAULT);
        ContextFactory builderContext = parent.contextFactory;
        VersionInfoFactory builderInfo = parent.infoFactory;
        BuilderConfigFactory builderConfig = FormatDefaults.BUILDER;
        // Needs urlBuilder and executor, so both are created first; requestBuilder is later reused
        // by the pipeline map, eventProvider and rendererHolder.
        this.requestBuilder = SingletonProviders.cached(new RequestBuilderFactory(builderContext, urlBuilder, builderInfo, builderConfig, this.executor, 0));
        this.measurement = SingletonProviders.cached(com.google.android.play.core.assetpacks.w0_2.e);
        this.renderer = SingletonProviders.cached(com.google.android.play.core.assetpacks.z0_2.j);
        int mapSizeHint = ProviderMap.SIZE_HINT;
        // The map takes the cached wrappers, so both fields above must be assigned first; the
        // SIGNALS key maps to the field named measurement and the RENDERER key to renderer.
        MapBuilder pipelineBuilder = new MapBuilder(2);
        pipelineBuilder.put(PipelineType.SIGNALS, this.measurement);
        pipelineBuilder.put(PipelineType.RENDERER, this.renderer);
        ProviderMap pipelineMap = pipelineBuilder.build();
        PipelineMapFactory pipelineMapFactory = new PipelineMapFactory(this.requestBuilder, pipelineMap);
        // Built from background, the pipeline map and the request builder; it is later placed in
        // the second list of the listener set.
        this.adProvider = SingletonProviders.cached(new AdProviderFactory(background, pipelineMapFactory, 3));
        int setSizeHint = ProviderSet.SIZE_HINT;
        // Each ProviderSet here takes two lists filled by add calls, and the number given when
        // each list is made matches the entries it then receives: two in the first list and none
        // in the second.
        List registryProviders = androidx.lifecycle.u0_2.p(2);
        List registryCollections = androidx.lifecycle.u0_2.p(0);
        registryProviders.add(RegistryEntry.DEFAULT);
        registryProviders.add(RegistryExtras.DEFAULT);
        ProviderSet registrySet = new ProviderSet(registryProviders, registryCollections);
        ValueProvider registryExecutor = parent.backgroundExecutor;
        // Depends on requestPipeline, the parent's background executor and the two default
        // registry entries.
        this.adRegistry = SingletonProviders.cached(new RegistryFactory(requestPipeline, registrySet, registryExecutor, 1));
        List bidProviders = androidx.lifecycle.u0_2.p(1);
        List bidCollections = androidx.lifecycle.u0_2.p(0);
        bidProviders.add(SignalDefaults.BID);
        ProviderSet bidSet = new ProviderSet(bidProviders, bidCollections);
        // The same SignalsFactory class as signals, built from executor instead of the
        // application. A class name alone does not tell which value a provider yields;
        // BidManagerFactory, TokenProviderFactory and others are also reused below with different
        // arguments.
        this.scheduler = SingletonProviders.cached(new SignalsFactory(1, this.executor));
        this.bidManager = SingletonProviders.cached(new BidManagerFactory(bidSet, this.scheduler, 3));
        // Reads both adRegistry and bidManager, so it must stay after both.
        this.adStore = SingletonProviders.cached(new AdStoreFactory(this.adRegistry, this.bidManager));
        ValueProvider storageSource = parent.storageProvider;
        InstanceProvider busInstance = parent.contextInstance;
        // Built from the parent's storage provider and context instance; it is shared by the event
        // source, tracker, session source and several event-module factories further down.
        eventBus = SingletonProviders.cached(new BidManagerFactory(storageSource, busInstance, 1));
        EventSourceFactory eventSource = new EventSourceFactory(eventModule, eventBus);
        // Shared by tokenFactory, loadRequest and the wrapper.
        this.threadPool = SingletonProviders.cached(ThreadPools.DEFAULT);
        ContextFactory viewContext = parent.contextFactory;
        ContextWrapperFactory contextWrapper = new ContextWrapperFactory(viewContext);
        ValueProvider uiExecutor = parent.uiExecutor;
        ValueProvider pipeline = requestPipeline;
        // A plain field, not cached, reused by ViewClockFactory and loadRequest.
        this.viewFactory = new ViewFactory(contextWrapper, uiExecutor);
        ClockFactory viewClock = parent.clockFactory;
        // Token creation stacks three layers: ViewClockFactory gives viewFactory a clock,
        // TokenFactory adds the thread pool, and only the outer TokenProviderFactory is cached and
        // stored.
        ViewClockFactory clockedView = new ViewClockFactory(this.viewFactory, viewClock);
        TokenFactory tokenFactory = new TokenFactory(this.threadPool, clockedView);
        this.tokenProvider = SingletonProviders.cached(new TokenProviderFactory(tokenFactory, background, 1));
        // The add calls below interleave but fill two separate lists, giving providers = [adStore,
        // tokenProvider] and collections = [adProvider, eventSource]; moving a line to the other
        // list changes which list that entry lands in.
        List listenerProviders = androidx.lifecycle.u0_2.p(2);
        List listenerCollections = androidx.lifecycle.u0_2.p(2);
        listenerCollections.add(this.adProvider);
        listenerProviders.add(this.adStore);
        listenerCollections.add(eventSource);
        listenerProviders.add(this.tokenProvider);
        ProviderSet listenerSet = new ProviderSet(listenerProviders, listenerCollections);
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerSet);
        ValueProvider requestScheduler = parent.scheduledExecutor;
        // Consumes the listener set together with background and the parent's scheduled executor;
        // the html provider, ad configuration, presenter and repository all read it later.
        this.adRequester = SingletonProviders.cached(new AdRequesterFactory(background, requestScheduler, listenerSetFactory, 2));
        MeasurementFactory measurementFactory = parent.measurementFactory;
        NpaSettingHandler npaHandler = new NpaSettingHandler(measurementFactory, 0);
        // Holds a single entry keyed setAppMeasurementNPA; it stays separate from the ad-settings
        // map, and the two go to SettingsDispatcher together.
        MapBuilder measurementSettings = new MapBuilder(1);
        measurementSettings.put("setAppMeasurementNPA", npaHandler);
        ProviderMap measurementMap = measurementSettings.build();
        ContextFactory settingsContext = parent.contextFactory;
        // Read later by the cookie handler, bidder settings, asset provider, renderer holder,
        // app-open renderer, settings bundle and the param and location signal factories.
        this.settingsProvider = SingletonProviders.cached(new SettingsProviderFactory(config, settingsContext, 0));
        CookieSettingHandler cookieHandler = new CookieSettingHandler(1, this.settingsProvider);
        ValueProvider browser = parent.browserProvider;
        RenderInBrowserHandler renderInBrowserHandler = new RenderInBrowserHandler(2, browser);
        ClockFactory optOutClock = parent.clockFactory;
        // The only ad-settings entry stored as a cached wrapper: the contentUrlOptedOutSetting key
        // holds this wrapper, while the other seven entries hold handlers built directly here.
        consentProvider = SingletonProviders.cached(new ContentUrlOptOutHandler(optOutClock, 0));
        ClockFactory verticalClock = parent.clockFactory;
        ContentVerticalOptOutHandler verticalOptOutHandler = new ContentVerticalOptOutHandler(0, verticalClock);
        ContextFactory consentContext = parent.contextFactory;
        ValueProvider requester = this.adRequester;
        ConsentConfigHandler consentConfigHandler = new ConsentConfigHandler(2, consentContext);
        ValueProvider preferences = parent.preferencesProvider;
        ValueProvider settings = this.settingsProvider;
        // The inspector-gesture, test-mode and policy-violations handlers all read the same parent
        // preferences provider.
        InspectorGestureHandler inspectorGestureHandler = new InspectorGestureHandler(0, preferences);
        TestModeHandler testModeHandler = new TestModeHandler(1, preferences);
        PolicyViolationsHandler policyViolationsHandler = new PolicyViolationsHandler(preferences, 0);
        // Handlers keyed by the setting name they apply.
        MapBuilder adSettings = new MapBuilder(8);
        adSettings.put("setCookie", cookieHandler);
        adSettings.put("setRenderInBrowser", renderInBrowserHandler);
        adSettings.put("contentUrlOptedOutSetting", consentProvider);
        adSettings.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        adSettings.put("setAppMeasurementConsentConfig", consentConfigHandler);
        adSettings.put("setInspectorGesture", inspectorGestureHandler);
        adSettings.put("setTestMode", testModeHandler);
        adSettings.put("setPolicyViolations", policyViolationsHandler);
        ProviderMap adSettingsMap = adSettings.build();
        webView = new SettingsDispatcher(measurementMap, adSettingsMap);
        ValueProvider reports = parent.reporterProvider;
        ValueProvider logger = parent.loggerProvider;
        ValueProvider ids = parent.idProvider;
        ValueProvider sdk = parent.sdkProvider;
        // Not cached; it only bundles four parent providers for the request factory.
        MetricsFactory metrics = new MetricsFactory(reports, logger, ids, sdk);
        // Wraps the timer alias taken earlier and is shared by requestFactory, the presenter and
        // the repository.
        policyProvider = SingletonProviders.cached(new PolicyFactory(timerProvider, 3));
        ValueProvider requestExecutor = parent.backgroundExecutor;
        ValueProvider tracking = parent.trackerProvider;
        requestFactory = SingletonProviders.cached(new AdRequestFactory(module, requestExecutor, metrics, policyProvider, tracking));
        ContextFactory deviceContext = parent.contextFactory;
        VersionFactory deviceVersion = parent.versionFactory;
        deviceProvider = SingletonProviders.cached(new DeviceInfoFactory(deviceContext, deviceVersion, 1));
        // The only consumer of paramsModule, and it must follow deviceProvider; it is stored
        // uncached and goes first in the store set.
        stateHolder = new StateHolderFactory(paramsModule, deviceProvider);
        // The listener goes through InstanceProvider.ofNullable, unlike self, which uses of; this
        // one instance provider feeds both eventProvider and listenerSignal.
        InstanceProvider listenerInstance = InstanceProvider.ofNullable(adListener);
        // A third use of BidManagerFactory, pairing requestBuilder with the listener; it feeds
        // measureSource, callProvider, headerProvider, playerProvider, interstitialProvider and
        // presenterProvider.
        eventProvider = SingletonProviders.cached(new BidManagerFactory(this.requestBuilder, listenerInstance, 0));
        measureSource = SingletonProviders.cached(new MeasureSourceFactory(eventProvider, background, 1));
        ValueProvider networkClock = parent.clockProvider;
        // Reads requestPipeline through the pipeline alias; networkClient and loaderFactory
        // together feed reporterProvider, idStore and controllerProvider.
        networkClient = SingletonProviders.cached(new NetworkClientFactory(pipeline, networkClock, 1));
        ValueProvider loaderSdk = parent.sdkProvider;
        VersionFactory loaderVersion = parent.versionFactory;
        loaderFactory = SingletonProviders.cached(new LoaderSourceFactory(this.scheduler, loaderSdk, loaderVersion, 1));
        reporterProvider = SingletonProviders.cached(new ReporterFactory(networkClient, background, loaderFactory, 1));
        tracker = new TrackerFactory(eventModule, eventBus);
        inspector = new InspectorFactory(1, module);
        ValueProvider sessionPreferences = this.parent.preferencesProvider;
        // Shared by sessionHandler and by the sessionCall used in the listener bundle.
        sessionProvider = SingletonProviders.cached(new TrackerFactory(sessionPreferences, this.cache, this.timer, 2));
        sessionHandler = new SessionHandlerFactory(sessionProvider, background, 2);
        ValueProvider bidderSettings;
        // The inline assignment makes bidderSettings the same wrapper as settingsProvider; the
        // bidderSettingsFactory built from it is reused by viewSignal and the ad configuration.
        BidderSettingsFactory bidderSettingsFactory = new BidderSettingsFactory(bidderSettings = settings);
        bidderProvider = SingletonProviders.cached(new BidderFactory(bidderSettings, bidderSettingsFactory, 1));
        htmlProvider = SingletonProviders.cached(new MeasureSourceFactory(requester, bidderSettings, 3));
        ParentComponent dispatchParent = this.parent;
        ValueProvider contextExecutor = dispatchParent.backgroundExecutor;
        VersionFactory contextVersion = dispatchParent.versionFactory;
        // contextProvider, dispatcher and adSource form a chain in that order; dispatcher is then
        // shared by the format-module factories, and adSource by the dispatch signal and the asset
        // provider.
        contextProvider = SingletonProviders.cached(new AdContextFactory(contextExecutor, contextVersion, this.cache, 0));
        ValueProvider dispatchExecutor = this.parent.backgroundExecutor;
        dispatcher = SingletonProviders.cached(new DispatcherFactory(dispatchExecutor, contextProvider, 0));
        adSource = new AdSourceFactory(dispatcher);
        ParentComponent signalParent = this.parent;
        ValueProvider signalCache = signalParent.cacheProvider;
        CacheFactory cacheFactory = this.cache;
        // From here to the signal set, each local signal source pulls one slice of device, app or
        // request state from the parent or from providers built above; these locals are not cached
        // and exist only to be added to the set.
        DispatchSignalFactory dispatchSignal = new DispatchSignalFactory(adSource, signalCache, dispatcher, deviceProvider, cacheFactory, requestPipeline, 0);
        ValueProvider appSignals = signalParent.signalProvider;
        ContextFactory appSignalContext = signalParent.contextFactory;
        ValueProvider appSettings = signalParent.settingsProvider;
        AppSignalFactory appSignal = new AppSignalFactory(appSignals, cacheFactory, appSignalContext, appSettings);
        ValueProvider signalExecutor = signalParent.backgroundExecutor;
        TokenProviderFactory executorSignal = new TokenProviderFactory(signalExecutor, cacheFactory, 2);
        List sourceProviders = androidx.lifecycle.u0_2.p(1);
        List sourceCollections = androidx.lifecycle.u0_2.p(0);
        // source is the DEFAULT_SOURCE object stored earlier, which gives this set one provider
        // and no collections.
        sourceProviders.add(source);
        ProviderSet sourceSet = new ProviderSet(sourceProviders, sourceCollections);
        ParentComponent networkParent = this.parent;
        ContextFactory sourceContext = networkParent.contextFactory;
        SourceSignalFactory sourceSignal = new SourceSignalFactory(background, sourceContext, sourceSet, 1);
        ValueProvider network = networkParent.networkProvider;
        ValueProvider devices = networkParent.deviceProvider;
        ValueProvider html = htmlProvider;
        ValueProvider location = networkParent.locationProvider;
        NetworkSignalFactory networkSignal = new NetworkSignalFactory(network, devices, location);
        BidSignalFactory bidSignal = new BidSignalFactory(bidderSettings, background, 2);
        // InspectorGestureHandler, NetworkClientFactory and other classes reappear here with a
        // different leading number and input, serving as signal sources rather than settings
        // handlers.
        InspectorGestureHandler sourceSetSignal = new InspectorGestureHandler(2, sourceSet);
        ConfigSignalFactory configSignalSource = new ConfigSignalFactory(config);
        NetworkClientFactory configSignal = new NetworkClientFactory(background, configSignalSource, 3);
        ContextFactory signalContext = networkParent.contextFactory;
        ContextSignalFactory contextSignal = new ContextSignalFactory(signalContext, 1);
        ViewSignalFactory viewSignal = new ViewSignalFactory(bidderSettingsFactory, bidderProvider, 1);
        ValueProvider bidder = bidderProvider;
        PolicyFactory listenerSignal = new PolicyFactory(listenerInstance, 4);
        VersionInfoFactory versionInfo = networkParent.infoFactory;
        VersionFactory signalVersion = networkParent.versionFactory;
        VersionSignalFactory versionSignal = new VersionSignalFactory(this.cache, versionInfo, signalVersion, 1);
        ContextFactory deviceSignalContext = networkParent.contextFactory;
        DeviceSignalFactory deviceSignal = new DeviceSignalFactory(deviceSignalContext, 0);
        ValueProvider tasks = networkParent.taskProvider;
        ContextFactory listContext = networkParent.contextFactory;
        listProvider = SingletonProviders.cached(new ListFactory(tasks, listContext));
        NetworkClientFactory listSignal = new NetworkClientFactory(listProvider, background, 2);
        ParentComponent deviceParent = this.parent;
        ContextFactory infoContext = deviceParent.contextFactory;
        VersionInfoFactory infoVersion = deviceParent.infoFactory;
        InfoSignalFactory infoSignal = new InfoSignalFactory(background, infoContext, infoVersion, 1);
        ContextFactory stateContext = deviceParent.contextFactory;
        StateHolderFactory stateSignal = new StateHolderFactory(background, stateContext, 2);
        SignalsFactory executorKeySignal = new SignalsFactory(2, background);
        ValueProvider packages = deviceParent.packageProvider;
        ContextFactory packageContext = deviceParent.contextFactory;
        ViewBinderFactory packageSignal = new ViewBinderFactory(packages, packageContext);
        EmptySignalFactory emptySignal = new EmptySignalFactory(1);
        ValueProvider browserSource = deviceParent.browserProvider;
        DeviceSignalFactory browserSignal = new DeviceSignalFactory(browserSource, 1);
        ValueProvider parentSettings = deviceParent.settingsProvider;
        SettingsSignalFactory settingsSignal = new SettingsSignalFactory(background, parentSettings, 3);
        ValueProvider idNetwork = deviceParent.networkProvider;
        // Must exist before paramSignal, which takes it as an argument; it reads the parent's
        // network provider.
        idProvider = SingletonProviders.cached(new IdFactory(1, idNetwork));
        ParentComponent paramParent = this.parent;
        ValueProvider paramScheduler = paramParent.scheduledExecutor;
        ValueProvider sessions = paramParent.sessionProvider;
        ValueProvider paramSettings = this.settingsProvider;
        CacheFactory paramCache = this.cache;
        ValueProvider paramNetwork = paramParent.networkProvider;
        ValueProvider consents = paramParent.consentProvider;
        // Takes the most inputs of any signal source: scheduled executor, source, sessions,
        // settings, cache, idProvider, network and consents.
        ParamSignalFactory paramSignal = new ParamSignalFactory(paramScheduler, source, sessions, paramSettings, paramCache, idProvider, paramNetwork, consents);
        ContextFactory keyContext = paramParent.contextFactory;
        BidManagerFactory contextKeySignal = new BidManagerFactory(background, keyContext, 4);
        InstanceProvider gestureInstance = InstanceProvider.ofNullable(gestureHandler);
        GestureSignalFactory gestureSignal = new GestureSignalFactory(gestureInstance, 1);
        DispatcherFactory timerSignal = new DispatcherFactory(this.executor, this.timer, 1);
        ValueProvider audio = paramParent.audioProvider;
        AudioSignalFactory audioSignal = new AudioSignalFactory(background, audio, paramCache, source, 1);
        ValueProvider signalPreferences = paramParent.preferencesProvider;
        BidderFactory preferencesSignal = new BidderFactory(background, signalPreferences, 2);
        ValueProvider locationScheduler = paramParent.scheduledExecutor;
        InstanceProvider locationInstance = paramParent.contextInstance;
        LocationSignalFactory locationSignal = new LocationSignalFactory(locationScheduler, source, paramSettings, paramCache, locationInstance);
        CacheSignalFactory cacheSignal = new CacheSignalFactory(background, paramCache, 2);
        ContextFactory scheduledContext = paramParent.contextFactory;
        ValueProvider scheduledSettings = paramParent.settingsProvider;
        ValueProvider scheduledExecutor = paramParent.scheduledExecutor;
        DisplaySignalFactory scheduledSignal = new DisplaySignalFactory(scheduledContext, scheduledSettings, scheduledExecutor, background, 1);
        ValueProvider display = paramParent.displayProvider;
        AdRequesterFactory displaySignal = new AdRequesterFactory(background, paramCache, display, 1);
        ContextFactory packageKeyContext = paramParent.contextFactory;
        PackageSignalFactory packageKeySignal = new PackageSignalFactory(packageKeyContext, 3);
        ContextFactory screenContext = paramParent.contextFactory;
        ScreenSignalFactory screenSignal = new ScreenSignalFactory(screenContext, background, paramCache, 2);
        // The first argument, 35, equals the number of add calls that follow and is kept in step
        // with them. Two entries come straight from the parent (signalProvider and
        // extraSignalProvider); the parent's signalProvider also reaches the set a second time
        // through appSignal.
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(35, 0);
        signalSetBuilder.add(dispatchSignal);
        signalSetBuilder.add(appSignal);
        signalSetBuilder.add(executorSignal);
        signalSetBuilder.add(sourceSignal);
        signalSetBuilder.add(networkSignal);
        signalSetBuilder.add(bidSignal);
        signalSetBuilder.add(sourceSetSignal);
        signalSetBuilder.add(configSignal);
        signalSetBuilder.add(contextSignal);
        signalSetBuilder.add(viewSignal);
        signalSetBuilder.add(listenerSignal);
        signalSetBuilder.add(versionSignal);
        signalSetBuilder.add(deviceSignal);
        signalSetBuilder.add(listSignal);
        signalSetBuilder.add(infoSignal);
        signalSetBuilder.add(this.parent.signalProvider);
        signalSetBuilder.add(stateSignal);
        signalSetBuilder.add(this.parent.extraSignalProvider);
        signalSetBuilder.add(executorKeySignal);
        signalSetBuilder.add(packageSignal);
        signalSetBuilder.add(emptySignal);
        signalSetBuilder.add(browserSignal);
        signalSetBuilder.add(settingsSignal);
        signalSetBuilder.add(paramSignal);
        signalSetBuilder.add(contextKeySignal);
        signalSetBuilder.add(gestureSignal);
        signalSetBuilder.add(timerSignal);
        signalSetBuilder.add(audioSignal);
        signalSetBuilder.add(preferencesSignal);
        signalSetBuilder.add(locationSignal);
        signalSetBuilder.add(cacheSignal);
        signalSetBuilder.add(scheduledSignal);
        signalSetBuilder.add(displaySignal);
        signalSetBuilder.add(packageKeySignal);
        signalSetBuilder.add(screenSignal);
        ProviderSet signalSet = signalSetBuilder.build();
        ParentComponent collectorParent = this.parent;
        ContextFactory collectorContext = collectorParent.contextFactory;
        ValueProvider collectorIds = collectorParent.idProvider;
        // Joins the full signal set with signals and the parent's ids; it is not cached and exists
        // only to feed adConfiguration.
        SignalCollector signalCollector = new SignalCollector(collectorContext, signalSet, signals, collectorIds);
        VersionInfoFactory configurationInfo = collectorParent.infoFactory;
        ClockFactory configurationClock = collectorParent.clockFactory;
        // Gathers requester, bidder, html, URL, clock and executor inputs plus the collector, and
        // is shared by loadRequest and the repository, which is how collected signals reach both
        // loading and the repository.
        AdConfigurationFactory adConfiguration = new AdConfigurationFactory(this.adRequester, configurationInfo, bidderSettingsFactory, urlBuilder, bidder, html, configurationClock, this.executor, signalCollector);
        ContextFactory loadContext = collectorParent.contextFactory;
        ClockFactory loadClock = collectorParent.clockFactory;
        LoadRequestFactory loadRequest = new LoadRequestFactory(loadContext, adConfiguration, this.threadPool, this.viewFactory, loadClock);
        ClockFactory loadFactoryClock = collectorParent.clockFactory;
        // The cached wrapper around loadRequest; it feeds videoProvider and filterProvider.
        loadFactory = SingletonProviders.cached(new ViewSignalFactory(loadRequest, loadFactoryClock, 0));
        videoProvider = SingletonProviders.cached(new VideoFactory(loadFactory, background, 1));
        // Store set example: providers = [stateHolder, measureSource, reporterProvider,
        // sessionHandler, videoProvider] and collections = [tracker, inspector]; the
        // listenerProvider built from it is what getStore returns.
        List storeProviders = androidx.lifecycle.u0_2.p(5);
        List storeCollections = androidx.lifecycle.u0_2.p(2);
        storeProviders.add(stateHolder);
        storeProviders.add(measureSource);
        storeProviders.add(reporterProvider);
        storeCollections.add(tracker);
        storeCollections.add(inspector);
        storeProviders.add(sessionHandler);
        storeProviders.add(videoProvider);
        ProviderSet storeSet = new ProviderSet(storeProviders, storeCollections);
        listenerProvider = SingletonProviders.cached(new ListHolderFactory(module, storeSet, 1));
        ConfigSourceFactory configSource = new ConfigSourceFactory(config);
        assetStore = SingletonProviders.cached(AssetDefaults.STORE);
        ParentComponent assetParent = this.parent;
        VersionInfoFactory assetInfo = assetParent.infoFactory;
        ValueProvider assetCache = assetParent.cacheProvider;
        ValueProvider assetExecutor = assetParent.backgroundExecutor;
        ValueProvider assetTasks = assetParent.taskProvider;
        // Needs requestFactory, adSource, settingsProvider, configSource, assetStore and the
        // parent cache, executor and tasks, so all of them are assigned before it.
        assetProvider = SingletonProviders.cached(new AssetProviderFactory(requestFactory, assetInfo, adSource, assetCache, this.settingsProvider, configSource, assetStore, assetExecutor, assetTasks));
        // Hands out this component while the constructor is still running, so code behind the
        // app-open renderer that reads its fields before construction ends would see those
        // assigned later, such as launcherProvider, as null.
        InstanceProvider selfInstance = InstanceProvider.of(self);
        ParentComponent fileParent = this.parent;
        ContextFactory fileContext = fileParent.contextFactory;
        ValueProvider fileScheduler = fileParent.scheduledExecutor;
        RenderInBrowserHandler appSettingsHandler = fileParent.appSettingsHandler;
        fileProvider = SingletonProviders.cached(new DisplaySignalFactory(fileContext, fileScheduler, appSettingsHandler, signals, 0));
        ParentComponent rendererParent = this.parent;
        StateFactory stateFactory = rendererParent.stateFactory;
        InspectorGestureHandler stateHandler = new InspectorGestureHandler(1, stateFactory);
        ValueProvider rendererTasks = rendererParent.taskProvider;
        VersionInfoFactory rendererInfo = rendererParent.infoFactory;
        BoundsHandler rendererBounds = rendererParent.boundsFactory;
        // Takes the stateHandler wrapper over the parent's state factory and the fileProvider
        // built just above.
        rendererHolder = SingletonProviders.cached(new RendererHolderFactory(this.settingsProvider, rendererTasks, fileProvider, rendererInfo, rendererBounds, this.requestBuilder, stateHandler));
        ValueProvider requestQueue = this.parent.requestQueueProvider;
        AppOpenRendererFactory appOpenRenderer = new AppOpenRendererFactory(selfInstance, this.settingsProvider, requestQueue, rendererHolder);
        MapBuilder rendererBuilder = new MapBuilder(1);
        // The renderer map has one entry, FirstPartyRendererAppOpen, whose value reaches the
        // presenter through openProvider.
        rendererBuilder.put("FirstPartyRendererAppOpen", appOpenRenderer);
        ProviderMap rendererMap = rendererBuilder.build();
        this.openProvider = SingletonProviders.cached(new TestModeHandler(2, rendererMap));
        ParentComponent presenterParent = this.parent;
        ContextFactory presenterContext = presenterParent.contextFactory;
        ValueProvider presenterTracking = presenterParent.trackerProvider;
        ValueProvider presenterScheduler = presenterParent.scheduledExecutor;
        // A local that reaches callers only through RepositoryFactory, which takes it as an
        // argument.
        AdPresenterFactory presenter = new AdPresenterFactory(presenterContext, this.adRequester, requestFactory, listenerProvider, assetProvider, presenterTracking, this.openProvider, presenterScheduler, policyProvider, signals);
        FormatEventFactory formatEvent = new FormatEventFactory(formatModule, dispatcher, 0);
        this.callProvider = SingletonProviders.cached(new CallFactory(eventProvider, background, 1));
        List paramProviders = androidx.lifecycle.u0_2.p(2);
        List paramCollections = androidx.lifecycle.u0_2.p(0);
        paramProviders.add(formatEvent);
        paramProviders.add(this.callProvider);
        ProviderSet paramSet = new ProviderSet(paramProviders, paramCollections);
        // Draws on a set of two providers, formatEvent and callProvider, so callProvider must be
        // assigned first.
        paramProvider = SingletonProviders.cached(new ParamFactory(paramSet, 0));
        // RepositoryFactory receives an InstanceProvider built from a null reference in this
        // argument.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ParentComponent configParent = this.parent;
        ContextFactory clockContext = configParent.contextFactory;
        ClockSignalFactory clockSignal = new ClockSignalFactory(clockContext);
        LoaderConfig loaderConfig = configParent.loaderConfig;
        LoaderConfigFactory loaderConfigFactory = new LoaderConfigFactory(loaderConfig);
        ContextFactory requestContext = configParent.contextFactory;
        ValueProvider configQueue = configParent.requestQueueProvider;
        TimeFactory timeFactory = configParent.timeFactory;
        ValueProvider queue = configParent.queueProvider;
        ValueProvider configApplication = configParent.applicationProvider;
        // Feeds both configBundle and requestSettings; requestSettings then reaches the wrapper,
        // the only entry in wrapperList.
        RequestConfigFactory requestConfig = new RequestConfigFactory(requestContext, configQueue, timeFactory, loaderConfigFactory, queue, configApplication);
        ConfigBundleFactory configBundle = new ConfigBundleFactory(clockSignal, requestConfig);
        SettingsBundleFactory settingsBundle = new SettingsBundleFactory(this.settingsProvider);
        RequestSettingsFactory requestSettings = new RequestSettingsFactory(settingsBundle, requestConfig);
        ContextFactory wrapperContext = configParent.contextFactory;
        ValueProvider wrapperScheduler = configParent.scheduledExecutor;
        WrapperFactory wrapper = new WrapperFactory(wrapperContext, this.cache, requestSettings, background, wrapperScheduler, this.threadPool, signals, 0);
        SetBuilder wrapperSetBuilder = new SetBuilder();
        wrapperSetBuilder.add(wrapper);
        ProviderList wrapperList = wrapperSetBuilder.build();
        FormatAdFactory formatAd = new FormatAdFactory(formatModule, dispatcher, 0);
        this.headerProvider = SingletonProviders.cached(new BidderFactory(eventProvider, background, 0));
        ParentComponent routeParent = this.parent;
        ContextFactory routeContext = routeParent.contextFactory;
        VersionInfoFactory routeInfo = routeParent.infoFactory;
        ClockFactory routeClock = routeParent.clockFactory;
        ValueProvider routeDevices = routeParent.deviceProvider;
        ValueProvider routeApplication = routeParent.applicationProvider;
        this.routeProvider = SingletonProviders.cached(new RouteFactory(routeContext, this.cache, routeInfo, routeClock, routeDevices, routeApplication));
        this.cacheStore = SingletonProviders.cached(new MediaFactory(routeModule, this.routeProvider, 1));
        this.idStore = SingletonProviders.cached(new IdStoreFactory(networkClient, background, loaderFactory, 2));
        SessionSourceFactory sessionSourceFactory = new SessionSourceFactory(eventBus);
        ModuleStoreFactory moduleStore = new ModuleStoreFactory(0, module);
        CallFactory sessionCall = new CallFactory(sessionProvider, background, 2);
        ParentComponent packageParent = this.parent;
        ContextFactory packageInfoContext = packageParent.contextFactory;
        ValueProvider installedPackages = packageParent.packageProvider;
        PackageInfoFactory packageInfo = new PackageInfoFactory(packageInfoContext, installedPackages);
        cursorProvider = SingletonProviders.cached(new SettingsSignalFactory(packageInfo, background, 2));
        // Bundle example: providers = [formatAd, headerProvider, cacheStore, idStore, sessionCall,
        // cursorProvider] and collections = [sessionSourceFactory, moduleStore]; this set feeds
        // listenerBundle and then loadListener.
        List bundleProviders = androidx.lifecycle.u0_2.p(6);
        List bundleCollections = androidx.lifecycle.u0_2.p(2);
        bundleProviders.add(formatAd);
        bundleProviders.add(this.headerProvider);
        bundleProviders.add(this.cacheStore);
        bundleProviders.add(this.idStore);
        bundleCollections.add(sessionSourceFactory);
        bundleCollections.add(moduleStore);
        bundleProviders.add(sessionCall);
        bundleProviders.add(cursorProvider);
        ProviderSet bundleSet = new ProviderSet(bundleProviders, bundleCollections);
        ListenerBundleFactory listenerBundle = new ListenerBundleFactory(bundleSet);
        LoadListenerFactory loadListener = new LoadListenerFactory(wrapperList, listenerBundle);
        // Assigned after every input it takes, including adLoader, webView, presenter,
        // paramProvider, configBundle, adConfiguration, loadListener and policyProvider;
        // getRepository returns its value.
        this.launcherProvider = SingletonProviders.cached(new RepositoryFactory(adLoader, this.cache, this.adRequester, webView, presenter, paramProvider, emptyInstance, configBundle, adConfiguration, loadListener, policyProvider));
        ValueProvider bus = eventBus;
        // Fields from here to the end are only for outside readers. They reuse eventBus,
        // dispatcher, eventProvider, networkClient, loaderFactory, loadFactory, background or the
        // constructor's modules, and none reads another field set in this block, so their order
        // among themselves does not change what each receives.
        this.viewBinder = new ViewBinderFactory(eventModule, bus);
        this.viewStore = new ViewStoreFactory(1, module);
        ValueProvider dispatch = dispatcher;
        clientFactory = new NetworkClientFactory(formatModule, dispatch);
        eventHandler = new EventHandlerFactory(eventModule, bus);
        // storage and several fields below pass module with a distinct number to classes that
        // served as settings handlers or signal sources higher up.
        storage = new RenderInBrowserHandler(4, module);
        this.mediaHolder = new MediaFactory(formatModule, dispatch, 0);
        playerProvider = SingletonProviders.cached(new PlayerFactory(eventProvider));
        sessionSource = new LoaderSourceFactory(eventModule, eventBus);
        dispatchHelper = new DispatchHelperFactory(1, module);
        listHolder = new ListHolderFactory(formatModule, dispatcher, 0);
        interstitialProvider = SingletonProviders.cached(new SettingsSignalFactory(eventProvider, background, 0));
        loadProvider = new LoadProviderFactory(eventModule, eventBus);
        boundsProvider = new BoundsHandler(3, module);
        parcelProvider = new TestModeHandler(6, module);
        overlayProvider = new SignalsFactory(4, module);
        shareProvider = new ShareFactory(0, module);
        nativeProvider = SingletonProviders.cached(new NativeFactory(formatModule, dispatcher));
        presenterProvider = SingletonProviders.cached(new SessionHandlerFactory(eventProvider, background, 1));
        controllerProvider = SingletonProviders.cached(new ScreenSignalFactory(networkClient, background, loaderFactory, 0));
        frameProvider = new FrameFactory(eventModule, eventBus);
        sizeProvider = new SizeFactory(2, module);
        tagProvider = new ContentVerticalOptOutHandler(1, module);
        filterProvider = SingletonProviders.cached(new FilterFactory(loadFactory, background, 2));
        scrollProvider = new ScrollFactory(0, module);
        InfoSignalFactory eventInfo = new InfoSignalFactory(eventModule, eventBus);
        HookListFactory hookList = new HookListFactory(2, module);
        // This set has no first-list entries and two second-list entries, eventInfo and hookList.
        List flagProviders = androidx.lifecycle.u0_2.p(0);
        List flagCollections = androidx.lifecycle.u0_2.p(2);
        flagCollections.add(eventInfo);
        flagCollections.add(hookList);
        ProviderSet flagSet = new ProviderSet(flagProviders, flagCollections);
        flagProvider = SingletonProviders.cached(new FlagFactory(0, flagSet));
        hookProvider = new HookFactory(1, module);
        poolProvider = new PoolFactory();
        wrapperProvider = new ConsentConfigHandler(3, module);
        CookieSettingHandler moduleCookie = new CookieSettingHandler(2, module);
        // This set holds only moduleCookie in its second list; moduleCookie is a separate
        // CookieSettingHandler from the one in the settings map, built from module rather than
        // settingsProvider.
        List cookieProviders = androidx.lifecycle.u0_2.p(0);
        List cookieCollections = androidx.lifecycle.u0_2.p(1);
        cookieCollections.add(moduleCookie);
        ProviderSet cookieSet = new ProviderSet(cookieProviders, cookieCollections);
        bundleProvider = SingletonProviders.cached(new BundleFactory(1, cookieSet));
        queueProvider = new QueueFactory(0, module);
        deviceHelper = new InspectorGestureHandler(3, module);
    }

    @Override
    public final AdExecutor getExecutor() {
        AdExecutor adExecutor = config.executor;
        Checks.checkNotNull(adExecutor);
        return adExecutor;
    }

    @Override
    public final AdSession createSession(SessionScope scope, AdFrame frame) {
        return new AdSession(parent, self, scope, frame);
    }

    @Override
    public final AdClock getClock() {
        return module.clock;
    }

    @Override
    public final RemoteConfig getRemoteConfig() {
        return (RemoteConfig) signals.get();
    }

    @Override
    public final AdRepository getRepository() {
        return (AdRepository) launcherProvider.get();
    }

    @Override
    public final AdStore getStore() {
        return (AdStore) listenerProvider.get();
    }
}
