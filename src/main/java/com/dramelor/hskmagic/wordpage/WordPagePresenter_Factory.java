/*
 * Builds a new WordPagePresenter on every get call. It pulls an AudioPlayer, SharedPreferences and
 * DataRepository from their providers, passes them to the constructor, then lets the members
 * injector fill the presenter's injected fields. create is a static shortcut to the constructor.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WordPagePresenter_Factory implements Factory<WordPagePresenter> {
  private final MembersInjector<WordPagePresenter> membersInjector;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataRepository> repositoryProvider;

  public WordPagePresenter_Factory(
      MembersInjector<WordPagePresenter> membersInjector,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DataRepository> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.audioPlayerProvider = audioPlayerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordPagePresenter get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers; field injection runs after construction, so the constructor cannot rely on
    // injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WordPagePresenter(audioPlayerProvider.get(), preferencesProvider.get(), repositoryProvider.get()));
  }

  public static Factory<WordPagePresenter> create(
      MembersInjector<WordPagePresenter> membersInjector,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DataRepository> repositoryProvider) {
    return new WordPagePresenter_Factory(membersInjector, audioPlayerProvider, preferencesProvider, repositoryProvider);
  }
}
