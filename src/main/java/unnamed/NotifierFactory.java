/*
 * A Dagger factory that returns a new DayPlanFactory on each get(), handing it the provider itself
 * instead of a value resolved from it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotifierFactory implements Factory {
    public final Provider contextProvider2;

    public NotifierFactory(Provider context) {
        this.contextProvider2 = context;
    }

    @Override
    public final Object get() {
        return new DayPlanFactory(contextProvider2);
    }
}
