/*
 * Checks the sponsor and legend screens against what signing does to the shared player and race
 * objects on MainActivity. Each test sets current_tournament and any thresholds, builds the
 * screen, reads the offer text and clicks sign_sponsor. It then checks popularity, days, money or
 * skills, the hidden button and the new text. Clicking back saves through SharedPreferences and
 * starts the next screen, and that screen's name is compared.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.at2.biathlonmanager2.Game.click;
import static com.at2.biathlonmanager2.Game.name;
import static com.at2.biathlonmanager2.Game.text;

/**
 * The sponsor's contract and the legend's training: what the screen offers is what signing does
 * to the player, and back saves it and leads on.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsorLegendaryTest {

    /**
     * These are the preferences from Game.newGame; back writes into them, and the tests read keys
     * from them afterwards.
     */
    private SharedPreferences prefs;
    private player p;

    @Before
    public void setUp() {
        prefs = Game.newGame();
        p = MainActivity.currentPlayer;
        // These four values are a baseline that the tests override. 40 days covers the 10-day
        // legend, and popularity 100 covers every offer tried here.
        p.popularity = 100;
        p.money = 100;
        p.time_before_competition = 40;
        p.days_left = 3;
    }

    private static String backTo(Activity screen) {
        // click and name come from Game: the click's started intent is reduced to the target
        // activity's simple name.
        return name(click(screen, R.id.back));
    }

    /** Tournament 2 offers sponsor 1: 5 days and 2 popularity for $150. */
    @Test
    public void signingTheSponsorTradesDaysAndPopularityForMoney() {
        p.current_tournament = 2;
        p.popularity = 10;
        SponsorActivity screen = Robolectric.buildActivity(SponsorActivity.class).setup().get();
        String offer = text(screen, R.id.sponsor_requirements);
        assertTrue(offer, offer.contains("5" + screen.getString(R.string.days)));
        assertTrue(offer, offer.contains(screen.getString(R.string.popularity) + "2"));
        assertTrue(offer, offer.contains("$150"));

        screen.findViewById(R.id.sign_sponsor).performClick();

        // Signing takes 10 - 2 = 8 popularity, gives 100 + 150 = 250 money, leaves 40 - 5 = 35
        // days before the race, and adds the 5 days to days_left: 3 + 5 = 8.
        assertEquals(8, p.popularity);
        assertEquals(250, p.money);
        assertEquals(35, p.time_before_competition);
        assertEquals(8, p.days_left);
        assertEquals(2, p.popularity_spent_sponsor);
        assertEquals(1, MainActivity.currentRace.sponsor_status[2]);
        assertEquals(View.GONE, screen.findViewById(R.id.sign_sponsor).getVisibility());
        assertTrue(text(screen, R.id.sponsor_requirements).endsWith(screen.getString(R.string.you_signed_contract)));
        assertEquals(screen.getString(R.string.next), text(screen, R.id.back));

        assertEquals("TrainingActivity", backTo(screen));
        // After back, the saved copy must show the post-signing state: var40 holds the 250 money
        // and var331 holds 1.
        assertEquals(250, prefs.getInt("var40", 0));
        assertEquals(1, prefs.getInt("var331", 0));
    }

    /**
     * Without the popularity the contract is not offered and a click does nothing; a signed
     * contract is not offered again; back goes on to a legend still open in the same tournament.
     */
    @Test
    public void sponsorIsOfferedOnlyWhenAffordableAndUnsigned() {
        p.current_tournament = 8;     // sponsor 4
        // This is one popularity short of sponsor 4's threshold.
        p.popularity = MainActivity.currentPlayer.sponsor_popularity[4] - 1;
        SponsorActivity screen = Robolectric.buildActivity(SponsorActivity.class).setup().get();
        Button sign = screen.findViewById(R.id.sign_sponsor);
        assertEquals(View.GONE, sign.getVisibility());
        // performClick runs the listener even on a hidden button, so this checks that the handler
        // itself refuses the contract.
        sign.performClick();
        assertEquals(100, p.money);
        assertEquals(0, MainActivity.currentRace.sponsor_status[8]);

        p.popularity = 100;
        // The popularity is now enough, but the contract is already signed, so the button stays
        // hidden.
        MainActivity.currentRace.sponsor_status[8] = 1;
        screen = Robolectric.buildActivity(SponsorActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.sign_sponsor).getVisibility());

        // The legend for tournament 8 is open while legendary_status[8] is still 0, so back goes
        // to the legend. Once the status is 1, back goes straight to training.
        MainActivity.currentRace.legendary[8] = 1;
        assertEquals("LegendaryActivity", backTo(screen));
        MainActivity.currentRace.legendary_status[8] = 1;
        screen = Robolectric.buildActivity(SponsorActivity.class).setup().get();
        assertEquals("TrainingActivity", backTo(screen));
    }

    /** Tournament 3 offers legend 1: 10 days and 5 popularity for +3 accuracy and +3 stamina. */
    @Test
    public void signingTheLegendTradesDaysAndPopularityForSkills() {
        p.current_tournament = 3;
        p.popularity = 20;
        p.stamina = 15;
        p.accuracy = 16;
        LegendaryActivity screen = Robolectric.buildActivity(LegendaryActivity.class).setup().get();
        String offer = text(screen, R.id.sponsor_requirements);
        assertTrue(offer, offer.contains("10" + screen.getString(R.string.days)));
        assertTrue(offer, offer.contains(screen.getString(R.string.popularity) + "5"));

        screen.findViewById(R.id.sign_sponsor).performClick();

        // Popularity falls 20 - 5 = 15, days fall 40 - 10 = 30, days_left rises 3 + 10 = 13, and
        // stamina and accuracy rise by 3 each. Money stays at 100 because the legend pays none.
        assertEquals(15, p.popularity);
        assertEquals(30, p.time_before_competition);
        assertEquals(13, p.days_left);
        assertEquals(18, p.stamina);
        assertEquals(19, p.accuracy);
        assertEquals(100, p.money);
        assertEquals(5, p.popularity_spent_legendary);
        assertEquals(1, MainActivity.currentRace.legendary_status[3]);
        assertEquals(View.GONE, screen.findViewById(R.id.sign_sponsor).getVisibility());
        assertTrue(text(screen, R.id.sponsor_requirements).endsWith(screen.getString(R.string.done)));

        assertEquals("TrainingActivity", backTo(screen));
        // var2 is expected to hold the raised stamina of 18.
        assertEquals(18, prefs.getInt("var2", 0));
        assertEquals(1, prefs.getInt("var352", 0));
    }

    /** Every legend of the tournament table: the screen lists each reward that signing adds. */
    @Test
    public void everyLegendGivesExactlyTheRewardsItLists() {
        // One player is reused for all rounds, so skills add up from round to round. Each gain is
        // therefore taken against the values read just before that round's screen, and popularity
        // and days are reset each round so that the sign button is live.
        int[] tournaments = {3, 5, 7, 9, 11, 16, 18, 23, 24, 28};
        for (int t : tournaments) {
            p.current_tournament = t;
            p.popularity = 100;
            p.time_before_competition = 40;
            int stamina = p.stamina, accuracy = p.accuracy;
            int maxEnergy = p.MAX_energy, maxConcentration = p.MAX_concentration;
            LegendaryActivity screen = Robolectric.buildActivity(LegendaryActivity.class).setup().get();
            String offer = text(screen, R.id.sponsor_requirements);

            screen.findViewById(R.id.sign_sponsor).performClick();

            int[] gains = {p.stamina - stamina, p.accuracy - accuracy, p.MAX_energy - maxEnergy,
                    p.MAX_concentration - maxConcentration};
            int[] labels = {R.string.stamina_string, R.string.accuracy_string, R.string.max_energy,
                    R.string.max_concentration};
            int listed = 0;
            for (int i = 0; i < gains.length; i++) {
                if (gains[i] != 0) {
                    listed++;
                    assertTrue("tournament " + t + ": " + offer,
                            offer.contains(screen.getString(labels[i]) + "+" + gains[i]));
                }
            }
            assertTrue("tournament " + t + " gives nothing", listed > 0);
            // Splitting on the literal "+" gives one more piece than there are plus signs. For
            // example, "stamina +3, accuracy +3" gives 3 pieces and so 2 rewards. The offer
            // therefore lists no reward beyond the gains that were found.
            assertEquals("tournament " + t + ": " + offer, listed, offer.split("\\+").length - 1);
        }
    }

    /** The legend needs both the popularity and the days before the race. */
    @Test
    public void legendIsOfferedOnlyWithEnoughPopularityAndDays() {
        p.current_tournament = 3;     // legend 1: 10 days, 5 popularity
        // Each case misses exactly one requirement: 4 popularity against 5 with 40 days, or 9 days
        // against 10 with 100 popularity.
        int[][] shortOf = {{4, 40}, {100, 9}};
        for (int[] c : shortOf) {
            p.popularity = c[0];
            p.time_before_competition = c[1];
            LegendaryActivity screen = Robolectric.buildActivity(LegendaryActivity.class).setup().get();
            Button sign = screen.findViewById(R.id.sign_sponsor);
            assertEquals(View.GONE, sign.getVisibility());
            sign.performClick();
            // The forced click leaves popularity as it was, so nothing was spent.
            assertEquals(c[0], p.popularity);
            assertEquals(0, MainActivity.currentRace.legendary_status[3]);
        }
    }
}
