package unnamed;

import java.util.List;

/**
 * Holds the list placed in FilterResults.values. Later batches are appended to this same list.
 */
final class ResultHolder2 {
    public final List items;

    public ResultHolder2(List items) {
        this.items = items;
    }
}
