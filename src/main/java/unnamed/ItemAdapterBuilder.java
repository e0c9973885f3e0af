/*
 * Collects inputs for an ItemAdapter. The context is required and rejected by checkNotNull if
 * null; the state may be null, and the loader and delegate are assigned later.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

public final class ItemAdapterBuilder
{
    public final ItemListState state;

    public final Context context;
    public ItemImageLoader loader;
    public ItemDelegate delegate;

    public ItemAdapterBuilder(Context context, ItemListState state)
    {
        this.context = Preconditions.checkNotNull(context);
        this.state = state;
    }
}
