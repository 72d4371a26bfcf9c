/*
 * Builds a Database through the module from the supplied context provider, and rejects a null
 * result.
 */
package com.dramelor.hskmagic.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dramelor.hskmagic.repository.Database;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<Database> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    // provideDatabase constructs a new Database on each call, so the single instance comes from
    // the DoubleCheck wrapper in AppComponent.
    Database provided = module.provideDatabase(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Database> create(AppModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }
}
