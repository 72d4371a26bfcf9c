/*
 * Supplies WordListPresenter instances. get builds one with the DataRepository that the repository
 * provider yields at that moment, then passes it through the members injector. No instance is
 * kept, so each get call returns a fresh presenter.
 */
package com.dramelor.hskmagic.wordlist;

import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new WordListPresenter on every get() call, then runs member injection on it.
 */
public final class WordListPresenter_Factory implements Factory<WordListPresenter> {
  private final MembersInjector<WordListPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  public WordListPresenter_Factory(MembersInjector<WordListPresenter> membersInjector, Provider<DataRepository> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordListPresenter get() {
    // The repository goes in through the constructor first; member injection then runs on the
    // finished object, and MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(membersInjector, new WordListPresenter(repositoryProvider.get()));
  }

  public static Factory<WordListPresenter> create(MembersInjector<WordListPresenter> membersInjector, Provider<DataRepository> repositoryProvider) {
    return new WordListPresenter_Factory(membersInjector, repositoryProvider);
  }
}
