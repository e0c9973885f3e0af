/*
 * Message with an optional filter, an optional sort order and an enabled switch. The constructor
 * makes enabled true, so the registered default instance reports it as enabled. Fields are written
 * through RequestOptionsBuilder, which records each write as a bit in flags. dynamicMethod
 * supplies the initialization byte, schema, instances, builders, the default instance and a lazily
 * created parser.
 */
package unnamed;

public final class RequestOptions extends MessageBase
implements MessageOrBuilder {

	private RequestOptions() {
		this.enabled = true;
	}

	public static final RequestOptions DEFAULT_INSTANCE;

    static {
        RequestOptions defaultInstance = new RequestOptions();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(RequestOptions.class, defaultInstance);
    }

	/**
	 * Bits set by RequestOptionsBuilder: 1 for filter, 4 for sortOrder and 8 for enabled. For
	 * example, setting the filter and then enabled gives flags 9.
	 */
	public int flags;
	public GeocodeFilter filter;
	public Shape2 sortOrder;
	public boolean enabled;

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				return Byte.valueOf(memoizedIsInitialized);
			case 1:
				memoizedIsInitialized = (byte) (a == null ? 0 : 1);
				return null;
			case 2: {
				Object[] objects = {"", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						objects);
			}
			case 3:
				return new RequestOptions();
			case 4:
				return new RequestOptionsBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (RequestOptions.class) {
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

	/**
	 * Starts at 2, which case 1 never writes; case 1 afterwards holds 1 or 0 depending on whether
	 * its argument was null.
	 */
	public byte memoizedIsInitialized = 2;
	public static volatile Parser PARSER;

	public static RequestOptionsBuilder newBuilder() {
		return (RequestOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
	}
}
