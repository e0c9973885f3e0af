package unnamed;

import android.content.Context;

/** Holds the context whose resources the survey client reads. */
final class ContextWrapperHelper {
    public final Context context;

    ContextWrapperHelper(Context context) {
        this.context = context;
    }
}
