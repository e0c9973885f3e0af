package unnamed;

import java.util.List;

public final class EntryList2 extends MessageBase implements MessageOrBuilder {
	public static volatile Parser parser;
	public static final EntryList2 defaultInstance = new EntryList2();
	public ProtoList items = ProtoArrayList.EMPTY_LIST;

	static {
		MessageBase.registerDefaultInstance(EntryList2.class, defaultInstance);
	}

	private EntryList2() { }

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
			Object[] objs = {"", Option.class};
			return newMessageInfo(defaultInstance, "", objs);
		case 3:
			return new EntryList2();
		case 4:
			return new EntryListBuilder((byte) 0);
		case 5:
			return defaultInstance;
		case 6:
			{
				Parser p = EntryList2.parser;
				if (p == null) {
					synchronized (EntryList2.class) {
						p = EntryList2.parser;
						if (p == null) {
							p = new DefaultInstanceParser(EntryList2.defaultInstance);
							EntryList2.parser = p;
						}
					}
				}
				return p;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static EntryList2 getDefaultInstance() {
		return defaultInstance;
	}
}
