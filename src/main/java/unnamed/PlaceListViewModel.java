/*
 * Holds the place list screen's state: LiveData fields, a one-shot refreshEvent and a mediator for
 * sources. The dependency fields are public and non-final, and the empty constructor does not set
 * them, so they stay null until assigned.
 */
package unnamed;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import javax.inject.Provider;

public class PlaceListViewModel extends ViewModel {
    public Provider hours;
    public PoiListManager repository;
    public FormatHelper resources;
    public String category;
    public String searchText;
    public ContentConfig params;
    public final MutableLiveData places = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final SingleEventLiveData refreshEvent = new SingleEventLiveData();
    public final MediatorLiveData sources = new MediatorLiveData();
    public final MutableLiveData selection = new MutableLiveData();

    PlaceListViewModel() {}
}
