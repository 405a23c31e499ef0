package com.at2.biathlonmanager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The training hub (TrainingActivity): its buttons lead to the other screens, and the competition
 * button starts the next race.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingHubTest {

    @Before
    public void setUp() {
        // A new career with the tables loaded by MainActivity's onCreate, past the tutorial, in a
        // tournament where every button of the hub is shown (challenge from tournament 6,
        // happiness from difficulty 2).
        Game.newGame();
        MainActivity.currentAchiev.intro_2 = 1;
        MainActivity.currentAchiev.is_challenge1_view = true;
        MainActivity.currentPlayer.current_tournament = 6;
        MainActivity.currentPlayer.difficulty = 2;
        MainActivity.currentPlayer.new_level = 2;
    }

    /** Each navigation button, shown on the hub, saves, leaves the hub and opens its screen. */
    @Test
    public void everyButtonOpensItsScreen() {
        // happiness_button and support_stuff_button are walked in LifeStuffTest.
        Object[][] buttons = {
                {R.id.start_button, ImproveParametersActivity.class},
                {R.id.relaxation_button, RelaxationActivity.class},
                {R.id.achievements_button, AchivementsActivity.class},
                {R.id.equipment_button, EquipmentActivity.class},
                {R.id.button_challenge, SelectChallengeActivity.class},
                {R.id.other_activities_button, Other_activitiesActivity.class},
                {R.id.quests_button, QuestsActivity.class},
                {R.id.show_leaderboard, Hall_of_fameActivity.class},
                {R.id.add_gold, BuyActivity.class},
                {R.id.go_to_premium, BuyActivity.class}};
        for (Object[] entry : buttons) {
            Activity hub = Robolectric.buildActivity(TrainingActivity.class).setup().get();
            View button = hub.findViewById((Integer) entry[0]);
            Class<?> screen = (Class<?>) entry[1];
            assertEquals(screen.getSimpleName(), View.VISIBLE, button.getVisibility());
            assertTrue(button.performClick());

            Intent started = Shadows.shadowOf(hub).getNextStartedActivity();
            assertEquals(screen.getName(), started.getComponent().getClassName());
            assertTrue(screen.getSimpleName(), hub.isFinishing());
            Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup();
        }
    }

    /** The end-of-career notice shows at 30 years, also after a challenge intro was shown. */
    @Test
    public void thirtyYearNoticeShowsAfterAChallengeIntro() {
        MainActivity.currentAchiev.is_challenge1_view = false;
        Robolectric.buildActivity(TrainingActivity.class).setup();
        assertTrue(MainActivity.currentAchiev.is_challenge1_view);

        MainActivity.currentPlayer.days_left = 150 * 73;
        Activity hub = Robolectric.buildActivity(TrainingActivity.class).setup().get();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.what_happened);
        assertEquals(hub.getString(R.string.training_18), notice.getText().toString());
    }

    /**
     * With days left, the competition button first asks; cancelling stays on the hub, confirming
     * spends the days and starts the current race with its own distance and loops.
     */
    @Test
    public void competitionAsksThenStartsTheRace() {
        MainActivity.currentPlayer.current_race = 2;
        MainActivity.currentPlayer.time_before_competition = 3;
        MainActivity.currentPlayer.days_left = 100;
        MainActivity.currentRace.distance1[0] = 10;
        MainActivity.currentRace.number_of_loops1[0] = 2;
        MainActivity.currentRace.distance1[1] = 20;
        MainActivity.currentRace.number_of_loops1[1] = 4;
        Activity hub = Robolectric.buildActivity(TrainingActivity.class).setup().get();
        View competition = hub.findViewById(R.id.competition_button);

        competition.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.close).performClick();
        assertNull(Shadows.shadowOf(hub).getNextStartedActivity());
        assertEquals(100, MainActivity.currentPlayer.days_left);

        competition.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continue11).performClick();
        Intent started = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(CompatitionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(103, MainActivity.currentPlayer.days_left);
        assertEquals(20, MainActivity.currentRace.distance);
        assertEquals(4, MainActivity.currentRace.number_of_loops);
        assertEquals(20, MainActivity.currentRace.current_total_shooting);
        assertEquals(MainActivity.currentRace.tournament_opponents[6], MainActivity.currentRace.number_of_biathletes);
        assertEquals(103, Game.save().getInt("var10", -1));
        assertNotNull(Robolectric.buildActivity(CompatitionActivity.class, started).setup().get());
    }
}
