package unnamed;

/** One term of a contact's score: weight times the feature's value raised to the exponent. */
public final class FeatureWeight {
    public final ContactField field;
    public final double weight;
    public final double exponent;

    FeatureWeight(ContactField field, double weight, double exponent) {
        this.field = field;
        this.weight = weight;
        this.exponent = exponent;
    }

    public final ContactField getField() {
        return field;
    }

    public final double getWeight() {
        return weight;
    }

    public final double getExponent() {
        return exponent;
    }
}
