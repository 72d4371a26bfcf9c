/*
 * Dagger members injector for WordPageFragment, with one provider each for the presenter and the
 * preferences. onViewCreated reaches it through its component's inject call, before it uses either
 * field.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordPageFragment_MembersInjector implements MembersInjector<WordPageFragment> {
    private final Provider<WordPagePresenter> presenterProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public WordPageFragment_MembersInjector(
            Provider<WordPagePresenter> presenterProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<WordPageFragment> create(
            Provider<WordPagePresenter> presenterProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new WordPageFragment_MembersInjector(presenterProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(WordPageFragment instance) {
        // A null target fails at once instead of leaving the fields half set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh get() from each provider, so a recreated fragment is filled
        // again.
        instance.presenter = presenterProvider.get();
        instance.preferences = preferencesProvider.get();
    }

}
