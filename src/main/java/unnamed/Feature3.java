package unnamed;

public final class Feature3 extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final ValueConverter GEOMETRY_TYPE_CONVERTER = new GeometryTypeMapper();
	public static final Feature3 DEFAULT_INSTANCE;

	public int bitField0_;
	public TagMap tags;
	public Feature3 nested;
	public Geometry3 geometry;
	public byte memoizedIsInitialized = 2;

	private Feature3()
	{
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg)
	{
		int number = 1;
		switch (method - 1)
		{
			case 0 -> {
				return memoizedIsInitialized;
			}
			case 1 -> {
				memoizedIsInitialized = (byte)(arg == null ? 0 : number);
				return null;
			}
			case 2 -> {
				Object[] objs = new Object[]{
						"",
						"",
						"",
						""
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objs);
			}
			case 3 -> {
				return new Feature3();
			}
			case 4 -> {
				return new FeatureBuilder((byte)0);
			}
			case 5 -> {
				return DEFAULT_INSTANCE;
			}
			case 6 -> {
				Parser p = PARSER;
				if (p == null)
				{
					synchronized (Feature3.class)
					{
						p = PARSER;
						if (p == null)
						{
							p = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = p;
						}
					}
				}

				return p;
			}
			default -> {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new Feature3();
		registerDefaultInstance(Feature3.class, DEFAULT_INSTANCE);
	}
}
