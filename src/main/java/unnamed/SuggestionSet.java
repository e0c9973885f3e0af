package unnamed;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

/**
 * Represents a collection of all possible results for a single query.
 */
public abstract class SuggestionSet implements Parcelable {

  /**
   * Each array is computed on first access and reused afterwards. A null value means it has not
   * been computed yet.
   */
  public NotificationContent[] people = null;
  public EmailField[] groups = null;
  public PhoneSuggestion[] circles = null;
  public ShareRequest[] pageItems = null;
  public InAppNotificationTarget[] networkFields = null;
  public ImmutableList sortedCache;

  SuggestionSet() {}

  /** Returns the associated sharing source. */
  public abstract SharingSelection getSource();

  /** Returns the request id associated with this result. */
  public abstract String getRequestId();

  /** Returns a list of people in the result, with more likely results towards the head. */
  public final NotificationContent[] getPeople() {
    // People come from fieldList, with the target matching the primary entry moved to the front.
    if (people == null) {
      List prioritizedList = prioritizeFirst(fieldList());
      people = (NotificationContent[]) prioritizedList.toArray(new NotificationContent[0]);
    }
    return people;
  }

  /** Returns a list of groups in the result. */
  public final EmailField[] getGroups() {
    if (groups == null) {
      // Groups keep their stored order; no prioritizing is applied.
      groups = (EmailField[]) groupList().toArray(new EmailField[0]);
    }
    return groups;
  }

  /** Returns a list of pageItems in the result. */
  public final ShareRequest[] getPageItems() {
    if (pageItems == null) {
      List prioritizedList = prioritizeFirst(containerList());
      // Page items come from containerList, with the same front-moving rule as people.
      pageItems = (ShareRequest[]) prioritizedList.toArray(new ShareRequest[0]);
    }
    return pageItems;
  }

  /** Returns a list that has first element of targets that has requested lookup ID. */
  private List prioritizeFirst(ImmutableList targets) {
    // The order is left unchanged when there is no primary entry or nothing to compare against.
    if (!hasPrimaryEntry() || sortedItems().isEmpty()) {
      return targets;
    }
    // The primary reference is the smallest element of sortedItems.
    Name primary = (Name) sortedItems().get(0);
    for (int i = 0; i < targets.size(); i++) {
      TargetHolder target = (TargetHolder) targets.get(i);
      // The first matching target moves to the front and the rest keep their order. For example,
      // [A, B, C] with C matching becomes [C, A, B].
      if (primary.getTarget().matches(target.getTarget())) {
        List list = Lists.newArrayList(targets);
        list.remove(i);
        list.add(0, target);
        return list;
      }
    }
    // Returned unchanged when no target matches.
    return targets;
  }

  /** Returns a list of networkFields in the result. */
  public final InAppNotificationTarget[] getNetworkFields() {
    if (networkFields == null) {
      networkFields =
          (InAppNotificationTarget[]) networkList().toArray(new InAppNotificationTarget[0]);
    }
    return networkFields;
  }

  /**
   * Returns a list that has all name results sorted.
   */
  public final ImmutableList sortedItems() {
    // Groups, circles and network fields are merged once and cached. Their elements must be
    // mutually comparable, or sorting throws ClassCastException.
    if (sortedCache == null) {
      ImmutableList groupRefs = groupList();
      ImmutableList phoneRefs = circleList();
      ImmutableList networkRefs = networkList();

      List array =
          new ArrayList<>(groupRefs.size() + phoneRefs.size() + networkRefs.size());
      array.addAll(groupRefs);
      array.addAll(phoneRefs);
      array.addAll(networkRefs);
      // The sort is stable, so equal elements keep their group, circle, network order.
      Collections.sort(array);
      sortedCache = ImmutableList.copyOf(array);
    }
    return sortedCache;
  }

  /** Returns a {@link SuggestionSetBuilder builder} this object that can be used to make changes. */
  public abstract SuggestionSetBuilder toBuilder();

  /** Returns the {@link #fieldList()} field, with more likely results towards the head. */
  abstract ImmutableList fieldList();

  /** Returns the {@link #groupList()} field. */
  abstract ImmutableList groupList();

  /** Returns the {@link #circleList()} field. */
  abstract ImmutableList circleList();

  /** Returns the {@link #containerList()} field, with more likely results towards the head. */
  abstract ImmutableList containerList();

  /** Return the {@link #networkList()} field */
  abstract ImmutableList networkList();

  /** Returns whether a primary key exists. */
  abstract boolean hasPrimaryEntry();
}
