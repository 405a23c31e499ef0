/*
 * Keeps one athlete's whole career state: attributes, money, popularity, schedule, coaching and
 * equipment levels, injury data, per-race places and many flags. Field initializers roll the
 * starting attributes when the object is built, so that each rolled value and its partner always
 * add to a fixed total. The constructor then sets the fields that have no initializer.
 * readSponsors and readLegendaries fill the offer tables from slot 1 upward; the constructor calls
 * neither, so those tables hold nulls and zeros until a caller runs them.
 */
package com.at2.biathlonmanager2;

import java.util.Random;

public class player {
    /**
     * Has no initializer and is not set by the constructor, so it is null until assigned.
     */
    String name;
    int[] place_race = new int [7];
    /**
     * Must stay declared above stamina and MAX_concentration, because field initializers run in
     * textual order; placed below them it would still be null when they run, and construction
     * would throw a NullPointerException.
     */
    Random rand_characteristics = new Random();
    /**
     * The sponsor arrays are parallel: index k in each describes the same offer. readSponsors
     * fills k = 1 to 16, so slot 0 and slots 17 to 19 keep null or 0.
     */
    String[] sponsor_name = new String[20];
    String[] sponsor_description = new String[20];
    int[] sponsor_days = new int[20];
    int[] sponsor_popularity = new int[20];
    int[] sponsor_money = new int[20];
    int[] sponsor_concentration = new int[20];
    int[] sponsor_energy = new int[20];

    /**
     * Same parallel layout as the sponsor arrays, with k = 1 to 10 filled by readLegendaries.
     */
    String[] legend_name = new String[20];
    String[] legend_description = new String[20];
    int[] legend_days = new int[20];
    int[] legend_popularity = new int[20];
    int[] legend_money = new int[20];
    int[] legend_MAX_concentration = new int[20];
    int[] legend_MAX_energy = new int[20];
    int[] legend_skiing = new int[20];
    int[] legend_shooting = new int[20];

    int[] life_item = new int [20];
    int[] life_vih = new int [20];
    int[] life_prop = new int [20];

    int money_spent = 0;
    int number_of_careers = 0;  //Количество карьер
    int money_change = 0;
    int stamina_change = 0;
    int accuracy_change = 0;
    int popularity = 1;
    int current_tournament = 1; //Текущий турнир
    int money = 300;
    /**
     * nextInt(5) gives 0 to 4, so the result is 13 to 17.
     */
    int stamina = rand_characteristics.nextInt(5) + 13; //Выносливость
    /**
     * The complement to 30 makes stamina plus accuracy always 30; for example, stamina 16 gives
     * accuracy 14, so accuracy is also 13 to 17.
     */
    int accuracy = 30 - stamina; //Стрельба
    /**
     * nextInt(11) gives 0 to 10, so the result is 45 to 55.
     */
    int MAX_concentration = rand_characteristics.nextInt(11)+45; //Концентрация
    /**
     * The complement to 100 makes the two maxima always add to 100; for example, concentration 52
     * leaves energy 48.
     */
    int MAX_energy = 100 - MAX_concentration; //Макс. энергия
    int difficulty = 1; //Сложность соревнований
    /**
     * Current values start at the rolled maxima. These lines read fields that were set a few lines
     * above, which again depends on declaration order.
     */
    int concentration = MAX_concentration;
    int energy = MAX_energy;
    int time_before_competition = 9; //Время до соревнований
    int days_left = 0;
    int concentration_change = 0; //Изменение Концентрации
    int rating_change = 0;

    int energy_change = 0;
    int rating = 0;
    int new_level = 1;
    int max_difficulty = 1;
    int current_race = 1;
    int MAX_race = 3;
    int score;
    int physio_level;
    int skiing_coach_level;
    int shooting_coach_level;
    int injury;
    int extra_improve;
    double injury_chance;
    double your_injury_chance;
    double improve_chance;
    int days_injury;
    int disqualified;
    int license_check;
    int equip_skiing_level;
    int equip_shooting_level;
    int version;
    int best_score;
    int decrease_stamina;
    int decrease_accuracy;
    int decrease_MAX_energy;
    int decrease_MAX_concentration;
    int rate_or_not;

    /**
     * All twelve flags from here down to first_shoot_95_prone are set to false by the constructor.
     */
    boolean premium_equipment;
    boolean premium;
    boolean premium_pack2;
    boolean race_increase;
    boolean tournament_increase;
    boolean decrease_fire_rate;
    boolean never_5_misses_stand;
    boolean never_5_misses_prone;
    boolean never_4_misses_stand;
    boolean never_4_misses_prone;
    boolean first_shoot_95_stand;
    boolean first_shoot_95_prone;

    int count_ads;
    int count_video;
    int popularity_spent;
    int popularity_spent_sponsor;
    int popularity_spent_legendary;
    int tournament_repeated;
    int relative_races;
    int extra_difficulty;
    int extra_difficulty_to_save;
    int max_extra_difficulty;

    /**
     * Left null, since the constructor never assigns it.
     */
    String decrease_info;
    int happiness;
    boolean admob_ad;
    int final_score;
    boolean normal_wax;
    boolean special_wax;
    boolean normal_drink;
    boolean special_drink;

    /**
     * Values already given in the field declarations are not touched here, and the sponsor and
     * legend tables stay empty.
     */
    public player ()
    {
        int i;
        // Clears all seven places in place_race.
        for (i=0; i<7; i++)
        {
            place_race[i] = 0;
        }
        score = 0;
        // The physio, coach and equipment levels start at 1, not 0.
        physio_level = 1;
        skiing_coach_level = 1;
        shooting_coach_level = 1;
        injury = 0;
        extra_improve = 0;
        // All three chances start at 0.0.
        injury_chance = 0;
        your_injury_chance = 0;
        improve_chance = 0;
        days_injury = 0;
        disqualified = 0;
        license_check = 0;
        equip_skiing_level = 1;
        equip_shooting_level = 1;
        version = 10;
        best_score = 0;
        decrease_stamina = 0;
        decrease_accuracy = 0;
        decrease_MAX_energy = 0;
        decrease_MAX_concentration = 0;
        rate_or_not = 0;

        premium_equipment = false;
        premium = false;
        premium_pack2 = false;
        race_increase = false;
        tournament_increase = false;
        decrease_fire_rate = false;
        never_5_misses_stand = false;
        never_5_misses_prone = false;
        never_4_misses_stand = false;
        never_4_misses_prone = false;
        first_shoot_95_stand = false;
        first_shoot_95_prone = false;

        count_ads = 0;
        count_video = 0;
        popularity_spent = 0;
        popularity_spent_sponsor = 0;
        popularity_spent_legendary = 0;
        tournament_repeated = 0;
        relative_races = 0;
        extra_difficulty = 0;
        extra_difficulty_to_save = 0;
        max_extra_difficulty = 0;

        // Clears only the first 15 of the 20 slots in each life array; slots 15 to 19 are still 0
        // through Java's array default.
        for (i=0; i<15; i++)
        {
            life_item[i] = 0;
            life_vih[i] = 0;
            life_prop[i] = 0;
        }

        happiness = 0;
        admob_ad = false;
        final_score = 0;
        normal_wax = false;
        special_wax = false;
        normal_drink = false;
        special_drink = false;
    }

    /**
     * Plain assignment to fixed slots, so a second call restores the same values instead of piling
     * them up. Money is 0 for all ten entries; only entries 1 and 10 give both skiing and shooting
     * bonuses.
     */
    void readLegendaries()
    {
        // Entry 1 has the lowest popularity of the ten, at 5, with 3 to skiing and 3 to shooting
        // over 10 days.
        legend_name[1] = "";
        legend_description[1] = "";
        legend_days[1] = 10;
        legend_popularity[1] = 5;
        legend_money[1] = 0;
        legend_MAX_concentration[1] = 0;
        legend_MAX_energy[1] = 0;
        legend_skiing[1] = 3;
        legend_shooting[1] = 3;

        legend_name[2] = "";
        legend_description[2] = "";
        legend_days[2] = 15;
        legend_popularity[2] = 25;
        legend_money[2] = 0;
        legend_MAX_concentration[2] = 6;
        legend_MAX_energy[2] = 0;
        legend_skiing[2] = 0;
        legend_shooting[2] = 9;

        legend_name[3] = "";
        legend_description[3] = "";
        legend_days[3] = 10;
        legend_popularity[3] = 20;
        legend_money[3] = 0;
        legend_MAX_concentration[3] = 4;
        legend_MAX_energy[3] = 4;
        legend_skiing[3] = 0;
        legend_shooting[3] = 0;

        legend_name[4] = "";
        legend_description[4] = "";
        legend_days[4] = 10;
        legend_popularity[4] = 50;
        legend_money[4] = 0;
        legend_MAX_concentration[4] = 0;
        legend_MAX_energy[4] = 0;
        legend_skiing[4] = 13;
        legend_shooting[4] = 0;

        legend_name[5] = "";
        legend_description[5] = "";
        legend_days[5] = 10;
        legend_popularity[5] = 55;
        legend_money[5] = 0;
        legend_MAX_concentration[5] = 5;
        legend_MAX_energy[5] = 0;
        legend_skiing[5] = 0;
        legend_shooting[5] = 12;

        legend_name[6] = "";
        legend_description[6] = "";
        legend_days[6] = 10;
        legend_popularity[6] = 60;
        legend_money[6] = 0;
        legend_MAX_concentration[6] = 0;
        legend_MAX_energy[6] = 3;
        legend_skiing[6] = 7;
        legend_shooting[6] = 0;

        legend_name[7] = "";
        legend_description[7] = "";
        legend_days[7] = 15;
        legend_popularity[7] = 60;
        legend_money[7] = 0;
        legend_MAX_concentration[7] = 6;
        legend_MAX_energy[7] = 6;
        legend_skiing[7] = 0;
        legend_shooting[7] = 0;

        legend_name[8] = "";
        legend_description[8] = "";
        legend_days[8] = 15;
        legend_popularity[8] = 65;
        legend_money[8] = 0;
        legend_MAX_concentration[8] = 0;
        legend_MAX_energy[8] = 0;
        legend_skiing[8] = 10;
        legend_shooting[8] = 0;

        legend_name[9] = "";
        legend_description[9] = "";
        legend_days[9] = 20;
        legend_popularity[9] = 70;
        legend_money[9] = 0;
        legend_MAX_concentration[9] = 0;
        legend_MAX_energy[9] = 0;
        legend_skiing[9] = 0;
        legend_shooting[9] = 10;

        // Entry 10 has the highest popularity of the ten, at 95, and the largest combined bonus, 8
        // skiing plus 8 shooting.
        legend_name[10] = "";
        legend_description[10] = "";
        legend_days[10] = 20;
        legend_popularity[10] = 95;
        legend_money[10] = 0;
        legend_MAX_concentration[10] = 0;
        legend_MAX_energy[10] = 0;
        legend_skiing[10] = 8;
        legend_shooting[10] = 8;

    }

    /**
     * Like readLegendaries, it assigns fixed values to slots 1 to 16, so repeated calls give the
     * same table. Every entry but the first gives 1 concentration and 1 energy.
     */
    void readSponsors ()
    {
        // Entry 1 has the lowest money (150) and popularity (2) of all sixteen, and 0
        // concentration and energy.
        sponsor_name[1] = "";
        sponsor_description[1] = "";
        sponsor_days[1] = 5;
        sponsor_popularity[1] = 2;
        sponsor_money[1] = 150;
        sponsor_concentration[1] = 0;
        sponsor_energy[1] = 0;

        sponsor_name[2] = "";
        sponsor_description[2] = "";
        sponsor_days[2] = 10;
        sponsor_popularity[2] = 8;
        sponsor_money[2] = 550;
        sponsor_concentration[2] = 1;
        sponsor_energy[2] = 1;

        sponsor_name[3] = "";
        sponsor_description[3] = "";
        sponsor_days[3] = 5;
        sponsor_popularity[3] = 20;
        sponsor_money[3] = 1000;
        sponsor_concentration[3] = 1;
        sponsor_energy[3] = 1;

        sponsor_name[4] = "";
        sponsor_description[4] = "";
        sponsor_days[4] = 20;
        sponsor_popularity[4] = 15;
        sponsor_money[4] = 1200;
        sponsor_concentration[4] = 1;
        sponsor_energy[4] = 1;

        sponsor_name[5] = "";
        sponsor_description[5] = "";
        sponsor_days[5] = 10;
        sponsor_popularity[5] = 30;
        sponsor_money[5] = 1600;
        sponsor_concentration[5] = 1;
        sponsor_energy[5] = 1;

        sponsor_name[6] = "";
        sponsor_description[6] = "";
        sponsor_days[6] = 25;
        sponsor_popularity[6] = 5;
        sponsor_money[6] = 1000;
        sponsor_concentration[6] = 1;
        sponsor_energy[6] = 1;

        sponsor_name[7] = "";
        sponsor_description[7] = "";
        // Entry 7 has the shortest span of all, 2 days.
        sponsor_days[7] = 2;
        sponsor_popularity[7] = 30;
        sponsor_money[7] = 1500;
        sponsor_concentration[7] = 1;
        sponsor_energy[7] = 1;

        sponsor_name[8] = "";
        sponsor_description[8] = "";
        sponsor_days[8] = 20;
        sponsor_popularity[8] = 25;
        sponsor_money[8] = 1900;
        sponsor_concentration[8] = 1;
        sponsor_energy[8] = 1;

        sponsor_name[9] = "";
        sponsor_description[9] = "";
        sponsor_days[9] = 20;
        sponsor_popularity[9] = 40;
        sponsor_money[9] = 2600;
        sponsor_concentration[9] = 1;
        sponsor_energy[9] = 1;

        sponsor_name[10] = "";
        sponsor_description[10] = "";
        sponsor_days[10] = 10;
        sponsor_popularity[10] = 25;
        sponsor_money[10] = 1250;
        sponsor_concentration[10] = 1;
        sponsor_energy[10] = 1;

        sponsor_name[11] = "";
        sponsor_description[11] = "";
        sponsor_days[11] = 12;
        sponsor_popularity[11] = 60;
        sponsor_money[11] = 3400;
        sponsor_concentration[11] = 1;
        sponsor_energy[11] = 1;

        sponsor_name[12] = "";
        sponsor_description[12] = "";
        sponsor_days[12] = 15;
        sponsor_popularity[12] = 35;
        sponsor_money[12] = 2100;
        sponsor_concentration[12] = 1;
        sponsor_energy[12] = 1;

        sponsor_name[13] = "";
        sponsor_description[13] = "";
        sponsor_days[13] = 7;
        sponsor_popularity[13] = 55;
        sponsor_money[13] = 3000;
        sponsor_concentration[13] = 1;
        sponsor_energy[13] = 1;

        sponsor_name[14] = "";
        sponsor_description[14] = "";
        sponsor_days[14] = 5;
        sponsor_popularity[14] = 35;
        sponsor_money[14] = 1800;
        sponsor_concentration[14] = 1;
        sponsor_energy[14] = 1;

        sponsor_name[15] = "";
        sponsor_description[15] = "";
        sponsor_days[15] = 10;
        // Entry 15 has the highest popularity of all sixteen, at 65.
        sponsor_popularity[15] = 65;
        sponsor_money[15] = 3600;
        sponsor_concentration[15] = 1;
        sponsor_energy[15] = 1;

        sponsor_name[16] = "";
        sponsor_description[16] = "";
        // Entry 16 has the longest span (30 days) and the highest money (3700) of all sixteen.
        sponsor_days[16] = 30;
        sponsor_popularity[16] = 45;
        sponsor_money[16] = 3700;
        sponsor_concentration[16] = 1;
        sponsor_energy[16] = 1;

    }
}
