/*
 * Binds one itinerary element to an existing row view, choosing title, detail text, icon and click
 * handling by the item's kind code. Construction first runs injection on the holder, then keeps
 * the context, root view, listener and a formatter for descriptions and type labels. Row clicks go
 * through per-kind listeners to onElementClicked, which reports the item's name, tag and kind to
 * the trip action listener. The options button appears only for visible items and opens a popup
 * through ElementPopupListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.common.base.Preconditions;

public final class ElementViewHolder implements BindableView {
  public final Context context;
  public final TripActionListener tripActionListener;
  /**
   * Not final and not assigned in this class; the constructor hands this holder to the injector.
   */
  public FeatureFlags presenter;
  public final View rootView;
  public final ReservationTypeFormatter reservationFormatter;

  public ElementViewHolder(Context context, View element, TripActionListener tripActionListener) {
    // Injection runs before any field is assigned, so the injector receives the holder with its
    // final fields still unset.
    AppComponent appComponent = (AppComponent) context.getApplicationContext();
    ((PresenterInjector) appComponent.injectorProvider.get()).inject(this);
    this.context = context;
    this.rootView = element;
    this.tripActionListener = Preconditions.checkNotNull(tripActionListener);
    this.reservationFormatter = new ReservationTypeFormatter(context);
  }

  @Override
  public final View getView() {
    return this.rootView;
  }

  /**
   * Looks up the four child views on every bind and then switches on the kind code. Each case
   * casts the item to its subtype, so an item whose kind and class disagree throws
   * ClassCastException.
   */
  public final void bindElement(MapItem item) {
    TextView titleView = (TextView) this.rootView.findViewById(ViewIds.er);
    TextView detailView = (TextView) this.rootView.findViewById(ViewIds.ei);
    ImageView iconView = (ImageView) this.rootView.findViewById(ViewIds.eo);
    ImageView optionsView = (ImageView) this.rootView.findViewById(ViewIds.es);

    // Kind 3 and any unlisted kind fall to the default branch, which only logs and leaves the
    // views as they were.
    switch (item.getKind()) {
      case 1:  // Transit step
        TransitStepItem step = (TransitStepItem) item;
        titleView.setVisibility(View.VISIBLE);
        detailView.setVisibility(View.VISIBLE);
        View root = this.rootView;
        titleView.setText(this.reservationFormatter.getReservationDescription(step));
        // The detail text is the step's items joined with ", ". An empty list leaves an empty line
        // that stays visible.
        detailView.setText(TextUtils.join(", ", step.getItems()));
        iconView.setImageResource(Drawables.aC);
        iconView.setContentDescription(this.reservationFormatter.getTypeLabel(1));
        root.setOnClickListener(new TransitStepClickListener(this, step));
        bindOptionsButton(optionsView, step);
        break;
      case 2:  // Flight itinerary
        FlightItinerary flight = (FlightItinerary) item;
        View root2 = this.rootView;
        String desc = this.reservationFormatter.getReservationDescription(flight);
        // For flights and hotels, an empty title or detail hides its view rather than showing a
        // blank line, unlike kinds 1 and 5.
        if (desc.isEmpty()) {
          titleView.setVisibility(View.GONE);
        } else {
          titleView.setVisibility(View.VISIBLE);
          titleView.setText(desc);
        }
        String gate = flight.getGateLabel();
        if (gate.isEmpty()) {
          detailView.setVisibility(View.GONE);
        } else {
          detailView.setVisibility(View.VISIBLE);
          detailView.setText(gate);
        }
        iconView.setImageResource(Drawables.aL);
        iconView.setContentDescription(this.reservationFormatter.getTypeLabel(2));
        root2.setOnClickListener(new FlightClickListener(this, flight));
        bindOptionsButton(optionsView, flight);
        break;
      case 4:  // Hotel itinerary
        HotelItinerary hotel = (HotelItinerary) item;
        View root3 = this.rootView;
        String hotelDesc = this.reservationFormatter.getReservationDescription(hotel);
        if (hotelDesc.isEmpty()) {
          titleView.setVisibility(View.GONE);
        } else {
          titleView.setVisibility(View.VISIBLE);
          titleView.setText(hotelDesc);
        }
        // The detail text falls back in order: joined entries, then joined aliases, then
        // getDetail(). For example, no entries and aliases [A, B] give "A, B".
        String hotelDetail = TextUtils.join(", ", hotel.getEntries());
        if (TextUtils.isEmpty(hotelDetail)) {
          hotelDetail = TextUtils.join(", ", hotel.getAliases());
          if (TextUtils.isEmpty(hotelDetail)) {
            hotelDetail = hotel.getDetail();
          }
        }
        if (hotelDetail.isEmpty()) {
          detailView.setVisibility(View.GONE);
        } else {
          detailView.setVisibility(View.VISIBLE);
          detailView.setText(hotelDetail);
        }
        iconView.setImageResource(Drawables.aO);
        iconView.setContentDescription(this.reservationFormatter.getTypeLabel(4));
        root3.setOnClickListener(new HotelClickListener(this, hotel));
        bindOptionsButton(optionsView, hotel);
        break;
      case 5:  // Transit stop
        TransitStopItem stop = (TransitStopItem) item;
        titleView.setVisibility(View.VISIBLE);
        detailView.setVisibility(View.VISIBLE);
        View root4 = this.rootView;
        titleView.setText(this.reservationFormatter.getReservationDescription(stop));
        detailView.setText(TextUtils.join(", ", stop.getDepartures()));
        iconView.setImageResource(Drawables.aX);
        iconView.setContentDescription(this.reservationFormatter.getTypeLabel(5));
        root4.setOnClickListener(new TransitStopClickListener(this, stop));
        bindOptionsButton(optionsView, stop);
        break;
      case 6:
      case 7:  // Route
        RouteItem route = (RouteItem) item;
        titleView.setVisibility(View.VISIBLE);
        detailView.setVisibility(View.VISIBLE);
        View root5 = this.rootView;
        titleView.setText(this.reservationFormatter.getReservationDescription(route));
        // The millis value is formatted as a time in UTC and inserted into the Strings.dY
        // template.
        String routeTime = DateTimeFormatter.formatTimeInUtc(this.context,
            route.getColor().millis);
        detailView.setText(this.context.getString(Strings.dY, routeTime));
        // Kind 6 gets Drawables.ba and kind 7 gets Drawables.aA. The content description uses the
        // actual kind.
        int routeIcon = route.getKind() == 6
            ? Drawables.ba
            : Drawables.aA;
        iconView.setImageResource(routeIcon);
        iconView.setContentDescription(this.reservationFormatter.getTypeLabel(route.getKind()));
        root5.setOnClickListener(new RouteClickListener(this, route));
        bindOptionsButton(optionsView, route);
        break;
      case 8:  // Place
        PlaceItem place = (PlaceItem) item;
        View root6 = this.rootView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(place.title);
        // A place title may wrap to five lines. Gravity 48 is Gravity.TOP, which keeps the icon at
        // the top of the row.
        titleView.setMaxLines(5);
        detailView.setVisibility(View.GONE);
        iconView.setImageResource(Drawables.ad);
        iconView.setContentDescription(this.reservationFormatter.getTypeLabel(8));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        params.gravity = 48;
        iconView.setLayoutParams(params);
        root6.setOnClickListener(new ElementClickListener(this, place));
        bindOptionsButton(optionsView, place);
        break;
      default:
        Logger.log("Unsupported element type. This shouldn't have happened.");
        break;
    }
  }

  /**
   * Only visible items get the options button; for other items it is set to GONE.
   */
  private final void bindOptionsButton(View optionsView, MapItem item) {
    // Clearing the listener in the hidden branch stops a rebound row from opening a popup for the
    // item it showed before.
    if (item.visible) {
      optionsView.setVisibility(View.VISIBLE);
      LinearLayout.LayoutParams params =
          (LinearLayout.LayoutParams) optionsView.getLayoutParams();
      // Gravity 48 is Gravity.TOP.
      params.gravity = 48;
      optionsView.setLayoutParams(params);
      optionsView.setOnClickListener(new ElementPopupListener(this, item));
    } else {
      optionsView.setVisibility(View.GONE);
      optionsView.setOnClickListener(null);
    }
  }

  final void onElementClicked(MapItem item) {
    // This is the single path all per-kind row clicks use to report an item.
    this.tripActionListener.onTripAction(item.name, item.getTag(), item.getKind());
  }

  @Override
  public final void bind(Object element) {
    // The argument is cast unchecked, so anything other than a MapItem throws ClassCastException.
    bindElement((MapItem) element);
  }
}
