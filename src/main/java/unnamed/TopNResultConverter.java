/*
 * Converts an RpcPerson into person metadata tagged as a top-N target, using the stored feature
 * state and phone formatter.
 */
package unnamed;

import com.google.common.base.Function;

final class TopNResultConverter implements Function {
    public final FeatureState state;
    public final PhoneNumberFormatter formatter;

    TopNResultConverter(FeatureState state, PhoneNumberFormatter formatter) {
        this.state = state;
        this.formatter = formatter;
    }

    @Override
    public final Object apply(Object from) {
        return RpcPersonConverter.toPersonMetadata((RpcPerson) from, this.state, DetailSource.TOP_N_TARGETS, this.formatter);
    }
}
