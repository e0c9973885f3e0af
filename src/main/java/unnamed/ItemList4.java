package unnamed;

import java.util.List;

public final class ItemList4 extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final ItemList4 defaultInstance = new ItemList4();
	public ProtoList items = ProtoArrayList.EMPTY_LIST;

	static {
		MessageBase.registerDefaultInstance(ItemList4.class, defaultInstance);
	}

	private ItemList4() { }

	public final List getItems() {
		return this.items;
	}

	public final int getItemCount() {
		return this.items.size();
	}

	// Message runtime operations, selected by index
	@Override
	protected final Object dynamicMethod(int method, Object arg0) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objs = {"", KeyValue.class};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new ItemList4();
		case 4:
			return new ItemListBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = ItemList4.parser;
				if (p == null) {
					synchronized (ItemList4.class) {
						p = ItemList4.parser;
						if (p == null) {
							p = new DefaultInstanceParser(ItemList4.defaultInstance);
							ItemList4.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static ItemList4 getDefaultInstance() {
		return defaultInstance;
	}
}
