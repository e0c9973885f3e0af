/*
 * Holds how many times a contact was contacted, the seconds since the last contact, and a repeated
 * list of summaries, all read through getters. bitField0_ tracks whether each of the two scalars
 * is present. dynamicMethod answers the framework's generic requests by code: schema info, new
 * instances, a ContactStatsCommChannel builder, the default instance and a lazily created shared
 * parser. The static block creates and registers the default instance once, and every builder
 * starts from it.
 */
package unnamed;

import java.util.List;

public final class ContactStats extends MessageBase implements MessageOrBuilder {
    public static final ContactStats DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Bit 0x1 marks timesContacted_ as set and bit 0x2 marks secondsSinceContact_. For example, a
     * value of 0x2 makes hasSecondsSinceContact true and hasTimesContacted false.
     */
    public int bitField0_;
    public int timesContacted_;
    public double secondsSinceContact_;
    /**
     * Starts as the shared empty list, so new instances share it until a list is assigned.
     * getCommunicationChannelsList returns this field itself.
     */
    public ProtoList communicationChannels_ = ProtoArrayList.EMPTY_LIST;
    
    private ContactStats() {
    }
    
    public final boolean hasTimesContacted() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public final int getTimesContacted() {
        return this.timesContacted_;
    }
    
    public final boolean hasSecondsSinceContact() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public final double getSecondsSinceContact() {
        return this.secondsSinceContact_;
    }
    
    public final List getCommunicationChannelsList() {
        return this.communicationChannels_;
    }
    
    // Generated message operations, selected by code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // The cases are written out of numeric order, but each one returns, so the order has no
        // effect. Any n outside 1..7 throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return MessageBase.newMessageInfo(ContactStats.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", ContactSummary.class });
            }
            case 3: {
                return new ContactStats();
            }
            case 4: {
                return new ContactStatsCommChannel((byte)0);
            }
            case 5: {
                return ContactStats.DEFAULT_INSTANCE;
            }
            case 1: {
                return null;
            }
            case 6: {
                // Double-checked locking. The volatile PARSER makes a published parser visible to
                // other threads, and the second read inside the lock stops two racing threads from
                // each building one.
                Parser parser = ContactStats.PARSER;
                if (parser == null) {
                    synchronized (ContactStats.class) {
                        parser = ContactStats.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ContactStats.DEFAULT_INSTANCE);
                            ContactStats.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(ContactStats.class, DEFAULT_INSTANCE = new ContactStats());
    }
}
