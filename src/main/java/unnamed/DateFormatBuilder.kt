package unnamed

import kotlinx.datetime.YearMonth
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder

/** The steps of a year-month format, in order, for kotlinx-datetime's format builder. */
class FormatBuilderState {
    /**
     * The steps run in list order, which is the order of the parts in the format.
     */
    @JvmField
    val structure = mutableListOf<DateTimeFormatBuilder.WithYearMonth.() -> Unit>()
}

/** A year-month format builder (kotlinx-datetime's DateTimeFormatBuilder.WithYearMonth). */
interface DateFormatBuilder {
    fun appendLiteral(text: String)

    fun appendYear()

    fun appendMonthNumber()
}

/** Records each appended part as a step of its state. */
class FormatBuilderAdapter(private val state: FormatBuilderState) : DateFormatBuilder {
    override fun appendLiteral(text: String) {
        state.structure.add { chars(text) }
    }

    override fun appendYear() {
        state.structure.add { year() }
    }

    override fun appendMonthNumber() {
        state.structure.add { monthNumber() }
    }
}

/** The kotlinx-datetime format made from the recorded steps. */
class CompositeFormat(structure: List<DateTimeFormatBuilder.WithYearMonth.() -> Unit>) {
    /**
     * The format is built once, from the steps present at construction; steps added afterwards do
     * not change it.
     */
    val format: DateTimeFormat<YearMonth> = YearMonth.Format { structure.forEach { it() } }
}

/** Formats and parses a year-month. */
interface DateTimeFormatSpec {
    fun format(value: YearMonth): String

    fun parse(text: CharSequence): YearMonth
}

class SimpleDateTimeFormat(private val composite: CompositeFormat) : DateTimeFormatSpec {
    override fun format(value: YearMonth): String = composite.format.format(value)

    /**
     * Text that does not match the format throws.
     */
    override fun parse(text: CharSequence): YearMonth = composite.format.parse(text)
}

/** The predefined formats; ISO is the lazily built year-month format. */
class FormatRegistry {
    /**
     * Each read goes through lazyFormat, whose value must be a DateTimeFormatSpec or the cast
     * throws.
     */
    val ISO: DateTimeFormatSpec
        get() = DateTimeFormatUtils.lazyFormat.value as DateTimeFormatSpec
}
