/*
 * Puts a survey's site, its serialized metadata and payload, its parameters and the prompt's
 * display options into one Bundle under fixed keys.
 */
package unnamed;

import android.os.Bundle;

/** Packs a survey into the arguments of its prompt. */
public final class SurveyArgsFactory {
    private SurveyArgsFactory() {}

    public static Bundle createArguments(String siteId, SurveyMetadata metadata, SurveyPayload payload, SurveyParams params,
            Integer requestCode, boolean closeButtonEnabled, boolean smileyRatingFirst, int maxPromptWidth) {
        Bundle args = new Bundle();
        args.putString("SiteId", siteId);
        // Metadata and payload go in as their toByteArray bytes, so whoever reads the Bundle must
        // parse them back.
        args.putByteArray("SurveyMetadata", metadata.toByteArray());
        args.putByteArray("SurveyPayload", payload.toByteArray());
        args.putBundle("SurveyParams", params.values);
        // With no request code the key is left out entirely, so readers must check for the key
        // instead of trusting the 0 that getInt returns when a key is absent.
        if (requestCode != null) {
            args.putInt("RequestCode", requestCode);
        }
        args.putBoolean("CloseButtonEnabled", closeButtonEnabled);
        args.putBoolean("SmileyRatingFirst", smileyRatingFirst);
        args.putInt("MaxPromptWidth", maxPromptWidth);
        return args;
    }
}
