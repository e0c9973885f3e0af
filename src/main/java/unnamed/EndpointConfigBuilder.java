/*
 * Builder constructed over EndpointConfig.DEFAULT_INSTANCE; it adds no setters beyond those of
 * MessageBuilder.
 */
package unnamed;

public final class EndpointConfigBuilder extends MessageBuilder
implements MessageOrBuilder {

	private EndpointConfigBuilder() {
		super(EndpointConfig.DEFAULT_INSTANCE);
	}

	EndpointConfigBuilder(byte bl) {
		this();
	}
}
