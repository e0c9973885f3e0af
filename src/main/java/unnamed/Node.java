/*
 * Defines a message class with two string fields, id and text, each read through a getter. When
 * the class loads it registers its default instance. dynamicMethod answers the runtime's 1-based
 * selectors with new instances, a NodeMessageBuilder, the default instance or a parser built once.
 */
package unnamed;

public final class Node extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Node defaultInstance = new Node();
	/**
	 * Both strings start as empty strings rather than null, so the getters never return null on a
	 * fresh instance.
	 */
	public String id = "";
	public String text = "";

	static {
		MessageBase.registerDefaultInstance(Node.class, defaultInstance);
	}

	private Node() { }

	public final String getId() {
		return this.id;
	}

	public final String getText() {
		return this.text;
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// For example, selector 5 becomes case 4 and returns a new builder; unknown selectors
		// throw.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", ""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new Node();
		case 4:
			return new NodeMessageBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Node.parser;
				if (p == null) {
					synchronized (Node.class) {
						// Checked again under the class lock so only one parser is ever assigned.
						p = Node.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Node.defaultInstance);
							Node.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}
}
