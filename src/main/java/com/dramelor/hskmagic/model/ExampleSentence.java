/*
 * Serializable holder for one example sentence's audio, English, hanzi and pinyin.
 */
package com.dramelor.hskmagic.model;

import java.io.Serializable;

public class ExampleSentence implements Serializable {
    public String audio;
    public String english;
    public String hanzi;
    public String pinyin;
}
