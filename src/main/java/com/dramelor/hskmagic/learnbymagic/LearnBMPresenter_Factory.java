/*
 * Builds a new LearnBMPresenter on every get(), passing a context and shared preferences from its
 * providers to the constructor. It then runs the members injector on the finished object.
 * Construction has to come first because field injection needs an existing instance.
 */
package com.dramelor.hskmagic.learnbymagic;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory for LearnBMPresenter
 */
public final class LearnBMPresenter_Factory implements Factory<LearnBMPresenter> {
  private final MembersInjector<LearnBMPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LearnBMPresenter_Factory(MembersInjector<LearnBMPresenter> membersInjector,
                                  Provider<Context> contextProvider,
                                  Provider<SharedPreferences> sharedPreferencesProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LearnBMPresenter get() {
    // Both providers are asked again for every presenter, so each get() call can receive fresh
    // values.
    LearnBMPresenter presenter =
        new LearnBMPresenter(contextProvider.get(), sharedPreferencesProvider.get());
    // The members injector assigns context and sharedPreferences again after the constructor, so
    // whatever the constructor stored in those fields is overwritten by new provider results.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<LearnBMPresenter> create(
      MembersInjector<LearnBMPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LearnBMPresenter_Factory(membersInjector, contextProvider, sharedPreferencesProvider);
  }
}
