/*
 * Builds a SessionClientContext, starting from its default instance. Each setter runs copyOnWrite.
 * Then, for every argument except the version builder, it throws NullPointerException on null
 * before anything is stored. Otherwise it ORs one bit into flags and stores the field, with enum
 * arguments reduced to their numbers. Setters return this for chaining.
 */
package unnamed;

public final class SessionClientContextBuilder extends MessageBuilder implements MessageOrBuilder {

	private SessionClientContextBuilder() {
		super(SessionClientContext.DEFAULT_INSTANCE);
	}

	/**
	 * copyOnWrite runs before the null check, so a null argument throws after it has run, leaving
	 * flags and the fields unchanged.
	 */
	public final SessionClientContextBuilder setPlatform(ClientId clientId) {
		this.copyOnWrite();
		SessionClientContext clientContext2 = (SessionClientContext) this.instance;
		if (clientId == null) {
			throw new NullPointerException();
		} else {
			clientContext2.flags |= 1;
			clientContext2.platform = clientId.getNumber();
			return this;
		}
	}

	public final SessionClientContextBuilder setProduct(ClientProduct clientProduct) {
		this.copyOnWrite();
		SessionClientContext clientContext2 = (SessionClientContext) this.instance;
		if (clientProduct == null) {
			throw new NullPointerException();
		} else {
			clientContext2.flags |= 2;
			clientContext2.product = clientProduct.number;
			return this;
		}
	}

	/**
	 * details keeps the DeviceContext object itself rather than a number. Its flag bit, 4, is set
	 * after the store.
	 */
	public final SessionClientContextBuilder setDetails(DeviceContext deviceContext) {
		this.copyOnWrite();
		SessionClientContext clientContext2 = (SessionClientContext) this.instance;
		if (deviceContext == null) {
			throw new NullPointerException();
		} else {
			clientContext2.details = deviceContext;
			clientContext2.flags |= 4;
			return this;
		}
	}

	public final SessionClientContextBuilder setClientId(String clientIdStr) {
		this.copyOnWrite();
		SessionClientContext clientContext2 = (SessionClientContext) this.instance;
		if (clientIdStr == null) {
			throw new NullPointerException();
		} else {
			clientContext2.flags |= 8;
			clientContext2.clientId = clientIdStr;
			return this;
		}
	}

	/**
	 * This setter has no null check, so a null builder throws at version.build(). What gets stored
	 * under bit 32 is the built VersionInfo, not the builder.
	 */
	public final SessionClientContextBuilder setVersion(VersionInfoBuilder version) {
		this.copyOnWrite();
		SessionClientContext clientContext2 = (SessionClientContext) this.instance;
		clientContext2.version = (VersionInfo) version.build();
		clientContext2.flags |= 32;
		return this;
	}

	public final SessionClientContextBuilder setComponent(ClientComponent number) {
		this.copyOnWrite();
		SessionClientContext clientContext2 = (SessionClientContext) this.instance;
		if (number == null) {
			throw new NullPointerException();
		} else {
			clientContext2.flags |= 64;
			clientContext2.component = number.getNumber();
			return this;
		}
	}

	SessionClientContextBuilder(byte ignored) {
		this();
	}
}
