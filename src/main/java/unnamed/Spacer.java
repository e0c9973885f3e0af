package unnamed;

public final class Spacer extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Spacer defaultInstance = new Spacer();

	static {
		MessageBase.registerDefaultInstance(Spacer.class, defaultInstance);
	}

	private Spacer() { }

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
			return new Spacer();
		case 4:
			return new ProgressInfoBuilderImpl((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Spacer.parser;
				if (p == null) {
					synchronized (Spacer.class) {
						p = Spacer.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Spacer.defaultInstance);
							Spacer.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}
}
