/*
 * Message holding scalar size limits and two repeated lists: plain ints in sizes and ThumbnailSpec
 * messages in thumbnails. The constructor sets version to 1, maxSize to 22 and both lists to the
 * shared empty lists, so the registered default instance already carries those values. The indexed
 * getters pass straight to the lists, and getThumbnail casts each element. dynamicMethod provides
 * the usual initialization byte, schema, instances, builder, default instance and lazily built
 * parser.
 */
package unnamed;

public final class SizeSpecList extends MessageBase
implements MessageOrBuilder {

	private SizeSpecList() {
		this.version = 1;
		// Starting from the shared empty lists means getSizesCount and getThumbnailsCount return 0
		// on a fresh instance.
		this.sizes = IntProtoArrayList.EMPTY_LIST;
		this.maxSize = 22;
		this.thumbnails = ProtoArrayList.EMPTY_LIST;
	}

	public static final SizeSpecList DEFAULT_INSTANCE;

    static {
        SizeSpecList defaultInstance = new SizeSpecList();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(SizeSpecList.class, defaultInstance);
    }

	public int flags;
	public int version;
	public int minSize;
	public IntProtoList sizes;
	public int maxSize;
	public ProtoList thumbnails;

	public final int getVersion() {
		return this.version;
	}

	public final int getMinSize() {
		return this.minSize;
	}

	public final int getSizesCount() {
		return this.sizes.size();
	}

	public final int getSizeAt(int i) {
		return this.sizes.getInt(i);
	}

	public final int getMaxSize() {
		return this.maxSize;
	}

	public final int getThumbnailsCount() {
		return this.thumbnails.size();
	}

	/**
	 * Elements are cast to ThumbnailSpec, the message class named in the schema array of case 2.
	 */
	public final ThumbnailSpec getThumbnail(int i) {
		return (ThumbnailSpec) this.thumbnails.get(i);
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
				// ThumbnailSpec.class is the only non-string entry in this schema array.
				Object[] objects = {"", "", "", "", "", ThumbnailSpec.class,
						""};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						objects);
			}
			case 3:
				return new SizeSpecList();
			case 4:
				return new SizeSpecListBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (SizeSpecList.class) {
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
