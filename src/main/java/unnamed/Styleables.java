/*
 * Copies styleable attribute arrays from R.styleable, each with the index constants that point
 * into it, for reading values from obtained attributes.
 */
package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class Styleables {
    public static final int[] DrawerItem = R.styleable.DrawerItem;
    public static final int DrawerItem_icon = R.styleable.DrawerItem_icon;
    public static final int DrawerItem_text = R.styleable.DrawerItem_text;
    public static final int[] extendedFabBehavior = R.styleable.extendedFabBehavior;
    /**
     * These two names differ from their ids: OptIn holds behavior_autoHide and OptOut holds
     * behavior_autoShrink.
     */
    public static final int extendedFabBehaviorOptIn = R.styleable.extendedFabBehavior_behavior_autoHide;
    public static final int extendedFabBehaviorOptOut = R.styleable.extendedFabBehavior_behavior_autoShrink;
    public static final int[] FixedAspectRatioFrameLayout = R.styleable.FixedAspectRatioFrameLayout;
    public static final int FixedAspectRatioFrameLayout_aspectRatio = R.styleable.FixedAspectRatioFrameLayout_aspectRatio;
}
