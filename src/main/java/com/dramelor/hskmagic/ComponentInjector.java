package com.dramelor.hskmagic;

import com.dramelor.hskmagic.repository.DataRepository;

import javax.inject.Provider;

public final class ComponentInjector<T extends Component> {
  public static <T extends Component> void injectComponent(
      ComponentHolder<T> instance, Provider<DataRepository> repositoryProvider) {
    // Must run before resetRepository(), which calls reset() on this repository.
    instance.injectedRepository = repositoryProvider.get();
  }
}
