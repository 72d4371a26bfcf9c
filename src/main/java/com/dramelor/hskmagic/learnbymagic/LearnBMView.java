package com.dramelor.hskmagic.learnbymagic;

import com.dramelor.hskmagic.DeckListener;

/**
 * View contract for the learn-by-magic screen.
 */
public interface LearnBMView extends DeckListener {

}
