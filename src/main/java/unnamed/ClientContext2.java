package unnamed;

public final class ClientContext2 extends MessageBase implements MessageOrBuilder {

	public static final ClientContext2 DEFAULT_INSTANCE = new ClientContext2();
	public int flags;
	public int platform;
	public int product;
	public DeviceContext details;
	public String clientId = "";
	public VersionInfo version;
	public int component;

	static {
		MessageBase.registerDefaultInstance(ClientContext2.class, DEFAULT_INSTANCE);
	}

	private ClientContext2() {
	}

	public static ClientContextBuilder2 newBuilder() {
		return (ClientContextBuilder2) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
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
				return new ClientContext2();
			case 4:
				return new ClientContextBuilder2((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (ClientContext2.class) {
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

	public static ClientContext2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static volatile Parser PARSER;
}
