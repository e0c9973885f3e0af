/*
 * Message holding one protocol version as an int plus a flags word. VersionInfoBuilder sets the
 * version, and dynamicMethod serves instances, builders, message info carrying ProtocolVersion's
 * verifier, and a lazily made parser.
 */
package unnamed;

public final class VersionInfo extends MessageBase implements MessageOrBuilder {

	public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();

	public int flags;
	/**
	 * Starts at 1, LEGACY's number, even on the default instance, while flags bit 1 stays clear
	 * until setVersion runs.
	 */
	public int version = 1;

	static {
		MessageBase.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
	}

	private VersionInfo() {
	}

	public static VersionInfoBuilder newBuilder() {
		return (VersionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] os = {"", "", ProtocolVersion.internalGetVerifier()};
				return newMessageInfo(DEFAULT_INSTANCE, "", os);
			case 3:
				return new VersionInfo();
			case 4:
				return new VersionInfoBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// Checked again under the lock so that only one parser is ever stored.
				if (parser == null) {
					synchronized (VersionInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static volatile Parser PARSER;
}
