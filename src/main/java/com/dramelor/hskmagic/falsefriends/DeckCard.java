/*
 * A review card that stands for one set of characters by its index, together with the deck it now
 * sits in. Only setDeck changes its state, and its failure count always reads as zero.
 */
package com.dramelor.hskmagic.falsefriends;

import com.dramelor.hskmagic.DeckManager;

public class DeckCard implements DeckManager.ReviewCard{

        /**
         * Index into the presenter's charSets table; setupRound uses it to choose the characters
         * for the round.
         */
        int number;
        int deckNo;

        public DeckCard(int number, int deckNo) {
            this.number = number;
            this.deckNo = deckNo;
        }

        public int getNumber() {
            return number;
        }

        @Override
        public int getDeckNo() {
            return deckNo;
        }

        @Override
        public void incrementFailures() {

        }

        @Override
        public void resetFailures() {

        }

        @Override
        public void setPreviousDeckNo(int deckNo) {

        }

        @Override
        public void setDeck(int deckNo) {
            this.deckNo = deckNo;
        }

        @Override
        public int getNoOfFailures() {
            return 0;
        }
}
