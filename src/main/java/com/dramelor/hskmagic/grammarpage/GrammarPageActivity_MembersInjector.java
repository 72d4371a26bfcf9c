package com.dramelor.hskmagic.grammarpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.activity.DrawerActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GrammarPageActivity's preferences through DrawerActivityInjector and sets presenter from
 * its provider.
 */
public final class GrammarPageActivity_MembersInjector implements MembersInjector<GrammarPageActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<GrammarPagePresenter> presenterProvider;

    public GrammarPageActivity_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<GrammarPagePresenter> presenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GrammarPageActivity> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<GrammarPagePresenter> presenterProvider) {
        return new GrammarPageActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(GrammarPageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DrawerActivityInjector.injectPreferences(instance, sharedPreferencesProvider);
        instance.presenter = presenterProvider.get();
    }
}
