package unnamed;

import java.util.ArrayList;
import java.util.List;

final class TextShareSource implements ListSource {

    public final SendKitFragment fragment;
    public final Attachment item;

    TextShareSource(SendKitFragment sendkitfragment, Attachment attachment) {
        fragment = sendkitfragment;
        item = attachment;
    }

    public final List getKeys() {
        return null;
    }

    /**
     * Returns a one-entry list; each call creates a new share entry with the bytes as text/plain.
     */
    public final List getValues() {
        ArrayList messages = new ArrayList();
        messages.add(SendKitDependencyLoader.instance.locator.getShareService(fragment.getContext()).create(item.getBytes(), "text/plain", item.getName()));
        return messages;
    }

}
