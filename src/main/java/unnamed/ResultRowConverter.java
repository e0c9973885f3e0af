package unnamed;

final class ResultRowConverter implements Converter {
    public static final Converter INSTANCE = new ResultRowConverter();

    private ResultRowConverter() {
    }

    @Override
    public final Object convert(Object from) {
        ContactSummary row = (ContactSummary) from;
        FeatureWeightBuilder builder = new FeatureWeightBuilder();
        ContactFlag field = row.getFlagType();
        // Fields absent from the map become UNKNOWN rather than null.
        return builder.setField((ContactField) CacheMaps.fieldMap.getOrDefault(field, ContactField.UNKNOWN)).setWeight(row.getAverageScore()).setExponent(row.getWeight()).build();
    }
}
