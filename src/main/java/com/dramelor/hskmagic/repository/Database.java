/*
 * Saves and loads per-level false-friends decks as a private text file named after the level plus
 * "fff.txt", for example "2fff.txt" for level 2. Each line holds a deck number and a card number
 * separated by a comma. Loading always returns six decks, and when no file exists yet every card
 * index goes into deck 0.
 */
package com.dramelor.hskmagic.repository;

import android.content.Context;
import android.util.Log;

import com.dramelor.hskmagic.falsefriends.DeckCard;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Database extends BaseStore
{
    Context context;
    public Database(Context context)
    {
        this.context = context;
    }

    public void saveFalseFriends(List<List<DeckCard>> falseFriends, int hskLevel)
    {
        // The whole text is built in memory first and then written to the file in a single write;
        // I/O errors are printed and otherwise ignored.
        StringBuffer value = new StringBuffer();
        try
        {
            // MODE_PRIVATE replaces any earlier file for this level rather than appending to it.
            FileOutputStream fos = context.openFileOutput(hskLevel + "fff.txt", Context.MODE_PRIVATE);
            for (List<DeckCard> deck : falseFriends)
            {
                for (DeckCard card : deck)
                {
                    // For example, card 7 in deck 2 is written as the line "2,7".
                    value.append(card.getDeckNo() + "," + card.getNumber() + "\n");
                }
            }
            fos.write(value.toString().getBytes());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Deck numbers in the file must be 0 to 5, since only six lists exist; falseFriendStrings only
     * supplies the card count for the fallback.
     */
    public List<List<DeckCard>> loadFalseFriends(int hskLevel, char[][] falseFriendStrings)
    {
        List<List<DeckCard>> falseFriends = new ArrayList<>(6);
        for (int i = 0; i < 6; i++)
            falseFriends.add(new ArrayList<>());

        boolean fail = false;
        try (FileInputStream fis = context.openFileInput(hskLevel + "fff.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis)))
        {
            String line = reader.readLine();
            while (line != null)
            {
                Log.d("FFR ", line);
                String[] tokens = line.split(",");
                int deckNo = Integer.valueOf(tokens[0]);
                int number = Integer.valueOf(tokens[1]);
                falseFriends.get(deckNo).add(new DeckCard(number, deckNo));
                line = reader.readLine();
            }
        } catch (FileNotFoundException e)
        {
            // Only a missing file triggers the fallback; any other read error returns whatever
            // cards were read before the failure.
            fail = true;
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        // No saved file yet: put every card into the first deck
        if (fail)
        {
            for (int i = 0; i < falseFriendStrings.length; i++)
                falseFriends.get(0).add(new DeckCard(i, 0));
        }
        return falseFriends;
    }
}
