package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The program's icon: draws [vector] in its own colours unless a [tint] is given.
 * Java callers reach it through [IconComposables.icon].
 */
@Composable
@JvmName("VectorIcon")
fun VectorIcon(
    vector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = Color.Unspecified,
) = Icon(vector, contentDescription, modifier, tint)
