package com.at2.biathlonmanager2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The quests and achievements screens: a completed one pays its reward when claimed, once, and
 * opens the next one; one not yet completed pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestsAchievementsTest {

    @Before
    public void setUp() {
        // A new career ($300) with MainActivity's tables: quest 1 and the first tier of each
        // achievement chain are open.
        Game.newGame();
    }

    /** Quest 1 (train once) pays $25 and opens quest 2. */
    @Test
    public void completedQuestPaysItsRewardOnce() {
        Activity screen = Robolectric.buildActivity(QuestsActivity.class).setup().get();
        View collect1 = screen.findViewById(R.id.collect1);

        collect1.performClick();
        assertEquals(300, MainActivity.currentPlayer.money);
        assertEquals(1, MainActivity.currentAchiev.quests_info[1]);

        MainActivity.currentAchiev.is_training = 1;
        collect1.performClick();
        assertEquals(325, MainActivity.currentPlayer.money);
        assertEquals(2, MainActivity.currentAchiev.quests_info[1]);
        assertEquals(1, MainActivity.currentAchiev.quests_info[2]);
        assertEquals(View.GONE, collect1.getVisibility());

        collect1.performClick();
        assertEquals(325, MainActivity.currentPlayer.money);
    }

    /**
     * The first races achievement (20 races) pays $50 and 2 stamina, takes its 20 races off the
     * counter and opens the next tier.
     */
    @Test
    public void completedAchievementPaysItsRewardOnce() {
        int stamina = MainActivity.currentPlayer.stamina;
        MainActivity.currentAchiev.number_of_races = 19;
        Activity screen = Robolectric.buildActivity(AchivementsActivity.class).setup().get();
        View collect1 = screen.findViewById(R.id.collect1);

        collect1.performClick();
        assertEquals(300, MainActivity.currentPlayer.money);
        assertEquals(1, MainActivity.currentAchiev.achievements_info[1]);

        MainActivity.currentAchiev.number_of_races = 25;
        collect1.performClick();
        assertEquals(350, MainActivity.currentPlayer.money);
        assertEquals(stamina + 2, MainActivity.currentPlayer.stamina);
        assertEquals(5, MainActivity.currentAchiev.number_of_races);
        assertEquals(2, MainActivity.currentAchiev.achievements_info[1]);
        assertEquals(1, MainActivity.currentAchiev.achievements_info[2]);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.collect2).getVisibility());

        collect1.performClick();
        assertEquals(350, MainActivity.currentPlayer.money);
    }
}
