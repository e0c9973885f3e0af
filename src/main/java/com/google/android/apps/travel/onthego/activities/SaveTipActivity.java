/*
 * Lets the user write a tip of at most 140 characters for the place given by the mid extra and
 * save it through a background task. onCreate sets up the input, a live character counter and a
 * People API client that requests the account's person data. The save action checks connectivity
 * and non-blank text before starting the task with success and failure handlers. Back with unsaved
 * text asks for confirmation, and exitWithoutSaving leaves without that prompt.
 */
package com.google.android.apps.travel.onthego.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import com.google.android.gms.people.People;
import unnamed.DataRequest;
import unnamed.DeviceCheck;
import unnamed.Drawables;
import unnamed.EditableTextWatcher;
import unnamed.ImageLoader;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.Logger;
import unnamed.Menus;
import javax.inject.Provider;
import unnamed.SaveTipParams;
import unnamed.ServiceApis;
import unnamed.Strings;
import unnamed.Styles;
import unnamed.ToolbarActivity;
import unnamed.TripSyncTask;
import unnamed.ViewIds;
import unnamed.SaveTipTextChangeListener;
import unnamed.SaveTipExitListener;
import unnamed.PersonLoadedCallback;
import unnamed.SaveTipFailureRunnable;
import unnamed.SaveTipSaveConsumer;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.base.Preconditions;

public class SaveTipActivity extends ToolbarActivity {
    public EditText tipInput;
    public TextView charCounter;
    public View progressView;
    public View submitButton;

    public GoogleApiClient apiClient;
    public ImageLoader tipStore;
    public String accountName;
    public Provider accountProvider;
    public Provider saveTaskProvider;
    public String placeId;

    public SaveTipActivity() {
        super(Layouts.saveTipActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // checkNotNull makes the account and both views required; a missing one throws during
        // onCreate.
        this.accountName = Preconditions.checkNotNull((String) this.accountProvider.get());
        this.progressView = Preconditions.checkNotNull(findViewById(ViewIds.loadingOverlay));
        this.submitButton = Preconditions.checkNotNull(findViewById(ViewIds.saveButton));

        Intent intent = getIntent();
        this.placeId = intent.getStringExtra("mid");
        if (TextUtils.isEmpty(this.placeId)) {
            Logger.warn("The mid was not set.");
            finish();
        }

        this.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        this.toolbar.setNavigationIcon(Drawables.navigationIcon);

        this.tipInput = (EditText) findViewById(ViewIds.tipInput);
        this.tipInput.requestFocus();
        // LengthFilter rejects input past 140 characters; updateCharCounter uses the same 140 as
        // its limit, so both must change together.
        this.tipInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        this.tipInput.addTextChangedListener(new EditableTextWatcher(new SaveTipTextChangeListener(this)));
        this.charCounter = (TextView) findViewById(ViewIds.characterCount);
        // Shows the count for the initial text before any edit, e.g. 0/140 for an empty field.
        updateCharCounter();

        // The client is connected here and disconnected in onStop.
        this.apiClient = new GoogleApiClient.Builder(this).addApi(People.API, People.PeopleOptions1p.builder().setClientApplicationId(512).build()).build();
        this.apiClient.connect();

        String account = this.accountName;
        // Requests person data through the client; PersonLoadedCallback is given the activity and
        // account name to handle the result.
        ServiceApis.dataApi.request(this.apiClient, new DataRequest()).setResultCallback(new PersonLoadedCallback(this, account));

        String stringExtra = intent.getStringExtra("place_name");
        ((TextView) findViewById(ViewIds.placeName)).setText(stringExtra);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.actionSave) {

            // Connectivity is checked before the text, so an offline user sees noConnection even
            // with an empty tip.
            if (!DeviceCheck.isConnected(this)) {
                showSnackbar(Strings.noConnection);
            } else {
                // The trimmed text is both the emptiness test and the saved value, so surrounding
                // whitespace is never sent and a spaces-only tip is rejected.
                String trim = this.tipInput.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showSnackbar(Strings.tipEmpty);
                } else {

                    // The progress overlay is shown before the task starts; SaveTipSaveConsumer
                    // handles the result and SaveTipFailureRunnable is the cancel action.
                    this.progressView.setVisibility(0);
                    LifecycleAsyncTask task = ((TripSyncTask) this.saveTaskProvider.get()).attachActivity(this);
                    task.callback = new SaveTipSaveConsumer(this);
                    task.cancelAction = new SaveTipFailureRunnable(this);

                    task.execute(new SaveTipParams[]{new SaveTipParams(this.accountName, this.placeId, true, trim)});
                }
            }
            // True consumes the click in every branch, including those that only show a snackbar.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(Menus.saveTip, menu);
        return true;
    }

    @Override
    public void onStop() {
        this.apiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Trimmed as in save, so whitespace-only text leaves without a prompt.
        String trim = this.tipInput.getText().toString().trim();

        if (!trim.isEmpty()) {
            // Discard runs SaveTipExitListener; cancel has no listener, so it only dismisses the
            // dialog.
            new AlertDialog.Builder(this, Styles.dialogTheme).setMessage(Strings.discardTipPrompt).setPositiveButton(Strings.discard, new SaveTipExitListener(this)).setNegativeButton(Strings.cancel, null).setCancelable(true).show();
        } else {
            super.onBackPressed();
        }

    }

    public final void updateCharCounter() {
        // Formats the current length against the 140 limit, e.g. 37 characters gives 37/140.
        this.charCounter.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{Integer.valueOf(this.tipInput.getText().length()), Integer.valueOf(140)}));
    }

    public final void showSnackbar(int i) {
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(this.contentView, i, 0).show();
    }

    /**
     * Calls the superclass directly so the override's discard prompt is skipped; calling
     * onBackPressed() here would show the dialog again.
     */
    public final void exitWithoutSaving() {
        super.onBackPressed();
    }
}
