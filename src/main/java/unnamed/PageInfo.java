/*
 * Defines a message class with three strings, an int size and a long timestamp, each with a
 * getter. New values are set through PageInfoBuilder, obtained from newBuilder. The class
 * registers its default instance when it loads. dynamicMethod returns, by 1-based selector, new
 * instances, builders, the default instance or a parser created once, and getParser reaches that
 * parser through dynamicMethod.
 */
package unnamed;

public final class PageInfo extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final PageInfo defaultInstance = new PageInfo();
	/**
	 * The string fields default to empty strings and the numbers to 0, so the getters never return
	 * null.
	 */
	public String name = "";
	public String path = "";
	public String description = "";
	public int size;
	public long timestamp;

	static {
		MessageBase.registerDefaultInstance(PageInfo.class, defaultInstance);
	}

	private PageInfo() { }

	public final String getName() {
		return this.name;
	}

	public final String getPath() {
		return this.path;
	}

	public final String getDescription() {
		return this.description;
	}

	public final int getSize() {
		return this.size;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * The cast relies on case 4 of dynamicMethod producing a PageInfoBuilder.
	 */
	public static PageInfoBuilder newBuilder() {
		return (PageInfoBuilder) defaultInstance.createBuilder();
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Selector 5 maps to case 4, which creates the PageInfoBuilder that newBuilder casts to.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", "", "", "", ""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new PageInfo();
		case 4:
			return new PageInfoBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = PageInfo.parser;
				if (p == null) {
					synchronized (PageInfo.class) {
						// This second read under the lock prevents two parsers from being created
						// at the same time.
						p = PageInfo.parser;
						if (p == null) {
							p = new DefaultInstanceParser(PageInfo.defaultInstance);
							PageInfo.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	/**
	 * Goes through dynamicMethod instead of reading the parser field, which may still be null.
	 */
	public static Parser getParser() {
		return (Parser) defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER, null);
	}
}
