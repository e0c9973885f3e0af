/*
 * Builder over SizeSpecList.DEFAULT_INSTANCE, created by case 4 of SizeSpecList.dynamicMethod.
 */
package unnamed;

public final class SizeSpecListBuilder extends MessageBuilder
implements MessageOrBuilder {

	private SizeSpecListBuilder() {
		super(SizeSpecList.DEFAULT_INSTANCE);
	}

	SizeSpecListBuilder(byte bl) {
		this();
	}
}
