/*
 * A bare mutable map of entries, created empty as a HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueMap {
  public Map entries = new HashMap();
}
