package unnamed;

/**
 * Holds two untyped values. equals and toString call methods on both fields, so a null field makes
 * them throw NullPointerException.
 */
public final class Pair2 {
    public Object first;
    public Object second;

    public Pair2(
            final Object a,
            final Object b
    ) {
        this.set(a, b);
    }

    /**
     * The new pair gets the same first and second objects, passed through set.
     */
    public final Pair2 copy() {
        return new Pair2(
                this.first,
                this.second
        );
    }

    public final Pair2 set(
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
        if (o instanceof Pair2) {
            final Pair2 other = (Pair2) o;
            return this.first.equals(other.first)
                   && this.second.equals(other.second);
        }
        return false;
    }

    @Override
    public final String toString() {
        return String.format(
                "[%s, %s]",
                this.first.toString(),
                this.second.toString()
        );
    }
}
