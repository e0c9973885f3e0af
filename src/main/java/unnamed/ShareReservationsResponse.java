package unnamed;

public final class ShareReservationsResponse extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final ShareReservationsResponse defaultInstance = new ShareReservationsResponse();

	static {
		MessageBase.registerDefaultInstance(ShareReservationsResponse.class, defaultInstance);
	}

	private ShareReservationsResponse() { }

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
			return new ShareReservationsResponse();
		case 4:
			return new ShareReservationsResponseBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = ShareReservationsResponse.parser;
				if (p == null) {
					synchronized (ShareReservationsResponse.class) {
						p = ShareReservationsResponse.parser;
						if (p == null) {
							p = new DefaultInstanceParser(ShareReservationsResponse.defaultInstance);
							ShareReservationsResponse.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static ShareReservationsResponse getDefaultInstance() {
		return defaultInstance;
	}
}
