/*
 * Shares one flags value, with enableFieldsPerformanceChanges false, through a supplier that
 * returns that same instance on every get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The lookup flags, at their defaults. */
public final class SearchContactClientFeature {
  public static final Supplier INSTANCE = Suppliers.ofInstance(new SearchContactClientFlags(false));

  private SearchContactClientFeature() {}
}
