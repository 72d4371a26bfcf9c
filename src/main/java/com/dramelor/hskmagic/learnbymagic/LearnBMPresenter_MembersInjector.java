/*
 * Sets a LearnBMPresenter's repository, shared preferences and context after the presenter has
 * been constructed. injectMembers rejects null, hands the repository provider to ComponentInjector
 * first, and then assigns the three fields from their providers. LearnBMPresenter_Factory runs
 * this on each presenter right after calling its constructor.
 */
package com.dramelor.hskmagic.learnbymagic;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the DataRepository, SharedPreferences and Context into LearnBMPresenter.
 */
public final class LearnBMPresenter_MembersInjector implements MembersInjector<LearnBMPresenter> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public LearnBMPresenter_MembersInjector(
      Provider<DataRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LearnBMPresenter> create(
      Provider<DataRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new LearnBMPresenter_MembersInjector(
        repositoryProvider, sharedPreferencesProvider, contextProvider);
  }

  @Override
  public void injectMembers(LearnBMPresenter instance) {
    // The null check comes before any provider call, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ComponentInjector receives the provider rather than a value, and the repository field is
    // filled from a second get() call below; whether both calls give one instance depends on the
    // provider's scoping.
    ComponentInjector.injectComponent(instance, repositoryProvider);
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.context = contextProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
