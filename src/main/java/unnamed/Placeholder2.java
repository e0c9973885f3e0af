package unnamed;

public final class Placeholder2 extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Placeholder2 defaultInstance = new Placeholder2();

	static {
		MessageBase.registerDefaultInstance(Placeholder2.class, defaultInstance);
	}

	private Placeholder2() { }

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			return newMessageInfo(defaultInstance, "\u0000\u0000", null);
		case 3:
			return new Placeholder2();
		case 4:
			return new PlaceholderBuilder2((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Placeholder2.parser;
				if (p == null) {
					synchronized (Placeholder2.class) {
						p = Placeholder2.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Placeholder2.defaultInstance);
							Placeholder2.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static Placeholder2 getDefaultInstance() {
		return defaultInstance;
	}
}
