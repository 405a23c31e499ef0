/*
 * Lets the player spend days before the next race on rest options that restore energy and
 * concentration, paid for with money, with popularity or for free, and then saves the whole game
 * state to preferences. All game state lives in static objects imported from MainActivity
 * (currentPlayer, currentRace, currentAchiev) plus showingParam, and every handler reads and
 * writes them directly. onCreate first calls runEverything to look up and paint every view, and
 * only then attaches listeners, because the view fields stay null until that lookup. An accepted
 * rest tap stages the change fields, calls showingParam.applyParameterChanges, moves the day
 * counters, repaints through runEverything and writes a full snapshot with SaveData. The screen is
 * left through the on-screen back button, which saves first, or through the gold button.
 */
package com.at2.biathlonmanager2;

import static com.at2.biathlonmanager2.MainActivity.currentAchiev;
import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.currentRace;
import static com.at2.biathlonmanager2.MainActivity.showingParam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

/**
 * The activity keeps no game state of its own; its fields hold only view references and dialog
 * texts, and these are filled again on every runEverything pass.
 */
public class RelaxationActivity extends Activity {
	
	/**
	 * Heading and stat labels. textView3 is bound in createUiPlayerChange and the stat labels in
	 * createUiPlayerInfo. transferDataPlayerInfo writes into all of them, so it must run after
	 * both lookups.
	 */
	TextView textView3;
	TextView timeData;
	TextView ratingData;
	TextView moneyData;
	TextView popularity;
	TextView staminaData;
	TextView accuracyData;
	TextView concentrationData;
	TextView energyData;
	TextView competition_info;
	/**
	 * Description labels, one per rest option, each set to a fixed string resource in
	 * createUiTextViews.
	 */
	TextView mood1_string;
	TextView mood2_string;
	TextView mood3_string;
	TextView mood3_1_string;
	TextView mood4_string;
	TextView mood5_string;
	TextView mood6_string;
	TextView mood7_string;
	TextView mood8_string;
	TextView mood9_string;
	TextView mood10_string;
	/**
	 * back saves and returns to TrainingActivity, and add_gold opens BuyActivity. Both are looked
	 * up inside runEverything, so their listeners can be attached only after its first call.
	 */
	Button back;
	Button add_gold;
	/**
	 * One button per rest option. createUiTextViews colours each one green when its handler would
	 * accept a tap and red when it would refuse, using the same tests as the handler.
	 */
	Button Mood1;
	Button Mood2;
	Button Mood3;
	Button Mood3_1;
	Button Mood4;
	Button Mood5;
	Button Mood6;
	Button Mood7;
	Button Mood8;
	Button Mood9;
	Button Mood10;
	/**
	 * Row containers for the options. createUiTextViews makes a row visible only when the player's
	 * difficulty passes that option's threshold; otherwise the row keeps the visibility it already
	 * has. Rows 1, 2 and 8 are made visible at every difficulty.
	 */
	LinearLayout mood1_layout;
	LinearLayout mood2_layout;
	LinearLayout mood3_layout;
	LinearLayout mood3_1_layout;
	LinearLayout mood4_layout;
	LinearLayout mood5_layout;
	LinearLayout mood6_layout;
	LinearLayout mood7_layout;
	LinearLayout mood8_layout;
	LinearLayout mood9_layout;
	LinearLayout mood10_layout;
	/**
	 * Flag of the current tournament, shown only when current_tournament is above 1.
	 */
	ImageView flag_image;
	/**
	 * Texts for the intro dialog, filled by introductionQuest just before the dialog is built.
	 */
	String what_happened_text;
	String achieve_or_quest_text;
	String info_text;
	String reward_text;
	/**
	 * Kept so onDestroy can dismiss the intro dialog if it is still open; it is null until
	 * introductionQuest first runs.
	 */
	Dialog introDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The first flag hides the status bar; the one added after setContentView keeps the
		// display on while this screen is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_relaxation);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Flurry logging is switched off and the agent is initialised here, before onStart opens a
		// session with it.
		FlurryAgent.setLogEnabled(false);
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		// license_check is set to 1 each time the screen is created, and every later SaveData
		// writes it out as var297.
		currentPlayer.license_check = 1;
		// runEverything binds every view field. The setOnClickListener calls below would
		// dereference null fields if they ran before it.
		runEverything();
		// Opens the purchase screen and finishes this one, so it does not stay on the back stack
		// under BuyActivity.
		add_gold.setOnClickListener(new View.OnClickListener() {
				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
				// starting new activity
				startActivity(intent);
				finish();
				
			}
		});
		// Free rest: +3 energy and +3 concentration for one day. It is allowed while either stat
		// is below its maximum and at least one day remains.
		Mood1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					// Only one of the two stats has to be below its cap. The day check is nested
					// separately, so with zero days left a tap changes nothing at all.
					if(currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy)
					{
						
						if(currentPlayer.time_before_competition>=1) {
							// All six change fields are written on every action, so
							// applyParameterChanges never sees a value left over from an earlier
							// option.
							currentPlayer.money_change=0;
							currentPlayer.energy_change=2+1;
							currentPlayer.accuracy_change=0;
							currentPlayer.stamina_change=0;
							currentPlayer.concentration_change=2+1;
							currentPlayer.rating_change=0;
							// The staged changes are handed to showingParam before the day
							// counters move and before runEverything repaints, so the repaint
							// reads whatever applyParameterChanges left in currentPlayer.
							showingParam.applyParameterChanges();
							// One day passes: time_before_competition counts down and days_left
							// counts up by the same amount, as in every option.
							currentPlayer.time_before_competition--;
							currentPlayer.days_left++;
							// money_change is zero or negative, so subtracting it adds the amount
							// paid to spend_on_relax. Here it is 0, so a total of 40 stays 40.
							currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
							// is_relax is raised before runEverything so that the intro-quest
							// check inside it can fire on this same tap.
							if(currentAchiev.is_relax==0) currentAchiev.is_relax=1;
							// The repaint makes the button colours follow the new stats and day
							// count, and SaveData then persists the full state, including the
							// intro flags just set.
							runEverything();
							SaveData();
						}
					}
					
				}
		});
		// Costs $10 for +6 energy and +6 concentration over one day. Money must be at least 10
		// before anything changes.
		Mood2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.money>=10 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					if(currentPlayer.time_before_competition>=1) {
						currentPlayer.money_change=-10;
						currentPlayer.energy_change=4+2;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=4+2;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition--;
						currentPlayer.days_left++;
						// With money_change at -10, a spend_on_relax of 40 becomes 40 - (-10) =
						// 50.
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						if(currentAchiev.is_relax==0) currentAchiev.is_relax=1;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Costs $50 and needs difficulty above 1; it focuses on concentration (+15 concentration,
		// +5 energy). Its gate looks only at concentration, so it stays available while energy is
		// already full.
		Mood3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.money>=50 && currentPlayer.difficulty > 1 && (currentPlayer.concentration < currentPlayer.MAX_concentration))
				{
					
					if(currentPlayer.time_before_competition>=1) {
						currentPlayer.money_change=-50;
						currentPlayer.energy_change=2+3;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						// The concentration bonus is 12+3 = 15. Energy gets a smaller 2+3 = 5.
						currentPlayer.concentration_change=12+3;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition--;
						currentPlayer.days_left++;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						if(currentAchiev.is_relax==0) currentAchiev.is_relax=1;
						runEverything();
						SaveData();
					}
				}
					
				}
		});
		// Mirror of Mood3 aimed at energy: +15 energy and +5 concentration. It is gated only on
		// energy being below its cap, so it stays available when concentration is full.
		Mood3_1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.money>=50 && currentPlayer.difficulty > 1 && (currentPlayer.energy < currentPlayer.MAX_energy))
				{
					
					if(currentPlayer.time_before_competition>=1) {
						currentPlayer.money_change=-50;
						currentPlayer.energy_change=12+3;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=2+3;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition--;
						currentPlayer.days_left++;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						if(currentAchiev.is_relax==0) currentAchiev.is_relax=1;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Paid in popularity instead of money: 2 popularity and two days for +22 energy and +20
		// concentration. It needs difficulty above 1.
		Mood4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.popularity>=2 && currentPlayer.difficulty > 1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					// Two days must remain because both counters move by 2. With exactly 1 day
					// left, the tap is ignored.
					if(currentPlayer.time_before_competition>=2) {
						currentPlayer.money_change=0;
						currentPlayer.energy_change=15+7;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=15+5;
						currentPlayer.rating_change=0;
						// Popularity is reduced directly, not through a change field, and
						// popularity_spent keeps the running total saved as var429. With
						// popularity 7, a tap leaves 5 and adds 2 to popularity_spent.
						currentPlayer.popularity_spent+=2;
						currentPlayer.popularity-=2;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition=currentPlayer.time_before_competition-2;
						currentPlayer.days_left=currentPlayer.days_left+2;
						// money_change is 0, so spend_on_relax is unchanged. This option does not
						// touch is_relax.
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Costs $300 and needs difficulty above 2. It gives +30 to both stats in a single day.
		Mood5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.money>=300 && currentPlayer.difficulty > 2 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					if(currentPlayer.time_before_competition>=1) {
						currentPlayer.money_change=-300;
						currentPlayer.energy_change=20+10;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=20+10;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition--;
						currentPlayer.days_left++;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Costs $315 and two days and needs difficulty above 3. It gives +45 energy and +35
		// concentration.
		Mood6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.money>=315 && currentPlayer.difficulty > 3 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					if(currentPlayer.time_before_competition>=2) {
						currentPlayer.money_change=-315;
						currentPlayer.energy_change=30+15;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=20+15;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						// The counters move by 2, matching the >=2 check above, so this option
						// cannot take time_before_competition below 0.
						currentPlayer.time_before_competition=currentPlayer.time_before_competition-2;
						currentPlayer.days_left=currentPlayer.days_left+2;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Costs 10 popularity and three days and needs difficulty above 5. It gives +80 energy and
		// +75 concentration.
		Mood7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.popularity>=10 && currentPlayer.difficulty > 5 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					if(currentPlayer.time_before_competition>=3) {
						currentPlayer.money_change=0;
						currentPlayer.energy_change=40+40;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=40+35;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						// Here popularity is charged after applyParameterChanges. With popularity
						// 12, a tap leaves 2 and adds 10 to popularity_spent.
						currentPlayer.popularity_spent+=10;
						currentPlayer.popularity-=10;
						// Three days pass at once. The >=3 check above keeps
						// time_before_competition at 0 or more.
						currentPlayer.time_before_competition=currentPlayer.time_before_competition-3;
						currentPlayer.days_left=currentPlayer.days_left+3;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						if(currentAchiev.is_relax==0) currentAchiev.is_relax=1;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Costs $45 and five days and gives +30 to both stats. It is accepted only when
		// current_race is 1 and difficulty is above 0.
		Mood8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.money>=45 && currentPlayer.difficulty > 0 && currentPlayer.current_race==1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					// This long rest fits only while current_race is 1 and at least five days
					// remain. For example, with 4 days left the tap does nothing.
					if(currentPlayer.time_before_competition>=5) {
						currentPlayer.money_change=-45;
						currentPlayer.energy_change=15+15;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=15+15;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition=currentPlayer.time_before_competition-5;
						currentPlayer.days_left=currentPlayer.days_left+5;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Costs $150 and five days and needs difficulty above 2 and current_race 1. It gives +60
		// energy and +60 concentration.
		Mood9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.money>=150 && currentPlayer.difficulty > 2 && currentPlayer.current_race==1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					if(currentPlayer.time_before_competition>=5) {
						currentPlayer.money_change=-150;
						currentPlayer.energy_change=25+35;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=20+40;
						currentPlayer.rating_change=0;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition=currentPlayer.time_before_competition-5;
						currentPlayer.days_left=currentPlayer.days_left+5;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Costs 5 popularity and five days and needs difficulty above 3 and current_race 1. It
		// stages changes equal to the full maximum of each stat.
		Mood10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(currentPlayer.popularity>=5 && currentPlayer.difficulty > 3 && currentPlayer.current_race==1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy))
				{
					
					if(currentPlayer.time_before_competition>=5) {
						currentPlayer.money_change=0;
						// The staged change equals the cap itself rather than a fixed number; with
						// MAX_energy at 100, this stages +100 energy.
						currentPlayer.energy_change=currentPlayer.MAX_energy;
						currentPlayer.accuracy_change=0;
						currentPlayer.stamina_change=0;
						currentPlayer.concentration_change=currentPlayer.MAX_concentration;
						currentPlayer.rating_change=0;
						// Popularity is reduced before applyParameterChanges. With popularity 9, a
						// tap leaves 4 and adds 5 to popularity_spent.
						currentPlayer.popularity-=5;
						currentPlayer.popularity_spent+=5;
						showingParam.applyParameterChanges();
						currentPlayer.time_before_competition=currentPlayer.time_before_competition-5;
						currentPlayer.days_left=currentPlayer.days_left+5;
						currentAchiev.spend_on_relax=currentAchiev.spend_on_relax-currentPlayer.money_change;
						runEverything();
						SaveData();
					}
				}
				
			}
		});
		// Saves before leaving for TrainingActivity, then finishes so this screen is not left
		// under it.
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// SaveData records which_activity as RelaxationActivity along with the full state.
				SaveData();
				Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
				// starting new activity
				startActivity(intent);
				finish();
				
			}
		});
		 
			
	
	}
	
	/**
	 * Rebinds and repaints the whole screen from the shared state, then checks the one-time intro
	 * quest. It is called from onCreate and again after every accepted rest option. findViewById
	 * returns the same view objects each time, so listeners attached in onCreate stay in place.
	 */
	public void runEverything()
	{
		// Order matters: transferDataPlayerInfo writes into competition_info, textView3 and the
		// stat labels, which the three calls before it look up.
		createUiTextViews();
		createUiPlayerInfo();
		createUiPlayerChange();
		transferDataPlayerInfo();
		
			//Introduction quest
			if (currentAchiev.intro_9==0) if (currentAchiev.is_relax==1) if (currentAchiev.quests_view[3]==1){
				// This runs only while intro_9 is 0, is_relax is 1 and quests_view[3] is 1.
				// intro_9 is then set to 1 so the dialog appears at most once, and quests_info[4]
				// is marked. Both flags reach storage through the next SaveData.
				introductionQuest();			
				currentAchiev.intro_9=1;
				currentAchiev.quests_info[4]=1;
			}
			
	
	}
	
	/**
	 * Looks up the stat labels and the flag view, and shows the flag of the current tournament
	 * when there is one to show.
	 */
	private void createUiPlayerInfo()
	{
		timeData = (TextView)findViewById(R.id.time);
		ratingData = (TextView)findViewById(R.id.rating_value);
		moneyData = (TextView)findViewById(R.id.money_value);
		popularity = (TextView)findViewById(R.id.popularity);
		staminaData = (TextView)findViewById(R.id.stamina_value);
		accuracyData = (TextView)findViewById(R.id.accuracy_value);
		concentrationData = (TextView)findViewById(R.id.mood_string);
		energyData = (TextView)findViewById(R.id.energy_string);
		flag_image=(ImageView)findViewById(R.id.flag_image);
		// Tournaments numbered 1 or lower get no flag. The view is set GONE so it takes no space
		// in the layout.
		if(currentPlayer.current_tournament>1)
		{	
			// The drawable is found by name: flag_string holds resource names indexed by
			// tournament, looked up among this package's drawables. getIdentifier returns 0 when
			// no drawable has that name.
			int image_flag = getResources().getIdentifier(currentRace.flag_string[currentPlayer.current_tournament], "drawable", "com.at2.biathlonmanager2");
			flag_image.setBackgroundResource(image_flag);
			flag_image.setVisibility(View.VISIBLE);
		}
		else flag_image.setVisibility(View.GONE);
	}
	/**
	 * Binds every rest button, its description and its row, and sets the price labels. Each button
	 * is coloured green or red from the same conditions its handler checks. Options whose
	 * difficulty threshold is not met fall through both branches, so their visibility is left as
	 * it was.
	 */
	private void createUiTextViews()
	{
		competition_info=(TextView)findViewById(R.id.competition_info);
		Mood1 = (Button) findViewById(R.id.mood1);
		mood1_string = (TextView) findViewById(R.id.mood1_string);
		mood1_layout = (LinearLayout) findViewById(R.id.mood1_layout);
		// Price labels for money options are literal strings. Options paid in popularity take
		// their labels from string resources instead.
		Mood1.setText("$0");
		mood1_string.setText(getText(R.string.relax_1));
		// && binds tighter than ||, so this reads (both stats at cap) || (no day left). That is
		// exactly the case in which the Mood1 handler does nothing.
		if(currentPlayer.concentration >=currentPlayer.MAX_concentration && currentPlayer.energy>=currentPlayer.MAX_energy || currentPlayer.time_before_competition<1)
		{
			Mood1.setBackgroundResource(R.drawable.red_variant);
			Mood1.setVisibility(View.VISIBLE);
			mood1_layout.setVisibility(View.VISIBLE);
				}
		else 
		{
			Mood1.setBackgroundResource(R.drawable.green_variant);
			Mood1.setVisibility(View.VISIBLE);
			mood1_layout.setVisibility(View.VISIBLE);
			
		}
		Mood2 = (Button) findViewById(R.id.mood2);
		mood2_string = (TextView) findViewById(R.id.mood2_string);
		mood2_layout = (LinearLayout) findViewById(R.id.mood2_layout);
		Mood2.setText("$10");
		mood2_string.setText(getText(R.string.relax_2));
		// Green needs $10, a stat below its cap and one day left. Any failure turns the button
		// red, and the row is shown either way.
		if(currentPlayer.money >= 10 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 1)
		{
			Mood2.setBackgroundResource(R.drawable.green_variant);
			Mood2.setVisibility(View.VISIBLE);
			mood2_layout.setVisibility(View.VISIBLE);
			
				}
		else 
		{
			Mood2.setBackgroundResource(R.drawable.red_variant);
			Mood2.setVisibility(View.VISIBLE);
			mood2_layout.setVisibility(View.VISIBLE);
			
		}
		Mood3 = (Button) findViewById(R.id.mood3);
		mood3_string = (TextView) findViewById(R.id.mood3_string);
		mood3_layout = (LinearLayout) findViewById(R.id.mood3_layout);
		Mood3.setText("$50");
		mood3_string.setText(getText(R.string.relax_3_1));
		// Green needs $50, difficulty above 1, concentration below its cap and a day left. Energy
		// is not consulted, matching the handler.
		if(currentPlayer.money >= 50 && currentPlayer.difficulty > 1 && (currentPlayer.concentration < currentPlayer.MAX_concentration) && currentPlayer.time_before_competition >= 1)
		{
			Mood3.setBackgroundResource(R.drawable.green_variant);
			Mood3.setVisibility(View.VISIBLE);
			mood3_layout.setVisibility(View.VISIBLE);
			
				}
		else if (currentPlayer.difficulty > 1)
		{
			// Red is used only once difficulty is above 1. At difficulty 1 or below, neither
			// branch runs and the row keeps the visibility it already has.
			Mood3.setBackgroundResource(R.drawable.red_variant);
			Mood3.setVisibility(View.VISIBLE);
			mood3_layout.setVisibility(View.VISIBLE);
			
		}
		Mood3_1 = (Button) findViewById(R.id.mood3_1);
		mood3_1_string = (TextView) findViewById(R.id.mood3_1_string);
		mood3_1_layout = (LinearLayout) findViewById(R.id.mood3_1_layout);
		Mood3_1.setText("$50");
		mood3_1_string.setText(getText(R.string.relax_3_2));
		// Same tests as Mood3 but judged on energy, matching the Mood3_1 handler.
		if(currentPlayer.money >= 50 && currentPlayer.difficulty > 1 && (currentPlayer.energy < currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 1)
		{
			Mood3_1.setBackgroundResource(R.drawable.green_variant);
			Mood3_1.setVisibility(View.VISIBLE);
			mood3_1_layout.setVisibility(View.VISIBLE);
			
				}
		else if(currentPlayer.difficulty > 1)
		{
			Mood3_1.setBackgroundResource(R.drawable.red_variant);
			Mood3_1.setVisibility(View.VISIBLE);
			mood3_1_layout.setVisibility(View.VISIBLE);
			
		}
		Mood4 = (Button) findViewById(R.id.mood4);
		mood4_string = (TextView) findViewById(R.id.mood4_string);
		mood4_layout = (LinearLayout) findViewById(R.id.mood4_layout);
		// The price label comes from a string resource because this option is paid in popularity.
		Mood4.setText(getText(R.string.relax_15));
		mood4_string.setText(getText(R.string.relax_3));
		// Green also needs two days left, matching the handler's >=2 check.
		if(currentPlayer.popularity >= 2 && currentPlayer.difficulty > 1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 2)
		{
			Mood4.setBackgroundResource(R.drawable.green_variant);
			Mood4.setVisibility(View.VISIBLE);
			mood4_layout.setVisibility(View.VISIBLE);
			
		}
		else if(currentPlayer.difficulty > 1) 
		{
			Mood4.setBackgroundResource(R.drawable.red_variant);
			Mood4.setVisibility(View.VISIBLE);
			mood4_layout.setVisibility(View.VISIBLE);
			
		}
		Mood5 = (Button) findViewById(R.id.mood5);
		mood5_string = (TextView) findViewById(R.id.mood5_string);
		mood5_layout = (LinearLayout) findViewById(R.id.mood5_layout);
		Mood5.setText("$300");
		mood5_string.setText(getText(R.string.relax_4));
		// Shown only above difficulty 2. Green needs $300, a stat below its cap and a day left.
		if(currentPlayer.money >= 300 && currentPlayer.difficulty > 2 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 1)
		{
			Mood5.setBackgroundResource(R.drawable.green_variant);
			Mood5.setVisibility(View.VISIBLE);
			mood5_layout.setVisibility(View.VISIBLE);
			
				}
		else if(currentPlayer.difficulty > 2)
		{
			Mood5.setBackgroundResource(R.drawable.red_variant);
			Mood5.setVisibility(View.VISIBLE);
			mood5_layout.setVisibility(View.VISIBLE);
			
		}
		Mood6 = (Button) findViewById(R.id.mood6);
		mood6_string = (TextView) findViewById(R.id.mood6_string);
		mood6_layout = (LinearLayout) findViewById(R.id.mood6_layout);
		Mood6.setText("$315");
		mood6_string.setText(getText(R.string.relax_5));
		// Shown only above difficulty 3. Green needs $315 and two days left.
		if(currentPlayer.money >= 315 && currentPlayer.difficulty > 3 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 2)
		{
			Mood6.setBackgroundResource(R.drawable.green_variant);
			Mood6.setVisibility(View.VISIBLE);
			mood6_layout.setVisibility(View.VISIBLE);
			
				}
		else if(currentPlayer.difficulty > 3)
		{
			Mood6.setBackgroundResource(R.drawable.red_variant);
			Mood6.setVisibility(View.VISIBLE);
			mood6_layout.setVisibility(View.VISIBLE);
			
		}
		Mood7 = (Button) findViewById(R.id.mood7);
		mood7_string = (TextView) findViewById(R.id.mood7_string);
		mood7_layout = (LinearLayout) findViewById(R.id.mood7_layout);
		Mood7.setText(getText(R.string.relax_17));
		mood7_string.setText(getText(R.string.relax_6));
		// Shown only above difficulty 5. Green needs 10 popularity and three days left.
		if(currentPlayer.popularity>=10 && currentPlayer.difficulty > 5 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 3)
		{
			Mood7.setBackgroundResource(R.drawable.green_variant);
			Mood7.setVisibility(View.VISIBLE);
			mood7_layout.setVisibility(View.VISIBLE);
			
				}
		else if(currentPlayer.difficulty > 5)
		{
			Mood7.setBackgroundResource(R.drawable.red_variant);
			Mood7.setVisibility(View.VISIBLE);
			mood7_layout.setVisibility(View.VISIBLE);
			
		}
		Mood8 = (Button) findViewById(R.id.mood8);
		mood8_string = (TextView) findViewById(R.id.mood8_string);
		mood8_layout = (LinearLayout) findViewById(R.id.mood8_layout);
		Mood8.setText("$45");
		mood8_string.setText(getText(R.string.relax_7));
		// This row is made visible in both branches, so it appears at every difficulty. Green
		// needs $45, current_race 1, a stat below its cap and five days left.
		if(currentPlayer.money >= 45 && currentPlayer.current_race==1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 5)
		{
			Mood8.setBackgroundResource(R.drawable.green_variant);
			Mood8.setVisibility(View.VISIBLE);
			mood8_layout.setVisibility(View.VISIBLE);
			
				}
		else 
		{
			Mood8.setBackgroundResource(R.drawable.red_variant);
			Mood8.setVisibility(View.VISIBLE);
			mood8_layout.setVisibility(View.VISIBLE);
			
		}
		Mood9 = (Button) findViewById(R.id.mood9);
		mood9_string = (TextView) findViewById(R.id.mood9_string);
		mood9_layout = (LinearLayout) findViewById(R.id.mood9_layout);
		Mood9.setText("$150");
		mood9_string.setText(getText(R.string.relax_8));
		// Shown only above difficulty 2. Green needs $150, current_race 1, a stat below its cap
		// and five days left.
		if(currentPlayer.money >= 150 && currentPlayer.difficulty > 2 && currentPlayer.current_race==1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 5)
		{
			Mood9.setBackgroundResource(R.drawable.green_variant);
			Mood9.setVisibility(View.VISIBLE);
			mood9_layout.setVisibility(View.VISIBLE);
			
				}
		else if(currentPlayer.difficulty > 2)
		{
			Mood9.setBackgroundResource(R.drawable.red_variant);
			Mood9.setVisibility(View.VISIBLE);
			mood9_layout.setVisibility(View.VISIBLE);
			
		}
		Mood10 = (Button) findViewById(R.id.mood10);
		mood10_string = (TextView) findViewById(R.id.mood10_string);
		mood10_layout = (LinearLayout) findViewById(R.id.mood10_layout);
		Mood10.setText(getText(R.string.relax_16));
		mood10_string.setText(getText(R.string.relax_9));
		// Shown only above difficulty 3. Green needs 5 popularity, current_race 1, a stat below
		// its cap and five days left.
		if(currentPlayer.popularity >= 5 && currentPlayer.difficulty > 3 && currentPlayer.current_race==1 && (currentPlayer.concentration < currentPlayer.MAX_concentration || currentPlayer.energy<currentPlayer.MAX_energy) && currentPlayer.time_before_competition >= 5)
		{
			Mood10.setBackgroundResource(R.drawable.green_variant);
			Mood10.setVisibility(View.VISIBLE);
			mood10_layout.setVisibility(View.VISIBLE);
			
				}
		else if(currentPlayer.difficulty > 3)
		{
			Mood10.setBackgroundResource(R.drawable.red_variant);
			Mood10.setVisibility(View.VISIBLE);
			mood10_layout.setVisibility(View.VISIBLE);
			
		}
		
		// back is bound here with the other buttons so that onCreate can attach its listener after
		// runEverything.
		back = (Button) findViewById(R.id.back);
		back.setVisibility(View.VISIBLE);
		
		
		
	}
	
	
	/**
	 * Writes the current numbers from the shared state into the views found by the lookup methods.
	 * It dereferences those fields, so it must run after them.
	 */
	private void transferDataPlayerInfo()
	{
		textView3.setText(getText(R.string.relax_10));
		// For exactly 1 day, the singular days_before_1 string is used. For 0 or 2 and more days,
		// the count is shown followed by days_before and the race number; for example, 3 days
		// before race 2 shows 3, the days_before text, then 2. A negative count passes the outer
		// test but not the inner one, so the label is left unchanged.
		if(((currentPlayer.time_before_competition<=1)&&(currentPlayer.time_before_competition!=0))){
			if (currentPlayer.time_before_competition==1){
			    timeData.setText(getString(R.string.days_before_1) +currentPlayer.current_race);}
		}
		else{
			timeData.setText(currentPlayer.time_before_competition + getString(R.string.days_before) + currentPlayer.current_race);
			
		}
		// Shows the tournament name, the current race out of that tournament's race count, and a
		// closing bracket; race 2 of 6 ends in 2/6).
		competition_info.setText(currentRace.tournament_string[currentPlayer.current_tournament]+getText(R.string.equip_5) + currentPlayer.current_race +"/"+currentRace.tournament_num_of_races[currentPlayer.current_tournament]+")");
		// Rating is shown against the rating needed for promotion from the current tournament, for
		// example 45/100.
		ratingData.setText(currentPlayer.rating + "/"+ currentRace.tournament_rating_to_promote[currentPlayer.current_tournament]);
		
		moneyData.setText("$:" + String.valueOf(currentPlayer.money));
		// Money and popularity labels are set to 17 scaled pixels on every repaint.
		moneyData.setTextSize(17);
		
		popularity.setText(getText(R.string.popularity) + String.valueOf(currentPlayer.popularity));
		popularity.setTextSize(17);
		staminaData.setText(String.valueOf(currentPlayer.stamina));
		accuracyData.setText(String.valueOf(currentPlayer.accuracy));
		energyData.setText(getText(R.string.energy) + String.valueOf(currentPlayer.energy)+"/"+currentPlayer.MAX_energy);
		concentrationData.setText(getText(R.string.concentration) + String.valueOf(currentPlayer.concentration)+"/"+currentPlayer.MAX_concentration);
		
		//create progressbar
		Resources res = getResources();
		// The energy bar uses progress_bar2 and the concentration bar uses progress_bar_tired.
		// Both drawables are fetched again on each repaint.
		Drawable drawable = res.getDrawable(R.drawable.progress_bar2);
		Drawable drawable2 = res.getDrawable(R.drawable.progress_bar_tired);
		ProgressBar progress=(ProgressBar)findViewById(R.id.energy_progressbar2);
		ProgressBar concen_progress=(ProgressBar)findViewById(R.id.mood_progressbar2);
		// Both bars work in halves: values and maxima are divided by 2 with integer division, so
		// energy 75 of 100 shows as 37 of 50.
		progress.setProgress(currentPlayer.energy/2);
		progress.setMax(currentPlayer.MAX_energy/2);
		progress.setProgressDrawable(drawable);
		concen_progress.setProgress(currentPlayer.concentration/2);
		concen_progress.setMax(currentPlayer.MAX_concentration/2);
		concen_progress.setProgressDrawable(drawable2);
	}
	/**
	 * Binds the heading and the gold button. The heading text is set later, in
	 * transferDataPlayerInfo.
	 */
	private void createUiPlayerChange()
	{
		textView3 = (TextView)findViewById(R.id.textView3);
		add_gold=(Button)findViewById(R.id.add_gold);
	}
	
	/**
	 * Builds and shows the intro dialog for relaxing. The caller sets intro_9 afterwards so the
	 * dialog is not shown again.
	 */
	private void introductionQuest(){
		what_happened_text=getString(R.string.relax_11);
		achieve_or_quest_text=getString(R.string.relax_12);		
		reward_text=getString(R.string.improve_23);
		info_text=getString(R.string.improve_24);
		
		// The dialog is also stored in introDialog so onDestroy can close it. The final local copy
		// is the one the close listener dismisses.
		final Dialog dialog = new Dialog(this);
		introDialog = dialog;
		// The title feature has to be removed before setContentView; requestWindowFeature throws
		// if called after content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);		

		TextView text = (TextView) dialog.findViewById(R.id.what_happened);
		TextView text2 = (TextView) dialog.findViewById(R.id.achieve_or_quest);
		TextView text3 = (TextView) dialog.findViewById(R.id.reward);
		TextView text4 = (TextView) dialog.findViewById(R.id.info);
		Button closeButton = (Button) dialog.findViewById(R.id.close);
		// The close button's label comes from a string resource and the four texts come from the
		// fields filled above. Each view is made visible explicitly.
		closeButton.setText(getString(R.string.comp_32));
		text.setText(what_happened_text);
		text.setVisibility(View.VISIBLE);
	    text2.setText(achieve_or_quest_text);
	    text2.setVisibility(View.VISIBLE);
		text3.setText(reward_text);
		text3.setVisibility(View.VISIBLE);
		text4.setText(info_text);
		text4.setVisibility(View.VISIBLE);
		closeButton.setVisibility(View.VISIBLE);

		dialog.show();

		// The listener is attached after show. Taps are delivered on the UI thread only after this
		// method returns, so the order makes no difference.
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
	
	
		
	}
	/**
	 * Writes a full snapshot of player, race and achievement state to the SAVE_INFO preferences.
	 * Every value is found again only by its key, numbered var1 onward with gaps and suffixed keys
	 * such as var365_1, so existing keys must stay stable for saved games to read back.
	 */
	private void SaveData(){
		// Preferences are keyed by file name, so any screen opening SAVE_INFO in this app sees the
		// same data. MODE_PRIVATE limits the file to this app.
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("SAVE_INFO", MODE_PRIVATE);
		SharedPreferences.Editor editor_all;
		editor_all=preferences.edit(); 
		// An editor applies clear() before its puts, whatever the call order, so after apply the
		// file holds exactly the keys written below and nothing older.
		editor_all.clear();
		// The change fields are saved too, so the values staged by the last rest option survive a
		// restart.
		editor_all.putInt("var1",currentPlayer.money_change);
		editor_all.putInt("var2",currentPlayer.stamina);		
		editor_all.putInt("var3",currentPlayer.stamina_change);		
		editor_all.putInt("var4",currentPlayer.accuracy);
		editor_all.putInt("var5",currentPlayer.accuracy_change);
		editor_all.putInt("var6",currentPlayer.concentration);
		editor_all.putInt("var7",currentPlayer.MAX_concentration);
		editor_all.putInt("var8",currentPlayer.concentration_change);	
		editor_all.putInt("var9",currentPlayer.time_before_competition);
		editor_all.putInt("var10",currentPlayer.days_left);
		editor_all.putInt("var11",currentPlayer.rating_change);
		editor_all.putInt("var12",currentPlayer.energy);	
		editor_all.putInt("var13",currentPlayer.MAX_energy);
		editor_all.putInt("var14",currentPlayer.energy_change);
		editor_all.putInt("var15",currentPlayer.rating);
		editor_all.putInt("var16",currentPlayer.difficulty);
		editor_all.putInt("var17",currentPlayer.new_level);
		editor_all.putInt("var18",currentPlayer.max_difficulty);
		editor_all.putInt("var19",currentPlayer.current_race);
		editor_all.putInt("var20",currentPlayer.MAX_race);
		// place_race, distance1, number_of_loops1 and check_points1 are saved slot by slot for
		// indices 0 to 5, one key each.
		editor_all.putInt("var21",currentPlayer.place_race[0]);
		editor_all.putInt("var22",currentPlayer.place_race[1]);
		editor_all.putInt("var23",currentPlayer.place_race[2]);
		editor_all.putInt("var24",currentPlayer.place_race[3]);
		editor_all.putInt("var25",currentPlayer.place_race[4]);
		editor_all.putInt("var26",currentPlayer.place_race[5]);
		editor_all.putInt("var27",currentPlayer.score);
		editor_all.putInt("var28",currentRace.distance1[0]);
		editor_all.putInt("var29",currentRace.distance1[1]);
		editor_all.putInt("var30",currentRace.distance1[2]);
		editor_all.putInt("var31",currentRace.distance1[3]);
		editor_all.putInt("var32",currentRace.distance1[4]);
		editor_all.putInt("var33",currentRace.distance1[5]);
		editor_all.putInt("var34",currentRace.number_of_loops1[0]);
		editor_all.putInt("var35",currentRace.number_of_loops1[1]);
		editor_all.putInt("var36",currentRace.number_of_loops1[2]);
		editor_all.putInt("var37",currentRace.number_of_loops1[3]);
		editor_all.putInt("var38",currentRace.number_of_loops1[4]);
		editor_all.putInt("var39",currentRace.number_of_loops1[5]);
		editor_all.putInt("var40",currentPlayer.money);
		editor_all.putInt("var41",currentRace.check_points1[0]);
		editor_all.putInt("var42",currentRace.check_points1[1]);
		editor_all.putInt("var43",currentRace.check_points1[2]);
		editor_all.putInt("var44",currentRace.check_points1[3]);
		editor_all.putInt("var45",currentRace.check_points1[4]);
		editor_all.putInt("var46",currentRace.check_points1[5]);
		editor_all.putInt("var47",currentRace.distance);
		editor_all.putInt("var48",currentRace.number_of_loops);
		editor_all.putString("var49",currentRace.weather_string);
		editor_all.putInt("var50",currentRace.weather);
		editor_all.putString("var51",currentRace.name);
		editor_all.putInt("var52",currentRace.check_points);
		editor_all.putInt("var53",currentRace.prize_money1);
		editor_all.putInt("var54",currentRace.prize_rating1);
		editor_all.putInt("var55",currentRace.prize_money2);
		editor_all.putInt("var56",currentRace.prize_rating2);
		editor_all.putInt("var57",currentRace.prize_money3);
		editor_all.putInt("var58",currentRace.prize_rating3);
		editor_all.putInt("var59",currentRace.prize_money_last3);
		editor_all.putInt("var60",currentRace.prize_rating_last3);
		editor_all.putInt("var61",currentRace.number_of_biathletes);
		editor_all.putInt("var62",currentRace.current_check_point);
		editor_all.putInt("var63",currentRace.current_distance);
		editor_all.putInt("var64",currentRace.current_hours);
		editor_all.putInt("var65",currentRace.current_minutes);
		editor_all.putInt("var66",currentRace.current_seconds);
		editor_all.putInt("var67",currentRace.current_shooting);
		editor_all.putInt("var68",currentRace.current_shooting1);
		editor_all.putInt("var69",currentRace.current_total_shooting);
		editor_all.putInt("var70",currentRace.shooting_results1);
		editor_all.putInt("var71",currentRace.shooting_results2);
		editor_all.putInt("var72",currentRace.shooting_results3);
		editor_all.putInt("var73",currentRace.shooting_results4);
		editor_all.putInt("var74",currentRace.shooting_results5);
		editor_all.putInt("var75",currentRace.shooting_results6);
		editor_all.putInt("var76",currentRace.shooting_results7);
		editor_all.putInt("var77",currentRace.shooting_results8);
		editor_all.putInt("var78",currentRace.shooting_round);
		editor_all.putInt("var79",currentRace.current_position);
		editor_all.putInt("var80",currentRace.position_change);
		editor_all.putInt("var81",currentRace.save_position);
		editor_all.putInt("var82",currentRace.current_number_of_loops);
		editor_all.putInt("var83",currentRace.extra_power);
		editor_all.putInt("var84",currentRace.distance_or_shooting);
		// Times and differences are longs and use putLong. Reading one of these keys with getInt
		// throws a ClassCastException.
		editor_all.putLong("var85",currentRace.current_time);
		editor_all.putLong("var86",currentRace.best_time_first_place);
		editor_all.putLong("var87",currentRace.difference_minutes);
		editor_all.putLong("var88",currentRace.difference_seconds);
		editor_all.putString("var89",currentRace.type_of_check);
		editor_all.putInt("var101",currentRace.number_of_races[0]);
		editor_all.putInt("var102",currentRace.number_of_races[1]);
		editor_all.putInt("var103",currentRace.number_of_races[2]);
		editor_all.putInt("var104",currentRace.number_of_races[3]);
		editor_all.putInt("var105",currentRace.number_of_races[4]);
		// Fractional values are saved as truncated int hundredths: 1.25 becomes 125 and 0.057
		// becomes 5.
		editor_all.putInt("var106",(int) (currentRace.extra_difficulty*100));
		editor_all.putInt("var107",(int) (currentRace.extra_money_coef*100));
		editor_all.putInt("var108",currentRace.complete_1);
		editor_all.putInt("var109",currentRace.complete_2);
		// achievements_info and achievements_view are saved from index 1 here. Indices 19 to 21
		// are saved further down as var301 to var306.
		editor_all.putInt("var110",currentAchiev.achievements_info[1]);
		editor_all.putInt("var111",currentAchiev.achievements_info[2]);
		editor_all.putInt("var112",currentAchiev.achievements_info[3]);
		editor_all.putInt("var113",currentAchiev.achievements_info[4]);
		editor_all.putInt("var114",currentAchiev.achievements_info[5]);
		editor_all.putInt("var115",currentAchiev.achievements_info[6]);
		editor_all.putInt("var116",currentAchiev.achievements_info[7]);
		editor_all.putInt("var117",currentAchiev.achievements_info[8]);
		editor_all.putInt("var118",currentAchiev.achievements_info[9]);
		editor_all.putInt("var119",currentAchiev.achievements_info[10]);
		editor_all.putInt("var120",currentAchiev.achievements_info[11]);
		editor_all.putInt("var121",currentAchiev.achievements_info[12]);
		editor_all.putInt("var122",currentAchiev.achievements_info[13]);
		editor_all.putInt("var123",currentAchiev.achievements_info[14]);
		editor_all.putInt("var124",currentAchiev.achievements_info[15]);
		editor_all.putInt("var125",currentAchiev.achievements_info[16]);
		editor_all.putInt("var126",currentAchiev.achievements_info[17]);
		editor_all.putInt("var127",currentAchiev.achievements_info[18]);
		editor_all.putInt("var128",currentAchiev.achievements_view[1]);
		editor_all.putInt("var129",currentAchiev.achievements_view[2]);
		editor_all.putInt("var130",currentAchiev.achievements_view[3]);
		editor_all.putInt("var131",currentAchiev.achievements_view[4]);
		editor_all.putInt("var132",currentAchiev.achievements_view[5]);
		editor_all.putInt("var133",currentAchiev.achievements_view[6]);
		editor_all.putInt("var134",currentAchiev.achievements_view[7]);
		editor_all.putInt("var135",currentAchiev.achievements_view[8]);
		editor_all.putInt("var136",currentAchiev.achievements_view[9]);
		editor_all.putInt("var137",currentAchiev.achievements_view[10]);
		editor_all.putInt("var138",currentAchiev.achievements_view[11]);
		editor_all.putInt("var139",currentAchiev.achievements_view[12]);
		editor_all.putInt("var140",currentAchiev.achievements_view[13]);
		editor_all.putInt("var141",currentAchiev.achievements_view[14]);
		editor_all.putInt("var142",currentAchiev.achievements_view[15]);
		editor_all.putInt("var143",currentAchiev.achievements_view[16]);
		editor_all.putInt("var144",currentAchiev.achievements_view[17]);
		editor_all.putInt("var145",currentAchiev.achievements_view[18]);
		// quests_info and quests_view 1 to 30 use var146 to var205. Indices 31 to 33 come later
		// under var175_1 to var175_3 and var205_1 to var205_3.
		editor_all.putInt("var146",currentAchiev.quests_info[1]);
		editor_all.putInt("var147",currentAchiev.quests_info[2]);
		editor_all.putInt("var148",currentAchiev.quests_info[3]);
		editor_all.putInt("var149",currentAchiev.quests_info[4]);
		editor_all.putInt("var150",currentAchiev.quests_info[5]);
		editor_all.putInt("var151",currentAchiev.quests_info[6]);
		editor_all.putInt("var152",currentAchiev.quests_info[7]);
		editor_all.putInt("var153",currentAchiev.quests_info[8]);
		editor_all.putInt("var154",currentAchiev.quests_info[9]);
		editor_all.putInt("var155",currentAchiev.quests_info[10]);
		editor_all.putInt("var156",currentAchiev.quests_info[11]);
		editor_all.putInt("var157",currentAchiev.quests_info[12]);
		editor_all.putInt("var158",currentAchiev.quests_info[13]);
		editor_all.putInt("var159",currentAchiev.quests_info[14]);
		editor_all.putInt("var160",currentAchiev.quests_info[15]);
		editor_all.putInt("var161",currentAchiev.quests_info[16]);
		editor_all.putInt("var162",currentAchiev.quests_info[17]);
		editor_all.putInt("var163",currentAchiev.quests_info[18]);
		editor_all.putInt("var164",currentAchiev.quests_info[19]);
		editor_all.putInt("var165",currentAchiev.quests_info[20]);
		editor_all.putInt("var166",currentAchiev.quests_info[21]);
		editor_all.putInt("var167",currentAchiev.quests_info[22]);
		editor_all.putInt("var168",currentAchiev.quests_info[23]);
		editor_all.putInt("var169",currentAchiev.quests_info[24]);
		editor_all.putInt("var170",currentAchiev.quests_info[25]);
		editor_all.putInt("var171",currentAchiev.quests_info[26]);
		editor_all.putInt("var172",currentAchiev.quests_info[27]);
		editor_all.putInt("var173",currentAchiev.quests_info[28]);
		editor_all.putInt("var174",currentAchiev.quests_info[29]);
		editor_all.putInt("var175",currentAchiev.quests_info[30]);
		editor_all.putInt("var176",currentAchiev.quests_view[1]);
		editor_all.putInt("var177",currentAchiev.quests_view[2]);
		editor_all.putInt("var178",currentAchiev.quests_view[3]);
		editor_all.putInt("var179",currentAchiev.quests_view[4]);
		editor_all.putInt("var180",currentAchiev.quests_view[5]);
		editor_all.putInt("var181",currentAchiev.quests_view[6]);
		editor_all.putInt("var182",currentAchiev.quests_view[7]);
		editor_all.putInt("var183",currentAchiev.quests_view[8]);
		editor_all.putInt("var184",currentAchiev.quests_view[9]);
		editor_all.putInt("var185",currentAchiev.quests_view[10]);
		editor_all.putInt("var186",currentAchiev.quests_view[11]);
		editor_all.putInt("var187",currentAchiev.quests_view[12]);
		editor_all.putInt("var188",currentAchiev.quests_view[13]);
		editor_all.putInt("var189",currentAchiev.quests_view[14]);
		editor_all.putInt("var190",currentAchiev.quests_view[15]);
		editor_all.putInt("var191",currentAchiev.quests_view[16]);
		editor_all.putInt("var192",currentAchiev.quests_view[17]);
		editor_all.putInt("var193",currentAchiev.quests_view[18]);
		editor_all.putInt("var194",currentAchiev.quests_view[19]);
		editor_all.putInt("var195",currentAchiev.quests_view[20]);
		editor_all.putInt("var196",currentAchiev.quests_view[21]);
		editor_all.putInt("var197",currentAchiev.quests_view[22]);
		editor_all.putInt("var198",currentAchiev.quests_view[23]);
		editor_all.putInt("var199",currentAchiev.quests_view[24]);
		editor_all.putInt("var200",currentAchiev.quests_view[25]);
		editor_all.putInt("var201",currentAchiev.quests_view[26]);
		editor_all.putInt("var202",currentAchiev.quests_view[27]);
		editor_all.putInt("var203",currentAchiev.quests_view[28]);
		editor_all.putInt("var204",currentAchiev.quests_view[29]);
		editor_all.putInt("var205",currentAchiev.quests_view[30]);
		editor_all.putInt("var206",currentAchiev.number_of_races);
		editor_all.putInt("var207",currentAchiev.finish_loc_tournament);
		editor_all.putInt("var208",currentAchiev.number_of_targets);
		editor_all.putInt("var209",currentAchiev.number_of_targets_stand);
		editor_all.putInt("var210",currentAchiev.win_race);
		editor_all.putInt("var211",currentAchiev.total_distance);
		// spend_on_relax, grown by every paid rest option above, is saved here as var212.
		editor_all.putInt("var212",currentAchiev.spend_on_relax);
		editor_all.putInt("var213",currentAchiev.earn_other_act);
		editor_all.putInt("var214",currentAchiev.hit5targets1);
		editor_all.putInt("var215",currentAchiev.hit5targets2);
		editor_all.putInt("var216",currentAchiev.is_training);
		editor_all.putInt("var217",currentAchiev.is_working);
		// is_relax and the intro flags, including intro_9 set by the quest check, are stored here.
		// This lets the one-time dialog stay dismissed after a restart.
		editor_all.putInt("var218",currentAchiev.is_relax);
		editor_all.putInt("var219",currentAchiev.is_first_tournament);
		editor_all.putInt("var220",currentAchiev.intro_1);
		editor_all.putInt("var221",currentAchiev.intro_2);
		editor_all.putInt("var222",currentAchiev.intro_3);
		editor_all.putInt("var223",currentAchiev.intro_4);
		editor_all.putInt("var224",currentAchiev.intro_5);
		editor_all.putInt("var225",currentAchiev.intro_6);
		editor_all.putInt("var226",currentAchiev.intro_7);
		editor_all.putInt("var227",currentAchiev.intro_8);
		editor_all.putInt("var228",currentAchiev.intro_9);
		editor_all.putInt("var229",currentAchiev.intro_10);
		editor_all.putInt("var230",currentAchiev.intro_11);
		editor_all.putInt("var231",currentAchiev.intro_1_1);
		editor_all.putLong("var232",currentAchiev.km9s2);
		editor_all.putLong("var233",currentAchiev.km15s2);
		editor_all.putLong("var234",currentAchiev.km15s4);
		editor_all.putLong("var235",currentAchiev.km25s4);
		editor_all.putLong("var236",currentAchiev.km20s4);
		editor_all.putLong("var237",currentAchiev.km36s8);
		editor_all.putLong("var238",currentAchiev.km14s6);
		editor_all.putLong("var239",currentAchiev.km21s6);
		editor_all.putLong("var240",currentAchiev.km18s8);
		editor_all.putInt("var241",currentAchiev.podium_1_2);
		editor_all.putInt("var242",currentAchiev.podium_1_3);
		editor_all.putInt("var243",currentAchiev.podium_2_1);
		editor_all.putInt("var244",currentAchiev.podium_2_2);
		editor_all.putInt("var245",currentAchiev.podium_2_3);
		editor_all.putInt("var246",currentAchiev.podium_3_1);
		editor_all.putInt("var247",currentAchiev.podium_3_2);
		editor_all.putInt("var248",currentAchiev.podium_3_3);
		editor_all.putInt("var249",currentAchiev.podium_4_1);
		editor_all.putInt("var250",currentAchiev.podium_4_2);
		editor_all.putInt("var251",currentAchiev.podium_4_3);
		editor_all.putInt("var252",currentAchiev.podium_5_1);
		editor_all.putInt("var253",currentAchiev.podium_5_2);
		editor_all.putInt("var254",currentAchiev.podium_5_3);
		editor_all.putInt("var255",currentAchiev.quest_km9s2);
		editor_all.putInt("var256",currentAchiev.quest_km15s2);
		editor_all.putInt("var257",currentAchiev.quest_km15s4);
		editor_all.putInt("var258",currentAchiev.quest_km25s4);
		editor_all.putInt("var259",currentAchiev.quest_km20s4);
		editor_all.putInt("var260",currentAchiev.quest_km36s8);
		editor_all.putInt("var261",currentAchiev.quest_km14s6);
		editor_all.putInt("var262",currentAchiev.quest_km21s6);
		editor_all.putInt("var263",currentAchiev.quest_km18s8);
		editor_all.putInt("var264",currentAchiev.is_finished_view);
		editor_all.putString("var265",currentAchiev.place_info[1]);
		editor_all.putString("var266",currentAchiev.place_info[2]);
		editor_all.putString("var267",currentAchiev.place_info[3]);
		editor_all.putString("var268",currentAchiev.place_info[4]);
		editor_all.putString("var269",currentAchiev.place_info[5]);
		editor_all.putString("var270",currentAchiev.place_info[6]);
		editor_all.putString("var271",currentAchiev.place_info[7]);
		editor_all.putString("var272",currentAchiev.place_info[8]);
		editor_all.putString("var273",currentAchiev.place_info[9]);
		editor_all.putString("var274",currentAchiev.place_info[10]);
		editor_all.putInt("var275",currentAchiev.score_info[1]);
		editor_all.putInt("var276",currentAchiev.score_info[2]);
		editor_all.putInt("var277",currentAchiev.score_info[3]);
		editor_all.putInt("var278",currentAchiev.score_info[4]);
		editor_all.putInt("var279",currentAchiev.score_info[5]);
		editor_all.putInt("var280",currentAchiev.score_info[6]);
		editor_all.putInt("var281",currentAchiev.score_info[7]);
		editor_all.putInt("var282",currentAchiev.score_info[8]);
		editor_all.putInt("var283",currentAchiev.score_info[9]);
		editor_all.putInt("var284",currentAchiev.score_info[10]);
		editor_all.putInt("var285",currentAchiev.hall_of_fame_back);
		editor_all.putInt("var286",currentAchiev.intro_12);
		editor_all.putInt("var287",currentPlayer.physio_level);
		editor_all.putInt("var288",currentPlayer.skiing_coach_level);	
		editor_all.putInt("var289",currentPlayer.shooting_coach_level);
		editor_all.putInt("var290",currentPlayer.injury);	
		editor_all.putInt("var291",currentPlayer.extra_improve);
		// Chance values are saved as truncated hundredths, like the race coefficients above; 0.35
		// becomes 35.
		editor_all.putInt("var292",(int) (currentPlayer.injury_chance*100));
		editor_all.putInt("var293",(int) (currentPlayer.your_injury_chance*100));
		editor_all.putInt("var294",(int) (currentPlayer.improve_chance*100));
		editor_all.putInt("var295",currentPlayer.days_injury);
		editor_all.putInt("var296",currentPlayer.disqualified);
		editor_all.putInt("var297",currentPlayer.license_check);
		editor_all.putInt("var298",currentPlayer.equip_skiing_level);
		editor_all.putInt("var299",currentPlayer.equip_shooting_level);
		editor_all.putInt("var300",currentAchiev.intro_13);
		editor_all.putInt("var301",currentAchiev.achievements_info[19]);
		editor_all.putInt("var302",currentAchiev.achievements_info[20]);
		editor_all.putInt("var303",currentAchiev.achievements_info[21]);
		editor_all.putInt("var304",currentAchiev.achievements_view[19]);
		editor_all.putInt("var305",currentAchiev.achievements_view[20]);
		editor_all.putInt("var306",currentAchiev.achievements_view[21]);
		editor_all.putInt("var307",currentAchiev.number_injuries);
		editor_all.putInt("var308",currentPlayer.version);
		editor_all.putInt("var309",currentPlayer.best_score);
		// which_activity names this screen. It is stored alongside the numbered keys in the same
		// file.
		editor_all.putString("which_activity","RelaxationActivity");
		editor_all.putInt("var320",currentPlayer.current_tournament);
		editor_all.putInt("var321",currentRace.complete_3);
		editor_all.putInt("var322",currentRace.complete_4);
		editor_all.putInt("var323",currentPlayer.decrease_stamina);
		editor_all.putInt("var324",currentPlayer.decrease_accuracy);
		editor_all.putInt("var325",currentPlayer.decrease_MAX_energy);
		editor_all.putInt("var326",currentPlayer.decrease_MAX_concentration);
		editor_all.putString("var327",currentPlayer.decrease_info);
		editor_all.putInt("var328",currentPlayer.popularity);
		// sponsor_status 1 to 17 use var330 to var346, and 18 to 23 use var346_1 to var346_6.
		// legendary_status 1 to 16 use var350 to var365, and 17 to 23 use var365_1 to var365_7.
		editor_all.putInt("var330",currentRace.sponsor_status[1]);
		editor_all.putInt("var331",currentRace.sponsor_status[2]);
		editor_all.putInt("var332",currentRace.sponsor_status[3]);
		editor_all.putInt("var333",currentRace.sponsor_status[4]);
		editor_all.putInt("var334",currentRace.sponsor_status[5]);
		editor_all.putInt("var335",currentRace.sponsor_status[6]);
		editor_all.putInt("var336",currentRace.sponsor_status[7]);
		editor_all.putInt("var337",currentRace.sponsor_status[8]);
		editor_all.putInt("var338",currentRace.sponsor_status[9]);
		editor_all.putInt("var339",currentRace.sponsor_status[10]);
		editor_all.putInt("var340",currentRace.sponsor_status[11]);
		editor_all.putInt("var341",currentRace.sponsor_status[12]);
		editor_all.putInt("var342",currentRace.sponsor_status[13]);
		editor_all.putInt("var343",currentRace.sponsor_status[14]);
		editor_all.putInt("var344",currentRace.sponsor_status[15]);
		editor_all.putInt("var345",currentRace.sponsor_status[16]);
		editor_all.putInt("var346",currentRace.sponsor_status[17]);
		editor_all.putInt("var350",currentRace.legendary_status[1]);
		editor_all.putInt("var351",currentRace.legendary_status[2]);
		editor_all.putInt("var352",currentRace.legendary_status[3]);
		editor_all.putInt("var353",currentRace.legendary_status[4]);
		editor_all.putInt("var354",currentRace.legendary_status[5]);
		editor_all.putInt("var355",currentRace.legendary_status[6]);
		editor_all.putInt("var356",currentRace.legendary_status[7]);
		editor_all.putInt("var357",currentRace.legendary_status[8]);
		editor_all.putInt("var358",currentRace.legendary_status[9]);
		editor_all.putInt("var359",currentRace.legendary_status[10]);
		editor_all.putInt("var360",currentRace.legendary_status[11]);
		editor_all.putInt("var361",currentRace.legendary_status[12]);
		editor_all.putInt("var362",currentRace.legendary_status[13]);
		editor_all.putInt("var363",currentRace.legendary_status[14]);
		editor_all.putInt("var364",currentRace.legendary_status[15]); 
		editor_all.putInt("var365",currentRace.legendary_status[16]); 
		editor_all.putInt("var365_1",currentRace.legendary_status[17]); 
		editor_all.putInt("var365_2",currentRace.legendary_status[18]); 
		editor_all.putInt("var365_3",currentRace.legendary_status[19]); 
		editor_all.putInt("var365_4",currentRace.legendary_status[20]); 
		editor_all.putInt("var365_5",currentRace.legendary_status[21]); 
		editor_all.putInt("var365_6",currentRace.legendary_status[22]); 
		editor_all.putInt("var365_7",currentRace.legendary_status[23]); 
		editor_all.putInt("var346_1",currentRace.sponsor_status[18]);
		editor_all.putInt("var346_2",currentRace.sponsor_status[19]);
		editor_all.putInt("var346_3",currentRace.sponsor_status[20]);
		editor_all.putInt("var346_4",currentRace.sponsor_status[21]);
		editor_all.putInt("var346_5",currentRace.sponsor_status[22]);
		editor_all.putInt("var346_6",currentRace.sponsor_status[23]);
		editor_all.putInt("var370",currentPlayer.rate_or_not); 
		editor_all.putInt("var371",currentPlayer.number_of_careers); 
		// Flags are stored with putBoolean and must be read back as booleans under the same keys.
		editor_all.putBoolean("var372",currentPlayer.premium);
		editor_all.putBoolean("var373",currentPlayer.premium_equipment);
		editor_all.putBoolean("var375",currentRace.ad1_watched);
		editor_all.putBoolean("var380",currentPlayer.race_increase);
		editor_all.putBoolean("var381",currentPlayer.tournament_increase);		
		editor_all.putBoolean("var382",currentPlayer.decrease_fire_rate);
		editor_all.putBoolean("var383",currentPlayer.never_5_misses_stand);
		editor_all.putBoolean("var384",currentPlayer.never_5_misses_prone);
		editor_all.putBoolean("var385",currentPlayer.first_shoot_95_stand);
		editor_all.putBoolean("var386",currentPlayer.first_shoot_95_prone);
		editor_all.putInt("var400",currentRace.race_type1[0]);
		editor_all.putInt("var401",currentRace.race_type1[1]);
		editor_all.putInt("var402",currentRace.race_type1[2]);
		editor_all.putInt("var403",currentRace.race_type1[3]);
		editor_all.putInt("var404",currentRace.race_type1[4]);
		editor_all.putInt("var405",currentRace.race_type1[5]);
		editor_all.putInt("var406",currentRace.race_status);
		editor_all.putLong("var407",currentRace.last_delay_pursuit);
		
		editor_all.putInt("var205_1",currentAchiev.quests_view[31]);
		editor_all.putInt("var205_2",currentAchiev.quests_view[32]);
		editor_all.putInt("var205_3",currentAchiev.quests_view[33]);
		editor_all.putInt("var175_1",currentAchiev.quests_info[31]);
		editor_all.putInt("var175_2",currentAchiev.quests_info[32]);
		editor_all.putInt("var175_3",currentAchiev.quests_info[33]);
		
		editor_all.putInt("var252_1",currentAchiev.podium_6_1);
		editor_all.putInt("var253_1",currentAchiev.podium_6_2);
		editor_all.putInt("var254_1",currentAchiev.podium_6_3);
		editor_all.putBoolean("var420",currentPlayer.never_4_misses_stand);
		editor_all.putBoolean("var421",currentPlayer.never_4_misses_prone);
		editor_all.putInt("var422",currentAchiev.intro_15);
		editor_all.putInt("var423",currentAchiev.intro_16);
		editor_all.putBoolean("var425",currentPlayer.premium_pack2);
		editor_all.putInt("var426",currentPlayer.money_spent);
		editor_all.putInt("var427",currentPlayer.count_ads);
		editor_all.putInt("var428",currentPlayer.count_video);
		// popularity_spent, raised by the popularity-priced options, is saved here.
		editor_all.putInt("var429",currentPlayer.popularity_spent);
		editor_all.putInt("var430",currentPlayer.tournament_repeated);
		editor_all.putInt("var431",currentPlayer.relative_races);
		editor_all.putInt("var435",currentPlayer.extra_difficulty);
		editor_all.putInt("var436",currentPlayer.max_extra_difficulty);
		editor_all.putInt("var437",currentPlayer.extra_difficulty_to_save);
		editor_all.putInt("var450",currentPlayer.happiness);
		editor_all.putInt("var451",currentPlayer.life_item[1]);
		editor_all.putInt("var452",currentPlayer.life_item[2]);
		editor_all.putInt("var453",currentPlayer.life_item[3]);
		editor_all.putInt("var454",currentPlayer.life_item[4]);
		editor_all.putInt("var455",currentPlayer.life_item[5]);	
		editor_all.putInt("var461",currentPlayer.life_vih[1]);
		editor_all.putInt("var462",currentPlayer.life_vih[2]);
		editor_all.putInt("var463",currentPlayer.life_vih[3]);
		editor_all.putInt("var464",currentPlayer.life_vih[4]);
		editor_all.putInt("var465",currentPlayer.life_vih[5]);
		editor_all.putInt("var466",currentPlayer.life_vih[6]);
		editor_all.putInt("var467",currentPlayer.life_vih[7]);
		editor_all.putInt("var471",currentPlayer.life_prop[1]);
		editor_all.putInt("var472",currentPlayer.life_prop[2]);
		editor_all.putInt("var473",currentPlayer.life_prop[3]);
		editor_all.putInt("var474",currentPlayer.life_prop[4]);
		editor_all.putInt("var475",currentPlayer.life_prop[5]);	
		editor_all.putInt("var480",currentRace.current_shooting_level);
		editor_all.putInt("var481",currentRace.current_leg_level);
		editor_all.putInt("var482",currentRace.shooting_repeats);
		editor_all.putInt("var483",currentRace.leg_repeats);
		editor_all.putBoolean("var490",currentAchiev.is_challenge1_view);
		editor_all.putBoolean("var491",currentAchiev.is_challenge2_view);
		editor_all.putInt("var492",currentPlayer.popularity_spent_sponsor);
		editor_all.putInt("var493",currentPlayer.popularity_spent_legendary);
		editor_all.putBoolean("var500",currentPlayer.normal_wax);
		editor_all.putBoolean("var501",currentPlayer.special_wax);
		editor_all.putBoolean("var502",currentPlayer.normal_drink);
		editor_all.putBoolean("var503",currentPlayer.special_drink);	
		editor_all.putInt("var504",currentRace.wax_uses);
		editor_all.putInt("var505",currentRace.drink_uses);
	
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so the tap handler is not blocked.
		editor_all.apply();
	}
	
	/**
	 * Opens the Flurry session. onStop closes it, so the two calls stay paired over the time the
	 * screen is visible.
	 */
	@Override
	public void onStart()
	 {
	     super.onStart();
	     FlurryAgent.onStartSession(RelaxationActivity.this);
	 }

	@Override
	public void onResume()
	 {
	     super.onResume();
	 }


	/**
	 * Finishing on pause ends this screen whenever it loses the foreground. It is rebuilt from the
	 * shared state the next time it is started.
	 */
	@Override
	public void onPause()
	 {
	     super.onPause();
	     finish();
	 }

	@Override
	public void onStop()
	 {
	     super.onStop();
	     FlurryAgent.onEndSession(RelaxationActivity.this);
	 }
	
	/**
	 * A dialog still showing when its activity is destroyed leaks its window, so the intro dialog
	 * is dismissed before super.onDestroy.
	 */
	@Override
	public void onDestroy()
	{
	   if (introDialog != null && introDialog.isShowing()) {
	   	introDialog.dismiss();
	   }
	   super.onDestroy();
	}
	 /**
	  * Left empty, so the system back key does nothing here. The on-screen back button, which
	  * saves first, is the way out.
	  */
	 @Override
		public void onBackPressed() {
		 
							}
	
}
