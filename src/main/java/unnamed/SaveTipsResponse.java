package unnamed;

public final class SaveTipsResponse extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final SaveTipsResponse defaultInstance = new SaveTipsResponse();

	static {
		MessageBase.registerDefaultInstance(SaveTipsResponse.class, defaultInstance);
	}

	private SaveTipsResponse() { }

	public static SaveTipsResponse getDefaultInstance() {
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
			return new SaveTipsResponse();
		case 4:
			return new SaveTipsResponseBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = SaveTipsResponse.parser;
				if (p == null) {
					synchronized (SaveTipsResponse.class) {
						p = SaveTipsResponse.parser;
						if (p == null) {
							p = new DefaultInstanceParser(SaveTipsResponse.defaultInstance);
							SaveTipsResponse.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}
}
