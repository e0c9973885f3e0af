package unnamed;

public final class NullMessage extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final NullMessage defaultInstance = new NullMessage();

	static {
		MessageBase.registerDefaultInstance(NullMessage.class, defaultInstance);
	}

	private NullMessage() { }

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = new Object[0];
			return newMessageInfo(defaultInstance, "\u0000\u0000", objs);
		case 3:
			return new NullMessage();
		case 4:
			return new NullMessageBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = NullMessage.parser;
				if (p == null) {
					synchronized (NullMessage.class) {
						p = NullMessage.parser;
						if (p == null) {
							p = new DefaultInstanceParser(NullMessage.defaultInstance);
							NullMessage.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static Parser getParser() {
		return (Parser) defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER, null);
	}
}
