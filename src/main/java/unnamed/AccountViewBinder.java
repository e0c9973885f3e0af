package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Shows an account (SessionInfo) in a row made by AccountItemStyle: the avatar placeholder, the
 * owner's name and the account's address.
 */
public class AccountViewBinder {
    public final Context context;
    public final GoogleApiClient apiClient;
    public final PlaceholderProvider avatarLoader;
    public final PlaceholderProvider ownerLoader;

    public AccountViewBinder(Context context, GoogleApiClient apiClient, PlaceholderProvider avatarLoader, PlaceholderProvider ownerLoader) {
        this.context = context;
        this.apiClient = apiClient;
        this.avatarLoader = avatarLoader;
        this.ownerLoader = ownerLoader;
    }

    public void bind(ViewGroup row, SessionInfo account) {
        ((ImageView) row.getChildAt(0)).setImageDrawable(ownerLoader.getPlaceholder());
        ViewGroup texts = (ViewGroup) row.getChildAt(1);
        // title is the account's address, subtitle its owner's name, which may be empty.
        boolean named = account.subtitle != null && !account.subtitle.isEmpty();
        ((TextView) texts.getChildAt(0)).setText(named ? account.subtitle : account.title);
        TextView address = (TextView) texts.getChildAt(1);
        address.setText(account.title);
        address.setVisibility(showsAddress() ? View.VISIBLE : View.GONE);
        row.setContentDescription(account.title);
    }

    /** Whether the row shows the account's address under its name. */
    protected boolean showsAddress() {
        return true;
    }
}
