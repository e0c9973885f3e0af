/*
 * Message that holds an optional coordinate plus presence bits and caches its initialization
 * result. Its generic operations go through dynamicMethod. The static block builds and registers
 * the default instance, and the parser is made lazily on first request.
 */
package unnamed;

public final class FeatureGeometry extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final FeatureGeometry DEFAULT_INSTANCE;

	public int bitField0_;
	public Coordinate coordinate;
	public byte memoizedIsInitialized = 2;

	private FeatureGeometry()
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
				// Index 2 stores 0 for a null argument and 1 for anything else. Index 1 then
				// returns that stored value in place of the starting value 2.
				memoizedIsInitialized = (byte)(arg == null ? 0 : number);
				return null;
			}
			case 2 -> {
				Object[] objs = new Object[]{
						"",
						""
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objs);
			}
			case 3 -> {
				return new FeatureGeometry();
			}
			case 4 -> {
				return new FeatureGeometryBuilder((byte)0);
			}
			case 5 -> {
				return DEFAULT_INSTANCE;
			}
			case 6 -> {
				// Same double-checked locking as in the other messages: at most one parser is
				// created under the class lock.
				Parser p = PARSER;
				if (p == null)
				{
					synchronized (FeatureGeometry.class)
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
		DEFAULT_INSTANCE = new FeatureGeometry();
		registerDefaultInstance(FeatureGeometry.class, DEFAULT_INSTANCE);
	}
}
