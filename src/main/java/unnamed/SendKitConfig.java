/*
 * Mutable bag of settings for the kit's UI and behaviour, set field by field after construction.
 * Defaults come from literals, from ThemeDefaults and from TextDefaults. The constructor's only
 * work is initializing PeopleKitFlags with the given Context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SendKitConfig
{
    public String hintText = "";
    public String accountName = "";
    public SendKitAction action = null;
    /**
     * Plain int rather than the ClientId enum; ClientId.fromCode(0) is CLIENTID_UNKNOWN.
     */
    public int clientId = 0;
    public String searchQuery = "";
    public int sortOrder = 0;
    public int defaultTheme = ThemeDefaults.DEFAULT;
    public int accentColor = ThemeDefaults.ACCENT;
    public int titleColor = ThemeDefaults.TITLE;
    public SendKitTheme theme = null;
    public int minWidth = 0;
    public int minHeight = 0;
    public int maxWidth = 0;
    public int maxHeight = 0;
    /**
     * The default style resource comes from SendKitThemeIds.
     */
    public int styleRes = SendKitThemeIds.themeResId;
    public int headerSubtitleRes = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int marginStart = 0;
    public int marginEnd = 0;
    public String actionButtonText = "";
    public int fontFamily = TextDefaults.FONT_FAMILY;
    public int fontSize = TextDefaults.FONT_SIZE;
    public int fontWeight = TextDefaults.FONT_WEIGHT;
    public int lineSpacing = TextDefaults.LINE_SPACING;
    public int letterSpacing = TextDefaults.LETTER_SPACING;
    public int textAlignment = TextDefaults.TEXT_ALIGNMENT;
    public int textStyle = TextDefaults.TEXT_STYLE;
    /**
     * The feature toggles start on, while the state flags below all start off.
     */
    public boolean enableAnimations = true;
    public boolean enableHaptics = true;
    public boolean enableSound = true;
    public boolean enableRipple = true;
    public boolean showDivider = false;
    public boolean clipToPadding = true;
    public boolean isCompact = false;
    public boolean isDarkMode = false;
    public boolean isEditable = false;
    public boolean isFocusable = false;
    public boolean isClickable = false;
    public boolean isSelected = false;
    public boolean isExpanded = false;
    public boolean isChecked = false;
    public boolean isVisible = false;
    public boolean isEnabled = false;
    public boolean hasHeader = false;
    public boolean hasFooter = false;
    public boolean hasBadge = false;
    public boolean hasDivider = false;
    /**
     * Layout counts and sizes start at fixed literals rather than zero.
     */
    public int thumbnailSize = 140;
    public int columns = 2;
    public int rows = 1;
    public int spanCount = 3;
    public int targetCount = 8;
    /**
     * These three have no initializers, so they hold the Java defaults: false, 0 and null.
     */
    public boolean showAvatars;
    public int mode;
    public DisplayOptions selectionModel;
    public SendKitProto protoConfig = null;
    public Meta listener = null;
    /**
     * Each instance gets a fresh list, so two configs never share entries.
     */
    public List entries = new ArrayList();


    /**
     * Field initializers run before this body, so none of the defaults above can depend on the
     * flags set up here.
     */
    public SendKitConfig(Context context)
    {
        PeopleKitFlags.initialize(context);
    }
}
