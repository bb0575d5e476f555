/*
 * Describes eight plural string resources, one per static field. Each field wraps a factory method
 * in a LazyValue. Each factory builds a PluralResourceItem from a key, the bare name and a
 * one-element set holding a single DEFAULT-kind reference to the same resource file, together with
 * two numbers per entry.
 */
package unnamed;

import java.util.Collections;

public abstract class PluralResources {
    public static final LazyValue daysAgo;
    public static final LazyValue hoursAgo;
    public static final LazyValue hoursDuration;
    public static final LazyValue minutesAgo;
    public static final LazyValue minutesDuration;
    public static final LazyValue monthsAgo;
    public static final LazyValue secondsDuration;
    public static final LazyValue yearsAgo;
    static {
        daysAgo = new LazyValue(PluralResources::daysAgo_delegate$lambda$0);
        hoursAgo = new LazyValue(PluralResources::hoursAgo_delegate$lambda$1);
        hoursDuration = new LazyValue(PluralResources::hoursDuration_delegate$lambda$2);
        minutesAgo = new LazyValue(PluralResources::minutesAgo_delegate$lambda$3);
        minutesDuration = new LazyValue(PluralResources::minutesDuration_delegate$lambda$4);
        monthsAgo = new LazyValue(PluralResources::monthsAgo_delegate$lambda$5);
        secondsDuration = new LazyValue(PluralResources::secondsDuration_delegate$lambda$6);
        yearsAgo = new LazyValue(PluralResources::yearsAgo_delegate$lambda$7);
    }

    /**
     * The key is the name with "plurals:" in front, as "plurals:days_ago" for "days_ago"; each
     * call builds a new item and a new file reference.
     */
    public static final PluralResourceItem daysAgo_delegate$lambda$0() {
        // The number pairs form a chain: each entry's first number is the previous entry's first
        // number plus its second number plus one, so 10 + 136 + 1 = 147 starts the next entry.
        return new PluralResourceItem("plurals:days_ago", "days_ago", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 10L, 136L)));
    }

    public static final PluralResourceItem hoursAgo_delegate$lambda$1() {
        // Continues the chain: 147 + 141 + 1 = 289, the first number of the next entry.
        return new PluralResourceItem("plurals:hours_ago", "hours_ago", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 147L, 141L)));
    }

    public static final PluralResourceItem hoursDuration_delegate$lambda$2() {
        return new PluralResourceItem("plurals:hours_duration", "hours_duration", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 289L, 122L)));
    }

    public static final PluralResourceItem minutesAgo_delegate$lambda$3() {
        return new PluralResourceItem("plurals:minutes_ago", "minutes_ago", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 412L, 159L)));
    }

    public static final PluralResourceItem minutesDuration_delegate$lambda$4() {
        return new PluralResourceItem("plurals:minutes_duration", "minutes_duration", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 572L, 128L)));
    }

    public static final PluralResourceItem monthsAgo_delegate$lambda$5() {
        // Continues the chain: 701 + 142 + 1 = 844, used by the seconds entry.
        return new PluralResourceItem("plurals:months_ago", "months_ago", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 701L, 142L)));
    }

    public static final PluralResourceItem secondsDuration_delegate$lambda$6() {
        return new PluralResourceItem("plurals:seconds_duration", "seconds_duration", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 844L, 128L)));
    }

    public static final PluralResourceItem yearsAgo_delegate$lambda$7() {
        // Follows on from the seconds entry, since 844 + 128 + 1 = 973.
        return new PluralResourceItem("plurals:years_ago", "years_ago", Collections.singleton(new ResourceFileRef(ResourceKind.DEFAULT, "composeResources/com.cyneren.audioconnect.resources/values/plurals_common.commonMain.cvr", 973L, 141L)));
    }
}
