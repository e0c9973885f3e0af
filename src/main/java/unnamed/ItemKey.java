/*
 * Value wrapper for one String key; it equals another ItemKey whose key is equal, with null equal
 * to null.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import java.util.Arrays;

public final class ItemKey {
    public final String key;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ItemKey)) {
            return false;
        } else {
            ItemKey itemKey = (ItemKey)other;
            return ObjectsCompat.equals(this.key, itemKey.key);
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of one element gives 31 plus the key's hash, or 31 when the key is null.
        return Arrays.hashCode(new Object[]{this.key});
    }

    public ItemKey(String key) {
        this.key = key;
    }
}
