package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Flags of the client's background executor: its pool size, and whether explicit client options
 * win over a config request (off by default).
 */
public final class ExecutorFlags {
  public static final Supplier<ExecutorFlags> INSTANCE =
      Suppliers.ofInstance(new ExecutorFlags(false, 4));

  public final boolean enabled;
  public final int poolSize;

  ExecutorFlags(boolean enabled, int poolSize) {
    this.enabled = enabled;
    this.poolSize = poolSize;
  }

  public static boolean isEnabled() {
    return INSTANCE.get().enabled;
  }

  public final int getPoolSize() {
    return poolSize;
  }
}
