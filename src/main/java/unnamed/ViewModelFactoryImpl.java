/*
 * Creates view models by taking one from the injected provider, whatever class is asked for, and
 * checking that it is an instance of that class. A mismatch throws IllegalArgumentException naming
 * both classes. Otherwise the same object is returned, cast to the requested class.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {

  public Provider viewModelProvider;

  @Override
  public final ViewModel create(Class modelClass) {
    ViewModel viewModel = (ViewModel) viewModelProvider.get();
    boolean instanceOfViewModel = modelClass.isInstance(viewModel);
    Preconditions.checkArgument(instanceOfViewModel, "Cannot create %s from factory for %s",
        new Object[] {modelClass, viewModel.getClass()});
    return (ViewModel) modelClass.cast(viewModel);
  }
}
