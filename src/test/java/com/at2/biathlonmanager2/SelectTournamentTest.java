package com.at2.biathlonmanager2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.at2.biathlonmanager2.Game.click;
import static com.at2.biathlonmanager2.Game.name;

/**
 * Tournament selection: the live button picks the tournament of the player's level, sets the
 * countdown, saves and leads on to the sponsor, the legend or training.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTournamentTest {

    private static final int[] BUTTONS = {R.id.next_screen_money, R.id.next_screen_money2,
            R.id.next_screen_money3, R.id.next_screen_money4, R.id.next_screen};

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // A new career, with the tables loaded by the menu's onCreate.
        prefs = Game.newGame();
    }

    /** Opens the screen, checks that only the given button is live and clicks it. */
    private String clickLive(int live) {
        SelectTournamentActivity select = Robolectric.buildActivity(SelectTournamentActivity.class).setup().get();
        for (int id : BUTTONS) {
            assertEquals(select.getResources().getResourceEntryName(id),
                    id == live ? View.VISIBLE : View.GONE, select.findViewById(id).getVisibility());
        }
        return name(click(select, live));
    }

    @Test
    public void newCareerStartsTheFirstTournamentAndTrains() {
        assertEquals("TrainingActivity", clickLive(R.id.next_screen_money));

        race r = MainActivity.currentRace;
        assertEquals(1, MainActivity.currentPlayer.current_tournament);
        // The very first tournament of the first career has a short countdown.
        assertEquals(9, MainActivity.currentPlayer.time_before_competition);
        assertEquals(r.distance_race[r.race_1[1]], r.distance1[0]);
        assertEquals(r.race_type[r.race_6[1]], r.race_type1[5]);
        assertEquals(1, prefs.getInt("var320", 0));
        assertEquals(9, prefs.getInt("var9", 0));
        assertEquals("SelectTournamentActivity", prefs.getString("which_activity", null));
    }

    /**
     * Completed tournaments move the live button on; the chosen tournament's open sponsor comes
     * first, then its open legend, then training. Tournament 2 has sponsor 1, 3 legend 1, 7 legend
     * 2, 8 sponsor 4, 11 legend 5.
     */
    @Test
    public void liveButtonLeadsToSponsorLegendOrTrainingAsTheTournamentOffers() {
        // difficulty, completed, careers, signed sponsor, done legend, button, tournament, countdown, screen
        Object[][] cases = {
                {1, 0, 1, false, false, R.id.next_screen_money, 1, 30, "TrainingActivity"},
                {1, 1, 0, false, false, R.id.next_screen_money2, 2, 40, "SponsorActivity"},
                {1, 1, 0, true, false, R.id.next_screen_money2, 2, 40, "TrainingActivity"},
                {1, 2, 0, false, false, R.id.next_screen, 3, 50, "LegendaryActivity"},
                {1, 2, 0, false, true, R.id.next_screen, 3, 50, "TrainingActivity"},
                {2, 3, 0, false, false, R.id.next_screen_money4, 7, 57, "LegendaryActivity"},
                {2, 4, 0, false, false, R.id.next_screen, 8, 53, "SponsorActivity"},
                {3, 2, 0, false, false, R.id.next_screen_money3, 11, 52, "LegendaryActivity"},
        };
        for (Object[] c : cases) {
            player p = MainActivity.currentPlayer;
            race r = MainActivity.currentRace;
            p.difficulty = (Integer) c[0];
            int completed = (Integer) c[1];
            r.complete_1 = completed >= 1 ? 1 : 0;
            r.complete_2 = completed >= 2 ? 1 : 0;
            r.complete_3 = completed >= 3 ? 1 : 0;
            r.complete_4 = completed >= 4 ? 1 : 0;
            p.number_of_careers = (Integer) c[2];
            int tournament = (Integer) c[6];
            r.sponsor_status[tournament] = (Boolean) c[3] ? 1 : 0;
            r.legendary_status[tournament] = (Boolean) c[4] ? 1 : 0;

            String screen = clickLive((Integer) c[5]);

            String name = "difficulty " + c[0] + ", completed " + completed;
            assertEquals(name, tournament, p.current_tournament);
            assertEquals(name, c[7], p.time_before_competition);
            assertEquals(name, c[8], screen);
        }
    }

    /**
     * An injury from training is told on entry, once. From difficulty 2 it costs a point of
     * happiness, which never falls below -10.
     */
    @Test
    public void injuryIsToldOnceAndCostsHappinessDownToTheFloor() {
        player p = MainActivity.currentPlayer;
        p.difficulty = 2;
        p.injury = 1;
        p.injury_chance = 1;
        p.your_injury_chance = 20;
        p.happiness = -10;

        Robolectric.buildActivity(SelectTournamentActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView headline = dialog.findViewById(R.id.what_happened);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.improve_25), headline.getText().toString());
        assertEquals(0, p.injury);
        assertEquals(-10, p.happiness);

        p.happiness = 3;
        p.injury = 1;
        Robolectric.buildActivity(SelectTournamentActivity.class).setup();
        assertEquals(2, p.happiness);
        p.difficulty = 1;
        p.injury = 1;
        Robolectric.buildActivity(SelectTournamentActivity.class).setup();
        assertEquals(2, p.happiness);
    }
}
