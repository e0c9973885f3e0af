/*
 * Message type with a flags int, a sequence int and three nested message fields; it exposes no
 * accessors of its own. Its shared default instance answers builder, parser and message-info
 * requests through dynamicMethod, and the cast in newBuilder throws ClassCastException if
 * createBuilder yields anything but a ReportBuilder.
 */
package unnamed;

public final class CacheInfo extends MessageBase implements MessageOrBuilder {
	public static final CacheInfo DEFAULT_INSTANCE = new CacheInfo();

	public int flags;
	public int sequence;
	public ProcessStats lastUpdated;
	public CountInfo2 entries;
	public TimedEvent stats;

	static {
		MessageBase.registerDefaultInstance(CacheInfo.class, DEFAULT_INSTANCE);
	}

	private CacheInfo() {
	}

	public static ReportBuilder newBuilder() {
		return (ReportBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] os = {"", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						os);
			case 3:
				return new CacheInfo();
			case 4:
				return new ReportBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (CacheInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static volatile Parser PARSER;
}
