/*
 * Serializable container whose only state is an array of grammar pages.
 */
package com.dramelor.hskmagic.model;

import java.io.Serializable;

public class GrammarBook implements Serializable {
    public GrammarPage[] pages;
}
