/*
 * Builds a SyncRecord by writing straight into the instance held by MessageBuilder. Every setter
 * calls copyOnWrite first and then sets the same presence bits that SyncRecord reads. Nested
 * fields are passed in as builders and stored as their build() results. The class also implements
 * SyncRecordInfo, so type and timestamp can be read before the record is built.
 */
package unnamed;

public final class SyncRecordBuilder extends MessageBuilder
implements SyncRecordInfo {

	private SyncRecordBuilder() {
		super(SyncRecord.DEFAULT_INSTANCE);
	}

	@Override
	public final boolean hasTypeCode() {
		return (((SyncRecord) this.instance).flags & 1) != 0;
	}

	@Override
	public final SyncType getType() {
		// Same fallback as SyncRecord.getType: a number with no matching constant is read as
		// UNKNOWN_TYPE.
		SyncType syncType = SyncType.forNumber(((SyncRecord) this.instance).typeCode);
		return syncType == null ? SyncType.UNKNOWN_TYPE : syncType;
	}

	public final SyncRecordBuilder setType(SyncType syncType) {
		copyOnWrite();
		SyncRecord syncRecord = (SyncRecord) this.instance;
		if (syncType == null) {
			throw new NullPointerException();
		}
		syncRecord.flags |= 1;
		// Stores the enum's number rather than the enum, so getType later resolves it back through
		// forNumber.
		syncRecord.typeCode = syncType.number;
		return this;
	}

	@Override
	public final boolean hasTimestamp() {
		return (((SyncRecord) this.instance).flags & 2) != 0;
	}

	@Override
	public final long getTimestamp() {
		return ((SyncRecord) this.instance).timestamp;
	}

	public final SyncRecordBuilder setTimestamp(long j) {
		copyOnWrite();
		SyncRecord syncRecord = (SyncRecord) this.instance;
		// Setting bit 2 makes hasTimestamp true even when j is 0, which separates an explicit zero
		// from an unset timestamp.
		syncRecord.flags |= 2;
		syncRecord.timestamp = j;
		return this;
	}

	public final SyncRecordBuilder setRotation(RotationBuilder rotationBuilder) {
		copyOnWrite();
		SyncRecord record = (SyncRecord) this.instance;
		// A null builder throws NullPointerException here, after copyOnWrite has already run and
		// before any presence bit is set.
		record.rotation = (Rotation) rotationBuilder.build();
		record.flags |= 128;
		return this;
	}

	public final SyncRecordBuilder setSummary(SummaryBuilder summaryBuilder) {
		copyOnWrite();
		SyncRecord record = (SyncRecord) this.instance;
		record.summary = (SyncSummary) summaryBuilder.build();
		record.flags |= 256;
		return this;
	}

	public final SyncRecordBuilder setOptions(OptionsBuilder optionsBuilder) {
		copyOnWrite();
		SyncRecord record = (SyncRecord) this.instance;
		record.options = (SyncRecordOptions) optionsBuilder.build();
		record.flags |= 2048;
		return this;
	}

	public final SyncRecordBuilder setLocation(ElementGroupBuilder elementGroupBuilder) {
		copyOnWrite();
		SyncRecord record = (SyncRecord) this.instance;
		record.location = (ElementGroup) elementGroupBuilder.build();
		// Location and endpoints are recorded in flags2 rather than flags, matching hasLocation
		// and hasEndpoints in SyncRecord.
		record.flags2 |= 8;
		return this;
	}

	public final SyncRecordBuilder setEndpoints(EndpointConfigBuilder endpointConfigBuilder) {
		copyOnWrite();
		SyncRecord record = (SyncRecord) this.instance;
		record.endpoints = (EndpointConfig) endpointConfigBuilder.build();
		record.flags2 |= 2048;
		return this;
	}

	SyncRecordBuilder(byte bl) {
		this();
	}
}
