package com.dramelor.hskmagic.grammarpage;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's sentence audio presenter and preferences.
 */
public final class GrammarPageFragment_MembersInjector implements MembersInjector<GrammarPageFragment> {
    private final Provider<SentenceAudioPresenter> presenterProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public GrammarPageFragment_MembersInjector(
            Provider<SentenceAudioPresenter> presenterProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<GrammarPageFragment> create(
            Provider<SentenceAudioPresenter> presenterProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new GrammarPageFragment_MembersInjector(presenterProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(GrammarPageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
