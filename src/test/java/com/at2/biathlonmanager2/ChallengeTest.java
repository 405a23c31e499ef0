package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.at2.biathlonmanager2.Game.click;
import static com.at2.biathlonmanager2.Game.name;

/**
 * Challenges: the challenge screen leads to the shooting challenge and to the legend race; each
 * runs to its finish, pays on a win and returns to training.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = Game.newGame();
        player p = MainActivity.currentPlayer;
        p.current_race = 1;
        p.time_before_competition = 6;
        p.days_left = 100;
    }

    /** Opens the challenge screen, clicks the button and returns the screen it started. */
    private Intent choose(int button) {
        SelectChallengeActivity select = Robolectric.buildActivity(SelectChallengeActivity.class).setup().get();
        assertEquals(View.VISIBLE, select.findViewById(button).getVisibility());
        select.findViewById(button).performClick();
        return shadowOf(select).getNextStartedActivity();
    }

    /** Clicks the spend button until the finish button shows; returns the number of clicks. */
    private static int runToFinish(Activity screen, int spend) {
        int clicks = 0;
        while (screen.findViewById(R.id.finish).getVisibility() != View.VISIBLE && clicks < 20) {
            screen.findViewById(spend).performClick();
            clicks++;
        }
        return clicks;
    }

    private static String next(Activity screen) {
        return name(click(screen, R.id.finish));
    }

    private static player strongPlayer() {
        player p = MainActivity.currentPlayer;
        p.stamina = 1000;
        p.accuracy = 1000;
        p.MAX_energy = p.energy = 1000;
        p.MAX_concentration = p.concentration = 1000;
        return p;
    }

    @Test
    public void shootingChallengeCostsTwoDaysAndAWinPaysAndLevelsUp() {
        MainActivity.currentPlayer.current_tournament = 6;
        player p = strongPlayer();
        race r = MainActivity.currentRace;
        int money = p.money;

        Intent started = choose(R.id.challenge_shooting_button);
        assertEquals(CompatitionShootingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, p.time_before_competition);
        assertEquals(102, p.days_left);
        assertEquals(4, prefs.getInt("var9", 0));

        CompatitionShootingActivity shooting = Robolectric.buildActivity(CompatitionShootingActivity.class, started).setup().get();
        // Four rounds, one click each; the top spend at this accuracy hits at least 4 of 5.
        assertEquals(4, runToFinish(shooting, R.id.spend_50));
        assertTrue(r.current_shooting <= 4);
        assertEquals(1000 - 4 * 55, p.concentration);
        assertEquals("CompatitionShootingActivity", prefs.getString("which_activity", null));

        assertEquals("TrainingActivity", next(shooting));
        assertEquals(money + 500, p.money);
        assertEquals(2, r.current_shooting_level);
        assertEquals(1, r.shooting_repeats);
    }

    @Test
    public void legendRaceCostsFourDaysAndAWinPaysPopularityAndLevelsUp() {
        MainActivity.currentPlayer.current_tournament = 11;
        player p = strongPlayer();
        race r = MainActivity.currentRace;
        int popularity = p.popularity;

        Intent started = choose(R.id.challenge_legendary_button);
        assertEquals(CompatitionLegActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, p.time_before_competition);
        assertEquals(104, p.days_left);

        CompatitionLegActivity legend = Robolectric.buildActivity(CompatitionLegActivity.class, started).setup().get();
        // Level 1 is 15 km in 4 loops: 8 check points, one click each, then the finish.
        assertEquals(9, runToFinish(legend, R.id.spend_50));
        assertEquals(1, r.current_position);

        assertEquals("TrainingActivity", next(legend));
        assertEquals(popularity + 10, p.popularity);
        assertEquals(2, r.current_leg_level);
        assertEquals(1, r.leg_repeats);
    }

    /** The legend race shows a change of place: a weak start loses one, a strong run gains it. */
    @Test
    public void legendRaceShowsThePositionChange() {
        MainActivity.currentPlayer.current_tournament = 11;
        MainActivity.currentPlayer.stamina = 150;
        CompatitionLegActivity legend = Robolectric.buildActivity(CompatitionLegActivity.class,
                choose(R.id.challenge_legendary_button)).setup().get();
        Game.assertPositionChanges(legend, 8, ChallengeTest::strongPlayer);
    }

    /**
     * A challenge needs its days before the race (2 for shooting, 4 for the legend) and is only
     * offered before the tournament's first race; a click without the days changes nothing.
     */
    @Test
    public void challengesNeedTheirDaysAndTheFirstRace() {
        player p = MainActivity.currentPlayer;
        p.current_tournament = 11;
        int[][] cases = {
                // days, race, shooting shown, legend shown
                {3, 1, 1, 0},
                {1, 1, 0, 0},
                {6, 2, 0, 0},
        };
        for (int[] c : cases) {
            p.time_before_competition = c[0];
            p.current_race = c[1];
            SelectChallengeActivity select = Robolectric.buildActivity(SelectChallengeActivity.class).setup().get();
            String name = c[0] + " days, race " + c[1];
            assertEquals(name, c[2] == 1 ? View.VISIBLE : View.GONE, select.findViewById(R.id.challenge_shooting_button).getVisibility());
            assertEquals(name, c[3] == 1 ? View.VISIBLE : View.GONE, select.findViewById(R.id.challenge_legendary_button).getVisibility());
            if (c[1] == 1) {
                // The click handlers check the days again.
                select.findViewById(R.id.challenge_legendary_button).performClick();
                if (c[2] == 0) select.findViewById(R.id.challenge_shooting_button).performClick();
                assertNull(name, shadowOf(select).getNextStartedActivity());
                assertEquals(name, c[0], p.time_before_competition);
            }
        }
    }

    /** A lost challenge pays nothing and keeps the level, but still counts a repeat. */
    @Test
    public void lostChallengesPayNothing() {
        player p = strongPlayer();
        p.current_tournament = 11;
        race r = MainActivity.currentRace;
        int money = p.money;
        // Level 10 allows no miss; spending nothing never hits all five.
        r.current_shooting_level = 10;
        CompatitionShootingActivity shooting = Robolectric.buildActivity(CompatitionShootingActivity.class,
                choose(R.id.challenge_shooting_button)).setup().get();
        assertEquals(4, runToFinish(shooting, R.id.spend_nothing));
        TextView text = shooting.findViewById(R.id.extra_info_about_check_point);
        assertEquals(shooting.getString(R.string.you_lost), text.getText().toString());
        assertEquals("TrainingActivity", next(shooting));
        assertEquals(money, p.money);
        assertEquals(10, r.current_shooting_level);
        assertEquals(1, r.shooting_repeats);

        // A weak skier against the level-1 legend (skill 210) never leads.
        p.stamina = 10;
        int popularity = p.popularity;
        CompatitionLegActivity legend = Robolectric.buildActivity(CompatitionLegActivity.class,
                choose(R.id.challenge_legendary_button)).setup().get();
        assertEquals(9, runToFinish(legend, R.id.spend_nothing));
        assertEquals(2, r.current_position);
        assertEquals("TrainingActivity", next(legend));
        assertEquals(popularity, p.popularity);
        assertEquals(1, r.current_leg_level);
        assertEquals(1, r.leg_repeats);
    }

    /** A spend the player cannot pay is refused: no round is fired and the check point stays. */
    @Test
    public void unaffordableSpendIsRefused() {
        player p = strongPlayer();
        p.current_tournament = 11;
        race r = MainActivity.currentRace;
        p.concentration = 4;
        CompatitionShootingActivity shooting = Robolectric.buildActivity(CompatitionShootingActivity.class,
                choose(R.id.challenge_shooting_button)).setup().get();
        shooting.findViewById(R.id.spend_5).performClick();
        assertEquals(1, r.current_check_point);
        assertEquals(4, p.concentration);

        p.energy = 0;
        CompatitionLegActivity legend = Robolectric.buildActivity(CompatitionLegActivity.class,
                choose(R.id.challenge_legendary_button)).setup().get();
        legend.findViewById(R.id.spend_5).performClick();
        assertEquals(0, r.current_check_point);
        assertEquals(0, p.energy);
    }
}
