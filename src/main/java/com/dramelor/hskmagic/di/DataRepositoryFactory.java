/*
 * Builds a DataRepository from the module, reading preferences and context from their providers on
 * each call and rejecting a null result.
 */
package com.dramelor.hskmagic.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dramelor.hskmagic.repository.DataRepository;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Context> contextProvider;

  /**
   * Stores its providers by reference, and create is the static form of this constructor that
   * AppComponent calls.
   */
  public DataRepositoryFactory(AppModule module, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataRepository get() {
    // Arguments follow provideDataRepository's order, preferences then context; the two types
    // differ, so a swap would not compile.
    DataRepository provided = module.provideDataRepository(preferencesProvider.get(), contextProvider.get());
    // Each get returns a new repository from the module, and AppComponent's DoubleCheck wrapper is
    // what keeps one repository per component.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Returned as Factory so callers depend only on get.
   */
  public static Factory<DataRepository> create(AppModule module, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    return new DataRepositoryFactory(module, preferencesProvider, contextProvider);
  }
}
