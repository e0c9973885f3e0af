/*
 * Message holding a success boolean and a close reason kept as its int number, with flags
 * recording which of them were set. CloseStatusBuilder fills these fields, and dynamicMethod
 * serves instances, builders and one lazily made parser.
 */
package unnamed;

public final class CloseStatus extends MessageBase implements MessageOrBuilder {

	public static final CloseStatus DEFAULT_INSTANCE = new CloseStatus();
	public int flags;
	public boolean success;
	public int closeReason;

	static {
		MessageBase.registerDefaultInstance(CloseStatus.class, DEFAULT_INSTANCE);
	}

	private CloseStatus() {
	}

	public static CloseStatusBuilder newBuilder() {
		return (CloseStatusBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// The info array carries CloseReason's verifier next to the field entries.
				Object[] os = {"", "", "", CloseReason.internalGetVerifier()};
				return newMessageInfo(DEFAULT_INSTANCE, "", os);
			case 3:
				return new CloseStatus();
			case 4:
				return new CloseStatusBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// The second check inside the lock stops racing threads from each creating a
				// parser, and volatile publishes the stored one.
				if (parser == null) {
					synchronized (CloseStatus.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static CloseStatus getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static volatile Parser PARSER;
}
