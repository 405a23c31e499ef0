/*
 * Ends a career run. It computes a money award and, when difficulty is 7, a final score built from
 * a time part, an extra-difficulty bonus and challenge ratings. It shows both, together with
 * buttons for the unlocked extra-difficulty levels. All game state lives in the static
 * MainActivity.currentPlayer, currentRace and currentAchiev objects; the screen itself keeps only
 * its views, three score fields and three analytics maps. onCreate does every calculation up
 * front, and a hall-of-fame button then runs SendInfo (difficulty 7 only), stamps score and career
 * count, picks the next extra difficulty, rebuilds a fresh career in MakeAllVariablesZero,
 * persists it with SaveData and opens Hall_of_fameActivity. The screen finishes itself on pause
 * and ignores the back key.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Beyond the views, the only per-instance state is the three score ints and the analytics maps.
 * onCreate fills the scores once, and the button listeners read them later, so a listener always
 * sees the values computed when the screen opened.
 */
public class FinishGameActivity extends Activity {
    /**
     * These are looked up by id in onCreate. text_info carries the prize message,
     * you_have_score_string the days-left line, and current_score the score breakdown, which is
     * hidden unless difficulty is 7.
     */
    TextView you_have_score_string, current_score, days_left, text_info, plus;
    ImageView victory;
    /**
     * Each of the four buttons starts the next career at a fixed extra difficulty: hall_of_fame at
     * 0, and hall_of_fame1 to hall_of_fame3 at 1 to 3. onCreate makes the numbered ones visible
     * only up to max_extra_difficulty, so a level a player has not unlocked offers no button.
     */
    Button hall_of_fame, hall_of_fame1, hall_of_fame2, hall_of_fame3;
    /**
     * All three remain at the int default of 0 unless difficulty is 7 and days_left is 10950 or
     * less. In every other case the button handlers store a score of 0 into currentPlayer.score.
     */
    int final_score_total, final_score_time, final_score_challenges;

    /**
     * One map feeds each of the three Flurry events sent by SendInfo. Because the maps are fields
     * and SendInfo always writes the same keys, a repeated call overwrites entries rather than
     * adding new ones.
     */
    Map<String, String> infoEndGame = new HashMap<>();
    Map<String, String> infoEndGame_profit = new HashMap<>();
    Map<String, String> infoEndGame_challenge = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView, so the layout is inflated into a
        // fullscreen window. The keep-screen-on flag added next stops the display from dimming
        // while the summary is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_finish_game);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Flurry
        FlurryAgent.setLogEnabled(false);
        // Log output is switched off before init, so Flurry prints nothing to logcat from the
        // start. init must run before the onStartSession and logEvent calls made later in this
        // activity.
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

        // Each cast assumes the id resolves to a view of that type in activity_finish_game. A
        // mismatch would throw ClassCastException here, before any game state changes.
        you_have_score_string = (TextView) findViewById(R.id.you_have_score_string);
        hall_of_fame = (Button) findViewById(R.id.hall_of_fame);
        hall_of_fame1 = (Button) findViewById(R.id.hall_of_fame1);
        hall_of_fame2 = (Button) findViewById(R.id.hall_of_fame2);
        hall_of_fame3 = (Button) findViewById(R.id.hall_of_fame3);
        current_score = (TextView) findViewById(R.id.current_score);
        days_left = (TextView) findViewById(R.id.days_left);
        text_info = (TextView) findViewById(R.id.text_info);
        victory = (ImageView) findViewById(R.id.victory);

        // This flag is set before the win/loss split, so both paths keep it. MakeAllVariablesZero
        // does not touch it, which means SaveData writes the value 1 under var297.
        MainActivity.currentPlayer.license_check = 1; // To check that will get a Racing License
        // Difficulty 7 selects the branch that shows the victory image, awards the larger prize,
        // computes a score and may unlock a higher extra difficulty. Every other difficulty value
        // falls through to the smaller fixed prize in the else branch.
        if (MainActivity.currentPlayer.difficulty == 7) {
            int prize_mone_now;
            // When more than 10950 days remain, the award is the same as on the losing path and
            // every score part is zeroed. best_score is not compared in this case.
            if (MainActivity.currentPlayer.days_left > 10950) {
                prize_mone_now = 300 + (MainActivity.currentPlayer.current_tournament - 1) * 150;
                final_score_total = 0;
                final_score_time = 0;
                final_score_challenges = 0;
            } else {
                // days_left is an int, so the subtraction and the division by 2 are integer
                // arithmetic that truncates before Math.round sees the value. Example: days_left
                // 6950 and current_tournament 3 give 300 + 4000/2 + 2*150 = 2600.
                prize_mone_now = 300 + Math.round((10950 - MainActivity.currentPlayer.days_left) / 2) + (MainActivity.currentPlayer.current_tournament - 1) * 150;
                // The time part is a fifth of the same day difference, again truncated. With
                // days_left 6950 it is 4000/5 = 800, and that figure seeds both final_score_total
                // and final_score_time.
                final_score_total = Math.round((10950 - MainActivity.currentPlayer.days_left) / 5);
                final_score_time = Math.round((10950 - MainActivity.currentPlayer.days_left) / 5);
                // Only extra_difficulty values 1, 2 and 3 add a bonus (300, 600 and 1000); 0 or
                // any other value adds nothing. Continuing the example, extra_difficulty 2 lifts
                // the total from 800 to 1400.
                if (MainActivity.currentPlayer.extra_difficulty == 1) {
                    final_score_total = final_score_total + 300;
                } else if (MainActivity.currentPlayer.extra_difficulty == 2) {
                    final_score_total = final_score_total + 600;
                } else if (MainActivity.currentPlayer.extra_difficulty == 3) {
                    final_score_total = final_score_total + 1000;
                }
                // A leg level of 1 counts as no progress, so the rating table is read only from
                // level 2 up, at index level minus 1. final_score_challenges is assigned here
                // rather than added to, and it starts at 0 when this branch is skipped.
                if (MainActivity.currentRace.current_leg_level > 1) {
                    final_score_total = final_score_total + MainActivity.currentRace.tournament_prize_leg_rating[MainActivity.currentRace.current_leg_level - 1];
                    final_score_challenges = MainActivity.currentRace.tournament_prize_leg_rating[MainActivity.currentRace.current_leg_level - 1];
                }
                // The shooting rating is added to both the total and the challenge subtotal, so
                // final_score_challenges ends up as the sum of the leg and shooting ratings.
                // Example: leg level 3 and shooting level 2 add tournament_prize_leg_rating[2] and
                // tournament_prize_shooting_rating[1].
                if (MainActivity.currentRace.current_shooting_level > 1) {
                    final_score_total = final_score_total + MainActivity.currentRace.tournament_prize_shooting_rating[MainActivity.currentRace.current_shooting_level - 1];
                    final_score_challenges = final_score_challenges + MainActivity.currentRace.tournament_prize_shooting_rating[MainActivity.currentRace.current_shooting_level - 1];
                }
                // best_score only ever rises, and only in this scoring branch. A run with more
                // than 10950 days left, or any non-7 difficulty, leaves it as it was, and
                // MakeAllVariablesZero does not reset it.
                if (final_score_total > MainActivity.currentPlayer.best_score) {
                    MainActivity.currentPlayer.best_score = final_score_total;
                }
            }
            // The first three branches all add 5000, so any premium player who also has
            // premium_equipment, premium_pack2 or both gets 5000. Premium alone gets 2500, and
            // non-premium players get no bonus. Example: 2600 becomes 7600 with both packs.
            if (MainActivity.currentPlayer.premium && MainActivity.currentPlayer.premium_equipment && !MainActivity.currentPlayer.premium_pack2) {
                prize_mone_now = prize_mone_now + 2500 + 2500;
            } else if (MainActivity.currentPlayer.premium && MainActivity.currentPlayer.premium_pack2 && !MainActivity.currentPlayer.premium_equipment) {
                prize_mone_now = prize_mone_now + 2500 + 2500;
            } else if (MainActivity.currentPlayer.premium && MainActivity.currentPlayer.premium_pack2 && MainActivity.currentPlayer.premium_equipment) {
                prize_mone_now = prize_mone_now + 2500 + 2500;
            } else if (MainActivity.currentPlayer.premium) {
                prize_mone_now = prize_mone_now + 2500;
            }
            // The award is appended straight after the finish_6 string and followed by "!".
            // Whatever separation or currency the message shows must therefore come from the
            // resource text.
            text_info.setText(getString(R.string.finish_6) + prize_mone_now + "!");

            // The award replaces the balance instead of being added to it. MakeAllVariablesZero
            // leaves money untouched, so this figure is what SaveData later stores under var40 as
            // the next career's money.
            MainActivity.currentPlayer.money = prize_mone_now;
            //увеличиваем уровень сложности после победы, но КОРЕГИРУЕМ
            if ((MainActivity.currentPlayer.extra_difficulty == MainActivity.currentPlayer.max_extra_difficulty) && MainActivity.currentPlayer.max_extra_difficulty < 3) {
                // The cap rises only when the player finished at the highest level unlocked so
                // far, and by one step at most. Example: extra_difficulty 1 with max 1 raises max
                // to 2 and reveals hall_of_fame2; extra_difficulty 0 with max 1 changes nothing.
                MainActivity.currentPlayer.max_extra_difficulty++;
            }
            // The increment above cannot go past 3, so this clamp only pulls down a value that was
            // already above 3 when this screen opened.
            if (MainActivity.currentPlayer.max_extra_difficulty > 3)
                MainActivity.currentPlayer.max_extra_difficulty = 3;
            //которое прошли, потому что зависит какие кнопки
            if (MainActivity.currentPlayer.max_extra_difficulty == 1) {
                // The three cases are cumulative: level 2 shows buttons 1 and 2, and level 3 shows
                // all three. A max_extra_difficulty of 0 or any other value leaves the numbered
                // buttons in whatever visibility the layout gives them.
                hall_of_fame1.setVisibility(View.VISIBLE);
            } else if (MainActivity.currentPlayer.max_extra_difficulty == 2) {
                hall_of_fame1.setVisibility(View.VISIBLE);
                hall_of_fame2.setVisibility(View.VISIBLE);
            } else if (MainActivity.currentPlayer.max_extra_difficulty == 3) {
                hall_of_fame1.setVisibility(View.VISIBLE);
                hall_of_fame2.setVisibility(View.VISIBLE);
                hall_of_fame3.setVisibility(View.VISIBLE);
            }
            // ПОБЕДА
            victory.setVisibility(View.VISIBLE);
        }
        // PROIGRAL
        else {
            // A non-7 difficulty uses only the tournament term. Example: current_tournament 4
            // gives 300 + 3*150 = 750, and current_tournament 1 gives the base 300.
            int prize_mone_now;
            prize_mone_now = 300 + (MainActivity.currentPlayer.current_tournament - 1) * 150;
            // Unlike the victory branch, only premium_equipment earns the double bonus here. A
            // premium player with premium_pack2 but without premium_equipment gets 2500, not 5000.
            if (MainActivity.currentPlayer.premium && MainActivity.currentPlayer.premium_equipment) {
                prize_mone_now = prize_mone_now + 2500 + 2500;
            } else if (MainActivity.currentPlayer.premium) {
                prize_mone_now = prize_mone_now + 2500;
            }
            text_info.setText(getString(R.string.finish_7) + prize_mone_now + "!");
            // As on the winning path, the balance is overwritten with the award, and that amount
            // carries into the reset career because MakeAllVariablesZero leaves money alone.
            MainActivity.currentPlayer.money = prize_mone_now;
            // The victory image is hidden explicitly, and max_extra_difficulty is not raised on
            // this path. The buttons below therefore reflect only levels unlocked in earlier
            // careers.
            victory.setVisibility(View.GONE);
            //которое прошли, потому что зависит какие кнопки
            if (MainActivity.currentPlayer.max_extra_difficulty == 1) {
                // This is the same cumulative visibility cascade as in the victory branch, driven
                // by the unchanged max_extra_difficulty.
                hall_of_fame1.setVisibility(View.VISIBLE);
            } else if (MainActivity.currentPlayer.max_extra_difficulty == 2) {
                hall_of_fame1.setVisibility(View.VISIBLE);
                hall_of_fame2.setVisibility(View.VISIBLE);
            } else if (MainActivity.currentPlayer.max_extra_difficulty == 3) {
                hall_of_fame1.setVisibility(View.VISIBLE);
                hall_of_fame2.setVisibility(View.VISIBLE);
                hall_of_fame3.setVisibility(View.VISIBLE);
            }
        }

        // FINAL SCORE ********************************************************************
        if (MainActivity.currentPlayer.difficulty == 7) {
            // days_left is split into whole years and leftover days; both divisions are integer,
            // so Math.floor and Math.round do not change the values. Example: 800 gives 800/365 =
            // 2 years and 800 - 730 = 70 days, shown with finish_2.
            if (MainActivity.currentPlayer.days_left >= 730) {
                you_have_score_string.setText(getString(R.string.finish_1) + (int) Math.floor(MainActivity.currentPlayer.days_left / 365)
                        + getString(R.string.finish_2) + Math.round(MainActivity.currentPlayer.days_left - (int) Math.floor(MainActivity.currentPlayer.days_left / 365) * 365) + getString(R.string.finish_4));
            } else if ((MainActivity.currentPlayer.days_left >= 365)) {
                // From 365 to 729 days the years figure is 1, and finish_3 takes the place of
                // finish_2. Example: 400 shows 1 and 35.
                you_have_score_string.setText(getString(R.string.finish_1) + (int) Math.floor(MainActivity.currentPlayer.days_left / 365)
                        + getString(R.string.finish_3) + Math.round(MainActivity.currentPlayer.days_left - (int) Math.floor(MainActivity.currentPlayer.days_left / 365) * 365) + getString(R.string.finish_4));
            } else if (MainActivity.currentPlayer.days_left < 365 && MainActivity.currentPlayer.days_left > 0) {
                // From 1 to 364 days the raw day count is shown with no year part.
                you_have_score_string.setText(getString(R.string.finish_1) + MainActivity.currentPlayer.days_left + getString(R.string.finish_4));
            } else {
                // Zero and negative days_left both land here and display 0, so a negative count
                // never reaches the screen.
                you_have_score_string.setText(getString(R.string.finish_1) + 0 + getString(R.string.finish_4));
            }

            // Each breakdown lists the extra-difficulty bonus, the time part, the challenge
            // subtotal and the total computed earlier. Only the label and the bonus text differ
            // between cases, and the bonus text is hard-coded, so it must match the amounts added
            // in the scoring branch.
            if (MainActivity.currentPlayer.extra_difficulty == 1) {
                current_score.setText(getString(R.string.achieve_63) + getString(R.string.achieve_60) + " +300\n" +
                        getString(R.string.comp_22) + "  +" + final_score_time + "\n" +
                        getString(R.string.text_challenge) + "  +" + final_score_challenges + "\n" +
                        getString(R.string.finish_9) + final_score_total);
                current_score.setVisibility(View.VISIBLE);
            } else if (MainActivity.currentPlayer.extra_difficulty == 2) {
                current_score.setText(getString(R.string.achieve_63) + getString(R.string.achieve_61) + " +600\n" +
                        getString(R.string.comp_22) + "  +" + final_score_time + "\n" +
                        getString(R.string.text_challenge) + "  +" + final_score_challenges + "\n" +
                        getString(R.string.finish_9) + final_score_total);
                current_score.setVisibility(View.VISIBLE);
            } else if (MainActivity.currentPlayer.extra_difficulty == 3) {
                current_score.setText(getString(R.string.achieve_63) + getString(R.string.achieve_62) + " +1000\n" +
                        getString(R.string.comp_22) + "  +" + final_score_time + "\n" +
                        getString(R.string.text_challenge) + "  +" + final_score_challenges + "\n" +
                        getString(R.string.finish_9) + final_score_total);
                current_score.setVisibility(View.VISIBLE);
            } else {
                // extra_difficulty 0, or any value outside 1 to 3, shows the finish_8_1 label
                // instead of a bonus amount. The total then contains no bonus, matching the
                // scoring code.
                current_score.setText(getString(R.string.achieve_63) + getString(R.string.finish_8_1) + "\n" +
                        getString(R.string.comp_22) + "  +" + final_score_time + "\n" +
                        getString(R.string.text_challenge) + "  +" + final_score_challenges + "\n" +
                        getString(R.string.finish_9) + final_score_total);
                current_score.setVisibility(View.VISIBLE);
            }
            // This is copied only on the difficulty 7 path, before any button can overwrite
            // extra_difficulty. SaveData stores it under var437 next to the newly chosen
            // extra_difficulty under var435.
            MainActivity.currentPlayer.extra_difficulty_to_save = MainActivity.currentPlayer.extra_difficulty;

        } else {
            // For any other difficulty only the finish_5 message is shown, and the score breakdown
            // is removed from the layout entirely.
            you_have_score_string.setText(getString(R.string.finish_5));
            current_score.setVisibility(View.GONE);

        }

        // All four listeners run the same sequence and differ only in the extra difficulty they
        // set. The order matters: SendInfo must read counters before the reset clears them,
        // extra_difficulty must be set before SaveData stores it, and SaveData must run after
        // MakeAllVariablesZero so that the fresh career is what gets saved.
        hall_of_fame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics are sent only for difficulty 7 runs. They are sent before
                // extra_difficulty is overwritten, so the events report the level that was
                // actually played.
                if (MainActivity.currentPlayer.difficulty == 7) {
                    SendInfo();
                }
                // For non-7 runs final_score_total is still 0, so a score of 0 is stored.
                MainActivity.currentPlayer.score = final_score_total;
                // The increment comes after SendInfo, so the Career value in the analytics events
                // is the count before this career is added.
                MainActivity.currentPlayer.number_of_careers = MainActivity.currentPlayer.number_of_careers + 1;
                // The value 2 is saved under var285 and is left as is by the reset that follows.
                MainActivity.currentAchiev.hall_of_fame_back = 2;
                // Extra difficulty 0 is chosen for the next career. MakeAllVariablesZero does not
                // reset the player's extra_difficulty, so this choice survives into SaveData.
                MainActivity.currentPlayer.extra_difficulty = 0;
                // The reset rebuilds the in-memory career, and the save then replaces the whole
                // SAVE_INFO file with that state.
                MakeAllVariablesZero();
                SaveData();
                // finish removes this screen from the back stack, so returning from the hall of
                // fame does not land here again.
                Intent myStats = new Intent(getApplicationContext(), Hall_of_fameActivity.class);
                startActivity(myStats);
                finish();
            }
        });
        hall_of_fame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.currentPlayer.difficulty == 7) {
                    SendInfo();
                }
                MainActivity.currentPlayer.score = final_score_total;
                MainActivity.currentPlayer.number_of_careers = MainActivity.currentPlayer.number_of_careers + 1;
                MainActivity.currentAchiev.hall_of_fame_back = 2;
                // This is the same sequence as the base button, with extra difficulty 1 chosen for
                // the next career.
                MainActivity.currentPlayer.extra_difficulty = 1;
                MakeAllVariablesZero();
                SaveData();
                Intent myStats = new Intent(getApplicationContext(), Hall_of_fameActivity.class);
                startActivity(myStats);
                finish();
            }
        });
        hall_of_fame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.currentPlayer.difficulty == 7) {
                    SendInfo();
                }
                MainActivity.currentPlayer.score = final_score_total;
                MainActivity.currentPlayer.number_of_careers = MainActivity.currentPlayer.number_of_careers + 1;
                MainActivity.currentAchiev.hall_of_fame_back = 2;
                // This is the same sequence, choosing extra difficulty 2.
                MainActivity.currentPlayer.extra_difficulty = 2;
                MakeAllVariablesZero();
                SaveData();
                Intent myStats = new Intent(getApplicationContext(), Hall_of_fameActivity.class);
                startActivity(myStats);
                finish();
            }
        });
        hall_of_fame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.currentPlayer.difficulty == 7) {
                    SendInfo();
                }
                MainActivity.currentPlayer.score = final_score_total;
                MainActivity.currentPlayer.number_of_careers = MainActivity.currentPlayer.number_of_careers + 1;
                MainActivity.currentAchiev.hall_of_fame_back = 2;
                // This is the same sequence, choosing extra difficulty 3.
                MainActivity.currentPlayer.extra_difficulty = 3;
                MakeAllVariablesZero();
                SaveData();
                Intent myStats = new Intent(getApplicationContext(), Hall_of_fameActivity.class);
                startActivity(myStats);
                finish();
            }
        });

    }

    /**
     * Sends three Flurry events built from the current player, race and achievement state, then
     * clears four per-career counters. It has to run before MakeAllVariablesZero because almost
     * every value it reads is reset there.
     */
    private void SendInfo() {
        // The reported race count adds a fixed offset chosen by achievements_info[2]: 220 when it
        // equals 2, otherwise 20. Example: number_of_races 15 is reported as 235 or 35.
        if (MainActivity.currentAchiev.achievements_info[2] == 2) {
            infoEndGame.put("Total Races", String.valueOf(MainActivity.currentAchiev.number_of_races + 220));
        } else {
            infoEndGame.put("Total Races", String.valueOf(MainActivity.currentAchiev.number_of_races + 20));
        }
        // The relax spending follows the same pattern, using achievements_info[14] with offsets of
        // 12000 and 2000. Example: spend_on_relax 500 is reported as 12500 or 2500.
        if (MainActivity.currentAchiev.achievements_info[14] == 2) {
            infoEndGame.put("Money on Relax", String.valueOf(MainActivity.currentAchiev.spend_on_relax + 12000));
        } else {
            infoEndGame.put("Money on Relax", String.valueOf(MainActivity.currentAchiev.spend_on_relax + 2000));
        }
        // At this point extra_difficulty is still the level the career was played at; the button
        // handler only changes it after this method returns.
        infoEndGame.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
        // After a difficulty 7 run days_left is the unmodified remaining-days value from the run,
        // not the 0 that MakeAllVariablesZero sets later.
        infoEndGame.put("TIME", String.valueOf(MainActivity.currentPlayer.days_left));
        infoEndGame.put("Skiing", String.valueOf(MainActivity.currentPlayer.stamina));
        infoEndGame.put("Shooting", String.valueOf(MainActivity.currentPlayer.accuracy));
        infoEndGame.put("MAX Energy", String.valueOf(MainActivity.currentPlayer.MAX_energy));
        infoEndGame.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
        // final_score_total is the field computed in onCreate, so it includes the time, bonus and
        // challenge parts.
        infoEndGame.put("Final Score", String.valueOf(final_score_total));
        // Every value has been converted with String.valueOf, because Flurry's logEvent takes a
        // Map of String to String.
        FlurryAgent.logEvent("End_Game_info", infoEndGame);

        // The premium flag is logged as the string "true" or "false".
        infoEndGame_profit.put("Premium", String.valueOf(MainActivity.currentPlayer.premium));
        infoEndGame_profit.put("Ads watched", String.valueOf(MainActivity.currentPlayer.count_ads));
        infoEndGame_profit.put("Video watched", String.valueOf(MainActivity.currentPlayer.count_video));
        infoEndGame_profit.put("Money Spent", String.valueOf(MainActivity.currentPlayer.money_spent));
        infoEndGame_profit.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
        infoEndGame_profit.put("Popularity spent", String.valueOf(MainActivity.currentPlayer.popularity_spent));
        infoEndGame_profit.put("Popularity spent (sponsor)", String.valueOf(MainActivity.currentPlayer.popularity_spent_sponsor));
        infoEndGame_profit.put("Popularity spent (legendary)", String.valueOf(MainActivity.currentPlayer.popularity_spent_legendary));
        infoEndGame_profit.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
        // The Difficulty and Career keys repeat the values from the first event, so each event can
        // be read on its own.
        FlurryAgent.logEvent("End_Game_info_profit", infoEndGame_profit);

        infoEndGame_challenge.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
        // These are the raw levels, starting at 1, that onCreate used to index the rating tables,
        // not the ratings themselves.
        infoEndGame_challenge.put("Legendary Challenge", String.valueOf(MainActivity.currentRace.current_leg_level));
        infoEndGame_challenge.put("Shooting Challenge", String.valueOf(MainActivity.currentRace.current_shooting_level));
        infoEndGame_challenge.put("Legendary Repeats", String.valueOf(MainActivity.currentRace.leg_repeats));
        infoEndGame_challenge.put("Shooting Repeats", String.valueOf(MainActivity.currentRace.shooting_repeats));
        infoEndGame_challenge.put("Happiness", String.valueOf(MainActivity.currentPlayer.happiness));

        infoEndGame_challenge.put("Wax uses", String.valueOf(MainActivity.currentRace.wax_uses));
        infoEndGame_challenge.put("Drink uses", String.valueOf(MainActivity.currentRace.drink_uses));

        // The injury count uses the same pattern, adding 25 when achievements_info[20] equals 2
        // and 5 otherwise.
        if (MainActivity.currentAchiev.achievements_info[20] == 2) {
            infoEndGame_challenge.put("Injuries", String.valueOf(MainActivity.currentAchiev.number_injuries + 25));
        } else {
            infoEndGame_challenge.put("Injuries", String.valueOf(MainActivity.currentAchiev.number_injuries + 5));
        }

        FlurryAgent.logEvent("End_Game_info_challenges", infoEndGame_challenge);

        // These counters are cleared after logging so the next career counts from zero.
        // MakeAllVariablesZero clears the first three again but not money_spent, so money_spent is
        // reset only when this method runs, that is, after difficulty 7 runs.
        MainActivity.currentPlayer.count_ads = 0;
        MainActivity.currentPlayer.count_video = 0;
        MainActivity.currentPlayer.popularity_spent = 0;
        MainActivity.currentPlayer.money_spent = 0;

    }

    /**
     * Rewrites the global player, race and achievement objects to the state of a new career, with
     * randomised base stats. It leaves money, best_score, score, number_of_careers, the premium
     * flags, license_check, extra_difficulty and max_extra_difficulty alone, so values set just
     * before the call survive into SaveData.
     */
    private void MakeAllVariablesZero() {
        // A new unseeded Random is created on every call, so base stats differ from one career to
        // the next.
        Random rn = new Random();
        // A new career starts with popularity 1, or 50 when premium_pack2 is owned.
        MainActivity.currentPlayer.popularity = 1;
        if (MainActivity.currentPlayer.premium_pack2) {
            MainActivity.currentPlayer.popularity = 50;
        }

        // All 15 slots of the three life arrays are cleared, index 0 included, although SaveData
        // writes only some of these indices.
        for (int i = 0; i < 15; i++) {
            MainActivity.currentPlayer.life_item[i] = 0;
            MainActivity.currentPlayer.life_vih[i] = 0;
            MainActivity.currentPlayer.life_prop[i] = 0;
        }

        MainActivity.currentPlayer.money_change = 0;

        // nextInt(5) returns 0 to 4, so stamina is 13 to 17 and accuracy mirrors it from 17 down
        // to 13. The two always add up to 30; for example, stamina 15 gives accuracy 15.
        MainActivity.currentPlayer.stamina = 13 + rn.nextInt(5);
        MainActivity.currentPlayer.stamina_change = 0;
        MainActivity.currentPlayer.accuracy = 30 - MainActivity.currentPlayer.stamina;
        MainActivity.currentPlayer.accuracy_change = 0;
        // nextInt(11) returns 0 to 10, so MAX_concentration falls between 45 and 55 and MAX_energy
        // between 55 and 45. The pair always adds up to 100, and both current values start full.
        MainActivity.currentPlayer.MAX_concentration = 45 + rn.nextInt(11);
        MainActivity.currentPlayer.MAX_energy = 100 - MainActivity.currentPlayer.MAX_concentration;
        MainActivity.currentPlayer.energy = MainActivity.currentPlayer.MAX_energy;
        MainActivity.currentPlayer.concentration = MainActivity.currentPlayer.MAX_concentration;
        MainActivity.currentPlayer.concentration_change = 0;
        // The countdown starts at 9 and every change field starts at 0, so the first screen of the
        // new career shows no pending deltas.
        MainActivity.currentPlayer.time_before_competition = 9;
        // days_left is zeroed here. The onCreate display has already read the old value, and
        // SendInfo runs before this method, so neither is affected.
        MainActivity.currentPlayer.days_left = 0;
        MainActivity.currentPlayer.rating_change = 0;
        MainActivity.currentPlayer.energy_change = 0;
        MainActivity.currentPlayer.rating = 0;
        MainActivity.currentPlayer.difficulty = 1; // максимально ЧЕЛЛЕНДЖ которое открыто
        MainActivity.currentPlayer.current_tournament = 1; // текущее соревнования, чтобы считать цену
        MainActivity.currentPlayer.new_level = 1;
        MainActivity.currentPlayer.max_difficulty = 1; // заглушка, чтобы видеть Challenge Mode
        MainActivity.currentPlayer.current_race = 1; // для Achives
        // Progress restarts at race 1 of 3 in tournament 1. The tournament number feeds the
        // 150-per-tournament term in the next career's end award.
        MainActivity.currentPlayer.MAX_race = 3;

        // The six per-race placement slots are cleared; SaveData stores them under var21 to var26.
        for (int i = 0; i < 6; i++) {
            MainActivity.currentPlayer.place_race[i] = 0;
        }

        MainActivity.currentPlayer.happiness = 0;

        // The per-race distance, loop and checkpoint tables, six entries each, are zeroed before
        // the single-race defaults below are set.
        for (int i = 0; i < 6; i++) {
            MainActivity.currentRace.distance1[i] = 0;
            MainActivity.currentRace.number_of_loops1[i] = 0;
            MainActivity.currentRace.check_points1[i] = 0;
        }


        // The current race is set to default values: 8 distance, 2 loops, normal weather, a name
        // of one space, and prize money 100 for every place. The rating prizes are 1 for the top
        // three and -1 under prize_rating_last3.
        MainActivity.currentRace.distance = 8;
        MainActivity.currentRace.number_of_loops = 2;
        MainActivity.currentRace.weather_string = "normal";
        MainActivity.currentRace.weather = 2;
        MainActivity.currentRace.name = " ";
        MainActivity.currentRace.check_points = 0;
        MainActivity.currentRace.prize_money1 = 100;
        MainActivity.currentRace.prize_rating1 = 1;
        MainActivity.currentRace.prize_money2 = 100;
        MainActivity.currentRace.prize_rating2 = 1;
        MainActivity.currentRace.prize_money3 = 100;
        MainActivity.currentRace.prize_rating3 = 1;
        MainActivity.currentRace.prize_money_last3 = 100;
        MainActivity.currentRace.prize_rating_last3 = -1;
        MainActivity.currentRace.number_of_biathletes = 30;
        MainActivity.currentRace.current_check_point = 0;
        MainActivity.currentRace.current_distance = 0;
        MainActivity.currentRace.current_hours = 0;
        MainActivity.currentRace.current_minutes = 0;
        MainActivity.currentRace.current_seconds = 0;
        MainActivity.currentRace.current_shooting = 0;
        MainActivity.currentRace.current_shooting1 = 0;
        MainActivity.currentRace.current_total_shooting = 0;
        MainActivity.currentRace.shooting_results1 = 0;
        MainActivity.currentRace.shooting_results2 = 0;
        MainActivity.currentRace.shooting_results3 = 0;
        MainActivity.currentRace.shooting_results4 = 0;
        MainActivity.currentRace.shooting_results5 = 0;
        MainActivity.currentRace.shooting_results6 = 0;
        MainActivity.currentRace.shooting_results7 = 0;
        MainActivity.currentRace.shooting_results8 = 0;
        // The shooting round and loop counters start at 1, and current_position starts at 14 among
        // the 30 biathletes set above.
        MainActivity.currentRace.shooting_round = 1;
        MainActivity.currentRace.current_position = 14;
        MainActivity.currentRace.position_change = 0;
        MainActivity.currentRace.save_position = 0;
        MainActivity.currentRace.current_number_of_loops = 1;
        MainActivity.currentRace.extra_power = 0;
        MainActivity.currentRace.distance_or_shooting = 0;
        MainActivity.currentRace.current_time = 0;
        MainActivity.currentRace.best_time_first_place = 0;
        MainActivity.currentRace.difference_minutes = 0;
        MainActivity.currentRace.difference_seconds = 0;
        MainActivity.currentRace.type_of_check = "shooting round";

        // The per-tournament race counts are set to 3, 4, 4, 5 and 6 for the five tournaments. The
        // first entry matches the MAX_race of 3 set above.
        MainActivity.currentRace.number_of_races[0] = 3;
        MainActivity.currentRace.number_of_races[1] = 4;
        MainActivity.currentRace.number_of_races[2] = 4;
        MainActivity.currentRace.number_of_races[3] = 5;
        MainActivity.currentRace.number_of_races[4] = 6;

        MainActivity.currentRace.extra_difficulty = 0.0; //столько добавляется в гонку
        MainActivity.currentRace.extra_money_coef = 0.75; // Coef..
        MainActivity.currentRace.complete_1 = 0;
        MainActivity.currentRace.complete_2 = 0;
        MainActivity.currentRace.complete_3 = 0;
        MainActivity.currentRace.complete_4 = 0;

        // Indices 0 to 99 of all four achievement and quest arrays are cleared. This fixes their
        // minimum length at 100, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 100; i++) {
            MainActivity.currentAchiev.achievements_info[i] = 0;
            MainActivity.currentAchiev.achievements_view[i] = 0;
            MainActivity.currentAchiev.quests_info[i] = 0;
            MainActivity.currentAchiev.quests_view[i] = 0;

        }
        // After the wipe, every third achievement from 1 to 19 is set to 1 and all others stay at
        // 0. Among the entries SendInfo reads, index 2, 14 and 20 are 0 after this, so the next
        // career reports the smaller offsets.
        MainActivity.currentAchiev.achievements_info[1] = 1;
        MainActivity.currentAchiev.achievements_info[4] = 1;
        MainActivity.currentAchiev.achievements_info[7] = 1;
        MainActivity.currentAchiev.achievements_info[10] = 1;
        MainActivity.currentAchiev.achievements_info[13] = 1;
        MainActivity.currentAchiev.achievements_info[16] = 1;
        MainActivity.currentAchiev.achievements_info[19] = 1;
        // Полезные для Actions
        MainActivity.currentAchiev.is_training = 1;
        MainActivity.currentAchiev.is_working = 1;
        MainActivity.currentAchiev.is_relax = 1;
        MainActivity.currentAchiev.is_first_tournament = 1;
        //МИССИИ
        MainActivity.currentAchiev.quests_info[1] = 2;
        MainActivity.currentAchiev.quests_info[2] = 2;
        MainActivity.currentAchiev.quests_info[3] = 2;
        MainActivity.currentAchiev.quests_info[4] = 2;
        MainActivity.currentAchiev.quests_info[5] = 2;
        // Quests 1 to 5 were set to 2 just above and quests 6 to 11 get 1 here; every other quest
        // entry keeps the 0 the loop wrote.
        MainActivity.currentAchiev.quests_info[6] = 1;
        MainActivity.currentAchiev.quests_info[7] = 1;
        MainActivity.currentAchiev.quests_info[8] = 1;
        MainActivity.currentAchiev.quests_info[9] = 1;
        MainActivity.currentAchiev.quests_info[10] = 1;
        MainActivity.currentAchiev.quests_info[11] = 1;

        // Only the first five quests are marked as viewed; all other view flags stay 0.
        MainActivity.currentAchiev.quests_view[1] = 1;
        MainActivity.currentAchiev.quests_view[2] = 1;
        MainActivity.currentAchiev.quests_view[3] = 1;
        MainActivity.currentAchiev.quests_view[4] = 1;
        MainActivity.currentAchiev.quests_view[5] = 1;

        // These cumulative achievement counters restart at zero, and SendInfo's race, relax and
        // injury figures are built from them.
        MainActivity.currentAchiev.win_race = 0;
        MainActivity.currentAchiev.total_distance = 0; //общая длина, чтобы понять сколько всего проехал
        MainActivity.currentAchiev.spend_on_relax = 0; // сколько потратил на RELAX
        MainActivity.currentAchiev.earn_other_act = 0; // сколько другими действиями (кроме гонки)
        MainActivity.currentAchiev.number_of_targets_stand = 0; // сколько всего попаданий СТОЯ
        MainActivity.currentAchiev.number_of_targets = 0; // сколько всего попаданий
        MainActivity.currentAchiev.number_of_races = 0; // сколько всего прошли гонок
        // These three were already cleared by SendInfo on difficulty 7 runs. Clearing them again
        // here covers the other difficulties, where SendInfo is not called.
        MainActivity.currentPlayer.count_ads = 0;
        MainActivity.currentPlayer.count_video = 0;
        MainActivity.currentPlayer.popularity_spent = 0;

        // The hit counters and every podium counter from 1_2 to 6_3 are reset. SaveData stores
        // podium 6 under the suffixed keys var252_1 to var254_1.
        MainActivity.currentAchiev.hit5targets1 = 0;
        MainActivity.currentAchiev.hit5targets2 = 0;
        MainActivity.currentAchiev.podium_1_2 = 0;
        MainActivity.currentAchiev.podium_1_3 = 0;
        MainActivity.currentAchiev.podium_2_1 = 0;
        MainActivity.currentAchiev.podium_2_2 = 0;
        MainActivity.currentAchiev.podium_2_3 = 0;
        MainActivity.currentAchiev.podium_3_1 = 0;
        MainActivity.currentAchiev.podium_3_2 = 0;
        MainActivity.currentAchiev.podium_3_3 = 0;
        MainActivity.currentAchiev.podium_4_1 = 0;
        MainActivity.currentAchiev.podium_4_2 = 0;
        MainActivity.currentAchiev.podium_4_3 = 0;
        MainActivity.currentAchiev.podium_5_1 = 0;
        MainActivity.currentAchiev.podium_5_2 = 0;
        MainActivity.currentAchiev.podium_5_3 = 0;
        MainActivity.currentAchiev.podium_6_1 = 0;
        MainActivity.currentAchiev.podium_6_2 = 0;
        MainActivity.currentAchiev.podium_6_3 = 0;

        // The km... fields are saved with putLong, while the quest_km... fields that follow are
        // saved with putInt; both groups restart at 0.
        MainActivity.currentAchiev.km9s2 = 0;
        MainActivity.currentAchiev.km15s2 = 0;
        MainActivity.currentAchiev.km15s4 = 0;
        MainActivity.currentAchiev.km25s4 = 0;
        MainActivity.currentAchiev.km20s4 = 0;
        MainActivity.currentAchiev.km14s6 = 0;
        MainActivity.currentAchiev.km18s8 = 0;
        MainActivity.currentAchiev.km21s6 = 0;
        MainActivity.currentAchiev.km36s8 = 0;

        MainActivity.currentAchiev.quest_km9s2 = 0;
        MainActivity.currentAchiev.quest_km15s2 = 0;
        MainActivity.currentAchiev.quest_km15s4 = 0;
        MainActivity.currentAchiev.quest_km25s4 = 0;
        MainActivity.currentAchiev.quest_km20s4 = 0;
        MainActivity.currentAchiev.quest_km36s8 = 0;
        MainActivity.currentAchiev.quest_km14s6 = 0;
        MainActivity.currentAchiev.quest_km21s6 = 0;
        MainActivity.currentAchiev.quest_km18s8 = 0;

        MainActivity.currentAchiev.is_finished_view = 0;

        // The staff and equipment levels start at 1 and the injury state at 0, so the new career
        // begins uninjured with base-level support.
        MainActivity.currentPlayer.physio_level = 1;
        MainActivity.currentPlayer.skiing_coach_level = 1;
        MainActivity.currentPlayer.shooting_coach_level = 1;
        MainActivity.currentPlayer.injury = 0;
        MainActivity.currentPlayer.extra_improve = 0;
        MainActivity.currentPlayer.injury_chance = 0.0; //initially
        MainActivity.currentPlayer.your_injury_chance = 0.0; //initially
        MainActivity.currentPlayer.improve_chance = 0.0;
        MainActivity.currentPlayer.days_injury = 0;
        MainActivity.currentPlayer.disqualified = 0;
        MainActivity.currentPlayer.equip_skiing_level = 1;
        MainActivity.currentPlayer.equip_shooting_level = 1;
        MainActivity.currentAchiev.number_injuries = 0;

        //SPONSORS
        MainActivity.currentRace.sponsor_status[1] = 0;
        // Sponsor slots 1 to 23 are cleared and slot 0 is left as it was. SaveData writes slots 1
        // to 17 under var330 to var346 and slots 18 to 23 under var346_1 to var346_6.
        MainActivity.currentRace.sponsor_status[2] = 0;
        MainActivity.currentRace.sponsor_status[3] = 0;
        MainActivity.currentRace.sponsor_status[4] = 0;
        MainActivity.currentRace.sponsor_status[5] = 0;
        MainActivity.currentRace.sponsor_status[6] = 0;
        MainActivity.currentRace.sponsor_status[7] = 0;
        MainActivity.currentRace.sponsor_status[8] = 0;
        MainActivity.currentRace.sponsor_status[9] = 0;
        MainActivity.currentRace.sponsor_status[10] = 0;
        MainActivity.currentRace.sponsor_status[11] = 0;
        MainActivity.currentRace.sponsor_status[12] = 0;
        MainActivity.currentRace.sponsor_status[13] = 0;
        MainActivity.currentRace.sponsor_status[14] = 0;
        MainActivity.currentRace.sponsor_status[15] = 0;
        MainActivity.currentRace.sponsor_status[16] = 0;
        MainActivity.currentRace.sponsor_status[17] = 0;
        MainActivity.currentRace.sponsor_status[18] = 0;
        MainActivity.currentRace.sponsor_status[19] = 0;
        MainActivity.currentRace.sponsor_status[20] = 0;
        MainActivity.currentRace.sponsor_status[21] = 0;
        MainActivity.currentRace.sponsor_status[22] = 0;
        MainActivity.currentRace.sponsor_status[23] = 0;

        // Legendary slots 1 to 23 are reset the same way, and slot 0 is again untouched.
        MainActivity.currentRace.legendary_status[1] = 0;
        MainActivity.currentRace.legendary_status[2] = 0;
        MainActivity.currentRace.legendary_status[3] = 0;
        MainActivity.currentRace.legendary_status[4] = 0;
        MainActivity.currentRace.legendary_status[5] = 0;
        MainActivity.currentRace.legendary_status[6] = 0;
        MainActivity.currentRace.legendary_status[7] = 0;
        MainActivity.currentRace.legendary_status[8] = 0;
        MainActivity.currentRace.legendary_status[9] = 0;
        MainActivity.currentRace.legendary_status[10] = 0;
        MainActivity.currentRace.legendary_status[11] = 0;
        MainActivity.currentRace.legendary_status[12] = 0;
        MainActivity.currentRace.legendary_status[13] = 0;
        MainActivity.currentRace.legendary_status[14] = 0;
        MainActivity.currentRace.legendary_status[15] = 0;
        MainActivity.currentRace.legendary_status[16] = 0;
        MainActivity.currentRace.legendary_status[17] = 0;
        MainActivity.currentRace.legendary_status[18] = 0;
        MainActivity.currentRace.legendary_status[19] = 0;
        MainActivity.currentRace.legendary_status[20] = 0;
        MainActivity.currentRace.legendary_status[21] = 0;
        MainActivity.currentRace.legendary_status[22] = 0;
        MainActivity.currentRace.legendary_status[23] = 0;

        // These one-off bonus and shooting-record flags all restart as false and are saved as
        // booleans from var380 onward.
        MainActivity.currentPlayer.race_increase = false;
        MainActivity.currentPlayer.tournament_increase = false;
        MainActivity.currentPlayer.decrease_fire_rate = false;
        MainActivity.currentPlayer.never_5_misses_stand = false;
        MainActivity.currentPlayer.never_5_misses_prone = false;
        MainActivity.currentPlayer.never_4_misses_stand = false;
        MainActivity.currentPlayer.never_4_misses_prone = false;
        MainActivity.currentPlayer.first_shoot_95_stand = false;
        MainActivity.currentPlayer.first_shoot_95_prone = false;

        // The challenge levels go back to 1, which is exactly the value that makes onCreate skip
        // both rating bonuses, so a fresh career adds nothing to its score until a challenge level
        // rises.
        MainActivity.currentRace.current_shooting_level = 1;
        MainActivity.currentRace.current_leg_level = 1;
        MainActivity.currentRace.leg_repeats = 0;
        MainActivity.currentRace.shooting_repeats = 0;
        MainActivity.currentPlayer.popularity_spent_sponsor = 0;
        MainActivity.currentPlayer.popularity_spent_legendary = 0;

        //wax and drink
        MainActivity.currentPlayer.normal_wax = false;
        // All four consumable flags start the new career as false, while the wax_uses and
        // drink_uses counters are not reset here.
        MainActivity.currentPlayer.special_wax = false;
        MainActivity.currentPlayer.normal_drink = false;
        MainActivity.currentPlayer.special_drink = false;
    }

    /**
     * Writes the whole in-memory career to the SAVE_INFO preferences under fixed keys, from var1
     * upward plus a few suffixed ones. Every key, type and scale here must stay in step with
     * whatever code reads SAVE_INFO back.
     */
    private void SaveData() {
        // getApplicationContext is used, but MODE_PRIVATE with the name SAVE_INFO resolves to the
        // same app-wide file from any Context.
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        // An editor's clear is applied before its puts when the edit is saved, so any key not
        // written below is removed from SAVE_INFO rather than keeping a stale value.
        ed.clear();
        // The numbering follows field order rather than meaning. A new field needs a key that is
        // not already in use, and the suffixed keys such as var346_1 or var365_1 show how later
        // additions were fitted between the existing numbers.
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
        ed.putInt("var19", MainActivity.currentPlayer.current_race);
        ed.putInt("var20", MainActivity.currentPlayer.MAX_race);
        ed.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        ed.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        ed.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        ed.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        ed.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        ed.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        ed.putInt("var27", MainActivity.currentPlayer.score);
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
        // var40 stores the end award that onCreate placed into money.
        ed.putInt("var40", MainActivity.currentPlayer.money);
        ed.putInt("var41", MainActivity.currentRace.check_points1[0]);
        ed.putInt("var42", MainActivity.currentRace.check_points1[1]);
        ed.putInt("var43", MainActivity.currentRace.check_points1[2]);
        ed.putInt("var44", MainActivity.currentRace.check_points1[3]);
        ed.putInt("var45", MainActivity.currentRace.check_points1[4]);
        ed.putInt("var46", MainActivity.currentRace.check_points1[5]);
        ed.putInt("var47", MainActivity.currentRace.distance);
        ed.putInt("var48", MainActivity.currentRace.number_of_loops);
        // The weather string, race name and check type are strings; MakeAllVariablesZero has just
        // set them to "normal", a single space and "shooting round".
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
        ed.putInt("var79", MainActivity.currentRace.current_position);
        ed.putInt("var80", MainActivity.currentRace.position_change);
        ed.putInt("var81", MainActivity.currentRace.save_position);
        ed.putInt("var82", MainActivity.currentRace.current_number_of_loops);
        ed.putInt("var83", MainActivity.currentRace.extra_power);
        ed.putInt("var84", MainActivity.currentRace.distance_or_shooting);
        // The time fields are written with putLong, so they must also be read as longs, since
        // SharedPreferences stores the type with each key.
        ed.putLong("var85", MainActivity.currentRace.current_time);
        ed.putLong("var86", MainActivity.currentRace.best_time_first_place);
        ed.putLong("var87", MainActivity.currentRace.difference_minutes);
        ed.putLong("var88", MainActivity.currentRace.difference_seconds);
        ed.putString("var89", MainActivity.currentRace.type_of_check);
        ed.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        ed.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        ed.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        ed.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        ed.putInt("var105", MainActivity.currentRace.number_of_races[4]);
        // The doubles are scaled by 100 and truncated to int. Example: extra_money_coef 0.75 is
        // stored as 75 and extra_difficulty 0.0 as 0, so a reader must divide by 100.
        ed.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty * 100));
        ed.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef * 100));
        ed.putInt("var108", MainActivity.currentRace.complete_1);
        ed.putInt("var109", MainActivity.currentRace.complete_2);
        // Achievements 1 to 18 go to var110 to var127; indices 19 to 21 are stored further down
        // under var301 to var303, and index 0 and indices above 21 are not stored at all.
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
        // Quests 1 to 30 use var146 to var175 and var176 to var205; entries 31 to 33 are stored
        // later under var175_1 to var175_3 and var205_1 to var205_3.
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
        // These are written as longs, unlike the quest_km... counterparts below, which are ints.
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
        // The ten place_info strings and the score_info values, indices 1 to 10, are written as
        // they are; MakeAllVariablesZero does not reset either table.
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
        // The value 2 was set by the button handler just before the reset.
        ed.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);

        ed.putInt("var286", MainActivity.currentAchiev.intro_12);
        ed.putInt("var287", MainActivity.currentPlayer.physio_level);
        ed.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        ed.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
        ed.putInt("var290", MainActivity.currentPlayer.injury);
        ed.putInt("var291", MainActivity.currentPlayer.extra_improve);
        // The chances are stored as int percentages with truncation toward zero. Example: 0.255
        // becomes 25; after a reset all three are stored as 0.
        ed.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance * 100));
        ed.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance * 100));
        ed.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance * 100));
        ed.putInt("var295", MainActivity.currentPlayer.days_injury);
        ed.putInt("var296", MainActivity.currentPlayer.disqualified);
        ed.putInt("var297", MainActivity.currentPlayer.license_check); // To check So If more days in career then need a Racing License
        ed.putInt("var298", MainActivity.currentPlayer.equip_skiing_level); // Skiing equipment, shop
        ed.putInt("var299", MainActivity.currentPlayer.equip_shooting_level); // Shooting equipment, shop

        ed.putInt("var300", MainActivity.currentAchiev.intro_13);

        ed.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
        ed.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
        ed.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);

        ed.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
        ed.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
        ed.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);

        ed.putInt("var307", MainActivity.currentAchiev.number_injuries);
        // version is copied from the player object and is not changed anywhere in this activity.
        ed.putInt("var308", MainActivity.currentPlayer.version);
        ed.putInt("var309", MainActivity.currentPlayer.best_score);
        // Every caller opens the hall of fame next, so Continue resumes there.
        ed.putString("which_activity", "Hall_of_fameActivity");

        // After a reset current_tournament is 1, which the next end-of-career award uses in its
        // tournament term.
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
        // Legendary slots 17 to 23 are stored under suffixed keys rather than the next plain
        // numbers.
        ed.putInt("var365_1", MainActivity.currentRace.legendary_status[17]);
        ed.putInt("var365_2", MainActivity.currentRace.legendary_status[18]);
        ed.putInt("var365_3", MainActivity.currentRace.legendary_status[19]);
        ed.putInt("var365_4", MainActivity.currentRace.legendary_status[20]);
        ed.putInt("var365_5", MainActivity.currentRace.legendary_status[21]);
        ed.putInt("var365_6", MainActivity.currentRace.legendary_status[22]);
        ed.putInt("var365_7", MainActivity.currentRace.legendary_status[23]);

        // Sponsor slots 18 to 23 follow the same suffix scheme, hanging off var346.
        ed.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]);
        ed.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]);
        ed.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]);
        ed.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]);
        ed.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]);
        ed.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]);

        ed.putInt("var370", MainActivity.currentPlayer.rate_or_not);
        ed.putInt("var371", MainActivity.currentPlayer.number_of_careers);
        // The premium flags are written from the current player because the reset leaves them
        // unchanged; var425 further down does the same for premium_pack2.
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

        // var435 holds the extra difficulty chosen by the button that was pressed, and var436
        // holds the possibly raised unlock level from onCreate.
        ed.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        ed.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty); // Открытые трудные уровни
        ed.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        // ДЛЯ СЧАСТЬЯ - ЦЕЛЫЕ ЧИСЛА
        ed.putInt("var450", MainActivity.currentPlayer.happiness);
        // Each key is built by appending the index, so life_item[1..5] goes to var451 to var455,
        // life_vih[1..7] to var461 to var467 and life_prop[1..5] to var471 to var475. Index 0 of
        // each array is not written.
        for (int i = 1; i < 6; i++) {
            ed.putInt("var45" + i, MainActivity.currentPlayer.life_item[i]);
        }
        for (int i = 1; i < 8; i++) {
            ed.putInt("var46" + i, MainActivity.currentPlayer.life_vih[i]);
        }
        for (int i = 1; i < 6; i++) {
            ed.putInt("var47" + i, MainActivity.currentPlayer.life_prop[i]);
        }

        // After a reset all four values are 1, 1, 0 and 0.
        ed.putInt("var480", MainActivity.currentRace.current_shooting_level);
        ed.putInt("var481", MainActivity.currentRace.current_leg_level);
        ed.putInt("var482", MainActivity.currentRace.shooting_repeats);
        ed.putInt("var483", MainActivity.currentRace.leg_repeats);
        /// New Challenges
        ed.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        ed.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);
        ed.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        ed.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);
        /// Wax
        ed.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        ed.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        /// Drink
        ed.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        ed.putBoolean("var503", MainActivity.currentPlayer.special_drink);
        /// Wax and Drink
        ed.putInt("var504", MainActivity.currentRace.wax_uses);
        ed.putInt("var505", MainActivity.currentRace.drink_uses);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the activity started right after this call already sees the new values.
        ed.apply();
    }

    /**
     * The Flurry session opened here is paired with onEndSession in onStop.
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

    @Override
    public void onPause() {
        // The screen finishes whenever it loses the foreground, for example on Home. If that
        // happens before a button is pressed, no reset, save or analytics step runs for this
        // screen.
        super.onPause();
        this.finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This closes the session opened in onStart.
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does nothing and the player can leave only through
        // a hall-of-fame button or by pausing the screen.
        return;
    }
}
