/*
 * Builds the whole object graph once, in the constructor, from the providers on an AppComponent.
 * Low-level objects such as the time source provider, session holder, storage access, cache store,
 * event tracker and entitlement factory are created first. They are then shared as locals across
 * many bindings. Most features follow one chain: a Binding, then a BindingFactory, then a
 * ConstantProvider, then an interceptor or extension factory that is added to a list. Each list is
 * checked for duplicates and turned into a ProviderSetFactory, and the cached interceptors and
 * extensions providers combine those sets. createClient then assembles a Client from the finished
 * fields, so it can only run after construction has completed.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.builders.SetBuilder;

public final class ServiceGraph {
  /**
   * The parent component; the constructor reads its providers, and createClient reads menuProvider
   * from it again on every call.
   */
  public final AppComponent dependencies;
  /**
   * Points at this same object; it is the graph reference that createClient hands to every Client
   * it builds.
   */
  public final ServiceGraph self;
  /**
   * Built from the component's repositoryHolder; the same instance is passed into many bindings
   * below and is invoked once per createClient call.
   */
  public final TimeSourceProvider timeSource;
  public final ValueProvider logger;
  public final ValueProvider interceptors;
  public final ValueProvider extensions;

  public ServiceGraph(AppComponent component) {
    dependencies = component;
    self = this;

    TimeSourceProvider timeSourceProvider = new TimeSourceProvider(component.repositoryHolder);
    timeSource = timeSourceProvider;

    // Shared providers are wrapped so that their value is created only once.
    ValueProvider sharedLogger = LoggerProviders.LOGGER;
    // The instanceof check skips wrapping when LOGGER already caches, so a caching provider is
    // never nested inside another one.
    if (!(sharedLogger instanceof CachingProvider)) {
      sharedLogger = new CachingProvider(sharedLogger);
    }
    logger = sharedLogger;

    // The session holder is shared by the profile, server list, cleanup, checkout, support and
    // logout bindings, so they all see one session source.
    SessionHolder sessionHolder = new SessionHolder(component.sessionProvider);
    ClockSource clockSource = ClockSource.system;
    // The config objects form a chain where each takes the one built just before it (reader,
    // repository, loader, then settings store), so these lines must stay in this order.
    ConfigReader configReader = new ConfigReader(component.configProvider);
    ConfigRepository configRepository = new ConfigRepository(configReader);
    ConfigLoader configLoader = new ConfigLoader(configRepository, component.dispatcherProvider);
    SettingsStore settingsStore = new SettingsStore(timeSourceProvider, configLoader);
    StorageAccess storageAccess = new StorageAccess(component.storageProvider);
    CacheStore cacheStore = new CacheStore(component.configProvider, storageAccess);
    // A single tracker instance is passed to the status and dashboard bindings and to the support
    // ticket store.
    EventTracker eventTracker = new EventTracker(clockSource, cacheStore, settingsStore, component.analyticsProvider, configRepository);
    // Wraps the component itself, giving the status and dashboard bindings access to the parent
    // graph.
    ParentAccess parentAccess = new ParentAccess(component);
    AccountStore accountStore = new AccountStore(component.accountProvider, component.preferencesProvider, component.contextProvider);
    EntitlementRepositoryBinding entitlementBinding = new EntitlementRepositoryBinding(timeSourceProvider, accountStore, component.billingProvider, component.featureFlagsProvider, component.resourcesProvider);
    EntitlementRepositoryFactory entitlementRepositoryFactory = new EntitlementRepositoryFactory(entitlementBinding);

    // The entitlement repository factory is wrapped once here, and this one provider is handed to
    // the server list, subscription, billing, plan, checkout and reset bindings.
    FactoryProvider entitlementFactory = FactoryProviders.of(new ConstantProvider(entitlementRepositoryFactory));

    DispatcherHolder dispatcherHolder = new DispatcherHolder(component.dispatcherProvider);
    NetworkMonitor networkMonitor = new NetworkMonitor(component.networkProvider, component.deviceProvider);

    // Shared by the cleanup interceptor and the reset extension, so both clear storage through the
    // same storageAccess.
    StorageCleaner storageCleaner = new StorageCleaner(storageAccess);
    // Used by both the share and the routing interceptor factories.
    NavigatorBridge navigatorBridge = new NavigatorBridge(component.navigatorProvider, timeSourceProvider);

    // The decoder is wrapped in binding, factory and constant provider, and that provider is
    // consumed only by the ImageLoader below.
    ImageDecoder imageDecoder = new ImageDecoder();
    ImageDecoderBinding imageDecoderBinding = new ImageDecoderBinding(imageDecoder);
    ImageDecoderFactory imageDecoderFactory = new ImageDecoderFactory(imageDecoderBinding);
    ConstantProvider imageDecoderProvider = new ConstantProvider(imageDecoderFactory);

    // This one loader feeds the avatar binding and, through ImageLoaderAdapter, the gallery
    // binding.
    ImageLoader imageLoader = new ImageLoader(component.imageLoaderProvider, imageDecoderProvider);
    // Shared by the support and quick-connect bindings.
    ConnectionConfig connectionConfig = new ConnectionConfig(component.connectionManagerProvider, component.configProvider);
    ConstantProvider emptySetProvider = ProviderSetFactory.EMPTY;

    // The capacity of 28 matches the 28 interceptors added below; the ArrayList still grows if
    // more are added. The collections list gets no entries in this graph.
    ArrayList interceptorList = ProviderLists.presizedList(28);
    ArrayList interceptorCollections = ProviderLists.presizedList(0);

    // Each interceptor is a new instance with no constructor arguments, so none of them depends on
    // the locals built above.
    interceptorList.add(new HeaderInterceptor());
    interceptorList.add(new RetryInterceptor());
    interceptorList.add(new TimeoutInterceptor());
    interceptorList.add(new EtagInterceptor());
    interceptorList.add(new LoggingInterceptor());
    interceptorList.add(new RedirectInterceptor());
    interceptorList.add(new CompressionInterceptor());
    interceptorList.add(new CookieInterceptor());
    interceptorList.add(new LocaleInterceptor());
    interceptorList.add(new UserAgentInterceptor());
    interceptorList.add(new TokenInterceptor());
    interceptorList.add(new MetricsInterceptor());
    interceptorList.add(new TracingInterceptor());
    interceptorList.add(new OfflineInterceptor());
    interceptorList.add(new RateLimitInterceptor());
    interceptorList.add(new ProxyInterceptor());
    interceptorList.add(new CertificateInterceptor());
    interceptorList.add(new EncodingInterceptor());
    interceptorList.add(new AuthInterceptor());
    interceptorList.add(new SessionInterceptor());
    interceptorList.add(new DebugInterceptor());
    interceptorList.add(new ErrorInterceptor());
    interceptorList.add(new RegionInterceptor());
    interceptorList.add(new VersionInterceptor());
    interceptorList.add(new PlatformInterceptor());
    interceptorList.add(new PriorityInterceptor());
    interceptorList.add(new ChecksumInterceptor());
    interceptorList.add(new FallbackInterceptor());

    // A provider added twice makes the constructor throw IllegalStateException, so no half-built
    // graph is ever returned. The collections list is checked on its own; empty, it always passes.
    if (ProviderLists.hasDuplicates(interceptorList)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    if (ProviderLists.hasDuplicates(interceptorCollections)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    // Combines the individual interceptor providers and the (empty) collection contributions into
    // one set factory for InterceptorsProvider.
    ProviderSetFactory interceptorSet = new ProviderSetFactory(interceptorList, interceptorCollections);

    // Sized for the 28 factories added below, from ProfileInterceptorFactory through
    // ThemeInterceptorFactory.
    ArrayList factoryList = ProviderLists.presizedList(28);
    ArrayList factoryCollections = ProviderLists.presizedList(0);

    // Each feature follows the same chain: the binding takes its dependencies, a BindingFactory
    // wraps it, and a ConstantProvider hands that factory to the interceptor factory.
    ProfileBinding profileBinding = new ProfileBinding(sessionHolder, component.imageLoaderProvider);
    ProfileBindingFactory profileFactory = new ProfileBindingFactory(profileBinding);
    ConstantProvider profileProvider = new ConstantProvider(profileFactory);

    factoryList.add(new ProfileInterceptorFactory(profileProvider));

    StatusBinding statusBinding = new StatusBinding(component.connectionManagerProvider, settingsStore, parentAccess, eventTracker, timeSourceProvider);
    StatusBindingFactory statusFactory = new StatusBindingFactory(statusBinding);
    ConstantProvider statusProvider = new ConstantProvider(statusFactory);

    factoryList.add(new StatusInterceptorFactory(statusProvider));

    LocationBinding locationBinding = new LocationBinding(component.locationProvider, component.permissionsProvider);
    LocationBindingFactory locationFactory = new LocationBindingFactory(locationBinding);
    ConstantProvider locationProvider = new ConstantProvider(locationFactory);

    factoryList.add(new LocationInterceptorFactory(locationProvider));

    BackupBinding backupBinding = new BackupBinding(storageAccess);
    BackupBindingFactory backupFactory = new BackupBindingFactory(backupBinding);
    ConstantProvider backupProvider = new ConstantProvider(backupFactory);

    factoryList.add(new BackupInterceptorFactory(backupProvider));

    // Without dependencies, the binding goes straight into a ConstantProvider, with no
    // BindingFactory step; AboutBinding is handled the same way.
    WelcomeBinding welcomeBinding = new WelcomeBinding();
    ConstantProvider welcomeProvider = new ConstantProvider(welcomeBinding);

    factoryList.add(new WelcomeInterceptorFactory(welcomeProvider));

    ServerListBinding serverListBinding = new ServerListBinding(timeSourceProvider, dispatcherHolder, component.notificationsProvider, sessionHolder, entitlementFactory);
    ServerListBindingFactory serverListFactory = new ServerListBindingFactory(serverListBinding);
    ConstantProvider serverListProvider = new ConstantProvider(serverListFactory);

    factoryList.add(new ServerListInterceptorFactory(serverListProvider));

    SubscriptionBinding subscriptionBinding = new SubscriptionBinding(timeSourceProvider, entitlementFactory);
    SubscriptionBindingFactory subscriptionFactory = new SubscriptionBindingFactory(subscriptionBinding);
    ConstantProvider subscriptionProvider = new ConstantProvider(subscriptionFactory);

    factoryList.add(new SubscriptionInterceptorFactory(subscriptionProvider));
    // The time sync factory takes the shared time source provider directly, with no binding chain;
    // clock sync, share and routing factories likewise take their inputs directly.
    factoryList.add(new TimeSyncInterceptorFactory(timeSourceProvider));

    // Network check and device info both take the same networkMonitor and cacheStore, plus the
    // component's server list provider.
    NetworkCheckBinding networkCheckBinding = new NetworkCheckBinding(component.resourcesProvider, component.serverListProvider, networkMonitor, cacheStore);
    NetworkCheckBindingFactory networkCheckFactory = new NetworkCheckBindingFactory(networkCheckBinding);
    ConstantProvider networkCheckProvider = new ConstantProvider(networkCheckFactory);

    factoryList.add(new NetworkCheckInterceptorFactory(networkCheckProvider));

    DashboardBinding dashboardBinding = new DashboardBinding(component.connectionManagerProvider, settingsStore, eventTracker, component.contextProvider, parentAccess);
    DashboardBindingFactory dashboardFactory = new DashboardBindingFactory(dashboardBinding);
    ConstantProvider dashboardProvider = new ConstantProvider(dashboardFactory);

    factoryList.add(new DashboardInterceptorFactory(dashboardProvider));

    BillingBinding billingBinding = new BillingBinding(entitlementFactory);
    BillingBindingFactory billingFactory = new BillingBindingFactory(billingBinding);
    ConstantProvider billingProvider = new ConstantProvider(billingFactory);

    factoryList.add(new BillingInterceptorFactory(billingProvider));

    CleanupBinding cleanupBinding = new CleanupBinding(sessionHolder, storageAccess, storageCleaner);
    CleanupBindingFactory cleanupFactory = new CleanupBindingFactory(cleanupBinding);
    ConstantProvider cleanupProvider = new ConstantProvider(cleanupFactory);

    factoryList.add(new CleanupInterceptorFactory(cleanupProvider));
    factoryList.add(new ShareInterceptorFactory(navigatorBridge, component.clipboardProvider, timeSourceProvider));

    AvatarSource avatarSource = new AvatarSource(component.contextProvider);
    AvatarBinding avatarBinding = new AvatarBinding(avatarSource, imageLoader, component.dispatcherProvider, component.updatesProvider);
    AvatarBindingFactory avatarFactory = new AvatarBindingFactory(avatarBinding);
    ConstantProvider avatarProvider = new ConstantProvider(avatarFactory);

    factoryList.add(new AvatarInterceptorFactory(avatarProvider));
    factoryList.add(new ClockSyncInterceptorFactory(timeSourceProvider));

    PlanBinding planBinding = new PlanBinding(timeSourceProvider, entitlementFactory);
    PlanBindingFactory planFactory = new PlanBindingFactory(planBinding);
    ConstantProvider planProvider = new ConstantProvider(planFactory);

    factoryList.add(new PlanInterceptorFactory(planProvider));

    DeviceIdSource deviceIdSource = new DeviceIdSource(component.deviceProvider);
    DeviceInfoBinding deviceInfoBinding = new DeviceInfoBinding(component.serverListProvider, networkMonitor, cacheStore, deviceIdSource);
    DeviceInfoBindingFactory deviceInfoFactory = new DeviceInfoBindingFactory(deviceInfoBinding);
    ConstantProvider deviceInfoProvider = new ConstantProvider(deviceInfoFactory);

    factoryList.add(new DeviceInfoInterceptorFactory(deviceInfoProvider));

    AboutBinding aboutBinding = new AboutBinding();
    ConstantProvider aboutProvider = new ConstantProvider(aboutBinding);

    factoryList.add(new AboutInterceptorFactory(aboutProvider));

    // The snapshot reads from the same configLoader that feeds settingsStore, so config sync works
    // from one loaded configuration.
    ConfigSnapshot configSnapshot = new ConfigSnapshot(configLoader);
    ConfigSyncBinding configSyncBinding = new ConfigSyncBinding(settingsStore, configSnapshot);
    ConfigSyncBindingFactory configSyncFactory = new ConfigSyncBindingFactory(configSyncBinding);
    ConstantProvider configSyncProvider = new ConstantProvider(configSyncFactory);

    factoryList.add(new ConfigSyncInterceptorFactory(configSyncProvider));

    HistoryBinding historyBinding = new HistoryBinding(timeSourceProvider);
    HistoryBindingFactory historyFactory = new HistoryBindingFactory(historyBinding);
    ConstantProvider historyProvider = new ConstantProvider(historyFactory);

    factoryList.add(new HistoryInterceptorFactory(historyProvider));

    CacheWarmupBinding cacheWarmupBinding = new CacheWarmupBinding(cacheStore);
    CacheWarmupBindingFactory cacheWarmupFactory = new CacheWarmupBindingFactory(cacheWarmupBinding);
    ConstantProvider cacheWarmupProvider = new ConstantProvider(cacheWarmupFactory);

    factoryList.add(new CacheWarmupInterceptorFactory(cacheWarmupProvider));

    ScheduleBinding scheduleBinding = new ScheduleBinding(timeSourceProvider);
    ScheduleBindingFactory scheduleFactory = new ScheduleBindingFactory(scheduleBinding);
    ConstantProvider scheduleProvider = new ConstantProvider(scheduleFactory);

    factoryList.add(new ScheduleInterceptorFactory(scheduleProvider));

    CheckoutBinding checkoutBinding = new CheckoutBinding(dispatcherHolder, sessionHolder, component.dispatcherProvider, component.contextProvider, entitlementFactory);
    CheckoutBindingFactory checkoutFactory = new CheckoutBindingFactory(checkoutBinding);
    ConstantProvider checkoutProvider = new ConstantProvider(checkoutFactory);

    factoryList.add(new CheckoutInterceptorFactory(checkoutProvider));

    FeedbackBinding feedbackBinding = new FeedbackBinding(timeSourceProvider);
    FeedbackBindingFactory feedbackFactory = new FeedbackBindingFactory(feedbackBinding);
    ConstantProvider feedbackProvider = new ConstantProvider(feedbackFactory);

    factoryList.add(new FeedbackInterceptorFactory(feedbackProvider));

    // The ticket store reuses the shared event tracker; SupportBinding then takes the store
    // together with connectionConfig, sessionHolder and several component providers.
    SupportTicketStore supportTicketStore = new SupportTicketStore(eventTracker, component.applicationScopeProvider, component.clipboardProvider, component.authProvider);
    SupportBinding supportBinding = new SupportBinding(component.supportProvider, component.connectionManagerProvider, connectionConfig, component.navigatorProvider, supportTicketStore, timeSourceProvider, component.applicationScopeProvider, sessionHolder, component.dispatcherProvider);
    SupportBindingFactory supportFactory = new SupportBindingFactory(supportBinding);
    ConstantProvider supportProvider = new ConstantProvider(supportFactory);

    factoryList.add(new SupportInterceptorFactory(supportProvider));

    LanguageBinding languageBinding = new LanguageBinding(timeSourceProvider);
    LanguageBindingFactory languageFactory = new LanguageBindingFactory(languageBinding);
    ConstantProvider languageProvider = new ConstantProvider(languageFactory);

    factoryList.add(new LanguageInterceptorFactory(languageProvider));

    // A second wrapper over the component, separate from parentAccess, passed only to the routing
    // factory.
    ParentGraphAccess parentGraphAccess = new ParentGraphAccess(component);

    factoryList.add(new RoutingInterceptorFactory(navigatorBridge, component.navigatorProvider, component.dispatcherProvider, parentGraphAccess));

    ThemeBinding themeBinding = new ThemeBinding(timeSourceProvider);
    ThemeBindingFactory themeFactory = new ThemeBindingFactory(themeBinding);
    ConstantProvider themeProvider = new ConstantProvider(themeFactory);

    factoryList.add(new ThemeInterceptorFactory(themeProvider));

    // Same duplicate rule as for the interceptor list: any repeated factory aborts construction
    // with IllegalStateException.
    if (ProviderLists.hasDuplicates(factoryList)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    if (ProviderLists.hasDuplicates(factoryCollections)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    ProviderSetFactory factorySet = new ProviderSetFactory(factoryList, factoryCollections);

    // Receives this graph plus both sets; the caching wrapper means every createClient call gets
    // the same Interceptors value instead of a fresh one.
    ValueProvider interceptorsProvider = new InterceptorsProvider(this, interceptorSet, factorySet);
    if (!(interceptorsProvider instanceof CachingProvider)) {
      interceptorsProvider = new CachingProvider(interceptorsProvider);
    }
    interceptors = interceptorsProvider;

    // Sized for the nine extensions added below, none of which takes constructor arguments.
    ArrayList extensionList = ProviderLists.presizedList(9);
    ArrayList extensionCollections = ProviderLists.presizedList(0);

    extensionList.add(new AnalyticsExtension());
    extensionList.add(new CrashExtension());
    extensionList.add(new ShortcutExtension());
    extensionList.add(new WidgetExtension());
    extensionList.add(new TileExtension());
    extensionList.add(new ReviewExtension());
    extensionList.add(new LinkExtension());
    extensionList.add(new StartupExtension());
    extensionList.add(new MigrationExtension());

    if (ProviderLists.hasDuplicates(extensionList)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    if (ProviderLists.hasDuplicates(extensionCollections)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    ProviderSetFactory extensionSet = new ProviderSetFactory(extensionList, extensionCollections);

    // Sized for the nine extension factories added below, from permission through logout.
    ArrayList extensionFactoryList = ProviderLists.presizedList(9);
    ArrayList extensionFactoryCollections = ProviderLists.presizedList(0);

    PermissionBinding permissionBinding = new PermissionBinding(component.permissionsProvider);
    PermissionBindingFactory permissionFactory = new PermissionBindingFactory(permissionBinding);
    ConstantProvider permissionProvider = new ConstantProvider(permissionFactory);

    extensionFactoryList.add(new PermissionExtensionFactory(permissionProvider));

    OnboardingBinding onboardingBinding = new OnboardingBinding();
    ConstantProvider onboardingProvider = new ConstantProvider(onboardingBinding);

    extensionFactoryList.add(new OnboardingExtensionFactory(onboardingProvider));

    // The gallery binding gets the image source from the component's image loader provider and the
    // shared ImageLoader through an adapter.
    ImageSource imageSource = new ImageSource(component.imageLoaderProvider);
    ImageLoaderAdapter imageLoaderAdapter = new ImageLoaderAdapter(imageLoader);
    GalleryBinding galleryBinding = new GalleryBinding(component.connectionManagerProvider, imageSource, imageLoaderAdapter);
    GalleryBindingFactory galleryFactory = new GalleryBindingFactory(galleryBinding);
    ConstantProvider galleryProvider = new ConstantProvider(galleryFactory);

    extensionFactoryList.add(new GalleryExtensionFactory(galleryProvider));

    // Quick connect builds a chain of timer, state and binding; the timer uses the shared time
    // source and the state uses the component's dispatcher provider.
    QuickConnectTimer quickConnectTimer = new QuickConnectTimer(timeSourceProvider);
    QuickConnectState quickConnectState = new QuickConnectState(quickConnectTimer, component.dispatcherProvider);
    QuickConnectBinding quickConnectBinding = new QuickConnectBinding(quickConnectState, connectionConfig);
    QuickConnectBindingFactory quickConnectFactory = new QuickConnectBindingFactory(quickConnectBinding);
    ConstantProvider quickConnectProvider = new ConstantProvider(quickConnectFactory);

    extensionFactoryList.add(new QuickConnectExtensionFactory(quickConnectProvider));

    RatingBinding ratingBinding = new RatingBinding();
    ConstantProvider ratingProvider = new ConstantProvider(ratingBinding);

    extensionFactoryList.add(new RatingExtensionFactory(ratingProvider));

    TipsBinding tipsBinding = new TipsBinding();
    ConstantProvider tipsProvider = new ConstantProvider(tipsBinding);

    extensionFactoryList.add(new TipsExtensionFactory(tipsProvider));

    // Reset combines the shared storage cleaner with the shared entitlement factory, the same
    // objects used by cleanup and billing.
    ResetBinding resetBinding = new ResetBinding(storageCleaner, entitlementFactory);
    ResetBindingFactory resetFactory = new ResetBindingFactory(resetBinding);
    ConstantProvider resetProvider = new ConstantProvider(resetFactory);

    extensionFactoryList.add(new ResetExtensionFactory(resetProvider));

    PromoBinding promoBinding = new PromoBinding();
    ConstantProvider promoProvider = new ConstantProvider(promoBinding);

    extensionFactoryList.add(new PromoExtensionFactory(promoProvider));

    LogoutBinding logoutBinding = new LogoutBinding(sessionHolder);
    LogoutBindingFactory logoutFactory = new LogoutBindingFactory(logoutBinding);
    ConstantProvider logoutProvider = new ConstantProvider(logoutFactory);

    extensionFactoryList.add(new LogoutExtensionFactory(logoutProvider));

    if (ProviderLists.hasDuplicates(extensionFactoryList)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    if (ProviderLists.hasDuplicates(extensionFactoryCollections)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }

    ProviderSetFactory extensionFactorySet = new ProviderSetFactory(extensionFactoryList, extensionFactoryCollections);

    // Built like the interceptors provider and cached the same way, so every Client shares one
    // Extensions value.
    ValueProvider extensionsProvider = new ExtensionsProvider(this, extensionSet, extensionFactorySet);
    if (!(extensionsProvider instanceof CachingProvider)) {
      extensionsProvider = new CachingProvider(extensionsProvider);
    }
    extensions = extensionsProvider;
  }

  /**
   * Each call builds a new Client, but interceptors and extensions come from the cached providers.
   * The time source and menu are fetched through invoke on every call. The casts throw
   * ClassCastException if a provider returns another type.
   */
  public final Client createClient() {
    TimeSource currentTimeSource = (TimeSource) timeSource.invoke();

    // Sized for the two plugins added: a default plugin and one wrapping the menu from the
    // component's menuProvider.
    SetBuilder plugins = new SetBuilder(2);
    plugins.add(new DefaultPlugin());
    Menu menu = (Menu) dependencies.menuProvider.invoke();
    plugins.add(new MenuPlugin(menu));

    return new Client(currentTimeSource, SetBuilders.build(plugins), (Interceptors) interceptors.invoke(), (Extensions) extensions.invoke(), self);
  }
}
