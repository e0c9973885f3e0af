/*
 * A message with a shared default instance, which is registered with MessageBase when the class
 * loads. flags records which of the other fields were set through SessionClientContextBuilder.
 * dynamicMethod answers numbered requests with an instance, a builder, message info or the parser.
 */
package unnamed;

public final class SessionClientContext extends MessageBase implements MessageOrBuilder {

	public static final SessionClientContext DEFAULT_INSTANCE = new SessionClientContext();
	public int flags;
	public int platform;
	public int product;
	public DeviceContext details;
	public String clientId = "";
	public VersionInfo version;
	public int component;

	static {
		MessageBase.registerDefaultInstance(SessionClientContext.class, DEFAULT_INSTANCE);
	}

	private SessionClientContext() {
	}

	public static SessionClientContextBuilder newBuilder() {
		return (SessionClientContextBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		// method - 1 maps request numbers 1 to 7 onto cases 0 to 6. For example, method 5 returns
		// a fresh builder. Any other number throws UnsupportedOperationException.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] os = {"", "", ClientId.getValidator(), "", "", "", ClientProduct.internalGetVerifier(), "", "", ClientComponent.internalGetVerifier()};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						os);
			case 3:
				return new SessionClientContext();
			case 4:
				return new SessionClientContextBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// PARSER is volatile and is checked again under the class lock, so threads that
				// race here all end up sharing the one DefaultInstanceParser that was stored
				// first.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (SessionClientContext.class) {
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

	public static SessionClientContext getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static volatile Parser PARSER;
}
