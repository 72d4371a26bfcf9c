package com.dramelor.hskmagic.grammarlist;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.activity.DrawerActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GrammarListActivity's preferences through DrawerActivityInjector and sets presenter from
 * its provider.
 */
public final class GrammarListActivity_MembersInjector implements MembersInjector<GrammarListActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<GrammarListPresenter> presenterProvider;

    public GrammarListActivity_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<GrammarListPresenter> presenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GrammarListActivity> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<GrammarListPresenter> presenterProvider) {
        return new GrammarListActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(GrammarListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DrawerActivityInjector.injectPreferences(instance, sharedPreferencesProvider);
        instance.presenter = presenterProvider.get();
    }
}
