package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;
import android.view.View;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;

import javax.inject.Inject;

/**
 * Takes a data object and presents it into the presenter's view.
 *
 * @param <T> view's target model.
 */
public abstract class AbstractItemPresenter<T> {
  // Injected here so that extending presenters have ImageUtils available.
  @Inject ImageUtils imageUtils;

  protected AbstractItemPresenter(Context context) {
    // Injection happens only for a DaggerActivity context, and it runs before the subclass
    // constructor body. With any other context, imageUtils and subclass @Inject fields stay null.
    if (context instanceof DaggerActivity) {
      ((DaggerActivity)context).inject(this);
    } else {
      L.w("Using not DaggerActivity as a Context here is suspicious");
    }
  }

  /**
   * Present {@code item}.
   * @param item to be showed at the presenter's view
   */
  public abstract void present(T item);

  /**
   * This method should return the view of this presenter.
   */
  public abstract View getView();

}
