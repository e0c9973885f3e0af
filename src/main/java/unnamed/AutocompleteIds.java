/*
 * Re-exports view ids from the generated R.id class under one holder, so code can use the avatar,
 * badge, name, status, toggle and dropdown anchor ids through these fields. Each field holds the
 * same int as its R.id counterpart.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class AutocompleteIds {
    public static final int avatar = R.id.avatar;
    public static final int avatarContainer = R.id.avatarContainer;
    public static final int badge = R.id.badge;
    public static final int detail = R.id.detail;
    public static final int DROPDOWN_ANCHOR = R.id.DROPDOWN_ANCHOR;
    public static final int icon = R.id.icon;
    public static final int iconContainer = R.id.iconContainer;
    public static final int legacyDivider = R.id.legacyDivider;
    public static final int name = R.id.name;
    public static final int status = R.id.status;
    public static final int TOGGLE = R.id.TOGGLE;
    public static final int TOGGLE_DIVIDER = R.id.TOGGLE_DIVIDER;
    public static final int toggle_panel = R.id.toggle_panel;
}
