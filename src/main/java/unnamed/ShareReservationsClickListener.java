/*
 * Launches SendKitActivity to share reservations. It counts the click, fills a SendKitConfig from
 * the activity's account fields and string resources, and checks the config. It then copies every
 * config field into an Envelope builder, together with display options, a theme and the marshalled
 * entries. Finally it serializes the Envelope into the intent's "config" extra and starts the
 * activity for a result.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.ShareReservationsActivity;
import com.google.android.libraries.social.sendkit.ui.SendKitActivity;

public final class ShareReservationsClickListener implements View.OnClickListener {
  public final ShareReservationsActivity activity;

  public ShareReservationsClickListener(ShareReservationsActivity shareReservationsActivity) {
    this.activity = shareReservationsActivity;
  }

  @Override
  public final void onClick(View view) {
    ShareReservationsActivity shareReservationsActivity = this.activity;
    // Counted before the config check, so a click that ends in the exception below is still
    // counted.
    shareReservationsActivity.analytics.incrementCounter("share_reservations_sendkit");
    // Fields this method does not assign keep the values SendKitConfig starts with, and they are
    // still copied into the Envelope.
    SendKitConfig config = new SendKitConfig(shareReservationsActivity);
    config.clientId = 12;
    int i = Strings.share_search_hint;
    int maximum = 1;
    // The resource id held in i becomes searchQuery a few lines down, while hintText is the
    // account name itself.
    config.hintText = shareReservationsActivity.accountName;
    // The check below reads accountName, so a null or empty userKey stops the launch with an
    // exception.
    config.accountName = shareReservationsActivity.userKey;
    config.action = SendKitAction.SEND;
    // getString resolves the resource ids at click time, in the activity's current configuration.
    config.searchQuery = shareReservationsActivity.getString(i);
    config.actionButtonText = shareReservationsActivity.getString(Strings.share_account_name);
    int hintRes = Strings.share_hint;
    // headerSubtitleRes is stored as a resource id, not as resolved text, unlike the two strings
    // above.
    config.headerSubtitleRes = hintRes;

    // With maximum = 1 this is max(1, 4 - 1) = 3 columns, alongside a span count of 4 and one row.
    config.columns = Math.max(maximum, maximum * 4 - maximum);
    config.spanCount = 4;
    config.rows = maximum;
    // Both suggestion sections are switched off before build; the built message becomes the
    // selection model that is copied into a builder further down.
    SuggestionDisplayOptions displayOptionsBuilder = new SuggestionDisplayOptions();
    displayOptionsBuilder.enableSecondary = false;
    displayOptionsBuilder.enablePrimary = false;
    config.selectionModel = displayOptionsBuilder.build();
    // action is set to SEND a few lines up, so in practice only a null or empty accountName trips
    // this.
    if (TextUtils.isEmpty(config.accountName) || config.action == null) {
      // Thrown before anything is built or started, so a failed check launches nothing.
      throw new IllegalStateException("accountName or proceedEventType not set in the config builder");
    }

    // Fields are copied one to one; protoConfig and listener fall back to their DEFAULT_INSTANCE
    // values when null, so neither setter receives null.
    EnvelopeMessageBuilder protoConfig = Envelope.newBuilder()
        .setHintText(config.hintText)
        .setAccountName(config.accountName).setAction(config.action)
        .setClientId(config.clientId).setSearchQuery(config.searchQuery)
        .setSortOrder(config.sortOrder).setMinWidth(config.minWidth)
        .setMinHeight(config.minHeight).setMaxWidth(config.maxWidth)
        .setMaxHeight(config.maxHeight).setStyleRes(config.styleRes)
        .setHeaderSubtitleRes(config.headerSubtitleRes).setPaddingTop(config.paddingTop)
        .setPaddingRight(config.paddingRight).setPaddingBottom(config.paddingBottom)

        .setMarginEnd(config.marginEnd).setActionButtonText(config.actionButtonText)
        .setFontFamily(config.fontFamily).setFontSize(config.fontSize)

        .setLetterSpacing(config.letterSpacing).setFontWeight(config.fontWeight)
        .setLineSpacing(config.lineSpacing).setTextAlignment(config.textAlignment)
        .setTextStyle(config.textStyle).setEnableAnimations(config.enableAnimations)

        .setEnableHaptics(config.enableHaptics).setEnableSound(config.enableSound)
        .setEnableRipple(config.enableRipple).setShowDivider(config.showDivider)
        .setClipToPadding(config.clipToPadding).setCompact(config.isCompact)
        .setDarkMode(config.isDarkMode).setEditable(config.isEditable)
        .setFocusable(config.isFocusable).setClickable(config.isClickable)

        .setSelected(config.isSelected).setExpanded(config.isExpanded)
        .setHighlighted(config.isChecked).setVisible(config.isVisible)

        .setEnabled(config.isEnabled).setHasHeader(config.hasHeader)
        .setHasFooter(config.hasFooter).setHasBadge(config.hasBadge)
        .setHasDivider(config.hasDivider).setThumbnailSize(config.thumbnailSize)

        .setColumns(config.columns).setRows(config.rows)
        .setSpanCount(config.spanCount).setTargetCount(config.targetCount)
        .setShowAvatars(config.showAvatars).setProtoConfig(config.protoConfig != null ? config.protoConfig : SendKitProto.DEFAULT_INSTANCE)
        .setListener(config.listener != null ? config.listener : Meta.DEFAULT_INSTANCE);
    // Copy the display options into a fresh builder so they can be adjusted.
    DisplayOptionsBuilder displayOptions;
    // selectionModel was assigned from build() just above; the else branch covers a null one with
    // a fresh SuggestionDisplayOptions whose flags are left at their defaults.
    if (config.selectionModel != null) {
      MessageBase selectionModel =
          config.selectionModel;
      // NEW_BUILDER yields an empty builder of the message's type, and mergeFrom copies the
      // message's fields into it.
      Object builder = selectionModel.dynamicMethod(MethodToInvoke.NEW_BUILDER, (Object) null);
      ((MessageBuilder) builder).mergeFrom(selectionModel);
      displayOptions = (DisplayOptionsBuilder) ((MessageBuilder) builder);
    }
    else {
      MessageBase defaultOptions = new SuggestionDisplayOptions().build();
      MessageBuilder builder = (MessageBuilder) defaultOptions.dynamicMethod(MethodToInvoke.NEW_BUILDER, (Object) null);
      ((MessageBuilder) builder).mergeFrom(defaultOptions);
      displayOptions = (DisplayOptionsBuilder) ((MessageBuilder) builder);
    }

    // isFocusable also went into setFocusable above; here it additionally swaps in a clone of the
    // builder with enablePrimary set to false.
    if (config.isFocusable) {
      displayOptions = (DisplayOptionsBuilder) ((MessageBuilder) displayOptions).clone();
      displayOptions.setEnablePrimary(false);
    }

    // The finished display options and a Location carrying marginStart as its start line are added
    // after the main chain.
    protoConfig.setSelectionModel(displayOptions).setLocation(Location2.newBuilder().setStartLine(config.marginStart));

    // An explicit theme wins. Without one, a style is built from the theme fields, and
    // background and icon both take defaultTheme.
    if (config.theme == null) {
      SuggestionStyleConfig suggestionStyle = new SuggestionStyleConfig();
      suggestionStyle.backgroundColor = config.defaultTheme;
      suggestionStyle.accentColor = config.accentColor;
      suggestionStyle.iconBackgroundColor = config.defaultTheme;
      suggestionStyle.primaryTextColor = config.titleColor;
      // closeIconTint takes config.mode; style fields not set here keep their initial values and
      // are still copied into the theme.
      suggestionStyle.closeIconTint = config.mode;
      protoConfig.setOptions((SendKitTheme) SendKitTheme.newBuilder()
          .setBackgroundColor(suggestionStyle.backgroundColor)
          .setAccentColor(suggestionStyle.accentColor)
          .setIconBackgroundColor(suggestionStyle.iconBackgroundColor).setDarkStatusBar(suggestionStyle.darkStatusBar)
          .setPrimaryTextColor(suggestionStyle.primaryTextColor).setSecondaryTextColor(suggestionStyle.secondaryTextColor)
          .setHeaderBackgroundColor(suggestionStyle.headerBackgroundColor).setHighlightColor(suggestionStyle.highlightColor)
          .setAvatarColor(suggestionStyle.avatarColor).setHeaderTextColor(suggestionStyle.headerTextColor)
          .setLabelTextColor(suggestionStyle.labelTextColor).setExpandedBackgroundColor(suggestionStyle.expandedBackgroundColor).setCollapsedBackgroundColor(suggestionStyle.collapsedBackgroundColor)
          .setGlowBackgroundColor(suggestionStyle.glowBackgroundColor).setStatusBarColor(suggestionStyle.statusBarColor).setDividerColor(suggestionStyle.dividerColor)
          .setAvatarStrokeColor(suggestionStyle.avatarStrokeColor).setActionButtonColor(suggestionStyle.actionButtonColor).setBadgeColorRes(suggestionStyle.badgeColorRes)
          .setIconTint(suggestionStyle.iconTint).setCloseIconTint(suggestionStyle.closeIconTint).setTargetTextColor(suggestionStyle.targetTextColor)
          .setGlowColor(suggestionStyle.glowColor).build());
    } else protoConfig.setOptions(config.theme);

    // Entries are added in list order, none when the list is empty; each element must be
    // Parcelable or the cast throws ClassCastException.
    int i2 = 0;
    while (i2 < config.entries.size()) {
      Parcelable parcelable = (Parcelable)config.entries.get(i2);
      Parcel obtain = Parcel.obtain();
      parcelable.writeToParcel(obtain, 0);
      // marshall returns the Parcel's bytes as an array, so recycle can hand the Parcel back to
      // the pool before those bytes are used.
      byte[] bytes = obtain.marshall();
      obtain.recycle();
      protoConfig.addEntry(ByteString.copyFrom(bytes));
      ++i2;
    }

    // build assembles everything set above; toByteArray then gives the bytes stored under
    // "config".
    Envelope envelope = (Envelope) protoConfig.build();
    Intent intent = new Intent(shareReservationsActivity, SendKitActivity.class);
    intent.putExtra("config", envelope.toByteArray());
    // Request code 1 identifies this launch when the result returns to the activity's
    // onActivityResult.
    shareReservationsActivity.startActivityForResult(intent, 1);
  }
}
