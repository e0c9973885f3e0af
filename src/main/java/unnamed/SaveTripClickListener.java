/*
 * Validates and submits the edited trip. The trimmed name is written back to the field and to the
 * trip. An empty name, an unchanged trip or no network ends early. Otherwise any running save is
 * cancelled, and a new EditTripTask gets a request built from the original and the edited trip,
 * with SaveTripCallback handling its result.
 */
package unnamed;

import android.view.View;

final class SaveTripClickListener implements View.OnClickListener {
    public final TripEditFragment owner;

    @Override
    public final void onClick(View view) {
        TripEditFragment ef = owner;
        ef.nameField.setText(ef.nameField.getText().toString().trim());

        ef.trip.setName(ef.nameField.getText().toString());
        if (ef.nameField.getText().toString().isEmpty()) {
            ef.showSnackbar(Strings.tripNameRequired);
            owner.nameField.requestFocus();
            return;
        }
        // Compared after setName, so a renamed trip counts as changed; an unchanged trip returns
        // RESULT_OK with no extras.
        if (ef.trip.equals(ef.originalTrip)) {
            ef.getActivity().setResult(-1);
            owner.getActivity().finish();
            return;
        }
        if (!DeviceCheck.isNetworkAvailable(ef.getContext())) {
            ef.showSnackbar(Strings.noConnectionMessage);

            return;
        }
        // Cancelling first keeps a single save running; saveTask is then overwritten by the new
        // task below.
        if (ef.saveTask != null) {
            ef.saveTask.cancel(true);
        }
        ef.progressView.setVisibility(View.VISIBLE);
        LifecycleAsyncTask lifecycleAsyncTask = ((EditTripTask) ef.saveTaskProvider.get()).attachFragment(ef);
        lifecycleAsyncTask.callback = new SaveTripCallback(ef);
        lifecycleAsyncTask.cancelAction = new HideViewRunnable(ef);

        LifecycleAsyncTask messageTask = lifecycleAsyncTask
                .setMessageResId(Strings.savingTripMessage);

        EditTripParams[] params = new EditTripParams[1];
        String accountId = ef.accountId;
        Trip newTrip = ef.trip;
        DetailHolder holder = Trip.buildEditRequest(ef.originalTrip, newTrip);
        params[0] = new EditTripParams(accountId, holder);

        ef.saveTask = (EditTripTask) messageTask.execute(params);
    }

    SaveTripClickListener(TripEditFragment ef) {
        owner = ef;
    }
}
