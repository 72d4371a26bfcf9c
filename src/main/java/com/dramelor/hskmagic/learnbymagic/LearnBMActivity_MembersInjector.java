/*
 * Fills the dependency fields of a LearnBMActivity from three providers captured when the injector
 * is built. injectMembers rejects a null activity, passes the preferences provider to
 * DrawerActivityInjector, and then assigns a presenter and an audio player fetched from their own
 * providers. Each call to injectMembers calls get() on the presenter and audio providers once.
 */
package com.dramelor.hskmagic.learnbymagic;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.activity.DrawerActivityInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/*
Dependency injector for LearnBMActivity. Injects shared preferences, the presenter of type
LearnBMPresenter and the audio player.
 */
public final class LearnBMActivity_MembersInjector implements MembersInjector<LearnBMActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LearnBMPresenter> presenterProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public LearnBMActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
                                         Provider<LearnBMPresenter> presenterProvider,
                                         Provider<AudioPlayer> audioPlayerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the instance as the
   * MembersInjector interface.
   */
  public static MembersInjector<LearnBMActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<LearnBMPresenter> presenterProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new LearnBMActivity_MembersInjector(
        sharedPreferencesProvider, presenterProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(LearnBMActivity instance) {
    // Fails fast with a NullPointerException, so no provider is touched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DrawerActivityInjector gets the provider itself, not a fetched value, so it controls when
    // and whether get() runs.
    DrawerActivityInjector.injectPreferences(instance, sharedPreferencesProvider);
    // model holds the LearnBMPresenter from presenterProvider, and audioController holds the
    // AudioPlayer from audioPlayerProvider.
    instance.model = presenterProvider.get();
    instance.audioController = audioPlayerProvider.get();
  }
}
