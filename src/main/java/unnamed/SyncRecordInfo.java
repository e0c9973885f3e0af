/*
 * Read-only view of type and timestamp, shared by SyncRecord and SyncRecordBuilder.
 */
package unnamed;

public interface SyncRecordInfo
extends MessageOrBuilder {

	public abstract boolean hasTypeCode();

	public abstract SyncType getType();

	public abstract boolean hasTimestamp();

	public abstract long getTimestamp();
}
