/*
 * Defers building a person's metadata until get() is called. It then converts the item's person
 * with the captured state and formatter, tagged as top-N targets.
 */
package unnamed;

import com.google.common.base.Supplier;

/** The top-N entry of a person of a top-N list. */
final class ContactSupplier implements Supplier {
  public final FeatureState state;
  public final PhoneNumberFormatter formatter;
  public final ItemStatus item;

  ContactSupplier(FeatureState state, PhoneNumberFormatter formatter, ItemStatus item) {
    this.state = state;
    this.formatter = formatter;
    this.item = item;
  }

  @Override
  public final Object get() {
    // Each call converts again, and nothing is cached.
    return RpcPersonConverter.toPersonMetadata(
        item.getPerson(), state, DetailSource.TOP_N_TARGETS, formatter);
  }
}
