/*
 * Airline search picker. The base search screen supplies the query and the result list, and this
 * class runs the airline search and draws each row with an icon, the name and the code. Picking an
 * airline finishes with result -2 plus the name and code extras. Submitting free text finishes
 * with -3 and only the typed text as the carrier name.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AirlineSearchParams;
import unnamed.AirlineSearchTask;
import unnamed.LocaleUtils;
import unnamed.Consumer;
import unnamed.Drawables;
import unnamed.KeyValue;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import javax.inject.Provider;
import unnamed.SearchPickerActivity;
import unnamed.Strings;
import unnamed.ViewIds;

public class AirlinePickerActivity extends SearchPickerActivity {
    public Provider presenterProvider;

    public AirlinePickerActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.searchField.setHint(Strings.airlineSearchHint);
    }

    @Override
    protected final LifecycleAsyncTask startSearch(Consumer callback, Runnable cancelAction) {
        LifecycleAsyncTask task = ((AirlineSearchTask) this.presenterProvider.get()).attachActivity(this);
        task.callback = callback;
        task.cancelAction = cancelAction;
        return (LifecycleAsyncTask) task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new AirlineSearchParams[]{new AirlineSearchParams(this.accountName, this.query, LocaleUtils.getLocale(this))});
    }

    @Override
    protected final void onSearchFailed() {
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(this.contentView, Strings.airlineSearchError, -1).show();
    }

    @Override
    protected final void onQueryResult(String text) {
        super.onQueryResult(text);
        Intent intent = new Intent();
        intent.putExtra("flight_carrier_name", text);
        // -3 sets a typed answer apart from the -2 list pick, so the caller knows no carrier code
        // is attached.
        this.setResult(-3, intent);
        this.finish();
    }

    @Override
    protected final void onItemPicked(Object item) {
        KeyValue airline = (KeyValue) item;
        super.onItemPicked(airline);
        Intent intent = new Intent();
        // getVal holds the display name and getKey the code, the same split createItemView uses
        // for title and subtitle.
        intent.putExtra("flight_carrier_name", airline.getVal());
        intent.putExtra("flight_carrier_code", airline.getKey());
        this.setResult(-2, intent);
        this.finish();
    }

    @Override
    protected final View createItemView(Object item) {
        KeyValue airline = (KeyValue) item;
        // Inflated with a null parent, so layout attributes on the row's root are not applied
        // here.
        View view = LayoutInflater.from(this).inflate(Layouts.pickerItem, null);
        ((ImageView) view.findViewById(ViewIds.pickerItemIcon)).setImageResource(Drawables.airlineIcon);
        ((TextView) view.findViewById(ViewIds.pickerItemTitle)).setText(airline.getVal());
        TextView codeView = (TextView) view.findViewById(ViewIds.pickerItemSubtitle);
        codeView.setText(airline.getKey());
        // 0 is View.VISIBLE; the code subtitle is shown on every row, even when the code is empty.
        codeView.setVisibility(0);
        return view;
    }
}
