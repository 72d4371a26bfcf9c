/*
 * Holds a DataRepository provider and passes it, together with each presenter, to
 * ComponentInjector.injectComponent. WordListPresenter_Factory's get reaches this after building
 * the presenter.
 */
package com.dramelor.hskmagic.wordlist;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection for WordListPresenter, done through ComponentInjector with the repository provider.
 */
public final class WordListPresenter_MembersInjector implements MembersInjector<WordListPresenter> {
  private final Provider<DataRepository> repositoryProvider;

  public WordListPresenter_MembersInjector(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WordListPresenter> create(Provider<DataRepository> repositoryProvider) {
    return new WordListPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WordListPresenter instance) {
    // Rejects null before any injection step runs, with the same message as the activity's
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a repository, so ComponentInjector decides whether and
    // when get is called.
    ComponentInjector.injectComponent(instance, repositoryProvider);
  }
}
