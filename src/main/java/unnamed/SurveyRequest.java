/*
 * Carries the context, site ID, advertising ID, optional session code and base URL for one survey
 * download, copied from a builder. buildUrl turns these into the request URI. Equality and hashing
 * both go through that URI, so two requests are equal exactly when they build the same URL,
 * whatever their contexts.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * This class holds the information that is sent as part of a Survey request.
 */
public final class SurveyRequest {
    public final Context context;
    public final String sessionCode;
    public final String siteId;
    public final String adId;
    public final String url;

    /**
     * Constructor from builder
     * @param builder the builder which contains fully configured data.
     */
    public SurveyRequest(SurveyRequestBuilder builder) {
        this.context = builder.context;
        this.sessionCode = builder.sessionCode;
        this.siteId = builder.siteId;
        this.adId = builder.advertisingId;
        this.url = builder.url;
    }

    /**
     * Appends lang=EN, site and adid in that order, plus sc only when a session code is set. For
     * site "s1", adid "a" and no session code, the query is lang=EN&site=s1&adid=a.
     */
    final Uri buildUrl() {
        Uri.Builder buildUpon = Uri.parse(url).buildUpon().appendQueryParameter(
                "lang",
                "EN"
        ).appendQueryParameter("site", siteId).appendQueryParameter("adid", adId);
        if (sessionCode != null) {
            buildUpon.appendQueryParameter("sc", sessionCode);
        }
        return buildUpon.build();
    }

    @Override
    public final boolean equals(Object object) {
        // Each comparison rebuilds both URIs, and hashCode rebuilds one, so the two always agree.
        return this == object ? true :
                object instanceof SurveyRequest ? ((SurveyRequest) object).buildUrl().equals(
                        this.buildUrl()) : false;
    }

    @Override
    public final int hashCode() {
        return buildUrl().hashCode();
    }

}
