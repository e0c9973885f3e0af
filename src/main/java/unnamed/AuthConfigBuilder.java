/*
 * Builder started from AuthConfig's default instance, with no setters of its own.
 */
package unnamed;

public final class AuthConfigBuilder extends MessageBuilder
implements MessageOrBuilder {

	private AuthConfigBuilder() {
		super(AuthConfig.DEFAULT_INSTANCE);
	}

	AuthConfigBuilder(byte bl) {
		this();
	}
}
