/*
 * Binds a list of email records to action rows in a RecyclerView. Each row shows a title and
 * carries a web mail link built from the message id. The owning fragment replaces the whole list
 * before attaching the adapter.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the trip emails list.
 */
public final class TripEmailsAdapter extends RecyclerView.Adapter {
    public final String emailTitleFormat;
    public final String defaultTitle;
    public List emails = new ArrayList<>();

    public TripEmailsAdapter(Context context) {
        defaultTitle = context.getString(R.string.private_trip_default_email_title);
        emailTitleFormat = context.getString(R.string.private_trip_email_title_format);
    }

    @Override
    public final int getItemCount() {
        return emails.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Icon email = (Icon) emails.get(position);
        // The title uses the subject first, then the sender, then the default: with an empty
        // subject and a non-empty sender, the sender fills the format string.
        String title = defaultTitle;

        if (!email.subject.isEmpty()) {
            title = String.format(emailTitleFormat, email.subject);
        } else if (!email.from.isEmpty()) {
            title = String.format(emailTitleFormat, email.from);
        }

        ActionRowViewHolder actionRowHolder = (ActionRowViewHolder) holder;
        actionRowHolder.bind(new ActionItem(title,
                String.format("https://mail.google.com/mail/u/0/?extsrc=sync&client=h&plid=%s", email.messageId), 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same view type, so viewType is ignored.
        return new ActionRowViewHolder(new GmailRowView(parent.getContext()));
    }
}
