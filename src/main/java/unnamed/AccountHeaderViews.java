/*
 * Mutable set of view references for one account header, read directly by code such as the expand
 * listener. That listener checks the overlay, copy image, slide view, dim overlay, fade image and
 * indicator for null before using them. Nothing here fills or validates any field, so each may
 * stay null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.material.accountswitcher.ExpanderView;

public final class AccountHeaderViews {
    public ExpandedTouchDelegate accountMenu;
    public View accountContainer;
    public View headerContainer;
    public View dimOverlay;
    public ExpanderView expander;
    public View spacerView;
    public View fadeView;
    public TextView primaryLabel;
    public TextView secondaryLabel;
    public TextView emailLabel;
    public View avatarView;
    public View selectedRow;
    public ImageView fadeImage;
    public ImageView sourceImage;
    public ImageView targetView;
    public ImageView badgeImage;
    public View slideView;
    public TextView titleLabel;
    public TextView subtitleLabel;
    public View arrowView;
    public ImageView indicator;
    public View overlayView;
    public View footerView;
    public ImageView chevronImage;
    public ImageView copyImage;
    public ImageView trailingIcon;
    public View divider;
}
