/*
 * Single-integer message whose constructor sets orientation to 14, so the registered default
 * instance and every fresh instance read 14 until changed. Like EndpointConfig, it keeps no
 * initialization byte: dynamicMethod always reports 1 and ignores the store request. Its other
 * branches create instances, create RotationBuilder builders, return the default instance and
 * create a parser once under the class lock.
 */
package unnamed;

public final class Rotation extends MessageBase
implements MessageOrBuilder {

	private Rotation() {
		this.orientation = 14;
	}

	public static final Rotation DEFAULT_INSTANCE;

    static {
        Rotation defaultInstance = new Rotation();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(Rotation.class, defaultInstance);
    }

	public int flags;
	public int orientation;

	public final int getOrientation() {
		return this.orientation;
	}

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				return Byte.valueOf((byte) 1);
			case 1:
				// Nothing is memoized; the argument is dropped.
				return null;
			case 2: {
				Object[] objects = {"", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3:
				return new Rotation();
			case 4:
				return new RotationBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (Rotation.class) {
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

	public static volatile Parser PARSER;

	/**
	 * Returns a RotationBuilder, the type that SyncRecordBuilder.setRotation later builds into a
	 * record.
	 */
	public static RotationBuilder newBuilder() {
		return (RotationBuilder) DEFAULT_INSTANCE.createBuilder();
	}
}
