/*
 * Runs a head-to-head biathlon race between the player and one computer opponent, one checkpoint
 * per tap, using the shared race, player and achievement objects in MainActivity. runEverything
 * loads the race for the current challenge level and derives coefficients from equipment, wax and
 * drink. It then binds the views and previews each spend option for the coming checkpoint. A paid
 * button charges energy before a ski loop or concentration before shooting, sets extra_power and
 * simulates the checkpoint in doAllCalculations; the screen is then redrawn through runEverything
 * and everything is saved with SaveData. Past the last checkpoint the finish button rewards a win
 * and opens TrainingActivity.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static com.at2.biathlonmanager2.MainActivity.currentAchiev;
import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.currentRace;

/**
 * Holds only view references and per-screen coefficients. Everything that outlives one tap lives
 * in MainActivity.currentRace, currentPlayer and currentAchiev and reaches storage through
 * SaveData. onPause finishes the activity, so each return to this screen is a new instance that
 * rebuilds its whole display from that shared state in onCreate.
 */
public class CompatitionLegActivity extends Activity {
    /**
     * The finish field does not hide Activity.finish(), because Java keeps fields and methods in
     * separate namespaces. The finish() call in onPause still closes the activity.
     */
    Button finish, spend_nothing, spend_5, spend_10, spend_25, spend_50;
    /**
     * current_shooting1 is bound to the view with id current_shooting_opponent. current_shooting
     * shows the player's misses per round. transferDataValues toggles both according to the kind
     * of checkpoint.
     */
    TextView current_position, current_distance, current_time, current_time_change, current_check_point, current_shooting, current_shooting1;
    /**
     * Misses of the most recent shooting round, 0 to 5. shooting_dialog_view copies it from the
     * matching shooting_results field to pick the dialog text and picture.
     */
    int last_number_misses;
    /**
     * shooting_type and info_text are filled by shooting_dialog_view just before it builds its
     * dialog. A round number outside 1 to 8 matches no case there, so shooting_type keeps its
     * earlier value, null before the first round.
     */
    String shooting_type, achieve_or_quest_text, reward_text, what_happened_text, info_text;
    /**
     * extra_info_about_check_point carries the headline for the coming checkpoint and, at the
     * finish, the result with its prize. position_change is the bracketed places-gained-or-lost
     * note beside current_position.
     */
    TextView extra_info_about_check_point, extra_info_about_check_point1, extra_info_about_check_point2, position_change;
    /**
     * Bound in createUiTextViews. race_name receives the opponent name, distance, loops and race
     * type at the end of every transferDataValues call.
     */
    TextView personal_record, personal_record_time, score, opponent_info, race_name;
    /**
     * shooting_coef and skiing_coef are cost multipliers: scale factors applied to the concentration
     * cost of shooting and the energy cost of skiing for each spend option. Shooting buttons show
     * shooting_coef × 5, 10, 25 or 50. Ski buttons show skiing_coef × 1, 2, 5 or 10 × loop length.
     * skiing_WAX_coef is added to the wax term of the player's loop time, which is then divided by
     * 4 per unit of loop length.
     * shooting_drink_coef is added in whole percentage points to every player accuracy, before
     * rounding and the 97 cap.
     * In transferDataValues both rate-of-fire fields are assigned only in the two shooting
     * branches. After it has shown a shooting check point, your_rate_of_fire holds the last figure
     * computed there, which is the one for the 50 option, not the no-spend one.
     */
    double shooting_coef, skiing_coef, skiing_WAX_coef, shooting_drink_coef, opponent_rate_of_fire, your_rate_of_fire;
    /**
     * Opponent bonus: extra_difficulty + 8, plus 1 from challenge level 9. It is always used with
     * integer division. With extra_difficulty 0 it gives 8/4 = 2 seconds per unit of loop length
     * off the opponent's skiing, 8/3 = 2 accuracy points, and 8/10 = 0 tenths of a second off each
     * shot.
     */
    int opponent_coef;
    /**
     * Opponent skill, set in runEverything. It feeds the same skiing, accuracy and rate-of-fire
     * curves that use the player's stamina and accuracy.
     */
    int current_leg_difficulty;
    /**
     * Rows that each hold a spend button with its info text; all are hidden together on the finish
     * screen.
     */
    LinearLayout spend_nothing_layout, spend_5_layout, spend_10_layout, spend_25_layout, spend_50_layout;
    TextView spend_nothing_info, spend_5_info, spend_10_info, spend_50_info, spend_25_info;
    /**
     * Player stat views bound in createUiPlayerInfo. concentrationData uses the id mood_string and
     * energyData uses energy_string.
     */
    TextView moneyData, popularity, energyData, accuracyData, staminaData, ratingData, concentrationData;

    /**
     * Analytics parameters for the finish event. The map is a field, so repeated finish taps
     * overwrite the same nine keys instead of adding new ones.
     */
    Map<String, String> levelResults = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_compatition_leg);
        // Stops the screen from dimming and locking while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FlurryAgent.setLogEnabled(false);
        // Initialises the analytics agent with this context. It runs before the logEvent calls in
        // the finish listener and before onStart opens a session.
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        // Must run before any listener is attached. The Button fields are only assigned by
        // findViewById inside runEverything, through createUiTextViews, so calling
        // setOnClickListener first would dereference null fields.
        runEverything();

        // transferDataValues makes the finish button visible on the finish screen. The guard below
        // repeats the end-of-race test, so a tap before the race ends only bumps the counter and
        // saves.
        finish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Counts every tap on the finish button, including any made before the end test
                // below passes.
                MainActivity.currentRace.leg_repeats++;
                SaveData();
                // doAllCalculations increments current_check_point after simulating the last
                // checkpoint, so a finished race has current_check_point equal to check_points +
                // 1.
                if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points) //race finished
                {
                    // With only two racers, position 1 means difference_seconds was zero or
                    // negative after the last checkpoint, so the player was not behind the
                    // opponent.
                    if (MainActivity.currentRace.current_position == 1) {
                        // The prize is read for the level just raced, and then current_leg_level
                        // moves on, so the next runEverything loads race_leg of the new level.
                        // Example: winning level 3 adds tournament_prize_leg[3] and sets the level
                        // to 4.
                        MainActivity.currentPlayer.popularity =  MainActivity.currentPlayer.popularity + MainActivity.currentRace.tournament_prize_leg[MainActivity.currentRace.current_leg_level];
                        MainActivity.currentRace.current_leg_level++;

                        FlurryAgent.logEvent("Legendary_challenge won");
                    }
                    // Gathered after a possible level increase, so on a win "Legendary Challenge"
                    // reports the new level.
                    levelResults.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament));
                    levelResults.put("Money Spent", String.valueOf(MainActivity.currentPlayer.money_spent));
                    levelResults.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
                    levelResults.put("Premium", String.valueOf(MainActivity.currentPlayer.premium));
                    levelResults.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
                    levelResults.put("Legendary Challenge", String.valueOf(MainActivity.currentRace.current_leg_level));
                    levelResults.put("Shooting Challenge", String.valueOf(MainActivity.currentRace.current_shooting_level));
                    levelResults.put("Legendary Repeats", String.valueOf(MainActivity.currentRace.leg_repeats));
                    levelResults.put("Shooting Repeats", String.valueOf(MainActivity.currentRace.shooting_repeats));

                    // Sent on every finished race, win or loss, unlike the win-only event above.
                    FlurryAgent.logEvent("Legendary_challenge", levelResults);

                    // TrainingActivity is started and this activity is finished, so back
                    // navigation cannot return to the finished race.
                    Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                    CompatitionLegActivity.this.finish();
                }
            }
        });
        // Free option, valid on both kinds of leg and with no resource check. extra_power -25
        // makes a ski loop (25 − skiing_WAX_coef)/4 seconds per unit slower. At the range it
        // lowers accuracy by −25/3 = −8 points in integer division, adds 0.2 s per shot and caps
        // the hits by accuracy band in doAllCalculations.
        spend_nothing.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                //do not spend any money or energy
                MainActivity.currentPlayer.money_change = 0;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;
                // Every change field is zeroed before this call, so no value set by an earlier tap
                // is passed along.
                MainActivity.showingParam.applyParameterChanges();
                MainActivity.currentRace.extra_power = -25;
                // Order matters. doAllCalculations reads extra_power and advances the checkpoint,
                // then runEverything redraws for the new checkpoint. SaveData runs last so the
                // stored state includes the advance.
                doAllCalculations();
                runEverything();
                SaveData(); //save progress.

            }
        });

        // Cheapest paid option. A ski loop is next when distance_or_shooting is 0 and a shooting
        // stage when it is 1; doAllCalculations flips the value after each checkpoint. If the
        // player cannot afford the branch that applies, the tap does nothing.
        spend_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // The energy cost is round(loop length × skiing_coef), where loop length is
                // distance / (number_of_loops + 1) in integer division. Example: distance 10 with
                // 2 loops gives 10/3 = 3, and skiing_coef 1.1 gives round(3.3) = 3 energy.
                if ((MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef))
                        && (MainActivity.currentRace.distance_or_shooting == 0)) //skiing leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    // The same rounded cost as in the test above, negated to mark a spend.
                    MainActivity.currentPlayer.energy_change = (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    // extra_power 5 takes (5 + skiing_WAX_coef)/4 seconds per unit of loop length
                    // off the ski time in doAllCalculations, which is 1.25 without wax.
                    MainActivity.currentRace.extra_power = 5;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(5 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
                    // The concentration cost is round(5 × shooting_coef); for example 1.1 gives
                    // round(5.5) = 6. At the range extra_power 5 adds 5/3 = 1 accuracy point and
                    // leaves the rate of fire alone, since 5/10 = 0. It also caps a perfect five
                    // at four hits in every accuracy band except the top one.
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.concentration_change = (int) -Math.round(5 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    MainActivity.currentRace.extra_power = 5;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                }
            }
        });


        // Same pattern with twice the ski cost, or 10 concentration units before the shooting
        // coefficient.
        spend_10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The energy cost is round(loop × 2 × skiing_coef). Example: loop 3 and
                // skiing_coef 0.85 give round(5.1) = 5.
                if ((MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 2) * skiing_coef))
                        && (MainActivity.currentRace.distance_or_shooting == 0)) {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 2) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    // extra_power 10 takes (10 + skiing_WAX_coef)/4 seconds per unit off a ski
                    // loop. At the range it adds 10/3 = 3 accuracy points and takes 10/10 = 1
                    // tenth of a second off each shot.
                    MainActivity.currentRace.extra_power = 10;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(10 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = 0;
                    // Example: shooting_coef 0.85 gives round(8.5) = 9 concentration, because
                    // Math.round rounds halves up.
                    MainActivity.currentPlayer.concentration_change = (int) -Math.round(10 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    MainActivity.currentRace.extra_power = 10;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                }
            }
        });


        // Five loop lengths of energy, or 25 concentration units before the shooting coefficient.
        spend_25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Example: loop 3 and skiing_coef 0.9 give round(15 × 0.9) = round(13.5) = 14
                // energy.
                if ((MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 5) * skiing_coef))
                        && (MainActivity.currentRace.distance_or_shooting == 0)) {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 5) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    // extra_power 25 takes (25 + skiing_WAX_coef)/4 seconds per unit off the ski
                    // loop: 6.25 per unit without wax.
                    MainActivity.currentRace.extra_power = 25;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(25 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = 0;
                    // Example: shooting_coef 0.75 gives round(18.75) = 19 concentration.
                    MainActivity.currentPlayer.concentration_change = (int) -Math.round(25 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    // At the range extra_power 25 adds 25/3 = 8 accuracy points and takes 25/10 =
                    // 2 tenths off each shot. It also lifts the hits to at least two, or to at
                    // least three in the two top accuracy bands.
                    MainActivity.currentRace.extra_power = 25;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                }
            }
        });

        // Most expensive option: ten loop lengths of energy, or 50 units of concentration before
        // the coefficient.
        spend_50.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {

                // Example: loop 4 and skiing_coef 0.9 give round(40 × 0.9) = 36 energy.
                // createUiTextViews colours this button green or red with the same test.
                if ((MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 10) * skiing_coef))
                        && (MainActivity.currentRace.distance_or_shooting == 0)) //skiing leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 10) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    // extra_power 50 takes 12.5 seconds per unit off a ski loop without wax and
                    // (50 + 5)/4 = 13.75 with normal wax.
                    MainActivity.currentRace.extra_power = 50;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(50 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = 0;
                    // Here the minus sits outside the int cast, which gives the same value as the
                    // other branches: shooting_coef 1.1 gives −55.
                    MainActivity.currentPlayer.concentration_change = -(int) Math.round(50 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    // At the range extra_power 50 adds 50/3 = 16 accuracy points and takes half a
                    // second off each shot. It also guarantees at least three hits, or at least
                    // four in the two top accuracy bands.
                    MainActivity.currentRace.extra_power = 50;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                }
            }
        });

    }


    /**
     * Copies the layout of the race chosen for the current challenge level into the live race
     * fields. race_leg maps the level to an index into the per-race distance, loop, checkpoint and
     * type tables. runEverything calls this first on every refresh, so these fields always follow
     * current_leg_level. The later distance == 0 checks call it again only if distance is still
     * zero.
     */
    public void Generate_number_of_biathletes() {
        // The same index, race_leg[current_leg_level], is used for all four tables, so each table
        // needs an entry at every index that race_leg can hold.
        MainActivity.currentRace.distance = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        MainActivity.currentRace.number_of_loops = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        MainActivity.currentRace.check_points = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        MainActivity.currentRace.race_status = MainActivity.currentRace.race_type[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        // Shots available over the whole race, five per loop; for example 4 loops give 20.
        MainActivity.currentRace.current_total_shooting = MainActivity.currentRace.number_of_loops * 5;
        // Always two racers, the player and one opponent. That is why the position code in
        // doAllCalculations can only end at 1 or 2.
        MainActivity.currentRace.number_of_biathletes = 2;
    }


    /**
     * Rebuilds the whole screen from the shared state, and the steps depend on each other. The
     * race layout must be loaded before the opponent's skill and any loop-length division. The
     * coefficients must be set before createUiTextViews colours the buttons. The views must be
     * bound before either transfer method writes into them.
     */
    public void runEverything() {
        Generate_number_of_biathletes();

        // The opponent bonus starts 8 above the player's extra_difficulty and gains one more from
        // challenge level 9.
        opponent_coef = MainActivity.currentPlayer.extra_difficulty + 8;
        if(MainActivity.currentRace.current_leg_level>=9)
        {
            opponent_coef++;
        }

        // the opponent keeps up with the player's stamina and happiness, with a margin that grows per challenge level
        if (MainActivity.currentRace.current_leg_level <= 2) {
            // Levels 0 to 2. The score stamina + happiness/3, plus a margin, is compared with the
            // table skill for the level. If it reaches that value the opponent is rated relative
            // to the player, otherwise at the table value. Example: stamina 100 and happiness 30
            // give a score of 110; 110 + 5 = 115 ≥ table 100, so the opponent gets 110 + 4 = 114.
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 5) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 4 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                // The player falls short for this band, so the opponent uses the fixed table
                // value.
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else if (MainActivity.currentRace.current_leg_level <= 4) {
            // Levels 3 and 4: margin and offset are both 7. A score of 110 against a table value
            // of 115 passes (117 ≥ 115) and gives 117.
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 7) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 7 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else if (MainActivity.currentRace.current_leg_level <= 6) {
            // Levels 5 and 6: margin and offset are both 9.
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 9) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 9 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else if (MainActivity.currentRace.current_leg_level <= 8) {
            // Levels 7 and 8: the test adds 11 but the opponent is set 12 above the score.
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 11) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 12 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else
        {
            // Level 9 and above: the test adds 13 and the opponent is set 15 above. Example: a
            // score of 110 against a table value of 150 fails (123 < 150), so the opponent keeps
            // 150.
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 13) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 15 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        }

        // Shooting cost multiplier from the equipment level: 1.1, 1.0, 0.9, 0.85 and 0.75 for
        // levels 1 to 5. Premium equipment is tested only in the first two tests and the last one.
        // So premium lifts levels 1 and 2 to 0.9, while levels 4 and 5 keep their own lower
        // values.
        if ((MainActivity.currentPlayer.equip_shooting_level == 1) && (!MainActivity.currentPlayer.premium_equipment)) {
            shooting_coef = 1.1;
        } else if ((MainActivity.currentPlayer.equip_shooting_level == 2) && (!MainActivity.currentPlayer.premium_equipment)) {
            shooting_coef = 1.0;
        } else if (MainActivity.currentPlayer.equip_shooting_level == 4) {
            shooting_coef = 0.85;
        } else if (MainActivity.currentPlayer.equip_shooting_level == 5) {
            shooting_coef = 0.75;
        } else if ((MainActivity.currentPlayer.equip_shooting_level == 3) || (MainActivity.currentPlayer.premium_equipment)) {
            shooting_coef = 0.9;
        }


        // Same ladder for the energy cost of skiing. A premium player with skiing level 2 pays 0.9
        // of the base cost; one without premium pays 1.0.
        if ((MainActivity.currentPlayer.equip_skiing_level == 1) && (!MainActivity.currentPlayer.premium_equipment)) {
            skiing_coef = 1.1;
        } else if ((MainActivity.currentPlayer.equip_skiing_level == 2) && (!MainActivity.currentPlayer.premium_equipment)) {
            skiing_coef = 1.0;
        } else if (MainActivity.currentPlayer.equip_skiing_level == 4) {
            skiing_coef = 0.85;
        } else if (MainActivity.currentPlayer.equip_skiing_level == 5) {
            skiing_coef = 0.75;
        } else if ((MainActivity.currentPlayer.equip_skiing_level == 3) || (MainActivity.currentPlayer.premium_equipment)) {
            skiing_coef = 0.9;
        }


        // Normal wax saves 5/4 = 1.25 seconds per unit of loop length on a ski loop, and special
        // wax saves 2.5. If both flags are set, normal wax wins because it is tested first.
        if (MainActivity.currentPlayer.normal_wax) {
            skiing_WAX_coef = 5;
        } else if (MainActivity.currentPlayer.special_wax) {
            skiing_WAX_coef = 10;
        } else {
            skiing_WAX_coef = 0;
        }

        // Normal drink wins if both flags are set, because it is tested first; it gives 2.5, half
        // of the special drink's 5.
        if (MainActivity.currentPlayer.normal_drink) {
            shooting_drink_coef = 2.5;
        } else if (MainActivity.currentPlayer.special_drink) {
            shooting_drink_coef = 5;
        } else {
            shooting_drink_coef = 0;
        }

        // The views are bound again on every refresh. findViewById returns the same view objects
        // each time, so settings made by earlier calls, such as visibility and text size, persist.
        createUiPlayerInfo();
        createUiPlayerChange();
        createUiTextViews();
        // Player stats come first, then the checkpoint-specific part. transferDataValues also sets
        // opponent_rate_of_fire, which doAllCalculations needs on the next shooting tap.
        transferDataPlayerInfo();
        transferDataValues();
    }


    /**
     * Fills the screen for the coming checkpoint, chosen by current_check_point. The cases are ski
     * loops after a shooting (even values from 2), the start (0), prone shooting (1, 5, 9, 13),
     * standing shooting (3, 7, 11, 15) and the finish. For each spend option it evaluates the
     * formulas doAllCalculations will use, without the random terms. It shows the expected loop
     * time and gap, or the expected accuracy and rate of fire. The header, distance, position,
     * shot tally and clock are written after the branch on every call.
     */
    private void transferDataValues() {

        // even check points: a ski loop follows
        if (MainActivity.currentRace.current_check_point == 2 || MainActivity.currentRace.current_check_point == 4 ||
                MainActivity.currentRace.current_check_point == 6 || MainActivity.currentRace.current_check_point == 8 ||
                MainActivity.currentRace.current_check_point == 10 || MainActivity.currentRace.current_check_point == 12 ||
                MainActivity.currentRace.current_check_point == 14 || MainActivity.currentRace.current_check_point == 16) {

            // Every even checkpoint from 2 follows a shooting stage, so this opens the result
            // dialog for the round just fired. It reopens whenever the screen is rebuilt at this
            // checkpoint, including after onCreate.
            shooting_dialog_view();
            // Reloads the layout only while distance is still zero; runEverything has already
            // called Generate_number_of_biathletes on this refresh.
            if (MainActivity.currentRace.distance == 0) // if race is not started yet
            {
                Generate_number_of_biathletes();
            }
            // Reset to a single space in every non-finish branch. SaveData stores it under its own
            // key.
            MainActivity.currentRace.type_of_check = " ";

            // Headline with the loop length, distance / (number_of_loops + 1) in integer division,
            // so distance 10 with 2 loops shows 3.
            extra_info_about_check_point.setText(getString(R.string.comp_1) + String.valueOf(Math.round(MainActivity.currentRace.distance /
                    ((MainActivity.currentRace.number_of_loops + 1)))) + getString(R.string.comp_2));


            // Opponent loop time in seconds. Per unit it is 111 / (1 + 0.08 · 2.71^(0.01 · (skill
            // + 10))) + 122, minus opponent_coef/4 in integer division; this is multiplied by the
            // loop length. Example: skill 100, opponent_coef 8 and loop 3 give 89.55 + 122 − 2 =
            // 209.55, × 3 = 628.65, rounded to 629. A higher skill enlarges the power term and
            // shortens the time.
            int current_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * (current_leg_difficulty + 10)))) + 122.0 - opponent_coef / 4)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));

            // Speed in tenths: loop × 36000 / time, all in integer arithmetic, then shown divided
            // by 10. Example: 3 × 36000 / 629 = 171 after truncation, shown as 17.1.
            double speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / current_rates);

            // Time split into whole minutes and the remaining seconds by integer division: 629
            // gives 10 and 29.
            opponent_info.setText(getString(R.string.text_speed_op)+ (speed/10f)+getString(R.string.text_km_h)+getString(R.string.comp_3)+ (int) Math.floor(current_rates / 60)+getString(R.string.comp_4) +
                    Math.round(current_rates - (int) Math.floor(current_rates / 60) * 60)+getString(R.string.comp_5));

            opponent_info.setVisibility(View.VISIBLE);

            // One layout serves every kind of checkpoint and the same view objects persist between
            // taps. So each branch sets every visibility it depends on instead of relying on the
            // layout defaults.
            current_time_change.setVisibility(View.VISIBLE);
            current_shooting1.setVisibility(View.VISIBLE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);


            // The no-spend loop time adds (25 - skiing_WAX_coef) / 4 per unit of loop length. Each
            // paid option below subtracts (skiing_WAX_coef + 5, 10, 25 or 50) / 4 instead. So even
            // the 5 option is 30 / 4 per unit faster than spending
            // nothing. Higher stamina and happiness shrink the first term and give a shorter time.
            int your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) + (25.0 - skiing_WAX_coef) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            // Projected gap after this loop: the player's loop time minus the opponent's, plus the
            // gap so far; positive means behind. No-spend example with stamina 90, happiness 30,
            // no wax and loop 3: (211.55 + 6.25) × 3 = 653.4, rounded to 653. Against the
            // opponent's 629 and a gap of −20, this gives 4.
            int difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            // Same tenths-of-speed formula as the opponent's, using the player's own time.
            double your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);

            // Under a minute the gap is printed as signed seconds. From 60 up it is split into
            // minutes and seconds with a "+". From −60 down the absolute value is split and a "−"
            // is put in front, so the split never works on a negative number.
            if (difference < 60 && difference > -60) {
                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f)  + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {

                // Example: a gap of 75 shows as +1 minute and 15 seconds.
                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));

            } else if (difference <= -60) {

                // Example: −75 becomes 75, is split into 1 and 15, and is shown after a minus.
                int difference_absolute = Math.abs(difference);

                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            // The no-spend row is always red on ski screens.
            spend_nothing_info.setTextColor(Color.RED);


            // The label is the energy cost that the spend_5 listener checks and charges:
            // round(skiing_coef × loop).
            spend_5.setText(String.valueOf((int) Math.round(skiing_coef * (1f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            // In the running example this gives (211.55 − 1.25) × 3 = 630.9, rounded to 631, two
            // seconds slower than the opponent's 629 on this loop.
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + (MainActivity.currentPlayer.happiness / 3)))) + 122.0) - (skiing_WAX_coef + 5.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            // Each option recomputes the gap against the same opponent time, so the rows differ
            // only in the player's loop time.
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            // Label for the 10 option: two loop lengths of energy, times skiing_coef.
            spend_10.setText(String.valueOf((int) Math.round(skiing_coef * (2f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            // In the running example this gives (211.55 − 2.5) × 3 = 627.15, rounded to 627, two
            // seconds ahead of the opponent on this loop.
            your_rates = (int) Math.round((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0 -
                    (skiing_WAX_coef + 10) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            // Label for the 25 option: five loop lengths of energy, times skiing_coef.
            spend_25.setText(String.valueOf((int) Math.round(skiing_coef * (5f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            // In the running example this gives (211.55 − 6.25) × 3 = 615.9, rounded to 616.
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) - (skiing_WAX_coef + 25.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            // Against the no-spend row this option is 75 / 4 per unit
            // faster. With skiing_WAX_coef 0 and a loop of 2 that is about 37.5 seconds, give or
            // take the rounding of each time.
            spend_50.setText(String.valueOf((int) Math.round(skiing_coef * (10f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            // In the running example this gives (211.55 − 12.5) × 3 = 597.15, rounded to 597. That
            // is 56 seconds faster than the no-spend row's 653.
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) -
                    (skiing_WAX_coef + 50) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }
        } else if (MainActivity.currentRace.current_check_point == MainActivity.currentRace.check_points + 1) {
            // Finish screen. It is taken when current_check_point equals check_points + 1 and the
            // even-checkpoint test above did not already match that value.
            finish.setVisibility(View.VISIBLE);

            // Hides the opponent's figures, leaving the result and the finish button.
            opponent_info.setVisibility(View.GONE);

            extra_info_about_check_point.setVisibility(View.VISIBLE);

            // The winning text quotes the popularity and rating prizes for current_leg_level,
            // which has not yet moved on at this point. The finish listener adds the popularity
            // prize.
            if (MainActivity.currentRace.current_position == 1) {
                extra_info_about_check_point.setText(getString(R.string.comp_9_1)+ getString(R.string.popularity) +"+"+MainActivity.currentRace.tournament_prize_leg[MainActivity.currentRace.current_leg_level]+"!\n"+getString(R.string.finish_9)+ "+"+MainActivity.currentRace.tournament_prize_leg_rating[MainActivity.currentRace.current_leg_level]);
                extra_info_about_check_point.setTextSize(15);
                extra_info_about_check_point.setTypeface(null, Typeface.BOLD);

            }
            else {
                extra_info_about_check_point.setText(getString(R.string.you_lost));
                extra_info_about_check_point.setTextSize(15);
                extra_info_about_check_point.setTypeface(null, Typeface.BOLD);
            }

            // The wax flags are cleared each time the finish screen is drawn. doAllCalculations
            // also clears wax and drinks when the last checkpoint passes.
            MainActivity.currentPlayer.normal_wax=false;
            MainActivity.currentPlayer.special_wax=false;


            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);

            position_change.setVisibility(View.VISIBLE);

            // Hides every spend row. createUiTextViews hides the spend buttons themselves at the
            // same checkpoint.
            spend_nothing_layout.setVisibility(View.GONE);
            spend_5_layout.setVisibility(View.GONE);
            spend_10_layout.setVisibility(View.GONE);
            spend_25_layout.setVisibility(View.GONE);
            spend_50_layout.setVisibility(View.GONE);


        } else if (MainActivity.currentRace.current_check_point == 0) {
            // Start screen before the first loop. The layout is reloaded only if distance is still
            // zero.
            if (MainActivity.currentRace.distance == 0) {
                Generate_number_of_biathletes();
            }
            MainActivity.currentRace.type_of_check = " ";
            current_shooting1.setVisibility(View.GONE);
            current_shooting.setVisibility(View.GONE);
            current_time_change.setVisibility(View.GONE);
            current_time.setVisibility(View.GONE);
            if (MainActivity.currentRace.race_status == 2) // start with the carried-over delay
            {
                current_time_change.setVisibility(View.VISIBLE);
                current_time.setVisibility(View.VISIBLE);

                // The player's clock and gap both take last_delay_pursuit, while
                // best_time_first_place is left alone, so the delay stays in every later
                // difference. This runs on each refresh at checkpoint 0 and writes the same values
                // again.
                MainActivity.currentRace.difference_seconds = MainActivity.currentRace.last_delay_pursuit;
                MainActivity.currentRace.current_time = MainActivity.currentRace.last_delay_pursuit;
            }


            // No position change exists before the first loop.
            position_change.setVisibility(View.GONE);


            // The start headline uses comp_11 with the loop length, instead of the ski-screen
            // headline.
            extra_info_about_check_point.setText(getString(R.string.comp_11) + String.valueOf(Math.round(MainActivity.currentRace.distance /
                    ((MainActivity.currentRace.number_of_loops + 1)))) + getString(R.string.comp_2));

            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);


            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);

            // The labels are set here and set again, to the same values, just before each option's
            // row below.
            spend_5.setText(String.valueOf((int) Math.round(skiing_coef * (1f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            spend_10.setText(String.valueOf((int) Math.round(skiing_coef * (2f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            spend_25.setText(String.valueOf((int) Math.round(skiing_coef * (5f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            spend_50.setText(String.valueOf((int) Math.round(skiing_coef * (10f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));


            // Same opponent loop time as on the ski screens.
            int current_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * (current_leg_difficulty + 10)))) + 122.0 - opponent_coef / 4)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));


            double speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / current_rates);

            opponent_info.setText(getString(R.string.text_speed_op)+ (speed/10f)+getString(R.string.text_km_h)+ getString(R.string.comp_3) + (int) Math.floor(current_rates / 60) +getString(R.string.comp_4)+ Math.round(current_rates - (int) Math.floor(current_rates / 60) * 60)+getString(R.string.comp_5));

            opponent_info.setVisibility(View.VISIBLE);


            // Same no-spend preview as on the ski screens. The gap so far is whatever
            // difference_seconds holds, which the pursuit case above sets to the carried delay.
            int your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) + (25.0 - skiing_WAX_coef) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            int difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            double your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f)  + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {

                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));

            } else if (difference <= -60) {

                int difference_absolute = Math.abs(difference);

                spend_nothing_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }


            spend_5.setText(String.valueOf((int) Math.round(skiing_coef * (1f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));


            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) - (skiing_WAX_coef + 5.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_5_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7)+ "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_10.setText(String.valueOf((int) Math.round(skiing_coef * (2f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0 -
                    (skiing_WAX_coef + 10) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f)  + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) +getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_10_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4) + Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_25.setText(String.valueOf((int) Math.round(skiing_coef * (5f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) - (skiing_WAX_coef + 25.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) +  getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_25_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4) + Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60)+ getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }

            spend_50.setText(String.valueOf((int) Math.round(skiing_coef * (10f * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))))));
            your_rates = (int) Math.round(((111.0 / (1.0 + 0.08 * Math.pow(2.71, 0.01 * ((MainActivity.currentPlayer.stamina + 10) + MainActivity.currentPlayer.happiness / 3))) + 122.0) -
                    (skiing_WAX_coef + 50.0) / 4.0)
                    * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));
            difference = Math.round((your_rates - current_rates) + MainActivity.currentRace.difference_seconds);

            your_current_speed = Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 36000 / your_rates);
            if (difference < 60 && difference > -60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + difference + getString(R.string.comp_8));
            } else if (difference >= 60) {
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "+" + (int) Math.floor(difference / 60) + getString(R.string.comp_4) + Math.round(difference - (int) Math.floor(difference / 60) * 60) + getString(R.string.comp_8));
            } else if (difference <= -60) {
                int difference_absolute = Math.abs(difference);
                spend_50_info.setText(getString(R.string.text_speed)+ (your_current_speed/10f) + getString(R.string.text_km_h) + Math.round((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)) + getString(R.string.comp_6) + (int) Math.floor(your_rates / 60) + getString(R.string.comp_4)+ Math.round(your_rates - (int) Math.floor(your_rates / 60) * 60) + getString(R.string.comp_7) + "-" + (int) Math.floor(difference_absolute / 60) + getString(R.string.comp_4) + Math.round(difference_absolute - (int) Math.floor(difference_absolute / 60) * 60) + getString(R.string.comp_8));
            }
        } else if (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5 ||
                MainActivity.currentRace.current_check_point == 9 || MainActivity.currentRace.current_check_point == 13) {
            // Prone stage screen.
            if (MainActivity.currentRace.distance == 0) // if race is not started yet
            {
                Generate_number_of_biathletes();
            }
            MainActivity.currentRace.type_of_check = " ";

            // The stage number is current_number_of_loops + 1. doAllCalculations raises that
            // counter at each shooting, so the first stage shows 1 and the stage at checkpoint 5
            // shows 3.
            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf(MainActivity.currentRace.current_number_of_loops + 1) + getString(R.string.comp_13));


            current_time.setVisibility(View.VISIBLE);
            current_time_change.setVisibility(View.VISIBLE);
            current_shooting1.setVisibility(View.GONE);
            position_change.setVisibility(View.GONE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);

            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);

            // The labels are concentration costs. With shooting_coef 0.85 they read 4, 9, 21 and
            // 43, since 4.25, 8.5, 21.25 and 42.5 round half up.
            spend_5.setText(String.valueOf((int) Math.round(shooting_coef * 5f)));
            spend_10.setText(String.valueOf((int) Math.round(shooting_coef * 10f)));
            spend_25.setText(String.valueOf((int) Math.round(shooting_coef * 25f)));
            spend_50.setText(String.valueOf((int) Math.round(shooting_coef * 50f)));



            double opponent_rate_of_fire_db;

            // Opponent seconds per shot: (0.000015 · skill² − 0.0201 · skill + 9.2) × 10, minus
            // opponent_coef/10 in integer division, rounded and divided by 10. Example: skill 100
            // gives 7.34, then 73.4 − 0, rounded to 73, which is 7.3 s.
            opponent_rate_of_fire_db = (Math.round((0.000015 * Math.pow(current_leg_difficulty,2.) - 0.0201 * current_leg_difficulty + 9.2)*10. - opponent_coef/10)/10.);


            // Kept in the field because doAllCalculations uses it for the opponent's shooting time
            // on the next tap, so this preview must run before any shooting tap.
            opponent_rate_of_fire = opponent_rate_of_fire_db;


            // Opponent hit chance in percent: 50 / (1 + 9 · 2.71^(−0.01 · (skill − 10))) + 45 − 4
            // + opponent_coef/3. Example: skill 100 and opponent_coef 8 give 10.71 + 41 + 2 =
            // 53.71, shown as 54.
            int opponent_accuracy = ((int) Math.round(50.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * (current_leg_difficulty - 10))) + 45.0 - 4.0+opponent_coef/3));

            // Capped at 97, the same cap as the player's chance.
            if(opponent_accuracy > 97)
            {
                opponent_accuracy = 97;

            }

            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(opponent_accuracy)+"%"+getString(R.string.comp_14_1)+String.valueOf(opponent_rate_of_fire)+getString(R.string.comp_14_2));

            opponent_info.setVisibility(View.VISIBLE);

            // The player's no-spend chance: 47 / (1 + 9 · 2.71^(−0.01 · (accuracy − 10 +
            // happiness/3))) + 45.5 − 4 − 8 + drink. The −8 is −25/3 in integer division, from the
            // no-spend extra_power. Example: accuracy 100 and happiness 30 give 10.88 + 45.5 − 12
            // = 44.38, shown as 44.
            int your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 - 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            double your_rate_of_fire_db;

            // No-spend seconds per shot: (0.00001 · x² − 0.0154 · x + 9) × 10 + 2, rounded, then
            // divided by 10, with x = accuracy + happiness/3. The +2 is −(−25/10). Example: x =
            // 110 gives 7.427, then 74.27 + 2 = 76.27, rounded to 76, which is 7.6 s.
            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. + 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            // A set decrease_fire_rate takes a full second off each shot, so 7.6 becomes 6.6.
            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }


            // Keeps one decimal by truncating the value × 10 to an int before dividing again.
            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            // No-spend row: the player's accuracy and rate of fire.
            spend_nothing_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // Five-unit option: +1 point (5/3) instead of −8. The running example gives 10.88 +
            // 45.5 − 4 + 1 = 53.38, shown as 53.
            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 1.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            // The rate adjustment is −0 because 5/10 = 0: 74.27 rounds to 74, which is 7.4 s.
            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 0.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_5_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // Ten-unit option: +3 points (10/3), giving 55.38 in the running example, shown as 55.
            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 3.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            // −1 tenth (10/10): 74.27 − 1 = 73.27, rounded to 73, which is 7.3 s.
            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 1.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_10_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // 25-unit option: +8 points (25/3), giving 60.38, shown as 60.
            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            // −2 tenths (25/10): 72.27 rounds to 72, which is 7.2 s.
            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_25_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // 50-unit option: +16 points (50/3), giving 68.38, shown as 68.
            your_accuracy = (int) Math.round((47.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 45.5) - 4.0 + 16.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            // −5 tenths (50/10): 69.27 rounds to 69, which is 6.9 s.
            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 5.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_50_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));
        } else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7 ||
                MainActivity.currentRace.current_check_point == 11 || MainActivity.currentRace.current_check_point == 15) {


            // Standing stage screen. It has the same structure as the prone one, with a different
            // accuracy curve and the headline comp_16.
            if (MainActivity.currentRace.distance == 0) // if race is not started yet
            {
                Generate_number_of_biathletes();
            }
            MainActivity.currentRace.type_of_check = " ";

            // Same stage number rule as the prone screen.
            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf(MainActivity.currentRace.current_number_of_loops + 1) + getString(R.string.comp_16));

            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);

            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);


            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);

            spend_5.setText(String.valueOf((int) Math.round(shooting_coef * 5f)));
            spend_10.setText(String.valueOf((int) Math.round(shooting_coef * 10f)));
            spend_25.setText(String.valueOf((int) Math.round(shooting_coef * 25f)));
            spend_50.setText(String.valueOf((int) Math.round(shooting_coef * 50f)));



            double opponent_rate_of_fire_db;

            opponent_rate_of_fire_db = (Math.round((0.000015 * Math.pow(current_leg_difficulty,2.) - 0.0201 * current_leg_difficulty + 9.2)*10. - opponent_coef/10)/10.);


            opponent_rate_of_fire = opponent_rate_of_fire_db;


            // Opponent standing chance in the preview: 52 / (…) + 35.5 − 4 + opponent_coef/3.
            // Skill 100 and opponent_coef 8 give 11.14 + 31.5 + 2 = 44.64, shown as 45.
            int opponent_accuracy = ((int) Math.round(52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * (current_leg_difficulty - 10))) + 35.5 - 4.0+opponent_coef/3));

            if(opponent_accuracy > 97)
            {
                opponent_accuracy = 97;

            }

            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(opponent_accuracy)+"%"+getString(R.string.comp_14_1)+String.valueOf(opponent_rate_of_fire)+getString(R.string.comp_14_2));

            opponent_info.setVisibility(View.VISIBLE);

            // The player's standing no-spend chance: 52 / (…) + 35.5 − 4 − 8 + drink. Accuracy 100
            // and happiness 30 give 12.03 + 23.5 = 35.53, shown as 36. The paid rows below add 1,
            // 3, 8 and 16 points instead of −8.
            int your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 - 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            double your_rate_of_fire_db;

            // The rate of fire uses the same formula as at the prone stage; standing changes only
            // the accuracy.
            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. + 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }


            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_nothing_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // Running example: 12.03 + 35.5 − 4 + 1 = 44.53, shown as 45.
            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 1.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 0.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_5_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // Running example: 12.03 + 35.5 − 4 + 3 = 46.53, shown as 47.
            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 3.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 1.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_10_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // Running example: 12.03 + 35.5 − 4 + 8 = 51.53, shown as 52.
            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 8.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 2.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_25_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));

            // Running example: 12.03 + 35.5 − 4 + 16 = 59.53, shown as 60.
            your_accuracy = (int) Math.round((52.0 / (1.0 + 9.0 * Math.pow(2.71, -0.01 * ((MainActivity.currentPlayer.accuracy - 10) + MainActivity.currentPlayer.happiness / 3))) + 35.5) - 4.0 + 16.0+shooting_drink_coef);

            if(your_accuracy > 97)
            {
                your_accuracy = 97;

            }

            your_rate_of_fire_db = (Math.round((0.00001 * Math.pow(MainActivity.currentPlayer.accuracy+MainActivity.currentPlayer.happiness/3,2.) - 0.0154 * (MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness/3) + 9.0)*10. - 5.)/10.);

            your_rate_of_fire = your_rate_of_fire_db;

            if (MainActivity.currentPlayer.decrease_fire_rate)
            {
                your_rate_of_fire= your_rate_of_fire - 1f;
            }

            your_rate_of_fire_db = (int)(your_rate_of_fire*10.);
            your_rate_of_fire = your_rate_of_fire_db/10.;

            spend_50_info.setText(getString(R.string.comp_15)+your_accuracy+"%\n"+getString(R.string.comp_15_1)+your_rate_of_fire+getString(R.string.comp_14_2));
        }
        // Header: the opponent name for the level from tournament_string_leg, the distance, the
        // loop count and the race-type label race_string1[race_status].
        race_name.setText(getString(R.string.vs) + MainActivity.currentRace.tournament_string_leg[MainActivity.currentRace.current_leg_level] +":\n"+String.valueOf(MainActivity.currentRace.distance) + getString(R.string.select_4) +
                String.valueOf(MainActivity.currentRace.number_of_loops) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_status]);

        // Distance covered so far out of the race distance. current_distance grows by one loop
        // length at each ski checkpoint.
        current_distance.setText(getString(R.string.comp_17) + String.valueOf(MainActivity.currentRace.current_distance) + "/" + String.valueOf(MainActivity.currentRace.distance) + getString(R.string.comp_18));

        // Always shows "x/2", because number_of_biathletes is fixed at 2.
        current_position.setText(getString(R.string.comp_19) + String.valueOf(MainActivity.currentRace.current_position) + "/" + String.valueOf(MainActivity.currentRace.number_of_biathletes));

        // After the start, a non-zero position_change shows in brackets: places lost in red with
        // "+", places gained in black. A zero change, or the start itself, hides and blanks it.
        // This runs after the branch, so it overrides the finish branch making the view visible.
        if ( MainActivity.currentRace.position_change > 0 && MainActivity.currentRace.current_check_point > 0) {
            position_change.setVisibility(View.VISIBLE);
            position_change.setText(" (+" + MainActivity.currentRace.position_change + ")");
            position_change.setTextColor(Color.RED);
        } else if ( MainActivity.currentRace.position_change < 0 && MainActivity.currentRace.current_check_point > 0) {
            position_change.setVisibility(View.VISIBLE);
            position_change.setText(" (" + MainActivity.currentRace.position_change + ")");
            position_change.setTextColor(Color.BLACK);
        } else if (MainActivity.currentRace.current_check_point == 0) {
            position_change.setVisibility(View.GONE);
            position_change.setText(" ");
            position_change.setTextColor(Color.TRANSPARENT);
        } else {

            position_change.setVisibility(View.GONE);
            position_change.setText(" ");
            position_change.setTextColor(Color.TRANSPARENT);
        }


        // The shot tally lists the misses of each finished round joined by "+", for up to eight
        // rounds; round 0 shows comp_20. Example: rounds with 1, 2 and 0 misses show 1+2+0. A
        // round above 8 matches no case and keeps the previous text.
        if (MainActivity.currentRace.shooting_round == 0) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_20));
        }
        else if (MainActivity.currentRace.shooting_round == 1) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1);
        }
        else if (MainActivity.currentRace.shooting_round == 2) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2);
        }
        else if (MainActivity.currentRace.shooting_round == 3) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3);
        }
        else if (MainActivity.currentRace.shooting_round == 4) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4);
        }
        else if (MainActivity.currentRace.shooting_round == 5) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5);
        }
        else if (MainActivity.currentRace.shooting_round == 6) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5+"+"+MainActivity.currentRace.shooting_results6);
        }
        else if (MainActivity.currentRace.shooting_round == 7) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5+"+"+MainActivity.currentRace.shooting_results6+"+"+MainActivity.currentRace.shooting_results7);
        }

        else if (MainActivity.currentRace.shooting_round == 8) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21)+MainActivity.currentRace.shooting_results1+"+"+MainActivity.currentRace.shooting_results2+"+"+MainActivity.currentRace.shooting_results3+
                    "+"+MainActivity.currentRace.shooting_results4+"+"+MainActivity.currentRace.shooting_results5+"+"+MainActivity.currentRace.shooting_results6+"+"+MainActivity.currentRace.shooting_results7+"+"+MainActivity.currentRace.shooting_results8);
        }


        // Clock with the gap to the opponent. A zero gap shows +0 in black. A positive gap, where
        // the player is behind, is red with a "+". A negative gap is black and carries its own
        // minus. Hours appear only once current_hours is above zero.
        if(MainActivity.currentRace.difference_seconds==0) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));

                current_time_change.setText("  (+0 " + getString(R.string.comp_5) + ")");
                current_time_change.setTextColor(Color.BLACK);
        }
          else if(MainActivity.currentRace.difference_seconds > 0 && MainActivity.currentRace.difference_seconds < 60)
        {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));


                current_time_change.setText("  (+" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
                current_time_change.setTextColor(Color.RED);
            }
           else  if(MainActivity.currentRace.difference_seconds < 0 && MainActivity.currentRace.difference_seconds > -60)
         {

            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));


                current_time_change.setText("  (" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
                current_time_change.setTextColor(Color.BLACK);


        } else if(MainActivity.currentRace.difference_seconds >= 60)
        {

            // Example: a gap of 75 seconds gives floor(1.25) = 1 minute and 15 seconds, shown in
            // red with a "+".
            double difference_minutes_double = Math.floor(MainActivity.currentRace.difference_seconds /60.);
            int difference_minutes = (int)difference_minutes_double;
            int difference_seconds_int = (int)Math.round(MainActivity.currentRace.difference_seconds - difference_minutes*60);
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));


                current_time_change.setText("  (+" + difference_minutes + getString(R.string.comp_4) + difference_seconds_int + getString(R.string.comp_8));
                current_time_change.setTextColor(Color.RED);


        } else if(MainActivity.currentRace.difference_seconds <= -60)
        {

            // The absolute value is taken first, so both parts are non-negative: −75 gives 1 and
            // 15, shown after a minus.
            int difference_seconds_int = (int)Math.abs(MainActivity.currentRace.difference_seconds);
            int difference_minutes = (int)Math.floor(difference_seconds_int/60);
            int difference_seconds = (int)Math.round(difference_seconds_int - difference_minutes*60);
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));

            current_time_change.setText(" (-" + difference_minutes + getString(R.string.comp_4) + difference_seconds + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.BLACK);


    }
    }

    // Runs one checkpoint of the race: a skiing leg on even checkpoints, prone shooting on
    // 1, 5, 9, 13 and standing shooting on 3, 7, 11, 15, then updates the player's position.
    private void doAllCalculations() {

        // Two generators are used. R_oponent draws the opponent's five shots, and R draws
        // everything else, including the random term of the opponent's penalty loop. The local
        // name R hides the generated resource class R inside this method, so R.string and
        // R.drawable cannot be referenced here.
        Random R = new Random();
        Random R_oponent = new Random();

        // Loads the race layout if distance is still zero, because every formula below divides by
        // number_of_loops + 1 and uses distance.
        if (MainActivity.currentRace.distance == 0)
            Generate_number_of_biathletes();

        // Ski checkpoints are 0 and the even values up to 16. Afterwards distance_or_shooting is
        // 1, so the next tap charges concentration, and current_distance grows by one loop length.
        // The player's clock grows by (base + noise − (extra_power + skiing_WAX_coef)/4) × loop.
        // Here base is the stamina curve from the previews, and noise is uniform in [−1.5, 1.5)
        // seconds per unit; the previews leave the noise out.
        if ((MainActivity.currentRace.current_check_point == 0 || MainActivity.currentRace.current_check_point == 2 || MainActivity.currentRace.current_check_point == 4
                || MainActivity.currentRace.current_check_point == 6 || MainActivity.currentRace.current_check_point == 8
                || MainActivity.currentRace.current_check_point == 10 || MainActivity.currentRace.current_check_point == 12
                || MainActivity.currentRace.current_check_point == 14 || MainActivity.currentRace.current_check_point == 16)) {
            //TO JEST NARTA CHECKPOINT

            MainActivity.currentRace.distance_or_shooting = 1;

            //obliczanie aktualnego dystansu - trasa na petle podzielona na checkpointy
            MainActivity.currentRace.current_distance = Math.round(MainActivity.currentRace.current_distance + ((MainActivity.currentRace.distance) / (MainActivity.currentRace.number_of_loops + 1)));

            //obliczanie czasu

            MainActivity.currentRace.current_time = Math.round(((MainActivity.currentRace.current_time) + ((111 / (1 + 0.08 * Math.pow(2.71, (MainActivity.currentPlayer.stamina + 10 + MainActivity.currentPlayer.happiness / 3) * 0.01)) + 122) + ((3 * R.nextDouble()) - 1.5) - ((MainActivity.currentRace.extra_power + skiing_WAX_coef) / 4)) * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1))));

            // Example: with 211.55 per unit, extra_power 5, no wax and loop 3, the leg adds
            // (211.55 − 1.25 ± 1.5) × 3, between about 626 and 635 seconds. A total of 3725
            // seconds splits into 62 minutes and 5 seconds, and then below into 1 hour and 2
            // minutes.
            MainActivity.currentRace.current_minutes = (int) Math.floor(MainActivity.currentRace.current_time / 60);
            MainActivity.currentRace.current_seconds = Math.round(MainActivity.currentRace.current_time - (60 * MainActivity.currentRace.current_minutes));

            // Hours are recalculated only when the minutes reach 60; below that, current_hours
            // keeps its previous value.
            if (MainActivity.currentRace.current_minutes >= 60) {
                MainActivity.currentRace.current_hours = (int) Math.floor(MainActivity.currentRace.current_minutes / 60);
                MainActivity.currentRace.current_minutes = Math.round(MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
            }

            //czas przeciwnika
            MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + ((111 / (1 + 0.08 * Math.pow(2.71, (current_leg_difficulty + 10) * 0.01)) + 122) - (opponent_coef / 4)) * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));

            // Positive means the player is behind. This value drives the position, the colours and
            // the gap shown on the next screen.
            MainActivity.currentRace.difference_seconds = MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place;

        } else if (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5 || MainActivity.currentRace.current_check_point == 9 || MainActivity.currentRace.current_check_point == 13) {
            //---------------------STRZELANIE LEZACE
            MainActivity.currentRace.distance_or_shooting = 0;
            // Counts shooting stages; the prone and standing screens show it plus one as the stage
            // number.
            MainActivity.currentRace.current_number_of_loops = MainActivity.currentRace.current_number_of_loops + 1;

            // With the counter at 0 before the first stage, prone stages get rounds 1, 3, 5 and 7,
            // because the checkpoints alternate between prone and standing.
            MainActivity.currentRace.shooting_round = MainActivity.currentRace.shooting_round + 1;

            // Skill input for the hit curve: accuracy − 10 + happiness/3 in integer division, for
            // example 100 − 10 + 10 = 100.
            int newValue = MainActivity.currentPlayer.accuracy - 10 + MainActivity.currentPlayer.happiness / 3;
            // Hit chance in percent: drink + 47 / (9 · 2.71^(−0.01 · value) + 1) + 45.5 +
            // extra_power/3 in integer division. Example: value 100, no drink and no spend give
            // 10.88 + 45.5 − 8 = 48.38.
            final double result = shooting_drink_coef + (47 / (9 * Math.pow(2.71, (-0.01) * newValue) + 1) + 45.5 + MainActivity.currentRace.extra_power / 3);

            double extra_ace;
            if (result > 97) {
                extra_ace = 97;
            } else {
                extra_ace = result;
            } //max 97%

            // Reset before counting, so the count holds only this stage.
            MainActivity.currentRace.current_shooting1 = 0;

            double[] TAB_OF_HITS = new double[5]; //pusty tab
            // Each shot draws a number in [1, 101) and hits when the chance is above it. A chance
            // of 97 therefore hits 96% of the time, and 48.38 about 47%. With first_shoot_95_prone
            // the first shot also hits on any draw up to 99, which is about 98% of draws.
            for (int i = 0; i < 5; i++) {
                TAB_OF_HITS[i] = 1 + 100 * R.nextDouble();
                if (extra_ace > TAB_OF_HITS[i] || (i == 0 && 99 >= TAB_OF_HITS[0] && MainActivity.currentPlayer.first_shoot_95_prone))
                    MainActivity.currentRace.current_shooting1 = MainActivity.currentRace.current_shooting1 + 1;
            }

            //WYLADOWANE SZANSY WSTRZYKANE DROPEM EXTRA POWER
            if (MainActivity.currentPlayer.accuracy < 125) {
                // Band for accuracy below 125, tested just above. Each spend level forces the
                // count into a range: 50 gives at least 3 hits, 25 at least 2, and 10 between 1
                // and 4. 5 allows at most 4, and no spend at most 2. An extra_power of 0 matches
                // no case and leaves the draw as it is.
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }

                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                }
            } else if (MainActivity.currentPlayer.accuracy < 210) {
                // Accuracy 125 to 209: as below 125, except that 10 no longer caps five hits and
                // no spend allows up to 3.
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }
                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                }
            } else if (MainActivity.currentPlayer.accuracy < 320) {
                // Accuracy 210 to 319: the floors rise to 4 hits for 50, 3 for 25 and 2 for 10. 5
                // allows 1 to 4 hits, and no spend still caps at 3.
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 4) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                }
            } else {
                // Accuracy 320 and above: the same floors as the band below. 5 now only lifts zero
                // to one and allows five hits, and no spend caps at 4.
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 4) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 4) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                }
            }

            // Prone perfect-stage flag. It is set only while quest 6 is active (quests_info[6] is
            // 1), it is tested before the never-miss floors below, and this code never resets it.
            if (MainActivity.currentAchiev.hit5targets1 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[6] == 1) {
                MainActivity.currentAchiev.hit5targets1 = 1;
            }

            // The perks are applied after the band step, so they can raise any result.
            // never_4_misses_prone turns 0 or 1 hits into 2, and never_5_misses_prone turns 0 into
            // 1.
            if (MainActivity.currentPlayer.never_5_misses_prone) {
                if (MainActivity.currentRace.current_shooting1 == 0) {
                    MainActivity.currentRace.current_shooting1 = 1;
                }
            }
            if (MainActivity.currentPlayer.never_4_misses_prone) {
                if (MainActivity.currentRace.current_shooting1 < 2) {
                    MainActivity.currentRace.current_shooting1 = 2;
                }
            }

            // Lifetime count of prone hits, kept for achievements.
            MainActivity.currentAchiev.number_of_targets = MainActivity.currentAchiev.number_of_targets + MainActivity.currentRace.current_shooting1;

            // Misses (5 − hits) go into the odd-numbered result field for this round;
            // shooting_dialog_view and the tally read them back.
            if (MainActivity.currentRace.shooting_round == 1) {
                MainActivity.currentRace.shooting_results1 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 3) {
                MainActivity.currentRace.shooting_results3 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 5) {
                MainActivity.currentRace.shooting_results5 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 7) {
                MainActivity.currentRace.shooting_results7 = 5 - MainActivity.currentRace.current_shooting1;
            }

            // Hits over the whole race, out of current_total_shooting.
            MainActivity.currentRace.current_shooting = MainActivity.currentRace.current_shooting + MainActivity.currentRace.current_shooting1;

            //strzelanie przeciwnika
            double opponent_ace = 50 / (9 * Math.pow(2.71, (-0.01) * (current_leg_difficulty - 10)) + 1) + 45 + opponent_coef / 3;
            // The opponent's prone chance here is 50 / (9 · 2.71^(−0.01 · (skill − 10)) + 1) + 45
            // + opponent_coef/3, capped at 97. Example: skill 100 and opponent_coef 8 give 10.71 +
            // 45 + 2 = 57.71.
            if (opponent_ace > 97) {
                opponent_ace = 97;
            }

            double[] OPPONENT_HITS = new double[5];
            int TRY_HITS = 0;
            // Same draw rule as the player's: each of the five numbers in [1, 101) that falls
            // below the chance is a hit.
            for (int i = 0; i < 5; i++) {
                OPPONENT_HITS[i] = 1 + 100 * R_oponent.nextDouble();
                if (opponent_ace > OPPONENT_HITS[i])
                    TRY_HITS++;
            }

            // higher difficulty guarantees the opponent a minimum number of hits
            if (MainActivity.currentPlayer.difficulty == 3 && TRY_HITS == 0)
                TRY_HITS = 1;
            if (MainActivity.currentPlayer.difficulty == 4 && TRY_HITS < 2)
                TRY_HITS = 2;
            if (MainActivity.currentPlayer.difficulty >= 5 && TRY_HITS < 3)
                TRY_HITS = 3;

            // The opponent's hits for this stage, kept on the race object with the other race
            // state.
            MainActivity.currentRace.current_shooting_opponent = TRY_HITS;

            //obliczanie czasu -----------> ZALEZY OD TEGO JAK SZYBKO STRZELA
            int rateValue = MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness / 3;
            // Seconds per shot, with extra_power/10 in integer division. No spend gives −25/10 =
            // −2 and adds 0.2 s; 5 changes nothing; 50 takes 0.5 s off. Example: x = 110 with no
            // spend gives 7.6 s.
            your_rate_of_fire = Math.round((0.00001 * Math.pow(rateValue, 2) - 0.0154 * rateValue + 9) * 10 - (MainActivity.currentRace.extra_power / 10)) / 10.0;
            // decrease_fire_rate takes a further second off each shot.
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire -= 1;
            }

            // race_status 1: 60 s per miss, otherwise a penalty loop per miss
            if (MainActivity.currentRace.race_status == 1) {
                // Example: a rate of 7.6 and 2 misses add 38 + 120 = 158 seconds.
                MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + (your_rate_of_fire * 5) + (60 * (5 - MainActivity.currentRace.current_shooting1)));
            } else {
                // Penalty loops: each miss costs 0.15 loop units at the player's skiing pace, plus
                // skiing_WAX_coef/4 and noise in [−1, 1). Example: 211.55 per unit, no wax and 2
                // misses add about 63.5 ± 0.3 seconds on top of the 38 for the shots.
                MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + (your_rate_of_fire * 5) + ((111 / (1 + 0.08 * Math.pow(2.71, (MainActivity.currentPlayer.stamina + 10 + MainActivity.currentPlayer.happiness / 3) * 0.01)) + 122 + this.skiing_WAX_coef / 4 + ((2 * R.nextDouble()) - 1)) * (0.15 * (5 - MainActivity.currentRace.current_shooting1))));
            }


            // Same split into minutes, seconds and hours as after a ski loop.
            MainActivity.currentRace.current_minutes = (int) Math.floor(MainActivity.currentRace.current_time / 60);
            MainActivity.currentRace.current_seconds = Math.round(MainActivity.currentRace.current_time - (60 * MainActivity.currentRace.current_minutes));

            if (MainActivity.currentRace.current_minutes >= 60) {
                MainActivity.currentRace.current_hours = (int) Math.floor(MainActivity.currentRace.current_minutes / 60);
                MainActivity.currentRace.current_minutes = Math.round(MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
            }

            //czas przeciwnika
            if (MainActivity.currentRace.race_status == 1) {
                // The opponent's shooting time uses opponent_rate_of_fire from the preview, so the
                // opponent fires at the pace the screen showed.
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (60 * (5 - TRY_HITS)));
            } else {
                // Opponent penalty loops at its own pace, 0.15 units per miss with noise from R
                // and no wax.
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + ((111 / (1 + 0.08 * Math.pow(2.71, (current_leg_difficulty + 10) * 0.01)) + 122 + ((2 * R.nextDouble()) - 1)) * (0.15 * (5 - TRY_HITS))));
            }

            // Gap after shooting; positive means behind.
            MainActivity.currentRace.difference_seconds = MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place;
        } else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7 || MainActivity.currentRace.current_check_point == 11 || MainActivity.currentRace.current_check_point == 15) {
            //---------------------STRZELANIE STOJACE

            MainActivity.currentRace.shooting_round = MainActivity.currentRace.shooting_round + 1;

            // The next tap is a ski loop, so the buttons switch back to energy costs.
            MainActivity.currentRace.distance_or_shooting = 0;

            // Same stage counter as at the prone range.
            MainActivity.currentRace.current_number_of_loops = MainActivity.currentRace.current_number_of_loops + 1;

            // The skill input is computed exactly as at the prone stage.
            int standValue = MainActivity.currentPlayer.accuracy - 10 + MainActivity.currentPlayer.happiness / 3;
            // Standing chance: 52 / (…) + 35.5 + extra_power/3 + drink. Example: value 100, no
            // drink and no spend give 12.03 + 35.5 − 8 = 39.53, a hit rate of about 38.5% per
            // shot.
            final double result2 = 52 / (9 * Math.pow(2.71, (-0.01) * standValue) + 1) + 35.5 + MainActivity.currentRace.extra_power / 3 + shooting_drink_coef;

            double extra_ace2;
            if (result2 > 97) {
                extra_ace2 = 97;
            } else {
                extra_ace2 = result2;
            } //max 97%


            // Reset before counting, as at the prone range.
            MainActivity.currentRace.current_shooting1 = 0;
            double[] STAND_HITS1 = new double[5]; //pusty tab
            // Same draw rule as prone. first_shoot_95_stand lets the first shot hit on any draw
            // below 99.
            for (int i = 0; i < 5; i++) {
                STAND_HITS1[i] = 1 + 100 * R.nextDouble();
                if (extra_ace2 > STAND_HITS1[i] || (i == 0 && 99 > STAND_HITS1[0] && MainActivity.currentPlayer.first_shoot_95_stand)) {
                    MainActivity.currentRace.current_shooting1 = MainActivity.currentRace.current_shooting1 + 1;
                }
            }

            //WYLADOWANE SZANSY WSTRZYKANE DROPEM EXTRA POWER
            if (MainActivity.currentPlayer.accuracy < 165) {
                // The standing accuracy bands are higher than the prone ones: below 165, 165 to
                // 254, 255 to 369, and 370 up. Each applies the same spend rules as the matching
                // prone band.
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }
                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                }
            } else if (MainActivity.currentPlayer.accuracy < 255) {
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }
                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                }
            } else if (MainActivity.currentPlayer.accuracy < 370) {
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 4) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }
                    if (MainActivity.currentRace.current_shooting1 == 5) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                }
            } else {
                if (MainActivity.currentRace.extra_power == 50) {
                    if (MainActivity.currentRace.current_shooting1 < 4) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                } else if (MainActivity.currentRace.extra_power == 25) {
                    if (MainActivity.currentRace.current_shooting1 < 3) {
                        MainActivity.currentRace.current_shooting1 = 3;
                    }
                } else if (MainActivity.currentRace.extra_power == 10) {
                    if (MainActivity.currentRace.current_shooting1 < 2) {
                        MainActivity.currentRace.current_shooting1 = 2;
                    }
                } else if (MainActivity.currentRace.extra_power == 5) {
                    if (MainActivity.currentRace.current_shooting1 == 0) {
                        MainActivity.currentRace.current_shooting1 = 1;
                    }
                } else if (MainActivity.currentRace.extra_power == -25) {
                    //DISPERS
                    if (MainActivity.currentRace.current_shooting1 > 4) {
                        MainActivity.currentRace.current_shooting1 = 4;
                    }
                }
            }

            // The standing perks are applied after the band step, as at the prone range.
            if (MainActivity.currentPlayer.never_5_misses_stand) {
                if (MainActivity.currentRace.current_shooting1 == 0) {
                    MainActivity.currentRace.current_shooting1 = 1;
                }
            }
            if (MainActivity.currentPlayer.never_4_misses_stand) {
                if (MainActivity.currentRace.current_shooting1 < 2) {
                    MainActivity.currentRace.current_shooting1 = 2;
                }
            }

            // Lifetime count of standing hits.
            MainActivity.currentAchiev.number_of_targets_stand = MainActivity.currentAchiev.number_of_targets_stand + MainActivity.currentRace.current_shooting1;

            // Standing perfect-stage flag for quest 7. Unlike the prone flag, it is tested after
            // the perks.
            if (MainActivity.currentAchiev.hit5targets2 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[7] == 1) {
                MainActivity.currentAchiev.hit5targets2 = 1;
            }

            // Misses go into the even-numbered result fields, for rounds 2, 4, 6 and 8.
            if (MainActivity.currentRace.shooting_round == 2) {
                MainActivity.currentRace.shooting_results2 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 4) {
                MainActivity.currentRace.shooting_results4 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 6) {
                MainActivity.currentRace.shooting_results6 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 8) {
                MainActivity.currentRace.shooting_results8 = 5 - MainActivity.currentRace.current_shooting1;
            }

            MainActivity.currentRace.current_shooting = MainActivity.currentRace.current_shooting + MainActivity.currentRace.current_shooting1;

            //strzelanie przeciwnika
            double opponent_ace2 = 55 / (9 * Math.pow(2.71, (-0.01) * (current_leg_difficulty - 10)) + 1) + 35 + opponent_coef / 3;
            // Opponent standing chance: 55 / (…) + 35 + opponent_coef/3, capped at 97. Skill 100
            // and opponent_coef 8 give 11.78 + 35 + 2 = 48.78.
            if (opponent_ace2 > 97) {
                opponent_ace2 = 97;
            }

            double[] OPPONENT_HITS1 = new double[5];
            int TRY_HITS1 = 0;
            for (int i = 0; i < 5; i++) {
                OPPONENT_HITS1[i] = 1 + 100 * R_oponent.nextDouble();
                if (opponent_ace2 > OPPONENT_HITS1[i])
                    TRY_HITS1++;
            }

            // higher difficulty guarantees the opponent a minimum number of hits
            if (MainActivity.currentPlayer.difficulty == 3 && TRY_HITS1 == 0)
                TRY_HITS1 = 1;
            if (MainActivity.currentPlayer.difficulty == 4 && TRY_HITS1 < 2)
                TRY_HITS1 = 2;
            if (MainActivity.currentPlayer.difficulty >= 5 && TRY_HITS1 < 3)
                TRY_HITS1 = 3;

            MainActivity.currentRace.current_shooting_opponent = TRY_HITS1;

            //obliczanie czasu -----------> ZALEZY OD TEGO JAK SZYBKO STRZELA
            int rateValue2 = MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness / 3;
            // Same rate-of-fire rule as at the prone range, including the extra_power/10 step.
            your_rate_of_fire = Math.round((0.00001 * Math.pow(rateValue2, 2) - 0.0154 * rateValue2 + 9) * 10 - (MainActivity.currentRace.extra_power / 10)) / 10.0;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire -= 1;
            }

            // race_status 1: 60 s per miss, otherwise a penalty loop per miss
            if (MainActivity.currentRace.race_status == 1) {
                // Penalty minutes, 60 s per miss, when race_status is 1.
                MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + (your_rate_of_fire * 5) + (60 * (5 - MainActivity.currentRace.current_shooting1)));
            } else {
                // Otherwise penalty loops at 0.15 loop units per miss, as at the prone range.
                MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + (your_rate_of_fire * 5) + ((111 / (1 + 0.08 * Math.pow(2.71, (MainActivity.currentPlayer.stamina + 10 + MainActivity.currentPlayer.happiness / 3) * 0.01)) + 122 + this.skiing_WAX_coef / 4 + ((2 * R.nextDouble()) - 1)) * (0.15 * (5 - MainActivity.currentRace.current_shooting1))));
            }

            MainActivity.currentRace.current_minutes = (int) Math.floor(MainActivity.currentRace.current_time / 60);
            MainActivity.currentRace.current_seconds = Math.round(MainActivity.currentRace.current_time - (60 * MainActivity.currentRace.current_minutes));

            if (MainActivity.currentRace.current_minutes >= 60) {
                MainActivity.currentRace.current_hours = (int) Math.floor(MainActivity.currentRace.current_minutes / 60);
                MainActivity.currentRace.current_minutes = Math.round(MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
            }

            //czas przeciwnika
            if (MainActivity.currentRace.race_status == 1) {
                // The opponent fires at the rate shown on the standing preview.
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (60 * (5 - TRY_HITS1)));
            } else {
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + ((111 / (1 + 0.08 * Math.pow(2.71, (current_leg_difficulty + 10) * 0.01)) + 122 + ((2 * R.nextDouble()) - 1)) * (0.15 * (5 - TRY_HITS1))));
            }

            MainActivity.currentRace.difference_seconds = MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place;

        }


        // Position before this checkpoint, kept so position_change can be computed below.
        MainActivity.currentRace.save_position = MainActivity.currentRace.current_position;

        // Scale for turning seconds into places, taken from the tournament the player is in rather
        // than the challenge level. A tournament_difficulty of 5 gives 138.5 − 70 = 68.5.
        double prob_to_diminish_length = 138.5 - 14.0 * MainActivity.currentRace.tournament_difficulty[MainActivity.currentPlayer.current_tournament];

        // Places behind first are the gap × (racers − 1) / (scale × distance covered / 4), plus 1.
        // Example: gap 30, 2 racers, scale 68.5 and 9 covered give 30 / 154.1 = 0.19, which rounds
        // to 0, so the result is place 1 before the checks below.
        MainActivity.currentRace.current_position = (int) Math.round((MainActivity.currentRace.difference_seconds * (MainActivity.currentRace.number_of_biathletes - 1)) / (prob_to_diminish_length * MainActivity.currentRace.current_distance / (4.0))) + 1;

        // Clamped to the last place.
        if (MainActivity.currentRace.current_position > MainActivity.currentRace.number_of_biathletes) {
            MainActivity.currentRace.current_position = MainActivity.currentRace.number_of_biathletes;
        }

        // A racer who is level or ahead is first.
        if (MainActivity.currentRace.difference_seconds <= 0) {
            MainActivity.currentRace.current_position = 1;
        }

        // A racer who is behind is never first. With two racers the place therefore depends only
        // on the sign of the gap, so the example above ends at place 2.
        if (MainActivity.currentRace.difference_seconds > 0) {
            if (MainActivity.currentRace.current_position == 1) {
                MainActivity.currentRace.current_position = 2;
            }
        }

        // Difference between the new place and the saved one: going from 1 to 2 gives +1.
        MainActivity.currentRace.position_change = MainActivity.currentRace.current_position - MainActivity.currentRace.save_position;

        // Advancing here lets the next runEverything pick the following checkpoint's screen. Past
        // check_points it becomes the finished state.
        MainActivity.currentRace.current_check_point = MainActivity.currentRace.current_check_point + 1;
        // extra_power applies to one checkpoint only. It is 0 between taps and in the save, and
        // the next button sets it again before calling this method.
        MainActivity.currentRace.extra_power = 0;

        if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points) {

            // Runs once per race, because past this point the spend buttons are hidden and no
            // further tap reaches this method.
            MainActivity.currentAchiev.total_distance = MainActivity.currentAchiev.total_distance + MainActivity.currentRace.distance;

            // wax and drinks are used up at the end of the race
            MainActivity.currentPlayer.normal_wax = false;
            MainActivity.currentPlayer.special_wax = false;
            MainActivity.currentPlayer.normal_drink = false;
            MainActivity.currentPlayer.special_drink = false;
        }
    }

    /**
     * Binds the stat views; it is called on every refresh.
     */
    private void createUiPlayerInfo() {
        ratingData = (TextView) findViewById(R.id.rating_value);
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity = (TextView) findViewById(R.id.popularity);
        staminaData = (TextView) findViewById(R.id.stamina_value);
        accuracyData = (TextView) findViewById(R.id.accuracy_value);
        concentrationData = (TextView) findViewById(R.id.mood_string);
        energyData = (TextView) findViewById(R.id.energy_string);
    }

    /**
     * Binds the race views and buttons. It then colours each paid button by whether the player can
     * afford it at this moment.
     */
    private void createUiTextViews() {
        race_name = (TextView) findViewById(R.id.race_name);
        current_distance = (TextView) findViewById(R.id.current_distance);
        extra_info_about_check_point = (TextView) findViewById(R.id.extra_info_about_check_point);
        extra_info_about_check_point1 = (TextView) findViewById(R.id.extra_info_about_check_point1);
        extra_info_about_check_point2 = (TextView) findViewById(R.id.extra_info_about_check_point2);
        personal_record = (TextView) findViewById(R.id.personal_record);
        personal_record_time = (TextView) findViewById(R.id.personal_record_time);
        opponent_info = (TextView) findViewById(R.id.opponent_info);
        current_position = (TextView) findViewById(R.id.current_position);
        position_change = (TextView) findViewById(R.id.position_change);
        current_time = (TextView) findViewById(R.id.current_time);
        current_time_change = (TextView) findViewById(R.id.current_time_change);
        current_shooting = (TextView) findViewById(R.id.current_shooting);
        current_shooting1 = (TextView) findViewById(R.id.current_shooting_opponent);

        spend_nothing = (Button) findViewById(R.id.spend_nothing);
        score = (TextView) findViewById(R.id.score);
        spend_5 = (Button) findViewById(R.id.spend_5);
        spend_10 = (Button) findViewById(R.id.spend_10);
        spend_25 = (Button) findViewById(R.id.spend_25);
        spend_50 = (Button) findViewById(R.id.spend_50);
        finish = (Button) findViewById(R.id.finish);

        spend_nothing_info = (TextView) findViewById(R.id.spend_nothing_info);
        spend_5_info = (TextView) findViewById(R.id.spend_5_info);
        spend_10_info = (TextView) findViewById(R.id.spend_10_info);
        spend_25_info = (TextView) findViewById(R.id.spend_25_info);
        spend_50_info = (TextView) findViewById(R.id.spend_50_info);

        spend_nothing_layout = (LinearLayout) findViewById(R.id.spend_nothing_layout);
        spend_5_layout = (LinearLayout) findViewById(R.id.spend_5_layout);
        spend_10_layout = (LinearLayout) findViewById(R.id.spend_10_layout);
        spend_25_layout = (LinearLayout) findViewById(R.id.spend_25_layout);
        spend_50_layout = (LinearLayout) findViewById(R.id.spend_50_layout);

        // Green when the player has enough energy (skiing) or concentration (shooting) for the option, red otherwise
        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // Same energy test as the spend_50 listener: ten loop lengths times skiing_coef. Loop
            // 3 with a coefficient of 0.9 needs 27 energy.
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 10) * skiing_coef)) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            // The shooting test also requires distance_or_shooting to be exactly 1; any other
            // value leaves the button red.
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(50 * shooting_coef)) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        }
        // Each button is made visible again on every refresh, and the finish check at the end
        // hides them all.
        spend_50.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 5) * skiing_coef)) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(25 * shooting_coef)) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        }
        spend_25.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 2) * skiing_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(10 * shooting_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        }
        spend_10.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            if (MainActivity.currentPlayer.energy >= (int) Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 1) * skiing_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int) Math.round(5 * shooting_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        }
        spend_5.setVisibility(View.VISIBLE);

        // Spending nothing costs nothing, so this button is always green.
        spend_nothing.setBackgroundResource(R.drawable.green_variant);
        spend_nothing.setVisibility(View.VISIBLE);

        // At the finish checkpoint all five buttons are hidden, leaving only the finish button.
        if (MainActivity.currentRace.current_check_point == MainActivity.currentRace.check_points + 1) {
            spend_nothing.setVisibility(View.GONE);
            spend_5.setVisibility(View.GONE);
            spend_10.setVisibility(View.GONE);
            spend_25.setVisibility(View.GONE);
            spend_50.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the stat panel: rating over tournament_rating_to_promote for the current tournament,
     * then money, popularity, stamina, accuracy, energy and concentration.
     */
    private void transferDataPlayerInfo() {
        ratingData.setText(String.valueOf(MainActivity.currentPlayer.rating) + "/" + MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);
        moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);
        staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
        accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));
        energyData.setText(getString(R.string.energy) + String.valueOf(MainActivity.currentPlayer.energy) + "/" + MainActivity.currentPlayer.MAX_energy);
        concentrationData.setText(getString(R.string.concentration) + String.valueOf(MainActivity.currentPlayer.concentration) + "/" + MainActivity.currentPlayer.MAX_concentration);

        Resources res = getResources();
        Drawable progress_bar_energy = res.getDrawable(R.drawable.progress_bar2);
        Drawable progress_bar_tired = res.getDrawable(R.drawable.progress_bar_tired);

        ProgressBar bar1 = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar bar2 = (ProgressBar) findViewById(R.id.mood_progressbar2);

        // Both bars use halved values, so the fill ratio stays about the same: energy 150 of 200
        // becomes 75 of 100.
        bar1.setProgress((MainActivity.currentPlayer.energy / 2));
        bar1.setMax((MainActivity.currentPlayer.MAX_energy / 2));
        bar1.setProgressDrawable(progress_bar_energy);

        bar2.setProgress((MainActivity.currentPlayer.concentration / 2));
        bar2.setMax((MainActivity.currentPlayer.MAX_concentration / 2));
        bar2.setProgressDrawable(progress_bar_tired);
    }

    /**
     * Builds and shows the result dialog for the latest shooting round. It has a title with the
     * round number and stage kind, a misses text, and a picture chosen by the number of misses,
     * some of them at random.
     */
    private void shooting_dialog_view(){

        // Odd rounds use comp_36 and even rounds use comp_37, matching the prone-then-standing
        // order in doAllCalculations.
        if (MainActivity.currentRace.shooting_round == 1) {
            last_number_misses = MainActivity.currentRace.shooting_results1;
            shooting_type = getString(R.string.comp_36);
        } else if (MainActivity.currentRace.shooting_round == 2) {
            last_number_misses = MainActivity.currentRace.shooting_results2;
            shooting_type = getString(R.string.comp_37);
        } else if (MainActivity.currentRace.shooting_round == 3) {
            last_number_misses = MainActivity.currentRace.shooting_results3;
            shooting_type = getString(R.string.comp_36);
        }else if (MainActivity.currentRace.shooting_round == 4) {
            last_number_misses = MainActivity.currentRace.shooting_results4;
            shooting_type = getString(R.string.comp_37);
        }else if (MainActivity.currentRace.shooting_round == 5) {
            last_number_misses = MainActivity.currentRace.shooting_results5;
            shooting_type = getString(R.string.comp_36);
        }else if (MainActivity.currentRace.shooting_round == 6) {
            last_number_misses = MainActivity.currentRace.shooting_results6;
            shooting_type = getString(R.string.comp_37);
        }else if (MainActivity.currentRace.shooting_round == 7) {
            last_number_misses = MainActivity.currentRace.shooting_results7;
            shooting_type = getString(R.string.comp_36);
        }else if (MainActivity.currentRace.shooting_round == 8) {
            last_number_misses = MainActivity.currentRace.shooting_results8;
            shooting_type = getString(R.string.comp_37);
        }
        // Title: comp_38 with the round number, followed by the stage label on a new line.
        what_happened_text = getString(R.string.comp_38) + MainActivity.currentRace.shooting_round + "\n" + shooting_type;

        // Default text: the number of misses with comp_39. Zero misses and one miss replace it
        // below.
        info_text = last_number_misses + getString(R.string.comp_39);
        // A new dialog without a title bar is built from the shooting_dialog_view layout on every
        // call.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.shooting_dialog_view);
        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView info = (TextView) dialog.findViewById(R.id.info);
        final ImageView image_shooting = (ImageView) dialog.findViewById(R.id.image_shooting);
        Button ok = (Button) dialog.findViewById(R.id.close);
        ok.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);
        image_shooting.setVisibility(View.VISIBLE);
        Random rnd = new Random();
        // Five misses and zero misses each have one fixed picture. One and four misses pick one of
        // five pictures at random; two and three misses pick one of ten.
        if (last_number_misses == 5) {
            image_shooting.setImageResource(R.drawable.shooting_5m_1);
        } else if (last_number_misses == 0) {
            image_shooting.setImageResource(R.drawable.shooting_0m_1);
            info_text = getString(R.string.comp_40);
        } else if (last_number_misses == 1) {
            info_text = last_number_misses + getString(R.string.comp_41);
            // nextInt(5) + 1 gives 1 to 5, one picture for each value.
            int random = rnd.nextInt(5) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_1m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_1m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_1m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_1m_4);
            } else if (random == 5 || random < 1 || random > 5) {
                image_shooting.setImageResource(R.drawable.shooting_1m_5);
            }
        } else if (last_number_misses == 2) {
            // nextInt(10) + 1 gives 1 to 10, one picture for each value.
            int random = rnd.nextInt(10) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_2m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_2m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_2m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_2m_4);
            } else if (random == 5 || random < 1 || random > 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_5);
            } else if (random == 6) {
                image_shooting.setImageResource(R.drawable.shooting_2m_6);
            } else if (random == 7) {
                image_shooting.setImageResource(R.drawable.shooting_2m_7);
            } else if (random == 8) {
                image_shooting.setImageResource(R.drawable.shooting_2m_8);
            } else if (random == 9) {
                image_shooting.setImageResource(R.drawable.shooting_2m_9);
            } else if (random == 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_10);
            }
        } else if (last_number_misses == 3) {
            int random = rnd.nextInt(10) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_3m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_3m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_3m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_3m_4);
            } else if (random == 5 || random < 1 || random > 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_5);
            } else if (random == 6) {
                image_shooting.setImageResource(R.drawable.shooting_3m_6);
            } else if (random == 7) {
                image_shooting.setImageResource(R.drawable.shooting_3m_7);
            } else if (random == 8) {
                image_shooting.setImageResource(R.drawable.shooting_3m_8);
            } else if (random == 9) {
                image_shooting.setImageResource(R.drawable.shooting_3m_9);
            } else if (random == 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_10);
            }
        } else if (last_number_misses == 4) {
            int random = rnd.nextInt(5) + 1;
            if (random == 1) {
                image_shooting.setImageResource(R.drawable.shooting_4m_1);
            } else if (random == 2) {
                image_shooting.setImageResource(R.drawable.shooting_4m_2);
            } else if (random == 3) {
                image_shooting.setImageResource(R.drawable.shooting_4m_3);
            } else if (random == 4) {
                image_shooting.setImageResource(R.drawable.shooting_4m_4);
            } else if (random == 5 || random < 1 || random > 5) {
                image_shooting.setImageResource(R.drawable.shooting_4m_5);
            }
        }
        info.setText(info_text);
        info.setVisibility(View.VISIBLE);
        ok.setVisibility(View.VISIBLE);
        // The dialog is shown before the OK listener is attached. Taps are handled on the UI
        // thread only after this method returns, so the listener is already in place.
        dialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the picture before closing, so the image view holds no drawable
                // afterwards.
                image_shooting.setImageBitmap(null);
                image_shooting.setImageDrawable(null);
                dialog.dismiss();
            }
        });
    }

// function for saving game

    private void SaveData()
    {
        // upload from SharedPreferences
        SharedPreferences sp = getApplicationContext().getSharedPreferences("SAVE_INFO", Activity.MODE_PRIVATE);
        // Because of the clear below, any key under SAVE_INFO that this method does not write is
        // gone after each call. New state kept in this file must be written here too.
        SharedPreferences.Editor ed = sp.edit(); // an object for upload
        ed.clear(); // clearing the file, otherwise there will be old values as well

        // current biathlete characteristics
        ed.putInt("var1", currentPlayer.money_change);
        // Player block. The keys are numbered and carry no meaning of their own; any reader must
        // use the same name and type for each, for example an int under var2 for stamina.
        ed.putInt("var2", currentPlayer.stamina);
        ed.putInt("var3", currentPlayer.stamina_change);
        ed.putInt("var4", currentPlayer.accuracy);
        ed.putInt("var5", currentPlayer.accuracy_change);
        ed.putInt("var6", currentPlayer.concentration);
        ed.putInt("var7", currentPlayer.MAX_concentration);
        ed.putInt("var8", currentPlayer.concentration_change);
        ed.putInt("var9", currentPlayer.time_before_competition);
        ed.putInt("var10", currentPlayer.days_left);
        ed.putInt("var11", currentPlayer.rating_change);
        ed.putInt("var12", currentPlayer.energy);
        ed.putInt("var13", currentPlayer.MAX_energy);
        ed.putInt("var14", currentPlayer.energy_change);
        ed.putInt("var15", currentPlayer.rating);
        ed.putInt("var16", currentPlayer.difficulty);
        ed.putInt("var17", currentPlayer.new_level);
        ed.putInt("var18", currentPlayer.max_difficulty);
        ed.putInt("var19", currentPlayer.current_race);
        ed.putInt("var20", currentPlayer.MAX_race);
        // Race placings, indexes 0 to 5.
        ed.putInt("var21", currentPlayer.place_race[0]);
        ed.putInt("var22", currentPlayer.place_race[1]);
        ed.putInt("var23", currentPlayer.place_race[2]);
        ed.putInt("var24", currentPlayer.place_race[3]);
        ed.putInt("var25", currentPlayer.place_race[4]);
        ed.putInt("var26", currentPlayer.place_race[5]);
        ed.putInt("var27", currentPlayer.score);

        //system characteristics of the competition

        ed.putInt("var28", currentRace.distance1[0]);
        ed.putInt("var29", currentRace.distance1[1]);
        ed.putInt("var30", currentRace.distance1[2]);
        ed.putInt("var31", currentRace.distance1[3]);
        ed.putInt("var32", currentRace.distance1[4]);
        ed.putInt("var33", currentRace.distance1[5]);
        ed.putInt("var34", currentRace.number_of_loops1[0]);
        ed.putInt("var35", currentRace.number_of_loops1[1]);
        ed.putInt("var36", currentRace.number_of_loops1[2]);
        ed.putInt("var37", currentRace.number_of_loops1[3]);
        ed.putInt("var38", currentRace.number_of_loops1[4]);
        ed.putInt("var39", currentRace.number_of_loops1[5]);
        ed.putInt("var40", currentPlayer.money);
        ed.putInt("var41", currentRace.check_points1[0]);
        ed.putInt("var42", currentRace.check_points1[1]);
        ed.putInt("var43", currentRace.check_points1[2]);
        ed.putInt("var44", currentRace.check_points1[3]);
        ed.putInt("var45", currentRace.check_points1[4]);
        ed.putInt("var46", currentRace.check_points1[5]);
        // The live race layout that Generate_number_of_biathletes fills.
        ed.putInt("var47", currentRace.distance);
        ed.putInt("var48", currentRace.number_of_loops);
        ed.putString("var49", currentRace.weather_string);
        ed.putInt("var50", currentRace.weather);
        ed.putString("var51", currentRace.name);
        ed.putInt("var52", currentRace.check_points);
        ed.putInt("var53", currentRace.prize_money1);
        ed.putInt("var54", currentRace.prize_rating1);
        ed.putInt("var55", currentRace.prize_money2);
        ed.putInt("var56", currentRace.prize_rating2);
        ed.putInt("var57", currentRace.prize_money3);
        ed.putInt("var58", currentRace.prize_rating3);
        ed.putInt("var59", currentRace.prize_money_last3);
        ed.putInt("var60", currentRace.prize_rating_last3);
        ed.putInt("var61", currentRace.number_of_biathletes);
        // current_check_point, the clock parts, the shooting results and the position: the state
        // that doAllCalculations advances on each tap.
        ed.putInt("var62", currentRace.current_check_point);
        ed.putInt("var63", currentRace.current_distance);
        ed.putInt("var64", currentRace.current_hours);
        ed.putInt("var65", currentRace.current_minutes);
        ed.putInt("var66", currentRace.current_seconds);
        ed.putInt("var67", currentRace.current_shooting);
        ed.putInt("var68", currentRace.current_shooting1);
        ed.putInt("var69", currentRace.current_total_shooting);
        ed.putInt("var70", currentRace.shooting_results1);
        ed.putInt("var71", currentRace.shooting_results2);
        ed.putInt("var72", currentRace.shooting_results3);
        ed.putInt("var73", currentRace.shooting_results4);
        ed.putInt("var74", currentRace.shooting_results5);
        ed.putInt("var75", currentRace.shooting_results6);
        ed.putInt("var76", currentRace.shooting_results7);
        ed.putInt("var77", currentRace.shooting_results8);
        ed.putInt("var78", currentRace.shooting_round);
        ed.putInt("var79", currentRace.current_position);
        ed.putInt("var80", currentRace.position_change);
        ed.putInt("var81", currentRace.save_position);
        ed.putInt("var82", currentRace.current_number_of_loops);
        // Every save in this class follows doAllCalculations or a finish tap, so extra_power is
        // stored as 0.
        ed.putInt("var83", currentRace.extra_power);
        ed.putInt("var84", currentRace.distance_or_shooting);
        // The clock and gap values are written as longs.
        ed.putLong("var85", currentRace.current_time);
        ed.putLong("var86", currentRace.best_time_first_place);
        ed.putLong("var87", currentRace.difference_minutes);
        ed.putLong("var88", currentRace.difference_seconds);
        ed.putString("var89", currentRace.type_of_check);

        ed.putInt("var101", currentRace.number_of_races[0]);
        ed.putInt("var102", currentRace.number_of_races[1]);
        ed.putInt("var103", currentRace.number_of_races[2]);
        ed.putInt("var104", currentRace.number_of_races[3]);
        ed.putInt("var105", currentRace.number_of_races[4]);
        // Fractional coefficients are stored as whole hundredths by truncation, so 0.25 becomes 25
        // and 0.257 also becomes 25.
        ed.putInt("var106", (int) (100 * currentRace.extra_difficulty));
        ed.putInt("var107", (int) (100 * currentRace.extra_money_coef));
        ed.putInt("var108", currentRace.complete_1);
        ed.putInt("var109", currentRace.complete_2);

        //achievements

        ed.putInt("var110", currentAchiev.achievements_info[1]);
        ed.putInt("var111", currentAchiev.achievements_info[2]);
        ed.putInt("var112", currentAchiev.achievements_info[3]);
        ed.putInt("var113", currentAchiev.achievements_info[4]);
        ed.putInt("var114", currentAchiev.achievements_info[5]);
        ed.putInt("var115", currentAchiev.achievements_info[6]);
        ed.putInt("var116", currentAchiev.achievements_info[7]);
        ed.putInt("var117", currentAchiev.achievements_info[8]);
        ed.putInt("var118", currentAchiev.achievements_info[9]);
        ed.putInt("var119", currentAchiev.achievements_info[10]);
        ed.putInt("var120", currentAchiev.achievements_info[11]);
        ed.putInt("var121", currentAchiev.achievements_info[12]);
        ed.putInt("var122", currentAchiev.achievements_info[13]);
        ed.putInt("var123", currentAchiev.achievements_info[14]);
        ed.putInt("var124", currentAchiev.achievements_info[15]);
        ed.putInt("var125", currentAchiev.achievements_info[16]);
        ed.putInt("var126", currentAchiev.achievements_info[17]);
        ed.putInt("var127", currentAchiev.achievements_info[18]);

        // Achievement view flags for the same index range; entries 19 to 21 go under var304 to
        // var306.
        ed.putInt("var128", currentAchiev.achievements_view[1]);
        ed.putInt("var129", currentAchiev.achievements_view[2]);
        ed.putInt("var130", currentAchiev.achievements_view[3]);
        ed.putInt("var131", currentAchiev.achievements_view[4]);
        ed.putInt("var132", currentAchiev.achievements_view[5]);
        ed.putInt("var133", currentAchiev.achievements_view[6]);
        ed.putInt("var134", currentAchiev.achievements_view[7]);
        ed.putInt("var135", currentAchiev.achievements_view[8]);
        ed.putInt("var136", currentAchiev.achievements_view[9]);
        ed.putInt("var137", currentAchiev.achievements_view[10]);
        ed.putInt("var138", currentAchiev.achievements_view[11]);
        ed.putInt("var139", currentAchiev.achievements_view[12]);
        ed.putInt("var140", currentAchiev.achievements_view[13]);
        ed.putInt("var141", currentAchiev.achievements_view[14]);
        ed.putInt("var142", currentAchiev.achievements_view[15]);
        ed.putInt("var143", currentAchiev.achievements_view[16]);
        ed.putInt("var144", currentAchiev.achievements_view[17]);
        ed.putInt("var145", currentAchiev.achievements_view[18]);

        // Quest flags 1 to 30. Entries 31 to 33 are written near the end under var175_1 to
        // var175_3.
        ed.putInt("var146", currentAchiev.quests_info[1]);
        ed.putInt("var147", currentAchiev.quests_info[2]);
        ed.putInt("var148", currentAchiev.quests_info[3]);
        ed.putInt("var149", currentAchiev.quests_info[4]);
        ed.putInt("var150", currentAchiev.quests_info[5]);
        ed.putInt("var151", currentAchiev.quests_info[6]);
        ed.putInt("var152", currentAchiev.quests_info[7]);
        ed.putInt("var153", currentAchiev.quests_info[8]);
        ed.putInt("var154", currentAchiev.quests_info[9]);
        ed.putInt("var155", currentAchiev.quests_info[10]);
        ed.putInt("var156", currentAchiev.quests_info[11]);
        ed.putInt("var157", currentAchiev.quests_info[12]);
        ed.putInt("var158", currentAchiev.quests_info[13]);
        ed.putInt("var159", currentAchiev.quests_info[14]);
        ed.putInt("var160", currentAchiev.quests_info[15]);
        ed.putInt("var161", currentAchiev.quests_info[16]);
        ed.putInt("var162", currentAchiev.quests_info[17]);
        ed.putInt("var163", currentAchiev.quests_info[18]);
        ed.putInt("var164", currentAchiev.quests_info[19]);
        ed.putInt("var165", currentAchiev.quests_info[20]);
        ed.putInt("var166", currentAchiev.quests_info[21]);
        ed.putInt("var167", currentAchiev.quests_info[22]);
        ed.putInt("var168", currentAchiev.quests_info[23]);
        ed.putInt("var169", currentAchiev.quests_info[24]);
        ed.putInt("var170", currentAchiev.quests_info[25]);
        ed.putInt("var171", currentAchiev.quests_info[26]);
        ed.putInt("var172", currentAchiev.quests_info[27]);
        ed.putInt("var173", currentAchiev.quests_info[28]);
        ed.putInt("var174", currentAchiev.quests_info[29]);
        ed.putInt("var175", currentAchiev.quests_info[30]);

        // Quest view flags 1 to 30. Entries 31 to 33 go under var205_1 to var205_3.
        ed.putInt("var176", currentAchiev.quests_view[1]);
        ed.putInt("var177", currentAchiev.quests_view[2]);
        ed.putInt("var178", currentAchiev.quests_view[3]);
        ed.putInt("var179", currentAchiev.quests_view[4]);
        ed.putInt("var180", currentAchiev.quests_view[5]);
        ed.putInt("var181", currentAchiev.quests_view[6]);
        ed.putInt("var182", currentAchiev.quests_view[7]);
        ed.putInt("var183", currentAchiev.quests_view[8]);
        ed.putInt("var184", currentAchiev.quests_view[9]);
        ed.putInt("var185", currentAchiev.quests_view[10]);
        ed.putInt("var186", currentAchiev.quests_view[11]);
        ed.putInt("var187", currentAchiev.quests_view[12]);
        ed.putInt("var188", currentAchiev.quests_view[13]);
        ed.putInt("var189", currentAchiev.quests_view[14]);
        ed.putInt("var190", currentAchiev.quests_view[15]);
        ed.putInt("var191", currentAchiev.quests_view[16]);
        ed.putInt("var192", currentAchiev.quests_view[17]);
        ed.putInt("var193", currentAchiev.quests_view[18]);
        ed.putInt("var194", currentAchiev.quests_view[19]);
        ed.putInt("var195", currentAchiev.quests_view[20]);
        ed.putInt("var196", currentAchiev.quests_view[21]);
        ed.putInt("var197", currentAchiev.quests_view[22]);
        ed.putInt("var198", currentAchiev.quests_view[23]);
        ed.putInt("var199", currentAchiev.quests_view[24]);
        ed.putInt("var200", currentAchiev.quests_view[25]);
        ed.putInt("var201", currentAchiev.quests_view[26]);
        ed.putInt("var202", currentAchiev.quests_view[27]);
        ed.putInt("var203", currentAchiev.quests_view[28]);
        ed.putInt("var204", currentAchiev.quests_view[29]);
        ed.putInt("var205", currentAchiev.quests_view[30]);

        // Lifetime counters, including the hit totals that doAllCalculations adds to.
        ed.putInt("var206", currentAchiev.number_of_races);
        ed.putInt("var207", currentAchiev.finish_loc_tournament);
        ed.putInt("var208", currentAchiev.number_of_targets);
        ed.putInt("var209", currentAchiev.number_of_targets_stand);

        ed.putInt("var210", currentAchiev.win_race);
        ed.putInt("var211", currentAchiev.total_distance);
        ed.putInt("var212", currentAchiev.spend_on_relax);
        ed.putInt("var213", currentAchiev.earn_other_act);
        ed.putInt("var214", currentAchiev.hit5targets1);
        ed.putInt("var215", currentAchiev.hit5targets2);

        ed.putInt("var216", currentAchiev.is_training);
        ed.putInt("var217", currentAchiev.is_working);
        ed.putInt("var218", currentAchiev.is_relax);
        ed.putInt("var219", currentAchiev.is_first_tournament);
        ed.putInt("var220", currentAchiev.intro_1);
        ed.putInt("var221", currentAchiev.intro_2);
        ed.putInt("var222", currentAchiev.intro_3);
        ed.putInt("var223", currentAchiev.intro_4);
        ed.putInt("var224", currentAchiev.intro_5);
        ed.putInt("var225", currentAchiev.intro_6);
        ed.putInt("var226", currentAchiev.intro_7);
        ed.putInt("var227", currentAchiev.intro_8);
        ed.putInt("var228", currentAchiev.intro_9);
        ed.putInt("var229", currentAchiev.intro_10);
        ed.putInt("var230", currentAchiev.intro_11);
        ed.putInt("var231", currentAchiev.intro_1_1);
        // Record times per race kind, stored as longs.
        ed.putLong("var232", currentAchiev.km9s2);
        ed.putLong("var233", currentAchiev.km15s2);
        ed.putLong("var234", currentAchiev.km15s4);
        ed.putLong("var235", currentAchiev.km25s4);
        ed.putLong("var236", currentAchiev.km20s4);
        ed.putLong("var237", currentAchiev.km36s8);
        ed.putLong("var238", currentAchiev.km14s6);
        ed.putLong("var239", currentAchiev.km21s6);
        ed.putLong("var240", currentAchiev.km18s8);

        // Podium counters; the sixth group is written later under var252_1 to var254_1.
        ed.putInt("var241", currentAchiev.podium_1_2);
        ed.putInt("var242", currentAchiev.podium_1_3);
        ed.putInt("var243", currentAchiev.podium_2_1);
        ed.putInt("var244", currentAchiev.podium_2_2);
        ed.putInt("var245", currentAchiev.podium_2_3);
        ed.putInt("var246", currentAchiev.podium_3_1);
        ed.putInt("var247", currentAchiev.podium_3_2);
        ed.putInt("var248", currentAchiev.podium_3_3);
        ed.putInt("var249", currentAchiev.podium_4_1);
        ed.putInt("var250", currentAchiev.podium_4_2);
        ed.putInt("var251", currentAchiev.podium_4_3);
        ed.putInt("var252", currentAchiev.podium_5_1);
        ed.putInt("var253", currentAchiev.podium_5_2);
        ed.putInt("var254", currentAchiev.podium_5_3);

        ed.putInt("var255", currentAchiev.quest_km9s2);
        ed.putInt("var256", currentAchiev.quest_km15s2);
        ed.putInt("var257", currentAchiev.quest_km15s4);
        ed.putInt("var258", currentAchiev.quest_km25s4);
        ed.putInt("var259", currentAchiev.quest_km20s4);
        ed.putInt("var260", currentAchiev.quest_km36s8);
        ed.putInt("var261", currentAchiev.quest_km14s6);
        ed.putInt("var262", currentAchiev.quest_km21s6);
        ed.putInt("var263", currentAchiev.quest_km18s8);

        ed.putInt("var264", currentAchiev.is_finished_view);
        // place_info and score_info for indexes 1 to 10.
        ed.putString("var265", currentAchiev.place_info[1]);
        ed.putString("var266", currentAchiev.place_info[2]);
        ed.putString("var267", currentAchiev.place_info[3]);
        ed.putString("var268", currentAchiev.place_info[4]);
        ed.putString("var269", currentAchiev.place_info[5]);
        ed.putString("var270", currentAchiev.place_info[6]);
        ed.putString("var271", currentAchiev.place_info[7]);
        ed.putString("var272", currentAchiev.place_info[8]);
        ed.putString("var273", currentAchiev.place_info[9]);
        ed.putString("var274", currentAchiev.place_info[10]);
        ed.putInt("var275", currentAchiev.score_info[1]);
        ed.putInt("var276", currentAchiev.score_info[2]);
        ed.putInt("var277", currentAchiev.score_info[3]);
        ed.putInt("var278", currentAchiev.score_info[4]);
        ed.putInt("var279", currentAchiev.score_info[5]);
        ed.putInt("var280", currentAchiev.score_info[6]);
        ed.putInt("var281", currentAchiev.score_info[7]);
        ed.putInt("var282", currentAchiev.score_info[8]);
        ed.putInt("var283", currentAchiev.score_info[9]);
        ed.putInt("var284", currentAchiev.score_info[10]);
        ed.putInt("var285", currentAchiev.hall_of_fame_back);
        ed.putInt("var286", currentAchiev.intro_12);
        // Staff levels, injury state and equipment levels. The equipment levels set shooting_coef
        // and skiing_coef on the next runEverything.
        ed.putInt("var287", currentPlayer.physio_level);
        ed.putInt("var288", currentPlayer.skiing_coach_level);
        ed.putInt("var289", currentPlayer.shooting_coach_level);
        ed.putInt("var290", currentPlayer.injury);
        ed.putInt("var291", currentPlayer.extra_improve);
        // Chances are stored ×100 and truncated, like the coefficients above.
        ed.putInt("var292", (int) (currentPlayer.injury_chance * 100));
        ed.putInt("var293", (int) (currentPlayer.your_injury_chance * 100));
        ed.putInt("var294", (int) (currentPlayer.improve_chance * 100));
        ed.putInt("var295", currentPlayer.days_injury);
        ed.putInt("var296", currentPlayer.disqualified);
        ed.putInt("var297", currentPlayer.license_check);
        ed.putInt("var298", currentPlayer.equip_skiing_level);
        ed.putInt("var299", currentPlayer.equip_shooting_level);

        ed.putInt("var300", currentAchiev.intro_13);

        ed.putInt("var301", currentAchiev.achievements_info[19]);
        ed.putInt("var302", currentAchiev.achievements_info[20]);
        ed.putInt("var303", currentAchiev.achievements_info[21]);

        ed.putInt("var304", currentAchiev.achievements_view[19]);
        ed.putInt("var305", currentAchiev.achievements_view[20]);
        ed.putInt("var306", currentAchiev.achievements_view[21]);
        ed.putInt("var307", currentAchiev.number_injuries);
        ed.putInt("var308", currentPlayer.version);
        ed.putInt("var309", currentPlayer.best_score);


        // Marks the save as made from this screen, by its class name.
        ed.putString("which_activity", "CompatitionLegActivity");
        ed.putInt("var320", currentPlayer.current_tournament);

        ed.putInt("var321", currentRace.complete_3);
        ed.putInt("var322", currentRace.complete_4);
        ed.putInt("var323", currentPlayer.decrease_stamina);
        ed.putInt("var324", currentPlayer.decrease_accuracy);
        ed.putInt("var325", currentPlayer.decrease_MAX_energy);
        ed.putInt("var326", currentPlayer.decrease_MAX_concentration);
        ed.putString("var327", currentPlayer.decrease_info);
        ed.putInt("var328", currentPlayer.popularity);

        // Sponsor flags 1 to 17 here; 18 to 23 follow under var346_1 to var346_6.
        ed.putInt("var330", currentRace.sponsor_status[1]);
        ed.putInt("var331", currentRace.sponsor_status[2]);
        ed.putInt("var332", currentRace.sponsor_status[3]);
        ed.putInt("var333", currentRace.sponsor_status[4]);
        ed.putInt("var334", currentRace.sponsor_status[5]);
        ed.putInt("var335", currentRace.sponsor_status[6]);
        ed.putInt("var336", currentRace.sponsor_status[7]);
        ed.putInt("var337", currentRace.sponsor_status[8]);
        ed.putInt("var338", currentRace.sponsor_status[9]);
        ed.putInt("var339", currentRace.sponsor_status[10]);
        ed.putInt("var340", currentRace.sponsor_status[11]);
        ed.putInt("var341", currentRace.sponsor_status[12]);
        ed.putInt("var342", currentRace.sponsor_status[13]);
        ed.putInt("var343", currentRace.sponsor_status[14]);
        ed.putInt("var344", currentRace.sponsor_status[15]);
        ed.putInt("var345", currentRace.sponsor_status[16]);
        ed.putInt("var346", currentRace.sponsor_status[17]);

        // Legendary flags 1 to 16 go under var350 to var365, then 17 to 23 under var365_1 to
        // var365_7.
        ed.putInt("var350", currentRace.legendary_status[1]);
        ed.putInt("var351", currentRace.legendary_status[2]);
        ed.putInt("var352", currentRace.legendary_status[3]);
        ed.putInt("var353", currentRace.legendary_status[4]);
        ed.putInt("var354", currentRace.legendary_status[5]);
        ed.putInt("var355", currentRace.legendary_status[6]);
        ed.putInt("var356", currentRace.legendary_status[7]);
        ed.putInt("var357", currentRace.legendary_status[8]);
        ed.putInt("var358", currentRace.legendary_status[9]);
        ed.putInt("var359", currentRace.legendary_status[10]);
        ed.putInt("var360", currentRace.legendary_status[11]);
        ed.putInt("var361", currentRace.legendary_status[12]);
        ed.putInt("var362", currentRace.legendary_status[13]);
        ed.putInt("var363", currentRace.legendary_status[14]);
        ed.putInt("var364", currentRace.legendary_status[15]);
        ed.putInt("var365", currentRace.legendary_status[16]);
        ed.putInt("var365_1", currentRace.legendary_status[17]);
        ed.putInt("var365_2", currentRace.legendary_status[18]);
        ed.putInt("var365_3", currentRace.legendary_status[19]);
        ed.putInt("var365_4", currentRace.legendary_status[20]);
        ed.putInt("var365_5", currentRace.legendary_status[21]);
        ed.putInt("var365_6", currentRace.legendary_status[22]);
        ed.putInt("var365_7", currentRace.legendary_status[23]);
        ed.putInt("var346_1", currentRace.sponsor_status[18]);
        ed.putInt("var346_2", currentRace.sponsor_status[19]);
        ed.putInt("var346_3", currentRace.sponsor_status[20]);
        ed.putInt("var346_4", currentRace.sponsor_status[21]);
        ed.putInt("var346_5", currentRace.sponsor_status[22]);
        ed.putInt("var346_6", currentRace.sponsor_status[23]);

        ed.putInt("var370", currentPlayer.rate_or_not);
        ed.putInt("var371", currentPlayer.number_of_careers);

        // Flags stored as booleans, including the perks that doAllCalculations reads:
        // decrease_fire_rate and the first-shot and never-miss flags.
        ed.putBoolean("var372", currentPlayer.premium);
        ed.putBoolean("var373", currentPlayer.premium_equipment);
        ed.putBoolean("var375", currentRace.ad1_watched);
        ed.putBoolean("var380", currentPlayer.race_increase);
        ed.putBoolean("var381", currentPlayer.tournament_increase);
        ed.putBoolean("var382", currentPlayer.decrease_fire_rate);

        ed.putBoolean("var383", currentPlayer.never_5_misses_stand);
        ed.putBoolean("var384", currentPlayer.never_5_misses_prone);
        ed.putBoolean("var385", currentPlayer.first_shoot_95_stand);
        ed.putBoolean("var386", currentPlayer.first_shoot_95_prone);

        // The race type table, the live race_status, and the carried delay that checkpoint 0 reads
        // when race_status is 2.
        ed.putInt("var400", currentRace.race_type1[0]);
        ed.putInt("var401", currentRace.race_type1[1]);
        ed.putInt("var402", currentRace.race_type1[2]);
        ed.putInt("var403", currentRace.race_type1[3]);
        ed.putInt("var404", currentRace.race_type1[4]);
        ed.putInt("var405", currentRace.race_type1[5]);
        ed.putInt("var406", currentRace.race_status);
        ed.putLong("var407", currentRace.last_delay_pursuit);

        ed.putInt("var205_1", currentAchiev.quests_view[31]);
        ed.putInt("var205_2", currentAchiev.quests_view[32]);
        ed.putInt("var205_3", currentAchiev.quests_view[33]);

        ed.putInt("var175_1", currentAchiev.quests_info[31]);
        ed.putInt("var175_2", currentAchiev.quests_info[32]);
        ed.putInt("var175_3", currentAchiev.quests_info[33]);

        ed.putInt("var252_1", currentAchiev.podium_6_1);
        ed.putInt("var253_1", currentAchiev.podium_6_2);
        ed.putInt("var254_1", currentAchiev.podium_6_3);

        ed.putBoolean("var420", currentPlayer.never_4_misses_stand);
        ed.putBoolean("var421", currentPlayer.never_4_misses_prone);

        ed.putInt("var422", currentAchiev.intro_15);
        ed.putInt("var423", currentAchiev.intro_16);

        ed.putBoolean("var425", currentPlayer.premium_pack2);

        ed.putInt("var426", currentPlayer.money_spent);
        ed.putInt("var427", currentPlayer.count_ads);
        ed.putInt("var428", currentPlayer.count_video);
        ed.putInt("var429", currentPlayer.popularity_spent);
        ed.putInt("var430", currentPlayer.tournament_repeated);
        ed.putInt("var431", currentPlayer.relative_races);

        ed.putInt("var435", currentPlayer.extra_difficulty);
        ed.putInt("var436", currentPlayer.max_extra_difficulty);
        ed.putInt("var437", currentPlayer.extra_difficulty_to_save);

        // happiness feeds every skiing and shooting formula through happiness/3.
        ed.putInt("var450", currentPlayer.happiness);
        ed.putInt("var451", currentPlayer.life_item[1]);
        ed.putInt("var452", currentPlayer.life_item[2]);
        ed.putInt("var453", currentPlayer.life_item[3]);
        ed.putInt("var454", currentPlayer.life_item[4]);
        ed.putInt("var455", currentPlayer.life_item[5]);
        ed.putInt("var461", currentPlayer.life_vih[1]);
        ed.putInt("var462", currentPlayer.life_vih[2]);
        ed.putInt("var463", currentPlayer.life_vih[3]);
        ed.putInt("var464", currentPlayer.life_vih[4]);
        ed.putInt("var465", currentPlayer.life_vih[5]);
        ed.putInt("var466", currentPlayer.life_vih[6]);
        ed.putInt("var467", currentPlayer.life_vih[7]);
        ed.putInt("var471", currentPlayer.life_prop[1]);
        ed.putInt("var472", currentPlayer.life_prop[2]);
        ed.putInt("var473", currentPlayer.life_prop[3]);
        ed.putInt("var474", currentPlayer.life_prop[4]);
        ed.putInt("var475", currentPlayer.life_prop[5]);

        // Challenge progress. The finish listener raises current_leg_level on a win and
        // leg_repeats on every tap.
        ed.putInt("var480", currentRace.current_shooting_level);
        ed.putInt("var481", currentRace.current_leg_level);
        ed.putInt("var482", currentRace.shooting_repeats);
        ed.putInt("var483", currentRace.leg_repeats);

        ed.putBoolean("var490", currentAchiev.is_challenge1_view);
        ed.putBoolean("var491", currentAchiev.is_challenge2_view);

        ed.putInt("var492",currentPlayer.popularity_spent_sponsor);
        ed.putInt("var493",currentPlayer.popularity_spent_legendary);

        // Wax and drink flags. doAllCalculations clears them in memory when the race ends, so the
        // save after the last checkpoint stores them as false.
        ed.putBoolean("var500",currentPlayer.normal_wax);
        ed.putBoolean("var501",currentPlayer.special_wax);
        ed.putBoolean("var502",currentPlayer.normal_drink);
        ed.putBoolean("var503",currentPlayer.special_drink);

        ed.putInt("var504",currentRace.wax_uses);
        ed.putInt("var505",currentRace.drink_uses);

        // apply updates the in-memory values at once and writes the file in the background, so
        // later reads of SAVE_INFO in this process see the new values.
        ed.apply();// save on disk

    }

    /**
     * The back key does nothing on this screen, because the method neither calls super nor
     * finishes. The ways out are the finish button, or a pause, which onPause turns into finish.
     */
    @Override
    public void onBackPressed()
    {

    }

    private void createUiPlayerChange()
    {


    }

    /**
     * Opens an analytics session for the visible period; onStop closes it.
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
     * Any pause closes this screen. Each tap already ends with SaveData, so the race state as of
     * the last tap is in SAVE_INFO.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Ends the analytics session opened in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
