/*
 * Builder over Rotation.DEFAULT_INSTANCE, consumed by SyncRecordBuilder.setRotation.
 */
package unnamed;

public final class RotationBuilder extends MessageBuilder
implements MessageOrBuilder {

	private RotationBuilder() {
		super(Rotation.DEFAULT_INSTANCE);
	}

	RotationBuilder(byte bl) {
		this();
	}
}
