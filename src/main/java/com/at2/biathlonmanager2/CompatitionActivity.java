/*
 * Plays one biathlon race as a chain of check points, one per button tap, against a single
 * computed reference opponent. Each spend button charges energy on skiing steps or concentration
 * on shooting steps, sets currentRace.extra_power and calls doAllCalculations. That method
 * simulates the step, advances current_check_point and, once past check_points, settles rating,
 * money, quests and results. runEverything then rebuilds the coefficients and views,
 * transferDataValues previews every option for the new check point, and SaveData rewrites
 * SAVE_INFO. State lives in the static MainActivity.currentPlayer, currentRace and currentAchiev
 * objects, and the finish button leaves for the training or tournament-end screen, through an
 * interstitial ad when one is ready.
 */
package com.at2.biathlonmanager2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.currentRace;

/*
 * Race screen: field declarations, the activity's creation and its click handlers for the
 * spending buttons, and the recalculation of coefficients in runEverything(). The methods this
 * code calls (transferDataValues(), doAllCalculations(), the UI and dialog helpers, the ad helpers,
 * SaveData() and the lifecycle callbacks) follow further down in the class.
 */
public class CompatitionActivity extends Activity {
    /**
     * The coefficient fields are read by transferDataValues but not assigned there. Only the two
     * rate-of-fire fields are written in it, and they are overwritten at every shooting check point.
     * skiing_coef scales the energy cost of the skiing options and shooting_coef the concentration
     * cost of the shooting options. Each stays 0.0 until assigned, and while it is 0.0 every
     * threshold of its options rounds to 0.
     */
    double opponent_coef, skiing_WAX_coef, shooting_drink_coef;
    /**
     * doAllCalculations recomputes your_rate_of_fire before it charges the player's shooting time,
     * so the preview values left in it by transferDataValues are not reused. opponent_rate_of_fire
     * is set only by the shooting previews, and doAllCalculations reads it when it charges the
     * opponent five shots. It therefore relies on transferDataValues having run at the same check
     * point. Every runEverything pass does that before a button can be tapped, both in onCreate
     * and after each step.
     */
    double skiing_coef, shooting_coef, your_rate_of_fire, opponent_rate_of_fire;
    /**
     * Scratch text filled by the dialog builders just before it is set on the dialog views.
     * shooting_type keeps the label of the last shooting round reported, because
     * shooting_dialog_view changes it only for rounds 1 to 8.
     */
    String shooting_type, achieve_or_quest_text, what_happened_text, info_text, reward_text;
    /**
     * Holds the most recent intro dialog so onDestroy can dismiss it. Each intro method overwrites
     * it, so when two intros open in one runEverything pass only the later one is kept. The
     * shooting result dialog is never stored here.
     */
    Dialog introDialog;
    /**
     * Misses of the round being reported, copied from shooting_results1..8 by
     * shooting_dialog_view. It chooses both the picture and the wording of that dialog, and keeps
     * its old value for a round outside 1 to 8.
     */
    int last_number_misses;


    /**
     * Bound in createUiTextViews on every pass. Only the finish branch of transferDataValues makes
     * it visible, and its click handler does nothing until current_check_point has passed
     * check_points.
     */
    Button finish;
    /**
     * Created once in onCreate. checkForAD starts a load, the finish click shows the ad when it
     * has loaded, and the listener set in onCreate continues the navigation once the ad is closed.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Player stat views. createUiPlayerInfo looks them up again on every runEverything pass, and
     * transferDataPlayerInfo fills them right after.
     */
    TextView moneyData, ratingData, popularity, energyData, staminaData, concentrationData, accuracyData;
    /**
     * Race header views, bound by createUiTextViews. current_shooting1 is bound to
     * R.id.current_shooting_opponent, and the branches of transferDataValues show or hide it per
     * check point.
     */
    TextView race_name, current_time, current_time_change, current_distance, current_shooting, current_shooting1;
    /**
     * Three free text lines under the header. At the start and shooting points they hold the check
     * point title; at the finish they hold the money, the rating change and the last-places band.
     */
    TextView extra_info_about_check_point, extra_info_about_check_point1, extra_info_about_check_point2,  current_check_point;
    /**
     * opponent_info holds the reference opponent's projected segment time or shooting figures;
     * score is bound here but no shown code writes to it.
     */
    TextView current_position, position_change, score, opponent_info;
    /**
     * One preview line per option, rewritten on every non-finish pass with the projected speed,
     * time and gap, or the hit chance and fire rate.
     */
    TextView spend_50_info, spend_25_info, spend_10_info, spend_5_info, spend_nothing_info;
    /**
     * Personal record views. Only checkForBestTime makes them visible, and only when a race beats
     * an existing record.
     */
    TextView personal_record, personal_record_time;
    /**
     * Each label shows the cost of that option at the next step, set by transferDataValues.
     * createUiTextViews sets each background green or red depending on whether the player can pay
     * that cost.
     */
    Button spend_5, spend_10, spend_25, spend_50, spend_nothing;
    /**
     * Rows wrapping each option. The finish branch hides all five, and no shown code shows them
     * again.
     */
    LinearLayout spend_50_layout, spend_25_layout, spend_10_layout, spend_5_layout, spend_nothing_layout;



    /**
     * Builds the screen for whatever check point the stored race is at, so it serves both a fresh
     * race and one in progress. runEverything must run before any listener is attached below,
     * since it is what calls findViewById for finish and the spend buttons. Until then those
     * fields are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is set before the layout is inflated, and the keep-screen-on flag
        // after it. Both apply to this activity's window only, so the screen stays lit for the
        // whole race.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_compatition);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Init Flurry
        FlurryAgent.setLogEnabled(false);
        // Analytics is initialised with its log output off. onStart and onStop open and close the
        // session around each visible period of this screen.
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // The ad object is created here but not loaded. checkForAD, called just below and again
        // after every close, is the only place that requests an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");


        // Set to 1 every time this screen is created. SaveData persists it under var297 with the
        // rest of the state.
        MainActivity.currentPlayer.license_check = 1;


        // A distance of 0 means no race has been set up, so the fallback race from
        // Generate_number_of_biathletes is used. The same guard appears in transferDataValues and
        // doAllCalculations, so whichever runs first fills the race.
        if (MainActivity.currentRace.distance == 0) Generate_number_of_biathletes(); // Generate the list of opponents



        // Starts loading an ad at the beginning of the race. The finish click shows it only if the
        // load has completed by then, and otherwise navigates straight on.
        checkForAD();
        // Beyond binding and drawing, this first pass also opens any intro dialog not yet seen for
        // this check point or race type, and the shooting report when the screen reopens on a
        // skiing segment after a round.
        runEverything();


        // Every tap saves first. The race is closed out only when current_check_point exceeds
        // check_points, which doAllCalculations brings about on the last step. Example: with 8
        // check points the last step leaves current_check_point at 9, and 9 > 8 enters the branch.
        // On any earlier tap the save is the only effect.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SaveData();

              if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points) { // Finish Race

                    // Both career counters go up once for each finish tap that passes the check
                    // above.
                    MainActivity.currentAchiev.number_of_races ++;
                    MainActivity.currentPlayer.relative_races ++;




                    // The ad needs four things: it has loaded, the player is past tournament 2 or
                    // on a later career, the player is not premium, and current_race is still
                    // within this tournament's race count. The race-count test mirrors the
                    // navigation test below. So after the last race of a tournament no ad is
                    // shown, and the flow goes straight to FinishTournamentActivity.
                    if (mInterstitialAd.isLoaded() && (MainActivity.currentPlayer.current_tournament > 2 || MainActivity.currentPlayer.number_of_careers > 0)  && !MainActivity.currentPlayer.premium
                            && MainActivity.currentPlayer.current_race <= MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament]) {

                        // Navigation is left to onAdClosed. count_ads counts calls to show, not
                        // closes.
                        mInterstitialAd.show();
                        (MainActivity.currentPlayer.count_ads) ++; // Count shown ads

                    } else {


                        // doAllCalculations has already advanced current_race, so it names the
                        // next race. Example: in a tournament of 6 races, finishing race 6 makes
                        // it 7, and 7 > 6 selects FinishTournamentActivity. Finishing race 3 makes
                        // it 4, which returns to TrainingActivity.
                        if (MainActivity.currentPlayer.current_race <= MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament]) {
                            Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
                            startActivity(intent);
                            // Finishing right after startActivity removes this race screen from
                            // the back stack, so the next screen cannot return to it.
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

        // Runs when the interstitial is dismissed. It first asks checkForAD to preload the next
        // ad, then takes the same race-count route as the branch without an ad.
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



        // The spend-nothing option is always allowed and costs nothing. Its extra_power of -25
        // makes the step slower, and the shooting weaker, than any paid option. Example: on a
        // skiing step with no wax it adds 25/4 = 6.25 s per distance unit. On a shooting step
        // -25/3 is -8 hit points in int arithmetic, and -25/10 = -2 adds 0.2 s to each shot.
        spend_nothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every *_change field is set, so nothing left from an earlier tap reaches
                // applyParameterChanges. Energy and concentration both stay 0 because this option
                // charges neither.
                MainActivity.currentPlayer.money_change = 0;
                MainActivity.currentPlayer.energy_change = 0;
                MainActivity.currentPlayer.accuracy_change = 0;
                MainActivity.currentPlayer.stamina_change = 0;
                MainActivity.currentPlayer.concentration_change = 0;
                // Resetting rating_change matters at the finish. doAllCalculations sets it only
                // for places 1 to 3 and for the last places, so a mid-field finisher keeps this 0,
                // and the finish branch of transferDataValues then shows no rating line.
                MainActivity.currentPlayer.rating_change = 0;

                MainActivity.showingParam.applyParameterChanges();

                // Set after applyParameterChanges and before doAllCalculations, which reads it for
                // this step and then sets it back to 0.
                MainActivity.currentRace.extra_power = -25;

                // The order is simulate, then redraw, then persist. doAllCalculations moves to the
                // next check point, runEverything draws that point and may set intro flags, and
                // SaveData then stores all of it together.
                doAllCalculations();
                runEverything();
                SaveData();

            }
        });


        // The 5% option. Its cost depends on the next step. On skiing (distance_or_shooting 0) it
        // is one segment length times skiing_coef in energy; on shooting (1) it is 5 times
        // shooting_coef in concentration. Example: 15 km over 4 loops gives a segment of 15/5 = 3
        // in int division, so with skiing_coef 1.1 the cost is round(3.3) = 3 energy. If neither
        // test passes, the tap changes nothing.
        spend_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check and the charge below use the same rounded expression. A player holding
                // exactly that much energy can therefore still choose this option.
                if (MainActivity.currentPlayer.energy >= Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef) && MainActivity.currentRace.distance_or_shooting == 0) {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  (int) -Math.round((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    // With extra_power 5, skiing subtracts (5 + wax)/4 seconds per unit. Example:
                    // no wax saves 1.25 s per unit, or 3.75 s over a 3-unit segment before
                    // rounding.
                    MainActivity.currentRace.extra_power = 5;

                    doAllCalculations();
                    runEverything();



                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(5 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {

                    // Shooting branch: here the cost ignores distance and depends only on
                    // shooting_coef. Example: shooting_coef 0.85 charges round(4.25) = 4
                    // concentration. On a shooting step extra_power 5 adds 5/3 = 1 hit point and
                    // 5/10 = 0 to the fire rate in int arithmetic.
                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    MainActivity.currentPlayer.concentration_change =  (int) -Math.round((5 * shooting_coef));
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    // Below accuracy 125 for prone, or 165 for standing, this value also caps a
                    // perfect round at 4 hits. In the 210–319 prone or 255–369 standing band it
                    // also guarantees at least 1 hit.
                    MainActivity.currentRace.extra_power = 5;

                    doAllCalculations();
                    runEverything();



                    SaveData();





                }


            }
        });

        // The 10% option costs two segment lengths times skiing_coef in energy on skiing, or 10 ×
        // shooting_coef in concentration on shooting. Example: a 3-unit segment with skiing_coef
        // 0.9 costs round(5.4) = 5 energy; shooting_coef 1.1 costs 11 concentration.
        spend_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The doubling happens before skiing_coef is applied, so rounding works on the
                // product. Example: a 4-unit segment of 20 km over 4 loops with coef 0.85 gives
                // round(6.8) = 7.
                if (MainActivity.currentPlayer.energy >= Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 2) * skiing_coef) && MainActivity.currentRace.distance_or_shooting == 0) {



                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  (int) -Math.round(((MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)) * 2) * skiing_coef);
                    MainActivity.currentPlayer.concentration_change = 0;
                    MainActivity.currentPlayer.accuracy_change = 0;
                    MainActivity.currentPlayer.stamina_change = 0;
                    MainActivity.currentPlayer.rating_change = 0;

                    MainActivity.showingParam.applyParameterChanges();


                    // extra_power 10 takes (10 + wax)/4 seconds off each skiing unit, adds 10/3 =
                    // 3 points to each shot's hit chance and takes 1 tenth off the fire rate. In
                    // the lowest accuracy tier it also keeps the hit count between 1 and 4.
                    MainActivity.currentRace.extra_power = 10;

                    doAllCalculations();
                    runEverything();

                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(10 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    // Math.round rounds halves up, so shooting_coef 0.75 charges round(7.5) = 8
                    // concentration.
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

        // The 25% option costs five segment lengths times skiing_coef in energy, or 25 ×
        // shooting_coef in concentration. Example: 25 km over 4 loops is a segment of 5, so with
        // skiing_coef 1 the cost is 25 energy; shooting_coef 0.9 gives round(22.5) = 23.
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


                    // extra_power 25 adds 25/3 = 8 points of hit chance and takes 2 tenths off the
                    // fire rate. It also guarantees at least 2 hits, raised to 3 in the two upper
                    // accuracy tiers. On skiing with special wax it saves (25 + 10)/4 = 8.75 s per
                    // unit.
                    MainActivity.currentRace.extra_power = 25;

                    doAllCalculations();
                    runEverything();

                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(25 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    // With shooting_coef 1.1 this is round(27.5) = 28 concentration, and with 0.75
                    // it is round(18.75) = 19.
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

        // The 50% option is the most expensive: ten segment lengths times skiing_coef in energy,
        // or 50 × shooting_coef in concentration. Example: a 3-unit segment with skiing_coef 1.1
        // costs 33 energy, and shooting_coef 1.1 costs 55 concentration.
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


                    // extra_power 50 takes (50 + wax)/4 seconds off each skiing unit, adds 50/3 =
                    // 16 points of hit chance and takes 5 tenths off the fire rate. It also sets a
                    // floor of 3 hits, raised to 4 in the two upper accuracy tiers.
                    MainActivity.currentRace.extra_power = 50;

                    doAllCalculations();
                    runEverything();

                    SaveData();





                } else if (MainActivity.currentPlayer.concentration >= Math.round(50 * shooting_coef)  && MainActivity.currentRace.distance_or_shooting == 1)  {


                    MainActivity.currentPlayer.money_change = 0;
                    MainActivity.currentPlayer.energy_change =  0;
                    // Here the minus is applied after the int cast instead of before, which gives
                    // the same value as the other branches.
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
     * A per-pass refresh, called from onCreate and after every step. The coefficients come first,
     * because createUiTextViews colours the buttons with skiing_coef and shooting_coef and
     * transferDataValues prints costs and previews with them. Then views are re-bound, player
     * stats drawn, the check point drawn, and finally any intro not yet seen is opened. The fields
     * are never reset, so a level outside the handled values keeps the coefficient from the
     * previous pass, which is 0.0 on the first.
     */
    public void runEverything() {



        // opponent_coef strengthens the reference opponent. It is taken off each skiing unit as
        // coef/4 seconds, added to hit chance as coef/3 points and taken off the fire rate as
        // coef/10 tenths. Example: difficulty 5 with extra_difficulty 0 gives 9, so 2.25 s per
        // unit faster and 3 more hit points. Difficulties up to 4 share 8, and above 6 no branch
        // runs.
        if (MainActivity.currentPlayer.difficulty <= 3) {

            opponent_coef = 8 + MainActivity.currentPlayer.extra_difficulty;

        } else  if (MainActivity.currentPlayer.difficulty == 4) {

            opponent_coef = 8 + MainActivity.currentPlayer.extra_difficulty;

        } else  if (MainActivity.currentPlayer.difficulty == 5) {

            opponent_coef = 9 + MainActivity.currentPlayer.extra_difficulty;

        } else  if (MainActivity.currentPlayer.difficulty == 6) {

            opponent_coef = 10 + MainActivity.currentPlayer.extra_difficulty;

        }

        // Branch order matters here. Levels 1 and 2 count only without premium_equipment, levels 4
        // and 5 apply even with it, and any other premium case falls to 0.90. Example: premium at
        // level 1 gives 0.90, premium at level 5 gives 0.75, and level 2 without premium gives 1.
        // Lower values make shooting options cheaper.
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



        // The same ladder as shooting_coef, applied to the energy cost of the skiing options.
        // Example: level 4 gives 0.85, so a 50% option on a 3-unit segment costs round(30 × 0.85)
        // = round(25.5) = 26 energy.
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

        // Normal wax is tested first, so if both flags are set it wins. The coefficient is
        // subtracted as coef/4 per unit of skiing time, so special wax saves 2.5 s per unit.
        // doAllCalculations clears both flags at the finish, so wax lasts one race.
        if (MainActivity.currentPlayer.normal_wax) {

            skiing_WAX_coef = 5;

        } else if (MainActivity.currentPlayer.special_wax) {

            skiing_WAX_coef = 10;

        } else {

            skiing_WAX_coef = 0;

        }

        // Drinks follow the same pattern. The coefficient is added straight onto the hit
        // percentage of every shot, 2.5 or 5 points, before the 97 cap. Their flags are also
        // cleared at the finish.
        if (MainActivity.currentPlayer.normal_drink) {

            shooting_drink_coef = 2.5;

        } else if (MainActivity.currentPlayer.special_drink) {

            shooting_drink_coef = 5;

        } else {

            shooting_drink_coef = 0;

        }



        // Views are looked up on every pass, not once. createUiTextViews also colours and hides
        // the buttons, so it must follow the coefficients above and come before
        // transferDataValues, which writes into the views it binds.
        createUiPlayerInfo();
        createUiPlayerChange();

        createUiTextViews();

        transferDataPlayerInfo();
        // On skiing segments after a round, transferDataValues opens the shooting report dialog.
        // Any intro dialog below opens after it.
        transferDataValues();


        // Each intro flag is set to 1 before its dialog opens. A later pass, or a recreated screen
        // once SaveData has stored the flag, therefore does not show it again. Check point 1 is
        // the first prone round in the check point layout.
        if (MainActivity.currentAchiev.intro_7 == 0 && MainActivity.currentRace.current_check_point == 1) { // Пристрелка

            MainActivity.currentAchiev.intro_7 = 1;
            MainActivity.currentAchiev.quests_info[3] = 1;


            introduction_first_race_shooting();


        }

        // Check point 0 is the opening segment, before any shooting. Like the block above, it also
        // sets quests_info[3] to 1.
        if (MainActivity.currentAchiev.intro_6 == 0 && MainActivity.currentRace.current_check_point == 0) { // Лыжная гонка

            MainActivity.currentAchiev.intro_6 = 1;
            MainActivity.currentAchiev.quests_info[3] = 1;

            introduction_first_race_cross();


        }


        // These two depend only on race_status, at any check point, and are independent of the two
        // above. On the first pass of a race a check point intro and a race type intro can
        // therefore both open.
        if (MainActivity.currentAchiev.intro_15 == 0 && MainActivity.currentRace.race_status == 1) { // Индивидуалка

            MainActivity.currentAchiev.intro_15 = 1;


            introduction_first_race_individual();


        }

        if (MainActivity.currentAchiev.intro_16 == 0 && MainActivity.currentRace.race_status == 2) { // Пурсьют

            MainActivity.currentAchiev.intro_16 = 1;

            introduction_first_race_pursiut();


        }




        }

// Fills the race screen for the current check point: the options to spend on, the opponent, the header, the shooting results and the time
private void transferDataValues() {
        // Branches on the check point about to be played. Even points 2–16 are skiing segments
        // after a round, 0 is the opening segment, check_points+1 is the finish, 1/5/9/13 are
        // prone and 3/7/11/15 are standing. With the default 8 check points the race runs 0 ski, 1
        // prone, 2 ski, 3 stand, up to 8 ski, then 9 finish. 9 is also in the prone list, which is
        // why the finish test comes before it.
        if (MainActivity.currentRace.current_check_point == 2 || MainActivity.currentRace.current_check_point == 4
                || MainActivity.currentRace.current_check_point == 6
                || MainActivity.currentRace.current_check_point == 8
                || MainActivity.currentRace.current_check_point == 10
                || MainActivity.currentRace.current_check_point == 12
                || MainActivity.currentRace.current_check_point == 14
                || MainActivity.currentRace.current_check_point == 16) {
            // Reports the round just shot. shooting_round already counts it, so the dialog reads
            // that round's misses.
            shooting_dialog_view();
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            // Every non-finish branch sets type_of_check to a single space, and SaveData stores it
            // as var89.
            MainActivity.currentRace.type_of_check = " ";
            // A segment is distance/(number_of_loops+1) in int division, since number_of_loops
            // rounds split the course into loops+1 skiing segments. Example: 15/5 = 3. The same
            // expression appears in every time and cost formula here.
            extra_info_about_check_point.setText(getString(R.string.comp_1) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_2));
            // The reference opponent's segment time in seconds: per unit
            // 111/(0.08·2.71^(0.01·(skill+10))+1) + 122 − opponent_coef/4, times the segment.
            // Higher skill shrinks the first term from about 102.8 toward 0. Example: skill 90
            // gives 111/1.2168 ≈ 91.2, so with opponent_coef 8 it is 213.2 − 2 = 211.2 per unit
            // and 633.7 → 634 s over 3 units. doAllCalculations adds the same amount to
            // best_time_first_place.
            int time_to_spend = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]+10)))+1)) + 122 - (opponent_coef/4)) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            // Speed in tenths of km/h: 36000 × units / seconds in int division, then divided by
            // 10. Example: 36000 × 3 / 634 = 170, shown as 17.0.
            double opponent_speed_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend));
            opponent_speed_km_h = opponent_speed_km_h/10;
            // Minutes and seconds: time_to_spend/60 is already int division, and the seconds are
            // the remainder. Example: 634 s shows as 10 and 34.
            opponent_info.setText(getString(R.string.text_speed_op) + String.valueOf(opponent_speed_km_h) + getString(R.string.text_km_h) + getString(R.string.comp_3) + (int) Math.floor(time_to_spend/60) + getString(R.string.comp_4) + Math.round((time_to_spend) - ((int) Math.floor(time_to_spend/60))*60) + getString(R.string.comp_5));
            // Makes the opponent and preview lines visible, since the start branch or an earlier
            // finish may have hidden some of them.
            opponent_info.setVisibility(View.VISIBLE);
            current_time_change.setVisibility(View.VISIBLE);
            current_shooting1.setVisibility(View.VISIBLE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);
            // The player's loop time uses stamina + 10 + happiness/3 in place of the tournament
            // skill. Spending nothing adds (25-skiing_WAX_coef)/4 per unit, while each paid option
            // subtracts (skiing_WAX_coef+5|10|25|50)/4. So the gap between the nothing row and the
            // 25 row is 25/2 per unit.
            int time_to_spend_2 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 + (25-skiing_WAX_coef)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            // The projected gap to the opponent after this segment: this segment's difference plus
            // the gap carried in difference_seconds. Positive means behind. Example: 658 − 634 + 0
            // = 24, shown in the under-a-minute form.
            int time_change_2 = Math.round(time_to_spend_2 - time_to_spend + MainActivity.currentRace.difference_seconds);
            // The same tenths-of-km/h speed as the opponent line. 36000 × 3 / 658 = 164, shown as
            // 16.4.
            double spend_nothing_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_2));
            spend_nothing_km_h = spend_nothing_km_h/10;
            
                // Three text forms follow. A gap within ±59 shows as plain seconds. At 60 or more
                // behind it shows '+', minutes, the separator string and seconds. At 60 or more
                // ahead it uses the absolute value after '-'. Example: 135 gives +2 and 15.
                if (time_change_2 < 60 && time_change_2 > -60) {
                    spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + (time_change_2) + getString(R.string.comp_8));
                }  else if (time_change_2 >= 60) {
                    // (time_change_2)/60 is int division on an int, so the floor keeps it
                    // unchanged. Example: 75 gives 1 minute and 15 seconds.
                    spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_2)/60) + getString(R.string.comp_4) + Math.round((time_change_2) - ((int) Math.floor((time_change_2)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_2 <= -60) {
                    // Negative gaps are converted through Math.abs so both minutes and seconds
                    // print without a sign after the '-'. Example: −135 gives 2 and 15.
                    spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_2))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_2) - ((int) Math.floor(Math.abs(time_change_2)/60))*60) + getString(R.string.comp_8));
                }
            // Only the nothing row gets a colour here, red, whatever its numbers.
            spend_nothing_info.setTextColor(Color.RED);
            // The label is the energy cost checked by the spend_5 handler: segment × skiing_coef,
            // rounded.
            spend_5.setText(String.valueOf((int) Math.round(1 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            // Each paid row uses extra_power 5/10/25/50 in place of the −25 of the nothing row,
            // without the ±1.5 random term doAllCalculations adds per unit. Example with stamina
            // 90, happiness 0 and no wax: 213.22 − 1.25 = 211.97 per unit, 636 s over 3 units, 2 s
            // behind a 634 s opponent.
            int time_to_spend_3 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+5)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            // The gap includes the carried difference_seconds, so the same segment reads
            // differently later in the race. Example: with 40 s already lost, 636 − 634 + 40 = 42.
            int time_change_3 = Math.round(time_to_spend_3 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_5_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_3));
            spend_5_km_h = spend_5_km_h/10;
            
                if (time_change_3 < 60 && time_change_3 > -60) {
                    spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + (time_change_3) + getString(R.string.comp_8));
                }  else if (time_change_3 >= 60) {
                    spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_3)/60) + getString(R.string.comp_4) + Math.round((time_change_3) - ((int) Math.floor((time_change_3)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_3 <= -60) {
                    spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_3))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_3) - ((int) Math.floor(Math.abs(time_change_3)/60))*60) + getString(R.string.comp_8));
                }
            // The label is the spend_10 cost, twice the segment times skiing_coef, rounded once.
            spend_10.setText(String.valueOf((int) Math.round(2 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            // Example: 213.22 − 2.5 = 210.72 per unit gives 632 s over 3 units, 2 s ahead of a 634
            // s opponent, shown as −2.
            int time_to_spend_4 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+10)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_4 = Math.round(time_to_spend_4 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_10_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_4));
            spend_10_km_h = spend_10_km_h/10;
            
                if (time_change_4 < 60 && time_change_4 > -60) {
                    spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + (time_change_4) + getString(R.string.comp_8));
                }  else if (time_change_4 >= 60) {
                    spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_4)/60) + getString(R.string.comp_4) + Math.round((time_change_4) - ((int) Math.floor((time_change_4)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_4 <= -60) {
                    spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_4))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_4) - ((int) Math.floor(Math.abs(time_change_4)/60))*60) + getString(R.string.comp_8));
                }
            // The label is the spend_25 cost, five segment lengths times skiing_coef.
            spend_25.setText(String.valueOf((int) Math.round(5 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            // Example: 213.22 − 6.25 = 206.97 per unit gives 621 s over 3 units, 13 s ahead of a
            // 634 s opponent.
            int time_to_spend_5 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+25)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_5 = Math.round(time_to_spend_5 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_25_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_5));
            spend_25_km_h = spend_25_km_h/10;
            
                if (time_change_5 < 60 && time_change_5 > -60) {
                    spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + (time_change_5) + getString(R.string.comp_8));
                }  else if (time_change_5 >= 60) {
                    spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_5)/60) + getString(R.string.comp_4) + Math.round((time_change_5) - ((int) Math.floor((time_change_5)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_5 <= -60) {
                    spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_5))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_5) - ((int) Math.floor(Math.abs(time_change_5)/60))*60) + getString(R.string.comp_8));
                }
            // The label is the spend_50 cost, ten segment lengths times skiing_coef.
            spend_50.setText(String.valueOf((int) Math.round(10 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef)));
            // Example: 213.22 − 12.5 = 200.72 per unit gives 602 s over 3 units, 32 s ahead. With
            // special wax the saving is (10 + 50)/4 = 15 per unit, giving 198.22 × 3 → 595 s.
            int time_to_spend_6 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+50)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_6 = Math.round(time_to_spend_6 - time_to_spend + MainActivity.currentRace.difference_seconds);
            double spend_50_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_6));
            spend_50_km_h = spend_50_km_h/10;
            
                if (time_change_6 < 60 && time_change_6 > -60) {
                    spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_6/60) + getString(R.string.comp_4) + Math.round(time_to_spend_6 - ((int) Math.floor(time_to_spend_6/60))*60) + getString(R.string.comp_7) + (time_change_6) + getString(R.string.comp_8));
                }  else if (time_change_6 >= 60) {
                    spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_6/60) + getString(R.string.comp_4) + Math.round(time_to_spend_6 - ((int) Math.floor(time_to_spend_6/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_6)/60) + getString(R.string.comp_4) + Math.round((time_change_6) - ((int) Math.floor((time_change_6)/60))*60) + getString(R.string.comp_8));
                } else if (time_change_6 <= -60) {
                    spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_6/60) + getString(R.string.comp_4) + Math.round(time_to_spend_6 - ((int) Math.floor(time_to_spend_6/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_6))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_6) - ((int) Math.floor(Math.abs(time_change_6)/60))*60) + getString(R.string.comp_8));
                }
        } else if (MainActivity.currentRace.current_check_point == (MainActivity.currentRace.check_points+1)) {
            // The finish screen shows the money set by doAllCalculations' finish stage, the rating
            // change if any and the last-places band. It then hides every option row and checks
            // the personal record.
            finish.setVisibility(View.VISIBLE);
            opponent_info.setVisibility(View.GONE);
            extra_info_about_check_point.setVisibility(View.VISIBLE);
            // money_change here is the prize from this race, including any race_increase bonus.
            extra_info_about_check_point.setText(getString(R.string.comp_9) + MainActivity.currentPlayer.money_change + "!");
            extra_info_about_check_point.setTextSize((float) 15);
            extra_info_about_check_point.setTypeface(null,Typeface.BOLD);
            
            // rating_change is +3, +2 or +1 for the podium, or −1 for the last places. At 0 the
            // line keeps whatever visibility it had. Gains are drawn in black and losses in red.
            if (MainActivity.currentPlayer.rating_change != 0) {
            if (MainActivity.currentPlayer.rating_change > 0) {
                extra_info_about_check_point1.setVisibility(View.VISIBLE);
                extra_info_about_check_point1.setText(getString(R.string.comp_10) + String.valueOf(MainActivity.currentPlayer.rating_change));
                extra_info_about_check_point1.setTextColor(Color.BLACK);
                extra_info_about_check_point1.setTypeface(null,Typeface.BOLD);
            } else if (MainActivity.currentPlayer.rating_change < 0) {
                extra_info_about_check_point1.setVisibility(View.VISIBLE);
                extra_info_about_check_point1.setText(getString(R.string.comp_10) + String.valueOf(MainActivity.currentPlayer.rating_change));
                extra_info_about_check_point1.setTextColor(Color.RED);
                extra_info_about_check_point1.setTypeface(null,Typeface.BOLD);
            }
            }
            extra_info_about_check_point1.setTextSize((float) 15);
            extra_info_about_check_point2.setVisibility(View.VISIBLE);
            // The band spans number_of_biathletes−3 to number_of_biathletes, the same places
            // doAllCalculations penalises with position + 3 ≥ N. Example: 45 entrants gives 42-45.
            extra_info_about_check_point2.setText(getString(R.string.comp_10_1) + String.valueOf((MainActivity.currentRace.number_of_biathletes-3)) + "-" + String.valueOf(MainActivity.currentRace.number_of_biathletes) + getString(R.string.comp_10_2));
            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);
            position_change.setVisibility(View.VISIBLE);
            spend_nothing_layout.setVisibility(View.GONE);
            spend_5_layout.setVisibility(View.GONE);
            spend_10_layout.setVisibility(View.GONE);
            spend_25_layout.setVisibility(View.GONE);
            spend_50_layout.setVisibility(View.GONE);
            // Runs on every pass at the finish. After the first call the record equals
            // current_time, and the strict comparison in checkForBestTime keeps any later call
            // from changing it.
            checkForBestTime();
        } else if (MainActivity.currentRace.current_check_point == 0) {
            // The opening segment, which also fills the fallback race when none is set up.
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            MainActivity.currentRace.type_of_check = " ";
            current_shooting1.setVisibility(View.GONE);
            current_shooting.setVisibility(View.GONE);
            current_time_change.setVisibility(View.GONE);
            current_time.setVisibility(View.GONE);
            if (MainActivity.currentRace.race_status == 2) {
                current_time_change.setVisibility(View.VISIBLE);
                current_time.setVisibility(View.VISIBLE);
                // When race_status is 2, the start does not begin at zero. last_delay_pursuit is
                // copied into both the running gap and the current time, and the two time rows are
                // shown again.
                MainActivity.currentRace.difference_seconds = MainActivity.currentRace.last_delay_pursuit;
                // Spend button labels are the energy costs, one to ten segment lengths times
                // skiing_coef; they are set again below with the same values.
                MainActivity.currentRace.current_time = MainActivity.currentRace.last_delay_pursuit;
            }
            position_change.setVisibility(View.GONE);
            extra_info_about_check_point.setText(getString(R.string.comp_11) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_2));
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);
            spend_5.setText(String.valueOf((int) Math.round((1 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            spend_10.setText(String.valueOf((int) Math.round((2 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            spend_25.setText(String.valueOf((int) Math.round((5 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            spend_50.setText(String.valueOf((int) Math.round((10 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            // The same opponent formula as in the even branch, here called time_op. Every gap
            // below subtracts it.
            int time_op = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]+10)))+1)) + 122 - (opponent_coef/4)) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            double opponent_speed_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_op));
            opponent_speed_km_h = opponent_speed_km_h/10;
            opponent_info.setText(getString(R.string.text_speed_op) + String.valueOf(opponent_speed_km_h) + getString(R.string.text_km_h) + getString(R.string.comp_3) + (int) Math.floor(time_op/60) + getString(R.string.comp_4) + Math.round((time_op) - ((int) Math.floor(time_op/60))*60) + getString(R.string.comp_5));
            opponent_info.setVisibility(View.VISIBLE);
            // Same player time formula as the even branch. The nothing row adds
            // (25-skiing_WAX_coef)/4 per unit and the paid rows subtract.
            int time_to_spend_1 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 + (25-skiing_WAX_coef)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            // For race_status 2, difference_seconds was just set to last_delay_pursuit above, so
            // the projected gap already includes that handicap. Example: a 40 s delay and a
            // segment 24 s slower show 64 as +1 and 4.
            int time_change_1 = Math.round(time_to_spend_1 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_nothing_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_1));
            // The same tenths-of-km/h scale as the opponent line, so the two speeds compare
            // directly.
            spend_nothing_km_h = spend_nothing_km_h/10;
            if (time_change_1 < 60 && time_change_1 > -60) {
                spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_1/60) + getString(R.string.comp_4) + Math.round(time_to_spend_1 - ((int) Math.floor(time_to_spend_1/60))*60) + getString(R.string.comp_7) + (time_change_1) + getString(R.string.comp_8));
            }  else if (time_change_1 >= 60) {
                spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_1/60) + getString(R.string.comp_4) + Math.round(time_to_spend_1 - ((int) Math.floor(time_to_spend_1/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_1)/60) + getString(R.string.comp_4) + Math.round((time_change_1) - ((int) Math.floor((time_change_1)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_1 <= -60) {
                spend_nothing_info.setText(getString(R.string.text_speed) + String.valueOf(spend_nothing_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_1/60) + getString(R.string.comp_4) + Math.round(time_to_spend_1 - ((int) Math.floor(time_to_spend_1/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_1))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_1) - ((int) Math.floor(Math.abs(time_change_1)/60))*60) + getString(R.string.comp_8));
            }
            spend_5.setText(String.valueOf((int) Math.round((1 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            // Same 5% row as in the even branch; only the opponent reference variable differs.
            int time_to_spend_2 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+5)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_2 = Math.round(time_to_spend_2 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_5_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_2));
            spend_5_km_h = spend_5_km_h/10;
            if (time_change_2 < 60 && time_change_2 > -60) {
                spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + (time_change_2) + getString(R.string.comp_8));
            }  else if (time_change_2 >= 60) {
                spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_2)/60) + getString(R.string.comp_4) + Math.round((time_change_2) - ((int) Math.floor((time_change_2)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_2 <= -60) {
                spend_5_info.setText(getString(R.string.text_speed) + String.valueOf(spend_5_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_2/60) + getString(R.string.comp_4) + Math.round(time_to_spend_2 - ((int) Math.floor(time_to_spend_2/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_2))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_2) - ((int) Math.floor(Math.abs(time_change_2)/60))*60) + getString(R.string.comp_8));
            }
            spend_10.setText(String.valueOf((int) Math.round((2 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            // 10% row: (wax + 10)/4 off each unit. With special wax that is 5 s per unit, or 15 s
            // over a 3-unit segment.
            int time_to_spend_3 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+10)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_3 = Math.round(time_to_spend_3 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_10_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_3));
            spend_10_km_h = spend_10_km_h/10;
            if (time_change_3 < 60 && time_change_3 > -60) {
                spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + (time_change_3) + getString(R.string.comp_8));
            } else if (time_change_3 >= 60) {
                spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_3)/60) + getString(R.string.comp_4) + Math.round((time_change_3) - ((int) Math.floor((time_change_3)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_3 <= -60) {
                spend_10_info.setText(getString(R.string.text_speed) + String.valueOf(spend_10_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_3/60) + getString(R.string.comp_4) + Math.round(time_to_spend_3 - ((int) Math.floor(time_to_spend_3/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_3))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_3) - ((int) Math.floor(Math.abs(time_change_3)/60))*60) + getString(R.string.comp_8));
            }
            spend_25.setText(String.valueOf((int) Math.round((5 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            // 25% row: with normal wax (5 + 25)/4 = 7.5 s off each unit.
            int time_to_spend_4 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+25)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_4 = Math.round(time_to_spend_4 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_25_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_4));
            spend_25_km_h = spend_25_km_h/10;
            if (time_change_4 < 60 && time_change_4 > -60) {
                spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + (time_change_4) + getString(R.string.comp_8));
            } else if (time_change_4 >= 60) {
                spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_4)/60) + getString(R.string.comp_4) + Math.round((time_change_4) - ((int) Math.floor((time_change_4)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_4 <= -60) {
                spend_25_info.setText(getString(R.string.text_speed) + String.valueOf(spend_25_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_4/60) + getString(R.string.comp_4) + Math.round(time_to_spend_4 - ((int) Math.floor(time_to_spend_4/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_4))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_4) - ((int) Math.floor(Math.abs(time_change_4)/60))*60) + getString(R.string.comp_8));
            }
            spend_50.setText(String.valueOf((int) Math.round((10 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))*skiing_coef))));
            // 50% row: with no wax 12.5 s off each unit, and with special wax 15 s.
            int time_to_spend_5 = (int) Math.round(((111/(0.08*Math.pow(2.71, (0.01*(MainActivity.currentPlayer.stamina+10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 122 - (skiing_WAX_coef+50)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)));
            int time_change_5 = Math.round(time_to_spend_5 - time_op + MainActivity.currentRace.difference_seconds);
            double spend_50_km_h = Math.round((36000 * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))/time_to_spend_5));
            spend_50_km_h = spend_50_km_h/10;
            if (time_change_5 < 60 && time_change_5 > -60) {
                spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + (time_change_5) + getString(R.string.comp_8));
            } else if (time_change_5 >= 60) {
                spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "+" + (int) Math.floor((time_change_5)/60) + getString(R.string.comp_4) + Math.round((time_change_5) - ((int) Math.floor((time_change_5)/60))*60) + getString(R.string.comp_8));
            } else if (time_change_5 <= -60) {
                spend_50_info.setText(getString(R.string.text_speed) + String.valueOf(spend_50_km_h) + getString(R.string.text_km_h) + String.valueOf(Math.round(MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1))) + getString(R.string.comp_6) + (int) Math.floor(time_to_spend_5/60) + getString(R.string.comp_4) + Math.round(time_to_spend_5 - ((int) Math.floor(time_to_spend_5/60))*60) + getString(R.string.comp_7) + "-" + (int) Math.floor(Math.abs((time_change_5))/60) + getString(R.string.comp_4) + Math.round(Math.abs(time_change_5) - ((int) Math.floor(Math.abs(time_change_5)/60))*60) + getString(R.string.comp_8));
            }
        } else if (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5
                || MainActivity.currentRace.current_check_point == 9
                || MainActivity.currentRace.current_check_point == 13) {
            // Prone round. The options cost concentration, and the rows preview the player's hit
            // chance and fire rate against the opponent's.
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            MainActivity.currentRace.type_of_check = " ";
            // current_number_of_loops counts rounds already shot, so adding 1 gives the number of
            // the round about to be shot: 1 at check point 1 and 3 at check point 5.
            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf((MainActivity.currentRace.current_number_of_loops+1)) + getString(R.string.comp_13));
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
            // Shooting costs are 5, 10, 25 and 50 × shooting_coef concentration. Example:
            // shooting_coef 1.1 gives 6, 11, 28 and 55; 0.75 gives 4, 8, 19 and 38.
            spend_5.setText(String.valueOf((int) Math.round((5*shooting_coef))));
            spend_10.setText(String.valueOf((int) Math.round((10*shooting_coef))));
            spend_25.setText(String.valueOf((int) Math.round((25*shooting_coef))));
            spend_50.setText(String.valueOf((int) Math.round((50*shooting_coef))));
            // Opponent fire rate in seconds per shot, one decimal: (0.000015k² − 0.0201k + 9.2)·10
            // − opponent_coef/10, rounded, then divided by 10. Example: skill 90 and coef 8 give
            // 75.125 − 0.8 = 74.3 → 74 → 7.4. doAllCalculations charges the opponent five times
            // this value.
            opponent_rate_of_fire = Math.round((((0.000015*(Math.pow(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament], 2)) - 0.0201*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]) + 9.2)*10) - (opponent_coef/10)));
            opponent_rate_of_fire = opponent_rate_of_fire/10;
            // The opponent's prone hit percentage for the line, a logistic in tournament skill
            // plus opponent_coef/3, capped at 98 for display.
            int shot_percentage = (int) Math.round(((50/(9*Math.pow(2.71, (-0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]-10)))+1)) + 45 + (-4) + (opponent_coef/3)));
            if (shot_percentage > 98) {shot_percentage = 98;}
            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(shot_percentage) + "%" + getString(R.string.comp_14_1) + String.valueOf(opponent_rate_of_fire) + getString(R.string.comp_14_2));
            opponent_info.setVisibility(View.VISIBLE);
            // The player's prone hit percentage for the nothing option. It is 47 over the logistic
            // in accuracy − 10 + happiness/3 (int division), plus 45.5, plus the drink
            // coefficient, plus −8, which is −25/3 in int arithmetic. The paid rows add 1, 3, 8
            // and 16, matching 5/3, 10/3, 25/3 and 50/3. Example: accuracy 110 with happiness 0
            // gives 47/4.321 ≈ 10.9.
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (-8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            // The player's fire rate is a quadratic in accuracy + happiness/3, times 10 and
            // shifted by −extra_power/10 in int arithmetic: +2 for the nothing row, then 0, −1, −2
            // and −5. It is then rounded and divided by 10. Example: 100 gives 0.1 − 1.54 + 9 =
            // 7.56; 75.6 + 2 → 78 → 7.8 s per shot.
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) + 2));
            your_rate_of_fire = your_rate_of_fire/10;
            // decrease_fire_rate takes a full second off each shot, the same adjustment
            // doAllCalculations applies.
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            // The rate is cut back to one decimal by truncating toward zero after the subtraction.
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_nothing_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            // 5% row: +1 hit point and no change to the fire rate, since 5/10 is 0.
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (1) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 0));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_5_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            // 10% row: +3 hit points and one tenth faster.
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (3) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 1));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_10_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            // 25% row: +8 hit points and two tenths faster.
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 2));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_25_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            // 50% row: +16 hit points and half a second faster per shot. The 97 cap below can make
            // this row equal to the one above for strong shooters.
            shot_percentage = (int) Math.round(((47/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 45.5 + (-4) + (16) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 5));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_50_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
        } else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7
                || MainActivity.currentRace.current_check_point == 11
                || MainActivity.currentRace.current_check_point == 15) {
            // Standing round. The layout matches prone with other curves: the player gets 52 over
            // the logistic plus 35.5, and the opponent 55 plus 35 with a cap of 97. For the same
            // skill, standing chances are lower by 10 − 5/L points, where L is the logistic
            // denominator, so between 5 and 10.
            if (MainActivity.currentRace.distance == 0) { Generate_number_of_biathletes(); }
            MainActivity.currentRace.type_of_check = " ";
            // Uses the same round number as the prone branch with the standing title string.
            extra_info_about_check_point.setText(getString(R.string.comp_12) + String.valueOf((MainActivity.currentRace.current_number_of_loops+1)) + getString(R.string.comp_16));
            current_shooting1.setVisibility(View.GONE);
            current_time_change.setVisibility(View.VISIBLE);
            spend_nothing_info.setVisibility(View.VISIBLE);
            spend_nothing_info.setTextColor(Color.RED);
            spend_5_info.setVisibility(View.VISIBLE);
            spend_10_info.setVisibility(View.VISIBLE);
            spend_25_info.setVisibility(View.VISIBLE);
            spend_50_info.setVisibility(View.VISIBLE);
            // Costs are the same as prone; only the previews differ.
            spend_5.setText(String.valueOf((int) Math.round((5*shooting_coef))));
            spend_10.setText(String.valueOf((int) Math.round((10*shooting_coef))));
            spend_25.setText(String.valueOf((int) Math.round((25*shooting_coef))));
            spend_50.setText(String.valueOf((int) Math.round((50*shooting_coef))));
            // The opponent fire rate uses the same formula as prone, so the two positions cost the
            // opponent the same shooting time.
            opponent_rate_of_fire = Math.round((((0.000015*(Math.pow(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament], 2)) - 0.0201*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]) + 9.2)*10) - (opponent_coef/10)));
            opponent_rate_of_fire = opponent_rate_of_fire/10;
            int shot_percentage = (int) Math.round(((55/(9*Math.pow(2.71, (-0.01*(MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament]-10)))+1)) + 35 + (-4) + (opponent_coef/3)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            opponent_info.setText(getString(R.string.comp_14) + String.valueOf(shot_percentage) + "%" + getString(R.string.comp_14_1) + String.valueOf(opponent_rate_of_fire) + getString(R.string.comp_14_2));
            opponent_info.setVisibility(View.VISIBLE);
            // Example: accuracy 110 with happiness 0 gives 52/4.321 ≈ 12.0, plus 35.5 − 8 for the
            // nothing option, before the drink and the other fixed term.
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (-8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) + 2));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_nothing_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (1) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 0));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_5_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (3) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 1));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_10_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (8) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 2));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_25_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
            // 50% standing row. The +16 applies to this lower base, so the cap of 97 is reached
            // only at higher accuracy than prone.
            shot_percentage = (int) Math.round(((52/(9*Math.pow(2.71, (-0.01*(MainActivity.currentPlayer.accuracy-10+((MainActivity.currentPlayer.happiness)/3))))+1)) + 35.5 + (-4) + (16) + (shooting_drink_coef)));
            if (shot_percentage > 97) {shot_percentage = 97;}
            your_rate_of_fire = Math.round((((0.00001*(Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3), 2)) - 0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness)/3) + 9)*10) - 5));
            your_rate_of_fire = your_rate_of_fire/10;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire = your_rate_of_fire - 1;
            }
            your_rate_of_fire = ( (int) (your_rate_of_fire*10) );
            your_rate_of_fire = your_rate_of_fire/10;
            spend_50_info.setText(getString(R.string.comp_15) + shot_percentage + "%\n" + getString(R.string.comp_15_1) + your_rate_of_fire + getString(R.string.comp_14_2));
        }
        // The header and running values are shared by every branch. race_status must be a valid
        // index into race_string1.
        race_name.setText(String.valueOf(MainActivity.currentRace.distance) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_status]);
        // current_distance is the distance covered so far. doAllCalculations advances it by one
        // segment after each skiing step.
        current_distance.setText(getString(R.string.comp_17) + String.valueOf(MainActivity.currentRace.current_distance) + "/" + String.valueOf(MainActivity.currentRace.distance) + getString(R.string.comp_18));
        current_position.setText(getString(R.string.comp_19) + String.valueOf(MainActivity.currentRace.current_position) + "/" + String.valueOf(MainActivity.currentRace.number_of_biathletes));
        // The position change is hidden unless the position moved after the start; places lost
        // show in red with "+", places gained in black.
        if ((MainActivity.currentRace.position_change <= 0 || MainActivity.currentRace.current_check_point <= 0)
                && (MainActivity.currentRace.position_change >= 0 || MainActivity.currentRace.current_check_point <= 0)) {
            // The compound test above reduces to current_check_point ≤ 0 or position_change == 0.
            // Example: at check point 3 a change of +2 fails it, and ' (+2)' is shown in red. The
            // text colour 0 makes the hidden line transparent.
            if (MainActivity.currentRace.current_check_point == 0) {
                position_change.setVisibility(View.GONE);
                position_change.setText(" ");
                position_change.setTextColor(0);
            } else {
                position_change.setVisibility(View.GONE);
                position_change.setText(" ");
                position_change.setTextColor(0);
            }
        } else if (MainActivity.currentRace.position_change > 0) {
            position_change.setVisibility(View.VISIBLE);
            position_change.setText(" (+" + MainActivity.currentRace.position_change + ")");
            position_change.setTextColor(Color.RED);
        } else {
            position_change.setVisibility(View.VISIBLE);
            position_change.setText(" (" + MainActivity.currentRace.position_change + ")");
            position_change.setTextColor(Color.BLACK);
        }
        // shooting_round counts completed rounds, so the line lists one miss count per round,
        // joined by '+'. Example: rounds with 1 and 0 misses show comp_21 followed by 1+0. At 0
        // only comp_20 is shown.
        if (MainActivity.currentRace.shooting_round == 0) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_20));
        } else if (MainActivity.currentRace.shooting_round == 1) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1);
        } else if (MainActivity.currentRace.shooting_round == 2) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2);
        } else if (MainActivity.currentRace.shooting_round == 3) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3);
        } else if (MainActivity.currentRace.shooting_round == 4) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4);
        } else if (MainActivity.currentRace.shooting_round == 5) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5);
        } else if (MainActivity.currentRace.shooting_round == 6) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5 + "+" + MainActivity.currentRace.shooting_results6);
        } else if (MainActivity.currentRace.shooting_round == 7) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5 + "+" + MainActivity.currentRace.shooting_results6 + "+" + MainActivity.currentRace.shooting_results7);
        } else if (MainActivity.currentRace.shooting_round == 8) {
            current_shooting.setVisibility(View.VISIBLE);
            current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2 + "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + "+" + MainActivity.currentRace.shooting_results5 + "+" + MainActivity.currentRace.shooting_results6 + "+" + MainActivity.currentRace.shooting_results7 + "+" + MainActivity.currentRace.shooting_results8);
        }
        // The running gap: zero in black, behind in red with '+', ahead in black. Under a minute
        // it is plain seconds; at 60 or more it is split into minutes and seconds. The time line
        // includes hours only when current_hours is above 0.
        if (MainActivity.currentRace.difference_seconds == 0) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (+0 " + getString(R.string.comp_5) + ")");
            current_time_change.setTextColor(Color.BLACK);
        } else if (MainActivity.currentRace.difference_seconds > 0 && MainActivity.currentRace.difference_seconds < 60) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (+" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.RED);
        } else if (MainActivity.currentRace.difference_seconds < 0 && MainActivity.currentRace.difference_seconds > -60) {
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (" + MainActivity.currentRace.difference_seconds + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.BLACK);
        } else if (MainActivity.currentRace.difference_seconds >= 60) {
            // difference_seconds is a long, so /60 is integer division. Example: 75 gives 1 minute
            // and 15 seconds.
            int minutes_change = (int) Math.floor(MainActivity.currentRace.difference_seconds / 60);
            int seconds_change = Math.round(MainActivity.currentRace.difference_seconds - (minutes_change * 60));
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText("  (+" + minutes_change + getString(R.string.comp_4) + seconds_change + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.RED);
        } else if (MainActivity.currentRace.difference_seconds <= -60) {
            // Here minutes_change holds the absolute gap in seconds, and seconds_change first
            // holds the whole minutes, then the remainder. Example: −135 gives 135, then 2, then
            // 15, shown as ' (-2' followed by 15.
            int minutes_change = (int) Math.abs((MainActivity.currentRace.difference_seconds));
            int seconds_change = (int) Math.floor(minutes_change/60);
            seconds_change = Math.round(minutes_change - (seconds_change*60));
            if (MainActivity.currentRace.current_hours > 0) {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_hours) + getString(R.string.comp_23) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            } else {
                current_time.setText(getString(R.string.comp_22) + String.valueOf(MainActivity.currentRace.current_minutes) + getString(R.string.comp_4) + String.valueOf(MainActivity.currentRace.current_seconds) + getString(R.string.comp_5));
            }
            current_time_change.setText(" (-" + (int) Math.floor(minutes_change/60) + getString(R.string.comp_4) + seconds_change + getString(R.string.comp_8));
            current_time_change.setTextColor(Color.BLACK);
        }   
}

	/**
	 * Simulates the check point the player just chose an option for, using extra_power. Skiing
	 * points add a segment of distance and time for the player and the reference opponent.
	 * Shooting points roll five shots each, apply the floors and caps, and add fire time plus miss
	 * penalties. It then derives the position from the time gap, moves to the next check point and
	 * resets extra_power; past the last point it settles rating, money, quests and results.
	 */
	private void doAllCalculations(){
		//fill used variables			
		Random random = new Random();
		// The two generators are created fresh on each call. The opponent's rolls use the second
		// one, and the player's shots and the time jitter use the first.
		Random random2 = new Random(); //for opponent shooting
		if (MainActivity.currentRace.distance == 0)//1-st lane starting
			this.Generate_number_of_biathletes();

		// The same check point sets as transferDataValues, with 0 counted as skiing.
		// distance_or_shooting is set for the next step's cost type: 1 (concentration) after
		// skiing, 0 (energy) after shooting.
		if (MainActivity.currentRace.current_check_point == 0 || MainActivity.currentRace.current_check_point == 2 
				|| MainActivity.currentRace.current_check_point == 4 || MainActivity.currentRace.current_check_point == 6  
				|| MainActivity.currentRace.current_check_point == 8 
				|| MainActivity.currentRace.current_check_point == 10
				|| MainActivity.currentRace.current_check_point == 12 || MainActivity.currentRace.current_check_point == 14  
				|| MainActivity.currentRace.current_check_point == 16) { //skiing
			//out need to know - in skiing time or not
			MainActivity.currentRace.distance_or_shooting = 1;
			//calculating current distance
			MainActivity.currentRace.current_distance = Math.round (MainActivity.currentRace.current_distance + (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops + 1)));
			//calculating current time
			MainActivity.currentRace.current_time = Math.round (MainActivity.currentRace.current_time + ((111 / (1 + 0.08 * Math.pow(2.71, (0.01 * (MainActivity.currentPlayer.stamina + 10 + (MainActivity.currentPlayer.happiness/3)))))+ 122 + (random.nextDouble() * 3 - 1.5)) - (MainActivity.currentRace.extra_power + skiing_WAX_coef)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops + 1)));
			// current_time has just gained the segment: per unit the stamina curve + 122 + a
			// random term in [−1.5, 1.5) − (extra_power + wax)/4, times the segment length.
			// Example: stamina 90, happiness 0, extra_power 25, no wax and a zero roll give
			// (213.22 − 6.25) × 3 = 620.9 → 621 s. Split, that is 10 minutes and 21 seconds.
			MainActivity.currentRace.current_minutes = (int)Math.floor (MainActivity.currentRace.current_time/60);
			//seconds
			MainActivity.currentRace.current_seconds = Math.round (MainActivity.currentRace.current_time - (MainActivity.currentRace.current_minutes * 60));
			//hours, if it needs
			if (MainActivity.currentRace.current_minutes >= 60){
				// Hours are split off only at 60 minutes or more, and the seconds were already
				// taken from the full minute count. Example: 3725 s is 62 minutes and 5 seconds,
				// then 1 hour and 2 minutes.
				MainActivity.currentRace.current_hours = (int)Math.floor (MainActivity.currentRace.current_minutes/60);
				MainActivity.currentRace.current_minutes = (int) Math.round (MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
			}

			//I. for the first place - need recalculate
			//current time = current time + difference between time and time of first place
			MainActivity.currentRace.best_time_first_place = Math.round (MainActivity.currentRace.best_time_first_place + (111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] + 10))) + 122 - opponent_coef/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops + 1)));
			//difference between YOUR and placed
			MainActivity.currentRace.difference_seconds = (MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place);
		}
		
		else if  (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5 
				 || MainActivity.currentRace.current_check_point == 9 || MainActivity.currentRace.current_check_point == 13) {
			//shooting prone
			//out need to know - in skiing time or not
			MainActivity.currentRace.distance_or_shooting = 0;
			//loops
			MainActivity.currentRace.current_number_of_loops ++;
			//Let's make shooting_round++
			MainActivity.currentRace.shooting_round++;

			/*********************************PRONE*********************************/
			//YOU!
			//probability of hitting in particular shot
			double your_probability_of_hitting = (47/(1 + (9 *  Math.pow(2.71,-0.01 * (MainActivity.currentPlayer.accuracy - 10 + (MainActivity.currentPlayer.happiness/3))))) + 45.5) + (MainActivity.currentRace.extra_power/3) + shooting_drink_coef;
			// Prone hit chance per shot: 47 over the logistic in accuracy − 10 + happiness/3, plus
			// 45.5, plus extra_power/3 in int arithmetic, plus the drink coefficient, capped at
			// 97. Example: accuracy 110, happiness 0, extra_power 25 and no drink give 10.88 +
			// 45.5 + 8 ≈ 64.4.
			if (your_probability_of_hitting > 97) your_probability_of_hitting = 97;
			// current_shooting1 holds the hits of this round only, so it is reset before the five
			// rolls.
			MainActivity.currentRace.current_shooting1 = 0;
			//probability of hitting at ALL shots
			double [] your_hitting = new double[5];
            // Each roll is uniform in [1, 101), and a shot hits when the chance exceeds the roll.
            // A chance of 64.4 hits about 63.4% of the time, and the 97 cap gives 96%.
            // first_shoot_95_prone makes the first shot hit on any roll up to 99, about 98%.
            for (int i=0; i<5; i++){
            	your_hitting[i] = random.nextDouble() * 100 + 1;
            	if (your_probability_of_hitting > your_hitting[i] || (i==0 && 99 >= your_hitting [0] && MainActivity.currentPlayer.first_shoot_95_prone))
            		MainActivity.currentRace.current_shooting1 ++;
            }
            //logic correction
            
            if (MainActivity.currentPlayer.accuracy < 125){
            	// The hit count is floored or capped by accuracy tier (prone: below 125, 125–209,
            	// 210–319, 320 and up) and by option. Paid options raise the minimum, and the
            	// nothing option caps the maximum at 2 hits in the lowest tier, 3 in the middle
            	// two and 4 in the top. Example: accuracy 100, extra_power 50 and one hit rolled
            	// become 3 hits.
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		// Example: accuracy 100 choosing nothing, with four hits rolled, keeps only 2.
            		if (MainActivity.currentRace.current_shooting1 > 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            }

            else if (MainActivity.currentPlayer.accuracy < 210){
            	// The 125–209 band keeps the same floors as the lowest, but the 10% option no
            	// longer caps a perfect round and the nothing option allows 3.
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            
            else if (MainActivity.currentPlayer.accuracy < 320){
            	// From 210 the floors rise: 4 hits with 50, 3 with 25 and 2 with 10, while the 5%
            	// option keeps the count between 1 and 4.
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            else{
            	// In the top tier the 5% option no longer caps a clean round at 4, and the nothing
            	// option caps at 4.
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            }
            
            // The quest flag reads the count after the tier adjustments. The never-miss perks
            // below cannot produce or remove a 5.
            if (MainActivity.currentAchiev.hit5targets1 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[6] == 1 ) 
            	MainActivity.currentAchiev.hit5targets1 = 1; //in Quests

            // The perks are applied last and only raise the count. never_4_misses_prone therefore
            // guarantees 2 hits even after a nothing-option cap of 2.
            if (MainActivity.currentPlayer.never_5_misses_prone && MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            if (MainActivity.currentPlayer.never_4_misses_prone && MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1  = 2;
	    		
			// Career and race totals count hits, while shooting_results store misses as 5 − hits.
			// Prone rounds take the odd shooting_round values.
			MainActivity.currentAchiev.number_of_targets += MainActivity.currentRace.current_shooting1;
            if (MainActivity.currentRace.shooting_round == 1) MainActivity.currentRace.shooting_results1 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==3) MainActivity.currentRace.shooting_results3 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==5) MainActivity.currentRace.shooting_results5 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==7) MainActivity.currentRace.shooting_results7 = 5 - MainActivity.currentRace.current_shooting1;


						
			MainActivity.currentRace.current_shooting += MainActivity.currentRace.current_shooting1;
			
			//OTHERS!
			//probability of hitting in particular shot
	        double others_probability_of_hitting = (50/(1+(9* Math.pow(2.71,-0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] - 10))))+45) + (opponent_coef/3);
			// The opponent's prone hit chance: 50 over the logistic in skill − 10, plus 45, plus
			// opponent_coef/3, capped at 97. Example: skill 110 and coef 8 give 50/4.321 + 45 +
			// 2.67 ≈ 59.2.
			if (others_probability_of_hitting > 97) others_probability_of_hitting = 97; //Max - 97%
			int other_shot = 0;
	        double [] others_hitting = new double[5];
            // Rolled like the player's shots, but on the second generator and without floors from
            // accuracy.
            for (int i=0; i<5; i++){
            	others_hitting[i] = random2.nextDouble() * 100 + 1;
            	if (others_probability_of_hitting > others_hitting[i]) other_shot ++;
            }
            
            //logic correction
            if (MainActivity.currentPlayer.difficulty == 1){ //try no for first difficulty 
            	// Difficulty shapes the opponent: 1 caps at 3 hits, 2 caps at 3 with at least 1, 3
            	// caps at 4 with at least 1, 4 ensures 1, and 5 and above ensure 2. Example: at
            	// difficulty 2 a clean opponent round counts as 3 hits, which is 2 misses.
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 0;
            }
            if (MainActivity.currentPlayer.difficulty == 2){
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 3){
            	if (other_shot == 5) other_shot = 4;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 4){
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty >= 5){
            	if (other_shot < 2) other_shot = 2;
            }
            // other_shot feeds the opponent's time a few lines below. That time is five shots at
            // opponent_rate_of_fire, which transferDataValues set at this check point, plus either
            // 60 s per miss with race_status 1 or 0.15 of the opponent's skiing unit per miss
            // otherwise.
            MainActivity.currentRace.current_shooting_opponent = other_shot;

			
            
            //LAST STAGE - calc time
            //calculating rate of fire
            your_rate_of_fire = Math.round (10 * (((Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3)),2))*0.00001)-(0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3))) + 9) - (MainActivity.currentRace.extra_power/10));
            // The player's fire rate was just computed as round(10·(0.00001a² − 0.0154a + 9) −
            // extra_power/10) with a = accuracy + happiness/3; this divides it by 10. Example: a
            // 100 and extra_power 25 give 75.6 − 2 = 73.6 → 74 → 7.4 s per shot.
            your_rate_of_fire = your_rate_of_fire/10;
            // decrease fire rate
            if (MainActivity.currentPlayer.decrease_fire_rate) your_rate_of_fire = your_rate_of_fire - 1;
            
			//above, on skiing - opposite
			//in formula above - one shot
            if (MainActivity.currentRace.race_status == 1) //if he has leaded...
                 MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((5 - MainActivity.currentRace.current_shooting1) * 60)); //shooting time + extra condition if he's failed
            else //also used for YOUR shooting calculation
            	MainActivity.currentRace.current_time = Math.round (MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentPlayer.stamina + 10 + (MainActivity.currentPlayer.happiness/3)))) + 122 + skiing_WAX_coef/4 + (random.nextDouble() * 2 - 1)) * (0.15 * (5 - MainActivity.currentRace.current_shooting1))));
			// The time added just above is five shots at the fire rate plus a miss cost. With
			// race_status 1 each miss costs a flat 60 s. Otherwise each costs 0.15 of one unit of
			// the player's skiing pace, plus wax/4 and a random ±1. Example: rate 7.4, 2 misses
			// and a 213.2 s pace give 37 + 120 = 157 s, or 37 + 64 ≈ 101 s.
			MainActivity.currentRace.current_minutes = (int)Math.floor (MainActivity.currentRace.current_time/60);
			//seconds
			MainActivity.currentRace.current_seconds = Math.round (MainActivity.currentRace.current_time - (MainActivity.currentRace.current_minutes * 60));
			//hours, if it needs
			if (MainActivity.currentRace.current_minutes >= 60){
				// The same minutes, seconds and hours split as after skiing.
				MainActivity.currentRace.current_hours = (int)Math.floor (MainActivity.currentRace.current_minutes/60);
				MainActivity.currentRace.current_minutes = (int) Math.round (MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
			}
			
			//I. for the first place - need recalculate
			//current time = current time + difference between time and time of first place
			if (MainActivity.currentRace.race_status == 1) //first one shooting
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire*5) + ((5 - other_shot) * 60));
			else //also used for OPPONENT shooting calculation - get normal time
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] + 10))) + 122 + (random.nextDouble() * 2 - 1)) * (0.15 * (5 - other_shot))); 

			//difference between time
			MainActivity.currentRace.difference_seconds = (MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place);
						
		}
		else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7 || MainActivity.currentRace.current_check_point == 11 || MainActivity.currentRace.current_check_point == 15) {
			//need to know - in skiing time or not
			MainActivity.currentRace.distance_or_shooting = 0;
			//loops
			MainActivity.currentRace.current_number_of_loops ++;
			//Let's make shooting_round++
			MainActivity.currentRace.shooting_round ++;

			/*********************************STAND*********************************/
			//YOU!
			//probability of hitting in particular shot
			double your_probability_of_hitting = (52/(1+(9* Math.pow(2.71,-0.01 * (MainActivity.currentPlayer.accuracy - 10 + (MainActivity.currentPlayer.happiness/3))))) + 35.5) + (MainActivity.currentRace.extra_power/3) + shooting_drink_coef;
			// Standing hit chance: 52 over the logistic plus 35.5, otherwise built like prone.
			// Example: accuracy 110 and extra_power 25 give 52/4.321 + 35.5 + 8 ≈ 55.5.
			if (your_probability_of_hitting > 97) your_probability_of_hitting = 97;
			MainActivity.currentRace.current_shooting1 = 0;
			//probability of hitting at ALL shots
			double [] your_hitting = new double[5];
            for (int i=0; i<5; i++){
            	your_hitting[i] = random.nextDouble() * 100 + 1;
            	// first_shoot_95_stand tests 99 > roll where prone tests ≥. For a continuous roll
            	// the chance is the same, about 98%.
            	if (your_probability_of_hitting > your_hitting[i] || (i==0 && 99 > your_hitting [0] && MainActivity.currentPlayer.first_shoot_95_stand))
            		MainActivity.currentRace.current_shooting1 ++;
            }
            
            //logic correction
            if (MainActivity.currentPlayer.accuracy < 165){
            	// Standing tiers sit higher than prone (below 165, 165–254, 255–369, 370 and up),
            	// with the same floors and caps per option.
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            }

            else if (MainActivity.currentPlayer.accuracy < 255){
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            
            else if (MainActivity.currentPlayer.accuracy < 370){
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            else{
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            }
            
            // The never-miss perks come before the standing total and the quest check here, so a
            // perk-raised count is what gets added.
            if (MainActivity.currentPlayer.never_5_misses_stand && MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            if (MainActivity.currentPlayer.never_4_misses_stand && MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;

            
            // Standing hits have their own career total, and their misses go to the even
            // shooting_results slots.
            MainActivity.currentAchiev.number_of_targets_stand += MainActivity.currentRace.current_shooting1;
            if (MainActivity.currentAchiev.hit5targets2 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[7] == 1 ) 
	    		MainActivity.currentAchiev.hit5targets2 = 1; //in Quests
            if(MainActivity.currentRace.shooting_round == 2)
            	MainActivity.currentRace.shooting_results2 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==4) MainActivity.currentRace.shooting_results4 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==6) MainActivity.currentRace.shooting_results6 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==8) MainActivity.currentRace.shooting_results8 = 5 - MainActivity.currentRace.current_shooting1;
	    		
			MainActivity.currentRace.current_shooting += MainActivity.currentRace.current_shooting1;
			
			//OTHERS!
			//probability of hitting in particular shot
	        double others_probability_of_hitting = (55/(1 + 9 *  Math.pow(2.71,-0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] - 10))) + 35) + (opponent_coef/3);
			// The opponent's standing chance: 55 over the logistic plus 35 plus opponent_coef/3,
			// capped at 97. Example: skill 110 and coef 8 give 12.7 + 35 + 2.67 ≈ 50.4.
			if (others_probability_of_hitting > 97) others_probability_of_hitting = 97; //Max - 97%
			int other_shot = 0;
	        double [] others_hitting = new double[5];
            for (int i=0; i<5; i++){
            	others_hitting[i] = random2.nextDouble() * 100 + 1;
            	if (others_probability_of_hitting > others_hitting[i]) other_shot ++;
            }
            
            //logic correction
            if (MainActivity.currentPlayer.difficulty == 1){ //try no for first difficulty 
            	// The same difficulty shaping as prone. Difficulty 3 caps with > 4 here, which has
            	// the same effect as the == 5 test there.
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 0;
            }
            if (MainActivity.currentPlayer.difficulty == 2){
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 3){
            	if (other_shot > 4) other_shot = 4;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 4){
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty >= 5){
            	if (other_shot < 2) other_shot = 2;
            }
            // Stored for later display; the opponent's time below uses the local other_shot.
            MainActivity.currentRace.current_shooting_opponent = other_shot;
            
            //LAST STAGE - calc time
            //calculating rate of fire
            your_rate_of_fire = Math.round (10 * (((Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3)),2))*0.00001)-(0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3))) + 9) - (MainActivity.currentRace.extra_power/10));
            // The same fire rate formula and int-division shift as the prone round.
            your_rate_of_fire = your_rate_of_fire/10;
            // decrease fire rate
            if (MainActivity.currentPlayer.decrease_fire_rate) your_rate_of_fire = your_rate_of_fire - 1;
            
            //above, on skiing - opposite
			//one shot
            if (MainActivity.currentRace.race_status == 1) //if he has leaded...
                 MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((5 - MainActivity.currentRace.current_shooting1) * 60)); //shooting time + extra condition if he's failed
            else
            	MainActivity.currentRace.current_time = Math.round (MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentPlayer.stamina + 10 + (MainActivity.currentPlayer.happiness/3)))) + 122 + skiing_WAX_coef/4 + (random.nextDouble() * 2 - 1)) * (0.15 * (5 - MainActivity.currentRace.current_shooting1))));
			// Miss costs for standing follow the prone rules: 60 s flat with race_status 1,
			// otherwise 0.15 of a skiing unit.
			MainActivity.currentRace.current_minutes = (int)Math.floor (MainActivity.currentRace.current_time/60);
			//seconds
			MainActivity.currentRace.current_seconds = Math.round (MainActivity.currentRace.current_time - (MainActivity.currentRace.current_minutes * 60));
			//hours, if it needs
			if (MainActivity.currentRace.current_minutes >= 60){
				MainActivity.currentRace.current_hours = (int)Math.floor (MainActivity.currentRace.current_minutes/60);
				MainActivity.currentRace.current_minutes = (int) Math.round (MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
			}
			
			//I. for the first place - need recalculate
			//current time = current time + difference between time and time of first place
			if (MainActivity.currentRace.race_status == 1) //first one shooting
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire*5) + ((5 - other_shot) * 60));
			else
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (111/(1+0.08 * Math.pow(2.71, 0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] + 10))) + 122 + (random.nextDouble()* 2-1)) * (0.15 * (5 - other_shot))); 
			//difference between time
			MainActivity.currentRace.difference_seconds = (MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place);
		}
		//save position
		MainActivity.currentRace.save_position = MainActivity.currentRace.current_position;
		//All below calculate ONLY for users
		//new with difference seconds
		MainActivity.currentRace.current_position = (int) Math.round((MainActivity.currentRace.difference_seconds * (MainActivity.currentRace.number_of_biathletes - 1)) / ((138.5 - (14 * MainActivity.currentRace.tournament_difficulty[MainActivity.currentPlayer.current_tournament])) * (MainActivity.currentRace.current_distance / 4.0))) + 1;
		// The position line above maps the time gap onto the field: round(gap × (N − 1) / ((138.5
		// − 14·tournament_difficulty) × current_distance/4)) + 1. Example: a 30 s gap, 45
		// entrants, tournament_difficulty 1 and 3 units covered give 1320/93.375 = 14.1, so 15th.
		// At 12 units the same gap gives 1320/373.5 → 4, so 5th. The result is then clamped to the
		// field.
		if (MainActivity.currentRace.current_position > MainActivity.currentRace.number_of_biathletes) MainActivity.currentRace.current_position = MainActivity.currentRace.number_of_biathletes;
		// A gap of zero or less is first place. A positive gap can never show first, so 1 becomes
		// 2.
		if (MainActivity.currentRace.difference_seconds <= 0) //if he's LEADER
			MainActivity.currentRace.current_position = 1;
		if (MainActivity.currentRace.difference_seconds > 0 && MainActivity.currentRace.current_position == 1) //if he's not a leader
			MainActivity.currentRace.current_position = 2;
		//position change
		MainActivity.currentRace.position_change = MainActivity.currentRace.current_position - MainActivity.currentRace.save_position;
		//next checkpoint
		MainActivity.currentRace.current_check_point ++;
		//extra power 0 after 
		MainActivity.currentRace.extra_power = 0;
		
		//FINISH STAGE
		if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points){
			//rating of start
			if (MainActivity.currentRace.current_position == 1){ //if user takes 1-st place
				// The finish stage runs on the step that moves current_check_point past
				// check_points. Podium places add 3, 2 or 1 rating, and a first place also sets
				// win_race.
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating + 3;
				MainActivity.currentPlayer.rating_change = 3;
				MainActivity.currentAchiev.win_race = 1;
			}
			
			if (MainActivity.currentRace.current_position == 2){ //if user takes 2-nd place
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating + 2;
				MainActivity.currentPlayer.rating_change = 2;
			}
			
			if (MainActivity.currentRace.current_position == 3){ //if user takes 3-rd place
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating + 1;
				MainActivity.currentPlayer.rating_change = 1;
			}
			
			//wax and drink clear
			MainActivity.currentPlayer.normal_wax = false;
			// Wax and drink last one race. Clearing them here makes the following runEverything
			// pass set both coefficients back to 0.
			MainActivity.currentPlayer.special_wax = false;
			MainActivity.currentPlayer.normal_drink = false;
			MainActivity.currentPlayer.special_drink = false;
			//memorize last delay
			MainActivity.currentRace.last_delay_pursuit = MainActivity.currentRace.difference_seconds;
			//calculating time to next competition
			Random rand = new Random();
			// last_delay_pursuit, set just above, keeps the final gap, and a race_status 2 start
			// copies it into difference_seconds and current_time. time_before_competition becomes
			// 3 or 4 from nextInt(2) + 3.
			MainActivity.currentPlayer.time_before_competition = rand.nextInt(2) + 3;
			
						
			//achiev
			MainActivity.currentAchiev.total_distance += MainActivity.currentRace.distance;

			//FOR PODIUMS
			if (MainActivity.currentAchiev.podium_1_2 == 0 && MainActivity.currentPlayer.current_tournament == 2 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_1_2 = 1;
			// Podium achievements have one flag per tournament number. Each is set when the total
			// rating is above 0 at a finish in that tournament, above 1 from tournament 16 and
			// above 2 from 21. They test the accumulated rating, not this race's place.
			if (MainActivity.currentAchiev.podium_1_3 == 0 && MainActivity.currentPlayer.current_tournament == 3 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_1_3 = 1;
			
			if (MainActivity.currentAchiev.podium_2_1 == 0 && MainActivity.currentPlayer.current_tournament == 6 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_2_1 = 1;
			if (MainActivity.currentAchiev.podium_2_2 == 0 && MainActivity.currentPlayer.current_tournament == 7 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_2_2 = 1;
			if (MainActivity.currentAchiev.podium_2_3 == 0 && MainActivity.currentPlayer.current_tournament == 8 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_2_3 = 1;
			
			if (MainActivity.currentAchiev.podium_3_1 == 0 && MainActivity.currentPlayer.current_tournament == 11 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_3_1 = 1;
			if (MainActivity.currentAchiev.podium_3_2 == 0 && MainActivity.currentPlayer.current_tournament == 12 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_3_2 = 1;
			if (MainActivity.currentAchiev.podium_3_3 == 0 && MainActivity.currentPlayer.current_tournament == 13 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_3_3 = 1;
			
			if (MainActivity.currentAchiev.podium_4_1 == 0 && MainActivity.currentPlayer.current_tournament == 16 && MainActivity.currentPlayer.rating > 1) MainActivity.currentAchiev.podium_4_1 = 1;
			if (MainActivity.currentAchiev.podium_4_2 == 0 && MainActivity.currentPlayer.current_tournament == 17 && MainActivity.currentPlayer.rating > 1) MainActivity.currentAchiev.podium_4_2 = 1;
			if (MainActivity.currentAchiev.podium_4_3 == 0 && MainActivity.currentPlayer.current_tournament == 18 && MainActivity.currentPlayer.rating > 1) MainActivity.currentAchiev.podium_4_3 = 1;
			
			if (MainActivity.currentAchiev.podium_5_1 == 0 && MainActivity.currentPlayer.current_tournament == 21 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_5_1 = 1;
			if (MainActivity.currentAchiev.podium_5_2 == 0 && MainActivity.currentPlayer.current_tournament == 22 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_5_2 = 1;
			if (MainActivity.currentAchiev.podium_5_3 == 0 && MainActivity.currentPlayer.current_tournament == 23 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_5_3 = 1;
			
			if (MainActivity.currentAchiev.podium_6_1 == 0 && MainActivity.currentPlayer.current_tournament == 26 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_6_1 = 1;
			if (MainActivity.currentAchiev.podium_6_2 == 0 && MainActivity.currentPlayer.current_tournament == 27 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_6_2 = 1;
			if (MainActivity.currentAchiev.podium_6_3 == 0 && MainActivity.currentPlayer.current_tournament == 28 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_6_3 = 1;
			
			//Quests
			//Quest - km9s2
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 9 && MainActivity.currentRace.number_of_loops == 2 && MainActivity.currentAchiev.quest_km9s2 == 0 && MainActivity.currentAchiev.quests_info[10] == 1 ) 
				MainActivity.currentAchiev.quest_km9s2 = 1;
			
			//Quest - km15s4
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 15 && MainActivity.currentRace.number_of_loops == 4 && MainActivity.currentAchiev.quest_km15s4 == 0 && MainActivity.currentAchiev.quests_info[11] == 1 ) 
				MainActivity.currentAchiev.quest_km15s4 = 1;
			
			//Quest - km15s2
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 15 && MainActivity.currentRace.number_of_loops == 2 && MainActivity.currentAchiev.quest_km15s2 == 0)
				MainActivity.currentAchiev.quest_km15s2 = 1;
			
			//Quest - km20s4
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 20 && MainActivity.currentRace.number_of_loops == 4 && MainActivity.currentAchiev.quest_km20s4 == 0) 
				MainActivity.currentAchiev.quest_km20s4 = 1;
			
			//Quest - km25s4
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 25 && MainActivity.currentRace.number_of_loops == 4 && MainActivity.currentAchiev.quest_km25s4 == 0)
				MainActivity.currentAchiev.quest_km25s4 = 1;
			
			//Quest - km14s6
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 14 && MainActivity.currentRace.number_of_loops == 6 && MainActivity.currentAchiev.quest_km14s6 == 0) 
				MainActivity.currentAchiev.quest_km14s6 = 1;
			
			//Quest - km21s6
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 21 && MainActivity.currentRace.number_of_loops == 6 && MainActivity.currentAchiev.quest_km21s6 == 0) 
				MainActivity.currentAchiev.quest_km21s6 = 1;
			
			//Quest - km18s8
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 18 && MainActivity.currentRace.number_of_loops == 8 && MainActivity.currentAchiev.quest_km18s8 == 0)
				MainActivity.currentAchiev.quest_km18s8 = 1;
			
			//Quest - km36s8
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 36  && MainActivity.currentRace.number_of_loops == 8 && MainActivity.currentAchiev.quest_km36s8 == 0)
				MainActivity.currentAchiev.quest_km36s8 = 1;
			
			//rating of finish - the last places
			if (MainActivity.currentRace.current_position + 3 >= MainActivity.currentRace.number_of_biathletes && MainActivity.currentRace.number_of_biathletes != 2){ //If among the last places
				// The quest checks above mark a quest on a win (rating_change 3) at an exact
				// distance and loop count, some only when their quests_info slot is 1. The
				// last-places test is position + 3 ≥ N and is skipped in a two-entrant race.
				// Example: 45 entrants put places 42-45 here; they lose 1 rating and get prize/40.
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating - 1;
				MainActivity.currentPlayer.rating_change = -1;
				// Example: a prize of 4000 gives 100, and race_increase adds round(15) = 15, so
				// 115.
				MainActivity.currentPlayer.money_change = (int) (Math.round (MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/40));
				//======RACE Mode START=========
				if (MainActivity.currentPlayer.race_increase){
					MainActivity.currentPlayer.money_change += (int) (Math.round (MainActivity.currentPlayer.money_change * 0.15));
				}
				//======RACE Mode END=========
				MainActivity.currentPlayer.money += MainActivity.currentPlayer.money_change;
			}
			else {
				// Paid places get ((100/N) in int division × (N − position + 1)) × 3 ×
				// prize/40/100, plus prize/40. Example: 45 entrants, 1st place and a prize of 4000
				// give 2 × 45 × 3 × 4000/40/100 = 270 plus 100, so 370; race_increase adds
				// round(55.5) = 56. Each place lower takes 6 off in that example.
				MainActivity.currentPlayer.money_change = Math.round (((100/MainActivity.currentRace.number_of_biathletes)*(MainActivity.currentRace.number_of_biathletes - MainActivity.currentRace.current_position + 1)) * 3 * MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/40/100 + (MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/40));
				//RACE Mode
				if (MainActivity.currentPlayer.race_increase)
					MainActivity.currentPlayer.money_change += Math.round(MainActivity.currentPlayer.money_change * 0.15);
				MainActivity.currentPlayer.money += MainActivity.currentPlayer.money_change;
			}

			// difficulty is raised to at least 1 at each finish.
			if (MainActivity.currentPlayer.difficulty < 1) MainActivity.currentPlayer.difficulty = 1;

			//fill results
			if (MainActivity.currentPlayer.current_race > 0){
				// place_race is indexed by current_race − 1, then current_race advances. When
				// current_race is 0, the place goes to slot 1 and current_race becomes 2.
				MainActivity.currentPlayer.place_race[(MainActivity.currentPlayer.current_race - 1)] = MainActivity.currentRace.current_position;
				MainActivity.currentPlayer.current_race++;
			}
			else{
				MainActivity.currentPlayer.place_race[1] = MainActivity.currentRace.current_position;
				MainActivity.currentPlayer.current_race = 2;
			}
		}		
		
	}

    /**
     * Personal records are kept per race format (distance and loop count) in currentAchiev, as
     * seconds. A record of 0 means none yet: the time is stored and nothing is shown. A better
     * time shows the improvement and replaces the record, while an equal or worse one changes
     * nothing. Each block tests its own distance and loop pair, so at most one matches a race.
     */
    private void checkForBestTime() {
        if ((MainActivity.currentAchiev.km9s2 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km9s2 == 0) && (MainActivity.currentRace.distance == 9) && (MainActivity.currentRace.number_of_loops == 2)) {
            // Under a minute the text shows current − record, already negative. Example: a record
            // of 1500 and a time of 1480 give '(-20'.
            if ((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time < 60L) && MainActivity.currentAchiev.km9s2 > 0) {
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km9s2) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
            } else if ((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time) >= 60L && MainActivity.currentAchiev.km9s2 > 0){
                // Example: a record of 1650 and a time of 1515 are 135 s better, shown as '(-2'
                // and 15.
                int minutes = (int) Math.floor((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time) / 60L);
                int seconds = Math.round(((MainActivity.currentAchiev.km9s2 - MainActivity.currentRace.current_time) - (minutes * 60)));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
            }
            // The record is replaced even on a first race, when neither text branch ran.
            MainActivity.currentAchiev.km9s2 = MainActivity.currentRace.current_time;
        }

        // 15 km over 2 loops, segments of 15/3 = 5 units.
        if ((MainActivity.currentAchiev.km15s2 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km15s2 == 0) && (MainActivity.currentRace.distance == 15) && (MainActivity.currentRace.number_of_loops == 2)) {
            if ((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time < 60L ) && MainActivity.currentAchiev.km15s2 > 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km15s2) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if ((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time) >= 60L && MainActivity.currentAchiev.km15s2 > 0){
                int minutes = (int) Math.floor((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time) / 60L);
                int seconds = Math.round(((MainActivity.currentAchiev.km15s2 - MainActivity.currentRace.current_time) - (minutes * 60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km15s2 = MainActivity.currentRace.current_time;
        }

        // From here on the blocks write the improvement as −time + record and test record != 0.
        // With positive records these give the same values as the forms above.
        if ((MainActivity.currentAchiev.km15s4 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km15s4 == 0) && (MainActivity.currentRace.distance == 15) && (MainActivity.currentRace.number_of_loops == 4)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km15s4) < 60L && MainActivity.currentAchiev.km15s4 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km15s4) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km15s4) >= 60L && MainActivity.currentAchiev.km15s4 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km15s4) / 60L);
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km15s4 - (minutes * 60));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km15s4 = MainActivity.currentRace.current_time;
        }

        // 20 km over 4 loops, segments of 4 units.
        if ((MainActivity.currentAchiev.km20s4 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km20s4 == 0) && (MainActivity.currentRace.distance == 20) && (MainActivity.currentRace.number_of_loops == 4)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km20s4) < (60L) && MainActivity.currentAchiev.km20s4 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km20s4) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km20s4) >= (60L) && MainActivity.currentAchiev.km20s4 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km20s4) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km20s4 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km20s4 = MainActivity.currentRace.current_time;
        }

        // 25 km over 4 loops, segments of 5 units.
        if ((MainActivity.currentAchiev.km25s4 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km25s4 == 0) && (MainActivity.currentRace.distance == 25) && (MainActivity.currentRace.number_of_loops == 4)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km25s4) < (60L) && MainActivity.currentAchiev.km25s4 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km25s4) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km25s4) >= (60L) && MainActivity.currentAchiev.km25s4 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km25s4) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km25s4 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km25s4 = MainActivity.currentRace.current_time;
        }

        // 14 km over 6 loops, segments of 2 units.
        if ((MainActivity.currentAchiev.km14s6 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km14s6 == 0) && (MainActivity.currentRace.distance == 14) && (MainActivity.currentRace.number_of_loops == 6)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km14s6) < (60L) && MainActivity.currentAchiev.km14s6 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km14s6) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km14s6) >= (60L) && MainActivity.currentAchiev.km14s6 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km14s6) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km14s6 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km14s6 = MainActivity.currentRace.current_time;
        }

        // 21 km over 6 loops, segments of 3 units.
        if ((MainActivity.currentAchiev.km21s6 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km21s6 == 0) && (MainActivity.currentRace.distance == 21) && (MainActivity.currentRace.number_of_loops == 6)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km21s6) < (60L) && MainActivity.currentAchiev.km21s6 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km21s6) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km21s6) >= (60L) && MainActivity.currentAchiev.km21s6 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km21s6) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km21s6 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km21s6 = MainActivity.currentRace.current_time;
        }

        // 18 km over 8 loops, segments of 2 units.
        if ((MainActivity.currentAchiev.km18s8 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km18s8 == 0) && (MainActivity.currentRace.distance == 18) && (MainActivity.currentRace.number_of_loops == 8)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km18s8) < (60L) && MainActivity.currentAchiev.km18s8 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km18s8) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km18s8) >= (60L) && MainActivity.currentAchiev.km18s8 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km18s8) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km18s8 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km18s8 = MainActivity.currentRace.current_time;
        }

        // 36 km over 8 loops, segments of 4 units.
        if ((MainActivity.currentAchiev.km36s8 > MainActivity.currentRace.current_time || MainActivity.currentAchiev.km36s8 == 0) && (MainActivity.currentRace.distance == 36) && (MainActivity.currentRace.number_of_loops == 8)) {
            if (((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km36s8) < (60L) && MainActivity.currentAchiev.km36s8 != 0) {
                personal_record_time.setText("(" + (MainActivity.currentRace.current_time - MainActivity.currentAchiev.km36s8) + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            } else if(((-MainActivity.currentRace.current_time) + MainActivity.currentAchiev.km36s8) >= (60L) && MainActivity.currentAchiev.km36s8 != 0){
                int minutes = (int) Math.floor((-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km36s8) / (60L));
                int seconds = Math.round(-MainActivity.currentRace.current_time + MainActivity.currentAchiev.km36s8 - (minutes * (60)));
                personal_record_time.setText("(-" + minutes + getString(R.string.comp_4) + seconds + getString(R.string.comp_8));
                personal_record.setText(getString(R.string.comp_24));
                personal_record.setVisibility(View.VISIBLE);
                personal_record_time.setVisibility(View.VISIBLE);
            }
            MainActivity.currentAchiev.km36s8 = MainActivity.currentRace.current_time;
        }
    }

    /**
     * Looks up the stat views; concentrationData is bound to R.id.mood_string and energyData to
     * R.id.energy_string. runEverything calls it before transferDataPlayerInfo, which writes into
     * these views.
     */
    private void createUiPlayerInfo() {
        ratingData   = (TextView) findViewById(R.id.rating_value);
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity   = (TextView) findViewById(R.id.popularity);
        staminaData   = (TextView) findViewById(R.id.stamina_value);
        accuracyData = (TextView) findViewById(R.id.accuracy_value);
        concentrationData = (TextView) findViewById(R.id.mood_string);
        energyData = (TextView) findViewById(R.id.energy_string);
    }

    /**
     * Binds the race views and buttons. Each paid button is then coloured green when the player
     * can afford it at the next step and red otherwise, made visible, and all five are hidden at
     * the finish. The colours depend on skiing_coef and shooting_coef from the current
     * runEverything pass.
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
        spend_nothing = (Button) findViewById(R.id.spend_nothing);   // 0%
        score = (TextView) findViewById(R.id.score);
        spend_5 = (Button) findViewById(R.id.spend_5);     //  +5%
        spend_10 = (Button) findViewById(R.id.spend_10);      // +10%
        spend_25 = (Button) findViewById(R.id.spend_25);        // +25%
        spend_50 = (Button) findViewById(R.id.spend_50);        // +50%
        finish = (Button) findViewById(R.id.finish);

        spend_nothing_info = (TextView) findViewById(R.id.spend_nothing_info);    // 0%
        spend_5_info = (TextView) findViewById(R.id.spend_5_info); //  +5%
        spend_10_info = (TextView) findViewById(R.id.spend_10_info);        // +10%
        spend_25_info = (TextView) findViewById(R.id.spend_25_info);        // +25%
        spend_50_info = (TextView) findViewById(R.id.spend_50_info);        // +50%

        spend_nothing_layout = (LinearLayout) findViewById(R.id.spend_nothing_layout);    // 0%
        spend_5_layout = (LinearLayout) findViewById(R.id.spend_5_layout); //  +5%
        spend_10_layout = (LinearLayout) findViewById(R.id.spend_10_layout);        // +10%
        spend_25_layout = (LinearLayout) findViewById(R.id.spend_25_layout);        // +25%
        spend_50_layout = (LinearLayout) findViewById(R.id.spend_50_layout);

        // 0 = skiing check point (costs energy), 1 = shooting check point (costs concentration);
        // the energy cost uses the integer length of one segment
        if(MainActivity.currentRace.distance_or_shooting == 0) {
            // Matches the spend_50 handler: ten segment lengths times skiing_coef. Example: a
            // 3-unit segment with coef 0.9 needs 27 energy.
            if(MainActivity.currentPlayer.energy >= (int) Math.round((double) (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1) * 10) * skiing_coef)) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            // Any distance_or_shooting other than 0 or 1 leaves the button red.
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round((50.0 * shooting_coef))) {
                spend_50.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_50.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_50.setVisibility(View.VISIBLE);

        if(MainActivity.currentRace.distance_or_shooting == 0) {
            // Matches the spend_25 cost. Example: a 3-unit segment with coef 1.1 needs round(16.5)
            // = 17 energy.
            if(MainActivity.currentPlayer.energy >= (int)Math.round((double) (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)*5)*skiing_coef)) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round((25.0 * shooting_coef))) {
                spend_25.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_25.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_25.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // Matches the spend_10 cost: two segment lengths times skiing_coef.
            if(MainActivity.currentPlayer.energy >= (int)Math.round((double) (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)*2)*skiing_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round(10.0 * shooting_coef)) {
                spend_10.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_10.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_10.setVisibility(View.VISIBLE);

        if (MainActivity.currentRace.distance_or_shooting == 0) {
            // Matches the spend_5 cost: one segment length times skiing_coef.
            if(MainActivity.currentPlayer.energy >= (int)Math.round((double) (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops+1)*1)*skiing_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        } else {
            if (MainActivity.currentRace.distance_or_shooting == 1 && MainActivity.currentPlayer.concentration >= (int)Math.round(5.0 * shooting_coef)) {
                spend_5.setBackgroundResource(R.drawable.green_variant);
            } else {
                spend_5.setBackgroundResource(R.drawable.red_variant);
            }
        }

        spend_5.setVisibility(View.VISIBLE);

        // Spending nothing has no cost, so its button is always green.
        spend_nothing.setBackgroundResource(R.drawable.green_variant);
        spend_nothing.setVisibility(View.VISIBLE);

        // At the finish the buttons are hidden after being made visible above.
        if (MainActivity.currentRace.current_check_point == MainActivity.currentRace.check_points+1) {
            spend_nothing.setVisibility(View.GONE);
            spend_5.setVisibility(View.GONE);
            spend_10.setVisibility(View.GONE);
            spend_25.setVisibility(View.GONE);
            spend_50.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the player stats into the views bound by createUiPlayerInfo. Rating is shown against
     * tournament_rating_to_promote for the current tournament. The energy and concentration bars
     * use half of both the value and the maximum, keeping about the same fill: 150 of 300 becomes
     * 75 of 150.
     */
    private void transferDataPlayerInfo() {

        ratingData.setText(String.valueOf(currentPlayer.rating) + "/" + String.valueOf(currentRace.tournament_rating_to_promote[currentPlayer.current_tournament]));
        moneyData.setText("$:" + String.valueOf(currentPlayer.money));
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity) + String.valueOf(currentPlayer.popularity));
        popularity.setTextSize(17);
        staminaData.setText(String.valueOf(currentPlayer.stamina));
        accuracyData.setText(String.valueOf(currentPlayer.accuracy));
        energyData.setText(getString(R.string.energy) + String.valueOf(currentPlayer.energy) + "/" + currentPlayer.MAX_energy);
        concentrationData.setText(getString(R.string.concentration) + String.valueOf(currentPlayer.concentration) + "/" + currentPlayer.MAX_concentration);

        Resources res = getResources();
        Drawable energy = res.getDrawable(R.drawable.progress_bar2);
        Drawable concentration = res.getDrawable(R.drawable.progress_bar_tired);
        ProgressBar energyBar = (ProgressBar) findViewById(R.id.energy_progressbar2);
        ProgressBar mentaleBar = (ProgressBar) findViewById(R.id.mood_progressbar2);
        energyBar.setProgress(currentPlayer.energy / 2);
        energyBar.setMax(currentPlayer.MAX_energy / 2);
        energyBar.setProgressDrawable(energy);
        mentaleBar.setProgress(currentPlayer.concentration / 2);
        mentaleBar.setMax(currentPlayer.MAX_concentration / 2);
        mentaleBar.setProgressDrawable(concentration);
    }

    /**
     * The fallback race: 15 km, 4 loops, 8 check points, race_status 0, 20 targets and 45
     * entrants. The check points run ski, prone, ski, stand twice, then a final ski, with the
     * finish at 9. Each ski segment is 15/5 = 3 units, and the five segments cover 15.
     */
    void Generate_number_of_biathletes() {
        currentRace.distance = 15; // default 15km race
        currentRace.number_of_loops = 4;
        currentRace.check_points = 8; // default
        currentRace.race_status = 0; // default
        currentRace.current_total_shooting = currentRace.number_of_loops * 5;
        currentRace.number_of_biathletes = 45;
    }

    /**
     * The intro for the start of the first race. It fills the four text fields, builds a titleless
     * dialog from dialog_view, shows all four rows, closes on the button and is kept in
     * introDialog for onDestroy.
     */
    private void introduction_first_race_cross() {
        what_happened_text = getString(R.string.comp_27);
        achieve_or_quest_text = getString(R.string.comp_28);
        reward_text = getString(R.string.comp_30);
        info_text = getString(R.string.comp_31);

        // Declared final so the close listener can dismiss this instance.
        final Dialog dialog = new Dialog(this);
        introDialog = dialog;

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setText(reward_text);
        reward.setVisibility(View.VISIBLE);

        info.setText(info_text);
        info.setVisibility(View.VISIBLE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The same dialog for the first prone check point, with its own strings.
     */
    private void introduction_first_race_shooting() {
        what_happened_text = getString(R.string.comp_27);
        achieve_or_quest_text = getString(R.string.comp_33);
        reward_text = getString(R.string.comp_34);
        info_text = getString(R.string.comp_35);

        final Dialog dialog = new Dialog(this);
        introDialog = dialog;

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setText(reward_text);
        reward.setVisibility(View.VISIBLE);

        info.setText(info_text);
        info.setVisibility(View.VISIBLE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A two-row variant: the reward and info rows are hidden, so only the heading and the body
     * text are set.
     */
    private void introduction_first_race_individual() {
        what_happened_text = getString(R.string.race_intro1);
        achieve_or_quest_text = getString(R.string.race_intro_info1);

        final Dialog dialog = new Dialog(this);
        introDialog = dialog;

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setVisibility(View.GONE);

        info.setVisibility(View.GONE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens on the first race with race_status 2, using the same two-row layout as the one above.
     */
    private void introduction_first_race_pursiut() {
        what_happened_text = getString(R.string.race_intro2);
        achieve_or_quest_text = getString(R.string.race_intro_info2);

        final Dialog dialog = new Dialog(this);
        introDialog = dialog;

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
        TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
        TextView reward = (TextView) dialog.findViewById(R.id.reward);
        TextView info = (TextView) dialog.findViewById(R.id.info);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        achieve_or_quest.setText(achieve_or_quest_text);
        achieve_or_quest.setVisibility(View.VISIBLE);

        reward.setVisibility(View.GONE);

        info.setVisibility(View.GONE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reports the round just shot at the start of the next skiing segment. The heading gives the
     * round number and the odd or even label. The picture is chosen by misses, with a random
     * variant for 1 to 4, and the text gives the miss count or a clean-round message.
     */
    @SuppressLint({"SetTextI18n", "NewApi"})
    private void shooting_dialog_view() {
        // Odd rounds use comp_36 and even rounds comp_37, matching prone on odd rounds and
        // standing on even rounds in doAllCalculations. A round outside 1 to 8 leaves both fields
        // as they were.
        if (currentRace.shooting_round == 1) {
            last_number_misses = currentRace.shooting_results1;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 2) {
            last_number_misses = currentRace.shooting_results2;
            shooting_type = getString(R.string.comp_37);
        } else if (currentRace.shooting_round == 3) {
            last_number_misses = currentRace.shooting_results3;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 4) {
            last_number_misses = currentRace.shooting_results4;
            shooting_type = getString(R.string.comp_37);
        } else if (currentRace.shooting_round == 5) {
            last_number_misses = currentRace.shooting_results5;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 6) {
            last_number_misses = currentRace.shooting_results6;
            shooting_type = getString(R.string.comp_37);
        } else if (currentRace.shooting_round == 7) {
            last_number_misses = currentRace.shooting_results7;
            shooting_type = getString(R.string.comp_36);
        } else if (currentRace.shooting_round == 8) {
            last_number_misses = currentRace.shooting_results8;
            shooting_type = getString(R.string.comp_37);
        }

        what_happened_text = getString(R.string.comp_38) + currentRace.shooting_round + "\n" + shooting_type;

        info_text = last_number_misses + getString(R.string.comp_39);

        final Dialog dialog = new Dialog(this);

        //de mahe zaglavieto da ne se vidi
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.shooting_dialog_view);

        TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);

        TextView info = (TextView) dialog.findViewById(R.id.info);

        final ImageView image_shooting = dialog.findViewById(R.id.image_shooting);

        Button close = (Button) dialog.findViewById(R.id.close);
        close.setText(getString(R.string.comp_32));

        what_happened.setText(what_happened_text);
        what_happened.setVisibility(View.VISIBLE);

        image_shooting.setVisibility(View.VISIBLE);

        Random shooting_pick = new Random();

        // Five misses and zero misses have one picture each, and zero misses also replaces the
        // text.
        if (last_number_misses == 5) {
            image_shooting.setImageResource(R.drawable.shooting_5m_1);
        } else if (last_number_misses == 0) {
            image_shooting.setImageResource(R.drawable.shooting_0m_1);
            info_text = getString(R.string.comp_40);

        } else if (last_number_misses == 1) {
            info_text = last_number_misses + getString(R.string.comp_41);
            // nextInt(5) + 1 yields 1 to 5, one picture each.
            int shooting_numbers = shooting_pick.nextInt(5) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_1m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_1m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_1m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_1m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 5) {
                image_shooting.setImageResource(R.drawable.shooting_1m_5);
            }
        } else if (last_number_misses == 2) {
            // nextInt(10) + 1 yields 1 to 10, so two and three misses each have ten pictures.
            int shooting_numbers = shooting_pick.nextInt(10) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_2m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_2m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_2m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_2m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_5);
            } else if (shooting_numbers == 6) {
                image_shooting.setImageResource(R.drawable.shooting_2m_6);
            } else if (shooting_numbers == 7) {
                image_shooting.setImageResource(R.drawable.shooting_2m_7);
            } else if (shooting_numbers == 8) {
                image_shooting.setImageResource(R.drawable.shooting_2m_8);
            } else if (shooting_numbers == 9) {
                image_shooting.setImageResource(R.drawable.shooting_2m_9);
            } else if (shooting_numbers == 10) {
                image_shooting.setImageResource(R.drawable.shooting_2m_10);
            }
        } else if (last_number_misses == 3) {
            int shooting_numbers = shooting_pick.nextInt(10) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_3m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_3m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_3m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_3m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_5);
            } else if (shooting_numbers == 6) {
                image_shooting.setImageResource(R.drawable.shooting_3m_6);
            } else if (shooting_numbers == 7) {
                image_shooting.setImageResource(R.drawable.shooting_3m_7);
            } else if (shooting_numbers == 8) {
                image_shooting.setImageResource(R.drawable.shooting_3m_8);
            } else if (shooting_numbers == 9) {
                image_shooting.setImageResource(R.drawable.shooting_3m_9);
            } else if (shooting_numbers == 10) {
                image_shooting.setImageResource(R.drawable.shooting_3m_10);
            }
        } else if (last_number_misses == 4) {
            // Four misses draw from five pictures, like one miss.
            int shooting_numbers = shooting_pick.nextInt(5) + 1;
            if (shooting_numbers == 1) {
                image_shooting.setImageResource(R.drawable.shooting_4m_1);
            } else if (shooting_numbers == 2) {
                image_shooting.setImageResource(R.drawable.shooting_4m_2);
            } else if (shooting_numbers == 3) {
                image_shooting.setImageResource(R.drawable.shooting_4m_3);
            } else if (shooting_numbers == 4) {
                image_shooting.setImageResource(R.drawable.shooting_4m_4);
            } else if (shooting_numbers == 5 || shooting_numbers < 1 || shooting_numbers > 5) {
                image_shooting.setImageResource(R.drawable.shooting_4m_5);
            }
        }
        info.setText(info_text);
        info.setVisibility(View.VISIBLE);

        close.setVisibility(View.VISIBLE);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_shooting.setImageBitmap(null);
                image_shooting.setImageDrawable(null);
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests an interstitial only when none is loaded, from current_tournament 2 onward, without
     * premium, and while the tournament still has races left. The show test on finish needs
     * tournament above 2 or a later career, so in tournament 2 of a first career an ad can be
     * loaded here and not shown.
     */
    public void checkForAD() {
        if (!mInterstitialAd.isLoaded()) {
            if (currentPlayer.current_tournament > 1 && !currentPlayer.premium) {
                if(currentPlayer.current_race <= currentRace.tournament_num_of_races[currentPlayer.current_tournament]) {
                    requestNewInterstitial();
                }
            }
        }
    }

    /**
     * Builds a default request and starts the load; isLoaded reports true once the load completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Writes the whole game state to the SAVE_INFO preferences. clear() runs first, so the stored
     * file holds exactly the keys written here, and any value stored under SAVE_INFO must be
     * listed here or it is dropped at the next save. apply() writes asynchronously.
     */
    private void SaveData()
    {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.clear();
        // Keys are fixed names, not positions, and a reader must use the same key and type for
        // each field. The numbers do not follow field order.
        ed.putInt("var1", MainActivity.currentPlayer.money_change);
        ed.putInt("var2", MainActivity.currentPlayer.stamina);
        ed.putInt("var3", MainActivity.currentPlayer.stamina_change);
        ed.putInt("var4", MainActivity.currentPlayer.accuracy);
        ed.putInt("var5", MainActivity.currentPlayer.accuracy_change);
        ed.putInt("var6", MainActivity.currentPlayer.concentration);
        ed.putInt("var7", MainActivity.currentPlayer.MAX_concentration);
        ed.putInt("var8", MainActivity.currentPlayer.concentration_change);
        ed.putInt("var9", MainActivity.currentPlayer.time_before_competition);
        ed.putInt("var10", MainActivity.currentPlayer.days_left);
        ed.putInt("var11", MainActivity.currentPlayer.rating_change);
        ed.putInt("var12", MainActivity.currentPlayer.energy);
        ed.putInt("var13", MainActivity.currentPlayer.MAX_energy);
        ed.putInt("var14", MainActivity.currentPlayer.energy_change);
        ed.putInt("var15", MainActivity.currentPlayer.rating);
        ed.putInt("var16", MainActivity.currentPlayer.difficulty);
        ed.putInt("var17", MainActivity.currentPlayer.new_level);
        ed.putInt("var18", MainActivity.currentPlayer.max_difficulty);
        // current_race is stored after doAllCalculations has advanced it at a finish, so it
        // already names the next race.
        ed.putInt("var19", MainActivity.currentPlayer.current_race);
        ed.putInt("var20", MainActivity.currentPlayer.MAX_race);
        ed.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        ed.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        ed.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        ed.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        ed.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        ed.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        ed.putInt("var27", MainActivity.currentPlayer.score);
        // The per-race arrays are saved for slots 0 to 5.
        ed.putInt("var28", MainActivity.currentRace.distance1[0]);
        ed.putInt("var29", MainActivity.currentRace.distance1[1]);
        ed.putInt("var30", MainActivity.currentRace.distance1[2]);
        ed.putInt("var31", MainActivity.currentRace.distance1[3]);
        ed.putInt("var32", MainActivity.currentRace.distance1[4]);
        ed.putInt("var33", MainActivity.currentRace.distance1[5]);
        ed.putInt("var34", MainActivity.currentRace.number_of_loops1[0]);
        ed.putInt("var35", MainActivity.currentRace.number_of_loops1[1]);
        ed.putInt("var36", MainActivity.currentRace.number_of_loops1[2]);
        ed.putInt("var37", MainActivity.currentRace.number_of_loops1[3]);
        ed.putInt("var38", MainActivity.currentRace.number_of_loops1[4]);
        ed.putInt("var39", MainActivity.currentRace.number_of_loops1[5]);
        ed.putInt("var40", MainActivity.currentPlayer.money);
        ed.putInt("var41", MainActivity.currentRace.check_points1[0]);
        ed.putInt("var42", MainActivity.currentRace.check_points1[1]);
        ed.putInt("var43", MainActivity.currentRace.check_points1[2]);
        ed.putInt("var44", MainActivity.currentRace.check_points1[3]);
        ed.putInt("var45", MainActivity.currentRace.check_points1[4]);
        ed.putInt("var46", MainActivity.currentRace.check_points1[5]);
        ed.putInt("var47", MainActivity.currentRace.distance);
        ed.putInt("var48", MainActivity.currentRace.number_of_loops);
        ed.putString("var49", MainActivity.currentRace.weather_string);
        ed.putInt("var50", MainActivity.currentRace.weather);
        ed.putString("var51", MainActivity.currentRace.name);
        ed.putInt("var52", MainActivity.currentRace.check_points);
        ed.putInt("var53", MainActivity.currentRace.prize_money1);
        ed.putInt("var54", MainActivity.currentRace.prize_rating1);
        ed.putInt("var55", MainActivity.currentRace.prize_money2);
        ed.putInt("var56", MainActivity.currentRace.prize_rating2);
        ed.putInt("var57", MainActivity.currentRace.prize_money3);
        ed.putInt("var58", MainActivity.currentRace.prize_rating3);
        ed.putInt("var59", MainActivity.currentRace.prize_money_last3);
        ed.putInt("var60", MainActivity.currentRace.prize_rating_last3);
        ed.putInt("var61", MainActivity.currentRace.number_of_biathletes);
        // The check point is stored already advanced, so a restored race resumes at the step after
        // the last choice.
        ed.putInt("var62", MainActivity.currentRace.current_check_point);
        ed.putInt("var63", MainActivity.currentRace.current_distance);
        ed.putInt("var64", MainActivity.currentRace.current_hours);
        ed.putInt("var65", MainActivity.currentRace.current_minutes);
        ed.putInt("var66", MainActivity.currentRace.current_seconds);
        ed.putInt("var67", MainActivity.currentRace.current_shooting);
        ed.putInt("var68", MainActivity.currentRace.current_shooting1);
        ed.putInt("var69", MainActivity.currentRace.current_total_shooting);
        ed.putInt("var70", MainActivity.currentRace.shooting_results1);
        ed.putInt("var71", MainActivity.currentRace.shooting_results2);
        ed.putInt("var72", MainActivity.currentRace.shooting_results3);
        ed.putInt("var73", MainActivity.currentRace.shooting_results4);
        ed.putInt("var74", MainActivity.currentRace.shooting_results5);
        ed.putInt("var75", MainActivity.currentRace.shooting_results6);
        ed.putInt("var76", MainActivity.currentRace.shooting_results7);
        ed.putInt("var77", MainActivity.currentRace.shooting_results8);
        ed.putInt("var78", MainActivity.currentRace.shooting_round);
        ed.putInt("var79", MainActivity.currentRace.current_position);               //position of player during race
        ed.putInt("var80", MainActivity.currentRace.position_change);
        ed.putInt("var81", MainActivity.currentRace.save_position);
        ed.putInt("var82", MainActivity.currentRace.current_number_of_loops);
        ed.putInt("var83", MainActivity.currentRace.extra_power);
        ed.putInt("var84", MainActivity.currentRace.distance_or_shooting);
        // Times and gaps are longs and use putLong.
        ed.putLong("var85", MainActivity.currentRace.current_time);
        ed.putLong("var86", MainActivity.currentRace.best_time_first_place);
        ed.putLong("var87", MainActivity.currentRace.difference_minutes);
        ed.putLong("var88", MainActivity.currentRace.difference_seconds);
        ed.putString("var89", MainActivity.currentRace.type_of_check);               //string -  name of the check point
        ed.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        ed.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        ed.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        ed.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        ed.putInt("var105", MainActivity.currentRace.number_of_races[4]);
        // Doubles are stored as int hundredths, truncated by the cast: 0.157 is stored as 15.
        ed.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty * 100));
        ed.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef * 100));
        ed.putInt("var108", MainActivity.currentRace.complete_1);
        ed.putInt("var109", MainActivity.currentRace.complete_2);

        // Achievement and quest arrays are saved from index 1; index 0 is not written.
        ed.putInt("var110", MainActivity.currentAchiev.achievements_info[1]);
        ed.putInt("var111", MainActivity.currentAchiev.achievements_info[2]);
        ed.putInt("var112", MainActivity.currentAchiev.achievements_info[3]);
        ed.putInt("var113", MainActivity.currentAchiev.achievements_info[4]);
        ed.putInt("var114", MainActivity.currentAchiev.achievements_info[5]);
        ed.putInt("var115", MainActivity.currentAchiev.achievements_info[6]);
        ed.putInt("var116", MainActivity.currentAchiev.achievements_info[7]);
        ed.putInt("var117", MainActivity.currentAchiev.achievements_info[8]);
        ed.putInt("var118", MainActivity.currentAchiev.achievements_info[9]);
        ed.putInt("var119", MainActivity.currentAchiev.achievements_info[10]);
        ed.putInt("var120", MainActivity.currentAchiev.achievements_info[11]);
        ed.putInt("var121", MainActivity.currentAchiev.achievements_info[12]);
        ed.putInt("var122", MainActivity.currentAchiev.achievements_info[13]);
        ed.putInt("var123", MainActivity.currentAchiev.achievements_info[14]);
        ed.putInt("var124", MainActivity.currentAchiev.achievements_info[15]);
        ed.putInt("var125", MainActivity.currentAchiev.achievements_info[16]);
        ed.putInt("var126", MainActivity.currentAchiev.achievements_info[17]);
        ed.putInt("var127", MainActivity.currentAchiev.achievements_info[18]);

        ed.putInt("var128", MainActivity.currentAchiev.achievements_view[1]);
        ed.putInt("var129", MainActivity.currentAchiev.achievements_view[2]);
        ed.putInt("var130", MainActivity.currentAchiev.achievements_view[3]);
        ed.putInt("var131", MainActivity.currentAchiev.achievements_view[4]);
        ed.putInt("var132", MainActivity.currentAchiev.achievements_view[5]);
        ed.putInt("var133", MainActivity.currentAchiev.achievements_view[6]);
        ed.putInt("var134", MainActivity.currentAchiev.achievements_view[7]);
        ed.putInt("var135", MainActivity.currentAchiev.achievements_view[8]);
        ed.putInt("var136", MainActivity.currentAchiev.achievements_view[9]);
        ed.putInt("var137", MainActivity.currentAchiev.achievements_view[10]);
        ed.putInt("var138", MainActivity.currentAchiev.achievements_view[11]);
        ed.putInt("var139", MainActivity.currentAchiev.achievements_view[12]);
        ed.putInt("var140", MainActivity.currentAchiev.achievements_view[13]);
        ed.putInt("var141", MainActivity.currentAchiev.achievements_view[14]);
        ed.putInt("var142", MainActivity.currentAchiev.achievements_view[15]);
        ed.putInt("var143", MainActivity.currentAchiev.achievements_view[16]);
        ed.putInt("var144", MainActivity.currentAchiev.achievements_view[17]);
        ed.putInt("var145", MainActivity.currentAchiev.achievements_view[18]);

        ed.putInt("var146", MainActivity.currentAchiev.quests_info[1]);
        ed.putInt("var147", MainActivity.currentAchiev.quests_info[2]);
        ed.putInt("var148", MainActivity.currentAchiev.quests_info[3]);
        ed.putInt("var149", MainActivity.currentAchiev.quests_info[4]);
        ed.putInt("var150", MainActivity.currentAchiev.quests_info[5]);
        ed.putInt("var151", MainActivity.currentAchiev.quests_info[6]);
        ed.putInt("var152", MainActivity.currentAchiev.quests_info[7]);
        ed.putInt("var153", MainActivity.currentAchiev.quests_info[8]);
        ed.putInt("var154", MainActivity.currentAchiev.quests_info[9]);
        ed.putInt("var155", MainActivity.currentAchiev.quests_info[10]);
        ed.putInt("var156", MainActivity.currentAchiev.quests_info[11]);
        ed.putInt("var157", MainActivity.currentAchiev.quests_info[12]);
        ed.putInt("var158", MainActivity.currentAchiev.quests_info[13]);
        ed.putInt("var159", MainActivity.currentAchiev.quests_info[14]);
        ed.putInt("var160", MainActivity.currentAchiev.quests_info[15]);
        ed.putInt("var161", MainActivity.currentAchiev.quests_info[16]);
        ed.putInt("var162", MainActivity.currentAchiev.quests_info[17]);
        ed.putInt("var163", MainActivity.currentAchiev.quests_info[18]);
        ed.putInt("var164", MainActivity.currentAchiev.quests_info[19]);
        ed.putInt("var165", MainActivity.currentAchiev.quests_info[20]);
        ed.putInt("var166", MainActivity.currentAchiev.quests_info[21]);
        ed.putInt("var167", MainActivity.currentAchiev.quests_info[22]);
        ed.putInt("var168", MainActivity.currentAchiev.quests_info[23]);
        ed.putInt("var169", MainActivity.currentAchiev.quests_info[24]);
        ed.putInt("var170", MainActivity.currentAchiev.quests_info[25]);
        ed.putInt("var171", MainActivity.currentAchiev.quests_info[26]);
        ed.putInt("var172", MainActivity.currentAchiev.quests_info[27]);
        ed.putInt("var173", MainActivity.currentAchiev.quests_info[28]);
        ed.putInt("var174", MainActivity.currentAchiev.quests_info[29]);
        ed.putInt("var175", MainActivity.currentAchiev.quests_info[30]);

        ed.putInt("var176", MainActivity.currentAchiev.quests_view[1]);
        ed.putInt("var177", MainActivity.currentAchiev.quests_view[2]);
        ed.putInt("var178", MainActivity.currentAchiev.quests_view[3]);
        ed.putInt("var179", MainActivity.currentAchiev.quests_view[4]);
        ed.putInt("var180", MainActivity.currentAchiev.quests_view[5]);
        ed.putInt("var181", MainActivity.currentAchiev.quests_view[6]);
        ed.putInt("var182", MainActivity.currentAchiev.quests_view[7]);
        ed.putInt("var183", MainActivity.currentAchiev.quests_view[8]);
        ed.putInt("var184", MainActivity.currentAchiev.quests_view[9]);
        ed.putInt("var185", MainActivity.currentAchiev.quests_view[10]);
        ed.putInt("var186", MainActivity.currentAchiev.quests_view[11]);
        ed.putInt("var187", MainActivity.currentAchiev.quests_view[12]);
        ed.putInt("var188", MainActivity.currentAchiev.quests_view[13]);
        ed.putInt("var189", MainActivity.currentAchiev.quests_view[14]);
        ed.putInt("var190", MainActivity.currentAchiev.quests_view[15]);
        ed.putInt("var191", MainActivity.currentAchiev.quests_view[16]);
        ed.putInt("var192", MainActivity.currentAchiev.quests_view[17]);
        ed.putInt("var193", MainActivity.currentAchiev.quests_view[18]);
        ed.putInt("var194", MainActivity.currentAchiev.quests_view[19]);
        ed.putInt("var195", MainActivity.currentAchiev.quests_view[20]);
        ed.putInt("var196", MainActivity.currentAchiev.quests_view[21]);
        ed.putInt("var197", MainActivity.currentAchiev.quests_view[22]);
        ed.putInt("var198", MainActivity.currentAchiev.quests_view[23]);
        ed.putInt("var199", MainActivity.currentAchiev.quests_view[24]);
        ed.putInt("var200", MainActivity.currentAchiev.quests_view[25]);
        ed.putInt("var201", MainActivity.currentAchiev.quests_view[26]);
        ed.putInt("var202", MainActivity.currentAchiev.quests_view[27]);
        ed.putInt("var203", MainActivity.currentAchiev.quests_view[28]);
        ed.putInt("var204", MainActivity.currentAchiev.quests_view[29]);
        ed.putInt("var205", MainActivity.currentAchiev.quests_view[30]);

        ed.putInt("var206", MainActivity.currentAchiev.number_of_races);
        ed.putInt("var207", MainActivity.currentAchiev.finish_loc_tournament);
        ed.putInt("var208", MainActivity.currentAchiev.number_of_targets);
        ed.putInt("var209", MainActivity.currentAchiev.number_of_targets_stand);
        ed.putInt("var210", MainActivity.currentAchiev.win_race);
        ed.putInt("var211", MainActivity.currentAchiev.total_distance);
        ed.putInt("var212", MainActivity.currentAchiev.spend_on_relax);
        ed.putInt("var213", MainActivity.currentAchiev.earn_other_act);
        ed.putInt("var214", MainActivity.currentAchiev.hit5targets1);
        ed.putInt("var215", MainActivity.currentAchiev.hit5targets2);

        ed.putInt("var216", MainActivity.currentAchiev.is_training);
        ed.putInt("var217", MainActivity.currentAchiev.is_working);
        ed.putInt("var218", MainActivity.currentAchiev.is_relax);
        ed.putInt("var219", MainActivity.currentAchiev.is_first_tournament);

        ed.putInt("var220", MainActivity.currentAchiev.intro_1);
        ed.putInt("var221", MainActivity.currentAchiev.intro_2);
        ed.putInt("var222", MainActivity.currentAchiev.intro_3);
        ed.putInt("var223", MainActivity.currentAchiev.intro_4);
        ed.putInt("var224", MainActivity.currentAchiev.intro_5);
        ed.putInt("var225", MainActivity.currentAchiev.intro_6);
        ed.putInt("var226", MainActivity.currentAchiev.intro_7);
        ed.putInt("var227", MainActivity.currentAchiev.intro_8);
        ed.putInt("var228", MainActivity.currentAchiev.intro_9);
        ed.putInt("var229", MainActivity.currentAchiev.intro_10);
        ed.putInt("var230", MainActivity.currentAchiev.intro_11);
        ed.putInt("var231", MainActivity.currentAchiev.intro_1_1);

        // Record keys do not follow the order of the checks in checkForBestTime: km25s4 is var235
        // and km20s4 is var236.
        ed.putLong("var232", MainActivity.currentAchiev.km9s2);
        ed.putLong("var233", MainActivity.currentAchiev.km15s2);
        ed.putLong("var234", MainActivity.currentAchiev.km15s4);
        ed.putLong("var235", MainActivity.currentAchiev.km25s4);
        ed.putLong("var236", MainActivity.currentAchiev.km20s4);
        ed.putLong("var237", MainActivity.currentAchiev.km36s8);
        ed.putLong("var238", MainActivity.currentAchiev.km14s6);
        ed.putLong("var239", MainActivity.currentAchiev.km21s6);
        ed.putLong("var240", MainActivity.currentAchiev.km18s8);

        ed.putInt("var241", MainActivity.currentAchiev.podium_1_2);
        ed.putInt("var242", MainActivity.currentAchiev.podium_1_3);
        ed.putInt("var243", MainActivity.currentAchiev.podium_2_1);
        ed.putInt("var244", MainActivity.currentAchiev.podium_2_2);
        ed.putInt("var245", MainActivity.currentAchiev.podium_2_3);
        ed.putInt("var246", MainActivity.currentAchiev.podium_3_1);
        ed.putInt("var247", MainActivity.currentAchiev.podium_3_2);
        ed.putInt("var248", MainActivity.currentAchiev.podium_3_3);
        ed.putInt("var249", MainActivity.currentAchiev.podium_4_1);
        ed.putInt("var250", MainActivity.currentAchiev.podium_4_2);
        ed.putInt("var251", MainActivity.currentAchiev.podium_4_3);
        ed.putInt("var252", MainActivity.currentAchiev.podium_5_1);
        ed.putInt("var253", MainActivity.currentAchiev.podium_5_2);
        ed.putInt("var254", MainActivity.currentAchiev.podium_5_3);

        ed.putInt("var255", MainActivity.currentAchiev.quest_km9s2);
        ed.putInt("var256", MainActivity.currentAchiev.quest_km15s2);
        ed.putInt("var257", MainActivity.currentAchiev.quest_km15s4);
        ed.putInt("var258", MainActivity.currentAchiev.quest_km25s4);
        ed.putInt("var259", MainActivity.currentAchiev.quest_km20s4);
        ed.putInt("var260", MainActivity.currentAchiev.quest_km36s8);
        ed.putInt("var261", MainActivity.currentAchiev.quest_km14s6);
        ed.putInt("var262", MainActivity.currentAchiev.quest_km21s6);
        ed.putInt("var263", MainActivity.currentAchiev.quest_km18s8);

        ed.putInt("var264", MainActivity.currentAchiev.is_finished_view);

        ed.putString("var265", MainActivity.currentAchiev.place_info[1]);
        ed.putString("var266", MainActivity.currentAchiev.place_info[2]);
        ed.putString("var267", MainActivity.currentAchiev.place_info[3]);
        ed.putString("var268", MainActivity.currentAchiev.place_info[4]);
        ed.putString("var269", MainActivity.currentAchiev.place_info[5]);
        ed.putString("var270", MainActivity.currentAchiev.place_info[6]);
        ed.putString("var271", MainActivity.currentAchiev.place_info[7]);
        ed.putString("var272", MainActivity.currentAchiev.place_info[8]);
        ed.putString("var273", MainActivity.currentAchiev.place_info[9]);
        ed.putString("var274", MainActivity.currentAchiev.place_info[10]);

        ed.putInt("var275", MainActivity.currentAchiev.score_info[1]);
        ed.putInt("var276", MainActivity.currentAchiev.score_info[2]);
        ed.putInt("var277", MainActivity.currentAchiev.score_info[3]);
        ed.putInt("var278", MainActivity.currentAchiev.score_info[4]);
        ed.putInt("var279", MainActivity.currentAchiev.score_info[5]);
        ed.putInt("var280", MainActivity.currentAchiev.score_info[6]);
        ed.putInt("var281", MainActivity.currentAchiev.score_info[7]);
        ed.putInt("var282", MainActivity.currentAchiev.score_info[8]);
        ed.putInt("var283", MainActivity.currentAchiev.score_info[9]);
        ed.putInt("var284", MainActivity.currentAchiev.score_info[10]);
        ed.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
        ed.putInt("var286", MainActivity.currentAchiev.intro_12);

        ed.putInt("var287", MainActivity.currentPlayer.physio_level);
        ed.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        ed.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
        ed.putInt("var290", MainActivity.currentPlayer.injury);
        ed.putInt("var291", MainActivity.currentPlayer.extra_improve);
        ed.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance * 100));
        ed.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance * 100));
        ed.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance * 100));
        ed.putInt("var295", MainActivity.currentPlayer.days_injury);
        ed.putInt("var296", MainActivity.currentPlayer.disqualified);
        ed.putInt("var297", MainActivity.currentPlayer.license_check);

        ed.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
        ed.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);


        ed.putInt("var300", MainActivity.currentAchiev.intro_13);

        ed.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
        ed.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
        ed.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);

        ed.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
        ed.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
        ed.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);

        ed.putInt("var307", MainActivity.currentAchiev.number_injuries);

        ed.putInt("var308", MainActivity.currentPlayer.version);
        ed.putInt("var309", MainActivity.currentPlayer.best_score);

        // Stores the name of this screen along with the race state.
        ed.putString("which_activity", "CompatitionActivity");

        ed.putInt("var320", MainActivity.currentPlayer.current_tournament);

        ed.putInt("var321", MainActivity.currentRace.complete_3);
        ed.putInt("var322", MainActivity.currentRace.complete_4);

        ed.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
        ed.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
        ed.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        ed.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        ed.putString("var327", MainActivity.currentPlayer.decrease_info);

        ed.putInt("var328", MainActivity.currentPlayer.popularity);

        ed.putInt("var330", MainActivity.currentRace.sponsor_status[1]);
        ed.putInt("var331", MainActivity.currentRace.sponsor_status[2]);
        ed.putInt("var332", MainActivity.currentRace.sponsor_status[3]);
        ed.putInt("var333", MainActivity.currentRace.sponsor_status[4]);
        ed.putInt("var334", MainActivity.currentRace.sponsor_status[5]);
        ed.putInt("var335", MainActivity.currentRace.sponsor_status[6]);
        ed.putInt("var336", MainActivity.currentRace.sponsor_status[7]);
        ed.putInt("var337", MainActivity.currentRace.sponsor_status[8]);
        ed.putInt("var338", MainActivity.currentRace.sponsor_status[9]);
        ed.putInt("var339", MainActivity.currentRace.sponsor_status[10]);
        ed.putInt("var340", MainActivity.currentRace.sponsor_status[11]);
        ed.putInt("var341", MainActivity.currentRace.sponsor_status[12]);
        ed.putInt("var342", MainActivity.currentRace.sponsor_status[13]);
        ed.putInt("var343", MainActivity.currentRace.sponsor_status[14]);
        ed.putInt("var344", MainActivity.currentRace.sponsor_status[15]);
        ed.putInt("var345", MainActivity.currentRace.sponsor_status[16]);
        ed.putInt("var346", MainActivity.currentRace.sponsor_status[17]);

        ed.putInt("var350", MainActivity.currentRace.legendary_status[1]);
        ed.putInt("var351", MainActivity.currentRace.legendary_status[2]);
        ed.putInt("var352", MainActivity.currentRace.legendary_status[3]);
        ed.putInt("var353", MainActivity.currentRace.legendary_status[4]);
        ed.putInt("var354", MainActivity.currentRace.legendary_status[5]);
        ed.putInt("var355", MainActivity.currentRace.legendary_status[6]);
        ed.putInt("var356", MainActivity.currentRace.legendary_status[7]);
        ed.putInt("var357", MainActivity.currentRace.legendary_status[8]);
        ed.putInt("var358", MainActivity.currentRace.legendary_status[9]);
        ed.putInt("var359", MainActivity.currentRace.legendary_status[10]);
        ed.putInt("var360", MainActivity.currentRace.legendary_status[11]);
        ed.putInt("var361", MainActivity.currentRace.legendary_status[12]);
        ed.putInt("var362", MainActivity.currentRace.legendary_status[13]);
        ed.putInt("var363", MainActivity.currentRace.legendary_status[14]);
        ed.putInt("var364", MainActivity.currentRace.legendary_status[15]);
        ed.putInt("var365", MainActivity.currentRace.legendary_status[16]);
        // Later slots use suffixed keys such as var365_1 instead of new numbers.
        ed.putInt("var365_1", MainActivity.currentRace.legendary_status[17]);
        ed.putInt("var365_2", MainActivity.currentRace.legendary_status[18]);
        ed.putInt("var365_3", MainActivity.currentRace.legendary_status[19]);
        ed.putInt("var365_4", MainActivity.currentRace.legendary_status[20]);
        ed.putInt("var365_5", MainActivity.currentRace.legendary_status[21]);
        ed.putInt("var365_6", MainActivity.currentRace.legendary_status[22]);
        ed.putInt("var365_7", MainActivity.currentRace.legendary_status[23]);

        ed.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]);
        ed.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]);
        ed.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]);
        ed.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]);
        ed.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]);
        ed.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]);

        ed.putInt("var370", MainActivity.currentPlayer.rate_or_not);
        ed.putInt("var371", MainActivity.currentPlayer.number_of_careers);
        // These flags use putBoolean, and a reader must use getBoolean with the same key.
        ed.putBoolean("var372", MainActivity.currentPlayer.premium);
        ed.putBoolean("var373", MainActivity.currentPlayer.premium_equipment);
        ed.putBoolean("var375", MainActivity.currentRace.ad1_watched);

        ed.putBoolean("var380", MainActivity.currentPlayer.race_increase);
        ed.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
        ed.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
        ed.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
        ed.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
        ed.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
        ed.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

        ed.putInt("var400", MainActivity.currentRace.race_type1[0]);
        ed.putInt("var401", MainActivity.currentRace.race_type1[1]);
        ed.putInt("var402", MainActivity.currentRace.race_type1[2]);
        ed.putInt("var403", MainActivity.currentRace.race_type1[3]);
        ed.putInt("var404", MainActivity.currentRace.race_type1[4]);
        ed.putInt("var405", MainActivity.currentRace.race_type1[5]);
        ed.putInt("var406", MainActivity.currentRace.race_status);
        // last_delay_pursuit is the final gap of the last finished race, which a race_status 2
        // start copies in.
        ed.putLong("var407", MainActivity.currentRace.last_delay_pursuit);


        ed.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
        ed.putInt("var205_2", MainActivity.currentAchiev.quests_view[32]);
        ed.putInt("var205_3", MainActivity.currentAchiev.quests_view[33]);

        ed.putInt("var175_1", MainActivity.currentAchiev.quests_info[31]);
        ed.putInt("var175_2", MainActivity.currentAchiev.quests_info[32]);
        ed.putInt("var175_3", MainActivity.currentAchiev.quests_info[33]);

        ed.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
        ed.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
        ed.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);

        ed.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
        ed.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);
        ed.putInt("var422", MainActivity.currentAchiev.intro_15);
        ed.putInt("var423", MainActivity.currentAchiev.intro_16);
        ed.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);

        ed.putInt("var426", MainActivity.currentPlayer.money_spent);
        ed.putInt("var427", MainActivity.currentPlayer.count_ads);
        ed.putInt("var428", MainActivity.currentPlayer.count_video);
        ed.putInt("var429", MainActivity.currentPlayer.popularity_spent);
        ed.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
        ed.putInt("var431", MainActivity.currentPlayer.relative_races);
        ed.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        ed.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
        ed.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        ed.putInt("var450", MainActivity.currentPlayer.happiness);
        ed.putInt("var451", MainActivity.currentPlayer.life_item[1]);
        ed.putInt("var452", MainActivity.currentPlayer.life_item[2]);
        ed.putInt("var453", MainActivity.currentPlayer.life_item[3]);
        ed.putInt("var454", MainActivity.currentPlayer.life_item[4]);
        ed.putInt("var455", MainActivity.currentPlayer.life_item[5]);

        ed.putInt("var461", MainActivity.currentPlayer.life_vih[1]);
        ed.putInt("var462", MainActivity.currentPlayer.life_vih[2]);
        ed.putInt("var463", MainActivity.currentPlayer.life_vih[3]);
        ed.putInt("var464", MainActivity.currentPlayer.life_vih[4]);
        ed.putInt("var465", MainActivity.currentPlayer.life_vih[5]);
        ed.putInt("var466", MainActivity.currentPlayer.life_vih[6]);
        ed.putInt("var467", MainActivity.currentPlayer.life_vih[7]);

        ed.putInt("var471", MainActivity.currentPlayer.life_prop[1]);
        ed.putInt("var472", MainActivity.currentPlayer.life_prop[2]);
        ed.putInt("var473", MainActivity.currentPlayer.life_prop[3]);
        ed.putInt("var474", MainActivity.currentPlayer.life_prop[4]);
        ed.putInt("var475", MainActivity.currentPlayer.life_prop[5]);

        ed.putInt("var480", MainActivity.currentRace.current_shooting_level);
        ed.putInt("var481", MainActivity.currentRace.current_leg_level);
        ed.putInt("var482", MainActivity.currentRace.shooting_repeats);
        ed.putInt("var483", MainActivity.currentRace.leg_repeats);

        ed.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        ed.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);

        ed.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        ed.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

        // After any finish these are false, since the finish stage clears them before this save.
        ed.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        ed.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        ed.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        ed.putBoolean("var503", MainActivity.currentPlayer.special_drink);
        ed.putInt("var504", MainActivity.currentRace.wax_uses);
        ed.putInt("var505", MainActivity.currentRace.drink_uses);

        ed.apply();
    }

    //lifecycle
    @Override
    public void onBackPressed() {}

    /**
     * Opens the analytics session; onStop closes it.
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
     * Finishing on every pause ends this screen whenever it leaves the foreground. The race state
     * then lives on only in the static MainActivity objects and in SAVE_INFO.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * Dismisses the last intro dialog if it is still showing before the activity goes away. The
     * shooting report dialog is not tracked here.
     */
    @Override
    public void onDestroy() {
        if (introDialog != null && introDialog.isShowing()) {
            introDialog.dismiss();
        }
        super.onDestroy();
    }

    private void createUiPlayerChange() {

    }

}
