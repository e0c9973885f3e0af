package unnamed;

/**
 * Builder with one setter: after copyOnWrite it rejects null, then sets flags bit 1 and stores the
 * version's number, so REWRITE becomes 2.
 */
public final class VersionInfoBuilder extends MessageBuilder implements MessageOrBuilder {

	private VersionInfoBuilder() {
		super(VersionInfo.DEFAULT_INSTANCE);
	}

	public final VersionInfoBuilder setVersion(ProtocolVersion protocolVersion) {
		copyOnWrite();
		VersionInfo versionInfo = (VersionInfo) this.instance;
		if (protocolVersion == null) {
			throw new NullPointerException();
		}

		versionInfo.flags |= 1;
		versionInfo.version = protocolVersion.getNumber();
		return this;
	}

	VersionInfoBuilder(byte ignored) {
		this();
	}
}
