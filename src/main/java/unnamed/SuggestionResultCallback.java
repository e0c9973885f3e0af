package unnamed;

import java.util.List;

public interface SuggestionResultCallback {

  /** Receives results together with their update status. */
  public void onResult(List result, FlagUpdate update);
}
