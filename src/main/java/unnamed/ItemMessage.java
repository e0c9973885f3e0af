/*
 * Message type with name, tags, label, description, details, priority and weight, built on
 * MessageBase. Optional fields record their presence as bits in bitField0, and dynamicMethod
 * answers the base class's requests for initialization state, new instances, builders, the shared
 * default instance and a lazily created parser.
 */
package unnamed;

public final  class ItemMessage extends MessageBase implements MessageOrBuilder {
    /**
     * Strings start empty and tags start as the shared empty list, so these getters return
     * non-null values on a new instance.
     */
    private ItemMessage() { this.name = ""; this.tags = ProtoArrayList.EMPTY_LIST; this.label = ""; this.description = ""; }
    /**
     * memoizedIsInitialized starts at 2 until dynamicMethod stores 0 or 1 in it.
     */
    public String description; public byte memoizedIsInitialized = 2; public int priority;
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
    public ProtoList<String> tags;
    public final String getName() { return this.name; }
    public Coordinate details;
    public final int getTagsCount() { return this.tags.size(); }
    public String name;
    public final String getTags(int index) { return (String)this.tags.get(index); }
    /**
     * Bits 0x2, 0x4, 0x8 and 0x10 mark label, description, details and weight as set; the has
     * methods test them.
     */
    public int weight; public int bitField0; public String label;
    public static volatile Parser<ItemMessage> PARSER;
    public final boolean hasLabel() { if ((this.bitField0 & 0x2) != 0) { return true; }
        return false;
    }

    public final String getLabel() { return this.label; }

    public final boolean hasDescription() { if ((this.bitField0 & 0x4) != 0) { return true; }
        return false;
    }

    public final String getDescription() { return this.description; }

    static {  MessageBase.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE); }

    public final boolean hasDetails() { if ((this.bitField0 & 0x8) != 0) { return true; }
        return false;
    }

    /**
     * No presence bit is checked for priority, so an unset value reads as 0.
     */
    public final int getPriority() { return this.priority; }

    public final boolean hasWeight() { if ((this.bitField0 & 0x10) != 0) { return true; }
        return false;
    }

    public final int getWeight() { return this.weight; }

    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        Parser localParser;
        // Selects on method minus 1, so method values 1 to 7 reach the seven cases and any other
        // value throws UnsupportedOperationException.
        switch (method - 1) {
            case 0: return Byte.valueOf(this.memoizedIsInitialized);
            // A null arg0 stores 0 and any other value stores 1.
            case 1: this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2: { Object[] arrayOfObject = { "", "", "", "", "", "", "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject); }
            case 3: return new ItemMessage();
            case 4: return new ItemMessageBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            // PARSER is volatile and rechecked under the class lock, so concurrent first callers
            // share one parser.
            case 6: localParser = PARSER;
                if (localParser == null) {
                    synchronized (ItemMessage.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = localParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
        }
        throw new UnsupportedOperationException();
    }
}
