/*
 * Search-driven picker for places of one ItemKind, launched through createIntent, whose extras
 * onCreate reads back as the hint, kind and optional destination metadata. startSearch runs a
 * PlaceSearchTask on the thread pool with the account, current query, locale, kind and metadata,
 * and each result is drawn by createItemView. The activity finishes with one of two result codes:
 * -2 when a suggestion is picked, carrying its name, description and a serialized location, and -3
 * when free text is submitted, carrying only the name. A failed search only shows a snackbar and
 * leaves the picker open. accountName, query, searchField and contentView come from
 * SearchPickerActivity.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ViewIds;
import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.SearchPickerActivity;
import unnamed.LifecycleAsyncTask;
import unnamed.Destination;
import unnamed.PlaceSearchTask;
import unnamed.PlaceSearchParams;
import unnamed.LocaleUtils;
import unnamed.Consumer;
import unnamed.Info;
import unnamed.LocationProto;
import unnamed.LocationProtoBuilder;
import unnamed.Setting;
import unnamed.ItemKind;
import javax.inject.Provider;

public class PlacePickerActivity extends SearchPickerActivity<Setting> {
  public Provider taskFactoryProvider;
  public ItemKind placeType;
  public Destination destinationMetadata;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The hint extra is used as a string resource id; it defaults to 0 when absent.
    searchField.setHint(getIntent().getIntExtra("place_picker_hint_id", 0));
    // A null from forNumber means the stored number matches no kind, which is treated as a caller
    // error and throws. A missing extra defaults to 0 and goes through the same lookup.
    this.placeType = ItemKind.forNumber(getIntent().getIntExtra("place_picker_type", 0));
    if (this.placeType == null) {
      int placeType = getIntent().getIntExtra("place_picker_type", 0);
      throw new IllegalArgumentException(
          (new StringBuilder(35))
              .append("Unrecognized placeType: ")
              .append(placeType)
              .toString());
    } else {
      // Can stay null, because createIntent adds the metadata only when the caller supplies it.
      this.destinationMetadata =
          (Destination) getIntent().getParcelableExtra("destination_metadata");
    }
  }

  @Override
  protected final LifecycleAsyncTask startSearch(
      Consumer listener, Runnable errorAction) {
    // The callback and cancel action are set before execution, so they are in place by the time
    // the background search finishes or is cancelled.
    LifecycleAsyncTask task =
        ((PlaceSearchTask) this.taskFactoryProvider.get()).attachActivity(this);
    task.callback = listener;
    task.cancelAction = errorAction;
    return (LifecycleAsyncTask) task
        .executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            new PlaceSearchParams[]{new PlaceSearchParams(this.accountName,
                this.query, LocaleUtils.getLocale(this), this.placeType, this.destinationMetadata)});
  }

  @Override
  protected final void onSearchFailed() {
    // Duration -1 is Snackbar.LENGTH_SHORT; the picker stays open so the user can search again.
    Snackbar.make(this.contentView, Strings.placeSearchError, -1).show();
  }

  @Override
  protected final void onQueryResult(String value) {
    super.onQueryResult(value);

    // Free-text entry: only the typed name is returned.
    Intent resultIntent = new Intent();
    resultIntent.putExtra("place_name", value);
    // -3 marks a free-text answer, as opposed to -2 for a picked suggestion, so the caller knows
    // no place_location bytes are present.
    setResult(-3, resultIntent);
    finish();
  }

  /**
   * placeType must be non-null because its number is stored; querySuggestion is stored as the
   * initial search value, and hintId becomes the search field hint.
   */
  public static Intent createIntent(Context context, ItemKind placeType, String querySuggestion,
      Destination destinationMetadata, int hintId) {
    Intent intent = new Intent(context, PlacePickerActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("place_picker_type", placeType.getNumber());
    bundle.putString("initial_search_value", querySuggestion);
    if (destinationMetadata != null) {
      bundle.putParcelable("destination_metadata", destinationMetadata);
    }
    bundle.putInt("place_picker_hint_id", hintId);
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  protected final void onItemPicked(Object object) {
    Setting setting = (Setting) object;
    super.onItemPicked(setting);

    // A suggestion was picked: return its name, description and location.
    Intent resultIntent = new Intent();
    resultIntent.putExtra("place_name", setting.getName());
    resultIntent.putExtra("place_description", setting.getLabel());
    // Stored as serialized bytes of the location message the picker fragment parses: the config's
    // place under its mid (the fragment's lookup tag) and content id (its place details).
    Info config = setting.getConfig();
    LocationProtoBuilder location = LocationProto.newBuilder().setName(setting.getName()).setLocationTag(config.getMid());
    // The point and address lines are optional and are copied only when present or non-empty. The
    // content id is always set as place details.
    if (config.point != null) {
      location.setLocation(config.point);
    }
    if (!config.address.isEmpty()) {
      location.addAddressLines(config.address);
    }
    LocationProto picked = (LocationProto) location.setPlaceDetails(config.contentId).build();
    // Passed as bytes, so the receiver must parse them back into a LocationProto.
    resultIntent.putExtra("place_location", picked.toByteArray());
    setResult(-2, resultIntent);
    finish();
  }

  @Override
  public final View createItemView(Object obj) {
    Setting setting = (Setting) obj;
    View view = LayoutInflater.from(this).inflate(Layouts.placePickerItem, null);

    ((ImageView) view.findViewById(ViewIds.placeIcon))
        .setImageResource(Drawables.placeMarker);
    ((TextView) view.findViewById(ViewIds.placeName))
        .setText(setting.getName());
    String subtitle;
    // Subtitle precedence is the label, then the formatted config, then nothing. For example, an
    // empty label with no config gives null.
    if (!setting.getLabel().isEmpty()) {
      subtitle = setting.getLabel();
    } else if (setting.hasConfig()) {
      subtitle = SearchPickerActivity.formatConfig(setting.getConfig());
    } else {
      subtitle = null;
    }

    TextView subtitleTextView = (TextView) view.findViewById(ViewIds.placeDescription);
    subtitleTextView.setText(subtitle);
    // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null subtitle removes its row instead
    // of leaving a blank line.
    subtitleTextView.setVisibility(TextUtils.isEmpty(subtitle)?8:0);
    return view;
  }
}
