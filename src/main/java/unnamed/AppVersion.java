/*
 * Holds the app's version as a protobuf-lite style message: a platform enum number and three
 * version numbers, each read through a getter. The static block registers the shared default
 * instance with MessageBase. newBuilder and getParser both go through dynamicMethod, which answers
 * the runtime's requests by operation index.
 */
package unnamed;

/**
 * The app's version as the request header carries it (TripHeader.start): platform and the three
 * numbers of the version name.
 */
public final class AppVersion extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final AppVersion defaultInstance = new AppVersion();
	public int platform;
	public int majorVersion;
	public int minorVersion;
	public int patchVersion;

	static {
		MessageBase.registerDefaultInstance(AppVersion.class, defaultInstance);
	}

	private AppVersion() { }

	public final Platform getPlatform() {
		// The enum is resolved from the stored number on each call.
		return Platform.forNumber(this.platform);
	}

	public final int getMajorVersion() {
		return this.majorVersion;
	}

	public final int getMinorVersion() {
		return this.minorVersion;
	}

	public final int getPatchVersion() {
		return this.patchVersion;
	}

	public static StartInfoBuilder newBuilder() {
		return (StartInfoBuilder) defaultInstance.createBuilder();
	}

	public static Parser getParser() {
		return (Parser) defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER);
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Operation indexes start at 1, so operation 1 maps to case 0.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", "", "", ""};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new AppVersion();
		case 4:
			return new StartInfoBuilder();
		case 5:
			return defaultInstance;
		case 6:
			{
				// The volatile field lets the unlocked read skip the lock once a parser exists.
				// The second read under the class lock stops two threads from each storing their
				// own parser.
				Parser p = AppVersion.parser;
				if (p == null) {
					synchronized (AppVersion.class) {
						p = AppVersion.parser;
						if (p == null) {
							p = new DefaultInstanceParser(AppVersion.defaultInstance);
							AppVersion.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static AppVersion getDefaultInstance() {
		return defaultInstance;
	}
}
