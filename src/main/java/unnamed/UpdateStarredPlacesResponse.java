package unnamed;

public final class UpdateStarredPlacesResponse extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final UpdateStarredPlacesResponse defaultInstance = new UpdateStarredPlacesResponse();

	static {
		MessageBase.registerDefaultInstance(UpdateStarredPlacesResponse.class, defaultInstance);
	}

	private UpdateStarredPlacesResponse() { }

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
			return new UpdateStarredPlacesResponse();
		case 4:
			return new UpdateStarredPlacesResponseBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = UpdateStarredPlacesResponse.parser;
				if (p == null) {
					synchronized (UpdateStarredPlacesResponse.class) {
						p = UpdateStarredPlacesResponse.parser;
						if (p == null) {
							p = new DefaultInstanceParser(UpdateStarredPlacesResponse.defaultInstance);
							UpdateStarredPlacesResponse.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static UpdateStarredPlacesResponse getDefaultInstance() {
		return defaultInstance;
	}
}
