/*
 * Supplies FalseFriendsPresenter instances on request. Each get call takes a database, a data
 * repository and an audio player from their providers, so every call builds a separate presenter.
 */
package com.dramelor.hskmagic.falsefriends;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.repository.Database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a presenter from the providers, then hands it with membersInjector to MembersInjectors.injectMembers, so
 * constructor arguments come first and prefs comes later.
 */
public final class FalseFriendsPresenterFactory implements Factory<FalseFriendsPresenter> {

  private final MembersInjector<FalseFriendsPresenter> membersInjector;

  private final Provider<Database> databaseProvider;

  private final Provider<DataRepository> deckStoreProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public FalseFriendsPresenterFactory(MembersInjector<FalseFriendsPresenter> membersInjector, Provider<Database> databaseProvider, Provider<DataRepository> deckStoreProvider, Provider<AudioPlayer> audioPlayerProvider) {
    this.membersInjector = membersInjector;
    this.databaseProvider = databaseProvider;
    this.deckStoreProvider = deckStoreProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public FalseFriendsPresenter get() {
    FalseFriendsPresenter presenter = new FalseFriendsPresenter(databaseProvider.get(), deckStoreProvider.get(), audioPlayerProvider.get());
    // Without this step prefs would stay null, and resetProgress and saveProgress would fail on
    // their first call.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<FalseFriendsPresenter> create(MembersInjector<FalseFriendsPresenter> membersInjector, Provider<Database> databaseProvider, Provider<DataRepository> deckStoreProvider, Provider<AudioPlayer> audioPlayerProvider) {
    return new FalseFriendsPresenterFactory(membersInjector, databaseProvider, deckStoreProvider, audioPlayerProvider);
  }
}
