/*
 * Passes a level straight to DataRepository.getWords and returns that list unchanged, so what
 * level 0 or an unknown level yields is decided by the repository.
 */
package com.dramelor.hskmagic.wordlist;

import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.repository.DataRepository;

import java.util.List;

/**
 * Reads the words of a level's list, level 0 being the favourites.
 */
public class WordListPresenter extends ComponentHolder {

    private DataRepository repository;

    public WordListPresenter(DataRepository repository) {
        this.repository = repository;
    }

    public List<Word> getWords(int level) {
        return repository.getWords(level);
    }
}
