package unnamed;

import com.google.common.collect.ImmutableList;

/** What a contacts source loaded for one query: a status and the contacts (RankedContactGroup). */
public final class LoadResponse {
  public final LoadStatus status;
  public final ImmutableList contacts;

  LoadResponse(LoadStatus status, ImmutableList contacts) {
    this.status = status;
    this.contacts = contacts;
  }

  /** A response with the status and no contacts. */
  public static LoadResponse of(LoadStatus status) {
    return new LoadResponse(status, ImmutableList.of());
  }

  public final LoadStatus getStatus() {
    return status;
  }

  public final ImmutableList getContacts() {
    return contacts;
  }
}
