package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Style values of a series by style key. */
public final class StyleMap {
  public final Map entries = new HashMap();
}
