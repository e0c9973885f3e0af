/*
 * Static helpers shared by the SendKit views. They toggle a contact row's selection overlay
 * against its avatar, bind a contact view for a recipient or an empty placeholder, move views
 * between parents, and convert a Suggestion into a Candidate carrying RecipientDetails.
 * bindContactView and buildRecipient both read colors, options and the country code through the
 * Envelope config and the caller's Context. buildRecipient passes display names and email values
 * through stripInvalidSurrogates, so unpaired surrogates are dropped before they reach the wire
 * type.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

/** Utility methods for SendKit views. */
public final class SendKitUtils {
  private SendKitUtils() {}

  /** Updates the selection overlay of a contact row. */
  static void updateAvatar(Envelope config, int status, ContactViewHolder row) {
    // Delegates with the row holder's badge container, badge icon and avatar as the overlay parts.
    animateAvatar(
        config,
        row.badge,
        row.badgeIcon,
        status,
        row.avatar);
  }

  /** Shows or hides the selection overlay above the avatar. */
  public static void animateAvatar(
      Envelope config,
      RelativeLayout iconContainer,
      ImageView icon,
      int status,
      AvatarView avatar) {
    // The badge is bound before the visibility check, so its content is refreshed even when
    // visibility does not change.
    ContactViewBinder.bindBadge(iconContainer, icon, status, config);
    boolean hasFullVisibility = iconContainer.getVisibility() == View.VISIBLE;
    // Status 0 hides the overlay and shows the avatar at alpha 1, and any other status shows the
    // overlay and sets the avatar to alpha 0. Visibility is flipped only when it disagrees with
    // the status, so repeated calls with the same status leave the views alone.
    boolean atOne = status == 0;
    if (atOne && hasFullVisibility) {
      iconContainer.setVisibility(View.INVISIBLE);
      avatar.setAlpha(1f);
    } else if (!atOne && !hasFullVisibility) {
      iconContainer.setVisibility(View.VISIBLE);
      avatar.setAlpha(0f);
    }
  }

  /**
   * Configures a contact view for a recipient. If the recipient is null, only the glow
   * container is shown.
   *
   * @param config     the current config for this view
   * @param view       The contact view to configure
   * @param recipient  The recipient to display, or null
   * @param showIcon   Selects the direction in which the icon is offset.
   * @param fadeIn     Unused.
   */
  public static View bindContactView(
      Context context,
      Envelope config,
      View view,
      Suggestion recipient,
      boolean showIcon,
      boolean fadeIn) {
    ImageView icon = (ImageView) view.findViewById(Ids.contact_icon);
    AvatarView avatarView = (AvatarView) view.findViewById(Ids.avatar);
    avatarView.setAvatarColor(config.getOptions().getAvatarColor());
    RelativeLayout glowContainer = (RelativeLayout) view.findViewById(
        Ids.glow_container);
    AppCompatImageView glow = (AppCompatImageView) glowContainer.findViewById(
        Ids.glow);
    // The icon starts hidden and is made visible below only for an in-app notification target.
    icon.setVisibility(View.GONE);
    int slideDistance = view.getResources().getDimensionPixelSize(Dimens.icon_slide_distance);
    // The icon is shifted left by the slide distance when showIcon is true and right otherwise.
    // For example, a distance of 24 px gives -24 or 24.
    icon.setTranslationX(showIcon ? -slideDistance : slideDistance);
    // A null recipient only tints the glow placeholder and returns without binding the avatar.
    if (recipient == null) {
      GradientDrawable background = (GradientDrawable) glowContainer.getBackground();
      if (background != null) {
        background.setColor(ContextCompat.getColor(context,
            config.getOptions().getGlowBackgroundColor()));
      }
      int avatarColor = ContextCompat.getColor(context,
          config.getOptions().getAvatarColor());
      // A resolved avatar color of 0, which is fully transparent, falls back to the configured
      // glow color for the glow tint.
      if (avatarColor == 0) {
        glow.setColorFilter(ContextCompat.getColor(context,
            config.getOptions().getGlowColor()));
      } else {
        glow.setColorFilter(avatarColor);
      }
      glowContainer.setVisibility(View.VISIBLE);
      return view;
    }

    String textToHighlight = recipient.inputText;
    String nameToShow = recipient.getName(context);
    ContactViewBinder.bindAvatar(recipient.getRecipientInfo(), recipient.source,
        textToHighlight, nameToShow, avatarView);
    // This is the same test as hasSuggestedAvatar. A group never shows the icon, and a non-group
    // suggestion must have at least one target.
    boolean isNotice = !recipient.isGroup()
        && recipient.targets[0] instanceof InAppNotificationTarget;
    if (isNotice) {
      // The visual element tag is attached only when cache status logging is off, but the icon is
      // logged in both cases.
      if (!PeopleKitFlags.isCacheStatusLoggingEnabled()) {
        SendKitVisualElement visualElement = new SendKitVisualElement(
            EventType.CONTACT_ICON);
        // An icon view that implements VisualElementProvider throws IllegalArgumentException
        // instead of being tagged.
        if (icon instanceof VisualElementProvider) {
          throw new IllegalArgumentException(icon.getClass().getName()
              .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        icon.setTag(VisualElementTags.VISUAL_ELEMENT, visualElement);
      }
      VisualElementLogger.logElement(icon, -1);

      icon.setImageResource(config.getPriority());
      GradientDrawable background = (GradientDrawable) icon.getBackground();
      if (background != null) {
        background.setColor(ContextCompat
            .getColor(context, config.getOptions().getIconBackgroundColor()));
      }
      icon.setVisibility(View.VISIBLE);
      // Flagged configs remove the icon background entirely, even after it was tinted above.
      if (config.isFlagged()) {
        icon.setBackgroundResource(0);
      }
    }
    return view;
  }

  /** Checks whether the first target is an InAppNotificationTarget. */
  public static boolean hasSuggestedAvatar(Suggestion suggestion) {
    return !suggestion.isGroup() && suggestion.targets[0] instanceof InAppNotificationTarget;
  }

  /**
   * Adds the specified {@link View} to its new parent {@link ViewGroup}, safely detaching it
   * from any existing parent, if necessary.
   *
   * @param newParent new parent ViewGroup
   * @param child View to add to the new parent
   */
  public static void addViewSafely(ViewGroup newParent, View child) {
    detachFromParent(child); // Detach the View before adding to a new parent.
    newParent.addView(child);
  }

  /**
   * The view is removed only when its parent is a ViewGroup, and a view with no parent is left
   * untouched.
   */
  static void detachFromParent(View string) {
    ViewParent parent = string.getParent();
    if (parent != null && parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(string);
    }
  }

  /**
   * Converts a recipient to the wire type used in the API itself.
   */
  public static Candidate buildRecipient(Context context, Suggestion suggestion) {
    CandidateBuilder candidate = Candidate.newBuilder()
        .setId(suggestion.getTargetText());
    RecipientDetailsBuilder recipient = RecipientDetails
        .newBuilder();
    // A selected suggestion uses its detail text as the display name, and an unselected one uses
    // its name.
    if (!suggestion.isSelected) {
      recipient.setDisplayName(stripInvalidSurrogates(
          suggestion.getName(context)));
    } else {
      recipient.setDisplayName(stripInvalidSurrogates(
          suggestion.getDetailText(context)));
    }
    // The person id set here can be overwritten by the type switch below: case 3 replaces it with
    // the target text.
    if (suggestion.searchLabel != null) {
      recipient.setPersonId(suggestion.searchLabel);
    }
    if (suggestion.source != null) {
      recipient.setSourceType(suggestion.source.type)
          .setSourceValue(suggestion.source.url);
    }
    recipient.setFromProfile(suggestion.fromProfile)
        .setQuery(suggestion.inputText)
        .setCorrectionState(suggestion.correctionState);
    // The code from ContactTypes.typeOf picks the candidate type. 3, and 5 with a search label,
    // become IN_APP_GAIA; 4 becomes IN_APP_PHONE; 1, and 5 without a label, become EMAIL; 2
    // becomes SMS. Any other code returns null and builds nothing.
    switch (ContactTypes.typeOf(suggestion.contactTarget)) {
      case 3:
        candidate.setType(TargetType.IN_APP_GAIA);
        recipient.setPersonId(suggestion.getTargetText());
        // For a person not taken from a profile, a secondary target comes from detail: email when
        // detailType is 1, SMS with the default country code when it is 2.
        if (!suggestion.fromProfile) {
          if (suggestion.detailType == 1) {
            recipient.setType(TargetType.EMAIL)
                .setValue(stripInvalidSurrogates(suggestion.detail));
          } else if (suggestion.detailType == 2) {
            recipient.setType(TargetType.SMS)
                .setValue(suggestion.detail)
                .setCountryCode(PhoneNumberHelper.getDefaultCountryCode(context));
          }
        }
        break;
      case 4:
        candidate.setType(TargetType.IN_APP_PHONE);
        // Phone-based types attach the default country code derived from the context.
        recipient.setCountryCode(PhoneNumberHelper.getDefaultCountryCode(context));
        break;
      case 1:
        candidate.setType(TargetType.EMAIL);
        break;
      case 2:
        candidate.setType(TargetType.SMS);
        recipient.setCountryCode(PhoneNumberHelper.getDefaultCountryCode(context));
        break;
      case 5:
        if (suggestion.searchLabel != null) {
          candidate.setType(TargetType.IN_APP_GAIA);
          recipient.setPersonId(suggestion.searchLabel);
          if (!suggestion.fromProfile) {
            if (suggestion.detailType == 1 && suggestion.detail != null) {
              recipient.setType(TargetType.EMAIL)
                  .setValue(stripInvalidSurrogates(suggestion.detail));
            }
          }
        } else {
          candidate.setType(TargetType.EMAIL);
        }
        break;
      default:
        return null;
    }

    return (Candidate) candidate.setRecipient(recipient).build();
  }

  /** Drops unpaired surrogate characters. */
  public static String stripInvalidSurrogates(String name) {
    // Below KitKat the name is returned unchanged. On KitKat and later the name must be non-null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      int length = name.length();
      StringBuilder stripped = new StringBuilder(length);
      for (int i = 0; i < length; ++i) {
        char c = name.charAt(i);
        if (!Character.isSurrogate(c)) {
          stripped.append(c);
        } else if (c <= 0xDBFF && i + 1 < length && Character.isLowSurrogate(name.charAt(i + 1))) {
          stripped.append(c);
          stripped.append(name.charAt(i + 1));
          ++i;
        }
      }
      name = stripped.toString();
    }
    return name;
  }
}
