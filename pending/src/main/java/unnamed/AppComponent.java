/*
 * Builds a fixed object graph, all of it inside the constructor. Each public final field holds one
 * node, and many nodes come from qw3.a applied to a factory object that receives earlier nodes.
 * Several groups of factories are gathered in lists, checked by gv8.a and packed into b5e sets,
 * which then go to xwd, iqe and ag3. Some of the last nodes are wrapped in rw3 unless they already
 * are one. The constructor ends by linking the registry made early on to the hub made last.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Every field is final and set once in the constructor, so callers can read any node directly and
 * the graph never changes after construction.
 */
public final class AppComponent {
  /**
   * Refers to the same object as this; it goes into the t9c link entry and the ag3 runner as new
   * w76(self), while other spots use new w76(this), which wraps the same instance.
   */
  public final AppComponent self;

  public final w76 fallbackProvider;

  public final w76 fallbackScope;

  public final owb ioDispatcher;

  public final owb clockProvider;

  public final w76 emptyProvider;

  public final w76 noopProvider;

  public final owb idGenerator;

  public final owb logFactory;

  public final owb contextHolder;

  public final jk7 contextWrapper;

  public final cj3 contextScope;

  public final owb storageProvider;

  public final owb keyProvider;

  public final owb timeProvider;

  public final owb networkHolder;

  public final fu6 networkWrapper;

  public final owb sessionProvider;

  public final lu6 repositoryHub;

  public final owb repositoryHolder;

  public final l6e repositoryWrapper;

  public final owb configProvider;

  public final w30 appHolder;

  public final owb authProvider;

  public final Z6R schemaRegistry;

  public final owb pageProvider;

  public final zu5 dispatchStore;

  public final owb cacheIo;

  public final ckd cacheProvider;

  public final zMMp cacheHolder;

  public final owb syncCoordinator;

  public final un3 syncProvider;

  public final owb taskScheduler;

  public final l17 listenerProvider;

  public final owb eventRouter;

  public final owb uiProvider;

  public final owb viewProvider;

  public final owb headerProvider;

  public final owb footerProvider;

  public final owb modelProvider;

  public final owb renderProvider;

  public final owb adapterProvider;

  public final owb menuProvider;

  public final owb themeProvider;

  public final owb historyProvider;

  public final owb navigationProvider;

  public final owb loaderProvider;

  public final owb listProvider;

  public final owb editorProvider;

  public final owb searchProvider;

  public final i17 rendererFactory;

  public final owb parserProvider;

  public final owb formatterProvider;

  public final owb documentProvider;

  public final owb exporterProvider;

  public final owb importerProvider;

  public final q1f localeFactory;

  public final owb localeProvider;

  public final owb timerProvider;

  public final owb sidebarProvider;

  public final owb toolbarProvider;

  public final owb dialogProvider;

  public final owb notifierProvider;

  public final wh3 hookProvider;

  public final owb sinkProvider;

  public final owb bridgeProvider;

  public final oq4 flagProvider;

  public final owb pathProvider;

  public final owb logProvider;

  public final owb filterProvider;

  public final owb sorterProvider;

  public final owb mapperProvider;

  public final owb pipelineProvider;

  public final f0g batchHolder;

  public final owb queueProvider;

  public final owb streamProvider;

  public final owb pollerProvider;

  public final owb linkProvider;

  public final owb trackerProvider;

  public final owb budgetProvider;

  public final owb throttleProvider;

  public final owb retryProvider;

  public final owb stateProvider;

  public final owb pollProvider;

  public final owb hashProvider;

  public final owb tokenProvider;

  public final iqe pipeline;

  public final rig workerHolder;

  public final owb jobProvider;

  public final j03 jobRegistry;

  public final owb jobRunner;

  public final owb jobSink;

  public final owb jobFactory;

  public final owb jobSource;

  public final owb jobGate;

  public final ik3 jobHub;

  /**
   * Fields are read by simple name as soon as they are assigned, and Java rejects reading a blank
   * final by simple name before it is assigned, so moving an assignment below its first use will
   * not compile. The written order follows the dependencies.
   */
  public AppComponent() {
    this.self = this;
    // One shared instance fills four fields: fallbackProvider, fallbackScope, emptyProvider and
    // noopProvider are the same object. The b5e sets built later from lists are separate
    // instances.
    w76 emptyFactory = b5e.q;
    this.fallbackProvider = emptyFactory;
    this.fallbackScope = emptyFactory;
    this.ioDispatcher = qw3.a(xi9.c);
    this.clockProvider = qw3.a(ch3.c);
    this.emptyProvider = emptyFactory;
    this.noopProvider = emptyFactory;
    this.idGenerator = qw3.a(ikc.c);
    this.logFactory = qw3.a(jg6.c);
    // Sl8 receives the component itself while every field assigned after this line is still null,
    // and the same holds for the other factories here that take this.
    this.contextHolder = qw3.a(new Sl8(this));
    // Two layers sit over contextHolder. contextWrapper goes straight to navigation and list
    // providers, and contextScope, wrapped around it, feeds storage, sync, throttle and the
    // runner.
    this.contextWrapper = new jk7(contextHolder);
    this.contextScope = new cj3(contextWrapper);
    this.storageProvider = qw3.a(new if3(contextScope));
    this.keyProvider = qw3.a(ke6.c);
    this.timeProvider = qw3.a(lg6.c);
    this.networkHolder = qw3.a(new qtd(this));
    this.networkWrapper = new fu6(networkHolder);
    // One sessionProvider instance is shared by the x0b inside the repository chain, by wj3, and
    // by the w0b inside workerHolder.
    this.sessionProvider = qw3.a(tj3.a());
    this.repositoryHub = new lu6(
        contextHolder,
        clockProvider,
        storageProvider
    );
    // Combines repositoryHub with an rx6 that gets the component and an x0b built from the session
    // and network nodes. Later factories mostly take repositoryWrapper, while af2 takes
    // repositoryHolder directly.
    this.repositoryHolder = qw3.a(new o5e(
            repositoryHub,
            new rx6(this, new x0b(
                    sessionProvider,
                    new wj3(sessionProvider),
                    networkWrapper
                ))
        ));
    this.repositoryWrapper = new l6e(repositoryHolder);
    this.configProvider = qw3.a(new vm4(contextHolder));
    // appHolder is held as a w30 without qw3.a and gets the component itself; auth, toolbar,
    // mapper, the t9c link entry and fm4 all receive it.
    this.appHolder = new w30(this);

    this.authProvider = qw3.a(new s21(
            storageProvider,
            clockProvider,
            qw3.a(new xw6(appHolder)),
            repositoryWrapper
        ));

    this.schemaRegistry = Z6R.c;
    this.pageProvider = qw3.a(new qxd(configProvider));

    // A single zu5 over networkHolder is shared by cacheIo and cacheHolder, so both reach the same
    // network holder through it.
    this.dispatchStore = new zu5(
        networkHolder
    );
    this.cacheIo = qw3.a(new eu(
            dispatchStore
        ));

    this.cacheProvider = new ckd(
        new el3(contextHolder),
        networkWrapper
    );
    // syncSource and syncEngine are locals, not fields. The one syncEngine is shared by the xnf
    // inside cacheHolder and the ynf inside syncCoordinator.
    owb syncSource = qw3.a(new znf(cacheProvider));
    owb syncEngine = qw3.a(new wnf(
            syncSource,
            cacheIo,
            networkWrapper
        ));

    this.cacheHolder = new zMMp(
        new xnf(syncEngine),
        dispatchStore
    );

    // clockProvider reaches ki3.a twice, once wrapped in fj3 and once as is, next to cacheIo.
    this.syncCoordinator = qw3.a(new cC4(
            cacheHolder,
            new ynf(syncEngine),
            ki3.a(
                cacheIo,
                new fj3(clockProvider),
                clockProvider
            ),
            cacheProvider,
            contextHolder
        ));

    // syncProvider is kept as the un3 itself, with no qw3.a around it; the link list,
    // pipelineProvider and w2c all take this one instance.
    this.syncProvider = new un3(
        schemaRegistry,
        new u2b(
            contextHolder,
            new xd(syncCoordinator)
        ),
        new gq3(
            repositoryWrapper,
            new xg3(
                contextScope,
                clockProvider
            )
        ),
        pageProvider,
        contextScope
    );
    this.taskScheduler = qw3.a(gx2.c);
    // One listenerMapper is shared by both w76-wrapped branches of listenerProvider, the q07 one
    // and the tz6 one.
    m07 listenerMapper = new m07(new w76(new g07(new h07(
                    clockProvider
                ))));
    this.listenerProvider = new l17(
        new w76(new p07(new q07(
                    clockProvider,
                    listenerMapper,
                    configProvider
                ))),
        new w76(new sz6(new tz6(
                    clockProvider,
                    contextHolder,
                    listenerMapper,
                    ioDispatcher,
                    taskScheduler
                )))
    );
    this.eventRouter = qw3.a(new rtd(this));
    // w2c and ku7 each receive the component wrapped in its own new w76, so two wrapper instances
    // point at the same component.
    this.uiProvider = qw3.a(new pd1(
            repositoryWrapper,
            new w2c(
                eventRouter,
                syncProvider,
                new w76(this),
                authProvider,
                contextHolder,
                listenerProvider,
                clockProvider,
                taskScheduler
            ),
            new ku7(new w76(this))
        ));

    this.viewProvider = qw3.a(new xp3(authProvider));

    // headerProvider depends on viewProvider, which depends on authProvider, so these three must
    // stay in this order, and footer and filter follow headerProvider.
    this.headerProvider = qw3.a(new d52(
            viewProvider
        ));

    this.footerProvider = qw3.a(new g42(
            uiProvider,
            headerProvider,
            new h32(
                uiProvider,
                repositoryWrapper
            ),
            configProvider
        ));

    this.modelProvider = qw3.a(g04.c);
    this.renderProvider = qw3.a(new xv8(modelProvider));

    this.adapterProvider = qw3.a(new rz6(
        repositoryWrapper
    ));

    this.menuProvider = qw3.a(iq4.c);
    this.themeProvider = qw3.a(r1d.c);

    this.historyProvider = qw3.a(new ga(
        repositoryHub
    ));

    this.navigationProvider = qw3.a(new qrd(
            schemaRegistry,
            repositoryWrapper,
            clockProvider,
            contextScope,
            contextWrapper
        ));

    // loaderProvider and editorProvider each get a separate qw3.a node (wrd or yrd) over the same
    // navigationProvider, and both also receive the component.
    this.loaderProvider = qw3.a(new gf3(
            this,
            qw3.a(new wrd(
                navigationProvider
            ))
        ));

    this.listProvider = qw3.a(new eya(
            contextWrapper,
            repositoryWrapper,
            schemaRegistry,
            contextScope
        ));

    this.editorProvider = qw3.a(new hf3(
            this,
            listProvider,
            qw3.a(new yrd(
                navigationProvider
            ))
        ));

    // searchProvider combines editor and loader and later becomes one of the two runner entries.
    this.searchProvider = qw3.a(new Wn6(
            editorProvider,
            loaderProvider,
            repositoryWrapper
        ));

    this.rendererFactory = i17.c;
    this.parserProvider = qw3.a(gba.c);
    this.formatterProvider = qw3.a(pa.c);

    // formatCache is a local used only by the ly8 that documentProvider receives; it shares
    // idGenerator and formatterProvider with ox8.
    owb formatCache = qw3.a(new lj8(idGenerator, formatterProvider));
    this.documentProvider = qw3.a(new ox8(
            idGenerator,
            formatterProvider,
            new ly8(this, formatCache)
        ));

    // documentProvider enters ex8 twice, once directly and once inside obe, and the whole chain
    // then sits inside rf3.
    owb exportSource = qw3.a(new a3(
            new rf3(new ex8(
                    documentProvider,
                    new obe(
                        documentProvider
                    ),
                    repositoryWrapper
                )),
            contextHolder,
            clockProvider
        ));

    // clockProvider goes both into gna and into the outer toa, and rendererFactory is shared by
    // waa and gtc.
    this.exporterProvider = qw3.a(
        new toa(
            new gna(
                exportSource,
                new waa(
                    parserProvider,
                    rendererFactory
                ),
                new iw8(),
                new vfg(new w76(new xa5())),
                clockProvider,
                new gtc(
                    rendererFactory
                )
            ),
            clockProvider,
            contextHolder
        )
    );

    this.importerProvider = qw3.a(new c9(
            contextHolder,
            footerProvider
        ));

    // fallbackProvider and emptyProvider fill two separate slots here, but both hold the same
    // b5e.q instance set at the start.
    ma localeSource = new ma(
        new see(new kf3(
                this,
                new q0d(
                    idGenerator
                ),
                documentProvider
            )),
        fallbackProvider,
        emptyProvider,
        new see(rjg.c)
    );
    this.localeFactory = q1f.c;
    // localeProvider is used three times in the pipeline list: directly, inside af2, and inside
    // f7.
    this.localeProvider = qw3.a(new vd(localeSource));

    this.timerProvider = qw3.a(jf.c);
    this.sidebarProvider = qw3.a(new m52(qw3.a(new l52(
                        repositoryHub
                ))));

    this.toolbarProvider = qw3.a(new su7(
            appHolder,
            qw3.a(new ru7(
                repositoryHub
            ))
        ));

    // xq2.a is applied to the tg3 first, and qw3.a then wraps that result.
    this.dialogProvider = qw3.a(xq2.a(new tg3(
            storageProvider,
            clockProvider
        )));

    this.notifierProvider = qw3.a(new aee(
        storageProvider
    ));

    this.hookProvider = wh3.c;
    this.sinkProvider = qw3.a(new uh7(
        new s5e(repositoryWrapper)
    ));
    this.bridgeProvider = qw3.a(new tg7(
            hookProvider,
            sinkProvider
        ));

    this.flagProvider = oq4.c;
    this.pathProvider = qw3.a(n1e.c);
    this.logProvider = qw3.a(gxd.c);
    this.filterProvider = qw3.a(new e58(
        headerProvider
    ));
    this.sorterProvider = qw3.a(new ed1(
        taskScheduler
    ));

    this.mapperProvider = qw3.a(new oe1(
        appHolder,
        taskScheduler
    ));

    owb trackingProvider = qw3.a(new rt7(
        pageProvider,
        clockProvider,
        contextHolder,
        repositoryWrapper
    ));
    this.pipelineProvider = qw3.a(new n38(
            clockProvider,
            trackingProvider,
            new x28(
                eventRouter,
                clockProvider
            ),
            new q58(new w76(this)),
            filterProvider,
            sorterProvider,
            mapperProvider,
            syncProvider,
            repositoryWrapper,
            taskScheduler,
            new qz6(adapterProvider)
        ));

    // One f0g instance is shared by the x1g link entry and the c1g inside the job sink.
    this.batchHolder = new f0g(
        eventRouter
    );
    this.queueProvider = qw3.a(new rnd(
        clockProvider,
        contextHolder
    ));

    this.streamProvider = qw3.a(zwd.c);
    this.pollerProvider = qw3.a(ayd.c);

    // The sizes passed to gv8.a match the entries added: seven link entries (six here, plus exd
    // after the stream set is done). The collection lists get 0 and stay empty.
    ArrayList linkFactories = gv8.a(7);
    ArrayList linkCollectionFactories = gv8.a(0);
    linkFactories.add(new lzd(
            logProvider,
            syncProvider
        ));
    linkFactories.add(new oxd(
            filterProvider,
            logProvider,
            clockProvider
        ));
    // linkFormat is built from three parts that each take clockProvider, and gp6 also takes
    // viewProvider; it is used only by the btg entry.
    ll3 linkFormat = new ll3(
        new uf0(clockProvider),
        new yv(clockProvider),
        new gp6(clockProvider, viewProvider)
    );
    linkFactories.add(new btg(
            ioDispatcher,
            syncProvider,
            viewProvider,
            linkFormat,
            repositoryWrapper,
            configProvider
        ));
    linkFactories.add(new t9c(
            eventRouter,
            repositoryWrapper,
            sorterProvider,
            new w76(self),
            headerProvider,
            pageProvider,
            authProvider,
            listenerProvider,
            configProvider,
            appHolder,
            clockProvider
        ));
    // The pipelineProvider field itself is added, so the link set and the direct readers of that
    // field share one instance.
    linkFactories.add(pipelineProvider);
    linkFactories.add(new x1g(
            batchHolder,
            ioDispatcher,
            syncProvider,
            viewProvider,
            clockProvider,
            queueProvider,
            repositoryWrapper
        ));

    // Six stream entries; three of them are constants (sfg.c, q1e.c, sd1.c) and the rest wrap
    // poller, time and log nodes.
    ArrayList streamFactories = gv8.a(6);
    ArrayList streamCollectionFactories = gv8.a(0);
    streamFactories.add(sfg.c);
    streamFactories.add(new zxd(
            pollerProvider
        ));
    streamFactories.add(new xi3(
            new vi3(
                timeProvider
            )
        ));
    streamFactories.add(new ftc(
            logProvider
        ));
    streamFactories.add(q1e.c);
    streamFactories.add(sd1.c);
    // Each provider set must be free of duplicates before it is built.
    if (gv8.a(streamFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    if (gv8.a(streamCollectionFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    // exd is added only after both stream lists pass their check, so the stream set ends up nested
    // as the seventh link entry and counts in the link-list check below.
    linkFactories.add(new exd(
            streamProvider,
            new b5e(streamFactories, streamCollectionFactories)
        ));
    if (gv8.a(linkFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    if (gv8.a(linkCollectionFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    // pathProvider goes into xwd here and again, next to linkProvider, into the v0e of the
    // pipeline list.
    this.linkProvider = qw3.a(new xwd(
            contextHolder,
            pathProvider,
            new b5e(linkFactories, linkCollectionFactories)
        ));

    this.trackerProvider = qw3.a(new gr5(
        footerProvider,
        repositoryWrapper
    ));

    this.budgetProvider = qw3.a(jd8.c);

    // throttleProvider joins cacheHolder, through m6g, with contextScope, through h6g, and is used
    // both by the s6g pipeline entry and by jobHub.
    this.throttleProvider = qw3.a(new a7g(
            new m6g(
                cacheHolder
            ),
            new h6g(contextScope)
        ));

    this.retryProvider = qw3.a(new e4e(
        new cy2(taskScheduler)
    ));

    this.stateProvider = qw3.a(mqe.c);
    this.pollProvider = qw3.a(new e77(
        storageProvider
    ));

    this.hashProvider = qw3.a(ym4.c);
    this.tokenProvider = qw3.a(oz9.c);

    // Fourteen pipeline entries. Some are existing fields added as they are (localeProvider,
    // retryProvider), and the rest are new objects over earlier nodes.
    ArrayList pipelineFactories = gv8.a(14);
    ArrayList pipelineCollectionFactories = gv8.a(0);
    pipelineFactories.add(new pz6(adapterProvider));
    pipelineFactories.add(new af2(
            localeProvider,
            new f7(
                historyProvider,
                localeProvider
            ),
            repositoryHolder
        ));
    pipelineFactories.add(new il3(
            new v0e(
                linkProvider,
                pathProvider,
                trackerProvider
            ),
            flagProvider
        ));
    pipelineFactories.add(localeProvider);
    pipelineFactories.add(new te8(
            storageProvider,
            clockProvider,
            repositoryWrapper
        ));
    pipelineFactories.add(new pd8(
            budgetProvider,
            clockProvider,
            storageProvider
        ));
    pipelineFactories.add(new s6g(
            throttleProvider
        ));
    pipelineFactories.add(new vv8(
            renderProvider
        ));
    pipelineFactories.add(new K7(syncCoordinator));
    pipelineFactories.add(retryProvider);
    pipelineFactories.add(new vqe(
            keyProvider,
            stateProvider,
            timeProvider,
            logFactory,
            storageProvider
        ));
    // menuProvider is used twice: through hq4 here and through gq4 inside fm4.
    pipelineFactories.add(new hq4(menuProvider));
    pipelineFactories.add(new vf8(repositoryWrapper,
            new c77(pollProvider)));
    pipelineFactories.add(new fm4(hashProvider, configProvider,
            new gq4(menuProvider),
            tokenProvider,
            new q1d(themeProvider)
            , appHolder
        ));
    if (gv8.a(pipelineFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    if (gv8.a(pipelineCollectionFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    // pipelineSet and engine go only to iqe; engine is a see over gy6 built from ioDispatcher and
    // clockProvider.
    b5e pipelineSet = new b5e(pipelineFactories, pipelineCollectionFactories);
    see engine = new see(new gy6(ioDispatcher
            , clockProvider));

    // Six handler entries, each built from the key, time, log and clock nodes in a different mix.
    ArrayList handlerFactories = gv8.a(6);
    ArrayList handlerCollectionFactories = gv8.a(0);
    handlerFactories.add(new pjg(
            logFactory,
            idGenerator
        ));
    handlerFactories.add(new kf6(
            new ih6(clockProvider),
            repositoryWrapper,
            clockProvider,
            new og6(logFactory,
                timeProvider,
                clockProvider),
            new me6(keyProvider,
                timeProvider,
                logFactory),
            storageProvider
        ));
    handlerFactories.add(new tjg(timeProvider
            , keyProvider, repositoryWrapper
        ));
    handlerFactories.add(new wjg(ioDispatcher
            , logFactory));
    handlerFactories.add(new x4b(footerProvider,
            keyProvider,
            timeProvider
        ));
    handlerFactories.add(new b04(timeProvider
            , logFactory, keyProvider
            , modelProvider));
    if (gv8.a(handlerFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    if (gv8.a(handlerCollectionFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    // fallbackScope and noopProvider are both the shared b5e.q instance, passed in two separate
    // slots.
    this.pipeline = new iqe(
            contextHolder,
            pipelineSet,
            engine,
            fallbackScope,
            noopProvider,
            new b5e(handlerFactories, handlerCollectionFactories)
        );
    // The w0b reuses the same session and network nodes as the x0b in the repository chain, and
    // workerHolder reaches both the runner and jobHub.
    this.workerHolder = new rig(qw3.a(new qig(
            repositoryHub,
            new w0b(sessionProvider, networkWrapper)
        )));

    // Providers that are not yet caching get wrapped in rw3.
    owb scheduledJobs = x9e.c;
    if (!(scheduledJobs instanceof rw3)) {
      scheduledJobs = new rw3(scheduledJobs);
    }
    // x9e.c is stored as an owb after the rw3 check, so jobProvider is always an rw3.
    this.jobProvider = scheduledJobs;
    // The registry has to exist before the runner, because ag3 takes it, while jobHub takes the
    // runner, so the registry can only be linked to the hub after both exist.
    this.jobRegistry = new j03();

    // Two runner entries, a new zlc and the existing searchProvider field.
    ArrayList runnerFactories = gv8.a(2);
    ArrayList runnerCollectionFactories = gv8.a(0);
    runnerFactories.add(new zlc(contextHolder, repositoryWrapper));
    runnerFactories.add(searchProvider);
    if (gv8.a(runnerFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    if (gv8.a(runnerCollectionFactories)) {
      throw new IllegalStateException("Codegen error? Duplicates in the provider list");
    }
    // ag3 gathers the iqe pipeline, bridge, runner set, workerHolder, an of8 over poll, editor and
    // loader, the registry, and the component itself.
    owb runner = new ag3(
        pipeline,
        bridgeProvider,
        new b5e(runnerFactories, runnerCollectionFactories),
        workerHolder,
        new of8(
            new d77(pollProvider), editorProvider,
            loaderProvider
        ),
        contextHolder,
        jobRegistry,
        new w76(self),
        notifierProvider, contextScope
    );
    if (!(runner instanceof rw3)) {
      runner = new rw3(runner);
    }
    this.jobRunner = runner;

    // sinkFormat mirrors linkFormat: three parts that each take clockProvider, with zjg also
    // taking ioDispatcher.
    tm3 sinkFormat = new tm3(
        new zf0(clockProvider),
        new zjg(ioDispatcher, clockProvider),
        new hw(clockProvider)
    );
    // The sink joins a wsg formatter with a c1g that shares batchHolder and queueProvider with the
    // x1g link entry.
    owb sink = new o0e(
        new wsg(viewProvider, sinkFormat),
        new c1g(
            batchHolder,
            clockProvider,
            repositoryWrapper,
            queueProvider,
            taskScheduler
        ),
        viewProvider,
        repositoryWrapper,
        configProvider,
        contextHolder
    );
    if (!(sink instanceof rw3)) {
      sink = new rw3(sink);
    }
    this.jobSink = sink;

    // rs4.c goes through the same rw3 check as the other job nodes.
    owb factory = rs4.c;
    if (!(factory instanceof rw3)) {
      factory = new rw3(factory);
    }
    this.jobFactory = factory;

    // The source pairs sinkProvider with a yo9 over the constant localeFactory.
    owb source = new wo9(
        sinkProvider,
        new yo9(localeFactory)
    );
    if (!(source instanceof rw3)) {
      source = new rw3(source);
    }
    this.jobSource = source;

    // jobStarter and jobCleaner are each wrapped in their own w76 before k3g combines them into
    // the gate.
    w76 jobStarter = new w76(new e2g(new f2g(
            contextHolder,
            repositoryWrapper,
            clockProvider,
            rendererFactory,
            taskScheduler
        )));
    w76 jobCleaner = new w76(new z1g(
        new a2g(queueProvider)
    ));
    owb gate = new k3g(jobStarter, jobCleaner);
    if (!(gate instanceof rw3)) {
      gate = new rw3(gate);
    }
    this.jobGate = gate;

    // jobProvider and jobRunner are passed after their rw3 check, so the hub holds the checked
    // instances.
    this.jobHub = new ik3(
        schemaRegistry,
        repositoryWrapper,
        workerHolder,
        throttleProvider,
        sinkProvider,
        flagProvider,
        jobProvider,
        jobRunner
    );

    // The registry was handed out before the hub existed; point it at the hub now.
    i03.a(jobRegistry, new w76(new hk3(jobHub)));
  }
}
