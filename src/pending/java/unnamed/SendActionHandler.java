/*
 * Item click handler for the share activity. A candidate whose target has no values gets a toast
 * and is deselected. Any other click builds a result from the controller, attaches and applies it,
 * and passes it to activity.a even if apply throws a LookupException.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitActivity;

public final class SendActionHandler
        implements ItemClickCallback {
    public final SendKitActivity activity;
    public final Envelope config;

    public SendActionHandler(SendKitActivity sendkitactivity, Envelope envelope) {
        activity = sendkitactivity;
        config = envelope;
    }

    public final void onResult(ConfigParcelable configparcelable)
    {
        try
        {
            configparcelable.apply(activity);
        }
        catch (LookupException _ex) { }
        activity.a(configparcelable);
    }

    public final void onCandidateClicked(Candidate candidate)
    {
        if (candidate.getTarget().getValues().isEmpty())
        {
            // runOnUiThread runs the toast and deselection at once when already on the UI thread,
            // otherwise it posts them there.
            activity.runOnUiThread(new ToastSendRunnable(this, candidate));
            return;
        }
        ConfigParcelable configparcelable = activity.s.buildResult();
        configparcelable.attach(activity);
        try
        {
            configparcelable.apply(activity);
        }
        catch (LookupException _ex) { }
        activity.a(configparcelable);
    }

    public final void onCandidateRemoved(Candidate candidate)
    {
    }
}
