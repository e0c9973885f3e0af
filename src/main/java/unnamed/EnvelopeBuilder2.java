package unnamed;

/**
 * Builds the sharing sheet's config (Envelope); TopNRequest has its own EnvelopeBuilder. The setters
 * come in the order ShareReservationsClickListener calls them. Each writes the Envelope field its
 * readers use for that value: the account (label), the client id (width, read as 42 or 43 by the
 * views), the header subtitle string (checksum), the suggestion rows (rowCount), the share-target
 * columns (columnCount, status) and count (alignment, read as getTargetCount); every other value
 * goes to the next unused field of its type in Envelope's field order.
 */
public final class EnvelopeBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private EnvelopeBuilder2() {
        super(Envelope.DEFAULT_INSTANCE);
    }

    EnvelopeBuilder2(byte marker) {
        this();
    }

    private Envelope edit() {
        copyOnWrite();
        return (Envelope) this.instance;
    }

    public final EnvelopeBuilder2 setHintText(String value) { edit().name = value; return this; }
    public final EnvelopeBuilder2 setSubtitle(String value) { edit().label = value; return this; }
    public final EnvelopeBuilder2 setAdapter(SendKitAction action) { edit().actionCode = action.getNumber(); return this; }
    public final EnvelopeBuilder2 setSelectedIndex(int value) { edit().width = value; return this; }
    public final EnvelopeBuilder2 setSearchQuery(String value) { edit().description = value; return this; }
    public final EnvelopeBuilder2 setSortOrder(int value) { edit().duration = value; return this; }
    public final EnvelopeBuilder2 setMinWidth(int value) { edit().priority = value; return this; }
    public final EnvelopeBuilder2 setMinHeight(int value) { edit().depth = value; return this; }
    public final EnvelopeBuilder2 setMaxWidth(int value) { edit().limit = value; return this; }
    public final EnvelopeBuilder2 setMaxHeight(int value) { edit().offset = value; return this; }
    public final EnvelopeBuilder2 setStyleRes(int value) { edit().length = value; return this; }
    public final EnvelopeBuilder2 setPaddingLeft(int value) { edit().checksum = value; return this; }
    public final EnvelopeBuilder2 setPaddingTop(int value) { edit().count = value; return this; }
    public final EnvelopeBuilder2 setPaddingRight(int value) { edit().rank = value; return this; }
    public final EnvelopeBuilder2 setPaddingBottom(int value) { edit().age = value; return this; }
    public final EnvelopeBuilder2 setMarginEnd(int value) { edit().score = value; return this; }
    public final EnvelopeBuilder2 setAccountName(String value) { edit().title = value; return this; }
    public final EnvelopeBuilder2 setFontFamily(int value) { edit().weight = value; return this; }
    public final EnvelopeBuilder2 setFontSize(int value) { edit().generation = value; return this; }
    public final EnvelopeBuilder2 setLetterSpacing(int value) { edit().version = value; return this; }
    public final EnvelopeBuilder2 setFontWeight(int value) { edit().revision = value; return this; }
    public final EnvelopeBuilder2 setLineSpacing(int value) { edit().slot = value; return this; }
    public final EnvelopeBuilder2 setTextAlignment(int value) { edit().channel = value; return this; }
    public final EnvelopeBuilder2 setTextStyle(int value) { edit().mode = value; return this; }
    public final EnvelopeBuilder2 setEnableAnimations(boolean value) { edit().active = value; return this; }
    public final EnvelopeBuilder2 setEnableHaptics(boolean value) { edit().ready = value; return this; }
    public final EnvelopeBuilder2 setEnableSound(boolean value) { edit().locked = value; return this; }
    public final EnvelopeBuilder2 setEnableRipple(boolean value) { edit().closed = value; return this; }
    public final EnvelopeBuilder2 setShowDivider(boolean value) { edit().pinned = value; return this; }
    public final EnvelopeBuilder2 setClipToPadding(boolean value) { edit().hidden = value; return this; }
    public final EnvelopeBuilder2 setCompact(boolean value) { edit().selected = value; return this; }
    public final EnvelopeBuilder2 setDarkMode(boolean value) { edit().flagged = value; return this; }
    public final EnvelopeBuilder2 setEditable(boolean value) { edit().archived = value; return this; }
    public final EnvelopeBuilder2 setFocusable(boolean value) { edit().expanded = value; return this; }
    public final EnvelopeBuilder2 setClickable(boolean value) { edit().collapsed = value; return this; }
    public final EnvelopeBuilder2 setSelected(boolean value) { edit().selectable = value; return this; }
    public final EnvelopeBuilder2 setExpanded(boolean value) { edit().editable = value; return this; }
    public final EnvelopeBuilder2 setHighlighted(boolean value) { edit().removable = value; return this; }
    public final EnvelopeBuilder2 setVisible(boolean value) { edit().sticky = value; return this; }
    public final EnvelopeBuilder2 setEnabled(boolean value) { edit().reversed = value; return this; }
    public final EnvelopeBuilder2 setHasHeader(boolean value) { edit().mirrored = value; return this; }
    public final EnvelopeBuilder2 setHasFooter(boolean value) { edit().loaded = value; return this; }
    public final EnvelopeBuilder2 setHasBadge(boolean value) { edit().compressed = value; return this; }
    public final EnvelopeBuilder2 setHasDivider(boolean value) { edit().encrypted = value; return this; }
    public final EnvelopeBuilder2 setThumbnailSize(int value) { edit().stride = value; return this; }
    public final EnvelopeBuilder2 setColumns(int value) { edit().columnCount = value; return this; }
    public final EnvelopeBuilder2 setRows(int value) { edit().rowCount = value; return this; }
    public final EnvelopeBuilder2 setSpanCount(int value) { edit().status = value; return this; }
    public final EnvelopeBuilder2 setRetryCount(int value) { edit().alignment = value; return this; }
    public final EnvelopeBuilder2 setShowAvatars(boolean value) { edit().signed = value; return this; }

    /** The recipients the sheet starts with. */
    public final EnvelopeBuilder2 setProtoConfig(SendKitProto value) { edit().footer = value; return this; }

    /** The card and collapse options. */
    public final EnvelopeBuilder2 setListener(Meta value) { edit().meta = value; return this; }

    public final EnvelopeBuilder2 setSelectionModel(DisplayOptionsBuilder builder) {
        edit().config = (DisplayOptions) builder.build();
        return this;
    }

    /** The header; its presence bit (0x80) is what Envelope.hasDuration reads. */
    public final EnvelopeBuilder2 setLocation(LocationBuilder2 builder) {
        Envelope envelope = edit();
        envelope.header = (Location2) builder.build();
        envelope.presenceBits0 |= 0x80;
        return this;
    }

    /** The colors. */
    public final EnvelopeBuilder2 setLayoutManager(SendKitTheme value) { edit().options = value; return this; }

    /** One parcelled entry. */
    public final EnvelopeBuilder2 addEntry(ByteString value) {
        Envelope envelope = edit();
        if (!envelope.items.isModifiable()) {
            envelope.items = MessageBase.mutableCopy(envelope.items);
        }
        envelope.items.add(value);
        return this;
    }
}
