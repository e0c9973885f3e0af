/*
 * Builds Suggestion objects from four kinds of input: an autocompletion, a suggestion set with a
 * chosen target, a Candidate, and raw typed text. Each path picks a display name, a photo token
 * and a target. It derives inputText from the name's first character or from the query, and it
 * takes the verified-profile flag from hasVerifiedProfile wherever a person is known. Every method
 * is static, and INSTANCE holds no state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;
import com.google.common.collect.ImmutableList;

public final class SuggestionFactory {
    public static final SuggestionFactory INSTANCE = new SuggestionFactory();

    private SuggestionFactory() {
    }

    /**
     * Only the first person in the set decides the result; null or empty sets are never verified.
     */
    public static boolean hasVerifiedProfile(SuggestionSet people) {
        if (people == null || people.getPeople().length <= 0) {
            return false;
        }
        return people.getPeople()[0].getTarget().isAuthorized();
    }

    public static Suggestion fromRecipient(Autocompletion recipient, Resources resources, String requestor) {
        String displayName;
        String photoUrl;
        Name target;
        // For groups, the first action with content or an icon supplies the name and photo. A
        // blank title falls back to the family string when the action name is FAMILY and to the
        // default group string otherwise. When no action qualifies, both stay null.
        if (recipient.getObjectType() == ObjectType.GROUP) {
            ImmutableList actions = (ImmutableList) recipient.getGroup().getFields();
            photoUrl = null;
            displayName = null;
            int j = actions.size();
            for (int i = 0; i < j; i++) {
                Action action = (Action) actions.get(i);
                if (action.getContent() != null || action.getIcon() != null) {
                    displayName = (action.getContent() == null || TextUtils.isEmpty(action.getContent().getTitle()))
                            ? ("FAMILY".equals(action.getName()) ? resources.getString(StringIds.familyGroup) : resources.getString(StringIds.defaultGroup))
                            : action.getContent().getTitle().toString();
                    photoUrl = action.getIcon() != null
                            ? action.getIcon().getToken()
                            : null;
                    break;
                }
            }

        } else if (recipient.getObjectType() == ObjectType.PERSON) {
            // For people, the photo is the first page item's token, and the name is the first
            // person's title, or empty when there is no person.
            photoUrl = recipient.getPerson().getPageItems().length > 0
                    ? recipient.getPerson().getPageItems()[0].getToken() : null;
            SuggestionSet people = recipient.getPerson();
            displayName = (people != null && people.getPeople().length > 0) ?
                    people.getPeople()[0].getTitle().toString() : "";
        } else {
            displayName = null;
            photoUrl = null;
        }

        // Matched fields come first; a person with none falls back to its first field, and groups
        // or other types without a match get no target.
        if (recipient.getMatchedFields().length > 0) {
            target = recipient.getMatchedFields()[0];
        } else if (recipient.getObjectType() == ObjectType.PERSON && recipient.getFields().length > 0) {
            target = recipient.getFields()[0];
        } else {
            target = null;
        }

        // inputText is the display name's first character, or empty when there is no name; a name
        // starting with R gives "R".
        return new Suggestion(recipient, displayName, target,
                PhotoReference.fromUrl(photoUrl),
                requestor,
                TextUtils.isEmpty(displayName)
                        ? "" : displayName.substring(0, 1), null, hasVerifiedProfile(recipient.getPerson()));
    }

    /**
     * Builds a suggestion without an autocompletion, so its targets array is empty and only the
     * given target is used.
     */
    public static Suggestion fromPerson(SuggestionSet rawSuggestion, Name target,
                                        String requestor) {

        String displayName = rawSuggestion.getPeople().length > 0
                ? rawSuggestion.getPeople()[0].getTitle().toString() : null;

        String avatarUrl = rawSuggestion
                .getPageItems().length > 0
                ? rawSuggestion.getPageItems()[0].getToken() : null;
        return new Suggestion(null, displayName,
                target,
                PhotoReference.fromUrl(avatarUrl),
                requestor,
                TextUtils.isEmpty(displayName) ? "" : displayName.substring(0, 1), null, hasVerifiedProfile(rawSuggestion));
    }

    public static Suggestion fromSuggestion(Candidate suggestion, String requestor) {
        Name target;
        // The candidate's type ordinal picks the target: 1 gives an email field, 2 and 3 give
        // in-app targets keyed by profile id and by phone, 4 gives a phone field, and anything
        // else gives none.
        switch (suggestion.getType().ordinal()) {
            case 1:
                target = (EmailField) EmailField.newBuilder()
                        .setValue(suggestion.getValue())
                        .build();
                break;
            case 2:
                target = (InAppNotificationTarget) InAppNotificationTarget.newBuilder()
                        .setKeyType(KeyType.PROFILE_ID)
                        .setLabel(suggestion.getValue())
                        .build();
                break;
            case 3:
                target = (InAppNotificationTarget) InAppNotificationTarget.newBuilder()
                        .setKeyType(KeyType.PHONE)
                        .setLabel(suggestion.getValue())
                        .build();
                break;
            case 4:
                target = (PhoneSuggestion) PhoneSuggestion.newBuilder()
                        .setValue(suggestion.getValue())
                        .build();
                break;
            default:
                target = null;
                break;
        }

        String recipientDisplayName = suggestion.getTarget().query;
        // The query is used as inputText; the display name's first character replaces it only when
        // the query is empty.
        String inputText = TextUtils.isEmpty(recipientDisplayName) && !TextUtils.isEmpty(suggestion.getTarget().displayName) ?
                suggestion.getTarget().displayName.substring(0, 1) : recipientDisplayName;

        Suggestion suggestionHolder = new Suggestion(null, suggestion.getTarget().displayName,
                target,
                PhotoReference.fromUrl(suggestion.getTarget().sourceValue),
                requestor,
                inputText, null, false);

        // The search label, profile flag and detail are applied only when the candidate has a
        // recipient. The label is kept only if a target was made, and fromProfile is only ever
        // raised here, never cleared.
        if (suggestion.recipient != null) {
            suggestionHolder.setSearchLabel(suggestion.getTarget().personId);

            if (suggestion.getTarget().fromProfile) {
                suggestionHolder.fromProfile = suggestion.getTarget().fromProfile;
            }

            if (!suggestion.getTarget().value.isEmpty()) {
                suggestionHolder.detail = suggestion.getTarget().value;

                // Detail types follow the target type's ordinal: 1 gives 1, 4 gives 2, and any
                // other gives 0.
                switch (suggestion.getTarget().type.ordinal()) {
                    case 1:
                        suggestionHolder.detailType = 1;
                        break;
                    case 4:
                        suggestionHolder.detailType = 2;
                        break;
                    default:
                        suggestionHolder.detailType = 0;
                        break;
                }
            }
        }
        return suggestionHolder;
    }

    /**
     * Text that matches the email pattern becomes an email target. Otherwise it becomes a phone
     * target when PhoneNumberUtils can format it to E.164 for the default country, and it gets no
     * target when it cannot.
     */
    public static Suggestion fromTypedText(String rawText, Context context, String requestor) {

        Name target = Patterns.EMAIL_ADDRESS.matcher(rawText).matches()
                ? (EmailField) EmailField.newBuilder().setValue(rawText).build()
                : PhoneNumberUtils.formatNumberToE164(rawText,
                PhoneNumberHelper.getDefaultCountryCode(context)) != null
                ? (PhoneSuggestion) PhoneSuggestion.newBuilder().setValue(rawText).build()
                : null;
        return new Suggestion(null, null, target,
                null, requestor,
                TextUtils.isEmpty(rawText) ? "" : rawText.substring(0, 1), null, false);
    }
}
