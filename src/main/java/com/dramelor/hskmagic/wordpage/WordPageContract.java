package com.dramelor.hskmagic.wordpage;

import com.dramelor.hskmagic.Component;
import com.dramelor.hskmagic.model.Word;

/**
 * The calls WordPagerPresenter makes on its view while attaching and showing words.
 */
public interface WordPageContract extends Component {
    int getWordListId();

    int getPageIndex();

    /**
     * id is the page index to show and size is the number of words.
     */
    void showPosition(int id, int size);

    String getQuery();

    String getPinyin();

    void showWord(Word word);
}
