/*
 * Holds the progress counters, flags and lookup tables for achievements and quests as one object
 * whose constructor sets the starting state. The four 100-slot arrays are indexed by achievement
 * or quest number, and a value of 1 marks an entry as open; the constructor opens seven
 * achievements and one quest. score_info is a falling table read from index 1. The remaining int,
 * long and boolean fields are counters and flags that all begin at zero or false.
 */
package com.at2.biathlonmanager2;

public class achievements extends TrainingActivity {

    /**
     * Slots run 0 to 99; the constructor starts opening from slot 1, so slot 0 stays 0.
     */
    int achievements_info[] = new int [100]; //Info about achievements
    /*
    0 - not have that achievement
    1 - it's can be done
    */

    String place_info[] = new String[12];
    /**
     * Same length as place_info, whose slots are left null here; the constructor fills slots 1 to
     * 10 of this one, so slots 0 and 11 stay 0.
     */
    int score_info[] = new int [12];

    int achievements_view[] = new int [100]; //View after Level up

    int quests_info[] = new int [100]; //Info about quests

    int quests_view[] = new int [100]; //View after Level up

    int number_of_races;
    int finish_loc_tournament;
    int number_of_targets;
    int number_of_targets_stand;
    int win_race;
    int total_distance;
    int spend_on_relax;
    int earn_other_act;
    int hit5targets1;
    int hit5targets2;
    int is_training;
    int is_working;
    int is_relax;
    int is_first_tournament;
    int intro_1;
    int intro_2;
    int intro_3;
    int intro_4;
    int intro_5;
    int intro_6;
    int intro_7;
    int intro_8;
    int intro_9;
    int intro_10;
    int intro_11;
    int intro_1_1;
    int intro_15;
    int intro_16;
    long km9s2;
    long km15s2;
    long km15s4;
    long km25s4;
    int quest_km9s2;
    int quest_km15s2;
    int quest_km15s4;
    int quest_km25s4;
    int quest_km20s4;
    int quest_km36s8;
    int quest_km14s6;
    int quest_km21s6;
    int quest_km18s8;
    int is_finished_view;
    boolean is_challenge1_view;
    boolean is_challenge2_view;
    int hall_of_fame_back;
    int intro_12;
    int intro_13;
    int number_injuries;
    long km36s8;
    long km20s4;
    long km14s6;
    long km21s6;
    long km18s8;
    int podium_4_1;
    int podium_2_1;
    int podium_4_2;
    int podium_2_2;
    int podium_4_3;
    int podium_2_3;
    int podium_1_2;
    int podium_3_1;
    int podium_1_3;
    int podium_3_2;
    int podium_3_3;
    int podium_5_3;
    int podium_6_1;
    int podium_5_1;
    int podium_6_2;
    int podium_5_2;
    int podium_6_3;
    /**
     * The podium fields and km36s8, km20s4, km14s6, km21s6 and km18s8 are not assigned here, but
     * as instance fields they still start at zero.
     */
    public achievements ()
    {
        int i;
        // Java already zeroes new int arrays, so this loop only restates the all-closed state
        // before the openings below.
        for (i=0; i<100; i++)
        {
            achievements_info[i] = 0;
            achievements_view[i] = 0;
            quests_info[i] = 0;
            quests_view[i] = 0;
        }
        // Opens every third achievement from 1 to 19, seven in all: 1, 4, 7, 10, 13, 16 and 19.
        achievements_info[1] = 1;
        achievements_info[4] = 1;
        achievements_info[7] = 1;
        achievements_info[10] = 1;
        achievements_info[13] = 1;
        achievements_info[16] = 1;
        achievements_info[19] = 1;

        // Quest 1 is the one quest open at the start.
        quests_info[1] = 1;

        number_of_races = 0;
        finish_loc_tournament = 0;
        number_of_targets = 0;
        number_of_targets_stand = 0;
        win_race = 0;
        total_distance = 0;
        spend_on_relax = 0;
        earn_other_act = 0;
        hit5targets1 = 0;
        hit5targets2 = 0;
        is_training = 0;
        is_working = 0;
        is_relax = 0;
        is_first_tournament = 0;
        intro_1 = 0;
        intro_2 = 0;
        intro_3 = 0;
        intro_4 = 0;
        intro_5 = 0;
        intro_6 = 0;
        intro_7 = 0;
        intro_8 = 0;
        intro_9 = 0;
        intro_10 = 0;
        intro_11 = 0;
        intro_1_1 = 0;
        intro_15 = 0;
        intro_16 = 0;
        km9s2 = 0;
        km15s2 = 0;
        km15s4 = 0;
        km25s4 = 0;
        quest_km9s2 = 0;
        quest_km15s2 = 0;
        quest_km15s4 = 0;
        quest_km25s4 = 0;
        quest_km20s4 = 0;
        quest_km36s8 = 0;
        quest_km14s6 = 0;
        quest_km21s6 = 0;
        quest_km18s8 = 0;
        is_finished_view = 0;
        is_challenge1_view = false;
        is_challenge2_view = false;

        // Each value is smaller than the one before, from 3304 at slot 1 down to 35 at slot 10.
        score_info[1] = 3304;
        score_info[2] = 3012;
        score_info[3] = 2751;
        score_info[4] = 2386;
        score_info[5] = 1924;
        score_info[6] = 1565;
        score_info[7] = 1107;
        score_info[8] = 742;
        score_info[9] = 283;
        score_info[10] = 35;

        hall_of_fame_back = 0;
        intro_12 = 0;
        intro_13 = 0;
        number_injuries = 0;

    }
}
