/*
 * Message grouping five TileSpec style slots, with presence tracked in bitField0_ and a default
 * instance registered at class load. getEffectiveStyle reads only overrideStyle and does not
 * consult the point, line, polygon or text slots. dynamicMethod serves the memo flag, a six-entry
 * field table, new instances, StyleConfigBuilder builders, the default, and a lazily created
 * parser.
 */
package unnamed;

public final class StyleConfig extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final StyleConfig DEFAULT_INSTANCE;

	public int bitField0_;
	public TileSpec pointStyle;
	public TileSpec lineStyle;
	public TileSpec polygonStyle;
	public TileSpec overrideStyle;
	public TileSpec textStyle;
	public byte memoizedIsInitialized = 2;

	private StyleConfig()
	{
	}

	public final TileSpec getEffectiveStyle()
	{
		// Copied to a local so that the null test and the return see the same reference; when the
		// field is unset, TileSpec.DEFAULT_INSTANCE is returned in place of null.
		TileSpec overrideStyle = this.overrideStyle;
		return overrideStyle == null ? TileSpec.DEFAULT_INSTANCE : overrideStyle;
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
						"",
						"",
						""
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objs);
			}
			case 3 -> {
				return new StyleConfig();
			}
			case 4 -> {
				return new StyleConfigBuilder((byte)0);
			}
			case 5 -> {
				return DEFAULT_INSTANCE;
			}
			case 6 -> {
				Parser p = PARSER;
				if (p == null)
				{
					synchronized (StyleConfig.class)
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
		DEFAULT_INSTANCE = new unnamed.StyleConfig();
		registerDefaultInstance(StyleConfig.class, DEFAULT_INSTANCE);
	}
}
