/*
 * Adapts a people-list requester into a ProfileRequester. The ids are sent as PROFILE_ID lookups,
 * and each response is flattened into ProfileEntries for the listener.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/** Looks profile ids up as known ids of the PROFILE_ID type. */
final class ProfileLookup implements ProfileRequester {
  public final PeopleListRequester requester;

  ProfileLookup(PeopleListRequester requester) {
    this.requester = requester;
  }

  @Override
  public final void addCallback(List profileIds, Listener listener) {
    requester.listPeople(
        profileIds,
        PersonIdType.PROFILE_ID,
        response -> {
          ImmutableList.Builder entries = ImmutableList.builder();
          // A match may carry several person ids, giving one entry each under the same lookup id.
          // Ids missing from the people map are skipped, and the status passes through even with
          // no entries.
          for (PersonMatch match : response.getMatches()) {
            for (String personId : match.getPersonIds()) {
              TopNEntry entry = response.getPeople().get(personId);
              if (entry != null) {
                entries.add(new ProfileEntry(match.getLookupId(), entry));
              }
            }
          }
          listener.onResult(new ProfileResponse(entries.build(), response.getStatus()));
        });
  }
}
