package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A person or group as the autocomplete pipeline works on it: names (sources), photos
 * (containers), email and phone fields, in-app targets, affinity, where it came from and, for
 * groups, the members. Results of one query are merged into each other (ResultMerger), matched
 * against the query (ContactMatcher) and filtered; the mutable parts change under lock.
 */
public final class CandidateContact {
  /** Photos are merged by token and kept in their sort order. */
  public static final Function CONTAINER_KEY = photo -> ((ShareRequest) photo).getToken();
  public static final Ordering CONTAINER_ORDER =
      Ordering.natural().onResultOf(photo -> ((ShareRequest) photo).getSortOrder());
  /** Names are merged by their text and ordered by text. */
  public static final Function SOURCE_KEY = name -> ((ContactDetails) name).getText();
  public static final Ordering SOURCE_ORDER =
      Ordering.natural().onResultOf(name -> ((ContactDetails) name).getText());

  public final Object lock = new Object();
  public ContactKind kind;
  public String displayName;
  public Amount strength = Amount.ZERO;
  public double weight;
  public List containers = ImmutableList.of();
  public List sources = ImmutableList.of();
  public Map fieldMap = new LinkedHashMap();
  public ImmutableList inAppTargets = ImmutableList.of();
  public EnumSet provenance = EnumSet.noneOf(DetailSource.class);
  public Set origins = new HashSet();
  public ImmutableList lookupKeys = ImmutableList.of();
  public int groupCount;
  public SharingContext groupInfo;
  public ImmutableList groupMembers = ImmutableList.of();
  public boolean matched;
  /** Views derived from the fields and targets; cleared whenever those change. */
  public ImmutableList cachedRecipients;
  public ImmutableList cachedCountableKeys;
  public ImmutableList cachedMatchedDataPoints;

  CandidateContact() {}

  /** The email and phone fields, in the order they were added. */
  public final ImmutableList getFields() {
    synchronized (lock) {
      return ImmutableList.copyOf(fieldMap.values());
    }
  }

  public final ImmutableList getQueryKeys() {
    return getFields();
  }

  public final ImmutableList getTargets() {
    return inAppTargets;
  }

  public final void setTargets(ImmutableList targets) {
    synchronized (lock) {
      inAppTargets = targets;
      cachedRecipients = null;
      lookupKeys = computeLookupKeys(fieldMap.values(), targets);
    }
  }

  public final List getSources() {
    return sources;
  }

  /** The names, whose match ranges the matcher sets by position. */
  public final List getDetails() {
    return sources;
  }

  public final Set getOrigins() {
    return origins;
  }

  public final ImmutableList getEmails() {
    return fieldsOfType(TargetTypeMapping.EMAIL);
  }

  public final ImmutableList getPhones() {
    return fieldsOfType(TargetTypeMapping.PHONE_NUMBER);
  }

  private ImmutableList fieldsOfType(TargetTypeMapping type) {
    ImmutableList.Builder result = ImmutableList.builder();
    for (Object field : getFields()) {
      if (((QueryKey) field).getType() == type) {
        result.add(field);
      }
    }
    return result.build();
  }

  /**
   * How this result relates to another of the same kind, by the labels of their fields and
   * targets: the same labels are an exact match, shared labels a partial one, and labels all held
   * by the other result mean this one is superseded.
   */
  public final int getMatchType(CandidateContact other) {
    if (kind != other.kind) {
      return ValueUtils.MATCH_NONE;
    }
    Set mine = labels();
    Set theirs = other.labels();
    if (mine.isEmpty() || theirs.isEmpty()) {
      return ValueUtils.MATCH_NONE;
    }
    if (mine.equals(theirs)) {
      return ValueUtils.MATCH_EXACT;
    }
    if (theirs.containsAll(mine)) {
      return ValueUtils.MATCH_SUPERSEDED;
    }
    return Collections.disjoint(mine, theirs) ? ValueUtils.MATCH_NONE : ValueUtils.MATCH_PARTIAL;
  }

  final Set labels() {
    Set labels = new HashSet();
    for (Object field : getFields()) {
      labels.add(((Labeled) field).getLabel());
    }
    for (Object target : getTargets()) {
      labels.add(((Labeled) target).getLabel());
    }
    return labels;
  }

  /**
   * The keys a selected field is known by (see IdKeyFunction): a profile id target by its value,
   * every other field or target by its label.
   */
  static ImmutableList computeLookupKeys(Iterable fields, Iterable targets) {
    ImmutableList.Builder keys = ImmutableList.builder();
    for (Object field : fields) {
      keys.add(((QueryKey) field).getLabel());
    }
    for (Object target : targets) {
      keys.add(IdKeyFunction.INSTANCE.apply(target));
    }
    return keys.build();
  }

  /** Both lists without repeated keys, the first list's items winning, sorted by order. */
  public static ImmutableList mergeSorted(List first, List second, Function key, Ordering order) {
    Map byKey = new LinkedHashMap();
    for (Object item : first) {
      byKey.put(key.apply(item), item);
    }
    for (Object item : second) {
      if (!byKey.containsKey(key.apply(item))) {
        byKey.put(key.apply(item), item);
      }
    }
    return order.immutableSortedCopy(byKey.values());
  }

  public static EnumSet mergeProvenance(EnumSet provenance, CandidateContact other) {
    EnumSet merged = EnumSet.copyOf(provenance);
    merged.addAll(other.provenance);
    return merged;
  }

  /** The targets followed by those of the other list whose labels are new. */
  public static ImmutableList mergeTargets(ImmutableList targets, List otherTargets) {
    Set labels = new HashSet();
    ImmutableList.Builder merged = ImmutableList.builder();
    for (Object target : targets) {
      labels.add(((Labeled) target).getLabel());
      merged.add(target);
    }
    for (Object target : otherTargets) {
      if (labels.add(((Labeled) target).getLabel())) {
        merged.add(target);
      }
    }
    return merged.build();
  }

  /** The fields by label, with the other fields added where their label is new. */
  public static Map mergeFields(Map fields, Map otherFields) {
    Map merged = new LinkedHashMap(fields);
    for (Object entry : otherFields.entrySet()) {
      Map.Entry field = (Map.Entry) entry;
      if (!merged.containsKey(field.getKey())) {
        merged.put(field.getKey(), field.getValue());
      }
    }
    return merged;
  }

  @Override
  public final String toString() {
    return "CandidateContact{kind=" + kind + ", displayName=" + displayName + ", fields="
        + getFields() + ", targets=" + inAppTargets + "}";
  }
}
