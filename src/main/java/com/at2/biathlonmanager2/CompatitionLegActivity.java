package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class CompatitionLegActivity extends Activity {
    Button finish, spend_nothing, spend_5, spend_10, spend_25, spend_50;
    TextView current_position, current_distance, current_time, current_time_change, current_check_point, current_shooting, current_shooting1;
    int last_number_misses;
    String shooting_type, achieve_or_quest_text, reward_text, what_happened_text, info_text;
    TextView extra_info_about_check_point, extra_info_about_check_point1, extra_info_about_check_point2, position_change;
    TextView personal_record, personal_record_time, score, opponent_info, race_name;
    double shooting_coef, skiing_coef, skiing_WAX_coef, shooting_drink_coef, opponent_rate_of_fire, your_rate_of_fire;
    int opponent_coef;
    int current_leg_difficulty;
    LinearLayout spend_nothing_layout, spend_5_layout, spend_10_layout, spend_25_layout, spend_50_layout;
    TextView spend_nothing_info, spend_5_info, spend_10_info, spend_50_info, spend_25_info;
    TextView moneyData, popularity, energyData, accuracyData, staminaData, ratingData, concentrationData;

    Map<String, String> levelResults = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, while the window is still being set up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_compatition_leg);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        // The buttons get their listeners right after this call, so they must already be bound by
        // then or setOnClickListener fails.
        runEverything();

        finish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.currentRace.leg_repeats++;
                SaveData();
                // Every press counts a repeat and saves, even while the race is still running;
                // only once current_check_point has passed check_points does the press close the
                // race and leave.
                if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points) //race finished
                {
                    if (MainActivity.currentRace.current_position == 1) {
                        // The prize is read at the current level before the level is raised, so a
                        // win pays that level's prize and unlocks the next one. Any finish other
                        // than first place keeps the level.
                        MainActivity.currentPlayer.popularity =  MainActivity.currentPlayer.popularity + MainActivity.currentRace.tournament_prize_leg[MainActivity.currentRace.current_leg_level];
                        MainActivity.currentRace.current_leg_level++;

                        FlurryAgent.logEvent("Legendary_challenge won");
                    }
                    // One analytics record per finished legendary race, with both challenge levels
                    // and their repeat counts.
                    levelResults.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament));
                    levelResults.put("Money Spent", String.valueOf(MainActivity.currentPlayer.money_spent));
                    levelResults.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
                    levelResults.put("Premium", String.valueOf(MainActivity.currentPlayer.premium));
                    levelResults.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
                    // This is reported after the increment, so a win logs the level just unlocked,
                    // not the one just raced.
                    levelResults.put("Legendary Challenge", String.valueOf(MainActivity.currentRace.current_leg_level));
                    levelResults.put("Shooting Challenge", String.valueOf(MainActivity.currentRace.current_shooting_level));
                    levelResults.put("Legendary Repeats", String.valueOf(MainActivity.currentRace.leg_repeats));
                    levelResults.put("Shooting Repeats", String.valueOf(MainActivity.currentRace.shooting_repeats));

                    FlurryAgent.logEvent("Legendary_challenge", levelResults);

                    Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                    CompatitionLegActivity.this.finish();
                }
            }
        });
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
                MainActivity.showingParam.applyParameterChanges();
                // Saving nothing costs no resources but gives a negative extra_power of -25, so it
                // is a step with a penalty, not a neutral step.
                MainActivity.currentRace.extra_power = -25;
                doAllCalculations();
                runEverything();
                SaveData(); //save progress.

            }
        });

        spend_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Skiing cost is one loop's share of the distance times skiing_coef. For example,
                // distance 12 and 2 loops gives 12 / 3 = 4, times 1.1 = 4.4, rounded to 4 energy.
                // If energy falls short, the shooting branch is tried but needs
                // distance_or_shooting == 1, so the click does nothing.
                if ((MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef))
                        && (MainActivity.currentRace.distance_or_shooting == 0)) //skiing leg
                {
                    // Every change field is written, not just the one being spent, so no value
                    // from an earlier action carries into applyParameterChanges.
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    // extra_power is set after the resources are taken and before
                    // doAllCalculations, which reads it for this step.
                    MainActivity.currentRace.extra_power = 5;
                    doAllCalculations();
                    runEverything();
                    // The screen is refreshed first, then saved, so the stored state matches what
                    // the player sees after this step.
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(5 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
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


        spend_10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Division comes before the multiplier: 12 / 3 * 2 = 8, times 0.9 = 7.2, rounded
                // to 7 energy. The buttons scale the share by 1, 2, 5 and 10 for 5, 10, 25 and 50
                // extra power.
                if ((MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 2) * skiing_coef))
                        && (MainActivity.currentRace.distance_or_shooting == 0)) {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 2) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    MainActivity.currentRace.extra_power = 10;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(10 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = 0;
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


        spend_25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 5) * skiing_coef))
                        && (MainActivity.currentRace.distance_or_shooting == 0)) {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 5) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    MainActivity.currentRace.extra_power = 25;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(25 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.concentration_change = (int) -Math.round(25 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    MainActivity.currentRace.extra_power = 25;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                }
            }
        });

        spend_50.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {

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
                    MainActivity.currentRace.extra_power = 50;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                } else if ((MainActivity.currentPlayer.concentration >= Math.round(50 * shooting_coef)) && (MainActivity.currentRace.distance_or_shooting == 1)) //shooting leg
                {
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change = 0;
                    MainActivity.currentPlayer.concentration_change = -(int) Math.round(50 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;
                    MainActivity.showingParam.applyParameterChanges();
                    MainActivity.currentRace.extra_power = 50;
                    doAllCalculations();
                    runEverything();
                    SaveData(); //save progress.
                }
            }
        });

    }


    public void Generate_number_of_biathletes() {
        // race_leg maps the leg level to a race index, and every race parameter below is read at
        // that one index. current_leg_level must be a valid index into race_leg and the
        // tournament_*_leg arrays.
        MainActivity.currentRace.distance = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        MainActivity.currentRace.number_of_loops = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        MainActivity.currentRace.check_points = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        MainActivity.currentRace.race_status = MainActivity.currentRace.race_type[MainActivity.currentRace.race_leg[MainActivity.currentRace.current_leg_level]];
        // Five shots per loop: 4 loops give 20 shots.
        MainActivity.currentRace.current_total_shooting = MainActivity.currentRace.number_of_loops * 5;
        // A legendary leg is always the player against a single opponent.
        MainActivity.currentRace.number_of_biathletes = 2;
    }


    /**
     * Rebuilds the leg from current_leg_level and the player's state, then redraws the screen.
     * Every spend button calls it again after a step, so it must stay repeatable.
     */
    public void runEverything() {
        Generate_number_of_biathletes();

        // The opponent coefficient is the player's chosen extra difficulty plus 8, with one more
        // from level 9.
        opponent_coef = MainActivity.currentPlayer.extra_difficulty + 8;
        if(MainActivity.currentRace.current_leg_level>=9)
        {
            opponent_coef++;
        }

        // the opponent keeps up with the player's stamina and happiness, with a margin that grows per challenge level
        if (MainActivity.currentRace.current_leg_level <= 2) {
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 5) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                // Worked case: stamina 40 and happiness 30 give 40 + 10 + 5 = 55. If the table
                // value is at most 55, difficulty becomes 40 + 4 + 10 = 54. Otherwise it stays at
                // the table value.
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 4 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else if (MainActivity.currentRace.current_leg_level <= 4) {
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 7) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 7 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else if (MainActivity.currentRace.current_leg_level <= 6) {
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 9) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 9 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else if (MainActivity.currentRace.current_leg_level <= 8) {
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 11) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                // From level 7 up, the sum added (12, and 15 from level 9) is larger than the
                // margin tested (11, 13). The opponent then rates above the player's own score.
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 12 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        } else
        {
            if ((MainActivity.currentPlayer.stamina + (MainActivity.currentPlayer.happiness / 3) + 13) >= MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level]) {
                current_leg_difficulty = Math.round(MainActivity.currentPlayer.stamina + 15 + (MainActivity.currentPlayer.happiness / 3));
            } else {
                current_leg_difficulty = MainActivity.currentRace.tournament_difficulty_skill_leg[MainActivity.currentRace.current_leg_level];
            }
        }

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


        // normal_wax is tested first, so if both wax flags are set the bonus is 5, not 10.
        if (MainActivity.currentPlayer.normal_wax) {
            skiing_WAX_coef = 5;
        } else if (MainActivity.currentPlayer.special_wax) {
            skiing_WAX_coef = 10;
        } else {
            skiing_WAX_coef = 0;
        }

        // The drink follows the same order: normal (2.5) wins over special (5) when both are set.
        if (MainActivity.currentPlayer.normal_drink) {
            shooting_drink_coef = 2.5;
        } else if (MainActivity.currentPlayer.special_drink) {
            shooting_drink_coef = 5;
        } else {
            shooting_drink_coef = 0;
        }

        // The UI parts are created before any data is moved into them.
        createUiPlayerInfo();
        createUiPlayerChange();
        createUiTextViews();
        transferDataPlayerInfo();
        transferDataValues();
    }


}
