/*
 * Shows a ten-place table of names and scores and, when the shared flag hall_of_fame_back is 2,
 * first merges the player's current score into that table. CheckForScoresUpdate builds the merged
 * table in this activity's own arrays. onCreate then copies it into the achievement arrays held on
 * MainActivity, and ShowCurrentScores_second_version paints those arrays into twenty TextViews.
 * All game state is reached through the static MainActivity.currentPlayer, currentAchiev and
 * currentRace, so other screens see the merged table. The Back button reads the same flag to
 * choose between saving through StuffActivity and opening the tournament list, or saving through
 * the local SaveData and opening TrainingActivity.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * The activity keeps no game state of its own beyond the two working arrays. Everything it reads
 * and writes lives on MainActivity's shared objects, which outlive this screen.
 */
public class Hall_of_fameActivity extends Activity {
/**
 * One name view for each of places 1 to 10. The view for place n shows slot n of whichever name
 * array is being displayed.
 */
TextView place_1_name;TextView place_2_name;TextView place_3_name;TextView place_4_name;TextView place_5_name;TextView place_6_name;TextView place_7_name;TextView place_8_name;TextView place_9_name;TextView place_10_name;
/**
 * One score view for each of places 1 to 10. score_n shows slot n of the score array as plain
 * decimal text.
 */
TextView score_1;TextView score_2;TextView score_3;TextView score_4;TextView score_5;TextView score_6;TextView score_7;TextView score_8;TextView score_9;TextView score_10;

/**
 * Bound in onCreate and given a fixed string once. Nothing later in this class changes its text.
 */
TextView legendary_info;

Button back,next_screen;

/**
 * Working copy of the ten place names, built by CheckForScoresUpdate. The shown code reads and
 * writes only slots 1 to 10, so slots 0 and 11 stay null.
 */
String[] place_info1 = new String[12];
/**
 * Working copy of the ten scores, kept parallel to place_info1: slot n here belongs to name slot n
 * there. Slots 0 and 11 stay 0 because the shown code never touches them.
 */
int[] score_info1 = new int[12];
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The window flags are set around inflation of the layout: fullscreen first, then
	// keep-screen-on so the display stays lit while the table is shown.
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.activity_hall_of_fame);
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	// Logging is switched off before init. Init has to run before the session calls made in
	// onStart and onStop, which use the same agent.
	FlurryAgent.setLogEnabled(false);
	FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
	// Sets the flag on the shared player in memory each time this screen is created. It reaches
	// storage only when a save runs; the local SaveData writes it under var297.
	MainActivity.currentPlayer.license_check = 1;
	
	// All the view lookups must follow setContentView. Before the layout is inflated, findViewById
	// returns null, and the setText calls below would throw a NullPointerException.
	place_1_name = (TextView) findViewById(R.id.place_1_name);
	place_2_name = (TextView) findViewById(R.id.place_2_name);
	place_3_name = (TextView) findViewById(R.id.place_3_name);
	place_4_name = (TextView) findViewById(R.id.place_4_name);
	place_5_name = (TextView) findViewById(R.id.place_5_name);
	place_6_name = (TextView) findViewById(R.id.place_6_name);
	place_7_name = (TextView) findViewById(R.id.place_7_name);
	place_8_name = (TextView) findViewById(R.id.place_8_name);
	place_9_name = (TextView) findViewById(R.id.place_9_name);
	place_10_name = (TextView) findViewById(R.id.place_10_name);
	
	score_1 = (TextView) findViewById(R.id.score_1);
	score_2 = (TextView) findViewById(R.id.score_2);
	score_3 = (TextView) findViewById(R.id.score_3);
	score_4 = (TextView) findViewById(R.id.score_4);
	score_5 = (TextView) findViewById(R.id.score_5);
	score_6 = (TextView) findViewById(R.id.score_6);
	score_7 = (TextView) findViewById(R.id.score_7);
	score_8 = (TextView) findViewById(R.id.score_8);
	score_9 = (TextView) findViewById(R.id.score_9);
	score_10 = (TextView) findViewById(R.id.score_10);
	
	legendary_info = (TextView) findViewById(R.id.legendary_info);
	// The info line always gets the same string resource and is not tied to the table contents.
	legendary_info.setText(getString(R.string.finish_11));
	
	back = (Button) findViewById(R.id.back);
	// Back is made visible explicitly. What it does when clicked depends on the flag value at
	// click time.
	back.setVisibility(View.VISIBLE);
	
	// A flag of 2 means a score is waiting to be merged. Otherwise the stored table is shown
	// unchanged and the player's score is left alone. The merge must finish before the display
	// call below, because the display reads the shared arrays, not the working copy.
	if(MainActivity.currentAchiev.hall_of_fame_back == 2) {
		CheckForScoresUpdate();
		// The copy covers exactly slots 1 to 10, the same range CheckForScoresUpdate fills, so no
		// slot is overwritten with an unset value. After this, the shared arrays and the working
		// copy hold the same table.
		for(int i = 1; i < 11; i ++) {
			MainActivity.currentAchiev.place_info[i] = place_info1[i];
			MainActivity.currentAchiev.score_info[i] = score_info1[i];
		}
	}
	// The table is painted from the shared arrays. When a merge ran, it already contains the new
	// entry and the shifted places below it.
	ShowCurrentScores_second_version();

	back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	// The flag is read when the button is pressed. Only this listener changes it in this
        	// class, so it still has the value that decided whether the merge ran in onCreate.
        	if(MainActivity.currentAchiev.hall_of_fame_back == 2) {
				
				MainActivity.currentAchiev.hall_of_fame_back = 1;
				// The flag is reset to 1 before SaveData so that 1 is what gets written. A later
				// visit then only displays the stored table, and its Back button leads to
				// TrainingActivity. The save names the tournament list that this opens, so Continue
				// resumes there.
				StuffActivity.SaveData(Hall_of_fameActivity.this, "SelectTournamentActivity");
				// finish after startActivity removes this screen from the back stack, so the
				// system Back key on the next screen does not return here and rerun the merge.
				Intent ne = new Intent(getApplicationContext(), SelectTournamentActivity.class);
	        	startActivity(ne);
	        	finish();
			}
			else {
				// In this branch the flag is not 2, so SaveData stores it as it is. SaveData also
				// records this activity's name as which_activity, even though TrainingActivity is
				// opened next.
				SaveData();
				Intent ne = new Intent(getApplicationContext(), TrainingActivity.class);
	        	startActivity(ne);
	        	finish();
			}
        }
    });
}

/**
 * Walks places 1 to 10 from the top and copies stored entries unchanged until it reaches the first
 * stored score that is lower than the player's score. There it inserts the player, pushes every
 * later stored entry down one place, and stops. Example: stored 500, 400, 300, … and a player
 * score of 450. Place 1 keeps 500, place 2 becomes 450, place 3 gets the old 400, and so on. The
 * old tenth entry falls off the table.
 */
private void CheckForScoresUpdate() {
	for(int i = 1; i < 11; i ++) {
		// The comparison is strict, so a tie keeps the existing entry in place. A score equal to
		// or below all ten stored scores is not entered at all, and the working copy ends up
		// identical to the stored table.
		if(MainActivity.currentAchiev.score_info[i] < MainActivity.currentPlayer.score) {
			score_info1[i] = MainActivity.currentPlayer.score;
			
			// The score is zeroed only when it is placed. If the merge runs again on the same
			// in-memory state, it inserts nothing, unless some stored score is negative.
			MainActivity.currentPlayer.score = 0;
			// The label is finish_10 followed by the career count. For extra_difficulty_to_save
			// values 1, 2 or 3, legendary_info and one of achieve_60, achieve_61 or achieve_62 are
			// appended. Any other value, including 0, gives the plain label.
			if(MainActivity.currentPlayer.extra_difficulty_to_save == 1) {
				place_info1[i] = getString(R.string.finish_10)+String.valueOf(MainActivity.currentPlayer.number_of_careers)+getString(R.string.legendary_info)+getString(R.string.achieve_60);
			}
			else if(MainActivity.currentPlayer.extra_difficulty_to_save == 2) {
				place_info1[i] = getString(R.string.finish_10)+String.valueOf(MainActivity.currentPlayer.number_of_careers)+getString(R.string.legendary_info)+getString(R.string.achieve_61);
			}
			else if(MainActivity.currentPlayer.extra_difficulty_to_save == 3) {
				place_info1[i] = getString(R.string.finish_10)+String.valueOf(MainActivity.currentPlayer.number_of_careers)+getString(R.string.legendary_info)+getString(R.string.achieve_62);
			}
			else {
				place_info1[i] = getString(R.string.finish_10)+String.valueOf(MainActivity.currentPlayer.number_of_careers);
			}
			// shift the remaining entries down by one place
			for(int k1 = i + 1; k1 < 11; k1 ++) {
				score_info1[k1] = MainActivity.currentAchiev.score_info[k1 - 1];
				place_info1[k1] = MainActivity.currentAchiev.place_info[k1 - 1];
			}
			// The break is needed because the shift has already filled every later slot. Without
			// it, the next passes would compare stored scores against the now-zeroed player score,
			// take the else branch, and overwrite the shifted slots with the unshifted stored
			// entries.
			break;
		}
		else {
			// Places above the insertion point are copied through as they are. If no place is
			// beaten, this branch runs for all ten places and the working copy mirrors the stored
			// table.
			place_info1[i] = MainActivity.currentAchiev.place_info[i];
			score_info1[i] = MainActivity.currentAchiev.score_info[i];
		}
	}
}
/**
 * Paints the working copy arrays rather than the shared ones. They hold a complete table only
 * after CheckForScoresUpdate has run; before that, names are null and scores show as 0.
 */
private void ShowCurrentScores() {
	place_1_name.setText(place_info1[1]);
	place_2_name.setText(place_info1[2]);
	place_3_name.setText(place_info1[3]);
	place_4_name.setText(place_info1[4]);
	place_5_name.setText(place_info1[5]);
	place_6_name.setText(place_info1[6]);
	place_7_name.setText(place_info1[7]);
	place_8_name.setText(place_info1[8]);
	place_9_name.setText(place_info1[9]);
	place_10_name.setText(place_info1[10]);
	
	score_1.setText(String.valueOf(score_info1[1]));
	score_2.setText(String.valueOf(score_info1[2]));
	score_3.setText(String.valueOf(score_info1[3]));
	score_4.setText(String.valueOf(score_info1[4]));
	score_5.setText(String.valueOf(score_info1[5]));
	score_6.setText(String.valueOf(score_info1[6]));
	score_7.setText(String.valueOf(score_info1[7]));
	score_8.setText(String.valueOf(score_info1[8]));
	score_9.setText(String.valueOf(score_info1[9]));
	score_10.setText(String.valueOf(score_info1[10]));
}

/**
 * Paints places 1 to 10 straight from the shared achievement arrays. This works whether or not a
 * merge ran, since the merged table was copied into them beforehand.
 */
private void ShowCurrentScores_second_version() {
	place_1_name.setText(MainActivity.currentAchiev.place_info[1]);
	place_2_name.setText(MainActivity.currentAchiev.place_info[2]);
	place_3_name.setText(MainActivity.currentAchiev.place_info[3]);
	place_4_name.setText(MainActivity.currentAchiev.place_info[4]);
	place_5_name.setText(MainActivity.currentAchiev.place_info[5]);
	place_6_name.setText(MainActivity.currentAchiev.place_info[6]);
	place_7_name.setText(MainActivity.currentAchiev.place_info[7]);
	place_8_name.setText(MainActivity.currentAchiev.place_info[8]);
	place_9_name.setText(MainActivity.currentAchiev.place_info[9]);
	place_10_name.setText(MainActivity.currentAchiev.place_info[10]);
	
	score_1.setText(String.valueOf(MainActivity.currentAchiev.score_info[1]));
	score_2.setText(String.valueOf(MainActivity.currentAchiev.score_info[2]));
	score_3.setText(String.valueOf(MainActivity.currentAchiev.score_info[3]));
	score_4.setText(String.valueOf(MainActivity.currentAchiev.score_info[4]));
	score_5.setText(String.valueOf(MainActivity.currentAchiev.score_info[5]));
	score_6.setText(String.valueOf(MainActivity.currentAchiev.score_info[6]));
	score_7.setText(String.valueOf(MainActivity.currentAchiev.score_info[7]));
	score_8.setText(String.valueOf(MainActivity.currentAchiev.score_info[8]));
	score_9.setText(String.valueOf(MainActivity.currentAchiev.score_info[9]));
	score_10.setText(String.valueOf(MainActivity.currentAchiev.score_info[10]));
}
/**
 * Writes the whole game state into the SAVE_INFO preferences, one key per value, and stores this
 * activity's name as the resume point. A value can only be read back under the same key string and
 * with the getter of the same type. Renaming a key, or switching between putInt, putLong,
 * putString and putBoolean, changes what a later read finds.
 */
private void SaveData() {
	SharedPreferences pref = getApplicationContext().getSharedPreferences("SAVE_INFO", 0); // 0 - для приватного доступа
	SharedPreferences.Editor editor = pref.edit();
	// The preferences editor always applies clear before any of the puts, whatever order they were
	// called in. So after this save, the file holds only the keys written below, and any other key
	// it held before is gone.
	editor.clear();

	// The keys are numbered strings, and the numbers do not follow the order of the fields.
	// Suffixed forms such as var365_1 hold entries appended to an array whose earlier entries
	// already used plain numbers.
	editor.putInt("var1", MainActivity.currentPlayer.money_change);
	editor.putInt("var2", MainActivity.currentPlayer.stamina);
	editor.putInt("var3", MainActivity.currentPlayer.stamina_change);
	editor.putInt("var4", MainActivity.currentPlayer.accuracy);
	editor.putInt("var5", MainActivity.currentPlayer.accuracy_change);
	editor.putInt("var6", MainActivity.currentPlayer.concentration);
	editor.putInt("var7", MainActivity.currentPlayer.MAX_concentration);
	editor.putInt("var8", MainActivity.currentPlayer.concentration_change);
	editor.putInt("var9", MainActivity.currentPlayer.time_before_competition);
	editor.putInt("var10", MainActivity.currentPlayer.days_left);
	editor.putInt("var11", MainActivity.currentPlayer.rating_change);
	editor.putInt("var12", MainActivity.currentPlayer.energy);
	editor.putInt("var13", MainActivity.currentPlayer.MAX_energy);
	editor.putInt("var14", MainActivity.currentPlayer.energy_change);
	editor.putInt("var15", MainActivity.currentPlayer.rating);
	editor.putInt("var16", MainActivity.currentPlayer.difficulty);
	editor.putInt("var17", MainActivity.currentPlayer.new_level);
	editor.putInt("var18", MainActivity.currentPlayer.max_difficulty);
	editor.putInt("var19", MainActivity.currentPlayer.current_race);
	editor.putInt("var20", MainActivity.currentPlayer.MAX_race);
	// place_race and the race arrays that follow are saved from index 0 through 5. Each array must
	// have at least six elements, or the save throws ArrayIndexOutOfBoundsException before apply
	// is reached.
	editor.putInt("var21", MainActivity.currentPlayer.place_race[0]);
	editor.putInt("var22", MainActivity.currentPlayer.place_race[1]);
	editor.putInt("var23", MainActivity.currentPlayer.place_race[2]);
	editor.putInt("var24", MainActivity.currentPlayer.place_race[3]);
	editor.putInt("var25", MainActivity.currentPlayer.place_race[4]);
	editor.putInt("var26", MainActivity.currentPlayer.place_race[5]);
	editor.putInt("var27", MainActivity.currentPlayer.score);
	editor.putInt("var28", MainActivity.currentRace.distance1[0]);
	editor.putInt("var29", MainActivity.currentRace.distance1[1]);
	editor.putInt("var30", MainActivity.currentRace.distance1[2]);
	editor.putInt("var31", MainActivity.currentRace.distance1[3]);
	editor.putInt("var32", MainActivity.currentRace.distance1[4]);
	editor.putInt("var33", MainActivity.currentRace.distance1[5]);
	editor.putInt("var34", MainActivity.currentRace.number_of_loops1[0]);
	editor.putInt("var35", MainActivity.currentRace.number_of_loops1[1]);
	editor.putInt("var36", MainActivity.currentRace.number_of_loops1[2]);
	editor.putInt("var37", MainActivity.currentRace.number_of_loops1[3]);
	editor.putInt("var38", MainActivity.currentRace.number_of_loops1[4]);
	editor.putInt("var39", MainActivity.currentRace.number_of_loops1[5]);
	editor.putInt("var40", MainActivity.currentPlayer.money);
	editor.putInt("var41", MainActivity.currentRace.check_points1[0]);
	editor.putInt("var42", MainActivity.currentRace.check_points1[1]);
	editor.putInt("var43", MainActivity.currentRace.check_points1[2]);
	editor.putInt("var44", MainActivity.currentRace.check_points1[3]);
	editor.putInt("var45", MainActivity.currentRace.check_points1[4]);
	editor.putInt("var46", MainActivity.currentRace.check_points1[5]);
	editor.putInt("var47", MainActivity.currentRace.distance);
	editor.putInt("var48", MainActivity.currentRace.number_of_loops);
	editor.putString("var49", MainActivity.currentRace.weather_string);
	editor.putInt("var50", MainActivity.currentRace.weather);
	editor.putString("var51", MainActivity.currentRace.name);
	editor.putInt("var52", MainActivity.currentRace.check_points);
	editor.putInt("var53", MainActivity.currentRace.prize_money1);
	editor.putInt("var54", MainActivity.currentRace.prize_rating1);
	editor.putInt("var55", MainActivity.currentRace.prize_money2);
	editor.putInt("var56", MainActivity.currentRace.prize_rating2);
	editor.putInt("var57", MainActivity.currentRace.prize_money3);
	editor.putInt("var58", MainActivity.currentRace.prize_rating3);
	editor.putInt("var59", MainActivity.currentRace.prize_money_last3);
	editor.putInt("var60", MainActivity.currentRace.prize_rating_last3);
	editor.putInt("var61", MainActivity.currentRace.number_of_biathletes);
	editor.putInt("var62", MainActivity.currentRace.current_check_point);
	editor.putInt("var63", MainActivity.currentRace.current_distance);
	editor.putInt("var64", MainActivity.currentRace.current_hours);
	editor.putInt("var65", MainActivity.currentRace.current_minutes);
	editor.putInt("var66", MainActivity.currentRace.current_seconds);
	editor.putInt("var67", MainActivity.currentRace.current_shooting);
	editor.putInt("var68", MainActivity.currentRace.current_shooting1);
	editor.putInt("var69", MainActivity.currentRace.current_total_shooting);
	editor.putInt("var70", MainActivity.currentRace.shooting_results1);
	editor.putInt("var71", MainActivity.currentRace.shooting_results2);
	editor.putInt("var72", MainActivity.currentRace.shooting_results3);
	editor.putInt("var73", MainActivity.currentRace.shooting_results4);
	editor.putInt("var74", MainActivity.currentRace.shooting_results5);
	editor.putInt("var75", MainActivity.currentRace.shooting_results6);
	editor.putInt("var76", MainActivity.currentRace.shooting_results7);
	editor.putInt("var77", MainActivity.currentRace.shooting_results8);
	editor.putInt("var78", MainActivity.currentRace.shooting_round);
	editor.putInt("var79", MainActivity.currentRace.current_position);
	editor.putInt("var80", MainActivity.currentRace.position_change);
	editor.putInt("var81", MainActivity.currentRace.save_position);
	editor.putInt("var82", MainActivity.currentRace.current_number_of_loops);
	editor.putInt("var83", MainActivity.currentRace.extra_power);
	editor.putInt("var84", MainActivity.currentRace.distance_or_shooting);
	// The time values are written with putLong and must be read back as longs. Reading one with
	// the int getter fails with a ClassCastException.
	editor.putLong("var85", MainActivity.currentRace.current_time);
	editor.putLong("var86", MainActivity.currentRace.best_time_first_place);
	editor.putLong("var87", MainActivity.currentRace.difference_minutes);
	editor.putLong("var88", MainActivity.currentRace.difference_seconds);
	editor.putString("var89", MainActivity.currentRace.type_of_check);

	editor.putInt("var101", MainActivity.currentRace.number_of_races[0]);
	editor.putInt("var102", MainActivity.currentRace.number_of_races[1]);
	editor.putInt("var103", MainActivity.currentRace.number_of_races[2]);
	editor.putInt("var104", MainActivity.currentRace.number_of_races[3]);
	editor.putInt("var105", MainActivity.currentRace.number_of_races[4]);

	// Fractional values are stored as whole hundredths, truncated toward zero. A coefficient of
	// 1.25 is saved as 125, while 0.157 becomes 15, so the third decimal place is lost. A reader
	// has to divide by 100 to get the value back.
	editor.putInt("var106", (int)(MainActivity.currentRace.extra_difficulty*100));
	editor.putInt("var107", (int)(MainActivity.currentRace.extra_money_coef*100));
	editor.putInt("var108", MainActivity.currentRace.complete_1);
	editor.putInt("var109", MainActivity.currentRace.complete_2);

	// achievements_info is saved from index 1, so index 0 is not stored. Indices 1 to 18 go under
	// var110 to var127, and indices 19 to 21 go later under var301 to var303. achievements_view
	// uses the same split.
	editor.putInt("var110", MainActivity.currentAchiev.achievements_info[1]);
	editor.putInt("var111", MainActivity.currentAchiev.achievements_info[2]);
	editor.putInt("var112", MainActivity.currentAchiev.achievements_info[3]);
	editor.putInt("var113", MainActivity.currentAchiev.achievements_info[4]);
	editor.putInt("var114", MainActivity.currentAchiev.achievements_info[5]);
	editor.putInt("var115", MainActivity.currentAchiev.achievements_info[6]);

	editor.putInt("var116", MainActivity.currentAchiev.achievements_info[7]);
	editor.putInt("var117", MainActivity.currentAchiev.achievements_info[8]);
	editor.putInt("var118", MainActivity.currentAchiev.achievements_info[9]);
	editor.putInt("var119", MainActivity.currentAchiev.achievements_info[10]);
	editor.putInt("var120", MainActivity.currentAchiev.achievements_info[11]);
	editor.putInt("var121", MainActivity.currentAchiev.achievements_info[12]);

	editor.putInt("var122", MainActivity.currentAchiev.achievements_info[13]);
	editor.putInt("var123", MainActivity.currentAchiev.achievements_info[14]);
	editor.putInt("var124", MainActivity.currentAchiev.achievements_info[15]);
	editor.putInt("var125", MainActivity.currentAchiev.achievements_info[16]);
	editor.putInt("var126", MainActivity.currentAchiev.achievements_info[17]);
	editor.putInt("var127", MainActivity.currentAchiev.achievements_info[18]);

	editor.putInt("var128", MainActivity.currentAchiev.achievements_view[1]);
	editor.putInt("var129", MainActivity.currentAchiev.achievements_view[2]);
	editor.putInt("var130", MainActivity.currentAchiev.achievements_view[3]);
	editor.putInt("var131", MainActivity.currentAchiev.achievements_view[4]);
	editor.putInt("var132", MainActivity.currentAchiev.achievements_view[5]);
	editor.putInt("var133", MainActivity.currentAchiev.achievements_view[6]);

	editor.putInt("var134", MainActivity.currentAchiev.achievements_view[7]);
	editor.putInt("var135", MainActivity.currentAchiev.achievements_view[8]);
	editor.putInt("var136", MainActivity.currentAchiev.achievements_view[9]);
	editor.putInt("var137", MainActivity.currentAchiev.achievements_view[10]);
	editor.putInt("var138", MainActivity.currentAchiev.achievements_view[11]);
	editor.putInt("var139", MainActivity.currentAchiev.achievements_view[12]);

	editor.putInt("var140", MainActivity.currentAchiev.achievements_view[13]);
	editor.putInt("var141", MainActivity.currentAchiev.achievements_view[14]);
	editor.putInt("var142", MainActivity.currentAchiev.achievements_view[15]);
	editor.putInt("var143", MainActivity.currentAchiev.achievements_view[16]);
	editor.putInt("var144", MainActivity.currentAchiev.achievements_view[17]);
	editor.putInt("var145", MainActivity.currentAchiev.achievements_view[18]);

	// quests_info and quests_view are saved from index 1. Indices 1 to 30 use consecutive keys
	// here, and indices 31 to 33 are added further down under var175_n and var205_n.
	editor.putInt("var146", MainActivity.currentAchiev.quests_info[1]);
	editor.putInt("var147", MainActivity.currentAchiev.quests_info[2]);
	editor.putInt("var148", MainActivity.currentAchiev.quests_info[3]);
	editor.putInt("var149", MainActivity.currentAchiev.quests_info[4]);
	editor.putInt("var150", MainActivity.currentAchiev.quests_info[5]);
	editor.putInt("var151", MainActivity.currentAchiev.quests_info[6]);

	editor.putInt("var152", MainActivity.currentAchiev.quests_info[7]);
	editor.putInt("var153", MainActivity.currentAchiev.quests_info[8]);
	editor.putInt("var154", MainActivity.currentAchiev.quests_info[9]);
	editor.putInt("var155", MainActivity.currentAchiev.quests_info[10]);
	editor.putInt("var156", MainActivity.currentAchiev.quests_info[11]);
	editor.putInt("var157", MainActivity.currentAchiev.quests_info[12]);

	editor.putInt("var158", MainActivity.currentAchiev.quests_info[13]);
	editor.putInt("var159", MainActivity.currentAchiev.quests_info[14]);
	editor.putInt("var160", MainActivity.currentAchiev.quests_info[15]);
	editor.putInt("var161", MainActivity.currentAchiev.quests_info[16]);
	editor.putInt("var162", MainActivity.currentAchiev.quests_info[17]);
	editor.putInt("var163", MainActivity.currentAchiev.quests_info[18]);

	editor.putInt("var164", MainActivity.currentAchiev.quests_info[19]);
	editor.putInt("var165", MainActivity.currentAchiev.quests_info[20]);
	editor.putInt("var166", MainActivity.currentAchiev.quests_info[21]);
	editor.putInt("var167", MainActivity.currentAchiev.quests_info[22]);
	editor.putInt("var168", MainActivity.currentAchiev.quests_info[23]);
	editor.putInt("var169", MainActivity.currentAchiev.quests_info[24]);

	editor.putInt("var170", MainActivity.currentAchiev.quests_info[25]);
	editor.putInt("var171", MainActivity.currentAchiev.quests_info[26]);
	editor.putInt("var172", MainActivity.currentAchiev.quests_info[27]);
	editor.putInt("var173", MainActivity.currentAchiev.quests_info[28]);
	editor.putInt("var174", MainActivity.currentAchiev.quests_info[29]);
	editor.putInt("var175", MainActivity.currentAchiev.quests_info[30]);

	editor.putInt("var176", MainActivity.currentAchiev.quests_view[1]);
	editor.putInt("var177", MainActivity.currentAchiev.quests_view[2]);
	editor.putInt("var178", MainActivity.currentAchiev.quests_view[3]);
	editor.putInt("var179", MainActivity.currentAchiev.quests_view[4]);
	editor.putInt("var180", MainActivity.currentAchiev.quests_view[5]);
	editor.putInt("var181", MainActivity.currentAchiev.quests_view[6]);

	editor.putInt("var182", MainActivity.currentAchiev.quests_view[7]);
	editor.putInt("var183", MainActivity.currentAchiev.quests_view[8]);
	editor.putInt("var184", MainActivity.currentAchiev.quests_view[9]);
	editor.putInt("var185", MainActivity.currentAchiev.quests_view[10]);
	editor.putInt("var186", MainActivity.currentAchiev.quests_view[11]);
	editor.putInt("var187", MainActivity.currentAchiev.quests_view[12]);

	editor.putInt("var188", MainActivity.currentAchiev.quests_view[13]);
	editor.putInt("var189", MainActivity.currentAchiev.quests_view[14]);
	editor.putInt("var190", MainActivity.currentAchiev.quests_view[15]);
	editor.putInt("var191", MainActivity.currentAchiev.quests_view[16]);
	editor.putInt("var192", MainActivity.currentAchiev.quests_view[17]);
	editor.putInt("var193", MainActivity.currentAchiev.quests_view[18]);

	editor.putInt("var194", MainActivity.currentAchiev.quests_view[19]);
	editor.putInt("var195", MainActivity.currentAchiev.quests_view[20]);
	editor.putInt("var196", MainActivity.currentAchiev.quests_view[21]);
	editor.putInt("var197", MainActivity.currentAchiev.quests_view[22]);
	editor.putInt("var198", MainActivity.currentAchiev.quests_view[23]);
	editor.putInt("var199", MainActivity.currentAchiev.quests_view[24]);

	editor.putInt("var200", MainActivity.currentAchiev.quests_view[25]);
	editor.putInt("var201", MainActivity.currentAchiev.quests_view[26]);
	editor.putInt("var202", MainActivity.currentAchiev.quests_view[27]);
	editor.putInt("var203", MainActivity.currentAchiev.quests_view[28]);
	editor.putInt("var204", MainActivity.currentAchiev.quests_view[29]);
	editor.putInt("var205", MainActivity.currentAchiev.quests_view[30]);

	editor.putInt("var206", MainActivity.currentAchiev.number_of_races);
	editor.putInt("var207", MainActivity.currentAchiev.finish_loc_tournament);
	editor.putInt("var208", MainActivity.currentAchiev.number_of_targets);
	editor.putInt("var209", MainActivity.currentAchiev.number_of_targets_stand);
	editor.putInt("var210", MainActivity.currentAchiev.win_race);
	editor.putInt("var211", MainActivity.currentAchiev.total_distance);
	editor.putInt("var212", MainActivity.currentAchiev.spend_on_relax);
	editor.putInt("var213", MainActivity.currentAchiev.earn_other_act);
	editor.putInt("var214", MainActivity.currentAchiev.hit5targets1);
	editor.putInt("var215", MainActivity.currentAchiev.hit5targets2);
	editor.putInt("var216", MainActivity.currentAchiev.is_training);
	editor.putInt("var217", MainActivity.currentAchiev.is_working);
	editor.putInt("var218", MainActivity.currentAchiev.is_relax);
	editor.putInt("var219", MainActivity.currentAchiev.is_first_tournament);
	editor.putInt("var220", MainActivity.currentAchiev.intro_1);
	editor.putInt("var221", MainActivity.currentAchiev.intro_2);
	editor.putInt("var222", MainActivity.currentAchiev.intro_3);
	editor.putInt("var223", MainActivity.currentAchiev.intro_4);
	editor.putInt("var224", MainActivity.currentAchiev.intro_5);
	editor.putInt("var225", MainActivity.currentAchiev.intro_6);
	editor.putInt("var226", MainActivity.currentAchiev.intro_7);
	editor.putInt("var227", MainActivity.currentAchiev.intro_8);
	editor.putInt("var228", MainActivity.currentAchiev.intro_9);
	editor.putInt("var229", MainActivity.currentAchiev.intro_10);
	editor.putInt("var230", MainActivity.currentAchiev.intro_11);
	editor.putInt("var231", MainActivity.currentAchiev.intro_1_1);

	// These record fields are written as longs, unlike the quest flags that follow, which are
	// ints.
	editor.putLong("var232", MainActivity.currentAchiev.km9s2);
	editor.putLong("var233", MainActivity.currentAchiev.km15s2);
	editor.putLong("var234", MainActivity.currentAchiev.km15s4);
	editor.putLong("var235", MainActivity.currentAchiev.km25s4);
	editor.putLong("var236", MainActivity.currentAchiev.km20s4);
	editor.putLong("var237", MainActivity.currentAchiev.km36s8);
	editor.putLong("var238", MainActivity.currentAchiev.km14s6);
	editor.putLong("var239", MainActivity.currentAchiev.km21s6);
	editor.putLong("var240", MainActivity.currentAchiev.km18s8);

	editor.putInt("var241", MainActivity.currentAchiev.podium_1_2);
	editor.putInt("var242", MainActivity.currentAchiev.podium_1_3);
	editor.putInt("var243", MainActivity.currentAchiev.podium_2_1);
	editor.putInt("var244", MainActivity.currentAchiev.podium_2_2);
	editor.putInt("var245", MainActivity.currentAchiev.podium_2_3);
	editor.putInt("var246", MainActivity.currentAchiev.podium_3_1);
	editor.putInt("var247", MainActivity.currentAchiev.podium_3_2);
	editor.putInt("var248", MainActivity.currentAchiev.podium_3_3);
	editor.putInt("var249", MainActivity.currentAchiev.podium_4_1);
	editor.putInt("var250", MainActivity.currentAchiev.podium_4_2);
	editor.putInt("var251", MainActivity.currentAchiev.podium_4_3);
	editor.putInt("var252", MainActivity.currentAchiev.podium_5_1);
	editor.putInt("var253", MainActivity.currentAchiev.podium_5_2);
	editor.putInt("var254", MainActivity.currentAchiev.podium_5_3);

	editor.putInt("var255", MainActivity.currentAchiev.quest_km9s2);
	editor.putInt("var256", MainActivity.currentAchiev.quest_km15s2);
	editor.putInt("var257", MainActivity.currentAchiev.quest_km15s4);
	editor.putInt("var258", MainActivity.currentAchiev.quest_km25s4);
	editor.putInt("var259", MainActivity.currentAchiev.quest_km20s4);
	editor.putInt("var260", MainActivity.currentAchiev.quest_km36s8);
	editor.putInt("var261", MainActivity.currentAchiev.quest_km14s6);
	editor.putInt("var262", MainActivity.currentAchiev.quest_km21s6);
	editor.putInt("var263", MainActivity.currentAchiev.quest_km18s8);

	editor.putInt("var264", MainActivity.currentAchiev.is_finished_view);


	// The hall-of-fame names go under var265 to var274 and the scores under var275 to var284, both
	// for places 1 to 10. On the path where this method runs, the shared arrays hold the table
	// exactly as displayed.
	editor.putString("var265", MainActivity.currentAchiev.place_info[1]);
	editor.putString("var266", MainActivity.currentAchiev.place_info[2]);
	editor.putString("var267", MainActivity.currentAchiev.place_info[3]);
	editor.putString("var268", MainActivity.currentAchiev.place_info[4]);
	editor.putString("var269", MainActivity.currentAchiev.place_info[5]);
	editor.putString("var270", MainActivity.currentAchiev.place_info[6]);
	editor.putString("var271", MainActivity.currentAchiev.place_info[7]);
	editor.putString("var272", MainActivity.currentAchiev.place_info[8]);
	editor.putString("var273", MainActivity.currentAchiev.place_info[9]);
	editor.putString("var274", MainActivity.currentAchiev.place_info[10]);

	editor.putInt("var275", MainActivity.currentAchiev.score_info[1]);
	editor.putInt("var276", MainActivity.currentAchiev.score_info[2]);
	editor.putInt("var277", MainActivity.currentAchiev.score_info[3]);
	editor.putInt("var278", MainActivity.currentAchiev.score_info[4]);
	editor.putInt("var279", MainActivity.currentAchiev.score_info[5]);
	editor.putInt("var280", MainActivity.currentAchiev.score_info[6]);
	editor.putInt("var281", MainActivity.currentAchiev.score_info[7]);
	editor.putInt("var282", MainActivity.currentAchiev.score_info[8]);
	editor.putInt("var283", MainActivity.currentAchiev.score_info[9]);
	editor.putInt("var284", MainActivity.currentAchiev.score_info[10]);


	// The return flag is stored so the next visit behaves the same way. A stored value other than
	// 2 makes the screen only display the table.
	editor.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
	editor.putInt("var286", MainActivity.currentAchiev.intro_12);


	editor.putInt("var287", MainActivity.currentPlayer.physio_level);
	editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
	editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
	editor.putInt("var290", MainActivity.currentPlayer.injury);
	editor.putInt("var291", MainActivity.currentPlayer.extra_improve);
	// The three chance values get the same hundredths scaling as the race coefficients, with the
	// same truncation. An injury chance of 0.05 is saved as 5.
	editor.putInt("var292",(int)(MainActivity.currentPlayer.injury_chance*100));
	editor.putInt("var293",(int)(MainActivity.currentPlayer.your_injury_chance*100));
	editor.putInt("var294",(int)(MainActivity.currentPlayer.improve_chance*100));
	editor.putInt("var295",(int)(MainActivity.currentPlayer.days_injury));
	editor.putInt("var296",(int)(MainActivity.currentPlayer.disqualified));
	editor.putInt("var297",(int)(MainActivity.currentPlayer.license_check));
	editor.putInt("var298",(int)(MainActivity.currentPlayer.equip_skiing_level));
	editor.putInt("var299",(int)(MainActivity.currentPlayer.equip_shooting_level));
	editor.putInt("var300",(int)(MainActivity.currentAchiev.intro_13));

	editor.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
	editor.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
	editor.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);
	editor.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
	editor.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
	editor.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);
	editor.putInt("var307", MainActivity.currentAchiev.number_injuries);
	editor.putInt("var308", MainActivity.currentPlayer.version);
	editor.putInt("var309", MainActivity.currentPlayer.best_score);

	// Records this screen as the one to resume. This happens on every call, whichever activity is
	// opened after the save.
	editor.putString("which_activity", "Hall_of_fameActivity");

	editor.putInt("var320", MainActivity.currentPlayer.current_tournament);
	editor.putInt("var321", MainActivity.currentRace.complete_3);
	editor.putInt("var322", MainActivity.currentRace.complete_4);
	editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
	editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
	editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
	editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
	editor.putString("var327", MainActivity.currentPlayer.decrease_info);

	editor.putInt("var328", MainActivity.currentPlayer.popularity);

	// sponsor_status is saved from index 1. Indices 1 to 17 use var330 to var346, and indices 18
	// to 23 are appended below under var346_1 to var346_6.
	editor.putInt("var330", MainActivity.currentRace.sponsor_status[1]);
	editor.putInt("var331", MainActivity.currentRace.sponsor_status[2]);
	editor.putInt("var332", MainActivity.currentRace.sponsor_status[3]);
	editor.putInt("var333", MainActivity.currentRace.sponsor_status[4]);
	editor.putInt("var334", MainActivity.currentRace.sponsor_status[5]);
	editor.putInt("var335", MainActivity.currentRace.sponsor_status[6]);
	editor.putInt("var336", MainActivity.currentRace.sponsor_status[7]);
	editor.putInt("var337", MainActivity.currentRace.sponsor_status[8]);
	editor.putInt("var338", MainActivity.currentRace.sponsor_status[9]);
	editor.putInt("var339", MainActivity.currentRace.sponsor_status[10]);
	editor.putInt("var340", MainActivity.currentRace.sponsor_status[11]);
	editor.putInt("var341", MainActivity.currentRace.sponsor_status[12]);
	editor.putInt("var342", MainActivity.currentRace.sponsor_status[13]);
	editor.putInt("var343", MainActivity.currentRace.sponsor_status[14]);
	editor.putInt("var344", MainActivity.currentRace.sponsor_status[15]);
	editor.putInt("var345", MainActivity.currentRace.sponsor_status[16]);
	editor.putInt("var346", MainActivity.currentRace.sponsor_status[17]);

	// legendary_status indices 1 to 16 use var350 to var365, and indices 17 to 23 use var365_1 to
	// var365_7. The array therefore needs at least 24 elements.
	editor.putInt("var350", MainActivity.currentRace.legendary_status[1]);
	editor.putInt("var351", MainActivity.currentRace.legendary_status[2]);
	editor.putInt("var352", MainActivity.currentRace.legendary_status[3]);
	editor.putInt("var353", MainActivity.currentRace.legendary_status[4]);
	editor.putInt("var354", MainActivity.currentRace.legendary_status[5]);
	editor.putInt("var355", MainActivity.currentRace.legendary_status[6]);
	editor.putInt("var356", MainActivity.currentRace.legendary_status[7]);
	editor.putInt("var357", MainActivity.currentRace.legendary_status[8]);
	editor.putInt("var358", MainActivity.currentRace.legendary_status[9]);
	editor.putInt("var359", MainActivity.currentRace.legendary_status[10]);
	editor.putInt("var360", MainActivity.currentRace.legendary_status[11]);
	editor.putInt("var361", MainActivity.currentRace.legendary_status[12]);
	editor.putInt("var362", MainActivity.currentRace.legendary_status[13]);
	editor.putInt("var363", MainActivity.currentRace.legendary_status[14]);
	editor.putInt("var364", MainActivity.currentRace.legendary_status[15]);
	editor.putInt("var365", MainActivity.currentRace.legendary_status[16]);
	editor.putInt("var365_1", MainActivity.currentRace.legendary_status[17]);
	editor.putInt("var365_2", MainActivity.currentRace.legendary_status[18]);
	editor.putInt("var365_3", MainActivity.currentRace.legendary_status[19]);
	editor.putInt("var365_4", MainActivity.currentRace.legendary_status[20]);
	editor.putInt("var365_5", MainActivity.currentRace.legendary_status[21]);
	editor.putInt("var365_6", MainActivity.currentRace.legendary_status[22]);
	editor.putInt("var365_7", MainActivity.currentRace.legendary_status[23]);

	editor.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]);
	editor.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]);
	editor.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]);
	editor.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]);
	editor.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]);
	editor.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]);
	editor.putInt("var370", MainActivity.currentPlayer.rate_or_not);
	editor.putInt("var371", MainActivity.currentPlayer.number_of_careers);
	editor.putBoolean("var372", MainActivity.currentPlayer.premium);
	editor.putBoolean("var373", MainActivity.currentPlayer.premium_equipment);

	editor.putBoolean("var375", MainActivity.currentRace.ad1_watched);

	editor.putBoolean("var380", MainActivity.currentPlayer.race_increase);
	editor.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
	editor.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
	editor.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
	editor.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
	editor.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
	editor.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

	// race_type1 is indexed from 0 like the other per-race arrays, so six entries, 0 through 5,
	// are saved.
	editor.putInt("var400", MainActivity.currentRace.race_type1[0]);
	editor.putInt("var401", MainActivity.currentRace.race_type1[1]);
	editor.putInt("var402", MainActivity.currentRace.race_type1[2]);
	editor.putInt("var403", MainActivity.currentRace.race_type1[3]);
	editor.putInt("var404", MainActivity.currentRace.race_type1[4]);
	editor.putInt("var405", MainActivity.currentRace.race_type1[5]);
	editor.putInt("var406", MainActivity.currentRace.race_status);
	editor.putLong("var407", MainActivity.currentRace.last_delay_pursuit);

	editor.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
	editor.putInt("var205_2", MainActivity.currentAchiev.quests_view[32]);
	editor.putInt("var205_3", MainActivity.currentAchiev.quests_view[33]);

	editor.putInt("var175_1", MainActivity.currentAchiev.quests_info[31]);
	editor.putInt("var175_2", MainActivity.currentAchiev.quests_info[32]);
	editor.putInt("var175_3", MainActivity.currentAchiev.quests_info[33]);

	editor.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
	editor.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
	editor.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);

	editor.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
	editor.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);

	editor.putInt("var422", MainActivity.currentAchiev.intro_15);
	editor.putInt("var423", MainActivity.currentAchiev.intro_16);

	editor.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);
	editor.putInt("var426", MainActivity.currentPlayer.money_spent);
	editor.putInt("var427", MainActivity.currentPlayer.count_ads);
	editor.putInt("var428", MainActivity.currentPlayer.count_video);
	editor.putInt("var429", MainActivity.currentPlayer.popularity_spent);
	editor.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
	editor.putInt("var431", MainActivity.currentPlayer.relative_races);

	editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
	editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
	editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

	editor.putInt("var450", MainActivity.currentPlayer.happiness);
	// The life_item, life_vih and life_prop arrays are saved from index 1, with their key blocks
	// starting at var451, var461 and var471 respectively.
	editor.putInt("var451", MainActivity.currentPlayer.life_item[1]);
	editor.putInt("var452", MainActivity.currentPlayer.life_item[2]);
	editor.putInt("var453", MainActivity.currentPlayer.life_item[3]);
	editor.putInt("var454", MainActivity.currentPlayer.life_item[4]);
	editor.putInt("var455", MainActivity.currentPlayer.life_item[5]);
	editor.putInt("var461", MainActivity.currentPlayer.life_vih[1]);
	editor.putInt("var462", MainActivity.currentPlayer.life_vih[2]);
	editor.putInt("var463", MainActivity.currentPlayer.life_vih[3]);
	editor.putInt("var464", MainActivity.currentPlayer.life_vih[4]);
	editor.putInt("var465", MainActivity.currentPlayer.life_vih[5]);
	editor.putInt("var466", MainActivity.currentPlayer.life_vih[6]);
	editor.putInt("var467", MainActivity.currentPlayer.life_vih[7]);
	editor.putInt("var471", MainActivity.currentPlayer.life_prop[1]);
	editor.putInt("var472", MainActivity.currentPlayer.life_prop[2]);
	editor.putInt("var473", MainActivity.currentPlayer.life_prop[3]);
	editor.putInt("var474", MainActivity.currentPlayer.life_prop[4]);
	editor.putInt("var475", MainActivity.currentPlayer.life_prop[5]);

	editor.putInt("var480", MainActivity.currentRace.current_shooting_level);
	editor.putInt("var481", MainActivity.currentRace.current_leg_level);
	editor.putInt("var482", MainActivity.currentRace.shooting_repeats);
	editor.putInt("var483", MainActivity.currentRace.leg_repeats);
	editor.putBoolean("var490",MainActivity.currentAchiev.is_challenge1_view);
	editor.putBoolean("var491",MainActivity.currentAchiev.is_challenge2_view);

	editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
	editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

	editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
	editor.putBoolean("var501", MainActivity.currentPlayer.special_wax);
	editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
	editor.putBoolean("var503", MainActivity.currentPlayer.special_drink);
	editor.putInt("var504", MainActivity.currentRace.wax_uses);
	editor.putInt("var505", MainActivity.currentRace.drink_uses);

	// apply updates the in-memory preferences at once and writes to disk in the background. It
	// returns nothing, so a failed disk write is not reported here, and the activity switch that
	// follows does not wait for it.
	editor.apply();
}
@Override
public void onStart() {
 super.onStart();
 // A session is opened on every start and closed in onStop. The two calls must stay paired with
 // the same activity instance.
 FlurryAgent.onStartSession(this);
}

@Override
public void onResume() {
 super.onResume();
}

@Override
public void onPause() {
 super.onPause();
 // The screen closes whenever it leaves the foreground, so the Back button is not its only exit.
 // When it closes this way neither save runs. A merged table and zeroed score then exist only in
 // memory, and the flag keeps its value.
 finish();
}

@Override
public void onStop() {
 super.onStop();
 // Closes the analytics session opened in onStart. Because onPause calls finish, this runs soon
 // after the screen leaves the foreground.
 FlurryAgent.onEndSession(this);
}

@Override
public void onDestroy() {
 super.onDestroy();
}
}
