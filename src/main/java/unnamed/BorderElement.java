/*
 * A Compose modifier element that holds a brush and two int sizes. create builds a BorderNode from
 * them, and update copies them onto an existing node. Because equals and hashCode cover all three
 * fields, an element equal to the previous one lets Compose skip update, and any change in brush,
 * width or height reaches the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.node.ModifierNodeElement;
import java.util.Objects;

public final class BorderElement extends ModifierNodeElement<Modifier.Node> {
    public final Brush color;
    public final int width;
    public final int height;

    public BorderElement(Brush brush, int width, int height) {
        this.color = brush;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int hashCode() {
        // Fields combine as (color*31 + width)*31 + height. For example, color hash 1, width 2 and
        // height 3 give (31+2)*31+3 = 1026.
        return (this.color.hashCode() * 31 + this.width) * 31 + this.height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderElement)) {
            return false;
        }
        BorderElement borderElement = (BorderElement) obj;
        if (!Objects.equals(this.color, borderElement.color)) {
            return false;
        }
        return this.width == borderElement.width && this.height == borderElement.height;
    }

    @Override
    public final Modifier.Node create() {
        return new BorderNode(this.color, this.width, this.height);
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        BorderNode node = (BorderNode) modifierNode;
        Brush brush = this.color;
        int width = this.width;
        int height = this.height;
        // The node changes only when at least one field differs. An identical element leaves the
        // brush, the dirty flag and the layout untouched.
        if (!Objects.equals(node.brush, brush) || node.width != width || node.height != height) {
            node.brush = brush;
            node.width = width;
            node.height = height;
            // The resolved brush depends on the node's current layout direction, so it is derived
            // again from the new brush before the node is marked dirty and remeasured.
            node.resolvedBrush = BrushResolver.resolve(brush, LayoutNodes.of(node).layoutDirection);
            node.dirty = true;
            LayoutNodes.of(node).requestRemeasure();
        }
    }
}
