/*
 * Shows the result screen after a tournament's races. It lists each race's distance, loops, race
 * type and the player's place, works out the money, popularity and happiness reward from the
 * tournament rating, and offers an optional video ad that raises the reward by half. All game
 * state lives in the static MainActivity.currentPlayer, currentRace and currentAchiev objects,
 * which this screen reads and changes in place. onCreate logs analytics, then GenerateRaceName
 * sets the header and GeneratePrizes fills the prize fields; GeneratePrizes may already raise
 * difficulty and set tier completion flags. The next button later adds those stored fields to the
 * player, writes the whole game to SharedPreferences through SaveData and moves on, so
 * GeneratePrizes must run before that click.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no game state of its own beyond the computed reward fields and the ad flag. Every value it
 * shows or saves comes from the static objects on MainActivity, so changes made here are visible
 * to other screens that read those objects.
 */
public class FinishTournamentActivity extends Activity {

    /**
     * Looked up once in onCreate. race3 to race6 are filled only for races that exist in the
     * current tournament, and rating and prize1 are rewritten on every GeneratePrizes pass.
     */
    TextView tournament_name, rating, you_won, you_won_score, prize1, location, race1, race2, race3, race4, race5, race6;
    String what_happened_text, reward_text, info_text, achieve_or_quest_text;
    Button next, watch_50;
    /**
     * ad_watched is a boxed Boolean set to false in onCreate before any read. It gates the ad
     * offer, the ad bonus in GeneratePrizes, and whether onPause closes the screen. Unboxing it
     * before onCreate assigns it would throw a NullPointerException.
     */
    Boolean ad_watched, is_chartboost, is_adcolony;
    /**
     * prize and popularity_prize are written by GeneratePrizes and added to the player by the next
     * button. They stay zero until GeneratePrizes has run at least once.
     */
    int popularity_prize = 0;
    int prize = 0;
    /**
     * happiness_prize starts at 0. It is set to 1 only on passing tournaments 8, 13, 18 or 23, and
     * set to 0 by the non-promotion branches. The next button adds it only when difficulty is
     * above 1.
     */
    int happiness_prize = 0;

    //AdColony
    private final String TAG = "AdColony TEST";
    /**
     * Assigned in onRequestFilled. The watch button is made visible only there, after this
     * assignment, so its click handler has an ad object to call show() on.
     */
    private AdColonyInterstitial ad;
    /**
     * Created in onCreate before GeneratePrizes passes it to the interstitial request, so every
     * request made from this screen has a listener to report to.
     */
    private AdColonyInterstitialListener listener;

    //Flurry
    Map<String, String> levelResults = new HashMap<String, String>();
    /**
     * Parameter maps for Flurry events. levelResults is filled in onCreate, and infoTournament and
     * infoResults1 in the next button's promotion branch. Putting a key again replaces its earlier
     * value rather than adding an entry.
     */
    Map<String, String> infoResults1 = new HashMap<String, String>();
    Map<String, String> infoTournament = new HashMap<String, String>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen. The keep-screen-on flag below stops the display
        // from sleeping while the results are shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_finish_tournament);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Flurry Analytics
        FlurryAgent.setLogEnabled(false);
        // Starts the Flurry agent for this context. The logEvent calls below and onStartSession in
        // onStart rely on it being started first.
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // Set on every visit to this screen and written to the save as var297 by SaveData.
        MainActivity.currentPlayer.license_check=1;
        // Reset on each creation, so a fresh screen offers the ad again if the conditions in
        // GeneratePrizes hold.
        ad_watched = false;

        // AdColony Listener
        listener = new AdColonyInterstitialListener() {

            // Runs when an interstitial has loaded. The same three conditions as the request in
            // GeneratePrizes are checked again before the button is shown, so a fill that arrives
            // after the ad was watched does not bring the button back.
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // The loaded ad is stored even when the button stays hidden.
                FinishTournamentActivity.this.ad = ad;
                if (!ad_watched && MainActivity.currentPlayer.current_tournament > 2 && MainActivity.currentPlayer.rating >= 0) {
                    watch_50.setVisibility(View.VISIBLE);
                }
            }
            // Opening the ad, or leaving the app through it, marks it as watched, as the button
            // click already does. Then onPause, which fires while the ad covers this screen, does
            // not finish the activity.
            @Override
            public void onOpened(AdColonyInterstitial ad) {
                ad_watched = true;
            }
            @Override
            public void onLeftApplication(AdColonyInterstitial ad) {
                ad_watched = true;
            }
        };

        // Every view field must be bound here before GenerateRaceName and GeneratePrizes write to
        // them below.
        tournament_name =  (TextView)findViewById(R.id.tournament_name);
        next =  (Button)findViewById(R.id.next_screen);
        watch_50 =  (Button)findViewById(R.id.watch_50);
        location = (TextView)findViewById(R.id.location);
        race1 = (TextView)findViewById(R.id.race1);
        race2 = (TextView)findViewById(R.id.race2);
        race3 = (TextView)findViewById(R.id.race3);
        race4 = (TextView)findViewById(R.id.race4);
        race5 = (TextView)findViewById(R.id.race5);
        race6 = (TextView)findViewById(R.id.race6);
        rating = (TextView)findViewById(R.id.rating);
        you_won = (TextView)findViewById(R.id.you_won);
        you_won_score = (TextView)findViewById(R.id.you_won_score);
        prize1 = (TextView)findViewById(R.id.prize1);
        // A null tournament_string entry for the current index hides the next button, and
        // GenerateRaceName then shows the restart text. current_tournament must be a valid index
        // into this array and into the other per-tournament arrays read below.
        if (MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] == null) {
            next.setVisibility(View.GONE);
        }
        else {
            next.setVisibility(View.VISIBLE);
        }
        // Flurry Result
        levelResults.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament));
        levelResults.put("Career time", String.valueOf(MainActivity.currentPlayer.days_left));
        levelResults.put("Rating", String.valueOf(MainActivity.currentPlayer.rating));
        levelResults.put("Money Spent", String.valueOf(MainActivity.currentPlayer.money_spent));
        levelResults.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
        levelResults.put("Premium", String.valueOf(MainActivity.currentPlayer.premium));
        levelResults.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
        levelResults.put("Legendary Challenge", String.valueOf(MainActivity.currentRace.current_leg_level));
        levelResults.put("Shooting Challenge", String.valueOf(MainActivity.currentRace.current_shooting_level));
        // Logged before any reward is applied, so the event records the rating and counters as
        // they stood at the end of the tournament.
        FlurryAgent.logEvent("Tournament_finished", levelResults);
        // Header first, then rewards. GeneratePrizes also requests the ad and may change
        // difficulty and the complete flags before the player presses anything.
        GenerateRaceName();
        GeneratePrizes();

        // The flag is set once and is persisted only when SaveData runs from the next button
        // click.
        if (MainActivity.currentAchiev.is_first_tournament == 0) {
            MainActivity.currentAchiev.is_first_tournament = 1;
        }

        // Applies the reward chosen by the same rating test that GeneratePrizes used, saves, and
        // opens the next screen. Rating does not change between the two, so both pick the same
        // branch.
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With ad_watched false, onPause also finishes this activity as the next one
                // opens. The finish() calls below close it either way.
                ad_watched = false;
                // Promotion means the rating reached this tournament's threshold. Example: with
                // threshold 20 and rating 30, the player gets the full prize and popularity 30,
                // plus happiness_prize when difficulty is above 1.
                if (MainActivity.currentPlayer.rating >= MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]) {
                    // The analytics events are logged before the counters and rating they report
                    // are reset below. Moving them after the reset would log zeros.
                    infoTournament.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament));
                    infoTournament.put("Career time", String.valueOf(MainActivity.currentPlayer.days_left));
                    infoTournament.put("Rating", String.valueOf(MainActivity.currentPlayer.rating));
                    infoTournament.put("Races per Tournament1", String.valueOf(MainActivity.currentPlayer.relative_races));
                    infoTournament.put("Tournament repeated", String.valueOf(MainActivity.currentPlayer.tournament_repeated));
                    infoTournament.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
                    infoTournament.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
                    infoTournament.put("Happiness", String.valueOf(MainActivity.currentPlayer.happiness));
                    infoTournament.put("Money Spent", String.valueOf(MainActivity.currentPlayer.money_spent));
                    FlurryAgent.logEvent("Stage_completed", infoTournament);
                    // Flurry Result
                    infoResults1.put("Skiing", String.valueOf(MainActivity.currentPlayer.stamina));
                    infoResults1.put("Shooting", String.valueOf(MainActivity.currentPlayer.accuracy));
                    infoResults1.put("MAX Energy", String.valueOf(MainActivity.currentPlayer.MAX_energy));
                    infoResults1.put("MAX Concentration", String.valueOf(MainActivity.currentPlayer.MAX_concentration));
                    infoResults1.put("Popularity spent", String.valueOf(MainActivity.currentPlayer.popularity_spent));
                    infoResults1.put("Video watched", String.valueOf(MainActivity.currentPlayer.count_video));
                    infoResults1.put("Ads watched", String.valueOf(MainActivity.currentPlayer.count_ads));
                    infoResults1.put("Legendary Challenge", String.valueOf(MainActivity.currentRace.current_leg_level));
                    infoResults1.put("Shooting Challenge", String.valueOf(MainActivity.currentRace.current_shooting_level));
                    FlurryAgent.logEvent("Stage_completed(general_info)", infoResults1);
                    // updating
                    MainActivity.currentPlayer.relative_races = 0;
                    // Counters and rating start again from zero for the next tournament. Money and
                    // popularity take the values GeneratePrizes computed, including any ad bonus.
                    MainActivity.currentPlayer.tournament_repeated = 0;
                    MainActivity.currentPlayer.rating = 0;
                    MainActivity.currentPlayer.money += prize;
                    MainActivity.currentPlayer.popularity += popularity_prize;
                    // GeneratePrizes may already have raised difficulty on a tier tournament, so
                    // max_difficulty records the new tier. Example: passing tournament 8 sets
                    // difficulty to 3 there, and 3 is stored here.
                    MainActivity.currentPlayer.max_difficulty = MainActivity.currentPlayer.difficulty;
                    // happiness_prize is 1 only after passing tournaments 8, 13, 18 or 23.
                    // Difficulty is 3 or more by then, so this guard lets it through.
                    if (MainActivity.currentPlayer.difficulty > 1) {
                        MainActivity.currentPlayer.happiness += happiness_prize;
                    }

                }
                else if (MainActivity.currentPlayer.rating <= -1) {
                    // Negative rating: money is still paid and rating resets. GeneratePrizes set
                    // happiness_prize to 0 in this case, so happiness changes only through the
                    // floor below.
                    MainActivity.currentPlayer.money += prize;
                    MainActivity.currentPlayer.rating = 0;
                    if (MainActivity.currentPlayer.difficulty > 1) {
                        MainActivity.currentPlayer.happiness += happiness_prize;
                    }
                    // Happiness is held at no less than -10. For example, -12 becomes -10, while
                    // -10 and anything above are left alone.
                    if (MainActivity.currentPlayer.happiness < -10) {
                        MainActivity.currentPlayer.happiness = -10;
                    }
                }
                else {
                    // Rating between 0 and one below the threshold: rating resets and the half
                    // prize is paid. popularity_prize is 0 when the rating was 0, and equals the
                    // rating (plus any ad half) when it was positive.
                    MainActivity.currentPlayer.rating = 0;
                    MainActivity.currentPlayer.money += prize;
                    MainActivity.currentPlayer.popularity += popularity_prize;
                }

                // Checked after GeneratePrizes may have raised difficulty. Passing tournament 3,
                // which sets difficulty to 2, does not mark this achievement, while any finish
                // that leaves difficulty at 1 does.
                if (MainActivity.currentPlayer.difficulty == 1) {
                    MainActivity.currentAchiev.finish_loc_tournament = 1;
                }
                // GeneratePrizes sets difficulty to 7 when tournament 28 is passed, and then the
                // game-end screen opens instead of tournament selection. SaveData runs first in
                // both branches, so the saved which_activity and rewards match the screen being
                // opened.
                if (MainActivity.currentPlayer.difficulty == 7) {
                    SaveData();
                    Intent intent = new Intent(getApplicationContext(), FinishGameActivity.class);
                    startActivity(intent);
                    finish();
                }
                else {
                    SaveData();
                    Intent intent = new Intent(getApplicationContext(), SelectTournamentActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Shows the loaded interstitial and recomputes the reward with the ad bonus. The button is
        // hidden at once and onRequestFilled will not show it again once ad_watched is true.
        watch_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ad_watched is set before GeneratePrizes runs again, so the second pass adds the
                // ad bonus halves.
                ad_watched = true;
                FinishTournamentActivity.this.ad.show();
                FlurryAgent.logEvent("Watch - 50%");
                // count_video is saved as var428 and reported in the stage-completed analytics.
                MainActivity.currentPlayer.count_video++;
                watch_50.setVisibility(View.GONE);
                // On this second pass the prize fields are rebuilt from the tournament tables, not
                // from the earlier values, so the bonus is applied once. Example: a promotion
                // prize of 1000 becomes 1500, and popularity 30 becomes 45.
                GeneratePrizes();
            }
        });

    }


    /**
     * Writes the header. It shows the restart text when the tournament has no name; otherwise it
     * shows finish_tour_1, then the tournament name and a colon, followed by the fixed subtitle.
     */
    private void GenerateRaceName() {

        if (MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] == null) {
            tournament_name.setText(getString(R.string.restart_game));
            // Logged only on the null-name path, the same condition that hides the next button in
            // onCreate.
            FlurryAgent.logEvent("GAME RESTORED!");
        }
        else {
            tournament_name.setText(getString(R.string.finish_tour_1) + MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] + ":");
        }
        you_won.setText(getString(R.string.finish_tour_2));

    }


    /**
     * Fills the rating and race lines and computes prize, popularity_prize and happiness_prize for
     * one of four rating cases: promotion, negative, exactly zero, or positive below the
     * threshold. It runs once from onCreate and again after the ad is watched. Its writes to
     * difficulty and the complete flags are plain assignments, so a second pass leaves them as the
     * first pass set them.
     */
    private void GeneratePrizes() {

        rating.setText(getString(R.string.finish_tour_3) + MainActivity.currentPlayer.rating);

        // The ad is offered only after tournament 2, with a non-negative rating, and only until it
        // is watched. The request is asynchronous; the button appears later in onRequestFilled if
        // an ad is filled.
        if (!ad_watched && MainActivity.currentPlayer.current_tournament > 2 && MainActivity.currentPlayer.rating >= 0) {
            AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", listener);
        }
        else if (ad_watched) {
            // After the ad, the button stays hidden on the recomputation pass.
            watch_50.setVisibility(View.GONE);
        }

        // Each line shows distance, loop count, race type name and place. The type name takes
        // three lookups: race_1 maps the tournament to a race id, race_type maps that id to a type
        // index, and race_string gives its text. Races 1 and 2 are always shown; races 3 to 6
        // appear only when their id for this tournament is above 0.
        race1.setText(MainActivity.currentRace.distance1[0] + getString(R.string.finish_tour_4) + MainActivity.currentRace.number_of_loops1[0]  + getString(R.string.finish_tour_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.finish_tour_5_1) + MainActivity.currentPlayer.place_race[0]);
        race2.setText(MainActivity.currentRace.distance1[1] + getString(R.string.finish_tour_4) + MainActivity.currentRace.number_of_loops1[1]  + getString(R.string.finish_tour_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.finish_tour_5_1) + MainActivity.currentPlayer.place_race[1]);
        if (MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament] > 0) {
            race3.setText(MainActivity.currentRace.distance1[2] + getString(R.string.finish_tour_4) + MainActivity.currentRace.number_of_loops1[2]  + getString(R.string.finish_tour_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.finish_tour_5_1) + MainActivity.currentPlayer.place_race[2]);
        }
        else {
            // race3 is hidden when absent. race4 to race6 are only switched on when present;
            // otherwise they keep the visibility the layout gives them.
            race3.setVisibility(View.GONE);
        }
        if (MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament] > 0) {
            race4.setText(MainActivity.currentRace.distance1[3] + getString(R.string.finish_tour_4) + MainActivity.currentRace.number_of_loops1[3]  + getString(R.string.finish_tour_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.finish_tour_5_1) + MainActivity.currentPlayer.place_race[3]);
            race4.setVisibility(View.VISIBLE);
        }
        if (MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament] > 0) {
            race5.setText(MainActivity.currentRace.distance1[4] + getString(R.string.finish_tour_4) + MainActivity.currentRace.number_of_loops1[4]  + getString(R.string.finish_tour_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.finish_tour_5_1) + MainActivity.currentPlayer.place_race[4]);
            race5.setVisibility(View.VISIBLE);
        }
        if (MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament] > 0) {
            race6.setText(MainActivity.currentRace.distance1[5] + getString(R.string.finish_tour_4) + MainActivity.currentRace.number_of_loops1[5]  + getString(R.string.finish_tour_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.finish_tour_5_1) + MainActivity.currentPlayer.place_race[5]);
            race6.setVisibility(View.VISIBLE);
        }

        // Promotion case, the same test the next button uses.
        if (MainActivity.currentPlayer.rating >= MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]) {
            prize = MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament];
            if (MainActivity.currentPlayer.tournament_increase) {
                // tournament_increase adds 15 percent, rounded. For example, 1000 becomes 1000 +
                // 150 = 1150, and 1001 becomes 1001 + round(150.15) = 1151.
                prize = prize + (int) Math.round(prize*0.15);
            }
            // Popularity equals the rating, capped at twice the threshold. Example: threshold 20
            // caps at 40, so rating 55 gives 40 and rating 30 gives 30.
            popularity_prize = MainActivity.currentPlayer.rating;
            if (popularity_prize > MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]*2) {
                popularity_prize = MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]*2;
            }

            // The ad adds half, and the integer division happens before rounding. For example,
            // 1150 becomes 1150 + 575 = 1725, and popularity 31 becomes 31 + 15 = 46.
            if (ad_watched) {
                prize = prize + (int) Math.round(prize / 2);
                popularity_prize = popularity_prize + Math.round(popularity_prize / 2);
            }

            // The happiness line is shown only when difficulty is above 1 and happiness_prize is
            // non-zero. The tier cases below replace this text with their own label.
            if (MainActivity.currentPlayer.difficulty == 1 || happiness_prize == 0) {
                prize1.setText("$" + String.valueOf(prize) + "\n" + getString(R.string.popularity) + "+" + popularity_prize);
            }
            else {
                prize1.setText("$" + String.valueOf(prize) + "\n" + getString(R.string.popularity) + "+" + popularity_prize + "\n" + getString(R.string.life_text4) + "+" + happiness_prize);
            }
            prize1.setVisibility(View.VISIBLE);

            // Completion flags follow tournaments in groups. Tournaments 1 and 2 set complete_1
            // and complete_2, and 3 clears them and raises difficulty to 2. After that, each group
            // of five sets complete_1 to complete_4 on its first four tournaments; on the fifth
            // (8, 13, 18, 23, 28) it clears all four, raises difficulty by one and shows its own
            // label. Other tournament numbers change no flags.
            if (MainActivity.currentPlayer.current_tournament == 1) {
                MainActivity.currentRace.complete_1 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 2) {
                MainActivity.currentRace.complete_2 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 3) {
                // Tier change to 2. This label has no happiness line, and happiness_prize is left
                // as it was, which is 0 because no earlier case on this screen set it.
                MainActivity.currentRace.complete_2 = 0;
                MainActivity.currentRace.complete_1 = 0;
                MainActivity.currentPlayer.difficulty = 2;
                prize1.setText("$" + String.valueOf(prize) + getString(R.string.finish_tour_6) + "\n" + getString(R.string.popularity) + "+" + popularity_prize);
            }
            else if (MainActivity.currentPlayer.current_tournament == 4) {
                MainActivity.currentRace.complete_1 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 5) {
                MainActivity.currentRace.complete_2 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 6) {
                MainActivity.currentRace.complete_3 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 7) {
                MainActivity.currentRace.complete_4 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 8) {
                MainActivity.currentRace.complete_2 = 0;
                MainActivity.currentRace.complete_1 = 0;
                MainActivity.currentRace.complete_3 = 0;
                MainActivity.currentRace.complete_4 = 0;
                MainActivity.currentPlayer.difficulty = 3;
                // Tiers 3 to 6 each pay one happiness point, and the next button adds it because
                // difficulty is now above 1.
                happiness_prize = 1;
                prize1.setText("$" + String.valueOf(prize) + getString(R.string.finish_tour_7) + "\n" + getString(R.string.popularity) + "+" + popularity_prize + "\n" + getString(R.string.life_text4) + "+" + happiness_prize);
            }
            else if (MainActivity.currentPlayer.current_tournament == 9) {
                MainActivity.currentRace.complete_1 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 10) {
                MainActivity.currentRace.complete_2 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 11) {
                MainActivity.currentRace.complete_3 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 12) {
                MainActivity.currentRace.complete_4 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 13) {
                MainActivity.currentRace.complete_2 = 0;
                MainActivity.currentRace.complete_1 = 0;
                MainActivity.currentRace.complete_3 = 0;
                MainActivity.currentRace.complete_4 = 0;
                MainActivity.currentPlayer.difficulty = 4;
                happiness_prize = 1;
                prize1.setText("$" + String.valueOf(prize) + getString(R.string.finish_tour_8) + "\n" + getString(R.string.popularity) + "+" + popularity_prize + "\n" + getString(R.string.life_text4) + "+" + happiness_prize);
            }
            else if (MainActivity.currentPlayer.current_tournament == 14) {
                MainActivity.currentRace.complete_1 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 15) {
                MainActivity.currentRace.complete_2 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 16) {
                MainActivity.currentRace.complete_3 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 17) {
                MainActivity.currentRace.complete_4 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 18) {
                MainActivity.currentRace.complete_2 = 0;
                MainActivity.currentRace.complete_1 = 0;
                MainActivity.currentRace.complete_3 = 0;
                MainActivity.currentRace.complete_4 = 0;
                MainActivity.currentPlayer.difficulty = 5;
                happiness_prize = 1;
                prize1.setText("$" + String.valueOf(prize) + getString(R.string.finish_tour_9) + "\n" + getString(R.string.popularity) + "+" + popularity_prize + "\n" + getString(R.string.life_text4) + "+" + happiness_prize);
            }
            else if (MainActivity.currentPlayer.current_tournament == 19) {
                MainActivity.currentRace.complete_1 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 20) {
                MainActivity.currentRace.complete_2 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 21) {
                MainActivity.currentRace.complete_3 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 22) {
                MainActivity.currentRace.complete_4 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 23) {
                MainActivity.currentRace.complete_2 = 0;
                MainActivity.currentRace.complete_1 = 0;
                MainActivity.currentRace.complete_3 = 0;
                MainActivity.currentRace.complete_4 = 0;
                MainActivity.currentPlayer.difficulty = 6;
                happiness_prize = 1;
                prize1.setText("$" + String.valueOf(prize) + getString(R.string.finish_tour_9_1) + "\n" + getString(R.string.popularity) + "+" + popularity_prize + "\n" + getString(R.string.life_text4) + "+" + happiness_prize);
            }
            else if (MainActivity.currentPlayer.current_tournament == 24) {
                MainActivity.currentRace.complete_1 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 25) {
                MainActivity.currentRace.complete_2 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 26) {
                MainActivity.currentRace.complete_3 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 27) {
                MainActivity.currentRace.complete_4 = 1;
            }
            else if (MainActivity.currentPlayer.current_tournament == 28) {
                MainActivity.currentRace.complete_2 = 0;
                MainActivity.currentRace.complete_1 = 0;
                MainActivity.currentRace.complete_3 = 0;
                MainActivity.currentRace.complete_4 = 0;
                // Tournament 28 ends the game. Difficulty 7 sends the next button to
                // FinishGameActivity and makes SaveData store that as the screen to resume. The
                // label is replaced by finish_tour_10, but prize and popularity_prize keep the
                // values computed above and are still added on the next click.
                MainActivity.currentPlayer.difficulty = 7;
                prize1.setText(getString(R.string.finish_tour_10));
                watch_50.setVisibility(View.GONE);
            }
        }
        else if (MainActivity.currentPlayer.rating <= -1) {
            prize = Math.round(MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/8);
            prize = 100;
            if (MainActivity.currentPlayer.tournament_increase) {
                prize = prize + (int) Math.round(prize*0.15);
            }
            // A finish without promotion counts as a repeat. The promotion branch of the next
            // button resets this count to zero, and the zero and positive cases below count the
            // same way.
            MainActivity.currentPlayer.tournament_repeated++;
            popularity_prize = 0;

            // Both difficulty cases show only the money and set happiness_prize to 0. The next
            // button's happiness addition therefore adds nothing, and only the -10 floor applies.
            if (MainActivity.currentPlayer.difficulty == 1) {
                prize1.setText("$" + String.valueOf(prize));
                happiness_prize = 0;
            }
            else {
                prize1.setText("$" + String.valueOf(prize));
                happiness_prize = 0;
            }
        }
        else if (MainActivity.currentPlayer.rating == 0) {
            // Exactly zero rating: half the prize and no popularity. Integer division comes before
            // rounding, so a table prize of 1001 gives 500. The 15 percent bonus makes that 575,
            // and the ad makes it 575 + 287 = 862.
            prize = Math.round(MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/2);
            if (MainActivity.currentPlayer.tournament_increase) {
                prize = prize + (int) Math.round(prize*0.15);
            }
            MainActivity.currentPlayer.tournament_repeated++;
            popularity_prize = 0;
            if (ad_watched) {
                prize = prize + (int) Math.round(prize/2);
            }
            prize1.setText("$" + String.valueOf(prize));
            happiness_prize = 0;
        }
        else {
            // Positive but below the threshold: popularity equals the rating with no cap, since a
            // rating under the threshold is already below twice the threshold. Money is half the
            // table prize as in the zero case. The ad adds half of each, so rating 9 gives
            // popularity 9 + 4 = 13.
            popularity_prize = MainActivity.currentPlayer.rating;
            prize = Math.round(MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/2);
            if (MainActivity.currentPlayer.tournament_increase) {
                prize = prize + (int) Math.round(prize*0.15);
            }
            MainActivity.currentPlayer.tournament_repeated++;
            happiness_prize = 0;
            if (ad_watched) {
                prize = prize + (int) Math.round(prize/2);
                popularity_prize = popularity_prize + Math.round(popularity_prize/2);
            }
            // Money and popularity only, since happiness_prize was just set to 0.
            prize1.setText("$" + String.valueOf(prize) + "\n" + getString(R.string.popularity) + "+" + popularity_prize);
        }

    }



    /**
     * Writes the whole game state to the SAVE_INFO preferences file under fixed keys. The key
     * names are the save format: each key must keep holding the same value, and a new value needs
     * a key not already used here.
     */
    private void SaveData() {

        // MODE_PRIVATE keeps the file private to this application.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // clear() drops every key in the file before the writes below. Any key not written in this
        // method is therefore removed from the save when apply() runs.
        editor.clear();

        editor.putInt("var1", MainActivity.currentPlayer.money_change);
        editor.putInt("var2", MainActivity.currentPlayer.stamina);
        editor.putInt("var3", MainActivity.currentPlayer.stamina_change);
        editor.putInt("var4", MainActivity.currentPlayer.accuracy);
        editor.putInt("var5", MainActivity.currentPlayer.accuracy_change);
        editor.putInt("var6", MainActivity.currentPlayer.concentration);
        editor.putInt("var7", MainActivity.currentPlayer.MAX_concentration);
        editor.putInt("var8", MainActivity.currentPlayer.concentration_change);
        editor.putInt("var9", MainActivity.currentPlayer.time_before_competition);
        editor.putInt("var10", MainActivity.currentPlayer.days_left);
        editor.putInt("var11", MainActivity.currentPlayer.rating_change);
        editor.putInt("var12", MainActivity.currentPlayer.energy);
        editor.putInt("var13", MainActivity.currentPlayer.MAX_energy);
        editor.putInt("var14", MainActivity.currentPlayer.energy_change);
        // rating is saved after the next button has reset it to 0. Money and popularity are saved
        // after the reward was added, because the click handler calls SaveData only after those
        // updates.
        editor.putInt("var15", MainActivity.currentPlayer.rating);
        // difficulty is saved after GeneratePrizes may have raised it. After a promotion,
        // max_difficulty two keys later holds the same value.
        editor.putInt("var16", MainActivity.currentPlayer.difficulty);
        editor.putInt("var17", MainActivity.currentPlayer.new_level);
        editor.putInt("var18", MainActivity.currentPlayer.max_difficulty);
        editor.putInt("var19", MainActivity.currentPlayer.current_race);
        editor.putInt("var20", MainActivity.currentPlayer.MAX_race);
        // Places for all six race slots are saved even when a slot had no race in this tournament.
        editor.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        editor.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        editor.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        editor.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        editor.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        editor.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        editor.putInt("var27", MainActivity.currentPlayer.score);
        editor.putInt("var28", MainActivity.currentRace.distance1[0]);
        editor.putInt("var29", MainActivity.currentRace.distance1[1]);
        editor.putInt("var30", MainActivity.currentRace.distance1[2]);
        editor.putInt("var31", MainActivity.currentRace.distance1[3]);
        editor.putInt("var32", MainActivity.currentRace.distance1[4]);
        editor.putInt("var33", MainActivity.currentRace.distance1[5]);
        editor.putInt("var34", MainActivity.currentRace.number_of_loops1[0]);
        editor.putInt("var35", MainActivity.currentRace.number_of_loops1[1]);
        editor.putInt("var36", MainActivity.currentRace.number_of_loops1[2]);
        editor.putInt("var37", MainActivity.currentRace.number_of_loops1[3]);
        editor.putInt("var38", MainActivity.currentRace.number_of_loops1[4]);
        editor.putInt("var39", MainActivity.currentRace.number_of_loops1[5]);
        editor.putInt("var40", MainActivity.currentPlayer.money);
        editor.putInt("var41", MainActivity.currentRace.check_points1[0]);
        editor.putInt("var42", MainActivity.currentRace.check_points1[1]);
        editor.putInt("var43", MainActivity.currentRace.check_points1[2]);
        editor.putInt("var44", MainActivity.currentRace.check_points1[3]);
        editor.putInt("var45", MainActivity.currentRace.check_points1[4]);
        editor.putInt("var46", MainActivity.currentRace.check_points1[5]);
        editor.putInt("var47", MainActivity.currentRace.distance);
        editor.putInt("var48", MainActivity.currentRace.number_of_loops);
        // Strings use putString. Passing null to putString removes the key, so a null weather
        // text, name or type_of_check leaves no entry.
        editor.putString("var49", MainActivity.currentRace.weather_string);
        editor.putInt("var50", MainActivity.currentRace.weather);
        editor.putString("var51", MainActivity.currentRace.name);
        editor.putInt("var52", MainActivity.currentRace.check_points);
        editor.putInt("var53", MainActivity.currentRace.prize_money1);
        editor.putInt("var54", MainActivity.currentRace.prize_rating1);
        editor.putInt("var55", MainActivity.currentRace.prize_money2);
        editor.putInt("var56", MainActivity.currentRace.prize_rating2);
        editor.putInt("var57", MainActivity.currentRace.prize_money3);
        editor.putInt("var58", MainActivity.currentRace.prize_rating3);
        editor.putInt("var59", MainActivity.currentRace.prize_money_last3);
        editor.putInt("var60", MainActivity.currentRace.prize_rating_last3);
        editor.putInt("var61", MainActivity.currentRace.number_of_biathletes);
        editor.putInt("var62", MainActivity.currentRace.current_check_point);
        editor.putInt("var63", MainActivity.currentRace.current_distance);
        editor.putInt("var64", MainActivity.currentRace.current_hours);
        editor.putInt("var65", MainActivity.currentRace.current_minutes);
        editor.putInt("var66", MainActivity.currentRace.current_seconds);
        editor.putInt("var67", MainActivity.currentRace.current_shooting);
        editor.putInt("var68", MainActivity.currentRace.current_shooting1);
        editor.putInt("var69", MainActivity.currentRace.current_total_shooting);
        editor.putInt("var70", MainActivity.currentRace.shooting_results1);
        editor.putInt("var71", MainActivity.currentRace.shooting_results2);
        editor.putInt("var72", MainActivity.currentRace.shooting_results3);
        editor.putInt("var73", MainActivity.currentRace.shooting_results4);
        editor.putInt("var74", MainActivity.currentRace.shooting_results5);
        editor.putInt("var75", MainActivity.currentRace.shooting_results6);
        editor.putInt("var76", MainActivity.currentRace.shooting_results7);
        editor.putInt("var77", MainActivity.currentRace.shooting_results8);
        editor.putInt("var78", MainActivity.currentRace.shooting_round);
        editor.putInt("var79", MainActivity.currentRace.current_position);
        editor.putInt("var80", MainActivity.currentRace.position_change);
        editor.putInt("var81", MainActivity.currentRace.save_position);
        editor.putInt("var82", MainActivity.currentRace.current_number_of_loops);
        editor.putInt("var83", MainActivity.currentRace.extra_power);
        editor.putInt("var84", MainActivity.currentRace.distance_or_shooting);
        // Time values are longs written with putLong. Getting them back with getInt throws
        // ClassCastException.
        editor.putLong("var85", MainActivity.currentRace.current_time);
        editor.putLong("var86", MainActivity.currentRace.best_time_first_place);
        editor.putLong("var87", MainActivity.currentRace.difference_minutes);
        editor.putLong("var88", MainActivity.currentRace.difference_seconds);
        editor.putString("var89", MainActivity.currentRace.type_of_check);

        // Keys jump from var89 to var101 here. The numbers are labels, not positions, so the gap
        // has no effect.
        editor.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        editor.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        editor.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        editor.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        editor.putInt("var105", MainActivity.currentRace.number_of_races[4]);
        // Fractional values are stored as ints scaled by 100 and truncated toward zero, so two
        // decimal places survive; for example, 1.25 is saved as 125.
        editor.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty * 100));
        editor.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef * 100));
        editor.putInt("var108", MainActivity.currentRace.complete_1);
        editor.putInt("var109", MainActivity.currentRace.complete_2);

        // Achievements
        editor.putInt("var110", MainActivity.currentAchiev.achievements_info[1]);
        // This block starts at index 1. Index 0 of achievements_info, achievements_view,
        // quests_info and quests_view is never written by SaveData.
        editor.putInt("var111", MainActivity.currentAchiev.achievements_info[2]);
        editor.putInt("var112", MainActivity.currentAchiev.achievements_info[3]);
        editor.putInt("var113", MainActivity.currentAchiev.achievements_info[4]);
        editor.putInt("var114", MainActivity.currentAchiev.achievements_info[5]);
        editor.putInt("var115", MainActivity.currentAchiev.achievements_info[6]);
        editor.putInt("var116", MainActivity.currentAchiev.achievements_info[7]);
        editor.putInt("var117", MainActivity.currentAchiev.achievements_info[8]);
        editor.putInt("var118", MainActivity.currentAchiev.achievements_info[9]);
        editor.putInt("var119", MainActivity.currentAchiev.achievements_info[10]);
        editor.putInt("var120", MainActivity.currentAchiev.achievements_info[11]);
        editor.putInt("var121", MainActivity.currentAchiev.achievements_info[12]);
        editor.putInt("var122", MainActivity.currentAchiev.achievements_info[13]);
        editor.putInt("var123", MainActivity.currentAchiev.achievements_info[14]);
        editor.putInt("var124", MainActivity.currentAchiev.achievements_info[15]);
        editor.putInt("var125", MainActivity.currentAchiev.achievements_info[16]);
        editor.putInt("var126", MainActivity.currentAchiev.achievements_info[17]);
        editor.putInt("var127", MainActivity.currentAchiev.achievements_info[18]);

        editor.putInt("var128", MainActivity.currentAchiev.achievements_view[1]);
        editor.putInt("var129", MainActivity.currentAchiev.achievements_view[2]);
        editor.putInt("var130", MainActivity.currentAchiev.achievements_view[3]);
        editor.putInt("var131", MainActivity.currentAchiev.achievements_view[4]);
        editor.putInt("var132", MainActivity.currentAchiev.achievements_view[5]);
        editor.putInt("var133", MainActivity.currentAchiev.achievements_view[6]);
        editor.putInt("var134", MainActivity.currentAchiev.achievements_view[7]);
        editor.putInt("var135", MainActivity.currentAchiev.achievements_view[8]);
        editor.putInt("var136", MainActivity.currentAchiev.achievements_view[9]);
        editor.putInt("var137", MainActivity.currentAchiev.achievements_view[10]);
        editor.putInt("var138", MainActivity.currentAchiev.achievements_view[11]);
        editor.putInt("var139", MainActivity.currentAchiev.achievements_view[12]);
        editor.putInt("var140", MainActivity.currentAchiev.achievements_view[13]);
        editor.putInt("var141", MainActivity.currentAchiev.achievements_view[14]);
        editor.putInt("var142", MainActivity.currentAchiev.achievements_view[15]);
        editor.putInt("var143", MainActivity.currentAchiev.achievements_view[16]);
        editor.putInt("var144", MainActivity.currentAchiev.achievements_view[17]);
        editor.putInt("var145", MainActivity.currentAchiev.achievements_view[18]);

        // Quests
        editor.putInt("var146", MainActivity.currentAchiev.quests_info[1]);
        editor.putInt("var147", MainActivity.currentAchiev.quests_info[2]);
        editor.putInt("var148", MainActivity.currentAchiev.quests_info[3]);
        editor.putInt("var149", MainActivity.currentAchiev.quests_info[4]);
        editor.putInt("var150", MainActivity.currentAchiev.quests_info[5]);
        editor.putInt("var151", MainActivity.currentAchiev.quests_info[6]);
        editor.putInt("var152", MainActivity.currentAchiev.quests_info[7]);
        editor.putInt("var153", MainActivity.currentAchiev.quests_info[8]);
        editor.putInt("var154", MainActivity.currentAchiev.quests_info[9]);
        editor.putInt("var155", MainActivity.currentAchiev.quests_info[10]);
        editor.putInt("var156", MainActivity.currentAchiev.quests_info[11]);
        editor.putInt("var157", MainActivity.currentAchiev.quests_info[12]);
        editor.putInt("var158", MainActivity.currentAchiev.quests_info[13]);
        editor.putInt("var159", MainActivity.currentAchiev.quests_info[14]);
        editor.putInt("var160", MainActivity.currentAchiev.quests_info[15]);
        editor.putInt("var161", MainActivity.currentAchiev.quests_info[16]);
        editor.putInt("var162", MainActivity.currentAchiev.quests_info[17]);
        editor.putInt("var163", MainActivity.currentAchiev.quests_info[18]);
        editor.putInt("var164", MainActivity.currentAchiev.quests_info[19]);
        editor.putInt("var165", MainActivity.currentAchiev.quests_info[20]);
        editor.putInt("var166", MainActivity.currentAchiev.quests_info[21]);
        editor.putInt("var167", MainActivity.currentAchiev.quests_info[22]);
        editor.putInt("var168", MainActivity.currentAchiev.quests_info[23]);
        editor.putInt("var169", MainActivity.currentAchiev.quests_info[24]);
        editor.putInt("var170", MainActivity.currentAchiev.quests_info[25]);
        editor.putInt("var171", MainActivity.currentAchiev.quests_info[26]);
        editor.putInt("var172", MainActivity.currentAchiev.quests_info[27]);
        editor.putInt("var173", MainActivity.currentAchiev.quests_info[28]);
        editor.putInt("var174", MainActivity.currentAchiev.quests_info[29]);
        editor.putInt("var175", MainActivity.currentAchiev.quests_info[30]);

        editor.putInt("var176", MainActivity.currentAchiev.quests_view[1]);
        editor.putInt("var177", MainActivity.currentAchiev.quests_view[2]);
        editor.putInt("var178", MainActivity.currentAchiev.quests_view[3]);
        editor.putInt("var179", MainActivity.currentAchiev.quests_view[4]);
        editor.putInt("var180", MainActivity.currentAchiev.quests_view[5]);
        editor.putInt("var181", MainActivity.currentAchiev.quests_view[6]);
        editor.putInt("var182", MainActivity.currentAchiev.quests_view[7]);
        editor.putInt("var183", MainActivity.currentAchiev.quests_view[8]);
        editor.putInt("var184", MainActivity.currentAchiev.quests_view[9]);
        editor.putInt("var185", MainActivity.currentAchiev.quests_view[10]);
        editor.putInt("var186", MainActivity.currentAchiev.quests_view[11]);
        editor.putInt("var187", MainActivity.currentAchiev.quests_view[12]);
        editor.putInt("var188", MainActivity.currentAchiev.quests_view[13]);
        editor.putInt("var189", MainActivity.currentAchiev.quests_view[14]);
        editor.putInt("var190", MainActivity.currentAchiev.quests_view[15]);
        editor.putInt("var191", MainActivity.currentAchiev.quests_view[16]);
        editor.putInt("var192", MainActivity.currentAchiev.quests_view[17]);
        editor.putInt("var193", MainActivity.currentAchiev.quests_view[18]);
        editor.putInt("var194", MainActivity.currentAchiev.quests_view[19]);
        editor.putInt("var195", MainActivity.currentAchiev.quests_view[20]);
        editor.putInt("var196", MainActivity.currentAchiev.quests_view[21]);
        editor.putInt("var197", MainActivity.currentAchiev.quests_view[22]);
        editor.putInt("var198", MainActivity.currentAchiev.quests_view[23]);
        editor.putInt("var199", MainActivity.currentAchiev.quests_view[24]);
        editor.putInt("var200", MainActivity.currentAchiev.quests_view[25]);
        editor.putInt("var201", MainActivity.currentAchiev.quests_view[26]);
        editor.putInt("var202", MainActivity.currentAchiev.quests_view[27]);
        editor.putInt("var203", MainActivity.currentAchiev.quests_view[28]);
        editor.putInt("var204", MainActivity.currentAchiev.quests_view[29]);
        editor.putInt("var205", MainActivity.currentAchiev.quests_view[30]);

        editor.putInt("var206", MainActivity.currentAchiev.number_of_races);
        editor.putInt("var207", MainActivity.currentAchiev.finish_loc_tournament);
        editor.putInt("var208", MainActivity.currentAchiev.number_of_targets);
        editor.putInt("var209", MainActivity.currentAchiev.number_of_targets_stand);
        editor.putInt("var210", MainActivity.currentAchiev.win_race);
        editor.putInt("var211", MainActivity.currentAchiev.total_distance);
        editor.putInt("var212", MainActivity.currentAchiev.spend_on_relax);
        editor.putInt("var213", MainActivity.currentAchiev.earn_other_act);
        editor.putInt("var214", MainActivity.currentAchiev.hit5targets1);
        editor.putInt("var215", MainActivity.currentAchiev.hit5targets2);
        editor.putInt("var216", MainActivity.currentAchiev.is_training);
        editor.putInt("var217", MainActivity.currentAchiev.is_working);
        editor.putInt("var218", MainActivity.currentAchiev.is_relax);
        editor.putInt("var219", MainActivity.currentAchiev.is_first_tournament);
        editor.putInt("var220", MainActivity.currentAchiev.intro_1);
        editor.putInt("var221", MainActivity.currentAchiev.intro_2);
        editor.putInt("var222", MainActivity.currentAchiev.intro_3);
        editor.putInt("var223", MainActivity.currentAchiev.intro_4);
        editor.putInt("var224", MainActivity.currentAchiev.intro_5);
        editor.putInt("var225", MainActivity.currentAchiev.intro_6);
        editor.putInt("var226", MainActivity.currentAchiev.intro_7);
        editor.putInt("var227", MainActivity.currentAchiev.intro_8);
        editor.putInt("var228", MainActivity.currentAchiev.intro_9);
        editor.putInt("var229", MainActivity.currentAchiev.intro_10);
        editor.putInt("var230", MainActivity.currentAchiev.intro_11);
        editor.putInt("var231", MainActivity.currentAchiev.intro_1_1);


        // These nine per-distance values use putLong, while the matching quest values below use
        // putInt.
        editor.putLong("var232", MainActivity.currentAchiev.km9s2);
        editor.putLong("var233", MainActivity.currentAchiev.km15s2);
        editor.putLong("var234", MainActivity.currentAchiev.km15s4);
        editor.putLong("var235", MainActivity.currentAchiev.km25s4);
        editor.putLong("var236", MainActivity.currentAchiev.km20s4);
        editor.putLong("var237", MainActivity.currentAchiev.km36s8);
        editor.putLong("var238", MainActivity.currentAchiev.km14s6);
        editor.putLong("var239", MainActivity.currentAchiev.km21s6);
        editor.putLong("var240", MainActivity.currentAchiev.km18s8);

        editor.putInt("var241", MainActivity.currentAchiev.podium_1_2);
        editor.putInt("var242", MainActivity.currentAchiev.podium_1_3);
        editor.putInt("var243", MainActivity.currentAchiev.podium_2_1);
        editor.putInt("var244", MainActivity.currentAchiev.podium_2_2);
        editor.putInt("var245", MainActivity.currentAchiev.podium_2_3);
        editor.putInt("var246", MainActivity.currentAchiev.podium_3_1);
        editor.putInt("var247", MainActivity.currentAchiev.podium_3_2);
        editor.putInt("var248", MainActivity.currentAchiev.podium_3_3);
        editor.putInt("var249", MainActivity.currentAchiev.podium_4_1);
        editor.putInt("var250", MainActivity.currentAchiev.podium_4_2);
        editor.putInt("var251", MainActivity.currentAchiev.podium_4_3);
        editor.putInt("var252", MainActivity.currentAchiev.podium_5_1);
        editor.putInt("var253", MainActivity.currentAchiev.podium_5_2);
        editor.putInt("var254", MainActivity.currentAchiev.podium_5_3);

        editor.putInt("var255", MainActivity.currentAchiev.quest_km9s2);
        editor.putInt("var256", MainActivity.currentAchiev.quest_km15s2);
        editor.putInt("var257", MainActivity.currentAchiev.quest_km15s4);
        editor.putInt("var258", MainActivity.currentAchiev.quest_km25s4);
        editor.putInt("var259", MainActivity.currentAchiev.quest_km20s4);
        editor.putInt("var260", MainActivity.currentAchiev.quest_km36s8);
        editor.putInt("var261", MainActivity.currentAchiev.quest_km14s6);
        editor.putInt("var262", MainActivity.currentAchiev.quest_km21s6);
        editor.putInt("var263", MainActivity.currentAchiev.quest_km18s8);

        editor.putInt("var264", MainActivity.currentAchiev.is_finished_view);
        // place_info entries 1 to 10 are strings and score_info entries 1 to 10 are ints. Together
        // they fill keys var265 to var284.
        editor.putString("var265", MainActivity.currentAchiev.place_info[1]);
        editor.putString("var266", MainActivity.currentAchiev.place_info[2]);
        editor.putString("var267", MainActivity.currentAchiev.place_info[3]);
        editor.putString("var268", MainActivity.currentAchiev.place_info[4]);
        editor.putString("var269", MainActivity.currentAchiev.place_info[5]);
        editor.putString("var270", MainActivity.currentAchiev.place_info[6]);
        editor.putString("var271", MainActivity.currentAchiev.place_info[7]);
        editor.putString("var272", MainActivity.currentAchiev.place_info[8]);
        editor.putString("var273", MainActivity.currentAchiev.place_info[9]);
        editor.putString("var274", MainActivity.currentAchiev.place_info[10]);

        editor.putInt("var275", MainActivity.currentAchiev.score_info[1]);
        editor.putInt("var276", MainActivity.currentAchiev.score_info[2]);
        editor.putInt("var277", MainActivity.currentAchiev.score_info[3]);
        editor.putInt("var278", MainActivity.currentAchiev.score_info[4]);
        editor.putInt("var279", MainActivity.currentAchiev.score_info[5]);
        editor.putInt("var280", MainActivity.currentAchiev.score_info[6]);
        editor.putInt("var281", MainActivity.currentAchiev.score_info[7]);
        editor.putInt("var282", MainActivity.currentAchiev.score_info[8]);
        editor.putInt("var283", MainActivity.currentAchiev.score_info[9]);
        editor.putInt("var284", MainActivity.currentAchiev.score_info[10]);

        editor.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
        editor.putInt("var286", MainActivity.currentAchiev.intro_12);
        editor.putInt("var287", MainActivity.currentPlayer.physio_level);
        editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
        editor.putInt("var290", MainActivity.currentPlayer.injury);
        editor.putInt("var291", MainActivity.currentPlayer.extra_improve);
        // These chances use the same scaling by 100 as var106 and var107.
        editor.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance * 100));
        editor.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance * 100));
        editor.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance * 100));
        editor.putInt("var295", MainActivity.currentPlayer.days_injury);
        editor.putInt("var296", MainActivity.currentPlayer.disqualified);
        // license_check was set to 1 in onCreate, so every save made from this screen stores 1.
        editor.putInt("var297", MainActivity.currentPlayer.license_check);
        editor.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
        editor.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);
        editor.putInt("var300", MainActivity.currentAchiev.intro_13);
        editor.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
        editor.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
        editor.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);
        editor.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
        editor.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
        editor.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);
        editor.putInt("var307", MainActivity.currentAchiev.number_injuries);
        editor.putInt("var308", MainActivity.currentPlayer.version);
        editor.putInt("var309", MainActivity.currentPlayer.best_score);

        // Screen to resume from
        editor.putString("which_activity", "FinishTournamentActivity");

        // A second put on the same key replaces the first within this edit. Difficulty 7 therefore
        // stores FinishGameActivity, and any other difficulty stores this screen.
        if (MainActivity.currentPlayer.difficulty == 7) {
            editor.putString("which_activity", "FinishGameActivity");
        }

        // current_tournament is saved unchanged, since nothing on this screen changes it.
        editor.putInt("var320", MainActivity.currentPlayer.current_tournament);
        editor.putInt("var321", MainActivity.currentRace.complete_3);
        editor.putInt("var322", MainActivity.currentRace.complete_4);

        editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
        editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
        editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        editor.putString("var327", MainActivity.currentPlayer.decrease_info);
        editor.putInt("var328", MainActivity.currentPlayer.popularity);

        editor.putInt("var330", MainActivity.currentRace.sponsor_status[1]);
        editor.putInt("var331", MainActivity.currentRace.sponsor_status[2]);
        editor.putInt("var332", MainActivity.currentRace.sponsor_status[3]);
        editor.putInt("var333", MainActivity.currentRace.sponsor_status[4]);
        editor.putInt("var334", MainActivity.currentRace.sponsor_status[5]);
        editor.putInt("var335", MainActivity.currentRace.sponsor_status[6]);
        editor.putInt("var336", MainActivity.currentRace.sponsor_status[7]);
        editor.putInt("var337", MainActivity.currentRace.sponsor_status[8]);
        editor.putInt("var338", MainActivity.currentRace.sponsor_status[9]);
        editor.putInt("var339", MainActivity.currentRace.sponsor_status[10]);
        editor.putInt("var340", MainActivity.currentRace.sponsor_status[11]);
        editor.putInt("var341", MainActivity.currentRace.sponsor_status[12]);
        editor.putInt("var342", MainActivity.currentRace.sponsor_status[13]);
        editor.putInt("var343", MainActivity.currentRace.sponsor_status[14]);
        editor.putInt("var344", MainActivity.currentRace.sponsor_status[15]);
        editor.putInt("var345", MainActivity.currentRace.sponsor_status[16]);
        editor.putInt("var346", MainActivity.currentRace.sponsor_status[17]);

        editor.putInt("var350", MainActivity.currentRace.legendary_status[1]);
        editor.putInt("var351", MainActivity.currentRace.legendary_status[2]);
        editor.putInt("var352", MainActivity.currentRace.legendary_status[3]);
        editor.putInt("var353", MainActivity.currentRace.legendary_status[4]);
        editor.putInt("var354", MainActivity.currentRace.legendary_status[5]);
        editor.putInt("var355", MainActivity.currentRace.legendary_status[6]);
        editor.putInt("var356", MainActivity.currentRace.legendary_status[7]);
        editor.putInt("var357", MainActivity.currentRace.legendary_status[8]);
        editor.putInt("var358", MainActivity.currentRace.legendary_status[9]);
        editor.putInt("var359", MainActivity.currentRace.legendary_status[10]);
        editor.putInt("var360", MainActivity.currentRace.legendary_status[11]);
        editor.putInt("var361", MainActivity.currentRace.legendary_status[12]);
        editor.putInt("var362", MainActivity.currentRace.legendary_status[13]);
        editor.putInt("var363", MainActivity.currentRace.legendary_status[14]);
        editor.putInt("var364", MainActivity.currentRace.legendary_status[15]);
        editor.putInt("var365", MainActivity.currentRace.legendary_status[16]);
        // legendary_status entries 17 to 23 use suffixed keys after var365 instead of continuing
        // the numbering, as do sponsor_status entries 18 to 23 under var346.
        editor.putInt("var365_1", MainActivity.currentRace.legendary_status[17]);
        editor.putInt("var365_2", MainActivity.currentRace.legendary_status[18]);
        editor.putInt("var365_3", MainActivity.currentRace.legendary_status[19]);
        editor.putInt("var365_4", MainActivity.currentRace.legendary_status[20]);
        editor.putInt("var365_5", MainActivity.currentRace.legendary_status[21]);
        editor.putInt("var365_6", MainActivity.currentRace.legendary_status[22]);
        editor.putInt("var365_7", MainActivity.currentRace.legendary_status[23]);

        editor.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]);
        editor.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]);
        editor.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]);
        editor.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]);
        editor.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]);
        editor.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]);

        editor.putInt("var370", MainActivity.currentPlayer.rate_or_not);
        editor.putInt("var371", MainActivity.currentPlayer.number_of_careers);
        // Booleans use putBoolean. premium and tournament_increase, which this screen reads, are
        // saved as var372 and var381.
        editor.putBoolean("var372", MainActivity.currentPlayer.premium);
        editor.putBoolean("var373", MainActivity.currentPlayer.premium_equipment);
        editor.putBoolean("var375", MainActivity.currentRace.ad1_watched);

        editor.putBoolean("var380", MainActivity.currentPlayer.race_increase);
        editor.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
        editor.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);

        editor.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
        editor.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
        editor.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
        editor.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

        editor.putInt("var400", MainActivity.currentRace.race_type1[0]);
        editor.putInt("var401", MainActivity.currentRace.race_type1[1]);
        editor.putInt("var402", MainActivity.currentRace.race_type1[2]);
        editor.putInt("var403", MainActivity.currentRace.race_type1[3]);
        editor.putInt("var404", MainActivity.currentRace.race_type1[4]);
        editor.putInt("var405", MainActivity.currentRace.race_type1[5]);
        editor.putInt("var406", MainActivity.currentRace.race_status);
        editor.putLong("var407", MainActivity.currentRace.last_delay_pursuit);

        // quests_view and quests_info entries 31 to 33 use suffixed keys after var205 and var175.
        editor.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
        editor.putInt("var205_2", MainActivity.currentAchiev.quests_view[32]);
        editor.putInt("var205_3", MainActivity.currentAchiev.quests_view[33]);

        editor.putInt("var175_1", MainActivity.currentAchiev.quests_info[31]);
        editor.putInt("var175_2", MainActivity.currentAchiev.quests_info[32]);
        editor.putInt("var175_3", MainActivity.currentAchiev.quests_info[33]);

        editor.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
        editor.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
        editor.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);

        editor.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
        editor.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);

        editor.putInt("var422", MainActivity.currentAchiev.intro_15);
        editor.putInt("var423", MainActivity.currentAchiev.intro_16);

        editor.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);
        editor.putInt("var426", MainActivity.currentPlayer.money_spent);
        editor.putInt("var427", MainActivity.currentPlayer.count_ads);
        editor.putInt("var428", MainActivity.currentPlayer.count_video);
        editor.putInt("var429", MainActivity.currentPlayer.popularity_spent);
        // tournament_repeated and relative_races are saved after the next button zeroed them on a
        // promotion; on any other result, tournament_repeated is saved as GeneratePrizes raised
        // it.
        editor.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
        editor.putInt("var431", MainActivity.currentPlayer.relative_races);
        editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
        editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        // happiness is saved after the next button has added the reward and applied the -10 floor.
        editor.putInt("var450", MainActivity.currentPlayer.happiness);
        editor.putInt("var451", MainActivity.currentPlayer.life_item[1]);
        editor.putInt("var452", MainActivity.currentPlayer.life_item[2]);
        editor.putInt("var453", MainActivity.currentPlayer.life_item[3]);
        editor.putInt("var454", MainActivity.currentPlayer.life_item[4]);
        editor.putInt("var455", MainActivity.currentPlayer.life_item[5]);

        editor.putInt("var461", MainActivity.currentPlayer.life_vih[1]);
        editor.putInt("var462", MainActivity.currentPlayer.life_vih[2]);
        editor.putInt("var463", MainActivity.currentPlayer.life_vih[3]);
        editor.putInt("var464", MainActivity.currentPlayer.life_vih[4]);
        editor.putInt("var465", MainActivity.currentPlayer.life_vih[5]);
        editor.putInt("var466", MainActivity.currentPlayer.life_vih[6]);
        editor.putInt("var467", MainActivity.currentPlayer.life_vih[7]);

        editor.putInt("var471", MainActivity.currentPlayer.life_prop[1]);
        editor.putInt("var472", MainActivity.currentPlayer.life_prop[2]);
        editor.putInt("var473", MainActivity.currentPlayer.life_prop[3]);
        editor.putInt("var474", MainActivity.currentPlayer.life_prop[4]);
        editor.putInt("var475", MainActivity.currentPlayer.life_prop[5]);

        editor.putInt("var480", MainActivity.currentRace.current_shooting_level);
        editor.putInt("var481", MainActivity.currentRace.current_leg_level);
        editor.putInt("var482", MainActivity.currentRace.shooting_repeats);
        editor.putInt("var483", MainActivity.currentRace.leg_repeats);

        editor.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        editor.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);

        editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

        editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        editor.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        editor.putBoolean("var503", MainActivity.currentPlayer.special_drink);

        editor.putInt("var504", MainActivity.currentRace.wax_uses);
        editor.putInt("var505", MainActivity.currentRace.drink_uses);

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The next activity, started right after this call, therefore sees the new values through
        // the same SharedPreferences instance.
        editor.apply();

    }



    /**
     * Each Flurry session started here is closed in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any pause while ad_watched is false closes the screen, for example when the user leaves the
     * app. Once the ad has set ad_watched, the pause caused by the interstitial keeps the screen
     * alive so the raised prize can be collected.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!ad_watched) {
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back does nothing. This screen closes only through the next button or through onPause.
     */
    @Override
    public void onBackPressed() {

    }
}
