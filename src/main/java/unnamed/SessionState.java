package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The state a session keeps between its queries; USE_NEW_IMPL picks the implementation. */
public abstract class SessionState {
  /** The fields picked in this session; guarded by this state. */
  public final List selectedFields = new ArrayList();
  public static final boolean USE_NEW_IMPL = true;
}
