/*
 * Collects a contact's values in public fields, either defaults or values copied from an existing
 * CandidateContact by copyFrom, and build() turns them into a new CandidateContact. In build() the
 * four lists become immutable copies, the provenance and origin sets become new sets, and the
 * fields are keyed by label; the lookup keys are then computed from those keyed fields and the
 * targets. The three group fields pass through as the same objects.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Builds a CandidateContact, from nothing or as a copy of another that callers then change. */
public final class CandidateContactBuilder {
  public ContactKind kind = ContactKind.PERSON;
  public String displayName;
  public Amount strength = Amount.ZERO;
  public double weight;
  public List fields = ImmutableList.of();
  public List targets = ImmutableList.of();
  public List containers = ImmutableList.of();
  public List sources = ImmutableList.of();
  public EnumSet provenance = EnumSet.noneOf(DetailSource.class);
  public Set origins = new HashSet();
  public int groupCount;
  public SharingContext groupInfo;
  public ImmutableList groupMembers = ImmutableList.of();

  CandidateContactBuilder() {}

  public static CandidateContactBuilder newBuilder() {
    return new CandidateContactBuilder();
  }

  public final CandidateContactBuilder copyFrom(CandidateContact contact) {
    // All fields are read while holding contact.lock, so code that changes the contact under that
    // same lock cannot interleave with this copy.
    synchronized (contact.lock) {
      kind = contact.kind;
      displayName = contact.displayName;
      strength = contact.strength;
      weight = contact.weight;
      // The four lists are shared with the source contact here, not copied; build() makes its own
      // immutable copies later.
      fields = contact.getFields();
      targets = contact.getTargets();
      containers = contact.containers;
      sources = contact.sources;
      provenance = EnumSet.copyOf(contact.provenance);
      origins = new HashSet(contact.origins);
      groupCount = contact.groupCount;
      groupInfo = contact.groupInfo;
      groupMembers = contact.groupMembers;
    }
    return this;
  }

  public final CandidateContact build() {
    CandidateContact contact = new CandidateContact();
    contact.kind = kind;
    contact.displayName = displayName;
    contact.strength = strength;
    contact.weight = weight;
    // Each field must be a QueryKey or the cast fails. For a repeated label the later field
    // replaces the earlier value, but LinkedHashMap keeps the first one's position: fields [a:"x",
    // b:"y", a:"z"] give {x: a, y: b}, not a third entry.
    Map fieldMap = new LinkedHashMap();
    for (Object field : fields) {
      fieldMap.put(((QueryKey) field).getLabel(), field);
    }
    contact.fieldMap = fieldMap;
    contact.inAppTargets = ImmutableList.copyOf(targets);
    contact.containers = ImmutableList.copyOf(containers);
    contact.sources = ImmutableList.copyOf(sources);
    contact.provenance = EnumSet.copyOf(provenance);
    contact.origins = new HashSet(origins);
    // The keys come from the map's values, so a field dropped above for a repeated label adds no
    // lookup key.
    contact.lookupKeys = CandidateContact.computeLookupKeys(fieldMap.values(), contact.inAppTargets);
    contact.groupCount = groupCount;
    contact.groupInfo = groupInfo;
    contact.groupMembers = groupMembers;
    return contact;
  }
}
