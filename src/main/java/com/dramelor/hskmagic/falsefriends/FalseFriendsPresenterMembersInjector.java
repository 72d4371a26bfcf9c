package com.dramelor.hskmagic.falsefriends;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

/**
 * Sets what the constructor does not: prefs, plus whatever ComponentInjector.injectComponent sets
 * from the deck store.
 */
public final class FalseFriendsPresenterMembersInjector
    implements c.b_2<FalseFriendsPresenter> {

  private final d.a.a_2<DataRepository> deckStoreProvider;

  private final d.a.a_2<SharedPreferences> preferencesProvider;

  public FalseFriendsPresenterMembersInjector(
      d.a.a_2<DataRepository> deckStoreProvider, d.a.a_2<SharedPreferences> preferencesProvider) {
    this.deckStoreProvider = deckStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void a(FalseFriendsPresenter instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentInjector.injectComponent(instance, deckStoreProvider);
    // resetProgress and saveProgress rely on prefs being set here.
    instance.prefs = preferencesProvider.a();
  }

  public static c.b_2<FalseFriendsPresenter> create(
      d.a.a_2<DataRepository> deckStoreProvider, d.a.a_2<SharedPreferences> preferencesProvider) {
    return new FalseFriendsPresenterMembersInjector(deckStoreProvider, preferencesProvider);
  }
}
