/*
 * Dagger members injector for WordPageActivity: create wraps the two providers, and each
 * injectMembers call fills one activity with a fresh get() from each.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.activity.DrawerActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills WordPageActivity's preferences through DrawerActivityInjector and sets presenter from its
 * provider.
 */
public final class WordPageActivity_MembersInjector implements MembersInjector<WordPageActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<WordPagerPresenter> presenterProvider;

    public WordPageActivity_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WordPagerPresenter> presenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WordPageActivity> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WordPagerPresenter> presenterProvider) {
        return new WordPageActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WordPageActivity instance) {
        // A null target fails at once instead of leaving the fields half set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Preferences are set through the shared drawer helper before presenter, so both are in
        // place when injectMembers returns.
        DrawerActivityInjector.injectPreferences(instance, sharedPreferencesProvider);
        // onCreate attaches presenter only after this has run; before that the field is null.
        instance.presenter = presenterProvider.get();
    }
}
