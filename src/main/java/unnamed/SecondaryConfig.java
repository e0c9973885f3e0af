/*
 * Message type with no data fields, so its schema array is empty and every instance differs only
 * in its initialization byte. dynamicMethod still provides the full set of operations: reading and
 * storing that byte, the schema, new instances, SecondaryConfigBuilder, the default instance, and
 * a parser created lazily under the class lock.
 */
package unnamed;

public final class SecondaryConfig extends MessageBase
implements MessageOrBuilder {

	private SecondaryConfig() {}

	public static final SecondaryConfig DEFAULT_INSTANCE;
    static {
        SecondaryConfig defaultInstance = new SecondaryConfig();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(SecondaryConfig.class, defaultInstance);
    }

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				return Byte.valueOf(memoizedIsInitialized);
			case 1:
				// Stores 1 for any non-null argument and 0 for null; case 0 then reports that
				// value instead of the starting 2.
				memoizedIsInitialized = (byte) (a == null ? 0 : 1);
				return null;
			case 2: {
				Object[] objects = new Object[0];
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new SecondaryConfig();
			case 4:
				return new SecondaryConfigBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (SecondaryConfig.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(defaultInstance);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	public byte memoizedIsInitialized = 2;
	public static volatile Parser PARSER;
}
