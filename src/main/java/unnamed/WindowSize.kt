package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Width classes of the window, each from its smallest width in dp.
 */
enum class WidthClass(val minWidth: Float) {
    Compact(0f),
    Medium(600f),
    Expanded(840f),
    Large(1200f),
    XLarge(1600f),
}

/**
 * The size of the window the content is shown in, in dp.
 */
class WindowSize(@JvmField val width: Float, @JvmField val height: Float) {
    /**
     * Entries must ascend by minWidth; 900 dp gives Expanded, and a negative width makes last
     * throw.
     */
    val widthClass: WidthClass get() = WidthClass.entries.last { width >= it.minWidth }

    fun isAtLeast(widthClass: WidthClass, composer: Composer): Boolean = width >= widthClass.minWidth
}

object AdaptiveLocals {
    @JvmField
    val localWindowSize = staticCompositionLocalOf { WindowSize(0f, 0f) }
}
