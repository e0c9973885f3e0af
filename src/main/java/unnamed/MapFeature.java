/*
 * A message with a bit field, a tag map, a nested MapFeature and a geometry, kept in public fields
 * without getters; dynamicMethod answers the runtime's numbered requests, keeping an
 * initialization flag and creating its parser lazily.
 */
package unnamed;

public final class MapFeature extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final ValueConverter GEOMETRY_TYPE_CONVERTER = new GeometryTypeMapper();
	public static final MapFeature DEFAULT_INSTANCE;

	public int bitField0_;
	public TagMap tags;
	public MapFeature nested;
	public FeatureGeometry geometry;
	/**
	 * Starts at 2; the store request sets it to 1 for a non-null argument and 0 for null, and the
	 * read request returns it.
	 */
	public byte memoizedIsInitialized = 2;

	private MapFeature()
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
				return new MapFeature();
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
					synchronized (MapFeature.class)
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
		// Assigned here after GEOMETRY_TYPE_CONVERTER is set, and registered right away.
		DEFAULT_INSTANCE = new MapFeature();
		registerDefaultInstance(MapFeature.class, DEFAULT_INSTANCE);
	}
}
