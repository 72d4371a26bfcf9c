/*
 * Builds an AudioPlayer by passing the current context and preferences to the module, and rejects
 * a null result.
 */
package com.dramelor.hskmagic.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dramelor.hskmagic.AudioPlayer;
import javax.inject.Provider;

public final class AudioPlayerFactory implements Factory<AudioPlayer> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public AudioPlayerFactory(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AudioPlayer get() {
    // Every call reaches the module and constructs a new player; AppComponent keeps a single one
    // only because it wraps this factory in DoubleCheck.
    AudioPlayer provided = module.provideAudioPlayer(contextProvider.get(), preferencesProvider.get());
    // A null from the module throws NullPointerException with this message instead of passing null
    // on.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AudioPlayer> create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AudioPlayerFactory(module, contextProvider, preferencesProvider);
  }
}
