/*
 * Looks up people by identifiers of one type and reports the result through the listener.
 */
package unnamed;

import java.util.List;

public interface PeopleListRequester {
    void listPeople(List<String> list, PersonIdType idType, Listener<PeopleListResponse> listener);
}
