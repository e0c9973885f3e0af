/*
 * Builder for RefList, starting from RefList.defaultInstance; the byte argument is ignored.
 */
package unnamed;

public final class RefListBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	RefListBuilder(byte arg0) {
		this();
	}

	private RefListBuilder() {
		super(RefList.defaultInstance);
	}

}
