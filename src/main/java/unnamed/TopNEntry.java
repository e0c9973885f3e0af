package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.EnumSet;

/**
 * A person or group of the top-N cache or of a people lookup: names, email and phone fields,
 * in-app targets and photos, its metadata, and for groups the member count, members and their
 * contacts. toCandidate turns it into the CandidateContact the autocomplete pipeline works on.
 */
public final class TopNEntry {
  public final ContactKind kind;
  public final ImmutableList names;
  public final ImmutableList fields;
  public final ImmutableList targets;
  public final ImmutableList photos;
  public final ImmutableList related;
  public final ImmutableList all;
  public final ImmutableList details;
  public final int count;
  public final DetailSource source;
  public final SharingContext target;
  public final String token;

  TopNEntry(TopNEntryBuilder builder) {
    this.kind = builder.kind;
    this.names = builder.names;
    this.fields = builder.fields;
    this.targets = builder.targets;
    this.photos = builder.photos;
    this.related = builder.related;
    this.all = builder.all;
    this.details = builder.details;
    this.count = builder.count;
    this.source = builder.source;
    this.target = builder.target;
    this.token = builder.token;
  }

  public static TopNEntryBuilder builder() {
    return new TopNEntryBuilder();
  }

  public final ContactKind getKind() {
    return kind;
  }

  /** The names (ContactDetails). */
  public final ImmutableList getTerms() {
    return names;
  }

  /** The email and phone fields (QueryKey). */
  public final ImmutableList getFields() {
    return fields;
  }

  /** The in-app notification targets. */
  public final ImmutableList getTargets() {
    return targets;
  }

  /** The fields and targets. */
  public final ImmutableList getItems() {
    return ImmutableList.builder().addAll(fields).addAll(targets).build();
  }

  /** The entries this one stands for, such as the members of a group. */
  public final ImmutableList getRelatedEntries() {
    return related;
  }

  public final String getGroupName() {
    return token;
  }

  /**
   * A new candidate holding this entry's data; with onlyInAppTargets its email and phone fields
   * are left out.
   */
  public final CandidateContact toCandidate(boolean onlyInAppTargets) {
    CandidateContactBuilder builder = CandidateContactBuilder.newBuilder();
    builder.kind = kind;
    builder.displayName = names.isEmpty() ? null : ((ContactDetails) names.get(0)).getText();
    builder.sources = names;
    builder.containers = photos;
    builder.fields = onlyInAppTargets ? ImmutableList.of() : fields;
    builder.targets = targets;
    if (target != null) {
      builder.strength = target.container;
      builder.weight = target.weight;
      builder.origins.addAll(target.flags);
    }
    builder.provenance = source != null ? EnumSet.of(source) : EnumSet.noneOf(DetailSource.class);
    builder.groupCount = count;
    builder.groupInfo = target;
    builder.groupMembers = details != null ? details : ImmutableList.of();
    return builder.build();
  }

  @Override
  public final String toString() {
    return "TopNEntry{kind=" + kind + ", names=" + names + ", fields=" + fields + ", targets="
        + targets + ", count=" + count + "}";
  }
}
