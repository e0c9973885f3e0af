package unnamed;

public final class SendKitThemeBuilder extends MessageBuilder
        implements MessageOrBuilder {

    private SendKitThemeBuilder() {
        super(SendKitTheme.DEFAULT_INSTANCE);
    }

    public final SendKitThemeBuilder setBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 1;
        preferences.backgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setAccentColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 2;
        preferences.accentColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setIconBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 4;
        preferences.iconBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setDarkStatusBar(boolean darkStatusBar) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 8;
        preferences.darkStatusBar = darkStatusBar;
        return this;
    }

    public final SendKitThemeBuilder setPrimaryTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x10;
        preferences.primaryTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setSecondaryTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x20;
        preferences.secondaryTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setHeaderBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x40;
        preferences.headerBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setHighlightColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x80;
        preferences.highlightColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setAvatarColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x100;
        preferences.avatarColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setHeaderTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x200;
        preferences.headerTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setLabelTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x400;
        preferences.labelTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setExpandedBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x800;
        preferences.expandedBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setCollapsedBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x1000;
        preferences.collapsedBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setGlowBackgroundColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x2000;
        preferences.glowBackgroundColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setStatusBarColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x4000;
        preferences.statusBarColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setDividerColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x8000;
        preferences.dividerColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setAvatarStrokeColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x10000;
        preferences.avatarStrokeColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setActionButtonColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x20000;
        preferences.actionButtonColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setBadgeColorRes(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x40000;
        preferences.badgeColorRes = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setIconTint(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x80000;
        preferences.iconTint = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setCloseIconTint(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x200000;
        preferences.closeIconTint = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setTargetTextColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x400000;
        preferences.targetTextColor = colorRes;
        return this;
    }

    public final SendKitThemeBuilder setGlowColor(int colorRes) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x800000;
        preferences.glowColor = colorRes;
        return this;
    }

    SendKitThemeBuilder(byte b) {
        this();
    }

}
