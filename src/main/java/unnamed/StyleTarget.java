/*
 * Message bundling a selector, criteria, size bounds and a TileParams condition, each a message
 * field whose presence is tracked in bitField0_. newBuilder returns, through the default
 * instance's createBuilder, the StyleTargetBuilder that dynamicMethod case 4 creates. The other
 * cases give the memo flag, a five-entry field table, fresh instances, the default, and a parser
 * created once under the class lock.
 */
package unnamed;

public final class StyleTarget extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final StyleTarget DEFAULT_INSTANCE;

	public int bitField0_;
	public Selector selector;
	public Criteria criteria;
	public SizeBounds bounds;
	public TileParams condition;
	public byte memoizedIsInitialized = 2;

	private StyleTarget()
	{
	}

	public static StyleTargetBuilder newBuilder()
	{
		return (StyleTargetBuilder)DEFAULT_INSTANCE.createBuilder();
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
						""
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objs);
			}
			case 3 -> {
				return new StyleTarget();
			}
			case 4 -> {
				return new StyleTargetBuilder((byte)0);
			}
			case 5 -> {
				return DEFAULT_INSTANCE;
			}
			case 6 -> {
				// The volatile field is read once into a local. The second read inside the lock
				// stops two threads that both saw null from each creating a parser.
				Parser p = PARSER;
				if (p == null)
				{
					synchronized (StyleTarget.class)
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
		DEFAULT_INSTANCE = new unnamed.StyleTarget();
		registerDefaultInstance(unnamed.StyleTarget.class, DEFAULT_INSTANCE);
	}
}
