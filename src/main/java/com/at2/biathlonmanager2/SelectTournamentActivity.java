package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Random;

/**
 * Screen where the player picks the next tournament. Each button maps the player's difficulty to
 * one tournament index, copies that tournament's race settings into the slot arrays, sets the
 * countdown, saves, and leaves for the next screen.
 */
public class SelectTournamentActivity extends Activity {

	TextView select_string, tournament_name, status, difficulty, extra_info, tournament_name_money, status_money, difficulty_money, tournament_name_money2, difficulty_money2,  status_money2, tournament_name_money3, difficulty_money3,  status_money3, tournament_name_money4, difficulty_money4,  status_money4, extra_info_money, extra_info_money2, extra_info_money3, extra_info_money4;
	ImageView flag_image1, flag_image2, flag_image3, flag_image4, flag_image5;
	Button next, next_money, next_money2, next_money3, next_money4;
	LinearLayout layout_money3, layout_money4;
	Random random = new Random();
	
    String reward_text, what_happened_text, achieve_or_quest_text, info_text;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated without the
        // status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_tournament);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	FlurryAgent.setLogEnabled(false);
    	FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");   
        
        // Set on every entry to this screen, before any of the checks below.
        MainActivity.currentPlayer.license_check = 1;

    	// Safe check...when there is injury check for happiness
        if(MainActivity.currentPlayer.injury > 0){
        	GenerateInjury();
        	MainActivity.currentPlayer.injury = 0;
			// Happiness drops only above the first difficulty level. It is floored at -10; e.g.
			// -10 with a further injury stays -10. The floor is only enforced inside this injury
			// branch.
			if(MainActivity.currentPlayer.difficulty > 1){
				MainActivity.currentPlayer.happiness = MainActivity.currentPlayer.happiness - 1;   
			}	
			if(MainActivity.currentPlayer.happiness < -10){
				MainActivity.currentPlayer.happiness = -10;   
			}			
        }      
        // Get extra improve
		 if(MainActivity.currentPlayer.extra_improve > 0){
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
        next = (Button) findViewById(R.id.next_screen);
        next_money = (Button) findViewById(R.id.next_screen_money);
        next_money2 = (Button) findViewById(R.id.next_screen_money2);
        next_money3 = (Button) findViewById(R.id.next_screen_money3);
        next_money4 = (Button) findViewById(R.id.next_screen_money4);
    	layout_money3 = (LinearLayout) findViewById(R.id.layout_money3);
    	layout_money4 = (LinearLayout) findViewById(R.id.layout_money4);

    	// Runs before GenerateRaceName and GeneratePrizes. GeneratePrizes here uses the
    	// current_tournament already stored on the player, not a new pick.
    	MainActivity.showingParam.update_needed_rating();
    
    	GenerateRaceName();
    	GeneratePrizes();
    	SetAllParametersToZero();
    	
    	// Rate this app pop-up
        if(MainActivity.currentPlayer.rate_or_not == 0 && MainActivity.currentPlayer.rate_or_not != 99 && MainActivity.currentPlayer.difficulty > 2){
        	what_happened_text = getString(R.string.rate_1);
        	DialogView_rate_us();
        }
        if(MainActivity.currentPlayer.rate_or_not == 1 && MainActivity.currentPlayer.rate_or_not != 99 && MainActivity.currentPlayer.difficulty > 3){
        	what_happened_text = getString(R.string.rate_1);
        	DialogView_rate_us();
        }
        if(MainActivity.currentPlayer.rate_or_not == 1 && MainActivity.currentPlayer.rate_or_not != 99 && MainActivity.currentPlayer.difficulty > 4){
        	what_happened_text = getString(R.string.rate_1);
        	DialogView_rate_us();
        }

        
        // Main button: the last tournament of each difficulty band. The band for difficulty d >= 2
        // is 5d-6 to 5d-2 (d=3 gives 9 to 13), so this picks 5d-2. Difficulty 1 has only 1 to 3
        // and picks 3. Any other difficulty leaves current_tournament unchanged.
        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 1)	MainActivity.currentPlayer.current_tournament = 3; 
            	else if(MainActivity.currentPlayer.difficulty == 2)	MainActivity.currentPlayer.current_tournament = 8; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 13;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 18;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 23; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 28;  
               	// Must follow the index change so the race slots match the chosen tournament, and
               	// must precede SaveData so the copied slots are already in place when it runs.
               	GeneratePrizes();
            	// Countdown is the tournament's duration. Anything above 60 is replaced by 53
            	// (e.g. 75 becomes 53), while values up to 60 are kept as they are.
            	MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;
          		
            	SaveData();

            	
            	// Order matters: an unvisited sponsor screen (status 0) wins over an unvisited
            	// legendary screen, and training is reached only when neither applies. finish()
            	// keeps this screen off the back stack.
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
        
        // First band slot: 1 for difficulty 1, otherwise 5d-6 (e.g. 14 for difficulty 4).
        next_money.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 1)	MainActivity.currentPlayer.current_tournament = 1; 
            	else if(MainActivity.currentPlayer.difficulty == 2)	MainActivity.currentPlayer.current_tournament = 4; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 9;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 14;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 19; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 24;   	
            	GeneratePrizes();
            	// Only the very first tournament of a fresh career (days_left 0, no earlier
            	// careers) gets a fixed countdown of 9 instead of the table value.
            	if(MainActivity.currentPlayer.current_tournament == 1 && MainActivity.currentPlayer.days_left == 0 && MainActivity.currentPlayer.number_of_careers == 0){
            		MainActivity.currentPlayer.time_before_competition = 9; 
            	} else{
            		MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	}
            	// Same clamp as the main button: values above 60 become 53.
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;
          		
            	SaveData();
      	                 	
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
        
        // Second band slot: 2 for difficulty 1, otherwise 5d-5 (e.g. 15 for difficulty 4).
        next_money2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 1)	MainActivity.currentPlayer.current_tournament = 2; 
            	else if(MainActivity.currentPlayer.difficulty == 2)	MainActivity.currentPlayer.current_tournament = 5; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 10;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 15;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 20; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 25;   
            	GeneratePrizes();
            	MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;
          
            	SaveData();
            	
            	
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
        
        // Third band slot, 5d-4 (e.g. 16 for difficulty 4). There is no difficulty 1 case, so at
        // difficulty 1 the previously stored index is kept.
        next_money3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if(MainActivity.currentPlayer.difficulty == 2 ) MainActivity.currentPlayer.current_tournament = 6; 
            	else if(MainActivity.currentPlayer.difficulty == 3)	MainActivity.currentPlayer.current_tournament = 11;
            	else if(MainActivity.currentPlayer.difficulty == 4)	MainActivity.currentPlayer.current_tournament = 16;
            	else if(MainActivity.currentPlayer.difficulty == 5)	MainActivity.currentPlayer.current_tournament = 21; 
            	else if(MainActivity.currentPlayer.difficulty == 6)	MainActivity.currentPlayer.current_tournament = 26; 
            	GeneratePrizes();
            	MainActivity.currentPlayer.time_before_competition = MainActivity.currentRace.tournament_duration[MainActivity.currentPlayer.current_tournament]; 
            	if(MainActivity.currentPlayer.time_before_competition > 60) MainActivity.currentPlayer.time_before_competition = 53;

            	SaveData();
            	
            	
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
              
        // Fourth band slot, 5d-3 (e.g. 17 for difficulty 4). As with the third slot, difficulty 1
        // keeps the previously stored index.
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
            	
            	SaveData();

             	// Same priority as the other buttons: sponsor, then legendary, then training.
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
     * Copies the settings of the six races of the current tournament into slots 0 to 5 of
     * distance1, number_of_loops1, check_points1 and race_type1. race_N[t] gives a race id, and
     * that id indexes the per-race tables. Both current_tournament and every id must be valid
     * indices, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private void GeneratePrizes(){
    
	    // Slot 0 takes race_1. Each block below fills the next slot from the next race_N array,
	    // keeping slot i tied to race i+1.
	    MainActivity.currentRace.distance1[0] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[0] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[0] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[0] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]];
    
	    MainActivity.currentRace.distance1[1] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[1] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[1] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[1] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]];
    
	    MainActivity.currentRace.distance1[2] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[2] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[2] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[2] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]];
    
	    MainActivity.currentRace.distance1[3] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[3] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[3] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[3] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]];
    
	    MainActivity.currentRace.distance1[4] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[4] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[4] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[4] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]];
    
	    MainActivity.currentRace.distance1[5] = MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.number_of_loops1[5] = MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.check_points1[5] = MainActivity.currentRace.check_points_race[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
	    MainActivity.currentRace.race_type1[5] = MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]];
    
    }
}
