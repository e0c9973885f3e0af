/*
 * Collects a load status and a contact list and wraps them in a LoadResponse. They default to
 * SUCCESS and an empty immutable list, so build() on a fresh builder reports an empty success.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Builds a LoadResponse. */
public final class ContactsResultBuilder {
  public LoadStatus status = LoadStatus.SUCCESS;
  public ImmutableList contacts = ImmutableList.of();

  public final ContactsResultBuilder setStatus(LoadStatus status) {
    this.status = status;
    return this;
  }

  public final ContactsResultBuilder setContacts(ImmutableList contacts) {
    this.contacts = contacts;
    return this;
  }

  public final LoadResponse build() {
    return new LoadResponse(status, contacts);
  }
}
