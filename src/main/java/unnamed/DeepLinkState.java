/*
 * Stores the latest deep-link actions and the URI they came from, for later consumers.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedList;
import java.util.List;

public final class DeepLinkState {
    public List actions = new LinkedList();
    public String destinationId;
    public Uri uri;

    public final void setActions(List deepLinkActions, Uri deepLinkUri) {
        this.actions.clear();
        this.actions.addAll(deepLinkActions);
        this.uri = deepLinkUri;
        for (DeepLinkAction action : (List<DeepLinkAction>) actions) {
            // A later OPEN_DESTINATION overwrites an earlier one. With none present, the previous
            // destinationId is kept, and clearActions never resets it.
            if (action.type == DeepLinkActionType.OPEN_DESTINATION) {
                this.destinationId = action.getDestinationId();
            }
        }
    }

    public final void clearActions() {
        actions.clear();
    }
}
