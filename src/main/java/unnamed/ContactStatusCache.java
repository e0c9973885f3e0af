package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The known status of contact methods, keyed by the method's key, as the message a row shows. */
public final class ContactStatusCache {
  public final Map<String, String> statuses = new HashMap<>();

  public final String getStatusMessage(Name target) {
    return statuses.get(target.getKey());
  }
}
