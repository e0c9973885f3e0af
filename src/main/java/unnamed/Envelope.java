/*
 * Holds a message's fields as public mutable fields, each read through a getter. Nested messages
 * fall back to their DEFAULT_INSTANCE and the action code falls back to SendKitAction.UNKNOWN, so
 * those getters never return null. Whether a field was set is kept apart in the masks
 * presenceBits0 and presenceBits1, which the has* methods test. parseFrom and newBuilder both
 * start from the shared DEFAULT_INSTANCE, and dynamicMethod is the single switch through which
 * MessageBase gets defaults, new instances, builders, the parser and the field table. A few
 * getters read an existing field under a second name.
 */
package unnamed;

import java.util.List;

public final class Envelope extends MessageBase
        implements MessageOrBuilder {

    private Envelope() {
    }

    /**
     * Presence masks with one bit per tracked field; for example, hasDuration tests 0x80 of
     * presenceBits0 and hasConfig tests bit 1 of presenceBits1.
     */
    public int presenceBits0;
    public int presenceBits1;
    public int presenceBits2;

    public String name = "";

    public final String getName() {
        return this.name;
    }

    public String label = "";

    public final String getLabel() {
        return this.label;
    }

    /**
     * Raw enum number, stored even when SendKitAction has no constant for it; getAction does the
     * mapping.
     */
    public int actionCode;

    public final SendKitAction getAction() {
        // forNumber gives null for a number with no matching constant, and that case reads as
        // UNKNOWN rather than null.
        SendKitAction action = SendKitAction.forNumber(this.actionCode);
        return action == null ? SendKitAction.UNKNOWN : action;
    }

    public int duration;

    public final int getDuration() {
        return this.duration;
    }

    public int status;

    public final int getStatus() {
        return this.status;
    }

    public int priority;

    public final int getPriority() {
        return this.priority;
    }

    public Location2 header;

    /**
     * Reads only bit 0x80, not duration itself, so it tells an explicit 0 from the default: with
     * presenceBits0 = 0x80 it returns true while duration is still 0.
     */
    public final boolean hasDuration() {
        return (this.presenceBits0 & 0x80) != 0;
    }

    public final Location2 getHeader() {
        Location2 location = this.header;
        // An absent header reads as Location2.DEFAULT_INSTANCE, whose offset is 0.
        return location == null ? Location2.DEFAULT_INSTANCE : location;
    }

    public int width;

    public final int getWidth() {
        return this.width;
    }

    public SendKitProto footer;

    public final boolean hasWidth() {
        return (this.presenceBits0 & 0x200) != 0;
    }

    public final SendKitProto getFooter() {
        SendKitProto footer = this.footer;
        return footer == null ? SendKitProto.DEFAULT_INSTANCE : footer;
    }

    public String description = "";

    public final String getDescription() {
        return this.description;
    }

    public int depth;

    public final int getDepth() {
        return this.depth;
    }

    public int limit;

    public final boolean hasLimit() {
        return (this.presenceBits0 & 0x2000) != 0;
    }

    public final int getLimit() {
        return this.limit;
    }

    public Meta meta;

    public final Meta getMeta() {
        Meta meta = this.meta;
        return meta == null ? Meta.DEFAULT_INSTANCE : meta;
    }

    public boolean active;

    public final boolean isActive() {
        return this.active;
    }

    public boolean ready;

    public final boolean isReady() {
        return this.ready;
    }

    public boolean locked;

    public final boolean isLocked() {
        return this.locked;
    }

    public boolean closed;

    public final boolean isClosed() {
        return this.closed;
    }

    public String title = "";

    public final String getTitle() {
        return this.title;
    }

    public boolean pinned;

    /**
     * Pairs with isPinned: false/false means unset, while hasPinned true with isPinned false means
     * pinned was explicitly false.
     */
    public final boolean hasPinned() {
        return (this.presenceBits0 & 0x100000) != 0;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public boolean hidden;

    public final boolean hasHidden() {
        return (this.presenceBits0 & 0x200000) != 0;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public boolean selected;

    public final boolean isSelected() {
        return this.selected;
    }

    public int offset;

    public final int getOffset() {
        return this.offset;
    }

    public int length;

    public final int getLength() {
        return this.length;
    }

    /**
     * Starts as the shared ProtoArrayList.EMPTY_LIST, so a new or default Envelope reports 0 items
     * without a list of its own.
     */
    public ProtoList items = ProtoArrayList.EMPTY_LIST;

    /**
     * Hands back the field object itself, so callers see the same list that getItemCount sizes.
     */
    public final List getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public int count;

    public final boolean hasCount() {
        // Bit 29 of the first mask; presence flags that do not fit there continue in
        // presenceBits1, starting with config at bit 1.
        return (this.presenceBits0 & 0x20000000) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public boolean flagged;

    public final boolean isFlagged() {
        return this.flagged;
    }

    public DisplayOptions config;

    public final boolean hasConfig() {
        return (this.presenceBits1 & 1) != 0;
    }

    public int rank;

    public final int getRank() {
        return this.rank;
    }

    public final DisplayOptions getConfig() {
        DisplayOptions config = this.config;
        // An unset config reads as DisplayOptions.DEFAULT_INSTANCE, so callers can chain getters
        // without a null check.
        if (config == null) {
            config = DisplayOptions.DEFAULT_INSTANCE;
        }
        return config;
    }

    public boolean archived;

    public final boolean isArchived() {
        return this.archived;
    }

    public int age;

    public final int getAge() {
        return this.age;
    }

    public boolean expanded;

    public final boolean isExpanded() {
        return this.expanded;
    }

    public boolean collapsed;

    public final boolean isCollapsed() {
        return this.collapsed;
    }

    public int rowCount;

    public final int getRowCount() {
        return this.rowCount;
    }

    public int columnCount;

    public final int getColumnCount() {
        return this.columnCount;
    }

    /** The maximized view's close icon and its description (resource ids); 0 keeps the defaults. */
    public int closeIcon;
    public int closeDescription;

    public final int getCloseIcon() {
        return this.closeIcon;
    }

    public final int getCloseDescription() {
        return this.closeDescription;
    }

    public boolean selectable;

    public final boolean hasScore() {
        return (this.presenceBits1 & 0x400) != 0;
    }

    public final boolean isSelectable() {
        return this.selectable;
    }

    public int score;

    public final boolean hasWeight() {
        return (this.presenceBits1 & 0x800) != 0;
    }

    public final int getScore() {
        return this.score;
    }

    public int weight;
    public boolean editable;

    public final boolean hasEditable() {
        return (this.presenceBits1 & 0x1000) != 0;
    }

    public final int getWeight() {
        return this.weight;
    }

    public boolean removable;

    public final boolean hasRemovable() {
        return (this.presenceBits1 & 0x2000) != 0;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public SendKitTheme options;

    public final boolean hasSticky() {
        return (this.presenceBits1 & 0x4000) != 0;
    }

    public final boolean isRemovable() {
        return this.removable;
    }

    public final SendKitTheme getOptions() {
        SendKitTheme options = this.options;
        // Same null-to-default rule as the other nested messages.
        return options == null ? SendKitTheme.DEFAULT_INSTANCE : options;
    }

    public boolean sticky;

    public final boolean isSticky() {
        return this.sticky;
    }

    public final boolean hasPadding() {
        return (this.presenceBits1 & 0x40000) != 0;
    }

    public int generation;

    public final int getGeneration() {
        return this.generation;
    }

    public boolean reversed;

    public final boolean isReversed() {
        return this.reversed;
    }

    public boolean mirrored;

    public final boolean isMirrored() {
        return this.mirrored;
    }

    public boolean loaded;

    public final boolean isLoaded() {
        return this.loaded;
    }

    public int checksum;

    public final int getChecksum() {
        return this.checksum;
    }

    public boolean compressed;

    public final boolean isCompressed() {
        return this.compressed;
    }

    public boolean encrypted;

    public final boolean isEncrypted() {
        return this.encrypted;
    }

    public boolean signed;

    public final boolean isSigned() {
        return this.signed;
    }

    public int version;

    public final int getVersion() {
        return this.version;
    }

    public int revision;
    public int slot;
    public int channel;
    public int mode;
    public int stride;
    public int alignment;

    /** The embedding client's id; the same field the people kit is keyed by (getWidth). */
    public final int getClientId() {
        // Shares both storage and presence with width, so hasWidth (bit 0x200) also tells whether
        // a client id was set.
        return this.width;
    }

    /** The account the sheet shares from; the same field as getLabel. */
    public final String getAccountName() {
        return this.label;
    }

    /** Whether each recipient added counts as the selection at once. */
    public final boolean shouldAutoSelect() {
        // hasEditable (bit 0x1000 of presenceBits1) tells whether this flag was set explicitly or
        // is just the default false.
        return this.editable;
    }

    /** How many share targets the card shows below the recipients. */
    public final int getTargetCount() {
        // alignment has no has* check, so a result of 0 cannot be told apart from an unset field.
        return this.alignment;
    }

    public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        // Parses the whole array from offset 0 to data.length against the default instance, then
        // checkMessageInitialized validates the result before the cast; a null array fails at
        // data.length.
        return (Envelope) MessageBase.checkMessageInitialized(MessageBase.parsePartialFrom(Envelope.DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry));

    }

    public static EnvelopeMessageBuilder newBuilder() {
        // Builders come from the default instance, so each one starts with every field at its
        // default.
        return (EnvelopeMessageBuilder) DEFAULT_INSTANCE.createBuilder();

    }

    /**
     * The static block below must follow this declaration, because static initializers run in
     * textual order; otherwise a null instance would be registered.
     */
    public static final Envelope DEFAULT_INSTANCE = new Envelope();

    static {
        registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    /**
     * Created lazily in dynamicMethod; volatile lets readers outside the lock see the fully built
     * parser.
     */
    public static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        // Shifts action 1 through 7 onto cases 0 through 6; any other value falls through to the
        // exception at the end.
        switch (action - 1) {
            case 0: {
                // Returns byte 1 for action 1 regardless of field contents.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Rebuilds the object table on each call and pairs it with DEFAULT_INSTANCE; the
                // SendKitAction descriptor is the only non-string entry.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", SendKitAction.getDescriptor(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Envelope();
            }
            case 4: {
                // Uses the package-private byte constructor so MessageBase can create builders.
                return new EnvelopeMessageBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation: the field is read again under the class lock, so
                // concurrent first callers publish a single DefaultInstanceParser and later calls
                // skip the lock.
                Parser PARSERcopy = PARSER;
                if (PARSERcopy == null) {
                    synchronized (Envelope.class) {
                        PARSERcopy = PARSER;
                        if (PARSERcopy == null) {
                            PARSERcopy = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = PARSERcopy;
                        }
                    }
                }
                return PARSERcopy;
            }
        }
        // Reached for any action outside 1 through 7.
        throw new UnsupportedOperationException();
    }

}
