package unnamed;

import com.google.common.collect.ImmutableList;

/** The builder of a device contact (RankedContactGroup); RankedContactBuilder holds the values. */
public abstract class RankedContact {
  public abstract RankedContact setId(long id);

  public abstract RankedContact setLookupKey(String lookupKey);

  /** The name details (ContactDetails). */
  public abstract RankedContact setDetails(ImmutableList details);

  /** The photo, or null. */
  public abstract RankedContact setShareRequest(ShareRequest shareRequest);

  /** The email and phone fields (QueryKey). */
  public abstract RankedContact setDetailList(ImmutableList detailList);

  public abstract RankedContact setInfo(ContactRankingInfo info);

  public abstract RankedContactGroup build();
}
