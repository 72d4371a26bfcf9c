package com.dramelor.hskmagic.grammarlist;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection for GrammarListPresenter, done through ComponentInjector with the repository provider.
 */
public final class GrammarListPresenter_MembersInjector implements MembersInjector<GrammarListPresenter> {
  private final Provider<DataRepository> repositoryProvider;

  public GrammarListPresenter_MembersInjector(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GrammarListPresenter> create(Provider<DataRepository> repositoryProvider) {
    return new GrammarListPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GrammarListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentInjector.injectComponent(instance, repositoryProvider);
  }
}
