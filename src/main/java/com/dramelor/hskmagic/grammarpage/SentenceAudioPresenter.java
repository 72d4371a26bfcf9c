/*
 * Plays example-sentence audio: playSentence passes the sentence's audio field and a level to the
 * AudioPlayer's playFile.
 */
package com.dramelor.hskmagic.grammarpage;

import android.content.SharedPreferences;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.Component;
import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.model.ExampleSentence;
import com.dramelor.hskmagic.model.GrammarPage;
import com.dramelor.hskmagic.repository.DataRepository;

public class SentenceAudioPresenter extends ComponentHolder
{
    private AudioPlayer audioPlayer;

    /**
     * This constructor is package-private, so only code in this package, such as
     * SentenceAudioPresenterFactory, can construct the presenter.
     */
    SentenceAudioPresenter(AudioPlayer audioPlayer,
            SharedPreferences preferences, DataRepository repository)
    {
        this.audioPlayer = audioPlayer;
    }

    public void attachView(Component view)
    {
        SentenceAudioView grammarPageView = (SentenceAudioView)view;
    }

    public void playSentence(ExampleSentence sentence, int level)
    {
        // sentence must not be null, because its audio field is read directly.
        audioPlayer.playFile(sentence.audio, level);
    }

    public void onPageChanged(GrammarPage page)
    {

    }
}
