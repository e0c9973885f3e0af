/*
 * Holds one recipient suggestion: its source autocompletion, display name, chosen target and photo
 * reference, plus caches of name, display text, avatar and per-target maps that are filled only
 * when needed. Each getter is synchronized and calls a resolve method that fills its cache only
 * while it is null. A value is therefore computed once per instance until setTarget clears the
 * values derived from the target. The per-target maps are keyed by targetKey, which joins value
 * and type. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;

public final class Suggestion implements Parcelable {
    public static final Creator CREATOR = new SuggestionCreator();
    public final Autocompletion recipient;
    public final String displayName;
    public final PhotoReference source;
    public final String inputText;
    public final String inAppId;
    /**
     * Candidate targets; filled from the recipient's fields, or empty when there is no recipient,
     * and removeDuplicateTargets may later shorten them.
     */
    public Name[] targets;
    /**
     * The target this suggestion currently points at; it may be null, and the getters that read it
     * treat null as empty.
     */
    public Name contactTarget;
    public String cachedDisplay;
    public String cachedName;
    public SelectedRecipient cachedAvatar;
    /**
     * Per-target avatars and display strings, keyed by targetKey; each map stays null until first
     * resolved and is written to a parcel as a count of -1 while null.
     */
    public ImmutableMap cachedContexts;
    public ImmutableMap cachedDisplays;
    public boolean isSelected;
    public boolean fromProfile;
    public String detail;
    /**
     * Kind of detail: 1 when the detail came from an email field, 2 when it came from a phone, and
     * 0 otherwise.
     */
    public int detailType;
    public String searchLabel;
    public CorrectionStatus correctionState = CorrectionStatus.NO_CORRECTION_NEEDED;

    public Suggestion(Autocompletion recipient, String displayName, Name target, PhotoReference source, String inAppId, String inputText, Name[] targets, boolean verifiedProfile) {
        this.recipient = recipient;
        // A null display name is stored as an empty string, so later isEmpty checks need no null
        // case.
        this.displayName = displayName == null ? "" : displayName;
        this.contactTarget = target;
        this.source = source;
        this.inAppId = inAppId;
        this.inputText = inputText;
        this.targets = recipient != null ? recipient.getFields() : new Name[0];
        fromProfile = verifiedProfile;
        updateSearchLabel();
        Name primary;
        // detail comes from the first recipient of the person's first network field; it stays null
        // when any link in that chain is missing or empty.
        if (recipient != null && recipient.getPerson() != null
                && recipient.getPerson().getNetworkFields().length > 0 && recipient.getPerson().getNetworkFields()[0].getRecipients().size() > 0) {
            primary = (Name) recipient.getPerson().getNetworkFields()[0].getRecipients().get(0);
            detail = primary.getValue().toString();
            if (primary.getType() == NameType.EMAIL) {
                detailType = 1;
            } else if (primary.getType() == NameType.PHONE) {
                detailType = 2;
            } else {
                detailType = 0;
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a count of -1 for either map means
     * it was null, and that field then stays null.
     */
    Suggestion(Parcel p) {
        recipient = p.readParcelable(Autocompletion.class.getClassLoader());
        displayName = p.readString();
        cachedName = p.readString();
        contactTarget = p.readParcelable(Name.class.getClassLoader());
        cachedDisplay = p.readString();
        cachedAvatar = p.readParcelable(SelectedRecipient.class.getClassLoader());
        source = p.readParcelable(PhotoReference.class.getClassLoader());
        inAppId = p.readString();
        inputText = p.readString();
        int h = p.readInt();
        targets = new Name[h];
        h = 0;
        while (h < targets.length) {
            targets[h] = p.readParcelable(Name.class.getClassLoader());
            h++;
        }
        int k = p.readInt();
        if (k != -1) {
            HashMap hashMap = new HashMap();
            h = 0;
            while (h < k) {
                hashMap.put(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(p), p.readParcelable(SelectedRecipient.class.getClassLoader()));
                h++;
            }
            cachedContexts = ImmutableMap.copyOf(hashMap);
        }
        k = p.readInt();
        if (k != -1) {
            HashMap hashMap2 = new HashMap();
            for (h = 0; h < k; h++) {
                hashMap2.put(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(p), p.readString());
            }
            cachedDisplays = ImmutableMap.copyOf(hashMap2);
        }
        isSelected = p.readByte() != 0;
        fromProfile = p.readByte() != 0;
        detail = p.readString();
        detailType = p.readInt();
        searchLabel = p.readString();
    }

    /**
     * Changing the target clears the cached avatar and display text, so the next getter rebuilds
     * them from the new target; the search label is recomputed from the new target's alias.
     */
    public final void setTarget(Name target) {
        contactTarget = target;
        updateSearchLabel();
        cachedAvatar = null;
        cachedDisplay = null;
    }

    /**
     * Ignored while there is no target.
     */
    public final void setSearchLabel(String searchLabel) {
        if (contactTarget != null) {
            this.searchLabel = searchLabel;
        }
    }

    public final boolean isGroup() {
        return recipient != null && recipient.getObjectType() == ObjectType.GROUP;
    }

    public final GroupSearchResult getRecipientInfo() {
        return recipient == null ? null : recipient.getGroup();
    }

    public final synchronized String getName(Context context) {
        resolveName(context);
        return cachedName;
    }

    /**
     * For a target whose ContactTypes code is 3, the stored detail is shown when present; any
     * other case falls back to the formatted display text.
     */
    public final String getDetailText(Context context) {
        if (ContactTypes.typeOf(contactTarget) == 3 && detail != null) {
            return detail;
        }
        return getDisplayText(context);
    }

    public final String getTargetText() {
        return contactTarget == null ? "" : contactTarget.getValue().toString();
    }

    public final synchronized String getDisplayText(Context context) {
        resolveDisplay(context);
        return cachedDisplay;
    }

    public final synchronized SelectedRecipient getAvatar(Context context) {
        resolveAvatar(context);
        return cachedAvatar;
    }

    /**
     * Builds the display map on first use; a target missing from the map yields null.
     */
    public final synchronized String getNameForTarget(Name target, Context context) {
        resolveDisplayMap(context);
        return (String) cachedDisplays.get(targetKey(target));
    }

    /**
     * Creates one suggestion per target, each using that target as its own; the copies share
     * recipient, name, source and profile flag but start with empty caches.
     */
    public final List expandTargets() {
        List results = new ArrayList();
        int j = targets.length;
        for (int i = 0; i < j; i++) {
            results.add(new Suggestion(recipient, displayName, targets[i], source, inAppId, inputText, null, fromProfile));
        }
        return results;
    }

    public final synchronized Map getTargetMap(Context context) {
        resolveTargetMap(context);
        return cachedContexts;
    }

    public final SelectedRecipient getAvatarForTarget(Name target, Context context) {
        return (SelectedRecipient) getTargetMap(context).get(targetKey(target));
    }

    /**
     * True only when all of these hold: the suggestion is not a profile match with a code-3 or
     * code-4 target, the input is not "#", and there is a non-empty name that differs from the
     * display text.
     */
    public final boolean needsDisambiguation(Context context) {
        return (!fromProfile || (ContactTypes.typeOf(contactTarget) != 3
                && ContactTypes.typeOf(contactTarget) != 4)) && !"#".equals(inputText)
                && !TextUtils.equals(getDisplayText(context), getName(context))
                && !TextUtils.isEmpty(getName(context));
    }

    private void updateSearchLabel() {
        if (contactTarget == null || contactTarget.getMetadata() == null
                || TextUtils.isEmpty(contactTarget.getMetadata().getAlias())) {
            searchLabel = null;
        } else {
            searchLabel = contactTarget.getMetadata().getAlias();
        }
    }

    /**
     * Keeps the first target for each distinct avatar in the target map and drops later targets
     * whose avatar equals one already seen, keeping the original order. Equality here is whatever
     * SelectedRecipient defines.
     */
    public final synchronized void removeDuplicateTargets(Context context) {
        List unique = new ArrayList();
        Set contexts = new HashSet();
        int j = targets.length;
        for (int i = 0; i < j; i++) {
            Name target = targets[i];
            SelectedRecipient currentContext = (SelectedRecipient) getTargetMap(context).get(targetKey(target));
            if (!contexts.contains(currentContext)) {
                unique.add(target);
                contexts.add(currentContext);
            }
        }
        targets = (Name[]) unique.toArray(new Name[unique.size()]);
    }

    /**
     * The name comes from displayName when it is non-empty, otherwise from the first target, and
     * from contactTarget only when there are no targets.
     */
    public final synchronized void resolveName(Context context) {
        if (cachedName == null) {
            if (!TextUtils.isEmpty(displayName)) {
                cachedName = displayName;
            } else if (targets == null || targets.length <= 0) {
                cachedName = resolveTargetName(contactTarget, context);
            } else {
                cachedName = resolveTargetName(targets[0], context);
            }
        }
    }

    private String resolveTargetName(Name target, Context context) {
        if (target == null) {
            return "";
        }
        // Ordinals 0 and 1 reuse display text: the cached display text for the current target, and
        // the display map entry for any other target. Calling the synchronized getters here does
        // not block, because this thread already holds the monitor.
        switch (target.getType().ordinal()) {
            case 0:
            case 1:
                return target.equals(contactTarget) ? getDisplayText(context) : getNameForTarget(target, context);
            case 2:
                // Ordinal 2 shows the in-app target's first recipient, formatted when it is a
                // phone number, or an empty string when there are no recipients.
                if (target.getInAppTarget().getRecipients().isEmpty()) {
                    return "";
                }
                return ((Name) target.getInAppTarget().getRecipients().get(0)).getType() == NameType.PHONE
                        ? PhoneNumberHelper.formatPhoneNumber(((Name) target.getInAppTarget().getRecipients().get(0)).getValue().toString(), context)
                        : ((Name) target.getInAppTarget().getRecipients().get(0)).getValue().toString();
            default:
                return "";
        }
    }

    public final synchronized void resolveAvatar(Context context) {
        // No avatar is built while the target is null, so getAvatar returns null in that case.
        if (cachedAvatar == null && contactTarget != null) {
            cachedAvatar = SelectedRecipient.create(contactTarget.getValue().toString(), displayName, ContactTypes.typeOf(contactTarget), context);
        }
    }

    public final synchronized void resolveDisplay(Context context) {
        if (cachedDisplay == null) {
            cachedDisplay = resolveTargetDisplay(contactTarget, context);
        }
    }

    private String resolveTargetDisplay(Name target, Context context) {
        if (target == null) {
            return "";
        }
        // In-app notification targets show inAppId instead of their own value; phone targets are
        // formatted with PhoneNumberHelper.
        if (target.getType() == NameType.IN_APP_NOTIFICATION_TARGET) {
            return inAppId;
        }
        if (target.getType() == NameType.PHONE) {
            return PhoneNumberHelper.formatPhoneNumber(target.getValue().toString(), context);
        }
        return target.getValue().toString();
    }

    /**
     * The map is built from targets as they are at the first call and is reused after that.
     */
    public final synchronized void resolveTargetMap(Context context) {
        if (cachedContexts == null) {
            int j;
            Map contextMap = new HashMap();
            Name[] targets = this.targets;
            j = targets.length;
            for (int i = 0; i < j; i++) {
                Name target = targets[i];
                contextMap.put(targetKey(target), SelectedRecipient.create(target.getValue().toString(), displayName, ContactTypes.typeOf(target), context));
            }
            cachedContexts = ImmutableMap.copyOf(contextMap);
        }
    }

    public final synchronized void resolveDisplayMap(Context context) {
        if (cachedDisplays == null) {
            int j;
            Map displayMap = new HashMap();
            Name[] targets = this.targets;
            j = targets.length;
            for (int i = 0; i < j; i++) {
                Name target = targets[i];
                displayMap.put(targetKey(target), resolveTargetDisplay(target, context));
            }
            cachedDisplays = ImmutableMap.copyOf(displayMap);
        }
    }

    /**
     * Keys join the value, "::" and the type's string form, so a phone value 5551234 becomes
     * "5551234::" followed by the type; the builder's size is both lengths plus 2 for the
     * separator.
     */
    private static String targetKey(Name target) {
        String valueOf = String.valueOf(target.getValue());
        String valueOf2 = String.valueOf(target.getType());
        StringBuilder builder = new StringBuilder((valueOf.length() + 2) + valueOf2.length());
        builder.append(valueOf);
        builder.append("::");
        builder.append(valueOf2);
        return builder.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Target values are joined between >>> and <<< with no separator.
        sb.append(displayName).append(" ").append(getTargetText()).append(" ").append(ContactTypes.typeOf(contactTarget)).append(" ").append(source).append(" ").append(inputText).append(" ").append(detail).append(" ").append(detailType).append(" >>>");
        Name[] targetArray = targets;
        int count = targetArray.length;
        for (int index = 0; index < count; ++index) {
            sb.append(targetArray[index].getValue().toString());
        }
        sb.append("<<<");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(recipient, 0);
        dest.writeString(displayName);
        dest.writeString(cachedName);
        dest.writeParcelable(contactTarget, 0);
        dest.writeString(cachedDisplay);
        dest.writeParcelable(cachedAvatar, 0);
        dest.writeParcelable(source, 0);
        dest.writeString(inAppId);
        dest.writeString(inputText);
        // The count goes first, then each target, matching the read loop in the Parcel
        // constructor.
        dest.writeInt(targets.length);
        Name[] targetArray = targets;
        int count = targetArray.length;
        for (int index = 0; index < count; ++index) {
            dest.writeParcelable(targetArray[index], 0);
        }
        // A null map is written as -1; otherwise the size is written, followed by key and value
        // pairs, with keys written as CharSequence through TextUtils.
        if (cachedContexts == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(cachedContexts.size());
            Iterator iterator = (UnmodifiableIterator) ((ImmutableSet) cachedContexts.entrySet()).iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                TextUtils.writeToParcel((CharSequence) entry.getKey(), dest, 0);
                dest.writeParcelable((Parcelable) entry.getValue(), 0);
            }
        }
        if (cachedDisplays == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(cachedDisplays.size());
            Iterator iterator = (UnmodifiableIterator) ((ImmutableSet) cachedDisplays.entrySet()).iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                TextUtils.writeToParcel((CharSequence) entry.getKey(), dest, 0);
                dest.writeString((String) entry.getValue());
            }
        }
        // Booleans are written as single bytes, and any non-zero byte reads back as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (fromProfile ? 1 : 0));
        dest.writeString(detail);
        dest.writeInt(detailType);
        dest.writeString(searchLabel);
    }
}
