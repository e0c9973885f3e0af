/*
 * Builds a PopupBubbleView around a content view and records where on screen its anchor sits,
 * ready for the bubble's own layout to position it. The public constructor wraps Spanned text in a
 * link-clickable TextView and requests vertical position 1 (above). The private constructor
 * measures the bubble and the anchor, and switches to position 2 (below) when the bubble is at
 * least as tall as the anchor's distance from the screen top. It then stores the anchor rectangle,
 * the vertical position and horizontal alignment 2 on the bubble.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.common.base.Preconditions;

public final class BubblePopupBuilder {
    public final PopupBubbleView popup;

    private BubblePopupBuilder(View view, View anchorView, int position, int alignment) {
        // Both views are required; a null throws NullPointerException before any popup is created.
        Preconditions.checkNotNull(view);
        Preconditions.checkNotNull(anchorView);
        this.popup = new PopupBubbleView(anchorView.getContext());
        this.popup.contentView = view;
        // The window takes the bubble as its content, and the bubble keeps the window so its
        // layout can update it and its click listener can dismiss it.
        popup.popupWindow = new PopupWindow(this.popup);
        this.popup.addView(view);
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int popupHeight = BubblePopupBuilder.getViewHeight(this.popup);
        int dist = anchorLocation[1];
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int anchorHeight = BubblePopupBuilder.getViewHeight(anchorView);
        // Keep the requested position while the popup fits above the anchor, otherwise show it below.
        int yPos = position;
        // e.g. a 300px bubble over an anchor whose top is at y=200 gives 300 >= 200, so position 2
        // (below) is used.
        if (popupHeight >= dist) {
            yPos = 2;
        }
        this.popup.anchorView = anchorView;
        int[] location = this.popup.anchorLocation;
        View anchor = this.popup.anchorView;
        // A size-0 UNSPECIFIED spec lets the anchor report its natural size, used below when it
        // has not been laid out and getWidth or getHeight is 0.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
        anchor.measure(unspecified, unspecified);
        anchor.getLocationOnScreen(location);
        int rectWidth = anchor.getWidth() == 0 ? anchor.getMeasuredWidth() : anchor.getWidth();
        int rectHeight = anchor.getHeight() == 0 ? anchor.getMeasuredHeight() : anchor.getHeight();
        // Screen-coordinate bounds, e.g. an anchor at (40, 500) measuring 100x48 gives (40, 500,
        // 140, 548); the bubble's onLayout reads this for placement.
        this.popup.anchorRect = new Rect(location[0], location[1], location[0] + rectWidth, location[1] + rectHeight);
        this.popup.verticalPosition = yPos;
        this.popup.horizontalAlignment = 2;
    }

    public BubblePopupBuilder(Spanned content, View view) {
        this(createTextView(content, view), view, 1, 2);
    }

    private static TextView createTextView(Spanned content, View view) {
        Context context = view.getContext();
        TextView textView = new TextView(context);
        // The link movement method makes links in the Spanned clickable, and wrap-content (-2)
        // params let the bubble measure the text at its natural size.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        textView.setText(content);
        textView.setLinkTextColor(context.getResources().getColor(BubbleColorIds.LINK_TEXT_COLOR));
        return textView;
    }

    /**
     * Falls back to an unspecified measure when the view has no laid-out height yet, so views that
     * have not been laid out still yield a height.
     */
    private static int getViewHeight(View view) {
        int height = view.getHeight();
        if (height == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
            view.measure(spec, spec);
            height = view.getMeasuredHeight();
        }
        return height;
    }

}
