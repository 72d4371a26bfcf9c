/*
 * Builds the app's object graph once and injects screens on request. Builder.build checks that an
 * AppModule was supplied, the constructor runs initialize, and initialize links providers and
 * members-injectors into a chain where each one receives the providers it needs. The module-backed
 * objects (context, preferences, data repository, audio player, database) are cached per
 * component, while presenter providers are not cached here. Each inject call then runs one
 * prebuilt members-injector on the caller's object.
 */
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
import com.dramelor.hskmagic.wordpage.WordPagePresenter_Factory;
import com.dramelor.hskmagic.wordpage.WordPageFragment;
import com.dramelor.hskmagic.wordpage.WordPageFragment_MembersInjector;
import com.dramelor.hskmagic.wordpage.WordPagePresenter_MembersInjector;
import com.dramelor.hskmagic.wordpage.WordPagePresenter;
import com.dramelor.hskmagic.wordpage.WordPagerPresenter;
import com.dramelor.hskmagic.wordpage.WordPagerPresenter_MembersInjector;
import com.dramelor.hskmagic.wordpage.WordPagerPresenter_Factory;
import javax.inject.Provider;

public final class AppComponent implements ActivityInjector {
  /**
   * All fields are assigned once in initialize and are then only read by the inject methods, and
   * nothing in this class reassigns them.
   */
  private Provider<SharedPreferences> preferencesProvider;

  private Provider<Context> contextProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private MembersInjector<WordPagePresenter> wordPagePresenterMembersInjector;

  private Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Unlike the module-backed providers, this and the other presenter providers are not wrapped in
   * DoubleCheck, so this component adds no caching for presenters.
   */
  private Provider<WordPagePresenter> wordPagePresenterProvider;

  private MembersInjector<WordPageFragment> wordPageFragmentMembersInjector;

  private MembersInjector<WordPagerPresenter> wordPagerPresenterMembersInjector;

  private Provider<WordPagerPresenter> wordPagerPresenterProvider;

  private MembersInjector<WordPageActivity> wordPageActivityMembersInjector;

  private MembersInjector<WordListPresenter> wordListPresenterMembersInjector;

  private Provider<WordListPresenter> wordListPresenterProvider;

  private MembersInjector<WordListActivity> wordListActivityMembersInjector;

  private MembersInjector<LearnBMPresenter> learnBmPresenterMembersInjector;

  private Provider<LearnBMPresenter> learnBmPresenterProvider;

  private MembersInjector<LearnBMActivity> learnBmActivityMembersInjector;

  private MembersInjector<GrammarListPresenter> grammarListPresenterMembersInjector;

  private Provider<GrammarListPresenter> grammarListPresenterProvider;

  private MembersInjector<GrammarListActivity> grammarListActivityMembersInjector;

  private MembersInjector<GrammarPagePresenter> grammarPagePresenterMembersInjector;

  private Provider<GrammarPagePresenter> grammarPagePresenterProvider;

  private MembersInjector<GrammarPageActivity> grammarPageActivityMembersInjector;

  private MembersInjector<SentenceAudioPresenter> sentenceAudioPresenterMembersInjector;

  private Provider<SentenceAudioPresenter> sentenceAudioPresenterProvider;

  private MembersInjector<GrammarPageFragment> grammarPageFragmentMembersInjector;

  private MembersInjector<ManageFavoritesDialog> manageFavoritesDialogMembersInjector;

  private MembersInjector<FalseFriendsPresenter> falseFriendsPresenterMembersInjector;

  /**
   * Only the false friends path uses the database, and it is cached like the other module-backed
   * objects.
   */
  private Provider<Database> databaseProvider;

  private Provider<FalseFriendsPresenter> falseFriendsPresenterProvider;

  private MembersInjector<FalseFriendsActivity> falseFriendsActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that appModule is set.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each builder, and so each built component, has its own cached objects, so two components would
   * hold two separate data repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Module-provided dependencies are wrapped in DoubleCheck so each is created only once.
  private void initialize(final Builder builder) {

    // Each later create call receives this field's current value, so the field has to be assigned
    // before any factory that reads it.
    this.preferencesProvider =
        DoubleCheck.provider(PreferencesFactory.create(builder.appModule));

    // Context and preferences depend on nothing else. Both must come before dataRepositoryProvider,
    // which takes them.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));

    // Java passes the field's value at the time of the call, so if contextProvider or
    // preferencesProvider were still null here, the factory would hold null and fail on its first
    // get.
    this.dataRepositoryProvider =
        DoubleCheck.provider(DataRepositoryFactory.create(builder.appModule, preferencesProvider, contextProvider));

    // The MembersInjectors fill a presenter's fields after it is constructed.
    this.wordPagePresenterMembersInjector =
        WordPagePresenter_MembersInjector.create(dataRepositoryProvider);

    // Used by the word page, learn, sentence audio and false friends paths, so one cached
    // AudioPlayer serves all of them within a component.
    this.audioPlayerProvider =
        DoubleCheck.provider(AudioPlayerFactory.create(builder.appModule, contextProvider, preferencesProvider));

    // dataRepositoryProvider reaches this presenter twice, once directly and once through
    // wordPagePresenterMembersInjector.
    this.wordPagePresenterProvider =
        WordPagePresenter_Factory.create(wordPagePresenterMembersInjector, audioPlayerProvider, preferencesProvider, dataRepositoryProvider);

    this.wordPageFragmentMembersInjector =
        WordPageFragment_MembersInjector.create(wordPagePresenterProvider, preferencesProvider);

    // WordPagerPresenter has its own injector and provider. The activity uses WordPagerPresenter,
    // while the fragment uses WordPagePresenter.
    this.wordPagerPresenterMembersInjector = WordPagerPresenter_MembersInjector.create(dataRepositoryProvider);

    // Built from the repository and preferences plus its own members-injector, then handed to the
    // activity injector in the next statement.
    this.wordPagerPresenterProvider = WordPagerPresenter_Factory.create(wordPagerPresenterMembersInjector, dataRepositoryProvider, preferencesProvider);

    this.wordPageActivityMembersInjector =
        WordPageActivity_MembersInjector.create(preferencesProvider, wordPagerPresenterProvider);

    this.wordListPresenterMembersInjector =
        WordListPresenter_MembersInjector.create(dataRepositoryProvider);

    // The word list presenter factory takes only the repository, and preferences go to the
    // activity instead.
    this.wordListPresenterProvider = WordListPresenter_Factory.create(wordListPresenterMembersInjector, dataRepositoryProvider);

    this.wordListActivityMembersInjector =
        WordListActivity_MembersInjector.create(preferencesProvider, wordListPresenterProvider);

    // This is the only members-injector given contextProvider, and the repository reaches
    // LearnBMPresenter only through it, because its factory takes context and preferences.
    this.learnBmPresenterMembersInjector =
        LearnBMPresenter_MembersInjector.create(dataRepositoryProvider, preferencesProvider, contextProvider);

    this.learnBmPresenterProvider =
        LearnBMPresenter_Factory.create(learnBmPresenterMembersInjector, contextProvider, preferencesProvider);

    // The learn activity receives the audio player directly, in addition to its presenter and
    // preferences.
    this.learnBmActivityMembersInjector =
        LearnBMActivity_MembersInjector.create(preferencesProvider, learnBmPresenterProvider, audioPlayerProvider);

    this.grammarListPresenterMembersInjector =
        GrammarListPresenter_MembersInjector.create(dataRepositoryProvider);

    this.grammarListPresenterProvider =
        GrammarListPresenter_Factory.create(grammarListPresenterMembersInjector, dataRepositoryProvider);

    this.grammarListActivityMembersInjector =
        GrammarListActivity_MembersInjector.create(preferencesProvider, grammarListPresenterProvider);

    // Grammar page follows the word list order of injector, then provider, then activity injector,
    // with preferences also passed to the presenter factory.
    this.grammarPagePresenterMembersInjector =
        GrammarPagePresenterMembersInjector.create(dataRepositoryProvider);

    this.grammarPagePresenterProvider =
        GrammarPagePresenterFactory.create(grammarPagePresenterMembersInjector, dataRepositoryProvider, preferencesProvider);

    this.grammarPageActivityMembersInjector =
        GrammarPageActivity_MembersInjector.create(preferencesProvider, grammarPagePresenterProvider);

    // The SentenceAudioPresenter injector and provider feed GrammarPageFragment.
    this.sentenceAudioPresenterMembersInjector =
        SentenceAudioPresenterMembersInjector.create(dataRepositoryProvider);

    // Takes the same kinds of inputs as the word page presenter: a members-injector, the audio
    // player, preferences and the repository.
    this.sentenceAudioPresenterProvider =
        SentenceAudioPresenterFactory.create(sentenceAudioPresenterMembersInjector, audioPlayerProvider, preferencesProvider, dataRepositoryProvider);

    this.grammarPageFragmentMembersInjector =
        GrammarPageFragment_MembersInjector.create(sentenceAudioPresenterProvider, preferencesProvider);

    // The favorites dialog needs only the repository, so it has no presenter provider of its own.
    this.manageFavoritesDialogMembersInjector =
        ManageFavoritesDialog_MembersInjector.create(dataRepositoryProvider);

    this.falseFriendsPresenterMembersInjector =
        FalseFriendsPresenterMembersInjector.create(dataRepositoryProvider, preferencesProvider);

    // DoubleCheck defers the module call until the first get and then reuses that result, so no
    // database is opened while the graph is being wired.
    this.databaseProvider =
        DoubleCheck.provider(DatabaseFactory.create(builder.appModule, contextProvider));

    // databaseProvider must be assigned before this line, because moving the database block below
    // it would pass null to the factory.
    this.falseFriendsPresenterProvider =
        FalseFriendsPresenterFactory.create(falseFriendsPresenterMembersInjector, databaseProvider, dataRepositoryProvider, audioPlayerProvider);

    this.falseFriendsActivityMembersInjector =
        FalseFriendsActivityMembersInjector.create(preferencesProvider, falseFriendsPresenterProvider);
  }

  /**
   * Each inject method runs the matching prebuilt injector on the caller's object and returns that
   * same object, so a call can be chained or its result ignored.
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
   * Collects the one required module before a component can exist.
   */
  public static final class Builder {
    /**
     * Null until setAppModule is called, and build reads it to decide whether to throw.
     */
    private AppModule appModule;

    private Builder() {}

    /**
     * Returns the interface type so callers only see the inject methods. With no module set it
     * throws IllegalStateException naming AppModule; otherwise each call builds a fresh component
     * with its own cached objects.
     */
    public ActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so appModule stays null only if this is
      // never called. A second call replaces the module, and the builder is returned for chaining.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
