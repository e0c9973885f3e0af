package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

/**
 * Search picker: a search field in the toolbar and the results below it. Every change of the text
 * starts a new search through startSearch (the running one is cancelled); each result row comes
 * from createItemView, and a tapped row goes to onItemPicked. The keyboard's search action hands
 * the typed text to onQueryResult, unless searchMode is 0.
 */
public abstract class SearchPickerActivity<T> extends ToolbarActivity {
  public Provider accountIdProvider;
  public LocationFinder locationFinder;
  public String accountName;
  public EditText searchField;
  public LinearLayout searchContainer;
  public String query = "";
  /** 0: only results can be picked; any other value also lets the typed text be returned. */
  public int searchMode = 1;
  public LifecycleAsyncTask searchTask;

  public SearchPickerActivity() {
    super(R.layout.search_picker);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    accountName = (String) accountIdProvider.get();
    searchContainer = (LinearLayout) findViewById(R.id.searchContainer);
    findViewById(R.id.closeButton).setOnClickListener(new CloseClickListener(this));
    searchField = (EditText) findViewById(R.id.searchField);
    searchField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        search(s.toString());
      }
    });
    searchField.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
      if (actionId != EditorInfo.IME_ACTION_SEARCH || searchMode == 0) {
        return false;
      }
      onQueryResult(searchField.getText().toString().trim());
      return true;
    });
  }

  /** The first search waits until the subclass has read its extras (after super.onCreate). */
  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    String initial = getIntent().getStringExtra("initial_search_value");
    if (!TextUtils.isEmpty(initial)) {
      searchField.setText(initial);
      searchField.setSelection(initial.length());
    } else if (searchesOnEmptyQuery()) {
      search("");
    }
  }

  /** Cancels the running search and starts one for the text; an empty text clears the list. */
  public final void search(String text) {
    query = text.trim();
    if (searchTask != null && !searchTask.isFinished()) {
      searchTask.clearReferences();
    }
    searchTask = null;
    if (query.isEmpty() && !searchesOnEmptyQuery()) {
      showResults(new ArrayList());
      return;
    }
    setProgressVisible(true);
    searchTask = startSearch(results -> {
      setProgressVisible(false);
      showResults((List) results);
    }, () -> {
      setProgressVisible(false);
      onSearchFailed();
    });
  }

  public final void showResults(List results) {
    searchContainer.removeAllViews();
    for (Object item : results) {
      View view = createItemView(item);
      view.setOnClickListener(v -> onItemPicked(item));
      searchContainer.addView(view);
    }
  }

  /** Hides the keyboard before the screen closes or returns a result. */
  public final void saveSettings() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null && searchField != null) {
      imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }
  }

  /** Starts the search for query; the callback gets the result list, the runnable a failure. */
  protected abstract LifecycleAsyncTask startSearch(Consumer callback, Runnable cancelAction);

  protected abstract void onSearchFailed();

  protected abstract View createItemView(Object item);

  protected void onItemPicked(Object item) {
    saveSettings();
  }

  protected void onQueryResult(String text) {
    saveSettings();
  }

  protected boolean searchesOnEmptyQuery() {
    return false;
  }

  /** The location's description, or null when there is none. */
  public static String formatLocation(Info location) {
    if (location == null || TextUtils.isEmpty(location.getDescription())) {
      return null;
    }
    return location.getDescription();
  }

  /** The description of a picked place's location, or null when it has none. */
  public static String formatConfig(Info config) {
    return TextUtils.isEmpty(config.getDescription()) ? null : config.getDescription();
  }

  /** The names of the categories, comma separated, or null when there are none. */
  public static String formatCategories(List categories) {
    if (categories == null || categories.isEmpty()) {
      return null;
    }
    List names = new ArrayList();
    for (Object category : categories) {
      names.add(((Info) category).getName());
    }
    return TextUtils.join(", ", names);
  }
}
