/*
 * Builder for ValueList, starting from ValueList.defaultInstance; the byte argument is ignored.
 */
package unnamed;

public final class ValueListBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	ValueListBuilder(byte arg0) {
		this();
	}

	private ValueListBuilder() {
		super(ValueList.defaultInstance);
	}

}
