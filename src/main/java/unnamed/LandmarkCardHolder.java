/*
 * Inflates a landmark card and keeps references to its child views, along with formatters for
 * open-hours status, duration and status text. Those formatters are built from the parent's
 * context, resources and colors. The card is not attached to the parent. Two static lookups map a
 * QuotaKind ordinal and an integer category code to drawable resource ids.
 */
package unnamed;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

public final class LandmarkCardHolder {
  /**
   * A single Calendar created when the class loads and shared by every instance and caller.
   */
  public static Calendar calendar = Calendar.getInstance();
  public final ViewGroup parent;
  public final View root;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View timeContainer;
  public final TextView timeText;
  public final ImageView iconImage;
  public final View iconContainer;
  public final ImageView actionIcon;
  public final TextView durationText;
  public final View detailsRow;
  public final View footer;
  public final OpenHoursFormatter statusFormatter;
  public final DurationFormatter durationFormatter;
  public final StatusTextFormatter statusTextFormatter;

  public LandmarkCardHolder(Application application, ViewGroup parent) {
    this.parent = parent;
    // Inflated with attachToRoot false, so the caller must add root to a parent itself.
    this.root = LayoutInflater.from(this.parent.getContext()).inflate(Layouts.C, this.parent, false);
    this.titleText = (TextView) this.root.findViewById(ViewIds.cW);
    this.subtitleText = (TextView) this.root.findViewById(ViewIds.dj);
    this.timeContainer = this.root.findViewById(ViewIds.gE);
    this.timeText = (TextView) this.root.findViewById(ViewIds.gD);
    this.iconImage = (ImageView) this.root.findViewById(ViewIds.gF);
    this.iconContainer = this.root.findViewById(ViewIds.fY);
    this.actionIcon = (ImageView) this.root.findViewById(ViewIds.bQ);
    this.durationText = (TextView) this.root.findViewById(ViewIds.hi);
    this.detailsRow = this.root.findViewById(ViewIds.cD);
    this.footer = this.root.findViewById(ViewIds.gf);
    // Four color resources are read from the parent's resources and passed by position, together
    // with the application.
    this.statusFormatter = new OpenHoursFormatter(application, this.parent.getResources().getColor(Colors.d), this.parent.getResources().getColor(Colors.f), this.parent.getResources().getColor(Colors.g), this.parent.getResources().getColor(Colors.h));
    this.durationFormatter = new DurationFormatter(this.parent.getContext());
    this.statusTextFormatter = new StatusTextFormatter(this.parent.getContext());
  }

  /**
   * Switches on ordinal, so reordering QuotaKind constants changes the drawable; ordinal 0 and any
   * ordinal above 3 get Drawables.aD.
   */
  public static int getTypeLabelRes(QuotaKind type) {
    switch (type.ordinal()) {
      case 1:
        return Drawables.aB;
      case 2:
        return Drawables.aF;
      case 3:
        return Drawables.aE;
      default:
        return Drawables.aD;
    }
  }

  /**
   * Codes 0 to 14 each map to their own drawable. Any other code, including negative ones, returns
   * Drawables.aV. For example, 9 gives Drawables.N.
   */
  public static int getCategoryLabelRes(int category) {
    switch (category) {
      case 0:
        return Drawables.M;
      case 1:
        return Drawables.T;
      case 2:
        return Drawables.U;
      case 3:
        return Drawables.V;
      case 4:
        return Drawables.W;
      case 5:
        return Drawables.X;
      case 6:
        return Drawables.Y;
      case 7:
        return Drawables.Z;
      case 8:
        return Drawables.aa;
      case 9:
        return Drawables.N;
      case 10:
        return Drawables.O;
      case 11:
        return Drawables.P;
      case 12:
        return Drawables.Q;
      case 13:
        return Drawables.R;
      case 14:
        return Drawables.S;
    }

    return Drawables.aV;
  }
}
