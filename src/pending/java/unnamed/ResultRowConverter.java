package unnamed;

final class ResultRowConverter implements Converter {
    public static final Converter INSTANCE = new ResultRowConverter();

    private ResultRowConverter() {
    }

    @Override
    public final Object convert(Object from) {
        ContactRowProto row = (ContactRowProto) from;
        ContactRowBuilder builder = new DefaultContactRowBuilder();
        ContactFieldProto field = row.getField();
        // Fields absent from the map become UNKNOWN rather than null.
        return builder.setField((ContactField) CacheMaps.fieldMap.getOrDefault(field, ContactField.UNKNOWN)).setValue(row.getValue()).setType(row.getType()).build();
    }
}
