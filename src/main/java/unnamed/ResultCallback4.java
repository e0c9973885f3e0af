package unnamed;

import java.util.List;

/** Receives a list of results. */
public interface ResultCallback4 {
    void onResult(List list);
}
