/*
 * Message of eight string settings. The constructor fills the three URL fields with fixed
 * non-empty defaults and sets the rest to empty, so the default instance registered at class load
 * already carries those three endpoints. Getters return the fields directly. Unlike most sibling
 * messages, dynamicMethod keeps no initialization byte: it always answers 1 and ignores the store
 * request. Builders come from newBuilder through createBuilder on the default instance, and the
 * parser is created once on first request.
 */
package unnamed;

public final class EndpointConfig extends MessageBase
implements MessageOrBuilder {

	private EndpointConfig() {
		this.flags = 0;
		this.name = "";
		this.metadataUrl = "https://www.google.com/maps/photometa/v1";
		this.siUrl = "https://www.google.com/maps/photometa/si/v1";
		this.acUrl = "https://www.google.com/maps/photometa/ac/v1";
		this.mapsUrl = "";
		this.tag = "";
		this.locale = "";
		this.region = "";
	}

	public static final EndpointConfig DEFAULT_INSTANCE;
    static {
        EndpointConfig defaultInstance = new EndpointConfig();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(EndpointConfig.class, defaultInstance);
    }


	public int flags;
	public String name;
	public String metadataUrl;
	public String siUrl;
	public String acUrl;
	public String mapsUrl;
	public String tag;
	public String locale;
	public String region;

	public final String getName() {
		return this.name;
	}
	public final String getMetadataUrl() {
		return this.metadataUrl;
	}
	public final String getSiUrl() {
		return this.siUrl;
	}
	public final String getAcUrl() {
		return this.acUrl;
	}
	public final String getMapsUrl() {
		return this.mapsUrl;
	}
	public final String getTag() {
		return this.tag;
	}
	public final String getLocale() {
		return this.locale;
	}
	public final String getRegion() {
		return this.region;
	}

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				// Always 1: there is no memoized field, so this type reports itself initialized
				// without looking at its fields.
				return Byte.valueOf((byte) 1);
			case 1:
				// The argument is ignored and nothing is stored, so a later case 0 still returns
				// 1.
				return null;
			case 2: {
				Object[] objects = {"", "", "", "", "", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						objects);
			}
			case 3:
				return new EndpointConfig();
			case 4:
				return new EndpointConfigBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					// Reading PARSER again inside the class lock stops two threads that both saw
					// null from each creating a parser; the volatile field then publishes the one
					// that was built.
					synchronized (EndpointConfig.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceParser(defaultInstance);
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

	public static volatile Parser PARSER;

	/**
	 * Casts createBuilder's result to EndpointConfigBuilder, the type that case 4 of dynamicMethod
	 * constructs over DEFAULT_INSTANCE.
	 */
	public static EndpointConfigBuilder newBuilder() {
		return (EndpointConfigBuilder) DEFAULT_INSTANCE.createBuilder();
	}
}
