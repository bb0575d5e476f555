/*
 * Keeps fourteen fixed pieces of Compose content as static ComposableLambda values, built once in
 * the static initializer and shared by every caller. Each static method is a content body that
 * takes a composer and change flags, either emits its content or skips to the end of its group,
 * and returns Unit. Four bodies show strings looked up from resources, one shows a literal string,
 * and nine draw icons; four of the icons are identical small icons sized by a 14-unit modifier.
 * Callers reach the content only through the lambdaN fields, which are numbered in the order of
 * the methods.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;
import kotlin.Unit;

public abstract class ComposableSingletons {
    /**
     * lambda1 to lambda14 each hold one wrapper, in method order: lambda1 wraps TitleText,
     * lambda13 the open-logs text and lambda14 CloseIcon. They are final and set only by the
     * static initializer, so they never change after the class loads.
     */
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;

    public static final Unit TitleText$lambda$0(Composer composer, int changed) {
        // The cast assumes the composer passed in is a ComposerImpl; any other Composer would
        // throw ClassCastException. Every body below repeats this cast.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 of changed asks to force execution; when the low two bits equal 2 nothing changed and
        // the group may be skipped.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The text comes from the title string resource, resolved through the composer, so it
            // follows the current resource environment. The long tail of arguments is the same in
            // every text body here; only the string differs.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) CommonStrings.titleText.getValue(), composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            // Skipping keeps what this group emitted in the previous composition, so an unchanged
            // body does not rebuild its text.
            composerImpl.skipToGroupEnd();
        }
        // Unit is returned on both branches because the body stands in for a two-argument Kotlin
        // function.
        return Unit.INSTANCE;
    }

    public static final Unit InfoIcon$lambda$1(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Draws the info vector with no modifier. WarningIcon, StatusIcon, CheckIcon and
            // CloseIcon make the same call with only the vector changed.
            IconComposables.icon(0, 14, 0L, InfoIconVector.getVector(), composerImpl, null, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit ErrorIcon$lambda$2(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // ErrorIcon, CaptionIcon, NoteIcon and HintIcon share this exact body: the shared
            // small vector, sized to 14 by a modifier, with 48 and 12 in place of the 0 and 14
            // passed by the plain icon bodies. Editing one of the four does not change the others.
            Modifier modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 14.0F);
            IconComposables.icon(48, 12, 0L, SmallIconVector.getVector(), composerImpl, modifier, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit SubtitleText$lambda$3(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same shape as TitleText, but reads the subtitle string resource.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) CommonStrings.subtitleText.getValue(), composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit WarningIcon$lambda$4(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same call as InfoIcon, with the warning vector.
            IconComposables.icon(0, 14, 0L, WarningIconVector.getVector(), composerImpl, null, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit CaptionIcon$lambda$5(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 14.0F);
            IconComposables.icon(48, 12, 0L, SmallIconVector.getVector(), composerImpl, modifier, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit BodyText$lambda$6(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same shape again, reading the body string resource.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) CommonStrings.bodyText.getValue(), composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit StatusIcon$lambda$7(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same call as InfoIcon, with the status vector.
            IconComposables.icon(0, 14, 0L, StatusIconVector.getVector(), composerImpl, null, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit NoteIcon$lambda$8(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 14.0F);
            IconComposables.icon(48, 12, 0L, SmallIconVector.getVector(), composerImpl, modifier, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit LabelText$lambda$9(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Unlike the other three resource texts, this one reads from LabelStrings rather than
            // CommonStrings.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) LabelStrings.labelText.getValue(), composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit CheckIcon$lambda$10(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same call as InfoIcon, with the check vector.
            IconComposables.icon(0, 14, 0L, CheckIconVector.getVector(), composerImpl, null, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit HintIcon$lambda$11(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 14.0F);
            IconComposables.icon(48, 12, 0L, SmallIconVector.getVector(), composerImpl, modifier, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit OpenLogsText$lambda$12(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // This body shows a fixed English string rather than a resource lookup, so it does not
            // change with the locale. It also passes 6 where the resource-based texts pass 0.
            TextKt.Text("Open logs folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit CloseIcon$lambda$13(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // CloseIcon is the last of the plain icon bodies and backs lambda14.
            IconComposables.icon(0, 14, 0L, CloseIconVector.getVector(), composerImpl, null, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Each method reference is cast to Function2 and wrapped with its own fixed integer key
        // and the same false flag. The fourteen keys are distinct constants, one per body, and
        // each assignment pairs one field with one method.
        Function2 titleText = (Function2<Composer, Integer, Unit>) ComposableSingletons::TitleText$lambda$0;
        lambda1 = new ComposableLambda(-1241355173, false, titleText);
        Function2 infoIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::InfoIcon$lambda$1;
        lambda2 = new ComposableLambda(543227294, false, infoIcon);
        Function2 errorIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::ErrorIcon$lambda$2;
        lambda3 = new ComposableLambda(-293567649, false, errorIcon);
        Function2 subtitleText = (Function2<Composer, Integer, Unit>) ComposableSingletons::SubtitleText$lambda$3;
        lambda4 = new ComposableLambda(2076936018, false, subtitleText);
        Function2 warningIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::WarningIcon$lambda$4;
        lambda5 = new ComposableLambda(-926231595, false, warningIcon);
        Function2 captionIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::CaptionIcon$lambda$5;
        lambda6 = new ComposableLambda(-1927287466, false, captionIcon);
        Function2 bodyText = (Function2<Composer, Integer, Unit>) ComposableSingletons::BodyText$lambda$6;
        lambda7 = new ComposableLambda(317576147, false, bodyText);
        Function2 statusIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::StatusIcon$lambda$7;
        lambda8 = new ComposableLambda(1609375830, false, statusIcon);
        Function2 noteIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::NoteIcon$lambda$8;
        lambda9 = new ComposableLambda(608319959, false, noteIcon);
        Function2 labelText = (Function2<Composer, Integer, Unit>) ComposableSingletons::LabelText$lambda$9;
        lambda10 = new ComposableLambda(-1441783724, false, labelText);
        Function2 checkIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::CheckIcon$lambda$10;
        lambda11 = new ComposableLambda(-149984041, false, checkIcon);
        Function2 hintIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::HintIcon$lambda$11;
        lambda12 = new ComposableLambda(-1151039912, false, hintIcon);
        Function2 openLogsText = (Function2<Composer, Integer, Unit>) ComposableSingletons::OpenLogsText$lambda$12;
        lambda13 = new ComposableLambda(1093823701, false, openLogsText);
        Function2 closeIcon = (Function2<Composer, Integer, Unit>) ComposableSingletons::CloseIcon$lambda$13;
        lambda14 = new ComposableLambda(-1909343912, false, closeIcon);
    }
}
