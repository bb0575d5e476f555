package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Builds the whole session graph in the constructor. getResult hands out the session that
 * outputHolder provides.
 */
public final class AppComponent2 implements SessionComponent, SessionResultSource {
    public final SessionConfig config;
    public final DelegateFactory outputHolder;

    public AppComponent2(ParentComponent parent, SessionConfig config) {
        this.config = config;

        final AppComponent appComponent = parent.appComponent;
        RepositoryFactory repositoryFactory = new RepositoryFactory(appComponent.repositoryHolder);
        NavigationFactory navigationFactory = new NavigationFactory(appComponent.navigationProvider, appComponent.pageCacheProvider);
        SelfFactory selfFactory = new SelfFactory(this);
        HostFactory hostFactory = new HostFactory(parent.hostProvider);
        Binding binding = parent.bindings.binding;
        InstanceFactory bindingFactory = new InstanceFactory(binding);
        UiComponentFactory uiComponentFactory = new UiComponentFactory(bindingFactory, appComponent.uiProvider);
        UiRegistryFactory uiRegistryFactory = new UiRegistryFactory(
                new HeaderUiFactory(uiComponentFactory),
                new ListUiFactory(uiComponentFactory),
                new ControlsUiFactory(uiComponentFactory),
                new DialogUiFactory(uiComponentFactory),
                new OverlayUiFactory(uiComponentFactory),
                new MenuUiFactory(uiComponentFactory),
                new StatusUiFactory(uiComponentFactory),
                new ToastUiFactory(uiComponentFactory),
                new BannerUiFactory(uiComponentFactory),
                new FooterUiFactory(uiComponentFactory));

        Function0 primaryConfigFunction;
        Provider primaryConfigProvider;
        // The lambda reads config only when invoked, so it can capture this before the constructor
        // ends. If the function is not already a Provider, it is wrapped in FunctionProvider. The
        // same pattern repeats below.
        if ((primaryConfigFunction = () -> createPrimaryConfig(this)) instanceof Provider) {
            primaryConfigProvider = (Provider) primaryConfigFunction;
        } else {
            primaryConfigProvider = new FunctionProvider(primaryConfigFunction);
        }
        UiControllerFactory uiControllerFactory = new UiControllerFactory(uiRegistryFactory, selfFactory, primaryConfigProvider);
        RepositoryObserverFactory repositoryObserverFactory = new RepositoryObserverFactory(repositoryFactory);
        RepositoryStateFactory repositoryStateFactory = new RepositoryStateFactory(repositoryFactory);
        // DoubleCheck makes the scheduler one shared instance for this component. The player,
        // stats collector, stats set and session all reuse it.
        Provider schedulerProvider = DoubleCheck.provider(SchedulerFactory.INSTANCE);

        final AppComponent pipelineComponent = parent.appComponent;
        PipelineFactory pipelineFactory = new PipelineFactory(
                new InstanceFactory(new AdapterBindingFactory(new AdapterWrapperFactory(new AdapterFactory(pipelineComponent.adapterProvider)))),
                new InstanceFactory(new DecoderFactory()),
                new InstanceFactory(new FormatterBindingFactory(new FormatterFactory(pipelineComponent.formatterProvider))),
                pipelineComponent.jobFactory);
        InstanceFactory sourceFactory = new InstanceFactory(new SourceBindingFactory(new SourceFactory()));
        PlayerFactory playerFactory = PlayerFactories.create(new PipelineBundleFactory(pipelineFactory, sourceFactory),
                schedulerProvider, pipelineComponent.timerProvider, pipelineComponent.clockProvider);

        Provider networkStateProvider = DoubleCheck.provider(NetworkStateFactory.INSTANCE);
        Provider connectivityProvider = DoubleCheck.provider(ConnectivityFactory.INSTANCE);
        Provider updaterProvider = DoubleCheck.provider(new UpdaterFactory(
                new SelfBindingFactory(parent.appComponent.self), new DependencyFactory(parent.dependencyProvider)));
        HostBindingFactory hostBindingFactory = new HostBindingFactory(parent.hostProvider);

        Function0 fallbackConfigFunction;
        Provider fallbackConfigProvider;
        if ((fallbackConfigFunction = () -> createFallbackConfig(this)) instanceof Provider) {
            fallbackConfigProvider = (Provider) fallbackConfigFunction;
        } else {
            fallbackConfigProvider = new FunctionProvider(fallbackConfigFunction);
        }
        Function0 fallbackContextFunction;
        Provider fallbackContextProvider;
        if ((fallbackContextFunction = () -> getFallbackContext(this)) instanceof Provider) {
            fallbackContextProvider = (Provider) fallbackContextFunction;
        } else {
            fallbackContextProvider = new FunctionProvider(fallbackContextFunction);
        }
        Provider statsProvider = DoubleCheck.provider(new StatsFactory(hostBindingFactory, fallbackConfigProvider,
                fallbackContextProvider, uiRegistryFactory, networkStateProvider, connectivityProvider));
        Provider statsStoreProvider = DoubleCheck.provider(StatsStoreFactory.INSTANCE);
        Provider networkMonitorProvider = DoubleCheck.provider(new NetworkMonitorFactory(networkStateProvider));
        Provider statsCollectorProvider = DoubleCheck.provider(new StatsCollectorFactory(schedulerProvider, updaterProvider));

        // These delegates break dependency cycles. Factories receive them now, and their targets
        // are set further down. None may be invoked before its delegate is set.
        DelegateFactory sessionStateDelegate = new DelegateFactory();
        DelegateFactory routerDelegate = new DelegateFactory();
        SessionDelegateFactory sessionDelegateFactory = new SessionDelegateFactory(sessionStateDelegate);
        final DelegateFactory outholder;
        // Session state and the router both depend on outputHolder, and the session behind it
        // depends on both of them, so outputHolder is filled last.
        outputHolder = outholder = new DelegateFactory();
        DelegateFactories.setDelegate(sessionStateDelegate, DoubleCheck.provider(new SessionStateFactory(hostFactory, outholder)));
        final AppComponent routerComponent = parent.appComponent;
        // The router also takes outholder while it is still empty. This works only because the
        // router does not invoke it during construction.
        DelegateFactories.setDelegate(routerDelegate, new SessionRouterFactory(outholder, networkStateProvider, updaterProvider,
                connectivityProvider, routerComponent.settingsProvider, routerComponent.clockProvider));

        Function0 primaryContextFunction;
        Provider primaryContextProvider;
        if ((primaryContextFunction = () -> getPrimaryContext(this)) instanceof Provider) {
            primaryContextProvider = (Provider) primaryContextFunction;
        } else {
            primaryContextProvider = new FunctionProvider(primaryContextFunction);
        }
        InstanceFactory emptySetFactory = SetFactory.EMPTY;
        // The set has two member providers and no collection providers. A duplicate in either list
        // throws IllegalStateException while the component is built.
        ArrayList statsSources = DaggerCollections.presizedList(2);
        ArrayList statsSourceCollections = DaggerCollections.presizedList(0);
        statsSources.add(schedulerProvider);
        statsSources.add(new StatsSourceFactory(statsCollectorProvider, statsStoreProvider));
        if (DaggerCollections.hasDuplicates(statsSources)) {
            throw new IllegalStateException("Codegen error? Duplicates in the provider list");
        }
        if (DaggerCollections.hasDuplicates(statsSourceCollections)) {
            throw new IllegalStateException("Codegen error? Duplicates in the provider list");
        }
        SetFactory statsSetFactory = new SetFactory(statsSources, statsSourceCollections);

        Function0 interceptorFunction;
        Provider interceptorProvider;
        if ((interceptorFunction = () -> getInterceptor(this)) instanceof Provider) {
            interceptorProvider = (Provider) interceptorFunction;
        } else {
            interceptorProvider = new FunctionProvider(interceptorFunction);
        }
        // The same app-level provider goes to SessionFactory directly and, wrapped, into the
        // session source set.
        Provider sessionSourceProvider = parent.appComponent.sessionSourceProvider;
        ArrayList sessionSources = DaggerCollections.presizedList(2);
        ArrayList sessionSourceCollections = DaggerCollections.presizedList(0);
        sessionSources.add(new DelegateSourceFactory(sessionStateDelegate));
        sessionSources.add(new SessionSourceFactory(parent.appComponent.sessionSourceProvider));
        if (DaggerCollections.hasDuplicates(sessionSources)) {
            throw new IllegalStateException("Codegen error? Duplicates in the provider list");
        }
        if (DaggerCollections.hasDuplicates(sessionSourceCollections)) {
            throw new IllegalStateException("Codegen error? Duplicates in the provider list");
        }
        SetFactory sessionSetFactory = new SetFactory(sessionSources, sessionSourceCollections);

        // Setting this delegate closes the cycle. Only after this line may outputHolder,
        // sessionStateDelegate or routerDelegate be invoked.
        DelegateFactories.setDelegate(outholder, DoubleCheck.provider(new SessionFactory(primaryContextProvider,
                statsStoreProvider, statsSetFactory, playerFactory, repositoryStateFactory, repositoryObserverFactory,
                routerDelegate, uiRegistryFactory, schedulerProvider, navigationFactory, repositoryFactory,
                networkMonitorProvider, statsProvider, sessionDelegateFactory, interceptorProvider, hostFactory,
                selfFactory, sessionSourceProvider, uiControllerFactory, sessionSetFactory,
                parent.parentSessionDelegate, parent.appComponent.pageCacheProvider)));
    }

    /**
     * The static helpers read config at call time. The primary and fallback versions return equal
     * values.
     */
    public static final SessionContext getPrimaryContext(AppComponent2 component) {
        return component.config.context;
    }

    public static final Interceptor getInterceptor(AppComponent2 appComponent2) {
        return appComponent2.config.interceptor;
    }

    /**
     * Each call builds a new TagLimitConfig from config.tagLimit, so callers do not share one
     * instance.
     */
    public static final TagLimitConfig createPrimaryConfig(AppComponent2 appComponent2) {
        final int tagLimit = appComponent2.config.tagLimit;

        TagLimitConfig creator = new TagLimitConfig(tagLimit);

        return creator;
    }

    public static final TagLimitConfig createFallbackConfig(AppComponent2 appComponent2) {
        final int tagLimit = appComponent2.config.tagLimit;

        TagLimitConfig creator = new TagLimitConfig(tagLimit);

        return creator;
    }

    public static final SessionContext getFallbackContext(AppComponent2 component) {
        return component.config.context;
    }

    @Override
    public final AudioSessionBase getResult() {
        // The session factory is wrapped in DoubleCheck, so every call returns the same session.
        // The cast throws ClassCastException if the provided object is not an AudioSession.
        final AudioSessionBase result = (AudioSession) outputHolder.invoke();

        return result;
    }
}
