/*
 * Shows the sponsor deal offered for the current tournament and lets the player sign it by
 * spending popularity. All game state lives in the static MainActivity.currentPlayer, currentRace
 * and currentAchiev objects, which this screen reads and changes directly. onCreate calls
 * runEverything, which binds the views and fills them, and only then attaches the button
 * listeners, because the button fields are null until that first call. Signing takes popularity,
 * adds money, moves days between two counters and redraws the screen. Back writes a snapshot of
 * the whole state to the SAVE_INFO preferences through SaveData, then opens the legendary screen
 * or the training screen depending on the tournament's legendary flags.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * Every sponsor lookup here follows the same chain:
 * MainActivity.currentRace.sponsor[current_tournament] yields a sponsor index, and that index
 * selects the entry in the player's sponsor_name, sponsor_description, sponsor_days,
 * sponsor_popularity and sponsor_money arrays, so several tournaments can point at the same
 * sponsor data.
 */
public class SponsorActivity extends Activity {
	
	/**
	 * Status-bar views, bound by createUiPlayerInfo and filled by transferDataPlayerInfo; each
	 * stays null until runEverything has run once.
	 */
	TextView timeData;
	TextView ratingData;
	TextView moneyData;
	TextView popularity;
	TextView nameData;
	TextView staminaData;
	TextView accuracyData;
	TextView concentrationData;
	TextView energyData;
	/**
	 * competition_info is bound in createUiTextViews, while the four sponsor views and textView3
	 * are bound in createUiPlayerChange.
	 */
	TextView competition_info;
	TextView sponsor_info1;
	TextView sponsor_description;
	TextView sponsor_requirements;
	TextView textView3;
	
	/**
	 * Visible only when current_tournament is above 1; for tournament indices 0 and 1 it is set to
	 * GONE.
	 */
	ImageView flag_image;
	
	/**
	 * Texts for the dialog built in introductionQuest; that method assigns all four just before
	 * showing it, so their earlier values never reach the screen.
	 */
	String what_happened_text;
	String achieve_or_quest_text;
	String reward_text;
	String info_text;
	
	/**
	 * Both buttons are assigned in createUiTextViews, and the listeners set in onCreate depend on
	 * that having happened first.
	 */
	Button back;
	Button sign_sponsor;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The fullscreen flag hides the status bar, and keep-screen-on stops the display from
		// sleeping while this screen is in front.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sponsor);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Turns off the analytics library's own logging, then starts it with this activity as
		// context; onStart and onStop open and close its session.
		FlurryAgent.setLogEnabled(false);
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

		
		// Sets license_check in the shared player object; SaveData writes it under var297, so the
		// value reaches storage on the next save from this screen.
		MainActivity.currentPlayer.license_check = 1;

	   	// Must run before the setOnClickListener calls below, since sign_sponsor and back are only
	   	// assigned inside it.
	   	runEverything();
				
		sign_sponsor.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Repeats the popularity test that runEverything used to show the button, so a
				// click on a player without enough popularity does nothing. For example,
				// popularity 50 against a sponsor cost of 30 passes, while popularity 20 against
				// 30 fails and leaves every value unchanged.
				if(MainActivity.currentPlayer.popularity >= MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]])
				{
					// SaveData runs before any of the changes below, so the snapshot written on
					// this click holds the values from before signing; the updated values are
					// stored when back calls SaveData again.
					SaveData();	
					// Popularity drops by the sponsor's cost, for example 50 - 30 = 20, and money
					// rises by the sponsor's payment, for example 1000 + 500 = 1500.
					MainActivity.currentPlayer.popularity = MainActivity.currentPlayer.popularity - MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]];
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + MainActivity.currentPlayer.sponsor_money[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]];
					// The contract's days are taken from the countdown and added to days_left by
					// the same amount: with sponsor_days 3, time_before_competition goes from 10
					// to 7 and days_left goes from 5 to 8.
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.sponsor_days[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]];
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.sponsor_days[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]];
					// A status of 1 marks this tournament's contract as signed.
					// transferDataPlayerInfo then shows the signed text and runEverything hides
					// the button, and SaveData stores the flag for each tournament index.
					MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] = 1;
					// Running total of popularity spent on sponsors, stored under var492.
					MainActivity.currentPlayer.popularity_spent_sponsor = MainActivity.currentPlayer.popularity_spent_sponsor + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]];
					// Hidden right away; the runEverything call below would hide it as well,
					// because sponsor_status is now 1.
					sign_sponsor.setVisibility(View.GONE);
					
					FlurryAgent.logEvent("Sponsor is signed!");		
					
				   	// Redraws money, popularity and time with the new numbers, replaces the reward
				   	// line with the signed note and relabels back with the "next" string.
				   	runEverything();
				}
			}
		});
		
		
		back.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{		
				// The save has to happen here, because onPause finishes this activity without
				// saving.
				SaveData();
				// Opens the legendary screen only when this tournament has a legendary value above
				// 0 that is still marked 0 in legendary_status. For example, legendary 2 with
				// status 0 goes to LegendaryActivity, and the same tournament with status 1 goes
				// to TrainingActivity. Each branch calls finish, so this screen is not left on the
				// back stack.
				if(MainActivity.currentRace.legendary[MainActivity.currentPlayer.current_tournament] > 0 && MainActivity.currentRace.legendary_status[MainActivity.currentPlayer.current_tournament] == 0)
				{
					Intent intent = new Intent(getApplicationContext(), LegendaryActivity .class);
					startActivity(intent);
					finish();	
				}else
				{
					Intent intent = new Intent(getApplicationContext(), TrainingActivity .class);
					startActivity(intent);
					finish();	
				}
			}
		});
	}	
	
	/**
	 * Looks the views up again with findViewById on every call and refills them; it is called from
	 * onCreate and after signing. The two createUi calls that bind sponsor_info1, textView3 and
	 * the buttons must come before transferDataPlayerInfo, which writes into those fields.
	 */
	public void runEverything()
	{
	   createUiTextViews();
	   createUiPlayerInfo();
	   createUiPlayerChange();   
	
	   transferDataPlayerInfo(); 
	   
	   // Decides the button's final visibility and overrides whatever transferDataPlayerInfo set.
	   // For example, with status 0 but popularity 20 against a cost of 30, transferDataPlayerInfo
	   // makes the button visible and this test hides it again.
	   if(MainActivity.currentPlayer.popularity >= MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]] && MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] == 0)
	   {
			sign_sponsor.setVisibility(View.VISIBLE);	//Enough popularity and the contract is not signed yet
	   }else sign_sponsor.setVisibility(View.GONE);
	}
	

	   /**
	    * Binds the status views; concentrationData is tied to the mood_string id and energyData to
	    * energy_string.
	    */
	   private void createUiPlayerInfo() 
	   {		
		  timeData = (TextView) findViewById(R.id.time);
              	      
		  ratingData = (TextView) findViewById(R.id.rating_value);

		  moneyData = (TextView) findViewById(R.id.money_value);
		  
		  popularity = (TextView) findViewById(R.id.popularity);

		  staminaData = (TextView) findViewById(R.id.stamina_value);
	
		  accuracyData = (TextView) findViewById(R.id.accuracy_value);
		  
		  concentrationData = (TextView) findViewById(R.id.mood_string);
		  
		  energyData = (TextView) findViewById(R.id.energy_string);      
	   }
	   

	   /**
	    * Binds the header text, the flag and both buttons, and picks the flag by drawable name
	    * from the tournament's flag_string entry.
	    */
	   private void createUiTextViews()
		{
			   
		  competition_info = (TextView) findViewById(R.id.competition_info);
		  
		  flag_image = (ImageView) findViewById(R.id.flag_image);
		  
		  if(MainActivity.currentPlayer.current_tournament > 1)
		  {
			  // getIdentifier finds the drawable by its name at run time inside this app's package
			  // and returns 0 when no drawable of that name exists.
			  int ImageResource = getResources().getIdentifier(MainActivity.currentRace.flag_string[MainActivity.currentPlayer.current_tournament], "drawable", "com.at2.biathlonmanager2");
			  flag_image.setBackgroundResource(ImageResource);
			  flag_image.setVisibility(View.VISIBLE);
		  }
		  else
		  {
			  flag_image.setVisibility(View.GONE);
		  }
		  
		  back = (Button) findViewById(R.id.back);
		  // Back is always shown, whether or not the contract is signed.
		  back.setVisibility(View.VISIBLE);
		  
		  sign_sponsor = (Button) findViewById(R.id.sign_sponsor);
		   	
		}
	   
		   
	   /**
	    * Writes the sponsor texts, the time line, the competition line and the player's stats from
	    * the shared state, then sets both progress bars. The requirements text has two forms,
	    * chosen by the tournament's sponsor_status.
	    */
	   private void transferDataPlayerInfo() 
	   {
			   	
		   	   // The heading comes from a string resource; the name and description that follow
		   	   // come from the sponsor chain.
		   	   textView3.setText(getString(R.string.sponsor_info));
		   	   
		   	   	   
		   	   sponsor_info1.setText(MainActivity.currentPlayer.sponsor_name[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]]);
		   	     	   
		   	   sponsor_description.setText(MainActivity.currentPlayer.sponsor_description[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]]);
		   	   
		   	   // While the contract is unsigned, the text lists the days it costs, the popularity
		   	   // it costs and the dollar payment, and the button is made visible; runEverything
		   	   // may hide it again when popularity is too low.
		   	   if(MainActivity.currentRace.sponsor_status[MainActivity.currentPlayer.current_tournament] == 0)
		   	   {
		   		   sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + MainActivity.currentPlayer.sponsor_days[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]] +  
		   				   getString(R.string.days) + "\n" + getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]]  + "\n\n" + getString(R.string.you_get) + "$" + MainActivity.currentPlayer.sponsor_money[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]]);
		   		   sign_sponsor.setVisibility(View.VISIBLE);
		   	   }
		   	   else
		   	   {
		   		   // Once signed, the same days and popularity lines are followed by the
		   		   // signed-contract string instead of the payment, the button is hidden and back
		   		   // shows the "next" label.
		   		   sponsor_requirements.setText(getString(R.string.sponsor_requirements) + "\n" + MainActivity.currentPlayer.sponsor_days[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]] +  
		   				   getString(R.string.days) + "\n" + getString(R.string.popularity) + MainActivity.currentPlayer.sponsor_popularity[MainActivity.currentRace.sponsor[MainActivity.currentPlayer.current_tournament]]  + "\n\n" + getString(R.string.you_signed_contract));
		   		   sign_sponsor.setVisibility(View.GONE);
		   		   back.setText(getString(R.string.next));
		   	   }   
		   
	 	  	  // A value of 1 uses the singular string followed by the race number. A value of 0
	 	  	  // and any value above 1 use the count, then days_before, then the race: 3 gives "3"
	 	  	  // plus days_before plus the race. A value below 0 passes the outer test but not the
	 	  	  // inner one, so the view keeps its earlier text.
	 	  	  if ((MainActivity.currentPlayer.time_before_competition <= 1)&&(MainActivity.currentPlayer.time_before_competition != 0))
		      {
		    	  if (MainActivity.currentPlayer.time_before_competition == 1)
		    	  {
		    		  timeData.setText(getString(R.string.days_before_1) + MainActivity.currentPlayer.current_race);
		    	  }
		      }else		
		      {
		    	  timeData.setText(MainActivity.currentPlayer.time_before_competition + getString(R.string.days_before) + MainActivity.currentPlayer.current_race);
		      }
			   
		      // Tournament name, the equip_5 string, then current race over the tournament's race
		      // count and a closing parenthesis; race 2 of 6 ends in "2/6)".
		      competition_info.setText(MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] + getString(R.string.equip_5) + MainActivity.currentPlayer.current_race + "/" + MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] + ")");

		      // The player's rating is shown over the rating this tournament needs for promotion,
		      // for example "40/100".
		      ratingData.setText(MainActivity.currentPlayer.rating + "/" + MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);
			   
			  moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
			  // setTextSize with a plain number uses scaled pixels, so 17 follows the user's
			  // font-size setting.
			  moneyData.setTextSize(17);
			  
			  popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
			  popularity.setTextSize(17);
				
			  staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
			 
			  accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));
			  
			  // Energy and concentration are each shown as current over maximum after their string
			  // label.
			  energyData.setText(getString(R.string.energy) + String.valueOf(MainActivity.currentPlayer.energy) + "/" + MainActivity.currentPlayer.MAX_energy);
			  
			  concentrationData.setText(getString(R.string.concentration) + String.valueOf(MainActivity.currentPlayer.concentration) + "/" + MainActivity.currentPlayer.MAX_concentration);
			   
			   // One drawable is used for each bar: progress_bar2 for energy and
			   // progress_bar_tired for concentration.
			   Resources res = getResources();
			   Drawable drawable = res.getDrawable(R.drawable.progress_bar2);
			   Drawable drawable_rage = res.getDrawable(R.drawable.progress_bar_tired);
					   
			   ProgressBar progbar = (ProgressBar)findViewById(R.id.energy_progressbar2);		   
			   ProgressBar progbar1 = (ProgressBar)findViewById(R.id.mood_progressbar2);
			   
			   // Both bars work in halves, with integer division that drops the remainder: energy
			   // 81 with MAX_energy 100 gives progress 40 on a bar whose maximum is 50.
			   progbar.setProgress(MainActivity.currentPlayer.energy/2);
			   progbar.setMax(MainActivity.currentPlayer.MAX_energy/2);
			   progbar.setProgressDrawable(drawable);
			   
			   progbar1.setProgress(MainActivity.currentPlayer.concentration/2);
			   progbar1.setMax(MainActivity.currentPlayer.MAX_concentration/2);
			   progbar1.setProgressDrawable(drawable_rage);
	   }
	   
	   
	   /**
	    * Binds the heading and the three sponsor detail views that transferDataPlayerInfo fills.
	    */
	   private void createUiPlayerChange() 
	   {

		   textView3 = (TextView) findViewById(R.id.textView3);
		   
		   sponsor_info1 = (TextView) findViewById(R.id.sponsor_info1);
		   
		   sponsor_description = (TextView) findViewById(R.id.sponsor_description);
		   
		   sponsor_requirements = (TextView) findViewById(R.id.sponsor_requirements);

	   }
	   

	   /**
	    * Builds a title-less dialog from dialog_view, fills it with three string resources and an
	    * empty info line, shows it and closes it on the close button.
	    */
	   private void introductionQuest() 
	   {

			what_happened_text = getString(R.string.comp_27);

			achieve_or_quest_text = getString(R.string.equip_6);
			
			reward_text = getString(R.string.equip_7);

			info_text = "";
			
			final Dialog dialog = new Dialog(SponsorActivity.this);
			// The no-title feature has to be requested before setContentView, as Android requires
			// for window features.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_view);
			
			TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
			TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
			TextView reward = (TextView) dialog.findViewById(R.id.reward);
			TextView info = (TextView) dialog.findViewById(R.id.info);
			Button close = (Button) dialog.findViewById(R.id.close);
			close.setText(R.string.comp_32);
			
			what_happened.setText(what_happened_text);
			what_happened.setVisibility(View.VISIBLE);
			
			achieve_or_quest.setText(achieve_or_quest_text);
			achieve_or_quest.setVisibility(View.VISIBLE);
			
			reward.setText(reward_text);
			reward.setVisibility(View.VISIBLE);
			
			info.setText(info_text);
			info.setVisibility(View.VISIBLE);
			
			close.setVisibility(View.VISIBLE);
			dialog.show();

			
			// The listener is attached after show, and it only runs on a later click, so the
			// dialog still closes as expected.
			close.setOnClickListener(new OnClickListener()
			{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}});
	   }
	   
		/**
		 * Writes the player, race and achievement state into the private SAVE_INFO preferences
		 * under fixed "var" keys, which are the only link between a value and whatever reads the
		 * file back. Each value keeps its key, so a key must not be renumbered or reused.
		 */
		private void SaveData()
		{
			SharedPreferences settings = getApplicationContext().getSharedPreferences("SAVE_INFO", Activity.MODE_PRIVATE);
	 		SharedPreferences.Editor editor = settings.edit();
	 		// clear removes every key already in the file, so after apply the file holds only what
	 		// is written below; a value left out here disappears from the save.
	 		editor.clear();
	 		
	 		editor.putInt("var1",MainActivity.currentPlayer.money_change);
	 		editor.putInt("var2",MainActivity.currentPlayer.stamina);
	 		editor.putInt("var3",MainActivity.currentPlayer.stamina_change);
	 		editor.putInt("var4",MainActivity.currentPlayer.accuracy);
	 		editor.putInt("var5",MainActivity.currentPlayer.accuracy_change);
	 		editor.putInt("var6",MainActivity.currentPlayer.concentration);
	 		editor.putInt("var7",MainActivity.currentPlayer.MAX_concentration);
	 		editor.putInt("var8",MainActivity.currentPlayer.concentration_change);
	 		editor.putInt("var9",MainActivity.currentPlayer.time_before_competition);
	 		editor.putInt("var10",MainActivity.currentPlayer.days_left);
	 		editor.putInt("var11",MainActivity.currentPlayer.rating_change);
	 		editor.putInt("var12",MainActivity.currentPlayer.energy);
	 		editor.putInt("var13",MainActivity.currentPlayer.MAX_energy);
	 		editor.putInt("var14",MainActivity.currentPlayer.energy_change);
	 		editor.putInt("var15",MainActivity.currentPlayer.rating);
	 		editor.putInt("var16",MainActivity.currentPlayer.difficulty);	
	 		editor.putInt("var17",MainActivity.currentPlayer.new_level);
	 		editor.putInt("var18",MainActivity.currentPlayer.max_difficulty);
	 		editor.putInt("var19",MainActivity.currentPlayer.current_race);
	 		editor.putInt("var20",MainActivity.currentPlayer.MAX_race);
	 		// The six place_race entries, indices 0 to 5, take keys var21 to var26; the distance1,
	 		// number_of_loops1 and check_points1 arrays below are saved over the same index range.
	 		editor.putInt("var21",MainActivity.currentPlayer.place_race[0]);
	 		editor.putInt("var22",MainActivity.currentPlayer.place_race[1]);
	 		editor.putInt("var23",MainActivity.currentPlayer.place_race[2]);
	 		editor.putInt("var24",MainActivity.currentPlayer.place_race[3]);
	 		editor.putInt("var25",MainActivity.currentPlayer.place_race[4]);
	 		editor.putInt("var26",MainActivity.currentPlayer.place_race[5]);
	 		editor.putInt("var27",MainActivity.currentPlayer.score);
			editor.putInt("var28",MainActivity.currentRace.distance1[0]);
			editor.putInt("var29",MainActivity.currentRace.distance1[1]);
			editor.putInt("var30",MainActivity.currentRace.distance1[2]);
			editor.putInt("var31",MainActivity.currentRace.distance1[3]);
			editor.putInt("var32",MainActivity.currentRace.distance1[4]);
			editor.putInt("var33",MainActivity.currentRace.distance1[5]);
			editor.putInt("var34",MainActivity.currentRace.number_of_loops1[0]);
			editor.putInt("var35",MainActivity.currentRace.number_of_loops1[1]);
			editor.putInt("var36",MainActivity.currentRace.number_of_loops1[2]);
			editor.putInt("var37",MainActivity.currentRace.number_of_loops1[3]);
			editor.putInt("var38",MainActivity.currentRace.number_of_loops1[4]);
			editor.putInt("var39",MainActivity.currentRace.number_of_loops1[5]);
			editor.putInt("var40",MainActivity.currentPlayer.money);
			editor.putInt("var41",MainActivity.currentRace.check_points1[0]);
			editor.putInt("var42",MainActivity.currentRace.check_points1[1]);
			editor.putInt("var43",MainActivity.currentRace.check_points1[2]);
			editor.putInt("var44",MainActivity.currentRace.check_points1[3]);
			editor.putInt("var45",MainActivity.currentRace.check_points1[4]);
			editor.putInt("var46",MainActivity.currentRace.check_points1[5]);
			editor.putInt("var47",MainActivity.currentRace.distance);
			editor.putInt("var48",MainActivity.currentRace.number_of_loops);
			// Strings use putString, and the race name and weather text are stored as written.
			editor.putString("var49",MainActivity.currentRace.weather_string);
			editor.putInt("var50",MainActivity.currentRace.weather);
			editor.putString("var51",MainActivity.currentRace.name);
			editor.putInt("var52",MainActivity.currentRace.check_points);
			editor.putInt("var53",MainActivity.currentRace.prize_money1);
			editor.putInt("var54",MainActivity.currentRace.prize_rating1);
			editor.putInt("var55",MainActivity.currentRace.prize_money2);
			editor.putInt("var56",MainActivity.currentRace.prize_rating2);
			editor.putInt("var57",MainActivity.currentRace.prize_money3);
			editor.putInt("var58",MainActivity.currentRace.prize_rating3);
			editor.putInt("var59",MainActivity.currentRace.prize_money_last3);
			editor.putInt("var60",MainActivity.currentRace.prize_rating_last3);
			editor.putInt("var61",MainActivity.currentRace.number_of_biathletes);
			editor.putInt("var62",MainActivity.currentRace.current_check_point);
			editor.putInt("var63",MainActivity.currentRace.current_distance);
			editor.putInt("var64",MainActivity.currentRace.current_hours);
			editor.putInt("var65",MainActivity.currentRace.current_minutes);
			editor.putInt("var66",MainActivity.currentRace.current_seconds);
			editor.putInt("var67",MainActivity.currentRace.current_shooting);
			editor.putInt("var68",MainActivity.currentRace.current_shooting1);
			editor.putInt("var69",MainActivity.currentRace.current_total_shooting);
			editor.putInt("var70",MainActivity.currentRace.shooting_results1);
			editor.putInt("var71",MainActivity.currentRace.shooting_results2);
			editor.putInt("var72",MainActivity.currentRace.shooting_results3);
			editor.putInt("var73",MainActivity.currentRace.shooting_results4);
			editor.putInt("var74",MainActivity.currentRace.shooting_results5);
			editor.putInt("var75",MainActivity.currentRace.shooting_results6);
			editor.putInt("var76",MainActivity.currentRace.shooting_results7);
			editor.putInt("var77",MainActivity.currentRace.shooting_results8);
			editor.putInt("var78",MainActivity.currentRace.shooting_round);
			editor.putInt("var79",MainActivity.currentRace.current_position);
			editor.putInt("var80",MainActivity.currentRace.position_change);
			editor.putInt("var81",MainActivity.currentRace.save_position);
			editor.putInt("var82",MainActivity.currentRace.current_number_of_loops);
			editor.putInt("var83",MainActivity.currentRace.extra_power);
			editor.putInt("var84",MainActivity.currentRace.distance_or_shooting);
			// Timing fields use putLong, so they keep their full range.
			editor.putLong("var85",MainActivity.currentRace.current_time);
			editor.putLong("var86",MainActivity.currentRace.best_time_first_place);
			editor.putLong("var87",MainActivity.currentRace.difference_minutes);
			editor.putLong("var88",MainActivity.currentRace.difference_seconds);
			editor.putString("var89",MainActivity.currentRace.type_of_check);
			editor.putInt("var101",MainActivity.currentRace.number_of_races[0]);
			editor.putInt("var102",MainActivity.currentRace.number_of_races[1]);
			editor.putInt("var103",MainActivity.currentRace.number_of_races[2]);
			editor.putInt("var104",MainActivity.currentRace.number_of_races[3]);
			editor.putInt("var105",MainActivity.currentRace.number_of_races[4]);
			// Fractional values are stored as whole hundredths, and the cast drops anything
			// smaller: 1.257 becomes 125.7 and is stored as 125, so reading it back gives 1.25.
			editor.putInt("var106",(int)(MainActivity.currentRace.extra_difficulty*100));
			editor.putInt("var107",(int)(MainActivity.currentRace.extra_money_coef*100));
			editor.putInt("var108",MainActivity.currentRace.complete_1);
			editor.putInt("var109",MainActivity.currentRace.complete_2);
			
			//achievements
			editor.putInt("var110",MainActivity.currentAchiev.achievements_info[1]);
			// The achievements_info array is saved from index 1 upward, never index 0: entries 1
			// to 18 take var110 to var127, and entries 19 to 21 take var301 to var303 further
			// down. achievements_view follows the same pattern.
			editor.putInt("var111",MainActivity.currentAchiev.achievements_info[2]);
			editor.putInt("var112",MainActivity.currentAchiev.achievements_info[3]);
			editor.putInt("var113",MainActivity.currentAchiev.achievements_info[4]);
			editor.putInt("var114",MainActivity.currentAchiev.achievements_info[5]);
			editor.putInt("var115",MainActivity.currentAchiev.achievements_info[6]);
			editor.putInt("var116",MainActivity.currentAchiev.achievements_info[7]);
			editor.putInt("var117",MainActivity.currentAchiev.achievements_info[8]);
			editor.putInt("var118",MainActivity.currentAchiev.achievements_info[9]);
			editor.putInt("var119",MainActivity.currentAchiev.achievements_info[10]);
			editor.putInt("var120",MainActivity.currentAchiev.achievements_info[11]);
			editor.putInt("var121",MainActivity.currentAchiev.achievements_info[12]);
			editor.putInt("var122",MainActivity.currentAchiev.achievements_info[13]);
			editor.putInt("var123",MainActivity.currentAchiev.achievements_info[14]);
			editor.putInt("var124",MainActivity.currentAchiev.achievements_info[15]);
			editor.putInt("var125",MainActivity.currentAchiev.achievements_info[16]);
			editor.putInt("var126",MainActivity.currentAchiev.achievements_info[17]);
			editor.putInt("var127",MainActivity.currentAchiev.achievements_info[18]);
			
			//viewing achievements
			editor.putInt("var128",MainActivity.currentAchiev.achievements_view[1]);
			editor.putInt("var129",MainActivity.currentAchiev.achievements_view[2]);
			editor.putInt("var130",MainActivity.currentAchiev.achievements_view[3]);			
			editor.putInt("var131",MainActivity.currentAchiev.achievements_view[4]);
			editor.putInt("var132",MainActivity.currentAchiev.achievements_view[5]);
			editor.putInt("var133",MainActivity.currentAchiev.achievements_view[6]);
			editor.putInt("var134",MainActivity.currentAchiev.achievements_view[7]);
			editor.putInt("var135",MainActivity.currentAchiev.achievements_view[8]);
			editor.putInt("var136",MainActivity.currentAchiev.achievements_view[9]);
			editor.putInt("var137",MainActivity.currentAchiev.achievements_view[10]);
			editor.putInt("var138",MainActivity.currentAchiev.achievements_view[11]);
			editor.putInt("var139",MainActivity.currentAchiev.achievements_view[12]);
			editor.putInt("var140",MainActivity.currentAchiev.achievements_view[13]);
			editor.putInt("var141",MainActivity.currentAchiev.achievements_view[14]);
			editor.putInt("var142",MainActivity.currentAchiev.achievements_view[15]);
			editor.putInt("var143",MainActivity.currentAchiev.achievements_view[16]);
			editor.putInt("var144",MainActivity.currentAchiev.achievements_view[17]);
			editor.putInt("var145",MainActivity.currentAchiev.achievements_view[18]);
			
			
			//quests
			
			editor.putInt("var146",MainActivity.currentAchiev.quests_info[1]);
			// quests_info entries 1 to 30 take var146 to var175, and entries 31 to 33 take the
			// suffixed keys var175_1 to var175_3 near the end; quests_view uses var176 to var205
			// and var205_1 to var205_3 in the same way.
			editor.putInt("var147",MainActivity.currentAchiev.quests_info[2]);
			editor.putInt("var148",MainActivity.currentAchiev.quests_info[3]);
			editor.putInt("var149",MainActivity.currentAchiev.quests_info[4]);
			editor.putInt("var150",MainActivity.currentAchiev.quests_info[5]);
			editor.putInt("var151",MainActivity.currentAchiev.quests_info[6]);
			editor.putInt("var152",MainActivity.currentAchiev.quests_info[7]);
			editor.putInt("var153",MainActivity.currentAchiev.quests_info[8]);
			editor.putInt("var154",MainActivity.currentAchiev.quests_info[9]);
			editor.putInt("var155",MainActivity.currentAchiev.quests_info[10]);
			editor.putInt("var156",MainActivity.currentAchiev.quests_info[11]);
			editor.putInt("var157",MainActivity.currentAchiev.quests_info[12]);
			editor.putInt("var158",MainActivity.currentAchiev.quests_info[13]);
			editor.putInt("var159",MainActivity.currentAchiev.quests_info[14]);
			editor.putInt("var160",MainActivity.currentAchiev.quests_info[15]);
			editor.putInt("var161",MainActivity.currentAchiev.quests_info[16]);
			editor.putInt("var162",MainActivity.currentAchiev.quests_info[17]);
			editor.putInt("var163",MainActivity.currentAchiev.quests_info[18]);
			editor.putInt("var164",MainActivity.currentAchiev.quests_info[19]);
			editor.putInt("var165",MainActivity.currentAchiev.quests_info[20]);
			editor.putInt("var166",MainActivity.currentAchiev.quests_info[21]);
			editor.putInt("var167",MainActivity.currentAchiev.quests_info[22]);
			editor.putInt("var168",MainActivity.currentAchiev.quests_info[23]);
			editor.putInt("var169",MainActivity.currentAchiev.quests_info[24]);
			editor.putInt("var170",MainActivity.currentAchiev.quests_info[25]);
			editor.putInt("var171",MainActivity.currentAchiev.quests_info[26]);
			editor.putInt("var172",MainActivity.currentAchiev.quests_info[27]);
			editor.putInt("var173",MainActivity.currentAchiev.quests_info[28]);
			editor.putInt("var174",MainActivity.currentAchiev.quests_info[29]);
			editor.putInt("var175",MainActivity.currentAchiev.quests_info[30]);
			
			
			//viewing quests
			editor.putInt("var176",MainActivity.currentAchiev.quests_view[1]);
			editor.putInt("var177",MainActivity.currentAchiev.quests_view[2]);
			editor.putInt("var178",MainActivity.currentAchiev.quests_view[3]);
			editor.putInt("var179",MainActivity.currentAchiev.quests_view[4]);
			editor.putInt("var180",MainActivity.currentAchiev.quests_view[5]);
			editor.putInt("var181",MainActivity.currentAchiev.quests_view[6]);
			editor.putInt("var182",MainActivity.currentAchiev.quests_view[7]);
			editor.putInt("var183",MainActivity.currentAchiev.quests_view[8]);
			editor.putInt("var184",MainActivity.currentAchiev.quests_view[9]);
			editor.putInt("var185",MainActivity.currentAchiev.quests_view[10]);
			editor.putInt("var186",MainActivity.currentAchiev.quests_view[11]);
			editor.putInt("var187",MainActivity.currentAchiev.quests_view[12]);
			editor.putInt("var188",MainActivity.currentAchiev.quests_view[13]);
			editor.putInt("var189",MainActivity.currentAchiev.quests_view[14]);
			editor.putInt("var190",MainActivity.currentAchiev.quests_view[15]);
			editor.putInt("var191",MainActivity.currentAchiev.quests_view[16]);
			editor.putInt("var192",MainActivity.currentAchiev.quests_view[17]);
			editor.putInt("var193",MainActivity.currentAchiev.quests_view[18]);
			editor.putInt("var194",MainActivity.currentAchiev.quests_view[19]);
			editor.putInt("var195",MainActivity.currentAchiev.quests_view[20]);
			editor.putInt("var196",MainActivity.currentAchiev.quests_view[21]);
			editor.putInt("var197",MainActivity.currentAchiev.quests_view[22]);
			editor.putInt("var198",MainActivity.currentAchiev.quests_view[23]);
			editor.putInt("var199",MainActivity.currentAchiev.quests_view[24]);
			editor.putInt("var200",MainActivity.currentAchiev.quests_view[25]);
			editor.putInt("var201",MainActivity.currentAchiev.quests_view[26]);
			editor.putInt("var202",MainActivity.currentAchiev.quests_view[27]);
			editor.putInt("var203",MainActivity.currentAchiev.quests_view[28]);
			editor.putInt("var204",MainActivity.currentAchiev.quests_view[29]);
			editor.putInt("var205",MainActivity.currentAchiev.quests_view[30]);
			
			editor.putInt("var206",MainActivity.currentAchiev.number_of_races);
			editor.putInt("var207",MainActivity.currentAchiev.finish_loc_tournament);
			editor.putInt("var208",MainActivity.currentAchiev.number_of_targets);
			editor.putInt("var209",MainActivity.currentAchiev.number_of_targets_stand);
			editor.putInt("var210",MainActivity.currentAchiev.win_race);
			editor.putInt("var211",MainActivity.currentAchiev.total_distance);
			editor.putInt("var212",MainActivity.currentAchiev.spend_on_relax);
			editor.putInt("var213",MainActivity.currentAchiev.earn_other_act);
			editor.putInt("var214",MainActivity.currentAchiev.hit5targets1);
			editor.putInt("var215",MainActivity.currentAchiev.hit5targets2);
			editor.putInt("var216",MainActivity.currentAchiev.is_training);
			editor.putInt("var217",MainActivity.currentAchiev.is_working);
			editor.putInt("var218",MainActivity.currentAchiev.is_relax);
			editor.putInt("var219",MainActivity.currentAchiev.is_first_tournament);
			
			editor.putInt("var220",MainActivity.currentAchiev.intro_1);
			editor.putInt("var221",MainActivity.currentAchiev.intro_2);
			editor.putInt("var222",MainActivity.currentAchiev.intro_3);
			editor.putInt("var223",MainActivity.currentAchiev.intro_4);
			editor.putInt("var224",MainActivity.currentAchiev.intro_5);
			editor.putInt("var225",MainActivity.currentAchiev.intro_6);
			editor.putInt("var226",MainActivity.currentAchiev.intro_7);
			editor.putInt("var227",MainActivity.currentAchiev.intro_8);
			editor.putInt("var228",MainActivity.currentAchiev.intro_9);
			editor.putInt("var229",MainActivity.currentAchiev.intro_10);
			editor.putInt("var230",MainActivity.currentAchiev.intro_11);
			editor.putInt("var231",MainActivity.currentAchiev.intro_1_1);
			
			// The km...s... timing fields are stored as longs, and their quest_ counterparts below
			// as ints.
			editor.putLong("var232",MainActivity.currentAchiev.km9s2);
			editor.putLong("var233",MainActivity.currentAchiev.km15s2);
			editor.putLong("var234",MainActivity.currentAchiev.km15s4);
			editor.putLong("var235",MainActivity.currentAchiev.km25s4);
			editor.putLong("var236",MainActivity.currentAchiev.km20s4);
			editor.putLong("var237",MainActivity.currentAchiev.km36s8);
			editor.putLong("var238",MainActivity.currentAchiev.km14s6);
			editor.putLong("var239",MainActivity.currentAchiev.km21s6);
			editor.putLong("var240",MainActivity.currentAchiev.km18s8);
			
			editor.putInt("var241",MainActivity.currentAchiev.podium_1_2);
			editor.putInt("var242",MainActivity.currentAchiev.podium_1_3);
			editor.putInt("var243",MainActivity.currentAchiev.podium_2_1);
			editor.putInt("var244",MainActivity.currentAchiev.podium_2_2);
			editor.putInt("var245",MainActivity.currentAchiev.podium_2_3);
			editor.putInt("var246",MainActivity.currentAchiev.podium_3_1);
			editor.putInt("var247",MainActivity.currentAchiev.podium_3_2);
			editor.putInt("var248",MainActivity.currentAchiev.podium_3_3);
			editor.putInt("var249",MainActivity.currentAchiev.podium_4_1);
			editor.putInt("var250",MainActivity.currentAchiev.podium_4_2);
			editor.putInt("var251",MainActivity.currentAchiev.podium_4_3);
			editor.putInt("var252",MainActivity.currentAchiev.podium_5_1);
			editor.putInt("var253",MainActivity.currentAchiev.podium_5_2);
			editor.putInt("var254",MainActivity.currentAchiev.podium_5_3);
			
			editor.putInt("var255",MainActivity.currentAchiev.quest_km9s2);
			editor.putInt("var256",MainActivity.currentAchiev.quest_km15s2);
			editor.putInt("var257",MainActivity.currentAchiev.quest_km15s4);
			editor.putInt("var258",MainActivity.currentAchiev.quest_km25s4);
			editor.putInt("var259",MainActivity.currentAchiev.quest_km20s4);
			editor.putInt("var260",MainActivity.currentAchiev.quest_km36s8);
			editor.putInt("var261",MainActivity.currentAchiev.quest_km14s6);
			editor.putInt("var262",MainActivity.currentAchiev.quest_km21s6);
			editor.putInt("var263",MainActivity.currentAchiev.quest_km18s8);
			
			editor.putInt("var264",MainActivity.currentAchiev.is_finished_view);
			
			// Ten place_info strings and ten score_info ints are saved from index 1 to 10.
			editor.putString("var265",MainActivity.currentAchiev.place_info[1]);
			editor.putString("var266",MainActivity.currentAchiev.place_info[2]);
			editor.putString("var267",MainActivity.currentAchiev.place_info[3]);
			editor.putString("var268",MainActivity.currentAchiev.place_info[4]);
			editor.putString("var269",MainActivity.currentAchiev.place_info[5]);
			editor.putString("var270",MainActivity.currentAchiev.place_info[6]);
			editor.putString("var271",MainActivity.currentAchiev.place_info[7]);
			editor.putString("var272",MainActivity.currentAchiev.place_info[8]);
			editor.putString("var273",MainActivity.currentAchiev.place_info[9]);
			editor.putString("var274",MainActivity.currentAchiev.place_info[10]);
			editor.putInt("var275",MainActivity.currentAchiev.score_info[1]);
			editor.putInt("var276",MainActivity.currentAchiev.score_info[2]);
			editor.putInt("var277",MainActivity.currentAchiev.score_info[3]);
			editor.putInt("var278",MainActivity.currentAchiev.score_info[4]);
			editor.putInt("var279",MainActivity.currentAchiev.score_info[5]);
			editor.putInt("var280",MainActivity.currentAchiev.score_info[6]);
			editor.putInt("var281",MainActivity.currentAchiev.score_info[7]);
			editor.putInt("var282",MainActivity.currentAchiev.score_info[8]);
			editor.putInt("var283",MainActivity.currentAchiev.score_info[9]);
			editor.putInt("var284",MainActivity.currentAchiev.score_info[10]);
			
			editor.putInt("var285",MainActivity.currentAchiev.hall_of_fame_back);
			
			editor.putInt("var286",MainActivity.currentAchiev.intro_12);

			
			//Player
			editor.putInt("var287",MainActivity.currentPlayer.physio_level);
			editor.putInt("var288",MainActivity.currentPlayer.skiing_coach_level);
			editor.putInt("var289",MainActivity.currentPlayer.shooting_coach_level);
			editor.putInt("var290",MainActivity.currentPlayer.injury);
			editor.putInt("var291",MainActivity.currentPlayer.extra_improve);
			// The three chance values are scaled by 100 and truncated in the same way as var106
			// and var107.
			editor.putInt("var292",(int)(MainActivity.currentPlayer.injury_chance*100));
			editor.putInt("var293",(int)(MainActivity.currentPlayer.your_injury_chance*100));
			editor.putInt("var294",(int)(MainActivity.currentPlayer.improve_chance*100));
			editor.putInt("var295",MainActivity.currentPlayer.days_injury);
			editor.putInt("var296",MainActivity.currentPlayer.disqualified);
			editor.putInt("var297",MainActivity.currentPlayer.license_check);
			editor.putInt("var298",MainActivity.currentPlayer.equip_skiing_level);
			editor.putInt("var299",MainActivity.currentPlayer.equip_shooting_level);
			
			//Intro
			editor.putInt("var300",MainActivity.currentAchiev.intro_13);
			
			//Achievements
			editor.putInt("var301",MainActivity.currentAchiev.achievements_info[19]);
			editor.putInt("var302",MainActivity.currentAchiev.achievements_info[20]);
			editor.putInt("var303",MainActivity.currentAchiev.achievements_info[21]);
			
			//viewing achievements
			editor.putInt("var304",MainActivity.currentAchiev.achievements_view[19]);
			editor.putInt("var305",MainActivity.currentAchiev.achievements_view[20]);
			editor.putInt("var306",MainActivity.currentAchiev.achievements_view[21]);
			
			editor.putInt("var307",MainActivity.currentAchiev.number_injuries);
			editor.putInt("var308",MainActivity.currentPlayer.version);
			editor.putInt("var309",MainActivity.currentPlayer.best_score);
			
			// The resume marker is always set to SelectTournamentActivity on a save from this
			// screen, whichever screen opens next.
			editor.putString("which_activity", "SelectTournamentActivity");
			// The current tournament index, stored under var320, is the key into every
			// per-tournament array used on this screen.
			editor.putInt("var320",MainActivity.currentPlayer.current_tournament);
			editor.putInt("var321",MainActivity.currentRace.complete_3);
			editor.putInt("var322",MainActivity.currentRace.complete_4);
			editor.putInt("var323",MainActivity.currentPlayer.decrease_stamina);
			editor.putInt("var324",MainActivity.currentPlayer.decrease_accuracy);
			editor.putInt("var325",MainActivity.currentPlayer.decrease_MAX_energy);
			editor.putInt("var326",MainActivity.currentPlayer.decrease_MAX_concentration);
			editor.putString("var327",MainActivity.currentPlayer.decrease_info);
			editor.putInt("var328",MainActivity.currentPlayer.popularity);
			
			// sponsor_status entries 1 to 17 take var330 to var346, and entries 18 to 23 take
			// var346_1 to var346_6 below; index 0 is not stored.
			editor.putInt("var330",MainActivity.currentRace.sponsor_status[1]);
			editor.putInt("var331",MainActivity.currentRace.sponsor_status[2]);
			editor.putInt("var332",MainActivity.currentRace.sponsor_status[3]);
			editor.putInt("var333",MainActivity.currentRace.sponsor_status[4]);
			editor.putInt("var334",MainActivity.currentRace.sponsor_status[5]);
			editor.putInt("var335",MainActivity.currentRace.sponsor_status[6]);
			editor.putInt("var336",MainActivity.currentRace.sponsor_status[7]);
			editor.putInt("var337",MainActivity.currentRace.sponsor_status[8]);
			editor.putInt("var338",MainActivity.currentRace.sponsor_status[9]);
			editor.putInt("var339",MainActivity.currentRace.sponsor_status[10]);
			editor.putInt("var340",MainActivity.currentRace.sponsor_status[11]);
			editor.putInt("var341",MainActivity.currentRace.sponsor_status[12]);
			editor.putInt("var342",MainActivity.currentRace.sponsor_status[13]);
			editor.putInt("var343",MainActivity.currentRace.sponsor_status[14]);
			editor.putInt("var344",MainActivity.currentRace.sponsor_status[15]);
			editor.putInt("var345",MainActivity.currentRace.sponsor_status[16]);
			editor.putInt("var346",MainActivity.currentRace.sponsor_status[17]);
			
			// legendary_status entries 1 to 16 take var350 to var365, and entries 17 to 23 take
			// var365_1 to var365_7; the back button's routing depends on these flags.
			editor.putInt("var350",MainActivity.currentRace.legendary_status[1]);
			editor.putInt("var351",MainActivity.currentRace.legendary_status[2]);
			editor.putInt("var352",MainActivity.currentRace.legendary_status[3]);
			editor.putInt("var353",MainActivity.currentRace.legendary_status[4]);
			editor.putInt("var354",MainActivity.currentRace.legendary_status[5]);
			editor.putInt("var355",MainActivity.currentRace.legendary_status[6]);
			editor.putInt("var356",MainActivity.currentRace.legendary_status[7]);
			editor.putInt("var357",MainActivity.currentRace.legendary_status[8]);
			editor.putInt("var358",MainActivity.currentRace.legendary_status[9]);
			editor.putInt("var359",MainActivity.currentRace.legendary_status[10]);
			editor.putInt("var360",MainActivity.currentRace.legendary_status[11]);
			editor.putInt("var361",MainActivity.currentRace.legendary_status[12]);
			editor.putInt("var362",MainActivity.currentRace.legendary_status[13]);
			editor.putInt("var363",MainActivity.currentRace.legendary_status[14]);
			editor.putInt("var364",MainActivity.currentRace.legendary_status[15]);
			editor.putInt("var365",MainActivity.currentRace.legendary_status[16]);
			editor.putInt("var365_1",MainActivity.currentRace.legendary_status[17]);
			editor.putInt("var365_2",MainActivity.currentRace.legendary_status[18]);
			editor.putInt("var365_3",MainActivity.currentRace.legendary_status[19]);
			editor.putInt("var365_4",MainActivity.currentRace.legendary_status[20]);
			editor.putInt("var365_5",MainActivity.currentRace.legendary_status[21]);
			editor.putInt("var365_6",MainActivity.currentRace.legendary_status[22]);
			editor.putInt("var365_7",MainActivity.currentRace.legendary_status[23]);
			
			editor.putInt("var346_1",MainActivity.currentRace.sponsor_status[18]);
			editor.putInt("var346_2",MainActivity.currentRace.sponsor_status[19]);
			editor.putInt("var346_3",MainActivity.currentRace.sponsor_status[20]);
			editor.putInt("var346_4",MainActivity.currentRace.sponsor_status[21]);
			editor.putInt("var346_5",MainActivity.currentRace.sponsor_status[22]);
			editor.putInt("var346_6",MainActivity.currentRace.sponsor_status[23]);
			
			editor.putInt("var370",MainActivity.currentPlayer.rate_or_not);
			editor.putInt("var371",MainActivity.currentPlayer.number_of_careers);
			// Flags use putBoolean, so they must be read back as booleans under the same keys.
			editor.putBoolean("var372",MainActivity.currentPlayer.premium);
			editor.putBoolean("var373",MainActivity.currentPlayer.premium_equipment);

			editor.putBoolean("var375",MainActivity.currentRace.ad1_watched);
			
			editor.putBoolean("var380",MainActivity.currentPlayer.race_increase);
			editor.putBoolean("var381",MainActivity.currentPlayer.tournament_increase);
			editor.putBoolean("var382",MainActivity.currentPlayer.decrease_fire_rate);
			
			editor.putBoolean("var383",MainActivity.currentPlayer.never_5_misses_stand);
			editor.putBoolean("var384",MainActivity.currentPlayer.never_5_misses_prone);
			
			editor.putBoolean("var385",MainActivity.currentPlayer.first_shoot_95_stand);
			editor.putBoolean("var386",MainActivity.currentPlayer.first_shoot_95_prone);
			
			editor.putInt("var400",MainActivity.currentRace.race_type1[0]);
			editor.putInt("var401",MainActivity.currentRace.race_type1[1]);
			editor.putInt("var402",MainActivity.currentRace.race_type1[2]);
			editor.putInt("var403",MainActivity.currentRace.race_type1[3]);
			editor.putInt("var404",MainActivity.currentRace.race_type1[4]);
			editor.putInt("var405",MainActivity.currentRace.race_type1[5]);
			
			editor.putInt("var406",MainActivity.currentRace.race_status);
			editor.putLong("var407",MainActivity.currentRace.last_delay_pursuit);
			
			editor.putInt("var205_1",MainActivity.currentAchiev.quests_view[31]);
			editor.putInt("var205_2",MainActivity.currentAchiev.quests_view[32]);
			editor.putInt("var205_3",MainActivity.currentAchiev.quests_view[33]);
			editor.putInt("var175_1",MainActivity.currentAchiev.quests_info[31]);
			editor.putInt("var175_2",MainActivity.currentAchiev.quests_info[32]);
			editor.putInt("var175_3",MainActivity.currentAchiev.quests_info[33]);
			
			// The sixth podium set is stored under suffixed keys next to the fifth set's keys.
			editor.putInt("var252_1",MainActivity.currentAchiev.podium_6_1);
			editor.putInt("var253_1",MainActivity.currentAchiev.podium_6_2);
			editor.putInt("var254_1",MainActivity.currentAchiev.podium_6_3);
			
			editor.putBoolean("var420",MainActivity.currentPlayer.never_4_misses_stand);
			editor.putBoolean("var421",MainActivity.currentPlayer.never_4_misses_prone);
			
			editor.putInt("var422",MainActivity.currentAchiev.intro_15);
			editor.putInt("var423",MainActivity.currentAchiev.intro_16);
			
			editor.putBoolean("var425",MainActivity.currentPlayer.premium_pack2);
			editor.putInt("var426",MainActivity.currentPlayer.money_spent);
			editor.putInt("var427",MainActivity.currentPlayer.count_ads);
			editor.putInt("var428",MainActivity.currentPlayer.count_video);
			editor.putInt("var429",MainActivity.currentPlayer.popularity_spent);
			editor.putInt("var430",MainActivity.currentPlayer.tournament_repeated);
			editor.putInt("var431",MainActivity.currentPlayer.relative_races);
			
			editor.putInt("var435",MainActivity.currentPlayer.extra_difficulty);
			editor.putInt("var436",MainActivity.currentPlayer.max_extra_difficulty);
			editor.putInt("var437",MainActivity.currentPlayer.extra_difficulty_to_save);
			
			editor.putInt("var450",MainActivity.currentPlayer.happiness);
			// life_item, life_vih and life_prop are saved from index 1 upward, with 5, 7 and 5
			// entries.
			editor.putInt("var451",MainActivity.currentPlayer.life_item[1]);
			editor.putInt("var452",MainActivity.currentPlayer.life_item[2]);
			editor.putInt("var453",MainActivity.currentPlayer.life_item[3]);
			editor.putInt("var454",MainActivity.currentPlayer.life_item[4]);
			editor.putInt("var455",MainActivity.currentPlayer.life_item[5]);			
			
			editor.putInt("var461",MainActivity.currentPlayer.life_vih[1]);
			editor.putInt("var462",MainActivity.currentPlayer.life_vih[2]);
			editor.putInt("var463",MainActivity.currentPlayer.life_vih[3]);
			editor.putInt("var464",MainActivity.currentPlayer.life_vih[4]);
			editor.putInt("var465",MainActivity.currentPlayer.life_vih[5]);
			editor.putInt("var466",MainActivity.currentPlayer.life_vih[6]);
			editor.putInt("var467",MainActivity.currentPlayer.life_vih[7]);
			
			editor.putInt("var471",MainActivity.currentPlayer.life_prop[1]);
			editor.putInt("var472",MainActivity.currentPlayer.life_prop[2]);
			editor.putInt("var473",MainActivity.currentPlayer.life_prop[3]);
			editor.putInt("var474",MainActivity.currentPlayer.life_prop[4]);
			editor.putInt("var475",MainActivity.currentPlayer.life_prop[5]);
			
			editor.putInt("var480",MainActivity.currentRace.current_shooting_level);
			editor.putInt("var481",MainActivity.currentRace.current_leg_level);
			editor.putInt("var482",MainActivity.currentRace.shooting_repeats);
			editor.putInt("var483",MainActivity.currentRace.leg_repeats);
			
			editor.putBoolean("var490",MainActivity.currentAchiev.is_challenge1_view);
			editor.putBoolean("var491",MainActivity.currentAchiev.is_challenge2_view);
			
			// Sponsor popularity spending is kept apart from the legendary total; the sign button
			// adds to the first.
			editor.putInt("var492",MainActivity.currentPlayer.popularity_spent_sponsor);
			editor.putInt("var493",MainActivity.currentPlayer.popularity_spent_legendary);
			
			editor.putBoolean("var500",MainActivity.currentPlayer.normal_wax);
			editor.putBoolean("var501",MainActivity.currentPlayer.special_wax);
			editor.putBoolean("var502",MainActivity.currentPlayer.normal_drink);
			editor.putBoolean("var503",MainActivity.currentPlayer.special_drink);
			
			editor.putInt("var504",MainActivity.currentRace.wax_uses);
			editor.putInt("var505",MainActivity.currentRace.drink_uses);
			
	 		// apply updates the in-memory preferences at once and writes to disk in the background
	 		// without reporting errors, so the caller continues straight away.
	 		editor.apply();
	 		
		}		
		
		
	   @Override
	   public void onStart() 
	   {
	      super.onStart();
	      // Opens the analytics session; onStop closes it with onEndSession.
	      FlurryAgent.onStartSession(this);
		  
	   }	

	   @Override
	   public void onResume()
	   {
	      super.onResume();
	      
	   }
	   
		@Override
	   public void onPause()
	   {
	      super.onPause();
	      // Every pause, including one caused by starting the next activity, finishes this screen,
	      // and this path does not call SaveData.
	      finish();
	   }
		
	   @Override
	   public void onStop()
	   {
	      super.onStop();
	      // Closes the analytics session opened in onStart.
	      FlurryAgent.onEndSession(this);
	   }
		    
	   @Override
	   public void onDestroy()
	   {
		  super.onDestroy();	    
	   }    


	   @Override
	    public void onBackPressed()
	   {
	       // The back key is ignored on this screen
	   }

}
