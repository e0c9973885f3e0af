/*
 * Airport search picker, launched through createIntent with a picker type and an initial search
 * value. The type is read before base setup and later picks the row icon. Searches run on a thread
 * pool with the account, query and locale. Picking an airport returns -2 with city, code and, when
 * known, a time zone id. Submitting text finishes the screen only when the text is empty,
 * returning -3 with no data.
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

import unnamed.AirportSearchParams;
import unnamed.AirportSearchTask;
import unnamed.LocaleUtils;
import unnamed.Consumer;
import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.Option;
import javax.inject.Provider;
import unnamed.SearchPickerActivity;
import unnamed.Strings;
import unnamed.ViewIds;

public class AirportPickerActivity extends SearchPickerActivity {
    public Provider presenterProvider;
    public int pickerType;

    public AirportPickerActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Read before super.onCreate, so the value is already set during the base class's
        // creation; a missing extra gives 1, the type that uses the primary airport icon.
        this.pickerType = this.getIntent().getIntExtra("airport_picker_type", 1);
        super.onCreate(bundle);
        this.searchField.setHint(Strings.airportSearchHint);
    }

    @Override
    protected final LifecycleAsyncTask startSearch(Consumer callback, Runnable cancelAction) {
        // Same flow as the other pickers: a fresh task per search, the base callback and cancel
        // action attached, and the task run on the shared thread pool.
        LifecycleAsyncTask task = ((AirportSearchTask) this.presenterProvider.get()).attachActivity(this);
        task.callback = callback;
        task.cancelAction = cancelAction;
        return (LifecycleAsyncTask) task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new AirportSearchParams[]{new AirportSearchParams(this.accountName, this.query, LocaleUtils.getLocale(this))});
    }

    @Override
    protected final void onSearchFailed() {
        Snackbar.make(this.contentView, Strings.airportSearchError, -1).show();
    }

    @Override
    protected final void onQueryResult(String text) {
        // Non-empty text does nothing here: the base handler is not called and the screen stays
        // open.
        if (text.isEmpty()) {
            super.onQueryResult(text);
            // -3 without an intent, so the caller receives no extras.
            this.setResult(-3);
            this.finish();
        }
    }

    /**
     * Packs both values into one extras bundle; onCreate reads the type back under the same key.
     */
    public static Intent createIntent(Context context, String initialSearchValue, int pickerType) {
        Intent intent = new Intent(context, AirportPickerActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("airport_picker_type", pickerType);
        extras.putString("initial_search_value", initialSearchValue);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected final void onItemPicked(Object item) {
        Option airport = (Option) item;
        super.onItemPicked(airport);
        Intent intent = new Intent();
        intent.putExtra("airport_city", airport.getDescription());
        intent.putExtra("airport_code", airport.getTitle());
        // airport_tz is added only when options exist and the id is non-empty, so callers must
        // treat it as optional.
        if (airport.hasOptions() && !airport.getOptions().getTimeZoneId().isEmpty()) {
            intent.putExtra("airport_tz", airport.getOptions().getTimeZoneId());
        }

        this.setResult(-2, intent);
        this.finish();
    }

    @Override
    protected final View createItemView(Object item) {
        Option airport = (Option) item;
        View view = LayoutInflater.from(this).inflate(Layouts.pickerItem, null);
        ((ImageView) view.findViewById(ViewIds.pickerItemIcon)).setImageResource(this.pickerType == 1 ? Drawables.airportIcon : Drawables.airportIconAlternate);
        String title = airport.getTitle();
        if (airport.hasOptions()) {
            String name = airport.getOptions().getName();
            // Joins title and name with a space, so "AB" and "Name" give "AB Name". The builder is
            // presized to the combined length, and a null part becomes "null".
            title = new StringBuilder(String.valueOf(title).length() + 1 + String.valueOf(name).length()).append(title).append(" ").append(name).toString();
        }

        ((TextView) view.findViewById(ViewIds.pickerItemTitle)).setText(title);
        String description = airport.getDescription();
        TextView descriptionView = (TextView) view.findViewById(ViewIds.pickerItemSubtitle);
        descriptionView.setText(description);
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null description removes the
        // subtitle row entirely.
        int visibility = TextUtils.isEmpty(description) ? 8 : 0;
        descriptionView.setVisibility(visibility);
        return view;
    }
}
