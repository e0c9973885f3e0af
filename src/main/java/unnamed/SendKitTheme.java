/*
 * Holds the sheet's theme as plain int and boolean fields with getters. For most colors, a hasX
 * method reports presence by testing one bit of presenceBits, apart from the value itself.
 * Instances are made only inside this class, and the shared default is registered at class load.
 * dynamicMethod serves the base class's requests for new instances, builders, that default,
 * message info and one lazily created parser.
 */
package unnamed;

/**
 * The sharing sheet's colors (color resource ids) and its status bar flag, in the order
 * ShareReservationsClickListener sets them through SendKitThemeBuilder. Each is named after what the
 * views colour with it.
 */
public final class SendKitTheme extends MessageBase
        implements MessageOrBuilder {

    /**
     * Private: the only constructor calls are DEFAULT_INSTANCE and dynamicMethod's new-instance
     * case.
     */
    private SendKitTheme() {
    }

    /**
     * One bit per optional color. The hasX methods test it independently of the value field, so
     * they answer whether the bit is set, not whether the color is nonzero. Example: presenceBits
     * 0x90 makes hasPrimaryTextColor (0x10) and hasHighlightColor (0x80) true and
     * hasHeaderBackgroundColor (0x40) false.
     */
    public int presenceBits;
    /**
     * No hasX test exists for this field, so a value of 0 reads the same whether or not it was
     * set.
     */
    public int backgroundColor;

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int accentColor;

    public final int getAccentColor() {
        return this.accentColor;
    }

    public int iconBackgroundColor;

    public final int getIconBackgroundColor() {
        return this.iconBackgroundColor;
    }

    /**
     * hasDarkStatusBar returns this flag's value, not a presence bit; it is false until set.
     */
    public boolean darkStatusBar;

    public final boolean hasDarkStatusBar() {
        return this.darkStatusBar;
    }

    public int primaryTextColor;

    /**
     * Tests bit 4 (0x10) of presenceBits.
     */
    public final boolean hasPrimaryTextColor() {
        return (this.presenceBits & 0x10) != 0;
    }

    public final int getPrimaryTextColor() {
        return this.primaryTextColor;
    }

    public int secondaryTextColor;

    public final int getSecondaryTextColor() {
        return this.secondaryTextColor;
    }

    public int headerBackgroundColor;

    public final boolean hasHeaderBackgroundColor() {
        return (this.presenceBits & 0x40) != 0;
    }

    public final int getHeaderBackgroundColor() {
        return this.headerBackgroundColor;
    }

    public int highlightColor;

    public final boolean hasHighlightColor() {
        return (this.presenceBits & 0x80) != 0;
    }

    public final int getHighlightColor() {
        return this.highlightColor;
    }

    public int avatarColor;

    public final boolean hasAvatarColor() {
        return (this.presenceBits & 0x100) != 0;
    }

    public final int getAvatarColor() {
        return this.avatarColor;
    }

    public int headerTextColor;

    public final boolean hasHeaderTextColor() {
        return (this.presenceBits & 0x200) != 0;
    }

    public final int getHeaderTextColor() {
        return this.headerTextColor;
    }

    public int labelTextColor;

    public final boolean hasLabelTextColor() {
        return (this.presenceBits & 0x400) != 0;
    }

    public final int getLabelTextColor() {
        return this.labelTextColor;
    }

    public int expandedBackgroundColor;

    public final int getExpandedBackgroundColor() {
        return this.expandedBackgroundColor;
    }

    public int collapsedBackgroundColor;

    public final boolean hasCollapsedBackgroundColor() {
        return (this.presenceBits & 0x1000) != 0;
    }

    public final int getCollapsedBackgroundColor() {
        return this.collapsedBackgroundColor;
    }

    public int glowBackgroundColor;

    public final boolean hasGlowBackgroundColor() {
        return (this.presenceBits & 0x2000) != 0;
    }

    public final int getGlowBackgroundColor() {
        return this.glowBackgroundColor;
    }

    public int statusBarColor;

    public final boolean hasStatusBarColor() {
        return (this.presenceBits & 0x4000) != 0;
    }

    public final int getStatusBarColor() {
        return this.statusBarColor;
    }

    public int dividerColor;

    public final boolean hasDividerColor() {
        return (this.presenceBits & 0x8000) != 0;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public int avatarStrokeColor;

    public final boolean hasAvatarStrokeColor() {
        return (this.presenceBits & 0x10000) != 0;
    }

    public final int getAvatarStrokeColor() {
        return this.avatarStrokeColor;
    }

    public int actionButtonColor;

    public final boolean hasActionButtonColor() {
        return (this.presenceBits & 0x20000) != 0;
    }

    public final int getActionButtonColor() {
        return this.actionButtonColor;
    }

    public int badgeColorRes;

    public final int getBadgeColorRes() {
        return this.badgeColorRes;
    }

    public int iconTint;

    public final boolean hasIconTint() {
        return (this.presenceBits & 0x80000) != 0;
    }

    public final int getIconTint() {
        return this.iconTint;
    }

    public int closeIconTint;

    public final int getCloseIconTint() {
        return this.closeIconTint;
    }

    public int targetTextColor;

    public final boolean hasTargetTextColor() {
        return (this.presenceBits & 0x400000) != 0;
    }

    public final int getTargetTextColor() {
        return this.targetTextColor;
    }

    public int glowColor;

    public final int getGlowColor() {
        return this.glowColor;
    }

    /**
     * DEFAULT_INSTANCE is declared further down, but a static call first runs class
     * initialization, so it is already assigned here.
     */
    public static SendKitThemeBuilder newBuilder() {
        return (SendKitThemeBuilder) DEFAULT_INSTANCE.createBuilder();

    }

    /**
     * Static initializers run in textual order: this assignment runs before the static block that
     * registers it, and PARSER, having no initializer, stays null.
     */
    public static final SendKitTheme DEFAULT_INSTANCE = new SendKitTheme();

    static {
        registerDefaultInstance(SendKitTheme.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        // Subtracting 1 makes the cases count from 0. Action 1 returns byte 1, 2 null, 3 message
        // info, 4 a new instance, 5 a builder, 6 the default and 7 the parser. The textual order
        // of cases 4 and 5 has no effect.
        switch (action - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // A new array and message info are made on every such request; nothing here caches
                // them.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SendKitTheme();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new SendKitThemeBuilder((byte) 0);
            }
            case 6: {
                // Reads the volatile field once; the class lock and second check make concurrent
                // first requests create a single DefaultInstanceParser that all callers share.
                Parser PARSERcopy = PARSER;
                if (PARSERcopy == null) {
                    synchronized (SendKitTheme.class) {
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
        // Reached only for actions outside 1 to 7, since every case returns.
        throw new UnsupportedOperationException();
    }

}
