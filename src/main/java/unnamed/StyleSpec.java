/*
 * Immutable value of fourteen fields: a label, an item list, flags, optional fill and stroke
 * Brushes, and numeric radius, width, opacity, grid, offset and scale values. equals compares
 * every field and hashCode folds every field into one int, so equal specs share a hash.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StyleSpec extends StyleBase {
   public final String label;
   public final List items;
   public final int flags;
   public final Brush fillBrush;
   public final float cornerRadius;
   public final Brush strokeBrush;
   public final float strokeWidth;
   public final float opacity;
   public final int columns;
   public final int rows;
   public final float offsetX;
   public final float offsetY;
   public final float scaleX;
   public final float scaleY;

   public StyleSpec(String label, List items, int flags, Brush fillBrush, float cornerRadius, Brush strokeBrush, float strokeWidth, float opacity, int columns, int rows, float offsetX, float offsetY, float scaleX, float scaleY) {
      this.label = label;
      // The list reference is stored as given; equals and hashCode call into it and into label, so
      // neither may be null.
      this.items = items;
      this.flags = flags;
      this.fillBrush = fillBrush;
      this.cornerRadius = cornerRadius;
      this.strokeBrush = strokeBrush;
      this.strokeWidth = strokeWidth;
      this.opacity = opacity;
      this.columns = columns;
      this.rows = rows;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && StyleSpec.class == o.getClass()) {
         StyleSpec other = (StyleSpec)o;
         if (!this.label.equals(other.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fillBrush, other.fillBrush)) {
            return false;
         } else if (this.cornerRadius != other.cornerRadius) {
            return false;
         } else if (!Intrinsics.areEqual(this.strokeBrush, other.strokeBrush)) {
            return false;
         } else if (this.strokeWidth != other.strokeWidth) {
            return false;
         } else if (this.opacity != other.opacity) {
            return false;
         } else if (this.columns != other.columns) {
            return false;
         } else if (this.rows != other.rows) {
            return false;
         } else if (this.offsetX != other.offsetX) {
            return false;
         } else if (this.offsetY != other.offsetY) {
            return false;
         } else if (this.scaleX != other.scaleX) {
            return false;
         } else if (this.scaleY != other.scaleY) {
            return false;
         } else if (this.flags != other.flags) {
            return false;
         } else {
            // Items are compared last, through the list's own equals.
            return this.items.equals(other.items);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = ListHashing.combine(this.label.hashCode() * 31, 31, this.items);
      Brush fill = this.fillBrush;
      // A null brush contributes 0, so a spec without fill hashes as if the fill hash were zero.
      int fillHash = fill != null ? fill.hashCode() : 0;
      int hash1 = FloatHashing.combine((hash + fillHash) * 31, 31, this.cornerRadius);
      Brush stroke = this.strokeBrush;
      int strokeHash = stroke != null ? stroke.hashCode() : 0;
      int hash2 = FloatHashing.combine(FloatHashing.combine((hash1 + strokeHash) * 31, 31, this.strokeWidth), 31, this.opacity);
      // IntHashing.combine takes the value first and the running hash second, unlike
      // FloatHashing.combine, which takes the running hash first.
      int hash3 = IntHashing.combine(this.columns, hash2, 31);
      int hash4 = FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(IntHashing.combine(this.rows, hash3, 31), 31, this.offsetX), 31, this.offsetY), 31, this.scaleX), 31, this.scaleY);
      // flags are added without a final multiply, so flags 1 and 2 give hashes that differ by
      // exactly 1.
      return Integer.hashCode(this.flags) + hash4;
   }
}
