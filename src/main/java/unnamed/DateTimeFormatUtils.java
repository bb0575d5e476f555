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
     * Returns o unchanged when it is non-null; otherwise it throws DateTimeFormatException naming
     * the missing field s.
     */
    public static final Object requireField(String s, Object o) {
        if (o != null) return o;
        throw new DateTimeFormatException(new StringBuilder("Can not create a ").append(s)
                .append(" from the given input: the field ").append(s)
                .append(" is missing").toString());
    }

    /**
     * The resulting pattern has a leading field, then '-', then a trailing field.
     */
    public static final Unit appendHyphen(DateFormatBuilder builder) {
        DateFormatBuilder.appendLeadingField(builder);
        builder.appendLiteral(String.valueOf('-'));
        DateFormatBuilder.appendTrailingField(builder);
        return Unit.INSTANCE;
    }

    public static final DateTimeFormatSpec createDateTimeFormat() {
        FormatBuilderState state = new FormatBuilderState();

        Function1<DateFormatBuilder, Unit> appendDate = 
                DateTimeFormatUtils::appendHyphen;

        appendDate.invoke(new FormatBuilderAdapter(state));

        // The format is built from the builder state after appendHyphen has filled it in.
        return new SimpleDateTimeFormat(new CompositeFormat(state.structure));
    }
}
