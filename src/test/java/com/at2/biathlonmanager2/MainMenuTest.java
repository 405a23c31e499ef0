/*
 * Robolectric tests that drive the main menu and the tournament screen by clicking their views,
 * then check the intent each click starts, the static player state and the save. Every test begins
 * from new static objects and an emptied save. Because of that, any save a test needs is either
 * written into the prefs directly or produced by playing through the screens. Screens are followed
 * by popping the intents that shadowOf records. Continue is exercised through Game.resume, which
 * rebuilds the static state before the menu reads the save.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main menu: Start without a save, Continue with one, the language flags, the info dialog
 * with its rate button, the social button, and the rate-us dialog of the tournament screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * The game's save. Tests write it to seed a career and read it back to check what a screen
     * stored.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The player, race, achievements and showing parameters are static, so they are replaced
        // here; otherwise one test's state would reach the next.
        Game.newState();
        MainActivity.showingParam = new showingParameters();
        prefs = Game.save();
        // commit writes synchronously, so the menu built later in each test sees an empty save and
        // shows Start rather than Continue.
        prefs.edit().clear().commit();
    }

    /** The simple name of the screen the activity started. */
    private static String next(Activity activity) {
        // Each call takes the oldest recorded intent off the shadow's queue, so repeated calls
        // follow the started screens in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return Game.name(intent);
    }

    @Test
    public void withoutSaveStartLeadsToTournamentSelection() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button start = menu.findViewById(R.id.start_button1);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.continue_button1).getVisibility());

        start.performClick();

        assertEquals("SelectTournamentActivity", next(menu));
        // Start sets license_check to 1 on the static player before leaving.
        assertEquals(1, MainActivity.currentPlayer.license_check);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void withSaveContinueResumesTheSavedScreenWithTheSavedState() {
        // A career begun from the menu: the first tournament is chosen, which saves the game.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.start_button1).performClick();
        SelectTournamentActivity select = Robolectric.buildActivity(SelectTournamentActivity.class).setup().get();
        select.findViewById(R.id.next_screen_money).performClick();
        // Kept before the static state is reset, so the value restored from the save can be
        // compared with it.
        int days = MainActivity.currentPlayer.time_before_competition;
        assertEquals("SelectTournamentActivity", prefs.getString("which_activity", null));

        // The process ends: the static state is gone.
        Game.newState();

        // The same save now exists, so the rebuilt menu swaps its buttons: Continue is shown and
        // Start is gone.
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button resume = menu.findViewById(R.id.continue_button1);
        assertEquals(View.VISIBLE, resume.getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.start_button1).getVisibility());
        assertEquals(menu.getString(R.string.main_4), resume.getText().toString());

        resume.performClick();

        assertEquals("SelectTournamentActivity", next(menu));
        // These values can only come from the save, because newState left a new player.
        assertEquals(1, MainActivity.currentPlayer.current_tournament);
        assertEquals(days, MainActivity.currentPlayer.time_before_competition);
        assertEquals(1, MainActivity.currentPlayer.license_check);
    }

    /**
     * The left name is what the save's which_activity holds and the right is the screen Continue
     * opens. For example, FinishTournamentActivity resumes on SelectTournamentActivity, while the
     * hub's sub-screens and the empty name all fall back to TrainingActivity.
     */
    @Test
    public void continueMapsEverySavedScreenToTheScreenItResumesOn() {
        // Every name a screen saves, and none.
        String[][] cases = {
                {"CompatitionActivity", "CompatitionActivity"},
                {"CompatitionShootingActivity", "CompatitionShootingActivity"},
                {"CompatitionLegActivity", "CompatitionLegActivity"},
                {"FinishGameActivity", "FinishGameActivity"},
                {"FinishTournamentActivity", "SelectTournamentActivity"},
                {"SelectTournamentActivity", "SelectTournamentActivity"},
                {"Hall_of_fameActivity", "Hall_of_fameActivity"},
                {"AchivementsActivity", "TrainingActivity"},
                {"EquipmentActivity", "TrainingActivity"},
                {"ImproveParametersActivity", "TrainingActivity"},
                {"Other_activitiesActivity", "TrainingActivity"},
                {"QuestsActivity", "TrainingActivity"},
                {"RelaxationActivity", "TrainingActivity"},
                {"StuffActivity", "TrainingActivity"},
                {"LifeActivity", "TrainingActivity"},
                {"TrainingActivity", "TrainingActivity"},
                {"", "TrainingActivity"},
        };
        for (String[] c : cases) {
            // Each case clears the save first, so only these three keys are present and no earlier
            // case carries over.
            prefs.edit().clear().putInt("var10", 3).putInt("var297", 1).putString("which_activity", c[0]).commit();
            Intent resumed = Game.resume();
            assertNotNull("no screen started", resumed);
            assertEquals("resume of '" + c[0] + "'", c[1], Game.name(resumed));
        }
    }

    @Test
    public void infoDialogOpensAndItsRateButtonAndTheSocialButtonOpenPages() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.facebook).performClick();
        // This intent is popped before the info dialog opens, so the next intent read below is the
        // one started by the dialog's rate button.
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertNotNull(page.getData());

        menu.findViewById(R.id.info).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(menu.getString(R.string.training_33),
                ((TextView) dialog.findViewById(R.id.info1)).getText().toString());

        dialog.findViewById(R.id.rate_us).performClick();

        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("id=com.at2.biathlonmanager2"));
        // The rate button dismisses the dialog as well as opening the store page.
        assertFalse(dialog.isShowing());
    }

    /**
     * Each flag restarts the menu in its language: the restarted menu's Continue label comes
     * from that language's strings.
     */
    @Test
    public void languageFlagRestartsTheMenuInThatLanguage() {
        // Writes the same save keys as the mapping test with an empty screen name, so the Continue
        // label can be read on every restarted menu.
        prefs.edit().putInt("var10", 3).putInt("var297", 1).putString("which_activity", "").commit();
        Context app = RuntimeEnvironment.getApplication();
        String english = app.getString(R.string.main_4);
        // English comes last, so the loop ends with the English locale set.
        Object[][] flags = {{R.id.russian, "ru"}, {R.id.german, "de"}, {R.id.french, "fr"}, {R.id.english, "en"}};
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object[] flag : flags) {
            String language = (String) flag[1];
            menu.findViewById((Integer) flag[0]).performClick();
            assertTrue(language, menu.isFinishing());
            Intent restart = shadowOf(menu).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            // The flag changes the application's resource configuration, not just the activity's.
            assertEquals(language, app.getResources().getConfiguration().getLocales().get(0).getLanguage());

            // The next flag is clicked on this restarted menu, so each pass checks both the
            // restart and the new language.
            menu = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            Configuration config = new Configuration();
            config.setLocale(new Locale(language));
            String translated = app.createConfigurationContext(config).getString(R.string.main_4);
            // A translation equal to the English label would let the check below pass without
            // proving anything, so it must differ.
            if (!language.equals("en")) assertNotEquals(language, english, translated);
            assertEquals(language, translated, ((Button) menu.findViewById(R.id.continue_button1)).getText().toString());
        }
    }

    /**
     * From level 3 the tournament screen asks for a rating: rating opens the store page and pays
     * 25 popularity; later asks once more from level 4; rating or never stop the asking.
     */
    @Test
    public void rateUsDialogOpensTheStoreOrAsksAgainLater() {
        // Built only for its onCreate side effect of loading the tables the tournament screen
        // reads.
        Robolectric.buildActivity(MainActivity.class).setup();    // loads the tournament tables
        player p = MainActivity.currentPlayer;
        p.difficulty = 3;
        // With 10 popularity, the 25 paid for rating should give 35.
        p.popularity = 10;
        SelectTournamentActivity select = Robolectric.buildActivity(SelectTournamentActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(select.getString(R.string.rate_1),
                ((TextView) dialog.findViewById(R.id.what_happened)).getText().toString());

        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, p.rate_or_not);
        // The choice is stored in the save under var370 as well as on the player.
        assertEquals(1, prefs.getInt("var370", 0));
        assertNull(shadowOf(select).getNextStartedActivity());
        Robolectric.buildActivity(SelectTournamentActivity.class).setup();
        // The dialog returned is still the old one, so building the screen again at the same level
        // asked nothing new.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // Level 4 is the point where, after Later, the screen asks once more.
        p.difficulty = 4;
        select = Robolectric.buildActivity(SelectTournamentActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_us).performClick();
        Intent store = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("id=com.at2.biathlonmanager2"));
        assertEquals(35, p.popularity);
        assertEquals(35, prefs.getInt("var328", 0));
        // After rating, var370 holds 99, and the rebuilt screen below opens no new dialog.
        assertEquals(99, prefs.getInt("var370", 0));
        Robolectric.buildActivity(SelectTournamentActivity.class).setup();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
