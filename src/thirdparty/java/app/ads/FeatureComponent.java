/*
 * Builds the object graph for one feature screen. The constructor turns parts of AppGraph,
 * FeatureModule, HostContext and ViewArgs into a chain of providers. Each provider is wrapped with
 * Providers.memoize and takes providers created earlier in the same constructor. Many providers
 * are grouped into ProviderSet objects that combine per-screen entries with contribution
 * collections from FeatureModule. buildScreen, getMenuState and getRootState call get() on chosen
 * providers and so pull in whatever those providers were built from. All three read final fields
 * that only the constructor assigns.
 */
package app.ads;

import android.view.View;

import java.util.List;

public final class FeatureComponent extends ScreenComponent {

    public final AppGraph appGraph;
    public final FeatureModule featureModule;
    public final Provider analyticsTracker;
    public final Provider authProvider;
    public final Provider badgeProvider;
    public final Provider bannerProvider;
    public final Provider cartProvider;
    public final Provider checkoutProvider;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider dataSource;
    public final Provider dialogProvider;
    public final Provider endpointProvider;
    public final Provider eventBus;
    public final Provider filterProvider;
    public final Provider flowProvider;
    public final Provider footerProvider;
    public final Provider handlerProvider;
    public final Provider historyProvider;
    public final HostContext hostContext;
    public final Provider imageProvider;
    public final Provider itemsProvider;
    public final Provider layoutProvider;
    public final Provider linkProvider;
    /**
     * Created inside the constructor rather than passed in, and shared by dataSource and the list
     * entry, so both see the same instance.
     */
    public final Lifecycle lifecycle;
    public final Provider listProvider;
    public final Provider loaderProvider;
    public final Provider localeProvider;
    public final Provider mainDispatcher;
    public final Provider mediaProvider;
    public final Provider menuProvider;
    public final Provider networkClient;
    public final Provider navigator;
    public final Provider orderProvider;
    public final Provider presenterFactory;
    public final Provider pricingProvider;
    public final Provider profileProvider;
    public final Provider repository;
    public final Provider resultProvider;
    public final Provider rootProvider;
    public final Provider routeResolver;
    public final Provider searchProvider;
    public final Provider serviceProvider;
    public final Provider settingsStore;
    public final Provider sessionStore;
    public final Provider sheetProvider;
    public final Provider sheetSourceProvider;
    public final Provider sideEffectsProvider;
    public final Provider stateHolder;
    public final Provider summaryProvider;
    public final Provider ticketProvider;
    public final Provider timerProvider;
    public final Provider toastProvider;
    /**
     * A single instance per component, built from hostContext, is handed to the repository,
     * handler, network client, locale, navigator, filter, media, order, layout and image
     * factories.
     */
    public final UiState uiState;
    public final ViewArgs viewArgs;
    public final Provider viewModelFactory;

    /**
     * Statement order matters here. Java rejects reading a final field through this before it is
     * assigned, so each provider must come after every provider it takes. Moving a line above one
     * of its inputs stops the class compiling. Locals such as hostClientFactory, callbackExecutor
     * and analyticsTracker2 must likewise be declared before their first use.
     */
    public FeatureComponent(AppGraph appGraph, FeatureModule featureModule, HostContext hostContext, ViewArgs viewArgs) {
        this.appGraph = appGraph;
        this.featureModule = featureModule;
        this.lifecycle = new Lifecycle();
        this.hostContext = hostContext;
        this.viewArgs = viewArgs;
        new util.Sentinel();
        new util.Sentinel();
        // Assigned before any provider because the repository, handler and network client
        // factories below all take it.
        this.uiState = new UiState(hostContext);
        // The repository is the root of two chains: dataSource takes it just below, and
        // clockProvider takes it later for the badge set.
        this.repository = Providers.memoize(new RepositoryFactory(featureModule.settingsProvider, this.uiState, appGraph.contextSource, 0));
        this.dataSource = Providers.memoize(new DataSourceFactory(this.lifecycle, this.repository, 1));
        Provider configSource = appGraph.configSource;
        this.configProvider = Providers.memoize(new ConfigFactory(configSource, 0));
        // The handler must exist before networkClient, which takes it, and it is also passed to
        // the endpoint, loader and toast factories.
        this.handlerProvider = Providers.memoize(new HandlerFactory(0, this.uiState));
        // The background executor is read from the static Globals.shared, so networkClient in
        // every component gets that same executor.
        this.networkClient = Providers.memoize(new NetworkClientFactory(this.uiState, appGraph.clientSettings, this.handlerProvider, Globals.shared.backgroundExecutor));
        this.sessionStore = Providers.memoize(new SessionStoreFactory(appGraph.contextModule, this.networkClient, 0));
        AuthRepository authRepository = AuthDefaults.repository;
        this.authProvider = Providers.memoize(new AuthProviderFactory(this.networkClient, this.configProvider, authRepository, 0));
        // Combines config, session and auth providers. The endpoint, loader and toast providers,
        // plus rootProvider, all build on this one provider.
        this.serviceProvider = Providers.memoize(new ServiceFactory(this.configProvider, this.sessionStore, appGraph.workDispatcher, this.authProvider, appGraph.serviceOptions, 0));
        // This one executor is passed to every entry, event, timer, sheet, banner, dialog and
        // toast factory below.
        CallbackExecutor callbackExecutor = ExecutorDefaults.direct;
        this.endpointProvider = Providers.memoize(new EndpointFactory(this.serviceProvider, this.handlerProvider));
        int setCapacity = ProviderSet.initialCapacity;
        // Each ProviderSet takes two lists. The first gets singular entries (names ending in
        // Contribution) plus local providers. The second gets plural collections (names ending in
        // Contributions) plus a few local providers. The number given when a list is made equals
        // how many items are then added to it. Here that is 1 for dataSource, and 3 for the two
        // route collections plus endpointProvider.
        List list = androidx.lifecycle.u0_2.p(1);
        List list2 = androidx.lifecycle.u0_2.p(3);
        list2.add(featureModule.routeContributions);
        list2.add(featureModule.extraRouteContributions);
        list.add(this.dataSource);
        list2.add(this.endpointProvider);
        // buildScreen reads this resolver when it builds the ScreenConfig.
        this.routeResolver = Providers.memoize(new RouteResolverFactory(new ProviderSet(list, list2), 0));
        // A single factory instance backs the main dispatcher. The settings, state, flow, ticket,
        // cart, profile, history and search factories take it, and buildScreen reads it too.
        this.mainDispatcher = Providers.memoize(MainDispatcherFactory.INSTANCE);
        this.settingsStore = Providers.memoize(new SettingsStoreFactory(this.mainDispatcher, appGraph.workDispatcher, 0));
        HostClientFactory hostClientFactory = new HostClientFactory(hostContext);
        HostSourceFactory sourceProvider = new HostSourceFactory(hostContext);
        this.localeProvider = Providers.memoize(new LocaleFactory(appGraph.userStore, appGraph.mediaStore, this.uiState, sourceProvider, featureModule.localeSource, 1));
        ViewArgsFactory viewArgsFactory = new ViewArgsFactory(0, viewArgs);
        common.ViewOptionFactory viewOptionFactory = new common.ViewOptionFactory(2, viewArgs);
        ContextModule contextModule = appGraph.contextModule;
        Provider workDispatcher = appGraph.workDispatcher;
        // Five entry factories below are derived from this provider: presenter, view model, menu,
        // badge and search entries.
        this.viewModelFactory = Providers.memoize(new ViewModelModule(contextModule, workDispatcher, appGraph.resourcesProvider, hostClientFactory, this.uiState, featureModule.viewConfigProvider, this.localeProvider, viewArgsFactory, viewOptionFactory, appGraph.loggerProvider, featureModule.themeProvider, appGraph.mediaSettings, featureModule.localeSource));
        // Not memoized on its own; it is reached only through the presenter set built below.
        PresenterEntryFactory presenterEntry = new PresenterEntryFactory(this.viewModelFactory, callbackExecutor, 1);
        List list3 = androidx.lifecycle.u0_2.p(3);
        List list4 = androidx.lifecycle.u0_2.p(2);
        list3.add(featureModule.presenterContribution);
        list4.add(featureModule.presenterContributions);
        list4.add(featureModule.extraPresenterContributions);
        list3.add(this.settingsStore);
        list3.add(presenterEntry);
        // Three singular entries and two collections. The result feeds listProvider and
        // rootProvider.
        this.presenterFactory = Providers.memoize(new PresenterSetFactory(new ProviderSet(list3, list4), 0));
        this.navigator = Providers.memoize(new NavigatorFactory(appGraph.contextModule, appGraph.permissionsProvider, appGraph.navigationHostProvider, hostClientFactory, this.uiState, appGraph.userStore, 0));
        this.analyticsTracker = Providers.memoize(new AnalyticsTrackerFactory(appGraph.contextModule, appGraph.permissionsProvider, hostClientFactory, this.uiState, appGraph.userStore, appGraph.requestQueueProvider, featureModule.analyticsConfigProvider));
        // The event bus, timer, sheet source and banner factories all take the same three inputs:
        // navigator, callbackExecutor and analyticsTracker.
        this.eventBus = Providers.memoize(new EventBusFactory(this.navigator, callbackExecutor, this.analyticsTracker, 1));
        Provider workDispatcher2 = appGraph.workDispatcher;
        this.stateHolder = Providers.memoize(new StateHolderFactory(this.mainDispatcher, workDispatcher2, 0));
        EntryFactory viewModelEntry = new EntryFactory(this.viewModelFactory, 0);
        List list5 = androidx.lifecycle.u0_2.p(5);
        List list6 = androidx.lifecycle.u0_2.p(2);
        list5.add(featureModule.itemContribution);
        list5.add(featureModule.secondaryItemContribution);
        list6.add(featureModule.itemContributions);
        list6.add(featureModule.extraItemContributions);
        list5.add(this.eventBus);
        list5.add(this.stateHolder);
        list5.add(viewModelEntry);
        // Five singular entries (two contributions, eventBus, stateHolder, viewModelEntry) plus
        // two collections; rootProvider consumes the result.
        this.itemsProvider = Providers.memoize(new common.ItemsFactory(3, new ProviderSet(list5, list6)));
        this.timerProvider = Providers.memoize(new TimerFactory(this.navigator, callbackExecutor, this.analyticsTracker, 1));
        this.flowProvider = Providers.memoize(new FlowFactory(this.mainDispatcher, appGraph.workDispatcher, 0));
        this.ticketProvider = Providers.memoize(new TicketFactory(this.mainDispatcher, appGraph.workDispatcher, 2));
        List list7 = androidx.lifecycle.u0_2.p(1);
        List list8 = androidx.lifecycle.u0_2.p(1);
        list8.add(featureModule.filterContributions);
        list7.add(this.ticketProvider);
        // The filter set is ticketProvider plus filterContributions. Its provider then feeds two
        // places: filterEntry in the menu set and pricingFilterEntry in the pricing set.
        this.filterProvider = Providers.memoize(new FilterFactory(new ProviderSet(list7, list8), this.uiState, 1));
        TicketFactory filterEntry = new TicketFactory(this.filterProvider, callbackExecutor, 1);
        MenuEntryFactory itemsProvider2 = new MenuEntryFactory(this.viewModelFactory, callbackExecutor, 0);
        // Local alias that the sheet source and banner factories use further down.
        Provider analyticsTracker2 = this.analyticsTracker;
        this.loaderProvider = Providers.memoize(new LoaderFactory(this.serviceProvider, this.handlerProvider));
        List list9 = androidx.lifecycle.u0_2.p(6);
        List list10 = androidx.lifecycle.u0_2.p(3);
        list9.add(featureModule.menuContribution);
        list9.add(featureModule.secondaryMenuContribution);
        list10.add(featureModule.menuContributions);
        list10.add(featureModule.extraMenuContributions);
        list9.add(this.timerProvider);
        list9.add(this.flowProvider);
        list9.add(filterEntry);
        list9.add(itemsProvider2);
        list10.add(this.loaderProvider);
        // Six singular entries (two contributions, timer, flow, filter entry, menu entry) and
        // three in the second list (two collections and loaderProvider). getMenuState returns this
        // provider's value, and orderProvider takes it.
        this.menuProvider = Providers.memoize(new MenuFactory(new ProviderSet(list9, list10), 2));
        this.mediaProvider = Providers.memoize(new MediaFactory(this.uiState, appGraph.mediaStore, 0));
        MediaEntryFactory mediaEntry = new MediaEntryFactory(this.mediaProvider, callbackExecutor, 0);
        List list11 = androidx.lifecycle.u0_2.p(1);
        List list12 = androidx.lifecycle.u0_2.p(1);
        list12.add(featureModule.checkoutContributions);
        list11.add(mediaEntry);
        // The checkout set pairs the media entry with checkoutContributions.
        this.checkoutProvider = Providers.memoize(new CheckoutFactory(new ProviderSet(list11, list12), 1));
        this.cartProvider = Providers.memoize(new CartFactory(this.mainDispatcher, appGraph.workDispatcher, 0));
        List list13 = androidx.lifecycle.u0_2.p(1);
        List list14 = androidx.lifecycle.u0_2.p(1);
        list14.add(featureModule.cartContributions);
        list13.add(this.cartProvider);
        // rootProvider consumes this set. badgeProvider uses the same factory class with 0 instead
        // of 1.
        this.sideEffectsProvider = Providers.memoize(new SideEffectsFactory(1, new ProviderSet(list13, list14)));
        this.profileProvider = Providers.memoize(new ProfileFactory(this.mainDispatcher, this.appGraph.workDispatcher, 0));
        FilterEntryFactory pricingFilterEntry = new FilterEntryFactory(this.filterProvider);
        List list15 = androidx.lifecycle.u0_2.p(2);
        List list16 = androidx.lifecycle.u0_2.p(1);
        list16.add(this.featureModule.pricingContributions);
        list15.add(this.profileProvider);
        list15.add(pricingFilterEntry);
        this.pricingProvider = Providers.memoize(new ConfigFactory(new ProviderSet(list15, list16), 1));
        // Needs menuProvider and pricingProvider, so both are assigned above. Its output reaches
        // the badge set through orderEntry and the layout set through orderViewEntry.
        this.orderProvider = Providers.memoize(new OrderFactory(this.uiState, this.menuProvider, this.pricingProvider));
        OrderEntryFactory orderEntry = new OrderEntryFactory(viewArgs, this.orderProvider, 0);
        this.clockProvider = Providers.memoize(new ClockFactory(this.repository));
        BadgeEntryFactory itemsProvider3 = new BadgeEntryFactory(this.viewModelFactory, callbackExecutor, 0);
        List list17 = androidx.lifecycle.u0_2.p(6);
        List list18 = androidx.lifecycle.u0_2.p(4);
        list17.add(this.featureModule.badgeContribution);
        list17.add(this.featureModule.secondaryBadgeContribution);
        list17.add(this.featureModule.tertiaryBadgeContribution);
        list18.add(this.featureModule.badgeContributions);
        list18.add(this.featureModule.extraBadgeContributions);
        list18.add(this.featureModule.moreBadgeContributions);
        list17.add(this.featureModule.finalBadgeContribution);
        list18.add(orderEntry);
        list17.add(this.clockProvider);
        list17.add(itemsProvider3);
        // Six singular entries (four contributions, clockProvider, badge entry) and four in the
        // second list (three collections and orderEntry). buildScreen asks this provider for its
        // BadgeState.
        this.badgeProvider = Providers.memoize(new SideEffectsFactory(0, new ProviderSet(list17, list18)));
        this.listProvider = Providers.memoize(new MenuFactory(this.presenterFactory, 1));
        ListEntryFactory listEntry = new ListEntryFactory(this.lifecycle, this.listProvider, 0);
        this.historyProvider = Providers.memoize(new HistoryFactory(this.mainDispatcher, this.appGraph.workDispatcher));
        List list19 = androidx.lifecycle.u0_2.p(2);
        List list20 = androidx.lifecycle.u0_2.p(1);
        list20.add(this.featureModule.summaryContributions);
        list19.add(listEntry);
        list19.add(this.historyProvider);
        // The list entry and history form the singular side; summaryContributions is the only
        // collection.
        this.summaryProvider = Providers.memoize(new SummaryFactory(new ProviderSet(list19, list20), 1));
        // The first list is made empty, so the footer set holds only footerContributions.
        List list21 = androidx.lifecycle.u0_2.p(0);
        List list22 = androidx.lifecycle.u0_2.p(1);
        list22.add(this.featureModule.footerContributions);
        this.footerProvider = Providers.memoize(new FooterFactory(new ProviderSet(list21, list22)));
        this.sheetSourceProvider = Providers.memoize(new SheetEntryFactory(this.navigator, callbackExecutor, analyticsTracker2, 0));
        List list23 = androidx.lifecycle.u0_2.p(1);
        // The second list stays empty, so the sheet set contains sheetSourceProvider alone.
        List list24 = androidx.lifecycle.u0_2.p(0);
        list23.add(this.sheetSourceProvider);
        this.sheetProvider = Providers.memoize(new SheetFactory(new ProviderSet(list23, list24), 1));
        this.searchProvider = Providers.memoize(new SearchFactory(this.mainDispatcher, this.appGraph.workDispatcher));
        SearchEntryFactory searchEntry = new SearchEntryFactory(this.viewModelFactory, callbackExecutor, 1);
        List list25 = androidx.lifecycle.u0_2.p(2);
        List list26 = androidx.lifecycle.u0_2.p(1);
        list26.add(this.featureModule.searchContributions);
        list25.add(this.searchProvider);
        list25.add(searchEntry);
        // Unlike its neighbours, this factory is not wrapped in Providers.memoize and is used only
        // as an input to dialogProvider.
        TabsFactory tabsProvider = new TabsFactory(new ProviderSet(list25, list26));
        this.bannerProvider = Providers.memoize(new BannerFactory(this.navigator, callbackExecutor, analyticsTracker2, 0));
        List list27 = androidx.lifecycle.u0_2.p(1);
        List list28 = androidx.lifecycle.u0_2.p(0);
        list27.add(this.bannerProvider);
        this.dialogProvider = Providers.memoize(new DialogFactory(tabsProvider, new ProviderSet(list27, list28), callbackExecutor, this.appGraph.resourcesProvider, 0));
        EntryFactory orderViewEntry = new EntryFactory(this.orderProvider);
        Provider service = this.serviceProvider;
        this.toastProvider = Providers.memoize(new ToastFactory(service, callbackExecutor, this.handlerProvider, 0));
        // The layout set has no singular entries. Its second list holds layoutContributions, the
        // order entry and toastProvider.
        List list29 = androidx.lifecycle.u0_2.p(0);
        List list30 = androidx.lifecycle.u0_2.p(3);
        list30.add(this.featureModule.layoutContributions);
        list30.add(orderViewEntry);
        list30.add(this.toastProvider);
        this.layoutProvider = Providers.memoize(new LayoutFactory(this.featureModule.settingsProvider, new ProviderSet(list29, list30), this.uiState, 0));
        this.imageProvider = Providers.memoize(new ImageFactory(this.featureModule.settingsProvider, appGraph.clientSettings, this.uiState, appGraph.imageSource));
        // imageProvider is assigned just above because the link factory takes it.
        this.linkProvider = Providers.memoize(new LinkFactory(this.featureModule.settingsProvider, this.imageProvider));
        List list31 = androidx.lifecycle.u0_2.p(0);
        List list32 = androidx.lifecycle.u0_2.p(1);
        list32.add(this.featureModule.resultContributions);
        this.resultProvider = Providers.memoize(new ResultFactory(new ProviderSet(list31, list32), 0));
        // Assigned last because it takes providers from across the graph: items, presenter,
        // summary, layout, service, link, image, result and side effects, plus several AppGraph
        // and FeatureModule providers.
        this.rootProvider = Providers.memoize(new RootStateFactory(this.itemsProvider, this.presenterFactory, this.featureModule.overlayProvider, this.summaryProvider, this.featureModule.headerProvider, this.appGraph.workDispatcher, this.layoutProvider, this.serviceProvider, this.linkProvider, this.imageProvider, this.appGraph.loggerProvider, this.resultProvider, this.appGraph.userStore, this.appGraph.mediaStore, this.appGraph.navigationHostProvider, this.appGraph.requestQueueProvider, this.sideEffectsProvider));
    }

    /**
     * Assembles a Screen from three sources: host data, values pulled from providers and the
     * fields of viewArgs. Each read of hostContext.account or hostContext.config goes through
     * Checks.notNull; config is read and checked twice, once for ScreenConfig and once for
     * HostInfo.
     */
    @Override
    public final Screen buildScreen() {
        HostAccount account = this.hostContext.account;
        Checks.notNull(account);
        HostConfig config = this.hostContext.config;
        Checks.notNull(config);
        RouteResolver resolver = (RouteResolver) this.routeResolver.get();
        BadgeState badgeState = (BadgeState) this.badgeProvider.get();
        UsageTracker usageTracker = this.featureModule.environment.usageTracker;
        HostConfig hostConfig = this.hostContext.config;
        Checks.notNull(hostConfig);
        String name = this.hostContext.name;
        DisplayOptions displayOptions = (DisplayOptions) this.featureModule.displayOptionsProvider.get();
        // A fresh HostSettings comes from hostContext on each call rather than being stored in the
        // component.
        HostSettings hostSettings = this.hostContext.buildSettings();
        String icon = (String) this.featureModule.iconProvider.get();
        HostInfo hostInfo = new HostInfo(hostConfig, name, displayOptions, hostSettings, icon);
        Dispatcher dispatcher = (Dispatcher) this.mainDispatcher.get();
        int sizeHint = ModuleList.sizeHint;
        // The module list is the environment's modules followed by one TrackingEntry that pairs
        // the tracking client with the shared IO executor.
        ModuleListBuilder modulesBuilder = new ModuleListBuilder(2);
        modulesBuilder.addAll(this.featureModule.environment.modules);
        TrackingClient trackingClient = (TrackingClient) this.featureModule.trackingClientProvider.get();
        IoExecutor ioExecutor = IoExecutors.shared;
        Checks.notNull(ioExecutor);
        modulesBuilder.add(new TrackingEntry(trackingClient, ioExecutor));
        ModuleList modules = modulesBuilder.build();
        ModuleHolder moduleHolder = new ModuleHolder(modules);
        ScreenConfig screenConfig = new ScreenConfig(account, config, resolver, badgeState, usageTracker, hostInfo, dispatcher, moduleHolder);
        // The view arguments are copied field by field straight into the Screen constructor.
        ViewArgs args = this.viewArgs;
        View view = args.view;
        ScreenId screenId = args.screenId;
        ScreenStyle style = args.style;
        int position = args.position;
        boolean animated = args.animated;
        boolean fullscreen = args.fullscreen;
        NavigationHost navigationHost = (NavigationHost) this.appGraph.navigationHostProvider.get();
        HostAccount hostAccount = this.hostContext.account;
        Checks.notNull(hostAccount);
        RequestQueue requestQueue = (RequestQueue) this.appGraph.requestQueueProvider.get();
        // Navigation host and request queue come from AppGraph providers, not from this
        // component's graph.
        ScreenDependencies dependencies = new ScreenDependencies(navigationHost, hostAccount, requestQueue);
        return new Screen(screenConfig, view, screenId, style, position, animated, fullscreen, dependencies);
    }

    /**
     * Returns whatever the menu set provider yields, cast to MenuState.
     */
    @Override
    public final MenuState getMenuState() {
        return (MenuState) this.menuProvider.get();
    }

    /**
     * Returns the value of the provider assembled last in the constructor, cast to RootState.
     */
    public final RootState getRootState() {
        return (RootState) this.rootProvider.get();
    }
}
