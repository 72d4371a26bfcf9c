package com.dramelor.hskmagic.grammarlist;

import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.model.GrammarBook;
import com.dramelor.hskmagic.repository.DataRepository;

/**
 * Reads the grammar book of a level.
 */
public class GrammarListPresenter extends ComponentHolder {

    private DataRepository repository;

    public GrammarListPresenter(DataRepository repository) {
        this.repository = repository;
    }

    public GrammarBook getGrammarBook(int level) {
        return repository.getGrammarBook(level);
    }
}
