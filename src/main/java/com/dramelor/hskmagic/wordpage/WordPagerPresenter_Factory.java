/*
 * Makes WordPagerPresenter instances for dependency injection. get() resolves a repository and
 * preferences from their providers and calls the constructor. It then passes the new object
 * through the members injector, which returns it. No instance is cached, so two get() calls give
 * two presenters.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new WordPagerPresenter on every get() call, then runs member injection on it.
 */
public final class WordPagerPresenter_Factory implements Factory<WordPagerPresenter> {
  /**
   * Runs after the constructor, so anything it sets lands on an already constructed presenter.
   */
  private final MembersInjector<WordPagerPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public WordPagerPresenter_Factory(
      MembersInjector<WordPagerPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.membersInjector = membersInjector;
    // Stored unresolved, so a provider that yields a different repository per call gives each
    // presenter its own.
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WordPagerPresenter get() {
    // The preferences provider is still asked on each call, even though the presenter does not
    // keep what it returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WordPagerPresenter(repositoryProvider.get(), preferencesProvider.get()));
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() runs.
   */
  public static Factory<WordPagerPresenter> create(
      MembersInjector<WordPagerPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new WordPagerPresenter_Factory(membersInjector, repositoryProvider, preferencesProvider);
  }
}
