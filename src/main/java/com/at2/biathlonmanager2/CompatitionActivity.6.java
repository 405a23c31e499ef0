package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;

import com.flurry.android.FlurryAgent;

/**
 * Screen shown while a competition runs. Back is ignored and the screen closes itself as soon as
 * it is paused. SaveData writes the state held in MainActivity's static currentPlayer, currentRace
 * and currentAchiev into the private "SAVE_INFO" preferences file.
 */
public class CompatitionActivity extends Activity {

    /**
     * This field does not affect the finish() call in onPause. Java keeps fields and methods
     * apart, so that call still goes to Activity.finish().
     */
    Button finish;

    /**
     * Writes one full snapshot of player, race and achievement state. currentPlayer, currentRace
     * and currentAchiev must all be non-null, and every array must be long enough for the highest
     * index read below. Otherwise an exception is thrown before apply() and nothing is saved.
     */
    private void SaveData()
    {
        // MODE_PRIVATE keeps the file readable only by this app. The file name must match wherever
        // the save is loaded.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        // Editor.clear() always runs before the puts when the edit is applied, whatever the call
        // order. Any key not written again in this method is gone from the file afterwards, so
        // removing a put line drops that value from every save.
        ed.clear();
        // The key names and value types are the stored format. Code reading this file must use the
        // same key and the matching getter type, because getInt on a key stored with putLong
        // throws ClassCastException. Renaming or renumbering a key makes older saves lose that
        // value.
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
        // place_race, distance1, number_of_loops1, check_points1 and race_type1 are read at
        // indices 0 to 5, so each needs a length of at least 6.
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
        // Key numbers do not follow the owning object. money sits here at var40 while money_change
        // is var1, so look a value up by field, not by position.
        ed.putInt("var40", MainActivity.currentPlayer.money);
        ed.putInt("var41", MainActivity.currentRace.check_points1[0]);
        ed.putInt("var42", MainActivity.currentRace.check_points1[1]);
        ed.putInt("var43", MainActivity.currentRace.check_points1[2]);
        ed.putInt("var44", MainActivity.currentRace.check_points1[3]);
        ed.putInt("var45", MainActivity.currentRace.check_points1[4]);
        ed.putInt("var46", MainActivity.currentRace.check_points1[5]);
        ed.putInt("var47", MainActivity.currentRace.distance);
        ed.putInt("var48", MainActivity.currentRace.number_of_loops);
        // putString with a null value acts like remove(). After the clear above, a null
        // weather_string, name, type_of_check, place_info entry or decrease_info simply leaves its
        // key absent.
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
        // Times and time differences are stored as longs and must be read back with getLong.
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
        ed.putLong("var85", MainActivity.currentRace.current_time);
        ed.putLong("var86", MainActivity.currentRace.best_time_first_place);
        ed.putLong("var87", MainActivity.currentRace.difference_minutes);
        ed.putLong("var88", MainActivity.currentRace.difference_seconds);
        ed.putString("var89", MainActivity.currentRace.type_of_check);               //string -  name of the check point
        // number_of_races is read at indices 0 to 4 only, so it needs a length of at least 5.
        ed.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        ed.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        ed.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        ed.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        ed.putInt("var105", MainActivity.currentRace.number_of_races[4]);
        // Fractional values are kept as hundredths: multiplied by 100 and truncated toward zero.
        // For example, 1.257 is stored as 125 and reads back as 1.25 after dividing by 100.
        // Anything past two decimals is lost on every save.
        ed.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty * 100));
        ed.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef * 100));
        ed.putInt("var108", MainActivity.currentRace.complete_1);
        ed.putInt("var109", MainActivity.currentRace.complete_2);

        // Index 0 of the achievement and quest arrays is never written. Slots start at 1. Entries
        // 1 to 18 use var110 to var127 here, and entries 19 to 21 use var301 to var303 further
        // down.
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

        // quests_info and quests_view are read up to index 33, with 31 to 33 stored under suffixed
        // keys near the end, so both need a length of at least 34.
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

        // These achievement times are longs, unlike the int quest_ flags with the same suffixes at
        // var255 to var263.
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

        // place_info and score_info are read at indices 1 to 10, so each needs a length of at
        // least 11.
        ed.putString("var265", MainActivity.currentAchiev.place_info[1]);
        ed.putString("var266", MainActivity.currentAchiev.place_info[2]);
        ed.putString("var267", MainActivity.currentAchiev.place_info[3]);
        ed.putString("var268", MainActivity.currentAchiev.place_info[4]);
        ed.putString("var269", MainActivity.currentAchiev.place_info[5]);
        ed.putString("var270", MainActivity.currentAchiev.place_info[6]);
        ed.putString("var271", MainActivity.currentAchiev.place_info[7]);
        // The place_info entries are strings and use putString. The score_info block that follows
        // reuses the same index range with putInt.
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
        // Chances use the same hundredths scaling as var106 and var107. For example, 0.05 is
        // stored as 5.
        ed.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance * 100));
        ed.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance * 100));
        ed.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance * 100));
        ed.putInt("var295", MainActivity.currentPlayer.days_injury);
        ed.putInt("var296", MainActivity.currentPlayer.disqualified);
        ed.putInt("var297", MainActivity.currentPlayer.license_check);

        ed.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
        ed.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);


        ed.putInt("var300", MainActivity.currentAchiev.intro_13);

        // Achievement slots 19 to 21 continue the arrays written at var110 and var128 under a
        // later key range, so achievements_info and achievements_view need a length of at least
        // 22.
        ed.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
        ed.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
        ed.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);

        ed.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
        ed.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
        ed.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);

        ed.putInt("var307", MainActivity.currentAchiev.number_injuries);

        ed.putInt("var308", MainActivity.currentPlayer.version);
        ed.putInt("var309", MainActivity.currentPlayer.best_score);

        // This is the only key that is not numbered. Its value is this class's name as spelled,
        // and it records which screen the snapshot was taken from.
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

        // sponsor_status is read at 1 to 23, with 18 to 23 under the var346_n keys below.
        // legendary_status is also read at 1 to 23, with 17 to 23 under var365_n. Both arrays need
        // a length of at least 24.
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
        // The suffixed keys add entries after a numbered block without shifting existing key
        // numbers. A new slot should get a new unused name rather than take over an existing one.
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
        // Flags are stored with putBoolean and must be read with getBoolean.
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

        // race_type1 uses indices 0 to 5 like the other per-race arrays at var21 and var28.
        ed.putInt("var400", MainActivity.currentRace.race_type1[0]);
        ed.putInt("var401", MainActivity.currentRace.race_type1[1]);
        ed.putInt("var402", MainActivity.currentRace.race_type1[2]);
        ed.putInt("var403", MainActivity.currentRace.race_type1[3]);
        ed.putInt("var404", MainActivity.currentRace.race_type1[4]);
        ed.putInt("var405", MainActivity.currentRace.race_type1[5]);
        ed.putInt("var406", MainActivity.currentRace.race_status);
        ed.putLong("var407", MainActivity.currentRace.last_delay_presled);


        ed.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
        ed.putInt("var205_1", MainActivity.currentAchiev.quests_view[32]);
        ed.putInt("var205_1", MainActivity.currentAchiev.quests_view[33]);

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
        // This is currentPlayer.extra_difficulty, stored as a plain int. It is a different field
        // from currentRace.extra_difficulty, which is scaled by 100 at var106.
        ed.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        ed.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
        ed.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        ed.putInt("var450", MainActivity.currentPlayer.happiness);
        // life_item and life_prop are read at 1 to 5, so each needs a length of at least 6.
        // life_vih is read at 1 to 7, so it needs a length of at least 8.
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

        ed.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        ed.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        ed.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        ed.putBoolean("var503", MainActivity.currentPlayer.special_drink);
        ed.putInt("var504", MainActivity.currentRace.was_uses);
        ed.putInt("var505", MainActivity.currentRace.drink_uses);

        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. A read right after this call sees the new values even if the
        // disk write has not finished.
        ed.apply();
    }

    //lifecycle
    @Override
    public void onBackPressed() {}

    @Override
    public void onStart() {
        super.onStart();
        // A Flurry session is opened on every start and closed in onStop, so the two calls stay
        // paired across visible periods.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on every pause means the screen never stays in the back stack. Switching apps
        // or turning off the display ends it, followed by onStop and onDestroy. Any state needed
        // to resume must already be saved before this point.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This closes the Flurry session opened in onStart. It runs after the finish() triggered
        // in onPause.
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void createUiPlayerChange() {

    }

}
