package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * One device contact as DeviceContactsSource reads it: its id and lookup key, its name details,
 * its photo, its email and phone fields and the usage figures the ranker scores.
 */
public final class RankedContactGroup {
  public final long id;
  public final String lookupKey;
  public final ImmutableList details;
  public final ShareRequest shareRequest;
  public final ImmutableList detailList;
  public final ContactRankingInfo info;

  RankedContactGroup(RankedContactBuilder builder) {
    this.id = builder.id;
    this.lookupKey = builder.lookupKey;
    this.details = builder.details;
    this.shareRequest = builder.shareRequest;
    this.detailList = builder.detailList;
    this.info = builder.info;
  }

  public final long getId() {
    return id;
  }

  public final String getLookupKey() {
    return lookupKey;
  }

  public final ImmutableList getDetails() {
    return details;
  }

  public final ShareRequest getShareRequest() {
    return shareRequest;
  }

  public final ImmutableList getDetailList() {
    return detailList;
  }

  public final ContactRankingInfo getInfo() {
    return info;
  }
}
