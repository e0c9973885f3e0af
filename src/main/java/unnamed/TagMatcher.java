/*
 * Maps a registry entry to whether it contains the given tag string, with null entries mapping to
 * false; ItemModel.observeSource uses it.
 */
package unnamed;

import android.arch.core.util.Function;

final class TagMatcher implements Function {
    public final String tag;

    @Override
    public Object apply(Object o) {

        ListItem entry = (ListItem) o;
        return entry != null ?
                entry.containsItem(tag) : false;
    }

    TagMatcher(String tag) {
        this.tag = tag;
    }
}
