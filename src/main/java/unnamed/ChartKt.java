/*
 * Builds a two-axis chart in Jetpack Compose. drawChart resolves default arguments and remembers a
 * measure function for a subcompose layout. That function, layoutChart, runs on each measure pass:
 * it subcomposes the axis titles, both axes, the chart body, the grid and one slot per axis label,
 * then hands them to ChartLayoutResult for placement. Titles are subcomposed first because their
 * intrinsic sizes set the axis lengths. drawGridLines remembers a Canvas draw lambda that paints
 * major and minor tick lines, with each of the four styles optional. drawChart and drawGridLines
 * read per-argument change bits to skip work and register restart lambdas that run them again with
 * bit 0 set.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class ChartKt {

    // Bits of changed/changed1 mark which arguments changed and which take their defaults.
    public static final void drawChart(SeriesData series1, SeriesData series2, AxisSpec xAxis, AxisSpec yAxis, Modifier modifier, GridSpec grid, ChartState state, Function2 content, Function3 overlay, Composer composer, int changed, int changed1) {
        // Each parameter owns three bits of changed, starting at bit 1: series1 uses bits 1–3,
        // series2 bits 4–6, and so on up to overlay at bits 25–27. Bit 0 forces execution. Within
        // a group, the two low bits read 1 for same, 2 for different and 3 for static, and the
        // third bit asks for an identity comparison. Bit i of changed1 marks parameter i as
        // defaulted.
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(581870151);
        ComposerImpl composerImpl = (ComposerImpl) restartComposer;
        int dirty;
        int flag;
        // The composer compares series1 only when the caller left its bits at zero (uncertain). It
        // uses changedInstance if bit 8 is set and changed otherwise. The result is 4 (different)
        // or 2 (same) in series1's group.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0 ? composerImpl.changed(series1) : composerImpl.changedInstance(series1)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }

        // The same pattern repeats for each parameter, shifted left by three bits each time.
        if ((changed & 0x30) == 0) {
            if ((changed & 0x40) == 0 ? composerImpl.changed(series2) : composerImpl.changedInstance(series2)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }

        if ((changed & 0x180) == 0) {
            if ((changed & 0x200) == 0 ? composerImpl.changed(xAxis) : composerImpl.changedInstance(xAxis)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }

        if ((changed & 0xc00) == 0) {
            if ((changed & 0x1000) == 0 ? composerImpl.changed(yAxis) : composerImpl.changedInstance(yAxis)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }

        int modifierDefault = changed1 & 0x10;
        // A defaulted modifier is marked static (0x6000), so it is never compared and never counts
        // as changed.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            if (composerImpl.changed(modifier)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        if ((changed & 0x30000) == 0) {
            // A defaulted grid is recorded as same (65536) without any comparison, because its
            // real value is only computed in the defaults block below.
            if ((changed1 & 0x20) == 0 && ((changed & 0x40000) == 0 ? composerImpl.changed(grid) : composerImpl.changedInstance(grid))) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        int stateDefault = changed1 & 0x40;
        if (stateDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            if (composerImpl.changed(state)) {
                flag = 0x100000;
            } else {
                flag = 0x80000;
            }
            dirty |= flag;
        }
        int contentDefault = changed1 & 0x80;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            if (composerImpl.changedInstance(content)) {
                flag = 0x800000;
            } else {
                flag = 0x400000;
            }
            dirty |= flag;
        }
        if ((changed & 0x6000000) == 0) {
            if (composerImpl.changedInstance(overlay)) {
                flag = 67108864;
            } else {
                flag = 33554432;
            }
            dirty |= flag;
        }
        boolean execute = true;
        // 0x2492493 keeps bit 0 and the low bit of each of the nine groups. The result equals
        // 0x2492492 only when bit 0 is clear and every parameter reads same (1) or static (3).
        // Example: if series1 is different, its group holds 2, whose low bit is 0, so the test
        // fails and the body runs.
        if ((dirty & 0x2492493) == 0x2492492) {
            execute = false;
        }
        if (composerImpl.shouldExecute(dirty & 1, execute)) {
            composerImpl.startDefaults();
            // On a forced rerun with valid defaults, the defaults computed earlier are kept and
            // the default expressions are skipped. The grid group is still cleared, so the later
            // check compares the stored grid by instance.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((changed1 & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((changed1 & 0x20) != 0) {
                    // The default grid comes from ChartTheme in the localTheme composition local.
                    // majorGridLine serves both the X and Y majors, and minorGridLine serves both
                    // minors.
                    CompositionLocal localTheme = ColorSchemes.localTheme;
                    StrokeStyle majorX = ((ChartTheme) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), localTheme)).majorGridLine;
                    StrokeStyle minorX = ((ChartTheme) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), localTheme)).minorGridLine;
                    StrokeStyle majorY = ((ChartTheme) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), localTheme)).majorGridLine;
                    StrokeStyle minorY = ((ChartTheme) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), localTheme)).minorGridLine;
                    // The non-short-circuit | makes all four changed() calls run every time, so
                    // the slot reads stay in the same sequence on every composition.
                    boolean gridChanged = composerImpl.changed(majorX) | composerImpl.changed(minorX) | composerImpl.changed(majorY) | composerImpl.changed(minorY);
                    Object rememberedGrid = composerImpl.rememberedValue();
                    // A new GridSpec is built only when a stroke style changed or nothing is
                    // remembered yet. Recompositions under the same theme reuse one instance.
                    if (gridChanged || rememberedGrid == RememberSentinel.EMPTY) {
                        rememberedGrid = new GridSpec(majorX, minorX, majorY, minorY);
                        composerImpl.updateRememberedValue(rememberedGrid);
                    }
                    grid = (GridSpec) rememberedGrid;
                    // Clearing the grid group to 0 (uncertain) makes the invalid check below fall
                    // back to changedInstance(grid), since a computed default carries no
                    // caller-supplied bits.
                    dirty &= ~0x70000;
                }
                if (stateDefault != 0) {
                    // A defaulted state is a new ChartState on every pass through this branch; it
                    // is not remembered.
                    state = new ChartState();
                }
                if (contentDefault != 0) {
                    content = null;
                }
            }
            composerImpl.endDefaults();

            // A parameter invalidates the remembered measure function when its group reads
            // different, or when its identity bit is set and the composer reports a new instance.
            // Example: xAxis marked different has group bits 0b010, so dirty & 0x380 gives 256 and
            // invalid becomes true.
            boolean invalid = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(xAxis);
            invalid |= (dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composerImpl.changedInstance(yAxis);
            invalid |= (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(series1);
            invalid |= (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(series2);
            // state, content and overlay count only when marked different with the identity bit
            // clear; changedInstance is not consulted for them here.
            invalid |= (dirty & 0x380000) == 1048576;
            invalid |= (dirty & 0x1c00000) == 8388608;
            invalid |= (dirty & 0xe000000) == 67108864;
            // Grid cases: a group cleared to 0 gives 0x30000, which is above 0x20000, so
            // changedInstance decides. Same (0x10000) gives 0x20000, which is not above, and fails
            // the second test. Different (0x20000) passes the second test. Static (0x30000) gives
            // 0, so it is never invalid.
            invalid |= ((dirty & 0x70000) ^ 0x30000) > 131072 && composerImpl.changedInstance(grid) || (dirty & 0x30000) == 131072;

            Object o = composerImpl.rememberedValue();
            // The measure function is rebuilt only when a captured input is invalid or no value is
            // remembered yet. Otherwise the subcompose layout receives the same function object.
            if (invalid || o == RememberSentinel.EMPTY) {
                final ChartState finalState = state;
                final Function2 finalContent = content;
                final GridSpec finalGridSpec = grid;
                // The function reads state, content and grid through final copies, because those
                // parameters may have been reassigned by the defaults block above.
                o = (Function2<SubcomposeMeasureScope, Constraints, ChartResult>) (measureScope, constraints) -> layoutChart(series1, xAxis, series2, yAxis, finalState, finalContent, overlay, finalGridSpec, measureScope, constraints);
                composerImpl.updateRememberedValue(o);
            }
            // dirty >> 12 & 0xe moves modifier's group (bits 13–15) down to bits 1–3, which is the
            // first argument's slot for subcomposeLayout. Example: a defaulted 0x6000 becomes 6
            // (static).
            SubcomposeLayouts.subcomposeLayout(modifier, (Function2) o, dirty >> 12 & 0xe, restartComposer, 0);
        } else {
            // Nothing changed and no rerun was forced, so the stored content of the group is
            // skipped.
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        // When a restart scope is returned, its block calls the restart overload with the resolved
        // modifier, grid, state and content. It passes the original changed and changed1 bits.
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            final GridSpec grid2 = grid;
            final ChartState chartState2 = state;
            final Function2 function2 = content;
            endRestartGroup.block = (Function2<Composer, Integer, Unit>) ((scopeComposer, force) -> drawChart(series1, series2, xAxis, yAxis, modifier2, grid2, chartState2, function2, overlay, changed, changed1, scopeComposer, force));
            return;
        }
    }

    /**
     * Subcomposes one slot per value of the axis's AxisValues. Keys are the name, a space and the
     * index, such as "xAxisLabels 0" and "xAxisLabels 1", so the two axes never share a key and a
     * position keeps its key between passes. One LabelFormatter built from those values is shared
     * by every label. The per-slot measurable lists are flattened in order, so a label that emits
     * several nodes contributes all of them.
     */
    public static final ArrayList createAxisLabels(SubcomposeMeasureScope scope, String name, AxisLayout axis, AxisSpec spec) {
        AxisValues axisValues = axis.axisValues;
        LabelFormatter labelFormatter = new LabelFormatter(axisValues);
        List values = axisValues.values;

        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        int index = 0;
        for (Object value : values) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow. In that case an ArithmeticException is
            // thrown instead of reusing keys.
            if (index >= 0) {
                String key = name + " " + index;
                Function2 labelContent = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawAxisLabelItem(spec, labelFormatter, value, slotComposer, slotChanged);
                labels.add(scope.subcompose(key, new ComposableLambda(-1267560222, true, labelContent)));
                index = nextIndex;
                continue;
            }
            throw new ArithmeticException("Index overflow has happened.");
        }
        return (ArrayList) CollectionsKt.flatten((Iterable) labels);
    }

    /**
     * Canvas composable with six parameters that use the same three-bit change encoding as
     * drawChart. Bits 4, 8, 0x10 and 0x20 of changed1 mark the four stroke styles as defaulted. A
     * defaulted style becomes null, and its set of lines is then not drawn.
     */
    public static final void drawGridLines(AxisLines xAxisLines, AxisLines yAxisLines, StrokeStyle majorXGrid, StrokeStyle minorXGrid, StrokeStyle majorYGrid, StrokeStyle minorYGrid, Composer composer, int changed, int changed1) {
        int dirty, changedBits;

        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-971738449);
        ComposerImpl composerImpl = (ComposerImpl) restartComposer;
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0 ? composerImpl.changed(xAxisLines) : composerImpl.changedInstance(xAxisLines)) {
                changedBits = 4;
            } else {
                changedBits = 2;
            }
            dirty = changed | changedBits;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            if ((changed & 0x40) == 0 ? composerImpl.changed(yAxisLines) : composerImpl.changedInstance(yAxisLines)) {
                changedBits = 32;
            } else {
                changedBits = 16;
            }
            dirty |= changedBits;
        }
        int majorXDefault = changed1 & 4;
        // A defaulted style is marked static (0x180), so it never forces a redraw on its own; the
        // same holds for the other three styles below.
        if (majorXDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            if ((changed & 0x200) == 0 ? composerImpl.changed(majorXGrid) : composerImpl.changedInstance(majorXGrid)) {
                changedBits = 0x100;
            } else {
                changedBits = 128;
            }
            dirty |= changedBits;
        }
        int minorXDefault = changed1 & 8;
        if (minorXDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            if ((changed & 0x1000) == 0 ? composerImpl.changed(minorXGrid) : composerImpl.changedInstance(minorXGrid)) {
                changedBits = 0x800;
            } else {
                changedBits = 1024;
            }
            dirty |= changedBits;
        }
        int majorYDefault = changed1 & 0x10;
        if (majorYDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            if ((changed & 0x8000) == 0 ? composerImpl.changed(majorYGrid) : composerImpl.changedInstance(majorYGrid)) {
                changedBits = 0x4000;
            } else {
                changedBits = 8192;
            }
            dirty |= changedBits;
        }
        int minorYDefault = changed1 & 0x20;
        if (minorYDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            if ((changed & 0x40000) == 0 ? composerImpl.changed(minorYGrid) : composerImpl.changedInstance(minorYGrid)) {
                changedBits = 0x20000;
            } else {
                changedBits = 0x10000;
            }
            dirty |= changedBits;
        }

        boolean execute = true;
        // 0x12493 covers bit 0 and the low bit of all six groups. Equality with 0x12492 means
        // every input reads same or static and no rerun was forced, so the Canvas is skipped.
        if ((dirty & 0x12493) == 0x12492) {
            execute = false;
        }
        if (composerImpl.shouldExecute(dirty & 1, execute)) {
            if (majorXDefault != 0) {
                majorXGrid = null;
            }
            if (minorXDefault != 0) {
                minorXGrid = null;
            }
            if (majorYDefault != 0) {
                majorYGrid = null;
            }
            if (minorYDefault != 0) {
                minorYGrid = null;
            }
            Modifier modifier = ModifierCompanion.INSTANCE.then(GridSpecKt.gridModifier);

            // The draw lambda is rebuilt when any of the six inputs is marked different, or when
            // its identity bit is set and it is a new instance. Otherwise Canvas receives the same
            // lambda object.
            boolean invalid = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(xAxisLines);
            invalid |= (dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composerImpl.changedInstance(majorYGrid);
            invalid |= (dirty & 0x70000) == 131072 || (dirty & 0x40000) != 0 && composerImpl.changedInstance(minorYGrid);
            invalid |= (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(yAxisLines);
            invalid |= (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(majorXGrid);
            invalid |= (dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composerImpl.changedInstance(minorXGrid);

            Object paint = composerImpl.rememberedValue();
            if (invalid || paint == RememberSentinel.EMPTY) {
                final StrokeStyle strokeStyle2 = majorYGrid;
                final StrokeStyle strokeStyle6 = minorYGrid;
                final StrokeStyle strokeStyle = majorXGrid;
                final StrokeStyle strokeStyle5 = minorXGrid;
                // The x-axis lines are paired with majorYGrid and minorYGrid, and the y-axis lines
                // with majorXGrid and minorXGrid. In drawGridAndAxisLines the first pair goes to
                // drawHorizontalGridLines.
                composerImpl.updateRememberedValue(paint = (Function1<DrawScopeHelper, Unit>) drawScope -> drawGridAndAxisLines(xAxisLines, strokeStyle2, strokeStyle6, yAxisLines, strokeStyle, strokeStyle5, drawScope));
            }
            // 6 marks modifier as static in Canvas's first change group.
            CanvasKt.Canvas(modifier, (Function1) paint, restartComposer, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final StrokeStyle majorX = majorXGrid;
            final StrokeStyle minorX = minorXGrid;
            final StrokeStyle majorY = majorYGrid;
            final StrokeStyle minorY = minorYGrid;
            endRestartGroup.block = (Function2<Composer, Integer, Unit>) ((scopeComposer, force) -> drawGridLines(xAxisLines, yAxisLines, majorX, minorX, majorY, minorY, changed, changed1, scopeComposer, force));
            return;
        }
    }

    // Offsets pack x into the high and y into the low 32 bits.
    public static final void drawHorizontalGridLines(DrawScopeHelper drawScope, List yValues, float chartHeight, StrokeStyle style) {
        // A null style draws nothing. Each value times chartHeight becomes the high (x) half of
        // both end points, so each line is vertical. It runs from y 0 to the y given by the low
        // half of getSize(). Example: value 0.25 with chartHeight 400 gives x 100, drawn from
        // (100, 0) down to the full y extent.
        if (style != null) {
            Iterator it = yValues.iterator();
            while (it.hasNext()) {
                float y = ((Number) it.next()).floatValue() * chartHeight;
                long start = (((long) Float.floatToRawIntBits(0.0f)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(y)) << 32);
                // The low 32 bits of getSize(), read back as a float, give the end point's y.
                float floatFromBits2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
                long end = (((long) Float.floatToRawIntBits(floatFromBits2)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(y)) << 32);

                DrawScopeHelper.drawLine(
                        drawScope,
                        style.color,
                        start,
                        end,
                        drawScope.toPx(style.width),
                        style.cap,
                        style.pathEffect,
                        16
                );
            }
        }
    }

    /**
     * A null style draws nothing. Values are flipped to chartHeight − value × chartHeight, so 0
     * lands at chartHeight and 1 at 0. Example: value 0.25 with chartHeight 400 gives 300. That
     * coordinate is the low (y) half of both points, so each line is horizontal, from x 0 to the
     * high half of getSize().
     */
    public static final void drawVerticalGridLines(DrawScopeHelper drawScope, List xValues, float chartHeight, StrokeStyle style) {
        if (style != null) {
            Iterator it = xValues.iterator();
            while (it.hasNext()) {
                float y = chartHeight - ((Number) it.next()).floatValue() * chartHeight;
                long start = (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
                float floatFromBits2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                long end = (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(floatFromBits2)) << 32);

                DrawScopeHelper.drawLine(
                        drawScope,
                        style.color,
                        start,
                        end,
                        drawScope.toPx(style.width),
                        style.cap,
                        style.pathEffect,
                        16
                );
            }
        }
    }

    /**
     * Slot content for the x-axis title. It builds a box node with top-start alignment and
     * propagateMinConstraints false, modified by GridSpecKt.xTitleModifier, and emits spec.title
     * into it.
     */
    public static final Unit drawXAxisTitle(AxisSpec spec, Composer composer, int changed) {
        boolean shouldRun = false;
        // (changed & 3) == 2 means bit 0 (force) is clear and bit 1 is set. Only that pattern lets
        // the body be skipped; any other runs it.
        if ((changed & 3) != 2) {
            shouldRun = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            Modifier modifier = ModifierCompanion.INSTANCE.then(GridSpecKt.xTitleModifier);

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();

            Function0 nodeFactory = ComposeUiNodeOps.constructor;

            composerImpl.startNode();

            // On first composition (inserting) a node is created from the ComposeUiNode
            // constructor; later passes reuse the existing node.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // The measure policy, composition locals, key hash, init step and modifier are applied
            // in this order after the node is opened.
            Updater.set(composer, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);

            Updater.set(composer, compositionLocalMap, ComposeUiNodeOps.setCompositionLocals);

            Updater.set(composer, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);

            Updater.init(composer, ComposeUiNodeOps.initNode);

            Updater.set(composer, materialized, ComposeUiNodeOps.setModifier);

            SlotContent.emit(0, spec.title, composer, composerImpl, true);

        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same node structure as drawXAxisTitle, but using GridSpecKt.yTitleModifier.
     */
    public static final Unit drawYAxisTitle(AxisSpec spec, Composer composer, int changed) {
        boolean shouldRun = false;
        if ((changed & 3) != 2) {
            shouldRun = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            Modifier modifier = ModifierCompanion.INSTANCE.then(GridSpecKt.yTitleModifier);

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();

            Function0 nodeFactory = ComposeUiNodeOps.constructor;

            composerImpl.startNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Updater.set(composer, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);

            Updater.set(composer, compositionLocalMap, ComposeUiNodeOps.setCompositionLocals);

            Updater.set(composer, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);

            Updater.init(composer, ComposeUiNodeOps.initNode);

            Updater.set(composer, materialized, ComposeUiNodeOps.setModifier);

            SlotContent.emit(0, spec.title, composer, composerImpl, true);

        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot content for an axis: runs AxisKt.drawAxis on the computed AxisLayout unless the
     * lambda's bits allow a skip.
     */
    public static final Unit drawXAxis(AxisLayout axisLayout, Composer composer, int changed) {
        boolean shouldRun = false;
        if ((changed & 3) != 2) {
            shouldRun = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            AxisKt.drawAxis(axisLayout, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as drawXAxis; the two differ only in the AxisLayout passed in.
     */
    public static final Unit drawYAxis(AxisLayout axisLayout, Composer composer, int changed) {
        boolean shouldRun = false;
        if ((changed & 3) != 2) {
            shouldRun = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            AxisKt.drawAxis(axisLayout, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chart-body slot: a rectangle-clipped box with pointer input tied to both series and content.
     * Its only child content is overlay, invoked with a ChartScopeImpl over the two series.
     */
    public static final Unit drawChartContent(ChartState state, SeriesData seriesData1, SeriesData seriesData2, Function2 content, AxisLayout axisLayout1, AxisLayout axisLayout2, Function3 overlay, Composer composer, int changed) {
        boolean shouldRun = false;
        if ((changed & 3) != 2) {
            shouldRun = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            // Throws NullPointerException if state is null, before any node is emitted.
            state.getClass();
            // The replace group is opened and closed immediately, which leaves an empty group in
            // the slot table.
            composerImpl.startReplaceGroup(1293810549);
            composerImpl.end(false);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier clipped = ClipKt.clip(companion, RectangleShapeKt.getRectangleShape()).then(companion);

            // The same three values, both series and content, go into the key array and into the
            // SeriesKey handed to PointerInputElement.
            Object[] keys = new Object[3];
            keys[0] = seriesData1;
            keys[1] = seriesData2;
            keys[2] = content;
            SeriesKey modifierElement = new SeriesKey(seriesData1, seriesData2, content);
            PointerInputDefault pointerInputDefault = PointerInputSupport.DEFAULT;
            Modifier modifierElement2 = clipped.then(new PointerInputElement(null, null, keys, modifierElement, 3));

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);

            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifierChain = ComposedModifierKt.materializeModifier(composer, modifierElement2);
            ComposeUiNode.Companion.getClass();

            Function0 block = ComposeUiNodeOps.constructor;

            composerImpl.startNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(block);
            } else {
                composerImpl.useNode();
            }

            Updater.set(composer, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);

            Updater.set(composer, compositionLocalMap, ComposeUiNodeOps.setCompositionLocals);

            Updater.set(composer, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);

            Updater.init(composer, ComposeUiNodeOps.initNode);

            Updater.set(composer, modifierChain, ComposeUiNodeOps.setModifier);

            // Passing 0 leaves overlay's argument bits uncertain, so overlay compares its own
            // arguments.
            overlay.invoke(new ChartScopeImpl(seriesData1, seriesData2), composer, 0);

            // end(true) closes the node opened by startNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit drawGridContent(AxisLayout axisLayout1, AxisLayout axisLayout2, GridSpec gridSpec, Composer composer, int changed) {
        boolean shouldRun = false;
        if ((changed & 3) != 2) {
            shouldRun = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            // 299520 is 0x49200, which sets bits 0x200, 0x1000, 0x8000 and 0x40000. These are the
            // identity bits drawGridLines reads for the four stroke styles, so they are compared
            // with changedInstance. The two axis groups stay at 0 and are compared with changed.
            ChartKt.drawGridLines(axisLayout1, axisLayout2, gridSpec.majorX, gridSpec.minorX, gridSpec.majorY, gridSpec.minorY, composer, 299520, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Measure function of the chart's subcompose layout. Each slot key is subcomposed once per
     * pass in a fixed order, and every slot must emit at least one measurable, because get(0) is
     * taken from each.
     */
    public static final ChartResult layoutChart(SeriesData seriesData1, AxisSpec xAxis, SeriesData seriesData2, AxisSpec yAxis, ChartState chartState, Function2 content, Function3 overlay, GridSpec gridSpec, SubcomposeMeasureScope subcomposeMeasureScope, Constraints constraints) {
        Function2 xAxisTitle = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> {
            return drawXAxisTitle(xAxis, slotComposer, slotChanged);
        };

        // get(0) takes the first measurable; a title slot that emits nothing throws
        // IndexOutOfBoundsException.
        TitleLayout titleLayout1 = (TitleLayout) subcomposeMeasureScope.subcompose("xaxistitle", new ComposableLambda(-853187292, true, xAxisTitle)).get(0);

        Function2 yAxisTitle = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> {
            return drawYAxisTitle(yAxis, slotComposer, slotChanged);
        };

        TitleLayout titleLayout2 = (TitleLayout) subcomposeMeasureScope.subcompose("yaxistitle", new ComposableLambda(-1325184701, true, yAxisTitle)).get(0);

        // The x-axis length is the maximum width minus the y title's intrinsic width at the
        // maximum height, converted to Dp. Example: maxWidth 1000 px and a y title 80 px wide give
        // 920 px, which toDp then converts at the current density.
        AxisLayout axisLayout1 = AxisLayoutKt.create(1, seriesData1, xAxis.scale, subcomposeMeasureScope.toDp(Constraints.maxWidth(constraints.value) - titleLayout2.intrinsicWidth(Constraints.maxHeight(constraints.value))));

        // The y-axis length mirrors this: the maximum height minus the x title's intrinsic height
        // at the maximum width.
        AxisLayout axisLayout2 = AxisLayoutKt.create(2, seriesData2, yAxis.scale, subcomposeMeasureScope.toDp(Constraints.maxHeight(constraints.value) - titleLayout1.intrinsicHeight(Constraints.maxWidth(constraints.value))));

        Function2 xAxisContent = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> {
            return drawXAxis(axisLayout1, slotComposer, slotChanged);
        };

        // The axis slots are subcomposed only after both AxisLayouts exist, because their content
        // is built from them.
        TitleLayout titleLayoutXAxis = (TitleLayout) subcomposeMeasureScope.subcompose("xaxis", new ComposableLambda(-1716281136, true, xAxisContent)).get(0);

        Function2 yAxisContent = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> {
            return drawYAxis(axisLayout2, slotComposer, slotChanged);
        };

        TitleLayout titleLayoutYAxis = (TitleLayout) subcomposeMeasureScope.subcompose("yaxis", new ComposableLambda(636577105, true, yAxisContent)).get(0);

        Function2 chartContent = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> {
            return drawChartContent(chartState, seriesData1, seriesData2, content, axisLayout1, axisLayout2, overlay, slotComposer, slotChanged);
        };
        TitleLayout titleLayoutChart = (TitleLayout) subcomposeMeasureScope.subcompose("chart", new ComposableLambda(984291701, true, chartContent)).get(0);

        Function2 gridContent = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> {
            return drawGridContent(axisLayout1, axisLayout2, gridSpec, slotComposer, slotChanged);
        };
        // The full grid list is kept here; only its first measurable is passed on below.
        List listLayout = subcomposeMeasureScope.subcompose("grid", new ComposableLambda(770964208, true, gridContent));

        // Label slots are subcomposed last. Their keys start with the axis name, so they never
        // collide with each other or with the fixed slot names.
        ArrayList xAxisLabels = createAxisLabels(subcomposeMeasureScope, "xAxisLabels", axisLayout1, xAxis);
        ArrayList yAxisLabels = createAxisLabels(subcomposeMeasureScope, "yAxisLabels", axisLayout2, yAxis);

        // The arguments are grid, chart body, x axis, x labels, x title, y axis, y labels and y
        // title, in that order. Several share a type, so a swapped argument still compiles but
        // places the wrong slot.
        ChartLayoutSpec layoutSpec = new ChartLayoutSpec(
                (TitleLayout) listLayout.get(0),
                titleLayoutChart,
                titleLayoutXAxis,
                xAxisLabels,
                titleLayout1,
                titleLayoutYAxis,
                yAxisLabels,
                titleLayout2
        );
        // Final measuring and placement happen in ChartLayoutResult.measure, using both axis
        // layouts and the packed constraints value.
        return new ChartLayoutResult(axisLayout1, axisLayout2).measure(subcomposeMeasureScope, layoutSpec, constraints.value);
    }

    /**
     * Restart entry point: changed | 1 sets bit 0, so the re-run does not skip its body. force is not read.
     */
    public static final Unit drawChart(SeriesData seriesData1, SeriesData seriesData2, AxisSpec xAxis, AxisSpec yAxis, Modifier modifier, GridSpec gridSpec, ChartState chartState, Function2 content, Function3 overlay, int changed, int changed1, Composer composer, int force) {
        ChartKt.drawChart(seriesData1, seriesData2,
                xAxis, yAxis, modifier, gridSpec, chartState, content, overlay, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);

        return Unit.INSTANCE;
    }

    /**
     * One label slot: a plain box node whose content is spec.label, called with the shared
     * formatter and this slot's axis value.
     */
    public static final Unit drawAxisLabelItem(AxisSpec spec, LabelFormatter labelFormatter, Object value, Composer composer, int changed) {
        boolean shouldRun = false;
        if ((changed & 3) != 2) {
            shouldRun = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Throws NullPointerException if spec.scale is null.
            spec.scale.getClass();

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);

            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();

            Function0 nodeFactory = ComposeUiNodeOps.constructor;

            composerImpl.startNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Updater.set(composer, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);

            Updater.set(composer, compositionLocalMap, ComposeUiNodeOps.setCompositionLocals);

            Updater.set(composer, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);

            Updater.init(composer, ComposeUiNodeOps.initNode);

            Updater.set(composer, modifierMaterialize, ComposeUiNodeOps.setModifier);

            // Passing 0 leaves the label lambda's argument bits uncertain.
            spec.label.invoke(labelFormatter, value, composer, 0);

            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draw lambda body. x-axis ticks go to drawHorizontalGridLines with the high half of getSize()
     * as the length. y-axis ticks go to drawVerticalGridLines with the low half. Major lines are
     * drawn before minor ones, so minor lines paint over majors where they overlap.
     */
    public static final Unit drawGridAndAxisLines(AxisLines xAxisLines, StrokeStyle majorXGrid, StrokeStyle minorXGrid, AxisLines yAxisLines, StrokeStyle majorYGrid, StrokeStyle minorYGrid, DrawScopeHelper drawScopeHelper) {
        ChartKt.drawHorizontalGridLines(drawScopeHelper, xAxisLines.majorTicks(), Float.intBitsToFloat((int) (drawScopeHelper.getSize() >> 32)), majorXGrid);
        ChartKt.drawHorizontalGridLines(drawScopeHelper, xAxisLines.minorTicks(), Float.intBitsToFloat((int) (drawScopeHelper.getSize() >> 32)), minorXGrid);
        ChartKt.drawVerticalGridLines(drawScopeHelper, yAxisLines.majorTicks(), Float.intBitsToFloat((int) (drawScopeHelper.getSize() & 0xFFFFFFFFL)), majorYGrid);
        ChartKt.drawVerticalGridLines(drawScopeHelper, yAxisLines.minorTicks(), Float.intBitsToFloat((int) (drawScopeHelper.getSize() & 0xFFFFFFFFL)), minorYGrid);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawGridLines: changed | 1 sets bit 0 so the body runs again, changed1
     * keeps the default mask, and force is not read.
     */
    public static final Unit drawGridLines(AxisLines xAxisLines, AxisLines yAxisLines, StrokeStyle majorXGrid, StrokeStyle minorXGrid, StrokeStyle majorYGrid, StrokeStyle minorYGrid, int changed, int changed1, Composer composer, int force) {
        ChartKt.drawGridLines(xAxisLines, yAxisLines, majorXGrid, minorXGrid, majorYGrid, minorYGrid, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Calls step on each element, cast to TitleLayout, together with lineCount. Each result is
     * appended, in order, to a new ParameterList, which ListBuilders.build turns into the returned
     * list. size is also invoked on each result.
     */
    public static final ParameterList mapToList(ArrayList list, int lineCount, int maxLabelCount, Function2 step, Function1 size) {
        ParameterList r5 = new ParameterList();

        int index = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            int current = index;
            Object item = iterator.next();
            index++;
            // current goes negative only after int overflow, which raises ArithmeticException.
            if (current < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }

            Object axisLayout = step.invoke((TitleLayout) item, lineCount);

            // ensureMutable is called before every append, and addAt at length places the item at
            // the end.
            r5.ensureMutable();

            r5.addAt(r5.length, axisLayout);

            ((Number) size.invoke(axisLayout)).intValue();
        }

        return ListBuilders.build(r5);
    }
}
