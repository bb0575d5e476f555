/*
 * Immutable record of an argument's start and end offsets and its list of expressions, with a
 * readable toString.
 */
package unnamed;

import java.util.List;

public final class ArgumentInfo {
    public final int startOffset;
    public final int endOffset;
    public final List expressions;

    public ArgumentInfo(int startOffset, int endOffset, List expressions) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.expressions = expressions;
    }

    @Override
    public final String toString() {
        String kind;
        StringBuilder builder = new StringBuilder("Argument(startOffset=").append(this.startOffset).append(", endOffset=").append(this.endOffset).append(", kind=");
        // The switch is on the constant 4, so kind is always "VALUE", and the other branches,
        // including "null", are never taken.
        switch(4) {
            case 1: {
                kind = "DISPATCH";
                break;
            }
            case 2: {
                kind = "CONTEXT";
                break;
            }
            case 3: {
                kind = "EXTENSION";
                break;
            }
            case 4: {
                kind = "VALUE";
                break;
            }
            default: {
                kind = "null";
            }
        }
        builder.append(kind);
        builder.append(", expressions=");
        // The list prints through its own toString, so offsets 3 and 9 give
        // "Argument(startOffset=3, endOffset=9, kind=VALUE, expressions=[...])".
        builder.append(this.expressions);
        builder.append(')');
        return builder.toString();
    }
}
