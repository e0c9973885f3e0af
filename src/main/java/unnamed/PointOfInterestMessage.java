/*
 * A message with a priority, title, resource id, subtitle, description and a kind stored as a
 * number, served through dynamicMethod like the other message types. The has-methods track which
 * fields are present as bits in bitField. getKind turns the stored number into a ZoneType. Unlike
 * the field-less messages, this one keeps a memoized initialized byte that the base class reads
 * and sets through dynamicMethod.
 */
package unnamed;

public final class PointOfInterestMessage extends MessageBase implements MessageOrBuilder {
    public static final PointOfInterestMessage DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public int priority_;
    public int kindNumber;
    /**
     * 2 is neither of the values that case 1 stores (0 or 1), so it marks the flag as not yet set.
     */
    public byte memoizedIsInitialized = 2;
    public String title_ = "";
    public int resourceId_ = -2130839438;
    public String subtitle_ = "";
    public String description_ = "";
    
    private PointOfInterestMessage() {
    }
    
    public final boolean hasPriority() {
        // Presence bits: 1 for priority, 4 for resource id, 8 for subtitle, 16 for description, 32
        // for tag.
        return (this.bitField & 1) != 0;
    }
    
    public final int getPriority() {
        return this.priority_;
    }
    
    public final String getTitle() {
        return this.title_;
    }
    
    public final boolean hasResourceId() {
        return (this.bitField & 4) != 0;
    }
    
    public final int getResourceId() {
        return this.resourceId_;
    }
    
    public final boolean hasSubtitle() {
        return (this.bitField & 8) != 0;
    }
    
    public final String getSubtitle() {
        return this.subtitle_;
    }
    
    public final boolean hasDescription() {
        return (this.bitField & 16) != 0;
    }
    
    public final String getDescription() {
        return this.description_;
    }
    
    public final boolean hasTag() {
        return (this.bitField & 32) != 0;
    }
    
    public final ZoneType getKind() {
        ZoneType kind = ZoneType.forNumber(this.kindNumber);
        // A stored number that ZoneType.forNumber does not map falls back to OUTDOOR, so callers
        // never get null.
        return kind == null ? ZoneType.OUTDOOR : kind;
    }
    
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A null argument records 0 and any other argument records 1; case 0 then returns
                // this byte.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ZoneType.getVerifier()});
            case 3:
                return new PointOfInterestMessage();
            case 4:
                return new PointOfInterestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PointOfInterestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        // DEFAULT_INSTANCE has no initializer, so it is assigned here, before registration uses
        // it.
        PointOfInterestMessage pointOfInterest = new PointOfInterestMessage();
        DEFAULT_INSTANCE = pointOfInterest;
        MessageBase.registerDefaultInstance(PointOfInterestMessage.class, pointOfInterest);
    }
}
