package com.google.android.libraries.material.accountswitcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AccountHeaderExpandListener;
import unnamed.AccountHeaderViews;
import unnamed.AccountPlaceholderSupplier;
import unnamed.AccountSwitchClickListener;
import unnamed.AccountSwitcherModel;
import unnamed.HeaderCallback;
import unnamed.HeaderClickListener;
import unnamed.SessionInfo;

/**
 * The top of the account switcher: the selected account's avatar, name and address, the avatars
 * of the two accounts selected before it (a click switches to that account) and the arrow that
 * opens the account list. Its fields and methods carry the names its listeners use.
 */
public class SelectedAccountHeader extends LinearLayout {
    /** The accounts shown. */
    public AccountSwitcherModel d;
    /** The header's views, made by a(). */
    public AccountHeaderViews i;
    /** Size of the selected avatar. */
    public float u;
    /** Width of the avatar slot a switch moves to, measured on the first switch. */
    public float v;
    /** The switch animation while it runs. */
    public AnimatorSet G;
    /** Told when a switch animation ends; may be null. */
    public HeaderCallback g;
    /** The navigation view that shows this header. */
    public AccountSwitcherNavigationView h;
    /** The cover area holding the header's views. */
    public AspectRatioFrameLayout l;
    /** A fixed cover height; while 0 the first insets pass fixes the cover's ratio and sets E. */
    public int D;
    public boolean E;
    /** Whether the account list is open. */
    public boolean expanded;
    public final Map<View, Integer> baseTopMargins = new WeakHashMap<>();

    public SelectedAccountHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        u = dp(64);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private FrameLayout.LayoutParams at(int width, int height, int gravity, int top, int side) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
        params.topMargin = top;
        params.leftMargin = side;
        params.rightMargin = side;
        return params;
    }

    /** Makes the header's views, once. */
    public void a() {
        if (i != null) {
            return;
        }
        Context context = getContext();
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int small = dp(40);
        i = new AccountHeaderViews();
        l = new AspectRatioFrameLayout(context);
        i.headerContainer = l;
        i.spacerView = new View(context);
        l.addView(i.spacerView, at(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.TOP, 0, 0));
        i.avatarView = new ImageView(context);
        l.addView(i.avatarView, at((int) u, (int) u, Gravity.TOP | Gravity.START, dp(16), dp(16)));
        i.targetView = new ImageView(context);
        i.targetView.setOnClickListener(new AccountHeaderExpandListener(this));
        l.addView(i.targetView, at(small, small, Gravity.TOP | Gravity.END, dp(16), dp(16)));
        i.sourceImage = new ImageView(context);
        i.sourceImage.setOnClickListener(new AccountSwitchClickListener(this));
        l.addView(i.sourceImage, at(small, small, Gravity.TOP | Gravity.END, dp(16), dp(72)));
        i.primaryLabel = new TextView(context);
        i.fadeView = i.primaryLabel;
        l.addView(i.primaryLabel, at(wrap, wrap, Gravity.TOP | Gravity.START, dp(96), dp(16)));
        i.emailLabel = new TextView(context);
        l.addView(i.emailLabel, at(wrap, wrap, Gravity.TOP | Gravity.START, dp(120), dp(16)));
        i.subtitleLabel = new TextView(context);
        l.addView(i.subtitleLabel, at(wrap, wrap, Gravity.TOP | Gravity.START, dp(96), dp(16)));
        i.badgeImage = new ImageView(context);
        l.addView(i.badgeImage, at(small, small, Gravity.TOP | Gravity.START, dp(16), dp(16)));
        i.expander = new ExpanderView(context);
        l.addView(i.expander, at(wrap, wrap, Gravity.TOP | Gravity.END, dp(120), dp(16)));
        HeaderClickListener toggle = new HeaderClickListener(this);
        i.primaryLabel.setOnClickListener(toggle);
        i.emailLabel.setOnClickListener(toggle);
        i.expander.setOnClickListener(toggle);
        l.setMinimumHeight(dp(152));
        addView(l, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap));
        b();
    }

    /** Moves the view down by the top window inset, on top of its own top margin. */
    public void a(View view, int top) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        Integer base = baseTopMargins.get(view);
        if (base == null) {
            base = params.topMargin;
            baseTopMargins.put(view, base);
        }
        params.topMargin = base + top;
        view.setLayoutParams(params);
    }

    /** Shows the account's avatar in the view. */
    public void a(View view, Object account) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(account == null ? null : new AccountPlaceholderSupplier(getContext()).getPlaceholder());
        }
        view.setContentDescription(account == null ? null : ((SessionInfo) account).title);
    }

    /** Fades the account's name and avatar in over the header, after the delay, as part of the switch. */
    public void a(Object account, AnimatorSet.Builder builder, int delay, int unused) {
        i.subtitleLabel.setText(account == null ? null : ((SessionInfo) account).subtitle);
        a(i.badgeImage, account);
        for (View view : new View[] {i.subtitleLabel, i.badgeImage}) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f);
            fadeIn.setStartDelay(delay);
            fadeIn.setDuration(300L);
            builder.with(fadeIn);
        }
    }

    /** Closes the account list, turning the arrow over the given time. */
    public void a(int duration) {
        if (!expanded) {
            return;
        }
        expanded = false;
        i.expander.animate().rotationBy(180.0f).setDuration(duration).withEndAction(() -> {
            i.expander.setRotation(0.0f);
            i.expander.setExpanded(false);
        });
        if (h != null) {
            h.a(0);
        }
    }

    /** Shows the model's selected and recent accounts, undoing what a switch animation moved. */
    public void b() {
        if (i == null) {
            return;
        }
        for (View view : new View[] {i.avatarView, i.targetView, i.sourceImage, i.primaryLabel, i.emailLabel, i.spacerView}) {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setAlpha(1.0f);
        }
        i.subtitleLabel.setVisibility(View.GONE);
        i.badgeImage.setVisibility(View.GONE);
        SessionInfo selected = d == null ? null : (SessionInfo) d.getSelectedAccount();
        // title is the account's address, subtitle its owner's name.
        i.primaryLabel.setText(selected == null ? null : selected.subtitle);
        i.emailLabel.setText(selected == null ? null : selected.title);
        a(i.avatarView, selected);
        Object first = d == null ? null : d.getFirstRecent();
        Object second = d == null ? null : d.getSecondRecent();
        a(i.targetView, first);
        i.targetView.setVisibility(first == null ? View.GONE : View.VISIBLE);
        a(i.sourceImage, second);
        i.sourceImage.setVisibility(second == null ? View.GONE : View.VISIBLE);
        i.expander.setExpanded(expanded);
    }

    /** Opens or closes the account list. */
    public void d() {
        expanded = !expanded;
        i.expander.setExpanded(expanded);
        if (h != null) {
            h.a(expanded ? 1 : 0);
        }
    }
}
