package com.dramelor.hskmagic.grammarlist;

import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new GrammarListPresenter on every get() call, then runs member injection on it.
 */
public final class GrammarListPresenter_Factory implements Factory<GrammarListPresenter> {
  private final MembersInjector<GrammarListPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  public GrammarListPresenter_Factory(MembersInjector<GrammarListPresenter> membersInjector, Provider<DataRepository> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GrammarListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GrammarListPresenter(repositoryProvider.get()));
  }

  public static Factory<GrammarListPresenter> create(MembersInjector<GrammarListPresenter> membersInjector, Provider<DataRepository> repositoryProvider) {
    return new GrammarListPresenter_Factory(membersInjector, repositoryProvider);
  }
}
