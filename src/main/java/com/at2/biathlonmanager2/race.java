/*
 * Holds the settings and live state of a biathlon race, together with fixed tables of race
 * layouts, tournaments, legend challenges and shooting challenges. The constructor only resets the
 * scalar race and progress fields. Each table is filled by its own read method (readRaces,
 * readTournaments, readLegendChallenges, readShootingChallenges) with hard-coded constants, and no
 * method here calls another. Until the matching read method runs, its arrays hold Java defaults:
 * zero for numbers and null for strings. Every field has package access, so any class in this
 * package can read and change the tables and the race state directly.
 */
package com.at2.biathlonmanager2;

/**
 * No method in the class computes anything from its data; all values are plain assignments.
 * Callers must run the read methods themselves before looking up race, tournament or challenge
 * data.
 */
public class race
{
    /**
     * number_of_races, race_string and race_string1 are never assigned in this class, so they keep
     * their defaults of zeros and nulls unless other code in the package fills them.
     */
    int [] number_of_races = new int[5];
    /**
     * Four parallel six-slot arrays that share an index; the constructor sets every slot of all
     * four to 0, and no other method here writes them.
     */
    int [] distance1 = new int[6];
    int [] number_of_loops1 = new int[6];
    int [] check_points1 = new int[6];
    int [] race_type1 = new int[6];
    /**
     * Per-race-layout table with fifteen entries, indices 0 to 14, filled by readRaces; the same
     * index picks a distance, loop count, checkpoint count and type from the four arrays.
     */
    int [] distance_race = new int[15];
    int [] number_of_loops_race = new int[15];
    int [] check_points_race = new int[15];
    int [] race_type = new int[15];
    String [] race_string = new String[5];
    String [] race_string1 = new String[5];
    /**
     * Per-tournament arrays sized 102, but readTournaments fills only indices 1 to 28. Index 0 and
     * indices 29 to 101 keep zeros, or null for the two String arrays.
     */
    String [] tournament_string = new String[102];
    String [] flag_string = new String[102];
    /**
     * Each tournament has two difficulty values. tournament_difficulty is a double that climbs
     * from 0.3 to 5 over tournaments 1 to 23 and then restarts at 4.05 for tournament 24.
     * tournament_difficulty_skill is an integer that keeps rising over the whole table, from 20 to
     * 550.
     */
    double [] tournament_difficulty = new double[102];
    int [] tournament_difficulty_skill = new int[102];
    int [] tournament_level = new int[102];
    int [] tournament_duration = new int[102];
    int [] tournament_opponents = new int[102];
    int [] tournament_num_of_races = new int[102];
    /**
     * In the data set here, a tournament never has both a non-zero sponsor and a non-zero
     * legendary value. The non-zero sponsor values cover 1 to 16 once each, and the non-zero
     * legendary values cover 1 to 10 once each, which is the range of real legend-challenge
     * entries. Both status arrays are set to 0 for every tournament.
     */
    int [] sponsor = new int[102];
    int [] sponsor_status = new int[102];
    int [] legendary = new int[102];
    int [] legendary_status = new int[102];
    /**
     * Six slots per tournament, whose values lie between 0 and 14, the index range of the per-race
     * arrays. In every tournament entry, the number of non-zero slots equals
     * tournament_num_of_races, and any unused trailing slots hold 0.
     */
    int [] race_1 = new int[102];
    int [] race_2 = new int[102];
    int [] race_3 = new int[102];
    int [] race_4 = new int[102];
    int [] race_5 = new int[102];
    int [] race_6 = new int[102];
    int [] tournament_rating_to_promote = new int[102];
    int [] tournament_prize = new int[102];
    /**
     * Legend-challenge table: readLegendChallenges fills indices 1 to 11, where entry 11 is all
     * zeros. tournament_info_leg is never assigned in this class, so its slots stay null.
     */
    String [] tournament_string_leg = new String[12];
    String [] tournament_info_leg = new String[12];
    String [] flag_string_leg = new String[12];
    int [] tournament_difficulty_skill_leg = new int[12];
    int [] race_leg = new int[12];
    int [] tournament_prize_leg = new int[12];
    int [] tournament_prize_leg_rating = new int[12];
    int [] status_leg = new int[12];
    /**
     * Shooting-challenge table, filled for indices 1 to 11 by readShootingChallenges; index 0
     * keeps its zero default.
     */
    int [] tournament_difficulty_shooting = new int[12];
    int [] tournament_prize_shooting = new int[12];
    int [] tournament_prize_shooting_rating = new int[12];
    int [] status_shooting = new int[12];
    /**
     * Settings of the race currently chosen; the constructor gives them defaults of distance 8,
     * two loops and weather 2 with the text "normal".
     */
    long last_delay_pursuit;
    int distance;
    int race_status;
    int number_of_loops;
    String weather_string;
    int weather;
    String name;
    int check_points;
    /**
     * Prize money and rating pairs for places one to three and for a last-three case. Only the
     * last-three rating starts negative (-1); the other ratings start at 1, and every money value
     * starts at 100.
     */
    int prize_money1;
    int prize_rating1;
    int prize_money2;
    int prize_rating2;
    int prize_money3;
    int prize_rating3;
    int prize_money_last3;
    int prize_rating_last3;
    int number_of_biathletes;

    /**
     * Live progress counters for the race under way; the constructor zeroes most of them but
     * starts shooting_round and current_number_of_loops at 1.
     */
    int current_check_point;
    int current_distance;
    int current_hours;
    int current_minutes;
    int current_seconds;
    int current_shooting;
    int current_shooting1;
    int current_total_shooting;
    /**
     * Eight separate shooting result fields, all set to 0 by the constructor. The layouts in
     * readRaces have at most 16 checkpoints.
     */
    int shooting_results1;
    int shooting_results2;
    int shooting_results3;
    int shooting_results4;
    int shooting_results5;
    int shooting_results6;
    int shooting_results7;
    int shooting_results8;
    int shooting_round;
    int current_position;
    int position_change;
    int save_position;
    int current_number_of_loops;
    /**
     * current_shooting_opponent, extra_difficulty and extra_money_coef are not set by the
     * constructor, so they start at Java's zero defaults.
     */
    int current_shooting_opponent;
    int extra_power;
    int distance_or_shooting;
    /**
     * Time values are longs, and the constructor sets all five to 0; no arithmetic on them happens
     * in this class.
     */
    long current_time;
    long best_time_first_place;
    long difference_minutes;
    long difference_seconds;
    String type_of_check;
    double extra_difficulty;
    double extra_money_coef;
    int complete_1;
    int complete_2;
    int complete_3;
    int complete_4;
    /**
     * A boxed Boolean rather than a primitive boolean, so it stays null until the constructor
     * assigns false.
     */
    Boolean ad1_watched;
    int current_leg_level;
    int leg_repeats;
    int current_shooting_level;
    int shooting_repeats;
    /**
     * tournament_string1 and tournament_string2 are not set by the constructor and start as null.
     */
    String tournament_string1;
    String tournament_string2;
    int wax_uses;
    int drink_uses;

    /**
     * Resets the scalar race settings and per-race progress to starting values. It leaves the
     * larger tables untouched, so those still need their read methods.
     */
    public race()
    {
        // Sets each of the six slots of the four per-slot arrays to 0, the same value Java gives a
        // freshly created int array.
        for (int i=0; i<6; i++)
        {
            distance1[i] = 0;
            number_of_loops1[i] = 0;
            check_points1[i] = 0;
            race_type1[i] = 0;
        }

        last_delay_pursuit = 0;
        // Default race shape: 8 for distance with 2 loops, while checkpoints start at 0 rather
        // than matching the loop count.
        distance = 8;
        race_status = 0;
        number_of_loops = 2;
        weather_string = "normal";
        weather = 2;
        name = " ";
        check_points = 0;
        prize_money1 = 100;
        prize_rating1 = 1;
        prize_money2 = 100;
        prize_rating2 = 1;
        prize_money3 = 100;
        prize_rating3 = 1;
        prize_money_last3 = 100;
        // The one negative prize value, -1, set for the last-three rating; every other prize
        // rating here is 1.
        prize_rating_last3 = -1;
        // With 30 biathletes, a starting position of 14 sits near the middle of the field.
        number_of_biathletes = 30;

        current_check_point = 0;
        current_distance = 0;
        current_hours = 0;
        current_minutes = 0;
        current_seconds = 0;
        current_shooting = 0;
        current_shooting1 = 0;
        current_total_shooting = 0;
        shooting_results1 = 0;
        shooting_results2 = 0;
        shooting_results3 = 0;
        shooting_results4 = 0;
        shooting_results5 = 0;
        shooting_results6 = 0;
        shooting_results7 = 0;
        shooting_results8 = 0;
        // Round and loop counters start at 1 rather than 0, so their first value already counts as
        // the first round or loop.
        shooting_round = 1;
        current_position = 14;
        position_change = 0;
        save_position = 0;
        current_number_of_loops = 1;
        extra_power = 0;
        distance_or_shooting = 0;
        current_time = 0;
        best_time_first_place = 0;
        difference_minutes = 0;
        difference_seconds = 0;
        // The check type starts as "shooting round" even though the check-point counter is 0.
        type_of_check = "shooting round";
        complete_1 = 0;
        complete_2 = 0;
        complete_3 = 0;
        complete_4 = 0;
        // The ad flag and the wax and drink use counts are reset here, so each new race object
        // starts with none used.
        ad1_watched = false;
        // Leg and shooting challenge levels both start at level 1 with zero repeats, which matches
        // the first filled index of the legend and shooting tables.
        current_leg_level = 1;
        leg_repeats = 0;
        current_shooting_level = 1;
        shooting_repeats = 0;
        wax_uses = 0;
        drink_uses=0;
    }

    /**
     * Fills indices 0 to 14 of the four per-race arrays. In every entry, the checkpoint count is
     * exactly twice the loop count; for example, entry 6 has 6 loops and 12 checkpoints.
     */
    void readRaces()
    {
        // Entry 0 has the same four values as entry 3 (15, 4, 8, type 0). No tournament slot in
        // readTournaments refers to 0 except as the unused-slot marker.
        distance_race[0] = 15;
        number_of_loops_race[0] = 4;
        check_points_race[0] = 8;
        race_type[0] = 0;

        // Entries 1 and 2 are the only two-loop layouts, with four checkpoints each, and entry 1
        // is the shortest distance in the table at 9.
        distance_race[1] = 9;
        number_of_loops_race[1] = 2;
        check_points_race[1] = 4;
        race_type[1] = 0;

        distance_race[2] = 15;
        number_of_loops_race[2] = 2;
        check_points_race[2] = 4;
        race_type[2] = 0;

        distance_race[3] = 15;
        number_of_loops_race[3] = 4;
        check_points_race[3] = 8;
        race_type[3] = 0;

        distance_race[4] = 20;
        number_of_loops_race[4] = 4;
        check_points_race[4] = 8;
        race_type[4] = 0;

        distance_race[5] = 25;
        number_of_loops_race[5] = 4;
        check_points_race[5] = 8;
        race_type[5] = 0;

        distance_race[6] = 14;
        number_of_loops_race[6] = 6;
        check_points_race[6] = 12;
        race_type[6] = 0;

        distance_race[7] = 21;
        number_of_loops_race[7] = 6;
        check_points_race[7] = 12;
        race_type[7] = 0;

        distance_race[8] = 18;
        number_of_loops_race[8] = 8;
        check_points_race[8] = 16;
        race_type[8] = 0;

        // Entry 9 has the longest distance in the table, 36, with the highest loop count of 8 and
        // 16 checkpoints.
        distance_race[9] = 36;
        number_of_loops_race[9] = 8;
        check_points_race[9] = 16;
        race_type[9] = 0;

        // race_type is 0 for entries 0 to 9, 1 for entries 10, 11 and 14, and 2 for entries 12 and
        // 13.
        distance_race[10] = 15;
        number_of_loops_race[10] = 4;
        check_points_race[10] = 8;
        race_type[10] = 1;

        distance_race[11] = 25;
        number_of_loops_race[11] = 4;
        check_points_race[11] = 8;
        race_type[11] = 1;

        distance_race[12] = 20;
        number_of_loops_race[12] = 4;
        check_points_race[12] = 8;
        race_type[12] = 2;

        distance_race[13] = 25;
        number_of_loops_race[13] = 4;
        check_points_race[13] = 8;
        race_type[13] = 2;

        distance_race[14] = 21;
        number_of_loops_race[14] = 6;
        check_points_race[14] = 12;
        race_type[14] = 1;
    }

    /**
     * Fills tournaments 1 to 28 with 18 values each. tournament_level groups them as 1 to 3 at
     * level 1, 4 to 8 at level 2, 9 to 13 at level 3, 14 to 18 at level 4, 19 to 23 at level 5,
     * and 24 to 28 at level 6.
     */
    void readTournaments()
    {
        // Tournament 1 has the lowest values in the table: difficulty 0.3, skill 20, two races
        // that both use layout 1, prize 300 and 15 opponents.
        tournament_string[1] = "Introduction Tournament";
        flag_string[1] = "bulgaria96";
        tournament_difficulty[1] = 0.3;
        tournament_difficulty_skill[1] = 20;
        tournament_level[1] = 1;
        // tournament_num_of_races gives the count of race slots in use; here 2, so race_1 and
        // race_2 are set and race_3 to race_6 are 0.
        tournament_num_of_races[1] = 2;
        race_1[1] = 1;
        race_2[1] = 1;
        race_3[1] = 0;
        race_4[1] = 0;
        race_5[1] = 0;
        race_6[1] = 0;
        tournament_rating_to_promote[1] = 1;
        tournament_prize[1] = 300;
        sponsor[1] = 0;
        sponsor_status[1] = 0;
        legendary_status[1] = 0;
        legendary[1] = 0;
        // tournament_opponents rises by 2 per tournament from 15, except for steps of 3 from
        // tournament 15 to 16 (43 to 46) and from 27 to 28 (68 to 71).
        tournament_duration[1] = 30;
        tournament_opponents[1] = 15;

        tournament_string[2] = "Borovets, Bulgaria";
        flag_string[2] = "bulgaria96";
        tournament_difficulty[2] = 0.5;
        tournament_difficulty_skill[2] = 50;
        tournament_level[2] = 1;
        tournament_num_of_races[2] = 3;
        race_1[2] = 1;
        race_2[2] = 3;
        race_3[2] = 1;
        race_4[2] = 0;
        race_5[2] = 0;
        race_6[2] = 0;
        tournament_rating_to_promote[2] = 2;
        tournament_prize[2] = 400;
        sponsor[2] = 1;
        legendary[2] = 0;
        sponsor_status[2] = 0;
        legendary_status[2] = 0;
        tournament_duration[2] = 40;
        tournament_opponents[2] = 17;

        tournament_string[3] = "Canmore, Canada";
        flag_string[3] = "canada96";
        tournament_difficulty[3] = 0.7;
        tournament_difficulty_skill[3] = 70;
        tournament_level[3] = 1;
        tournament_num_of_races[3] = 3;
        race_1[3] = 3;
        race_2[3] = 3;
        race_3[3] = 1;
        race_4[3] = 0;
        race_5[3] = 0;
        race_6[3] = 0;
        tournament_rating_to_promote[3] = 3;
        // From tournament 3 on, the prize rises by 50 per tournament: 500 + 50 × (n − 3), so
        // tournament 18 gives 500 + 750 = 1250.
        tournament_prize[3] = 500;
        sponsor[3] = 0;
        legendary[3] = 1;
        sponsor_status[3] = 0;
        legendary_status[3] = 0;
        tournament_duration[3] = 50;
        tournament_opponents[3] = 19;

        tournament_string[4] = "Antholz-Anterselva, Italy";
        flag_string[4] = "italy96";
        tournament_difficulty[4] = 0.9;
        tournament_difficulty_skill[4] = 90;
        // Tournament 4 is the first at level 2; its races use layouts 4, 3 and 2.
        tournament_level[4] = 2;
        tournament_num_of_races[4] = 3;
        race_1[4] = 4;
        race_2[4] = 3;
        race_3[4] = 2;
        race_4[4] = 0;
        race_5[4] = 0;
        race_6[4] = 0;
        tournament_rating_to_promote[4] = 3;
        tournament_prize[4] = 550;
        sponsor[4] = 2;
        legendary[4] = 0;
        sponsor_status[4] = 0;
        legendary_status[4] = 0;
        tournament_duration[4] = 54;
        tournament_opponents[4] = 21;

        tournament_string[5] = "Raubichi, Belarus";
        flag_string[5] = "belarus96";
        tournament_difficulty[5] = 1.1;
        tournament_difficulty_skill[5] = 107;
        tournament_level[5] = 2;
        tournament_num_of_races[5] = 4;
        race_1[5] = 3;
        race_2[5] = 4;
        race_3[5] = 1;
        race_4[5] = 2;
        race_5[5] = 0;
        race_6[5] = 0;
        tournament_rating_to_promote[5] = 4;
        tournament_prize[5] = 600;
        sponsor[5] = 0;
        legendary[5] = 3;
        sponsor_status[5] = 0;
        legendary_status[5] = 0;
        tournament_duration[5] = 54;
        tournament_opponents[5] = 23;

        tournament_string[6] = "Brezno-Osrblie, Slovakia";
        flag_string[6] = "slovakia96";
        tournament_difficulty[6] = 1.3;
        tournament_difficulty_skill[6] = 124;
        tournament_level[6] = 2;
        tournament_num_of_races[6] = 4;
        race_1[6] = 4;
        race_2[6] = 1;
        race_3[6] = 2;
        race_4[6] = 4;
        race_5[6] = 0;
        race_6[6] = 0;
        tournament_rating_to_promote[6] = 4;
        tournament_prize[6] = 650;
        sponsor[6] = 3;
        legendary[6] = 0;
        sponsor_status[6] = 0;
        legendary_status[6] = 0;
        tournament_duration[6] = 58;
        tournament_opponents[6] = 25;

        tournament_string[7] = "Beitostolen, Norway";
        flag_string[7] = "norway96";
        tournament_difficulty[7] = 1.5;
        tournament_difficulty_skill[7] = 141;
        tournament_level[7] = 2;
        tournament_num_of_races[7] = 4;
        race_1[7] = 4;
        race_2[7] = 2;
        // Tournament 7 is the first entry to use a layout above 5, namely 10, one of the race_type
        // 1 layouts from readRaces.
        race_3[7] = 10;
        race_4[7] = 3;
        race_5[7] = 0;
        race_6[7] = 0;
        tournament_rating_to_promote[7] = 5;
        tournament_prize[7] = 700;
        sponsor[7] = 0;
        legendary[7] = 2;
        sponsor_status[7] = 0;
        legendary_status[7] = 0;
        tournament_duration[7] = 57;
        tournament_opponents[7] = 27;

        tournament_string[8] = "Hochfilzen, Austria";
        flag_string[8] = "austria96";
        tournament_difficulty[8] = 1.75;
        tournament_difficulty_skill[8] = 164;
        tournament_level[8] = 2;
        tournament_num_of_races[8] = 4;
        race_1[8] = 1;
        race_2[8] = 3;
        race_3[8] = 10;
        race_4[8] = 4;
        race_5[8] = 0;
        race_6[8] = 0;
        tournament_rating_to_promote[8] = 6;
        tournament_prize[8] = 750;
        sponsor[8] = 4;
        legendary[8] = 0;
        sponsor_status[8] = 0;
        legendary_status[8] = 0;
        tournament_duration[8] = 53;
        tournament_opponents[8] = 29;

        tournament_string[9] = "Oslo, Norway";
        flag_string[9] = "norway96";
        tournament_difficulty[9] = 1.95;
        tournament_difficulty_skill[9] = 183;
        tournament_level[9] = 3;
        tournament_num_of_races[9] = 4;
        race_1[9] = 5;
        race_2[9] = 2;
        race_3[9] = 6;
        race_4[9] = 1;
        race_5[9] = 0;
        race_6[9] = 0;
        tournament_rating_to_promote[9] = 5;
        tournament_prize[9] = 800;
        sponsor[9] = 0;
        legendary[9] = 4;
        sponsor_status[9] = 0;
        legendary_status[9] = 0;
        tournament_duration[9] = 56;
        tournament_opponents[9] = 31;

        tournament_string[10] = "Lahti, Finland";
        flag_string[10] = "finland96";
        tournament_difficulty[10] = 2.15;
        tournament_difficulty_skill[10] = 204;
        tournament_level[10] = 3;
        tournament_num_of_races[10] = 5;
        race_1[10] = 6;
        race_2[10] = 10;
        race_3[10] = 5;
        race_4[10] = 2;
        race_5[10] = 4;
        race_6[10] = 0;
        tournament_rating_to_promote[10] = 6;
        tournament_prize[10] = 850;
        sponsor[10] = 6;
        legendary[10] = 0;
        sponsor_status[10] = 0;
        legendary_status[10] = 0;
        tournament_duration[10] = 55;
        tournament_opponents[10] = 33;

        tournament_string[11] = "Khanty-Mansiysk, Russia";
        flag_string[11] = "russia96";
        tournament_difficulty[11] = 2.35;
        tournament_difficulty_skill[11] = 224;
        tournament_level[11] = 3;
        tournament_num_of_races[11] = 6;
        race_1[11] = 3;
        race_2[11] = 1;
        race_3[11] = 12;
        race_4[11] = 4;
        race_5[11] = 10;
        race_6[11] = 5;
        // tournament_rating_to_promote is not monotonic: it reaches 9 at tournaments 11 to 13 and
        // then drops to 7 at tournament 14.
        tournament_rating_to_promote[11] = 9;
        tournament_prize[11] = 900;
        sponsor[11] = 0;
        legendary[11] = 5;
        sponsor_status[11] = 0;
        legendary_status[11] = 0;
        tournament_duration[11] = 52;
        tournament_opponents[11] = 35;

        tournament_string[12] = "Martell-Val Martello, Italy";
        flag_string[12] = "italy96";
        tournament_difficulty[12] = 2.55;
        tournament_difficulty_skill[12] = 244;
        tournament_level[12] = 3;
        tournament_num_of_races[12] = 6;
        race_1[12] = 6;
        race_2[12] = 10;
        race_3[12] = 3;
        race_4[12] = 12;
        race_5[12] = 10;
        race_6[12] = 6;
        tournament_rating_to_promote[12] = 9;
        tournament_prize[12] = 950;
        sponsor[12] = 7;
        legendary[12] = 0;
        sponsor_status[12] = 0;
        legendary_status[12] = 0;
        tournament_duration[12] = 55;
        tournament_opponents[12] = 37;

        tournament_string[13] = "Oberhof, Germany";
        flag_string[13] = "germany96";
        tournament_difficulty[13] = 2.8;
        tournament_difficulty_skill[13] = 267;
        tournament_level[13] = 3;
        tournament_num_of_races[13] = 5;
        race_1[13] = 1;
        race_2[13] = 10;
        race_3[13] = 2;
        race_4[13] = 12;
        race_5[13] = 6;
        race_6[13] = 0;
        tournament_rating_to_promote[13] = 9;
        tournament_prize[13] = 1000;
        sponsor[13] = 10;
        legendary[13] = 0;
        sponsor_status[13] = 0;
        legendary_status[13] = 0;
        tournament_duration[13] = 54;
        tournament_opponents[13] = 39;

        tournament_string[14] = "Pokljuka, Slovenia";
        flag_string[14] = "slovenia96";
        tournament_difficulty[14] = 3;
        tournament_difficulty_skill[14] = 287;
        tournament_level[14] = 4;
        tournament_num_of_races[14] = 4;
        race_1[14] = 1;
        race_2[14] = 7;
        race_3[14] = 2;
        race_4[14] = 11;
        race_5[14] = 0;
        race_6[14] = 0;
        tournament_rating_to_promote[14] = 7;
        tournament_prize[14] = 1050;
        sponsor[14] = 8;
        legendary[14] = 0;
        sponsor_status[14] = 0;
        legendary_status[14] = 0;
        tournament_duration[14] = 54;
        tournament_opponents[14] = 41;

        tournament_string[15] = "Östersund, Sweden";
        flag_string[15] = "sweden96";
        tournament_difficulty[15] = 3.2;
        tournament_difficulty_skill[15] = 308;
        tournament_level[15] = 4;
        tournament_num_of_races[15] = 5;
        race_1[15] = 2;
        race_2[15] = 5;
        race_3[15] = 10;
        race_4[15] = 11;
        race_5[15] = 7;
        race_6[15] = 0;
        tournament_rating_to_promote[15] = 8;
        tournament_prize[15] = 1100;
        sponsor[15] = 9;
        legendary[15] = 0;
        sponsor_status[15] = 0;
        legendary_status[15] = 0;
        tournament_duration[15] = 53;
        tournament_opponents[15] = 43;

        tournament_string[16] = "Kontiolahti, Finland";
        flag_string[16] = "finland96";
        tournament_difficulty[16] = 3.4;
        tournament_difficulty_skill[16] = 329;
        tournament_level[16] = 4;
        tournament_num_of_races[16] = 5;
        race_1[16] = 3;
        race_2[16] = 12;
        race_3[16] = 7;
        race_4[16] = 2;
        race_5[16] = 12;
        race_6[16] = 0;
        tournament_rating_to_promote[16] = 9;
        tournament_prize[16] = 1150;
        sponsor[16] = 0;
        legendary[16] = 7;
        sponsor_status[16] = 0;
        legendary_status[16] = 0;
        tournament_duration[16] = 53;
        tournament_opponents[16] = 46;

        tournament_string[17] = "Duszniki Zdroj, Poland";
        flag_string[17] = "poland96";
        tournament_difficulty[17] = 3.6;
        tournament_difficulty_skill[17] = 350;
        tournament_level[17] = 4;
        tournament_num_of_races[17] = 5;
        race_1[17] = 3;
        race_2[17] = 11;
        race_3[17] = 4;
        race_4[17] = 11;
        race_5[17] = 5;
        race_6[17] = 0;
        tournament_rating_to_promote[17] = 9;
        tournament_prize[17] = 1200;
        sponsor[17] = 12;
        legendary[17] = 0;
        sponsor_status[17] = 0;
        legendary_status[17] = 0;
        tournament_duration[17] = 53;
        tournament_opponents[17] = 48;

        tournament_string[18] = "Chamonix, France";
        flag_string[18] = "france96";
        tournament_difficulty[18] = 3.85;
        tournament_difficulty_skill[18] = 370;
        tournament_level[18] = 4;
        tournament_num_of_races[18] = 6;
        race_1[18] = 2;
        race_2[18] = 12;
        race_3[18] = 10;
        race_4[18] = 6;
        race_5[18] = 7;
        race_6[18] = 11;
        tournament_rating_to_promote[18] = 11;
        tournament_prize[18] = 1250;
        sponsor[18] = 0;
        legendary[18] = 8;
        sponsor_status[18] = 0;
        legendary_status[18] = 0;
        tournament_duration[18] = 51;
        tournament_opponents[18] = 50;

        tournament_string[19] = "Ruhpolding, Germany";
        flag_string[19] = "germany96";
        tournament_difficulty[19] = 4.05;
        tournament_difficulty_skill[19] = 390;
        tournament_level[19] = 5;
        tournament_num_of_races[19] = 5;
        race_1[19] = 10;
        race_2[19] = 4;
        race_3[19] = 13;
        race_4[19] = 8;
        race_5[19] = 3;
        race_6[19] = 0;
        tournament_rating_to_promote[19] = 9;
        // From tournament 19, the prize step shrinks to 25: 1275 + 25 × (n − 19), so tournament 28
        // gives 1275 + 225 = 1500.
        tournament_prize[19] = 1275;
        sponsor[19] = 11;
        legendary[19] = 0;
        sponsor_status[19] = 0;
        legendary_status[19] = 0;
        tournament_duration[19] = 57;
        tournament_opponents[19] = 52;

        tournament_string[20] = "Trondheim, Norway";
        flag_string[20] = "norway96";
        tournament_difficulty[20] = 4.25;
        tournament_difficulty_skill[20] = 410;
        tournament_level[20] = 5;
        tournament_num_of_races[20] = 6;
        race_1[20] = 11;
        race_2[20] = 3;
        race_3[20] = 13;
        race_4[20] = 8;
        race_5[20] = 4;
        race_6[20] = 12;
        tournament_rating_to_promote[20] = 12;
        tournament_prize[20] = 1300;
        sponsor[20] = 5;
        legendary[20] = 0;
        sponsor_status[20] = 0;
        legendary_status[20] = 0;
        tournament_duration[20] = 52;
        tournament_opponents[20] = 54;

        tournament_string[21] = "Tyumen, Russia";
        flag_string[21] = "russia96";
        tournament_difficulty[21] = 4.5;
        tournament_difficulty_skill[21] = 430;
        tournament_level[21] = 5;
        tournament_num_of_races[21] = 6;
        race_1[21] = 3;
        race_2[21] = 10;
        race_3[21] = 8;
        race_4[21] = 8;
        race_5[21] = 5;
        race_6[21] = 11;
        tournament_rating_to_promote[21] = 11;
        tournament_prize[21] = 1325;
        sponsor[21] = 0;
        // Tournament 21 is the only entry besides tournament 1 where both sponsor and legendary
        // are 0.
        legendary[21] = 0;
        sponsor_status[21] = 0;
        legendary_status[21] = 0;
        tournament_duration[21] = 55;
        tournament_opponents[21] = 56;

        tournament_string[22] = "Le Grand-Bornand, France";
        flag_string[22] = "france96";
        tournament_difficulty[22] = 4.75;
        tournament_difficulty_skill[22] = 450;
        tournament_level[22] = 5;
        tournament_num_of_races[22] = 6;
        race_1[22] = 8;
        race_2[22] = 7;
        race_3[22] = 7;
        race_4[22] = 3;
        race_5[22] = 13;
        race_6[22] = 8;
        tournament_rating_to_promote[22] = 11;
        tournament_prize[22] = 1350;
        sponsor[22] = 13;
        legendary[22] = 0;
        sponsor_status[22] = 0;
        legendary_status[22] = 0;
        tournament_duration[22] = 51;
        tournament_opponents[22] = 58;

        tournament_string[23] = "Nové Město, Czech Republic";
        flag_string[23] = "czech96";
        tournament_difficulty[23] = 5;
        tournament_difficulty_skill[23] = 470;
        tournament_level[23] = 5;
        tournament_num_of_races[23] = 6;
        race_1[23] = 8;
        race_2[23] = 3;
        race_3[23] = 13;
        race_4[23] = 11;
        race_5[23] = 8;
        race_6[23] = 3;
        tournament_rating_to_promote[23] = 12;
        tournament_prize[23] = 1375;
        sponsor[23] = 0;
        legendary[23] = 6;
        sponsor_status[23] = 0;
        legendary_status[23] = 0;
        tournament_duration[23] = 51;
        tournament_opponents[23] = 60;

        tournament_string[24] = "Arber, Germany";
        flag_string[24] = "germany96";
        // Tournament 24 restarts the double difficulty at 4.05, the same as tournament 19, while
        // tournament_difficulty_skill keeps rising, from 470 to 486; tournaments 24 to 28 repeat
        // the 4.05 to 5 steps of tournaments 19 to 23.
        tournament_difficulty[24] = 4.05;
        tournament_difficulty_skill[24] = 486;
        tournament_level[24] = 6;
        tournament_num_of_races[24] = 5;
        race_1[24] = 14;
        race_2[24] = 5;
        race_3[24] = 4;
        race_4[24] = 9;
        race_5[24] = 6;
        race_6[24] = 0;
        tournament_rating_to_promote[24] = 10;
        tournament_prize[24] = 1400;
        sponsor[24] = 0;
        legendary[24] = 9;
        sponsor_status[24] = 0;
        legendary_status[24] = 0;
        tournament_duration[24] = 52;
        tournament_opponents[24] = 62;

        tournament_string[25] = "Vancouver, Canada";
        flag_string[25] = "canada96";
        tournament_difficulty[25] = 4.25;
        tournament_difficulty_skill[25] = 502;
        tournament_level[25] = 6;
        tournament_num_of_races[25] = 6;
        race_1[25] = 5;
        race_2[25] = 11;
        race_3[25] = 4;
        race_4[25] = 13;
        race_5[25] = 9;
        race_6[25] = 14;
        tournament_rating_to_promote[25] = 12;
        tournament_prize[25] = 1425;
        sponsor[25] = 14;
        legendary[25] = 0;
        sponsor_status[25] = 0;
        legendary_status[25] = 0;
        tournament_duration[25] = 52;
        tournament_opponents[25] = 64;

        tournament_string[26] = "Salt Lake City, United States";
        flag_string[26] = "usa96";
        tournament_difficulty[26] = 4.5;
        tournament_difficulty_skill[26] = 518;
        tournament_level[26] = 6;
        tournament_num_of_races[26] = 6;
        race_1[26] = 4;
        race_2[26] = 12;
        race_3[26] = 5;
        race_4[26] = 13;
        race_5[26] = 9;
        race_6[26] = 9;
        tournament_rating_to_promote[26] = 12;
        tournament_prize[26] = 1450;
        sponsor[26] = 15;
        legendary[26] = 0;
        sponsor_status[26] = 0;
        legendary_status[26] = 0;
        tournament_duration[26] = 52;
        tournament_opponents[26] = 66;

        tournament_string[27] = "Sochi, Russia";
        flag_string[27] = "russia96";
        tournament_difficulty[27] = 4.75;
        tournament_difficulty_skill[27] = 534;
        tournament_level[27] = 6;
        tournament_num_of_races[27] = 6;
        race_1[27] = 9;
        race_2[27] = 3;
        race_3[27] = 14;
        race_4[27] = 14;
        race_5[27] = 3;
        race_6[27] = 9;
        tournament_rating_to_promote[27] = 12;
        tournament_prize[27] = 1475;
        sponsor[27] = 16;
        legendary[27] = 0;
        sponsor_status[27] = 0;
        legendary_status[27] = 0;
        tournament_duration[27] = 52;
        tournament_opponents[27] = 68;

        tournament_string[28] = "Pyeongchang, South Korea";
        flag_string[28] = "korea96";
        tournament_difficulty[28] = 5;
        tournament_difficulty_skill[28] = 550;
        tournament_level[28] = 6;
        tournament_num_of_races[28] = 6;
        race_1[28] = 6;
        race_2[28] = 10;
        race_3[28] = 3;
        race_4[28] = 13;
        race_5[28] = 14;
        race_6[28] = 9;
        tournament_rating_to_promote[28] = 14;
        tournament_prize[28] = 1500;
        sponsor[28] = 0;
        legendary[28] = 10;
        sponsor_status[28] = 0;
        legendary_status[28] = 0;
        tournament_duration[28] = 52;
        tournament_opponents[28] = 71;
    }

    /**
     * Fills legend challenges 1 to 11. For entries 1 to 10, skill rises, and each entry carries
     * one of the layouts numbered 3 to 14, a small prize and a larger rating prize.
     */
    void readLegendChallenges()
    {
        // Every legend name slot is set to the same empty text, so entries can only be told apart
        // by their flag and numbers.
        tournament_string_leg[1] = "";
        flag_string_leg[1] = "russia96";
        // Skill rises by 40 per entry from 210 up to 490 at entry 8, then by 45 for entries 9 and
        // 10, giving 535 and 580.
        tournament_difficulty_skill_leg[1] = 210;
        race_leg[1] = 3;
        tournament_prize_leg[1] = 10;
        status_leg[1] = 0;
        // Rating prizes run 25, 50, 75, 100, then 150 up to 300 in steps of 50, then 400 and 500.
        tournament_prize_leg_rating[1] = 25;

        tournament_string_leg[2] = "";
        flag_string_leg[2] = "germany96";
        tournament_difficulty_skill_leg[2] = 250;
        race_leg[2] = 4;
        tournament_prize_leg[2] = 15;
        status_leg[2] = 0;
        tournament_prize_leg_rating[2] = 50;

        tournament_string_leg[3] = "";
        flag_string_leg[3] = "belarus96";
        tournament_difficulty_skill_leg[3] = 290;
        race_leg[3] = 10;
        tournament_prize_leg[3] = 15;
        status_leg[3] = 0;
        tournament_prize_leg_rating[3] = 75;


        tournament_string_leg[4] = "";
        flag_string_leg[4] = "norway96";
        tournament_difficulty_skill_leg[4] = 330;
        race_leg[4] = 5;
        tournament_prize_leg[4] = 20;
        status_leg[4] = 0;
        tournament_prize_leg_rating[4] = 100;

        tournament_string_leg[5] = "";
        flag_string_leg[5] = "germany96";
        tournament_difficulty_skill_leg[5] = 370;
        race_leg[5] = 6;
        tournament_prize_leg[5] = 20;
        status_leg[5] = 0;
        tournament_prize_leg_rating[5] = 150;

        tournament_string_leg[6] = "";
        flag_string_leg[6] = "france96";
        tournament_difficulty_skill_leg[6] = 410;
        race_leg[6] = 11;
        tournament_prize_leg[6] = 25;
        status_leg[6] = 0;
        tournament_prize_leg_rating[6] = 200;

        tournament_string_leg[7] = "";
        flag_string_leg[7] = "norway96";
        tournament_difficulty_skill_leg[7] = 450;
        race_leg[7] = 7;
        tournament_prize_leg[7] = 25;
        status_leg[7] = 0;
        tournament_prize_leg_rating[7] = 250;

        tournament_string_leg[8] = "";
        flag_string_leg[8] = "france96";
        tournament_difficulty_skill_leg[8] = 490;
        race_leg[8] = 8;
        tournament_prize_leg[8] = 30;
        status_leg[8] = 0;
        tournament_prize_leg_rating[8] = 300;
        
        tournament_string_leg[9] = "";
        flag_string_leg[9] = "germany96";
        tournament_difficulty_skill_leg[9] = 535;
        race_leg[9] = 14;
        tournament_prize_leg[9] = 40;
        status_leg[9] = 0;
        tournament_prize_leg_rating[9] = 400;
        
        tournament_string_leg[10] = "";
        flag_string_leg[10] = "norway96";
        tournament_difficulty_skill_leg[10] = 580;
        race_leg[10] = 9;
        tournament_prize_leg[10] = 50;
        status_leg[10] = 0;
        tournament_prize_leg_rating[10] = 500;
        
        // Entry 11 sets every number to 0 but still has a flag; it is the last index the
        // twelve-slot arrays fill.
        tournament_string_leg[11] = "";
        flag_string_leg[11] = "norway96";
        tournament_difficulty_skill_leg[11] = 0;
        race_leg[11] = 0;
        tournament_prize_leg[11] = 0;
        status_leg[11] = 0;
        tournament_prize_leg_rating[11] = 0;
    }

    /**
     * Fills shooting challenges 1 to 11. Difficulty counts down from 9 at entry 1 to 0 at entry
     * 10, while money and rating prizes rise.
     */
    void readShootingChallenges()
    {
        tournament_difficulty_shooting[1] = 9;
        // Money prize steps by 100 from 500 at entry 1 to 1000 at entry 6, then by 250 up to 2000
        // at entry 10.
        tournament_prize_shooting[1] = 500;
        // Rating prizes run 10, 20, 30, 50, 75, 100, 150, 200, 250, 300.
        tournament_prize_shooting_rating[1] = 10;
        status_shooting[1] = 0;

        tournament_difficulty_shooting[2] = 8;
        tournament_prize_shooting[2] = 600;
        tournament_prize_shooting_rating[2] = 20;
        status_shooting[2] = 0;

        tournament_difficulty_shooting[3] = 7;
        tournament_prize_shooting[3] = 700;
        tournament_prize_shooting_rating[3] = 30;
        status_shooting[3] = 0;

        tournament_difficulty_shooting[4] = 6;
        tournament_prize_shooting[4] = 800;
        tournament_prize_shooting_rating[4] = 50;
        status_shooting[4] = 0;

        tournament_difficulty_shooting[5] = 5;
        tournament_prize_shooting[5] = 900;
        tournament_prize_shooting_rating[5] = 75;
        status_shooting[5] = 0;

        tournament_difficulty_shooting[6] = 4;
        tournament_prize_shooting[6] = 1000;
        tournament_prize_shooting_rating[6] = 100;
        status_shooting[6] = 0;

        tournament_difficulty_shooting[7] = 3;
        tournament_prize_shooting[7] = 1250;
        tournament_prize_shooting_rating[7] = 150;
        status_shooting[7] = 0;

        tournament_difficulty_shooting[8] = 2;
        tournament_prize_shooting[8] = 1500;
        tournament_prize_shooting_rating[8] = 200;
        status_shooting[8] = 0;

        tournament_difficulty_shooting[9] = 1;
        tournament_prize_shooting[9] = 1750;
        tournament_prize_shooting_rating[9] = 250;
        status_shooting[9] = 0;

        // Entry 10 already has difficulty 0, so difficulty alone does not separate it from entry
        // 11; its prize of 2000 does.
        tournament_difficulty_shooting[10] = 0;
        tournament_prize_shooting[10] = 2000;
        tournament_prize_shooting_rating[10] = 300;
        status_shooting[10] = 0;

        // Entry 11 is all zeros, like entry 11 of the legend table.
        tournament_difficulty_shooting[11] = 0;
        tournament_prize_shooting[11] = 0;
        tournament_prize_shooting_rating[11] = 0;
        status_shooting[11] = 0;
    }
}
