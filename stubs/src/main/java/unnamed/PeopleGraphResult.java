// Stand-in for the Play services People graph API's load result (see ServiceApis).
package unnamed;

import com.google.android.gms.common.api.Status;

public interface PeopleGraphResult {
    Status getStatus();
}
