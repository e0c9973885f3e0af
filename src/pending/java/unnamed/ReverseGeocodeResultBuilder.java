/*
 * Builder for ReverseGeocodeResult that starts from its shared default instance.
 */
package unnamed;

public final class ReverseGeocodeResultBuilder extends MessageBuilder
implements MessageOrBuilder {

	private ReverseGeocodeResultBuilder() {
		super(ReverseGeocodeResult.DEFAULT_INSTANCE);
	}

	ReverseGeocodeResultBuilder(byte bl) {
		this();
	}
}
