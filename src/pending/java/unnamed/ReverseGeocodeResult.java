/*
 * Holds a message with a list of string values, a pagination field and an int flags field, built
 * on MessageBase. One default instance is created and registered when the class loads.
 * dynamicMethod then answers the base class's requests by index, including a new builder and a
 * shared parser that is created lazily.
 */
package unnamed;

public final class ReverseGeocodeResult extends MessageBase
implements MessageOrBuilder {

	private ReverseGeocodeResult() {
		this.values = ProtoArrayList.EMPTY_LIST;
	}

	public static final ReverseGeocodeResult DEFAULT_INSTANCE;

    static {
        ReverseGeocodeResult defaultInstance = new ReverseGeocodeResult();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ReverseGeocodeResult.class, defaultInstance);
    }

	public ProtoList values;
	public Pagination pagination;
	public int flags;

	public final int getValuesCount() {
		return this.values.size();
	}

	public final String getValue(int i) {
		return (String) this.values.get(i);
	}

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				return Byte.valueOf(memoizedIsInitialized);
			case 1:
				// Stores 1 when the argument is non-null and 0 when it is null; the field starts
				// at 2 until the first store.
				memoizedIsInitialized = (byte) (a == null ? 0 : 1);
				return null;
			case 2: {
				Object[] objects = {"", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						objects);
			}
			case 3:
				return new ReverseGeocodeResult();
			case 4:
				return new ReverseGeocodeResultBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				// Checked again under the class lock, so concurrent first calls create only one
				// parser, and the volatile field publishes it to other threads.
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (ReverseGeocodeResult.class) {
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
