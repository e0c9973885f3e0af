/*
 * Builder over BatchResponse.DEFAULT_INSTANCE, created by case 4 of BatchResponse.dynamicMethod.
 */
package unnamed;

public final class BatchResponseBuilder extends MessageBuilder
implements MessageOrBuilder {

	private BatchResponseBuilder() {
		super(BatchResponse.DEFAULT_INSTANCE);
	}

	BatchResponseBuilder(byte bl) {
		this();
	}
}
