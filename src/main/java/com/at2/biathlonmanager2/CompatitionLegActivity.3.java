package com.at2.biathlonmanager2;

import android.app.Activity;
import java.util.Random;

/**
 * Runs the race step by step. All race, player and achievement state lives in the static objects
 * of MainActivity.
 */
public class CompatitionLegActivity extends Activity {
    int current_leg_difficulty;
    /**
     * Integer field, so the /3 and /4 applied to it drop the remainder.
     */
    int opponent_coef;
    double opponent_rate_of_fire;
    double shooting_drink_coef;
    double skiing_WAX_coef;
    double your_rate_of_fire;

    // Runs one checkpoint of the race: a skiing leg on even checkpoints, prone shooting on
    // 1, 5, 9, 13 and standing shooting on 3, 7, 11, 15, then updates the player's position.
    private void doAllCalculations() {

        // R drives the player's rolls and the random jitter in both penalty times. R_oponent is
        // used only for the opponent's target rolls. Both are created anew on every call.
        Random R = new Random();
        Random R_oponent = new Random();

        // The biathlete count is generated only while the race distance is still zero.
        if (MainActivity.currentRace.distance == 0)
            Generate_number_of_biathletes();

        // A checkpoint of 17 or more matches none of the three branches. It still recomputes
        // position and advances the checkpoint.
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

            // Splits the running total into minutes and seconds. Example: 3725 s gives 62 min 5 s,
            // and the hour step below turns that into 1 h 2 min.
            MainActivity.currentRace.current_minutes = (int) Math.floor(MainActivity.currentRace.current_time / 60);
            MainActivity.currentRace.current_seconds = Math.round(MainActivity.currentRace.current_time - (60 * MainActivity.currentRace.current_minutes));

            if (MainActivity.currentRace.current_minutes >= 60) {
                MainActivity.currentRace.current_hours = (int) Math.floor(MainActivity.currentRace.current_minutes / 60);
                MainActivity.currentRace.current_minutes = Math.round(MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
            }

            //czas przeciwnika
            MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + ((111 / (1 + 0.08 * Math.pow(2.71, (current_leg_difficulty + 10) * 0.01)) + 122) - (opponent_coef / 4)) * (MainActivity.currentRace.distance / (MainActivity.currentRace.number_of_loops + 1)));

            // Each skiing leg adds distance / (number_of_loops + 1), e.g. 10 over 4 loops gives 2
            // per leg. The opponent's leg time has no random term, unlike the player's ±1.5 s per
            // unit. A positive difference means the player is behind.
            MainActivity.currentRace.difference_seconds = MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place;

        } else if (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5 || MainActivity.currentRace.current_check_point == 9 || MainActivity.currentRace.current_check_point == 13) {
            //---------------------STRZELANIE LEZACE
            MainActivity.currentRace.distance_or_shooting = 0;
            MainActivity.currentRace.current_number_of_loops = MainActivity.currentRace.current_number_of_loops + 1;

            // The round counter is bumped before the result slot is chosen, so alternating stages
            // give prone rounds 1, 3, 5, 7 and standing rounds 2, 4, 6, 8.
            MainActivity.currentRace.shooting_round = MainActivity.currentRace.shooting_round + 1;

            // Shooting chance uses accuracy minus 10. The rate-of-fire formula below omits that
            // offset. happiness / 3 truncates, e.g. 31 gives 10.
            int newValue = MainActivity.currentPlayer.accuracy - 10 + MainActivity.currentPlayer.happiness / 3;
            // The logistic curve runs from 50.2 at newValue 0 towards 92.5 before drink and extra
            // power. Example: newValue 110 gives about 57.2. The base 2.71 stands in for e.
            final double result = shooting_drink_coef + (47 / (9 * Math.pow(2.71, (-0.01) * newValue) + 1) + 45.5 + MainActivity.currentRace.extra_power / 3);

            double extra_ace;
            // Capping the chance at 97 keeps the best per-shot probability at 96%, whatever drink
            // or extra power is added.
            if (result > 97) {
                extra_ace = 97;
            } else {
                extra_ace = result;
            } //max 97%

            // current_shooting1 is shared by prone and standing stages, so it must be cleared
            // before counting.
            MainActivity.currentRace.current_shooting1 = 0;

            double[] TAB_OF_HITS = new double[5]; //pusty tab
            for (int i = 0; i < 5; i++) {
                TAB_OF_HITS[i] = 1 + 100 * R.nextDouble();
                // A roll lies in [1, 101), so a shot hits with probability (chance - 1) / 100.
                // With the first_shoot_95_prone perk the first shot also hits on any roll up to
                // 99, which is about 98%.
                if (extra_ace > TAB_OF_HITS[i] || (i == 0 && 99 >= TAB_OF_HITS[0] && MainActivity.currentPlayer.first_shoot_95_prone))
                    MainActivity.currentRace.current_shooting1 = MainActivity.currentRace.current_shooting1 + 1;
            }

            //WYLADOWANE SZANSY WSTRZYKANE DROPEM EXTRA POWER
            if (MainActivity.currentPlayer.accuracy < 125) {
                // Extra power only clamps the hit count; it never re-rolls. At 50 and 25 it sets a
                // floor, at -25 a ceiling, and at 10 or 5 it can also cut a clean 5 to 4. The
                // bounds loosen as accuracy rises through the tiers below 125, 210 and 320. Any
                // other extra_power value leaves the count as rolled.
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

            // Unlocked at most once, and only while quest slot 6 is active. It is checked after
            // the extra-power clamps but before the perk floors.
            if (MainActivity.currentAchiev.hit5targets1 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[6] == 1) {
                MainActivity.currentAchiev.hit5targets1 = 1;
            }

            // These perks run after the extra-power clamps, so they can raise a count a -25
            // ceiling left low. Their floors of 1 and 2 never conflict with that ceiling.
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

            MainActivity.currentAchiev.number_of_targets = MainActivity.currentAchiev.number_of_targets + MainActivity.currentRace.current_shooting1;

            // Result slots store misses, not hits. Rounds past 8 are still counted in the totals
            // but get no slot.
            if (MainActivity.currentRace.shooting_round == 1) {
                MainActivity.currentRace.shooting_results1 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 3) {
                MainActivity.currentRace.shooting_results3 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 5) {
                MainActivity.currentRace.shooting_results5 = 5 - MainActivity.currentRace.current_shooting1;
            } else if (MainActivity.currentRace.shooting_round == 7) {
                MainActivity.currentRace.shooting_results7 = 5 - MainActivity.currentRace.current_shooting1;
            }

            MainActivity.currentRace.current_shooting = MainActivity.currentRace.current_shooting + MainActivity.currentRace.current_shooting1;

            //strzelanie przeciwnika
            double opponent_ace = 50 / (9 * Math.pow(2.71, (-0.01) * (current_leg_difficulty - 10)) + 1) + 45 + opponent_coef / 3;
            // The opponent's chance uses current_leg_difficulty in place of accuracy. At
            // difficulty 10 it is 50, plus opponent_coef / 3, which is integer division.
            if (opponent_ace > 97) {
                opponent_ace = 97;
            }

            double[] OPPONENT_HITS = new double[5];
            int TRY_HITS = 0;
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

            // Holds only the latest stage's opponent hits; each stage overwrites it.
            MainActivity.currentRace.current_shooting_opponent = TRY_HITS;

            //obliczanie czasu -----------> ZALEZY OD TEGO JAK SZYBKO STRZELA
            int rateValue = MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.happiness / 3;
            // Shooting time per shot is a quadratic in rateValue, rounded to a tenth of a second.
            // Example: rateValue 110 gives 0.121 - 1.694 + 9 = 7.427, so 7.4 s per shot and 37 s
            // for five shots. The curve bottoms out at rateValue 770, about 3.1 s. Extra power 50
            // takes another 0.5 s off each shot.
            your_rate_of_fire = Math.round((0.00001 * Math.pow(rateValue, 2) - 0.0154 * rateValue + 9) * 10 - (MainActivity.currentRace.extra_power / 10)) / 10.0;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire -= 1;
            }

            // race_status 1: 60 s per miss, otherwise a penalty loop per miss
            if (MainActivity.currentRace.race_status == 1) {
                // Example: 7.4 s per shot with 3 hits gives 37 + 120 = 157 s added.
                MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + (your_rate_of_fire * 5) + (60 * (5 - MainActivity.currentRace.current_shooting1)));
            } else {
                // A miss costs 0.15 distance units at the player's skiing pace. Example: stamina
                // 90 and happiness 30 give a pace of about 211.6 s per unit, so each miss adds
                // about 31.7 s. The pace stays between 122 and about 224.8 for a non-negative
                // exponent. Here wax is added to the pace, while on the skiing leg it is
                // subtracted.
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
                // opponent_rate_of_fire is read here but not computed in this method.
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (60 * (5 - TRY_HITS)));
            } else {
                // The jitter here comes from R, not R_oponent.
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + ((111 / (1 + 0.08 * Math.pow(2.71, (current_leg_difficulty + 10) * 0.01)) + 122 + ((2 * R.nextDouble()) - 1)) * (0.15 * (5 - TRY_HITS))));
            }

            MainActivity.currentRace.difference_seconds = MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place;
        } else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7 || MainActivity.currentRace.current_check_point == 11 || MainActivity.currentRace.current_check_point == 15) {
            //---------------------STRZELANIE STOJACE

            MainActivity.currentRace.shooting_round = MainActivity.currentRace.shooting_round + 1;

            MainActivity.currentRace.distance_or_shooting = 0;

            MainActivity.currentRace.current_number_of_loops = MainActivity.currentRace.current_number_of_loops + 1;

            int standValue = MainActivity.currentPlayer.accuracy - 10 + MainActivity.currentPlayer.happiness / 3;
            // The standing curve is flatter and lower than the prone one. It runs from 40.7
            // towards 87.5, and newValue 110 gives about 48.5 against 57.2 prone.
            final double result2 = 52 / (9 * Math.pow(2.71, (-0.01) * standValue) + 1) + 35.5 + MainActivity.currentRace.extra_power / 3 + shooting_drink_coef;

            double extra_ace2;
            if (result2 > 97) {
                extra_ace2 = 97;
            } else {
                extra_ace2 = result2;
            } //max 97%


            MainActivity.currentRace.current_shooting1 = 0;
            double[] STAND_HITS1 = new double[5]; //pusty tab
            for (int i = 0; i < 5; i++) {
                STAND_HITS1[i] = 1 + 100 * R.nextDouble();
                // Strict comparison here, where prone uses 99 >= roll.
                if (extra_ace2 > STAND_HITS1[i] || (i == 0 && 99 > STAND_HITS1[0] && MainActivity.currentPlayer.first_shoot_95_stand)) {
                    MainActivity.currentRace.current_shooting1 = MainActivity.currentRace.current_shooting1 + 1;
                }
            }

            //WYLADOWANE SZANSY WSTRZYKANE DROPEM EXTRA POWER
            if (MainActivity.currentPlayer.accuracy < 165) {
                // Same clamp pattern as prone, but each accuracy tier boundary sits higher: 165,
                // 255 and 370.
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

            MainActivity.currentAchiev.number_of_targets_stand = MainActivity.currentAchiev.number_of_targets_stand + MainActivity.currentRace.current_shooting1;

            // Here the check follows the perk floors. Those floors never reach 5, so this order
            // gives the same result as the prone one.
            if (MainActivity.currentAchiev.hit5targets2 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[7] == 1) {
                MainActivity.currentAchiev.hit5targets2 = 1;
            }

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
            // At difficulty 10 the opponent's standing chance is 40.5 plus opponent_coef / 3,
            // capped like the prone one.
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
            your_rate_of_fire = Math.round((0.00001 * Math.pow(rateValue2, 2) - 0.0154 * rateValue2 + 9) * 10 - (MainActivity.currentRace.extra_power / 10)) / 10.0;
            if (MainActivity.currentPlayer.decrease_fire_rate) {
                your_rate_of_fire -= 1;
            }

            // race_status 1: 60 s per miss, otherwise a penalty loop per miss
            if (MainActivity.currentRace.race_status == 1) {
                MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + (your_rate_of_fire * 5) + (60 * (5 - MainActivity.currentRace.current_shooting1)));
            } else {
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
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (60 * (5 - TRY_HITS1)));
            } else {
                MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + ((111 / (1 + 0.08 * Math.pow(2.71, (current_leg_difficulty + 10) * 0.01)) + 122 + ((2 * R.nextDouble()) - 1)) * (0.15 * (5 - TRY_HITS1))));
            }

            MainActivity.currentRace.difference_seconds = MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place;

        }


        // Keeps the old position so position_change comes out negative when the player moves up.
        MainActivity.currentRace.save_position = MainActivity.currentRace.current_position;

        // A higher tournament difficulty shrinks this divisor, so each second behind costs more
        // places. Example: difficulty 3 gives 138.5 - 42 = 96.5.
        double prob_to_diminish_length = 138.5 - 14.0 * MainActivity.currentRace.tournament_difficulty[MainActivity.currentPlayer.current_tournament];

        // Position grows with the deficit, scaled by field size and by distance covered so far, so
        // the same gap costs fewer places later in the race. Example: difference 30 s, 101
        // biathletes, divisor 96.5 and current_distance 10 give 3000 / 241.25 = 12.4, which rounds
        // to 12 and becomes position 13.
        MainActivity.currentRace.current_position = (int) Math.round((MainActivity.currentRace.difference_seconds * (MainActivity.currentRace.number_of_biathletes - 1)) / (prob_to_diminish_length * MainActivity.currentRace.current_distance / (4.0))) + 1;

        // Clamps to last place when the deficit scales past the field size.
        if (MainActivity.currentRace.current_position > MainActivity.currentRace.number_of_biathletes) {
            MainActivity.currentRace.current_position = MainActivity.currentRace.number_of_biathletes;
        }

        // A deficit of zero or below means leading. This also covers a negative deficit, where the
        // formula yields a position below 1.
        if (MainActivity.currentRace.difference_seconds <= 0) {
            MainActivity.currentRace.current_position = 1;
        }

        // Any positive deficit keeps the player out of first place, even when rounding above gave
        // 1.
        if (MainActivity.currentRace.difference_seconds > 0) {
            if (MainActivity.currentRace.current_position == 1) {
                MainActivity.currentRace.current_position = 2;
            }
        }

        MainActivity.currentRace.position_change = MainActivity.currentRace.current_position - MainActivity.currentRace.save_position;

        MainActivity.currentRace.current_check_point = MainActivity.currentRace.current_check_point + 1;
        // Extra power lasts for one checkpoint only. It is cleared after both its hit clamps and
        // its effect on time have been applied.
        MainActivity.currentRace.extra_power = 0;

        if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points) {

            // Distance is added to the lifetime total once, when the last checkpoint has been
            // passed.
            MainActivity.currentAchiev.total_distance = MainActivity.currentAchiev.total_distance + MainActivity.currentRace.distance;

            // wax and drinks are used up at the end of the race
            MainActivity.currentPlayer.normal_wax = false;
            MainActivity.currentPlayer.special_wax = false;
            MainActivity.currentPlayer.normal_drink = false;
            MainActivity.currentPlayer.special_drink = false;
        }
    }
}
