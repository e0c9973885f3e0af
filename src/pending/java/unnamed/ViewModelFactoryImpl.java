package unnamed;

import javax.inject.Provider;

public final class ViewModelFactoryImpl implements ViewModelFactory {
  public Provider viewModelProvider;

  @Override
  public final ViewModel create(Class modelClass) {
    ViewModel viewModel = (ViewModel) viewModelProvider.get();
    boolean instanceOfViewModel = modelClass.isInstance(viewModel);
    // Throws IllegalArgumentException when the provided model is not of the requested class.
    Preconditions.checkArgument(instanceOfViewModel, "Cannot create %s from factory for %s",
        new Object[] {modelClass, viewModel.getClass()});
    return (ViewModel) modelClass.cast(viewModel);
  }
}
