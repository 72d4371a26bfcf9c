/*
 * Answers whether a card has a clip in a deck's asset folder "audio" plus the deck number, looking
 * for the card name plus ".ogg". Each folder is listed once and its names are cached per deck in a
 * static map, so deck 2 and card "ni" look for "ni.ogg" among the cached names of "audio2".
 */
package com.dramelor.hskmagic.ui;

import android.content.res.AssetManager;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.util.log.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioFiles {
    private static Map<Integer, List<String>> audioCache = new HashMap<>();

    public static boolean hasAudio(int deck, String card) {
        if (!audioCache.containsKey(deck)) {
            AssetManager am = HSKMagicApplication.getInstance().getAssets();
            try {
                List<String> files = Arrays.asList(am.list("audio" + deck));
                audioCache.put(deck, files);
            } catch (IOException e) {
                e.printStackTrace();
                Logger.error("Can't locate audio files");
                // A failed listing is not cached, so the next call for that deck lists the folder
                // again.
                return false;
            }
        }
        return audioCache.get(deck).contains(card + ".ogg");
    }
}
