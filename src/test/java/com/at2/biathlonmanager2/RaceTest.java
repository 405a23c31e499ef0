package com.at2.biathlonmanager2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.at2.biathlonmanager2.Game.name;

/**
 * The race: spend choices take the race screen check point by check point to the finish, and the
 * finish leads to training, or to the tournament's end after its last race. The race step's rules
 * (hit-chance ceiling, position, prize money, rating) are checked through the spend buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {

    private SharedPreferences prefs;
    private player p;
    private race r;

    @Before
    public void setUp() {
        prefs = Game.newGame();
        p = MainActivity.currentPlayer;
        r = MainActivity.currentRace;
    }

    /** Enters a tournament as its selection screen does: its races are copied into the slots. */
    private void enter(int tournament, int difficulty) {
        p.current_tournament = tournament;
        p.difficulty = difficulty;
        Robolectric.buildActivity(SelectTournamentActivity.class).setup();
    }

    /** Starts the next race from training, with no days left to skip. */
    private CompatitionActivity startRace() {
        p.time_before_competition = 0;
        TrainingActivity training = Robolectric.buildActivity(TrainingActivity.class).setup().get();
        training.findViewById(R.id.competition_button).performClick();
        Intent started = shadowOf(training).getNextStartedActivity();
        assertEquals(CompatitionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CompatitionActivity.class, started).setup().get();
    }

    /** Clicks the spend button until the finish button shows; returns the number of clicks. */
    private int runToFinish(CompatitionActivity race, int spend) {
        int clicks = 0;
        while (race.findViewById(R.id.finish).getVisibility() != View.VISIBLE && clicks < 20) {
            race.findViewById(spend).performClick();
            clicks++;
            // Position rule, at every check point: a place in the field, first exactly when not behind.
            assertTrue(r.current_position >= 1 && r.current_position <= r.number_of_biathletes);
            assertEquals(r.difference_seconds <= 0, r.current_position == 1);
        }
        return clicks;
    }

    private static String started(CompatitionActivity race) {
        Intent next = shadowOf(race).getNextStartedActivity();
        return next == null ? null : name(next);
    }

    private void strong() {
        p.stamina = 1000;
        p.accuracy = 1000;
        p.MAX_energy = p.energy = 100000;
        p.MAX_concentration = p.concentration = 100000;
    }

    @Test
    public void spendChoicesRunTheRaceToTrainingAndTheLastRaceToTheTournamentEnd() {
        // Tournament 1 has two races of 9 km in 2 loops: 4 check points, one click each.
        enter(1, 1);
        CompatitionActivity race = startRace();
        assertEquals(5, runToFinish(race, R.id.spend_nothing));
        assertEquals(r.current_position, p.place_race[0]);
        assertEquals(2, p.current_race);
        assertEquals("CompatitionActivity", prefs.getString("which_activity", null));
        race.findViewById(R.id.finish).performClick();
        assertEquals("TrainingActivity", started(race));

        race = startRace();
        assertEquals(5, runToFinish(race, R.id.spend_nothing));
        race.findViewById(R.id.finish).performClick();
        assertEquals("FinishTournamentActivity", started(race));
        assertEquals(3, p.current_race);
        assertEquals(2, MainActivity.currentAchiev.number_of_races);
    }

    /** The race shows a change of place: a weak start loses places, a strong run gains them. */
    @Test
    public void positionChangeShowsLossesAndGains() {
        enter(28, 6);
        p.stamina = 0;
        CompatitionActivity race = startRace();
        Game.assertPositionChanges(race, 12, this::strong);
    }

    /** Wax makes a loop faster, so the start's preview of spending nothing shows a higher speed. */
    @Test
    public void waxSpeedsUpTheNoSpendPreview() {
        enter(1, 1);
        double plain = noSpendSpeed(startRace());
        p.special_wax = true;
        assertTrue(noSpendSpeed(startRace()) > plain);
    }

    /** The speed in km/h that the no-spend row shows. */
    private static double noSpendSpeed(CompatitionActivity race) {
        String row = Game.text(race, R.id.spend_nothing_info).substring(race.getString(R.string.text_speed).length());
        return Double.parseDouble(row.substring(0, row.indexOf(race.getString(R.string.text_km_h))));
    }

    /**
     * The finish pays by place: first place +3 rating and the top prize, the last places -1
     * rating and prize/40. Tournament 28 (prize 1500, 71 biathletes): a far stronger player
     * always wins, a far weaker one always ends among the last.
     */
    @Test
    public void finishPaysRatingAndPrizeMoneyByPlace() {
        enter(28, 6);
        strong();
        p.normal_wax = true;
        p.special_drink = true;
        int money = p.money;
        CompatitionActivity race = startRace();
        // Race 1 of tournament 28 is 14 km in 6 loops: 12 check points.
        assertEquals(13, runToFinish(race, R.id.spend_50));
        assertEquals(1, r.current_position);
        assertEquals(3, p.rating);
        assertEquals(3, p.rating_change);
        assertTrue(p.money_change > 1500 / 40);
        assertEquals(money + p.money_change, p.money);
        TextView prize = race.findViewById(R.id.extra_info_about_check_point);
        assertEquals(race.getString(R.string.comp_9) + p.money_change + "!", prize.getText().toString());
        // Wax and drink last one race; the next race is 3 or 4 days away.
        assertFalse(p.normal_wax || p.special_drink);
        assertTrue(p.time_before_competition == 3 || p.time_before_competition == 4);

        p.stamina = 0;
        p.accuracy = 0;
        money = p.money;
        race = startRace();
        // Race 2 is a 15 km individual in 4 loops: 8 check points.
        assertEquals(9, runToFinish(race, R.id.spend_nothing));
        assertTrue(r.current_position + 3 >= r.number_of_biathletes);
        assertEquals(2, p.rating);
        assertEquals(-1, p.rating_change);
        assertEquals(1500 / 40, p.money_change);
        assertEquals(money + 1500 / 40, p.money);
        assertEquals(r.current_position, p.place_race[1]);
    }

    /**
     * The hit chance is capped at 97: at any accuracy, with the top spend, the preview shows 97%
     * and shots still miss now and then (about one round in five, at least 4 of 5 hit).
     */
    @Test
    public void hitChanceNeverPassesTheCeiling() {
        enter(1, 1);
        strong();
        CompatitionActivity race = startRace();
        race.findViewById(R.id.spend_nothing).performClick();
        assertEquals(1, r.current_check_point);
        TextView preview = race.findViewById(R.id.spend_50_info);
        assertTrue(preview.getText().toString().startsWith(race.getString(R.string.comp_15) + "97%"));

        int misses = 0;
        for (int round = 0; round < 100; round++) {
            r.current_check_point = 1;
            r.distance_or_shooting = 1;
            race.findViewById(R.id.spend_50).performClick();
            assertEquals(2, r.current_check_point);
            assertTrue(r.current_shooting1 >= 4);
            misses += 5 - r.current_shooting1;
        }
        assertTrue(misses > 0);
    }

    /**
     * A spend the player cannot pay does nothing, and the finish button only saves until the
     * race is over.
     */
    @Test
    public void unpaidSpendAndEarlyFinishDoNothing() {
        enter(1, 1);
        p.energy = 0;
        CompatitionActivity race = startRace();
        race.findViewById(R.id.spend_5).performClick();
        assertEquals(0, r.current_check_point);
        assertEquals(0, p.energy);

        race.findViewById(R.id.spend_nothing).performClick();
        p.concentration = 0;
        race.findViewById(R.id.spend_5).performClick();
        assertEquals(1, r.current_check_point);
        assertEquals(0, p.concentration);

        assertTrue(prefs.getInt("var6", 0) > 0);
        race.findViewById(R.id.finish).performClick();
        assertNull(started(race));
        assertFalse(race.isFinishing());
        assertEquals(0, prefs.getInt("var6", -1));
    }

    /**
     * From tournament 3 a loaded ad is shown when the race ends and the next screen waits for it
     * to close; premium players get no ad.
     */
    @Test
    public void finishWaitsForTheAdUnlessPremium() {
        enter(3, 1);
        CompatitionActivity race = startRace();
        runToFinish(race, R.id.spend_nothing);
        race.findViewById(R.id.finish).performClick();
        assertEquals(1, p.count_ads);
        assertNull(started(race));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TrainingActivity", started(race));

        p.premium = true;
        race = startRace();
        runToFinish(race, R.id.spend_nothing);
        race.findViewById(R.id.finish).performClick();
        assertEquals(1, p.count_ads);
        assertEquals("TrainingActivity", started(race));
    }
}
