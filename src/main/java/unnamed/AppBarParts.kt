package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentWithReceiverOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * How a top bar shows its title row: [Hidden] draws no bar, [NoBackArrow] the title and actions
 * only, [Full] also the back arrow that calls the bar's back handler.
 */
enum class BackArrowStyle {
    Hidden,
    NoBackArrow,
    Full,
}

/** What the surrounding navigation tells its top bars: whether going back is offered. */
class BackNavigationInfo(@JvmField val showBackArrow: Boolean)

/**
 * A static local: changing the provided value recomposes everything under the provider, not only
 * the readers.
 */
object BackNavigationLocals {
    /** The back-navigation info of the current screen; a screen offers back unless told not to. */
    @JvmField
    val localBackNavigation = staticCompositionLocalOf { BackNavigationInfo(true) }
}

/** The default slots of the top bars: no actions in the bar, nothing below the content. */
object AppBarLambdas {
    /**
     * Each default is one shared empty lambda, so passing it gives the same instance on every
     * recomposition.
     */
    @JvmField
    val navigationIcon: @Composable RowScope.() -> Unit = {}

    @JvmField
    val navigationIconWithActions: @Composable RowScope.() -> Unit = {}

    @JvmField
    val navigationIconWithSearch: @Composable RowScope.() -> Unit = {}

    @JvmField
    val actions: @Composable () -> Unit = {}

    @JvmField
    val searchActions: @Composable () -> Unit = {}
}

/**
 * A screen with a top bar: the bar above, the content below, given the padding the bar takes.
 * The bar is typed to return Any? so the Java callers can pass their composable lambdas.
 */
object TopBarLayout {
    @Composable
    @JvmStatic
    fun layout(modifier: Modifier = Modifier, topBar: @Composable () -> Any?, content: @Composable (PaddingValues) -> Unit) {
        // Scaffold's slot expects Unit, so whatever topBar returns is discarded.
        Scaffold(modifier = modifier, topBar = { topBar() }, content = content)
    }
}

/** The top bar itself: the title, a back arrow when there is a back handler, and the actions. */
object AppBarTitle {
    @Composable
    @JvmStatic
    fun render(
        title: String,
        modifier: Modifier = Modifier,
        onBackClick: (() -> Unit)?,
        actions: @Composable RowScope.() -> Unit,
    ) {
        // With no back handler navigationIcon stays null and no arrow is drawn. Long titles stay
        // on one line and end in an ellipsis.
        TopAppBar(
            title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            modifier = modifier,
            navigationIcon = onBackClick?.let { onClick ->
                { IconButton(onClick = onClick) { Icon(backArrow, contentDescription = "Back") } }
            },
            actions = actions,
        )
    }

    /** Placeholder back-arrow icon: a plain triangle pointing to the start. */
    private val backArrow: ImageVector =
        ImageVector.Builder("BackArrow", 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color.Black)) {
                // The coordinates are in the 24x24 viewport: the tip is at (6, 12), and the flat
                // side runs along x 16 from y 4 to y 20.
                moveTo(16f, 4f)
                lineTo(6f, 12f)
                lineTo(16f, 20f)
                close()
            }
            .build()
}

/**
 * The actions slot of a top bar as movable content, so its state survives when the bar switches
 * between its back-arrow styles.
 */
object IconSlot {
    /**
     * Each call makes new movable content, so its state carries over only while the same returned
     * value is reused.
     */
    @JvmStatic
    fun from(content: @Composable RowScope.() -> Unit): @Composable RowScope.() -> Unit =
        movableContentWithReceiverOf(content)
}

/** The window width classes from the narrowest up. */
object WidthBreakpoints {
    /**
     * entries keeps the declaration order, so index 0 is the narrowest class.
     */
    @JvmField
    val all: List<WidthClass> = WidthClass.entries
}
