/*
 * Draws a line chart series in Compose. LineSeries emits a layout node whose draw modifier clips
 * its content to a fraction of the width, taken from a remembered holder's progress. Inside it, a
 * full-size Canvas strokes the polyline through the points and, when both fill and shadow are
 * given, paints the area between the line and the zero baseline; drawEachItem then lays out
 * optional content for each point. Both composables track changed arguments in 3-bit slots of
 * $dirty and reuse remembered lambdas unless a captured argument changed, and each registers a
 * restart lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.skia.Path;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Holds the series composables and the static lambdas they install as draw blocks and restart
 * blocks.
 */
public abstract class LineSeriesKt {
   /**
    * Parameters whose $default bit is set fall back to defaults: modifier (bit 2) to the empty
    * Modifier; stroke, itemContent, shadow and fill (bits 4 to 32) to null; and state (bit 64) to
    * a composition local. mapper, points and positioner have no default.
    */
   public static final void LineSeries(PointMapper mapper, List points, Modifier modifier, StrokeStyle stroke, Function3 itemContent, Shadow shadow, Fill fill, LineSeriesState state, Positioner positioner, Composer $composer, int $changed, int $default) {
      Composer $composer2 = ((ComposerImpl) $composer).startRestartGroup(940995400);
      ComposerImpl composerImpl = (ComposerImpl) $composer2;
      // Collect which arguments changed since the last composition
      int $dirty = $changed;
      // Each parameter owns three bits of $dirty; for mapper these are 2, 4 and 8. If the caller
      // left the lower two bits clear, the composer compares the argument with the previous one,
      // using equals unless bit 8 requests instance comparison, and records 4 for changed or 2 for
      // unchanged.
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? composerImpl.changed(mapper) : composerImpl.changedInstance(mapper)) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         // Same scheme one slot up: points records 32 when changed and 16 when unchanged, and 64
         // selects instance comparison.
         $dirty |= (($changed & 64) == 0 ? composerImpl.changed(points) : composerImpl.changedInstance(points)) ? 32 : 16;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         // A defaulted parameter gets both low bits of its slot (128 and 256 here), so it is never
         // compared with the previous argument.
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      int strokeDefault = $default & 4;
      if (strokeDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= (($changed & 4096) == 0 ? composerImpl.changed(stroke) : composerImpl.changedInstance(stroke)) ? 2048 : 1024;
      }

      int itemContentDefault = $default & 8;
      if (itemContentDefault != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         // itemContent is always compared by instance, whatever its third bit says.
         $dirty |= composerImpl.changedInstance(itemContent) ? 16384 : 8192;
      }

      int shadowDefault = $default & 16;
      if (shadowDefault != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= (($changed & 262144) == 0 ? composerImpl.changed(shadow) : composerImpl.changedInstance(shadow)) ? 131072 : 65536;
      }

      int fillDefault = $default & 32;
      if (fillDefault != 0) {
         $dirty |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty |= (($changed & 2097152) == 0 ? composerImpl.changed(fill) : composerImpl.changedInstance(fill)) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         // state is compared only when its default bit 64 is clear; with the default in use, the
         // slot gets 4194304, the unchanged value.
         $dirty |= ($default & 64) == 0 && (($changed & 16777216) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 8388608 : 4194304;
      }

      if (($changed & 100663296) == 0) {
         $dirty |= (($changed & 134217728) == 0 ? composerImpl.changed(positioner) : composerImpl.changedInstance(positioner)) ? 67108864 : 33554432;
      }

      // 38347922 is the sum of the unchanged values 2, 16, 128, 1024, 8192, 65536, 524288, 4194304
      // and 33554432. Skipping is therefore possible only when every compared slot reads unchanged
      // and bit value 1 is clear; that bit is also passed on its own.
      boolean shouldCompose = ($dirty & 38347923) != 38347922;
      if (composerImpl.shouldExecute($dirty & 1, shouldCompose)) {
         composerImpl.startDefaults();
         // A set bit value 1 together with valid defaults means the defaults were already resolved
         // earlier, so the group is skipped.
         if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if (($default & 64) != 0) {
               // -29360129 is the complement of 29360128 = 4194304 + 8388608 + 16777216, so this
               // clears only state's slot; a state read from the composition local carries no
               // comparison result.
               $dirty &= -29360129;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = ModifierCompanion.INSTANCE;
            }

            if (strokeDefault != 0) {
               stroke = null;
            }

            if (itemContentDefault != 0) {
               itemContent = null;
            }

            if (shadowDefault != 0) {
               shadow = null;
            }

            if (fillDefault != 0) {
               fill = null;
            }

            if (($default & 64) != 0) {
               CompositionLocal localState = ColorSchemes.LocalLineSeriesState;
               state = (LineSeriesState) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), localState);
               $dirty &= -29360129;
            }
         }

         composerImpl.endDefaults();
         // An empty list ends the restart group before any node or remembered value is created,
         // which also keeps the path lambda from reading points.get(0). The restart lambda still
         // lets a later recomposition draw once points arrive.
         if (points.isEmpty()) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               final Modifier finalModifier = modifier;
               final StrokeStyle finalStroke = stroke;
               final Function3 finalItemContent = itemContent;
               final Shadow finalShadow = shadow;
               final Fill finalFill = fill;
               final LineSeriesState finalState = state;
               scope.block = (Function2<Composer, Integer, Unit>) (composer, force) -> LineSeries$lambda$17(mapper, points, finalModifier, finalStroke, finalItemContent, finalShadow, finalFill, finalState, positioner, $changed, $default, composer, force);
               return;
            }

            return;
         }

         // Remembered slots are read in a fixed order: holder, effect, draw block, measure policy
         // and path block. Adding or reordering a remember step shifts which value each read
         // receives. The holder is created once, with 0.0F.
         Object holderValue = composerImpl.rememberedValue();
         Object empty = RememberSentinel.EMPTY;
         if (holderValue == empty) {
            holderValue = SeriesHolders.create(0.0F);
            composerImpl.updateRememberedValue(holderValue);
         }

         SeriesHolder holder = (SeriesHolder) holderValue;
         Object effectKey = null;
         boolean holderChanged = composerImpl.changedInstance(holder);
         // True when state's slot already reads changed (8388608), or when the slot is uncertain
         // or marked for instance comparison and the composer sees a new instance.
         boolean stateChanged = ($dirty & 29360128 ^ 12582912) > 8388608 && composerImpl.changedInstance(state) || ($dirty & 12582912) == 8388608;
         Object effect = composerImpl.rememberedValue();
         // The effect object captures both holder and state, so a change in either rebuilds it.
         if (holderChanged | stateChanged || effect == empty) {
            effect = new LineSeriesKt$LineSeries$1$1(holder, state, null);
            composerImpl.updateRememberedValue(effect);
         }

         androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, (Function2) effect, $composer2, 0);
         boolean holderChangedForDraw = composerImpl.changedInstance(holder);
         Object drawBlock = composerImpl.rememberedValue();
         if (holderChangedForDraw || drawBlock == empty) {
            // The clip lambda captures only holder, so only a new holder instance rebuilds it.
            drawBlock = (Function1<DrawContext, Unit>) drawContext -> drawSeriesLine$lambda$6$lambda$5(holder, drawContext);
            composerImpl.updateRememberedValue(drawBlock);
         }

         Function1 drawSeriesLine$lambda$6 = (Function1) drawBlock;
         // The caller's modifier comes first, then the clipping draw node, which wraps the drawing
         // of this node's content.
         Modifier drawModifier = modifier.then(new DrawModifierNode(drawSeriesLine$lambda$6));
         Object measurePolicyValue = composerImpl.rememberedValue();
         if (measurePolicyValue == empty) {
            // The outer node's measure policy is a fixed object, remembered once.
            measurePolicyValue = EmptyMeasure.INSTANCE;
            composerImpl.updateRememberedValue(measurePolicyValue);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyValue;
         int compoundKey = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer2, drawModifier);
         Function0 factory = ComposeUiNodeOps.constructor;
         // During insertion a new node is built from the factory; otherwise the existing node is
         // reused. Either way, the Updater calls then apply measure policy, locals, key hash and
         // modifier to it.
         composerImpl.startNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Updater.set($composer2, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
         Updater.set($composer2, locals, ComposeUiNodeOps.setCompositionLocals);
         Updater.set($composer2, (Object) Integer.valueOf(compoundKey), ComposeUiNodeOps.setCompositeKeyHash);
         Updater.init($composer2, ComposeUiNodeOps.initNode);
         Updater.set($composer2, materialized, ComposeUiNodeOps.setModifier);
         Modifier canvasModifier = ModifierCompanion.INSTANCE.then(SizeModifiers.fillMaxSize);
         // The path lambda is rebuilt when any argument it captures has changed
         int positionerChanged = ($dirty & 234881024) != 67108864 && (($dirty & 134217728) == 0 || !composerImpl.changedInstance(positioner)) ? 0 : 1;
         int pointsChanged = ($dirty & 112) != 32 && (($dirty & 64) == 0 || !composerImpl.changedInstance(points)) ? 0 : 1;
         int fillChanged = ($dirty & 3670016) != 1048576 && (($dirty & 2097152) == 0 || !composerImpl.changedInstance(fill)) ? 0 : 1;
         int shadowChanged = ($dirty & 458752) != 131072 && (($dirty & 262144) == 0 || !composerImpl.changedInstance(shadow)) ? 0 : 1;
         int mapperChanged = ($dirty & 14) != 4 && (($dirty & 8) == 0 || !composerImpl.changedInstance(mapper)) ? 0 : 1;
         int strokeChanged = ($dirty & 7168) != 2048 && (($dirty & 4096) == 0 || !composerImpl.changedInstance(stroke)) ? 0 : 1;
         Object drawPathBlock = composerImpl.rememberedValue();
         // modifier, itemContent and state are left out of this test because the path lambda does
         // not capture them.
         if ((positionerChanged | pointsChanged | fillChanged | shadowChanged | mapperChanged | strokeChanged) != 0 || drawPathBlock == empty) {
            final Fill finalFill = fill;
            final Shadow finalShadow = shadow;
            final StrokeStyle finalStroke = stroke;
            drawPathBlock = (Function1<DrawScopeHelper, Unit>) drawScope -> drawSeriesPath$lambda$10$lambda$9(finalFill, finalShadow, mapper, points, positioner, finalStroke, drawScope);
            composerImpl.updateRememberedValue(drawPathBlock);
         }

         // The Canvas fills the node and runs the path lambda on each draw.
         CanvasKt.Canvas(canvasModifier, (Function1) drawPathBlock, $composer2, 6);
         // The mapper and points slots (mask 126) pass through unchanged. itemContent's slot moves
         // down 6 bits, so its changed value 16384 becomes 256, the changed value drawEachItem
         // expects for its third parameter; the default mask is 0 because itemContent is passed
         // explicitly.
         drawEachItem(mapper, points, itemContent, $composer2, $dirty & 126 | $dirty >> 6 & 896, 0);
         // Closes the node opened by startNode above.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope endScope = composerImpl.endRestartGroup();
      if (endScope != null) {
         final Modifier finalModifier = modifier;
         final StrokeStyle finalStroke = stroke;
         final Function3 finalItemContent = itemContent;
         final Shadow finalShadow = shadow;
         final Fill finalFill = fill;
         final LineSeriesState finalState = state;
         // The restart lambda calls LineSeries again with the resolved modifier, stroke,
         // itemContent, shadow, fill and state, adding bit value 1 to the original flags.
         endScope.block = (Function2<Composer, Integer, Unit>) (composer, force) -> LineSeriesWithState$lambda$19(mapper, points, finalModifier, finalStroke, finalItemContent, finalShadow, finalFill, finalState, positioner, $changed, $default, composer, force);
         return;
      }

   }

   /**
    * Lays out itemContent once for each point inside a full-size node whose measure policy is
    * built from points and mapper; with a null itemContent, only an empty replace group is
    * emitted. Its slots mirror LineSeries: mapper 2/4/8, points 16/32/64, itemContent 128/256, and
    * default bit 2 for itemContent.
    */
   public static final void drawEachItem(final PointMapper mapper, final List points, Function3 itemContent, Composer $composer, final int $changed, int $default) {
      Composer $composer2 = ((ComposerImpl) $composer).startRestartGroup(1772059842);
      ComposerImpl composerImpl = (ComposerImpl) $composer2;
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? composerImpl.changed(mapper) : composerImpl.changedInstance(mapper)) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= (($changed & 64) == 0 ? composerImpl.changed(points) : composerImpl.changedInstance(points)) ? 32 : 16;
      }

      int itemContentDefault = $default & 2;
      if (itemContentDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composerImpl.changedInstance(itemContent) ? 256 : 128;
      }

      // 146 = 2 + 16 + 128, the unchanged values of the three slots, so skipping needs all of them
      // unchanged and bit value 1 clear.
      boolean shouldCompose = ($dirty & 147) != 146;
      if (composerImpl.shouldExecute($dirty & 1, shouldCompose)) {
         if (itemContentDefault != 0) {
            itemContent = null;
         }

         if (itemContent != null) {
            // The two branches use different replace-group keys, so switching between null and
            // non-null itemContent replaces the emitted group instead of reusing it.
            composerImpl.startReplaceGroup(1991902617);
            Modifier fillModifier = ModifierCompanion.INSTANCE.then(SizeModifiers.fillMaxSize);
            int pointsChanged = ($dirty & 112) != 32 && (($dirty & 64) == 0 || !composerImpl.changedInstance(points)) ? 0 : 1;
            int mapperChanged = ($dirty & 14) != 4 && (($dirty & 8) == 0 || !composerImpl.changedInstance(mapper)) ? 0 : 1;
            Object measurePolicyValue = composerImpl.rememberedValue();
            // The measure policy is rebuilt when points or mapper changed, the two values it is
            // constructed from.
            if ((pointsChanged | mapperChanged) != 0 || measurePolicyValue == RememberSentinel.EMPTY) {
               measurePolicyValue = new LineSeriesKt$drawEachItem$1$1(points, mapper);
               composerImpl.updateRememberedValue(measurePolicyValue);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyValue;
            int compoundKey = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, fillModifier);
            Function0 factory = ComposeUiNodeOps.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            Updater.set($composer2, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set($composer2, locals, ComposeUiNodeOps.setCompositionLocals);
            Updater.set($composer2, (Object) Integer.valueOf(compoundKey), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.init($composer2, ComposeUiNodeOps.initNode);
            Updater.set($composer2, materialized, ComposeUiNodeOps.setModifier);
            composerImpl.startReplaceGroup(1194214651);
            // For an empty list, the range 0..-1 has no elements, so itemContent is never invoked.
            Iterator iterator = new IntRange(0, points.size() - 1).iterator();
            IntIterator indices;
            while ((indices = (IntIterator) iterator).hasNext()) {
               // Each call receives one point. itemContent's bits 128 and 256 shift right by 3 to
               // 16 and 32, which mask 112 keeps.
               itemContent.invoke(points.get(indices.nextInt()), $composer2, $dirty >> 3 & 112);
            }

            GroupEnd.finish(composerImpl, false, true, false);
         } else {
            composerImpl.startReplaceGroup(1992714848);
            composerImpl.end(false);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         final Function3 finalItemContent = itemContent;
         // The restart lambda calls drawEachItem again with the same arguments and bit value 1
         // added to the flags.
         scope.block = (Function2<Composer, Integer, Unit>) (composer, force) -> drawEachItem$lambda$3(mapper, points, finalItemContent, $changed, $default, composer, force);
         return;
      }

   }

   /**
    * Restart entry registered on the empty-points exit; it repeats the LineSeries call with bit
    * value 1 set.
    */
   public static final Unit LineSeries$lambda$17(PointMapper $mapper, List $points, Modifier $modifier, StrokeStyle $stroke, Function3 $itemContent, Shadow $shadow, Fill $fill, LineSeriesState $state, Positioner $positioner, int $$changed, int $$default, Composer $composer, int it) {
      LineSeries($mapper, $points, $modifier, $stroke, $itemContent, $shadow, $fill, $state, $positioner, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   /**
    * The packed size holds width in its high 32 bits and height in its low 32 bits as raw float
    * bits. The clip right edge is progress times width: with width 400 and progress 0.25, only the
    * left 100 pixels of content are drawn, at full height.
    */
   public static final Unit drawSeriesLine$lambda$6$lambda$5(SeriesHolder $holder, DrawContext $this$DrawModifierNode) {
      float width = Float.intBitsToFloat((int) ($this$DrawModifierNode.getSize() >> 32));
      float right = ((Number) $holder.progress.state.getValue()).floatValue() * width;
      float left = 0.0F;
      float top = 0.0F;
      float bottom = Float.intBitsToFloat((int) ($this$DrawModifierNode.getSize() & 4294967295L));
      int clipOp = 1;
      CanvasDrawContext drawContext = $this$DrawModifierNode.canvasScope.drawContext;
      DrawParams params = drawContext.host.params;
      long previousSize = params.size;
      // Saving before the clip and restoring in finally keeps the clip from reaching later drawing
      // even if drawContent throws; the stored size is put back as well.
      params.canvas.save();
      // Only the animated part of the width is drawn
      try {
         drawContext.transform.clipRect(left, top, right, bottom, clipOp);
         $this$DrawModifierNode.drawContent();
      } finally {
         drawContext.host.params.canvas.restore();
         drawContext.host.params.size = previousSize;
      }

      return Unit.INSTANCE;
   }

   /**
    * Rebuilds the line path on every draw from points placed by positioner within the current
    * canvas size. The area is painted with shadow's color, alpha and blend mode only when fill and
    * shadow are both non-null, and stroke draws the line when non-null. Needs at least one point,
    * which LineSeries guarantees by returning early on an empty list.
    */
   public static final Unit drawSeriesPath$lambda$10$lambda$9(Fill $fill, Shadow $shadow, PointMapper $mapper, List $points, Positioner $positioner, StrokeStyle $stroke, DrawScopeHelper $this$Canvas) {
      PathBuilder $this$drawSeriesPath_u24lambda_u2410_u24lambda_u248 = new PathBuilder(new Path());
      long size = $this$Canvas.getSize();
      // Placed offsets are packed the same way as sizes: x in the high 32 bits and y in the low 32
      // bits.
      long start = $positioner.placement.place((DataPoint) $points.get(0), size);
      float startX = Float.intBitsToFloat((int) (start >> 32));
      float startY = Float.intBitsToFloat((int) (start & 4294967295L));
      $this$drawSeriesPath_u24lambda_u2410_u24lambda_u248.prepare();
      $this$drawSeriesPath_u24lambda_u2410_u24lambda_u248.path.moveTo(startX, startY);
      $this$drawSeriesPath_u24lambda_u2410_u24lambda_u248.state = 0;
      if ($this$drawSeriesPath_u24lambda_u2410_u24lambda_u248.dirty) {
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u248.refresh();
      }

      // With a single point the loop never runs, and the path holds only the initial move.
      int index = 1;
      int lastIndex = $points.size() - 1;
      if (1 <= lastIndex) {
         while (true) {
            long offset = $positioner.placement.place((DataPoint) $points.get(index), size);
            $this$drawSeriesPath_u24lambda_u2410_u24lambda_u248.lineTo(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
            if (index == lastIndex) {
               break;
            }

            index++;
         }
      }

      if ($fill != null && $shadow != null) {
         long canvasSize = $this$Canvas.getSize();
         PathBuilder $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249 = new PathBuilder(new Path());
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.setFillType(1);
         // The area path starts as a copy of the line, so its next segment continues from the last
         // point.
         PathBuilder.addPath($this$drawSeriesPath_u24lambda_u2410_u24lambda_u249, $this$drawSeriesPath_u24lambda_u2410_u24lambda_u248);
         if (!($fill instanceof Fill)) {
            throw new NoWhenBranchMatchedException();
         }

         // Close the area along the baseline: below the last point, then below the first one
         Float firstX = ((DataPoint) CollectionsKt.first($points)).x;
         Float baseline = 0.0F;
         // Baseline x is width times the normalized x, and y is height minus height times the
         // normalized zero. For example, width 400, height 200, normalized x 0.5 and normalized
         // zero 0.25 give (200, 150).
         float firstFraction = $mapper.xScale.normalize(firstX);
         int widthBits;
         float x = Float.intBitsToFloat(widthBits = (int) (canvasSize >> 32)) * firstFraction;
         int heightBits = (int) (canvasSize & 4294967295L);
         float height = Float.intBitsToFloat(heightBits);
         float baselineFraction = $mapper.yScale.normalize(baseline);
         // Screen y grows downward, so the normalized fraction is subtracted from the full height.
         float y = height - Float.intBitsToFloat(heightBits) * baselineFraction;
         long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
         Float lastX = ((DataPoint) CollectionsKt.last($points)).x;
         Float lastBaseline = 0.0F;
         float lastFraction = $mapper.xScale.normalize(lastX);
         float x2 = Float.intBitsToFloat(widthBits) * lastFraction;
         float height2 = Float.intBitsToFloat(heightBits);
         float lastBaselineFraction = $mapper.yScale.normalize(lastBaseline);
         float y2 = height2 - Float.intBitsToFloat(heightBits) * lastBaselineFraction;
         long packed2 = (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 4294967295L;
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.lineTo(Float.intBitsToFloat((int) (packed2 >> 32)), Float.intBitsToFloat((int) (packed2 & 4294967295L)));
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
         // After both baseline corners, the outline returns to the first point as mapped by
         // mapper.mapPoint before the path is closed.
         long firstPoint = $mapper.mapPoint((DataPoint) CollectionsKt.first($points), canvasSize);
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.lineTo(Float.intBitsToFloat((int) (firstPoint >> 32)), Float.intBitsToFloat((int) (firstPoint & 4294967295L)));
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.prepare();
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.path.closePath();
         $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.state = 0;
         if ($this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.dirty) {
            $this$drawSeriesPath_u24lambda_u2410_u24lambda_u249.refresh();
         }

         // The area is painted before the stroke, so the line is drawn on top of it.
         $this$Canvas.drawPath($this$drawSeriesPath_u24lambda_u2410_u24lambda_u249, $shadow.color, $shadow.alpha, FillStyle.INSTANCE, null, $shadow.blendMode);
      }

      if ($stroke != null) {
         // The stroke width is converted to pixels with toPx before drawing.
         $this$Canvas.drawPath($this$drawSeriesPath_u24lambda_u2410_u24lambda_u248, $stroke.color, $stroke.alpha, new StrokeParams($this$Canvas.toPx($stroke.width), 0.0F, 0, 0, 14), null, $stroke.blendMode);
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry registered at the end of LineSeries; it repeats the call with bit value 1 set.
    */
   public static final Unit LineSeriesWithState$lambda$19(PointMapper $mapper, List $points, Modifier $modifier, StrokeStyle $stroke, Function3 $itemContent, Shadow $shadow, Fill $fill, LineSeriesState $state, Positioner $positioner, int $$changed, int $$default, Composer $composer, int it) {
      LineSeries($mapper, $points, $modifier, $stroke, $itemContent, $shadow, $fill, $state, $positioner, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for drawEachItem, repeating the call with bit value 1 set.
    */
   public static final Unit drawEachItem$lambda$3(PointMapper $mapper, List $points, Function3 $itemContent, int $$changed, int $$default, Composer $composer, int it) {
      drawEachItem($mapper, $points, $itemContent, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
