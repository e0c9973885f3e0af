package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The raised layers the map shows now, by entity key. One for the process.
 */
public final class SelectionHolder {
  public static final SelectionHolder current = new SelectionHolder();

  public final Map<Object, SelectionItem> items = new HashMap<>();

  /** The layer shown for the key, or null when the entity is on the ground. */
  public final synchronized SelectionItem find(Object key) {
    return items.get(key);
  }
}
