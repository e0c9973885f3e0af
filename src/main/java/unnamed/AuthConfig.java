/*
 * Message holding two string credentials, each with a presence bit in flags; the shared default
 * instance is registered with MessageBase when the class loads. Callers read values through the
 * has/get pairs. dynamicMethod serves the generic message machinery: reading and storing the
 * initialization byte, describing the schema, making fresh instances and builders, returning the
 * default instance, and handing out one lazily created parser.
 */
package unnamed;

public final class AuthConfig extends MessageBase
implements MessageOrBuilder {

	private AuthConfig() {}

	public static final AuthConfig DEFAULT_INSTANCE;
    static {
        AuthConfig defaultInstance = new AuthConfig();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(AuthConfig.class, defaultInstance);
    }

	/**
	 * Presence bits: 1 marks apiKey as set and 2 marks apiSecret, so flags 3 makes both
	 * has-methods return true while flags 0 leaves both strings at "" and both has-methods false.
	 */
	public int flags;
	public String apiKey = "";
	public String apiSecret = "";

	public final boolean hasApiKey() {
		return (this.flags & 1) != 0;
	}

	public final String getApiKey() {
		return this.apiKey;
	}

	public final boolean hasApiSecret() {
		return (this.flags & 2) != 0;
	}

	public final String getApiSecret() {
		return this.apiSecret;
	}

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				return Byte.valueOf(memoizedIsInitialized);
			case 1:
				memoizedIsInitialized = (byte) (a == null ? 0 : 1);
				return null;
			case 2: {
				Object[] objects = {"", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new AuthConfig();
			case 4:
				return new AuthConfigBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				// Double-checked locking: the volatile PARSER is read once without a lock, then
				// read again under the class lock, so concurrent first callers create only one
				// DefaultInstanceParser.
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (AuthConfig.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(defaultInstance);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	/**
	 * Starts at 2, a value the store branch of dynamicMethod never writes, so case 0 reports 2
	 * until that branch has run.
	 */
	public byte memoizedIsInitialized = 2;
	public static volatile Parser PARSER;

	public static Parser parser() {
		return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
	}
}
