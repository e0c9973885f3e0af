/*
 * Builder over SecondaryConfig.DEFAULT_INSTANCE; the message has no fields, so there is nothing to
 * set.
 */
package unnamed;

public final class SecondaryConfigBuilder extends MessageBuilder
implements MessageOrBuilder {

	private SecondaryConfigBuilder() {
		super(SecondaryConfig.DEFAULT_INSTANCE);
	}

	SecondaryConfigBuilder(byte bl) {
		this();
	}
}
