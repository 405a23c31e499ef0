package com.at2.biathlonmanager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.at2.biathlonmanager2.Game.text;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The screens reached from the training hub that spend days and money: improve parameters,
 * relaxation, equipment and other activities.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingScreensTest {

    @Before
    public void setUp() {
        // A new career (tournament 1, first race, 9 days before it, $300) with MainActivity's tables.
        Game.newGame();
    }

    private static int saved(String key) {
        return Game.save().getInt(key, -1);
    }

    /** Regular shooting training: +3 accuracy for $2.6 * accuracy + 16.25 and 4 days. */
    @Test
    public void shootingTrainingRaisesAccuracyAtItsCost() {
        MainActivity.currentPlayer.accuracy = 50;
        Activity screen = Robolectric.buildActivity(ImproveParametersActivity.class).setup().get();

        screen.findViewById(R.id.training_shooting).performClick();

        assertEquals(53, MainActivity.currentPlayer.accuracy);
        assertEquals(300 - 146, MainActivity.currentPlayer.money);
        assertEquals(5, MainActivity.currentPlayer.time_before_competition);
        assertEquals(4, MainActivity.currentPlayer.days_left);
        assertEquals("53", text(screen, R.id.accuracy_value));
        assertEquals(53, saved("var4"));
    }

    /**
     * The physio divides each training's injury chance, shown and rolled, and the difficulty bonus
     * is added after the division: (0.104 * 50 + 8.442) / 2 + 3 = 9.821 for regular shooting, and
     * (0.25 * 50 + 16) / 2 + 3 = 17.25 for intensive shooting.
     */
    @Test
    public void physioDividesTheInjuryChance() {
        MainActivity.currentPlayer.current_tournament = 3;
        MainActivity.currentPlayer.extra_difficulty = 2;
        MainActivity.currentPlayer.physio_level = 2;
        MainActivity.currentPlayer.accuracy = 50;
        Activity screen = Robolectric.buildActivity(ImproveParametersActivity.class).setup().get();
        String risk = screen.getString(R.string.improve_injury);

        assertEquals(risk + "10%", text(screen, R.id.training_shooting_string1));
        assertEquals(risk + "17%", text(screen, R.id.training_shooting1_string1));

        // The roll itself is random (an injury may even disqualify), but the chance it is made
        // against is set first on every outcome.
        screen.findViewById(R.id.training_shooting).performClick();
        assertEquals(9.821, MainActivity.currentPlayer.your_injury_chance, 1e-9);
    }

    /** A shooting upgrade ($1500, 10 days) is sold only before a tournament's first race. */
    @Test
    public void shootingUpgradeIsSoldOnlyBeforeTheFirstRace() {
        MainActivity.currentPlayer.difficulty = 2;
        MainActivity.currentPlayer.money = 1500;
        MainActivity.currentPlayer.time_before_competition = 10;
        MainActivity.currentPlayer.current_race = 2;
        View upgrade = Robolectric.buildActivity(ImproveParametersActivity.class).setup().get().findViewById(R.id.never_5_misses_prone);

        upgrade.performClick();
        assertEquals(1500, MainActivity.currentPlayer.money);

        MainActivity.currentPlayer.current_race = 1;
        upgrade.performClick();
        assertTrue(MainActivity.currentPlayer.never_5_misses_prone);
        assertEquals(0, MainActivity.currentPlayer.money);
    }

    /** Relaxing for $10 gives +6 energy and concentration, capped at their maximum, for a day. */
    @Test
    public void relaxationRestoresEnergyAndConcentrationForADay() {
        int energy = MainActivity.currentPlayer.MAX_energy - 20;
        MainActivity.currentPlayer.energy = energy;
        MainActivity.currentPlayer.concentration = MainActivity.currentPlayer.MAX_concentration - 2;
        Activity screen = Robolectric.buildActivity(RelaxationActivity.class).setup().get();

        screen.findViewById(R.id.mood2).performClick();

        assertEquals(energy + 6, MainActivity.currentPlayer.energy);
        assertEquals(MainActivity.currentPlayer.MAX_concentration, MainActivity.currentPlayer.concentration);
        assertEquals(290, MainActivity.currentPlayer.money);
        assertEquals(8, MainActivity.currentPlayer.time_before_competition);
        assertEquals(1, MainActivity.currentPlayer.days_left);
        assertEquals(10, MainActivity.currentAchiev.spend_on_relax);
    }

    /** Skis level 2 costs $1500: short of it the click changes nothing, with it the level is bought. */
    @Test
    public void equipmentLevelIsBoughtOnlyWithEnoughMoney() {
        MainActivity.currentPlayer.difficulty = 2;
        MainActivity.currentPlayer.money = 1499;
        Activity screen = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        View skis2 = screen.findViewById(R.id.skiing2);

        skis2.performClick();
        assertEquals(1, MainActivity.currentPlayer.equip_skiing_level);
        assertEquals(1499, MainActivity.currentPlayer.money);

        MainActivity.currentPlayer.money = 1600;
        skis2.performClick();
        assertEquals(2, MainActivity.currentPlayer.equip_skiing_level);
        assertEquals(100, MainActivity.currentPlayer.money);
        assertEquals(2, saved("var298"));
    }

    /** A day of work pays $10 and counts toward the earnings achievement. */
    @Test
    public void workPaysForADay() {
        Activity screen = Robolectric.buildActivity(Other_activitiesActivity.class).setup().get();

        screen.findViewById(R.id.activities1).performClick();

        assertEquals(310, MainActivity.currentPlayer.money);
        assertEquals(8, MainActivity.currentPlayer.time_before_competition);
        assertEquals(1, MainActivity.currentPlayer.days_left);
        assertEquals(10, MainActivity.currentAchiev.earn_other_act);
    }

    /**
     * From difficulty 2, before the first race, a video is offered once the ad stand-ins have
     * loaded; watching it pays the app's $275 once and withdraws the offer for this race.
     */
    @Test
    public void videoPaysTheRewardOnce() {
        MainActivity.currentPlayer.difficulty = 2;
        Activity screen = Robolectric.buildActivity(Other_activitiesActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View watch = screen.findViewById(R.id.activities_watch);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activities_watch_layout).getVisibility());

        assertTrue(watch.performClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(300 + 275, MainActivity.currentPlayer.money);
        assertEquals(1, MainActivity.currentPlayer.count_video);
        assertTrue(MainActivity.currentRace.ad1_watched);
        assertEquals(View.GONE, screen.findViewById(R.id.activities_watch_layout).getVisibility());
    }
}
