/*
 * A message that holds a key and a value string, both empty until set. Its dynamicMethod answers
 * the message runtime by index. It reports the message as always initialized, builds fresh
 * instances and builders, and hands out the shared default instance and a parser made on first
 * demand.
 */
package unnamed;

public final class TopCategory extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final TopCategory defaultInstance = new TopCategory();
	public String key = "";
	public String value = "";

	static {
		MessageBase.registerDefaultInstance(TopCategory.class, defaultInstance);
	}

	private TopCategory() { }

	public final String getKey() {
		return this.key;
	}

	public final String getValue() {
		return this.value;
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", ""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new TopCategory();
		case 4:
			return new TopCategoryBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				// The volatile field lets this unlocked read skip the lock once the parser exists,
				// and the second read under the lock keeps two racing threads from each creating
				// one.
				Parser p = TopCategory.parser;
				if (p == null) {
					synchronized (TopCategory.class) {
						p = TopCategory.parser;
						if (p == null) {
							p = new DefaultInstanceParser(TopCategory.defaultInstance);
							TopCategory.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static Parser getParser() {
		return (Parser) defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER, null);
	}
}
