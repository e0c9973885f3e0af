/*
 * Runs a search screen whose query box sits in the action bar. Each edit stores the text in
 * currentSearchQuery and calls reloadSuggestions, which clears the list and fetches suggestions on
 * a background AsyncTask. An empty query loads the top categories; a non-empty one merges entity
 * and category matches, at most five in total. Results come back on the main thread through the
 * CancelableCallback held in suggestionFetchCallback, which fills the adapter and shows or hides
 * the no-suggestions view, and onPause marks that callback canceled. Tapping a suggestion opens
 * landmark details for an entity or a category browser for a category, then finishes the host
 * activity.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.BrowseCategoryActivity;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;
import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.model.CategorySuggestion;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.EntitySuggestion;
import com.google.android.apps.travel.onthego.libs.model.Suggestion;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.logging.ClientVe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A fragment that handles the screen where a user searches for landmarks, within a category or by
 * entity.
 */
public final class SearchFragment extends Fragment {
    //=========================================================================
    // Fields
    //=========================================================================

    // Search views.
    EditText searchEditText;
    /**
     * Clear button in the action-bar search view; it is visible only while the query is non-empty.
     */
    ImageView searchClear;

    // Displayed when there are no search results.
    View noSuggestions;

    // Current search result query.
    String currentSearchQuery;

    /**
     * Backs the results list; reloadSuggestions empties it at once and SuggestionFetchCallback
     * refills it when a fetch completes.
     */
    SearchSuggestionsAdapter suggestionsAdapter;

    /**
     * Replaced with a new wrapper on every reload, so it refers to the most recent fetch; it stays
     * null until the first reload, which is why onPause checks for null.
     */
    CancelableCallback<List<Suggestion>> suggestionFetchCallback;

    // Injected fields
    @Inject LandmarkDataHelper landmarkDataHelper;
    /**
     * Supplies the account id passed to each of the suggestion queries below.
     */
    @Inject UserManager userManager;
    @Inject EventLogging eventLogger;

    //=========================================================================
    // Fragment method overrides
    //=========================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty so the first reload shows top categories; the field lives on the fragment,
        // so a later onCreateView restores the last typed query into the recreated search box.
        currentSearchQuery = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Injection has to happen before eventLogger is used for the impression log below, and
        // before any reload touches landmarkDataHelper or userManager.
        super.onActivityCreated(savedInstanceState);
        ((DaggerActivity) getActivity()).inject(this);

        View rootView = inflater.inflate(R.layout.search_fragment, container, false);
        noSuggestions = rootView.findViewById(R.id.no_suggestions);

        final ListView suggestionsList = (ListView) rootView.findViewById(R.id.suggestion_results);

        suggestionsAdapter = new SearchSuggestionsAdapter(getActivity());
        suggestionsList.setAdapter(suggestionsAdapter);
        // Logs an impression for the results list as soon as it is created, tagged with the trip
        // from the arguments.
        eventLogger.logEvent(eventLogger.makeLogEvent(getTripId(), null, null, 0),
                ClientVe.getClientVeProtoForImpression(suggestionsList));

        suggestionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The type code selects the concrete class: type 1 is read as an EntitySuggestion
                // and type 2 as a CategorySuggestion, so an item whose class does not match its
                // type throws ClassCastException.
                Suggestion selectedItem = suggestionsAdapter.getItem(position);
                switch (selectedItem.getType()) {
                    case 1:
                        String mid = ((EntitySuggestion) selectedItem).mid;
                        String name = ((EntitySuggestion) selectedItem).name;
                        eventLogger.logClickEventWithPlace(suggestionsList, getTripId(), mid, name,
                                7);
                        // Opens details for the chosen entity id, then finishes the host activity
                        // so that going back does not return to this search screen.
                        startActivity(LandmarkDetailsActivity.launchIntent(getActivity(),
                                getTripId(), getDestinationId(), mid, "search", -1));
                        getActivity().finish();
                        break;
                    case 2:
                        String categoryMid = ((CategorySuggestion) selectedItem).categoryMid;
                        String categoryText = ((CategorySuggestion) selectedItem).categoryText;
                        eventLogger.logClickEventWithPlace(suggestionsList, getTripId(), categoryMid,
                                categoryText, 7);
                        // The trip and destination extras use the same keys that getTripId and
                        // getDestinationId read from this fragment's arguments.
                        Intent intent = new Intent(getActivity(), BrowseCategoryActivity.class);
                        intent.putExtra("trip_id", getTripId());
                        intent.putExtra("destination_id", getDestinationId().toString());
                        intent.putExtra("category_mid", categoryMid);
                        intent.putExtra("category_text", categoryText);
                        startActivity(intent);
                        getActivity().finish();
                        break;
                    default:
                        // An unknown type is only logged, and the screen stays open.
                        L.e("Unknown suggestion type");
                        break;
                }
            }
        });

        // Inflated without a parent because it is installed below as the action bar's custom view,
        // not placed in this fragment's layout.
        View searchView = inflater.inflate(R.layout.action_bar_search_view, null);
        searchEditText = (EditText) searchView.findViewById(R.id.search_edit_text);
        searchClear = (ImageView) searchView.findViewById(R.id.search_clear);
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });
        // The text is restored before the watcher is attached, so this setText starts no reload;
        // the explicit reloadSuggestions call fetches results for the restored query instead.
        searchEditText.setText(currentSearchQuery);
        searchEditText.setHint(R.string.search_hint);
        reloadSuggestions();
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Do nothing.
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Do nothing.
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including the clear button's setText, stores the new query and
                // starts a new fetch. Clearing to empty also hides the clear button and the
                // no-results message until the top-category fetch completes.
                currentSearchQuery = editable.toString();
                if (!currentSearchQuery.isEmpty()) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.GONE);
                    noSuggestions.setVisibility(View.GONE);
                }
                reloadSuggestions();
            }
        });
        // Requires the host to be an AppCompatActivity with a support action bar, or the cast or
        // the action bar calls fail.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getDelegate().getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setCustomView(searchView, new ActionBar.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The mask covers both the custom view and the title, but the value sets only the custom
        // flag, so the search view is shown and the title is hidden.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM |
                ActionBar.DISPLAY_SHOW_TITLE);
        return rootView;
    }

    //=========================================================================
    // Helpers
    //=========================================================================

    /**
     * Fetches suggestions with current parameters and refreshes the suggestion list.
     */
    void reloadSuggestions() {
        // Clearing first makes the old results disappear at once instead of lingering until the
        // new fetch returns.
        suggestionsAdapter.clear();
        suggestionFetchCallback = CancelableCallback.create(new SuggestionFetchCallback());

        // The queries run off the main thread; onPostExecute then hands the list to the callback
        // on the main thread.
        new AsyncTask<Void, Void, List<Suggestion>>() {
            @Override
            protected List<Suggestion> doInBackground(Void... params) {
                List<Suggestion> suggestions = new ArrayList<>();

                // If no search query, then display top categories.
                if (currentSearchQuery.isEmpty()) {
                    // For an empty query the result is exactly the top categories, with no cap of
                    // five applied here.
                    suggestions.addAll(landmarkDataHelper.getTopCategories(userManager.accountId,
                            getDestinationId()));
                    return suggestions;
                }

                List<EntitySuggestion> entitySuggestion = landmarkDataHelper.getEntitySuggestion(
                        userManager.accountId, getDestinationId(), currentSearchQuery, 5);
                List<CategorySuggestion> categorySuggestion = landmarkDataHelper.
                        getCategorySuggestion(userManager.accountId, getDestinationId(),
                                currentSearchQuery, 5);
                // Take category and entity suggestions alternately, at most 5 in total.
                int categorySuggestionsAllowed = 0;
                // Each pass adds at most one category and then one entity while the total is under
                // five. With five of each the passes add category 1, entity 1, category 2, entity
                // 2 and category 3; the total is then 5 and the loop stops, keeping 3 categories
                // and 2 entities. With 4 categories and 1 entity the result is 4 and 1. When both
                // lists are empty nothing is added.
                int entitySuggestionsAllowed = 0;
                boolean added;
                do {
                    added = false;
                    if (categorySuggestionsAllowed < categorySuggestion.size() &&
                            (categorySuggestionsAllowed + entitySuggestionsAllowed) < 5) {
                        categorySuggestionsAllowed++;
                        added = true;
                    }
                    if (entitySuggestionsAllowed < entitySuggestion.size() &&
                            (categorySuggestionsAllowed + entitySuggestionsAllowed) < 5) {
                        entitySuggestionsAllowed++;
                        added = true;
                    }
                } while (added);

                suggestions = new ArrayList<>();
                // Entities are placed before categories, whatever order the counting loop took
                // them in.
                suggestions.addAll(entitySuggestion.subList(0, entitySuggestionsAllowed));
                suggestions.addAll(categorySuggestion.subList(0, categorySuggestionsAllowed));
                return suggestions;
            }

            @Override
            protected void onPostExecute(List<Suggestion> suggestions) {
                suggestionFetchCallback.onResponse(suggestions);
            }
        }.execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the pending fetch's callback canceled when the fragment pauses.
        if (suggestionFetchCallback != null) {
            suggestionFetchCallback.canceled = true;
        }
    }

    String getTripId() {
        // Throws NullPointerException if the fragment has no arguments; returns null if the key is
        // absent.
        return getArguments().getString("trip_id");
    }

    DestinationId getDestinationId() {
        // Parses the stored destination string on every call rather than caching the result.
        return DestinationId.fromString(getArguments().getString("destination_id"));
    }

    /**
     * Adapter that sources category and entity search suggestions.
     */
    private final class SearchSuggestionsAdapter extends ArrayAdapter<Suggestion> {

        public SearchSuggestionsAdapter(Context context) {
            // The base ArrayAdapter writes each item's toString text into the suggestion_text view
            // of its row.
            super(context, R.layout.search_suggestion_entry, R.id.suggestion_text);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);

            Suggestion item = getItem(position);
            // The icon is set on every call because a row may be a recycled view that still shows
            // an earlier item's icon.
            ImageView iconView = (ImageView) view.findViewById(R.id.search_type_icon);
            switch (item.getType()) {
                case 1:
                    iconView.setImageResource(R.drawable.quantum_ic_place_grey600_24);
                    break;
                case 2:
                    iconView.setImageResource(R.drawable.quantum_ic_search_grey600_24);
                    break;
                default:
                    L.e("Unknown suggestion type");
                    break;
            }
            return view;
        }
    }

    /**
     * An implementation of callback for fetching entity and category suggestions.
     */
    private final class SuggestionFetchCallback implements Callback {
        @Override
        @SuppressWarnings("unchecked")
        public void onResponse(Object response) {
            // The unchecked cast relies on onPostExecute passing the List of Suggestion built in
            // doInBackground.
            List<Suggestion> suggestions = (List<Suggestion>) response;
            suggestionsAdapter.clear();
            suggestionsAdapter.addAll(suggestions);
            // An empty result, including an empty query with no top categories, shows the
            // no-suggestions view.
            if (suggestions.isEmpty()) {
                noSuggestions.setVisibility(View.VISIBLE);
            } else {
                noSuggestions.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Exception e) {
            // Errors are only logged, so the list keeps whatever it held, which after a reload is
            // nothing.
            L.e("Error while fetching suggestion items.", e);
        }
    }
}
