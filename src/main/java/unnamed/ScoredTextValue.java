/*
 * Holds an immutable value, currency, unit and estimate flag, and rejects a null currency or unit
 * at construction. Each field has two getters: the Amount one, and a score, text, appearance or
 * impression-filtered alias that returns the same field. Equality, hash and string form use these
 * four values, so any Amount whose getters return equal values counts as equal.
 */
package unnamed;

/**
 * The values of an {@link Amount}; ScoredText adds the parcel form. ScoredText reads them as
 * score, text, appearance and impression-filtered: value, currency, unit and estimate.
 */
abstract class ScoredTextValue extends Amount {
    public final double value;
    public final String currency;
    public final Unit unit;
    public final boolean estimate;

    ScoredTextValue(double value, String currency, Unit unit, boolean estimate) {
        this.value = value;
        if (currency == null) {
            throw new NullPointerException("Null currency");
        }
        this.currency = currency;
        if (unit == null) {
            throw new NullPointerException("Null unit");
        }
        this.unit = unit;
        this.estimate = estimate;
    }

    @Override
    public final double getValue() {
        return value;
    }

    @Override
    public final String getCurrency() {
        return currency;
    }

    @Override
    public final Unit getUnit() {
        return unit;
    }

    @Override
    public final boolean isEstimate() {
        return estimate;
    }

    public final double getScore() {
        return value;
    }

    public final String getText() {
        return currency;
    }

    public final Unit getAppearance() {
        return unit;
    }

    public final boolean isImpressionFiltered() {
        return estimate;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Amount)) {
            return false;
        }
        Amount that = (Amount) o;
        // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 differ,
        // as with Double.equals.
        return Double.doubleToLongBits(value) == Double.doubleToLongBits(that.getValue())
                && currency.equals(that.getCurrency()) && unit.equals(that.getUnit()) && estimate == that.isEstimate();
    }

    @Override
    public final int hashCode() {
        // The double is boxed to a Double here, which agrees with the bit-pattern comparison in
        // equals.
        return java.util.Objects.hash(value, currency, unit, estimate);
    }

    @Override
    public final String toString() {
        return "Amount{value=" + value + ", currency=" + currency + ", unit=" + unit + ", isEstimate=" + estimate + "}";
    }
}
