package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Value accessors of a series by attribute key. */
public final class AttributeMap {
  public final Map entries = new HashMap();

  public final ValueFormatter get(AttributeKey key) {
    return (ValueFormatter) entries.get(key);
  }
}
