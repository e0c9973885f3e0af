/*
 * Message of three integers (width, height and quality) and a repeated int list of levels. The
 * constructor sets levels to the shared empty list, so the registered default instance has zero
 * levels. getLevelCount and getLevel read that list. dynamicMethod supplies the initialization
 * byte, schema, fresh instances, ThumbnailSpecBuilder, the default instance and a parser created
 * once. Instances of this type are the elements of SizeSpecList's thumbnails list.
 */
package unnamed;

public final class ThumbnailSpec extends MessageBase
implements MessageOrBuilder {

	private ThumbnailSpec() {
		this.levels = IntProtoArrayList.EMPTY_LIST;
	}

	public static final ThumbnailSpec DEFAULT_INSTANCE;

    static {
        ThumbnailSpec defaultInstance = new ThumbnailSpec();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ThumbnailSpec.class, defaultInstance);
    }

	public int flags;
	public int width;
	public int height;
	public int quality;
	public IntProtoList levels;

	public final int getWidth() {
		return this.width;
	}
	public final int getHeight() {
		return this.height;
	}
	public final int getQuality() {
		return this.quality;
	}
	public final int getLevelCount() {
		return this.levels.size();
	}
	public final int getLevel(int i) {
		return this.levels.getInt(i);
	}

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
				Object[] objects = {"", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						objects);
			}
			case 3:
				return new ThumbnailSpec();
			case 4:
				return new ThumbnailSpecBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					// Reading PARSER again inside the class lock stops two threads that both saw
					// null from each creating a parser; the volatile field publishes the finished
					// one.
					synchronized (ThumbnailSpec.class) {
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
	public byte memoizedIsInitialized = 2;
}
