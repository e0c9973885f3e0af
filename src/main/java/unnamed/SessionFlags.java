package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Flags of the session layer: whether sessions share a throttler. Off by default. */
public final class SessionFlags {
  public static final Supplier<SessionFlags> INSTANCE = Suppliers.ofInstance(new SessionFlags(false));

  public final boolean enabled;

  SessionFlags(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }
}
