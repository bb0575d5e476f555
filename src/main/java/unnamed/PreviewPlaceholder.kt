package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What a list shows while it has nothing to show: [text], muted and centred in the full width.
 * Java callers reach it through [PreviewPlaceholder.render].
 */
@Composable
fun EmptyListPlaceholder(modifier: Modifier = Modifier, text: String = "Nothing here yet") {
    // fillMaxWidth comes before padding, so the 16 dp inset lies inside the full width rather than
    // adding to it.
    Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // Keeps the colour of the surrounding content and only lowers its alpha, so the text
        // matches its surroundings but dimmer.
        Text(text, color = LocalContentColor.current.copy(alpha = ContentAlpha.medium))
    }
}
