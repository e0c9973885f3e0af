package unnamed;

public final class Tag2 extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Tag2 defaultInstance = new Tag2();
	public String name = "";

	static {
		MessageBase.registerDefaultInstance(Tag2.class, defaultInstance);
	}

	private Tag2() { }

	public final String getName() {
		return this.name;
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
			return new Tag2();
		case 4:
			return new Tag2Builder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Tag2.parser;
				if (p == null) {
					synchronized (Tag2.class) {
						p = Tag2.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Tag2.defaultInstance);
							Tag2.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static Tag2 getDefaultInstance() {
		return defaultInstance;
	}
}
