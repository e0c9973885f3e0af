/*
 * Record message combining a type code, a timestamp and several nested messages. Presence is
 * tracked in two bit words: flags covers type, timestamp, storage, rotation, summary and source
 * info, and flags2 covers location and endpoints. The nested-message getters fall back to each
 * type's DEFAULT_INSTANCE when the field is unset, and getType falls back to UNKNOWN_TYPE. Values
 * are written through SyncRecordBuilder, and both classes read through the SyncRecordInfo methods
 * they share. parseFrom reads a stream and then checks initialization.
 */
package unnamed;

import java.io.InputStream;

public final class SyncRecord extends MessageBase
implements SyncRecordInfo {

	private SyncRecord() {}

	public static final SyncRecord DEFAULT_INSTANCE;
    static {
    	SyncRecord defaultInstance = new SyncRecord();
    	DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(SyncRecord.class, defaultInstance);
    }

	/**
	 * Bit values in this word: 1 typeCode, 2 timestamp, 64 storage, 128 rotation, 256 summary,
	 * 2048 sourceInfo. For example, flags 131 (128+2+1) makes hasTypeCode, hasTimestamp and
	 * hasRotation true and hasStorage false.
	 */
	public int flags;
	public int typeCode;
	public long timestamp;
	public Storage storage;
	public Rotation rotation;
	public SyncSummary summary;
	public Request2 sourceInfo;
	public SyncRecordOptions options;
	public ElementGroup location;
	public EndpointConfig endpoints;
	/**
	 * Second presence word: 8 marks location and 2048 marks endpoints.
	 */
	public int flags2;
	public int sequence;
	public int revision;
	public int priority;
	public SecondaryConfig secondary;


	@Override
	public final boolean hasTypeCode() {
		return (this.flags & 1) != 0;
	}

	@Override
	public final SyncType getType() {
		// A number with no SyncType constant is reported as UNKNOWN_TYPE, so this method cannot
		// return the raw code to callers.
		SyncType type = SyncType.forNumber(this.typeCode);
		return type == null ? SyncType.UNKNOWN_TYPE : type;
	}

	@Override
	public final boolean hasTimestamp() {
		return (this.flags & 2) != 0;
	}

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	public final boolean hasStorage() {
		return (this.flags & 64) != 0;
	}

	public final Storage getStorage() {
		Storage storage = this.storage;
		// Falling back to the shared default lets callers read nested values without null checks,
		// but only hasStorage can tell an unset field from one set to the default.
		return storage == null ? Storage.DEFAULT_INSTANCE : storage;
	}

	public final boolean hasRotation() {
		return (this.flags & 128) != 0;
	}

	public final Rotation getRotation() {
		Rotation rotation = this.rotation;
		return rotation == null ? Rotation.DEFAULT_INSTANCE : rotation;
	}

	public final boolean hasSummary() {
		return (this.flags & 256) != 0;
	}

	public final SyncSummary getSummary() {
		SyncSummary summary = this.summary;
		return summary == null ? SyncSummary.DEFAULT_INSTANCE : summary;
	}

	public final boolean hasSourceInfo() {
		return (this.flags & 2048) != 0;
	}

	public final SyncRecordOptions getOptions() {
		SyncRecordOptions options = this.options;
		return options == null ? SyncRecordOptions.DEFAULT_INSTANCE : options;
	}

	public final boolean hasLocation() {
		return (this.flags2 & 8) != 0;
	}

	public final ElementGroup getLocation() {
		ElementGroup location = this.location;
		return location == null ? ElementGroup.DEFAULT_INSTANCE : location;
	}

	public final boolean hasEndpoints() {
		return (this.flags2 & 2048) != 0;
	}

	public final EndpointConfig getEndpoints() {
		EndpointConfig endpoints = this.endpoints;
		return endpoints == null ? EndpointConfig.DEFAULT_INSTANCE : endpoints;
	}

	// Operation picked by index: initialization state, schema, new instance, builder, default instance, parser.
	@Override
	protected final Object dynamicMethod(int i, Object a) {
		switch (i - 1) {
			case 0:
				return Byte.valueOf(memoizedIsInitialized);
			case 1:
				memoizedIsInitialized = (byte) (a == null ? 0 : 1);
				return null;
			case 2: {
				// SyncType.verifier() is the only non-string entry in this schema array.
				Object[] objects = {"", "", "", "", "", "", SyncType.verifier(), "", "", "",
						"", "", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE,
						"",
						objects);
			}
			case 3:
				return new SyncRecord();
			case 4:
				return new SyncRecordBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser parser = PARSER;
				if (parser == null) {
					MessageBase defaultInstance = DEFAULT_INSTANCE;
					synchronized (SyncRecord.class) {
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

	public byte memoizedIsInitialized = 2;
	public static volatile Parser PARSER;

	public static SyncRecord parseFrom(InputStream stream) {
		// Parses with the empty extension registry, so no extensions are recognized;
		// checkMessageInitialized then runs on the partial result before the cast.
		MessageBase base = MessageBase.parsePartialFrom(DEFAULT_INSTANCE, CodedInput.newInstance(stream), ExtensionRegistryLite.getEmptyRegistry());
		MessageBase base2 = MessageBase.checkMessageInitialized(base);
		return (SyncRecord) base2;
	}

	public static SyncRecordBuilder newBuilder() {
		return (SyncRecordBuilder) DEFAULT_INSTANCE.createBuilder();
	}
}
