/*
 * Collects avatar settings in public fields and turns them into a view. attach must run first,
 * because apply reads the activity, the container and the background color it stores. apply builds
 * an AvatarHolder on its first call and reuses it later. It picks the image source, then layers
 * badge, stroke, accent, size, click handler, alpha, visibility, state and focus onto the holder
 * before adding the holder's root view to the container. reset clears the content fields and the
 * holder so the same config can be refilled and applied again, while setSelected and
 * setHighlighted push state straight to an existing holder.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.content.ContextCompat;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public final class AvatarConfig
{
    public Activity activity;
    public ViewGroup container;

    public AvatarHolder avatarHolder;

    public String imageUrl;
    public String monogramText;
    public String fallbackName;

    public int imageResId;

    public boolean clickable = true;
    public boolean focusable = false;
    public int visibility = View.VISIBLE;
    public int badgeIconRes;
    /**
     * reset sets this to zero, after which apply passes a badge color of zero and showBadge
     * removes the badge background.
     */
    public int badgeColorRes = AvatarColorRes.badgeColorRes;
    public int avatarSize;

    public float alpha = 1f;
    public int strokeColor;
    public int avatarBackgroundColor;

    /**
     * Copied into the holder's accentColor when non-zero, where it is used as a color value to
     * fill the badge in the highlighted state.
     */
    public int avatarLevel;
    public int iconOffset;

    public boolean selected = false;
    public boolean highlighted = false;
    public boolean useImageResource = false;
    public boolean roundImage = true;

    public AvatarSelectionCallback selectionListener;

    public final void attach(Activity activity, ViewGroup container)
    {
        this.activity = activity;
        this.container = container;
        // The color resource is resolved once here. apply copies it into a reused holder.
        avatarBackgroundColor = ContextCompat.getColor(activity, AvatarColorRes.backgroundColorRes);
    }

    public final void apply()
    {
        // Whether a holder already exists decides two later steps: refreshing its background color
        // here, and removing the root view before adding it again at the end.
        boolean firstTime = (avatarHolder == null);
        if (firstTime)
        {
            avatarHolder = new AvatarHolder(activity);
        }
        else
        {
            // A reused holder keeps its old colors, so the current background color is pushed into
            // it and into its badge frame.
            avatarHolder.backgroundColor = avatarBackgroundColor;
            if (avatarHolder.badgeView != null)
            {
                ((GradientDrawable) avatarHolder.badgeView.getBackground()).setColor(avatarBackgroundColor);
            }
        }

        // Sources are checked in order: image resource, then a non-empty URL, then the monogram.
        // For example, useImageResource set to true ignores any URL that is also set.
        if (useImageResource)
        {
            avatarHolder.setBorderColor(imageResId, roundImage);
        }
        else if (!TextUtils.isEmpty(imageUrl))
        {
            avatarHolder.loadImage(imageUrl);
        }
        else
        {
            // setMonogram throws IllegalArgumentException for more than three characters.
            // fallbackName is the id that picks the palette color.
            avatarHolder.setMonogram(monogramText, fallbackName, null, null);
        }

        // Must be set before showBadge, which reads iconOffset to choose between the default
        // offset and this offset on both axes.
        avatarHolder.iconOffset = iconOffset;

        if (badgeIconRes != 0)
        {
            // Direction is read from the container, so the default badge offset becomes negative
            // in right-to-left layouts.
            boolean rtl = (ViewCompat.getLayoutDirection(container) == ViewCompat.LAYOUT_DIRECTION_RTL);
            // Zero means no color, and showBadge then clears the badge background instead of
            // filling it.
            int badgeColor = 0;
            if (badgeColorRes != 0)
            {
                badgeColor = ContextCompat.getColor(activity, badgeColorRes);
            }
            avatarHolder.showBadge(badgeIconRes, rtl, badgeColor);
        }

        if (strokeColor != 0)
        {
            avatarHolder.setStrokeColor(strokeColor);
        }

        if (avatarLevel != 0)
        {
            avatarHolder.accentColor = avatarLevel;
        }

        // Zero keeps the holder's default diameter. Otherwise the diameter used for Glide sizing
        // and monogram text is replaced, and the three child views are resized in place.
        if (avatarSize != 0)
        {
            avatarHolder.diameter = avatarSize;
            avatarHolder.avatarView.getLayoutParams().height = avatarSize;
            avatarHolder.avatarView.getLayoutParams().width = avatarSize;
            avatarHolder.monogramView.getLayoutParams().height = avatarSize;
            avatarHolder.monogramView.getLayoutParams().width = avatarSize;
            avatarHolder.badgeView.getLayoutParams().height = avatarSize;
            avatarHolder.badgeView.getLayoutParams().width = avatarSize;
            avatarHolder.badgeView.invalidate();

            // 1 means the avatar image is shown, otherwise the monogram.
            if (avatarHolder.displayState == 1)
            {
                avatarHolder.avatarView.invalidate();
            }
            else
            {
                // Recomputes the monogram text size from the new diameter.
                avatarHolder.updateMonogram();
            }
        }

        View avatarView = avatarHolder.rootView;
        // ClickHandler checks both conditions again on each click, so one listener serves toggling
        // and reporting.
        if (clickable || selectionListener != null)
        {
            avatarView.setOnClickListener(new ClickHandler(this));
        }

        avatarView.setAlpha(alpha);
        avatarView.setVisibility(visibility);

        // States: 1 normal, 2 selected, 3 highlighted.
        if (selected)
        {
            // Selected takes precedence when both selected and highlighted are set.
            avatarHolder.setState(2);
        }
        else if (highlighted)
        {
            avatarHolder.setState(3);
        }
        else
        {
            avatarHolder.setState(1);
        }
        avatarHolder.setFocusable(focusable);

        // On later calls the view already has a parent, and ViewGroup.addView throws
        // IllegalStateException for such a view, so it is removed first.
        if (!firstTime)
        {
            container.removeView(avatarView);
        }
        container.addView(avatarView);
    }

    /**
     * Leaves highlighted, size, alpha, visibility and colors untouched. Because badgeColorRes
     * drops to zero, later badges have no background color unless it is set again.
     */
    public final void reset()
    {
        imageUrl = null;
        monogramText = null;
        fallbackName = null;
        badgeIconRes = 0;
        badgeColorRes = 0;
        strokeColor = 0;
        selected = false;
        useImageResource = false;
        if (avatarHolder != null)
        {
            avatarHolder.setBadgeVisibility(View.GONE);
            avatarHolder.reset();
        }
    }

    public final void setMonogram(String monogramText, String fallbackName)
    {
        this.monogramText = monogramText;
        this.fallbackName = fallbackName;
    }

    /**
     * Updates the holder at once without a full apply. highlighted is not consulted here, so the
     * result is state 2 or 1.
     */
    public final void setSelected(boolean selected)
    {
        this.selected = selected;
        if (avatarHolder != null)
        {
            avatarHolder.setState(selected ? 2 : 1);
        }
    }

    /**
     * Turning highlight off falls back to the selected flag. For example, highlighted false with
     * selected true gives state 2.
     */
    public final void setHighlighted(boolean highlighted)
    {
        this.highlighted = highlighted;
        if (avatarHolder != null)
        {
            avatarHolder.setState(highlighted ? 3 : (selected ? 2 : 1));
        }
    }

    public final void disableFocus(boolean disableFocus)
    {
        this.focusable = false;
        if (avatarHolder != null)
        {
            avatarHolder.setFocusable(false);
        }
    }
}
