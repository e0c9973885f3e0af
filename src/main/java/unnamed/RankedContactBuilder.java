/*
 * Holds the values of a RankedContactGroup. Each setter stores its argument without checks and
 * returns this for chaining. build passes the builder to the group's constructor, which copies
 * every field, so later setter calls leave an already built group unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Holds the values of a device contact until build. */
public final class RankedContactBuilder extends RankedContact {
  public long id;
  public String lookupKey;
  /**
   * Both lists start empty, so a group built without them gets empty lists rather than null. id
   * stays 0, and lookupKey, shareRequest and info stay null when unset.
   */
  public ImmutableList details = ImmutableList.of();
  public ShareRequest shareRequest;
  public ImmutableList detailList = ImmutableList.of();
  public ContactRankingInfo info;

  @Override
  public final RankedContact setId(long id) {
    this.id = id;
    return this;
  }

  @Override
  public final RankedContact setLookupKey(String lookupKey) {
    this.lookupKey = lookupKey;
    return this;
  }

  @Override
  public final RankedContact setDetails(ImmutableList details) {
    this.details = details;
    return this;
  }

  @Override
  public final RankedContact setShareRequest(ShareRequest shareRequest) {
    this.shareRequest = shareRequest;
    return this;
  }

  @Override
  public final RankedContact setDetailList(ImmutableList detailList) {
    this.detailList = detailList;
    return this;
  }

  @Override
  public final RankedContact setInfo(ContactRankingInfo info) {
    this.info = info;
    return this;
  }

  @Override
  public final RankedContactGroup build() {
    return new RankedContactGroup(this);
  }
}
