/*
 * Shows any content view as a bottom sheet inside a dialog. Every setContentView overload goes
 * through wrapContent, which inflates a fresh container, finds the CoordinatorLayout and its
 * bottom-sheet child, adds the content to that child, and stores the child's BottomSheetBehavior
 * in the behavior field. setCancelable keeps the behavior's hideable flag in step with the
 * cancelable field. onStart brings a hidden sheet back to collapsed. Because behavior is only set
 * by wrapContent, both of those methods skip the behavior until content has been set.
 */
package unnamed;

import android.support.v7.app.AppCompatDialog;
import android.support.v4.view.ViewCompat;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class BottomSheetDialog extends AppCompatDialog {
  /**
   * Null until a setContentView overload has run wrapContent, so every use checks for null first.
   */
  public BottomSheetBehavior behavior;
  public boolean cancelable = true;
  public boolean canceledOnTouchOutside = true;
  /**
   * Becomes true on the first call to setCanceledOnTouchOutside. It is never reset in this class.
   */
  public boolean canceledOnTouchOutsideSet;

  /**
   * Built during field initialisation with this dialog. wrapContent registers it on every behavior
   * it finds.
   */
  public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new CancelCallback(this);

  public BottomSheetDialog(@NonNull Context context) {
    this(context, 0);
  }

  // The theme argument is not used; the theme is resolved from the context.
  private BottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
    // The theme comes from the context's ViewAttrIds.slideAttr attribute. If the current theme
    // does not define that attribute, StringResIds.titleResId is used instead.
    super(context, resolveDialogTheme(context));
    // Window features must be requested before any content is set, which is why this runs in the
    // constructor.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @StyleRes
  private static int resolveDialogTheme(@NonNull Context context) {
    TypedValue outValue = new TypedValue();
    // Passing true makes resolveAttribute follow references, so resourceId holds the final
    // resource.
    if (context.getTheme().resolveAttribute(
            ViewAttrIds.slideAttr, outValue, true)) {
      return outValue.resourceId;
    } else {
      return StringResIds.titleResId;
    }
  }

  @Override public final void setContentView(@LayoutRes int layoutResId) {
    super.setContentView(wrapContent(layoutResId, null, null));
  }

  @Override protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      // On Lollipop and later, translucent status is cleared so the window can draw the system bar
      // backgrounds itself.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      }
      // The window fills the screen, so the coordinator can place the sheet at the bottom and the
      // area outside it still receives touches.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override public final void setContentView(View view) {
    // Passing 0 as resId tells wrapContent to use the given view as it is, without inflating a
    // layout.
    super.setContentView(wrapContent(0, view, null));
  }

  @Override public final void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(wrapContent(0, view, params));
  }

  @Override public final void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    // super always runs, but the behavior is only updated when the value actually changes.
    if (this.cancelable != cancelable) {
      this.cancelable = cancelable;
      if (behavior != null) {
        behavior.setHideable(cancelable);
      }
    }
  }

  @Override protected final void onStart() {
    super.onStart();
    // A sheet that was hidden while the dialog was stopped is shown again in the collapsed state.
    if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
      behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  @Override public final void setCanceledOnTouchOutside(boolean cancel) {
    super.setCanceledOnTouchOutside(cancel);
    // Turning outside-touch cancelling on also forces cancelable to true. Turning it off leaves
    // cancelable unchanged.
    if (cancel && !cancelable) {
      cancelable = true;
    }
    canceledOnTouchOutside = cancel;
    canceledOnTouchOutsideSet = true;
  }

  private View wrapContent(int resId, View view, ViewGroup.LayoutParams params) {
    // A new container is inflated on every call, so each setContentView replaces the whole
    // hierarchy and rebinds behavior.
    FrameLayout container = (FrameLayout) View.inflate(getContext(), BottomSheetLayouts.RES_ID, null);
    CoordinatorLayout coordinator = (CoordinatorLayout) container.findViewById(BottomSheetIds.coordinator);
    // The coordinator is passed as the parent only to supply layout params; the inflated view is
    // not attached to it.
    if (resId != 0 && view == null) {
      view = getLayoutInflater().inflate(resId, coordinator, false);
    }
    FrameLayout bottomSheet = (FrameLayout) coordinator.findViewById(BottomSheetIds.bottomSheet);
    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
    // wrapContent throws IllegalArgumentException if the sheet is not a CoordinatorLayout child,
    // or if its behavior is not a BottomSheetBehavior.
    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
      CoordinatorLayout.Behavior behavior =
              ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
      if (behavior instanceof BottomSheetBehavior) {
        ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);

        ((BottomSheetBehavior) behavior).setHideable(cancelable);
        this.behavior = (BottomSheetBehavior) behavior;
        // When params is null, addView uses the view's own layout params or the container's
        // defaults.
        if (params == null) {
          bottomSheet.addView(view);
        } else {
          bottomSheet.addView(view, params);
        }
        coordinator.findViewById(BottomSheetIds.touchOutside).setOnClickListener(new DialogTouchOutsideListener(this));
        ViewCompat.setAccessibilityDelegate(bottomSheet, new DialogAccessibilityDelegate(this));
        bottomSheet.setOnTouchListener(new TouchConsumer());
        return container;
      }
      throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    } else {
      throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }
  }
}
