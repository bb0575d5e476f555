package unnamed

import androidx.compose.runtime.Composer

/** Checks on the size of the window the content is shown in. */
object WindowSizes {
    /** Whether the current window ([AdaptiveLocals.localWindowSize]) is at least [widthClass] wide. */
    @JvmStatic
    fun isAtLeast(widthClass: WidthClass, composer: Composer): Boolean =
        composer.currentCompositionLocalMap[AdaptiveLocals.localWindowSize].isAtLeast(widthClass, composer)
}
