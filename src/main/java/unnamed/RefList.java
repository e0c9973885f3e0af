/*
 * Defines a message class with one repeated field, whose message info names Setting.class, read
 * through getItems and getItemCount. The static block registers the default instance.
 * dynamicMethod answers the runtime's 1-based selectors with new instances, a RefListBuilder, the
 * default instance, or a parser that is built lazily and then shared.
 */
package unnamed;

import java.util.List;

public final class RefList extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final RefList defaultInstance = new RefList();
	/**
	 * Shares the empty list at first, so a fresh instance has 0 items.
	 */
	public ProtoList items = ProtoArrayList.EMPTY_LIST;

	static {
		MessageBase.registerDefaultInstance(RefList.class, defaultInstance);
	}

	private RefList() { }

	public final List getItems() {
		return this.items;
	}

	public final int getItemCount() {
		return this.items.size();
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		// Selector 4 becomes case 3 and returns a new RefList; out-of-range selectors throw.
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", Setting.class};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new RefList();
		case 4:
			return new RefListBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = RefList.parser;
				if (p == null) {
					synchronized (RefList.class) {
						// Re-checked while holding the lock so that only one parser is stored.
						p = RefList.parser;
						if (p == null) {
							p = new DefaultInstanceParser(RefList.defaultInstance);
							RefList.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static RefList getDefaultInstance() {
		return defaultInstance;
	}
}
