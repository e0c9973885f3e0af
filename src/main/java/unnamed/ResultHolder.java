/*
 * Pairs a new HotelReservationMessage with an empty mutable list, both created per holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultHolder {
    public final HotelReservationMessage result;
    public final List items;

    public ResultHolder() {
        this.result = new HotelReservationMessage();
        this.items = new ArrayList();
    }
}
