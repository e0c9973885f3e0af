/*
 * Item click handler for the share activity. A candidate click sends only when config.isArchived()
 * is true, and first checks the session account against the controller's restrictions. A blocked
 * account gets a toast with its per-account message, and the candidate is deselected instead. A
 * LookupException from apply is swallowed, so activity.a still receives the result.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.libraries.social.sendkit.ui.SendKitActivity;

public final class CheckedSendActionHandler
        implements ItemClickCallback {
    public final SendKitActivity activity;
    public final Envelope config;

    public CheckedSendActionHandler(SendKitActivity sendkitactivity, Envelope envelope) {
        activity = sendkitactivity;
        config = envelope;
    }

    public final void onCandidateRemoved(Candidate candidate)
    {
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
        // Clicks do nothing unless config.isArchived() returns true.
        if (!config.isArchived())
            return;
        ShareController controller = activity.s;
        if (controller.restrictions != null && controller.restrictions.isBlocked(controller.session.getAccount()))
        {
            SendKitActivity sendkitactivity = activity;
            ShareController messageController = activity.s;
            String s;
            if (messageController.restrictions == null)
                s = null;
            else
                s = (String)messageController.restrictions.messages.get(messageController.session.getAccount());
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(sendkitactivity, s, 0).show();
            activity.s.deselect(candidate);
            return;
        }
        // The result is built from the controller's current state, and attach runs before apply.
        ConfigParcelable configparcelable = activity.s.buildResult();
        configparcelable.attach(activity);
        try
        {
            configparcelable.apply(activity);
        }
        catch (LookupException _ex) { }
        activity.a(configparcelable);
    }
}
