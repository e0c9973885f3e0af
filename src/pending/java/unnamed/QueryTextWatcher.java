/*
 * Turns each edit of the controller's text field into an autocomplete query. Non-empty text
 * restarts a render timer, gets a new query id from the session, makes it the only active id and
 * sends the text to the session. Empty text reports null results and hides the empty view. Text
 * insertions are also logged as user interactions, and only onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.List;

final class QueryTextWatcher implements TextWatcher {
    public final ChipInputController controller;

    QueryTextWatcher(ChipInputController controller) {
      this.controller = controller;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
      QueryState queryState = controller.queryState;
      EditText editText = controller.editText;
      // Earlier query ids are dropped from the active set on every change, so at most the newest
      // id remains.
      queryState.activeQueryIds.clear();
      if (TextUtils.isEmpty(s)) {
        // Empty text sends null results instead of starting a query.
        queryState.resultCallback.onResults((List) null);
      } else {
        // The render timer is reset and restarted for each non-empty change.
        queryState.timers.get("ACQueryToRender").reset().start();
        s.toString();
        queryState.currentQueryId = queryState.session.nextQueryId();
        queryState.activeQueryIds.add(queryState.currentQueryId);
        queryState.queryView = editText;
        AutocompleteSession session = queryState.session;
        s.toString();
        session.setQuery(s.toString());
      }
      if (TextUtils.isEmpty(s)) {
        controller.emptyView.setVisibility(View.GONE);
      }

      // Log when text was added.
      if (before == 0 && count > 0) {
        controller.actionLogger.sendAction(
            16,
            new ActionRequest()
                .addItem(new SendKitVisualElement(EventType.USER_INTERACTION))
                .addItems(controller.sessionInfo));
      }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
  }
