package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.DateTimeFormatException;
import kotlin.Unit;

/**
 * Holds one date-time format that is built lazily on first use.
 */
public abstract class DateTimeFormatUtils {

    public static final FormatRegistry Formats = new FormatRegistry();

    public static final LazyValue lazyFormat;

    static {
        Function0 format = DateTimeFormatUtils::createDateTimeFormat;
        lazyFormat = new LazyValue(format);
    }

    /**
     * Returns value unchanged when it is non-null; otherwise it throws DateTimeFormatException
     * naming the missing field.
     */
    public static final Object requireField(String field, Object value) {
        if (value != null) return value;
        throw new DateTimeFormatException(new StringBuilder("Can not create a ").append(field)
                .append(" from the given input: the field ").append(field)
                .append(" is missing").toString());
    }

    /**
     * The resulting pattern has the year, then '-', then the month number.
     */
    public static final Unit appendYearMonth(DateFormatBuilder builder) {
        builder.appendYear();
        builder.appendLiteral(String.valueOf('-'));
        builder.appendMonthNumber();
        return Unit.INSTANCE;
    }

    public static final DateTimeFormatSpec createDateTimeFormat() {
        FormatBuilderState state = new FormatBuilderState();

        Function1<DateFormatBuilder, Unit> appendDate = 
                DateTimeFormatUtils::appendYearMonth;

        appendDate.invoke(new FormatBuilderAdapter(state));

        // The format is built from the builder state after appendYearMonth has filled it in.
        return new SimpleDateTimeFormat(new CompositeFormat(state.structure));
    }
}
