/*
 * Completes an already constructed SentenceAudioPresenter by passing it, together with the
 * DataRepository provider, to ComponentInjector.injectComponent. A null instance is rejected with
 * a NullPointerException before anything else runs. The static create method only wraps the
 * constructor.
 */
package com.dramelor.hskmagic.grammarpage;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SentenceAudioPresenterMembersInjector
    implements MembersInjector<SentenceAudioPresenter> {
  private final Provider<DataRepository> repositoryProvider;
  
  public SentenceAudioPresenterMembersInjector(Provider<DataRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SentenceAudioPresenter> create(
      Provider<DataRepository> repositoryProvider) {
      return new SentenceAudioPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SentenceAudioPresenter instance) {  
    // The null check comes first so that injectComponent never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentInjector.injectComponent(instance, repositoryProvider);
  }
}
