package unnamed;

import java.util.List;

public interface ResultCallback5 {

  /** Receives results together with their update status. */
  public void onResult(List result, FlagUpdate update);
}
