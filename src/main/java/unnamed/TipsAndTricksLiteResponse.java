/*
 * A protobuf-lite response with one optional ResponseResult payload. Presence is tested with a
 * null check, and getPayload falls back to ResponseResult.defaultInstance. dynamicMethod answers
 * the runtime's numbered requests and shares one parser.
 */
package unnamed;

public final class TipsAndTricksLiteResponse extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final TipsAndTricksLiteResponse defaultInstance = new TipsAndTricksLiteResponse();
	public ResponseResult payload;

	static {
		MessageBase.registerDefaultInstance(TipsAndTricksLiteResponse.class, defaultInstance);
	}

	private TipsAndTricksLiteResponse() { }

	public final boolean hasPayload() {
		return this.payload != null;
	}

	public final ResponseResult getPayload() {
		return this.payload == null ?ResponseResult.defaultInstance :this.payload;
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// There is no default case: any unmatched value, for example method 0, which becomes -1,
		// falls out of the switch into the throw.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new TipsAndTricksLiteResponse();
		case 4:
			return new TipsAndTricksLiteResponseBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				// Double-checked locking on the volatile field, so only one parser is ever
				// created.
				Parser p = TipsAndTricksLiteResponse.parser;
				if (p == null) {
					synchronized (TipsAndTricksLiteResponse.class) {
						p = TipsAndTricksLiteResponse.parser;
						if (p == null) {
							p = new DefaultInstanceParser(TipsAndTricksLiteResponse.defaultInstance);
							TipsAndTricksLiteResponse.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static TipsAndTricksLiteResponse getDefaultInstance() {
		return defaultInstance;
	}
}
