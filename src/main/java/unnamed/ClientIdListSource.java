/*
 * Reports the host fragment's configured client id as a single key pair named EmbeddingClientId,
 * with the id in decimal; getValues gives null.
 */
package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

final class ClientIdListSource implements ListSource {
    public final SendKitFragment host;

    ClientIdListSource(final SendKitFragment host) {
        this.host = host;
    }

    @Override
    public final List<Pair<String, String>> getKeys() {
        // Built on each call, so the current config's id is read each time.
        final List<Pair<String, String>> keys = new ArrayList<>();
        keys.add(Pair.create("EmbeddingClientId", Integer.toString(host.sendKitConfig.getClientId())));
        return keys;
    }

    @Override
    public final List getValues() {
        return null;
    }
}
