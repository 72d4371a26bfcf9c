/*
 * Plain serializable record holding a title, example sentences and language links, with public
 * mutable fields.
 */
package com.dramelor.hskmagic.model;

import java.io.Serializable;

public class GrammarPage implements Serializable {
    public String title;
    public ExampleSentence[] examples;
    public LanguageLink[] links;
}
