// Stand-in for the Mapbox Maps SDK 9 (no native renderer, no tiles); not the vendor's code.
package com.mapbox.mapboxsdk.style.expressions;

import androidx.annotation.NonNull;

/**
 * A data-driven style expression: an operator and its arguments (expressions or, for "literal",
 * a plain value). It is kept as written; this stand-in does not evaluate it.
 */
public class Expression {

    private final String operator;
    private final Object[] arguments;

    public Expression(@NonNull String operator, @NonNull Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /**
     * The value of the feature's property with this name.
     */
    public static Expression get(@NonNull String key) {
        return new Expression("get", literal(key));
    }

    public static Expression literal(@NonNull String value) {
        return new Expression("literal", value);
    }

    /**
     * The output of the first stop whose key equals the input, else the default output.
     */
    public static Expression match(@NonNull Expression input, @NonNull Expression defaultOutput,
                                   @NonNull Stop... stops) {
        Object[] arguments = new Object[2 + stops.length * 2];
        arguments[0] = input;
        for (int i = 0; i < stops.length; i++) {
            arguments[1 + i * 2] = stops[i].key;
            arguments[2 + i * 2] = stops[i].value;
        }
        arguments[arguments.length - 1] = defaultOutput;
        return new Expression("match", arguments);
    }

    public static Stop stop(@NonNull Object stop, @NonNull Object value) {
        return new Stop(stop, value);
    }

    /**
     * Written like the style-spec JSON array, e.g. ["get", "name"].
     */
    @Override
    public String toString() {
        if (operator.equals("literal")) {
            return "\"" + arguments[0] + "\"";
        }
        StringBuilder builder = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            builder.append(", ");
            builder.append(argument instanceof String ? "\"" + argument + "\"" : String.valueOf(argument));
        }
        return builder.append(']').toString();
    }

    /**
     * One key/output pair of a match expression.
     */
    public static class Stop {

        private final Object key;
        private final Object value;

        public Stop(@NonNull Object key, @NonNull Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
