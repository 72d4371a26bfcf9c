/*
 * Builds GrammarPagePresenter instances for Dagger. get takes a DataRepository and
 * SharedPreferences from their providers, passes them to the constructor, then runs the members
 * injector on the new presenter and returns it. No instance is cached, so each call to get yields
 * a new presenter, and the static create method only wraps the constructor.
 */
package com.dramelor.hskmagic.grammarpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GrammarPagePresenterFactory implements Factory<GrammarPagePresenter> {
  private final MembersInjector<GrammarPagePresenter> membersInjector;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  
  public GrammarPagePresenterFactory(
      MembersInjector<GrammarPagePresenter> membersInjector, 
      Provider<DataRepository> repositoryProvider, 
      Provider<SharedPreferences> preferencesProvider) {  
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GrammarPagePresenter get() {  
    // Each provider is asked once per call, so the providers' scoping decides whether the
    // repository and preferences are shared.
    return (GrammarPagePresenter) MembersInjectors.injectMembers(
        membersInjector, 
        new GrammarPagePresenter(
            repositoryProvider.get(), 
            preferencesProvider.get()));
  }

  public static Factory<GrammarPagePresenter> create(
      MembersInjector<GrammarPagePresenter> membersInjector, 
      Provider<DataRepository> repositoryProvider, 
      Provider<SharedPreferences> preferencesProvider) {  
    return new GrammarPagePresenterFactory(membersInjector, repositoryProvider, preferencesProvider);
  }
}
