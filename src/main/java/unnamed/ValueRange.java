/*
 * Mutable pair of untyped endpoints, used for Double value ranges and for float pixel extents.
 * copy returns a new pair that shares the same endpoint objects.
 */
package unnamed;

public final class ValueRange {
    public Object first;
    public Object second;

    public ValueRange(
            final Object a,
            final Object b
    ) {
        this.set(a, b);
    }

    public final ValueRange copy() {
        return new ValueRange(
                this.first,
                this.second
        );
    }

    public final ValueRange set(
            Object a,
            Object b
    ) {
        this.first = ValueChecks.defaultIfNull(
                a,
                null
        );

        this.second = ValueChecks.defaultIfNull(
                b,
                null
        );

        return this;
    }

    @Override
    public final boolean equals(Object o) {
        // Endpoints compare with their own equals, so a Float 1 and a Double 1 differ; a null
        // first endpoint on this range throws NullPointerException.
        if (o instanceof ValueRange) {
            final ValueRange other = (ValueRange) o;
            return this.first.equals(other.first)
                   && this.second.equals(other.second);
        }
        return false;
    }

    @Override
    public final String toString() {
        // Formats as "[first, second]", for example [0.0, 1.0] for the fallback range of an empty
        // axis; a null endpoint throws.
        return String.format(
                "[%s, %s]",
                this.first.toString(),
                this.second.toString()
        );
    }
}
