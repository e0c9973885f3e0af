/*
 * Defines a message class with two strings, name and label, and an optional nested Info named
 * config. hasConfig tells an unset config apart from a set one, while getConfig falls back to
 * Info.DEFAULT_INSTANCE. The default instance is registered on class load, and dynamicMethod
 * serves the runtime's 1-based selectors, including a parser built once.
 */
package unnamed;

public final class Setting extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final Setting defaultInstance = new Setting();
	public String name = "";
	public String label = "";
	/**
	 * Null means unset, which is why hasConfig tests for null.
	 */
	public Info config;

	static {
		MessageBase.registerDefaultInstance(Setting.class, defaultInstance);
	}

	private Setting() { }

	public final String getName() {
		return this.name;
	}

	public final String getLabel() {
		return this.label;
	}

	public final boolean hasConfig() {
		return this.config != null;
	}

	public final Info getConfig() {
		// Returns the shared default rather than null, so callers can read it without a null
		// check.
		return this.config == null ? Info.DEFAULT_INSTANCE : this.config;
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Selector 5 becomes case 4 and yields a new SettingBuilder; any other value outside 1 to
		// 7 throws.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", "", ""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new Setting();
		case 4:
			return new SettingBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = Setting.parser;
				if (p == null) {
					synchronized (Setting.class) {
						// Read again inside the lock so racing threads build only one parser.
						p = Setting.parser;
						if (p == null) {
							p = new DefaultInstanceParser(Setting.defaultInstance);
							Setting.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}
}
