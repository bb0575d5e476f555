package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Vertical scrollbars along a scrolling column or list, the full height of their parent. */
object Scrollbars {
    @Composable
    @JvmStatic
    fun scrollbar(state: ScrollState, modifier: Modifier = Modifier) {
        // The adapter is remembered for this state, so the thumb keeps following it across
        // recompositions.
        VerticalScrollbar(rememberScrollbarAdapter(state), modifier.fillMaxHeight())
    }

    @Composable
    @JvmStatic
    fun listScrollbar(state: LazyListState, modifier: Modifier = Modifier) {
        VerticalScrollbar(rememberScrollbarAdapter(state), modifier.fillMaxHeight())
    }
}

/** The remembered scroll state of a search list. */
object SearchQueries {
    /**
     * rememberLazyListState reads these only on the first composition; later changes to the
     * arguments are ignored.
     */
    @Composable
    @JvmStatic
    fun remember(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0): LazyListState =
        rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}

/** The list a search shows its items in: a lazy column. */
object SearchContent {
    @Composable
    @JvmStatic
    fun render(
        modifier: Modifier = Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean = false,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal? = null,
        flingBehavior: FlingBehavior? = null,
        userScrollEnabled: Boolean = true,
        content: LazyListScope.() -> Unit,
    ) {
        // A null alignment becomes Alignment.Start and a null fling becomes ScrollableDefaults'
        // fling, which are LazyColumn's own defaults.
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            content = content,
        )
    }
}
