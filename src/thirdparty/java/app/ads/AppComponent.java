/*
 * Wires an object graph: the constructor turns factories and providers from a RootComponent, a
 * SettingsComponent, a RequestModule and a ListenerModule into InstanceProviders, and the accessor
 * methods read those providers back with a cast. Many providers feed one another. A session chain
 * (timing, status, manager, monitor, tracker, session) and the controller, renderer and view come
 * first. Then each event category is assembled from listener contributions into a ProviderSet and
 * given its own provider. createState pulls values from the request module, the settings and
 * several providers to build a PresentationState, while eventBundle and eventHubProvider group the
 * same eleven event sets.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class AppComponent extends BaseComponent {

    /**
     * Root-level source of shared providers and factories (clock, executor, context, preferences,
     * device and package info, logging) read throughout the constructor, plus the time source used
     * in createState.
     */
    public final RootComponent appContext;
    /**
     * Supplies the Android Context, ad unit id, loader state, reporters and most of the listener
     * contributions that the event sets below pull in.
     */
    public final SettingsComponent settings;
    /**
     * Each component creates its own set and hands it to both BindingFactory and
     * DisposableListenerFactory, so both work on the same set.
     */
    public final DisposableSet disposables;
    @SuppressWarnings("IMMUTABLE_TYPE")
    public final RequestModule requestModule;
    @SuppressWarnings("IMMUTABLE_TYPE")
    public final ListenerModule listenerModule;
    /**
     * Built once from requestModule and passed to many factories below, so they all share this one
     * store instance.
     */
    public final CacheStoreProvider cacheStore;
    /**
     * Every InstanceProvider field is assigned once in the constructor through ScopedProviders.of,
     * and the accessors only call get on them.
     */
    public final InstanceProvider configProvider;
    public final InstanceProvider bindingProvider;
    public final InstanceProvider timingProvider;
    public final InstanceProvider statusProvider;
    public final InstanceProvider managerProvider;
    public final InstanceProvider monitorProvider;
    public final InstanceProvider trackerProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider sessionListenerProvider;
    public final InstanceProvider listenerSetProvider;
    public final InstanceProvider stateHolderProvider;
    public final InstanceProvider stateListenerProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider controllerProvider;
    public final InstanceProvider rendererProvider;
    public final InstanceProvider viewProvider;
    public final InstanceProvider renderListenerProvider;
    public final InstanceProvider stateCallbackProvider;
    public final InstanceProvider stateObserverProvider;
    public final InstanceProvider observerSetProvider;
    public final InstanceProvider sessionStateProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider primaryEventsProvider;
    public final InstanceProvider eventRelayProvider;
    public final InstanceProvider sourceManagerProvider;
    public final InstanceProvider secondaryEventsProvider;
    public final InstanceProvider renderCallbackProvider;
    public final InstanceProvider stateWatcherProvider;
    public final InstanceProvider loadEventsProvider;
    public final InstanceProvider requestStateProvider;
    public final InstanceProvider requestEventsProvider;
    public final InstanceProvider stateTrackerProvider;
    public final InstanceProvider trackingEventsProvider;
    public final InstanceProvider configListenerProvider;
    public final InstanceProvider clickEventsProvider;
    public final InstanceProvider eventAggregateProvider;
    public final InstanceProvider stateQueryProvider;
    public final InstanceProvider sessionCallbackProvider;
    public final InstanceProvider lifecycleEventsProvider;
    public final InstanceProvider extraEventsProvider;
    public final InstanceProvider renderWatcherProvider;
    public final InstanceProvider renderEventsProvider;
    public final InstanceProvider stateNotifierProvider;
    public final InstanceProvider reporterProvider;
    public final InstanceProvider renderNotifierProvider;
    public final InstanceProvider notificationsProvider;
    public final InstanceProvider registryProvider;
    public final InstanceProvider registryEventsProvider;
    public final InstanceProvider eventRegistryProvider;
    public final InstanceProvider eventCacheProvider;
    public final InstanceProvider cacheEventsProvider;
    public final InstanceProvider sessionWatcherProvider;
    public final InstanceProvider contextEventsProvider;
    public final InstanceProvider contextStateProvider;
    public final InstanceProvider contextWatcherProvider;
    public final InstanceProvider moduleEventsProvider;
    public final InstanceProvider componentProvider;
    public final InstanceProvider eventHubProvider;

    @Override
    public final LoadEventSet loadEvents() {
        // Each accessor casts whatever its provider returns, so pairing a field with a factory of
        // another type would surface here as a ClassCastException.
        return (LoadEventSet) this.loadEventsProvider.get();
    }

    @Override
    public final PrimaryEventSet primaryEvents() {
        return (PrimaryEventSet) this.primaryEventsProvider.get();
    }

    @Override
    public final CacheEventSet cacheEvents() {
        return (CacheEventSet) this.cacheEventsProvider.get();
    }

    @Override
    public final EventRegistry eventRegistry() {
        return (EventRegistry) this.eventRegistryProvider.get();
    }

    @Override
    public final PresentationState createState() {
        // The three checked reads of requestConfig take the same field and feed RequestContext,
        // RequestInfo and PresentationState in turn.
        RequestData requestData = this.requestModule.requestData;
        Checks.notNull(requestData);
        RequestConfig requestConfig = this.requestModule.requestConfig;
        Checks.notNull(requestConfig);
        ListenerSet listenerSet = (ListenerSet) this.listenerSetProvider.get();
        ClickEventSet clickEvents = (ClickEventSet) this.clickEventsProvider.get();
        HandlerConfig handlerConfig = this.settings.configuration.handlerConfig;
        RequestConfig infoConfig = this.requestModule.requestConfig;
        Checks.notNull(infoConfig);
        String slotName = this.requestModule.slotName;
        LoaderState loaderState = (LoaderState) this.settings.loaderStateProvider.get();
        RequestParams params = this.requestModule.params();
        String adUnitId = (String) this.settings.adUnitIdProvider.get();
        // Combines the request's config, slot name and params with the loader state and ad unit id
        // taken from settings providers.
        RequestInfo requestInfo = new RequestInfo(infoConfig, slotName, loaderState, params, adUnitId);
        StateHolder stateHolder = (StateHolder) this.stateHolderProvider.get();
        int defaultSize = FixedSet.DEFAULT_SIZE;
        // The base listener set holds the configuration's baseListeners plus one more entry: the
        // event reporter bound to the shared common executor, which is checked before binding.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(2);
        listenerBuilder.addAll(this.settings.configuration.baseListeners);
        EventReporter reporter = (EventReporter) this.settings.eventReporterProvider.get();
        ListeningExecutor commonExecutor = SharedExecutors.commonExecutor;
        Checks.notNull(commonExecutor);
        listenerBuilder.add(new ExecutorBinding(reporter, commonExecutor));
        FixedSet listeners = listenerBuilder.build();
        ListenerBundle bundle = new ListenerBundle(listeners);
        // Needs the listener set and click events providers that the constructor builds, so
        // createState only works on a fully constructed component.
        RequestContext requestContext = new RequestContext(requestData, requestConfig, listenerSet, clickEvents,
                handlerConfig, requestInfo, stateHolder, bundle);
        Context context = (Context) this.settings.contextProvider.get();
        ListenerModuleBase module = this.listenerModule;
        AdapterHolder adapterHolder = module.adapterHolder;
        ListenerSource listenerSource = module.listenerSource;
        Checks.notNull(listenerSource);
        // The group holds the listeners that the module creates for the event relay, then the
        // source manager and the status reporter, each bound to the auxiliary executor.
        FixedSetBuilder groupBuilder = new FixedSetBuilder(3);
        Set set = this.listenerModule.createListeners((EventRelay) this.eventRelayProvider.get());
        Checks.notNull(set);
        groupBuilder.addAll(set);
        SourceManager sourceManager = (SourceManager) this.sourceManagerProvider.get();
        ListeningExecutor auxExecutor = SharedExecutors.auxExecutor;
        groupBuilder.add(new ExecutorBinding(sourceManager, auxExecutor));
        StatusReporter statusReporter = (StatusReporter) this.reporterProvider.get();
        groupBuilder.add(new ExecutorBinding(statusReporter, auxExecutor));
        FixedSet group = groupBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(group);
        NotificationSet notifications = (NotificationSet) this.notificationsProvider.get();
        ViewEventSet viewEvents = (ViewEventSet) this.settings.viewEventsProvider.get();
        EventAggregate aggregate = (EventAggregate) this.eventAggregateProvider.get();
        RequestConfig stateConfig = this.requestModule.requestConfig;
        Checks.notNull(stateConfig);
        TimeSource timeSource = (TimeSource) this.appContext.timeSourceProvider.get();
        ErrorMonitor errorMonitor = (ErrorMonitor) this.settings.errorMonitorProvider.get();
        // Each call builds new wrapper objects and a new PresentationState around them, while the
        // provider-backed values come from get on the component's fields.
        return new PresentationState(requestContext, context, adapterHolder, listenerSource, listenerGroup,
                notifications, viewEvents, aggregate, stateConfig, timeSource, errorMonitor);
    }

    @Override
    public final ComponentHandle component() {
        return (ComponentHandle) this.componentProvider.get();
    }

    public final LifecycleEventSet lifecycleEvents() {
        return (LifecycleEventSet) this.lifecycleEventsProvider.get();
    }

    public final ListenerSet listenerSet() {
        return (ListenerSet) this.listenerSetProvider.get();
    }

    public final SecondaryEventSet secondaryEvents() {
        return (SecondaryEventSet) this.secondaryEventsProvider.get();
    }

    public final EventBundle eventBundle() {
        // Builds a new EventBundle on each call from the same eleven providers, in the same order,
        // that the constructor hands to EventHubFactory; parent events come from settings rather
        // than from a field of this class.
        return new EventBundle((LoadEventSet) this.loadEventsProvider.get(),
                (TrackingEventSet) this.trackingEventsProvider.get(), (PrimaryEventSet) this.primaryEventsProvider.get(),
                (SecondaryEventSet) this.secondaryEventsProvider.get(), (ClickEventSet) this.clickEventsProvider.get(),
                (NotificationSet) this.notificationsProvider.get(), (ParentEventSet) this.settings.parentEventsProvider.get(),
                (ExtraEventSet) this.extraEventsProvider.get(), (LifecycleEventSet) this.lifecycleEventsProvider.get(),
                (CacheEventSet) this.cacheEventsProvider.get(), (RenderEventSet) this.renderEventsProvider.get());
    }

    public final EventHub eventHub() {
        return (EventHub) this.eventHubProvider.get();
    }

    /**
     * The four parameters are stored first because the wiring below reads them both through locals
     * and through the fields.
     */
    public AppComponent(RootComponent appContext, SettingsComponent settings, RequestModule requestModule,
            ListenerModule listenerModule) {
        this.appContext = appContext;
        this.settings = settings;
        this.disposables = new DisposableSet();
        // Used only by the MappedEventFactory that feeds the listener set.
        EntryMapper mapper = new EntryMapper();
        this.requestModule = requestModule;
        this.listenerModule = listenerModule;
        new adutil.Marker();
        new adutil.Marker();
        cacheStore = new CacheStoreProvider(requestModule);
        InstanceProvider contextSource = settings.contextProvider;
        LoggerFactory loggerFactory = appContext.loggerFactory;
        // Order matters throughout: each factory receives providers assigned on earlier lines, so
        // moving a line above one it reads would pass a null field or fail to compile.
        configProvider = ScopedProviders.of(new ConfigFactory(contextSource, cacheStore, loggerFactory, 0));
        bindingProvider = ScopedProviders.of(new BindingFactory(this.disposables, configProvider, 1));
        InstanceProvider timingSource = appContext.timingSource;
        this.timingProvider = ScopedProviders.of(new TimingFactory(timingSource, 0));
        this.statusProvider = ScopedProviders.of(new StatusFactory(0, cacheStore));
        ClockFactory clockFactory = appContext.clockFactory;
        ModuleSetFactory moduleSetFactory = settings.moduleSetFactory;
        // The manager needs status, the monitor needs the manager, the tracker needs manager and
        // timing, and the session needs timing, monitor and tracker, so these lines run in that
        // order.
        this.managerProvider = ScopedProviders.of(new ManagerFactory(cacheStore, clockFactory, this.statusProvider,
                moduleSetFactory));
        ContextFactory contextFactory = appContext.contextFactory;
        monitorProvider = ScopedProviders.of(new MonitorFactory(contextFactory, this.managerProvider, 0));
        ProviderFactory objectFactory = ProviderFactories.objectFactory;
        this.trackerProvider = ScopedProviders.of(new TrackerFactory(this.managerProvider, this.timingProvider,
                objectFactory, 0));
        InstanceProvider executorProvider = appContext.executorProvider;
        InstanceProvider scheduleProvider = appContext.scheduleProvider;
        this.sessionProvider = ScopedProviders.of(new SessionFactory(this.timingProvider, monitorProvider,
                executorProvider, this.trackerProvider, scheduleProvider, 0));
        ExecutorFactory background = ExecutorFactories.background;
        // Pairs the session with status; the resulting provider is added to the listener set's
        // collections below, not to its items.
        sessionListenerProvider = ScopedProviders.of(new SessionListenerFactory(this.sessionProvider,
                this.statusProvider));
        // One ModuleEventFactory is shared: it is wrapped and mapped for the listener set and
        // passed as is to ControllerFactory and DispatcherFactory.
        ModuleEventFactory eventSource = new ModuleEventFactory(listenerModule);
        WrappedEventFactory wrappedEvents = new WrappedEventFactory(eventSource);
        MappedEventFactory mappedEvents = new MappedEventFactory(mapper, wrappedEvents, 1);
        int emptySize = ProviderSet.EMPTY_SIZE;
        // Every event category follows one pattern: fill an items list and a collections list,
        // wrap both in a ProviderSet, and hand that set to a scoped factory. The number given for
        // each list matches the entries added to it, here 2 items and 3 collections.
        List listenerItems = androidx.lifecycle.u0_2.p(2);
        List listenerCollections = androidx.lifecycle.u0_2.p(3);
        listenerCollections.add(settings.coreListeners);
        listenerCollections.add(settings.extraListeners);
        listenerItems.add(bindingProvider);
        listenerCollections.add(sessionListenerProvider);
        listenerItems.add(mappedEvents);
        ProviderSet listenerSet = new ProviderSet(listenerItems, listenerCollections);
        // Backs listenerSet(), feeds createState, and is the input of registryProvider further
        // down.
        listenerSetProvider = ScopedProviders.of(new ListenerSetFactory(listenerSet, 0));
        // One state holder provider is shared by the state listener, callback, observer, watcher,
        // tracker, query and notifier providers, and by createState.
        this.stateHolderProvider = ScopedProviders.of(StateHolderFactory.INSTANCE);
        InstanceProvider stateExecutor = appContext.executorProvider;
        stateListenerProvider = ScopedProviders.of(new StateListenerFactory(this.stateHolderProvider, stateExecutor, 0));
        ModuleConfigProvider moduleConfig = new ModuleConfigProvider(requestModule);
        ModuleLabelProvider moduleLabel = new ModuleLabelProvider(requestModule);
        InstanceProvider configSource = appContext.configSourceProvider;
        InstanceProvider preferences = appContext.preferencesProvider;
        InstanceProvider displayConfig = settings.displayConfigProvider;
        // Kept as locals for later use: status goes to sessionStateProvider and stateListener
        // becomes a secondary event item.
        InstanceProvider status = this.statusProvider;
        InstanceProvider stateListener = stateListenerProvider;
        this.loaderProvider = ScopedProviders.of(new LoaderFactory(configSource, preferences, cacheStore, moduleLabel,
                displayConfig, 1));
        ModuleListenerFactory moduleListener = new ModuleListenerFactory(1, listenerModule);
        ContextFactory controllerContext = appContext.contextFactory;
        InstanceProvider controllerExecutor = appContext.executorProvider;
        InstanceProvider clock = appContext.clockProvider;
        InstanceProvider media = settings.mediaProvider;
        InstanceProvider sessionId = appContext.sessionIdProvider;
        InstanceProvider mediaConfig = settings.mediaConfigProvider;
        adbase.VersionFactory versionFactory = appContext.versionFactory;
        InstanceProvider stateHolder = this.stateHolderProvider;
        InstanceProvider controllerDisplay = settings.displayConfigProvider;
        InstanceProvider session = this.sessionProvider;
        ModuleConfigProvider configModule;
        CacheStoreProvider store;
        // configModule and store are assigned inside the argument list and are the same
        // moduleConfig and cacheStore objects, which RendererFactory below reuses by these names.
        this.controllerProvider = ScopedProviders.of(new ControllerFactory(controllerContext, controllerExecutor, clock,
                configModule = moduleConfig, store = cacheStore, media, this.loaderProvider, moduleListener, eventSource,
                sessionId, mediaConfig, versionFactory, controllerDisplay));
        // Binds the controller to the background executor factory; the result becomes an item of
        // the secondary event set.
        ExecutorBoundFactory controllerBinding = new ExecutorBoundFactory(this.controllerProvider, background, 1);
        ContextFactory rendererContext = appContext.contextFactory;
        InstanceProvider packageInfo = appContext.packageInfoProvider;
        InstanceProvider deviceInfo = appContext.deviceInfoProvider;
        InstanceProvider rendererConfig = appContext.configSourceProvider;
        this.rendererProvider = ScopedProviders.of(new RendererFactory(rendererContext, packageInfo, deviceInfo,
                configModule, store, rendererConfig, 0));
        ContextFactory viewContext = appContext.contextFactory;
        InstanceProvider viewPackageInfo = appContext.packageInfoProvider;
        InstanceProvider viewConfig = appContext.configSourceProvider;
        InstanceProvider logging = appContext.loggingProvider;
        InstanceProvider layout = settings.layoutProvider;
        viewProvider = ScopedProviders.of(new ViewFactory(viewContext, viewPackageInfo, moduleConfig, cacheStore,
                viewConfig, logging, layout));
        // Combines the renderer and view providers on the background executor factory and is added
        // as an item of the primary event set.
        renderListenerProvider = ScopedProviders.of(new RenderListenerFactory(this.rendererProvider, background,
                viewProvider, 1));
        InstanceProvider callbackExecutor = appContext.executorProvider;
        InstanceProvider holder;
        // holder is the state holder provider, assigned inline so the observer factory on the next
        // line can reuse it.
        stateCallbackProvider = ScopedProviders.of(new CallbackFactory(holder = stateHolder, callbackExecutor, 0));
        InstanceProvider observerExecutor = appContext.executorProvider;
        stateObserverProvider = ScopedProviders.of(new ObserverFactory(holder, observerExecutor, 2));
        List observerItems = androidx.lifecycle.u0_2.p(1);
        List observerCollections = androidx.lifecycle.u0_2.p(1);
        observerCollections.add(settings.observerListeners);
        observerItems.add(stateObserverProvider);
        ProviderSet observerSet = new ProviderSet(observerItems, observerCollections);
        // The observer set holds the state observer plus the settings' observer listeners and also
        // receives the cache store. observerListener then binds it to the background executor for
        // the primary set.
        observerSetProvider = ScopedProviders.of(new ObserverSetFactory(observerSet, cacheStore, 1));
        ObserverFactory observerListener = new ObserverFactory(observerSetProvider, background, 1);
        ControllerListenerFactory controllerListener = new ControllerListenerFactory(this.controllerProvider,
                background, 0);
        sessionStateProvider = ScopedProviders.of(new SessionStateFactory(session, status));
        ContextFactory dispatchContext = appContext.contextFactory;
        ClockFactory dispatchClock = appContext.clockFactory;
        AdapterFactory adapterFactory = settings.adapterFactory;
        // These locals alias the fields and are read later as controllerSource, rendererSource and
        // a primary collection.
        InstanceProvider controller = this.controllerProvider;
        InstanceProvider renderer = this.rendererProvider;
        InstanceProvider sessionState = sessionStateProvider;
        dispatcherProvider = ScopedProviders.of(new DispatcherFactory(dispatchContext, eventSource, cacheStore,
                dispatchClock, adapterFactory));
        // The dispatcher is reached through three module-bound factories: this binding for primary
        // events, DispatchListenerFactory for clicks and DispatchCallbackFactory for lifecycle
        // events.
        ExecutorBoundFactory dispatchBinding = new ExecutorBoundFactory(listenerModule, dispatcherProvider);
        // Primary events take 7 items and 3 collections, and sessionState is added as a
        // collection.
        List primaryItems = androidx.lifecycle.u0_2.p(7);
        List primaryCollections = androidx.lifecycle.u0_2.p(3);
        primaryItems.add(settings.primaryListener);
        primaryItems.add(settings.loadListener);
        primaryCollections.add(settings.primaryListeners);
        primaryCollections.add(settings.loadListeners);
        primaryItems.add(renderListenerProvider);
        primaryItems.add(stateCallbackProvider);
        primaryItems.add(observerListener);
        primaryItems.add(controllerListener);
        primaryCollections.add(sessionState);
        primaryItems.add(dispatchBinding);
        ProviderSet primarySet = new ProviderSet(primaryItems, primaryCollections);
        // The event relay is built from primaryEventsProvider, so each relay-based listener (in
        // the secondary, render, notifier and context sets) and the module listeners in
        // createState can only come after this line.
        primaryEventsProvider = ScopedProviders.of(new AggregateFactory(primarySet, 2));
        InstanceProvider relayClock = appContext.clockProvider;
        eventRelayProvider = ScopedProviders.of(new RelayFactory(primaryEventsProvider, cacheStore, relayClock));
        RelayListenerFactory relayListener = new RelayListenerFactory(listenerModule, eventRelayProvider, 0);
        ContextFactory sourceContext = appContext.contextFactory;
        SourceStateFactory sourceStateFactory = settings.sourceFactory;
        SourceFactory sourceFactory = new SourceFactory(sourceContext, sourceStateFactory);
        ModuleSourceFactory moduleSource = new ModuleSourceFactory(listenerModule);
        InstanceProvider clickTracker = appContext.clickTrackerProvider;
        AdapterFactory sourceAdapters = settings.adapterFactory;
        // Used twice: through SourceListenerFactory as a secondary item and, in createState, bound
        // to the auxiliary executor.
        sourceManagerProvider = ScopedProviders.of(new SourceManagerFactory(sourceFactory, sourceContext, clickTracker,
                moduleSource, sourceAdapters));
        SourceListenerFactory sourceListener = new SourceListenerFactory(listenerModule, sourceManagerProvider);
        List secondaryItems = androidx.lifecycle.u0_2.p(5);
        List secondaryCollections = androidx.lifecycle.u0_2.p(3);
        secondaryItems.add(this.settings.secondaryListener);
        secondaryCollections.add(this.settings.secondaryListeners);
        secondaryCollections.add(this.settings.displayListeners);
        secondaryItems.add(this.settings.displayListener);
        secondaryItems.add(stateListener);
        secondaryItems.add(controllerBinding);
        secondaryCollections.add(relayListener);
        secondaryItems.add(sourceListener);
        ProviderSet secondarySet = new ProviderSet(secondaryItems, secondaryCollections);
        // eventAggregateProvider, eventCacheProvider and componentProvider read secondary events
        // again, and each takes this provider directly rather than a ProviderSet.
        secondaryEventsProvider = ScopedProviders.of(new EventSetFactory(secondarySet, 0));
        InstanceProvider rendererSource;
        ExecutorFactory executorFactory;
        // rendererSource and executorFactory are inline aliases of renderer and background, so
        // every later use of executorFactory means the background executor factory.
        renderCallbackProvider = ScopedProviders.of(new RenderCallbackFactory(rendererSource = renderer,
                executorFactory = background, viewProvider, 1));
        InstanceProvider watcherExecutor = this.appContext.executorProvider;
        InstanceProvider holderSource;
        // holderSource is again the state holder provider and also feeds the state tracker below.
        stateWatcherProvider = ScopedProviders.of(new WatcherFactory(holderSource = stateHolder, watcherExecutor, 0));
        InstanceProvider controllerSource;
        ControllerWatcherFactory controllerWatcher = new ControllerWatcherFactory(controllerSource = controller, 0);
        List loadItems = androidx.lifecycle.u0_2.p(5);
        List loadCollections = androidx.lifecycle.u0_2.p(2);
        loadItems.add(this.settings.loadEventListener);
        loadItems.add(this.settings.impressionListener);
        loadCollections.add(this.settings.loadEventListeners);
        loadCollections.add(this.settings.impressionListeners);
        loadItems.add(renderCallbackProvider);
        loadItems.add(stateWatcherProvider);
        loadItems.add(controllerWatcher);
        ProviderSet loadSet = new ProviderSet(loadItems, loadCollections);
        // IndexedSetFactory takes its number before the set, the reverse of the other set
        // factories here.
        loadEventsProvider = ScopedProviders.of(new adbase.IndexedSetFactory(3, loadSet));
        InstanceProvider requestPreferences = this.appContext.preferencesProvider;
        // Request events hold only the request state listener, built on the background executor
        // factory, plus the settings' request listeners.
        requestStateProvider = ScopedProviders.of(new RequestStateFactory(cacheStore, requestPreferences, 0));
        RequestStateListenerFactory requestStateListener = new RequestStateListenerFactory(requestStateProvider,
                executorFactory, 0);
        List requestItems = androidx.lifecycle.u0_2.p(1);
        List requestCollections = androidx.lifecycle.u0_2.p(1);
        requestCollections.add(this.settings.requestListeners);
        requestItems.add(requestStateListener);
        ProviderSet requestSet = new ProviderSet(requestItems, requestCollections);
        requestEventsProvider = ScopedProviders.of(new CombinedSetFactory(requestSet, 1));
        InstanceProvider trackerExecutor = this.appContext.executorProvider;
        stateTrackerProvider = ScopedProviders.of(new StateTrackerFactory(holderSource, trackerExecutor, 0));
        List trackingItems = androidx.lifecycle.u0_2.p(1);
        List trackingCollections = androidx.lifecycle.u0_2.p(1);
        trackingCollections.add(this.settings.trackingListeners);
        trackingItems.add(stateTrackerProvider);
        ProviderSet trackingSet = new ProviderSet(trackingItems, trackingCollections);
        InstanceProvider trackingEvents;
        // The local trackingEvents is the same provider and is passed to componentProvider; the
        // field feeds eventBundle and the event hub.
        trackingEventsProvider = trackingEvents = ScopedProviders.of(new KeyedSetFactory(1, trackingSet));
        configListenerProvider = ScopedProviders.of(new ConfigListenerFactory(configProvider));
        BoundListenerFactory controllerBound = new BoundListenerFactory(controllerSource, executorFactory, 0);
        DispatchListenerFactory dispatchListener = new DispatchListenerFactory(listenerModule, dispatcherProvider, 0);
        SettingsComponent settingsComponent = this.settings;
        InstanceProvider listenerContext = settingsComponent.contextProvider;
        ClockFactory listenerClock = this.appContext.clockFactory;
        SourceStateFactory listenerSourceState = settingsComponent.sourceFactory;
        ContextListenerFactory contextListener = new ContextListenerFactory(listenerContext, listenerClock, cacheStore,
                listenerSourceState);
        // Click events gather 4 single listeners and 3 listener collections from settings, then
        // add the config, controller, dispatch and context listeners, for 8 items in all.
        List clickItems = androidx.lifecycle.u0_2.p(8);
        List clickCollections = androidx.lifecycle.u0_2.p(3);
        clickItems.add(this.settings.clickListener);
        clickItems.add(this.settings.tapListener);
        clickItems.add(this.settings.gestureListener);
        clickCollections.add(this.settings.clickListeners);
        clickCollections.add(this.settings.tapListeners);
        clickCollections.add(this.settings.gestureListeners);
        clickItems.add(this.settings.touchListener);
        clickItems.add(configListenerProvider);
        clickItems.add(controllerBound);
        clickItems.add(dispatchListener);
        clickItems.add(contextListener);
        ProviderSet clickSet = new ProviderSet(clickItems, clickCollections);
        clickEventsProvider = ScopedProviders.of(new KeyedSetFactory(0, clickSet));
        // The aggregate takes the secondary events provider as is. disposableListener ties it to
        // the shared disposables and joins the lifecycle items.
        eventAggregateProvider = ScopedProviders.of(new AggregateFactory(secondaryEventsProvider, 1));
        DisposableListenerFactory disposableListener = new DisposableListenerFactory(this.disposables,
                eventAggregateProvider, 0);
        InstanceProvider queryExecutor = this.appContext.executorProvider;
        stateQueryProvider = ScopedProviders.of(new StateQueryFactory(this.stateHolderProvider, queryExecutor));
        sessionCallbackProvider = ScopedProviders.of(new SessionCallbackFactory(this.sessionProvider, executorFactory,
                this.statusProvider, 0));
        DispatchCallbackFactory dispatchCallback = new DispatchCallbackFactory(listenerModule, dispatcherProvider, 1);
        List lifecycleItems = androidx.lifecycle.u0_2.p(3);
        List lifecycleCollections = androidx.lifecycle.u0_2.p(2);
        lifecycleCollections.add(this.settings.lifecycleListeners);
        lifecycleItems.add(disposableListener);
        lifecycleItems.add(stateQueryProvider);
        lifecycleCollections.add(sessionCallbackProvider);
        lifecycleItems.add(dispatchCallback);
        ProviderSet lifecycleSet = new ProviderSet(lifecycleItems, lifecycleCollections);
        InstanceProvider lifecycleEvents;
        // The local lifecycleEvents is the same provider and is passed to componentProvider below.
        lifecycleEventsProvider = lifecycleEvents = ScopedProviders.of(new LifecycleSetFactory(lifecycleSet, 1));
        // Extra events have no items of their own, only the settings' collection, so the items
        // list stays empty.
        List extraItems = androidx.lifecycle.u0_2.p(0);
        List extraCollections = androidx.lifecycle.u0_2.p(1);
        extraCollections.add(this.settings.extraEventListeners);
        ProviderSet extraSet = new ProviderSet(extraItems, extraCollections);
        extraEventsProvider = ScopedProviders.of(new ExtraSetFactory(extraSet));
        renderWatcherProvider = ScopedProviders.of(new RenderWatcherFactory(rendererSource, executorFactory,
                viewProvider, 0));
        RelayCallbackFactory relayCallback = new RelayCallbackFactory(listenerModule, eventRelayProvider, 1);
        List renderItems = androidx.lifecycle.u0_2.p(1);
        List renderCollections = androidx.lifecycle.u0_2.p(1);
        renderItems.add(renderWatcherProvider);
        renderCollections.add(relayCallback);
        ProviderSet renderSet = new ProviderSet(renderItems, renderCollections);
        renderEventsProvider = ScopedProviders.of(new RenderSetFactory(renderSet, 1));
        InstanceProvider notifierExecutor = this.appContext.executorProvider;
        stateNotifierProvider = ScopedProviders.of(new StateNotifierFactory(this.stateHolderProvider, notifierExecutor));
        ControllerNotifierFactory controllerNotifier = new ControllerNotifierFactory(this.controllerProvider,
                executorFactory, 1);
        RelayNotifierFactory relayNotifier = new RelayNotifierFactory(listenerModule, eventRelayProvider, 1);
        ContextFactory reporterContext = this.appContext.contextFactory;
        InstanceProvider reporterDisplay = this.settings.displayConfigProvider;
        // ControllerNotifierFactory is used here with a context factory and display config instead
        // of a controller. This reporter provider feeds the status reporter in createState and
        // also the reporter listener and callback.
        reporterProvider = ScopedProviders.of(new ControllerNotifierFactory(reporterContext, reporterDisplay, 3));
        ReporterListenerFactory reporterListener = new ReporterListenerFactory(listenerModule, reporterProvider, 1);
        List notifierItems = androidx.lifecycle.u0_2.p(3);
        List notifierCollections = androidx.lifecycle.u0_2.p(2);
        notifierCollections.add(this.settings.notifierListeners);
        notifierItems.add(stateNotifierProvider);
        notifierItems.add(controllerNotifier);
        notifierCollections.add(relayNotifier);
        notifierItems.add(reporterListener);
        ProviderSet notifierSet = new ProviderSet(notifierItems, notifierCollections);
        // Unlike most factories here, the notifier set factory is not wrapped in ScopedProviders;
        // it goes straight into NotificationFactory together with the render notifier set.
        NotifierSetFactory notifierSetFactory = new NotifierSetFactory(notifierSet);
        renderNotifierProvider = ScopedProviders.of(new RenderNotifierFactory(this.rendererProvider, executorFactory,
                viewProvider, 0));
        List notificationItems = androidx.lifecycle.u0_2.p(1);
        List notificationCollections = androidx.lifecycle.u0_2.p(0);
        notificationItems.add(renderNotifierProvider);
        ProviderSet notificationSet = new ProviderSet(notificationItems, notificationCollections);
        InstanceProvider notificationClock = this.appContext.clockProvider;
        notificationsProvider = ScopedProviders.of(new NotificationFactory(notifierSetFactory, notificationSet,
                executorFactory, notificationClock, 0));
        // The registry reads the listener set provider, and its listener together with the
        // reporter callback forms the registry events.
        registryProvider = ScopedProviders.of(new RegistryFactory(listenerSetProvider));
        RegistryListenerFactory registryListener = new RegistryListenerFactory(1, registryProvider);
        ReporterCallbackFactory reporterCallback = new ReporterCallbackFactory(listenerModule, reporterProvider, 1);
        List registryItems = androidx.lifecycle.u0_2.p(1);
        List registryCollections = androidx.lifecycle.u0_2.p(1);
        registryCollections.add(registryListener);
        registryItems.add(reporterCallback);
        ProviderSet registrySet = new ProviderSet(registryItems, registryCollections);
        this.registryEventsProvider = ScopedProviders.of(new ListenerSetFactory(registrySet, 1));
        // CallbackFactory is reused with lifecycle and registry events; this provider is separate
        // from the state callback provider built earlier.
        this.eventRegistryProvider = ScopedProviders.of(new CallbackFactory(lifecycleEventsProvider,
                this.registryEventsProvider, 1));
        // Binds secondary events to the cache store and reaches cacheEvents through a module-bound
        // listener.
        eventCacheProvider = ScopedProviders.of(new CacheBoundFactory(secondaryEventsProvider, cacheStore, 0));
        BoundListenerFactory cacheListener = new BoundListenerFactory(listenerModule, eventCacheProvider);
        List cacheItems = androidx.lifecycle.u0_2.p(1);
        List cacheCollections = androidx.lifecycle.u0_2.p(0);
        cacheItems.add(cacheListener);
        ProviderSet cacheSet = new ProviderSet(cacheItems, cacheCollections);
        cacheEventsProvider = ScopedProviders.of(new CacheSetFactory(cacheSet, 0));
        this.sessionWatcherProvider = ScopedProviders.of(new SessionWatcherFactory(this.sessionProvider,
                executorFactory, this.statusProvider, 0));
        CacheBoundFactory relayCache = new CacheBoundFactory(listenerModule, eventRelayProvider);
        List contextItems = androidx.lifecycle.u0_2.p(0);
        List contextCollections = androidx.lifecycle.u0_2.p(3);
        contextCollections.add(this.settings.contextListeners);
        contextCollections.add(this.sessionWatcherProvider);
        contextCollections.add(relayCache);
        ProviderSet contextSet = new ProviderSet(contextItems, contextCollections);
        InstanceProvider eventsContext = this.settings.contextProvider;
        InstanceProvider contextEvents;
        // Context events come only from collections: the settings' context listeners, the session
        // watcher and the relay cache listener.
        this.contextEventsProvider = contextEvents = ScopedProviders.of(new ContextSetFactory(eventsContext,
                contextSet, cacheStore, 0));
        InstanceProvider stateContext = this.settings.contextProvider;
        RootComponent root = this.appContext;
        ClockFactory stateClock = root.clockFactory;
        KeyFactory keyFactory = root.keyFactory;
        InstanceProvider contextState;
        contextStateProvider = contextState = ScopedProviders.of(new ContextStateFactory(stateContext, stateClock,
                cacheStore, keyFactory));
        InstanceProvider watcherContext = this.settings.contextProvider;
        InstanceProvider contextWatcher;
        // Reads contextStateProvider, so it must stay after the line that assigns it.
        contextWatcherProvider = contextWatcher = ScopedProviders.of(new ContextWatcherFactory(watcherContext,
                contextStateProvider));
        InstanceProvider moduleExecutor = this.appContext.executorProvider;
        StateListenerFactory moduleStateListener = new StateListenerFactory(listenerModule, moduleExecutor);
        List moduleItems = androidx.lifecycle.u0_2.p(1);
        List moduleCollections = androidx.lifecycle.u0_2.p(1);
        moduleCollections.add(this.settings.moduleListeners);
        moduleItems.add(moduleStateListener);
        ProviderSet moduleSet = new ProviderSet(moduleItems, moduleCollections);
        InstanceProvider moduleEventSet;
        moduleEventsProvider = moduleEventSet = ScopedProviders.of(new ModuleSetFactory(moduleSet, 0));
        SettingsComponent parentSettings = this.settings;
        InstanceProvider viewEvents = parentSettings.viewEventsProvider;
        InstanceProvider parentEvents = parentSettings.parentEventsProvider;
        RootComponent rootComponent = this.appContext;
        InstanceProvider componentExecutor = rootComponent.executorProvider;
        InstanceProvider componentSessionId = rootComponent.sessionIdProvider;
        InstanceProvider componentConfig = rootComponent.configSourceProvider;
        InstanceProvider componentPreferences = rootComponent.preferencesProvider;
        InstanceProvider componentDeviceInfo = rootComponent.deviceInfoProvider;
        InstanceProvider componentLogging = rootComponent.loggingProvider;
        // Built near the end because it takes load, secondary, lifecycle, context, session, module
        // and tracking providers that are all assigned above, plus providers from settings and the
        // root.
        componentProvider = ScopedProviders.of(new ComponentFactory(loadEventsProvider, secondaryEventsProvider,
                viewEvents, lifecycleEvents, parentEvents, componentExecutor, contextEvents, this.sessionProvider,
                contextWatcher, contextState, componentSessionId, moduleEventSet, componentConfig, componentPreferences,
                componentDeviceInfo, componentLogging, trackingEvents));
        InstanceProvider hubParentEvents = this.settings.parentEventsProvider;
        // Assigned last. eventHub() returns it, and its eleven inputs match those of
        // eventBundle().
        this.eventHubProvider = ScopedProviders.of(new EventHubFactory(loadEventsProvider, trackingEventsProvider,
                primaryEventsProvider, secondaryEventsProvider, clickEventsProvider, notificationsProvider,
                hubParentEvents, extraEventsProvider, lifecycleEventsProvider, cacheEventsProvider,
                renderEventsProvider));
    }
}
