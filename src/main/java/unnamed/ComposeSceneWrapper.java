/*
 * Wraps a lazily created InnerComposeScene behind the BaseComposeScene interface and guards most
 * calls on the closed state. The constructor forces the inner scene into existence right away and
 * registers its owner handle with the platform registry, and close unregisters the same handle
 * before disposing the scene and closing the base. Setters for density, layout direction and size
 * push values into the inner scene's state holders. Accessibility and the root bridge get lambdas,
 * so they read the inner scene's interop state and delegate on each use. Input, key, layout and
 * draw calls skip the closed check and forward straight to the inner scene.
 */
package unnamed;

import androidx.compose.ui.scene.ComposeSceneLayer;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;

public final class ComposeSceneWrapper extends BaseComposeScene {

    public final ScenePlatformContext platform;
    /**
     * Holds the InnerComposeScene; every access goes through getValue and a cast, and the first
     * getValue runs createComposeScene.
     */
    public final LazyValue sceneHolder;
    /**
     * Kept in step with the inner scene's densityState by setDensity, so getDensity answers
     * without touching the inner scene.
     */
    public SceneDensity density;
    public final SceneAccessibility accessibility;
    public final SceneRootBridge rootBridge;

    @Override // unnamed.BaseComposeScene
    public final SceneContext getPlatformContext() {
        return this.platform;
    }

    @Override // unnamed.BaseComposeScene
    public final SceneDensity getDensity() {
        return this.density;
    }

    @Override // unnamed.BaseComposeScene
    public final void setDensity(SceneDensity density) {
        if (!isClosed) {
            this.density = density;
            InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
            scene.densityState.setValue(density);
            return;
        }
        throw new IllegalStateException("density set after ComposeScene is closed");
    }

    @Override // unnamed.BaseComposeScene
    public final void setLayoutDirection(SceneLayoutDirection layoutDirection) {
        if (!isClosed) {
            InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
            scene.layoutDirectionState.setValue(layoutDirection);
            // Layout direction goes both into the state value and straight onto the root node, so
            // the root node gets the new direction immediately.
            scene.owner.rootNode.setLayoutDirection(layoutDirection);
            return;
        }
        throw new IllegalStateException("layoutDirection set after ComposeScene is closed");
    }

    @Override // unnamed.BaseComposeScene
    public final void setSize(SceneSize size) {
        if (!isClosed) {
            long packed = size.packedValue;
            // The packed size keeps one dimension in the high 32 bits and the other in the low 32
            // bits. Each half is cast to int and must be at least zero, so zero sizes pass. For
            // example, a high half of 0xFFFFFFFF reads as -1 and throws.
            if ((((int) (packed >> 32)) < 0 ? 0 : 1) != 0 && ((((int) (packed & 4294967295L)) < 0 ? 0 : 1) != 0)) {
                InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
                scene.setSize(size);
                return;
            }
            throw new IllegalStateException("Size of ComposeScene cannot be negative");
        }
        throw new IllegalStateException("size set after ComposeScene is closed");
    }

    @Override // unnamed.BaseComposeScene
    public final SceneAccessibility getAccessibility() {
        return this.accessibility;
    }

    @Override // unnamed.BaseComposeScene
    public final SceneRootBridge getRootBridge() {
        return this.rootBridge;
    }

    @Override // unnamed.BaseComposeScene
    public final void close() {
        if (!isClosed) {
            InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
            SceneRegistry registry;
            // The registry may be null. Unregistering happens before dispose and mirrors the
            // registration done in the constructor.
            if ((registry = this.platform.registryProvider.getRegistry()) != null) {
                registry.unregister(scene.owner.ownerHandle);
            }
            ((InnerComposeScene) this.sceneHolder.getValue()).dispose();
            super.close();
            return;
        }
        throw new IllegalStateException("close called after ComposeScene is already closed");
    }

    @Override // unnamed.BaseComposeScene
    public final long calculateContentSize() {
        if (!isClosed) {
            // The content size comes from the inner scene measured under fixed constraints built
            // by SceneConstraints.of, and is returned as a packed long.
            return ((InnerComposeScene) this.sceneHolder.getValue()).calculateContentSize(SceneConstraints.of(0, 0, 0, 0, 15));
        }
        throw new IllegalStateException("calculateContentSize called after ComposeScene is closed");
    }

    @Override // unnamed.BaseComposeScene
    public final void invalidatePositionInWindow() {
        if (!isClosed) {
            InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
            // Passing false here and true in invalidatePositionOnScreen is the only difference
            // between the two methods.
            scene.invalidatePositions(false);
            return;
        }
        throw new IllegalStateException("invalidatePositionInWindow called after ComposeScene is closed");
    }

    @Override // unnamed.BaseComposeScene
    public final void invalidatePositionOnScreen() {
        if (!isClosed) {
            InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
            scene.invalidatePositions(true);
            return;
        }
        throw new IllegalStateException("invalidatePositionOnScreen called after ComposeScene is closed");
    }

    @Override // unnamed.BaseComposeScene
    public final int dispatchInput(SceneInputEvent event) {
        InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
        return scene.dispatchInput(event);
    }

    @Override // unnamed.BaseComposeScene
    public final void cancelPointerInput() {
        InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
        InputProcessor processor = scene.inputProcessor;
        // Nothing is done once the input processor is disposed, not even clearing pending events.
        if (processor.isDisposed)
            return;
        PendingEventList pending = processor.buffer.pending;
        int size = pending.size;

        Object[] items = pending.items;
        // Slots are nulled before size is reset to zero, so the list drops its references to
        // pending events.
        for (int i = 0; i < size; i++)
            items[i] = null;
        pending.size = 0;
        pending.modified = false;
        PointerDispatchState dispatch = processor.dispatchState;

        // While a dispatch is in progress, only cancelRequested is set and the handlers are left
        // alone; otherwise each handler is cancelled at once.
        if (dispatch.isDispatching) {
            dispatch.cancelRequested = true;
            return;
        }
        else {
            HandlerList handlers = dispatch.handlerGroup.list;
            Object[] handlerItems = handlers.items;
            int count = handlers.size;

            for (int i = 0; i < count; i++)
                ((InputHandler) handlerItems[i]).cancel();
            // If cancelled was already set, the handler list is kept; otherwise it is cleared
            // after every handler has been cancelled.
            if (dispatch.cancelled)
                dispatch.cancelled = true;
            else
                dispatch.handlerGroup.list.clear();
        }
    }

    @Override // unnamed.BaseComposeScene
    public final void measureAndLayout() {
        InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
        scene.owner.measureAndLayoutNodes();
        // Window positions are invalidated only after measure and layout have run, so they are
        // recomputed from the new layout.
        scene.invalidatePositions(false);
    }

    @Override // unnamed.BaseComposeScene
    public final ComposeSceneLayer createLayer(LayerParams params) {
        // The inner state is passed as a lambda, so the layer reads layerContext when it needs the
        // state rather than once at creation.
        return SceneLayerFactory.create((InnerComposeScene) this.sceneHolder.getValue(), coroutineHost.effectContext, () -> getInnerState(this), params);
    }

    @Override // unnamed.BaseComposeScene
    public final boolean sendKeyEvent(SceneKeyEvent event) {
        InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
        return scene.sendKeyEvent(event);
    }

    @Override // unnamed.BaseComposeScene
    public final void draw(SceneCanvas canvas) {
        InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
        scene.draw(canvas);
    }

    public static final InnerComposeScene createComposeScene(ComposeSceneWrapper scene, SceneDensity density, SceneLayoutDirection layoutDirection, SceneSize size) {
        CoroutineContext coroutineContext = scene.coroutineHost.effectContext.coroutineContext;
        SceneRegistryProvider registryProvider = scene.platform.registryProvider;
        SceneSettings settings = scene.settings;
        SceneInvalidator invalidator = scene.invalidator;

        // Builds the inner scene from this wrapper's effect coroutine context, registry provider,
        // settings and invalidator; the constructor passes null for size.
        return new InnerComposeScene(density, layoutDirection, size, coroutineContext, registryProvider, settings, invalidator);
    }

    public static final InteropState getInteropState(ComposeSceneWrapper scene) {
        return ((InnerComposeScene) scene.sceneHolder.getValue()).owner.interopState;
    }

    public static final SceneDelegate getDelegate(ComposeSceneWrapper scene) {
        return ((InnerComposeScene) scene.sceneHolder.getValue()).delegate;
    }

    public static final InnerState getInnerState(ComposeSceneWrapper scene) {
        return (InnerState) scene.layerContext.getValue();
    }

    public ComposeSceneWrapper(DefaultSceneDensity density, SceneLayoutDirection layoutDirection, CoroutineContext coroutineContext, ScenePlatformContext platform, Function0 function) {
        super(coroutineContext, function);

        this.platform = platform;
        // The density and layout direction captured here become the inner scene's initial values
        // when the lazy value is forced a few lines below.
        Function0 createScene = () -> createComposeScene(this, density, layoutDirection, null);
        this.sceneHolder = new LazyValue(createScene);
        this.density = density;

        Function0 getInteropState = () -> getInteropState(this);
        this.accessibility = new SceneAccessibility(getInteropState, new SceneAccessibilityListener(this));

        Function0 getDelegate = () -> getDelegate(this);
        this.rootBridge = new SceneRootBridge(getDelegate);

        // Forcing the lazy value here means the inner scene exists before the constructor returns;
        // its owner handle is registered only when the platform supplies a registry.
        InnerComposeScene scene = (InnerComposeScene) this.sceneHolder.getValue();
        SceneRegistry registry;
        if ((registry = platform.registryProvider.getRegistry()) != null) registry.register(scene.owner.ownerHandle);
    }
}
