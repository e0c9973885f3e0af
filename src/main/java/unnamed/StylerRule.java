/*
 * Message holding a styler type number and a list of StylerParameter entries, with the type's
 * presence tracked in bitField0_. typeNumber defaults to 37, which StylerType.valueOf maps to
 * STYLER_API, and StylerRuleBuilder appends to parameters after replacing any unmodifiable list.
 * The case-2 field table includes StylerType's verifier.
 */
package unnamed;

public final class StylerRule extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final StylerRule DEFAULT_INSTANCE;

	public int bitField0_;
	public int typeNumber = 37;
	public ProtoList parameters = ProtoArrayList.EMPTY_LIST;
	public byte memoizedIsInitialized = 2;
	private StylerRule()
	{
	}

	public static StylerRuleBuilder newBuilder()
	{
		return (StylerRuleBuilder)DEFAULT_INSTANCE.createBuilder();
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
				// The verifier accepts exactly the numbers that StylerType.valueOf maps to a
				// constant, for example 37 but not 28.
				Object[] objs = new Object[]{
						"",
						"",
						StylerType.getVerifier(),
						"",
						StylerParameter.class
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objs);
			}
			case 3 -> {
				return new StylerRule();
			}
			case 4 -> {
				return new StylerRuleBuilder((byte)0);
			}
			case 5 -> {
				return DEFAULT_INSTANCE;
			}
			case 6 -> {
				Parser p = PARSER;
				if (p == null)
				{
					synchronized (StylerRule.class)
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
		DEFAULT_INSTANCE = new StylerRule();
		registerDefaultInstance(StylerRule.class, DEFAULT_INSTANCE);
	}
}
