// Stand-in for the Play services People graph API's people load result (see ServiceApis): its
// status and the people, in a buffer the caller releases.
package unnamed;

import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PeopleGraphResponse implements PeopleGraphResult {
    private final Status status;
    private final People people;

    PeopleGraphResponse(Status status, List<GraphPerson> people) {
        this.status = status;
        this.people = new People(people);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public People getPeople() {
        return people;
    }

    /** The loaded people; after release() the buffer is empty. */
    public static final class People implements Iterable<GraphPerson> {
        private List<GraphPerson> people;

        People(List<GraphPerson> people) {
            this.people = people;
        }

        @Override
        public Iterator<GraphPerson> iterator() {
            return new ArrayList<>(people).iterator();
        }

        public void release() {
            people = new ArrayList<>();
        }
    }
}
