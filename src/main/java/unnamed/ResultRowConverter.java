/*
 * Turns a ContactSummary row into a field-weight entry, mapping its flag type to a ContactField
 * and carrying the row's score and weight.
 */
package unnamed;

import com.google.common.base.Function;

final class ResultRowConverter implements Function {
    public static final Function INSTANCE = new ResultRowConverter();

    private ResultRowConverter() {
    }

    @Override
    public final Object apply(Object from) {
        ContactSummary row = (ContactSummary) from;
        FeatureWeightBuilder builder = new FeatureWeightBuilder();
        ContactFlag field = row.getFlagType();
        // A flag missing from the field map becomes ContactField.UNKNOWN rather than null. The
        // average score becomes the weight, and the row weight becomes the exponent.
        return builder.setField((ContactField) CacheMaps.fieldMap.getOrDefault(field, ContactField.UNKNOWN)).setWeight(row.getAverageScore()).setExponent(row.getWeight()).build();
    }
}
