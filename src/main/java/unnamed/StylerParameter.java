/*
 * Message pairing a key string with a value string, both initialized to empty strings, with
 * presence bits in bitField0_ set by StylerParameterBuilder. StylerRule names this class in its
 * field table, and StylerRuleBuilder.addParameter appends instances of it to a rule's parameters
 * list.
 */
package unnamed;

public final class StylerParameter extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final StylerParameter DEFAULT_INSTANCE;

	public int bitField0_;
	public String key = "";
	public String value = "";
	public byte memoizedIsInitialized = 2;

	private StylerParameter()
	{
	}

	public static StylerParameterBuilder newBuilder()
	{
		return (StylerParameterBuilder)DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg)
	{
		int number = 1;
		// The switch is on method minus one: 1 reads the memo flag, 2 stores 0 for a null arg or 1
		// otherwise, 3 builds the field table, 4 makes a new message, 5 a builder, 6 returns the
		// default, and 7 the parser.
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
						""
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objs);
			}
			case 3 -> {
				return new StylerParameter();
			}
			case 4 -> {
				return new StylerParameterBuilder((byte)0);
			}
			case 5 -> {
				return DEFAULT_INSTANCE;
			}
			case 6 -> {
				Parser p = PARSER;
				if (p == null)
				{
					synchronized (StylerParameter.class)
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
		DEFAULT_INSTANCE = new StylerParameter();
		registerDefaultInstance(StylerParameter.class, DEFAULT_INSTANCE);
	}
}
