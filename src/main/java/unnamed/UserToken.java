package unnamed;

/**
 * The user token the server hands out in a response header and the app sends back in the request
 * header (TripHeader.end): a single string value.
 */
public final class UserToken extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final UserToken defaultInstance = new UserToken();
	public String value = "";

	static {
		MessageBase.registerDefaultInstance(UserToken.class, defaultInstance);
	}

	private UserToken() { }

	public final String getValue() {
		return this.value;
	}

	public static EndInfoBuilder newBuilder() {
		return (EndInfoBuilder) defaultInstance.createBuilder();
	}

	public static Parser getParser() {
		return (Parser) defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER);
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new UserToken();
		case 4:
			return new EndInfoBuilder();
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = UserToken.parser;
				if (p == null) {
					synchronized (UserToken.class) {
						p = UserToken.parser;
						if (p == null) {
							p = new DefaultInstanceParser(UserToken.defaultInstance);
							UserToken.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static UserToken getDefaultInstance() {
		return defaultInstance;
	}
}
