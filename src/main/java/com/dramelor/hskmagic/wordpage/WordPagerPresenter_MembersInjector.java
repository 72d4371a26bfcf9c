/*
 * Builds the member injector for WordPagerPresenter. injectMembers hands the stored repository
 * provider to ComponentInjector.injectComponent. The provider is not resolved here, and create()
 * only forwards to the constructor.
 */
package com.dramelor.hskmagic.wordpage;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection for WordPagerPresenter. It passes the repository provider rather than a value
 * resolved from it.
 */
public final class WordPagerPresenter_MembersInjector implements MembersInjector<WordPagerPresenter> {
  /**
   * The same provider object is used for every presenter this injector handles.
   */
  private final Provider<DataRepository> repositoryProvider;

  public WordPagerPresenter_MembersInjector(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WordPagerPresenter> create(Provider<DataRepository> repositoryProvider) {
    return new WordPagerPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WordPagerPresenter instance) {
    // Null fails here with an NPE before ComponentInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentInjector.injectComponent(instance, repositoryProvider);
  }
}
