package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new WordPagePresenter2 on every get() call, then runs member injection on it.
 */
public final class WordPagePresenter_Factory implements Factory<WordPagePresenter2> {
  private final MembersInjector<WordPagePresenter2> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public WordPagePresenter_Factory(
      MembersInjector<WordPagePresenter2> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WordPagePresenter2 get() {
    // The preferences provider is still asked on each call, even though the presenter does not
    // keep what it returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WordPagePresenter2(repositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() runs.
   */
  public static Factory<WordPagePresenter2> create(
      MembersInjector<WordPagePresenter2> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new WordPagePresenter_Factory(membersInjector, repositoryProvider, preferencesProvider);
  }
}
