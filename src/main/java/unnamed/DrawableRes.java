package unnamed;

/**
 * Drawable resource ids.
 */
public final class DrawableRes {
    public static final int DIALOG_BACKGROUND = R.drawable.DIALOG_BACKGROUND;
    public static final int POPUP_BACKGROUND = R.drawable.POPUP_BACKGROUND;
}
