/*
 * Dagger factory that builds a new ItineraryTourPlanner on every get() and fills its library and
 * random fields from the two providers. Each planner keeps its own node index, so loadGraph on one
 * planner does not affect another.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.android.apps.travel.onthego.libs.itineraries.Itineraries;

import java.util.Random;

public final class ItineraryTourPlannerFactory implements Factory
{
  public final Provider itinerariesProvider;
  public final Provider randomProvider;

  public ItineraryTourPlannerFactory(Provider provider, Provider random)
  {
    super();
    itinerariesProvider = provider;
    randomProvider = random;
  }

  @Override
  public final Object get()
  {
    ItineraryTourPlanner instance = new ItineraryTourPlanner();
    instance.itineraries = (Itineraries) itinerariesProvider.get();
    instance.random = (Random) randomProvider.get();
    return instance;
  }
}
