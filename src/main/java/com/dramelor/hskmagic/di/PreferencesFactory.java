/*
 * Returns the module's default SharedPreferences, and a null from the module raises
 * NullPointerException.
 */
package com.dramelor.hskmagic.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public PreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Takes no provider inputs, because AppModule builds the result from the application alone, so
    // this factory can be created first.
    SharedPreferences provided = module.getSharedPreferences();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new PreferencesFactory(module);
  }
}
