package unnamed;

public final class Sentinel extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Sentinel defaultInstance = new Sentinel();

	static {
		MessageBase.registerDefaultInstance(Sentinel.class, defaultInstance);
	}

	private Sentinel() { }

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
			return new Sentinel();
		case 4:
			return new SentinelBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Sentinel.parser;
				if (p == null) {
					synchronized (Sentinel.class) {
						p = Sentinel.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Sentinel.defaultInstance);
							Sentinel.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static Sentinel getDefaultInstance() {
		return defaultInstance;
	}
}
