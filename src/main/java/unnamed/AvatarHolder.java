/*
 * Inflates the avatar layout and drives three child views: an image view, a monogram text view and
 * a badge frame. displayState records whether the image or the monogram is the content, and
 * displayMode records normal, selected or highlighted. setState combines both to decide which view
 * to hide and how to style the badge frame. Images load through Glide with a placeholder and
 * AvatarLoadListener, which falls back to setMonogram on failure. Colors and the diameter set in
 * the constructor feed monogram drawing, badge styling and Glide sizing, and reset returns the
 * views to the image state.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Holder class for avatar resources added to an avatar container.
 *
 */
public final class AvatarHolder
{
    public final Context context;
    public final View rootView;

    /**
     * Kept so updateMonogram can redraw after a diameter change. setMonogram limits it to three
     * characters.
     */
    public String monogramText;

    public final AvatarView avatarView;
    public final TextView monogramView;
    public final AppCompatImageView badgeView;

    /**
     * Pixel size used both as the Glide override size and as the base for the monogram text size.
     * AvatarConfig.apply may overwrite it.
     */
    public int diameter;
    /**
     * Fills the badge frame in the selected style, and colors the dashes and the icon tint in the
     * highlighted style.
     */
    public int backgroundColor;
    /**
     * Palette color behind the monogram, picked from the id passed to setMonogram.
     */
    public int avatarColor;
    public int accentColor;
    /**
     * Zero means no stroke. setState reapplies a non-zero value when it restores the selected
     * style.
     */
    public int strokeColor;
    public int iconOffset;

    // 1 shows the avatar image, 2 the monogram.
    public int displayState = 1;
    // 1 normal, 2 selected, 3 highlighted.
    public int displayMode = 1;
    /**
     * True while the badge frame carries the solid selected style and false while it carries the
     * dashed highlighted style, so setState restyles only on a change.
     */
    public boolean badgeShown = true;

    public AvatarHolder(Context context)
    {
        this.context = context;
        // Inflated without a parent, so AvatarConfig.apply adds rootView to its container itself.
        rootView = LayoutInflater.from(context).inflate(AvatarLayoutRes.avatarLayoutRes,
                null);

        avatarView = (AvatarView) rootView.findViewById(AvatarViewIds.avatarViewId);
        monogramView = (TextView) rootView.findViewById(AvatarViewIds.monogramViewId);
        // The badgeView field is the frame found by badgeFrameId. setBadgeVisibility and showBadge
        // look up the view found by badgeViewId each time they run.
        badgeView = (AppCompatImageView) rootView.findViewById(AvatarViewIds.badgeFrameId);

        backgroundColor = ContextCompat.getColor(context, AvatarColorIds.backgroundColorRes);
        // The frame background must be a GradientDrawable, or this cast and the ones in later
        // methods throw ClassCastException.
        GradientDrawable badgeBackground = (GradientDrawable) badgeView.getBackground();
        badgeBackground.setColor(backgroundColor);

        accentColor = ContextCompat.getColor(context, AvatarColorIds.foregroundColorRes);
        diameter =
                context.getResources().getDimensionPixelSize(DimenResIds.defaultDiameter);
    }

    public final void loadImage(String url)
    {
        // Marks the image as the content before loading, so setState and reset treat the image
        // view as the visible one.
        displayState = 1;
        try
        {
            // Cancels an earlier request on this view so a late result cannot overwrite the new
            // one. IllegalArgumentException from Glide, for example for a destroyed activity, is
            // ignored.
            Glide.with(context).clear(avatarView);
        }
        catch (IllegalArgumentException e)
        {
            // Ignore failures to clear a previous request.
        }

        // A null URL only clears the earlier request and leaves the views as they are.
        if (url == null)
        {
            return;
        }

        // content scheme strings load as given. Other URLs are wrapped in a FifeModel when
        // FifeUrlValidator accepts them.
        if (url.startsWith("content://"))
        {
            int placeholderColor = ContextCompat.getColor(context,
                    AvatarColorIds.placeholderColorRes);
            avatarView.a(true, placeholderColor, true);
            // overrideOf asks Glide to decode at diameter by diameter pixels.
            RequestOptions requestOptions = RequestOptions.overrideOf(diameter);
            Glide.with(context).load(url)
                    .apply(requestOptions)
                    .listener(new AvatarLoadListener(url, this)).into(avatarView);
        }
        else
        {
            Object model = null;
            if (FifeUrlValidator.isFifeUrl(url))
            {
                FifeUrlOptions fifeUrlOptions = new FifeUrlOptions();
                fifeUrlOptions.addOption(4);
                fifeUrlOptions.addOption(16);
                fifeUrlOptions.addOption(32);
                model = new FifeModel(url, fifeUrlOptions);
            }

            // Show a placeholder circle until the image loads.
            int placeholderColor = ContextCompat.getColor(context,
                    AvatarColorIds.placeholderColorRes);
            avatarView.a(true, placeholderColor, true);
            // Falls back to the raw URL string when the validator rejected it.
            Object modelToUse = (model != null) ? model : url;
            RequestOptions requestOptions = RequestOptions.overrideOf(diameter);
            // The listener gets the original URL string in both branches, and logs it and reuses
            // it on failure.
            Glide.with(context).load(modelToUse)
                    .apply(requestOptions)
                    .listener(new AvatarLoadListener(url, this)).into(avatarView);
        }
    }

    public final void setBorderColor(int resId, boolean showGoogleBadge)
    {
        avatarView.a(true, resId, showGoogleBadge);
    }

    public final void setMonogram(String monogramText, String monogramId, String prefix, String fallbackPrefix)
    {
        // Null is treated as empty. An empty monogram keeps the image view and skips the switch to
        // text below.
        if (monogramText == null)
        {
            monogramText = "";
        }

        // Allows at most three characters. For example, "ABCD" throws with length 4 in the
        // message.
        if (monogramText.length() > 3)
        {
            int length = monogramText.length();
            StringBuilder sb = new StringBuilder(54);
            sb.append("Invalid length of monogramText (max of 3): ");
            sb.append(length);
            throw new IllegalArgumentException(sb.toString());
        }

        this.monogramText = monogramText;

        // The color comes from monogramId, not from the text, so one id keeps its color whatever
        // its initials. A null or empty id gets the first palette color.
        avatarColor =
                AvatarPalette.colorForName(context, monogramId, null, null);

        if (monogramText.isEmpty())
        {
            avatarView.a(true, avatarColor, true);
            return;
        }

        // displayState 2 makes setState, reset and AvatarConfig.apply hide, show or resize the
        // text view instead of the image.
        displayState = 2;
        avatarView.setVisibility(View.GONE);
        monogramView.setVisibility(View.VISIBLE);

        updateMonogram();
    }

    /**
     * Refreshes the text, the background fill and the text size from monogramText, avatarColor and
     * diameter. AvatarConfig.apply calls this after a size change.
     */
    public final void updateMonogram()
    {
        monogramView.setText(monogramText);
        ((GradientDrawable) monogramView.getBackground()).setColor(avatarColor);

        // A fraction of the diameter chosen by character count, in pixels, which is why
        // COMPLEX_UNIT_PX is used below.
        float textSize = AvatarPalette.textSizeFor(context, monogramText, diameter);

        Paint textPaint = new Paint();
        Rect textBounds = new Rect();
        Typeface typeface = monogramView.getTypeface();
        monogramView.setTypeface(typeface);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(monogramText, 0, monogramText.length(), textBounds);

        monogramView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * The target depends on which content view is visible: the image view gets a stroke paint, and
     * the monogram gets a stroke on its background. The badge frame gets the stroke in either
     * case.
     */
    public final void setStrokeColor(int strokeColor)
    {
        this.strokeColor = strokeColor;

        if (avatarView.getVisibility() == View.VISIBLE)
        {
            // Create a stroke
            if (strokeColor != android.R.color.transparent)
            {
                avatarView.j = new Paint();
                avatarView.j.setAntiAlias(true);
                avatarView.j.setFilterBitmap(true);
                int realColor = ContextCompat.getColor(avatarView.getContext(), strokeColor);
                avatarView.j.setColor(realColor);
                avatarView.j.setStrokeWidth(avatarView.h);
                avatarView.j.setStyle(Paint.Style.STROKE);
            }
            else
            {
                avatarView.j = null;
            }
        }
        else
        {
            GradientDrawable monogramBackground = (GradientDrawable) monogramView.getBackground();
            monogramBackground.setStroke(
                    context.getResources().getDimensionPixelSize(DimenResIds.strokeWidth), strokeColor);
        }

        int strokeWidth = context.getResources().getDimensionPixelSize(DimenResIds.strokeWidth);
        GradientDrawable badgeBackground = (GradientDrawable) badgeView.getBackground();
        badgeBackground.setStroke(strokeWidth, strokeColor);
    }

    /**
     * Accessibility importance follows focus, so an avatar that cannot take focus is also left out
     * for accessibility services.
     */
    public final void setFocusable(boolean focusable)
    {
        rootView.setFocusable(focusable);
        int forAccessibility =
                focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        rootView.setImportantForAccessibility(forAccessibility);
    }

    public final void setBadgeVisibility(int visibility)
    {
        ImageView badge = (ImageView) rootView.findViewById(AvatarViewIds.badgeViewId);
        badge.setVisibility(visibility);
    }

    /**
     * States 2 and 3 show the badge frame in place of the current content view. State 1 hides the
     * frame and shows the content again.
     */
    public final void setState(int state)
    {
        displayMode = state;
        if (displayMode == 2 || displayMode == 3)
        {
            badgeView.setVisibility(View.VISIBLE);
            if (displayState == 1)
            {
                avatarView.setVisibility(View.GONE);
            }
            else
            {
                monogramView.setVisibility(View.GONE);
            }

            // Restyles only on a change. Highlighted while the selected style is still applied
            // switches to the dashed style, and selected after highlighted restores the solid one.
            // Every other case returns here.
            if (displayMode != 2 || badgeShown)
            {
                if (displayMode == 3 && badgeShown)
                {
                    GradientDrawable badgeBackground = (GradientDrawable) badgeView.getBackground();
                    badgeBackground.setColor(accentColor);
                    Resources resources = context.getResources();

                    int width = resources.getDimensionPixelSize(DimenResIds.dashWidth);
                    int gap = resources.getDimensionPixelSize(DimenResIds.dashGap);
                    int strokeWidth = resources.getDimensionPixelSize(DimenResIds.badgeStrokeWidth);
                    // A dashed stroke in backgroundColor around an accentColor fill.
                    badgeBackground.setStroke(strokeWidth, backgroundColor, width, gap);

                    // mutate keeps the multiply tint from reaching other users of the same
                    // drawable state.
                    badgeView.getDrawable().mutate()
                            .setColorFilter(backgroundColor, PorterDuff.Mode.MULTIPLY);
                    badgeShown = false;
                }
                return;
            }

            // Display has been changed to SELECTED state.
            GradientDrawable badgeBackground = (GradientDrawable) badgeView.getBackground();
            badgeBackground.setColor(backgroundColor);
            // Removes the multiply tint that the highlighted style added.
            badgeView.getDrawable().mutate().clearColorFilter();

            // Reapplying a stored stroke also replaces the dashed badge stroke with a solid one.
            if (strokeColor != 0)
            {
                setStrokeColor(strokeColor);
            }
            else
            {
                // Make sure the dash pattern is gone.
                badgeBackground.setStroke(0, 0);
            }
            badgeShown = true;
        }
        else
        {
            // No badge displayed in NORMAL state.
            badgeView.setVisibility(View.GONE);
            if (displayState == 1)
            {
                avatarView.setVisibility(View.VISIBLE);
            }
            else
            {
                monogramView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns to the image state with no badge. setState(1) runs after displayState is reset, so
     * it shows the image view.
     */
    public final void reset()
    {
        displayState = 1;
        GradientDrawable badgeBackground = (GradientDrawable) badgeView.getBackground();
        // Make sure the dash pattern is gone.
        badgeBackground.setStroke(0, 0);

        avatarView.setVisibility(View.VISIBLE);
        avatarView.l = null;

        monogramView.setVisibility(View.GONE);
        setState(1);
        monogramText = "";
        ImageView badge = (ImageView) rootView.findViewById(AvatarViewIds.badgeViewId);
        badge.setVisibility(View.GONE);
    }

    /**
     * True only in state 2, so a highlighted avatar counts as not selected. ClickHandler toggles
     * based on this.
     */
    public final boolean isSelected()
    {
        return displayMode == 2;
    }

    /**
     * The third argument is a resolved color, not a resource. Zero removes the badge view's
     * background, and any other value fills it, which needs that background to be a
     * GradientDrawable.
     */
    public final void showBadge(int badgeResource, boolean rtl, int colorResource)
    {
        ImageView badgeView = (ImageView) rootView.findViewById(AvatarViewIds.badgeViewId);
        if (iconOffset == 0)
        {
            // Offset the badge horizontally, mirrored for right-to-left layouts.
            Resources resources = context.getResources();
            int translate = resources.getDimensionPixelSize(DimenResIds.badgeOffset);
            // For example, an offset of 8 px becomes -8 in right-to-left layouts.
            badgeView.setTranslationX(rtl ? -translate : translate);
        }
        else
        {
            // Use the configured offset along both axes.
            badgeView.setTranslationX(iconOffset);
            badgeView.setTranslationY(iconOffset);
        }

        badgeView.setImageResource(badgeResource);

        int color = colorResource;
        if (color == 0)
        {
            badgeView.setBackgroundResource(0);
        }
        else
        {
            ((GradientDrawable) badgeView.getBackground()).setColor(color);
        }

        badgeView.setVisibility(View.VISIBLE);
    }
}
