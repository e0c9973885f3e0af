/*
 * Shows the photographer credit for a photo in a single TextView. The credit is a link when both
 * text and URL exist, plain text when only the text exists, and hidden otherwise. Text and URL are
 * HTML-escaped before being placed into string resources that Html.fromHtml renders.
 * LinkMovementMethod makes the resulting links clickable.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.travel.onthego.proto.nano.CompactEntity;

public final class PhotoAttributionPresenter extends AbstractItemPresenter<CompactEntity.PhotoData> {
    private final TextView attributionTextView;
    private final Context context;

    public PhotoAttributionPresenter(Context context, TextView attributionTextView) {
        super(context);
        this.context = context;
        this.attributionTextView = attributionTextView;
    }

    public final View getView() {
        return this.attributionTextView;
    }

    public final void present(CompactEntity.PhotoData photoData) {
        Spanned spanned;
        if (photoData == null || photoData.photographerInfo == null) {
            spanned = null;
        } else {
            String attributionText = photoData.photographerInfo.attributionText;
            String attributionUrl = photoData.photographerInfo.attributionUrl;
            // The credit is escaped because it is inserted into HTML markup. The unescaped
            // original is kept for the plain-text fallback.
            String escapedText = attributionText == null ? null : Html.escapeHtml(attributionText);
            if (attributionUrl != null) {
                attributionUrl = Html.escapeHtml(attributionUrl);
            }
            // Credits whose escaped text contains "Panoramio" use their own resource, which takes
            // only the URL.
            if (escapedText == null || !escapedText.contains("Panoramio")) {
                // Both text and URL present gives the linked credit. Text without a URL gives the
                // raw text as a SpannedString. No text gives null.
                spanned = (escapedText == null || attributionUrl == null) ? (attributionText == null ? null : SpannedString.valueOf(attributionText)) : Html.fromHtml(this.context.getResources().getString(R.string.trip_photo_attribution, new Object[]{attributionUrl, escapedText}));
            } else {
                spanned = Html.fromHtml(this.context.getResources().getString(R.string.trip_photo_attribution_panoramio, new Object[]{attributionUrl}));
            }
        }
        this.attributionTextView.setText(spanned);
        // 8 is View.GONE and 0 is View.VISIBLE, so the view is hidden exactly when there is no
        // credit.
        this.attributionTextView.setVisibility(spanned == null ? 8 : 0);
        this.attributionTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
