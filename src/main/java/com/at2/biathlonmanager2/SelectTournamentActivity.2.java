package com.at2.biathlonmanager2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Activity that lists the tournaments of the player's current tier, with a button per slot. A tier
 * has up to five slots. The views suffixed money, money2, money3 and money4 hold the first four
 * tournaments in order. The unsuffixed views (tournament_name, status, difficulty, extra_info,
 * next) always hold the tier's last tournament.
 */
public class SelectTournamentActivity extends Activity {
	
	
	// ===========================================================
	// Fields
	// ===========================================================
	TextView tournament_name;
	/**
	 * Name views per slot. tournament_name belongs to the tier's last tournament, and the suffixed
	 * ones belong to slots 1 to 4 in order.
	 */
	TextView tournament_name_money, tournament_name_money2, tournament_name_money3, tournament_name_money4; 

    /**
     * Containers for slots 3 and 4. They are made visible only on the path for difficulty above 1.
     */
    LinearLayout layout_money3, layout_money4;
	
	/**
	 * For slots 2, 3, 4 and the final slot, the status line and the next button are kept opposite:
	 * when one is visible the other is gone. status_money is the exception. This method only ever
	 * makes it visible and never hides it.
	 */
	TextView status, status_money, status_money2; 
	TextView status_money3, status_money4;
	/**
	 * These hold the race list, promotion rating and prize text for each slot, with the unsuffixed
	 * one for the last tournament.
	 */
	TextView difficulty, difficulty_money, difficulty_money2; 
	TextView difficulty_money3, difficulty_money4;
	/**
	 * select_string is the tier heading, set from a different string resource per difficulty. The
	 * extra_info views carry sponsor and legend notes and are hidden when a tournament has
	 * neither, or is already passed.
	 */
	TextView select_string, extra_info, extra_info_money, extra_info_money2, extra_info_money3, extra_info_money4;
	/**
	 * One button per slot. The plain next belongs to the tier's last tournament and is the button
	 * enabled once the tier's second-to-last step is complete.
	 */
	Button next, next_money, next_money2, next_money3, next_money4;
	
	/**
	 * Flags for the five slots in order, with flag_image5 for the last tournament.
	 */
	ImageView flag_image1,  flag_image2,  flag_image3,  flag_image4,  flag_image5;
	
	// ===========================================================
	// Methods
	// ===========================================================
    private void GenerateRaceName() {
    	
    	// Fills the tournament selection screen for the player's difficulty. It sets which slot
    	// buttons are active, the flags, the tournament names, the race lists with promotion
    	// rating and prize, and the sponsor or legend notes. All data comes from the static
    	// MainActivity.currentRace and MainActivity.currentPlayer, which must be set and populated
    	// before this runs. The text views, buttons and layouts used here, apart from the flags,
    	// are not looked up in this method. They must already be bound, or the first call on one
    	// throws NullPointerException. Views that a given path does not touch keep their previous
    	// text and visibility.
    	int resID;
    	
    	// This resets the screen to the state with nothing completed: the first slot's button is
    	// active, and every later slot shows select_1 with its button gone. The reset has to come
    	// before the completion checks, because those only switch views for completed slots and
    	// never restore this baseline. status_money is not reset here. Unless complete_1 is 1, it
    	// keeps the text and visibility it had before the call.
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
		
    	// The flag views are bound again on every call, unlike the other views. findViewById only
    	// finds them once the content view is set; before that these are null and the calls below
    	// throw.
    	flag_image1 = (ImageView)findViewById(R.id.flag_image1);     
	    flag_image2 = (ImageView)findViewById(R.id.flag_image2);  
	    flag_image3 = (ImageView)findViewById(R.id.flag_image3);  
	    flag_image4 = (ImageView)findViewById(R.id.flag_image4);  
	    flag_image5 = (ImageView)findViewById(R.id.flag_image5);  
	   			
	    // The four completion checks run in slot order, and each later check overwrites visibility
	    // that an earlier one set. The last completed slot therefore decides which button is live.
	    // Example with complete_1 = 1, complete_2 = 1, complete_3 = 0, complete_4 = 0 and
	    // difficulty 2: slot 1 shows select_2 and next_money is hidden. Slot 2 first gets
	    // next_money2 made visible here, then the complete_2 check hides it again and sets
	    // select_2. Slot 3 ends with next_money3 visible and status_money3 gone, and slot 4 and
	    // the final slot keep select_1. Reordering these checks would leave an earlier button
	    // showing together with a later one.
	    if (MainActivity.currentRace.complete_1==1) {
			status_money.setText(this.getString(R.string.select_2));				
			status_money.setVisibility(View.VISIBLE);
			next_money.setVisibility(View.GONE);
			next_money2.setVisibility(View.VISIBLE);
			status_money2.setVisibility(View.GONE);		
		}
		// Only the slot 2 check depends on difficulty. At difficulty 1 the tier has three
		// tournaments, so finishing the second one enables the final button next directly and
		// skips slots 3 and 4. Above 1 it enables next_money3 instead. A difficulty below 1
		// matches neither branch, so complete_2 then changes nothing and slot 2 stays as the
		// complete_1 check left it.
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
		if (MainActivity.currentRace.complete_3==1) {
			status_money3.setText(this.getString(R.string.select_2));				
			status_money3.setVisibility(View.VISIBLE);
			next_money3.setVisibility(View.GONE);
			next_money4.setVisibility(View.VISIBLE);
			status_money4.setVisibility(View.GONE);
		}
		 
		// complete_3 and complete_4 are tested without any difficulty condition. Even on the
		// three-tournament screen, a complete_3 of 1 reveals next_money4 and hides status_money4.
		// Completing slot 4 hands over to the final button next, the same button that complete_2
		// enables directly at difficulty 1.
		if (MainActivity.currentRace.complete_4==1) {			
			status_money4.setText(this.getString(R.string.select_2));				
			status_money4.setVisibility(View.VISIBLE);
			next_money4.setVisibility(View.GONE);
			next.setVisibility(View.VISIBLE);
			status.setVisibility(View.GONE);
		}
		
		// Difficulty 1 and any value outside 1 to 6 share this three-tournament screen, built from
		// tournaments 1, 2 and 3. Slot money gets tournament 1, slot money2 gets tournament 2, and
		// the unsuffixed views get tournament 3. A value above 6 also passes the difficulty > 1
		// test further down. That test makes layout_money3 and layout_money4 visible, but no tier
		// branch there matches, so those two slots keep whatever text they already had. A value
		// below 1 runs only this block.
		if (MainActivity.currentPlayer.difficulty==1 || 
				MainActivity.currentPlayer.difficulty<1 ||
				MainActivity.currentPlayer.difficulty>6) {  // difficulty 1 and out-of-range values
			
			// select_3 heads the three-tournament screen, including when the difficulty is out of
			// range.
			select_string.setText(this.getString(R.string.select_3));
			
			// On this screen flag_image1 is hidden, so no view shows flag_string[1]. Tournament
			// 2's flag goes to flag_image2 and tournament 3's to flag_image5. This path never
			// touches flag_image3 or flag_image4, so they keep their layout or previous
			// visibility.
			flag_image1.setVisibility(View.GONE); 			
			// getIdentifier finds the drawable by the name stored in flag_string. It returns 0
			// when no drawable has that name, and setBackgroundResource(0) then clears the
			// background instead of failing. The package literal must name the package the
			// drawables are built into, or every lookup returns 0.
			resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[2], "drawable", "com.at2.biathlonmanager2");    
			// The flag is set as the view's background, not its image source, so it replaces
			// whatever background the layout gave the ImageView.
			flag_image2.setBackgroundResource(resID);	
			flag_image2.setVisibility(View.VISIBLE);
						
			resID = getResources().getIdentifier(MainActivity.currentRace.flag_string[3], "drawable", "com.at2.biathlonmanager2");    
	        flag_image5.setBackgroundResource(resID);	
	        flag_image5.setVisibility(View.VISIBLE);        			 
			
			// Tournament 3 is the last of this tier and goes to the unsuffixed name. Only slots
			// money and money2 get names on this path; money3 and money4 keep their previous text.
			tournament_name.setText(MainActivity.currentRace.tournament_string[3]);
			tournament_name_money.setText(MainActivity.currentRace.tournament_string[1]);
			tournament_name_money2.setText(MainActivity.currentRace.tournament_string[2]);
			
			// Each race row is the distance, select_4, the loop count, select_5 and the race type
			// name. race_1[t], race_2[t] and so on hold a race id for tournament t. That id
			// indexes distance_race, number_of_loops_race and race_type, and the value from
			// race_type indexes race_string. Every id read here must fall inside those arrays, or
			// the line throws ArrayIndexOutOfBoundsException. Tournament 1 lists two races. After
			// a blank line come select_7 with the promotion rating and select_8 with the prize.
			difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[1]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[1]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[1]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[1]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[1]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[1]]] +								 
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[1] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[1]);
			
			// Tournament 2 lists three races, read from race_1 to race_3 at index 2.
			difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[2]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[2]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[2]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[2]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[2]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[2]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[2]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[2]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[2]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[2] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[2]);
			
						
			// The final tournament of the tier lists three races and ends with a tier-specific
			// suffix after the prize. The suffixes are select_9, select_11, select_13, select_15,
			// select_15_3 and select_16 for difficulties 1 to 6.
			difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[3]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[3]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[3]]] + 
								"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[3]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[3]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[3]]] + 
								"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[3]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[3]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[3]]] +
								"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[3] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[3] + this.getString(R.string.select_9)); 
			
			// extra info								
			if (MainActivity.currentRace.sponsor[1] > 0  && MainActivity.currentRace.legendary[1] == 0 && MainActivity.currentPlayer.current_tournament == 1) {
				// The slot 1 test above uses current_tournament == 1, while every other slot uses
				// <=. With a current_tournament of 0 or below, this note stays hidden while the
				// notes for tournaments 2 and 3 can still show.
				extra_info_money.setVisibility(View.VISIBLE);
				// A positive sponsor[t] or legendary[t] is used directly as an index into
				// currentPlayer's sponsor_popularity, legend_name and legend_popularity. A value
				// of 0 means none, so index 0 of those arrays is never read here. Each popularity
				// value is placed in square brackets on its own line.
				extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[1]] + "]");
			} else if (MainActivity.currentRace.sponsor[1] > 0  && MainActivity.currentRace.legendary[1] > 0 && MainActivity.currentPlayer.current_tournament == 1) {
				extra_info_money.setVisibility(View.VISIBLE);
				// When both are set, the sponsor popularity comes first, and the legend name and
				// its popularity follow on new lines.
				extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[1]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[1]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[1]] + "]");
			} else if (MainActivity.currentRace.sponsor[1] == 0  && MainActivity.currentRace.legendary[1] > 0 && MainActivity.currentPlayer.current_tournament == 1) {
				extra_info_money.setVisibility(View.VISIBLE);
				// Legend only: the text starts straight with legendary_info and the legend name,
				// with no sponsor line.
				extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[1]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[1]] + "]");
			} else extra_info_money.setVisibility(View.GONE);
			// Each note uses the same three-way test: sponsor only, sponsor and legend, or legend
			// only; otherwise the view is hidden. A negative sponsor or legendary value matches
			// none of the three cases, so it hides the whole note even when the other value is
			// positive. The current_tournament <= t condition hides notes for tournaments already
			// passed. For example, with current_tournament 3 the notes for tournaments 1 and 2 are
			// hidden and only tournament 3 can show one.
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
			// The last tournament's note goes to the unsuffixed extra_info view. On the five-slot
			// tiers the same view holds tournaments 8, 13, 18, 23 and 28.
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
			
			// Every difficulty above 1 reaches this, including values above 6 that have no tier
			// branch. This method only ever makes these two containers visible and never hides
			// them. A later call at difficulty 1 therefore leaves them showing whatever slots 3
			// and 4 held from an earlier five-tournament call.
			layout_money3.setVisibility(View.VISIBLE);
			layout_money4.setVisibility(View.VISIBLE);
			
			// Tier 2 uses tournaments 4 to 8. For a difficulty d from 2 to 6, the tier spans
			// tournament 5d-6 to 5d-2. For d = 2 that gives 4 to 8; for d = 4 it gives 14 to 18;
			// for d = 6 it gives 24 to 28. The first four tournaments go to slots money to money4
			// and flag_image1 to flag_image4. The last goes to the unsuffixed views and
			// flag_image5.
			if (MainActivity.currentPlayer.difficulty == 2) {
								
				select_string.setText(this.getString(R.string.select_10));
				
				// flag_string[4] to [8] fill flag_image1 to flag_image5 in order, and all five are
				// made visible, unlike on the three-tournament path.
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
				
				// The unsuffixed name gets index 8, the tier's last tournament, although it is set
				// before slots 1 to 4.
				tournament_name.setText(MainActivity.currentRace.tournament_string[8]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[4]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[5]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[6]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[7]); 
				
				// Tournament 4 lists three races. Tournaments 5 to 8 below list four each, so they
				// also read race_4.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[4]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[4]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[4]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[4]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[4]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[4]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[4]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[4]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[4]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[4] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[4]);
				
				difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[5]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[5]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[5]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[5]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[5]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[5]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[5] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[5]);
				
				difficulty_money3.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[6]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[6]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[6]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[6]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[6]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[6]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[6] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[6]);
				
				difficulty_money4.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[7]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[7]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[7]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[7]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[7]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[7]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[7] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[7]);							
				
				// Final tournament 8 ends with select_11 after its prize.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[8]]] + 
											"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[8]]] +
											"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[8]]] + 
											"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[8]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[8]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[8]]] +
											"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[8] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[8] + this.getString(R.string.select_11));	
				
				// extra info for the tournaments not yet passed
				
				if (MainActivity.currentRace.sponsor[4] > 0  && MainActivity.currentRace.legendary[4] == 0 && MainActivity.currentPlayer.current_tournament <= 4) {
					// From tier 2 on, slot 1 uses the same <= test as the other slots.
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[4]] + "]");
				} else if (MainActivity.currentRace.sponsor[4] > 0  && MainActivity.currentRace.legendary[4] > 0 && MainActivity.currentPlayer.current_tournament <= 4) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.sponsor_info) + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[4]] + "]\n" + this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[4]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[4]] + "]");
				} else if (MainActivity.currentRace.sponsor[4] == 0  && MainActivity.currentRace.legendary[4] > 0 && MainActivity.currentPlayer.current_tournament <= 4) {
					extra_info_money.setVisibility(View.VISIBLE);
					extra_info_money.setText(this.getString(R.string.legendary_info) + MainActivity.currentPlayer.legend_name[MainActivity.currentRace.legendary[4]] + "\n[" + this.getString(R.string.popularity) + MainActivity.currentPlayer.legend_popularity[MainActivity.currentRace.legendary[4]] + "]");
				}else extra_info_money.setVisibility(View.GONE);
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
				// Tournament 6 alone prefixes its note with shooting_intro1 and a newline, in all
				// three cases. When it has neither sponsor nor legend, the view is hidden, so the
				// intro does not show either.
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
				
				// Tier 3 uses tournaments 9 to 13, with heading select_12.
				select_string.setText(this.getString(R.string.select_12));
																		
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
				
				tournament_name.setText(MainActivity.currentRace.tournament_string[13]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[9]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[10]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[11]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[12]);
				// These two labels are written into the shared currentRace object rather than into
				// a view, and as plain literals rather than string resources. Anything that reads
				// tournament_string1 or tournament_string2 afterwards sees the values of the last
				// tier shown here. Difficulties 1 and 2 never assign them, so on those tiers they
				// keep earlier values.
				MainActivity.currentRace.tournament_string1 = "World tournaments";
				MainActivity.currentRace.tournament_string2 = "Regional tournament";
								
				// Race counts for tier 3: tournament 9 has four races, 10 has five, 11 and 12 have
				// six (reading race_6 as well), and 13 has five. Every race_k array read must have
				// an entry at that tournament's index.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[9]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[9]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[9]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[9]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[9]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[9]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[9] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[9]);
				
				difficulty_money2.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[10]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[10]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[10]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[10]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[10]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[10]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[10]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[10] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[10]);
				
				difficulty_money3.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[11]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[11]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[11]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[11]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[11]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[11]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[11]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[11]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[11] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[11]);
				
				difficulty_money4.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[12]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[12]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[12]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[12]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[12]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[12] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[12]);
				
				// Final tournament 13 lists five races and ends with select_13.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[13]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[13]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[13]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[13]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[13]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[13]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[13]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[13] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[13] + this.getString(R.string.select_13));
				
				// Example for tier 3 with current_tournament 11: the notes for 9 and 10 are
				// hidden, and those for 11, 12 and 13 can show.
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
				// Tournament 11 prefixes its note with legend_intro1 in all three cases. As with
				// tournament 6, the prefix disappears with the note when neither sponsor nor
				// legend is set.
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
				
				// Tier 4 uses tournaments 14 to 18, with heading select_14.
				select_string.setText(this.getString(R.string.select_14));
				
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
				
				tournament_name.setText(MainActivity.currentRace.tournament_string[18]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[14]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[15]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[16]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[17]);
				// Tier 4 writes its own pair of label literals into currentRace, replacing
				// whatever an earlier tier left there.
				MainActivity.currentRace.tournament_string1 = "OLYMPIC tournaments";
				MainActivity.currentRace.tournament_string2 = "National tournament";
				
				// Race counts for tier 4: tournament 14 has four races, 15 to 17 have five each,
				// and 18 has six.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[14]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[14]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[14]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[14]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[14]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[14]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[14] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[14]);
				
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
								
				// Final tournament 18 lists six races and ends with select_15.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[18]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[18]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[18]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[18]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[18]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[18]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[18]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[18]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[18] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[18] + this.getString(R.string.select_15));
				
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

				// Tier 5 uses tournaments 19 to 23, with heading select_15_1.
				select_string.setText(this.getString(R.string.select_15_1));
	    	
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
				
				tournament_name.setText(MainActivity.currentRace.tournament_string[23]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[19]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[20]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[21]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[22]);
				// Tiers 5 and 6 set the same pair. tournament_string1 becomes a single space, not
				// an empty string.
				MainActivity.currentRace.tournament_string1 = " ";
				MainActivity.currentRace.tournament_string2 = "World tournament";
				
				
				// Race counts for tier 5: tournament 19 has five races, and 20 to 23 have six
				// each.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[19]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[19]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[19]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[19]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[19]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[19]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[19]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[19] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[19]);
				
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
				
				// Final tournament 23 lists six races and ends with select_15_3.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[23]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[23]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[23]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[23]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[23]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[23] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[23] + this.getString(R.string.select_15_3));
				
				// Each test requires current_tournament <= its own index. A current_tournament
				// above 23 therefore hides every note on this tier, and one of 21 hides the notes
				// for 19 and 20 only.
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
				
				// Tier 6 uses tournaments 24 to 28, with heading select_15_2. It is the highest
				// tier this method fills; a difficulty above 6 gets no tier branch.
				select_string.setText(this.getString(R.string.select_15_2));
				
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
				
				tournament_name.setText(MainActivity.currentRace.tournament_string[28]);
				tournament_name_money.setText(MainActivity.currentRace.tournament_string[24]);
				tournament_name_money2.setText(MainActivity.currentRace.tournament_string[25]);
				tournament_name_money3.setText(MainActivity.currentRace.tournament_string[26]);
				tournament_name_money4.setText(MainActivity.currentRace.tournament_string[27]);
				MainActivity.currentRace.tournament_string1 = " ";
				MainActivity.currentRace.tournament_string2 = "World tournament";
				
				// Race counts for tier 6: tournament 24 has five races, and 25 to 28 have six
				// each.
				difficulty_money.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[24]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[24]]] + 
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[24]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[24]]] +
										"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[24]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[24]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[24]]] +
										"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[24] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[24]);
				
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
				
				// Final tournament 28 ends with select_16. Index 28 is the highest index any array
				// is read at in this method, so the tournament-indexed arrays need at least 29
				// entries.
				difficulty.setText(MainActivity.currentRace.distance_race[MainActivity.currentRace.race_1[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_1[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[28]]] + 
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_2[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_2[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_3[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_3[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_4[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_4[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_5[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_5[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[28]]] +
									"\n" + MainActivity.currentRace.distance_race[MainActivity.currentRace.race_6[28]] + this.getString(R.string.select_4) + MainActivity.currentRace.number_of_loops_race[MainActivity.currentRace.race_6[28]] + this.getString(R.string.select_5) + MainActivity.currentRace.race_string[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[28]]] +
									"\n\n" + this.getString(R.string.select_7) + MainActivity.currentRace.tournament_rating_to_promote[28] + this.getString(R.string.select_8) + MainActivity.currentRace.tournament_prize[28] + this.getString(R.string.select_16));
				
				// Slots start at index 1 on the first tier, so index 0 of sponsor and legendary is
				// never read. With current_tournament above 28, all five notes on this tier are
				// hidden.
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

}
