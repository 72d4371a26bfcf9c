package com.dramelor.hskmagic.falsefriends;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.repository.Database;

/**
 * Builds a presenter from the providers, then hands it with membersInjector to c.c.c_2.a, so
 * constructor arguments come first and prefs comes later.
 */
public final class FalseFriendsPresenterFactory implements c.c.b_2<FalseFriendsPresenter> {

  private final c.b_2<FalseFriendsPresenter> membersInjector;

  private final d.a.a_2<Database> storeProvider;

  private final d.a.a_2<DataRepository> deckStoreProvider;

  private final d.a.a_2<AudioPlayer> callbackProvider;

  public FalseFriendsPresenterFactory(c.b_2<FalseFriendsPresenter> membersInjector, d.a.a_2<Database> storeProvider, d.a.a_2<DataRepository> deckStoreProvider, d.a.a_2<AudioPlayer> callbackProvider) {
    this.membersInjector = membersInjector;
    this.storeProvider = storeProvider;
    this.deckStoreProvider = deckStoreProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public FalseFriendsPresenter a() {
    // Every call builds a new presenter and asks each provider again.
    FalseFriendsPresenter presenter = new FalseFriendsPresenter(storeProvider.a(), deckStoreProvider.a(), callbackProvider.a());
    c.c.c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static c.c.b_2<FalseFriendsPresenter> create(c.b_2<FalseFriendsPresenter> membersInjector, d.a.a_2<Database> storeProvider, d.a.a_2<DataRepository> deckStoreProvider, d.a.a_2<AudioPlayer> callbackProvider) {
    return new FalseFriendsPresenterFactory(membersInjector, storeProvider, deckStoreProvider, callbackProvider);
  }
}
