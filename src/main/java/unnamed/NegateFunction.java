/*
 * A Function that returns the logical negation of a Boolean.
 */
package unnamed;

import android.arch.core.util.Function;

/** Negates a Boolean value. */
public final class NegateFunction implements Function {
    /**
     * Shared stateless instance; the private constructor allows no others.
     */
    public static final Function instance = new NegateFunction();
    @Override
    public final Object apply(Object i) {
        // A null input throws NullPointerException when it is unboxed.
        return !(Boolean) i;
    }

    private NegateFunction() {}
}
