/*
 * Builds the member injector for WordPagePresenter. When injectMembers runs, it hands the stored
 * repository provider to ComponentInjector.injectComponent. create() is a static shortcut to the
 * constructor, and neither one resolves the provider.
 */
package com.dramelor.hskmagic.wordpage;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection for WordPagePresenter. It passes the repository provider itself, not a value
 * resolved from it.
 */
public final class WordPagePresenter_MembersInjector implements MembersInjector<WordPagePresenter> {
  /**
   * Kept exactly as given and shared by every injectMembers call on this injector.
   */
  private final Provider<DataRepository> repositoryProvider;

  public WordPagePresenter_MembersInjector(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WordPagePresenter> create(Provider<DataRepository> repositoryProvider) {
    return new WordPagePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WordPagePresenter instance) {
    // Null fails fast here with an NPE, before any provider or injector call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentInjector.injectComponent(instance, repositoryProvider);
  }
}
