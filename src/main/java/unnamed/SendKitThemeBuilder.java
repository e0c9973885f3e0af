/*
 * Builds a SendKitTheme of colour resources and one status-bar flag, starting from
 * SendKitTheme.DEFAULT_INSTANCE. Every setter takes the same three steps: it calls copyOnWrite,
 * casts the builder's instance to SendKitTheme, then ORs a single bit into presenceBits and stores
 * the value. presenceBits records which fields were set explicitly, whatever their values, so a
 * colour of 0 still counts as set. Setters return this so calls chain. None of them checks the int
 * it is given.
 */
package unnamed;

public final class SendKitThemeBuilder extends MessageBuilder
        implements MessageOrBuilder {

    /**
     * Private, so code in other packages cannot call it. The package-private byte constructor only
     * delegates here, so every builder begins from the shared default theme instance.
     */
    private SendKitThemeBuilder() {
        super(SendKitTheme.DEFAULT_INSTANCE);
    }

    /**
     * Bit 1 marks backgroundColor. Calling a setter twice leaves its bit set and keeps the last
     * value: setBackgroundColor(5) then setBackgroundColor(7) stores 7, with bit 1 set once.
     */
    public final SendKitThemeBuilder setBackgroundColor(int colorRes) {
        // copyOnWrite must come first, because the cast below reads this.instance only after
        // copyOnWrite has run, so any instance it puts in place is the one written. New setters
        // should keep this order.
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        // OR rather than assignment keeps the bits that earlier setters set. After
        // setBackgroundColor and setAccentColor, presenceBits holds 1 | 2 = 3.
        theme.presenceBits |= 1;
        theme.backgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setAccentColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 2;
        theme.accentColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setIconBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 4;
        theme.iconBackgroundColor = colorRes;
        return this;
    }

    /**
     * This is the only field that is not a colour. Bit 8 marks it, so an explicit false is still
     * recorded as set, unlike a field that was never touched.
     */
    public final SendKitThemeBuilder setDarkStatusBar(boolean darkStatusBar) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 8;
        theme.darkStatusBar = darkStatusBar;
        return this;
    }

    public final SendKitThemeBuilder setPrimaryTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        // From here on the masks are written in hex. 0x10 is 16, one bit above setDarkStatusBar's
        // 8.
        theme.presenceBits |= 0x10;
        theme.primaryTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setSecondaryTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x20;
        theme.secondaryTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setHeaderBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x40;
        theme.headerBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setHighlightColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x80;
        theme.highlightColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setAvatarColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x100;
        theme.avatarColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setHeaderTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x200;
        theme.headerTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setLabelTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x400;
        theme.labelTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setExpandedBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x800;
        theme.expandedBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setCollapsedBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x1000;
        theme.collapsedBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setGlowBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x2000;
        theme.glowBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setStatusBarColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x4000;
        theme.statusBarColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setDividerColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x8000;
        theme.dividerColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setAvatarStrokeColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x10000;
        theme.avatarStrokeColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setActionButtonColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x20000;
        theme.actionButtonColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setBadgeColorRes(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x40000;
        theme.badgeColorRes = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setIconTint(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x80000;
        theme.iconTint = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setCloseIconTint(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        // Bit 0x200000 marks closeIconTint. Each setter's mask must be a single bit that no other
        // setter uses, or presenceBits could not tell the fields apart.
        theme.presenceBits |= 0x200000;
        theme.closeIconTint = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setTargetTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x400000;
        theme.targetTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setGlowColor(int colorRes) {
        copyOnWrite();
        SendKitTheme theme = (SendKitTheme) this.instance;
        theme.presenceBits |= 0x800000;
        theme.glowColor = colorRes;
        return this;
    }

    /**
     * The byte argument is ignored. The call just runs the private constructor, which gives code
     * in this package a way to create a builder.
     */
    SendKitThemeBuilder(byte b) {
        this();
    }

}
