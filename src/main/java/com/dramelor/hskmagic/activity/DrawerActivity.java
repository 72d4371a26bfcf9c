/*
 * Shared base for the app's screens. It builds the navigation drawer, whose deck items show
 * progress rings, and sends a chosen deck to the grammar list, word list, tricky-character or
 * learn-by-magic activity, finishing itself after each switch. It counts study time per deck in
 * SharedPreferences: counting starts in onStart, and the time is saved in onStop and onDestroy. It
 * also runs in-app billing, where the inventory query and purchase results raise the unlocked
 * level and redraw the drawer's level titles. Subclasses must have preferences injected and must
 * call setupDrawer after setting their layout and before onStart, because the timer and the menu
 * use both.
 */
package com.dramelor.hskmagic.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.internal.NavigationMenuPresenter;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dramelor.hskmagic.ComponentHolder;
import com.dramelor.hskmagic.DeckManager;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.SuggestionsProvider;
import com.dramelor.hskmagic.billing.IabHelper;
import com.dramelor.hskmagic.billing.IabResult;
import com.dramelor.hskmagic.billing.Inventory;
import com.dramelor.hskmagic.billing.Purchase;
import com.dramelor.hskmagic.dialog.HelpDialog;
import com.dramelor.hskmagic.dialog.ManageFavoritesDialog;
import com.dramelor.hskmagic.falsefriends.FalseFriendsActivity;
import com.dramelor.hskmagic.grammarlist.GrammarListActivity;
import com.dramelor.hskmagic.grammarpage.GrammarPageActivity;
import com.dramelor.hskmagic.learnbymagic.LearnBMActivity;
import com.dramelor.hskmagic.learnbymagic.LearnBMPresenter;
import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.wordlist.WordListActivity;
import com.dramelor.hskmagic.wordpage.WordPageActivity;

import java.lang.reflect.Field;

import timber.log.Timber;

// Base activity with the navigation drawer, the study timer and in-app billing
public abstract class DrawerActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, SearchView.OnSuggestionListener,
        IabHelper.OnIabPurchaseFinishedListener, IabHelper.OnQueryInventoryFinishedListener {

    //region Vars
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Set after the drawer's search view is configured on the first opening, so later openings
     * skip that work.
     */
    private boolean searchReady;
    /**
     * Set by suppressTimerSave so that the next onStop skips stopping and saving the timer.
     * pauseTimer clears it again.
     */
    private boolean timerPaused = false;
    /**
     * Main-thread handler that delays opening a deck after a drawer selection.
     */
    private final Handler handler = new Handler();
    /**
     * Name of the open deck. It is the drawer item's title and also the prefix of the preferences
     * key for its study time, so deck X stores its time under "Xtime".
     */
    protected String deckName;
    /**
     * Study time of the current deck in seconds. timerTask adds 10 every 10000 ms.
     */
    protected long studyTime;
    protected IabHelper billingHelper;
    /**
     * True from the moment a purchase flow is launched until its result arrives. purchaseLevel
     * ignores all calls while it is set.
     */
    protected boolean purchasePending;
    protected SharedPreferences preferences;
    /**
     * Tick that reposts itself on drawerLayout. Each run adds 10 to studyTime, writes the total
     * under deckName + "time", calls onTimerTick and schedules itself again 10000 ms later. The
     * chain keeps running until removeCallbacks drops the pending run.
     */
    Runnable timerTask = new Runnable() {
        public void run() {
            // Counts study time in steps of 10 seconds and saves it
            studyTime += 10;
            if (studyTime % 10 == 0) {
                preferences.edit().putLong(deckName + "time", studyTime).apply();
                onTimerTick(false);
            }

            drawerLayout.postDelayed(timerTask, 10000);
        }
    };
    //endregion

    //region Dialogs (About, Include Mode, Favorites, Useful Links)
    private void showAboutDialog() {
        View aboutDialog = getLayoutInflater().inflate(R.layout.about, null, false);
        TextView textView = aboutDialog.findViewById(R.id.about_header);
        // The header shows the app name followed by the installed versionName. If the package
        // lookup fails, only the stack trace is printed, the header keeps its layout text, and the
        // dialog is still shown.
        try {
            textView.setText(getResources().getText(R.string.app_name) + " " +
                    getPackageManager().getPackageInfo(getApplicationInfo().packageName, 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        AlertDialog.Builder adb = createDialogBuilder(this);
        adb.setIcon(R.drawable.ic_launcher2);
        adb.setTitle(R.string.action_about_hskmagic);
        adb.setView(aboutDialog);
        adb.setPositiveButton(android.R.string.ok, null);
        adb.create();
        adb.show();
    }

    private void showIncludeModeDialog() {
        AlertDialog.Builder adb = createDialogBuilder(this);
        adb.setItems(new String[]{getString(R.string.action_include_mode_single),  getString(R.string.action_include_mode_mutiple)},
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Item 0 is single-level mode and item 1 is multiple-level mode, so which == 1
                    // turns on including lower levels.
                    setIncludeLowerLevels(which == 1);
                }
            });
        adb.setIcon(R.drawable.ic_launcher2);
        adb.setTitle(R.string.action_include_mode);
        adb.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        adb.create();
        adb.show();
    }

    private void showManageFavoritesDialog() {
        ManageFavoritesDialog manageFavoritesDialog = new ManageFavoritesDialog();
        manageFavoritesDialog.show(getFragmentManager(), "manageDecks");
    }

    private void showUsefulLinksDialog() {
        View usefulLinksView = getLayoutInflater().inflate(R.layout.learn_chinese, null, false);
        TextView textView = usefulLinksView.findViewById(R.id.useful_links);
        // Replaces the state-dependent colour list with its default colour, so the text uses one
        // colour in every state.
        textView.setTextColor(textView.getTextColors().getDefaultColor());

        AlertDialog.Builder adb = createDialogBuilder(this);
        adb.setIcon(R.drawable.ic_launcher2);
        adb.setTitle(R.string.action_useful_links);
        adb.setView(usefulLinksView);
        adb.setPositiveButton(android.R.string.ok, null);
        adb.create();
        adb.show();
    }
    //endregion

    //region Lifecycle/Setup
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        billingHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        // Setup runs asynchronously. On success, the inventory query reports to
        // onQueryInventoryFinished, which restores levels that were already bought. On failure it
        // only logs, and the unlocked level stays as it was.
        billingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Timber.e("Problem setting up In-app Billing: " + result);
                    return;
                }

                // Hooray, IAB is fully set up!
                billingHelper.queryInventoryAsync(DrawerActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Billing is disposed and dropped first. stopTimer then saves this deck's study time, and
        // it does nothing when the drawer was never set up.
        if (billingHelper != null) billingHelper.dispose();
        billingHelper = null;
        stopTimer();
        super.onDestroy();
    }

    /**
     * Must run after the layout holding toolbar, navigation_view and drawer_layout is set. It
     * assigns drawerLayout, which the timer and back handling need, and it ends with updateMenu to
     * draw the rings and level titles.
     */
    protected void setupDrawer() {
        // UI Stuff
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The deck items' rings keep their own progress colours.
        navigationView.setItemIconTintList(null);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) { }

            // Sets up the search view in the drawer menu once
            @Override
            public void onDrawerOpened(View drawerView) {
                Menu navigation_menu = ((NavigationView) findViewById(R.id.navigation_view)).getMenu();
                // Suggestion clicks from this search view arrive at onSuggestionClick.
                if (!searchReady) {
                    SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
                    SearchView searchView = (SearchView)navigation_menu.findItem(R.id.action_search).getActionView();
                    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
                    searchView.setOnSuggestionListener(DrawerActivity.this);
                    searchView.setQueryHint(getResources().getString(R.string.search_hint));
                    DrawerActivity.this.searchReady = true;
                }
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        // syncState matches the toolbar icon to the drawer's current open or closed state.
        drawerToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        updateMenu();
    }

    public String getDeckName() { return deckName; }
    public void setDeckName(String currentDeck) { this.deckName = currentDeck; }

    // Opens the last open deck
    protected void restoreLastDeck() {
        // Falls back to the level 1 grammar deck name when nothing is stored. The deck's saved
        // time is loaded before opening. openDeck is not forced, so nothing starts when this
        // activity already holds that deck name.
        String deckName = preferences.getString("last_open_draw", getString(R.string.l1_grammar));
        if (deckName != null) {
            studyTime = preferences.getLong(deckName + "time", 0);
            openDeck(deckName, false);
        }
    }

    protected void showHelpDialog() { new HelpDialog().show(getFragmentManager(), "help"); }

    // Shows the help dialog if its never been shown before
    protected void showHelpOnce() {
        boolean shown = preferences.getBoolean("help_shown", false); // First start stuff
        if (!shown) {
            showHelpDialog();
            // Stored right after showing, so the help appears only on the first run.
            preferences.edit().putBoolean("help_shown", true).apply();
        }
    }

    // Lets the user choose between buying level 3 alone or levels 3 and 4
    protected void showBuyLevelsDialog() {
        AlertDialog.Builder adb = createDialogBuilderCompat(this);
        adb.setItems(new String[]{getString(R.string.action_buy_hsk_level_3),
                getString(R.string.action_buy_hsk_levels_34)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Item 0 buys hsk_3_unlock and item 1 buys hsk_34_unlock.
                            // purchasePending is set only after the launch returns without
                            // throwing. A failed launch shows a toast and leaves purchasePending
                            // unchanged.
                            if (which == 0) {
                                getBillingHelper().launchPurchaseFlow(DrawerActivity.this, "hsk_3_unlock", 10001, DrawerActivity.this, "");
                                DrawerActivity.this.purchasePending = true;
                            } else {
                                getBillingHelper().launchPurchaseFlow(DrawerActivity.this, "hsk_34_unlock", 10003, DrawerActivity.this, "");
                                DrawerActivity.this.purchasePending = true;
                            }
                        } catch (IllegalStateException e) {
                            Timber.e("showSelectProductDialog", e);
                            Toast.makeText(DrawerActivity.this, "Can't connect to in-app billing. Check phone has Google Play Services", Toast.LENGTH_LONG).show();
                        }
                    }
                });
        adb.setIcon(R.drawable.ic_launcher2);
        adb.setTitle(R.string.action_buy_hsk_levels);
        adb.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        adb.create();
        adb.show();
    }

    /**
     * Hook that runs after each purchaseLevel attempt that a pending purchase did not block,
     * whether the launch succeeded or threw.
     */
    protected void onPurchaseAttemptDone() { }

    //endregion

    //region Timer
    //Restart the timer so it will begin counting from where the user left off.
    protected void startTimer() {
        // Removing the pending tick first keeps only one chain running, even if startTimer is
        // called twice. Reloading from preferences resumes the current deck's stored count.
        // drawerLayout is not null-checked here, so setupDrawer must already have run.
        drawerLayout.removeCallbacks(timerTask);
        Timber.d("MA.startTimer", "setting Time from " + deckName);
        studyTime = preferences.getLong(deckName + "time", 0);
        Timber.d("MA.startTimer", "setting Time to " + studyTime);
        drawerLayout.postDelayed(timerTask, 10000);
    }

    //Stop the timer then save the time the user got to.
    protected void stopTimer() {
        // drawerLayout is null until setupDrawer runs. In that case nothing is removed or saved.
        if (drawerLayout != null) {
            drawerLayout.removeCallbacks(timerTask);

            Timber.d("stopTimer", "putting" + studyTime + "in" + deckName);
            preferences.edit().putLong(deckName + "time", studyTime).apply();
        }
    }

    /**
     * Called from onStop. It normally stops and saves the timer, but after suppressTimerSave it
     * skips that once. The flag is cleared in both cases, so only one stop is ever skipped.
     */
    private void pauseTimer() {
        if (!timerPaused) {
            stopTimer();
        }
        timerPaused = false;
    }

    public void suppressTimerSave() { timerPaused = true; }

    /**
     * Hook for subclasses, called after each saved tick. The base timer always passes false.
     */
    protected void onTimerTick(boolean loopingEndVisited) { }

    //endregion

    protected void openLearnByMagic(String deckName) {
        // Each open method starts its target activity with the deck name or level, then finishes
        // this activity so that back does not return to it.
        Intent intent = new Intent(this, LearnBMActivity.class);
        intent.putExtra("open_deck", deckName);
        this.startActivity(intent);

        finish();
    }

    protected void openGrammarList(String deckName) {
        Intent intent = new Intent(this, GrammarListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The level is the digit at index 1 of the deck name: a name whose second character is '2'
        // gives level 2. A name with a non-digit there throws NumberFormatException.
        intent.putExtra("level", Integer.valueOf(deckName.substring(1, 2)).intValue());
        this.startActivity(intent);

        finish();
    }

    protected void openWordList(String deckName) {
        Intent intent = new Intent(this, WordListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The favourites browse deck has no level digit and is sent as level 0.
        int level = 0;
        if (!deckName.equals(getString(R.string.browse_favorites)))
            level = Integer.valueOf(deckName.substring(1, 2));

        intent.putExtra("level", level);

        intent.putExtra("draw_name", deckName);
        this.startActivity(intent);

        finish();
    }

    private void openFalseFriends(String deckName) {
        Intent intent = new Intent(this, FalseFriendsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("level", Integer.valueOf(deckName.substring(1, 2)).intValue());
        intent.putExtra("draw_name", deckName);
        this.startActivity(intent);

        finish();
    }

    private void openDeck(String deckName, boolean forceOpen) {
        // Without force, it opens only when no deck is current yet or when the requested name
        // differs, ignoring case, from the current one. Reselecting the open deck therefore does
        // nothing.
        if (forceOpen || !(deckName!=null&this.deckName!=null) | !deckName.equalsIgnoreCase(this.deckName)) {
            // Checks are case-sensitive and run in order, so a name containing both "Grammar" and
            // "Browse" goes to the grammar list. A name containing none of the three opens learn
            // by magic.
            boolean grammar = deckName.contains("Grammar");
            boolean browse = deckName.contains("Browse");
            boolean falseFriends = deckName.contains("Tricky");

            if (grammar)
                openGrammarList(deckName);
            else if (browse)
                openWordList(deckName);
            else if (falseFriends)
                openFalseFriends(deckName);
            else
                openLearnByMagic(deckName);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the home button first. The remaining items open a dialog or a
        // browser page, and the method still returns whatever the superclass returns.
        if (drawerToggle.onOptionsItemSelected(item))
            return true;

        if (item.getItemId() == R.id.action_useful_links)
            showUsefulLinksDialog();
        else if (item.getItemId() == R.id.action_about)
            showAboutDialog();
        else if (item.getItemId() == R.id.action_learn_in_china)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.omeida.com.cn/")));

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() { super.onStart(); startTimer(); }

    @Override
    protected void onStop() { super.onStop(); pauseTimer(); }

    @Override
    public void onBackPressed() {
        // When the drawer is open, back only closes it.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Utility items show their dialog and close the drawer. The search item is consumed
        // without any action. Every other item is treated as a deck, and its title is the deck
        // name.
        if (item.getItemId() == R.id.action_useful_links) {
            showUsefulLinksDialog();
            drawerLayout.closeDrawers();
            return true;
        }
        if (item.getItemId() == R.id.action_about) {
            showAboutDialog();
            drawerLayout.closeDrawers();
            return true;
        }
        if (item.getItemId() == R.id.action_learn_in_china) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.omeida.com.cn/")));
            drawerLayout.closeDrawers();
            return true;
        }
        if (item.getItemId() == R.id.action_manage_favorites) {
            showManageFavoritesDialog();
            drawerLayout.closeDrawers();
            return true;
        }
        if (item.getItemId() == R.id.action_include_mode) {
            showIncludeModeDialog();
            drawerLayout.closeDrawers();
            return true;
        }
        if (item.getItemId() == R.id.action_help) {
            showHelpDialog();
            drawerLayout.closeDrawers();
            return true;
        }
        if (item.getItemId() == R.id.action_search) {
            return true;
        }

        item.setChecked(true);
        drawerLayout.closeDrawer(Gravity.START);
        final String title = item.getTitle().toString();

        // Opening waits 250 ms after the drawer starts closing. The title is then stored as
        // last_open_draw with a synchronous commit, so restoreLastDeck finds it. The write runs in
        // the same call even if openDeck has just finished this activity.
        handler.postDelayed(new Runnable() { public void run() {
            openDeck(title, false);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("last_open_draw", title);
            editor.commit();
        } }, 250);

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Suggestion selection is not handled
     */
    @Override
    public boolean onSuggestionSelect(int position) {
        return false;
    }

    /**
     * Opens the word page of the clicked search suggestion
     */
    @Override
    public boolean onSuggestionClick(int position) {
        // The suggestion position becomes a card through SuggestionsProvider with the mixed deck
        // type. Its hanzi and pinyin open the word page at level 0, and this activity stays open.
        Card card = SuggestionsProvider.createCard(position, LearnBMPresenter.DeckType.MIXED);
        Intent intent = new Intent(this, WordPageActivity.class);
        intent.putExtra("hanzi", card.getHanzi());
        intent.putExtra("pinyin", card.getPinyin());
        intent.putExtra("level", 0);
        intent.putExtra("sbow_web_stuff", true);
        startActivity(intent);

        return true;
    }

    /**
     * First redraws every deck item's ring from its stored progress. Then it retitles the level
     * headers and the include-mode item from pref_include_lower_levels, which defaults to true,
     * meaning lower levels are included.
     */
    protected Menu updateMenu() {
        NavigationView navigationView = findViewById(R.id.navigation_view);
        Menu men = navigationView.getMenu();
        setMenuItemIcon(men, R.id.l1_hanzi);
        setMenuItemIcon(men, R.id.l2_hanzi);
        setMenuItemIcon(men, R.id.l3_hanzi);
        setMenuItemIcon(men, R.id.l4_hanzi);
        setMenuItemIcon(men, R.id.l1_words);
        setMenuItemIcon(men, R.id.l2_words);
        setMenuItemIcon(men, R.id.l3_words);
        setMenuItemIcon(men, R.id.l4_words);
        setMenuItemIcon(men, R.id.l1_tones);
        setMenuItemIcon(men, R.id.l2_tones);
        setMenuItemIcon(men, R.id.l3_tones);
        setMenuItemIcon(men, R.id.l4_tones);
        setMenuItemIcon(men, R.id.l1_tricky_characters);
        setMenuItemIcon(men, R.id.l2_tricky_characters);
        setMenuItemIcon(men, R.id.l3_tricky_characters);
        setMenuItemIcon(men, R.id.l4_tricky_characters);

        boolean singlePageMode = !preferences.getBoolean("pref_include_lower_levels", true);
        MenuItem lvl2 = men.findItem(R.id.level_2);
        if (!singlePageMode)
            lvl2.setTitle("Level 1-2 (300)");
        else
            lvl2.setTitle("Level 2 (150)");

        MenuItem lvl3 = men.findItem(R.id.level_3);
        // The level 3 and level 4 headers are retitled only when getProblemFix() reaches that
        // level. Below it, they keep their layout titles.
        if (HSKMagicApplication.getProblemFix() >= 3)
            if (!singlePageMode)
                lvl3.setTitle("Level 1-3 (600)");
            else
                lvl3.setTitle("Level 3 (300)");

        MenuItem lvl4 = men.findItem(R.id.level_4);
        if (HSKMagicApplication.getProblemFix() >= 4)
            if (!singlePageMode)
                lvl4.setTitle("Level 1-4 (1200)");
            else
                lvl4.setTitle("Level 4 (600)");

        MenuItem im = men.findItem(R.id.action_include_mode);
        if (!singlePageMode) {
            im.setIcon(R.drawable.multilevel);
            im.setTitle(R.string.action_include_mode_mutiple);
        }
        else {
            im.setIcon(R.drawable.singlelevel);
            im.setTitle(R.string.action_include_mode_single);
        }

        try {
            // Reaches the navigation view's menu presenter through reflection
            Field presenter = NavigationView.class.getDeclaredField("presenter");
            presenter.setAccessible(true);
            NavigationMenuPresenter pres = (NavigationMenuPresenter) presenter.get(navigationView);
            // updateMenuView(false) redraws the menu view so the changed titles and icons appear.
            // If the field can't be found or read, only the stack trace is printed.
            pres.updateMenuView(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return men;
    }

    public void setMenuItemIcon(Menu men, int itemId) {
        MenuItem menuItem = men.findItem(itemId);
        // Progress is stored under the item's title as the ordinal of a DeckManager.ProgressLevel,
        // with 0 (the first constant) as the default. A stored 3 selects values()[3]. A level that
        // no branch matches leaves the icon unchanged.
        DeckManager.ProgressLevel prog = DeckManager.ProgressLevel.values()[preferences.getInt(menuItem.getTitle().toString(), 0)];
        if (prog == DeckManager.ProgressLevel.Red)
            menuItem.setIcon(R.drawable.redring);
        else if (prog == DeckManager.ProgressLevel.Orange)
            menuItem.setIcon(R.drawable.orangering);
        else if (prog == DeckManager.ProgressLevel.Yellow)
            menuItem.setIcon(R.drawable.yellowring);
        else if (prog == DeckManager.ProgressLevel.Green)
            menuItem.setIcon(R.drawable.greenring);
        else if (prog == DeckManager.ProgressLevel.Blue2)
            menuItem.setIcon(R.drawable.bluecircle2);
        else if (prog == DeckManager.ProgressLevel.Blue3)
            menuItem.setIcon(R.drawable.bluecircle4);
        else if (prog == DeckManager.ProgressLevel.Blue7)
            menuItem.setIcon(R.drawable.bluecircle8);
        else if (prog == DeckManager.ProgressLevel.Blue15)
            menuItem.setIcon(R.drawable.bluecircle16);
        else if (prog == DeckManager.ProgressLevel.Blue31)
            menuItem.setIcon(R.drawable.bluecircle32);
        else if (prog == DeckManager.ProgressLevel.Complete)
            menuItem.setIcon(R.drawable.bluecircle);
    }

    /**
     * Hook that runs after a successful purchase. Restoring a level from the inventory does not
     * call it.
     */
    protected void onLevelUnlocked(int level) { }

    protected void setIncludeLowerLevels(boolean includeLowerLevels) {
        boolean currentIncludeLowerLevels = preferences.getBoolean("pref_include_lower_levels", true);
        // Choosing the mode that is already set resets nothing. Otherwise the new value is
        // committed synchronously before the repository reset.
        if (currentIncludeLowerLevels == includeLowerLevels) return;

        preferences.edit().putBoolean("pref_include_lower_levels", includeLowerLevels).commit();

        getPresenter().resetRepository();

        // Grammar screens are not reopened. Other screens reopen the current deck with force,
        // because its name is unchanged and openDeck would otherwise skip it.
        if (!(this instanceof GrammarListActivity) && !(this instanceof GrammarPageActivity))
            openDeck(getDeckName(), true);

        // Update drawer
        this.invalidateOptionsMenu();
    }

    protected void updateUnlockedLevel(int level) {
        HSKMagicApplication.getInstance();
        // updateMenu reads this value through getProblemFix to decide which level headers to
        // retitle.
        HSKMagicApplication.setProblemFix(level);

        // Update drawer
        updateMenu();
    }

    /**
     * Chooses by the pair (old, level): level 3 opens the product choice dialog, level 4 with old
     * 3 buys hsk_4_unlock, and level 4 with old below 3 buys hsk_34_unlock. Other pairs do
     * nothing. The whole call is ignored while a purchase is pending.
     */
    public void purchaseLevel(int old, int level) {
        if (!purchasePending) {
            try {
                if (level == 3) {
                    showBuyLevelsDialog();
                } else if (level == 4 && old == 3) {
                    getBillingHelper().launchPurchaseFlow(DrawerActivity.this, "hsk_4_unlock", 10002, DrawerActivity.this, "");
                    purchasePending = true;
                } else if (level == 4 && old < 3) {
                    getBillingHelper().launchPurchaseFlow(DrawerActivity.this, "hsk_34_unlock", 10003, DrawerActivity.this, "");
                    purchasePending = true;
                }
            } catch (IllegalStateException e) {
                Timber.e("onDeal", e);
                Toast.makeText(this, "Can't connect to in-app billing. Check phone has Google Play Services", Toast.LENGTH_LONG).show();
            } finally {
                onPurchaseAttemptDone();
            }
        }
    }

    //region Inapp Billing - Finished Methods
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // Cleared first, so a failed or cancelled purchase still lets the user try again.
        purchasePending = false;
        if (result.isFailure()) {
            Timber.e("Error purchasing: " + result);
            return;
        }
        // hsk_3_unlock unlocks level 3. hsk_34_unlock and hsk_4_unlock both unlock level 4. Any
        // other SKU changes nothing.
        if (purchase.getSku().equals("hsk_3_unlock")) {
            // bought HSK 3
            updateUnlockedLevel(3);
            onLevelUnlocked(3);
        }
        else if (purchase.getSku().equals("hsk_34_unlock") || purchase.getSku().equals("hsk_4_unlock")) {
            // bought HSK 4
            updateUnlockedLevel(4);
            onLevelUnlocked(4);
        }
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (result.isFailure()) {
            Timber.e("Error querying inventory " + result);
        }
        else {
            // The highest owned unlock wins: either level-4 product gives 4, otherwise
            // hsk_3_unlock gives 3. Owning none leaves the level unchanged.
            if (inventory.hasPurchase("hsk_4_unlock") || inventory.hasPurchase("hsk_34_unlock"))
                updateUnlockedLevel(4);
            else if (inventory.hasPurchase("hsk_3_unlock"))
                updateUnlockedLevel(3);
        }
    }

    /**
     * Both builders use the same light dialog style. showBuyLevelsDialog uses the compat one, and
     * the other dialogs use the plain one.
     */
    public static AlertDialog.Builder createDialogBuilder(Context context) { return new AlertDialog.Builder(context, R.style.MyLightDialogAlertStyle); }
    public static AlertDialog.Builder createDialogBuilderCompat(Context context) { return new AlertDialog.Builder(context, R.style.MyLightDialogAlertStyle); }

    protected IabHelper getBillingHelper() { return billingHelper; }

    /**
     * Returns null here. setIncludeLowerLevels calls resetRepository on the result, so any
     * subclass that offers the include-mode dialog must override this.
     */
    protected ComponentHolder getPresenter() { return null; }
    //endregion
}
