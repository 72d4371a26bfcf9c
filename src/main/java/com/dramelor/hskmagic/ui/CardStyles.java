/*
 * Turns deck numbers, card views and per-level progress into visual styling: four-state tint
 * lists, circle backgrounds, solid deck colours and, for each level and progress stage, a pair of
 * photos with an HTML credit line and an encyclopedia link. Every member is static, and every call
 * shares the state sets and tint arrays. bindPhoto only writes into views the caller passes and
 * returns nothing. Each method treats an unknown deck number its own way: a default tint array, an
 * untouched background, or a fallback colour.
 */
package com.dramelor.hskmagic.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramelor.hskmagic.DeckManager;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.view.FlipCardView;

public class CardStyles {
    /**
     * ColorStateList takes the first entry whose states all match, so order decides the tint. An
     * enabled, unpressed view takes index 0 and a disabled view takes index 1. An enabled,
     * pressed, unchecked view matches the unchecked entry at index 2 before it reaches the pressed
     * entry at 3. The rows pair by index with every tint array below, so both must keep four
     * entries in the same order.
     */
    static int[][] stateSets = new int[][]{
            {android.R.attr.state_enabled, -android.R.attr.state_pressed}, // enabled, not pressed
            {-android.R.attr.state_enabled}, // disabled
            {-android.R.attr.state_checked}, // unchecked
            {android.R.attr.state_pressed}  // pressed
    };

    /**
     * Each array follows the four state sets in order. In every array the first two colours are
     * equal and the last two share a darker shade, so only the pressed or unchecked states look
     * different.
     */
    static int[] defaultTints = new int[]{0xFFFFD280, 0xFFFFD280, 0xFFFFBB40, 0xFFFFBB40};
    static int[] deck1Tints = new int[]{0xFFFFFF80, 0xFFFFFF80, 0xFFFFFF40, 0xFFFFFF40};
    static int[] deck2Tints = new int[]{0xFF80FF80, 0xFF80FF80, 0xFF40FF40, 0xFF40FF40};
    static int[] deck3Tints = new int[]{0xFF8080FF, 0xFF8080FF, 0xFF4040FF, 0xFF4040FF};
    static int[] deck4Tints = new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFCCCCCC, 0xFFCCCCCC};


    /**
     * Decks 1–4 each use their own array and any other deck number, such as 0 or 5, uses the
     * default array. A null view falls back to the deck-4 array. A non-null view must return a
     * non-null card from getCard. Each call builds a new ColorStateList.
     */
    public static ColorStateList deckTintList(FlipCardView cardView){
        int[] tints;
        if (cardView!=null){
            int deck = cardView.getCard().getDeck();
            if (deck==1){
                tints = deck1Tints;
            } else if (deck==2){
                tints = deck2Tints;
            } else if (deck==3){
                tints = deck3Tints;
            } else if (deck==4){
                tints = deck4Tints;
            }else{
                tints = defaultTints;
            }
        } else{
            tints = deck4Tints;
        }
        return new ColorStateList(stateSets, tints);
    }


    /**
     * Decks 4 and 5 get the same drawable. A deck outside 0–5 matches no case and leaves the
     * view's background as it was. Resources come from the application instance, so it must exist
     * before this runs.
     */
    public static void setCircleBackground(View view,int deck){
        Resources res = HSKMagicApplication.getInstance().getResources();
        switch (deck){
            case 1:
                view.setBackgroundDrawable(res.getDrawable(R.drawable.orange_circle));
                break;
            case 2:
                view.setBackgroundDrawable(res.getDrawable(R.drawable.yellow_circle));
                break;
            case 3:
                view.setBackgroundDrawable(res.getDrawable(R.drawable.green_circle));
                break;
            case 4:
                view.setBackgroundDrawable(res.getDrawable(R.drawable.blue_circle));
                break;
            case 5:
                view.setBackgroundDrawable(res.getDrawable(R.drawable.blue_circle));
                break;
            case 0:
                view.setBackgroundDrawable(res.getDrawable(R.drawable.red_circle));
                break;
        }
    }


    // Sets the level's background photos, the photo credit and the Wikipedia link for the pictured subject.
    public static void bindPhoto(DeckManager.ProgressLevel progress, ImageView photo, ImageView photo2, TextView credit,TextView link,
                                 boolean front, int level, String deckName) {
        // These starting values survive only where a branch does not assign them. In level 3
        // without "Words", case 0 keeps both values and case 3 keeps slug "Tulou". In level 1
        // "Words", the default case keeps the starting author on the front.
        String author = "Adam Fenwick";
        String slug = "Tulou";
        // Each of levels 1–4 has two photo sets, chosen by a case-sensitive check for "Words" in
        // deckName. Short-circuiting on level means deckName is dereferenced only for levels 1–4, so
        // it must be non-null for those levels.
        if (level==1 && deckName.contains("Words")){
            // Ordinals 0–3 each get their own photo. Any higher ordinal falls to the default case,
            // so every progress level past the fourth shows the same photo.
            switch (progress.ordinal()) {
                // Cases key on progress.ordinal(), the constant's position in the ProgressLevel
                // declaration. Reordering or inserting constants therefore shifts which photo each
                // stage gets, in every switch of this method.
                case 0:
                    // front only picks which of two authors is credited; both image views get the
                    // same pair on either side.
                    author = front ? "lumenstudio.example" : "Brian Holt";
                    photo.setImageResource(R.drawable.taichi);
                    photo2.setImageResource(R.drawable.taichi2);
                    slug = "Tai_chi";
                    break;
                case 1:
                    author = front ? "Carl Dunmore" : "hillwalker";
                    photo.setImageResource(R.drawable.dim_sum);
                    photo2.setImageResource(R.drawable.dim_sum2);
                    slug = "Dim_Sum";
                    break;
                case 2:
                    author = front ? "Derek Ashby" : "Erik Lindqvist";
                    photo.setImageResource(R.drawable.longji);
                    photo2.setImageResource(R.drawable.longji2);
                    slug = "Longsheng_Rice_Terrace";
                    break;
                case 3:
                    author = front ? "Frank M." : "Gordon Yip";
                    photo.setImageResource(R.drawable.forbidden);
                    photo2.setImageResource(R.drawable.forbidden2);
                    slug = "Forbidden_City";
                    break;
                default:
                    if (!front) {
                        author = "Orbit42";
                    }
                    photo.setImageResource(R.drawable.shanghai);
                    photo2.setImageResource(R.drawable.shanghai2);
                    slug = "Shanghai";
            }
        }else if(level==1 && !deckName.contains("Words")){
            switch (progress.ordinal()) {
                // Cases 0, 1 and 3 credit one author on both sides, while case 2 and the default
                // switch on front.
                case 0:
                    photo.setImageResource(R.drawable.leshan);
                    photo2.setImageResource(R.drawable.leshan2);
                    author = "Hannah Kober";
                    slug = "Leshan_Giant_Buddha";
                    break;
                case 1:
                    photo.setImageResource(R.drawable.qipao);
                    photo2.setImageResource(R.drawable.qipao2);
                    slug="Cheongsam";
                    author="bluepine";
                    break;
                case 2:
                    author = front ? "bluepine" : "Isaac Wendel";
                    photo.setImageResource(R.drawable.bamboo);
                    photo2.setImageResource(R.drawable.bamboo2);
                    slug = "Bamboo";
                    break;
                case 3:
                    photo.setImageResource(R.drawable.tulou);
                    photo2.setImageResource(R.drawable.tulou2);
                    slug = "Tulou";
                    author = "Kenji Arata";
                    break;
                default:
                    author = front ? "Leonard Pike" : "Sutarjo";
                    photo.setImageResource(R.drawable.ming);
                    photo2.setImageResource(R.drawable.ming2);
                    slug = "Chinese_ceramics";
            }
        }else if(level==3 && deckName.contains("Words")){
            switch (progress.ordinal()) {
                case 0:
                    author = front ? "Martin Crowe" : "Rafael D";
                    photo.setImageResource(R.drawable.huangshan);
                    photo2.setImageResource(R.drawable.huangshan2);
                    slug = "Huangshan";
                    break;
                case 1:
                    author = front ? "Nathan Price" : "Olivia Brandt";
                    photo.setImageResource(R.drawable.jade);
                    photo2.setImageResource(R.drawable.jade2);
                    slug = "Jade";
                    break;
                case 2:
                    author = front ? "Pavel Orlov" : "Quentin Hale";
                    photo.setImageResource(R.drawable.tlg);
                    photo2.setImageResource(R.drawable.tlg2);
                    slug = "Tiger_Leaping_Gorge";
                    break;
                case 3:
                    author = front ? "Ralph Morton" : "Simon Tate";
                    photo.setImageResource(R.drawable.lhasa);
                    photo2.setImageResource(R.drawable.lhasa2);
                    slug = "Lhasa";
                    break;
                // This default credits one author whatever front is.
                default:
                    photo.setImageResource(R.drawable.birdsnest);
                    photo2.setImageResource(R.drawable.birdsnest2);
                    author = "Tim";
                    slug = "Beijing_National_Stadium";
            }
        }else if(level==3 && !deckName.contains("Words")){
            switch (progress.ordinal()) {
                case 0:
                    photo.setImageResource(R.drawable.stoneforest);
                    photo2.setImageResource(R.drawable.stoneforest2);
                    slug = "Stone_Forest";
                    break;
                case 1:
                    author =front ? "Umberto Reyes" : "Vera Chan";
                    photo.setImageResource(R.drawable.redlanterns);
                    photo2.setImageResource(R.drawable.redlanterns2);
                    slug = "Lantern_Festival";
                    break;
                case 2:
                    author = front ? "Walter Biggs" : "Rosalind";
                    photo.setImageResource(R.drawable.tw);
                    photo2.setImageResource(R.drawable.tw2);
                    slug = "Terracotta_Army";
                    break;
                case 3:
                    author = front ? "Xavier Duval" : "Yusuf Kemal";
                    photo.setImageResource(R.drawable.tulou);
                    photo2.setImageResource(R.drawable.tulou2);
                    break;
                default:
                    author = front ? "Zeno Hart" : "Tan";
                    photo.setImageResource(R.drawable.macau);
                    photo2.setImageResource(R.drawable.macau2);
                    slug = "Macau";
            }
        }else if(level==2 && deckName.contains("Words")){
            // As in level 1, ordinals 0–3 get distinct photos and every later stage shares the
            // default photo.
            switch (progress.ordinal()) {
                case 0:
                    author = front ? "Bruno Castel" : "Walter Biggs";
                    photo.setImageResource(R.drawable.gw);
                    photo2.setImageResource(R.drawable.gw2);
                    slug = "Great_Wall_of_China";
                    break;
                case 1:
                    author = front ? "RAVEN" : "pebble_ko";
                    photo.setImageResource(R.drawable.tea);
                    photo2.setImageResource(R.drawable.tea2);
                    slug = "Chinese_tea";
                    break;
                case 2:
                    author = front ? "Albert Renner" : "Conor Bradley";
                    photo.setImageResource(R.drawable.li_river);
                    photo2.setImageResource(R.drawable.li_river2);
                    slug = "Li_River_(Guangxi)";
                    break;
                case 3:
                    author = front ? "Dario Santos" : "Edgar Finch";
                    photo.setImageResource(R.drawable.victoria);
                    photo2.setImageResource(R.drawable.victoria2);
                    slug = "Victoria_Harbour";
                    break;
                default:
                    author = front ? "Felipe Arroyo" : "Greta Holm";
                    photo.setImageResource(R.drawable.west_lake);
                    photo2.setImageResource(R.drawable.west_lake2);
                    slug = "West_Lake";
            }
        }else if(level==2 && !deckName.contains("Words")){
            switch (progress.ordinal()) {
                case 0:
                    author = front ? "Hao Lin" : "Brook";
                    photo.setImageResource(R.drawable.panda);
                    photo2.setImageResource(R.drawable.panda2);
                    slug = "Giant_panda";
                    break;
                case 1:
                    photo.setImageResource(R.drawable.hutong);
                    photo2.setImageResource(R.drawable.hutong2);
                    author = front ? "Irene Vasse" : "Joan Pryor";
                    slug = "Hutong";
                    break;
                case 2:
                    author = front ? "Kostas Drakos" : "Mart Kask";
                    photo.setImageResource(R.drawable.lijiang);
                    photo2.setImageResource(R.drawable.lijiang2);
                    slug = "Old_Town_of_Lijiang";
                    break;
                case 3:
                    author = front ? "Laura Greene" : "Moira";
                    photo.setImageResource(R.drawable.mahjong);
                    photo2.setImageResource(R.drawable.mahjong2);
                    slug = "Mahjong";
                    break;
                // This default credits one author on both sides.
                default:
                    photo.setImageResource(R.drawable.fenghuang);
                    photo2.setImageResource(R.drawable.fenghuang2);
                    author="Noel Varga";
                    slug = "Fenghuang_County";
            }
        }else if(level==4 && deckName.contains("Words")){
            switch (progress.ordinal()) {
                case 0:
                    author = front ? "Owen R Pritchard" : "Percy Lamb";
                    photo.setImageResource(R.drawable.yangtze);
                    photo2.setImageResource(R.drawable.yangtze2);
                    slug = "Yangtze";
                    break;
                // Case 1 credits one author on both sides.
                case 1:
                    photo.setImageResource(R.drawable.calligraphy);
                    photo2.setImageResource(R.drawable.calligraphy2);
                    author = "Quang Do";
                    slug = "Chinese_calligraphy";
                    break;
                case 2:
                    author = front ? "Rory Keane" : "Sheila Dunbar";
                    photo.setImageResource(R.drawable.taio);
                    photo2.setImageResource(R.drawable.taio2);
                    slug = "Tai_O";
                    break;
                case 3:
                    author = front ? "Theo Brouwer" : "Ursula Kay";
                    photo.setImageResource(R.drawable.firecrackers);
                    photo2.setImageResource(R.drawable.firecrackers2);
                    slug = "Firecracker";
                    break;
                default:
                    author = front ? "Victor Lambert" : "Wesley Hunt";
                    photo.setImageResource(R.drawable.summerpalace);
                    photo2.setImageResource(R.drawable.summerpalace2);
                    slug = "Summer_Palace";
            }
        }else if(level==4 && !deckName.contains("Words")){
            switch (progress.ordinal()) {
                case 0:
                    photo.setImageResource(R.drawable.dali);
                    photo2.setImageResource(R.drawable.dali2);
                    author = front ? "Albert Renner" : "Pavel Orlov";
                    slug = "Dali_City";
                    break;
                case 1:
                    photo.setImageResource(R.drawable.hotpot);
                    photo2.setImageResource(R.drawable.hotpot2);
                    author = "Lumen Studio";
                    slug = "Hot_pot";
                    break;
                case 2:
                    photo.setImageResource(R.drawable.suzhou);
                    photo2.setImageResource(R.drawable.suzhou2);
                    author = "Gaston Leclerc";
                    slug = "Classical_Gardens_of_Suzhou";
                    break;
                case 3:
                    author = front ? "SirBoar" : "Dylan Shaw";
                    photo.setImageResource(R.drawable.shaolin);
                    photo2.setImageResource(R.drawable.shaolin2);
                    slug = "Shaolin_Kung_Fu";
                    break;
                default:
                    photo.setImageResource(R.drawable.shangrila);
                    photo2.setImageResource(R.drawable.shangrila2);
                    author = "Bastiaan Kroon";
                    slug = "Ethnic_minorities_in_China";
            }
        }else if(level==5){
            author = front ? "Owen R Pritchard" : "Percy Lamb";
            photo.setImageResource(R.drawable.yangtze);
            photo2.setImageResource(R.drawable.yangtze2);
            slug = "Yangtze";
        }else{
            author = "";
            slug = "";
        }
        // Html.fromHtml turns the markup into styled text. The author is joined with a fixed
        // licence anchor labelled CC, so every branch shows the same licence link.
        credit.setText(Html.fromHtml("Photo by "+author+" <a href='http://creativecommons.org/licenses/by/2.0/'>CC</a>"));
        // The slug serves unchanged as the article path and, with underscores turned into spaces,
        // as the visible text. For example, "Li_River_(Guangxi)" links to that path and reads "Li
        // River (Guangxi)".
        link.setText(Html.fromHtml("<a href='http://en.wikipedia.org/wiki/"+slug+"'>"+slug.replace("_", " ")+"</a>"));
    }

    /**
     * Returns an opaque ARGB colour. Decks 1–4 each have one, and any other value, including 0 and
     * 5, gets the last colour. Each deck's colour equals the darker shade of the tint array one
     * step earlier. Deck 1 matches defaultTints[2], deck 2 matches deck1Tints[2], deck 3 matches
     * deck2Tints[2] and deck 4 matches deck3Tints[2]. Changing one palette alone breaks that
     * match.
     */
    public static int getDeckColor(int deck){
        switch (deck){
            case 1:
                return 0xFFFFBB40;
            case 2:
                return 0xFFFFFF40;
            case 3:
                return 0xFF40FF40;
            case 4:
                return 0xFF4040FF;
            default:
                return 0xFFFF4040;
        }
    }

    /**
     * Returns one fixed opaque colour for every card; the argument is not read, so null is
     * accepted.
     */
    public static int getCardColor(Card card){
            return 0xFF800000;
    }
}
