/*
 * Fills a WordListActivity's injected members from two providers. The preferences go through
 * DrawerActivityInjector.injectPreferences, and presenter takes the presenter provider's current
 * result. Each injectMembers call asks presenterProvider once, so whether two activities share a
 * presenter depends on that provider.
 */
package com.dramelor.hskmagic.wordlist;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.activity.DrawerActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills WordListActivity's preferences through DrawerActivityInjector and sets presenter from its
 * provider.
 */
public final class WordListActivity_MembersInjector implements MembersInjector<WordListActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<WordListPresenter> presenterProvider;

    public WordListActivity_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WordListPresenter> presenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WordListActivity> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WordListPresenter> presenterProvider) {
        return new WordListActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WordListActivity instance) {
        // A null activity fails at once with NullPointerException, before any member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Preferences are set first, then presenter; both are in place when injectMembers returns.
        DrawerActivityInjector.injectPreferences(instance, sharedPreferencesProvider);
        instance.presenter = presenterProvider.get();
    }
}
