package unnamed;

public final class EmptyMessage6 extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final EmptyMessage6 defaultInstance = new EmptyMessage6();

	static {
		MessageBase.registerDefaultInstance(EmptyMessage6.class, defaultInstance);
	}

	private EmptyMessage6() { }

	public static EmptyMessage6 getDefaultInstance() {
		return defaultInstance;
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
			return newMessageInfo(defaultInstance, "\u0000\u0000", null);
		case 3:
			return new EmptyMessage6();
		case 4:
			return new EmptyBuilder4((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = EmptyMessage6.parser;
				if (p == null) {
					synchronized (EmptyMessage6.class) {
						p = EmptyMessage6.parser;
						if (p == null) {
							p = new DefaultInstanceParser(EmptyMessage6.defaultInstance);
							EmptyMessage6.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}
}
