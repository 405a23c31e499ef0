package com.at2.biathlonmanager2;

import static com.at2.biathlonmanager2.MainActivity.currentAchiev;
import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.currentRace;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;

import com.flurry.android.FlurryAgent;

/**
 * Writes the saved game state into shared preferences and starts and ends the analytics
 * session in the activity lifecycle callbacks.
 * The game state is read from the static fields of MainActivity (currentPlayer, currentRace
 * and currentAchiev).
 */
public class CompatitionLegActivity extends Activity
{
    /**
     * This field does not hide Activity.finish(), because Java keeps fields and methods in
     * separate namespaces. The finish() call in onPause still closes the activity.
     */
    Button finish;


// function for saving game

    private void SaveData()
    {
        // upload from SharedPreferences
        SharedPreferences sp = getApplicationContext().getSharedPreferences("SAVE_INFO", Activity.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit(); // an object for upload
        // Android applies clear() before every put on this editor, whatever order they were called
        // in. So after apply() the file holds only the keys written in this method, and any value
        // left out here is lost from the save.
        ed.clear(); // clearing the file, otherwise there will be old values as well

        // current biathlete characteristics
        ed.putInt("var1", currentPlayer.money_change);
        // The key names are the save format, and each one stays paired with one field. Renumbering
        // or reusing a key makes older saves load a value into the wrong field. The numbers have
        // gaps, so a missing number does not mean a missing value.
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
        // Indexes 0 to 5 are read here, as they are for distance1, number_of_loops1, check_points1
        // and race_type1. Each of these arrays needs at least six slots.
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
        // The player's money sits in the race section under var40. Whatever reads it must use this
        // key, not the player group.
        ed.putInt("var40", currentPlayer.money);
        ed.putInt("var41", currentRace.check_points1[0]);
        ed.putInt("var42", currentRace.check_points1[1]);
        ed.putInt("var43", currentRace.check_points1[2]);
        ed.putInt("var44", currentRace.check_points1[3]);
        ed.putInt("var45", currentRace.check_points1[4]);
        ed.putInt("var46", currentRace.check_points1[5]);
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
        ed.putInt("var83", currentRace.extra_power);
        ed.putInt("var84", currentRace.distance_or_shooting);
        // Times and differences are stored with putLong. Reading them back needs getLong, because
        // SharedPreferences throws ClassCastException if getInt is used on a long.
        ed.putLong("var85", currentRace.current_time);
        ed.putLong("var86", currentRace.best_time_first_place);
        ed.putLong("var87", currentRace.difference_minutes);
        ed.putLong("var88", currentRace.difference_seconds);
        ed.putString("var89", currentRace.type_of_check);

        // number_of_races is read from index 0 to 4. Unlike the achievement and quest arrays,
        // index 0 is saved here.
        ed.putInt("var101", currentRace.number_of_races[0]);
        ed.putInt("var102", currentRace.number_of_races[1]);
        ed.putInt("var103", currentRace.number_of_races[2]);
        ed.putInt("var104", currentRace.number_of_races[3]);
        ed.putInt("var105", currentRace.number_of_races[4]);
        // Fractions are stored as int hundredths and the cast truncates toward zero. For example,
        // 1.257 becomes 125, not 126, so the loader has to divide by 100 and gets back only two
        // decimals.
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

        // achievements_view follows the same split: indexes 1 to 18 go under var128 to var145, and
        // 19 to 21 under var304 to var306.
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

        // Quests 1 to 30 are stored here. Quests 31 to 33 go under the suffixed keys var175_1 to
        // var175_3 near the end.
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
        // The km fields are written as longs and the quest_km fields further down as ints under
        // separate keys. Each must be read back with the matching getter.
        ed.putLong("var232", currentAchiev.km9s2);
        ed.putLong("var233", currentAchiev.km15s2);
        ed.putLong("var234", currentAchiev.km15s4);
        ed.putLong("var235", currentAchiev.km25s4);
        ed.putLong("var236", currentAchiev.km20s4);
        ed.putLong("var237", currentAchiev.km36s8);
        ed.putLong("var238", currentAchiev.km14s6);
        ed.putLong("var239", currentAchiev.km21s6);
        ed.putLong("var240", currentAchiev.km18s8);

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
        // place_info entries 1 to 10 are saved as strings next to score_info 1 to 10. Index 0 of
        // both arrays is not saved.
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
        ed.putInt("var287", currentPlayer.physio_level);
        ed.putInt("var288", currentPlayer.skiing_coach_level);
        ed.putInt("var289", currentPlayer.shooting_coach_level);
        ed.putInt("var290", currentPlayer.injury);
        ed.putInt("var291", currentPlayer.extra_improve);
        // The three chances use the same hundredths scaling as var106 and var107. For example,
        // 0.35 is saved as 35, and anything past the second decimal is dropped.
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


        // This saves the class name as a literal string. If the class is renamed, the stored value
        // stays the old name unless this string is changed with it.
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

        // sponsor_status starts at index 1. Entries 1 to 17 are stored here, and 18 to 23 go under
        // var346_1 to var346_6 after the legendary block.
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
        // Entries 17 to 23 of legendary_status use suffixed keys after var365 rather than new
        // numbers. Look them up by exact name, not by numeric order.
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

        // These are stored as booleans and must be read with getBoolean. Reading them with another
        // type getter throws ClassCastException.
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

        ed.putInt("var400", currentRace.race_type1[0]);
        ed.putInt("var401", currentRace.race_type1[1]);
        ed.putInt("var402", currentRace.race_type1[2]);
        ed.putInt("var403", currentRace.race_type1[3]);
        ed.putInt("var404", currentRace.race_type1[4]);
        ed.putInt("var405", currentRace.race_type1[5]);
        ed.putInt("var406", currentRace.race_status);
        ed.putLong("var407", currentRace.last_delay_presled);

        ed.putInt("var205_1", currentAchiev.quests_view[31]);
        ed.putInt("var205_1", currentAchiev.quests_view[32]);
        ed.putInt("var205_1", currentAchiev.quests_view[33]);

        ed.putInt("var175_1", currentAchiev.quests_info[31]);
        ed.putInt("var175_2", currentAchiev.quests_info[32]);
        ed.putInt("var175_3", currentAchiev.quests_info[33]);

        // The podium_6 values use suffixed keys after var252 to var254, the podium_5 keys. They do
        // not continue the podium numbering.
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

        ed.putInt("var480", currentRace.current_shooting_level);
        ed.putInt("var481", currentRace.current_leg_level);
        ed.putInt("var482", currentRace.shooting_repeats);
        ed.putInt("var483", currentRace.leg_repeats);

        ed.putBoolean("var490", currentAchiev.is_challenge1_view);
        ed.putBoolean("var491", currentAchiev.is_challenge2_view);

        ed.putInt("var492",currentPlayer.popularity_spent_sponsor);
        ed.putInt("var493",currentPlayer.popularity_spent_legendary);

        ed.putBoolean("var500",currentPlayer.normal_wax);
        ed.putBoolean("var501",currentPlayer.special_wax);
        ed.putBoolean("var502",currentPlayer.normal_drink);
        ed.putBoolean("var503",currentPlayer.special_drink);

        ed.putInt("var504",currentRace.was_uses);
        ed.putInt("var505",currentRace.drink_uses);

        // apply() updates the in-memory preferences at once and writes the file in the background.
        // It reports no failure to the caller, unlike commit(), which returns a boolean.
        ed.apply();// save on disk

    }

    /**
     * super is not called, so the back key does nothing on this screen. Leaving is only possible
     * through onPause, which finishes the activity.
     */
    @Override
    public void onBackPressed()
    {

    }

    private void createUiPlayerChange()
    {


    }

    @Override
    public void onStart() {
        super.onStart();
        // This starts the analytics session that onStop ends. The two calls must stay in matching
        // start and stop callbacks so that sessions pair up.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // finish() runs every time the screen leaves the foreground, including another app or the
        // screen turning off. The user never comes back to this instance, although onStop and
        // onDestroy still run after it.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This ends the session opened in onStart. Because onPause finishes the activity, this
        // runs soon after the screen leaves the foreground.
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
