/*
 * Builds, in one constructor, the object graph behind a screen presenter from the parent
 * component's app-wide providers and this screen's arguments, then hands out the presenter through
 * presenter(). Factories are chained so that one remote repository feeds ten use-case factories,
 * the preferences, local and database sources feed a data layer, and everything meets in a
 * ScreenPresenterFactory. Three DeferredProvider placeholders let the tracking, route-guard and
 * presenter providers refer to each other before any of them exists, and their delegates are set
 * later in the constructor. Small lambda methods read context, registry and version from the
 * screen arguments each time they are invoked.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DependencyGraph implements PresenterComponent, ScreenStateHost {
  /**
   * Assigned first in the constructor because the lambda providers built later capture this and
   * read its context, registry and version fields.
   */
  public final ScreenArguments component;
  /**
   * Placeholder for the presenter; it is created empty, gets its real delegate only at the end of
   * the constructor, and presenter() invokes it.
   */
  public final DeferredProvider provider;

  public DependencyGraph(ParentComponent parent, ScreenArguments component) {
    this.component = component;
    AppComponent app = parent.app;
    StoreAccessFactory storeAccess = new StoreAccessFactory(app.storeProvider);
    SessionFactory session = new SessionFactory(app.sessionStateProvider, app.dispatcherProvider);
    ScreenStateFactory screenState = new ScreenStateFactory(this);
    TrackerFactory tracker = new TrackerFactory(parent.trackerProvider);
    Endpoint endpoint;
    if ((endpoint = parent.options.endpoint) == null) {
      endpoint = null;
    }
    // The possibly null endpoint from the parent's options is wrapped as a fixed instance so the
    // repository factory can take it like any other provider.
    InstanceProvider endpointInstance = new InstanceProvider(endpoint);
    RemoteRepositoryFactory repository = new RemoteRepositoryFactory(endpointInstance, app.networkProvider);
    FetchUseCaseFactory fetch = new FetchUseCaseFactory(repository);
    ObserveUseCaseFactory observe = new ObserveUseCaseFactory(repository);
    CreateUseCaseFactory create = new CreateUseCaseFactory(repository);
    UpdateUseCaseFactory update = new UpdateUseCaseFactory(repository);
    DeleteUseCaseFactory delete = new DeleteUseCaseFactory(repository);
    SearchUseCaseFactory search = new SearchUseCaseFactory(repository);
    RefreshUseCaseFactory refresh = new RefreshUseCaseFactory(repository);
    SyncUseCaseFactory sync = new SyncUseCaseFactory(repository);
    ValidateUseCaseFactory validate = new ValidateUseCaseFactory(repository);
    ExportUseCaseFactory export = new ExportUseCaseFactory(repository);
    // All ten use-case factories share the one repository factory; the bundle goes to the effect
    // handler, the screen model and the presenter factory alike.
    UseCases useCases =
        new UseCases(fetch, observe, create, update, delete, search, refresh, sync, validate, export);
    Function0 initialVersionFunction;
    ValueProvider initialVersion;
    // Wraps a lambda as a ValueProvider: a lambda that already implements ValueProvider is used as
    // is, otherwise LambdaProvider adapts it. The same pattern recurs for each lambda below, and
    // each call of this lambda builds a fresh VersionInfo from the current component.version.
    if ((initialVersionFunction = () -> getVersionInfoLazy$lambda$2(this)) instanceof ValueProvider) {
      initialVersion = (ValueProvider) initialVersionFunction;
    } else {
      initialVersion = new LambdaProvider(initialVersionFunction);
    }
    EffectHandlerFactory effectHandler = new EffectHandlerFactory(useCases, screenState, initialVersion);
    StoreReaderFactory storeReader = new StoreReaderFactory(storeAccess);
    StoreWriterFactory storeWriter = new StoreWriterFactory(storeAccess);
    ValueProvider defaults = Providers.cached(DefaultsFactory.INSTANCE);
    PreferencesStoreFactory preferencesStore = new PreferencesStoreFactory(app.preferencesProvider);
    PreferencesReaderFactory preferencesReader = new PreferencesReaderFactory(preferencesStore);
    PreferencesSourceFactory preferencesSource = new PreferencesSourceFactory(preferencesReader);
    InstanceProvider preferencesInstance = new InstanceProvider(preferencesSource);
    LocalSource localSource = new LocalSource();
    InstanceProvider localSourceInstance = new InstanceProvider(localSource);
    DatabaseDaoFactory databaseDao = new DatabaseDaoFactory(app.databaseProvider);
    DatabaseSourceFactory databaseSource = new DatabaseSourceFactory(databaseDao);
    InstanceProvider databaseInstance = new InstanceProvider(databaseSource);
    // Three sources, each wrapped as a fixed instance, plus the app clock go into the data layer;
    // the LocalSource and the rule set are new objects for each graph rather than taken from the
    // app component.
    DataSourcesFactory dataSources =
        new DataSourcesFactory(preferencesInstance, localSourceInstance, databaseInstance, app.clockProvider);
    DefaultRules defaultRules = new DefaultRules();
    RulesAdapter rulesAdapter = new RulesAdapter(defaultRules);
    InstanceProvider rulesInstance = new InstanceProvider(rulesAdapter);
    DataLayerProvider dataLayerProvider =
        DataLayers.create(
            new DataLayer(dataSources, rulesInstance), defaults, app.schedulerProvider, app.contextProvider);
    ValueProvider formatter = Providers.cached(FormatterFactory.INSTANCE);
    ValueProvider parser = Providers.cached(ParserFactory.INSTANCE);
    RootAccessFactory rootAccess = new RootAccessFactory(parent.app.root);
    SessionAccessFactory sessionAccess = new SessionAccessFactory(parent.sessionProvider);
    // Account state combines the root and session accessors and is shared by the state mapper and
    // the route guard.
    ValueProvider accountState = Providers.cached(new AccountStateFactory(rootAccess, sessionAccess));
    TrackerBinderFactory trackerBinder = new TrackerBinderFactory(parent.trackerProvider);
    Function0 versionInfoFunction;
    ValueProvider versionInfo;
    if ((versionInfoFunction = () -> getVersionInfo$lambda$3(this)) instanceof ValueProvider) {
      versionInfo = (ValueProvider) versionInfoFunction;
    } else {
      versionInfo = new LambdaProvider(versionInfoFunction);
    }
    Function0 secondaryContextFunction;
    ValueProvider secondaryContext;
    if ((secondaryContextFunction = () -> getSecondaryContext$lambda$4(this)) instanceof ValueProvider) {
      secondaryContext = (ValueProvider) secondaryContextFunction;
    } else {
      secondaryContext = new LambdaProvider(secondaryContextFunction);
    }
    ValueProvider screenModel =
        Providers.cached(
            new ScreenModelFactory(trackerBinder, versionInfo, secondaryContext, useCases, formatter, parser));
    ValueProvider limits = Providers.cached(LimitsFactory.INSTANCE);
    ValueProvider formattedText = Providers.cached(new FormattedTextFactory(formatter));
    ValueProvider stateMapper = Providers.cached(new StateMapperFactory(defaults, accountState));
    // Tracking and route guard start as empty placeholders because their factories need
    // presenterProvider, while the presenter factory needs them in turn through trackingWrapper,
    // routeGuard and the resource set.
    DeferredProvider tracking = new DeferredProvider();
    DeferredProvider routeGuard = new DeferredProvider();
    DeferredWrapperFactory trackingWrapper = new DeferredWrapperFactory(tracking);
    DeferredProvider presenterProvider;
    // The field is assigned here, before any delegate is set, so the tracking and route-guard
    // factories capture the same placeholder that presenter() later invokes.
    provider = presenterProvider = new DeferredProvider();
    DeferredProviders.setDelegate(tracking, Providers.cached(new TrackingFactory(tracker, presenterProvider)));
    DeferredProviders.setDelegate(
        routeGuard,
        new RouteGuardFactory(
            presenterProvider, formatter, accountState, parser, app.loggerProvider, app.contextProvider));
    Function0 primaryContextFunction;
    ValueProvider primaryContext;
    if ((primaryContextFunction = () -> getPrimaryContext$lambda$0(this)) instanceof ValueProvider) {
      primaryContext = (ValueProvider) primaryContextFunction;
    } else {
      primaryContext = new LambdaProvider(primaryContextFunction);
    }
    InstanceProvider emptySet = SetProvider.EMPTY;
    // State providers: two single elements and no collection providers. A provider that appears
    // twice in either list stops construction with IllegalStateException, so adding defaults a
    // second time, for example, fails when the graph is built.
    ArrayList stateElements = ProviderLists.presized(2);
    ArrayList stateCollections = ProviderLists.presized(0);
    stateElements.add(defaults);
    stateElements.add(new LimitedStateFactory(stateMapper, limits));
    if (ProviderLists.hasDuplicates(stateElements)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    if (ProviderLists.hasDuplicates(stateCollections)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    SetProvider stateSet = new SetProvider(stateElements, stateCollections);
    Function0 registryFunction;
    ValueProvider registry;
    if ((registryFunction = () -> getRegistry$lambda$1(this)) instanceof ValueProvider) {
      registry = (ValueProvider) registryFunction;
    } else {
      registry = new LambdaProvider(registryFunction);
    }
    // The app's resources provider reaches the presenter both directly and, through
    // ResourceElementFactory, as one element of the resource set.
    ValueProvider resources = parent.app.resourcesProvider;
    ArrayList resourceElements = ProviderLists.presized(2);
    ArrayList resourceCollections = ProviderLists.presized(0);
    // The tracking element is reached through its placeholder, so the set and trackingWrapper both
    // lead to whatever the tracking delegate yields.
    resourceElements.add(new DeferredElementFactory(tracking));
    resourceElements.add(new ResourceElementFactory(parent.app.resourcesProvider));
    if (ProviderLists.hasDuplicates(resourceElements)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    if (ProviderLists.hasDuplicates(resourceCollections)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    SetProvider resourceSet = new SetProvider(resourceElements, resourceCollections);
    // Closes the cycle last: the presenter factory receives every provider built above plus the
    // parent's navigator and dispatcher, and is wrapped with Providers.cached before becoming the
    // delegate of presenterProvider.
    DeferredProviders.setDelegate(
        presenterProvider,
        Providers.cached(
            new ScreenPresenterFactory(
                primaryContext,
                limits,
                stateSet,
                dataLayerProvider,
                storeWriter,
                storeReader,
                routeGuard,
                useCases,
                defaults,
                session,
                storeAccess,
                formattedText,
                screenModel,
                trackingWrapper,
                registry,
                tracker,
                screenState,
                resources,
                effectHandler,
                resourceSet,
                parent.navigator,
                parent.app.dispatcherProvider)));
  }

  /**
   * Invokes the presenter placeholder and casts the result to ScreenPresenter; a delegate yielding
   * another type would throw ClassCastException.
   */
  @Override
  public final Presenter presenter() {
    return (ScreenPresenter) this.provider.invoke();
  }

  /**
   * This and getSecondaryContext both return the same component.context; this one feeds the
   * presenter factory, the other the screen model factory.
   */
  public static final ScreenContext getPrimaryContext$lambda$0(DependencyGraph this$0) {
    return this$0.component.context;
  }

  public static final Registry getRegistry$lambda$1(DependencyGraph this$0) {
    return this$0.component.registry;
  }

  /**
   * This and getVersionInfo both build a new VersionInfo from component.version on each call; this
   * one goes to the effect handler factory, the other to the screen model factory.
   */
  public static final VersionInfo getVersionInfoLazy$lambda$2(DependencyGraph this$0) {
    return new VersionInfo(this$0.component.version);
  }

  public static final VersionInfo getVersionInfo$lambda$3(DependencyGraph this$0) {
    return new VersionInfo(this$0.component.version);
  }

  public static final ScreenContext getSecondaryContext$lambda$4(DependencyGraph this$0) {
    return this$0.component.context;
  }
}
