/*
 * Handles a word page's actions: playing word and sentence audio through the AudioPlayer and
 * reading or writing favourites through the DataRepository. WordPageFragment calls it for each
 * click after injection.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.Component;
import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.model.ExampleSentence;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.repository.DataRepository;

public class WordPagePresenter extends ComponentHolder {

    private AudioPlayer audioPlayer;
    DataRepository wordRepository;

    WordPagePresenter(AudioPlayer audioPlayer, SharedPreferences preferences, DataRepository wordRepository) {

        this.audioPlayer = audioPlayer;
        this.wordRepository = wordRepository;
    }

    public void attachView(Component view) {
        WordPageView wordView = (WordPageView) view;

    }

    public void bindWord(Word w) {

    }


    public void playWordAudio(Word word) {
        // The word's level goes with the audio file name to the player.
        audioPlayer.playFile(word.getAudio(), word.getLevel());
    }

    public void playSentenceAudio(ExampleSentence sentence, Word w) {
        // The sentence audio also uses the owning word's level, not a level of its own.
        audioPlayer.playFile(sentence.audio, w.getLevel());
    }

    public void setFavorite(Word w, boolean isFavorite) {
        // Favourites are written by hanzi and pinyin, while isFavorite passes the whole Word.
        wordRepository.setFavourite(w.getHanzi(), w.getPinyin(), isFavorite);
    }

    public boolean isFavorite(Word w) {
        return wordRepository.isFavourite(w);
    }
}
