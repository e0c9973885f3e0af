/*
 * Shows a photo credit in one TextView. bindAttribution turns an Ad's author and source into
 * either plain text or a formatted HTML string with escaped parts, and hides the view when there
 * is nothing to show. bind is the generic entry point and just casts its argument to Ad.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Handles displaying attribution information for a photo.
 */
public final class AttributionBinder implements BindableView {

    public final Context context;

    public final TextView textView;

    public AttributionBinder(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public final View getView() {
        return textView;
    }

    public final void bindAttribution(Ad ad) {
        Spanned result = null;
        if (ad != null && ad.hasCredit()) {
            String title = ad.getCredit().getAuthor();
            String source = ad.getCredit().getSource();
            // Author and source are HTML-escaped before being placed into the HTML format strings,
            // so markup characters in them show as text. Empty values become null and select the
            // plain-title branches below.
            String caption = TextUtils.isEmpty(title) ? null : Html.escapeHtml(title);
            String byline = TextUtils.isEmpty(source) ? null : Html.escapeHtml(source);
            // A caption containing this fixed marker string shows only the source, without the
            // author.
            if (caption != null && caption.contains("Panoramio")) {
                if (byline == null) {
                    result = SpannedString.valueOf(title);
                } else {
                    result = Html.fromHtml(context.getString(
                            AttributionStrings.attributionSourceOnly, byline));
                }
            } else if (caption != null) {
                if (byline == null) {
                    result = SpannedString.valueOf(title);
                } else {
                    Resources resources = context.getResources();
                    result = Html.fromHtml(resources.getString(AttributionStrings.attributionWithTitle,
                            byline, caption));
                }
            } else if (!TextUtils.isEmpty(title)) {
                result = SpannedString.valueOf(title);
            }
        }
        // A null result clears the text and sets the view to GONE, so a missing Ad or credit takes
        // no space.
        textView.setText(result);
        textView.setVisibility(result != null ? View.VISIBLE : View.GONE);
        textView.setMovementMethod(LinkMovementMethod.getInstance()); // make links clickable
    }

    @Override
    public final void bind(Object data) {
        bindAttribution((Ad) data);
    }

}
