package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The program's root UI: the screen on top of the navigation stack, under the top app bar, whose
 * back arrow shows when there is a screen to go back to. The window's size is handed on to the
 * screens' width checks.
 */
object RootUi {
    @Composable
    fun Content(components: AppComponents, navigator: AppNavigator = remember { AppNavigator() }) {
        // "Show connection" on a connection's notice opens the device's screen: the settings of the
        // session with that peer, or the Devices screen when no session has it.
        LaunchedEffect(navigator) {
            // Keyed on navigator, so the notifier is replaced only when the navigator changes.
            // Assigning it drops any notifier set before.
            components.notifications.context.notifierHolder.notifier = Notifier { info ->
                val peer = RemotePeer(DeviceNames.nameOf(info.text))
                // Every session is cast to AudioSessionBase. A session of any other class throws
                // here.
                val open = components.bootstrapper.factories.providers.sessions().owner.sessions.value.any { (it as AudioSessionBase).session.peer == peer }
                navigator.navigate(if (open) AudioSettingsRoute(peer) else DevicesScreen.INSTANCE)
            }
        }
        MaterialTheme {
            // maxWidth and maxHeight are in dp, so WindowSize gets dp values, not pixels.
            BoxWithConstraints {
                CompositionLocalProvider(
                    AdaptiveLocals.localWindowSize provides WindowSize(maxWidth.value, maxHeight.value),
                    BackNavigationLocals.localBackNavigation provides BackNavigationInfo(navigator.canGoBack),
                ) {
                    // There is no else branch. A top route that matches no branch draws no screen,
                    // only the notice list.
                    when (val top = navigator.stack.top) {
                        DevicesScreen.INSTANCE -> Screen("Devices", navigator) { Column { DevicesContent(components.connections, components.discovery, components.dataStore); StoredDeviceViews.StoredDevices(components.dataStore); SessionRows(components.bootstrapper.factories.providers.sessions(), navigator) } }
                        ImplementationRoute -> BackendScreen(components.bootstrapper.factories.providers.backend(), navigator)
                        is AudioSettingsRoute -> DeviceSettings(top as AudioSettingsRoute, components, navigator)
                        is AudioPageRoute -> AudioSettings(components.bootstrapper.factories.providers, navigator)
                        AudioConfigsRoute -> ConfigsScreen(components.bootstrapper.factories.providers.configs(), navigator)
                        is ConfigRouteScreen -> key(top) { RouteEditor(top, components.bootstrapper.factories.providers, navigator) }
                    }
                    // Drawn after the screen, so the notice list sits on top of it at the bottom
                    // end.
                    ConnectionViews.NotificationList(components.notifications, Modifier.align(Alignment.BottomEnd))
                }
            }
        }
    }

    /** A screen under the top app bar, titled [title]; the bar's back arrow goes back. */
    @Composable
    private fun Screen(title: String, navigator: AppNavigator, content: @Composable () -> Unit) {
        // A composable lambda is a (Composer, Int) function once compiled, as the Java composable
        // takes its content.
        @Suppress("UNCHECKED_CAST")
        val body = (content as Any) as Function2<Any?, Any?, Any?>
        AppBarKt.TopAppBarWithActions(
            title, { navigator.onEvent(GoBack.INSTANCE) }, Modifier, null, null, 0, null, body,
            ComposerImpl.wrap(currentComposer), 0, 0x7C,
        )
    }

    /** The audio backend choice, under its own top bar, whose back arrow goes back. */
    @Composable
    private fun BackendScreen(choice: AudioBackendChoice, navigator: AppNavigator) {
        val mode by choice.mode.collectAsState()
        // Every event goes to the choice; only NotifyEvent also leaves the screen.
        val state = ReadyState(mode, choice::onEvent) { if (it == NotifyEvent) navigator.onEvent(GoBack.INSTANCE) }
        AudioBackendComposables.AudioBackendSection(state, Modifier, ComposerImpl.wrap(currentComposer), 0, 0)
    }

    /** The audio configs of both directions; the top bar's back arrow goes back. */
    @Composable
    private fun ConfigsScreen(model: ConfigViewModel, navigator: AppNavigator) {
        val scope = rememberCoroutineScope()
        // Runs once per model and again only if the model instance changes.
        LaunchedEffect(model) { model.load() }
        val collection by model.collection.collectAsState()
        // The item is rebuilt whenever the collection changes, so its handler always sees the
        // current model and scope.
        val item = remember(collection) {
            model.item { event ->
                model.onEvent(event, scope) {
                    when (it) {
                        TopBarNavigationEvent -> navigator.onEvent(GoBack.INSTANCE)
                        is EditConfigEvent -> navigator.navigate(ConfigRouteScreen(it.row.config.id))
                        else -> LogSource.logger.log("Audio configs: $it has no screen yet")
                    }
                }
            }
        }
        CompositionLocalProvider(ViewModelLocals.configViewModel provides model) {
            AudioConfigScreens.audioConfigsSection(item, Modifier, ComposerImpl.wrap(currentComposer), 0, 0)
        }
    }

    /** The route editor of the config on top: the devices of its direction, one selected; a click selects another. */
    @Composable
    private fun RouteEditor(route: ConfigRouteScreen, providers: ComponentProviders, navigator: AppNavigator) {
        val model = providers.configs()
        val collection by model.collection.collectAsState()
        val routes by model.routes.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val config = (collection.configs as List<AudioConfig>).first { it.id == route.configId }
        val viewState = remember(config, routes) { model.routeState(config) }
        // Not keyed: the binder lives as long as this editor, and key(top) above gives each route
        // a new one.
        val binder = remember { AudioRouteBinder(AudioHost(providers.audio())) }
        // Starts from a fresh routeState rather than viewState, so a change applies to the latest
        // routes, not those of the last composition.
        val update: ((ViewState) -> ViewState) -> Unit = { change -> model.setRoute(config, change(model.routeState(config))) }
        val screen = binder.composeRoute(null, viewState, update, ComposerImpl.wrap(currentComposer))
        Screen("Route of ${config.name}", navigator) { RouteEditorViews.Routes(screen) }
    }

    /** The device settings of the session with the route's peer: its devices, name and streaming. */
    @Composable
    private fun DeviceSettings(route: AudioSettingsRoute, components: AppComponents, navigator: AppNavigator) {
        val providers = components.bootstrapper.factories.providers
        val sessions by providers.sessions().owner.sessions.collectAsState()
        // A session that has ended leaves the list, and its screen goes back.
        val session = sessions.map { it as AudioSessionBase }.lastOrNull { it.session.peer == route.peer }
            ?: return LaunchedEffect(route) { navigator.onEvent(GoBack.INSTANCE) }
        val scope = rememberCoroutineScope()
        // A new session for the same peer gets a new model.
        val model = remember(session) {
            DeviceSettingsModel(session, route.peer, providers.audio(), components.notifications, scope) {
                // Navigation events go to onEvent; every other event is pushed as a route.
                if (it is NavigationEvent) navigator.onEvent(it) else navigator.navigate(it)
            }
        }
        val item by model.item.collectAsState()
        SettingsComponents.settingItemRow(item, Modifier, ComposerImpl.wrap(currentComposer), 0, 0)
    }

    /**
     * The audio settings of the session on top: its output items and the implementation in use;
     * their events open the screens the program draws.
     */
    @Composable
    private fun AudioSettings(providers: ComponentProviders, navigator: AppNavigator) {
        val backend by providers.backend().mode.collectAsState()
        // Only MiniAudio counts as New; any other mode shows Old.
        val implementation = if (backend == BackendMode.MiniAudio) AudioImplementation.New else AudioImplementation.Old
        val state = AudioState(AudioConfig(StandardAudioMode), { event ->
            when {
                event == BackEvent -> navigator.onEvent(GoBack.INSTANCE)
                // Only these two routes have screens here; any other event is just logged.
                event is AudioEvent && (event.route == ImplementationRoute || event.route == AudioConfigsRoute) -> navigator.navigate(event.route)
                else -> LogSource.logger.log("Audio settings: $event has no screen yet")
            }
        }, null, implementation)
        // The player's recent stats are charted beside the settings.
        Row(Modifier.fillMaxSize()) {
            AudioSettingsScreen.AudioSettingsWithModifier(state, Modifier.weight(1f), ComposerImpl.wrap(currentComposer), 0, 0)
            // A fixed 360 dp column, which leaves the rest of the row to the settings through the
            // weight above.
            Column(Modifier.width(360.dp).verticalScroll(rememberScrollState())) { PlaybackCharts.Charts(providers.audio().player.stats) }
        }
    }

    /** The audio session of each connected device; clicking one opens its audio settings. */
    @Composable
    private fun SessionRows(sessions: AudioSessions, navigator: AppNavigator) {
        val open by sessions.owner.sessions.collectAsState()
        for (session in open) {
            val status by session.status.collectAsState()
            val peer = (session as AudioSessionBase).session.peer
            // Falls back to the peer's name when the status name is empty.
            Text("Audio: ${status.name.ifEmpty { peer.name }}", Modifier.clickable { navigator.navigate(AudioSettingsRoute(peer)) }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }

    /** The Devices screen: the status of this computer's service and the devices found. */
    @Composable
    private fun DevicesContent(connections: Connections, discovery: Discovery, dataStore: DataStore) {
        val found by discovery.found.collectAsState()
        // Not keyed: the owner is built once and is not rebuilt when dataStore changes.
        val owner = remember { DeviceListOwner(DeviceStore(dataStore.source)) }
        // The collector runs only while this content is composed and is cancelled when it leaves.
        LaunchedEffect(owner) { DeviceListCollector(owner, BtSource(discovery))(this) }
        val stored by owner.items.collectAsState()
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            section(DeviceListComposablesKt.composableDeviceListTitle)
            DeviceListComposablesKt.composableStatusPreview.invoke(currentComposer, 0)
            section(DeviceListComposablesKt.composableConnectionIcon)
            ConnectionViews.ServerStatus(connections)
            ConnectionViews.ManualConnect(connections)
            stored.forEach { (device, item) -> StoredDevice(device, item) }
            section(DeviceListComposablesKt.composableNewDevicesTitle)
            if (found.isEmpty()) DeviceListComposablesKt.composableEmptyPreview.invoke(currentComposer, 0)
            // Each click starts a new connect, even if one for the same entry is already in
            // progress.
            found.forEach { entry -> FoundDevice(entry) { connections.peers.connect(ConnectTarget.of(entry)) } }
        }
    }

    /** A stored device: its name, and its network state's item (a dot, small or large) if it has one. */
    @Composable
    private fun StoredDevice(device: StoredDevice, item: ItemSpec?) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(device.name, Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
            // A large item draws at twice its size: size 6 gives a 12 dp dot. With no item, or any
            // other kind, no dot is drawn.
            val size = when (item) {
                is SmallIconItem -> item.size
                is LargeIconItem -> item.size * 2
                else -> null
            }
            if (size != null) Box(Modifier.size(size.dp).background(Color(0xFF2E7D32), CircleShape))
        }
    }

    /** A device found on the network: its name, and where it listens; a click connects to it. */
    @Composable
    private fun FoundDevice(entry: VersionedEntry, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
            Text(entry.identity.label, style = MaterialTheme.typography.subtitle1)
            Text(entry.details, style = MaterialTheme.typography.caption)
        }
    }

    /** A section header, weighted in a column of its own height. */
    @Composable
    private fun section(header: ComposableLambda) {
        // The Min intrinsic height gives the column a bounded height, so a header that uses weight
        // measures against that height instead of open space.
        Column(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
            // The header is called with this column as its receiver, so it can use ColumnScope
            // modifiers.
            header.invoke(this, currentComposer, 0)
        }
    }
}
