/*
 * Loads the words shown by a word page and tracks whether its panel is minimized or normal.
 * attach() stores the view and fills the word list from the repository. That list is either the
 * single word matched by the view's query and pinyin, or every word for the view's word list id.
 * It then tells the view the position and count. getWord() reads from that list, and
 * setPanelState() records panel changes and announces them on the default EventBus.
 */
package com.dramelor.hskmagic.wordpage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dramelor.hskmagic.Component;
import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.event.PageEvent;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.repository.DataRepository;
import com.dramelor.hskmagic.view.DisplayState;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for a page of words. attach() must run before getWord(), because words stays null
 * until then.
 */
public class WordPagerPresenter extends ComponentHolder {
    /**
     * Set by attach() and read only there, so it is null until the first attach.
     */
    private WordPageContract view;

    // params
    private int level;

    /**
     * Either MINIMIZED or NORMAL in the code shown, changed by attach() and setPanelState().
     */
    private DisplayState panelState;
    private List<Word> words;

    private DataRepository repository;

    /**
     * For a query this is 0, otherwise whatever page index the view reported.
     */
    private int savedPosition;

    /**
     * The preferences argument is not kept, so changing it does not affect behaviour.
     */
    public WordPagerPresenter(final DataRepository repository, SharedPreferences preferences) {
        // The panel starts minimized. A query-driven attach switches it to NORMAL.
        this.panelState = DisplayState.MINIMIZED;
        this.repository = repository;
    }

    public void attach(Component component) {
        // The component must implement WordPageContract, or this cast throws ClassCastException.
        view = (WordPageContract) component;
        // Stored on every attach, but only the non-query branch uses it to pick the list.
        level = view.getWordListId();

        String query = view.getQuery();
        // A non-empty query shows that one word alone, so the list has size 1 and the position is
        // reset to 0.
        if (!TextUtils.isEmpty(query)) {
            words = new ArrayList<>();
            // Query and pinyin together choose the word, and the result is added to the list as
            // returned.
            Word word = repository.getWord(query, view.getPinyin());
            words.add(word);
            savedPosition = 0;
            view.showWord(word);
            panelState = DisplayState.NORMAL;
        }
        else
        {
            words = repository.getWords(level);
            // Otherwise the page index comes back from the view so paging resumes where it left
            // off.
            savedPosition = view.getPageIndex();
        }
        // With a query this sends (0, 1); for a list of 16 words with page index 5 it sends (5,
        // 16).
        view.showPosition(savedPosition, words.size());
    }

    public DisplayState getPanelState() {
        return panelState;
    }

    /**
     * id is an index into words and must be within 0 to size-1.
     */
    public Word getWord(int id) {
        return words.get(id);
    }

    public void setPanelState(DisplayState state, int id) {
        // A PageEvent is posted only on an actual change, so repeating the current state sends
        // nothing.
        if (state != panelState) {
            panelState = state;
            // The event carries the caller's id, not the new state, so listeners learn which page
            // changed but must ask getPanelState() for the value.
            EventBus.getDefault().post(new PageEvent(id));
        }
    }
}
