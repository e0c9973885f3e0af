package unnamed;

import android.content.Context;

public final class ItemAdapterBuilder
{
    public final ItemListState state;

    public final Context context;
    public ItemImageLoader loader;
    public ItemDelegate delegate;

    public ItemAdapterBuilder(Context context, ItemListState state)
    {
        this.context = (Context) Preconditions2.checkNotNull(context);
        this.state = state;
    }
}
