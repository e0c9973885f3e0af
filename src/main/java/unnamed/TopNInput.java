package unnamed;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import java.util.Map;

/** A group of a top-N list with its member people, looked up among the list's people by key. */
final class TopNInput {
  public final TopNGroup topN;
  public final Members contacts;

  TopNInput(TopNGroup topN, Map cache) {
    this.topN = topN;
    ImmutableList.Builder members = ImmutableList.builder();
    for (Object key : topN.getMembersList()) {
      Object member = cache.get(key);
      if (member != null) {
        members.add(member instanceof Supplier ? ((Supplier) member).get() : member);
      }
    }
    this.contacts = new Members(members.build());
  }

  /** The member people of the group. */
  static final class Members {
    public final ImmutableList contacts;

    Members(ImmutableList contacts) {
      this.contacts = contacts;
    }

    public final ImmutableList getContacts() {
      return contacts;
    }
  }
}
