package com.at2.biathlonmanager2;

import android.app.Activity;

import java.util.Random;

/**
 * Drives one race step by step. All race, player and achievement state lives in the static fields
 * MainActivity.currentRace, currentPlayer and currentAchiev, so every call here changes shared
 * state in place.
 */
public class CompatitionActivity extends Activity {
	//used to calculate race
	double your_rate_of_fire, opponent_rate_of_fire, skiing_WAX_coef, shooting_drink_coef, opponent_coef;
	/**
	 * Handles exactly one checkpoint per call. Even checkpoints 0–16 are skiing legs, 1/5/9/13 are
	 * prone shooting and 3/7/11/15 are standing. After that it always recalculates the position,
	 * moves current_check_point on by one and resets extra_power to 0, so a boost counts for one
	 * checkpoint only. The finish block runs once current_check_point passes check_points.
	 */
	private void doAllCalculations(){
		//fill used variables			
		Random random = new Random();
		// A separate generator is used for the opponent's five shots, so the player's rolls and
		// the opponent's rolls come from different sequences.
		Random random2 = new Random(); //for opponent shooting
		// Runs only while distance is still 0, which is before the first leg has been skied.
		if (MainActivity.currentRace.distance == 0)//1-st lane starting
			this.Generate_number_of_biathletes();

		// Any checkpoint not in these three lists skips all time and shooting updates. It still
		// goes through the position recalculation and the checkpoint increment below. On a skiing
		// leg the opponent's time uses the tournament skill in place of stamina, has no random
		// noise, and subtracts opponent_coef/4.
		if (MainActivity.currentRace.current_check_point == 0 || MainActivity.currentRace.current_check_point == 2 
				|| MainActivity.currentRace.current_check_point == 4 || MainActivity.currentRace.current_check_point == 6  
				|| MainActivity.currentRace.current_check_point == 8 
				|| MainActivity.currentRace.current_check_point == 10
				|| MainActivity.currentRace.current_check_point == 12 || MainActivity.currentRace.current_check_point == 14  
				|| MainActivity.currentRace.current_check_point == 16) { //skiing
			//out need to know - in skiing time or not
			MainActivity.currentRace.distance_or_shooting = 1;
			//calculating current distance
			MainActivity.currentRace.current_distance = Math.round (MainActivity.currentRace.current_distance + (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops + 1)));
			//calculating current time
			MainActivity.currentRace.current_time = Math.round (MainActivity.currentRace.current_time + ((111 / (1 + 0.08 * Math.pow(2.71, (0.01 * (MainActivity.currentPlayer.stamina + 10 + (MainActivity.currentPlayer.happiness/3)))))+ 122 + (random.nextDouble() * 3 - 1.5)) - (MainActivity.currentRace.extra_power + skiing_WAX_coef)/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops + 1)));
			// current_time is in seconds. Example: 3725 gives 62 min and 5 s, then the block below
			// turns that into 1 h 2 min. current_hours is only written when minutes reach 60.
			MainActivity.currentRace.current_minutes = (int)Math.floor (MainActivity.currentRace.current_time/60);
			//seconds
			MainActivity.currentRace.current_seconds = Math.round (MainActivity.currentRace.current_time - (MainActivity.currentRace.current_minutes * 60));
			//hours, if it needs
			if (MainActivity.currentRace.current_minutes >= 60){
				// Applies only at 60 minutes or more; below that, current_minutes already holds
				// the whole value.
				MainActivity.currentRace.current_hours = (int)Math.floor (MainActivity.currentRace.current_minutes/60);
				MainActivity.currentRace.current_minutes = (int) Math.round (MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
			}

			//I. for the first place - need recalculate
			//current time = current time + difference between time and time of first place
			MainActivity.currentRace.best_time_first_place = Math.round (MainActivity.currentRace.best_time_first_place + (111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] + 10))) + 122 - opponent_coef/4) * (MainActivity.currentRace.distance/(MainActivity.currentRace.number_of_loops + 1)));
			//difference between YOUR and placed
			MainActivity.currentRace.difference_seconds = (MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place);
		}
		
		else if  (MainActivity.currentRace.current_check_point == 1 || MainActivity.currentRace.current_check_point == 5 
				 || MainActivity.currentRace.current_check_point == 9 || MainActivity.currentRace.current_check_point == 13) {
			//shooting prone
			//out need to know - in skiing time or not
			MainActivity.currentRace.distance_or_shooting = 0;
			//loops
			MainActivity.currentRace.current_number_of_loops ++;
			//Let's make shooting_round++
			MainActivity.currentRace.shooting_round++;

			/*********************************PRONE*********************************/
			//YOU!
			//probability of hitting in particular shot
			double your_probability_of_hitting = (47/(1 + (9 *  Math.pow(2.71,-0.01 * (MainActivity.currentPlayer.accuracy - 10 + (MainActivity.currentPlayer.happiness/3))))) + 45.5) + (MainActivity.currentRace.extra_power/3) + shooting_drink_coef;
			// The base curve tops out near 92.5, but extra_power/3 and the drink bonus can push it
			// past that, hence the 97 ceiling. Example: accuracy 210 with happiness 0 gives 47/(1
			// + 9·2.71⁻²) + 45.5 ≈ 66.6.
			if (your_probability_of_hitting > 97) your_probability_of_hitting = 97;
			// Reset per shooting round; the running total lives in current_shooting.
			MainActivity.currentRace.current_shooting1 = 0;
			//probability of hitting at ALL shots
			double [] your_hitting = new double[5];
            for (int i=0; i<5; i++){
            	// The roll lies in [1, 101) and a hit needs probability > roll, so the real hit
            	// chance is (p − 1)/100. At the 97 ceiling that is 96%.
            	your_hitting[i] = random.nextDouble() * 100 + 1;
            	// The perk counts the first shot as a hit on any roll up to and including 99,
            	// which is about 98%.
            	if (your_probability_of_hitting > your_hitting[i] || (i==0 && 99 >= your_hitting [0] && MainActivity.currentPlayer.first_shoot_95_prone))
            		MainActivity.currentRace.current_shooting1 ++;
            }
            //logic correction
            
            if (MainActivity.currentPlayer.accuracy < 125){
            	// Correction table, chosen by accuracy band (<125, <210, <320, rest) and by
            	// extra_power. Only 50, 25, 10, 5 and −25 change anything. Positive boosts raise
            	// the minimum number of hits, −25 caps it, and any other value, including 0,
            	// leaves the count as rolled.
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            }

            else if (MainActivity.currentPlayer.accuracy < 210){
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            
            else if (MainActivity.currentPlayer.accuracy < 320){
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            else{
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            }
            
            // Checked before the never-miss perks below. Those perks only raise counts of 0 or 1,
            // so a 5 is the same either way.
            if (MainActivity.currentAchiev.hit5targets1 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[6] == 1 ) 
            	MainActivity.currentAchiev.hit5targets1 = 1; //in Quests

            // Perk floors are applied after the band table, so they win over a −25 cap. never_4
            // (at least 2 hits) overrides never_5 (at least 1).
            if (MainActivity.currentPlayer.never_5_misses_prone && MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            if (MainActivity.currentPlayer.never_4_misses_prone && MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1  = 2;
	    		
			// Prone hits add to number_of_targets; standing hits go to number_of_targets_stand.
			MainActivity.currentAchiev.number_of_targets += MainActivity.currentRace.current_shooting1;
            // Stores misses, not hits. Prone always falls on the odd rounds because prone and
            // standing checkpoints alternate. Rounds past 8 are not stored.
            if (MainActivity.currentRace.shooting_round == 1) MainActivity.currentRace.shooting_results1 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==3) MainActivity.currentRace.shooting_results3 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==5) MainActivity.currentRace.shooting_results5 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==7) MainActivity.currentRace.shooting_results7 = 5 - MainActivity.currentRace.current_shooting1;


						
			// Running hit total across all shooting rounds.
			MainActivity.currentRace.current_shooting += MainActivity.currentRace.current_shooting1;
			
			//OTHERS!
			//probability of hitting in particular shot
	        double others_probability_of_hitting = (50/(1+(9* Math.pow(2.71,-0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] - 10))))+45) + (opponent_coef/3);
			// Opponent prone chance: 50/(1 + 9·2.71^(−0.01·(skill − 10))) + 45 + opponent_coef/3.
			// At skill 10 this is 50%.
			if (others_probability_of_hitting > 97) others_probability_of_hitting = 97; //Max - 97%
			int other_shot = 0;
	        double [] others_hitting = new double[5];
            for (int i=0; i<5; i++){
            	// Same [1, 101) roll as the player's, drawn from the opponent's generator.
            	others_hitting[i] = random2.nextDouble() * 100 + 1;
            	if (others_probability_of_hitting > others_hitting[i]) other_shot ++;
            }
            
            //logic correction
            if (MainActivity.currentPlayer.difficulty == 1){ //try no for first difficulty 
            	// Difficulty 1 caps the opponent at 3 hits. Difficulty 2 gives 1–3, difficulty 3
            	// gives 1–4, difficulty 4 gives at least 1, and 5 or more gives at least 2.
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 0;
            }
            if (MainActivity.currentPlayer.difficulty == 2){
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 3){
            	if (other_shot == 5) other_shot = 4;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 4){
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty >= 5){
            	if (other_shot < 2) other_shot = 2;
            }
            // The opponent's shooting time uses the opponent_rate_of_fire field, which this method
            // never assigns.
            MainActivity.currentRace.current_shooting_opponent = other_shot;

			
            
            //LAST STAGE - calc time
            //calculating rate of fire
            your_rate_of_fire = Math.round (10 * (((Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3)),2))*0.00001)-(0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3))) + 9) - (MainActivity.currentRace.extra_power/10));
            // Seconds per shot, to one decimal: round(10·(x²·0.00001 − 0.0154x + 9) −
            // extra_power/10)/10, where x = accuracy + happiness/3. For x = 100 that is 75.6,
            // rounded to 76, so 7.6 s per shot and 38 s for five shots. The quadratic bottoms out
            // at x = 770, at about 3.1 s, and rises again above that. After this, with race_status
            // 1 each miss costs a flat 60 s; otherwise each miss costs 0.15 of one skiing unit,
            // e.g. 213.2·0.15 ≈ 32 s.
            your_rate_of_fire = your_rate_of_fire/10;
            // decrease fire rate
            if (MainActivity.currentPlayer.decrease_fire_rate) your_rate_of_fire = your_rate_of_fire - 1;
            
			//above, on skiing - opposite
			//in formula above - one shot
            if (MainActivity.currentRace.race_status == 1) //if he has leaded...
                 MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((5 - MainActivity.currentRace.current_shooting1) * 60)); //shooting time + extra condition if he's failed
            else //also used for YOUR shooting calculation
            	MainActivity.currentRace.current_time = Math.round (MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentPlayer.stamina + 10 + (MainActivity.currentPlayer.happiness/3)))) + 122 + skiing_WAX_coef/4 + (random.nextDouble() * 2 - 1)) * (0.15 * (5 - MainActivity.currentRace.current_shooting1))));
			// Same time split as after the skiing leg.
			MainActivity.currentRace.current_minutes = (int)Math.floor (MainActivity.currentRace.current_time/60);
			//seconds
			MainActivity.currentRace.current_seconds = Math.round (MainActivity.currentRace.current_time - (MainActivity.currentRace.current_minutes * 60));
			//hours, if it needs
			if (MainActivity.currentRace.current_minutes >= 60){
				MainActivity.currentRace.current_hours = (int)Math.floor (MainActivity.currentRace.current_minutes/60);
				MainActivity.currentRace.current_minutes = (int) Math.round (MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
			}
			
			//I. for the first place - need recalculate
			//current time = current time + difference between time and time of first place
			if (MainActivity.currentRace.race_status == 1) //first one shooting
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire*5) + ((5 - other_shot) * 60));
			else //also used for OPPONENT shooting calculation - get normal time
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] + 10))) + 122 + (random.nextDouble() * 2 - 1)) * (0.15 * (5 - other_shot))); 

			//difference between time
			MainActivity.currentRace.difference_seconds = (MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place);
						
		}
		else if (MainActivity.currentRace.current_check_point == 3 || MainActivity.currentRace.current_check_point == 7 || MainActivity.currentRace.current_check_point == 11 || MainActivity.currentRace.current_check_point == 15) {
			//need to know - in skiing time or not
			MainActivity.currentRace.distance_or_shooting = 0;
			//loops
			MainActivity.currentRace.current_number_of_loops ++;
			//Let's make shooting_round++
			MainActivity.currentRace.shooting_round ++;

			/*********************************STAND*********************************/
			//YOU!
			//probability of hitting in particular shot
			double your_probability_of_hitting = (52/(1+(9* Math.pow(2.71,-0.01 * (MainActivity.currentPlayer.accuracy - 10 + (MainActivity.currentPlayer.happiness/3))))) + 35.5) + (MainActivity.currentRace.extra_power/3) + shooting_drink_coef;
			// Standing curve: 52/(1 + 9·2.71^(−0.01·(accuracy − 10 + happiness/3))) + 35.5. At
			// accuracy 10 that gives about 40.7%, and the base curve tops out near 87.5.
			if (your_probability_of_hitting > 97) your_probability_of_hitting = 97;
			// Reset per round, as for prone.
			MainActivity.currentRace.current_shooting1 = 0;
			//probability of hitting at ALL shots
			double [] your_hitting = new double[5];
            for (int i=0; i<5; i++){
            	your_hitting[i] = random.nextDouble() * 100 + 1;
            	// Strict comparison here, so the perk covers rolls below 99 only.
            	if (your_probability_of_hitting > your_hitting[i] || (i==0 && 99 > your_hitting [0] && MainActivity.currentPlayer.first_shoot_95_stand))
            		MainActivity.currentRace.current_shooting1 ++;
            }
            
            //logic correction
            if (MainActivity.currentPlayer.accuracy < 165){
            	// Same correction scheme as prone, with higher accuracy bands: 165, 255 and 370.
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            }

            else if (MainActivity.currentPlayer.accuracy < 255){
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            
            else if (MainActivity.currentPlayer.accuracy < 370){
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            		if (MainActivity.currentRace.current_shooting1 == 5) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            }
            else{
            	if (MainActivity.currentRace.extra_power == 50){
            		if (MainActivity.currentRace.current_shooting1 < 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            	else if (MainActivity.currentRace.extra_power == 25){
            		if (MainActivity.currentRace.current_shooting1 < 3 ) MainActivity.currentRace.current_shooting1 = 3;
            	}
            	else if (MainActivity.currentRace.extra_power == 10){
            		if (MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;
            	}
            	else if (MainActivity.currentRace.extra_power == 5){
            		if (MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            	}
            	else if (MainActivity.currentRace.extra_power == -25){
            		if (MainActivity.currentRace.current_shooting1 > 4 ) MainActivity.currentRace.current_shooting1 = 4;
            	}
            }
            
            // Perk floors come after the band table, as for prone.
            if (MainActivity.currentPlayer.never_5_misses_stand && MainActivity.currentRace.current_shooting1 == 0) MainActivity.currentRace.current_shooting1 = 1;
            if (MainActivity.currentPlayer.never_4_misses_stand && MainActivity.currentRace.current_shooting1 < 2 ) MainActivity.currentRace.current_shooting1 = 2;

            
            // Standing hits feed number_of_targets_stand. In this branch the quest below is
            // checked after the perks.
            MainActivity.currentAchiev.number_of_targets_stand += MainActivity.currentRace.current_shooting1;
            if (MainActivity.currentAchiev.hit5targets2 == 0 && MainActivity.currentRace.current_shooting1 == 5 && MainActivity.currentAchiev.quests_info[7] == 1 ) 
	    		MainActivity.currentAchiev.hit5targets2 = 1; //in Quests
            // Standing results fill the even rounds 2, 4, 6 and 8.
            if(MainActivity.currentRace.shooting_round == 2)
            	MainActivity.currentRace.shooting_results2 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==4) MainActivity.currentRace.shooting_results4 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==6) MainActivity.currentRace.shooting_results6 = 5 - MainActivity.currentRace.current_shooting1;
			else if (MainActivity.currentRace.shooting_round ==8) MainActivity.currentRace.shooting_results8 = 5 - MainActivity.currentRace.current_shooting1;
	    		
			// Adds to the same running hit total as prone.
			MainActivity.currentRace.current_shooting += MainActivity.currentRace.current_shooting1;
			
			//OTHERS!
			//probability of hitting in particular shot
	        double others_probability_of_hitting = (55/(1 + 9 *  Math.pow(2.71,-0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] - 10))) + 35) + (opponent_coef/3);
			// Opponent standing chance: 55/(1 + 9·2.71^(−0.01·(skill − 10))) + 35 +
			// opponent_coef/3, which is 40.5% at skill 10.
			if (others_probability_of_hitting > 97) others_probability_of_hitting = 97; //Max - 97%
			int other_shot = 0;
	        double [] others_hitting = new double[5];
            for (int i=0; i<5; i++){
            	others_hitting[i] = random2.nextDouble() * 100 + 1;
            	if (others_probability_of_hitting > others_hitting[i]) other_shot ++;
            }
            
            //logic correction
            if (MainActivity.currentPlayer.difficulty == 1){ //try no for first difficulty 
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 0;
            }
            if (MainActivity.currentPlayer.difficulty == 2){
            	if (other_shot > 3) other_shot = 3;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 3){
            	// Caps at 4, which matches the ==5 check used in prone.
            	if (other_shot > 4) other_shot = 4;
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty == 4){
            	if (other_shot == 0) other_shot = 1;
            }
            if (MainActivity.currentPlayer.difficulty >= 5){
            	if (other_shot < 2) other_shot = 2;
            }
            MainActivity.currentRace.current_shooting_opponent = other_shot;
            
            //LAST STAGE - calc time
            //calculating rate of fire
            your_rate_of_fire = Math.round (10 * (((Math.pow((MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3)),2))*0.00001)-(0.0154*(MainActivity.currentPlayer.accuracy + (MainActivity.currentPlayer.happiness/3))) + 9) - (MainActivity.currentRace.extra_power/10));
            // Same rate-of-fire formula as prone. Read the prone comment for the worked value and
            // the miss penalty rules.
            your_rate_of_fire = your_rate_of_fire/10;
            // decrease fire rate
            if (MainActivity.currentPlayer.decrease_fire_rate) your_rate_of_fire = your_rate_of_fire - 1;
            
            //above, on skiing - opposite
			//one shot
            if (MainActivity.currentRace.race_status == 1) //if he has leaded...
                 MainActivity.currentRace.current_time = Math.round(MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((5 - MainActivity.currentRace.current_shooting1) * 60)); //shooting time + extra condition if he's failed
            else
            	MainActivity.currentRace.current_time = Math.round (MainActivity.currentRace.current_time + your_rate_of_fire * 5 + ((111/(1+ 0.08 * Math.pow(2.71,0.01 * (MainActivity.currentPlayer.stamina + 10 + (MainActivity.currentPlayer.happiness/3)))) + 122 + skiing_WAX_coef/4 + (random.nextDouble() * 2 - 1)) * (0.15 * (5 - MainActivity.currentRace.current_shooting1))));
			// Same time split as the other branches.
			MainActivity.currentRace.current_minutes = (int)Math.floor (MainActivity.currentRace.current_time/60);
			//seconds
			MainActivity.currentRace.current_seconds = Math.round (MainActivity.currentRace.current_time - (MainActivity.currentRace.current_minutes * 60));
			//hours, if it needs
			if (MainActivity.currentRace.current_minutes >= 60){
				MainActivity.currentRace.current_hours = (int)Math.floor (MainActivity.currentRace.current_minutes/60);
				MainActivity.currentRace.current_minutes = (int) Math.round (MainActivity.currentRace.current_minutes - (60 * MainActivity.currentRace.current_hours));
			}
			
			//I. for the first place - need recalculate
			//current time = current time + difference between time and time of first place
			if (MainActivity.currentRace.race_status == 1) //first one shooting
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire*5) + ((5 - other_shot) * 60));
			else
				MainActivity.currentRace.best_time_first_place = Math.round(MainActivity.currentRace.best_time_first_place + (opponent_rate_of_fire * 5) + (111/(1+0.08 * Math.pow(2.71, 0.01 * (MainActivity.currentRace.tournament_difficulty_skill[MainActivity.currentPlayer.current_tournament] + 10))) + 122 + (random.nextDouble()* 2-1)) * (0.15 * (5 - other_shot))); 
			//difference between time
			MainActivity.currentRace.difference_seconds = (MainActivity.currentRace.current_time - MainActivity.currentRace.best_time_first_place);
		}
		//save position
		MainActivity.currentRace.save_position = MainActivity.currentRace.current_position;
		//All below calculate ONLY for users
		//new with difference seconds
		MainActivity.currentRace.current_position = (int) Math.round((MainActivity.currentRace.difference_seconds * (MainActivity.currentRace.number_of_biathletes - 1)) / ((138.5 - (14 * MainActivity.currentRace.tournament_difficulty[MainActivity.currentPlayer.current_tournament])) * (MainActivity.currentRace.current_distance / 4.0))) + 1;
		// Turns the gap into a place: round(diff·(N−1) / ((138.5 −
		// 14·difficulty)·(current_distance/4))) + 1. Example: diff 60 s, N 101, difficulty 2,
		// current_distance 4 gives 60·100/110.5 ≈ 54.3, which is place 55. The result is capped at
		// N here, and the two checks below override it, so their order matters.
		if (MainActivity.currentRace.current_position > MainActivity.currentRace.number_of_biathletes) MainActivity.currentRace.current_position = MainActivity.currentRace.number_of_biathletes;
		// A gap of zero or less always means first place. This also covers the negative values the
		// formula gives when the player is ahead.
		if (MainActivity.currentRace.difference_seconds <= 0) //if he's LEADER
			MainActivity.currentRace.current_position = 1;
		// Any positive gap keeps the player off first place, even when rounding produced 1.
		if (MainActivity.currentRace.difference_seconds > 0 && MainActivity.currentRace.current_position == 1) //if he's not a leader
			MainActivity.currentRace.current_position = 2;
		//position change
		MainActivity.currentRace.position_change = MainActivity.currentRace.current_position - MainActivity.currentRace.save_position;
		//next checkpoint
		MainActivity.currentRace.current_check_point ++;
		//extra power 0 after 
		MainActivity.currentRace.extra_power = 0;
		
		//FINISH STAGE
		if (MainActivity.currentRace.current_check_point > MainActivity.currentRace.check_points){
			//rating of start
			if (MainActivity.currentRace.current_position == 1){ //if user takes 1-st place
				// The podium pays +3, +2 or +1 rating. rating_change is only written for places
				// 1–3 and in the last-places branch; every other place keeps its old value.
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating + 3;
				MainActivity.currentPlayer.rating_change = 3;
				MainActivity.currentAchiev.win_race = 1;
			}
			
			if (MainActivity.currentRace.current_position == 2){ //if user takes 2-nd place
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating + 2;
				MainActivity.currentPlayer.rating_change = 2;
			}
			
			if (MainActivity.currentRace.current_position == 3){ //if user takes 3-rd place
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating + 1;
				MainActivity.currentPlayer.rating_change = 1;
			}
			
			//wax and drink clear
			MainActivity.currentPlayer.normal_wax = false;
			// Wax and drink flags are cleared here, so they last for one race only.
			MainActivity.currentPlayer.special_wax = false;
			MainActivity.currentPlayer.normal_drink = false;
			MainActivity.currentPlayer.special_drink = false;
			//memorize last delay
			MainActivity.currentRace.last_delay_presled = MainActivity.currentRace.difference_seconds;
			//calculating time to next competition
			Random rand = new Random();
			// nextInt(2) + 3 gives either 3 or 4.
			MainActivity.currentPlayer.time_before_competition = rand.nextInt(2) + 3;
			
						
			//achiev
			MainActivity.currentAchiev.total_distance += MainActivity.currentRace.distance;

			//FOR PODIUMS
			if (MainActivity.currentAchiev.podium_1_2 == 0 && MainActivity.currentPlayer.current_tournament == 2 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_1_2 = 1;
			// Podium achievements test the player's overall rating against a threshold, not this
			// race's place. The threshold is 0 for the first three groups, 1 for the fourth and 2
			// for the fifth and sixth.
			if (MainActivity.currentAchiev.podium_1_3 == 0 && MainActivity.currentPlayer.current_tournament == 3 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_1_3 = 1;
			
			if (MainActivity.currentAchiev.podium_2_1 == 0 && MainActivity.currentPlayer.current_tournament == 6 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_2_1 = 1;
			if (MainActivity.currentAchiev.podium_2_2 == 0 && MainActivity.currentPlayer.current_tournament == 7 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_2_2 = 1;
			if (MainActivity.currentAchiev.podium_2_3 == 0 && MainActivity.currentPlayer.current_tournament == 8 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_2_3 = 1;
			
			if (MainActivity.currentAchiev.podium_3_1 == 0 && MainActivity.currentPlayer.current_tournament == 11 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_3_1 = 1;
			if (MainActivity.currentAchiev.podium_3_2 == 0 && MainActivity.currentPlayer.current_tournament == 12 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_3_2 = 1;
			if (MainActivity.currentAchiev.podium_3_3 == 0 && MainActivity.currentPlayer.current_tournament == 13 && MainActivity.currentPlayer.rating > 0) MainActivity.currentAchiev.podium_3_3 = 1;
			
			if (MainActivity.currentAchiev.podium_4_1 == 0 && MainActivity.currentPlayer.current_tournament == 16 && MainActivity.currentPlayer.rating > 1) MainActivity.currentAchiev.podium_4_1 = 1;
			if (MainActivity.currentAchiev.podium_4_2 == 0 && MainActivity.currentPlayer.current_tournament == 17 && MainActivity.currentPlayer.rating > 1) MainActivity.currentAchiev.podium_4_2 = 1;
			if (MainActivity.currentAchiev.podium_4_3 == 0 && MainActivity.currentPlayer.current_tournament == 18 && MainActivity.currentPlayer.rating > 1) MainActivity.currentAchiev.podium_4_3 = 1;
			
			if (MainActivity.currentAchiev.podium_5_1 == 0 && MainActivity.currentPlayer.current_tournament == 21 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_5_1 = 1;
			if (MainActivity.currentAchiev.podium_5_2 == 0 && MainActivity.currentPlayer.current_tournament == 22 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_5_2 = 1;
			if (MainActivity.currentAchiev.podium_5_3 == 0 && MainActivity.currentPlayer.current_tournament == 23 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_5_3 = 1;
			
			if (MainActivity.currentAchiev.podium_6_1 == 0 && MainActivity.currentPlayer.current_tournament == 26 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_6_1 = 1;
			if (MainActivity.currentAchiev.podium_6_2 == 0 && MainActivity.currentPlayer.current_tournament == 27 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_6_2 = 1;
			if (MainActivity.currentAchiev.podium_6_3 == 0 && MainActivity.currentPlayer.current_tournament == 28 && MainActivity.currentPlayer.rating > 2) MainActivity.currentAchiev.podium_6_3 = 1;
			
			//Quests
			//Quest - km9s2
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 9 && MainActivity.currentRace.number_of_loops == 2 && MainActivity.currentAchiev.quest_km9s2 == 0 && MainActivity.currentAchiev.quests_info[10] == 1 ) 
				MainActivity.currentAchiev.quest_km9s2 = 1;
			
			//Quest - km15s4
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 15 && MainActivity.currentRace.number_of_loops == 4 && MainActivity.currentAchiev.quest_km15s4 == 0 && MainActivity.currentAchiev.quests_info[11] == 1 ) 
				MainActivity.currentAchiev.quest_km15s4 = 1;
			
			//Quest - km15s2
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 15 && MainActivity.currentRace.number_of_loops == 2 && MainActivity.currentAchiev.quest_km15s2 == 0)
				MainActivity.currentAchiev.quest_km15s2 = 1;
			
			//Quest - km20s4
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 20 && MainActivity.currentRace.number_of_loops == 4 && MainActivity.currentAchiev.quest_km20s4 == 0) 
				MainActivity.currentAchiev.quest_km20s4 = 1;
			
			//Quest - km25s4
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 25 && MainActivity.currentRace.number_of_loops == 4 && MainActivity.currentAchiev.quest_km25s4 == 0)
				MainActivity.currentAchiev.quest_km25s4 = 1;
			
			//Quest - km14s6
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 14 && MainActivity.currentRace.number_of_loops == 6 && MainActivity.currentAchiev.quest_km14s6 == 0) 
				MainActivity.currentAchiev.quest_km14s6 = 1;
			
			//Quest - km21s6
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 21 && MainActivity.currentRace.number_of_loops == 6 && MainActivity.currentAchiev.quest_km21s6 == 0) 
				MainActivity.currentAchiev.quest_km21s6 = 1;
			
			//Quest - km18s8
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 18 && MainActivity.currentRace.number_of_loops == 8 && MainActivity.currentAchiev.quest_km18s8 == 0)
				MainActivity.currentAchiev.quest_km18s8 = 1;
			
			//Quest - km36s8
			if (MainActivity.currentPlayer.rating_change == 3 && MainActivity.currentRace.distance == 36  && MainActivity.currentRace.number_of_loops == 8 && MainActivity.currentAchiev.quest_km36s8 == 0)
				MainActivity.currentAchiev.quest_km36s8 = 1;
			
			//rating of finish - the last places
			if (MainActivity.currentRace.current_position + 3 >= MainActivity.currentRace.number_of_biathletes && MainActivity.currentRace.number_of_biathletes != 2){ //If among the last places
				// Last places means position + 3 ≥ N, except when N is 2. With N 30 that is places
				// 27–30. This runs after the podium bonus, so in fields of 6 or fewer a podium
				// place also lands here: rating drops by 1 and rating_change is overwritten with
				// −1. The quest checks above have already read rating_change before this happens.
				MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating - 1;
				MainActivity.currentPlayer.rating_change = -1;
				// A last-place finish pays prize/40, e.g. 4000 → 100. race_increase adds 15%,
				// giving 115.
				MainActivity.currentPlayer.money_change = (int) (Math.round (MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/40));
				//======RACE Mode START=========
				if (MainActivity.currentPlayer.race_increase){
					MainActivity.currentPlayer.money_change += (int) (Math.round (MainActivity.currentPlayer.money_change * 0.15));
				}
				//======RACE Mode END=========
				MainActivity.currentPlayer.money += MainActivity.currentPlayer.money_change;
			}
			else {
				// Prize above the last places: (100/N)·(N − pos + 1)·3·prize/40/100 + prize/40.
				// Example: N 50, place 1, prize 4000 gives 2·50·3·4000/40/100 = 300, plus 100, so
				// 400. With race_increase it becomes 460.
				MainActivity.currentPlayer.money_change = Math.round (((100/MainActivity.currentRace.number_of_biathletes)*(MainActivity.currentRace.number_of_biathletes - MainActivity.currentRace.current_position + 1)) * 3 * MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/40/100 + (MainActivity.currentRace.tournament_prize[MainActivity.currentPlayer.current_tournament]/40));
				//RACE Mode
				if (MainActivity.currentPlayer.race_increase)
					MainActivity.currentPlayer.money_change += Math.round(MainActivity.currentPlayer.money_change * 0.15);
				MainActivity.currentPlayer.money += MainActivity.currentPlayer.money_change;
			}

			// Keeps difficulty at 1 or more after the race.
			if (MainActivity.currentPlayer.difficulty < 1) MainActivity.currentPlayer.difficulty = 1;

			//fill results
			if (MainActivity.currentPlayer.current_race > 0){
				// When current_race is above 0, the place is written to slot current_race − 1 and
				// the counter advances. When it is 0, the place goes to slot 1 and the counter is
				// set straight to 2.
				MainActivity.currentPlayer.place_race[(MainActivity.currentPlayer.current_race - 1)] = MainActivity.currentRace.current_position;
				MainActivity.currentPlayer.current_race++;
			}
			else{
				MainActivity.currentPlayer.place_race[1] = MainActivity.currentRace.current_position;
				MainActivity.currentPlayer.current_race = 2;
			}
		}		
		
	}
}
