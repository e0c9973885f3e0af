/*
 * Renders the autocomplete dropdown: rows 0 to n-1 show the n current suggestions, row n shows the
 * text typed so far, and row n+1 shows an optional footer. SuggestionFilter fills suggestions and
 * supplies the query text, and viewConfig supplies colors and titles and must be set before
 * getView runs. Each row's secondary text and dimming come from autocompleteCache statuses and
 * filterChecker selections. Avatars are drawn either with an AvatarConfig or with the legacy
 * AvatarView plus badge, chosen once through useMaterial.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Adapter for the autocomplete list, rendering a row for each suggestion matching the user's
 * input as well as the typed-text and footer rows
 */
public final class SuggestionAdapter extends BaseAdapter implements Filterable {
    public static final String CLASS_NAME = SuggestionAdapter.class.getSimpleName();

    public Activity activity;
    /**
     * Tells getView whether a suggestion's avatar is already selected, which labels and dims the
     * row.
     */
    public SelectionState filterChecker;
    public SendKitEventLogger logSink;
    public PeopleKitDelegate eventLogger;
    /**
     * Counts the typed-text row at position n in getCount.
     */
    public boolean showHeader = true;
    /**
     * Counts the footer row at position n+1; changed through setShowFooter.
     */
    public boolean showFooter;
    public LayoutInflater inflater;
    public List suggestions;
    /**
     * Badge icon resource; a value of 0 or below leaves the badge image unset.
     */
    public int iconResId;
    public Envelope viewConfig;
    public SuggestionFilter filter;
    public PermissionHelper clientInfo;
    /**
     * Holds status messages keyed by contact-method key; a hit dims the row.
     */
    public ContactStatusCache autocompleteCache;
    public boolean loading;
    /**
     * Fixed at construction, so every holder built by this adapter uses the same avatar path.
     */
    public boolean useMaterial;

    public SuggestionAdapter(Activity activity, SelectionState filterChecker, PeopleKitDelegate
            eventLogger, int iconResId, ContactStatusCache autocompleteCache,
                             PermissionHelper clientInfo, SendKitEventLogger logSink) {
        this.activity = activity;
        this.filterChecker = filterChecker;
        this.eventLogger = eventLogger;
        showFooter = false;
        this.clientInfo = clientInfo;
        this.logSink = logSink;
        inflater = LayoutInflater.from(activity);
        this.iconResId = iconResId;
        this.autocompleteCache = autocompleteCache;
        filter = new SuggestionFilter(this);
        loading = false;
        useMaterial = PeopleKitFlags.isAvatarsV2Enabled();
    }

    /**
     * Example: three suggestions with both flags set give 5 rows: positions 0 to 2 are
     * suggestions, 3 is typed text, 4 is the footer. With suggestions null and both flags set,
     * there are 2 rows.
     */
    @Override
    public final int getCount() {
        return (showHeader ? 1 : 0) + (showFooter ? 1 : 0) + getSuggestionCount();
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SuggestionViewHolder holder;
        // A fresh row builds its holder once and stores it as the view tag, and recycled rows read
        // it back. Text colors and avatar setup are therefore applied only at inflation.
        if (convertView == null) {
            convertView = inflater.inflate(AutocompleteLayouts.suggestionItem, parent, false);
            holder = new SuggestionViewHolder((byte) 0);
            holder.nameView = (TextView) convertView.findViewById(AutocompleteIds.name);
            holder.nameView.setTextColor(ContextCompat.getColor(convertView.getContext(),
                    viewConfig.getOptions().getPrimaryTextColor()));
            holder.detailView = (TextView) convertView.findViewById(AutocompleteIds.detail);
            holder.detailView.setTextColor(ContextCompat.getColor(convertView.getContext(),
                    viewConfig.getOptions().getSecondaryTextColor()));
            holder.typeView = (TextView) convertView.findViewById(AutocompleteIds.status);
            holder.typeView.setTextColor(ContextCompat.getColor(convertView.getContext(),
                    viewConfig.getOptions().getSecondaryTextColor()));
            holder.avatarView = (AvatarView) convertView.findViewById(AutocompleteIds.avatar);
            holder.container = (RelativeLayout) convertView.findViewById(AutocompleteIds.iconContainer);
            holder.iconView = (ImageView) convertView.findViewById(AutocompleteIds.icon);
            holder.badgeView = (ImageView) convertView.findViewById(AutocompleteIds.badge);
            if (useMaterial) {
                holder.visualElement = new AvatarConfig();
                String managerKey = PeopleKitManager.state.account;
                VisualElementLogger.getEventLogger(activity);
                // The AvatarConfig draws inside the avatar container, is not clickable and takes
                // over badging, so the legacy badge view is hidden.
                holder.visualElement.attach(activity, (ViewGroup) convertView.findViewById(AutocompleteIds.avatarContainer));
                holder.visualElement.strokeColor = ContextCompat.getColor(activity, viewConfig.getOptions()
                        .getAvatarColor());
                holder.visualElement.clickable = false;
                holder.badgeView.setVisibility(View.GONE);
                holder.visualElement.badgeColorRes = viewConfig.getOptions().getBadgeColorRes();
            } else {
                holder.avatarView.setAvatarColor(viewConfig.getOptions().getAvatarColor());
                ((GradientDrawable) holder.badgeView.getBackground()).setColor(ContextCompat.getColor(
                        convertView.getContext(), viewConfig.getOptions().getIconBackgroundColor()));
                if (iconResId > 0) {
                    holder.badgeView.setImageResource(iconResId);
                }
                int translation = convertView.getResources().getDimensionPixelSize(AutocompleteDimens.badgeOffset);
                // Each step of the window chain is null-checked before reading the layout
                // direction, where 1 is right-to-left.
                boolean isRtl = activity != null && activity.getWindow() != null
                        && activity.getWindow().getDecorView() != null
                        && ViewCompat.getLayoutDirection(activity.getWindow().getDecorView()) == 1;
                // With an 8 px offset the badge shifts +8 px, or -8 px in right-to-left layouts.
                holder.badgeView.setTranslationX(isRtl ? (float) (-translation) : (float) translation);
            }
            convertView.setTag(holder);
        } else {
            holder = (SuggestionViewHolder) convertView.getTag();
            if (useMaterial) {
                holder.visualElement.reset();
            }
            // Below API 21 the legacy divider is hidden on every recycled row; only the typed-text
            // branch shows it again.
            if (Build.VERSION.SDK_INT < 21) {
                convertView.findViewById(AutocompleteIds.legacyDivider).setVisibility(View.GONE);
            }
        }
        // When viewConfig is active, the badge color or background is cleared for every row.
        if (viewConfig.isActive()) {
            if (useMaterial) {
                holder.visualElement.badgeColorRes = 0;
            } else {
                holder.badgeView.setBackgroundResource(0);
            }
        }
        ((AbsListView) parent).setOnScrollListener(new KeyboardHidingScrollListener(this));
        // Positions at or after n are the typed-text and footer rows, which take no data from
        // getItem.
        if (position >= getSuggestionCount()) {
            GradientDrawable background = (GradientDrawable) holder.container.getBackground();
            // True for every position after n. When suggestions is null, n is 0, so any extra row
            // falls to the typed-text branch.
            boolean hasSuggestions = position != getSuggestionCount() && suggestions != null;
            if (hasSuggestions) {
                // Footer content is written only for position n+1 while the footer is shown and
                // viewConfig is expanded. Otherwise only the shared visibility changes below
                // apply.
                if (showFooter && viewConfig.isExpanded() && position == getSuggestionCount() + 1) {
                    background.setColor(ContextCompat.getColor(activity, AutocompleteColors.footerBackground));
                    holder.iconView.setImageResource(AutocompleteDrawables.rowIcon);
                    holder.nameView.setText(activity.getResources().getString(AutocompleteStrings.footerText));
                    holder.detailView.setVisibility(View.GONE);
                }
            } else {
                if (useMaterial) {
                    holder.visualElement.reset();
                    holder.visualElement.useImageResource = true;
                    holder.visualElement.imageResId = AutocompleteDrawables.rowIcon;
                    holder.visualElement.roundImage = false;
                    holder.visualElement.apply();
                } else {
                    background.setColor(ContextCompat.getColor(activity, AutocompleteColors.typedTextBackground));
                    holder.iconView.setImageResource(AutocompleteDrawables.rowIcon);
                }
                // A positive getPriority() is used as the title's string resource id; zero or
                // below falls back to typedTextTitle.
                int titleResId = viewConfig.getPriority() > 0 ? viewConfig.getPriority() : AutocompleteStrings.typedTextTitle;
                holder.nameView.setText(activity.getString(titleResId));
                // The detail line echoes the filter's current query text.
                holder.detailView.setText(this.filter.getQueryText());
                holder.detailView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT < 21) {
                    convertView.findViewById(AutocompleteIds.legacyDivider).setVisibility(View.VISIBLE);
                }
            }
            // Every extra row hides the status, avatar and badge, shows the icon container, and is
            // never dimmed.
            holder.typeView.setVisibility(View.GONE);
            holder.avatarView.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.badgeView.setVisibility(View.GONE);
            setSecondaryText(holder, null);
            setDimmed(holder, false);
            return convertView;
        } else {
            // Suggestion rows undo the extra-row layout: detail visible, icon container hidden.
            holder.detailView.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            Suggestion suggestion = (Suggestion) getItem(position);
            String name = suggestion.getName(activity);
            // An empty display name is logged as an error event when the flag allows, and the row
            // still renders from the detail text.
            if (PeopleKitFlags.isNoDisplayableNameLoggingEnabled() && TextUtils.isEmpty(name)) {
                SendKitEventLogger logger = SendKitDependencyLoader.instance.locator.getEventLogger(activity);
                ErrorEventBuilder builder = ErrorEvent.newBuilder();
                builder.userInterfaceType = UserInterfaceType.AUTOCOMPLETE_VIEW;
                builder.dataSourceType = DataSourceType.AUTOCOMPLETIONS;
                builder.contactDataType = ContactDataType.CONTACT_DATA;
                builder.errorReason = ErrorReason.NO_DISPLAYABLE_NAME_OR_VALUE;
                logger.logEvent(builder.build());
            }
            String detail = suggestion.getDetailText(activity);
            Autocompletion recipient = suggestion.recipient;
            Name[] targets = recipient.getFields();
            ContactStatusCache cache = autocompleteCache;
            int arrayLength = targets.length;
            int i = 0;
            String statusMessage;
            // The first contact method with a known status supplies the message.
            while (true) {
                if (i >= arrayLength) {
                    statusMessage = null;
                    break;
                }
                Name target = targets[i];
                if (cache.statuses.containsKey(target.getKey())) {
                    statusMessage = cache.getStatusMessage(target);
                    break;
                }
                i++;
            }
            // A known contact status outranks the already-added label. Either one dims the row;
            // with neither, the status line is hidden.
            if (statusMessage != null) {
                setSecondaryText(holder, statusMessage);
                setDimmed(holder, true);
            } else if (filterChecker.isSelected(suggestion.getAvatar(activity))) {
                setSecondaryText(holder, activity.getText(AutocompleteStrings.alreadyAdded).toString());
                setDimmed(holder, true);
            } else {
                setSecondaryText(holder, null);
                setDimmed(holder, false);
            }
            Spannable.Factory factory = Spannable.Factory.getInstance();
            CharSequence detailText = factory.newSpannable(detail);
            // Types 3 and 4 call getDetailText again for the detail line; other types show the
            // spannable built from detail.
            if (ContactTypes.typeOf(suggestion.contactTarget) == 3 || ContactTypes.typeOf(suggestion
                    .contactTarget) == 4) {
                holder.detailView.setText(suggestion.getDetailText(activity));
            } else {
                holder.detailView.setText(detailText);
            }
            // With no name, the name line falls back to the raw detail field for type 3 and to the
            // detail text otherwise.
            if (TextUtils.isEmpty(name)) {
                CharSequence text = ContactTypes.typeOf(suggestion.contactTarget) == 3 ? suggestion.detail
                        : detailText;
                holder.nameView.setText(text);
            } else if (!name.equals(detail)) {
                Spannable boldedName = factory.newSpannable(name);
                for (NotificationContent content : recipient.getPerson().getPeople()) {
                    if (name.equals(content.getTitle().toString())) {
                        List list = content.getTarget().tags;
                        if (list != null && !list.isEmpty()) {
                            MatchRange first = (MatchRange) list.get(0);
                            boldedName.setSpan(new StyleSpan(1), first.getFirst(), first.getFirst() + first
                                    .getSecond(), 33);
                            break;
                        }
                    }
                }
                holder.nameView.setText(boldedName);
            } else {
                // When name and detail match, the text shows once, and the detail line stays
                // visible only for types 3 and 4.
                holder.nameView.setText(detailText);
                holder.detailView.setVisibility(ContactTypes.typeOf(suggestion.contactTarget) != 3 &&
                        ContactTypes.typeOf(suggestion.contactTarget) != 4 ? View.GONE :
                        View.VISIBLE);
            }
            PhotoReference photo = suggestion.source;
            if (useMaterial && suggestion.isGroup()) {
                ImmutableList groupMembers = suggestion.getRecipientInfo().getFields();
                int size = groupMembers.size();
                int index = 0;
                boolean hasMonogram = false;
                // Uses the photo of the first member that has one.
                while (true) {
                    if (index < size) {
                        Action member = (Action) groupMembers.get(index);
                        index++;
                        if (member.getIcon() == null) {
                            continue;
                        }
                        PhotoReference ref = PhotoReference.fromUrl(member.getIcon().getToken());
                        bindPhoto(holder.visualElement, ref);
                        hasMonogram = true;
                    }
                    break;
                }
                // When no member has an icon, the group gets a monogram built from null values.
                if (!hasMonogram) {
                    holder.visualElement.setMonogram((String) null, (String) null);
                }
                holder.visualElement.apply();
            } else if (useMaterial) {
                // Without a photo, a monogram is built from the input text and the name.
                if (photo == null) {
                    holder.visualElement.setMonogram(suggestion.inputText,
                            name);
                } else {
                    bindPhoto(holder.visualElement, photo);
                }
                // The badge is set only for types 3 and 4, and only when iconResId is positive.
                if (iconResId > 0 && (ContactTypes.typeOf(suggestion.contactTarget) == 3 ||
                        ContactTypes.typeOf(suggestion.contactTarget) == 4)) {
                    holder.visualElement.badgeIconRes = iconResId;
                    holder.visualElement.badgeColorRes = viewConfig.getOptions().getBadgeColorRes();
                }
                holder.visualElement.apply();
            } else {
                if (photo == null) {
                    holder.avatarView.setMonogram(suggestion.inputText, name, null, null);
                } else {
                    holder.avatarView.setAvatarImage(photo);
                }
                holder.avatarView.setVisibility(View.VISIBLE);
                if (iconResId > 0 && (ContactTypes.typeOf(suggestion.contactTarget) == 3 ||
                        ContactTypes.typeOf(suggestion.contactTarget) == 4)) {
                    holder.badgeView.setVisibility(View.VISIBLE);
                } else {
                    holder.badgeView.setVisibility(View.GONE);
                }
            }
            Name target = suggestion.contactTarget;
            // The entry is updated only for a non-null target while the activity is not finishing.
            if (target != null && activity != null && !activity.isFinishing()) {
                eventLogger.updateEntry(target);
            }
            return convertView;
        }
    }

    /**
     * Only photo-URL references set the config's image URL; other reference types leave it
     * unchanged.
     */
    private final void bindPhoto(AvatarConfig config, PhotoReference ref) {
        if (ref.type == ImageSourceType.photoUrl) {
            config.imageUrl = ref.url;
            return;
        }
        SendKitDependencyLoader.instance.locator.getPhotoLoader();
    }

    /**
     * Null or empty text hides the status line rather than showing a blank one.
     */
    private static void setSecondaryText(SuggestionViewHolder holder, String text) {
        if (TextUtils.isEmpty(text)) {
            holder.typeView.setVisibility(View.GONE);
            return;
        }
        holder.typeView.setVisibility(View.VISIBLE);
        holder.typeView.setText(text);
    }

    /**
     * Dimmed rows draw the avatar at 0.38 alpha and all three text lines at 0.3; undimming
     * restores 1.0.
     */
    private final void setDimmed(SuggestionViewHolder holder, boolean dimmed) {
        if (dimmed) {
            if (useMaterial) {
                holder.visualElement.alpha = 0.38F;
            } else {
                holder.avatarView.setAlpha(0.38F);
            }
            holder.typeView.setAlpha(0.3F);
            holder.nameView.setAlpha(0.3F);
            holder.detailView.setAlpha(0.3F);
            return;
        }
        if (useMaterial) {
            holder.visualElement.alpha = 1.0F;
        } else {
            holder.avatarView.setAlpha(1.0F);
        }
        holder.typeView.setAlpha(1.0F);
        holder.nameView.setAlpha(1.0F);
        holder.detailView.setAlpha(1.0F);
    }

    /**
     * notifyDataSetChanged makes the list re-read getCount, which adds or drops the footer row.
     */
    public final void setShowFooter(boolean hasItemSelected) {
        showFooter = hasItemSelected;
        notifyDataSetChanged();
    }

    /**
     * Every row, including the typed-text and footer rows, inflates the same layout and holder.
     */
    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    /**
     * A null list counts as zero suggestions.
     */
    private final int getSuggestionCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    /**
     * Sends a DataDisplayEvent for the maximized view only when both logSink and latency are
     * present. page, windowSize, totalCount and pageIncrement go to visibleCount, itemCount, count
     * and resultCount.
     */
    final void logMaximized(Latency latency, int totalCount, int windowSize, int page,
                            int pageIncrement) {
        if (logSink != null && latency != null) {
            DataDisplayEventBuilder builder = DataDisplayEvent.newBuilder();
            builder.userInterfaceType = UserInterfaceType.MAXIMIZED_VIEW;
            builder.dataSourceType = DataSourceType.AUTOCOMPLETIONS;
            builder.visibleCount = page;
            builder.hasScrolled = PermissionHelper.isGranted(activity, Manifest.permission.READ_CONTACTS);
            builder.hasSelection = showFooter;
            builder.latency = latency;
            builder.itemCount = windowSize;
            builder.count = totalCount;
            builder.resultCount = pageIncrement;
            logSink.logEvent(builder.build());
        }
    }

    /**
     * Index n yields a Suggestion built from the typed query and viewConfig's name, so viewConfig
     * must be set. Any index past n yields a Suggestion with every field null or false.
     */
    @Override
    public final Object getItem(int index) {
        if (suggestions != null && index < getSuggestionCount()) {
            return (Suggestion) suggestions.get(index);
        }
        if (index == getSuggestionCount()) {
            return SuggestionFactory.fromTypedText(filter.getQueryText(), activity,
                    viewConfig.getName());
        }
        return new Suggestion(null, null, null, null, null, null, null, false);
    }
}
