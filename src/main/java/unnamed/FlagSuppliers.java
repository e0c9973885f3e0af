package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The top-N disk cache's flags, at their defaults. */
public final class FlagSuppliers {
  public static final Supplier INSTANCE = Suppliers.ofInstance(new FlagValues(false));

  private FlagSuppliers() {}
}
