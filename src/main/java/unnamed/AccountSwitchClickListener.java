/*
 * Handles a click on the account header by animating the header into its switched state and making
 * the model's third recent account the selected one. It reads views from header.i and sizes from
 * header.u and header.v. It collects every animator into one AnimatorSet, and all of them start
 * together from the first animator. The set is stored in header.G and then started.
 * HeaderCollapseEndListener later clears header.G and calls header.b().
 */
package unnamed;

import android.support.v4.view.MarginLayoutParamsCompat;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** Listens for user clicks to switch accounts. */
public final class AccountSwitchClickListener implements View.OnClickListener {
  public final SelectedAccountHeader header;

  public AccountSwitchClickListener(SelectedAccountHeader header) {
    this.header = header;
  }

  @Override
  public void onClick(View view) {
    // Without a model, or with fewer than two recent accounts, there is nothing to switch to, so
    // the click is ignored.
    if (header.d == null || !header.d.hasFirstRecent()) {
      return;
    }
    AnimatorSet set = new AnimatorSet();
    View avatarView = header.i.avatarView;
    View avatarContainer = header.i.targetView;
    // Draws the moving avatar above its siblings while it slides across the header.
    avatarView.bringToFront();
    // Reads index 2 of the model's recent list; this is the account passed to setSelectedAccount
    // once the animators are built.
    Object secondaryObject = header.d.getSecondRecent();
    // Measure the width if it is not known yet.
    if (header.v == 0) {
      // Caches the source width in header.v so later clicks skip this measurement.
      header.v = (float) header.i.sourceImage.getWidth();
    }
    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) avatarContainer.getLayoutParams();
    ObjectAnimator animator =
        ObjectAnimator.ofFloat(header.i.spacerView, View.ALPHA, 1.0f, 0.0f);
    int margin = MarginLayoutParamsCompat.getMarginEnd(params);
    // For example, u = 40 and v = 80 give a scale of 0.5.
    float scale = header.u / header.v;
    // With u = 40, v = 80 and a bottom margin of 8, dy = (40 - 72) * 0.5 = -16.
    float dy = (header.u - (header.v - params.bottomMargin)) * 0.5f;
    // Subtracting half of (v - u) makes up for the size lost to scaling; with spacer left 16,
    // avatar left 200, end margin 16, v = 80 and u = 40, dx = 16 - 216 - 20 = -220.
    float dx =
        header.i.spacerView.getLeft()
            - (avatarView.getLeft() + margin)
            - (header.v - header.u) * 0.5f;
    // Every animator joined with with() starts at the same moment as the spacer fade.
    AnimatorSet.Builder builder = set.play(animator);
    ObjectAnimator translationX = ObjectAnimator.ofFloat(avatarView, View.TRANSLATION_X, dx);
    translationX.setDuration(450);
    ObjectAnimator translationY =
        ObjectAnimator.ofFloat(avatarView, View.TRANSLATION_Y, dy);
    translationY.setDuration(450);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(avatarView, View.SCALE_X, scale);
    scaleX.setDuration(300);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(avatarView, View.SCALE_Y, scale);
    scaleY.setDuration(300);
    builder.with(translationX).with(translationY).with(scaleX).with(scaleY);
    View view1 = header.i.overlayView;
    ImageView activeImage = header.i.copyImage;
    // The copy view takes the current drawable of the fade image before the animation begins.
    if (activeImage != null) {
      activeImage.setImageDrawable(header.i.fadeImage.getDrawable());
    }
    if (view1 != null) {
      // The overlay is made visible first so that its fade to full alpha and scale 1 can be seen.
      view1.setVisibility(View.VISIBLE);
      animator = ObjectAnimator.ofFloat(view1, View.ALPHA, 1.0f);
      animator.setDuration(450);
      scaleX = ObjectAnimator.ofFloat(view1, View.SCALE_X, 1.0f);
      scaleX.setDuration(450);
      scaleY = ObjectAnimator.ofFloat(view1, View.SCALE_Y, 1.0f);
      scaleY.setDuration(450);
      builder.with(animator).with(scaleX).with(scaleY);
    }
    if (header.i.badgeImage != null && header.i.headerContainer != null) {
      // Resets the badge to transparent and untranslated before header.a adds its animators to the
      // same builder.
      header.i.badgeImage.setAlpha(0.0f);
      header.i.badgeImage.setTranslationX(0.0f);
      header.a(secondaryObject, builder, 150, 0);
    }
    if (header.i.selectedRow != null) {
      ObjectAnimator fade = ObjectAnimator.ofFloat(header.i.selectedRow, View.ALPHA, 0.0f);
      fade.setDuration(300);
      builder.with(fade);
    }
    if (header.i.arrowView != null) {
      header.a(header.i.arrowView, secondaryObject);
      header.i.arrowView.setVisibility(View.VISIBLE);
      ObjectAnimator alpha =
          ObjectAnimator.ofFloat(header.i.arrowView, View.ALPHA, 1.0f);
      alpha.setDuration(300);
      builder.with(alpha);
    }

    set.addListener(new HeaderCollapseEndListener(header));
    // Setting the interpolator on the set applies it to every child animator.
    set.setInterpolator(AnimationInterpolators.STANDARD);
    header.G = set;
    // The model is updated before the animation starts, so its observers are notified while the
    // animation is still to run.
    header.d.setSelectedAccount(secondaryObject);
    header.a(300);
    header.G.start();
  }
}
