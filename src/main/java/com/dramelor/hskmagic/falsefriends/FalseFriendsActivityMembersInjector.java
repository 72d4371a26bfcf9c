package com.dramelor.hskmagic.falsefriends;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.activity.DrawerActivityInjector;

/**
 * Sets FalseFriendsActivity's preferences and presenter from the given providers.
 */
public final class FalseFriendsActivityMembersInjector implements c.b_2<FalseFriendsActivity> {

  private final d.a.a_2<SharedPreferences> preferencesProvider;
  private final d.a.a_2<FalseFriendsPresenter> presenterProvider;

  public FalseFriendsActivityMembersInjector(d.a.a_2<SharedPreferences> preferencesProvider,
      d.a.a_2<FalseFriendsPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(FalseFriendsActivity instance) {
    // A null instance is rejected with an explicit message before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DrawerActivityInjector.injectPreferences(instance, preferencesProvider);
    // The provider is asked again on each injection, not once at construction.
    instance.presenter = presenterProvider.a();
  }

  public static c.b_2<FalseFriendsActivity> create(
      d.a.a_2<SharedPreferences> preferencesProvider,
      d.a.a_2<FalseFriendsPresenter> presenterProvider) {
    return new FalseFriendsActivityMembersInjector(preferencesProvider, presenterProvider);
  }
}
