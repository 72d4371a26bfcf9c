/*
 * Callback a deck manager uses to report level rises and failure limits.
 */
package com.dramelor.hskmagic;

public interface DeckListener extends Component {
    void onProgressChanged();

    void onFailureLimit();
}
