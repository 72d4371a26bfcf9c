/*
 * Sets the presenter's fields that its constructor does not take. It passes the data repository
 * provider to ComponentInjector.injectComponent, then sets prefs from the preferences provider. A
 * null presenter raises a NullPointerException before either step runs.
 */
package com.dramelor.hskmagic.falsefriends;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FalseFriendsPresenterMembersInjector
    implements MembersInjector<FalseFriendsPresenter> {

  private final Provider<DataRepository> deckStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public FalseFriendsPresenterMembersInjector(
      Provider<DataRepository> deckStoreProvider, Provider<SharedPreferences> preferencesProvider) {
    this.deckStoreProvider = deckStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(FalseFriendsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentInjector.injectComponent(instance, deckStoreProvider);
    // This assignment compiles because prefs has package access and this class is in the
    // presenter's package.
    instance.prefs = preferencesProvider.get();
  }

  public static MembersInjector<FalseFriendsPresenter> create(
      Provider<DataRepository> deckStoreProvider, Provider<SharedPreferences> preferencesProvider) {
    return new FalseFriendsPresenterMembersInjector(deckStoreProvider, preferencesProvider);
  }
}
