/*
 * Fills the favorites field of a ManageFavoritesDialog from a Provider of DataRepository. create
 * wraps the provider, and each injectMembers call takes one instance from it. A null dialog is
 * refused with a NullPointerException before the provider is used.
 */
package com.dramelor.hskmagic.dialog;

import com.dramelor.hskmagic.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageFavoritesDialog_MembersInjector
    implements MembersInjector<ManageFavoritesDialog> {
  private final Provider<DataRepository> favoritesProvider;

  public ManageFavoritesDialog_MembersInjector(Provider<DataRepository> favoritesProvider) {
    this.favoritesProvider = favoritesProvider;
  }

  public static MembersInjector<ManageFavoritesDialog> create(
      Provider<DataRepository> favoritesProvider) {
    return new ManageFavoritesDialog_MembersInjector(favoritesProvider);
  }

  @Override
  public void injectMembers(ManageFavoritesDialog instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    instance.favorites = favoritesProvider.get();
  }

}
