/*
 * Decorator that always reports itself disabled and returns the default alignment for every
 * series, whatever series it is given.
 */
package unnamed;

public final class NullDecorator implements Decorator {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getAlignment(DataSeries series) {
        return ValueUtils.ALIGNMENT_DEFAULT;
    }
}
