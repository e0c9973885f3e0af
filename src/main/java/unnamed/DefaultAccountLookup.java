package unnamed;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

/**
 * The account lookup of the default logging component: GAIA ids come from GoogleAuthUtil for the
 * application's context.
 */
final class DefaultAccountLookup extends AccountResolver {
    public final Context context;

    DefaultAccountLookup(Context context) {
        super("DefaultAccountLookup");
        this.context = context.getApplicationContext();
    }

    @Override
    final AccountIdSource getGaiaService() {
        return accountName -> GoogleAuthUtil.getAccountId(context, accountName);
    }
}
