/*
 * Turns the share targets stored in the serialized Envelope argument into a view of tappable app
 * icons. onCreate parses the config from the "config" byte array. onCreateView unmarshals each
 * item into a ShareIntentBundle, points its intent at every listed component, and resolves it
 * through the PackageManager. A target is kept only if an icon bitmap results. The targets go into
 * a ShareTargetsView or ShareTargetGrid inside a RelativeLayout with a divider and an optional
 * label, and the root is cached for later calls.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

/** Displays a collection of sharing targets. */
public final class ShareTargetsFragment extends Fragment {
  /**
   * Stays null when the arguments are missing or fail to parse, and onCreateView then returns
   * null.
   */
  public Envelope config;
  public View rootView;
  /**
   * Notified when a share target is picked, and set to null in onDestroy.
   */
  public DismissListener listener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      byte[] configBytes = getArguments().getByteArray("config");
      try {
        // A parse failure is swallowed, which leaves config null.
        config = Envelope.parseFrom(configBytes, ExtensionRegistryLite.getEmptyRegistry());
      } catch (
          InvalidProtoException e) {
        // Leave the config unset.
      }
    }
    PeopleKitFlags.initialize(getContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view is built at most once per fragment instance. When config.isCompressed() is true,
    // nothing is built and null is returned unless a view was built earlier.
    if (rootView == null && config != null && !config.isCompressed()) {
      PackageManager pm = getContext().getPackageManager();
      List<ResolvedShareTarget> resolvedTargets = new ArrayList<>();
      Function toBytes = ItemBytes.TO_BYTES;
      List items = config.getItems();
      Preconditions.checkNotNull(items, "fromIterable");
      for (byte[] bundleBytes : (Iterable<byte[]>) Iterables.transform(items, toBytes)) {
        // Each item is a marshalled ShareIntentBundle parcel.
        Parcelable.Creator creator = ShareIntentBundle.CREATOR;
        // The parcel is read from position 0 after unmarshalling and is recycled once the bundle
        // has been created.
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bundleBytes, 0, bundleBytes.length);
        parcel.setDataPosition(0);
        ShareIntentBundle bundle = (ShareIntentBundle) creator.createFromParcel(parcel);
        parcel.recycle();
        Intent baseIntent = bundle.intent;
        // The bundle's flags value is passed as the forced icon size, where a value of 0 or less
        // keeps each icon's own size.
        int iconSize = bundle.flags;
        for (ComponentRecord component : (List<ComponentRecord>) bundle.items) {
          // A fresh copy is made for each component, so the base intent stays unchanged between
          // components.
          Intent resolvedIntent = new Intent(baseIntent);
          resolvedIntent.setComponent(component.component);
          ResolveInfo resolveInfo = pm.resolveActivity(resolvedIntent, 0);
          String label = component.token;
          // A null or empty token falls back to the resolved activity's label. If no activity
          // resolves, the label stays as given.
          if ((label == null || label.isEmpty()) && resolveInfo != null) {
            label = resolveInfo.loadLabel(pm).toString();
          }
          Bitmap bitmap =
              resolveInfo == null ? null : getDrawableBitmap(pm, iconSize, resolveInfo);
          // Components that do not resolve produce no bitmap and are skipped.
          if (bitmap != null) {
            resolvedTargets.add(
                new ResolvedShareTarget(resolvedIntent, label, bitmap));
          }
        }
      }
      // ShareTargetsView is used only when the config is not ready and requests that view;
      // otherwise the grid is used.
      ViewGroup targets = !config.isReady() && config.getConfig().useShareTargetsView()
          ? new ShareTargetsView(getContext())
          : new ShareTargetGrid(getContext());
      targets.setBackgroundColor(ContextCompat.getColor(getContext(),
          config.getOptions().getBackgroundColor()));
      ((ShareTargetsCallbacks) targets).setItems(resolvedTargets, config);
      targets.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      ((ShareTargetsCallbacks) targets).setListener(new ShareIntentListener(this));

      ViewGroup viewContainer = new RelativeLayout(getContext());
      // The id lets the label be placed below the targets and lets onDestroy find this view again.
      targets.setId(Ids.share_targets);
      viewContainer.addView(targets);

      View divider = new View(getContext());
      RelativeLayout.MarginLayoutParams dividerParams = new RelativeLayout.MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          getResources().getDimensionPixelSize(Dimens.divider_height));
      int padding = getResources().getDimensionPixelSize(
          Dimens.divider_margin);
      dividerParams.setMargins(padding, 0, padding, 0);
      divider.setLayoutParams(dividerParams);
      divider.setBackgroundResource(config.getOptions().getDividerColor());
      viewContainer.addView(divider);

      // The label shows config.getLabel() inside the share label string, positioned below the
      // targets.
      if (config.isExpanded()) {
        TextView labelView = (TextView) getActivity().getLayoutInflater()
            .inflate(Layouts.share_label, null);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelSize(Dimens.share_label_height));
        labelParams.addRule(RelativeLayout.BELOW, Ids.share_targets);
        labelView.setLayoutParams(labelParams);
        labelView.setTextColor(ContextCompat.getColor(getContext(),
            config.getOptions().getLabelTextColor()));
        labelView.setText(getResources().getString(Strings.share_label,
            config.getLabel()));
        labelView.setBackgroundColor(ContextCompat.getColor(getContext(),
            config.getOptions().getIconBackgroundColor()));
        viewContainer.addView(labelView);
      }

      rootView = viewContainer;
    }
    return rootView;
  }

  private Bitmap getDrawableBitmap(PackageManager pm, int forceIconSize, ResolveInfo resolveInfo) {
    Bitmap bitmap;
    Drawable drawable = resolveInfo.loadIcon(pm);
    // A bitmap drawable's bitmap is used directly, optionally given the screen density, and scaled
    // to a square of the forced size without filtering. Any other drawable is drawn into a new
    // ARGB_8888 bitmap at the forced size, or at its intrinsic size when none is forced.
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
      if ((Boolean) PeopleKitFlags.SET_DENSITY_FOR_3P_ICONS_FLAG.get()) {
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
      }
      if (forceIconSize > 0) {
        bitmap = Bitmap.createScaledBitmap(bitmap, forceIconSize, forceIconSize, false);
      }
    } else {
      int width = forceIconSize > 0 ? forceIconSize : drawable.getIntrinsicWidth();
      int height = forceIconSize > 0 ? forceIconSize : drawable.getIntrinsicHeight();
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }
    return bitmap;
  }

  @Override
  public void onDestroy() {
    // The target view's listener is cleared so that it no longer points at this fragment once the
    // fragment is destroyed.
    View targetsView = rootView == null ? null : rootView.findViewById(Ids.share_targets);
    if (targetsView instanceof ShareTargetsCallbacks) {
      ((ShareTargetsCallbacks) targetsView).setListener(null);
    }
    listener = null;
    super.onDestroy();
  }
}
