/*
 * Fills the fields of a FalseFriendsActivity: first the shared preferences through
 * DrawerActivityInjector, then the presenter from its provider. A null activity fails at once with
 * a NullPointerException, before any field is set.
 */
package com.dramelor.hskmagic.falsefriends;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.activity.DrawerActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FalseFriendsActivityMembersInjector implements MembersInjector<FalseFriendsActivity> {

  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<FalseFriendsPresenter> presenterProvider;

  public FalseFriendsActivityMembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<FalseFriendsPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FalseFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DrawerActivityInjector.injectPreferences(instance, preferencesProvider);
    // The provider is asked on each injection, so whether the activity gets a fresh presenter or a
    // shared one depends on how presenterProvider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FalseFriendsActivity> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FalseFriendsPresenter> presenterProvider) {
    return new FalseFriendsActivityMembersInjector(preferencesProvider, presenterProvider);
  }
}
