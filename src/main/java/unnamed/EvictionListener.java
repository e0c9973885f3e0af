/*
 * Callback that EvictingLinkedHashMap invokes with the key and value of each entry it evicts.
 */
package unnamed;

public interface EvictionListener<K, V> {
    void onEvicted(K removedKey, V removedValue);
}
