package unnamed;

public final class Wrapper2 extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Wrapper2 defaultInstance = new Wrapper2();
	public ResponseResult payload;

	static {
		MessageBase.registerDefaultInstance(Wrapper2.class, defaultInstance);
	}

	private Wrapper2() { }

	public final boolean hasPayload() {
		return this.payload != null;
	}

	public final ResponseResult getPayload() {
		return this.payload == null ?ResponseResult.defaultInstance :this.payload;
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
			return new Wrapper2();
		case 4:
			return new WrapperBuilder2((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Wrapper2.parser;
				if (p == null) {
					synchronized (Wrapper2.class) {
						p = Wrapper2.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Wrapper2.defaultInstance);
							Wrapper2.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static Wrapper2 getDefaultInstance() {
		return defaultInstance;
	}
}
