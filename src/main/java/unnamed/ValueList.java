/*
 * Defines a message class with one repeated field, whose message info names PageLayout.class, read
 * through getItems and getItemCount. The default instance is registered at class load.
 * dynamicMethod handles the runtime's 1-based selectors: new instances, a ValueListBuilder, the
 * default instance and a parser created on first use.
 */
package unnamed;

import java.util.List;

public final class ValueList extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final ValueList defaultInstance = new ValueList();
	/**
	 * Starts as the shared empty list, so the count is 0 until items are set.
	 */
	public ProtoList items = ProtoArrayList.EMPTY_LIST;

	static {
		MessageBase.registerDefaultInstance(ValueList.class, defaultInstance);
	}

	private ValueList() { }

	public final List getItems() {
		return this.items;
	}

	public final int getItemCount() {
		return this.items.size();
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Selector 7 maps to case 6, the parser; any selector outside 1 to 7 throws.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", PageLayout.class};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new ValueList();
		case 4:
			return new ValueListBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = ValueList.parser;
				if (p == null) {
					synchronized (ValueList.class) {
						// Read again under the lock so only one parser is created.
						p = ValueList.parser;
						if (p == null) {
							p = new DefaultInstanceParser(ValueList.defaultInstance);
							ValueList.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static ValueList getDefaultInstance() {
		return defaultInstance;
	}
}
