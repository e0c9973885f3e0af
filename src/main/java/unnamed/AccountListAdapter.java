/*
 * Keeps a snapshot list of the accounts that AccountItemStyle picks from the switcher model, and
 * rebuilds it whenever the model reports a change. The constructor registers an observer on the
 * model and onDestroy removes it, so the adapter must be added as an observer of the host's
 * lifecycle for the removal to run. The style creates the rows and the binder fills them. Clicking
 * a row sets its account as the model's selection, which in turn triggers a refresh.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * One list of the account switcher: the accounts its style picks from the model, each row
 * selecting its account when clicked. The list follows the model until the host is destroyed.
 */
public final class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.RowHolder> implements LifecycleObserver {
    public final Context context;
    public final AccountSwitcherModel model;
    public final AccountViewBinder binder;
    public final AccountItemStyle style;
    public final Object options;
    /**
     * Replaced rather than edited on each refresh, and the positions passed to onBindViewHolder
     * index into it.
     */
    public List items;
    /**
     * Every kind of model change leads to a full refresh whatever its range, so the change
     * positions go unused.
     */
    public final AccountsObserver modelObserver = new AccountsObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onSelectedChanged(Object selectedAccount) {
            refresh();
        }
    };

    public AccountListAdapter(Context context, AccountSwitcherModel model, AccountViewBinder binder, AccountItemStyle style, Object options) {
        this.context = context;
        this.model = model;
        this.binder = binder;
        this.style = style;
        this.options = options;
        this.items = style.items(model);
        model.addObserver(modelObserver);
    }

    /**
     * Recomputes the whole list and redraws all rows. Because the style leaves out the selected
     * account, a selection change moves rows in and out of the list.
     */
    public final void refresh() {
        items = style.items(model);
        notifyDataSetChanged();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        model.removeObserver(modelObserver);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(style.createRow(parent));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        Object account = items.get(position);
        // The binder takes a SessionInfo, so the style's list must hold only SessionInfo accounts,
        // or this cast throws ClassCastException.
        binder.bind((ViewGroup) holder.itemView, (SessionInfo) account);
        // The listener captures this row's account, so a recycled row gets a new listener on each
        // bind.
        holder.itemView.setOnClickListener(view -> model.setSelectedAccount(account));
    }

    /** The view of one row. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(ViewGroup row) {
            super(row);
        }
    }
}
