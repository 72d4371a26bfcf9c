/*
 * What the presenter needs from its host: the level to load and the prefix for its preference
 * keys.
 */
package com.dramelor.hskmagic.falsefriends;

import com.dramelor.hskmagic.DeckListener;

public interface FalseFriendsContext extends DeckListener {
    public int getLevel();
    String getKeyPrefix();
}
