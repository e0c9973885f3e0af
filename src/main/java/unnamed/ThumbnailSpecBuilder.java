/*
 * Builder over ThumbnailSpec.DEFAULT_INSTANCE, returned by case 4 of ThumbnailSpec.dynamicMethod.
 */
package unnamed;

public final class ThumbnailSpecBuilder extends MessageBuilder
implements MessageOrBuilder {

	private ThumbnailSpecBuilder() {
		super(ThumbnailSpec.DEFAULT_INSTANCE);
	}

	ThumbnailSpecBuilder(byte bl) {
		this();
	}
}
