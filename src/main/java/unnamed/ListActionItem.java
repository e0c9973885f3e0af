package unnamed;

import android.view.View;

/**
 * An additional action item to be appended to the item list.
 */
public final class ListActionItem
{
    /**
     * A factory to create {@link View}s for this action.
     */
    public final ActionViewFactory factory;

    public final View.OnClickListener clickListener;

    /**
     * View type to use for this view. Used as the internal identifier.
     */
    public final int type;

    public static ListActionItem createAction(View.OnClickListener clickListener)
    {
        return new ListActionItem(ResIds.TYPE_HEADER, StringIds.HEADER_TEXT, DrawableIds.dropdownArrow, clickListener);
    }

    public static ListActionItem createFooter(View.OnClickListener clickListener)
    {
        return new ListActionItem(ResIds.TYPE_FOOTER, StringIds.FOOTER_TEXT, DrawableIds.closeIcon, clickListener);
    }

    private ListActionItem(int type, int titleRes, int drawableRes, View.OnClickListener clickListener)
    {
        this(type, new ActionViewFactoryImpl(titleRes, drawableRes), clickListener);
    }

    private ListActionItem(int type, ActionViewFactory factory, View.OnClickListener clickListener)
    {
        this.type = type;
        this.clickListener = clickListener;
        this.factory = factory;
    }
}
