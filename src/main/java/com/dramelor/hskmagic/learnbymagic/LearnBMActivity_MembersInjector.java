package com.dramelor.hskmagic.learnbymagic;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.activity.DrawerActivityInjector;

/*
Dependency injector for LearnBMActivity. Injects shared preferences, the presenter of type
LearnBMPresenter and the audio player.
 */
public final class LearnBMActivity_MembersInjector implements c.b_2<LearnBMActivity> {
  private final d.a.a_2<SharedPreferences> sharedPreferencesProvider;

  private final d.a.a_2<LearnBMPresenter> presenterProvider;

  private final d.a.a_2<AudioPlayer> appProvider;

  public LearnBMActivity_MembersInjector(d.a.a_2<SharedPreferences> sharedPreferencesProvider,
                                         d.a.a_2<LearnBMPresenter> presenterProvider,
                                         d.a.a_2<AudioPlayer> appProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.appProvider = appProvider;
  }

  public static c.b_2<LearnBMActivity> create(
      d.a.a_2<SharedPreferences> sharedPreferencesProvider, d.a.a_2<LearnBMPresenter> presenterProvider,
      d.a.a_2<AudioPlayer> appProvider) {
    return new LearnBMActivity_MembersInjector(
        sharedPreferencesProvider, presenterProvider, appProvider);
  }

  /**
   * Null is rejected before any field is written, so a failed call leaves nothing half-injected.
   */
  @Override
  public void a(LearnBMActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences go through DrawerActivityInjector, before this class's own fields model and
    // audioController are set.
    DrawerActivityInjector.injectPreferences(instance, sharedPreferencesProvider);
    // model holds the LearnBMPresenter from presenterProvider, and audioController holds the
    // AudioPlayer from appProvider.
    instance.model = presenterProvider.a();
    instance.audioController = appProvider.a();
  }
}
