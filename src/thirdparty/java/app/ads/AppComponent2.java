/*
 * Builds one ad component's dependency graph and holds the resulting providers. The constructor
 * takes the app, ad, load, request and settings modules and creates each provider after the ones
 * it consumes. For each listener kind it fills an items list and a collections list and wraps them
 * in a SetSource that feeds that kind's emitter provider. The runtime providers need the runtime
 * itself, so they first receive an empty DelegateSource, and its delegate is filled in at the end
 * of wiring. createRequest and the getters then read from the finished graph.
 */
package app.ads;

import java.util.List;

public final class AppComponent2
    extends AdComponent {

  public final AppGraph appModule;

  public final AdGraph adGraph;

  /**
   * Created here rather than taken from a module, so each component instance has its own hub. It
   * is shared by binderSource (click events) and by the router that feeds adEventEmitter.
   */
  public final EventHub eventHub;

  public final RequestModule requestModule;

  public final SettingsModule settingsModule;

  public final Dependency versionSource;

  public final ActivityFactory activitySource;

  public final SchedulerFactory scheduler;

  public final Dependency taskSource;

  public final TaskRunnerFactory taskRunner;

  public final Dependency asyncSource;

  public final Dependency managerSource;

  public final Dependency gatewaySource;

  public final Dependency keySource;

  public final Dependency joinSource;

  public final Dependency outcomeSource;

  public final Dependency displaySource;

  public final Dependency binderSource;

  public final Dependency clickEmitter;

  public final Dependency timer;

  public final Dependency loaderSource;

  public final LoggerFactory loggerFactory;

  public final FileLoggerFactory fileLogger;

  public final Dependency layoutSource;

  public final Dependency bannerSource;

  public final Dependency loadEmitter;

  public final Dependency lazyAdSource;

  public final Dependency zoneSource;

  public final Dependency bidSource;

  public final Dependency keepAliveSource;

  public final Dependency impressionEmitter;

  public final Dependency linkSource;

  public final Dependency deliverySource;

  public final Dependency optionsSource;

  public final Dependency signalSource;

  public final Dependency registrySource;

  public final Dependency openEmitter;

  public final RequestFormatFactory requestFormat;

  public final Dependency pipelineSource;

  public final Dependency eventEmitter;

  public final Dependency locationSource;

  public final Dependency closeEmitter;

  public final Dependency delayedTaskSource;

  public final Dependency viewEmitter;

  public final Dependency usageSource;

  public final Dependency adEmitter;

  public final Dependency loadListenerSource;

  public final Dependency queueSource;

  public final Dependency adEventEmitter;

  public final Dependency rewardEmitter;

  public final Dependency revenueInput;

  public final Dependency revenueEmitter;

  public final Dependency notifierSource;

  public final Dependency mediaSource;

  public final Dependency playbackSource;

  public final Dependency fetchSource;

  public final Dependency pingSource;

  public final Dependency consentEmitter;

  public final Dependency engineSource;

  public final Dependency handlerSource;

  public final Dependency jobSource;

  public final Dependency trackerSource;

  /**
   * A placeholder that lets viewSource, watchSource, viewKeySource, runtimePipeline and
   * windowSource be built before the runtime provider they need. Its delegate is assigned once,
   * near the end of the constructor, and getRuntime reads through it.
   */
  public final DelegateSource lazyProvider;

  public final Dependency viewSource;

  public final Dependency watchSource;

  public final Dependency viewKeySource;

  public final Dependency runtimePipeline;

  public final Dependency windowSource;

  public final Dependency loaderGroup;

  public final Dependency gateSource;

  public final Dependency quotaSource;

  public final Dependency rendererGroup;

  /**
   * Construction order matters. Each factory receives providers that were assigned on earlier
   * lines. Because the fields are final and are read by simple name, moving a line above the
   * assignment it depends on is a compile error rather than a null at run time.
   */
  public AppComponent2(
      final AppGraph appModule,
      final AdGraph adGraph,
      final LoadModule loadModule,
      final RequestModule requestModule,
      final SettingsModule settingsModule) {
    this.appModule = appModule;
    this.adGraph = adGraph;
    this.eventHub = new EventHub();
    this.requestModule = requestModule;
    this.settingsModule = settingsModule;
    // Providers built through Scoping.cached are stored in fields and handed to every later
    // factory that names them. Factories passed without it, such as activitySource, taskRunner or
    // the local listener wrappers, are handed over as they are.
    this.versionSource = Scoping.cached(new VersionFactory(appModule.versionProvider, 0));
    this.activitySource = new ActivityFactory(loadModule);
    this.scheduler = new SchedulerFactory(settingsModule);
    this.taskSource = Scoping.cached(new TaskFactory(activitySource, scheduler, 1));
    this.taskRunner = new TaskRunnerFactory(taskSource);
    this.asyncSource = Scoping.cached(new AsyncFactory(settingsModule, taskRunner, 1));
    // A single default time source is shared by managerSource and handlerSource.
    TimeSource timeSource = timing.TimeSources.defaultSource;
    this.managerSource = Scoping.cached(new ManagerFactory(activitySource, appModule.appContext, asyncSource, timeSource));
    this.gatewaySource =
        Scoping.cached(
            new GatewayFactory(appModule.contextProvider, managerSource, 0));
    this.keySource = Scoping.cached(new KeyFactory(managerSource, versionSource, Formatters.standard, 0));
    this.joinSource =
        Scoping.cached(new JoinFactory(versionSource, gatewaySource, appModule.executorProvider, keySource, appModule.schedulerProvider, 0));
    // A shared executor handed to each wrapper below that takes one alongside a source, for
    // example bannerListener, bidSource, deliverySource and pingSource.
    TaskExecutor sameThread = TaskExecutors.sameThread;
    this.outcomeSource = Scoping.cached(new OutcomeFactory(joinSource, asyncSource));
    this.displaySource = Scoping.cached(new DisplayFactory(adGraph.adUnitProvider, activitySource, appModule.clock, 0));
    this.binderSource = Scoping.cached(new BinderFactory(eventHub, displaySource, 1));
    int defaultSize = SetSource.defaultSize;
    // Each listener kind gets an items list and a collections list, passed to SetSource as its
    // first and second arguments. For every list in this constructor, the number given when it is
    // created equals the number of add calls that follow it; here that is 1 click item and 3 click
    // collections.
    List clickItems = androidx.lifecycle.u0_2.p(1);
    List clickCollections = androidx.lifecycle.u0_2.p(3);
    clickCollections.add(adGraph.baseClickListeners);
    clickCollections.add(adGraph.moduleClickListeners);
    clickCollections.add(outcomeSource);
    clickItems.add(binderSource);
    // clickSet merges binderSource with the base and module click listeners and outcomeSource.
    // clickEmitter receives that set, and interstitialFactory receives clickEmitter in turn.
    SetSource clickSet = new SetSource(clickItems, clickCollections);
    this.clickEmitter = Scoping.cached(new ClickEmitterFactory(clickSet, 0));
    this.timer = Scoping.cached(TimerFactory.INSTANCE);
    this.loaderSource = Scoping.cached(new LoaderFactory(timer, appModule.executorProvider, 0));
    this.loggerFactory = new LoggerFactory(loadModule);
    this.fileLogger = new FileLoggerFactory(loadModule);
    this.layoutSource =
        Scoping.cached(
            new LayoutFactory(
                appModule.packageInfoProvider, appModule.deviceInfoProvider, activitySource, fileLogger, adGraph.sessionProvider, 1));
    // Local factories over requestModule, used only by bannerSource.
    JsonFactory jsonFactory = new JsonFactory(1, requestModule);
    BundleFactory bundleFactory = new BundleFactory(2, requestModule);
    // bannerSource feeds five listener kinds through separate wrappers: bannerListener for load,
    // yieldFactory for impressions, bannerGate for generic events, bannerHandler for ad events and
    // bannerUpdates for video.
    this.bannerSource = Scoping.cached(new BannerFactory(appModule.contextProvider, appModule.executorProvider, appModule.preferencesProvider, loggerFactory, activitySource, adGraph.slotProvider, layoutSource, jsonFactory, bundleFactory, appModule.analyticsProvider, adGraph.viewportProvider, appModule.flags, adGraph.sessionProvider));
    ListenerWrapperFactory bannerListener = new ListenerWrapperFactory(bannerSource, sameThread, 1);
    List loadItems = androidx.lifecycle.u0_2.p(3);
    List loadCollections = androidx.lifecycle.u0_2.p(2);
    loadItems.add(adGraph.loadListener);
    loadCollections.add(adGraph.baseLoadListeners);
    loadCollections.add(adGraph.moduleLoadListeners);
    loadItems.add(loaderSource);
    loadItems.add(bannerListener);
    SetSource loadSet = new SetSource(loadItems, loadCollections);
    this.loadEmitter = Scoping.cached(new LoadEmitterFactory(loadSet, 0));
    // lazyAdSource and zoneSource together back four wrappers: bidSource for impressions,
    // deliverySource for generic events, revenueInput for revenue and mediaSource for playback.
    this.lazyAdSource = Scoping.cached(new LazyAdFactory(appModule.contextProvider, appModule.adapterProvider, appModule.networkProvider, loggerFactory, activitySource, appModule.packageInfoProvider, 0));
    this.zoneSource = Scoping.cached(new ZoneFactory(appModule.contextProvider, appModule.adapterProvider, loggerFactory, activitySource, appModule.packageInfoProvider, appModule.storageProvider, adGraph.indexProvider));
    this.bidSource = Scoping.cached(new BidFactory(lazyAdSource, sameThread, zoneSource, 1));
    this.keepAliveSource = Scoping.cached(new KeepAliveFactory(timer, appModule.executorProvider, 0));
    YieldFactory yieldFactory = new YieldFactory(bannerSource, 0);
    List impressionItems = androidx.lifecycle.u0_2.p(5);
    List impressionCollections = androidx.lifecycle.u0_2.p(2);
    impressionItems.add(adGraph.impressionListener);
    impressionItems.add(adGraph.secondaryImpressionListener);
    impressionCollections.add(adGraph.baseImpressionListeners);
    impressionCollections.add(adGraph.moduleImpressionListeners);
    impressionItems.add(bidSource);
    impressionItems.add(keepAliveSource);
    impressionItems.add(yieldFactory);
    SetSource impressionSet = new SetSource(impressionItems, impressionCollections);
    // impressionSet holds 5 items and 2 collections. The resulting impressionEmitter is later
    // shared by engineSource, loaderGroup and rendererGroup.
    this.impressionEmitter = Scoping.cached(new support.ImpressionEmitterFactory(3, impressionSet));
    this.linkSource = Scoping.cached(new LinkFactory(joinSource, asyncSource));
    this.deliverySource = Scoping.cached(new DeliveryFactory(lazyAdSource, sameThread, zoneSource, 1));
    this.optionsSource = Scoping.cached(new OptionsFactory(timer, appModule.executorProvider, 0));
    this.signalSource = Scoping.cached(new SignalFactory(timer, appModule.executorProvider, 2));
    this.registrySource = Scoping.cached(registry.Registries.INSTANCE);
    DurationFactory durationFactory = new DurationFactory(registrySource, sameThread, 0);
    List openItems = androidx.lifecycle.u0_2.p(2);
    List openCollections = androidx.lifecycle.u0_2.p(1);
    openCollections.add(adGraph.openListeners);
    openItems.add(signalSource);
    openItems.add(durationFactory);
    SetSource openSet = new SetSource(openItems, openCollections);
    this.openEmitter = Scoping.cached(new OpenEmitterFactory(openSet, activitySource, 1));
    // This wrapper makes openEmitter a member of the generic event set. As a result, eventEmitter
    // depends on the whole open set, including signalSource and durationFactory.
    SignalFactory openListener = new SignalFactory(openEmitter, sameThread, 1);
    GateFactory bannerGate = new GateFactory(bannerSource, sameThread, 0);
    this.requestFormat = new RequestFormatFactory(requestModule);
    this.pipelineSource = Scoping.cached(new PipelineFactory(requestFormat, taskRunner, 1));
    // backoffFactory joins settingsModule with pipelineSource, which is itself built on
    // requestFormat and taskRunner. It is the last of the 7 generic event items.
    BackoffFactory backoffFactory = new BackoffFactory(settingsModule, pipelineSource, 1);
    List eventItems = androidx.lifecycle.u0_2.p(7);
    List eventCollections = androidx.lifecycle.u0_2.p(3);
    eventItems.add(adGraph.eventListener);
    eventItems.add(adGraph.secondaryEventListener);
    eventCollections.add(adGraph.baseEventListeners);
    eventCollections.add(adGraph.moduleEventListeners);
    eventCollections.add(linkSource);
    eventItems.add(deliverySource);
    eventItems.add(optionsSource);
    eventItems.add(openListener);
    eventItems.add(bannerGate);
    eventItems.add(backoffFactory);
    SetSource eventSet = new SetSource(eventItems, eventCollections);
    // With kind 2, IndexedProvider casts eventSet to SetSource, calls its provide and wraps the
    // returned Set in a SetEmitter.
    this.eventEmitter = Scoping.cached(new IndexedProvider(eventSet, 2));
    this.locationSource = Scoping.cached(new LocationFactory(activitySource, appModule.deviceInfoProvider, 0));
    FetchFactory locationListener = new FetchFactory(locationSource, sameThread, 0);
    List closeItems = androidx.lifecycle.u0_2.p(1);
    List closeCollections = androidx.lifecycle.u0_2.p(1);
    closeCollections.add(adGraph.closeListeners);
    closeItems.add(locationListener);
    SetSource closeSet = new SetSource(closeItems, closeCollections);
    this.closeEmitter = Scoping.cached(new CloseEmitterFactory(closeSet, 1));
    this.delayedTaskSource = Scoping.cached(new TaskFactory(timer, appModule.executorProvider, 0));
    List viewItems = androidx.lifecycle.u0_2.p(1);
    List viewCollections = androidx.lifecycle.u0_2.p(1);
    viewCollections.add(adGraph.viewListeners);
    viewItems.add(delayedTaskSource);
    SetSource viewSet = new SetSource(viewItems, viewCollections);
    this.viewEmitter = Scoping.cached(new ListenerEmitterFactory(1, viewSet));
    this.usageSource = Scoping.cached(new UsageFactory(displaySource));
    HandlerFactory bannerHandler = new HandlerFactory(bannerSource, sameThread, 0);
    List adItems = androidx.lifecycle.u0_2.p(6);
    List adCollections = androidx.lifecycle.u0_2.p(3);
    adItems.add(adGraph.adListener);
    adItems.add(adGraph.backupAdListener);
    adItems.add(adGraph.mediationAdListener);
    adCollections.add(adGraph.baseAdListeners);
    adCollections.add(adGraph.moduleAdListeners);
    adCollections.add(adGraph.extraAdListeners);
    adItems.add(adGraph.customAdListener);
    adItems.add(usageSource);
    adItems.add(bannerHandler);
    SetSource adSet = new SetSource(adItems, adCollections);
    this.adEmitter = Scoping.cached(new ListenerEmitterFactory(0, adSet));
    // With kind 1, IndexedProvider calls loadEmitter.provide(), casts the result to ModuleOptions
    // and wraps it in an OptionsHolder. The router then carries this into the ad-event set.
    this.loadListenerSource = Scoping.cached(new IndexedProvider(loadEmitter, 1));
    RouterFactory router = new RouterFactory(eventHub, loadListenerSource, 0);
    this.queueSource = Scoping.cached(new QueueFactory(timer, appModule.executorProvider));
    List adEventItems = androidx.lifecycle.u0_2.p(2);
    List adEventCollections = androidx.lifecycle.u0_2.p(1);
    adEventCollections.add(adGraph.adEventListeners);
    adEventItems.add(router);
    adEventItems.add(queueSource);
    SetSource adEventSet = new SetSource(adEventItems, adEventCollections);
    this.adEventEmitter = Scoping.cached(new EventEmitterFactory(adEventSet, 1));
    // The reward set has no single items, so all of its contributors come from
    // adGraph.rewardListeners. The revenue set below is the reverse: it holds only revenueInput
    // and has no collections.
    List rewardItems = androidx.lifecycle.u0_2.p(0);
    List rewardCollections = androidx.lifecycle.u0_2.p(1);
    rewardCollections.add(adGraph.rewardListeners);
    SetSource rewardSet = new SetSource(rewardItems, rewardCollections);
    this.rewardEmitter = Scoping.cached(new RewardEmitterFactory(rewardSet));
    this.revenueInput = Scoping.cached(new StreamFactory(lazyAdSource, sameThread, zoneSource, 0));
    List revenueItems = androidx.lifecycle.u0_2.p(1);
    List revenueCollections = androidx.lifecycle.u0_2.p(0);
    revenueItems.add(revenueInput);
    SetSource revenueSet = new SetSource(revenueItems, revenueCollections);
    this.revenueEmitter = Scoping.cached(new RevenueEmitterFactory(revenueSet, 1));
    this.notifierSource = Scoping.cached(new NotifierFactory(timer, appModule.executorProvider));
    UpdateFactory bannerUpdates = new UpdateFactory(bannerSource, sameThread, 1);
    List videoItems = androidx.lifecycle.u0_2.p(2);
    List videoCollections = androidx.lifecycle.u0_2.p(1);
    videoCollections.add(adGraph.videoListeners);
    videoItems.add(notifierSource);
    videoItems.add(bannerUpdates);
    SetSource videoSet = new SetSource(videoItems, videoCollections);
    // videoEmitter and mediaSet are not kept as fields; they reach the graph only through
    // playbackSource.
    VideoEmitterFactory videoEmitter = new VideoEmitterFactory(videoSet);
    this.mediaSource = Scoping.cached(new MediaFactory(lazyAdSource, sameThread, zoneSource, 0));
    List mediaItems = androidx.lifecycle.u0_2.p(1);
    List mediaCollections = androidx.lifecycle.u0_2.p(0);
    mediaItems.add(mediaSource);
    SetSource mediaSet = new SetSource(mediaItems, mediaCollections);
    this.playbackSource = Scoping.cached(new PlaybackFactory(videoEmitter, mediaSet, sameThread, appModule.preferencesProvider, 0));
    ViewFactory viewFactory = new ViewFactory(loadModule);
    SnapshotFactory snapshotFactory =
        new SnapshotFactory(
            activitySource,
            viewFactory,
            adGraph.layoutProvider,
            fileLogger,
            adGraph.frameProvider);
    List appEventItems = androidx.lifecycle.u0_2.p(1);
    List appEventCollections = androidx.lifecycle.u0_2.p(1);
    appEventCollections.add(adGraph.appEventListeners);
    appEventItems.add(adGraph.appEventListener);
    SetSource appEventSet = new SetSource(appEventItems, appEventCollections);
    AppEventEmitterFactory appEventEmitter = new AppEventEmitterFactory(appEventSet);
    // Built from clickEmitter, adEmitter, snapshotFactory and appEventEmitter, and passed on only
    // to runtimeSource.
    InterstitialFactory interstitialFactory =
        new InterstitialFactory(
            loggerFactory,
            activitySource,
            clickEmitter,
            adEmitter,
            adGraph.queryFactory,
            snapshotFactory,
            timer,
            appEventEmitter);
    // This intervalFactory over settingsModule is shared by fetchSource, engineSource, engineJob
    // and webViewOptions.
    IntervalFactory intervalFactory = new IntervalFactory(settingsModule);
    this.fetchSource = Scoping.cached(new FetchFactory(intervalFactory, appModule.schedulerProvider, 1));
    this.pingSource = Scoping.cached(new PingFactory(joinSource, sameThread, asyncSource, 0));
    List consentItems = androidx.lifecycle.u0_2.p(0);
    List consentCollections = androidx.lifecycle.u0_2.p(2);
    consentCollections.add(adGraph.consentListeners);
    consentCollections.add(pingSource);
    SetSource consentSet = new SetSource(consentItems, consentCollections);
    this.consentEmitter =
        Scoping.cached(new ConsentEmitterFactory(adGraph.adUnitProvider, consentSet, activitySource, 0));
    // engineSource gathers the generic event, impression and view emitters together with
    // consentEmitter and fetchSource. It is used only through engineHolder, which both engineJob
    // and runtimeSource receive.
    this.engineSource =
        Scoping.cached(
            new EngineFactory(
                adGraph.adUnitProvider,
                adGraph.workerFactory,
                scheduler,
                intervalFactory,
                requestFormat,
                appModule.analyticsProvider,
                eventEmitter,
                impressionEmitter,
                viewEmitter,
                activitySource,
                appModule.appContext,
                adGraph.placement,
                joinSource,
                fetchSource,
                appModule.schedulerProvider,
                consentEmitter,
                appModule.deviceInfoProvider,
                adGraph.sessionProvider));
    EngineHolderFactory engineHolder = new EngineHolderFactory(engineSource);
    // handlerSource feeds jobSource, which is then shared by engineJob and quotaSource, so both
    // receive the same provider object.
    this.handlerSource = Scoping.cached(new HandlerFactory(appModule.appContext, timeSource, 1));
    this.jobSource =
        Scoping.cached(
            new JobFactory(
                handlerSource,
                appModule.executorProvider,
                adGraph.adUnitProvider,
                appModule.schedulerProvider,
                0));
    JobFactory engineJob =
        new JobFactory(
            adGraph.webViewProvider,
            intervalFactory,
            jobSource,
            engineHolder,
            1);
    OptionsFactory webViewOptions = new OptionsFactory(adGraph.webViewProvider, intervalFactory, 2);
    LimitFactory limitFactory = new LimitFactory(requestFormat);
    this.trackerSource = Scoping.cached(new TrackerFactory(0, limitFactory));
    // kitFactory joins engineJob, webViewOptions and trackerSource, and is passed to both
    // windowSource and runtimeSource.
    KitFactory kitFactory =
        new KitFactory(
            appModule.idleTracker,
            adGraph.placement,
            taskRunner,
            requestFormat,
            engineJob,
            webViewOptions,
            appModule.executorProvider,
            trackerSource);
    // It has no delegate at this point. The five providers that follow capture this object now,
    // before runtimeSource exists.
    this.lazyProvider = new DelegateSource();
    this.viewSource = Scoping.cached(new StreamFactory(viewFactory, lazyProvider, requestFormat, 1));
    this.watchSource = Scoping.cached(new WatchFactory(viewFactory, lazyProvider, requestFormat, 0));
    this.viewKeySource = Scoping.cached(new KeyFactory(viewFactory, lazyProvider, requestFormat, 1));
    this.runtimePipeline = Scoping.cached(new PipelineFactory(lazyProvider, requestFormat, 2));
    this.windowSource = Scoping.cached(new WindowFactory(appModule.contextProvider, requestFormat, kitFactory, lazyProvider, 0));
    EventUploaderFactory eventUploader = new EventUploaderFactory(appModule.contextProvider, adGraph.placement);
    // runtimeSource pulls together most branches built above, including the five providers that
    // hold lazyProvider. For that reason those five had to be created through the placeholder
    // first.
    Dependency runtimeSource = Scoping.cached(new RuntimeFactory(interstitialFactory, appModule.executorProvider, requestFormat, engineHolder, kitFactory, taskRunner, adGraph.workerFactory, viewSource, watchSource, viewKeySource, runtimePipeline, windowSource, eventUploader, appModule.analyticsProvider, appModule.appContext, appModule.contextProvider, trackerSource, registrySource, appModule.timeoutProvider));
    // the runtime graph refers back to itself through lazyProvider, so it is wired last
    if (lazyProvider.delegate != null) {
      // A delegate that is already set is rejected instead of being overwritten.
      throw new IllegalStateException();
    }
    // getRuntime reads lazyProvider, so it depends on this assignment having run.
    lazyProvider.delegate = runtimeSource;
    // loaderGroup and rendererGroup share impressionEmitter, loadEmitter, adEventEmitter and the
    // overlay and gesture providers. loaderGroup adds activitySource and fileLogger, while
    // rendererGroup adds viewEmitter.
    this.loaderGroup =
        Scoping.cached(
            new LoaderGroupFactory(impressionEmitter, loadEmitter, adGraph.overlayProvider, adEventEmitter, adGraph.gestureProvider, activitySource, fileLogger));
    this.gateSource = Scoping.cached(new GateFactory(adGraph.adUnitProvider, activitySource, 1));
    this.quotaSource = Scoping.cached(new QuotaFactory(appModule.executorProvider, jobSource, gateSource));
    this.rendererGroup =
        Scoping.cached(
            new RendererGroupFactory(impressionEmitter, loadEmitter, adGraph.overlayProvider, adEventEmitter, adGraph.gestureProvider, viewEmitter));
  }

  /**
   * Casts the config, request info and settings held by the three modules and passes each through
   * Checks.notNull before building the request. windowSource is wrapped with Scoping.lazy, so the
   * request receives a LazyValue rather than a window object provided here.
   */
  @Override
  public final AdRequest createRequest() {
    final AdConfig config = (AdConfig) adGraph.configModule.config;
    Checks.notNull(config);
    final RequestInfo context = (RequestInfo) requestModule.requestInfo;
    Checks.notNull(context);
    final Settings settings = (Settings) settingsModule.settings;
    Checks.notNull(settings);
    final LazyValue sessionRef = Scoping.lazy(this.windowSource);
    return new AdRequest(config, context, settings, sessionRef);
  }

  /**
   * Casts whatever lazyProvider provides to AdRuntime. This relies on the delegate assigned at the
   * end of the constructor.
   */
  public final AdRuntime getRuntime() {
    return (AdRuntime) lazyProvider.provide();
  }

  /**
   * Each of these getters casts the value provided by a field built with Scoping.cached in the
   * constructor.
   */
  public final QuotaTracker getQuotaTracker() {
    return (QuotaTracker) quotaSource.provide();
  }

  public final LoaderGroup getLoaderGroup() {
    return (LoaderGroup) loaderGroup.provide();
  }

  public final RendererGroup getRendererGroup() {
    return (RendererGroup) rendererGroup.provide();
  }
}
