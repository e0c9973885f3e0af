/*
 * Pairs a label view with a model object and offers a static helper that joins a set's strings
 * into one comma-separated line, giving an empty string for an empty set.
 */
package unnamed;

import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;

public final class TagLabelHolder {
    public final TextView label;
    public final ContextManager model;

    public TagLabelHolder(ContextManager model, TextView label) {
        this.model = model;
        this.label = label;
    }

    public static String joinStrings(HashSet tagNames) {
        if (tagNames.size() == 0) {
            return "";
        }

        boolean first = true;
        Iterator i = tagNames.iterator();
        StringBuilder tagListSb = new StringBuilder();

        while (i.hasNext()) {
            if (first) {
                first = false;
            }

            else {
                tagListSb.append(", ");
            }

            // Order follows the HashSet's iteration, so {"a","b"} may come out as "b, a". A
            // non-String element throws ClassCastException here.
            tagListSb.append((String) i.next());
        }

        return tagListSb.toString();
    }
}
