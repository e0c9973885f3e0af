/*
 * Builder that starts from TopCategory's default instance; the byte constructor only delegates.
 */
package unnamed;

public final class TopCategoryBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	TopCategoryBuilder(byte arg0) {
		this();
	}

	private TopCategoryBuilder() {
		super(TopCategory.defaultInstance);
	}

}
