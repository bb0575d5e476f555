@file:OptIn(InternalComposeUiApi::class)

package unnamed

import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.PlatformContext
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.scene.ComposeSceneLayer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// The parts ComposeSceneWrapper is built on. The drawing, layout and input work is done by a real
// Compose scene (CanvasLayersComposeScene), held as the inner scene's delegate.

/**
 * A scene whose members a Java subclass can override (Compose's own BaseComposeScene has mangled
 * names). Its effects run in [coroutineHost]; [close] cancels them.
 */
abstract class BaseComposeScene(coroutineContext: CoroutineContext, invalidate: () -> Unit) {
    @JvmField protected var isClosed = false
    @JvmField val coroutineHost = SceneCoroutineHost(coroutineContext)
    @JvmField val settings = SceneSettings()
    @JvmField val invalidator = SceneInvalidator(invalidate)
    @JvmField val layerContext = LazyValue { InnerState() }

    abstract fun getPlatformContext(): SceneContext
    abstract fun getDensity(): SceneDensity
    abstract fun setDensity(density: SceneDensity)
    abstract fun setLayoutDirection(layoutDirection: SceneLayoutDirection)
    abstract fun setSize(size: SceneSize)
    abstract fun getAccessibility(): SceneAccessibility
    abstract fun getRootBridge(): SceneRootBridge
    abstract fun calculateContentSize(): Long
    abstract fun invalidatePositionInWindow()
    abstract fun invalidatePositionOnScreen()
    abstract fun dispatchInput(event: SceneInputEvent): Int
    abstract fun cancelPointerInput()
    abstract fun measureAndLayout()
    abstract fun createLayer(params: LayerParams): ComposeSceneLayer
    abstract fun sendKeyEvent(event: SceneKeyEvent): Boolean
    abstract fun draw(canvas: SceneCanvas)

    open fun close() {
        // Set before cancelling, so anything the cancellation runs already sees isClosed set.
        isClosed = true
        // Cancels only the scene's own effect job, not the job of the context the scene was given.
        coroutineHost.effectContext.coroutineContext.cancel()
    }
}

/** The scene's coroutines: effects run in [effectContext], under a job of their own. */
class SceneCoroutineHost(coroutineContext: CoroutineContext) {
    /**
     * Job(parent) is a child of the given context's Job. Cancelling the parent also ends the
     * effects, while cancelling this job leaves the parent running. With no Job in the context,
     * this is a root job.
     */
    @JvmField val effectContext = SceneEffectContext(coroutineContext + Job(coroutineContext[Job]))
}

class SceneEffectContext(@JvmField val coroutineContext: CoroutineContext)

/** Scene-wide settings; the scene runs on Compose's defaults. */
class SceneSettings

/** Asks the window to draw the scene again. */
class SceneInvalidator(invalidate: () -> Unit) : () -> Unit by invalidate

/** State the scene's layers share: the composition locals they take. */
class InnerState {
    @JvmField var compositionLocalContext: CompositionLocalContext? = null
}

/** The platform a scene runs on: a Compose [PlatformContext]. */
interface SceneContext : PlatformContext

/** The platform context, which may hold a registry of the scenes' owners. */
interface SceneRegistryProvider : PlatformContext {
    fun getRegistry(): SceneRegistry?
}

interface SceneRegistry {
    fun register(handle: Any)
    fun unregister(handle: Any)
}

class ScenePlatformContext(@JvmField val registryProvider: SceneRegistryProvider) :
    SceneContext, PlatformContext by registryProvider

interface SceneDensity : Density

class DefaultSceneDensity(override val density: Float, override val fontScale: Float) : SceneDensity

enum class SceneLayoutDirection(@JvmField val value: LayoutDirection) { Ltr(LayoutDirection.Ltr), Rtl(LayoutDirection.Rtl) }

/** A size packed as IntSize packs it: width in the high 32 bits, height in the low 32 bits. */
class SceneSize(@JvmField val packedValue: Long) {
    /**
     * toInt() keeps the low 32 bits. Example: 0x00000320_00000258 gives width 800 and height 600.
     */
    val intSize get() = IntSize((packedValue shr 32).toInt(), packedValue.toInt())
}

class SceneConstraints private constructor(val value: Constraints) {
    /**
     * Example: mask 10 (bits 2 and 8) keeps both minimums from the arguments and makes both
     * maximums infinite; mask 0 uses all four arguments. Constraints rejects a minimum above its
     * maximum.
     */
    companion object {
        /** Bits of [mask] take a bound's default: 1 minWidth 0, 2 maxWidth infinite, 4 minHeight 0, 8 maxHeight infinite. */
        @JvmStatic
        fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int) = SceneConstraints(
            Constraints(
                if (mask and 1 != 0) 0 else minWidth,
                if (mask and 2 != 0) Constraints.Infinity else maxWidth,
                if (mask and 4 != 0) 0 else minHeight,
                if (mask and 8 != 0) Constraints.Infinity else maxHeight,
            )
        )
    }
}

class SceneInputEvent(val type: PointerEventType, val x: Float, val y: Float, val timeMillis: Long)

class SceneKeyEvent(val event: KeyEvent)

class SceneCanvas(@JvmField val canvas: Canvas, @JvmField val nanoTime: Long)

/** The real Compose scene the inner scene hands its work to. */
class SceneDelegate(@JvmField val scene: ComposeScene)

class InteropState

class SceneAccessibilityListener(private val scene: ComposeSceneWrapper)

class SceneAccessibility(private val interopState: () -> InteropState, private val listener: SceneAccessibilityListener)

class SceneRootBridge(private val delegate: () -> SceneDelegate)

/** A Compose state whose every new value is also handed to [onSet]. */
class SceneState<T> private constructor(private val state: MutableState<T>, private val onSet: (T) -> Unit) :
    MutableState<T> by state {
    constructor(initial: T, onSet: (T) -> Unit) : this(mutableStateOf(initial), onSet)

    override var value: T
        get() = state.value
        set(value) {
            // The state is written before onSet runs, so if onSet throws, the state already holds
            // the new value.
            state.value = value
            onSet(value)
        }
}

class InnerComposeScene(
    density: SceneDensity,
    layoutDirection: SceneLayoutDirection,
    size: SceneSize?,
    coroutineContext: CoroutineContext,
    registryProvider: SceneRegistryProvider,
    settings: SceneSettings,
    invalidator: SceneInvalidator,
) {
    private val scene =
        CanvasLayersComposeScene(density, layoutDirection.value, size?.intSize, coroutineContext, registryProvider, invalidator)
    @JvmField val delegate = SceneDelegate(scene)
    /**
     * Setting value also sets the real scene's density.
     */
    @JvmField val densityState = SceneState<SceneDensity>(density) { scene.density = it }
    @JvmField val layoutDirectionState = mutableStateOf(layoutDirection)
    @JvmField val owner = SceneOwner(scene)
    @JvmField val inputProcessor = InputProcessor(scene)

    fun setSize(size: SceneSize) {
        scene.size = size.intSize
    }

    fun calculateContentSize(constraints: SceneConstraints): Long {
        // Clamped to the constraints, then packed as SceneSize reads it. The mask keeps a negative
        // height from sign-extending into the width bits; 800 by 600 packs to 0x00000320_00000258.
        val size = constraints.value.constrain(scene.calculateContentSize())
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }

    /** Positions in the window change with those on screen; [screenOnly] leaves the window's. */
    fun invalidatePositions(screenOnly: Boolean) {
        if (!screenOnly) scene.invalidatePositionInWindow()
        scene.invalidatePositionOnScreen()
    }

    fun dispatchInput(event: SceneInputEvent) = inputProcessor.process(event)

    fun sendKeyEvent(event: SceneKeyEvent) = scene.sendKeyEvent(event.event)

    fun draw(canvas: SceneCanvas) = scene.render(canvas.canvas, canvas.nanoTime)

    fun dispose() {
        // Set before closing, so input from here on returns 0 and never reaches the closed scene.
        inputProcessor.isDisposed = true
        scene.close()
    }
}

class SceneOwner(scene: ComposeScene) {
    @JvmField val rootNode = SceneRootNode(scene)
    /** What the registry holds for this owner: the real scene. */
    @JvmField val ownerHandle: Any = scene
    @JvmField val interopState = InteropState()

    /** The real scene measures and lays out its nodes when it renders a frame. */
    fun measureAndLayoutNodes() = Unit
}

class SceneRootNode(private val scene: ComposeScene) {
    fun setLayoutDirection(layoutDirection: SceneLayoutDirection) {
        scene.layoutDirection = layoutDirection.value
    }
}

/** A growable array whose slots callers may read and clear directly. */
open class SceneItemList {
    @JvmField var items = arrayOfNulls<Any>(4)
    @JvmField var size = 0

    fun add(item: Any) {
        // Capacity doubles from 4 (4, 8, 16 and so on); it never shrinks, and clear keeps it.
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = item
    }

    fun clear() {
        // Nulls the used slots so their items can be collected.
        items.fill(null, 0, size)
        size = 0
    }
}

class PendingEventList : SceneItemList() {
    @JvmField var modified = false
}

class HandlerList : SceneItemList()

class EventBuffer {
    @JvmField val pending = PendingEventList()
}

fun interface InputHandler {
    fun cancel()
}

class HandlerGroup {
    @JvmField val list = HandlerList()
}

class PointerDispatchState {
    @JvmField var isDispatching = false
    @JvmField var cancelRequested = false
    @JvmField var cancelled = false
    @JvmField val handlerGroup = HandlerGroup()
}

/**
 * Sends pointer events to the real scene in order. An event that comes while one is being sent
 * waits in [buffer]; a cancel asked for meanwhile runs when the sending ends.
 */
class InputProcessor(private val scene: ComposeScene) {
    @JvmField var isDisposed = false
    @JvmField val buffer = EventBuffer()
    @JvmField val dispatchState = PointerDispatchState()

    /** Returns the real scene's PointerEventResult bits (a value class's hashCode is its value). */
    fun process(event: SceneInputEvent): Int {
        // After dispose, every event is dropped with result 0.
        if (isDisposed) return 0
        val pending = buffer.pending
        pending.add(event)
        pending.modified = true
        // A call made while sending, from inside the scene, only queues its event and returns 0.
        // The loop below still sends that event, because it rereads pending.size on each round.
        if (dispatchState.isDispatching) return 0
        dispatchState.isDispatching = true
        var result = 0
        try {
            var i = 0
            while (i < pending.size) {
                val next = pending.items[i++] as SceneInputEvent
                val handlers = dispatchState.handlerGroup.list
                // The cancel handler is added once per list; the list is emptied after a cancel,
                // so the next event adds it again.
                if (handlers.size == 0) handlers.add(InputHandler { scene.cancelPointerInput() })
                // result keeps only the bits of the last event sent.
                result = scene.sendPointerEvent(next.type, Offset(next.x, next.y), Offset.Zero, next.timeMillis).hashCode()
            }
        } finally {
            // Runs even when the scene throws. The rest of the queue is dropped and dispatching
            // ends, so later events are not stuck queued; the exception then skips the cancel step
            // below.
            pending.clear()
            pending.modified = false
            dispatchState.isDispatching = false
        }
        // A cancel asked for during sending waits until here, so no handler runs while the scene
        // is sending.
        if (dispatchState.cancelRequested) {
            dispatchState.cancelRequested = false
            val handlers = dispatchState.handlerGroup.list
            for (j in 0 until handlers.size) (handlers.items[j] as InputHandler).cancel()
            handlers.clear()
        }
        return result
    }
}

class LayerParams(
    @JvmField val density: Density,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val focusable: Boolean,
    @JvmField val compositionContext: CompositionContext,
)

object SceneLayerFactory {
    /** The layer takes the scene's shared composition locals and closes when the scene's effects end. */
    @JvmStatic
    fun create(scene: InnerComposeScene, effects: SceneEffectContext, state: () -> InnerState, params: LayerParams): ComposeSceneLayer {
        // The cast throws ClassCastException when the real scene is not a ComposeSceneContext.
        val layer = (scene.delegate.scene as ComposeSceneContext)
            .createLayer(params.density, params.layoutDirection, params.focusable, params.compositionContext)
        layer.compositionLocalContext = state().compositionLocalContext
        // invokeOnCompletion runs the handler at once when the job has already ended, so a layer
        // made after close is closed straight away. With no Job in the context, the layer stays
        // open.
        effects.coroutineContext[Job]?.invokeOnCompletion { layer.close() }
        return layer
    }
}
