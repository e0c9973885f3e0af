/*
 * Fluent builder whose setters return the same builder, so calls can be chained. build makes a
 * FeatureWeight from the current values. The field stays null if setField is never called.
 */
package unnamed;

/** Builds a {@link FeatureWeight}; weight and exponent default to 1. */
public final class FeatureWeightBuilder {
    private ContactField field;
    private double weight = 1.0;
    private double exponent = 1.0;

    public final FeatureWeightBuilder setField(ContactField field) {
        this.field = field;
        return this;
    }

    public final FeatureWeightBuilder setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    public final FeatureWeightBuilder setExponent(double exponent) {
        this.exponent = exponent;
        return this;
    }

    /**
     * Each call makes a new FeatureWeight, so one builder can produce several, each with the
     * values set at that moment.
     */
    public final FeatureWeight build() {
        return new FeatureWeight(field, weight, exponent);
    }
}
