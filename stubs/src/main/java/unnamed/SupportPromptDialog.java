// Stand-in for the HaTS survey library's prompt dialog fragment (support fragments), under the name
// the app's survey client uses; no registry serves it. It invites the user to the survey and starts
// the survey activity when accepted.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.hats20.SurveyPromptActivity;

/** The survey invitation shown over the activity. */
public final class SupportPromptDialog extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return SurveyPromptActivity.createPrompt(getActivity(), getArguments(), this::take, this::decline);
    }

    private void take() {
        startActivity(new Intent(getActivity(), SurveyPromptActivity.class).putExtras(getArguments()));
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void decline() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        SurveyPromptActivity.surveyFinished();
    }
}
