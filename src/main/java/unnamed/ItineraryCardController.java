/*
 * Drives one itinerary card view. It looks up the card's subviews, receives its loaders, task
 * providers and logger by injection, and holds the listeners that menu, note and toggle callbacks
 * report to. DayPlanClickListener, ItemMenuOpener and the note and delete listeners read context,
 * key, presenter and the providers from it. Static helpers check opening hours, choose an alpha
 * for a state, collect locations for a day plan, and serve the note dialog.
 */
package unnamed;

import javax.inject.Provider;
import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.android.apps.travel.onthego.views.ItinerarySummaryView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ItineraryCardController implements OnToggleListener {
  /**
   * Created once when the class loads, so it holds the time of that moment.
   */
  public static final Calendar DEFAULT_CALENDAR = Calendar.getInstance();

  public static final Locale SPANISH_LOCALE = new Locale("es");

  public final Context context;
  public final String key;
  public final Application application;

  public Provider<DeleteTripTask> menuLoader;
  public ItineraryLinks loader;
  public ImageLoader dialogHelper;
  public Provider<SaveRequestTask> noteLoader;
  public Provider<DetailsFetchTask> detailLoader;
  public EventLogger presenter;

  public ItemSelectedListener listener;
  public NoteChangeListener noteListener;
  public CountChangeListener countListener;
  /**
   * Stays -1 until a position is assigned, and onToggle reports it as the id.
   */
  public int position = -1;
  public View root;
  public View container;
  public ItinerarySummaryView summaryView;
  public ImageView imageView;
  public TextView titleView;
  public TextView subtitleView;
  public CarouselViewHolder layoutHelper;
  public String text;

  /**
   * Injection runs first so every injected field is set before the views are wired up; the
   * application must be the app's own Application subclass, or the cast fails.
   */
  public ItineraryCardController(Application application,
      View itemView,
      String key,
      ItemSelectedListener listener,
      NoteChangeListener noteListener,
      CountChangeListener countListener) {
    ((AppInjectorComponent) ((OnTheGoApplication) application).injectorProvider.get()).inject(this);
    this.application = application;
    this.context = itemView.getContext();
    this.key = key;
    this.root = itemView;
    this.listener = listener;
    this.noteListener = noteListener;
    this.countListener = countListener;
    this.container = itemView.findViewById(ViewIds.cardContainer);
    this.titleView = (TextView) itemView.findViewById(ViewIds.cardTitle);
    this.subtitleView = (TextView) itemView.findViewById(ViewIds.cardSubtitle);
    LinearLayout layout = (LinearLayout) itemView.findViewById(ViewIds.cardCarousel);
    this.layoutHelper = new CarouselViewHolder(application, layout);
    this.summaryView = (ItinerarySummaryView) itemView.findViewById(ViewIds.cardSummary);
    this.imageView = (ImageView) itemView.findViewById(ViewIds.cardImage);
  }

  public static boolean isOpenOn(OpeningHours itinerary, Calendar calendar) {
    OpenHours openHours = new OpenHours(itinerary, calendar, false, false);
    // Both checks must pass: hours must exist, and the intervals for the calendar's weekday must
    // report open. If hasHours is false, the lookup is skipped.
    return openHours.hasHours() && openHours.getIntervalsFor(calendar.get(Calendar.DAY_OF_WEEK)).isOpen();
  }

  public static float alphaForState(int state) {
    // States 1 and 3 give 0.6666667f, and every other state, for example 0 or 2, gives 0.75f.
    return (state == 1 || state == 3)
        ? 0.6666667f
        : 0.75f;
  }

  /**
   * Returns, in badge order, the category anchor of each badge whose name maps to an itinerary
   * with a category and a point. Other badges are logged and skipped, so the list can be shorter
   * than the badges or empty.
   */
  public static List<Anchor> collectLocations(DayPlan group, Map<String, Itinerary> itineraries) {
    List<Anchor> locations = new ArrayList<Anchor>();

    for (Badge badge : group.badges) {
      final Itinerary itinerary = itineraries.get(badge.getName());
      if (itinerary != null && itinerary.details.category != null && itinerary.details.category.point != null) {
        locations.add(itinerary.details.category);
      } else {
        String s = String.valueOf(badge.getName());
        Logger.d(s.length() != 0 ? "Could not find location for ".concat(s) : new String("Could not find location for "));
      }
    }

    return locations;
  }

  @Override
  public final void onToggle(int surveyId) {
    // Logs a view of the summary with the stored text, then reports the toggle using this card's
    // position as the id.
    presenter.logView(summaryView, text);
    countListener.onCountChanged(position, surveyId);
  }

  static final void setEnabledIfNotEmpty(View view, Editable text) {
    view.setEnabled(text.toString().length() > 0);
  }

  static final void hideKeyboard(InputMethodManager manager, EditText field) {
    manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
  }
}
