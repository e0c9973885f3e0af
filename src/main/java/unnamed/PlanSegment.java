/*
 * Groups a destination's requests under a tag, id and label, and filters them into visibleItems
 * when built. Equality and hashing use tag, id, label and items only, so allItems never affects
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.common.base.Objects;

/**
 * Groups the entries of a destination, keeping the universal and individual ones as visible items.
 */
public final class PlanSegment {
  public final String tag;
  public final StopId id;
  public final String label;
  public final List items;
  public final List allItems;
  public final List visibleItems;

  public PlanSegment(String tag, StopId id, String label, List items,
      List allItems) {
    this.tag = tag;
    this.id = id;
    this.label = label;
    this.items = items;
    this.allItems = allItems;
    visibleItems = new ArrayList<>();
    // Each element of items must be a PagedRequest, or the loop throws ClassCastException;
    // requests of any other kind stay out of visibleItems.
    for (PagedRequest a : (List<PagedRequest>) items) {
      if (a.getKind() == RequestKind.UNIVERSAL || a.getKind() == RequestKind.INDIVIDUAL) {
        visibleItems.add(a);
      }
    }
  }

  @Override public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof PlanSegment) {
      PlanSegment a = (PlanSegment) object;
      return Objects.equal(this.tag, a.tag)
          && Objects.equal(this.id, a.id)
          && Objects.equal(this.label, a.label)
          && Objects.equal(this.items, a.items);
    }

    return false;
  }

  @Override public final int hashCode() {
    // Hashes the same four fields equals compares, so equal segments always hash alike.
    return Arrays.hashCode(new Object[] { tag, id, label, items });
  }
}
