package com.dramelor.hskmagic.learnbymagic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Factory for LearnBMPresenter
 */
public final class LearnBMPresenter_Factory implements c.c.b_2<LearnBMPresenter> {
  /**
   * Applied to each presenter only after it has been constructed.
   */
  private final c.b_2<LearnBMPresenter> membersInjector;

  private final d.a.a_2<Context> contextProvider;

  private final d.a.a_2<SharedPreferences> sharedPreferencesProvider;

  public LearnBMPresenter_Factory(c.b_2<LearnBMPresenter> membersInjector,
                                  d.a.a_2<Context> contextProvider,
                                  d.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LearnBMPresenter a() {
    // Context and preferences go into the constructor. membersInjector gets the presenter only
    // afterwards, so the constructor cannot rely on any field it sets.
    LearnBMPresenter presenter =
        new LearnBMPresenter(contextProvider.a(), sharedPreferencesProvider.a());
    c.c.c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static c.c.b_2<LearnBMPresenter> create(
      c.b_2<LearnBMPresenter> membersInjector,
      d.a.a_2<Context> contextProvider,
      d.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new LearnBMPresenter_Factory(membersInjector, contextProvider, sharedPreferencesProvider);
  }
}
