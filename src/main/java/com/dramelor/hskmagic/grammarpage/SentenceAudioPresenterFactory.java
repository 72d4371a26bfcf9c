/*
 * Builds SentenceAudioPresenter instances for Dagger. get takes an AudioPlayer, SharedPreferences
 * and DataRepository from their providers, in that order, and passes them to the package-private
 * constructor. The factory can reach that constructor because it sits in the same package. It then
 * runs the members injector on the result and returns it, so each call to get yields a new
 * presenter.
 */
package com.dramelor.hskmagic.grammarpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SentenceAudioPresenterFactory implements Factory<SentenceAudioPresenter> {
  private final MembersInjector<SentenceAudioPresenter> membersInjector;
  private final Provider<AudioPlayer> audioPlayerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<DataRepository> repositoryProvider;
  
  public SentenceAudioPresenterFactory(
      MembersInjector<SentenceAudioPresenter> membersInjector, 
      Provider<AudioPlayer> audioPlayerProvider, 
      Provider<SharedPreferences> preferencesProvider, 
      Provider<DataRepository> repositoryProvider) {  
    this.membersInjector = membersInjector;
    this.audioPlayerProvider = audioPlayerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SentenceAudioPresenter get() {  
    // The argument order here must match the constructor's parameter order: player, preferences,
    // repository.
    return (SentenceAudioPresenter) MembersInjectors.injectMembers(
        membersInjector, 
        new SentenceAudioPresenter(
            audioPlayerProvider.get(), 
            preferencesProvider.get(), 
            repositoryProvider.get()));
  }

  /**
   * Static shortcut that uses the same argument order as the constructor, with the members
   * injector first.
   */
  public static Factory<SentenceAudioPresenter> create(
      MembersInjector<SentenceAudioPresenter> membersInjector, 
      Provider<AudioPlayer> audioPlayerProvider, 
      Provider<SharedPreferences> preferencesProvider, 
      Provider<DataRepository> repositoryProvider) {  
    return new SentenceAudioPresenterFactory(membersInjector, audioPlayerProvider, preferencesProvider, repositoryProvider);
  }
}
