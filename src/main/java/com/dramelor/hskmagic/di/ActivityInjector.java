/*
 * Declares the injection entry points for the app's screens, with one inject overload per
 * activity, fragment or dialog type. AppComponent implements it, and each overload fills the given
 * object's fields from the component's shared dependencies and hands the same object back.
 */
package com.dramelor.hskmagic.di;

import com.dramelor.hskmagic.dialog.ManageFavoritesDialog;
import com.dramelor.hskmagic.falsefriends.FalseFriendsActivity;
import com.dramelor.hskmagic.grammarlist.GrammarListActivity;
import com.dramelor.hskmagic.grammarpage.GrammarPageActivity;
import com.dramelor.hskmagic.grammarpage.GrammarPageFragment;
import com.dramelor.hskmagic.learnbymagic.LearnBMActivity;
import com.dramelor.hskmagic.wordlist.WordListActivity;
import com.dramelor.hskmagic.wordpage.WordPageActivity;
import com.dramelor.hskmagic.wordpage.WordPageFragment;

/**
 * Callers get this type from AppComponent.Builder.build, so adding a screen needs a method here
 * and a matching override in AppComponent.
 */
public interface ActivityInjector {

    WordPageFragment inject(WordPageFragment wordPageFragment);
    WordPageActivity inject(WordPageActivity wordPageActivity);
    WordListActivity inject(WordListActivity wordListActivity);
    LearnBMActivity inject(LearnBMActivity learnBMActivity);
    GrammarListActivity inject(GrammarListActivity grammarListActivity);
    GrammarPageActivity inject(GrammarPageActivity grammarPageActivity);
    GrammarPageFragment inject(GrammarPageFragment grammarPageFragment);
    ManageFavoritesDialog inject(ManageFavoritesDialog manageFavoritesDialog);
    FalseFriendsActivity inject(FalseFriendsActivity falseFriendsActivity);

}
