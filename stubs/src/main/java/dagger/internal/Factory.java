// Stands in for dagger.internal.Factory of the Dagger 2 runtime, which cannot share the class path
// with dagger 1.2.5 (both define dagger.Module, dagger.Provides, dagger.MembersInjector...).
package dagger.internal;

import javax.inject.Provider;

/** An unscoped provider; the generated factories implement get(). */
public interface Factory<T> extends Provider<T> {}
