package unnamed;

/**
 * Maps each raw payload contact and tags it with the TOP_N_TARGETS source.
 */
final class TopNResultConverter implements Converter {
    public final FeatureState state;
    public final PhoneNumberFormatter formatter;

    TopNResultConverter(FeatureState state, PhoneNumberFormatter formatter) {
        this.state = state;
        this.formatter = formatter;
    }

    @Override
    public final Object convert(Object from) {
        return RpcPersonConverter.toPersonMetadata((RpcPerson) from, this.state, DetailSource.TOP_N_TARGETS, this.formatter);
    }
}
