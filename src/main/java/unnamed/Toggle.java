/*
 * Defines a message class with a string name and a boolean enabled flag, each read through a
 * getter. The class registers its default instance with MessageBase when it loads. dynamicMethod
 * returns, by 1-based selector, new instances, a ToggleBuilder, the default instance or a parser
 * that is built lazily.
 */
package unnamed;

public final class Toggle extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Toggle defaultInstance = new Toggle();
	public String name = "";
	/**
	 * Defaults to false, and name to an empty string.
	 */
	public boolean enabled;

	static {
		MessageBase.registerDefaultInstance(Toggle.class, defaultInstance);
	}

	private Toggle() { }

	public final String getName() {
		return this.name;
	}

	public final boolean getEnabled() {
		return this.enabled;
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Selector 1 maps to case 0 and returns the byte 1; unmatched selectors throw.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", ""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new Toggle();
		case 4:
			return new ToggleBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Toggle.parser;
				if (p == null) {
					synchronized (Toggle.class) {
						// The second check under the lock keeps two threads from each storing a
						// parser.
						p = Toggle.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Toggle.defaultInstance);
							Toggle.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static Toggle getDefaultInstance() {
		return defaultInstance;
	}
}
