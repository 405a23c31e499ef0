/*
 * Shows the tournament-selection screen for the player's current tier, lets the player pick an
 * unlocked tournament, and hands off to the next screen. On creation it shows any pending injury
 * or improvement dialog, fills up to five tournament slots with names, flags, race lists,
 * promotion ratings, prizes and sponsor or legend notes, copies the stored tournament's six races
 * into the per-race working arrays, and resets race progress. Which slot buttons appear follows
 * the complete_1 to complete_4 flags, so tournaments open one after another. A slot button turns
 * difficulty and slot into a tournament index, recopies that tournament's races, sets the days
 * before competition, saves the whole game to shared preferences, then opens the sponsor, legend
 * or training screen and finishes. All game state lives in the static objects on MainActivity,
 * which every method reads and writes directly.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Random;

import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.currentRace;

/**
 * Game state is reached both as MainActivity.currentPlayer and currentRace and through the two
 * static imports above; both forms name the same static fields, so a write through one is seen
 * through the other.
 */
public class SelectTournamentActivity extends Activity {

	/**
	 * Views per slot. The unsuffixed tournament_name, status, difficulty and extra_info belong to
	 * the tier's last tournament, and the views suffixed money, money2, money3 and money4 belong to
	 * slots 1 to 4 in order.
	 * For slots 2, 3, 4 and the final slot, the status line and the next button are kept opposite:
	 * when one is visible the other is gone. status_money is the exception. GenerateRaceName only
	 * ever makes it visible and never hides it.
	 * The difficulty views hold the race list, promotion rating and prize text for each slot.
	 * select_string is the tier heading, set from a different string resource per difficulty. The
	 * extra_info views carry sponsor and legend notes and are hidden when a tournament has
	 * neither, or is already passed.
	 */
	TextView select_string, tournament_name, status, difficulty, extra_info, tournament_name_money, status_money, difficulty_money, tournament_name_money2, difficulty_money2,  status_money2, tournament_name_money3, difficulty_money3,  status_money3, tournament_name_money4, difficulty_money4,  status_money4, extra_info_money, extra_info_money2, extra_info_money3, extra_info_money4;
	/**
	 * Flag views in screen order: flag_image1 to flag_image4 sit by slots 1 to 4 and flag_image5
	 * by the final slot. They are looked up in GenerateRaceName, not in onCreate, so they stay
	 * null until that method runs.
	 */
	ImageView flag_image1, flag_image2, flag_image3, flag_image4, flag_image5;
	/**
	 * One button per slot. Each listener set in onCreate turns the player's difficulty into a
	 * fixed tournament index for its slot, so a button's meaning changes with the tier, not with
	 * the text it shows.
	 */
	Button next, next_money, next_money2, next_money3, next_money4;
	/**
	 * Containers for slots 3 and 4. This class only ever makes them visible, and only for
	 * difficulty above 1; their state at other difficulties comes from the layout.
	 */
	LinearLayout layout_money3, layout_money4;
	/**
	 * Used only in GenerateInjury to pick one of ten injury descriptions; nextInt(10) plus 1 gives
	 * a value from 1 to 10.
	 */
	Random random = new Random();
	
    /**
     * The dialogs all share these four text fields, so each one overwrites what the previous
     * dialog showed.
     */
    String reward_text, what_happened_text, achieve_or_quest_text, info_text;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call has to come first so the window exists before its flags are changed and
        // the content view is set.
        super.onCreate(savedInstanceState);
        // Hides the status bar so the screen uses the whole display.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_tournament);
        // Keeps the display on while this screen is shown, so the device does not sleep while the
        // player reads the tournament list.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	// Turns off the analytics library's log output and starts the agent, before any dialog
    	// below calls logEvent and before onStart opens a session.
    	FlurryAgent.setLogEnabled(false);
    	FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");   
        
        // Set to 1 every time this screen is created, in memory only; the value reaches storage as
        // var297 the next time SaveData runs.
        MainActivity.currentPlayer.license_check = 1;

    	// Safe check...when there is injury check for happiness
        if(MainActivity.currentPlayer.injury > 0){
        	GenerateInjury();
        	// Cleared right after the report so reopening the screen does not show it again; the
        	// zero is saved only when SaveData next runs, from a slot button or a rate choice.
        	MainActivity.currentPlayer.injury = 0;
			// Happiness drops by one only above the first tier, and this happens even when
			// GenerateInjury decides to show no dialog.
			if(MainActivity.currentPlayer.difficulty > 1){
				MainActivity.currentPlayer.happiness = MainActivity.currentPlayer.happiness - 1;   
			}	
			// Floor at -10. Example: happiness -10 at difficulty 3 becomes -11 above and is pulled
			// back to -10 here; -9 becomes -10 and stays.
			if(MainActivity.currentPlayer.happiness < -10){
				MainActivity.currentPlayer.happiness = -10;   
			}			
        }      
        // Get extra improve
		 if(MainActivity.currentPlayer.extra_improve > 0){
        	// GenerateImprove reads extra_improve to pick its reward text, so it must run before
        	// the reset below. Values 1 to 4 show a dialog; any other positive value shows nothing
        	// and is still cleared.
        	GenerateImprove();
        	MainActivity.currentPlayer.extra_improve = 0;
		 }
	
    	// Find the text boxes
        select_string = (TextView) findViewById(R.id.select_string);
        tournament_name = (TextView) findViewById(R.id.tournament_name);
        status = (TextView) findViewById(R.id.status);
        difficulty = (TextView) findViewById(R.id.difficulty);
                
        tournament_name_money = (TextView) findViewById(R.id.tournament_name_money);
        status_money = (TextView) findViewById(R.id.status_money);
        difficulty_money = (TextView) findViewById(R.id.difficulty_money);
        
        tournament_name_money2 = (TextView) findViewById(R.id.tournament_name_money2);
        difficulty_money2 = (TextView) findViewById(R.id.difficulty_money2);
        status_money2 = (TextView) findViewById(R.id.status_money2);
        
        tournament_name_money3 = (TextView) findViewById(R.id.tournament_name_money3);
        difficulty_money3 = (TextView) findViewById(R.id.difficulty_money3);
        status_money3 = (TextView) findViewById(R.id.status_money3);
        
        tournament_name_money4 = (TextView) findViewById(R.id.tournament_name_money4);
        difficulty_money4 = (TextView) findViewById(R.id.difficulty_money4);
        status_money4 = (TextView) findViewById(R.id.status_money4);
        
        extra_info = (TextView) findViewById(R.id.extra_info); 
        extra_info_money = (TextView) findViewById(R.id.extra_info_money); 
        extra_info_money2 = (TextView) findViewById(R.id.extra_info_money2); 
        extra_info_money3 = (TextView) findViewById(R.id.extra_info_money3); 
        extra_info_money4 = (TextView) findViewById(R.id.extra_info_money4); 
        // The unsuffixed button belongs to the final tournament of the tier; the suffixed ones
        // belong to slots 1 to 4.
        next = (Button) findViewById(R.id.next_screen);
        next_money = (Button) findViewById(R.id.next_screen_money);
        next_money2 = (Button) findViewById(R.id.next_screen_money2);
        next_money3 = (Button) findViewById(R.id.next_screen_money3);
        next_money4 = (Button) findViewById(R.id.next_screen_money4);
    	layout_money3 = (LinearLayout) findViewById(R.id.layout_money3);
    	layout_money4 = (LinearLayout) findViewById(R.id.layout_money4);

    	MainActivity.showingParam.update_needed_rating();
    
    	// Order matters: GenerateRaceName needs the views found above; GeneratePrizes copies races
    	// for the current_tournament already stored, before any slot is chosen;
    	// SetAllParametersToZero then clears race progress without touching current_tournament or
    	// the copied race arrays.
    	GenerateRaceName();
    	GeneratePrizes();
    	SetAllParametersToZero();
    	
    	// Rate this app pop-up
        if(MainActivity.currentPlayer.rate_or_not == 0 && MainActivity.currentPlayer.rate_or_not != 99 && MainActivity.currentPlayer.difficulty > 2){
        	// The rate dialog reads this shared field when it is built, so it must be set just
        	// before the call; it overwrites whatever the injury or improvement dialog used.
        	what_happened_text = getString(R.string.rate_1);
        	DialogView_rate_us();
        }
        if(MainActivity.currentPlayer.rate_or_not == 1 && MainActivity.currentPlayer.rate_or_not != 99 && MainActivity.currentPlayer.difficulty > 3){
        	what_happened_text = getString(R.string.rate_1);
        	DialogView_rate_us();
        }
        else if(MainActivity.currentPlayer.rate_or_not == 1 && MainActivity.currentPlayer.rate_or_not != 99 && MainActivity.currentPlayer.difficulty > 4){
        	what_happened_text = getString(R.string.rate_1);
        	DialogView_rate_us();
        }

        
        // Final slot. The index is 5 × difficulty − 2 for tiers 2 to 6 (8, 13, 18, 23, 28) and 3
        // for tier 1. A difficulty outside 1 to 6 leaves current_tournament as it was.
        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 1)	MainActivity.currentPlayer.current_tournament = 3; 
            	else if(MainActivity.currentPlayer.difficulty == 2)	MainActivity.currentPlayer.current_tournament = 8; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 13;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 18;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 23; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 28;  
               	// Runs after the index is set so the six race arrays describe the chosen
               	// tournament before SaveData stores them as var28 onward.
               	GeneratePrizes();
            	// Days before competition come from the tournament's duration, capped: any
            	// duration above 60 becomes 53, so 70 gives 53 while 60 stays 60.
            	MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;
          		
            	// Saves before leaving, so the chosen tournament (var320), its days (var9) and its
            	// copied races are in storage when the next screen starts.
            	SaveData();

            	
            	// Routing order: an unmet sponsor (sponsor above 0 with status 0) wins, then an
            	// unmet legend, otherwise straight to training. A tournament with both shows only
            	// the sponsor screen from here.
            	if(MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), SponsorActivity.class);
            		startActivity(myIntent);
            		// This screen finishes in every branch, so it does not stay behind the next
            		// screen.
            		finish();
            	}
            	else if(MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), LegendaryActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else{            		        		
            		// Start Activity 
	    			Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
	    			startActivity(myIntent);
	    			finish();
            	}
            }
        });
        
        // Slot 1. The index is 5 × difficulty − 6 for tiers 2 to 6 (4, 9, 14, 19, 24) and 1 for
        // tier 1; other difficulties leave current_tournament unchanged.
        next_money.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 1)	MainActivity.currentPlayer.current_tournament = 1; 
            	else if(MainActivity.currentPlayer.difficulty == 2)	MainActivity.currentPlayer.current_tournament = 4; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 9;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 14;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 19; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 24;   	
            	GeneratePrizes();
            	// Special case for the very first tournament of a first career: with
            	// current_tournament 1, days_left 0 and number_of_careers 0 the player gets
            	// exactly 9 days instead of the tournament's duration.
            	if(MainActivity.currentPlayer.current_tournament == 1 && MainActivity.currentPlayer.days_left == 0 && MainActivity.currentPlayer.number_of_careers == 0){
            		MainActivity.currentPlayer.time_before_competition = 9; 
            	} else{
            		MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	}
            	// The cap still applies after the special case; 9 is below it and passes
            	// unchanged.
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;
          		
            	SaveData();
      	                 	
            	// Same routing as the final-slot button, now with the slot 1 index.
            	if(MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), SponsorActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else if(MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), LegendaryActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else{            		        		
            		// Start Activity 
	            	Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
	    			startActivity(myIntent);
	    			finish();
            	}
            }
        });
        
        // Slot 2. The index is 5 × difficulty − 5 for tiers 2 to 6 (5, 10, 15, 20, 25) and 2 for
        // tier 1.
        next_money2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 1)	MainActivity.currentPlayer.current_tournament = 2; 
            	else if(MainActivity.currentPlayer.difficulty == 2)	MainActivity.currentPlayer.current_tournament = 5; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 10;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 15;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 20; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 25;   
            	// Recopies the six races for slot 2 before the days are set and the state is
            	// saved.
            	GeneratePrizes();
            	MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;
          
            	SaveData();
            	
            	
            	// Sponsor first, then legend, then training, each checked on the slot 2 index.
            	if(MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), SponsorActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else if(MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), LegendaryActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else{            		        		
            		// Start Activity 
	    			Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
	    			startActivity(myIntent);
	    			finish();
            	}
            }
        });
        
        // Slot 3 exists only from tier 2 up. The index is 5 × difficulty − 4 (6, 11, 16, 21, 26);
        // at difficulty 1 no branch matches and the previously stored current_tournament is used.
        next_money3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 2 ) MainActivity.currentPlayer.current_tournament = 6; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 11;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 16;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 21; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 26; 
            	GeneratePrizes();
            	// Duration lookup and the 60-to-53 cap, as for the other slots.
            	MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;

            	SaveData();
            	
            	
            	// Sponsor, legend, training, checked on the slot 3 index.
            	if(MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), SponsorActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else if(MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), LegendaryActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else{            		        		
            		// Start Activity 
	    			Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
	    			startActivity(myIntent);
	    			finish();
            	}
            }
        });
              
        // Slot 4, also tier 2 and up. The index is 5 × difficulty − 3 (7, 12, 17, 22, 27); at
        // difficulty 1 current_tournament is left unchanged.
        next_money4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
              	if(MainActivity.currentPlayer.difficulty == 2 ) MainActivity.currentPlayer.current_tournament = 7; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 12;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 17;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 22; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 27; 
            	GeneratePrizes();
            	MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;
            	
            	// Saved before the branch below so the next screen can load the slot 4 choice from
            	// storage.
            	SaveData();

             	// Sponsor, legend, training, checked on the slot 4 index.
             	if(MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), SponsorActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else if(MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0){
            		// Start Activity 
            		Intent myIntent = new Intent(getApplicationContext(), LegendaryActivity.class);
            		startActivity(myIntent);
            		finish();
            	}
            	else{    
            		// Start Activity 
	    			Intent myIntent = new Intent(getApplicationContext(), TrainingActivity.class);
	    			startActivity(myIntent);
	    			finish();
    			}
            }
        });
    }
    
    /**
     * Copies the six races of the current tournament into the working arrays distance1,
     * number_of_loops1, check_points1 and race_type1. race_1 to race_6, indexed by tournament,
     * hold race ids; each id indexes the per-race tables. It copies race parameters only; prizes
     * are not touched.
     */
    private void GeneratePrizes(){
    
	    // Race slot 0 comes from race_1. Example: with current_tournament 9 and race_1[9] = k,
	    // distance1[0] becomes distance_race[k] and race_type1[0] becomes race_type[k].
	    MainActivity.currentRace.distance1[0] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[0] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[0] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[0] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
    
	    // Race slot 1 comes from race_2 in the same way.
	    MainActivity.currentRace.distance1[1] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[1] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[1] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[1] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
    
	    // Race slot 2 comes from race_3.
	    MainActivity.currentRace.distance1[2] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[2] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[2] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[2] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
    
	    // Race slot 3 comes from race_4.
	    MainActivity.currentRace.distance1[3] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[3] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[3] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[3] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
    
	    // Race slot 4 comes from race_5.
	    MainActivity.currentRace.distance1[4] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[4] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[4] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[4] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
    
	    // Race slot 5 comes from race_6. All six slots are filled for every tournament, even when
	    // the screen lists only two to five races for it.
	    MainActivity.currentRace.distance1[5] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[5] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[5] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[5] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
    
    }

    /**
     * Fills every slot's name, flag, race list, promotion rating, prize and sponsor or legend note
     * for the player's tier, and sets which slots can be entered. It first puts every slot into a
     * locked state, then opens slots from the complete flags, then writes tier content: difficulty
     * 1 and out-of-range values use a three-slot layout, difficulties 2 to 6 use five slots.
     */
    private void GenerateRaceName() {
    	
    	// Resource id reused for each flag; getIdentifier returns 0 when no drawable has that
    	// name.
    	int resID;
    	
    	// Starting state: only slot 1 can be entered. Slots 2, 3, 4 and the final slot show the
    	// select_1 status and hide their buttons until a complete flag below opens them.
    	next_money.setVisibility(View.VISIBLE);
		status_money2.setText(this.getString(R.string.select_1));
		status_money2.setVisibility(View.VISIBLE);
		next_money2.setVisibility(View.GONE);
		status_money3.setText(this.getString(R.string.select_1));
		status_money3.setVisibility(View.VISIBLE);
		next_money3.setVisibility(View.GONE);
		status_money4.setText(this.getString(R.string.select_1));
		status_money4.setVisibility(View.VISIBLE);
		next_money4.setVisibility(View.GONE);
		status.setText(this.getString(R.string.select_1));				
		status.setVisibility(View.VISIBLE);
		next.setVisibility(View.GONE);
		
    	// Looked up here rather than in onCreate; the flag fields are null before this method
    	// runs.
    	flag_image1 = (ImageView)findViewById(R.id.flag_image1);     
	    flag_image2 = (ImageView)findViewById(R.id.flag_image2);  
	    flag_image3 = (ImageView)findViewById(R.id.flag_image3);  
	    flag_image4 = (ImageView)findViewById(R.id.flag_image4);  
	    flag_image5 = (ImageView)findViewById(R.id.flag_image5);  
	   			
	    // Finishing slot 1 marks it with the select_2 status, hides its button and opens slot 2.
	    if (MainActivity.currentRace.complete_1==1) {
			status_money.setText(this.getString(R.string.select_2));				
			status_money.setVisibility(View.VISIBLE);
			next_money.setVisibility(View.GONE);
			next_money2.setVisibility(View.VISIBLE);
			status_money2.setVisibility(View.GONE);		
		}
		// Finishing slot 2 opens slot 3 in the five-slot tiers. In tier 1 the next branch opens
		// the final slot instead, because tier 1 has no slots 3 and 4.
		if (MainActivity.currentRace.complete_2==1 && MainActivity.currentPlayer.difficulty>1) {
			status_money2.setText(this.getString(R.string.select_2));				
			status_money2.setVisibility(View.VISIBLE);
			next_money2.setVisibility(View.GONE);
			next_money3.setVisibility(View.VISIBLE);
			status_money3.setVisibility(View.GONE);
		} else if (MainActivity.currentRace.complete_2==1 && MainActivity.currentPlayer.difficulty==1) {
			status_money2.setText(this.getString(R.string.select_2));				
			status_money2.setVisibility(View.VISIBLE);
			next_money2.setVisibility(View.GONE);
			next.setVisibility(View.VISIBLE);
			status.setVisibility(View.GONE);
		} 		
		// Finishing slot 3 marks it done and opens slot 4.
		if (MainActivity.currentRace.complete_3==1) {
			status_money3.setText(this.getString(R.string.select_2));				
			status_money3.setVisibility(View.VISIBLE);
			next_money3.setVisibility(View.GONE);
			next_money4.setVisibility(View.VISIBLE);
			status_money4.setVisibility(View.GONE);
		}
		 
		// Finishing slot 4 opens the final slot. Example: difficulty 2 with complete_1 to
		// complete_3 set and complete_4 clear shows the slot 4 button while slots 1 to 3 show
		// select_2 and the final slot still shows select_1.
		if (MainActivity.currentRace.complete_4==1) {			
			status_money4.setText(this.getString(R.string.select_2));				
			status_money4.setVisibility(View.VISIBLE);
			next_money4.setVisibility(View.GONE);
			next.setVisibility(View.VISIBLE);
			status.setVisibility(View.GONE);
		}
		
		// Difficulty 0, negative or above 6 falls back to tier 1 content (tournaments 1 to 3).
		// Above 6 the next block also runs, makes the slot 3 and 4 containers visible and matches
		// none of its inner branches.
		if (MainActivity.currentPlayer.difficulty==1 || 
				MainActivity.currentPlayer.difficulty<1 ||
				MainActivity.currentPlayer.difficulty>6) {  // difficulty 1 and out-of-range values
			
			// Each tier sets its own heading resource here: select_3 for tier 1 and select_10,
			// select_12, select_14, select_15_1 and select_15_2 for tiers 2 to 6.
			select_string.setText(this.getString(R.string.select_3));
			
			// Tier 1 uses two flags: flag_string[2] beside slot 2 and flag_string[3] beside the
			// final slot. flag_image1 is hidden; flag_image3 and flag_image4 are left as they are.
			flag_image1.setVisibility(View.GONE); 			
			resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[2], "drawable", "com.at2.biathlonmanager2");    
			flag_image2.setBackgroundResource(resID);	
			flag_image2.setVisibility(View.VISIBLE);
						
			resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[3], "drawable", "com.at2.biathlonmanager2");    
	        flag_image5.setBackgroundResource(resID);	
	        flag_image5.setVisibility(View.VISIBLE);        			 
			
			// The unsuffixed name view shows the final tournament, here index 3; slots 1 and 2
			// show tournaments 1 and 2.
			tournament_name.setText(MainActivity.currentRace.tournament_string[3]);
			tournament_name_money.setText(MainActivity.currentRace.tournament_string[1]);
			tournament_name_money2.setText(MainActivity.currentRace.tournament_string[2]);
			
			// Each race line is distance, select_4, loop count, select_5 and the race name from
			// race_string[race_type[id]]; a blank line then separates the promotion rating (after
			// select_7) and prize (after select_8). Tournament 1 lists two races.
			difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[1]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[1]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[1]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[1]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[1]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[1]]] +								 
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[1] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[1]);
			
			// Tournament 2 lists three races, taken from race_1 to race_3 at index 2.
			difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[2]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[2]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[2]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[2]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[2]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[2]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[2]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[2]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[2]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[2] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[2]);
			
						
			// Tournament 3 lists three races. Only the final slot appends a closing string,
			// select_9 here; each tier has its own.
			difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[3]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[3]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[3]]] + 
								"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[3]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[3]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[3]]] + 
								"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[3]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[3]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[3]]] +
								"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[3] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[3] + this.getString(R.string.select_9)); 
			
			// extra info								
			if (MainActivity.currentRace.sponsor[1] > 0  && MainActivity.currentRace.legendary[1] == 0 && MainActivity.currentPlayer.current_tournament == 1) {
				extra_info_money.setVisibility(View.VISIBLE);
				// sponsor[t] and legendary[t] are indices into the player's sponsor_popularity,
				// legend_name and legend_popularity arrays, so those arrays must be long enough
				// for every value stored there.
				extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[1]] + "]");
			} else if (MainActivity.currentRace.sponsor[1] > 0  && MainActivity.currentRace.legendary[1] > 0 && MainActivity.currentPlayer.current_tournament == 1) {
				extra_info_money.setVisibility(View.VISIBLE);
				extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[1]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[1]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[1]] + "]");
			} else if (MainActivity.currentRace.sponsor[1] == 0  && MainActivity.currentRace.legendary[1] > 0 && MainActivity.currentPlayer.current_tournament == 1) {
				extra_info_money.setVisibility(View.VISIBLE);
				extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[1]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[1]] + "]");
			} else extra_info_money.setVisibility(View.GONE);
			// From slot 2 on, the test is current_tournament at or below the slot's index, so a
			// tournament's note stays visible until play moves past it. Example:
			// current_tournament 2 keeps the slot 2 note; 3 hides it.
			if (MainActivity.currentRace.sponsor[2] > 0  && MainActivity.currentRace.legendary[2] == 0 && MainActivity.currentPlayer.current_tournament <= 2) {
				extra_info_money2.setVisibility(View.VISIBLE);
				extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[2]] + "]");
			} else if (MainActivity.currentRace.sponsor[2] > 0  && MainActivity.currentRace.legendary[2] > 0 && MainActivity.currentPlayer.current_tournament <= 2) {
				extra_info_money2.setVisibility(View.VISIBLE);
				extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[2]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[2]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[2]] + "]");
			}  else if (MainActivity.currentRace.sponsor[2] == 0  && MainActivity.currentRace.legendary[2] > 0 && MainActivity.currentPlayer.current_tournament <= 2) {
				extra_info_money2.setVisibility(View.VISIBLE);
				extra_info_money2.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[2]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[2]] + "]");
			} else extra_info_money2.setVisibility(View.GONE);
			// The final slot of tier 1 (index 3) keeps its note while current_tournament is 3 or
			// less.
			if (MainActivity.currentRace.sponsor[3] > 0  && MainActivity.currentRace.legendary[3] == 0 && MainActivity.currentPlayer.current_tournament <= 3) {
				extra_info.setVisibility(View.VISIBLE);
				extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[3]] + "]");
			} else if (MainActivity.currentRace.sponsor[3] > 0  && MainActivity.currentRace.legendary[3] > 0 && MainActivity.currentPlayer.current_tournament <= 3) {
				extra_info.setVisibility(View.VISIBLE);
				extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[3]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[3]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[3]] + "]");
			} else if (MainActivity.currentRace.sponsor[3] == 0  && MainActivity.currentRace.legendary[3] > 0 && MainActivity.currentPlayer.current_tournament <= 3) {
				extra_info.setVisibility(View.VISIBLE);
				extra_info.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[3]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[3]] + "]");
			}else extra_info.setVisibility(View.GONE);			
		}
		// higher difficulties show five tournaments
		if (MainActivity.currentPlayer.difficulty > 1) {
			
			// The five-slot tiers show the slot 3 and slot 4 containers; nothing in this class
			// hides them again.
			layout_money3.setVisibility(View.VISIBLE);
			layout_money4.setVisibility(View.VISIBLE);
			
			// Tier 2 covers tournaments 4 to 8: slots 1 to 4 get 4 to 7 and the final slot gets 8.
			// All five flags are shown.
			if (MainActivity.currentPlayer.difficulty == 2) {
								
				select_string.setText(this.getString(R.string.select_10));
				
				// Flags follow the tournament order: flag_string[4] to [7] for slots 1 to 4 and
				// flag_string[8] for the final slot.
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[4], "drawable", "com.at2.biathlonmanager2"); 			
				flag_image1.setBackgroundResource(resID);		
				flag_image1.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[5], "drawable", "com.at2.biathlonmanager2"); 			
				flag_image2.setBackgroundResource(resID);	
				flag_image2.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[6], "drawable", "com.at2.biathlonmanager2"); 			
				flag_image3.setBackgroundResource(resID);	
				flag_image3.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[7], "drawable", "com.at2.biathlonmanager2"); 			
				flag_image4.setBackgroundResource(resID);	
				flag_image4.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[8], "drawable", "com.at2.biathlonmanager2"); 			
				flag_image5.setBackgroundResource(resID);
				flag_image5.setVisibility(View.VISIBLE);
				
				// The final name view gets tournament 8; the suffixed views get 4 to 7.
				tournament_name.setText(MainActivity.currentRace.tournament_string[8]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[4]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[5]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[6]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[7]); 
				
				// Tournament 4 lists three races.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[4]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[4]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[4]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[4]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[4]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[4]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[4]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[4]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[4]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[4] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[4]);
				
				// Tournament 5 lists four races.
				difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[5]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[5]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[5]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[5]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[5] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[5]);
				
				// Tournament 6 lists four races.
				difficulty_money3.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[6]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[6]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[6]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[6]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[6] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[6]);
				
				// Tournament 7 lists four races.
				difficulty_money4.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[7]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[7]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[7]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[7]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[7] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[7]);							
				
				// Tournament 8 lists four races and ends with select_11.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[8]]] + 
											"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[8]]] +
											"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[8]]] + 
											"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[8]]] +
											"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[8] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[8] + this.getString(R.string.select_11));	
				
				// extra info for the tournaments not yet passed
				
				if (MainActivity.currentRace.sponsor[4] > 0  && MainActivity.currentRace.legendary[4] == 0 && MainActivity.currentPlayer.current_tournament <= 4) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[4]] + "]");
				} else if (MainActivity.currentRace.sponsor[4] > 0  && MainActivity.currentRace.legendary[4] > 0 && MainActivity.currentPlayer.current_tournament <= 4) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[4]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[4]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[4]] + "]");
				} else if (MainActivity.currentRace.sponsor[4] == 0  && MainActivity.currentRace.legendary[4] > 0 && MainActivity.currentPlayer.current_tournament <= 4) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[4]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[4]] + "]");
				}else extra_info_money.setVisibility(View.GONE);
				// Slot 2 note for tournament 5.
				if (MainActivity.currentRace.sponsor[5] > 0  && MainActivity.currentRace.legendary[5] == 0 && MainActivity.currentPlayer.current_tournament <= 5) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[5]] + "]");
				} else if (MainActivity.currentRace.sponsor[5] > 0  && MainActivity.currentRace.legendary[5] > 0 && MainActivity.currentPlayer.current_tournament <= 5) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[5]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[5]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[5]] + "]");
				}  else if (MainActivity.currentRace.sponsor[5] == 0  && MainActivity.currentRace.legendary[5] > 0 && MainActivity.currentPlayer.current_tournament <= 5) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[5]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[5]] + "]");
				}else extra_info_money2.setVisibility(View.GONE);
				// Slot 3 of tier 2 (tournament 6) puts the shooting_intro1 text above its sponsor
				// or legend note; with neither present the intro is not shown either, because the
				// view is hidden.
				if (MainActivity.currentRace.sponsor[6] > 0  && MainActivity.currentRace.legendary[6] == 0 && MainActivity.currentPlayer.current_tournament <= 6) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.shooting_intro1) + "\n" + this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[6]] + "]");
				} else if (MainActivity.currentRace.sponsor[6] > 0  && MainActivity.currentRace.legendary[6] > 0 && MainActivity.currentPlayer.current_tournament <= 6) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.shooting_intro1) + "\n" + this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[6]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[6]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[6]] + "]");
				}  else if (MainActivity.currentRace.sponsor[6] == 0  && MainActivity.currentRace.legendary[6] > 0 && MainActivity.currentPlayer.current_tournament <= 6) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.shooting_intro1) + "\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[6]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[6]] + "]");
				}else extra_info_money3.setVisibility(View.GONE);
				// Slot 4 note for tournament 7.
				if (MainActivity.currentRace.sponsor[7] > 0  && MainActivity.currentRace.legendary[7] == 0 && MainActivity.currentPlayer.current_tournament <= 7) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[7]] + "]");
				} else if (MainActivity.currentRace.sponsor[7] > 0  && MainActivity.currentRace.legendary[7] > 0 && MainActivity.currentPlayer.current_tournament <= 7) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[7]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[7]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[7]] + "]");
				}  else if (MainActivity.currentRace.sponsor[7] == 0  && MainActivity.currentRace.legendary[7] > 0 && MainActivity.currentPlayer.current_tournament <= 7) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[7]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[7]] + "]");
				}else extra_info_money4.setVisibility(View.GONE);
				// Final-slot note for tournament 8, kept while current_tournament is 8 or less.
				if (MainActivity.currentRace.sponsor[8] > 0  && MainActivity.currentRace.legendary[8] == 0 && MainActivity.currentPlayer.current_tournament <= 8) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[8]] + "]");
				} else if (MainActivity.currentRace.sponsor[8] > 0  && MainActivity.currentRace.legendary[8] > 0 && MainActivity.currentPlayer.current_tournament <= 8) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[8]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[8]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[8]] + "]");
				} else if (MainActivity.currentRace.sponsor[8] == 0  && MainActivity.currentRace.legendary[8] > 0 && MainActivity.currentPlayer.current_tournament <= 8) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[8]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[8]] + "]");
				}else extra_info.setVisibility(View.GONE);	
			} else if (MainActivity.currentPlayer.difficulty == 3) {
				
				select_string.setText(this.getString(R.string.select_12));
																		
				// Flags come from flag_string[9] to [13] in slot order.
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[9], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image1.setBackgroundResource(resID);		
				flag_image1.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[10], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image2.setBackgroundResource(resID);		
				flag_image2.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[11], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image3.setBackgroundResource(resID);			
				flag_image3.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[12], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image4.setBackgroundResource(resID);	
				flag_image4.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[13], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image5.setBackgroundResource(resID);	
				flag_image5.setVisibility(View.VISIBLE);
				
				// Names for tournaments 13 (final) and 9 to 12 (slots 1 to 4).
				tournament_name.setText(MainActivity.currentRace.tournament_string[13]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[9]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[10]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[11]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[12]);
				// These two strings on currentRace are written only for tiers 3 to 6; at
				// difficulty 1 or 2 this method leaves their earlier values.
				MainActivity.currentRace.tournament_string1 = "World tournaments";
				MainActivity.currentRace.tournament_string2 = "Regional tournament";
								
				// Tournament 9 lists four races.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[9]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[9]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[9]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[9]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[9] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[9]);
				
				// Tournament 10 lists five races.
				difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[10]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[10]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[10]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[10]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[10]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[10] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[10]);
				
				// Tournament 11 lists six races, the most a tournament can hold given race_1 to
				// race_6.
				difficulty_money3.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[11]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[11]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[11]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[11]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[11]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[11]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[11] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[11]);
				
				// Tournament 12 lists six races.
				difficulty_money4.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[12]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[12]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[12] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[12]);
				
				// Tournament 13 lists five races and ends with select_13.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[13]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[13]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[13]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[13]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[13]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[13] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[13] + this.getString(R.string.select_13));
				
				// Tier 3 notes use indices 9 to 13 with the same pass-by rule.
				if (MainActivity.currentRace.sponsor[9] > 0  && MainActivity.currentRace.legendary[9] == 0 && MainActivity.currentPlayer.current_tournament <= 9) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[9]] + "]");
				} else if (MainActivity.currentRace.sponsor[9] > 0  && MainActivity.currentRace.legendary[9] > 0 && MainActivity.currentPlayer.current_tournament <= 9) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[9]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[9]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[9]] + "]");
				}  else if (MainActivity.currentRace.sponsor[9] == 0  && MainActivity.currentRace.legendary[9] > 0 && MainActivity.currentPlayer.current_tournament <= 9) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[9]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[9]] + "]");
				} else extra_info_money.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[10] > 0  && MainActivity.currentRace.legendary[10] == 0 && MainActivity.currentPlayer.current_tournament <= 10) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[10]] + "]");
				} else if (MainActivity.currentRace.sponsor[10] > 0  && MainActivity.currentRace.legendary[10] > 0 && MainActivity.currentPlayer.current_tournament <= 10) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[10]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[10]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[10]] + "]");
				}  else if (MainActivity.currentRace.sponsor[10] == 0  && MainActivity.currentRace.legendary[10] > 0 && MainActivity.currentPlayer.current_tournament <= 10) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[10]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[10]] + "]");
				}else extra_info_money2.setVisibility(View.GONE);
				// Slot 3 of tier 3 (tournament 11) puts legend_intro1 above its note, in the same
				// way tier 2 uses shooting_intro1.
				if (MainActivity.currentRace.sponsor[11] > 0  && MainActivity.currentRace.legendary[11] == 0 && MainActivity.currentPlayer.current_tournament <= 11) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.legend_intro1) + "\n" + this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[11]] + "]");
				} else if (MainActivity.currentRace.sponsor[11] > 0  && MainActivity.currentRace.legendary[11] > 0 && MainActivity.currentPlayer.current_tournament <= 11) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.legend_intro1) + "\n" + this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[11]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[11]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[11]] + "]");
				}  else if (MainActivity.currentRace.sponsor[11] == 0  && MainActivity.currentRace.legendary[11] > 0 && MainActivity.currentPlayer.current_tournament <= 11) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.legend_intro1) + "\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[11]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[11]] + "]");
				}else extra_info_money3.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[12] > 0  && MainActivity.currentRace.legendary[12] == 0 && MainActivity.currentPlayer.current_tournament <= 12) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[12]] + "]");
				} else if (MainActivity.currentRace.sponsor[12] > 0  && MainActivity.currentRace.legendary[12] > 0 && MainActivity.currentPlayer.current_tournament <= 12) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[12]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[12]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[12]] + "]");
				}  else if (MainActivity.currentRace.sponsor[12] == 0  && MainActivity.currentRace.legendary[12] > 0 && MainActivity.currentPlayer.current_tournament <= 12) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[12]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[12]] + "]");
				}else extra_info_money4.setVisibility(View.GONE);
				// Final-slot note for tournament 13.
				if (MainActivity.currentRace.sponsor[13] > 0  && MainActivity.currentRace.legendary[13] == 0 && MainActivity.currentPlayer.current_tournament <= 13) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[13]] + "]");
				} else if (MainActivity.currentRace.sponsor[13] > 0  && MainActivity.currentRace.legendary[13] > 0 && MainActivity.currentPlayer.current_tournament <= 13) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[13]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[13]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[13]] + "]");
				}  else if (MainActivity.currentRace.sponsor[13] == 0  && MainActivity.currentRace.legendary[13] > 0 && MainActivity.currentPlayer.current_tournament <= 13) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[13]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[13]] + "]");
				}else extra_info.setVisibility(View.GONE);
				
			} else if (MainActivity.currentPlayer.difficulty == 4) {
				
				select_string.setText(this.getString(R.string.select_14));
				
				// Flags come from flag_string[14] to [18].
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[14], "drawable", "com.at2.biathlonmanager2"); 			
				flag_image1.setBackgroundResource(resID);
				flag_image1.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[15], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image2.setBackgroundResource(resID);	
				flag_image2.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[16], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image3.setBackgroundResource(resID);				
				flag_image3.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[17], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image4.setBackgroundResource(resID);		
				flag_image4.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[18], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image5.setBackgroundResource(resID);	
				flag_image5.setVisibility(View.VISIBLE);
				
				// Names for tournaments 18 (final) and 14 to 17.
				tournament_name.setText(MainActivity.currentRace.tournament_string[18]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[14]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[15]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[16]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[17]);
				// Tier 4 values for the two shared strings.
				MainActivity.currentRace.tournament_string1 = "OLYMPIC tournaments";
				MainActivity.currentRace.tournament_string2 = "National tournament";
				
				// Tournament 14 lists four races.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[14]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[14]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[14]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[14]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[14] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[14]);
				
				// Tournaments 15, 16 and 17 each list five races.
				difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[15]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[15]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[15]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[15]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[15]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[15]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[15]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[15]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[15]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[15]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[15]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[15]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[15]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[15]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[15]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[15] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[15]);
				
				difficulty_money3.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[16]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[16]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[16]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[16]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[16]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[16]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[16]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[16]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[16]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[16]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[16]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[16]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[16]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[16]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[16]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[16] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[16]);
				
				difficulty_money4.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[17]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[17]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[17]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[17]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[17]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[17]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[17]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[17]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[17]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[17]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[17]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[17]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[17]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[17]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[17]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[17] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[17]);
								
				// Tournament 18 lists six races and ends with select_15.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[18]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[18]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[18]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[18]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[18]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[18]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[18] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[18] + this.getString(R.string.select_15));
				
				// Tier 4 notes use indices 14 to 18; no slot here adds an intro line.
				if (MainActivity.currentRace.sponsor[14] > 0  && MainActivity.currentRace.legendary[14] == 0 && MainActivity.currentPlayer.current_tournament <= 14) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[14]] + "]");
				} else if (MainActivity.currentRace.sponsor[14] > 0  && MainActivity.currentRace.legendary[14] > 0 && MainActivity.currentPlayer.current_tournament <= 14) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[14]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[14]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[14]] + "]");
				} else if (MainActivity.currentRace.sponsor[14] == 0 && MainActivity.currentRace.legendary[14] > 0 && MainActivity.currentPlayer.current_tournament <= 14) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[14]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[14]] + "]");
				} else extra_info_money.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[15] > 0  && MainActivity.currentRace.legendary[15] == 0 && MainActivity.currentPlayer.current_tournament <= 15) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[15]] + "]");
				} else if (MainActivity.currentRace.sponsor[15] > 0  && MainActivity.currentRace.legendary[15] > 0 && MainActivity.currentPlayer.current_tournament <= 15) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[15]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[15]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[15]] + "]");
				}  else if (MainActivity.currentRace.sponsor[15] == 0  && MainActivity.currentRace.legendary[15] > 0 && MainActivity.currentPlayer.current_tournament <= 15) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[15]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[15]] + "]");
				} else extra_info_money2.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[16] > 0  && MainActivity.currentRace.legendary[16] == 0 && MainActivity.currentPlayer.current_tournament <= 16) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[16]] + "]");
				} else if (MainActivity.currentRace.sponsor[16] > 0  && MainActivity.currentRace.legendary[16] > 0 && MainActivity.currentPlayer.current_tournament <= 16) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[16]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[16]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[16]] + "]");
				}  else if (MainActivity.currentRace.sponsor[16] == 0  && MainActivity.currentRace.legendary[16] > 0 && MainActivity.currentPlayer.current_tournament <= 16) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[16]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[16]] + "]");
				}else extra_info_money3.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[17] > 0  && MainActivity.currentRace.legendary[17] == 0 && MainActivity.currentPlayer.current_tournament <= 17) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[17]] + "]");
				} else if (MainActivity.currentRace.sponsor[17] > 0  && MainActivity.currentRace.legendary[17] > 0 && MainActivity.currentPlayer.current_tournament <= 17) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[17]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[17]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[17]] + "]");
				}  else if (MainActivity.currentRace.sponsor[17] == 0  && MainActivity.currentRace.legendary[17] > 0 && MainActivity.currentPlayer.current_tournament <= 17) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[17]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[17]] + "]");
				}else extra_info_money4.setVisibility(View.GONE);
				// Final-slot note for tournament 18.
				if (MainActivity.currentRace.sponsor[18] > 0  && MainActivity.currentRace.legendary[18] == 0 && MainActivity.currentPlayer.current_tournament <= 18) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[18]] + "]");
				} else if (MainActivity.currentRace.sponsor[18] > 0  && MainActivity.currentRace.legendary[18] > 0 && MainActivity.currentPlayer.current_tournament <= 18) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[18]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[18]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[18]] + "]");
				}  else if (MainActivity.currentRace.sponsor[18] == 0  && MainActivity.currentRace.legendary[18] > 0 && MainActivity.currentPlayer.current_tournament <= 18) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[18]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[18]] + "]");
				}else extra_info.setVisibility(View.GONE);
			} else if (MainActivity.currentPlayer.difficulty == 5) {

				select_string.setText(this.getString(R.string.select_15_1));
	    	
				// Flags come from flag_string[19] to [23].
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[19], "drawable", "com.at2.biathlonmanager2");    
				flag_image1.setBackgroundResource(resID);	
				flag_image1.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[20], "drawable", "com.at2.biathlonmanager2");    
				flag_image2.setBackgroundResource(resID);	
				flag_image2.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[21], "drawable", "com.at2.biathlonmanager2");    
				flag_image3.setBackgroundResource(resID);			
				flag_image3.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[22], "drawable", "com.at2.biathlonmanager2");    
				flag_image4.setBackgroundResource(resID);	
				flag_image4.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[23], "drawable", "com.at2.biathlonmanager2");    
				flag_image5.setBackgroundResource(resID);
				flag_image5.setVisibility(View.VISIBLE);
				
				// Names for tournaments 23 (final) and 19 to 22.
				tournament_name.setText(MainActivity.currentRace.tournament_string[23]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[19]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[20]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[21]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[22]);
				// Tier 5 sets tournament_string1 to a single space and tournament_string2 to the
				// literal text; tier 6 does the same.
				MainActivity.currentRace.tournament_string1 = " ";
				MainActivity.currentRace.tournament_string2 = "World tournament";
				
				
				// Tournament 19 lists five races.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[19]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[19]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[19]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[19]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[19]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[19] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[19]);
				
				// Tournaments 20, 21 and 22 each list six races.
				difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[20]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[20]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[20]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[20]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[20]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[20]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[20]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[20]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[20]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[20]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[20]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[20]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[20]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[20]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[20]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[20]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[20]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[20]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[20] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[20]);
				
				difficulty_money3.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[21]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[21]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[21]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[21]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[21]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[21]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[21]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[21]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[21]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[21]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[21]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[21]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[21]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[21]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[21]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[21]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[21]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[21]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[21] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[21]);
				
				difficulty_money4.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[22]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[22]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[22]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[22]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[22]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[22]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[22]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[22]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[22]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[22]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[22]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[22]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[22]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[22]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[22]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[22]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[22]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[22]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[22] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[22]);
				
				// Tournament 23 lists six races and ends with select_15_3.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[23]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[23]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[23] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[23] + this.getString(R.string.select_15_3));
				
				// Tier 5 notes use indices 19 to 23.
				if (MainActivity.currentRace.sponsor[19] > 0  && MainActivity.currentRace.legendary[19] == 0 && MainActivity.currentPlayer.current_tournament <= 19) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[19]] + "]");
				} else if (MainActivity.currentRace.sponsor[19] > 0  && MainActivity.currentRace.legendary[19] > 0 && MainActivity.currentPlayer.current_tournament <= 19) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[19]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[19]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[19]] + "]");
				} else if (MainActivity.currentRace.sponsor[19] == 0  && MainActivity.currentRace.legendary[19] > 0 && MainActivity.currentPlayer.current_tournament <= 19) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[19]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[19]] + "]");
				} else extra_info_money.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[20] > 0  && MainActivity.currentRace.legendary[20] == 0 && MainActivity.currentPlayer.current_tournament <= 20) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[20]] + "]");
				} else if (MainActivity.currentRace.sponsor[20] > 0  && MainActivity.currentRace.legendary[20] > 0 && MainActivity.currentPlayer.current_tournament <= 20) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[20]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[20]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[20]] + "]");
				}  else if (MainActivity.currentRace.sponsor[20] == 0  && MainActivity.currentRace.legendary[20] > 0 && MainActivity.currentPlayer.current_tournament <= 20) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[20]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[20]] + "]");
				}else extra_info_money2.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[21] > 0  && MainActivity.currentRace.legendary[21] == 0 && MainActivity.currentPlayer.current_tournament <= 21) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[21]] + "]");
				} else if (MainActivity.currentRace.sponsor[21] > 0  && MainActivity.currentRace.legendary[21] > 0 && MainActivity.currentPlayer.current_tournament <= 21) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[21]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[21]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[21]] + "]");
				}  else if (MainActivity.currentRace.sponsor[21] == 0  && MainActivity.currentRace.legendary[21] > 0 && MainActivity.currentPlayer.current_tournament <= 21) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[21]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[21]] + "]");
				}else extra_info_money3.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[22] > 0  && MainActivity.currentRace.legendary[22] == 0 && MainActivity.currentPlayer.current_tournament <= 22) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[22]] + "]");
				} else if (MainActivity.currentRace.sponsor[22] > 0  && MainActivity.currentRace.legendary[22] > 0 && MainActivity.currentPlayer.current_tournament <= 22) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[22]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[22]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[22]] + "]");
				}  else if (MainActivity.currentRace.sponsor[22] == 0  && MainActivity.currentRace.legendary[22] > 0 && MainActivity.currentPlayer.current_tournament <= 22) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[22]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[22]] + "]");
				}else extra_info_money4.setVisibility(View.GONE);
				// Final-slot note for tournament 23.
				if (MainActivity.currentRace.sponsor[23] > 0  && MainActivity.currentRace.legendary[23] == 0 && MainActivity.currentPlayer.current_tournament <= 23) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[23]] + "]");
				} else if (MainActivity.currentRace.sponsor[23] > 0  && MainActivity.currentRace.legendary[23] > 0 && MainActivity.currentPlayer.current_tournament <= 23) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[23]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[23]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[23]] + "]");
				} else if (MainActivity.currentRace.sponsor[23] == 0  && MainActivity.currentRace.legendary[23] > 0 && MainActivity.currentPlayer.current_tournament <= 23) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[23]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[23]] + "]");
				}else extra_info.setVisibility(View.GONE);
			} else if (MainActivity.currentPlayer.difficulty == 6) {
				
				select_string.setText(this.getString(R.string.select_15_2));
				
				// Flags come from flag_string[24] to [28].
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[24], "drawable", "com.at2.biathlonmanager2"); 			
				flag_image1.setBackgroundResource(resID);		
				flag_image1.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[25], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image2.setBackgroundResource(resID);	
				flag_image2.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[26], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image3.setBackgroundResource(resID);				
				flag_image3.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[27], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image4.setBackgroundResource(resID);		
				flag_image4.setVisibility(View.VISIBLE);
				resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[28], "drawable", "com.at2.biathlonmanager2"); 				
				flag_image5.setBackgroundResource(resID);	
				flag_image5.setVisibility(View.VISIBLE);
				
				// Names for tournaments 28 (final) and 24 to 27.
				tournament_name.setText(MainActivity.currentRace.tournament_string[28]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[24]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[25]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[26]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[27]);
				MainActivity.currentRace.tournament_string1 = " ";
				MainActivity.currentRace.tournament_string2 = "World tournament";
				
				// Tournament 24 lists five races.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[24]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[24]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[24]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[24]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[24]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[24] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[24]);
				
				// Tournaments 25, 26 and 27 each list six races.
				difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[25]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[25]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[25]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[25]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[25]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[25]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[25]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[25]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[25]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[25]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[25]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[25]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[25]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[25]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[25]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[25]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[25]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[25]]] + 
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[25] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[25]);
				
				difficulty_money3.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[26]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[26]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[26]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[26]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[26]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[26]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[26]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[26]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[26]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[26]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[26]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[26]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[26]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[26]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[26]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[26]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[26]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[26]]] + 
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[26] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[26]);
				
				difficulty_money4.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[27]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[27]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[27]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[27]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[27]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[27]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[27]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[27]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[27]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[27]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[27]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[27]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[27]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[27]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[27]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[27]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[27]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[27]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[27] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[27]);
				
				// Tournament 28 lists six races and ends with select_16.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[28]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[28]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[28] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[28] + this.getString(R.string.select_16));
				
				// Tier 6 notes use indices 24 to 28.
				if (MainActivity.currentRace.sponsor[24] > 0  && MainActivity.currentRace.legendary[24] == 0 && MainActivity.currentPlayer.current_tournament <= 24) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[24]] + "]");
				} else if (MainActivity.currentRace.sponsor[24] > 0  && MainActivity.currentRace.legendary[24] > 0 && MainActivity.currentPlayer.current_tournament <= 24) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[24]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[24]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[24]] + "]");
				} else if (MainActivity.currentRace.sponsor[24] == 0  && MainActivity.currentRace.legendary[24] > 0 && MainActivity.currentPlayer.current_tournament <= 24) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[24]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[24]] + "]");
				} else extra_info_money.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[25] > 0  && MainActivity.currentRace.legendary[25] == 0 && MainActivity.currentPlayer.current_tournament <= 25) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[25]] + "]");
				} else if (MainActivity.currentRace.sponsor[25] > 0  && MainActivity.currentRace.legendary[25] > 0 && MainActivity.currentPlayer.current_tournament <= 25) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[25]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[25]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[25]] + "]");
				}  else if (MainActivity.currentRace.sponsor[25] == 0  && MainActivity.currentRace.legendary[25] > 0 && MainActivity.currentPlayer.current_tournament <= 25) {
					extra_info_money2.setVisibility(View.VISIBLE);
					extra_info_money2.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[25]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[25]] + "]");
				}else extra_info_money2.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[26] > 0  && MainActivity.currentRace.legendary[26] == 0 && MainActivity.currentPlayer.current_tournament <= 26) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[26]] + "]");
				} else if (MainActivity.currentRace.sponsor[26] > 0  && MainActivity.currentRace.legendary[26] > 0 && MainActivity.currentPlayer.current_tournament <= 26) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[26]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[26]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[26]] + "]");
				}  else if (MainActivity.currentRace.sponsor[26] == 0  && MainActivity.currentRace.legendary[26] > 0 && MainActivity.currentPlayer.current_tournament <= 26) {
					extra_info_money3.setVisibility(View.VISIBLE);
					extra_info_money3.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[26]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[26]] + "]");
				}else extra_info_money3.setVisibility(View.GONE);
				if (MainActivity.currentRace.sponsor[27] > 0  && MainActivity.currentRace.legendary[27] == 0 && MainActivity.currentPlayer.current_tournament <= 27) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[27]] + "]");
				} else if (MainActivity.currentRace.sponsor[27] > 0  && MainActivity.currentRace.legendary[27] > 0 && MainActivity.currentPlayer.current_tournament <= 27) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[27]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[27]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[27]] + "]");
				}  else if (MainActivity.currentRace.sponsor[27] == 0  && MainActivity.currentRace.legendary[27] > 0 && MainActivity.currentPlayer.current_tournament <= 27) {
					extra_info_money4.setVisibility(View.VISIBLE);
					extra_info_money4.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[27]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[27]] + "]");
				}else extra_info_money4.setVisibility(View.GONE);
				// Final-slot note for tournament 28, kept while current_tournament is 28 or less.
				if (MainActivity.currentRace.sponsor[28] > 0  && MainActivity.currentRace.legendary[28] == 0 && MainActivity.currentPlayer.current_tournament <= 28) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[28]] + "]");
				} else if (MainActivity.currentRace.sponsor[28] > 0  && MainActivity.currentRace.legendary[28] > 0 && MainActivity.currentPlayer.current_tournament <= 28) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[28]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[28]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[28]] + "]");
				}  else if (MainActivity.currentRace.sponsor[28] == 0  && MainActivity.currentRace.legendary[28] > 0 && MainActivity.currentPlayer.current_tournament <= 28) {
					extra_info.setVisibility(View.VISIBLE);
					extra_info.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[28]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[28]] + "]");
				}  else extra_info.setVisibility(View.GONE);
			} 
		}
    }

	/**
	 * Clears race progress so the next tournament starts fresh: distance, clock, shooting
	 * counters, position, loop and checkpoint counters, timing and the six place results. It
	 * leaves current_tournament and the copied race arrays alone; onCreate calls it after
	 * GeneratePrizes, and the state it leaves is what SaveData stores.
	 */
	private void SetAllParametersToZero() {

		currentRace.current_distance = 0;
		currentRace.current_hours = 0;
		currentRace.current_minutes = 0;
		currentRace.current_seconds = 0;

		currentRace.current_shooting = 0;
		currentRace.current_shooting1 = 0;
		currentRace.current_shooting_opponent = 0;
		currentRace.shooting_results1 = 0;
		currentRace.shooting_results2 = 0;
		currentRace.shooting_results3 = 0;
		currentRace.shooting_results4 = 0;
		currentRace.shooting_round = 0;
		// Race numbering starts at 1, not 0, so the first race of the tournament is 1.
		currentPlayer.current_race = 1;

		// The player's rating is zeroed too, not only race fields; each tournament's rating starts
		// from 0.
		currentPlayer.rating = 0;
		currentRace.current_position = 0;

		currentRace.current_number_of_loops = 0;

		currentRace.current_check_point = 0;

		currentRace.distance_or_shooting = 0;

		currentRace.current_time = 0;

		currentRace.difference_minutes = 0;
		currentRace.difference_seconds = 0;

		currentRace.best_time_first_place = 0;

		// One place per race slot, matching the six slots that GeneratePrizes fills.
		currentPlayer.place_race[0] = 0;
		currentPlayer.place_race[1] = 0;
		currentPlayer.place_race[2] = 0;
		currentPlayer.place_race[3] = 0;
		currentPlayer.place_race[4] = 0;
		currentPlayer.place_race[5] = 0;

		// Cleared with the rest so each tournament starts with the flag false.
		currentRace.ad1_watched = false;

	} // SetAllParametersToZero

	/**
	 * Builds and shows the rating prompt with three choices. Only the rate choice saves, opens the
	 * store page and finishes; later and never only update rate_or_not, save and close the dialog,
	 * leaving the player on this screen.
	 */
	void DialogView_rate_us() {

		// A new Dialog for each call, bound to this activity.
		final Dialog dialog = new Dialog(SelectTournamentActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_rate_us);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
		// The body text is read from the shared field at build time; onCreate sets it just before
		// calling.
		what_happened.setText(what_happened_text);

		Button rate_us = (Button) dialog.findViewById(R.id.rate_us);
		rate_us.setText(getString(R.string.rate_2));

		Button later_rate = (Button) dialog.findViewById(R.id.later);
		later_rate.setText(getString(R.string.rate_4));

		Button never_rate = (Button) dialog.findViewById(R.id.never);
		never_rate.setText(getString(R.string.rate_3));

		// Размеры текста в диалоге
		what_happened.setTextSize(16);
		rate_us.setTextSize(15);
		later_rate.setTextSize(14);
		never_rate.setTextSize(14);

		rate_us.setVisibility(View.VISIBLE);
		later_rate.setVisibility(View.VISIBLE);
		never_rate.setVisibility(View.VISIBLE);

		// Listeners are attached after show; clicks are handled on the UI thread after this method
		// returns, so none can arrive before they are set.
		dialog.show();

		rate_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				FlurryAgent.logEvent("Rate us - clicked");

				// 99 is the value both onCreate checks rule out, so the prompt never appears
				// again.
				currentPlayer.rate_or_not = 99;

				dialog.dismiss();
				
				// Rating earns a one-off bonus of 25 popularity, saved in the next step as var328.
				currentPlayer.popularity = currentPlayer.popularity+25;

				SaveData();

				// Opens the app's store listing through a view intent in whatever app handles it.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanager2"));
				startActivity(browserIntent);
				
				// The screen finishes after opening the listing, so the player comes back to the
				// previous screen, not this one.
				finish();

			} // onClick
		});// OnClickListener

		later_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				FlurryAgent.logEvent("Rate us later - clicked");

				// Postpones in two steps: 0 becomes 1, so the prompt returns from difficulty 4; 1
				// becomes 99, which ends it. Any other value is left unchanged.
				if (currentPlayer.rate_or_not == 0) {
					currentPlayer.rate_or_not = 1;
				} else if (currentPlayer.rate_or_not == 1) {
					currentPlayer.rate_or_not = 99;
				}

				dialog.dismiss();

				SaveData();
			} // onClick
		});// OnClickListener

		never_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				FlurryAgent.logEvent("Rate us never - clicked");

				// Sets the same 99 as rating, without the popularity bonus or leaving the screen.
				currentPlayer.rate_or_not = 99;

				dialog.dismiss();

				SaveData();
			} // onClick
		});// OnClickListener

	} // DialogView_rate_us

	/**
	 * Shows a three-field dialog (what happened, quest text, reward) from the select_17 to
	 * select_19 strings with a close button. It fills the shared text fields first and leaves
	 * info_text empty, so a later DialogView call that does not set info_text would show nothing
	 * in its info field.
	 */
	private void introduction() {

		what_happened_text = getString(R.string.select_17);
		achieve_or_quest_text = getString(R.string.select_18);
		reward_text = getString(R.string.select_19);
		info_text = "";

		final Dialog dialog = new Dialog(SelectTournamentActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Same dialog_view layout as DialogView, but the info view is neither filled nor made
		// visible here, so it shows whatever the layout gives it.
		dialog.setContentView(R.layout.dialog_view);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
		TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
		TextView reward = (TextView) dialog.findViewById(R.id.reward);

		Button close_button = (Button) dialog.findViewById(R.id.close);
		close_button.setText(getString(R.string.select_20));

		what_happened.setText(what_happened_text);
		what_happened.setVisibility(View.VISIBLE);
		achieve_or_quest.setText(achieve_or_quest_text);
		achieve_or_quest.setVisibility(View.VISIBLE);
		reward.setText(reward_text);
		reward.setVisibility(View.VISIBLE);
		close_button.setVisibility(View.VISIBLE);

		dialog.show();

		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}

		});

	} // introduction

	/**
	 * Reports an injury in one of two grades. The heavy grade applies when injury_chance is below
	 * a quarter of your_injury_chance, the plain grade when it is below the full value; otherwise
	 * nothing is shown. Example: with your_injury_chance 0.4, 0.05 is heavy, 0.2 is plain and 0.5
	 * shows no dialog.
	 */
	void GenerateInjury() {

		// Stays a single space at difficulty 1, so injury texts there end in that space instead of
		// the happiness note.
		String difficulty_info = " ";

		// Above tier 1 the text gains a line with life_text4 and -1, matching the happiness drop
		// onCreate makes for the same tiers.
		if (currentPlayer.difficulty > 1) {
			difficulty_info = ("\n" + getString(R.string.life_text4) + "-1");
		}

		// Division by 4.0 keeps the threshold fractional; the comparison is strict, so a value
		// exactly on a quarter falls through to the plain grade.
		if (currentPlayer.injury_chance < (currentPlayer.your_injury_chance / 4.0)) {

			// Each grade logs its own analytics event name.
			FlurryAgent.logEvent("Heavy injury! The tournament is ended!");

			what_happened_text = getString(R.string.improve_25);

			// Gives 1 to 10 inclusive; the ten branches pick one of improve_26 to improve_35, each
			// followed by the player's decrease_info and the difficulty note.
			int r = (random.nextInt(10))+1;

			if (r <= 1) {
				achieve_or_quest_text = getString(R.string.improve_26) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 2) {
				achieve_or_quest_text = getString(R.string.improve_27) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 3) {
				achieve_or_quest_text = getString(R.string.improve_28) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 4) {
				achieve_or_quest_text = getString(R.string.improve_29) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 5) {
				achieve_or_quest_text = getString(R.string.improve_30) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 6) {
				achieve_or_quest_text = getString(R.string.improve_31) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 7) {
				achieve_or_quest_text = getString(R.string.improve_32) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 8) {
				achieve_or_quest_text = getString(R.string.improve_33) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 9) {
				achieve_or_quest_text = getString(R.string.improve_34) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r > 9) {
				achieve_or_quest_text = getString(R.string.improve_35) + currentPlayer.decrease_info
						+ difficulty_info;
			}

			// The reward line gives days_injury between improve_36 and select_21.
			reward_text = getString(R.string.improve_36) + currentPlayer.days_injury
					+ getString(R.string.select_21);

			info_text = getString(R.string.improve_37);

			// DialogView reads the four shared fields now; later changes to those fields do not
			// change this dialog's text.
			DialogView();

		} else if (currentPlayer.injury_chance < currentPlayer.your_injury_chance) {

			FlurryAgent.logEvent("Injury! The tournament is ended!");

			what_happened_text = getString(R.string.improve_38);

			// Also 1 to 10, picking improve_39 to improve_48.
			int r = (random.nextInt(10))+1;

			if (r <= 1) {
				achieve_or_quest_text = getString(R.string.improve_39) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 2) {
				achieve_or_quest_text = getString(R.string.improve_40) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 3) {
				achieve_or_quest_text = getString(R.string.improve_41) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 4) {
				achieve_or_quest_text = getString(R.string.improve_42) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 5) {
				achieve_or_quest_text = getString(R.string.improve_43) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 6) {
				achieve_or_quest_text = getString(R.string.improve_44) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 7) {
				achieve_or_quest_text = getString(R.string.improve_45) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 8) {
				achieve_or_quest_text = getString(R.string.improve_46) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r == 9) {
				achieve_or_quest_text = getString(R.string.improve_47) + currentPlayer.decrease_info
						+ difficulty_info;
			} else if (r > 9) {
				achieve_or_quest_text = getString(R.string.improve_48) + currentPlayer.decrease_info
						+ difficulty_info;
			}

			reward_text = getString(R.string.improve_36) + currentPlayer.days_injury
					+ getString(R.string.select_21);

			info_text = getString(R.string.improve_37);

			// Shows the plain-injury dialog; onCreate may show the improvement and rate dialogs
			// after it.
			DialogView();

		}

	} // GenerateInjury

	/**
	 * Shows an improvement report when extra_improve is 1 to 4. All four share the improve_49
	 * heading and improve_50 body and differ only in the reward, improve_51 to improve_54; any
	 * other value shows nothing.
	 */
	void GenerateImprove() {

		if (currentPlayer.extra_improve == 1) {

			what_happened_text = getString(R.string.improve_49);

			achieve_or_quest_text = getString(R.string.improve_50);

			reward_text = getString(R.string.improve_51);

			// Cleared so DialogView does not repeat the injury info text when both dialogs appear
			// on the same visit.
			info_text = "";

			DialogView();

		} else if (currentPlayer.extra_improve == 2) {

			what_happened_text = getString(R.string.improve_49);

			achieve_or_quest_text = getString(R.string.improve_50);

			reward_text = getString(R.string.improve_52);

			info_text = "";

			DialogView();

		} else if (currentPlayer.extra_improve == 3) {

			what_happened_text = getString(R.string.improve_49);

			achieve_or_quest_text = getString(R.string.improve_50);

			reward_text = getString(R.string.improve_53);

			info_text = "";

			DialogView();

		} else if (currentPlayer.extra_improve == 4) {

			what_happened_text = getString(R.string.improve_49);

			achieve_or_quest_text = getString(R.string.improve_50);

			reward_text = getString(R.string.improve_54);

			info_text = "";

			DialogView();

		} // if (currentPlayer.extra_improve ==

	} // GenerateImprove

	/**
	 * Shows a dialog from the four shared text fields (what_happened_text, achieve_or_quest_text,
	 * reward_text, info_text) with a close button that only dismisses it. Callers must set all
	 * four first; a field left unset keeps whatever an earlier dialog used.
	 */
	void DialogView() {

		final Dialog dialog = new Dialog(SelectTournamentActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
		TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
		TextView reward = (TextView) dialog.findViewById(R.id.reward);
		TextView info = (TextView) dialog.findViewById(R.id.info);

		Button close_button = (Button) dialog.findViewById(R.id.close);
		close_button.setText(getString(R.string.select_20));

		// The text is copied into the views here, so the shared fields can be reused for the next
		// dialog.
		what_happened.setText(what_happened_text);
		what_happened.setVisibility(View.VISIBLE);
		achieve_or_quest.setText(achieve_or_quest_text);
		achieve_or_quest.setVisibility(View.VISIBLE);
		reward.setText(reward_text);
		reward.setVisibility(View.VISIBLE);
		info.setText(info_text);
		info.setVisibility(View.VISIBLE);
		close_button.setVisibility(View.VISIBLE);

		dialog.show();

		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}

		});

	} // DialogView

    /**
     * The screen finishes whenever it is paused, for example when another app comes to the front;
     * returning creates it again, which re-runs every onCreate step.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    public void onStart()
    {
        super.onStart();
        // Opens an analytics session when the screen becomes visible; onStop ends it, so each
        // visible period is one session.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Writes a full snapshot of player, race and achievement state to the private "SAVE_INFO"
     * preferences. It clears the file first, so only keys written here survive a save, and a value
     * is found again only under the exact key used here.
     */
    private void SaveData ()
    {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(
                "SAVE_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Wipes every existing key before the writes below; a key dropped from this method
        // disappears from storage on the next save.
        editor.clear();
        // Player stats and their change values, var1 to var20.
        editor.putInt("var1", MainActivity.currentPlayer.money_change);
        editor.putInt("var2", MainActivity.currentPlayer.stamina);
        editor.putInt("var3", MainActivity.currentPlayer.stamina_change);
        editor.putInt("var4", MainActivity.currentPlayer.accuracy);
        editor.putInt("var5", MainActivity.currentPlayer.accuracy_change);
        editor.putInt("var6", MainActivity.currentPlayer.concentration);
        editor.putInt("var7", MainActivity.currentPlayer.MAX_concentration);
        editor.putInt("var8", MainActivity.currentPlayer.concentration_change);
        // var9 holds the days before competition that the slot buttons set just before saving.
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
        // The six race places that SetAllParametersToZero cleared.
        editor.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        editor.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        editor.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        editor.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        editor.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        editor.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        editor.putInt("var27", MainActivity.currentPlayer.score);
        // The six copied race distances from GeneratePrizes; loops follow as var34 to var39.
        editor.putInt("var28", MainActivity.currentRace.distance1 [0]);
        editor.putInt("var29", MainActivity.currentRace.distance1 [1]);
        editor.putInt("var30", MainActivity.currentRace.distance1 [2]);
        editor.putInt("var31", MainActivity.currentRace.distance1 [3]);
        editor.putInt("var32", MainActivity.currentRace.distance1 [4]);
        editor.putInt("var33", MainActivity.currentRace.distance1 [5]);
        editor.putInt("var34", MainActivity.currentRace.number_of_loops1 [0]);
        editor.putInt("var35", MainActivity.currentRace.number_of_loops1 [1]);
        editor.putInt("var36", MainActivity.currentRace.number_of_loops1 [2]);
        editor.putInt("var37", MainActivity.currentRace.number_of_loops1 [3]);
        editor.putInt("var38", MainActivity.currentRace.number_of_loops1 [4]);
        editor.putInt("var39", MainActivity.currentRace.number_of_loops1 [5]);
        // Money sits at var40, between the loop and checkpoint blocks.
        editor.putInt("var40", MainActivity.currentPlayer.money);
        // The six copied checkpoint counts, var41 to var46.
        editor.putInt("var41", MainActivity.currentRace.check_points1 [0]);
        editor.putInt("var42", MainActivity.currentRace.check_points1 [1]);
        editor.putInt("var43", MainActivity.currentRace.check_points1 [2]);
        editor.putInt("var44", MainActivity.currentRace.check_points1 [3]);
        editor.putInt("var45", MainActivity.currentRace.check_points1 [4]);
        editor.putInt("var46", MainActivity.currentRace.check_points1 [5]);
        editor.putInt("var47", MainActivity.currentRace.distance);
        editor.putInt("var48", MainActivity.currentRace.number_of_loops);
        // For putString, a null value is the same as removing the key, so a null string here is
        // absent after the save.
        editor.putString("var49", MainActivity.currentRace.weather_string);
        editor.putInt("var50", MainActivity.currentRace.weather);
        editor.putString("var51", MainActivity.currentRace.name);
        editor.putInt("var52", MainActivity.currentRace.check_points);
        // Prize money and rating pairs, var53 to var60.
        editor.putInt("var53", MainActivity.currentRace.prize_money1);
        editor.putInt("var54", MainActivity.currentRace.prize_rating1);
        editor.putInt("var55", MainActivity.currentRace.prize_money2);
        editor.putInt("var56", MainActivity.currentRace.prize_rating2);
        editor.putInt("var57", MainActivity.currentRace.prize_money3);
        editor.putInt("var58", MainActivity.currentRace.prize_rating3);
        editor.putInt("var59", MainActivity.currentRace.prize_money_last3);
        editor.putInt("var60", MainActivity.currentRace.prize_rating_last3);
        editor.putInt("var61", MainActivity.currentRace.number_of_biathletes);
        // Live race progress fields, most of them zeroed by SetAllParametersToZero before a slot
        // button saves.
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
        // Time values are stored with putLong, so the loader must read them as longs.
        editor.putLong("var85", MainActivity.currentRace.current_time);
        editor.putLong("var86", MainActivity.currentRace.best_time_first_place);
        editor.putLong("var87", MainActivity.currentRace.difference_minutes);
        editor.putLong("var88", MainActivity.currentRace.difference_seconds);
        editor.putString("var89", MainActivity.currentRace.type_of_check);
        // Keys jump from var89 to var101; the numbers are plain labels, not positions.
        editor.putInt("var101", MainActivity.currentRace.number_of_races[0]);
        editor.putInt("var102", MainActivity.currentRace.number_of_races[1]);
        editor.putInt("var103", MainActivity.currentRace.number_of_races[2]);
        editor.putInt("var104", MainActivity.currentRace.number_of_races[3]);
        editor.putInt("var105", MainActivity.currentRace.number_of_races[4]);


        // Fractional values are stored as int hundredths with truncation toward zero. Example:
        // 1.25 is stored as 125, and 0.129 as 12 (12.9 truncated).
        editor.putInt("var106", (int)(MainActivity.currentRace.extra_difficulty*100));
        editor.putInt("var107", (int)(MainActivity.currentRace.extra_money_coef*100));

        // Only the first two complete flags are here; complete_3 and complete_4 are written later
        // as var321 and var322.
        editor.putInt("var108", MainActivity.currentRace.complete_1);
        editor.putInt("var109", MainActivity.currentRace.complete_2);

        // Achievement entries 1 to 18 go to var110 to var127, and their view flags to var128 to
        // var145. Index 0 is not stored; entries 19 to 21 come later as var301 to var306.
        editor.putInt("var110", MainActivity.currentAchiev.achievements_info [1]);
        editor.putInt("var111", MainActivity.currentAchiev.achievements_info [2]);
        editor.putInt("var112", MainActivity.currentAchiev.achievements_info [3]);
        editor.putInt("var113", MainActivity.currentAchiev.achievements_info [4]);
        editor.putInt("var114", MainActivity.currentAchiev.achievements_info [5]);
        editor.putInt("var115", MainActivity.currentAchiev.achievements_info [6]);
        editor.putInt("var116", MainActivity.currentAchiev.achievements_info [7]);
        editor.putInt("var117", MainActivity.currentAchiev.achievements_info [8]);
        editor.putInt("var118", MainActivity.currentAchiev.achievements_info [9]);
        editor.putInt("var119", MainActivity.currentAchiev.achievements_info [10]);
        editor.putInt("var120", MainActivity.currentAchiev.achievements_info [11]);
        editor.putInt("var121", MainActivity.currentAchiev.achievements_info [12]);
        editor.putInt("var122", MainActivity.currentAchiev.achievements_info [13]);
        editor.putInt("var123", MainActivity.currentAchiev.achievements_info [14]);
        editor.putInt("var124", MainActivity.currentAchiev.achievements_info [15]);
        editor.putInt("var125", MainActivity.currentAchiev.achievements_info [16]);
        editor.putInt("var126", MainActivity.currentAchiev.achievements_info [17]);
        editor.putInt("var127", MainActivity.currentAchiev.achievements_info [18]);
        editor.putInt("var128", MainActivity.currentAchiev.achievements_view [1]);
        editor.putInt("var129", MainActivity.currentAchiev.achievements_view [2]);
        editor.putInt("var130", MainActivity.currentAchiev.achievements_view [3]);
        editor.putInt("var131", MainActivity.currentAchiev.achievements_view [4]);
        editor.putInt("var132", MainActivity.currentAchiev.achievements_view [5]);
        editor.putInt("var133", MainActivity.currentAchiev.achievements_view [6]);
        editor.putInt("var134", MainActivity.currentAchiev.achievements_view [7]);
        editor.putInt("var135", MainActivity.currentAchiev.achievements_view [8]);
        editor.putInt("var136", MainActivity.currentAchiev.achievements_view [9]);
        editor.putInt("var137", MainActivity.currentAchiev.achievements_view [10]);
        editor.putInt("var138", MainActivity.currentAchiev.achievements_view [11]);
        editor.putInt("var139", MainActivity.currentAchiev.achievements_view [12]);
        editor.putInt("var140", MainActivity.currentAchiev.achievements_view [13]);
        editor.putInt("var141", MainActivity.currentAchiev.achievements_view [14]);
        editor.putInt("var142", MainActivity.currentAchiev.achievements_view [15]);
        editor.putInt("var143", MainActivity.currentAchiev.achievements_view [16]);
        editor.putInt("var144", MainActivity.currentAchiev.achievements_view [17]);
        editor.putInt("var145", MainActivity.currentAchiev.achievements_view [18]);
        // Quest entries 1 to 30 take var146 to var175 and their view flags var176 to var205;
        // entries 31 to 33 use suffixed keys further down.
        editor.putInt("var146", MainActivity.currentAchiev.quests_info [1]);
        editor.putInt("var147", MainActivity.currentAchiev.quests_info [2]);
        editor.putInt("var148", MainActivity.currentAchiev.quests_info [3]);
        editor.putInt("var149", MainActivity.currentAchiev.quests_info [4]);
        editor.putInt("var150", MainActivity.currentAchiev.quests_info [5]);
        editor.putInt("var151", MainActivity.currentAchiev.quests_info [6]);
        editor.putInt("var152", MainActivity.currentAchiev.quests_info [7]);
        editor.putInt("var153", MainActivity.currentAchiev.quests_info [8]);
        editor.putInt("var154", MainActivity.currentAchiev.quests_info [9]);
        editor.putInt("var155", MainActivity.currentAchiev.quests_info [10]);
        editor.putInt("var156", MainActivity.currentAchiev.quests_info [11]);
        editor.putInt("var157", MainActivity.currentAchiev.quests_info [12]);
        editor.putInt("var158", MainActivity.currentAchiev.quests_info [13]);
        editor.putInt("var159", MainActivity.currentAchiev.quests_info [14]);
        editor.putInt("var160", MainActivity.currentAchiev.quests_info [15]);
        editor.putInt("var161", MainActivity.currentAchiev.quests_info [16]);
        editor.putInt("var162", MainActivity.currentAchiev.quests_info [17]);
        editor.putInt("var163", MainActivity.currentAchiev.quests_info [18]);
        editor.putInt("var164", MainActivity.currentAchiev.quests_info [19]);
        editor.putInt("var165", MainActivity.currentAchiev.quests_info [20]);
        editor.putInt("var166", MainActivity.currentAchiev.quests_info [21]);
        editor.putInt("var167", MainActivity.currentAchiev.quests_info [22]);
        editor.putInt("var168", MainActivity.currentAchiev.quests_info [23]);
        editor.putInt("var169", MainActivity.currentAchiev.quests_info [24]);
        editor.putInt("var170", MainActivity.currentAchiev.quests_info [25]);
        editor.putInt("var171", MainActivity.currentAchiev.quests_info [26]);
        editor.putInt("var172", MainActivity.currentAchiev.quests_info [27]);
        editor.putInt("var173", MainActivity.currentAchiev.quests_info [28]);
        editor.putInt("var174", MainActivity.currentAchiev.quests_info [29]);
        editor.putInt("var175", MainActivity.currentAchiev.quests_info [30]);
        editor.putInt("var176", MainActivity.currentAchiev.quests_view [1]);
        editor.putInt("var177", MainActivity.currentAchiev.quests_view [2]);
        editor.putInt("var178", MainActivity.currentAchiev.quests_view [3]);
        editor.putInt("var179", MainActivity.currentAchiev.quests_view [4]);
        editor.putInt("var180", MainActivity.currentAchiev.quests_view [5]);
        editor.putInt("var181", MainActivity.currentAchiev.quests_view [6]);
        editor.putInt("var182", MainActivity.currentAchiev.quests_view [7]);
        editor.putInt("var183", MainActivity.currentAchiev.quests_view [8]);
        editor.putInt("var184", MainActivity.currentAchiev.quests_view [9]);
        editor.putInt("var185", MainActivity.currentAchiev.quests_view [10]);
        editor.putInt("var186", MainActivity.currentAchiev.quests_view [11]);
        editor.putInt("var187", MainActivity.currentAchiev.quests_view [12]);
        editor.putInt("var188", MainActivity.currentAchiev.quests_view [13]);
        editor.putInt("var189", MainActivity.currentAchiev.quests_view [14]);
        editor.putInt("var190", MainActivity.currentAchiev.quests_view [15]);
        editor.putInt("var191", MainActivity.currentAchiev.quests_view [16]);
        editor.putInt("var192", MainActivity.currentAchiev.quests_view [17]);
        editor.putInt("var193", MainActivity.currentAchiev.quests_view [18]);
        editor.putInt("var194", MainActivity.currentAchiev.quests_view [19]);
        editor.putInt("var195", MainActivity.currentAchiev.quests_view [20]);
        editor.putInt("var196", MainActivity.currentAchiev.quests_view [21]);
        editor.putInt("var197", MainActivity.currentAchiev.quests_view [22]);
        editor.putInt("var198", MainActivity.currentAchiev.quests_view [23]);
        editor.putInt("var199", MainActivity.currentAchiev.quests_view [24]);
        editor.putInt("var200", MainActivity.currentAchiev.quests_view [25]);
        editor.putInt("var201", MainActivity.currentAchiev.quests_view [26]);
        editor.putInt("var202", MainActivity.currentAchiev.quests_view [27]);
        editor.putInt("var203", MainActivity.currentAchiev.quests_view [28]);
        editor.putInt("var204", MainActivity.currentAchiev.quests_view [29]);
        editor.putInt("var205", MainActivity.currentAchiev.quests_view [30]);
        // Counters and progress flags from the achievement object, var206 to var219.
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

        // Intro flags 1 to 11 and intro_1_1, var220 to var231; intro_12, 13, 15 and 16 are stored
        // further down.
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

        // Nine long values from the achievement object, one per race format, var232 to var240.
        editor.putLong("var232", MainActivity.currentAchiev.km9s2);
        editor.putLong("var233", MainActivity.currentAchiev.km15s2);
        editor.putLong("var234", MainActivity.currentAchiev.km15s4);
        editor.putLong("var235", MainActivity.currentAchiev.km25s4);
        editor.putLong("var236", MainActivity.currentAchiev.km20s4);
        editor.putLong("var237", MainActivity.currentAchiev.km36s8);
        editor.putLong("var238", MainActivity.currentAchiev.km14s6);
        editor.putLong("var239", MainActivity.currentAchiev.km21s6);
        editor.putLong("var240", MainActivity.currentAchiev.km18s8);

        // Podium counters for tiers 1 to 5; the tier 6 podium uses var252_1 to var254_1 below.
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

        // Quest flags for the same nine race formats, var255 to var263.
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

        // Ten place strings and ten scores, entries 1 to 10, var265 to var284.
        editor.putString("var265", MainActivity.currentAchiev.place_info [1]);
        editor.putString("var266", MainActivity.currentAchiev.place_info [2]);
        editor.putString("var267", MainActivity.currentAchiev.place_info [3]);
        editor.putString("var268", MainActivity.currentAchiev.place_info [4]);
        editor.putString("var269", MainActivity.currentAchiev.place_info [5]);
        editor.putString("var270", MainActivity.currentAchiev.place_info [6]);
        editor.putString("var271", MainActivity.currentAchiev.place_info [7]);
        editor.putString("var272", MainActivity.currentAchiev.place_info [8]);
        editor.putString("var273", MainActivity.currentAchiev.place_info [9]);
        editor.putString("var274", MainActivity.currentAchiev.place_info [10]);

        editor.putInt("var275", MainActivity.currentAchiev.score_info [1]);
        editor.putInt("var276", MainActivity.currentAchiev.score_info [2]);
        editor.putInt("var277", MainActivity.currentAchiev.score_info [3]);
        editor.putInt("var278", MainActivity.currentAchiev.score_info [4]);
        editor.putInt("var279", MainActivity.currentAchiev.score_info [5]);
        editor.putInt("var280", MainActivity.currentAchiev.score_info [6]);
        editor.putInt("var281", MainActivity.currentAchiev.score_info [7]);
        editor.putInt("var282", MainActivity.currentAchiev.score_info [8]);
        editor.putInt("var283", MainActivity.currentAchiev.score_info [9]);
        editor.putInt("var284", MainActivity.currentAchiev.score_info [10]);

        editor.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
        editor.putInt("var286", MainActivity.currentAchiev.intro_12);

        // Staff levels, injury and improvement state and equipment levels, var287 to var299.
        editor.putInt("var287", MainActivity.currentPlayer.physio_level);
        editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
        editor.putInt("var290", MainActivity.currentPlayer.injury);
        editor.putInt("var291", MainActivity.currentPlayer.extra_improve);
        // Injury and improvement chances use the same hundredths scaling. Example: 0.375 is stored
        // as 37.
        editor.putInt("var292", (int)(MainActivity.currentPlayer.injury_chance*100));
        editor.putInt("var293", (int)(MainActivity.currentPlayer.your_injury_chance*100));
        editor.putInt("var294", (int)(MainActivity.currentPlayer.improve_chance*100));
        editor.putInt("var295", MainActivity.currentPlayer.days_injury);
        editor.putInt("var296", MainActivity.currentPlayer.disqualified);
        // Stores the 1 that onCreate set on this visit.
        editor.putInt("var297", MainActivity.currentPlayer.license_check);
        editor.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
        editor.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);

        editor.putInt("var300", MainActivity.currentAchiev.intro_13);
        editor.putInt("var301", MainActivity.currentAchiev.achievements_info [19]);
        editor.putInt("var302", MainActivity.currentAchiev.achievements_info [20]);
        editor.putInt("var303", MainActivity.currentAchiev.achievements_info [21]);
        editor.putInt("var304", MainActivity.currentAchiev.achievements_view [19]);
        editor.putInt("var305", MainActivity.currentAchiev.achievements_view [20]);
        editor.putInt("var306", MainActivity.currentAchiev.achievements_view [21]);
        editor.putInt("var307", MainActivity.currentAchiev.number_injuries);

        // Version and best score, var308 and var309.
        editor.putInt("var308", MainActivity.currentPlayer.version);
        editor.putInt("var309", MainActivity.currentPlayer.best_score);

        // Records this screen's name alongside the data.
        editor.putString("which_activity","SelectTournamentActivity");

        // The tournament chosen by the slot button, or the stored one when the save comes from a
        // rate choice.
        editor.putInt("var320", MainActivity.currentPlayer.current_tournament);

        editor.putInt("var321", MainActivity.currentRace.complete_3);
        editor.putInt("var322", MainActivity.currentRace.complete_4);

        // Decrease amounts and their text, which GenerateInjury puts into the injury dialogs.
        editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
        editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
        editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
        editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
        editor.putString("var327", MainActivity.currentPlayer.decrease_info);

        // Popularity, including any 25-point rating bonus.
        editor.putInt("var328", MainActivity.currentPlayer.popularity);

        // Sponsor status for tournaments 1 to 17 uses var330 to var346; 18 to 23 continue as
        // var346_1 to var346_6 below. Statuses 24 to 28 are not written by this method.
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

        // Legend status for tournaments 1 to 16 uses var350 to var365; 17 to 23 use var365_1 to
        // var365_7.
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

        // Continues the sponsor block for tournaments 18 to 23.
        editor.putInt("var346_1", MainActivity.currentRace.sponsor_status[18]);
        editor.putInt("var346_2", MainActivity.currentRace.sponsor_status[19]);
        editor.putInt("var346_3", MainActivity.currentRace.sponsor_status[20]);
        editor.putInt("var346_4", MainActivity.currentRace.sponsor_status[21]);
        editor.putInt("var346_5", MainActivity.currentRace.sponsor_status[22]);
        editor.putInt("var346_6", MainActivity.currentRace.sponsor_status[23]);

        // rate_or_not, the value the rate prompt reads and sets (0, 1 or 99).
        editor.putInt("var370", MainActivity.currentPlayer.rate_or_not);
        editor.putInt("var371", MainActivity.currentPlayer.number_of_careers);

        // Purchase flags and the ad flag, stored as booleans.
        editor.putBoolean("var372", MainActivity.currentPlayer.premium);
        editor.putBoolean("var373",MainActivity.currentPlayer.premium_equipment);

        editor.putBoolean("var375", MainActivity.currentRace.ad1_watched);

        // Player option and record flags, var380 to var386.
        editor.putBoolean("var380", MainActivity.currentPlayer.race_increase);
        editor.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
        editor.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
        editor.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
        editor.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
        editor.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
        editor.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

        // The six copied race types and race status; var407 holds a long.
        editor.putInt("var400", MainActivity.currentRace.race_type1[0]);
        editor.putInt("var401", MainActivity.currentRace.race_type1[1]);
        editor.putInt("var402", MainActivity.currentRace.race_type1[2]);
        editor.putInt("var403", MainActivity.currentRace.race_type1[3]);
        editor.putInt("var404", MainActivity.currentRace.race_type1[4]);
        editor.putInt("var405", MainActivity.currentRace.race_type1[5]);
        editor.putInt("var406", MainActivity.currentRace.race_status);
        editor.putLong("var407", MainActivity.currentRace.last_delay_pursuit);

        // Quest entries 31 to 33 extend the var205 and var175 blocks with suffixed keys.
        editor.putInt("var205_1", MainActivity.currentAchiev.quests_view [31]);
        editor.putInt("var205_2", MainActivity.currentAchiev.quests_view [32]);
        editor.putInt("var205_3", MainActivity.currentAchiev.quests_view [33]);

        editor.putInt("var175_1", MainActivity.currentAchiev.quests_info [31]);
        editor.putInt("var175_2", MainActivity.currentAchiev.quests_info [32]);
        editor.putInt("var175_3", MainActivity.currentAchiev.quests_info [33]);

        // Tier 6 podium counters, keyed by suffix on the tier 5 keys.
        editor.putInt("var252_1",   MainActivity.currentAchiev.podium_6_1);
        editor.putInt("var253_1",   MainActivity.currentAchiev.podium_6_2);
        editor.putInt("var254_1",   MainActivity.currentAchiev.podium_6_3);

        // Two more record flags, then intro_15 and intro_16.
        editor.putBoolean("var420",MainActivity.currentPlayer.never_4_misses_stand);
        editor.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);

        editor.putInt("var422", MainActivity.currentAchiev.intro_15);
        editor.putInt("var423", MainActivity.currentAchiev.intro_16);

        editor.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);

        // Spending and usage counters, var426 to var431.
        editor.putInt("var426", MainActivity.currentPlayer.money_spent);
        editor.putInt("var427", MainActivity.currentPlayer.count_ads);
        editor.putInt("var428", MainActivity.currentPlayer.count_video);
        editor.putInt("var429", MainActivity.currentPlayer.popularity_spent);
        editor.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
        editor.putInt("var431", MainActivity.currentPlayer.relative_races);

        // Extra difficulty values, stored as ints without scaling.
        editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
        editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
        editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

        // Happiness (after the floor of -10 set in onCreate) and entries 1 to 5 or 1 to 7 of the
        // three life arrays; index 0 of each is not stored.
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

        // Current levels and repeat counts, var480 to var483.
        editor.putInt("var480", MainActivity.currentRace.current_shooting_level);
        editor.putInt("var481", MainActivity.currentRace.current_leg_level);

        editor.putInt("var482", MainActivity.currentRace.shooting_repeats);
        editor.putInt("var483", MainActivity.currentRace.leg_repeats);

        // Two challenge view flags.
        editor.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
        editor.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);

        // Popularity spent on sponsors and legends.
        editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
        editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

        // Wax and drink flags and their use counts, the last keys written.
        editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
        editor.putBoolean("var501", MainActivity.currentPlayer.special_wax);
        editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
        editor.putBoolean("var503", MainActivity.currentPlayer.special_drink);

        editor.putInt("var504", MainActivity.currentRace.wax_uses);
        editor.putInt("var505", MainActivity.currentRace.drink_uses);

        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, so the next screen started right after this call reads the
        // new values.
        editor.apply();
    }

    /**
     * Empty on purpose in effect: the back key does nothing here, so leaving the screen goes
     * through a slot button or the rate choice.
     */
    @Override
    public void onBackPressed()
    {}

}
