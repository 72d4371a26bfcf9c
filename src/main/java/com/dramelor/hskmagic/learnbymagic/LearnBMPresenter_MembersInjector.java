package com.dramelor.hskmagic.learnbymagic;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramelor.hskmagic.ComponentInjector;
import com.dramelor.hskmagic.repository.DataRepository;

/**
 * Injects the DataRepository, SharedPreferences and Context into LearnBMPresenter.
 */
public final class LearnBMPresenter_MembersInjector implements c.b_2<LearnBMPresenter> {
  private final d.a.a_2<DataRepository> repositoryProvider;

  private final d.a.a_2<SharedPreferences> sharedPreferencesProvider;

  private final d.a.a_2<Context> contextProvider;

  public LearnBMPresenter_MembersInjector(
      d.a.a_2<DataRepository> repositoryProvider,
      d.a.a_2<SharedPreferences> sharedPreferencesProvider, d.a.a_2<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  public static c.b_2<LearnBMPresenter> create(
      d.a.a_2<DataRepository> repositoryProvider,
      d.a.a_2<SharedPreferences> sharedPreferencesProvider, d.a.a_2<Context> contextProvider) {
    return new LearnBMPresenter_MembersInjector(
        repositoryProvider, sharedPreferencesProvider, contextProvider);
  }

  /**
   * Null is rejected before any field is written.
   */
  @Override
  public void a(LearnBMPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ComponentInjector receives the provider itself, while the repository field is read from the
    // same provider separately below.
    ComponentInjector.injectComponent(instance, repositoryProvider);
    // LearnBMPresenter_Factory also passes context and preferences to the constructor, so here
    // they are stored a second time, as fields.
    instance.sharedPreferences = sharedPreferencesProvider.a();
    instance.context = contextProvider.a();
    instance.repository = repositoryProvider.a();
  }
}
