package com.dramelor.hskmagic.wordpage;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection for WordPagePresenter2. It passes the repository provider rather than a value
 * resolved from it.
 */
public final class WordPagePresenterMembersInjector implements MembersInjector<WordPagePresenter2> {
  private final Provider<DataRepository> repositoryProvider;

  public WordPagePresenterMembersInjector(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WordPagePresenter2> create(Provider<DataRepository> repositoryProvider) {
    return new WordPagePresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WordPagePresenter2 instance) {
    // Null fails here with an NPE before ComponentInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentInjector.injectComponent(instance, repositoryProvider);
  }
}
