package unnamed;

public final class RenderOptions3 extends MessageBase implements MessageOrBuilder
{
	public static volatile Parser PARSER;
	public static final RenderOptions3 DEFAULT_INSTANCE = new RenderOptions3();
	
	static
	{
		registerDefaultInstance(RenderOptions3.class, DEFAULT_INSTANCE);
	}
	
	private RenderOptions3()
	{
	}
	
	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg)
	{
		switch(methodToInvoke - 1)
		{
			case 0:
				return (byte) 1;
			
			case 1:
				return null;
			
			case 2:
				{
					Object[] objects = new Object[0];
					return newMessageInfo(RenderOptions3.DEFAULT_INSTANCE, "\u0001\0", objects);
				}
			
			case 3:
				return new RenderOptions3();
			
			case 4:
				return new RenderOptions3Builder((byte) 0);
			
			case 5:
				return DEFAULT_INSTANCE;
			
			case 6:
				{
					Parser parser = PARSER;
					if(parser == null)
					{
						synchronized(RenderOptions3.class)
						{
							parser = PARSER;
							if(parser == null)
							{
								parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
	
	public static Parser parser()
	{
		return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
	}
}
