package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The RPC flags, at their defaults. */
public final class RpcFlags {
  public static final Supplier INSTANCE = Suppliers.ofInstance(new RpcFlagValues(false, false));

  private RpcFlags() {}
}
