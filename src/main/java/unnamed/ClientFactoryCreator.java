package unnamed;

import android.content.Context;

/** Creates request client factories for a log tag and scope. */
public interface ClientFactoryCreator {
    RequestClientFactory createFactory(Context context, String tag, String scope);

    RequestClientFactory createDefaultFactory(Context context, String scope);
}
