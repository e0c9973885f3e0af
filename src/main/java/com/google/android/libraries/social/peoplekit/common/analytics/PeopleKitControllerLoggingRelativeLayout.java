/*
 * Logs one touch event the first time a finger goes down anywhere inside this layout. The check
 * runs in onInterceptTouchEvent, so it also sees touches aimed at child views. The event always
 * goes on to RelativeLayout unchanged. Callers set logger and visualElement from outside.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.ActionRequest;
import unnamed.EventType;
import unnamed.SendKitVisualElement;
import unnamed.SessionApi;

/**
 * A loggable PeopleKitController.
 */
public class PeopleKitControllerLoggingRelativeLayout extends RelativeLayout {

  public SessionApi logger;
  public ActionRequest visualElement;
  /**
   * Starts true so the first ACTION_DOWN is logged. This class only ever clears it, so later
   * touches are not logged.
   */
  public boolean loggingPending = true;

  public PeopleKitControllerLoggingRelativeLayout(Context context) {
    super(context);
  }

  public PeopleKitControllerLoggingRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PeopleKitControllerLoggingRelativeLayout(
      Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // With no logger set, touches are skipped and loggingPending stays true, so the first touch
    // after a logger is attached is still logged.
    if (logger != null
        && ev.getAction() == MotionEvent.ACTION_DOWN
        && loggingPending
        ) {
      // Logs the first touch only once.
      logger.sendAction(4, new ActionRequest()
          .addItem(new SendKitVisualElement(EventType.TOUCH))
          .merge(visualElement));
      loggingPending = false;
    }
    // The superclass result is returned as is, so logging never takes the gesture away from child
    // views.
    return super.onInterceptTouchEvent(ev);
  }

}
