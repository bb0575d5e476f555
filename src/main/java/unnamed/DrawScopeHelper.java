/*
 * Describes a drawing surface whose shared draw context holds density, layout direction, canvas,
 * size and layer, along with primitive calls for rects, ovals, circles, arcs, paths, outlines and
 * lines. The static helpers fill in defaults for arguments flagged in a bit mask, then forward to
 * the matching primitive. Several of them default the size through remainingSize, which subtracts
 * packed float pairs. drawWithLayer records into a graphics layer, and drawWithParamsOf
 * temporarily swaps the layer's parameters into this scope's context while the block runs.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface DrawScopeHelper extends Density {

    // Runs the block on this scope with the layer scope's draw parameters, then restores its own.
    static Unit drawWithParamsOf(DrawScopeHelper drawScopeHelper, Function1 block, DrawScopeHelper layerScope) {
        // The layer scope's five values are read first, then this scope's own, so the originals
        // can be written back once the block is done.
        Density density = layerScope.getDrawContext().state.params.density;
        LayoutDirection layoutDirection = layerScope.getDrawContext().state.params.layoutDirection;
        Canvas canvas = layerScope.getDrawContext().state.params.canvas;
        long size = layerScope.getDrawContext().state.params.size;
        GraphicsLayer layer = layerScope.getDrawContext().layer;
        Density previousDensity = drawScopeHelper.getDrawContext().state.params.density;
        LayoutDirection previousLayoutDirection = drawScopeHelper.getDrawContext().state.params.layoutDirection;
        Canvas previousCanvas = drawScopeHelper.getDrawContext().state.params.canvas;
        long previousSize = drawScopeHelper.getDrawContext().state.params.size;
        GraphicsLayer previousLayer = drawScopeHelper.getDrawContext().layer;
        // Writing into this scope's own context lets the block, which is still invoked on
        // drawScopeHelper, draw onto the layer's canvas at the layer's size and density.
        DrawContext context = drawScopeHelper.getDrawContext();
        DrawParams params = context.state.params;
        params.density = density;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = size;
        context.layer = layer;
        // The save and restore bracket the block on the layer canvas, so any transform or clip it
        // applies is undone.
        canvas.save();
        try {
            block.invoke(drawScopeHelper);
        } finally {
            // Both restores sit in finally, so an exception from block still leaves the canvas and
            // this scope's parameters as they were before.
            canvas.restore();
            DrawContext restored = drawScopeHelper.getDrawContext();
            DrawParams restoredParams = restored.state.params;
            restoredParams.density = previousDensity;
            restoredParams.layoutDirection = previousLayoutDirection;
            restoredParams.canvas = previousCanvas;
            restoredParams.size = previousSize;
            restored.layer = previousLayer;
        }
        return Unit.INSTANCE;
    }

    /**
     * Bits of mask mark arguments to replace. Bit 2 puts topLeft at the origin (0L packs two zero
     * floats), bit 4 sizes the rect to the rest of the draw area, and bit 0x40 picks blend mode 3.
     * Alpha is always 1.
     */
    static void drawRect$default(DrawScopeHelper drawScopeHelper, long color, long topLeft, long size, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            // Computed after topLeft may have been defaulted, so with both bits set the size is
            // the full draw area.
            size = remainingSize(drawScopeHelper.getSize(), topLeft);
        }
        float alpha = 1.0F;
        if ((mask & 0x40) != 0) {
            blendMode = 3;
        }
        drawScopeHelper.drawRect(color, topLeft, size, alpha, blendMode);
    }

    /**
     * Bit 2 puts topLeft at the origin, and the rounded rect is drawn at alpha 1.
     */
    static void drawRoundRect$default(DrawScopeHelper drawScopeHelper, long color, long topLeft, long size, long distance, DrawStyle drawStyle, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        drawScopeHelper.drawRoundRect(color, topLeft, size, distance, drawStyle, 1.0F);
    }

    /**
     * Bit 4 centres the circle on the current draw area, and bit 0x10 makes it filled instead of
     * using the given style.
     */
    static void drawCircle$default(DrawScopeHelper drawScopeHelper, long color, float radius, long center, DrawStyle style, int mask) {
        if ((mask & 4) != 0) {
            center = drawScopeHelper.getCenter();
        }
        if ((mask & 0x10) != 0) {
            style = FillStyle.INSTANCE;
        }
        drawScopeHelper.drawCircle(color, radius, center, style);
    }

    // Both values pack two floats (high and low 32 bits); subtracts them component-wise.
    static long remainingSize(long size, long offset) {
        // The high 32 bits hold width and the low 32 bits hold height; for example, size 100 by 50
        // minus offset 10 by 20 gives 90 by 30.
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The height bits are masked to 32 bits before the OR, so sign extension of the int cannot
        // overwrite the width in the high half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * The color filter is always null here, and bit 0x100 picks blend mode 3.
     */
    static void drawPaintOval$default(DrawScopeHelper drawScopeHelper, PaintSource paint, long topLeft, long size, float alpha, float angle, int blendMode, int mask) {
        ColorFilter colorFilter = null;
        if ((mask & 0x100) != 0) {
            blendMode = 3;
        }
        drawScopeHelper.drawPaintOval(paint, topLeft, size, alpha, angle, colorFilter, blendMode);
    }

    /**
     * Bit 0x10 picks blend mode 3, and the other arguments pass through unchanged.
     */
    static void drawOval$default(DrawScopeHelper drawScopeHelper, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        if ((mask & 0x10) != 0) {
            blendMode = 3;
        }
        drawScopeHelper.drawOval(color, topLeft, size, alpha, blendMode);
    }

    default long getCenter() {
        // Read from the shared draw context on every call, so it follows any parameter swap done
        // by drawWithParamsOf.
        return Geometry.getCenter(getDrawContext().state.params.size);
    }

    default long getSize() {
        return getDrawContext().state.params.size;
    }

    LayoutDirection getLayoutDirection();

    /**
     * The context whose state.params supply the density, direction, canvas and size read by
     * getSize, getCenter and drawWithParamsOf.
     */
    DrawContext getDrawContext();

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long distance, DrawStyle drawStyle, float alpha);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle drawStyle);

    void drawOval(long color, long topLeft, long size, float alpha, int blendMode);

    static void drawPaint$default(DrawScopeHelper drawScopeHelper, PaintSource paint, long topLeft, long size, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int mask) {
        // The blend mode starts at 0 and becomes 3 only when bit 0x40 is set. Bits 2 to 0x20
        // default topLeft, size, alpha, style and filter, in that order.
        int blendMode = 0;
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remainingSize(drawScopeHelper.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0F;
        }
        if ((mask & 0x10) != 0) {
            drawStyle = FillStyle.INSTANCE;
        }
        if ((mask & 0x20) != 0) {
            colorFilter = null;
        }
        if ((mask & 0x40) != 0) {
            blendMode = 3;
        }
        drawScopeHelper.drawPaint(paint, topLeft, size, alpha, drawStyle, colorFilter, blendMode);
    }

    static void drawOutline$default(DrawScopeHelper drawScopeHelper, Shape outline, long topLeft, long size, float alpha, ColorFilter colorFilter, int blendMode, int mask) {
        // The color is always passed as 0L. Bit 0x20 sets alpha to 1, and bit 0x200 picks blend
        // mode 3.
        long color = 0L;
        if ((mask & 0x10) != 0) {
            // With bit 0x10 set, size is what is left of the draw area after topLeft.
            size = remainingSize(drawScopeHelper.getSize(), topLeft);
        }
        if ((mask & 0x20) != 0) {
            alpha = 1.0F;
        }
        if ((mask & 0x200) != 0) {
            blendMode = 3;
        }
        drawScopeHelper.drawOutline(outline, color, topLeft, size, alpha, colorFilter, blendMode);
    }

    static void drawPaintRect$default(DrawScopeHelper drawScopeHelper, PaintSource paint, long topLeft, long size, long distance, float alpha, StrokeStyle stroke, ColorFilter colorFilter, int mask) {
        // The stroke is the draw style unless bit 0x20 switches to fill. The blend mode is 0
        // unless bit 0x80 picks 3, and the distance is passed as given.
        DrawStyle drawStyle = stroke;
        int blendMode = 0;
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remainingSize(drawScopeHelper.getSize(), topLeft);
        }
        if ((mask & 0x10) != 0) {
            alpha = 1.0F;
        }
        if ((mask & 0x20) != 0) {
            drawStyle = FillStyle.INSTANCE;
        }
        if ((mask & 0x40) != 0) {
            colorFilter = null;
        }
        if ((mask & 0x80) != 0) {
            blendMode = 3;
        }
        drawScopeHelper.drawPaintRect(paint, topLeft, size, distance, alpha, drawStyle, colorFilter, blendMode);
    }

    static void drawPath$default(DrawScopeHelper drawScopeHelper, Path path, long color, StrokeStyle stroke, int mask) {
        // Bit 8 replaces the stroke with fill, and the path is drawn at alpha 1.
        DrawStyle drawStyle = stroke;
        float alpha = 1.0F;
        if ((mask & 8) != 0) {
            drawStyle = FillStyle.INSTANCE;
        }
        drawScopeHelper.drawPath(path, color, alpha, drawStyle);
    }

    static void drawPathWithPaint$default(DrawScopeHelper drawScopeHelper, Path path, PaintSource paint, float alpha, StrokeStyle stroke, ColorFilter colorFilter, int mask) {
        // Bits 4, 8, 0x10 and 0x20 default alpha to 1, the style to fill, the filter to null and
        // the blend mode to 3; otherwise the blend mode is 0.
        DrawStyle drawStyle = stroke;
        int blendMode = 0;
        if ((mask & 4) != 0) {
            alpha = 1.0F;
        }
        if ((mask & 8) != 0) {
            drawStyle = FillStyle.INSTANCE;
        }
        if ((mask & 0x10) != 0) {
            colorFilter = null;
        }
        if ((mask & 0x20) != 0) {
            blendMode = 3;
        }
        drawScopeHelper.drawPathWithPaint(path, paint, alpha, drawStyle, colorFilter, blendMode);
    }

    void drawPaint(PaintSource paint, long topLeft, long size, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    void drawPaintRect(PaintSource paint, long topLeft, long size, long distance, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    void drawPathWithPaint(Path path, PaintSource paint, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    void drawOutline(Shape outline, long color, long topLeft, long size, float alpha, ColorFilter colorFilter, int blendMode);

    void drawPath(Path path, long color, float alpha, DrawStyle drawStyle);

    void drawPaintOval(PaintSource paint, long topLeft, long size, float alpha, float angle, ColorFilter colorFilter, int blendMode);

    default void drawWithLayer(long size, GraphicsLayer graphicsLayer, Function1 block) {
        // The recording uses this scope's layout direction, and the recorder calls back with its
        // own scope, whose parameters drawWithParamsOf applies around block.
        graphicsLayer.record(this, getLayoutDirection(), size, (Function1<DrawScopeHelper, Unit>) layerScope -> drawWithParamsOf(this, block, layerScope));
    }

    // The grid's line call: bit 0x10 of mask leaves the alpha at 1 and the blend mode at 3.
    static void drawLine(DrawScopeHelper drawScopeHelper, long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, int mask) {
        drawScopeHelper.drawLine(color, start, end, strokeWidth, cap, pathEffect, 1.0F, 3);
    }

    void drawLine(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, int blendMode);

    void drawPath(PathBuilder path, long color, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    /** A width in dp, in pixels. */
    float toPx(float dp);
}
