/*
 * create stores the query and timestamp that toSuggestionSet later stamps onto each email and
 * phone context. toSuggestionSet makes a name entry from each contact source and a field from the
 * value and match state of each email and phone key. It then wraps these, with the contact's
 * containers and targets, in a Set, which exposes them through SuggestionSet's list accessors and
 * writes them to a Parcel.
 */
package unnamed;

import android.os.Parcel;
import com.google.common.collect.ImmutableList;

/**
 * Turns a candidate of the autocomplete pipeline into the SuggestionSet a person suggestion shows:
 * its names, email and phone fields (carrying the match ranges of the query), photos and in-app
 * targets.
 */
public final class SuggestionSetFactory {
  public final PeopleClientConfig options;
  public final String query;
  public final long timestamp;

  private SuggestionSetFactory(PeopleClientConfig options, String query, long timestamp) {
    this.options = options;
    this.query = query;
    this.timestamp = timestamp;
  }

  public static SuggestionSetFactory create(PeopleClientConfig options, String query, long timestamp) {
    return new SuggestionSetFactory(options, query, timestamp);
  }

  public final SuggestionSet toSuggestionSet(CandidateContact contact, String requestId) {
    ImmutableList.Builder names = ImmutableList.builder();
    for (Object source : contact.getSources()) {
      // Each name entry takes the source's text and target, with null as the middle argument.
      names.add(new AutocompleteEntry(((ContactDetails) source).getText(), null, ((ContactDetails) source).getTarget()));
    }
    ImmutableList.Builder emails = ImmutableList.builder();
    for (Object field : contact.getEmails()) {
      QueryKey key = (QueryKey) field;
      // Elements are cast to QueryKey, so any other type throws ClassCastException, and
      // ImmutableList.Builder also throws on a null element.
      emails.add(EmailField.newBuilder().setValue(key.getValue()).setContext(withQuery(key.getMatchState())).build());
    }
    ImmutableList.Builder phones = ImmutableList.builder();
    for (Object field : contact.getPhones()) {
      QueryKey key = (QueryKey) field;
      phones.add(PhoneSuggestion.newBuilder().setValue(key.getValue()).setContext(withQuery(key.getMatchState())).build());
    }
    // The contact's containers fill the photos slot, and ImmutableList.copyOf throws if any
    // element is null.
    return new Set(requestId, names.build(), emails.build(), phones.build(),
        ImmutableList.copyOf(contact.containers), contact.getTargets());
  }

  /** Marks the field's context with the query that found it. */
  private SharingContext withQuery(SharingContext context) {
    // A null context passes through unchanged. Otherwise the same object is changed in place and
    // returned, so anything else holding it sees the new query and timestamp.
    if (context != null) {
      context.query = query;
      context.queryTimestamp = timestamp;
    }
    return context;
  }

  /** The suggestion set of one person. */
  static final class Set extends SuggestionSet {
    final String requestId;
    final ImmutableList names;
    final ImmutableList emails;
    final ImmutableList phones;
    final ImmutableList photos;
    final ImmutableList targets;

    Set(String requestId, ImmutableList names, ImmutableList emails, ImmutableList phones,
        ImmutableList photos, ImmutableList targets) {
      this.requestId = requestId;
      this.names = names;
      this.emails = emails;
      this.phones = phones;
      this.photos = photos;
      this.targets = targets;
    }

    @Override
    public final SharingSelection getSource() {
      return null;
    }

    @Override
    public final String getRequestId() {
      return requestId;
    }

    @Override
    public final SuggestionSetBuilder toBuilder() {
      return new SuggestionSetBuilder() {};
    }

    /**
     * The accessors map by position, not by name: fieldList gives names, groupList emails,
     * circleList phones, containerList photos and networkList targets.
     */
    @Override
    final ImmutableList fieldList() {
      return names;
    }

    @Override
    final ImmutableList groupList() {
      return emails;
    }

    @Override
    final ImmutableList circleList() {
      return phones;
    }

    @Override
    final ImmutableList containerList() {
      return photos;
    }

    @Override
    final ImmutableList networkList() {
      return targets;
    }

    @Override
    final boolean hasPrimaryEntry() {
      return false;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // The Parcel is written in a fixed order: request id, then names, emails, phones, photos and
      // targets. Whatever reads the Parcel must follow the same order.
      dest.writeString(requestId);
      dest.writeList(names);
      dest.writeList(emails);
      dest.writeList(phones);
      dest.writeList(photos);
      dest.writeList(targets);
    }
  }
}
