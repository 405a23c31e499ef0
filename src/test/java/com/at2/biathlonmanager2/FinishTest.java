package com.at2.biathlonmanager2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.at2.biathlonmanager2.Game.click;
import static com.at2.biathlonmanager2.Game.name;
import static com.at2.biathlonmanager2.Game.text;

/**
 * The ends: a tournament's end pays its prize and rating and leads on (promotion opens the next
 * tournament); the career's end scores it, starts a new career and enters the score in the Hall
 * of fame.
 */
@RunWith(RobolectricTestRunner.class)
public class FinishTest {

    private SharedPreferences prefs;
    private player p;
    private race r;

    @Before
    public void setUp() {
        prefs = Game.newGame();
        p = MainActivity.currentPlayer;
        r = MainActivity.currentRace;
    }

    /** Ends tournament t with the given rating and clicks next. */
    private Intent finishTournament(int tournament, int difficulty, int rating) {
        p.current_tournament = tournament;
        p.difficulty = difficulty;
        p.rating = rating;
        FinishTournamentActivity finish = Robolectric.buildActivity(FinishTournamentActivity.class).setup().get();
        return click(finish, R.id.next_screen);
    }

    @Test
    public void tournamentEndPaysPrizeAndRatingAndLeadsToSelection() {
        p.current_tournament = 1;
        p.rating = 2;
        p.money = 100;
        p.popularity = 1;
        FinishTournamentActivity finish = Robolectric.buildActivity(FinishTournamentActivity.class).setup().get();
        // Tournament 1 pays 300; popularity is the rating, at most twice the threshold (1).
        assertEquals("$300\n" + finish.getString(R.string.popularity) + "+2", text(finish, R.id.prize1));

        assertEquals("SelectTournamentActivity", name(click(finish, R.id.next_screen)));
        assertEquals(400, p.money);
        assertEquals(3, p.popularity);
        assertEquals(0, p.rating);
        assertEquals(1, r.complete_1);
        assertEquals(400, prefs.getInt("var40", 0));
        assertEquals("FinishTournamentActivity", prefs.getString("which_activity", null));
    }

    /**
     * A rating at the threshold (1 for tournament 1) promotes: the selection screen opens
     * tournament 2. Below it the player stays at tournament 1 with half the prize; a negative
     * rating earns a flat 100 and no popularity. Only a promotion clears the repeat count.
     */
    @Test
    public void promotionNeedsTheThresholdRating() {
        int[][] cases = {
                // rating, money won, popularity won, tournament 2 open, repeats after
                {1, 300, 1, 1, 0},
                {0, 150, 0, 0, 3},
                {-1, 100, 0, 0, 3},
        };
        for (int[] c : cases) {
            r.complete_1 = 0;
            p.money = 0;
            p.popularity = 0;
            p.tournament_repeated = 2;
            Intent next = finishTournament(1, 1, c[0]);
            String name = "rating " + c[0];
            assertEquals(name, c[1], p.money);
            assertEquals(name, c[2], p.popularity);
            assertEquals(name, c[3], r.complete_1);
            assertEquals(name, c[4], p.tournament_repeated);
            SelectTournamentActivity select = Robolectric.buildActivity(SelectTournamentActivity.class, next).setup().get();
            assertEquals(name, c[3] == 1 ? View.VISIBLE : View.GONE, select.findViewById(R.id.next_screen_money2).getVisibility());
            assertEquals(name, c[3] == 1 ? View.GONE : View.VISIBLE, select.findViewById(R.id.next_screen_money).getVisibility());
        }
    }

    /** Without promotion the prize shows too. */
    @Test
    public void tournamentEndWithoutPromotionShowsItsPrize() {
        p.current_tournament = 4;
        p.rating = 0;
        FinishTournamentActivity finish = Robolectric.buildActivity(FinishTournamentActivity.class).setup().get();
        assertEquals(View.VISIBLE, finish.findViewById(R.id.prize1).getVisibility());
        assertEquals("$275", text(finish, R.id.prize1));
    }

    /** Watching the ad saves nothing: the game still resumes at the last race, before the prize. */
    @Test
    public void watchingTheAdLeavesTheSaveAtTheLastRace() {
        prefs.edit().putInt("var10", 0).putInt("var297", 1).putString("which_activity", "CompatitionActivity").commit();
        p.current_tournament = 4;
        p.rating = 3;
        FinishTournamentActivity finish = Robolectric.buildActivity(FinishTournamentActivity.class).setup().get();
        finish.findViewById(R.id.watch_50).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CompatitionActivity", name(Game.resume()));
    }

    /**
     * From tournament 3, with a rating of 0 or more, an ad is offered that adds half to the prize
     * and the popularity; it is not offered earlier or after a negative rating.
     */
    @Test
    public void watchingTheOfferedAdAddsHalfThePrize() {
        p.current_tournament = 2;
        p.rating = 5;
        FinishTournamentActivity finish = Robolectric.buildActivity(FinishTournamentActivity.class).setup().get();
        assertEquals(View.GONE, finish.findViewById(R.id.watch_50).getVisibility());
        p.current_tournament = 4;
        p.rating = -1;
        finish = Robolectric.buildActivity(FinishTournamentActivity.class).setup().get();
        assertEquals(View.GONE, finish.findViewById(R.id.watch_50).getVisibility());

        // Tournament 4 pays 550 at its threshold of 3.
        p.rating = 3;
        p.money = 0;
        p.popularity = 0;
        ActivityController<FinishTournamentActivity> shown = Robolectric.buildActivity(FinishTournamentActivity.class).setup();
        finish = shown.get();
        assertEquals(View.VISIBLE, finish.findViewById(R.id.watch_50).getVisibility());
        finish.findViewById(R.id.watch_50).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The open ad covers the screen, which stays to pay the prize.
        shown.pause();
        assertFalse(finish.isFinishing());
        shown.resume();
        assertEquals(View.GONE, finish.findViewById(R.id.watch_50).getVisibility());
        assertEquals(1, p.count_video);
        assertEquals("$825\n" + finish.getString(R.string.popularity) + "+4", text(finish, R.id.prize1));
        assertEquals("SelectTournamentActivity", name(click(finish, R.id.next_screen)));
        assertEquals(825, p.money);
        assertEquals(4, p.popularity);
    }

    /**
     * The last tournament of a block raises the level and clears the block's marks; from level 3
     * on it also adds happiness. Promotion at tournament 28 ends the career.
     */
    @Test
    public void blockEndsRaiseTheLevelAndTheLastTournamentEndsTheCareer() {
        r.complete_1 = r.complete_2 = 1;
        assertEquals("SelectTournamentActivity", name(finishTournament(3, 1, 3)));
        assertEquals(2, p.difficulty);
        assertEquals(2, p.max_difficulty);
        assertEquals(0, r.complete_1 + r.complete_2);
        assertEquals(0, p.happiness);

        r.complete_1 = r.complete_2 = r.complete_3 = r.complete_4 = 1;
        assertEquals("SelectTournamentActivity", name(finishTournament(8, 2, 6)));
        assertEquals(3, p.difficulty);
        assertEquals(0, r.complete_1 + r.complete_2 + r.complete_3 + r.complete_4);
        assertEquals(1, p.happiness);

        assertEquals("FinishGameActivity", name(finishTournament(28, 6, 14)));
        assertEquals(7, p.difficulty);
        assertEquals("FinishGameActivity", prefs.getString("which_activity", null));
    }

    /**
     * A won career: the score counts the days left of 30 years, the level bonus and the best
     * challenge levels reached and is kept as the best score; the prize becomes the next career's
     * money. The chosen button sets the next level, and the Hall of fame enters the score at its
     * rank.
     */
    @Test
    public void careerEndScoresAndStartsANewCareerThroughTheHallOfFame() {
        p.difficulty = 7;
        p.current_tournament = 28;
        p.days_left = 10000;
        p.extra_difficulty = 1;
        p.max_extra_difficulty = 1;
        p.number_of_careers = 2;
        r.current_leg_level = 3;
        r.current_shooting_level = 2;
        FinishGameActivity end = Robolectric.buildActivity(FinishGameActivity.class).setup().get();
        // (10950 - 10000) / 5 + 300 + legend level 2 (50) + shooting level 1 (10).
        assertTrue(text(end, R.id.current_score).endsWith(end.getString(R.string.finish_9) + 550));
        // 300 + 950 / 2 + 27 * 150.
        assertEquals(end.getString(R.string.finish_6) + 4825 + "!", text(end, R.id.text_info));
        assertEquals(View.VISIBLE, end.findViewById(R.id.victory).getVisibility());
        // Winning at the highest level unlocked opens the next one.
        assertEquals(View.VISIBLE, end.findViewById(R.id.hall_of_fame2).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.hall_of_fame3).getVisibility());

        Intent hall = click(end, R.id.hall_of_fame2);
        assertEquals("Hall_of_fameActivity", name(hall));
        assertEquals(4825, p.money);
        assertEquals(2, p.extra_difficulty);
        assertEquals(3, p.number_of_careers);
        assertEquals(1, p.current_tournament);
        assertEquals(1, p.difficulty);
        assertEquals(1, r.current_leg_level);
        assertEquals(550, prefs.getInt("var27", 0));
        assertEquals(550, prefs.getInt("var309", 0));

        // 550 ranks 9th, below 742; the old 10th drops off.
        Hall_of_fameActivity fame = Robolectric.buildActivity(Hall_of_fameActivity.class, hall).setup().get();
        assertEquals("550", text(fame, R.id.score_9));
        assertEquals("283", text(fame, R.id.score_10));
        assertEquals(fame.getString(R.string.finish_10) + 3 + fame.getString(R.string.legendary_info)
                + fame.getString(R.string.achieve_60), text(fame, R.id.place_9_name));
        assertEquals("SelectTournamentActivity", name(click(fame, R.id.back)));
        assertEquals(550, prefs.getInt("var283", 0));
        assertEquals(1, prefs.getInt("var285", 0));
    }

    /** Closing the game on the Hall of fame that a career's end opened: Continue reopens it to enter the score. */
    @Test
    public void closingAfterTheCareerEndResumesOnTheHall() {
        p.difficulty = 7;
        p.current_tournament = 28;
        p.days_left = 10000;
        click(Robolectric.buildActivity(FinishGameActivity.class).setup().get(), R.id.hall_of_fame);
        int score = p.score;
        assertTrue(score > 0);

        Intent hall = Game.resume();
        assertEquals("Hall_of_fameActivity", name(hall));
        Robolectric.buildActivity(Hall_of_fameActivity.class, hall).setup();
        assertEquals(1, MainActivity.currentPlayer.number_of_careers);
        boolean entered = false;
        for (int i = 1; i <= 10; i++) entered |= MainActivity.currentAchiev.score_info[i] == score;
        assertTrue(entered);
    }

    /** Closing the game on the tournament list that the Hall of fame opened resumes there. */
    @Test
    public void closingOnTheTournamentListAfterTheHallResumesThere() {
        MainActivity.currentAchiev.hall_of_fame_back = 2;
        click(Robolectric.buildActivity(Hall_of_fameActivity.class).setup().get(), R.id.back);
        assertEquals("SelectTournamentActivity", name(Game.resume()));
    }

    /** A lost career pays the base and tournament prize only, scores 0 and enters no score. */
    @Test
    public void lostCareerPaysTheTournamentPrizeAndScoresNothing() {
        p.difficulty = 4;
        p.current_tournament = 14;
        p.days_left = 10950;
        FinishGameActivity end = Robolectric.buildActivity(FinishGameActivity.class).setup().get();
        assertEquals(end.getString(R.string.finish_7) + (300 + 13 * 150) + "!", text(end, R.id.text_info));
        assertEquals(View.GONE, end.findViewById(R.id.victory).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.current_score).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.hall_of_fame1).getVisibility());

        Intent hall = click(end, R.id.hall_of_fame);
        assertEquals(300 + 13 * 150, p.money);
        assertEquals(0, p.score);
        Hall_of_fameActivity fame = Robolectric.buildActivity(Hall_of_fameActivity.class, hall).setup().get();
        assertEquals("35", text(fame, R.id.score_10));
    }

    /**
     * The Hall of fame enters a score once, below an equal one; opened from training it only
     * shows the table and leads back to training.
     */
    @Test
    public void hallOfFameEntersAScoreOnceBelowAnEqualOne() {
        achievements a = MainActivity.currentAchiev;
        a.hall_of_fame_back = 2;
        p.score = 1924;
        p.number_of_careers = 5;
        Robolectric.buildActivity(Hall_of_fameActivity.class).setup();
        assertEquals(1924, a.score_info[5]);
        assertEquals(1924, a.score_info[6]);
        assertEquals(1565, a.score_info[7]);
        assertEquals(283, a.score_info[10]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.finish_10) + 5, a.place_info[6]);

        // Shown again before leaving: nothing is entered twice.
        Hall_of_fameActivity fame = Robolectric.buildActivity(Hall_of_fameActivity.class).setup().get();
        assertEquals(1565, a.score_info[7]);
        assertEquals("1924", text(fame, R.id.score_6));

        a.hall_of_fame_back = 1;
        p.score = 5000;
        fame = Robolectric.buildActivity(Hall_of_fameActivity.class).setup().get();
        assertEquals("3304", text(fame, R.id.score_1));
        assertEquals("TrainingActivity", name(click(fame, R.id.back)));
    }
}
