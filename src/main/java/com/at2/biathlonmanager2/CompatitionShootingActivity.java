/*
 * Runs one screen of a shooting challenge: the player shoots four rounds of five shots, with check
 * points 1 and 3 using the prone formula and perks and check points 2 and 4 using the standing
 * ones, and before each round chooses how much concentration to spend for a better hit chance. All
 * game state lives in the static MainActivity.currentPlayer and MainActivity.currentRace objects,
 * which this activity reads and changes directly; it keeps only view references and two
 * coefficients of its own. Every spend button follows the same order: apply the concentration
 * cost, set extra_power, roll the round in doAllCalculations, rebuild the screen with
 * runEverything, then persist everything with SaveData. At check point 5 the spend buttons
 * disappear, and the finish button pays the prize if total misses are within the level's limit,
 * logs analytics and returns to TrainingActivity.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Every handler changes the shared static MainActivity state, and each rebuild reads the displayed
 * values back from those objects; the activity's own fields hold only views and coefficients
 * recomputed on each refresh.
 */
public class CompatitionShootingActivity extends Activity {
	
	/**
	 * Multiplier on the base concentration costs 5, 10, 25 and 50, set by runEverything from the
	 * shooting equipment level; with 0.75 the costs become round(3.75)=4, round(7.5)=8,
	 * round(18.75)=19 and round(37.5)=38.
	 */
	double shooting_coef;
	/**
	 * Percentage points added to every hit chance, both in the preview and in the real roll: 2.5
	 * with the normal drink, 5.0 with the special drink, 0 otherwise.
	 */
	double shooting_drink_coef;
	TextView ratingData;
	TextView moneyData;
	TextView popularity;
	TextView staminaData;
	TextView accuracyData;
	TextView energyData;
	TextView concentrationData;
	TextView race_name;
	TextView extra_info_about_check_point;
	TextView current_check_point;
	TextView current_distance;
	/**
	 * Bound to the view with id current_shooting_opponent and only ever hidden; not the same thing
	 * as MainActivity.currentRace.current_shooting1, which is the integer hit count of the latest
	 * round.
	 */
	TextView current_shooting1;
	/**
	 * Running summary of misses per round, rewritten by transferDataValues according to
	 * shooting_round.
	 */
	TextView current_shooting;
	TextView spend_nothing_info;
	TextView spend_25_info;
	TextView spend_10_info;
	TextView spend_5_info;
	TextView spend_50_info;
	LinearLayout spend_nothing_layout;
	LinearLayout spend_5_layout;
	LinearLayout spend_10_layout;
	LinearLayout spend_25_layout;
	LinearLayout spend_50_layout;
	Button spend_nothing;
	Button spend_5;
	Button spend_10;
	Button spend_25;
	Button spend_50;
	Button finish;
	TextView score;
	/**
	 * Reused across finish clicks; put replaces the same nine keys each time, so the map never
	 * grows beyond them.
	 */
	Map<String, String> levelResults = new HashMap<String, String>();
	String achieve_or_quest_text;
	String reward_text;
	String what_happened_text;
	String info_text;
	/**
	 * Misses of the round chosen by shooting_dialog_view; the dialog's text and image are both
	 * picked from this number.
	 */
	int last_number_misses;
	/**
	 * Round label for the dialog, comp_36 for odd rounds and comp_37 for even ones.
	 */
	String shooting_type;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hides the status bar for this screen; the keep-screen-on flag added after the layout
		// stops the display dimming while the player decides.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_compatition_shooting);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//initialize Flurry Agent
		FlurryAgent.setLogEnabled(false);
		// Initialised in onCreate so it is ready when onStart opens a session and when the finish
		// handler logs events; log output is switched off just above.
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		
		// Set before anything else, and written as var297 by every SaveData call made from this
		// screen.
		MainActivity.currentPlayer.license_check = 1;
		
		// Must run before any setOnClickListener call, because it is what binds finish and the
		// spend buttons through findViewById; without it those fields would still be null.
		runEverything();
		
		// Only reachable once transferDataValues makes the button visible at check point 5; back
		// presses are ignored, so apart from pausing this is the only way off the screen.
		finish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Counts every attempt, won or lost; it goes to analytics below as Shooting
				// Repeats.
				MainActivity.currentRace.shooting_repeats = MainActivity.currentRace.shooting_repeats + 1;

				// Runs before the prize check, so the saved snapshot holds the new repeat count
				// but the money and level as they were before any award.
				SaveData();
				
				// Win rule: past check point 4 and total misses at most the allowed count for the
				// current level. Example: with a limit of 6, rounds of 2+1+3+0 misses give
				// current_shooting 6, which wins, while 7 would lose. Raising
				// current_shooting_level moves the next attempt on to the following entries of the
				// difficulty and prize arrays.
				if (MainActivity.currentRace.current_check_point>4 && MainActivity.currentRace.current_shooting<=MainActivity.currentRace.tournament_difficulty_shooting[MainActivity.currentRace.current_shooting_level]){
					// The prize is read at the level before the increment on the next line;
					// swapping these two lines would pay the next level's prize instead.
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + MainActivity.currentRace.tournament_prize_shooting[MainActivity.currentRace.current_shooting_level];
					MainActivity.currentRace.current_shooting_level = MainActivity.currentRace.current_shooting_level + 1;
					// Logged only on a win, before the general event below that is logged on every
					// finish.
					FlurryAgent.logEvent("Shooting_challenge won");
				}
				
				// Snapshot of career and challenge counters sent with the event below; each value
				// is turned into a string because the event parameters form a String map.
				levelResults.put("Tournament", String.valueOf(MainActivity.currentPlayer.current_tournament));
				levelResults.put("Money Spent", String.valueOf(MainActivity.currentPlayer.money_spent));
				levelResults.put("Career", String.valueOf(MainActivity.currentPlayer.number_of_careers));
				levelResults.put("Premium", String.valueOf(MainActivity.currentPlayer.premium));
				levelResults.put("Difficulty", String.valueOf(MainActivity.currentPlayer.extra_difficulty));
				levelResults.put("Legendary Challenge", String.valueOf(MainActivity.currentRace.current_leg_level));
				levelResults.put("Shooting Challenge", String.valueOf(MainActivity.currentRace.current_shooting_level));
				levelResults.put("Legendary Repeats", String.valueOf(MainActivity.currentRace.leg_repeats));
				levelResults.put("Shooting Repeats", String.valueOf(MainActivity.currentRace.shooting_repeats));

				FlurryAgent.logEvent("Shooting_challenge",levelResults);

	            // Starts TrainingActivity and finishes this one, so coming back to the shooting
	            // screen means a fresh onCreate.
	            Intent intent= new Intent(getApplicationContext(),TrainingActivity.class);
	            startActivity(intent);
	            finish();
				}
		});
			
		// Spending nothing costs no concentration but sets extra_power to -25, which lowers the
		// rolled chance by 8 points (integer -25/3) and caps the hit count by accuracy band inside
		// doAllCalculations.
		spend_nothing.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				

				// All six change fields are zeroed before applyParameterChanges runs, so on this
				// path whatever that method reads from them is zero.
				MainActivity.currentPlayer.money_change = 0;
				MainActivity.currentPlayer.energy_change = 0;
				MainActivity.currentPlayer.accuracy_change = 0;
				MainActivity.currentPlayer.stamina_change = 0;
				MainActivity.currentPlayer.concentration_change = 0;
				MainActivity.currentPlayer.rating_change = 0;
				MainActivity.showingParam.applyParameterChanges();
				// Read by doAllCalculations on the next line and reset to 0 there, so it must be
				// set after applyParameterChanges and before the roll.
				MainActivity.currentRace.extra_power=-25;
				
				// The roll advances current_check_point; runEverything then redraws for the new
				// check point, which also shows the result dialog for the round just shot.
				doAllCalculations();
				runEverything();
				
				// Saves after the roll, so the advanced check point, the round results and the
				// reset extra_power are what get written.
				SaveData();
				}
		});
		
		// Costs round(5*shooting_coef) concentration and adds 1 point (5/3 in integer division) to
		// the chance; in the lowest accuracy bands it also caps the hit count at 4.
		spend_5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Same threshold createUiTextViews uses to paint this button red; when
				// concentration falls short the click does nothing, with no message and no roll.
				if (MainActivity.currentPlayer.concentration<Math.round(5*shooting_coef)){
					//print nothing
				}
				else{

					MainActivity.currentPlayer.money_change = 0;
					MainActivity.currentPlayer.energy_change = 0;
					// Stored as a negative delta. Example with shooting_coef 1.1: round(5.5)=6, so
					// concentration_change is -6.
					MainActivity.currentPlayer.concentration_change = -(int) Math.round(5*shooting_coef);
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					MainActivity.showingParam.applyParameterChanges();
					
					// Set only after the concentration check has passed, so a click the player
					// cannot afford leaves extra_power at 0.
					MainActivity.currentRace.extra_power=5;

					
					doAllCalculations();
					runEverything();
					
					SaveData();
					}
				}
		});
		
		// Costs round(10*shooting_coef) and adds 3 points (10/3); the clamp then guarantees at
		// least one hit, and from the third accuracy band on at least two.
		spend_10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (MainActivity.currentPlayer.concentration<Math.round(10*shooting_coef)){
					//print nothing
				}
				else{

					MainActivity.currentPlayer.money_change = 0;
					MainActivity.currentPlayer.energy_change = 0;
					// With shooting_coef 1.1 the cost is 11; with 0.75 it is round(7.5)=8, because
					// Math.round rounds halves up.
					MainActivity.currentPlayer.concentration_change = -(int) Math.round(10*shooting_coef);
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					MainActivity.showingParam.applyParameterChanges();
					
					MainActivity.currentRace.extra_power=10;

					
					doAllCalculations();
					runEverything();
					
					SaveData();
					}
				}
		});
		
		// Costs round(25*shooting_coef) and adds 8 points (25/3); the clamp then guarantees at
		// least two hits, or three in the two highest accuracy bands.
		spend_25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (MainActivity.currentPlayer.concentration<Math.round(25*shooting_coef)){
					//print nothing
				}
				else{

					MainActivity.currentPlayer.money_change = 0;
					MainActivity.currentPlayer.energy_change = 0;
					// Example: shooting_coef 1.1 gives round(27.5…)=28.
					MainActivity.currentPlayer.concentration_change = -(int) Math.round(25*shooting_coef);
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					MainActivity.showingParam.applyParameterChanges();
					
					MainActivity.currentRace.extra_power=25;

					
					doAllCalculations();
					runEverything();
					
					SaveData();
					}
				}
		});
		
		// The largest spend: round(50*shooting_coef) concentration, 16 extra points (50/3), and at
		// least three hits, or four in the two highest accuracy bands.
		spend_50.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (MainActivity.currentPlayer.concentration<Math.round(50*shooting_coef)){
					//print nothing
				}
				else{

					MainActivity.currentPlayer.money_change = 0;
					MainActivity.currentPlayer.energy_change = 0;
					// With shooting_coef 1.1 the cost is 55; with 0.9 it is 45.
					MainActivity.currentPlayer.concentration_change = -(int) Math.round(50*shooting_coef);
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					MainActivity.showingParam.applyParameterChanges();
					
					// Only 5, 10, 25, 50 and -25 match a clamp branch in doAllCalculations; any
					// other value would roll with no clamp on the hit count.
					MainActivity.currentRace.extra_power=50;

					
					doAllCalculations();
					runEverything();
					
					SaveData();
					}
				}
		});
		

		}
	
	/**
	 * Called from onCreate and after every successful spend click; recomputes both coefficients
	 * from the current player state, rebinds the views and refreshes them. The coefficients must
	 * be set before createUiTextViews and transferDataValues, since both price the spend buttons
	 * with shooting_coef.
	 */
	public void runEverything(){
		
		// The non-short-circuit & and | give the same results here as && and ||. Order matters:
		// levels 4 and 5 are tested before premium_equipment, so premium equipment gives 0.9 at
		// every level except 4 and 5. If no branch matches, for example level 0 without premium
		// equipment, shooting_coef keeps its previous value, which is 0.0 on the first call.
		if (MainActivity.currentPlayer.equip_shooting_level==1&!MainActivity.currentPlayer.premium_equipment) { 
			shooting_coef = 1.1;
		} else if (MainActivity.currentPlayer.equip_shooting_level==2&!MainActivity.currentPlayer.premium_equipment) { 
			shooting_coef = 1.0;
		} else if (MainActivity.currentPlayer.equip_shooting_level==4) { 
			shooting_coef = 0.85;
		} else if (MainActivity.currentPlayer.equip_shooting_level==5) { 
			shooting_coef = 0.75;
		} else if (MainActivity.currentPlayer.equip_shooting_level==3|MainActivity.currentPlayer.premium_equipment) { 
			shooting_coef = 0.9;
		}
		
		// normal_drink wins if both flags are set; doAllCalculations clears both once check point
		// 5 is reached, after which this yields 0.
		if (MainActivity.currentPlayer.normal_drink){
			shooting_drink_coef = 2.5;
		}else if(MainActivity.currentPlayer.special_drink){
			shooting_drink_coef= 5.0;
		}else{
			shooting_drink_coef = 0;
		}
		
		// Views are looked up again on every refresh; the two transfer methods below write into
		// them, so they must run after these lookups.
		createUiPlayerInfo();
		createUiTextViews();
		
    	transferDataPlayerInfo();
    	transferDataValues();

	}
	
	/**
	 * Fills the part of the screen that depends on the check point: the final result at check
	 * point 5, a hit-chance preview beside each spend option at check points 1 to 4, then the
	 * header with the allowed misses and the running miss summary.
	 */
	private void transferDataValues() {
		
		// Reached after the fourth round: shows the last round's dialog, reveals finish and hides
		// every spend row. The win text uses the same comparison as the finish handler, so the
		// message agrees with what finish will pay.
		if (MainActivity.currentRace.current_check_point==5) {
			shooting_dialog_view();
    		finish.setVisibility(View.VISIBLE);
    		if (MainActivity.currentRace.current_shooting<=MainActivity.currentRace.tournament_difficulty_shooting[MainActivity.currentRace.current_shooting_level]) {
    			extra_info_about_check_point.setVisibility(View.VISIBLE);
    			// Shows the money prize and the rating prize of the current level, separated by a
    			// line break.
    			extra_info_about_check_point.setText(getString(R.string.comp_9) + MainActivity.currentRace.tournament_prize_shooting[MainActivity.currentRace.current_shooting_level] + "\n" + getString(R.string.finish_9) + "+" + MainActivity.currentRace.tournament_prize_shooting_rating[MainActivity.currentRace.current_shooting_level]);
        		extra_info_about_check_point.setTextSize(15);
        		extra_info_about_check_point.setTypeface(null, Typeface.BOLD);
			} else{
				extra_info_about_check_point.setVisibility(View.VISIBLE);
				extra_info_about_check_point.setText(getString(R.string.you_lost));
        		extra_info_about_check_point.setTextSize(15);
        		extra_info_about_check_point.setTypeface(null, Typeface.BOLD);
			}

    		// Hides the spend row layouts; createUiTextViews also hides the buttons themselves at
    		// this check point.
    		current_shooting1.setVisibility(View.GONE);
    		spend_nothing_layout.setVisibility(View.GONE);
    		spend_5_layout.setVisibility(View.GONE);
    		spend_10_layout.setVisibility(View.GONE);
    		spend_25_layout.setVisibility(View.GONE);
    		spend_50_layout.setVisibility(View.GONE);
		}else if (MainActivity.currentRace.current_check_point==1|MainActivity.currentRace.current_check_point==3) {
			if (MainActivity.currentRace.current_check_point==3) shooting_dialog_view();
    		// A single space, which SaveData then writes as var89.
    		MainActivity.currentRace.type_of_check = " ";

    		current_shooting1.setVisibility(View.GONE);
    		extra_info_about_check_point.setText(getString(R.string.comp_12) + getString(R.string.comp_13));
			spend_nothing_info.setVisibility(View.VISIBLE);
			spend_nothing_info.setTextColor(Color.RED);
			spend_5_info.setVisibility(View.VISIBLE);
    		spend_10_info.setVisibility(View.VISIBLE);
    		spend_25_info.setVisibility(View.VISIBLE);
    		spend_50_info.setVisibility(View.VISIBLE);
    		// Button labels show the actual concentration cost, rounded the same way as the click
    		// handlers and createUiTextViews, so the label, the colour and the affordability check
    		// all agree.
    		spend_5.setText(String.valueOf((int) Math.round(5*shooting_coef)));
    		spend_10.setText(String.valueOf((int) Math.round(10*shooting_coef)));
    		spend_25.setText(String.valueOf((int) Math.round(25*shooting_coef)));
    		spend_50.setText(String.valueOf((int) Math.round(50*shooting_coef)));
    		
    		// Preview of the hit chance per shot. The first term is 4.7 when accuracy minus 10
    		// plus happiness/3 (integer division) is zero, and approaches 47 as that sum grows,
    		// since 2.71 raised to a growing negative power shrinks toward 0. Example: accuracy
    		// 10, happiness 0 gives 47/(1+9)=4.7, plus 45.5-4-8 gives 38.2, shown as 38%. The
    		// added -8, +1, +3, +8 and +16 on these five lines equal extra_power/3 in integer
    		// division for -25, 5, 10, 25 and 50.
    		int nothing = (int)Math.round(47/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+45.5-4-8+shooting_drink_coef);
    		// Capped at 97, the same ceiling doAllCalculations puts on the real chance.
    		if (nothing>97) nothing = 97;
			spend_nothing_info.setText(getString(R.string.comp_15) + nothing + "%");
			int five = (int)Math.round(47/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+45.5-4+1+shooting_drink_coef);
			if (five>97) five = 97;
			spend_5_info.setText(getString(R.string.comp_15) + five + "%");
			int ten = (int)Math.round(47/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+45.5-4+3+shooting_drink_coef);
			if (ten>97) ten = 97;
			spend_10_info.setText(getString(R.string.comp_15) + ten + "%");
    		int twentyfive = (int)Math.round(47/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+45.5-4+8+shooting_drink_coef);
    		if (twentyfive>97) twentyfive = 97;
			spend_25_info.setText(getString(R.string.comp_15) + twentyfive + "%");
    		int fifty = (int)Math.round(47/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+45.5-4+16+shooting_drink_coef);
    		if (fifty>97) fifty = 97;
			spend_50_info.setText(getString(R.string.comp_15) + fifty + "%");
		}else if (MainActivity.currentRace.current_check_point==2|MainActivity.currentRace.current_check_point==4) {
			// Shown unconditionally here, reporting the round that shooting_round points to.
			shooting_dialog_view();
    		MainActivity.currentRace.type_of_check = " ";

    		current_shooting1.setVisibility(View.GONE);
    		extra_info_about_check_point.setText(getString(R.string.comp_12) + getString(R.string.comp_16));
			spend_nothing_info.setVisibility(View.VISIBLE);
			spend_nothing_info.setTextColor(Color.RED);
			spend_5_info.setVisibility(View.VISIBLE);
    		spend_10_info.setVisibility(View.VISIBLE);
    		spend_25_info.setVisibility(View.VISIBLE);
    		spend_50_info.setVisibility(View.VISIBLE);
    		spend_5.setText(String.valueOf((int) Math.round(5*shooting_coef)));
    		spend_10.setText(String.valueOf((int) Math.round(10*shooting_coef)));
    		spend_25.setText(String.valueOf((int) Math.round(25*shooting_coef)));
    		spend_50.setText(String.valueOf((int) Math.round(50*shooting_coef)));
    		
    		int nothing = (int)Math.round(52/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+35.5-4-8+shooting_drink_coef);
    		if (nothing>97) nothing = 97;
			spend_nothing_info.setText(getString(R.string.comp_15) + nothing + "%");
			int five = (int)Math.round(52/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+35.5-4+1+shooting_drink_coef);
			if (five>97) five = 97;
			spend_5_info.setText(getString(R.string.comp_15) + five + "%");
			int ten = (int)Math.round(52/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+35.5-4+3+shooting_drink_coef);
			if (ten>97) ten = 97;
			spend_10_info.setText(getString(R.string.comp_15) + ten + "%");
    		int twentyfive = (int)Math.round(52/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+35.5-4+8+shooting_drink_coef);
    		if (twentyfive>97) twentyfive = 97;
			spend_25_info.setText(getString(R.string.comp_15) + twentyfive + "%");
    		int fifty = (int)Math.round(52/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+35.5-4+16+shooting_drink_coef);
    		if (fifty>97) fifty = 97;
			spend_50_info.setText(getString(R.string.comp_15) + fifty + "%");
		}
		

		// Header states how many misses the current level allows, read from the same
		// tournament_difficulty_shooting entry the win check uses.
		race_name.setText(getString(R.string.shooting_intro) + "\n" + getString(R.string.shooting_info1) + String.valueOf(MainActivity.currentRace.tournament_difficulty_shooting[MainActivity.currentRace.current_shooting_level]) + getString(R.string.misses) + getString(R.string.shooting_info2));

		// Round 0 means nothing has been shot yet; rounds 1 to 3 list the misses per round joined
		// by +, round 4 adds the total, and any other value matches no branch and leaves the text
		// untouched.
		if (MainActivity.currentRace.shooting_round==0) {
			current_shooting.setVisibility(View.VISIBLE);
			current_shooting.setText(getString(R.string.comp_20));
		} else if (MainActivity.currentRace.shooting_round==1) {
			current_shooting.setVisibility(View.VISIBLE);
			current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1);
		} else if (MainActivity.currentRace.shooting_round==2) {
			current_shooting.setVisibility(View.VISIBLE);
			current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2);
		} else if (MainActivity.currentRace.shooting_round==3) {
			current_shooting.setVisibility(View.VISIBLE);
			current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2+ "+" + MainActivity.currentRace.shooting_results3);
		} else if (MainActivity.currentRace.shooting_round==4) {
			current_shooting.setVisibility(View.VISIBLE);
			// This sum is built from the four result slots, while the win check uses
			// current_shooting, which doAllCalculations adds to round by round.
			current_shooting.setText(getString(R.string.comp_21) + MainActivity.currentRace.shooting_results1 + "+" + MainActivity.currentRace.shooting_results2+ "+" + MainActivity.currentRace.shooting_results3 + "+" + MainActivity.currentRace.shooting_results4 + " = " + (MainActivity.currentRace.shooting_results1+MainActivity.currentRace.shooting_results2+MainActivity.currentRace.shooting_results3+MainActivity.currentRace.shooting_results4));
		}
	
	}
	
	/**
	 * Rolls one round for the current check point: picks the chance formula, draws five shots,
	 * clamps the hit count by accuracy band and extra_power, applies the perk floors, records
	 * misses, then advances the check point and resets extra_power. At check point 5 or above
	 * neither branch runs, but the check point is still advanced and extra_power zeroed.
	 */
	private void doAllCalculations() {
		
		// A fresh unseeded generator per roll; results are not reproducible between runs.
		Random random = new Random();
		
		// Check points 1 and 3 use the prone perks (first_shoot_95_prone, never_5_misses_prone,
		// never_4_misses_prone); the branch for 2 and 4 below uses the standing ones.
		if (MainActivity.currentRace.current_check_point==1|MainActivity.currentRace.current_check_point==3) {

			// Incremented before the result is stored, so the new value decides which result slot
			// receives this round's misses.
			MainActivity.currentRace.shooting_round = MainActivity.currentRace.shooting_round + 1;
			
			// Same curve as the preview but with extra_power/3 applied directly. Example: accuracy
			// 10, happiness 0 and spend 25 give 4.7+45.5+8 = 58.2 per shot, plus the drink bonus.
			double chance = 47/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+45.5+MainActivity.currentRace.extra_power/3+shooting_drink_coef;
			// Because rolls lie in [1, 101), this cap limits the best per-shot hit probability to
			// (97-1)/100 = 96%.
			if (chance>97) chance = 97;
			// Reset before counting, because the field still holds the previous round's hits.
			MainActivity.currentRace.current_shooting1 = 0;
			

			
			// Holds the five rolls; each is compared only right after it is drawn.
			double[] massive = new double[5];
			for (int i=0; i<5; i++){

				// nextDouble is in [0, 1), so the roll is in [1, 101). A shot hits when chance
				// exceeds the roll, so a chance of 58.2 hits with probability (58.2-1)/100 =
				// 57.2%.
				massive[i] = random.nextDouble()*100+1;
				// With the first-shot perk, shot 0 also hits whenever its roll is at most 99,
				// about 98% of the time, whatever the chance.
				if (chance>massive[i]||(i==0&&99>=massive[0]&&MainActivity.currentPlayer.first_shoot_95_prone)){
					MainActivity.currentRace.current_shooting1 = MainActivity.currentRace.current_shooting1 + 1;
				}
			}
			
			// Clamps differ by accuracy band: below 125, below 210, below 320, and the rest.
			// Positive spends set a floor on hits, while spending nothing (extra_power -25) caps
			// hits at 2, 3, 3 or 4 by band. Example: accuracy 100, nothing spent, five rolls
			// giving 4 hits are clamped to 2, which means 3 misses.
			if (MainActivity.currentPlayer.accuracy<125){
				// Lowest band: spend 50 guarantees 3 hits, 25 guarantees 2, 10 keeps hits between
				// 1 and 4, and 5 only rules out a perfect 5.
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1==5) MainActivity.currentRace.current_shooting1 = 4; if (MainActivity.currentRace.current_shooting1==0) MainActivity.currentRace.current_shooting1 = 1;
				}else if (MainActivity.currentRace.extra_power==5) {if (MainActivity.currentRace.current_shooting1==5)MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==-25) {if (MainActivity.currentRace.current_shooting1>2)MainActivity.currentRace.current_shooting1 = 2;}
			} else if (MainActivity.currentPlayer.accuracy<210){
				// Second band: the same floors for 50 and 25; spend 10 no longer caps at 4, and
				// nothing spent caps at 3.
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1==0)MainActivity.currentRace.current_shooting1 = 1;
				}else if (MainActivity.currentRace.extra_power==5) {if (MainActivity.currentRace.current_shooting1==5)MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==-25) {if (MainActivity.currentRace.current_shooting1>3)MainActivity.currentRace.current_shooting1 = 3;}
			} else if (MainActivity.currentPlayer.accuracy<320){
				// Third band: spend 50 guarantees 4 hits, 25 three, 10 two, and 5 keeps hits
				// between 1 and 4.
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<4) MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==5) {if (MainActivity.currentRace.current_shooting1==0)MainActivity.currentRace.current_shooting1 = 1;if(MainActivity.currentRace.current_shooting1==5)MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==-25) {if(MainActivity.currentRace.current_shooting1>3)MainActivity.currentRace.current_shooting1 = 3;}
			} else {
				// Top band: as the third, except that spend 5 only prevents zero hits and spending
				// nothing caps at 4.
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<4) MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==5) {if (MainActivity.currentRace.current_shooting1==0)MainActivity.currentRace.current_shooting1 = 1;
				}else if (MainActivity.currentRace.extra_power==-25) {if (MainActivity.currentRace.current_shooting1>4)MainActivity.currentRace.current_shooting1 = 4;}
			}
			
			//never miss all five targets
			if (MainActivity.currentPlayer.never_5_misses_prone == true&&MainActivity.currentRace.current_shooting1 == 0){
				// These perks run after the clamps, so their floors hold whatever was spent; with
				// both perks a zero-hit round ends at 2 hits.
				MainActivity.currentRace.current_shooting1 = 1;
			}			
			
			//always hit at least two targets
			if (MainActivity.currentPlayer.never_4_misses_prone == true&&MainActivity.currentRace.current_shooting1 < 2){
				MainActivity.currentRace.current_shooting1 = 2;
			}
			
			// Prone rounds write only slots 1 and 3; if shooting_round is any other value the slot
			// is skipped, though current_shooting below still grows.
			if (MainActivity.currentRace.shooting_round==1) {
				MainActivity.currentRace.shooting_results1 = 5-MainActivity.currentRace.current_shooting1;
			} else if (MainActivity.currentRace.shooting_round==3) {
				MainActivity.currentRace.shooting_results3 = 5-MainActivity.currentRace.current_shooting1;
			}

			// Total misses across all rounds, which the finish handler compares with the level's
			// allowed misses. Example: 3 hits adds 2.
			MainActivity.currentRace.current_shooting = MainActivity.currentRace.current_shooting + (5-MainActivity.currentRace.current_shooting1);
			
		} else if (MainActivity.currentRace.current_check_point==2|MainActivity.currentRace.current_check_point==4) {

			// Standing round, built like the branch above but with its own curve, perk flags and
			// accuracy bands.
			MainActivity.currentRace.shooting_round = MainActivity.currentRace.shooting_round + 1;

			// Example: accuracy 10, happiness 0 and spend 50 give 5.2+35.5+16 = 56.7 per shot; the
			// curve tops out at 52+35.5 = 87.5 before the spend bonus.
			double chance = 52/(1+9*Math.pow(2.71, -0.01*(MainActivity.currentPlayer.accuracy-10+MainActivity.currentPlayer.happiness/3)))+35.5+MainActivity.currentRace.extra_power/3+shooting_drink_coef;
			if (chance>97) chance = 97;
			MainActivity.currentRace.current_shooting1 = 0;
			double[] massive = new double[5];
			for (int i=0; i<5; i++){
				massive[i] = random.nextDouble()*100+1;
				// Uses a strict 99 > roll where the prone branch uses >=; with continuous rolls
				// both give the first shot about a 98% hit.
				if (chance>massive[i]||(i==0&&99>massive[0]&&MainActivity.currentPlayer.first_shoot_95_stand)){
					MainActivity.currentRace.current_shooting1 = MainActivity.currentRace.current_shooting1 + 1;
				}
			}
			
			// Standing bands sit higher (below 165, 255, 370, and the rest), but each band applies
			// the same floors and caps as the matching prone band.
			if (MainActivity.currentPlayer.accuracy<165){
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1==5) MainActivity.currentRace.current_shooting1 = 4;if(MainActivity.currentRace.current_shooting1==0)MainActivity.currentRace.current_shooting1 = 1;
				}else if (MainActivity.currentRace.extra_power==5) {if(MainActivity.currentRace.current_shooting1==5)MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==-25) {if(MainActivity.currentRace.current_shooting1>2)MainActivity.currentRace.current_shooting1 = 2;}
			} else if (MainActivity.currentPlayer.accuracy<255){
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1==0)MainActivity.currentRace.current_shooting1 = 1;
				}else if (MainActivity.currentRace.extra_power==5) {if (MainActivity.currentRace.current_shooting1==5)MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==-25) {if (MainActivity.currentRace.current_shooting1>3)MainActivity.currentRace.current_shooting1 = 3;}
			} else if (MainActivity.currentPlayer.accuracy<370){
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<4) MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==5) {if (MainActivity.currentRace.current_shooting1==0)MainActivity.currentRace.current_shooting1 = 1;if(MainActivity.currentRace.current_shooting1==5)MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==-25) {if (MainActivity.currentRace.current_shooting1>3)MainActivity.currentRace.current_shooting1 = 3;}
			} else {
				if (MainActivity.currentRace.extra_power==50){ if (MainActivity.currentRace.current_shooting1<4) MainActivity.currentRace.current_shooting1 = 4;
				}else if (MainActivity.currentRace.extra_power==25) {if (MainActivity.currentRace.current_shooting1<3) MainActivity.currentRace.current_shooting1 = 3;
				}else if (MainActivity.currentRace.extra_power==10) {if (MainActivity.currentRace.current_shooting1<2) MainActivity.currentRace.current_shooting1 = 2;
				}else if (MainActivity.currentRace.extra_power==5) {if (MainActivity.currentRace.current_shooting1==0)MainActivity.currentRace.current_shooting1 = 1;
				}else if (MainActivity.currentRace.extra_power==-25) {if (MainActivity.currentRace.current_shooting1>4)MainActivity.currentRace.current_shooting1 = 4;}
			}

			//never miss all five targets
			if (MainActivity.currentPlayer.never_5_misses_stand == true&&MainActivity.currentRace.current_shooting1 == 0){
				MainActivity.currentRace.current_shooting1 = 1;
			}
			
			
			//always hit at least two targets
			if (MainActivity.currentPlayer.never_4_misses_stand == true&&MainActivity.currentRace.current_shooting1 < 2){
				MainActivity.currentRace.current_shooting1 = 2;
			}

			// Standing rounds write only slots 2 and 4.
			if (MainActivity.currentRace.shooting_round==2) {
				MainActivity.currentRace.shooting_results2 = 5-MainActivity.currentRace.current_shooting1;
			} else if (MainActivity.currentRace.shooting_round==4) {
				MainActivity.currentRace.shooting_results4 = 5-MainActivity.currentRace.current_shooting1;
			}
			
			// Adds this round's misses to the same running total the prone branch uses.
			MainActivity.currentRace.current_shooting = MainActivity.currentRace.current_shooting + (5-MainActivity.currentRace.current_shooting1);
			
		}
		// Advanced on every call, even when no branch ran, so the next refresh shows the next
		// check point or, after the fourth round, the finish state.
		MainActivity.currentRace.current_check_point = MainActivity.currentRace.current_check_point+1;
		// Reset so a spend does not carry into the next round; as a result SaveData writes 0 for
		// var83 after every roll.
		MainActivity.currentRace.extra_power = 0;
		
		// Drinks last for the whole challenge and are cleared once the last round is shot;
		// runEverything's next call then sets shooting_drink_coef to 0.
		if (MainActivity.currentRace.current_check_point==5){
			MainActivity.currentPlayer.normal_drink = false;
			MainActivity.currentPlayer.special_drink = false;
		}
	
	}
	
	/**
	 * Binds the status views; called on every refresh, before transferDataPlayerInfo writes into
	 * them.
	 */
	private void createUiPlayerInfo() {
    	
        ratingData = (TextView) findViewById(R.id.rating_value);                                                                    
        moneyData = (TextView) findViewById(R.id.money_value);
        popularity = (TextView) findViewById(R.id.popularity);

        staminaData = (TextView) findViewById(R.id.stamina_value);
        accuracyData = (TextView) findViewById(R.id.accuracy_value);

        concentrationData = (TextView) findViewById(R.id.mood_string);
		energyData = (TextView) findViewById(R.id.energy_string);
		
    }
	
	/**
	 * Binds the round views and colours the spend buttons: green when concentration covers the
	 * rounded cost, red otherwise, the same threshold the click handlers test. It relies on
	 * shooting_coef having been set by runEverything.
	 */
	private void createUiTextViews() {
		race_name = (TextView) findViewById(R.id.race_name);
		extra_info_about_check_point = (TextView) findViewById(R.id.extra_info_about_check_point);
		current_shooting = (TextView) findViewById(R.id.current_shooting);
		current_shooting1 = (TextView) findViewById(R.id.current_shooting_opponent);
		spend_nothing = (Button) findViewById(R.id.spend_nothing);
		score = (TextView) findViewById(R.id.score);
		spend_5 = (Button) findViewById(R.id.spend_5);
		spend_10 = (Button) findViewById(R.id.spend_10);
		spend_25 = (Button) findViewById(R.id.spend_25);
		spend_50 = (Button) findViewById(R.id.spend_50);
		finish = (Button) findViewById(R.id.finish);
		spend_nothing_info = (TextView) findViewById(R.id.spend_nothing_info);
		spend_5_info = (TextView) findViewById(R.id.spend_5_info);
		spend_10_info = (TextView) findViewById(R.id.spend_10_info);
		spend_25_info = (TextView) findViewById(R.id.spend_25_info);
		spend_50_info = (TextView) findViewById(R.id.spend_50_info);
		spend_nothing_layout = (LinearLayout) findViewById(R.id.spend_nothing_layout);
		spend_5_layout = (LinearLayout) findViewById(R.id.spend_5_layout);
		spend_10_layout = (LinearLayout) findViewById(R.id.spend_10_layout);
		spend_25_layout = (LinearLayout) findViewById(R.id.spend_25_layout);
		spend_50_layout = (LinearLayout) findViewById(R.id.spend_50_layout);
		
		if (MainActivity.currentPlayer.concentration >= (int) Math.round(50*shooting_coef)){
			spend_50.setBackgroundResource(R.drawable.green_variant);
		}else{
			spend_50.setBackgroundResource(R.drawable.red_variant);
		}
		spend_50.setVisibility(View.VISIBLE);
		if (MainActivity.currentPlayer.concentration >= (int) Math.round(25*shooting_coef)){
			spend_25.setBackgroundResource(R.drawable.green_variant);
		}else{
			spend_25.setBackgroundResource(R.drawable.red_variant);
		}
		spend_25.setVisibility(View.VISIBLE);
		if (MainActivity.currentPlayer.concentration >= (int) Math.round(10*shooting_coef)){
			spend_10.setBackgroundResource(R.drawable.green_variant);
		}else{
			spend_10.setBackgroundResource(R.drawable.red_variant);
		}
		spend_10.setVisibility(View.VISIBLE);
		if (MainActivity.currentPlayer.concentration >= (int) Math.round(5*shooting_coef)){
			spend_5.setBackgroundResource(R.drawable.green_variant);
		}else{
			spend_5.setBackgroundResource(R.drawable.red_variant);
		}
		spend_5.setVisibility(View.VISIBLE);
		// Spending nothing costs nothing, so its button is always green.
		spend_nothing.setBackgroundResource(R.drawable.green_variant);
		spend_nothing.setVisibility(View.VISIBLE);
		
		// After the last round all spend buttons are hidden, leaving finish as the only action.
		if (MainActivity.currentRace.current_check_point==5) {
			spend_nothing.setVisibility(View.GONE);
			spend_5.setVisibility(View.GONE);
			spend_10.setVisibility(View.GONE);
			spend_25.setVisibility(View.GONE);
			spend_50.setVisibility(View.GONE);
		}

	}
	
	/**
	 * Writes player stats into the views bound by createUiPlayerInfo, so it must run after that
	 * method.
	 */
	private void transferDataPlayerInfo() {
		
		// Rating shown against the promotion threshold of the player's current tournament, for
		// example "120/300".
		ratingData.setText(String.valueOf(MainActivity.currentPlayer.rating) + "/" + String.valueOf(MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]));

        moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
        moneyData.setTextSize(17);
        
        popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);
        
        
        staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
        accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));

		

		
		
		// Energy and concentration are each shown as current over maximum.
		energyData.setText(getString(R.string.energy) + String.valueOf(MainActivity.currentPlayer.energy) + "/" + MainActivity.currentPlayer.MAX_energy);
    	concentrationData.setText(getString(R.string.concentration) + String.valueOf(MainActivity.currentPlayer.concentration)+ "/" + MainActivity.currentPlayer.MAX_concentration);
        
        Resources res = getResources(); //resource handle
        Drawable drawable = res.getDrawable(R.drawable.progress_bar2);
        Drawable drawable2 = res.getDrawable(R.drawable.progress_bar_tired);
		ProgressBar progress = (ProgressBar)findViewById(R.id.energy_progressbar2);
		ProgressBar progress4 = (ProgressBar)findViewById(R.id.mood_progressbar2);
				
		// Both bars use half scale through integer division: energy 75 of 150 becomes 37 of 75.
		progress.setProgress(MainActivity.currentPlayer.energy/2);
		progress.setMax(MainActivity.currentPlayer.MAX_energy/2);
		progress.setProgressDrawable(drawable);
				
		progress4.setProgress(MainActivity.currentPlayer.concentration/2);
		progress4.setMax(MainActivity.currentPlayer.MAX_concentration/2);
		progress4.setProgressDrawable(drawable2);
		
	}
	
	//dialog view for shooting
	private void shooting_dialog_view() {
		
		// Picks the misses and label of the round shooting_round points to; odd rounds get comp_36
		// and even rounds comp_37, matching the prone and standing alternation in
		// doAllCalculations. Rounds outside 1 to 8 keep last_number_misses and shooting_type from
		// the previous call.
		if (MainActivity.currentRace.shooting_round == 1){
			last_number_misses = MainActivity.currentRace.shooting_results1;
			shooting_type = getString(R.string.comp_36);
		}else if (MainActivity.currentRace.shooting_round == 2){
			last_number_misses = MainActivity.currentRace.shooting_results2;
			shooting_type = getString(R.string.comp_37);
		}else if (MainActivity.currentRace.shooting_round == 3){
			last_number_misses = MainActivity.currentRace.shooting_results3;
			shooting_type = getString(R.string.comp_36);
		}else if (MainActivity.currentRace.shooting_round == 4){
			last_number_misses = MainActivity.currentRace.shooting_results4;
			shooting_type = getString(R.string.comp_37);
		}else if (MainActivity.currentRace.shooting_round == 5){
			last_number_misses = MainActivity.currentRace.shooting_results5;
			shooting_type = getString(R.string.comp_36);
		}else if (MainActivity.currentRace.shooting_round == 6){
			last_number_misses = MainActivity.currentRace.shooting_results6;
			shooting_type = getString(R.string.comp_37);
		}else if (MainActivity.currentRace.shooting_round == 7){
			last_number_misses = MainActivity.currentRace.shooting_results7;
			shooting_type = getString(R.string.comp_36);
		}else if (MainActivity.currentRace.shooting_round == 8){
			last_number_misses = MainActivity.currentRace.shooting_results8;
			shooting_type = getString(R.string.comp_37);
		}
		
	    // Header: comp_38, the round number, a line break, then the round label.
	    what_happened_text = getString(R.string.comp_38) + MainActivity.currentRace.shooting_round + "\n" + shooting_type;
		// Default body text; replaced below for 0 and 1 misses.
		info_text = last_number_misses + getString(R.string.comp_39);
		
	    // A new Dialog is created on every call; it belongs to this activity and is dismissed only
	    // by its close button.
	    final Dialog dialog = new Dialog(this);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.shooting_dialog_view);
	    
	    final TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
	    final TextView info = (TextView) dialog.findViewById(R.id.info);
	    final ImageView image_shooting = (ImageView) dialog.findViewById(R.id.image_shooting);
	    
	    final Button close = (Button) dialog.findViewById(R.id.close);
	    close.setText(getString(R.string.comp_32));

	    what_happened.setText(what_happened_text);
	    what_happened.setVisibility(View.VISIBLE);
	    image_shooting.setVisibility(View.VISIBLE);
	    
	    // Holds first a random variant index and then the drawable id chosen from it.
	    int some_type_variable;
	    Random random = new Random();
	    // Five misses and zero misses each have a single image; zero misses also replaces the body
	    // text with comp_40, while five keeps the default.
	    if (last_number_misses==5){
	    		some_type_variable = R.drawable.shooting_5m_1;
	    		image_shooting.setImageResource(some_type_variable);
	    }else if (last_number_misses==0){
	    		some_type_variable = R.drawable.shooting_0m_1;
	    		image_shooting.setImageResource(some_type_variable);

	    	info_text = getString(R.string.comp_40);
	    }else if (last_number_misses==1){
	    		
	    	// One miss uses comp_41 instead of comp_39 and picks one of five images.
	    	info_text = last_number_misses + getString(R.string.comp_41);
	    	// nextInt(5)+1 gives 1 to 5 inclusive, one value per image variant.
	    	some_type_variable = random.nextInt(5) + 1;
	    		
	    	if (some_type_variable==1){
	    		some_type_variable = R.drawable.shooting_1m_1;
 		    	image_shooting.setImageResource(some_type_variable);
	    	}else if (some_type_variable==2){
	    		some_type_variable = R.drawable.shooting_1m_2;
	    		image_shooting.setImageResource(some_type_variable);	    	
	    	}else if (some_type_variable==3){
	    		some_type_variable = R.drawable.shooting_1m_3;
	    		image_shooting.setImageResource(some_type_variable);	    	
	    	}else if (some_type_variable==4){
	    		some_type_variable = R.drawable.shooting_1m_4;
	    		image_shooting.setImageResource(some_type_variable);	    	
	    	}else if (some_type_variable==5||(some_type_variable<1||some_type_variable>5)){
	    		some_type_variable = R.drawable.shooting_1m_5;
	    		image_shooting.setImageResource(some_type_variable);	    	
	    	}
	    		
	    	
	    }else if (last_number_misses==2){
	    		
	    		
	    	// Two misses and three misses each draw from ten images, index 1 to 10, with variant 5
	    	// covering anything out of range.
	    	some_type_variable = random.nextInt(10) + 1;
	    	if (some_type_variable==1){
	    		some_type_variable = R.drawable.shooting_2m_1;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==2){
	    		some_type_variable = R.drawable.shooting_2m_2;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==3){
	    		some_type_variable = R.drawable.shooting_2m_3;
 		    	image_shooting.setImageResource(some_type_variable);	  
	    	}else if (some_type_variable==4){
	    		some_type_variable = R.drawable.shooting_2m_4;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==5||(some_type_variable<1||some_type_variable>10)){
	    		some_type_variable = R.drawable.shooting_2m_5;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==6){
	    		some_type_variable = R.drawable.shooting_2m_6;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==7){
	    		some_type_variable = R.drawable.shooting_2m_7;
 		    	image_shooting.setImageResource(some_type_variable);	  
	    	}else if (some_type_variable==8){
	    		some_type_variable = R.drawable.shooting_2m_8;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==9){
	    		some_type_variable = R.drawable.shooting_2m_9;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==10){
	    		some_type_variable = R.drawable.shooting_2m_10;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}
	   
	    }else if (last_number_misses==3){
	    		
	    	some_type_variable = random.nextInt(10) + 1; 
    		if (some_type_variable==1){
	    		some_type_variable = R.drawable.shooting_3m_1;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==2){
	    		some_type_variable = R.drawable.shooting_3m_2;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==3){
	    		some_type_variable = R.drawable.shooting_3m_3;
 		    	image_shooting.setImageResource(some_type_variable);	  
	    	}else if (some_type_variable==4){
	    		some_type_variable = R.drawable.shooting_3m_4;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==5||(some_type_variable<1||some_type_variable>10)){
	    		some_type_variable = R.drawable.shooting_3m_5;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==6){
	    		some_type_variable = R.drawable.shooting_3m_6;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==7){
	    		some_type_variable = R.drawable.shooting_3m_7;
 		    	image_shooting.setImageResource(some_type_variable);	  
	    	}else if (some_type_variable==8){
	    		some_type_variable = R.drawable.shooting_3m_8;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==9){
	    		some_type_variable = R.drawable.shooting_3m_9;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==10){
	    		some_type_variable = R.drawable.shooting_3m_10;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}
		    	
	    	
	    }else if (last_number_misses==4){
    		
	    	// Four misses draw from five images; a miss count outside 0 to 5 matches no branch and
	    	// sets no image.
	    	some_type_variable = random.nextInt(5) + 1; 
    		if (some_type_variable==1){
	    		some_type_variable = R.drawable.shooting_4m_1;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==2){
	    		some_type_variable = R.drawable.shooting_4m_2;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==3){
	    		some_type_variable = R.drawable.shooting_4m_3;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==4){
	    		some_type_variable = R.drawable.shooting_4m_4;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}else if (some_type_variable==5||(some_type_variable<1||some_type_variable>5)){
	    		some_type_variable = R.drawable.shooting_4m_5;
 		    	image_shooting.setImageResource(some_type_variable);	
	    	}
    
	    }
	    
	    // Set after the branches because 0 and 1 misses overwrite info_text above.
	    info.setText(info_text);
    info.setVisibility(View.VISIBLE);
    
		close.setVisibility(View.VISIBLE);
	    // The close listener is attached within the same UI-thread call, before any click on the
	    // dialog can be handled.
	    dialog.show();
	    
	    close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Drops the image reference before dismissing the dialog.
				image_shooting.setImageBitmap(null);
				image_shooting.setImageDrawable(null);
				dialog.dismiss();
				}
		});
	    
	}
	
	
	
	
    /**
     * Writes the whole game state to the "SAVE_INFO" preferences file and marks this screen as the
     * one that saved. Called after every roll and on finish.
     */
    private void SaveData() {
 	    SharedPreferences save_info;
 	    SharedPreferences.Editor editor;                                 
 	    // Mode 0 is Context.MODE_PRIVATE.
 	    save_info = getApplicationContext().getSharedPreferences("SAVE_INFO", 0);
 	    editor = save_info.edit();
 	    // On commit, clear is applied before every put no matter the call order, so after apply
 	    // the file holds exactly the keys written in this method; any saved value not listed here
 	    // is dropped on every save.
 	    editor.clear();
 	    // Keys are fixed strings, not positions: each value can be read back only under its exact
 	    // name and with the same type (Int, Long, String or Boolean), so renaming a key or
 	    // changing its put type changes how it must be read.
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
 		// current_shooting is the running miss total the finish check compares; current_shooting1
 		// is the latest round's hit count.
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
 		// Always 0 when saved from the spend handlers, because doAllCalculations resets
 		// extra_power before SaveData runs.
 		editor.putInt("var83", MainActivity.currentRace.extra_power);
 		editor.putInt("var84", MainActivity.currentRace.distance_or_shooting);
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
 		// Fractional fields are saved as int hundredths with truncation toward zero: 1.257 becomes
 		// 125 and 0.009 becomes 0, so anything below 0.01 is lost.
 		editor.putInt("var106", (int)(MainActivity.currentRace.extra_difficulty*100));
 		editor.putInt("var107", (int)(MainActivity.currentRace.extra_money_coef*100));
 		editor.putInt("var108", MainActivity.currentRace.complete_1);
 		editor.putInt("var109", MainActivity.currentRace.complete_2);
 		// These arrays are written from index 1, so slot 0 is never saved; achievements_info and
 		// achievements_view need at least 22 elements, since indices up to 21 are written further
 		// down, or this method throws ArrayIndexOutOfBoundsException.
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
 		// place_info and score_info are written for indices 1 to 10, so each needs at least 11
 		// elements.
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
 		editor.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
 		editor.putInt("var286", MainActivity.currentAchiev.intro_12);
 		editor.putInt("var287", MainActivity.currentPlayer.physio_level);
 		editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
 		editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
 		editor.putInt("var290", MainActivity.currentPlayer.injury);
 		editor.putInt("var291", MainActivity.currentPlayer.extra_improve);
 		// Same hundredths truncation as var106: a chance of 0.155 is saved as 15.
 		editor.putInt("var292", (int)(MainActivity.currentPlayer.injury_chance*100));
 		editor.putInt("var293", (int)(MainActivity.currentPlayer.your_injury_chance*100));
 		editor.putInt("var294", (int)(MainActivity.currentPlayer.improve_chance*100));
 		editor.putInt("var295", MainActivity.currentPlayer.days_injury);
 		editor.putInt("var296", MainActivity.currentPlayer.disqualified);
 		// Always 1 when saved from this screen, since onCreate sets it.
 		editor.putInt("var297", MainActivity.currentPlayer.license_check);
 		editor.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
 		editor.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);
 		editor.putInt("var300", MainActivity.currentAchiev.intro_13);
 		editor.putInt("var301", MainActivity.currentAchiev.achievements_info[19]);
 		editor.putInt("var302", MainActivity.currentAchiev.achievements_info[20]);
 		editor.putInt("var303", MainActivity.currentAchiev.achievements_info[21]);
 		editor.putInt("var304", MainActivity.currentAchiev.achievements_view[19]);
 	    editor.putInt("var305", MainActivity.currentAchiev.achievements_view[20]);
 	    editor.putInt("var306", MainActivity.currentAchiev.achievements_view[21]);
 	    editor.putInt("var307", MainActivity.currentAchiev.number_injuries);
 	    editor.putInt("var308", MainActivity.currentPlayer.version);
 	    editor.putInt("var309", MainActivity.currentPlayer.best_score);
 	    // Records this activity as the screen that wrote the save.
 	    editor.putString("which_activity", "CompatitionShootingActivity");
 	    
	    // Keys jump from var309 to var320 here and later take suffixes such as var365_1; a new key
	    // must not reuse any existing name.
	    editor.putInt("var320", MainActivity.currentPlayer.current_tournament);
	    editor.putInt("var321", MainActivity.currentRace.complete_3);
	    editor.putInt("var322", MainActivity.currentRace.complete_4);
	    editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
	    editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
	    editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
	    editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
	    editor.putString("var327", MainActivity.currentPlayer.decrease_info);
	    editor.putInt("var328", MainActivity.currentPlayer.popularity);
	    
	    //sponsors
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
	    // legendary_status 17 to 23 go under var365_1 to var365_7 after the block for 1 to 16, so
	    // this array also needs at least 24 elements.
	    editor.putInt("var365_1", MainActivity.currentRace.legendary_status[17]);
	    editor.putInt("var365_2", MainActivity.currentRace.legendary_status[18]);
	    editor.putInt("var365_3", MainActivity.currentRace.legendary_status[19]);
	    editor.putInt("var365_4", MainActivity.currentRace.legendary_status[20]);
	    editor.putInt("var365_5", MainActivity.currentRace.legendary_status[21]);
	    editor.putInt("var365_6", MainActivity.currentRace.legendary_status[22]);
	    editor.putInt("var365_7", MainActivity.currentRace.legendary_status[23]);
	    
	    // Continues sponsor_status from index 18 under suffixed keys.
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
	    
	    //improvements
	    editor.putBoolean("var380", MainActivity.currentPlayer.race_increase);
	    editor.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
	    editor.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
	    // The same perk flags doAllCalculations checks for the miss floors and the first-shot
	    // bonus.
	    editor.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
	    editor.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
	    editor.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
	    editor.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);
	    
	    // race_type1, like place_race, distance1, number_of_loops1 and check_points1 above, is
	    // written for indices 0 to 5 and needs at least 6 elements.
	    editor.putInt("var400", MainActivity.currentRace.race_type1[0]);
	    editor.putInt("var401", MainActivity.currentRace.race_type1[1]);
	    editor.putInt("var402", MainActivity.currentRace.race_type1[2]);
	    editor.putInt("var403", MainActivity.currentRace.race_type1[3]);
	    editor.putInt("var404", MainActivity.currentRace.race_type1[4]);
	    editor.putInt("var405", MainActivity.currentRace.race_type1[5]);
	    
	    editor.putInt("var406", MainActivity.currentRace.race_status);
	    editor.putLong("var407", MainActivity.currentRace.last_delay_pursuit);
	    
	    //new challenges
	    editor.putInt("var205_1", MainActivity.currentAchiev.quests_view[31]);
	    editor.putInt("var205_2", MainActivity.currentAchiev.quests_view[32]);
	    editor.putInt("var205_3", MainActivity.currentAchiev.quests_view[33]);
	    
	    // Quests 31 to 33 extend the quest arrays, which therefore need at least 34 elements each.
	    editor.putInt("var175_1", MainActivity.currentAchiev.quests_info[31]);
	    editor.putInt("var175_2", MainActivity.currentAchiev.quests_info[32]);
	    editor.putInt("var175_3", MainActivity.currentAchiev.quests_info[33]);
	    
	    editor.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
	    editor.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
	    editor.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);
	    
	    
	    
	    //additional best
	    editor.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
	    editor.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);	
	    //introduction
	    editor.putInt("var422", MainActivity.currentAchiev.intro_15);
	    editor.putInt("var423", MainActivity.currentAchiev.intro_16);
	    editor.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);
	    
	    editor.putInt("var426", MainActivity.currentPlayer.money_spent);
	    editor.putInt("var427", MainActivity.currentPlayer.count_ads);
	    editor.putInt("var428", MainActivity.currentPlayer.count_video);	    
	    editor.putInt("var429", MainActivity.currentPlayer.popularity_spent);	 
	    editor.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
	    editor.putInt("var431", MainActivity.currentPlayer.relative_races);
	    
	    //difficulty
	    editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
	    editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
	    editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);
	    
	    //happiness
	    editor.putInt("var450", MainActivity.currentPlayer.happiness);
	    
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

	    //difficulty challenges
	    editor.putInt("var480", MainActivity.currentRace.current_shooting_level);
	    editor.putInt("var481", MainActivity.currentRace.current_leg_level);
	    editor.putInt("var482", MainActivity.currentRace.shooting_repeats);
	    editor.putInt("var483", MainActivity.currentRace.leg_repeats);
	    
	    editor.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
	    editor.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);
	    
	    editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
	    editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);
	    
	    editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
	    editor.putBoolean("var501", MainActivity.currentPlayer.special_wax);
	    // After the fourth round these flags are already false, because doAllCalculations clears
	    // them before SaveData runs.
	    editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
	    editor.putBoolean("var503", MainActivity.currentPlayer.special_drink);
	    

	    editor.putInt("var504", MainActivity.currentRace.wax_uses);
	    editor.putInt("var505", MainActivity.currentRace.drink_uses);
	    
 	    // apply updates the in-memory preferences at once and writes to disk in the background, so
 	    // a read right after this sees the new values even before the write ends.
 	    editor.apply(); 
    }
	
	@Override
  	public void onStart() {
  		super.onStart();
  		// Opens the analytics session that onStop closes.
  		FlurryAgent.onStartSession(this);
 	  	}
  	
  	@Override
  	public void onResume() {
  		super.onResume();
  	
  	}
  	
  	@Override
  	public void onPause() {
  		super.onPause();
		// Any pause finishes the activity, so leaving the screen ends it; progress survives only
		// through the last SaveData call made by a button.
		finish();
 	  	}
  	
	@Override
  	public void onStop() {
  		super.onStop();
		// Closes the session opened in onStart.
		FlurryAgent.onEndSession(this);
		}

	@Override
  	public void onDestroy() {
  		super.onDestroy();
  	}
	
	/**
	 * Empty override: the back button does nothing, leaving the finish button and pausing as the
	 * only ways off this screen.
	 */
	@Override
  	public void onBackPressed() {
		
	}
	
	

}
