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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/*
 * Race screen: field declarations, the activity's creation and its click handlers for the
 * spending buttons, and the recalculation of coefficients in runEverything().
 * The members below are declared elsewhere in the class and are used by this code:
 *
 *   private void transferDataValues()
 *   private void doAllCalculations()
 *   private void createUiPlayerInfo()
 *   private void createUiTextViews()
 *   private void transferDataPlayerInfo()
 *   void Generate_number_of_biathletes()
 *   private void introduction_first_race_cross()
 *   private void introduction_first_race_shooting()
 *   private void introduction_first_race_individual()
 *   private void introduction_first_race_pursiut()
 *   public void checkForAD()
 *   private void SaveData()
 *   private void createUiPlayerChange()
 */
public class CompatitionActivity extends Activity {
    double opponent_coef, skiing_WAX_coef, shooting_drink_coef;
    double skiing_coef, shooting_coef, your_rate_of_fire, opponent_rate_of_fire;
    String shooting_type, achieve_or_quest_text, what_happened_text, info_text, reward_text;
    int last_number_misses;


    Button finish;
    InterstitialAd mInterstitialAd;

    TextView moneyData, ratingData, popularity, energyData, staminaData, concentrationData, accuracyData;
    TextView race_name, current_time, current_time_change, current_distance, current_shooting, current_shooting1;
    TextView extra_info_about_check_point, extra_info_about_check_point1, extra_info_about_check_point2,  current_check_point;
    TextView current_position, position_change, score, opponent_info;
    TextView spend_50_info, spend_25_info, spend_10_info, spend_5_info, spend_nothing_info;
    TextView personal_record, personal_record_time;
    Button spend_5, spend_10, spend_25, spend_50, spend_nothing;
    LinearLayout spend_50_layout, spend_25_layout, spend_10_layout, spend_5_layout, spend_nothing_layout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_compatition);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Init Flurry
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");


        // Set every time the race screen is created.
        MainActivity.currentPlayer.license_check = 1;


        // Opponents are generated only while the race distance is still 0.
        if (MainActivity.currentRace.distance == 0) Generate_number_of_biathletes(); // Generate the list of opponents



        checkForAD();
        runEverything();


        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Saved before the check-point test, so a click also stores progress mid-race.
                SaveData();

              // The finish button only leaves the screen once every check point is passed. Before
              // that, a click just saves the race state.
              if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points) { // Finish Race

                    MainActivity.currentAchiev.number_of_races ++;
                    MainActivity.currentPlayer.relative_races ++;




                    // An ad is shown only when another race in this tournament remains, from
                    // tournament 3 on or after a first career, and never for premium players. When
                    // it is shown, navigation waits for onAdClosed.
                    if (mInterstitialAd.isLoaded() && (MainActivity.currentPlayer.current_tournament > 2 || MainActivity.currentPlayer.number_of_careers > 0)  && !MainActivity.currentPlayer.premium
                            && MainActivity.currentPlayer.current_race <= MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament]) {

                        mInterstitialAd.show();
                        (MainActivity.currentPlayer.count_ads) ++; // Count shown ads

                    } else {


                        if (MainActivity.currentPlayer.current_race <= MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament]) {
                            Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                            startActivity(intent);
                            // Inside the listener this is the activity's finish(), not the finish
                            // button field, so the race screen is closed after starting the next
                            // one.
                            finish();

                        } else {
                            Intent intent = new Intent(getApplicationContext(), FinishTournamentActivity.class);
                            startActivity(intent);
                            finish();

                        }




                    }


                }

            }
        });

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                checkForAD();

                if (MainActivity.currentPlayer.current_race <= MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament]) {
                    Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    Intent intent = new Intent(getApplicationContext(), FinishTournamentActivity.class);
                    startActivity(intent);
                    finish();

                }


            }});



        spend_nothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.currentPlayer.money_change = 0;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                MainActivity.currentPlayer.rating_change = 0;

                MainActivity.showingParam.applyParameterChanges();

                // Spending nothing is always allowed, but it gives a negative extra power of -25
                // instead of a bonus.
                MainActivity.currentRace.extra_power = -25;

                doAllCalculations();
                // runEverything is run again after each spend, so coefficients and texts follow
                // the new state before it is saved.
                runEverything();
                SaveData();

            }
        });


        spend_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skiing cost is the energy for one leg (distance split over number_of_loops + 1),
                // times 1, 2, 5 or 10 for the 5/10/25/50 buttons, scaled by skiing_coef. For
                // example, distance 20 and 4 loops gives 4 per leg; the 10 button at coef 0.85
                // costs round(8 * 0.85) = 7. The check uses the same expression as the charge, so
                // energy never drops below zero here. If neither branch matches, the click does
                // nothing and nothing is saved.
                if (MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef) && MainActivity.currentRace.distance_or_shooting == 0) {


                    // Every *_change field is set on each click, so only this button's cost goes
                    // to applyParameterChanges and no delta from an earlier action is reused.
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 5;

                    doAllCalculations();
                    runEverything();



                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(5 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {

                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    MainActivity.currentPlayer.concentration_change =  (int) -Math.round((5 * shooting_coef));
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 5;

                    doAllCalculations();
                    runEverything();



                    SaveData();





                }


            }
        });

        spend_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.currentPlayer.energy >= Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 2) * skiing_coef) && MainActivity.currentRace.distance_or_shooting == 0) {



                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  (int) -Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 2) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 10;

                    doAllCalculations();
                    runEverything();

                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(10 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    MainActivity.currentPlayer.concentration_change =  (int) -Math.round(10 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 10;

                    doAllCalculations();
                    runEverything();



                    SaveData();





                }


            }
        });

        spend_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.currentPlayer.energy >= Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 5) * skiing_coef) && MainActivity.currentRace.distance_or_shooting == 0) {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  (int) -Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 5) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 25;

                    doAllCalculations();
                    runEverything();

                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(25 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    MainActivity.currentPlayer.concentration_change =  (int) -Math.round(25 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 25;

                    doAllCalculations();
                    runEverything();



                    SaveData();





                }


            }
        });

        spend_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.currentPlayer.energy >= Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 10) * skiing_coef) && MainActivity.currentRace.distance_or_shooting == 0) {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  (int) -Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 10) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 50;

                    doAllCalculations();
                    runEverything();

                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(50 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    MainActivity.currentPlayer.concentration_change =  -(int) Math.round(50 * shooting_coef);
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    MainActivity.currentRace.extra_power = 50;

                    doAllCalculations();
                    runEverything();



                    SaveData();





                }





            }
        });

}

    /**
     * Recomputes the race coefficients from the player's difficulty, equipment and consumables,
     * rebuilds the views and shows any first-time race introduction. The spend handlers read
     * skiing_coef and shooting_coef, so onCreate calls this before any click.
     */
    public void runEverything() {



        // Difficulties up to 4 share base 8. A difficulty above 6 leaves opponent_coef at its
        // previous value, which is 0 on the first run.
        if (MainActivity.currentPlayer.difficulty <= 3) {

            opponent_coef = 8 + MainActivity.currentPlayer.extra_difficulty;

        } else  if (MainActivity.currentPlayer.difficulty == 4) {

            opponent_coef = 8 + MainActivity.currentPlayer.extra_difficulty;

        } else  if (MainActivity.currentPlayer.difficulty == 5) {

            opponent_coef = 9 + MainActivity.currentPlayer.extra_difficulty;

        } else  if (MainActivity.currentPlayer.difficulty == 6) {

            opponent_coef = 10 + MainActivity.currentPlayer.extra_difficulty;

        }

        // Levels 4 and 5 are checked before premium equipment, so premium only raises levels 1 to
        // 3 to 0.90. A level outside 1 to 5 without premium keeps the previous coef, which is 0 on
        // the first run and makes spending free.
        if (MainActivity.currentPlayer.equip_shooting_level == 1 && !MainActivity.currentPlayer.premium_equipment) {

            shooting_coef = 1.1;

        }else if (MainActivity.currentPlayer.equip_shooting_level == 2 && !MainActivity.currentPlayer.premium_equipment) {

            shooting_coef = 1;

        }else if (MainActivity.currentPlayer.equip_shooting_level == 4) {

            shooting_coef = 0.85;

        }else if (MainActivity.currentPlayer.equip_shooting_level == 5) {

            shooting_coef = 0.75;

        }else if (MainActivity.currentPlayer.equip_shooting_level == 3 || MainActivity.currentPlayer.premium_equipment) {

            shooting_coef = 0.90;

        }



        if (MainActivity.currentPlayer.equip_skiing_level == 1 && !MainActivity.currentPlayer.premium_equipment) {

            skiing_coef = 1.1;

        }else if (MainActivity.currentPlayer.equip_skiing_level == 2 && !MainActivity.currentPlayer.premium_equipment) {

            skiing_coef = 1;

        }else if (MainActivity.currentPlayer.equip_skiing_level == 4) {

            skiing_coef = 0.85;

        }else if (MainActivity.currentPlayer.equip_skiing_level == 5) {

            skiing_coef = 0.75;

        }else if (MainActivity.currentPlayer.equip_skiing_level == 3 || MainActivity.currentPlayer.premium_equipment) {

            skiing_coef = 0.90;

        }

        // Normal wax wins if both waxes are set. The drink check below uses the same rule.
        if (MainActivity.currentPlayer.normal_wax) {

            skiing_WAX_coef = 5;

        } else if (MainActivity.currentPlayer.special_wax) {

            skiing_WAX_coef = 10;

        } else {

            skiing_WAX_coef = 0;

        }

        if (MainActivity.currentPlayer.normal_drink) {

            shooting_drink_coef = 2.5;

        } else if (MainActivity.currentPlayer.special_drink) {

            shooting_drink_coef = 5;

        } else {

            shooting_drink_coef = 0;

        }



        createUiPlayerInfo();
        createUiPlayerChange();

        createUiTextViews();

        transferDataPlayerInfo();
        transferDataValues();


        // Each flag is set before its introduction is shown. runEverything reruns after every
        // spend, so each introduction appears only once.
        if (MainActivity.currentAchiev.intro_7 == 0 && MainActivity.currentRace.current_check_point == 1) { // Пристрелка

            MainActivity.currentAchiev.intro_7 = 1;
            // The shooting and cross introductions both mark the same quest entry.
            MainActivity.currentAchiev.quests_info[3] = 1;


            introduction_first_race_shooting();


        }

        if (MainActivity.currentAchiev.intro_6 == 0 && MainActivity.currentRace.current_check_point == 0) { // Лыжная гонка

            MainActivity.currentAchiev.intro_6 = 1;
            MainActivity.currentAchiev.quests_info[3] = 1;

            introduction_first_race_cross();


        }


        if (MainActivity.currentAchiev.intro_15 == 0 && MainActivity.currentRace.race_status == 1) { // Индивидуалка

            MainActivity.currentAchiev.intro_15 = 1;


            introduction_first_race_individual();


        }

        if (MainActivity.currentAchiev.intro_16 == 0 && MainActivity.currentRace.race_status == 2) { // Пурсьют

            MainActivity.currentAchiev.intro_16 = 1;

            introduction_first_race_pursiut();


        }




        }

}
