/*
 * Message whose payload sits in the Object-typed value field next to the int valueCase_, so value
 * can hold an instance of any class that the field table names. dynamicMethod case 2 lists Extent
 * and four sheet value classes after the string entries. The other cases return the memo flag, new
 * instances, StyleSheet2Builder builders, the default, and a parser.
 */
package unnamed;

public final class StyleSheet2 extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final StyleSheet2 DEFAULT_INSTANCE;

	public int bitField0_;
	public int valueCase_;
	public Object value;
	public byte memoizedIsInitialized;

	private StyleSheet2()
	{
		// Set in the constructor rather than at the declaration; 2 lies outside the 0 or 1 that
		// case 1 stores, so it marks that there is no memoized result.
		this.memoizedIsInitialized = 2;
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
						Extent.class,
						SecondSheetValue.class,
						ThirdSheetValue.class,
						FourthSheetValue.class,
						FifthSheetValue.class
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objs);
			}
			case 3 -> {
				return new StyleSheet2();
			}
			case 4 -> {
				return new StyleSheet2Builder((byte)0);
			}
			case 5 -> {
				return DEFAULT_INSTANCE;
			}
			case 6 -> {
				Parser p = PARSER;
				if (p == null)
				{
					synchronized (StyleSheet2.class)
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
		DEFAULT_INSTANCE = new StyleSheet2();
		registerDefaultInstance(StyleSheet2.class, DEFAULT_INSTANCE);
	}
}
