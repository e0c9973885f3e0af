package unnamed;

import android.os.Bundle;

/** The parameters passed on to the survey prompt, by name. */
public final class SurveyParams {
    public final Bundle values = new Bundle();

    public final SurveyParams put(String name, String value) {
        values.putString(name, value);
        return this;
    }
}
