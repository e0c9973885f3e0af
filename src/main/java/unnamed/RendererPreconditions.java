/*
 * Static guard methods that throw NullPointerException, IllegalArgumentException,
 * IllegalStateException or ArithmeticException when a condition fails and otherwise return
 * quietly. Several entry points delegate to one another. checkArgumentFormat and checkCondition go
 * through the template form of checkArgument, and verifyState goes through checkState. As a
 * result, they throw the same exception types with the same messages.
 */
package unnamed;

/**
 * Argument and state checks of the map renderer. Messages with %s placeholders are filled in only
 * when a check fails.
 */
public final class RendererPreconditions {
    private RendererPreconditions() {
    }

    /**
     * Uses the literal word "reference" as the exception message.
     */
    public static <T> T checkNotNull(T reference) {
        return checkNotNull(reference, "reference");
    }

    /**
     * Returns the argument unchanged so a check can sit inside an assignment; a null name gives
     * the message "null" through String.valueOf.
     */
    public static <T> T checkNotNull(T reference, Object name) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(name));
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A null message becomes the text "null" rather than causing a second exception.
     */
    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * The template is formatted only on the failing path, so a passing check costs no string
     * building.
     */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    public static void checkArgumentFormat(boolean expression, String template, Object... args) {
        checkArgument(expression, template, args);
    }

    /** The same check as checkArgument, for conditions on several arguments at once. */
    public static void checkCondition(boolean expression, String template, Object... args) {
        checkArgument(expression, template, args);
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void verifyState(boolean expression, Object message) {
        checkState(expression, message);
    }

    /**
     * Written as !(value > 0) so that NaN fails the check as well as zero and negatives; for
     * example, checkPositive(Double.NaN, "scale") throws "scale must be positive: NaN".
     */
    public static void checkPositive(double value, String name) {
        if (!(value > 0)) {
            throw new IllegalArgumentException(name + " must be positive: " + value);
        }
    }

    /**
     * Because -0.0f == 0.0f is true, negative zero is rejected too.
     */
    public static void checkNotZero(float value, String message) {
        if (value == 0.0f) {
            throw new ArithmeticException(message);
        }
    }

    public static void checkNotNaN(float value, String message) {
        if (Float.isNaN(value)) {
            throw new ArithmeticException(message);
        }
    }

    /** Replaces each %s in turn by the next argument; arguments left over are appended in []. */
    static String format(String template, Object... args) {
        // A null template is formatted as the text "null".
        String text = String.valueOf(template);
        // Reserves room for about 16 characters per argument on top of the template.
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        // Placeholders beyond the number of arguments stay in the text as a literal %s.
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        // Copies whatever follows the last placeholder consumed, or the whole template when none
        // was found.
        builder.append(text, start, text.length());
        // Trace for format("a %s b %s", 1, 2, 3): the loop yields "a 1 b 2", then the unused 3 is
        // appended here, giving "a 1 b 2 [3]".
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
