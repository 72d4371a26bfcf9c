package com.dramelor.hskmagic.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.dialog.ManageFavoritesDialog;
import com.dramelor.hskmagic.dialog.ManageFavoritesDialog_MembersInjector;
import com.dramelor.hskmagic.falsefriends.FalseFriendsActivity;
import com.dramelor.hskmagic.falsefriends.FalseFriendsActivityMembersInjector;
import com.dramelor.hskmagic.falsefriends.FalseFriendsPresenter;
import com.dramelor.hskmagic.falsefriends.FalseFriendsPresenterFactory;
import com.dramelor.hskmagic.falsefriends.FalseFriendsPresenterMembersInjector;
import com.dramelor.hskmagic.grammarlist.GrammarListActivity;
import com.dramelor.hskmagic.grammarlist.GrammarListActivity_MembersInjector;
import com.dramelor.hskmagic.grammarlist.GrammarListPresenter;
import com.dramelor.hskmagic.grammarlist.GrammarListPresenter_Factory;
import com.dramelor.hskmagic.grammarlist.GrammarListPresenter_MembersInjector;
import com.dramelor.hskmagic.grammarpage.GrammarPageActivity;
import com.dramelor.hskmagic.grammarpage.GrammarPageActivity_MembersInjector;
import com.dramelor.hskmagic.grammarpage.GrammarPageFragment;
import com.dramelor.hskmagic.grammarpage.GrammarPageFragment_MembersInjector;
import com.dramelor.hskmagic.grammarpage.GrammarPagePresenter;
import com.dramelor.hskmagic.grammarpage.GrammarPagePresenterFactory;
import com.dramelor.hskmagic.grammarpage.GrammarPagePresenterMembersInjector;
import com.dramelor.hskmagic.grammarpage.SentenceAudioPresenter;
import com.dramelor.hskmagic.grammarpage.SentenceAudioPresenterFactory;
import com.dramelor.hskmagic.grammarpage.SentenceAudioPresenterMembersInjector;
import com.dramelor.hskmagic.repository.Database;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.learnbymagic.LearnBMActivity;
import com.dramelor.hskmagic.learnbymagic.LearnBMActivity_MembersInjector;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter_Factory;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter_MembersInjector;
import com.dramelor.hskmagic.wordlist.WordListActivity;
import com.dramelor.hskmagic.wordlist.WordListActivity_MembersInjector;
import com.dramelor.hskmagic.wordlist.WordListPresenter;
import com.dramelor.hskmagic.wordlist.WordListPresenter_Factory;
import com.dramelor.hskmagic.wordlist.WordListPresenter_MembersInjector;
import com.dramelor.hskmagic.wordpage.WordPageActivity;
import com.dramelor.hskmagic.wordpage.WordPageActivity_MembersInjector;
import com.dramelor.hskmagic.wordpage.WordPageFactory;
import com.dramelor.hskmagic.wordpage.WordPageFragment;
import com.dramelor.hskmagic.wordpage.WordPageFragment_MembersInjector;
import com.dramelor.hskmagic.wordpage.WordPageMembersInjector;
import com.dramelor.hskmagic.wordpage.WordPagePresenter;
import com.dramelor.hskmagic.wordpage.WordPagePresenter2;
import com.dramelor.hskmagic.wordpage.WordPagePresenterMembersInjector;
import com.dramelor.hskmagic.wordpage.WordPagePresenter_Factory;
import javax.inject.Provider;

/**
 * Holds the object graph for the app. Preferences, context, DataRepository, AudioPlayer and
 * Database are cached once per component. The presenter providers are not wrapped in DoubleCheck.
 */
public final class AppComponent implements ActivityInjector {
  private Provider<SharedPreferences> preferencesProvider;

  private Provider<Context> contextProvider;

  private Provider<DataRepository> settingsStoreProvider;

  private MembersInjector<WordPagePresenter> wordPagePresenterFactory;

  private Provider<AudioPlayer> cacheStoreProvider;

  private Provider<WordPagePresenter> wordPagePresenterProvider;

  private MembersInjector<WordPageFragment> wordPageFragmentMembersInjector;

  private MembersInjector<WordPagePresenter2> wordPageFactory;

  private Provider<WordPagePresenter2> wordPageProvider;

  private MembersInjector<WordPageActivity> wordPageActivityMembersInjector;

  private MembersInjector<WordListPresenter> wordListPresenterFactory;

  private Provider<WordListPresenter> wordListPresenterProvider;

  private MembersInjector<WordListActivity> wordListActivityMembersInjector;

  private MembersInjector<LearnBMPresenter> learnBmPresenterFactory;

  private Provider<LearnBMPresenter> learnBmPresenterProvider;

  private MembersInjector<LearnBMActivity> learnBmActivityMembersInjector;

  private MembersInjector<GrammarListPresenter> grammarListPresenterFactory;

  private Provider<GrammarListPresenter> grammarListPresenterProvider;

  private MembersInjector<GrammarListActivity> grammarListActivityMembersInjector;

  private MembersInjector<GrammarPagePresenter> grammarPageFactory;

  private Provider<GrammarPagePresenter> grammarPageProvider;

  private MembersInjector<GrammarPageActivity> grammarPageActivityMembersInjector;

  private MembersInjector<SentenceAudioPresenter> grammarPagePresenterFactory;

  private Provider<SentenceAudioPresenter> grammarPagePresenterProvider;

  private MembersInjector<GrammarPageFragment> grammarPageFragmentMembersInjector;

  private MembersInjector<ManageFavoritesDialog> manageFavoritesDialogMembersInjector;

  private MembersInjector<FalseFriendsPresenter> falseFriendsFactory;

  private Provider<Database> databaseProvider;

  private Provider<FalseFriendsPresenter> falseFriendsPresenterProvider;

  private MembersInjector<FalseFriendsActivity> falseFriendsActivityMembersInjector;

  /**
   * Private, so an instance comes only from Builder.build(), which has already checked the module.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Typical use is builder().setAppModule(module).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  // Module-provided dependencies are wrapped in DoubleCheck so each is created only once.
  private void initialize(final Builder builder) {

    // Each create() captures a provider field's value at the moment it runs. A provider must be
    // assigned above every line that passes it, or that factory receives null. DoubleCheck builds
    // its object on the first get(), not here.
    this.preferencesProvider =
        DoubleCheck.provider(PreferencesFactory.create(builder.appModule));

    // Context and preferences depend on nothing else. Both must come before settingsStoreProvider,
    // which takes them.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));

    this.settingsStoreProvider =
        DoubleCheck.provider(SettingsStoreFactory.create(builder.appModule, preferencesProvider, contextProvider));

    // Fields named ...Factory in this method hold MembersInjectors, which fill a presenter's
    // fields after it is constructed.
    this.wordPagePresenterFactory =
        WordPageMembersInjector.create(settingsStoreProvider);

    // Assigned here because the word page presenter provider below takes it.
    this.cacheStoreProvider =
        DoubleCheck.provider(CacheStoreFactory.create(builder.appModule, contextProvider, preferencesProvider));

    this.wordPagePresenterProvider =
        WordPageFactory.create(wordPagePresenterFactory, cacheStoreProvider, preferencesProvider, settingsStoreProvider);

    // The fragment receives the presenter provider rather than one presenter.
    this.wordPageFragmentMembersInjector =
        WordPageFragment_MembersInjector.create(wordPagePresenterProvider, preferencesProvider);

    // WordPagePresenter2 has its own injector and provider. The activity uses WordPagePresenter2,
    // while the fragment uses WordPagePresenter.
    this.wordPageFactory = WordPagePresenterMembersInjector.create(settingsStoreProvider);

    this.wordPageProvider = WordPagePresenter_Factory.create(wordPageFactory, settingsStoreProvider, preferencesProvider);

    this.wordPageActivityMembersInjector =
        WordPageActivity_MembersInjector.create(preferencesProvider, wordPageProvider);

    this.wordListPresenterFactory =
        WordListPresenter_MembersInjector.create(settingsStoreProvider);

    this.wordListPresenterProvider = WordListPresenter_Factory.create(wordListPresenterFactory, settingsStoreProvider);

    this.wordListActivityMembersInjector =
        WordListActivity_MembersInjector.create(preferencesProvider, wordListPresenterProvider);

    this.learnBmPresenterFactory =
        LearnBMPresenter_MembersInjector.create(settingsStoreProvider, preferencesProvider, contextProvider);

    // The presenter gets settings only through its members injector. The provider itself is given
    // context and preferences.
    this.learnBmPresenterProvider =
        LearnBMPresenter_Factory.create(learnBmPresenterFactory, contextProvider, preferencesProvider);

    // The activity also gets the shared AudioPlayer directly, besides its presenter.
    this.learnBmActivityMembersInjector =
        LearnBMActivity_MembersInjector.create(preferencesProvider, learnBmPresenterProvider, cacheStoreProvider);

    this.grammarListPresenterFactory =
        GrammarListPresenter_MembersInjector.create(settingsStoreProvider);

    this.grammarListPresenterProvider =
        GrammarListPresenter_Factory.create(grammarListPresenterFactory, settingsStoreProvider);

    this.grammarListActivityMembersInjector =
        GrammarListActivity_MembersInjector.create(preferencesProvider, grammarListPresenterProvider);

    this.grammarPageFactory =
        GrammarPagePresenterMembersInjector.create(settingsStoreProvider);

    this.grammarPageProvider =
        GrammarPagePresenterFactory.create(grammarPageFactory, settingsStoreProvider, preferencesProvider);

    this.grammarPageActivityMembersInjector =
        GrammarPageActivity_MembersInjector.create(preferencesProvider, grammarPageProvider);

    // Despite their names, these two fields hold the SentenceAudioPresenter injector and provider
    // that feed GrammarPageFragment.
    this.grammarPagePresenterFactory =
        SentenceAudioPresenterMembersInjector.create(settingsStoreProvider);

    this.grammarPagePresenterProvider =
        SentenceAudioPresenterFactory.create(grammarPagePresenterFactory, cacheStoreProvider, preferencesProvider, settingsStoreProvider);

    this.grammarPageFragmentMembersInjector =
        GrammarPageFragment_MembersInjector.create(grammarPagePresenterProvider, preferencesProvider);

    // The dialog has no presenter and receives only DataRepository.
    this.manageFavoritesDialogMembersInjector =
        ManageFavoritesDialog_MembersInjector.create(settingsStoreProvider);

    this.falseFriendsFactory =
        FalseFriendsPresenterMembersInjector.create(settingsStoreProvider, preferencesProvider);

    // Built with DoubleCheck, so the Database is opened on its first request and shared
    // afterwards.
    this.databaseProvider =
        DoubleCheck.provider(DatabaseFactory.create(builder.appModule, contextProvider));

    // Needs databaseProvider, which is assigned just above; reversing the two lines would pass
    // null.
    this.falseFriendsPresenterProvider =
        FalseFriendsPresenterFactory.create(falseFriendsFactory, databaseProvider, settingsStoreProvider, cacheStoreProvider);

    this.falseFriendsActivityMembersInjector =
        FalseFriendsActivityMembersInjector.create(preferencesProvider, falseFriendsPresenterProvider);
  }

  /**
   * Every inject method returns the instance it was given, so calls can be chained.
   */
  @Override
  public WordPageFragment inject(WordPageFragment wordPageFragment) {
    wordPageFragmentMembersInjector.injectMembers(wordPageFragment);
    return wordPageFragment;
  }

  @Override
  public WordPageActivity inject(WordPageActivity wordPageActivity) {
    wordPageActivityMembersInjector.injectMembers(wordPageActivity);
    return wordPageActivity;
  }

  @Override
  public WordListActivity inject(WordListActivity wordListActivity) {
    wordListActivityMembersInjector.injectMembers(wordListActivity);
    return wordListActivity;
  }

  @Override
  public LearnBMActivity inject(LearnBMActivity learnBMActivity) {
    learnBmActivityMembersInjector.injectMembers(learnBMActivity);
    return learnBMActivity;
  }

  @Override
  public GrammarListActivity inject(GrammarListActivity grammarListActivity) {
    grammarListActivityMembersInjector.injectMembers(grammarListActivity);
    return grammarListActivity;
  }

  @Override
  public GrammarPageActivity inject(GrammarPageActivity grammarPageActivity) {
    grammarPageActivityMembersInjector.injectMembers(grammarPageActivity);
    return grammarPageActivity;
  }

  @Override
  public GrammarPageFragment inject(GrammarPageFragment grammarPageFragment) {
    grammarPageFragmentMembersInjector.injectMembers(grammarPageFragment);
    return grammarPageFragment;
  }

  @Override
  public ManageFavoritesDialog inject(ManageFavoritesDialog manageFavoritesDialog) {
    manageFavoritesDialogMembersInjector.injectMembers(manageFavoritesDialog);
    return manageFavoritesDialog;
  }

  @Override
  public FalseFriendsActivity inject(FalseFriendsActivity falseFriendsActivity) {
    falseFriendsActivityMembersInjector.injectMembers(falseFriendsActivity);
    return falseFriendsActivity;
  }

  /**
   * Obtained only through AppComponent.builder(), since the constructor is private.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when setAppModule was never called, because every
     * module-backed provider needs the module.
     */
    public ActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Typed as ActivityInjector, so callers see only the inject methods.
      return new AppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Rejects null at once with NullPointerException, so build() only sees a missing module when
      // the setter was skipped.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
