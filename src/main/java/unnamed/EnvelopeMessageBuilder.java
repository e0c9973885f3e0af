/*
 * Each setter first calls edit(), which runs copyOnWrite, then writes one Envelope field and
 * returns this, so calls chain. Scalars are stored as given. The nested messages come either as
 * ready values or as builders that are built on the spot. addEntry appends to the repeated items
 * list and swaps in a mutable copy when the current list cannot be changed. Only setLocation also
 * sets a presence bit.
 */
package unnamed;

/**
 * Builds the sharing sheet's config (Envelope); TopNRequest has its own EnvelopeBuilder. The setters
 * come in the order ShareReservationsClickListener calls them. Each writes the Envelope field its
 * readers use for that value: the account (label), the client id (width, read as 42 or 43 by the
 * views), the header subtitle string (checksum), the suggestion rows (rowCount), the share-target
 * columns (columnCount, status) and count (alignment, read as getTargetCount); every other value
 * goes to the next unused field of its type in Envelope's field order.
 */
public final class EnvelopeMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    /**
     * Always starts from Envelope's default instance. Fields that are never set keep that
     * instance's values.
     */
    private EnvelopeMessageBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }

    /**
     * The byte argument is ignored. It only gives callers in this package a constructor they can
     * reach.
     */
    EnvelopeMessageBuilder(byte marker) {
        this();
    }

    /**
     * Every write goes through here so copyOnWrite runs before this.instance is changed. Writing
     * to this.instance directly would skip that step.
     */
    private Envelope edit() {
        copyOnWrite();
        return (Envelope) this.instance;
    }

    /**
     * String values go to name, label, description and title. None is checked for null here.
     */
    public final EnvelopeMessageBuilder setHintText(String value) { edit().name = value; return this; }
    public final EnvelopeMessageBuilder setAccountName(String value) { edit().label = value; return this; }
    /**
     * Stores the enum's wire number, not the enum itself, so actionCode holds whatever
     * SendKitAction.getNumber returns.
     */
    public final EnvelopeMessageBuilder setAction(SendKitAction action) { edit().actionCode = action.getNumber(); return this; }
    /**
     * The views read width as the client id; 42 and 43 are the values they expect.
     */
    public final EnvelopeMessageBuilder setClientId(int value) { edit().width = value; return this; }
    public final EnvelopeMessageBuilder setSearchQuery(String value) { edit().description = value; return this; }
    public final EnvelopeMessageBuilder setSortOrder(int value) { edit().duration = value; return this; }
    public final EnvelopeMessageBuilder setMinWidth(int value) { edit().priority = value; return this; }
    public final EnvelopeMessageBuilder setMinHeight(int value) { edit().depth = value; return this; }
    public final EnvelopeMessageBuilder setMaxWidth(int value) { edit().limit = value; return this; }
    public final EnvelopeMessageBuilder setMaxHeight(int value) { edit().offset = value; return this; }
    public final EnvelopeMessageBuilder setStyleRes(int value) { edit().length = value; return this; }
    /**
     * Takes a resource id, not text. The views resolve it through checksum.
     */
    public final EnvelopeMessageBuilder setHeaderSubtitleRes(int value) { edit().checksum = value; return this; }
    public final EnvelopeMessageBuilder setPaddingTop(int value) { edit().count = value; return this; }
    public final EnvelopeMessageBuilder setPaddingRight(int value) { edit().rank = value; return this; }
    public final EnvelopeMessageBuilder setPaddingBottom(int value) { edit().age = value; return this; }
    public final EnvelopeMessageBuilder setMarginEnd(int value) { edit().score = value; return this; }
    public final EnvelopeMessageBuilder setActionButtonText(String value) { edit().title = value; return this; }
    public final EnvelopeMessageBuilder setFontFamily(int value) { edit().weight = value; return this; }
    public final EnvelopeMessageBuilder setFontSize(int value) { edit().generation = value; return this; }
    public final EnvelopeMessageBuilder setLetterSpacing(int value) { edit().version = value; return this; }
    public final EnvelopeMessageBuilder setFontWeight(int value) { edit().revision = value; return this; }
    public final EnvelopeMessageBuilder setLineSpacing(int value) { edit().slot = value; return this; }
    public final EnvelopeMessageBuilder setTextAlignment(int value) { edit().channel = value; return this; }
    public final EnvelopeMessageBuilder setTextStyle(int value) { edit().mode = value; return this; }
    /**
     * The boolean setters from here through setHasDivider fill Envelope's boolean fields in their
     * declared order, starting with active, ready and locked.
     */
    public final EnvelopeMessageBuilder setEnableAnimations(boolean value) { edit().active = value; return this; }
    public final EnvelopeMessageBuilder setEnableHaptics(boolean value) { edit().ready = value; return this; }
    public final EnvelopeMessageBuilder setEnableSound(boolean value) { edit().locked = value; return this; }
    public final EnvelopeMessageBuilder setEnableRipple(boolean value) { edit().closed = value; return this; }
    public final EnvelopeMessageBuilder setShowDivider(boolean value) { edit().pinned = value; return this; }
    public final EnvelopeMessageBuilder setClipToPadding(boolean value) { edit().hidden = value; return this; }
    public final EnvelopeMessageBuilder setCompact(boolean value) { edit().selected = value; return this; }
    public final EnvelopeMessageBuilder setDarkMode(boolean value) { edit().flagged = value; return this; }
    public final EnvelopeMessageBuilder setEditable(boolean value) { edit().archived = value; return this; }
    public final EnvelopeMessageBuilder setFocusable(boolean value) { edit().expanded = value; return this; }
    public final EnvelopeMessageBuilder setClickable(boolean value) { edit().collapsed = value; return this; }
    public final EnvelopeMessageBuilder setSelected(boolean value) { edit().selectable = value; return this; }
    public final EnvelopeMessageBuilder setExpanded(boolean value) { edit().editable = value; return this; }
    public final EnvelopeMessageBuilder setHighlighted(boolean value) { edit().removable = value; return this; }
    public final EnvelopeMessageBuilder setVisible(boolean value) { edit().sticky = value; return this; }
    public final EnvelopeMessageBuilder setEnabled(boolean value) { edit().reversed = value; return this; }
    public final EnvelopeMessageBuilder setHasHeader(boolean value) { edit().mirrored = value; return this; }
    public final EnvelopeMessageBuilder setHasFooter(boolean value) { edit().loaded = value; return this; }
    public final EnvelopeMessageBuilder setHasBadge(boolean value) { edit().compressed = value; return this; }
    public final EnvelopeMessageBuilder setHasDivider(boolean value) { edit().encrypted = value; return this; }
    public final EnvelopeMessageBuilder setThumbnailSize(int value) { edit().stride = value; return this; }
    /**
     * setColumns, setSpanCount and setTargetCount together describe the share-target grid. The
     * readers treat status as the second column value and alignment as the target count.
     */
    public final EnvelopeMessageBuilder setColumns(int value) { edit().columnCount = value; return this; }
    public final EnvelopeMessageBuilder setRows(int value) { edit().rowCount = value; return this; }
    public final EnvelopeMessageBuilder setSpanCount(int value) { edit().status = value; return this; }
    public final EnvelopeMessageBuilder setTargetCount(int value) { edit().alignment = value; return this; }
    public final EnvelopeMessageBuilder setShowAvatars(boolean value) { edit().signed = value; return this; }

    /** The recipients the sheet starts with. */
    public final EnvelopeMessageBuilder setProtoConfig(SendKitProto value) { edit().footer = value; return this; }

    /** The card and collapse options. */
    public final EnvelopeMessageBuilder setListener(Meta value) { edit().meta = value; return this; }

    public final EnvelopeMessageBuilder setSelectionModel(DisplayOptionsBuilder builder) {
        // The builder is built at this point and its result is cast to DisplayOptions, so config
        // holds a finished message, not the builder.
        edit().config = (DisplayOptions) builder.build();
        return this;
    }

    /** The header; its presence bit (0x80) is what Envelope.hasDuration reads. */
    public final EnvelopeMessageBuilder setLocation(LocationBuilder2 builder) {
        Envelope envelope = edit();
        envelope.header = (Location2) builder.build();
        // The OR keeps any bits already set in presenceBits0 and adds only 0x80. Without it,
        // Envelope.hasDuration would report the header as absent.
        envelope.presenceBits0 |= 0x80;
        return this;
    }

    /** The colors. */
    public final EnvelopeMessageBuilder setOptions(SendKitTheme value) { edit().options = value; return this; }

    /** One parcelled entry. */
    public final EnvelopeMessageBuilder addEntry(ByteString value) {
        Envelope envelope = edit();
        // When the current list cannot be changed, a mutable copy is swapped in before adding. For
        // example, adding to a list taken from the default instance copies it first, so the
        // original list is left untouched.
        if (!envelope.items.isModifiable()) {
            envelope.items = MessageBase.mutableCopy(envelope.items);
        }
        // Entries keep the order of the addEntry calls.
        envelope.items.add(value);
        return this;
    }
}
