/*
 * Runs the training screen, where the player shared through MainActivity.currentPlayer spends
 * money and days before the next race on stat training or on one-time shooting upgrades.
 * runEverything sets the difficulty injury bonus, redraws every price, injury percentage and green
 * or red button from the player, then opens any pending intro, injury or bonus dialog. The four
 * regular trainings and two intensive trainings each check the rule the button colour shows, fill
 * the *_change fields, roll injury and coach bonus on one Random, and call
 * MainActivity.showingParam.applyParameterChanges. They then either refresh and save or, after a
 * disqualifying injury, reset the countdown, save and open SelectTournamentActivity. Dialog text
 * passes through four string fields that must be set before DialogView or an intro method builds a
 * dialog, and onCreate must call runEverything before attaching listeners because it assigns the
 * button fields and the bonus the handlers read.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Random;

/**
 * Most game state lives in the static MainActivity.currentPlayer, currentRace and currentAchiev
 * objects. The fields of this activity hold view references, dialog text, the difficulty injury
 * bonus and the heavy intensive injury flag, and they are refilled on every runEverything call.
 */
public class ImproveParametersActivity extends Activity{
	
	/**
	 * Shows the flag of the current tournament, looked up by drawable name in
	 * transferDataPlayerInfo; it is hidden when current_tournament is 0 or 1.
	 */
	ImageView flag_image;
	/**
	 * Row containers for the intensive trainings and the one-time upgrades. createUiTextViews
	 * shows or hides whole rows, so a bought upgrade can keep its row, with a check image, while
	 * its button is set to GONE.
	 */
	LinearLayout training_shooting1_layout, training_skiing1_layout, never_5_misses_prone_layout, 
	never_5_misses_stand_layout, decrease_fire_rate_layout, never_4_misses_prone_layout, never_4_misses_stand_layout, 
	first_shoot_95_prone_layout, first_shoot_95_stand_layout;
	
	/**
	 * createUiTextViews reassigns these buttons on every runEverything call. findViewById returns
	 * the same view objects from the one content view, so the listeners attached in onCreate stay
	 * attached after each refresh.
	 */
	Button training_shooting, training_skiing, training_MAX_energy, training_MAX_concentration, 
	training_shooting1, training_skiing1, never_5_misses_prone, never_5_misses_stand, decrease_fire_rate, 
	never_4_misses_prone, never_4_misses_stand, first_shoot_95_prone, first_shoot_95_stand, back;
	
	/**
	 * Header views for the player summary, filled by transferDataPlayerInfo. The energy and
	 * concentration views show a current/max pair as text, next to the progress bars.
	 */
	TextView textView3, competition_info, timeData, ratingData, moneyData, staminaData, accuracyData, 
	concentrationData, energyData, popularity;
	
	/**
	 * Text beside each training: the first view of a pair gets a description string, and the
	 * second gets the injury percentage. Once the rounded chance reaches 100, both get alternative
	 * strings instead.
	 */
	TextView training_shooting_string, training_shooting_string1, training_skiing_string, training_skiing_string1, 
	training_MAX_energy_string, training_MAX_energy_string1, training_MAX_concentration_string,
	training_MAX_concentration_string1, training_shooting1_string, training_shooting1_string1, 
	training_skiing1_string, training_skiing1_string1, never_5_misses_prone_string, never_5_misses_stand_string, 
	decrease_fire_rate_string, never_4_misses_prone_string, never_4_misses_stand_string, first_shoot_95_prone_string,
	first_shoot_95_stand_string;
	
	int days_injury;

	
	/**
	 * Dialog text slots. introduction, introductionQuest, GenerateInjury and GenerateImprove fill
	 * them, and the dialog builders read them at build time, so all four must be set before each
	 * DialogView call. Otherwise the text of the previous dialog shows up again.
	 */
	String what_happened_text, achieve_or_quest_text, reward_text, info_text, decrease_info;
	/**
	 * Holds the most recent intro dialog so onDestroy can dismiss it if it is still showing.
	 * Dialogs built by DialogView are not stored here.
	 */
	Dialog introDialog;
	
	/**
	 * Percentage points added to every injury chance, set in runEverything from extra_difficulty:
	 * 0, 1, 3 or 5 for levels 0 to 3. Any other level keeps the previous value, which starts at 0.
	 * Example: extra_difficulty 2 gives 3, so a 13.642 chance becomes 16.642.
	 */
	int injury_difficulty_bonus;
	
	double your_injury_chance;
	
	/**
	 * Check-mark images, one per upgrade, in this order: never 5 prone, never 5 stand, fire rate,
	 * never 4 prone, never 4 stand, first shoot prone, first shoot stand. createUiTextViews makes
	 * each one visible once its upgrade is owned.
	 */
	ImageView image1,image2,image3,image4,image5,image6, image7;
	
	/**
	 * Separators: line_intensive_training appears with the intensive trainings, and or_line1
	 * appears only through the never 5 prone row.
	 */
	View line_intensive_training, or_line1;
	
	Button add_gold;
	
	/**
	 * One generator is shared by every injury roll, injury length, coach bonus roll and dialog
	 * text pick on this screen.
	 */
	Random random = new Random();
	
	int disqualified;
	
	/**
	 * Set when intensive training rolled a heavy injury, whose threshold is half the chance. It is
	 * cleared after the injury dialog is shown.
	 */
	private boolean heavy_intensive_injury;
	
	
	
	
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_improve_parameters);
		// Keeps the display awake while this screen is open; it does not touch game state.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		
		// flurry
		FlurryAgent.setLogEnabled(false);
		// Flurry is set up here with logging off, before any logEvent call in the handlers or in
		// GenerateInjury.
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		
		// Sets the license_check of the shared player to 1 on every creation. SaveData later
		// stores it under var297.
		MainActivity.currentPlayer.license_check = 1;
		
		// Must run before the listeners below. It assigns every button field through
		// createUiTextViews and sets injury_difficulty_bonus, so calling setOnClickListener first
		// would act on null fields and the handlers would read a stale bonus.
		runEverything();
		
		// Leaves for BuyActivity and finishes this screen without calling SaveData here.
		add_gold.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getApplicationContext(),BuyActivity.class);
				// start the new activity
				startActivity(intent);
				finish();
			}
		});
		
		
		
		
		// Regular shooting training. It costs round(2.6 × accuracy + 16.25) and four days, and is
		// allowed only before the first race of a tournament. Example: accuracy 50 costs
		// round(146.25) = 146.
		training_shooting.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// Same test that turns the button green in createUiTextViews. If any part fails,
				// the click changes nothing and nothing is saved.
				if (MainActivity.currentPlayer.money >= Math.round(2.6 * MainActivity.currentPlayer.accuracy + 16.25) &&
						MainActivity.currentPlayer.time_before_competition >= 4 && MainActivity.currentPlayer.current_race == 1) {
					// The cost goes in as a negative money_change instead of being subtracted
					// here, and applyParameterChanges receives it together with accuracy_change.
					// Every other *_change is set to 0 so that values left by an earlier action
					// are not passed on a second time.
					MainActivity.currentPlayer.money_change = (int) -Math.round(2.6 * MainActivity.currentPlayer.accuracy + 16.25);
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 3;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.concentration_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					// Cleared first, so only an injury rolled below can mark this training as
					// disqualifying.
					MainActivity.currentPlayer.disqualified = 0;
					
					// The training days leave the countdown and are added to days_left. With
					// exactly 4 days left, the countdown reaches 0 and the race is next.
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 4;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 4;
					
					// Records that the player has trained at least once. runEverything checks this
					// flag, together with quests_view[1], to show the quest intro.
					if (MainActivity.currentAchiev.is_training == 0) {
						MainActivity.currentAchiev.is_training = 1;
					}
					
					// Regular training rolls for injury only from tournament index 3 upward. In
					// tournaments 0 to 2 it never injures, although the button still shows a
					// percentage.
					if (MainActivity.currentPlayer.current_tournament > 2) {
						// Chance in percent = bonus + (0.104 × accuracy + 8.442) / physio_level,
						// using accuracy before this training's gain. Example: accuracy 50, physio
						// 1 and bonus 0 give 13.642; physio 2 halves the skill part to 6.821.
						MainActivity.currentPlayer.your_injury_chance = injury_difficulty_bonus + (0.104 * 
								MainActivity.currentPlayer.accuracy + 8.442) / MainActivity.currentPlayer.physio_level;
						
						// A uniform roll in [0, 100). It is kept on the player because
						// GenerateInjury compares it with your_injury_chance again to choose
						// between the heavy and the light dialog.
						MainActivity.currentPlayer.injury_chance = random.nextDouble() * 100;
						
						// An injury happens when the roll is below the chance, for example a roll
						// of 10 against 13.642. A roll of 13.642 or more leaves the player unhurt.
						if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance) {
							MainActivity.currentPlayer.injury = 1;
							MainActivity.currentAchiev.number_injuries++;
							
							// The injury is heavy when the roll is also below a quarter of the
							// chance, under about 3.41 for 13.642. GenerateInjury repeats this
							// same quarter test to pick its dialog, so both places must change
							// together.
							if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance / 4) {
								// A heavy injury lasts a uniform number of days from (difficulty +
								// 1) × 2 + 7 to 30 inclusive. Difficulty 0 gives 9 to 30 days, and
								// difficulty 2 gives 13 to 30.
								MainActivity.currentPlayer.days_injury = random.nextInt(30 - ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7) + 1) + ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7);
								MainActivity.currentPlayer.decrease_MAX_concentration = 1;
								// days_injury / 10 is integer division before the rounding, so 9
								// days cost 1 accuracy, 25 days cost 3 and 30 days cost 4. The
								// loss goes straight into accuracy, apart from the accuracy_change
								// still waiting for applyParameterChanges.
								MainActivity.currentPlayer.decrease_accuracy = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy - MainActivity.currentPlayer.decrease_accuracy; 
								MainActivity.currentPlayer.MAX_concentration = MainActivity.currentPlayer.MAX_concentration - MainActivity.currentPlayer.decrease_MAX_concentration; 
								
								// decrease_info lists the losses, each on its own line after a
								// newline, and GenerateInjury appends it to the story text of the
								// dialog. SaveData stores it under var327.
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.accuracy_string) + "-" + MainActivity.currentPlayer.decrease_accuracy + "\n" + 
										getString(R.string.max) + getString(R.string.concentration) + "-" + MainActivity.currentPlayer.decrease_MAX_concentration;
							} else {
								// A light injury lasts a uniform number of days from difficulty +
								// 1 to 12: difficulty 0 gives 1 to 12, and difficulty 3 gives 4 to
								// 12. With at most 12 days, the accuracy loss is 1 below 10 days
								// and 2 from 10 days on.
								MainActivity.currentPlayer.days_injury = random.nextInt(12 - (MainActivity.currentPlayer.difficulty + 1) + 1) + (MainActivity.currentPlayer.difficulty + 1);
								MainActivity.currentPlayer.decrease_accuracy = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.accuracy_string) + "-" + MainActivity.currentPlayer.decrease_accuracy;
								MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy - MainActivity.currentPlayer.decrease_accuracy; 
							}
							
							// If the injury fits into the remaining days, it simply uses them up.
							// Example: 3 days left after training and a 2-day injury leave 1 day,
							// and the race is still run.
							if (MainActivity.currentPlayer.days_injury <= MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 0;
								MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.days_injury;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							} else if (MainActivity.currentPlayer.days_injury > MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 1;
								// This only raises the length and never lowers it. With 1 day
								// left, 2 races and a 25-day injury, the bound is 1 + 6 = 7, so
								// the 25 days stay.
								if (MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3) > MainActivity.currentPlayer.days_injury) {
									MainActivity.currentPlayer.days_injury = MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3);
								}
								// The countdown drops to 0 and all injury days go to days_left.
								// The disqualified branch further down then sets the countdown to
								// 3.
								MainActivity.currentPlayer.time_before_competition = 0;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							}
						}
					}
					
					// Coach bonus chance is (shooting_coach_level − 1) × 5 percent: level 1 never
					// triggers, and level 3 gives 10 percent. It is rolled whether or not an
					// injury happened, and it also runs on the disqualifying path.
					if (random.nextDouble() * 100 < (MainActivity.currentPlayer.shooting_coach_level - 1)*5) {
						MainActivity.currentPlayer.extra_improve = 1;
						// The bonus replaces the gain of 3 with 4 and sets extra_improve to 1,
						// which later selects the shooting text in GenerateImprove.
						MainActivity.currentPlayer.accuracy_change = 4;
					}
					
					// Passes the *_change values set above to
					// MainActivity.showingParam.applyParameterChanges. It runs after the injury
					// and coach rolls, so it receives the final accuracy_change of 3 or 4 and the
					// negative cost.
					MainActivity.showingParam.applyParameterChanges();
					
					// Not disqualified: the refresh redraws prices and shows any injury or bonus
					// dialog. It also clears injury and extra_improve, so the save that follows
					// stores them as 0.
					if (MainActivity.currentPlayer.disqualified == 0) {
						runEverything();
						SaveData();
					} else if (MainActivity.currentPlayer.disqualified == 1) {
						MainActivity.currentPlayer.time_before_competition = 3;
						MainActivity.currentPlayer.tournament_repeated++;
						MainActivity.currentPlayer.rating = 0;
						SaveData();
						
						Intent intent = new Intent(getApplicationContext(),SelectTournamentActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		
		// Regular skiing training. It follows the same flow as shooting but works on stamina with
		// stamina_change 3; injuries lower stamina, and a heavy one also lowers MAX_energy.
		// Example: stamina 60 costs round(156 + 16.25) = 172.
		training_skiing.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// Requires the cost in money, four days and race 1, matching the green state of
				// the skiing button.
				if (MainActivity.currentPlayer.money >= Math.round(2.6 * MainActivity.currentPlayer.stamina + 16.25) &&
						MainActivity.currentPlayer.time_before_competition >= 4 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money_change = (int) -Math.round(2.6 * MainActivity.currentPlayer.stamina + 16.25);
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 3;
					MainActivity.currentPlayer.concentration_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					MainActivity.currentPlayer.disqualified = 0;
					
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 4;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 4;
					
					if (MainActivity.currentAchiev.is_training == 0) {
						MainActivity.currentAchiev.is_training = 1;
					}
					
					if (MainActivity.currentPlayer.current_tournament > 2) {
						// Same formula on stamina. Stamina 60, physio 1 and bonus 1 give 1 + 6.24
						// + 8.442 = 15.682 percent.
						MainActivity.currentPlayer.your_injury_chance = injury_difficulty_bonus + (0.104 * MainActivity.currentPlayer.stamina + 8.442) / MainActivity.currentPlayer.physio_level;
						
						
						// Overwrites the stored roll from any earlier training, so GenerateInjury
						// always judges the latest one.
						MainActivity.currentPlayer.injury_chance = random.nextDouble() * 100;
						
						if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance) {
							MainActivity.currentPlayer.injury = 1;
							MainActivity.currentAchiev.number_injuries++;
							
							// Heavy when the roll is below a quarter of the chance, about 3.92 for
							// 15.682.
							if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance / 4) {
								MainActivity.currentPlayer.days_injury = random.nextInt(30 - ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7) + 1) + ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7);
								// A heavy skiing injury takes 1 from MAX_energy and days / 10 + 1
								// from stamina, using integer division. An 18-day injury therefore
								// costs 2 stamina.
								MainActivity.currentPlayer.decrease_MAX_energy = 1;
								MainActivity.currentPlayer.decrease_stamina = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina - MainActivity.currentPlayer.decrease_stamina; 
								MainActivity.currentPlayer.MAX_energy = MainActivity.currentPlayer.MAX_energy - MainActivity.currentPlayer.decrease_MAX_energy; 
								
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.stamina_string) + "-" + MainActivity.currentPlayer.decrease_stamina + "\n" + 
										getString(R.string.max) + getString(R.string.energy) + "-" + MainActivity.currentPlayer.decrease_MAX_energy;
							} else {
								// A light skiing injury lasts 1 to 12 days at difficulty 0 and
								// costs 1 stamina below 10 days and 2 from 10 days on, with no
								// MAX_energy loss.
								MainActivity.currentPlayer.days_injury = random.nextInt(12 - (MainActivity.currentPlayer.difficulty + 1) + 1) + (MainActivity.currentPlayer.difficulty + 1);
								MainActivity.currentPlayer.decrease_stamina = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina - MainActivity.currentPlayer.decrease_stamina; 
								
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.stamina_string) + "-" + MainActivity.currentPlayer.decrease_stamina;
							}
							
							// Same fit-or-miss rule as shooting. With 4 days left after training,
							// a 4-day injury still fits and leaves 0 days, and the player is not
							// disqualified.
							if (MainActivity.currentPlayer.days_injury <= MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 0;
								MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.days_injury;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							} else if (MainActivity.currentPlayer.days_injury > MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 1;
								if (MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3) > MainActivity.currentPlayer.days_injury) {
									MainActivity.currentPlayer.days_injury = MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3);
								}
								MainActivity.currentPlayer.time_before_competition = 0;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							}
						}
					}
					
					// This bonus rolls on skiing_coach_level. Level 2 gives 5 percent and turns
					// the gain into 4 stamina with extra_improve 2.
					if (random.nextDouble() * 100 < (MainActivity.currentPlayer.skiing_coach_level - 1)*5) {
						MainActivity.currentPlayer.extra_improve = 2;
						MainActivity.currentPlayer.stamina_change = 4;
					}
					
					
					// The pending money and stamina changes go to applyParameterChanges only after
					// both rolls, so the bonus gain of 4 is what it receives.
					MainActivity.showingParam.applyParameterChanges();
					
					if (MainActivity.currentPlayer.disqualified == 0) {
						runEverything();
						SaveData();
					} else if (MainActivity.currentPlayer.disqualified == 1) {
						MainActivity.currentPlayer.time_before_competition = 3;
						MainActivity.currentPlayer.tournament_repeated++;
						MainActivity.currentPlayer.rating = 0;
						SaveData();
						
						Intent intent = new Intent(getApplicationContext(),SelectTournamentActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		
		// Maximum energy training costs round(22 × MAX_energy − 850) and six days, with no
		// first-race check. Example: MAX_energy 60 costs 1320 − 850 = 470. It raises MAX_energy
		// directly instead of through a *_change value.
		training_MAX_energy.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// The price is computed from MAX_energy before the gain, so the button price and
				// the amount charged agree.
				if (MainActivity.currentPlayer.money >= Math.round(22 * MainActivity.currentPlayer.MAX_energy - 850) && MainActivity.currentPlayer.time_before_competition >= 6) {
					// money_change gets the negative cost and every other *_change is 0, so
					// applyParameterChanges only moves money for this training.
					MainActivity.currentPlayer.money_change = - Math.round(22 * MainActivity.currentPlayer.MAX_energy - 850);
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.concentration_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					// The gain of 3 is applied before the injury roll, so the chance below already
					// uses the raised value.
					MainActivity.currentPlayer.MAX_energy = MainActivity.currentPlayer.MAX_energy + 3;
					MainActivity.currentPlayer.disqualified = 0;
					
					
					// Six days leave the countdown, which the six-day check above keeps from going
					// below 0 before an injury.
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 6;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 6;
					
					if (MainActivity.currentAchiev.is_training == 0) {
						MainActivity.currentAchiev.is_training = 1;
					}
					
					// Same rule as the regular trainings: no injury roll in tournaments 0 to 2.
					if (MainActivity.currentPlayer.current_tournament > 2) {
						// Chance = bonus + (0.8 × MAX_energy − 30) / physio_level, using the
						// raised value. Example: 50 raised to 53 gives 0.8 × 53 − 30 = 12.4
						// percent at physio 1, while the button showed 10 from the value of 50.
						MainActivity.currentPlayer.your_injury_chance = injury_difficulty_bonus + (0.8 * MainActivity.currentPlayer.MAX_energy - 30) / MainActivity.currentPlayer.physio_level;
						
						MainActivity.currentPlayer.injury_chance = random.nextDouble() * 100;
						
						if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance) {
							MainActivity.currentPlayer.injury = 1;
							MainActivity.currentAchiev.number_injuries++;
							
							// Injuries here hit stamina and MAX_energy as in skiing training. A
							// heavy one takes back 1 of the 3 points just gained, and a light one
							// only lowers stamina.
							if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance / 4) {
								MainActivity.currentPlayer.days_injury = random.nextInt(30 - ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7) + 1) + ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7);
								MainActivity.currentPlayer.decrease_MAX_energy = 1;
								MainActivity.currentPlayer.decrease_stamina = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina - MainActivity.currentPlayer.decrease_stamina; 
								MainActivity.currentPlayer.MAX_energy = MainActivity.currentPlayer.MAX_energy - MainActivity.currentPlayer.decrease_MAX_energy; 
								
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.stamina_string) + "-" + MainActivity.currentPlayer.decrease_stamina + "\n" + 
										getString(R.string.max) + getString(R.string.energy) + "-" + MainActivity.currentPlayer.decrease_MAX_energy;
							} else {
								MainActivity.currentPlayer.days_injury = random.nextInt(12 - (MainActivity.currentPlayer.difficulty + 1) + 1) + (MainActivity.currentPlayer.difficulty + 1);
								MainActivity.currentPlayer.decrease_stamina = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina - MainActivity.currentPlayer.decrease_stamina; 
								
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.stamina_string) + "-" + MainActivity.currentPlayer.decrease_stamina;
							}
							
							// Same fit-or-miss rule. With 6 days left before the training, the
							// countdown is 0 afterwards, so any injury of one day or more
							// disqualifies.
							if (MainActivity.currentPlayer.days_injury <= MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 0;
								MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.days_injury;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							} else if (MainActivity.currentPlayer.days_injury > MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 1;
								if (MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3) > MainActivity.currentPlayer.days_injury) {
									MainActivity.currentPlayer.days_injury = MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3);
								}
								MainActivity.currentPlayer.time_before_competition = 0;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							}
						}
					}
					
					// This bonus rolls on skiing_coach_level and adds one more point to MAX_energy
					// directly, for 4 in total, marking extra_improve 3.
					if (random.nextDouble() * 100 < (MainActivity.currentPlayer.skiing_coach_level - 1)*5){
						MainActivity.currentPlayer.extra_improve = 3;
						MainActivity.currentPlayer.MAX_energy++;
					}
					
					// Only the negative cost is pending here, because the MAX_energy gain and any
					// injury losses were already written to the player.
					MainActivity.showingParam.applyParameterChanges();
					
					if (MainActivity.currentPlayer.disqualified == 0) {
						runEverything();
						SaveData();
					} else if (MainActivity.currentPlayer.disqualified == 1) {
						MainActivity.currentPlayer.time_before_competition = 3;
						MainActivity.currentPlayer.tournament_repeated++;
						MainActivity.currentPlayer.rating = 0;
						SaveData();
						
						Intent intent = new Intent(getApplicationContext(),SelectTournamentActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		
		// Maximum concentration training works like maximum energy training, but on
		// MAX_concentration, with injuries hitting accuracy and MAX_concentration as in shooting.
		// Example: MAX_concentration 45 costs 22 × 45 − 850 = 140.
		training_MAX_concentration.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				if (MainActivity.currentPlayer.money >= Math.round(22 * MainActivity.currentPlayer.MAX_concentration - 850) && MainActivity.currentPlayer.time_before_competition >= 6) {
					MainActivity.currentPlayer.money_change = - Math.round(22 * MainActivity.currentPlayer.MAX_concentration - 850);
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.concentration_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					// The +3 lands before the roll, so the injury formula sees the raised
					// MAX_concentration.
					MainActivity.currentPlayer.MAX_concentration = MainActivity.currentPlayer.MAX_concentration + 3;
					MainActivity.currentPlayer.disqualified = 0;
					
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 6;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 6;
					
					if (MainActivity.currentAchiev.is_training == 0) {
						MainActivity.currentAchiev.is_training = 1;
					}
					
					
					if (MainActivity.currentPlayer.current_tournament > 2) {
						// With 45 raised to 48, the chance is 0.8 × 48 − 30 = 8.4 percent at
						// physio 1 and bonus 0, against 6 shown on the button.
						MainActivity.currentPlayer.your_injury_chance = injury_difficulty_bonus + (0.8 * MainActivity.currentPlayer.MAX_concentration - 30) / MainActivity.currentPlayer.physio_level;
						
						MainActivity.currentPlayer.injury_chance = random.nextDouble() * 100;
						
						if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance) {
							MainActivity.currentPlayer.injury = 1;
							MainActivity.currentAchiev.number_injuries++;
							
							// A heavy roll, below a quarter of 8.4, so under 2.1, takes 1
							// MAX_concentration back and removes days / 10 + 1 accuracy.
							if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance / 4) {
								MainActivity.currentPlayer.days_injury = random.nextInt(30 - ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7) + 1) + ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7);
								MainActivity.currentPlayer.decrease_MAX_concentration = 1;
								MainActivity.currentPlayer.decrease_accuracy = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy - MainActivity.currentPlayer.decrease_accuracy; 
								MainActivity.currentPlayer.MAX_concentration = MainActivity.currentPlayer.MAX_concentration - MainActivity.currentPlayer.decrease_MAX_concentration; 
								
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.accuracy_string) + "-" + MainActivity.currentPlayer.decrease_accuracy + "\n" + 
										getString(R.string.max) + getString(R.string.concentration) + "-" + MainActivity.currentPlayer.decrease_MAX_concentration;
							} else {
								MainActivity.currentPlayer.days_injury = random.nextInt(12 - (MainActivity.currentPlayer.difficulty + 1) + 1) + (MainActivity.currentPlayer.difficulty + 1);
								MainActivity.currentPlayer.decrease_accuracy = Math.round(MainActivity.currentPlayer.days_injury / 10) + 1;
								MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy - MainActivity.currentPlayer.decrease_accuracy; 
								
								MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.accuracy_string) + "-" + MainActivity.currentPlayer.decrease_accuracy;
							}
							
							// Same fit-or-miss rule on the days left after the six-day training.
							if (MainActivity.currentPlayer.days_injury <= MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 0;
								MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.days_injury;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							} else if (MainActivity.currentPlayer.days_injury > MainActivity.currentPlayer.time_before_competition) {
								MainActivity.currentPlayer.disqualified = 1;
								if (MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3) > MainActivity.currentPlayer.days_injury) {
									MainActivity.currentPlayer.days_injury = MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3);
								}
								MainActivity.currentPlayer.time_before_competition = 0;
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
							}
						}
					}
					
					// This bonus also rolls on skiing_coach_level, like maximum energy training,
					// and adds one MAX_concentration with extra_improve 4.
					if (random.nextDouble() * 100 < (MainActivity.currentPlayer.skiing_coach_level - 1)*5){
						MainActivity.currentPlayer.extra_improve = 4;
						MainActivity.currentPlayer.MAX_concentration++;
					}
					
					MainActivity.showingParam.applyParameterChanges();
					
					if (MainActivity.currentPlayer.disqualified == 0) {
						runEverything();
						SaveData();
					} else if (MainActivity.currentPlayer.disqualified == 1) {
						MainActivity.currentPlayer.time_before_competition = 3;
						MainActivity.currentPlayer.tournament_repeated++;
						MainActivity.currentPlayer.rating = 0;
						SaveData();
						
						Intent intent = new Intent(getApplicationContext(),SelectTournamentActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		
		// Intensive shooting spends 15 days for 15 accuracy at a cost of round(11.5 × accuracy +
		// 70), for example 645 at accuracy 50. There is no first-race check and no tournament gate
		// on the injury roll, so it can injure in every tournament.
		training_shooting1.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// The 15-day requirement matches the green state of the button; the row itself is
				// only revealed at difficulty 4 and above.
				if (MainActivity.currentPlayer.money >= Math.round(11.5 * MainActivity.currentPlayer.accuracy + 70) && MainActivity.currentPlayer.time_before_competition >= 15) {
					MainActivity.currentPlayer.money_change = - (int)Math.round(11.5 * MainActivity.currentPlayer.accuracy + 70);
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 15;
					MainActivity.currentPlayer.stamina_change = 0;
					MainActivity.currentPlayer.concentration_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					MainActivity.currentPlayer.disqualified = 0;
					
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 15;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 15;
					
					// Chance = bonus + (0.25 × accuracy + 16) / physio_level. Accuracy 50, physio
					// 1 and bonus 0 give 28.5 percent.
					MainActivity.currentPlayer.your_injury_chance = injury_difficulty_bonus + (0.25 * MainActivity.currentPlayer.accuracy + 16) / MainActivity.currentPlayer.physio_level;
					
					MainActivity.currentPlayer.injury_chance = random.nextDouble() * 100;
					
					if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance) {
						MainActivity.currentPlayer.injury = 1;
						MainActivity.currentAchiev.number_injuries++;
						
						// Heavy here means a roll below half of the chance, under 14.25 for 28.5,
						// instead of the quarter used by regular training. Rolls between a quarter
						// and a half would get the light dialog in GenerateInjury, so
						// heavy_intensive_injury is set to force the heavy one.
						if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance / 2) {
							MainActivity.currentPlayer.days_injury = random.nextInt(30 - ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7) + 1) + ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7);
							MainActivity.currentPlayer.decrease_MAX_concentration = 3;
							heavy_intensive_injury = true;
							// A heavy intensive injury removes days / 5 + 1 accuracy with integer
							// division, so 20 days cost 5, and it lowers MAX_concentration by 3.
							MainActivity.currentPlayer.decrease_accuracy = Math.round(MainActivity.currentPlayer.days_injury / 5) + 1; 
							MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy - MainActivity.currentPlayer.decrease_accuracy; 
							MainActivity.currentPlayer.MAX_concentration = MainActivity.currentPlayer.MAX_concentration - MainActivity.currentPlayer.decrease_MAX_concentration; 
							
							MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.accuracy_string) + "-" + MainActivity.currentPlayer.decrease_accuracy + "\n" + 
									getString(R.string.max) + getString(R.string.concentration) + "-" + MainActivity.currentPlayer.decrease_MAX_concentration;
						} else {
							// A light intensive injury lowers MAX_concentration by 2 and accuracy
							// by days / 7 + 1, so 1 to 6 days cost 1 and 7 to 12 days cost 2.
							MainActivity.currentPlayer.decrease_MAX_concentration = 2;
							MainActivity.currentPlayer.days_injury = random.nextInt(12 - (MainActivity.currentPlayer.difficulty + 1) + 1) + (MainActivity.currentPlayer.difficulty + 1);
							MainActivity.currentPlayer.decrease_accuracy = Math.round(MainActivity.currentPlayer.days_injury / 7) + 1;
							MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.accuracy_string) + "-" + MainActivity.currentPlayer.decrease_accuracy + "\n" + 
									getString(R.string.max) + getString(R.string.concentration) + "-" + MainActivity.currentPlayer.decrease_MAX_concentration;
							MainActivity.currentPlayer.MAX_concentration = MainActivity.currentPlayer.MAX_concentration - MainActivity.currentPlayer.decrease_MAX_concentration;
							MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy - MainActivity.currentPlayer.decrease_accuracy; 
						}
						
						// Same fit-or-miss rule. Example: 20 days before the race leave 5 after
						// training, so a 4-day light injury fits and a 9-day heavy one does not.
						if (MainActivity.currentPlayer.days_injury <= MainActivity.currentPlayer.time_before_competition) {
							MainActivity.currentPlayer.disqualified = 0;
							MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.days_injury;
							MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
						} else if (MainActivity.currentPlayer.days_injury > MainActivity.currentPlayer.time_before_competition) {
							MainActivity.currentPlayer.disqualified = 1;
							if (MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3) > MainActivity.currentPlayer.days_injury) {
								MainActivity.currentPlayer.days_injury = MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3);
							}
							MainActivity.currentPlayer.time_before_competition = 0;
							MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
						}
					}
					
					// Bonus chance is (shooting_coach_level − 1) × 7 percent, 14 at level 3, and
					// it raises the gain from 15 to 16 accuracy.
					if (random.nextDouble() * 100 < (MainActivity.currentPlayer.shooting_coach_level - 1)*7) {
						MainActivity.currentPlayer.extra_improve = 1;
						MainActivity.currentPlayer.accuracy_change = 16;
					}
					
					// applyParameterChanges receives accuracy_change 15 or 16 plus the negative
					// cost; the injury losses were already subtracted above.
					MainActivity.showingParam.applyParameterChanges();
					
					if (MainActivity.currentPlayer.disqualified == 0) {
						runEverything();
						SaveData();
					} else if (MainActivity.currentPlayer.disqualified == 1) {
						MainActivity.currentPlayer.time_before_competition = 3;
						MainActivity.currentPlayer.tournament_repeated++;
						MainActivity.currentPlayer.rating = 0;
						SaveData();
						
						Intent intent = new Intent(getApplicationContext(),SelectTournamentActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		
		// Intensive skiing spends 15 days for 15 stamina at a cost of round(11.5 × stamina + 70),
		// for example 530 at stamina 40. Injuries lower stamina and MAX_energy.
		training_skiing1.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if (MainActivity.currentPlayer.money >= Math.round(11.5 * MainActivity.currentPlayer.stamina + 70) && MainActivity.currentPlayer.time_before_competition >= 15) {
					MainActivity.currentPlayer.money_change = - (int)Math.round(11.5 * MainActivity.currentPlayer.stamina + 70);
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
					MainActivity.currentPlayer.stamina_change = 15;
					MainActivity.currentPlayer.concentration_change = 0;
					MainActivity.currentPlayer.rating_change = 0;
					MainActivity.currentPlayer.disqualified = 0;
					
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 15;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 15;
					
					// Stamina 40, physio 2 and bonus 5 give 5 + (10 + 16) / 2 = 18 percent.
					MainActivity.currentPlayer.your_injury_chance = injury_difficulty_bonus + (0.25 * MainActivity.currentPlayer.stamina + 16) / MainActivity.currentPlayer.physio_level;
					
					MainActivity.currentPlayer.injury_chance = random.nextDouble() * 100;
					
					if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance) {
						MainActivity.currentPlayer.injury = 1;
						MainActivity.currentAchiev.number_injuries++;
						
						// Heavy below half of the chance, 9 for 18, with heavy_intensive_injury
						// set so GenerateInjury shows the heavy dialog.
						if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance / 2) {
							MainActivity.currentPlayer.days_injury = random.nextInt(30 - ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7) + 1) + ((MainActivity.currentPlayer.difficulty + 1) * 2 + 7);
							MainActivity.currentPlayer.decrease_MAX_energy = 3;
							heavy_intensive_injury = true;
							// A heavy injury removes days / 5 + 1 stamina, so 30 days cost 7, and
							// lowers MAX_energy by 3.
							MainActivity.currentPlayer.decrease_stamina = Math.round(MainActivity.currentPlayer.days_injury / 5) + 1; 
							MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina - MainActivity.currentPlayer.decrease_stamina; 
							MainActivity.currentPlayer.MAX_energy = MainActivity.currentPlayer.MAX_energy - MainActivity.currentPlayer.decrease_MAX_energy; 
							
							MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.stamina_string) + "-" + MainActivity.currentPlayer.decrease_stamina + "\n" +  
									getString(R.string.max) + getString(R.string.energy) + "-" + MainActivity.currentPlayer.decrease_MAX_energy;
						} else {
							// A light injury lowers MAX_energy by 2 and stamina by days / 7 + 1,
							// so a 10-day injury costs 2 stamina.
							MainActivity.currentPlayer.decrease_MAX_energy = 2;
							MainActivity.currentPlayer.days_injury = random.nextInt(12 - (MainActivity.currentPlayer.difficulty + 1) + 1) + (MainActivity.currentPlayer.difficulty + 1);
							MainActivity.currentPlayer.decrease_stamina = Math.round(MainActivity.currentPlayer.days_injury / 7) + 1;
							MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina - MainActivity.currentPlayer.decrease_stamina; 
							MainActivity.currentPlayer.MAX_energy = MainActivity.currentPlayer.MAX_energy - MainActivity.currentPlayer.decrease_MAX_energy;
							MainActivity.currentPlayer.decrease_info = "\n" + getString(R.string.stamina_string) + "-" + MainActivity.currentPlayer.decrease_stamina + "\n" +  
									getString(R.string.max) + getString(R.string.energy) + "-" + MainActivity.currentPlayer.decrease_MAX_energy;
						}
						
						// Same fit-or-miss rule on the days left after the 15-day training.
						if (MainActivity.currentPlayer.days_injury <= MainActivity.currentPlayer.time_before_competition) {
							MainActivity.currentPlayer.disqualified = 0;
							MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - MainActivity.currentPlayer.days_injury;
							MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
						} else if (MainActivity.currentPlayer.days_injury > MainActivity.currentPlayer.time_before_competition) {
							MainActivity.currentPlayer.disqualified = 1;
							if (MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3) > MainActivity.currentPlayer.days_injury) {
								MainActivity.currentPlayer.days_injury = MainActivity.currentPlayer.time_before_competition + (MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] * 3);
							}
							MainActivity.currentPlayer.time_before_competition = 0;
							MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.days_injury;
						}
					}
					// Bonus chance is (skiing_coach_level − 1) × 7 percent, and it raises the gain
					// to 16 stamina with extra_improve 2.
					if (random.nextDouble() * 100 < (MainActivity.currentPlayer.skiing_coach_level - 1)*7) {
						MainActivity.currentPlayer.extra_improve = 2;
						MainActivity.currentPlayer.stamina_change = 16;
					}
					
					MainActivity.showingParam.applyParameterChanges();
					
					if (MainActivity.currentPlayer.disqualified == 0) {
						runEverything();
						SaveData();
					} else if (MainActivity.currentPlayer.disqualified == 1) {
						MainActivity.currentPlayer.time_before_competition = 3;
						MainActivity.currentPlayer.tournament_repeated++;
						MainActivity.currentPlayer.rating = 0;
						SaveData();
						
						Intent intent = new Intent(getApplicationContext(),SelectTournamentActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		
		// One-time upgrade for 1500 money and ten days before the first race. Money and days
		// change directly here, not through money_change and applyParameterChanges, and there is
		// no injury or bonus roll.
		never_5_misses_prone.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks the same money, days and race rules that make the button green. The
				// difficulty and ownership checks exist only in createUiTextViews, which sets the
				// button to GONE once the upgrade is owned.
				if (MainActivity.currentPlayer.money >= 1500 && MainActivity.currentPlayer.time_before_competition >= 10 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - 1500;
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 10;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 10;
					
					// Reports the purchase as an analytics event through the Flurry SDK.
					FlurryAgent.logEvent("never 5 misses - prone");
					
					// Permanent flag, saved under var384. On the refresh, the row shows image1 in
					// place of the button.
					MainActivity.currentPlayer.never_5_misses_prone = true;
					runEverything();
					SaveData();
				}
			}
		});
		// Same pattern for 2000 money, setting the flag saved under var383; the row needs
		// difficulty 2 or more to appear as a buyable button.
		never_5_misses_stand.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MainActivity.currentPlayer.money >= 2000 && MainActivity.currentPlayer.time_before_competition >= 10 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - 2000;
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 10;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 10;
					
					FlurryAgent.logEvent("never 5 misses - stand");
					
					MainActivity.currentPlayer.never_5_misses_stand = true;
					runEverything();
					SaveData();
				}
			}
		});
		// Costs 5000 and ten days, and sets the flag saved under var382. Its row appears as a
		// button from difficulty 3.
		decrease_fire_rate.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MainActivity.currentPlayer.money >= 5000 && MainActivity.currentPlayer.time_before_competition >= 10 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - 5000;
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 10;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 10;
					
					FlurryAgent.logEvent("increase fire rate");
					
					MainActivity.currentPlayer.decrease_fire_rate = true;
					runEverything();
					SaveData();
				}
			}
		});
		// Costs 4500 and ten days, and sets the flag saved under var421. Once it is owned,
		// createUiTextViews also hides the never 5 prone row.
		never_4_misses_prone.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MainActivity.currentPlayer.money >= 4500 && MainActivity.currentPlayer.time_before_competition >= 10 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - 4500;
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 10;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 10;
					
					FlurryAgent.logEvent("never 4 misses - prone");
					
					MainActivity.currentPlayer.never_4_misses_prone = true;
					runEverything();
					SaveData();
				}
			}
		});
		// Costs 5000 and ten days, and sets the flag saved under var420. Owning it hides the never
		// 5 stand row on the next refresh.
		never_4_misses_stand.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MainActivity.currentPlayer.money >= 5000 && MainActivity.currentPlayer.time_before_competition >= 10 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - 5000;
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 10;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 10;
					
					FlurryAgent.logEvent("never 4 misses - stand");
					
					MainActivity.currentPlayer.never_4_misses_stand = true;
					runEverything();
					SaveData();
				}
			}
		});
		// Costs 6000 and ten days, and sets the flag saved under var386. The row appears as a
		// button only at difficulty 5 and above.
		first_shoot_95_prone.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MainActivity.currentPlayer.money >= 6000 && MainActivity.currentPlayer.time_before_competition >= 10 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - 6000;
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 10;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 10;
					
					FlurryAgent.logEvent("first shoot - 97% prone");
					
					MainActivity.currentPlayer.first_shoot_95_prone = true;
					runEverything();
					SaveData();
				}
			}
		});
		// Costs 7000 and ten days, and sets the flag saved under var385, also from difficulty 5
		// and above.
		first_shoot_95_stand.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MainActivity.currentPlayer.money >= 7000 && MainActivity.currentPlayer.time_before_competition >= 10 && MainActivity.currentPlayer.current_race == 1) {
					MainActivity.currentPlayer.money = MainActivity.currentPlayer.money - 7000;
					MainActivity.currentPlayer.time_before_competition = MainActivity.currentPlayer.time_before_competition - 10;
					MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + 10;
					
					FlurryAgent.logEvent("first shoot - 95% stand");
					
					MainActivity.currentPlayer.first_shoot_95_stand = true;
					runEverything();
					SaveData();
				}
			}
		});
		// Saves before leaving, so the stored which_activity names this screen, then opens
		// TrainingActivity and finishes.
		back.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				SaveData();
				Intent intent = new Intent(getApplicationContext(),TrainingActivity.class);
				// start the new activity
				startActivity(intent);
				finish();
			}
		});
	}
	
	
	
	/**
	 * Refresh entry point, called from onCreate and after each successful purchase that does not
	 * disqualify. It sets the bonus, rebinds and redraws all views, then shows pending dialogs in
	 * call order, so the quest intro and an injury dialog can open together.
	 */
	public void runEverything() {
		
		// Must come before createUiTextViews, because the displayed injury percentages already
		// include this bonus.
		if (MainActivity.currentPlayer.extra_difficulty == 0) {
			injury_difficulty_bonus = 0;
		} else if (MainActivity.currentPlayer.extra_difficulty == 1) {
			injury_difficulty_bonus = 1;
		} else if (MainActivity.currentPlayer.extra_difficulty == 2) {
			injury_difficulty_bonus = 3;
		} else if (MainActivity.currentPlayer.extra_difficulty == 3) {
			injury_difficulty_bonus = 5;
		}
		
		// Views are bound before any text is set; transferDataPlayerInfo uses the fields that
		// createUiPlayerInfo has just filled.
		createUiTextViews();
		createUiPlayerInfo();
		transferDataValues();
		transferDataPlayerInfo();
		
		// Shown on the first visit only: intro_3 becomes 1 before the dialog opens, and the next
		// SaveData stores it under var222.
		if (MainActivity.currentAchiev.intro_3 == 0) {
			MainActivity.currentAchiev.intro_3 = 1;
			
			introduction();
		}
		
		// The quest intro appears once training has happened while quests_view[1] is still 0. This
		// class never changes quests_view[1], so the dialog opens on every refresh while both
		// conditions hold.
		if (MainActivity.currentAchiev.quests_view[1] == 0 && MainActivity.currentAchiev.is_training == 1) {
			introductionQuest();
		}
		
		// A pending injury is shown once and then cleared. heavy_intensive_injury is reset so the
		// next injury starts from the quarter rule again. The dialog must come first, because
		// GenerateInjury still reads injury_chance and your_injury_chance from the last roll.
		if (MainActivity.currentPlayer.injury > 0) {
			GenerateInjury();
			MainActivity.currentPlayer.injury = 0;
			heavy_intensive_injury = false;
		}
		
		// The bonus dialog follows the injury dialog. extra_improve selects its text and is then
		// cleared, so the following save stores 0.
		if (MainActivity.currentPlayer.extra_improve > 0) {
			GenerateImprove();
			MainActivity.currentPlayer.extra_improve = 0;
		}
	}
	
	/**
	 * Binds the header views. The concentration and energy values come from the ids mood_string
	 * and energy_string.
	 */
	private void createUiPlayerInfo() {
		
		timeData = (TextView) findViewById(R.id.time);
		ratingData = (TextView) findViewById(R.id.rating_value);
		moneyData = (TextView) findViewById(R.id.money_value);
		popularity = (TextView) findViewById(R.id.popularity);
		staminaData = (TextView) findViewById(R.id.stamina_value);
		accuracyData = (TextView) findViewById(R.id.accuracy_value);
		concentrationData = (TextView) findViewById(R.id.mood_string);
		energyData = (TextView) findViewById(R.id.energy_string);
		textView3 = (TextView) findViewById(R.id.textView3);
		competition_info = (TextView) findViewById(R.id.competition_info);
		add_gold = (Button) findViewById(R.id.add_gold);
		
	}

	/**
	 * Fills the header from the player and from the race tables, indexing each tournament array by
	 * current_tournament.
	 */
	private void transferDataPlayerInfo() {
		
		textView3.setText(getString(R.string.improve_1));
		// Exactly one day uses the days_before_1 string followed by the race number. A countdown
		// of 0, or more than 1 day, shows the number followed by days_before.
		if (MainActivity.currentPlayer.time_before_competition <= 1 && MainActivity.currentPlayer.time_before_competition != 0 ) {
			if (MainActivity.currentPlayer.time_before_competition == 1) {
				timeData.setText(getString(R.string.days_before_1) + MainActivity.currentPlayer.current_race);
			}
		} else {
			timeData.setText(MainActivity.currentPlayer.time_before_competition + getString(R.string.days_before) + MainActivity.currentPlayer.current_race);
		}
		
		
		flag_image = (ImageView) findViewById(R.id.flag_image);
		
		if (MainActivity.currentPlayer.current_tournament > 1) {
			
			// The drawable id is resolved at run time by name from flag_string. getIdentifier
			// returns 0 when no drawable has that name.
			int resID=getResources().getIdentifier(MainActivity.currentRace.flag_string[MainActivity.currentPlayer.current_tournament], "drawable", "com.at2.biathlonmanager2");
			flag_image.setBackgroundResource(resID);
			flag_image.setVisibility(View.VISIBLE);
		} else {
			flag_image.setVisibility(View.GONE);
		}
		
		// Shows the tournament name, the equip_5 string, then current race / number of races and a
		// closing parenthesis, for example 2/5).
		competition_info.setText(MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] + 
				getString(R.string.equip_5) + MainActivity.currentPlayer.current_race + "/" + MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] + ")");
		
		// Rating is shown against the promotion target of this tournament, for example 40/100.
		ratingData.setText(MainActivity.currentPlayer.rating + "/" + MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);
		moneyData.setText("$:" + String.valueOf(MainActivity.currentPlayer.money));
		moneyData.setTextSize(17);
		popularity.setText(getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
		popularity.setTextSize(17);
		staminaData.setText(String.valueOf(MainActivity.currentPlayer.stamina));
		accuracyData.setText(String.valueOf(MainActivity.currentPlayer.accuracy));
		
		energyData.setText(getString(R.string.energy) + String.valueOf(MainActivity.currentPlayer.energy) + "/" + MainActivity.currentPlayer.MAX_energy);
		concentrationData.setText(getString(R.string.concentration) + String.valueOf(MainActivity.currentPlayer.concentration) + "/" + MainActivity.currentPlayer.MAX_concentration);
		
		//progress bar
		Resources res = getResources();
		
		Drawable drawable = res.getDrawable(R.drawable.progress_bar2);
		Drawable drawable1 = res.getDrawable(R.drawable.progress_bar_tired);
		ProgressBar mProgress = (ProgressBar) findViewById(R.id.energy_progressbar2);
		ProgressBar mProgress1 = (ProgressBar) findViewById(R.id.mood_progressbar2);
		
		// The bars work at half scale: energy 70 of 100 shows as 35 of 50. Integer division drops
		// odd halves, so 71 of 101 also shows 35 of 50.
		mProgress.setProgress(MainActivity.currentPlayer.energy / 2);
		mProgress.setMax(MainActivity.currentPlayer.MAX_energy / 2);
		mProgress.setProgressDrawable(drawable);
		
		mProgress1.setProgress(MainActivity.currentPlayer.concentration / 2);
		mProgress1.setMax(MainActivity.currentPlayer.MAX_concentration / 2);
		mProgress1.setProgressDrawable(drawable1);
		
	}

	/**
	 * Binds every training and upgrade view and redraws it from the player: the price on the
	 * button, a description and an injury percentage beside it, and a green or red background from
	 * the same checks the click handlers use.
	 */
	private void createUiTextViews() {
		
		
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		image3 = (ImageView) findViewById(R.id.image3);
		image4 = (ImageView) findViewById(R.id.image4);
		image5 = (ImageView) findViewById(R.id.image5);
		image6 = (ImageView) findViewById(R.id.image6);
		image7 = (ImageView) findViewById(R.id.image7);
		
		or_line1 = findViewById(R.id.or_line1);
		line_intensive_training = findViewById(R.id.line_intensive_training);		
		
		training_shooting = (Button) findViewById(R.id.training_shooting);
		training_shooting_string = (TextView) findViewById(R.id.training_shooting_string);
		training_shooting_string1 = (TextView) findViewById(R.id.training_shooting_string1);
		
		// The price text uses the same formula the handler charges, for example $146 at accuracy
		// 50.
		training_shooting.setText("$" + String.valueOf(Math.round(2.6 * MainActivity.currentPlayer.accuracy + 16.25)));
		
		// The shown percentage is the rounded chance, 14 for 13.642. When the rounded value would
		// reach 100 or more, improve_3 and improve_injury1 replace the normal texts and no number
		// is shown.
		if (Math.round(injury_difficulty_bonus + (0.104 * MainActivity.currentPlayer.accuracy + 8.442) / MainActivity.currentPlayer.physio_level) < 100) {
			training_shooting_string.setText(getText(R.string.improve_2));
			training_shooting_string1.setText(getText(R.string.improve_injury) + String.valueOf(Math.round(injury_difficulty_bonus + (0.104 * MainActivity.currentPlayer.accuracy + 8.442) / MainActivity.currentPlayer.physio_level)) + "%");
		} else {
			training_shooting_string.setText(getText(R.string.improve_3));
			training_shooting_string1.setText(getText(R.string.improve_injury1));
		}
		
		// Green means affordable, four days left and race 1, and red means otherwise. The button
		// stays visible either way; the handler ignores clicks that fail the same test.
		if (MainActivity.currentPlayer.money >= Math.round(2.6 * MainActivity.currentPlayer.accuracy + 16.25) &&
				MainActivity.currentPlayer.time_before_competition >= 4 && MainActivity.currentPlayer.current_race == 1) {
			training_shooting.setBackgroundResource(R.drawable.green_variant);
		} else {
			training_shooting.setBackgroundResource(R.drawable.red_variant);
		}
		
		
		training_shooting.setVisibility(View.VISIBLE);
		
		
		training_skiing = (Button) findViewById(R.id.training_skiing);
		training_skiing_string = (TextView) findViewById(R.id.training_skiing_string);
		training_skiing_string1 = (TextView) findViewById(R.id.training_skiing_string1);
		
		// Example: stamina 60 gives $172 and shows 15 percent, from 14.682 rounded, at bonus 0 and
		// physio 1.
		training_skiing.setText("$" + String.valueOf(Math.round(2.6 * MainActivity.currentPlayer.stamina + 16.25)));
		
		if (Math.round(injury_difficulty_bonus + (0.104 * MainActivity.currentPlayer.stamina + 8.442) / MainActivity.currentPlayer.physio_level) < 100) {
			training_skiing_string.setText(getText(R.string.improve_4));
			training_skiing_string1.setText(getText(R.string.improve_injury) + String.valueOf(Math.round(injury_difficulty_bonus + (0.104 * MainActivity.currentPlayer.stamina + 8.442) / MainActivity.currentPlayer.physio_level)) + "%");
		} else {
			training_skiing_string.setText(getText(R.string.improve_5));
			training_skiing_string1.setText(getText(R.string.improve_injury1));
		}
		
		if (MainActivity.currentPlayer.money >= Math.round(2.6 * MainActivity.currentPlayer.stamina + 16.25) &&
				MainActivity.currentPlayer.time_before_competition >= 4 && MainActivity.currentPlayer.current_race == 1) {
			training_skiing.setBackgroundResource(R.drawable.green_variant);
		} else {
			training_skiing.setBackgroundResource(R.drawable.red_variant);
		}
		
		training_skiing.setVisibility(View.VISIBLE);
		
		
		training_MAX_energy = (Button) findViewById(R.id.training_MAX_energy);
		training_MAX_energy_string = (TextView) findViewById(R.id.training_MAX_energy_string);
		training_MAX_energy_string1 = (TextView) findViewById(R.id.training_MAX_energy_string1);
		
		// Example: MAX_energy 60 shows $470 and 18 percent at physio 1 and bonus 0, computed from
		// the value before any training.
		training_MAX_energy.setText("$" + String.valueOf(Math.round(22 * MainActivity.currentPlayer.MAX_energy - 850)));
		
		if (Math.round(injury_difficulty_bonus + (0.8 * MainActivity.currentPlayer.MAX_energy - 30) / MainActivity.currentPlayer.physio_level) < 100) {
			training_MAX_energy_string.setText(getText(R.string.improve_6));
			training_MAX_energy_string1.setText(getText(R.string.improve_injury) + String.valueOf(Math.round(injury_difficulty_bonus + (0.8 * MainActivity.currentPlayer.MAX_energy - 30) / MainActivity.currentPlayer.physio_level)) + "%");
		} else {
			training_MAX_energy_string.setText(getText(R.string.improve_7));
			training_MAX_energy_string1.setText(getText(R.string.improve_injury1));
		}
		
		if (MainActivity.currentPlayer.money >= Math.round(22 * MainActivity.currentPlayer.MAX_energy - 850) && MainActivity.currentPlayer.time_before_competition >= 6) {
			training_MAX_energy.setBackgroundResource(R.drawable.green_variant);
		} else {
			training_MAX_energy.setBackgroundResource(R.drawable.red_variant);
		}
		
		training_MAX_energy.setVisibility(View.VISIBLE);
		
		
		training_MAX_concentration = (Button) findViewById(R.id.training_MAX_concentration);
		training_MAX_concentration_string = (TextView) findViewById(R.id.training_MAX_concentration_string);
		training_MAX_concentration_string1 = (TextView) findViewById(R.id.training_MAX_concentration_string1);
		
		// Example: MAX_concentration 45 shows $140 and 6 percent at physio 1 and bonus 0.
		training_MAX_concentration.setText("$" + String.valueOf(Math.round(22 * MainActivity.currentPlayer.MAX_concentration - 850)));
		
		if (Math.round(injury_difficulty_bonus + (0.8 * MainActivity.currentPlayer.MAX_concentration - 30) / MainActivity.currentPlayer.physio_level) < 100) {
			training_MAX_concentration_string.setText(getText(R.string.improve_8));
			training_MAX_concentration_string1.setText(getText(R.string.improve_injury) + String.valueOf(Math.round(injury_difficulty_bonus + (0.8 * MainActivity.currentPlayer.MAX_concentration - 30) / MainActivity.currentPlayer.physio_level)) + "%");
		} else {
			training_MAX_concentration_string.setText(getText(R.string.improve_9));
			training_MAX_concentration_string1.setText(getText(R.string.improve_injury1));
		}
		
		if (MainActivity.currentPlayer.money >= Math.round(22 * MainActivity.currentPlayer.MAX_concentration - 850) && MainActivity.currentPlayer.time_before_competition >= 6) {
			training_MAX_concentration.setBackgroundResource(R.drawable.green_variant);
		} else {
			training_MAX_concentration.setBackgroundResource(R.drawable.red_variant);
		}
		
		training_MAX_concentration.setVisibility(View.VISIBLE);
		
		
		
		// The intensive rows are always bound and priced, but they are made visible only further
		// down, at difficulty above 3; otherwise they keep the visibility set by the layout.
		training_shooting1_layout = (LinearLayout) findViewById(R.id.training_shooting1_layout);
		training_shooting1 = (Button) findViewById(R.id.training_shooting1);
		training_shooting1_string = (TextView) findViewById(R.id.training_shooting1_string);
		training_shooting1_string1 = (TextView) findViewById(R.id.training_shooting1_string1);
		
		
		training_shooting1.setText("$" + String.valueOf(Math.round(11.5 * MainActivity.currentPlayer.accuracy + 70)));
		
		// Example: accuracy 50, physio 1 and bonus 3 show 32 percent, since 31.5 rounds up.
		if (Math.round(injury_difficulty_bonus + (0.25 * MainActivity.currentPlayer.accuracy + 16) / MainActivity.currentPlayer.physio_level) < 100) {
			training_shooting1_string.setText(getText(R.string.improve_10));
			training_shooting1_string1.setText(getText(R.string.improve_injury) + String.valueOf(Math.round(injury_difficulty_bonus + (0.25 * MainActivity.currentPlayer.accuracy + 16) / MainActivity.currentPlayer.physio_level)) + "%");
		} else {
			training_shooting1_string.setText(getText(R.string.improve_11));
			training_shooting1_string1.setText(getText(R.string.improve_injury1));
		}
		
		if (MainActivity.currentPlayer.money >= Math.round(11.5 * MainActivity.currentPlayer.accuracy + 70) && MainActivity.currentPlayer.time_before_competition >= 15) {
			training_shooting1.setBackgroundResource(R.drawable.green_variant);
		} else {
			training_shooting1.setBackgroundResource(R.drawable.red_variant);
		}
		
		
		
		training_skiing1_layout = (LinearLayout) findViewById(R.id.training_skiing1_layout);
		training_skiing1 = (Button) findViewById(R.id.training_skiing1);
		training_skiing1_string = (TextView) findViewById(R.id.training_skiing1_string);
		training_skiing1_string1 = (TextView) findViewById(R.id.training_skiing1_string1);
		
		training_skiing1.setText("$" + String.valueOf(Math.round(11.5 * MainActivity.currentPlayer.stamina + 70)));
		
		// Example: stamina 40, physio 2 and bonus 5 show 18 percent, matching the chance the
		// intensive skiing handler rolls against.
		if (Math.round(injury_difficulty_bonus + (0.25 * MainActivity.currentPlayer.stamina + 16) / MainActivity.currentPlayer.physio_level) < 100) {
			training_skiing1_string.setText(getText(R.string.improve_12));
			training_skiing1_string1.setText(getText(R.string.improve_injury) + String.valueOf(Math.round(injury_difficulty_bonus + (0.25 * MainActivity.currentPlayer.stamina + 16) / MainActivity.currentPlayer.physio_level)) + "%");
		} else {
			training_skiing1_string.setText(getText(R.string.improve_13));
			training_skiing1_string1.setText(getText(R.string.improve_injury1));
		}
		
		if (MainActivity.currentPlayer.money >= Math.round(11.5 * MainActivity.currentPlayer.stamina + 70) && MainActivity.currentPlayer.time_before_competition >= 15) {
			training_skiing1.setBackgroundResource(R.drawable.green_variant);
		} else {
			training_skiing1.setBackgroundResource(R.drawable.red_variant);
		}
		
		// Difficulty 4 and above reveals both intensive trainings and their separator; nothing
		// here hides them again.
		if (MainActivity.currentPlayer.difficulty > 3) {
			line_intensive_training.setVisibility(View.VISIBLE);
			training_skiing1.setVisibility(View.VISIBLE);
			training_skiing1_layout.setVisibility(View.VISIBLE);
			training_shooting1.setVisibility(View.VISIBLE);
			training_shooting1_layout.setVisibility(View.VISIBLE);
		}
		
		never_5_misses_prone = (Button) findViewById(R.id.never_5_misses_prone); 
		never_5_misses_prone_string = (TextView) findViewById(R.id.never_5_misses_prone_string); 
		never_5_misses_prone_layout = (LinearLayout) findViewById(R.id.never_5_misses_prone_layout); 
		
		// Each upgrade row has three states, checked in order: unowned and buyable shows a green
		// button, unowned but not buyable shows a red one, and owned hides the button and shows
		// the check image. Difficulty 1 or less with the upgrade unowned matches none of them, so
		// the row keeps the visibility set by the layout.
		if (MainActivity.currentPlayer.difficulty > 1 && MainActivity.currentPlayer.time_before_competition >= 10 && 
				MainActivity.currentPlayer.current_race == 1 && !MainActivity.currentPlayer.never_5_misses_prone && 
				MainActivity.currentPlayer.money >= 1500) {
			never_5_misses_prone.setBackgroundResource(R.drawable.green_variant);
			never_5_misses_prone.setVisibility(View.VISIBLE);
			// or_line1 is switched on only by this first upgrade row, in all three of its states.
			or_line1.setVisibility(View.VISIBLE);
			never_5_misses_prone_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.difficulty > 1 && !MainActivity.currentPlayer.never_5_misses_prone) {
			never_5_misses_prone.setBackgroundResource(R.drawable.red_variant);
			never_5_misses_prone.setVisibility(View.VISIBLE);
			or_line1.setVisibility(View.VISIBLE);
			never_5_misses_prone_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.never_5_misses_prone) {
			never_5_misses_prone_layout.setVisibility(View.VISIBLE);
			or_line1.setVisibility(View.VISIBLE);
			never_5_misses_prone.setVisibility(View.GONE);
			image1.setVisibility(View.VISIBLE);
		} 
		
		never_5_misses_stand = (Button) findViewById(R.id.never_5_misses_stand); 
		never_5_misses_stand_string = (TextView) findViewById(R.id.never_5_misses_stand_string); 
		never_5_misses_stand_layout = (LinearLayout) findViewById(R.id.never_5_misses_stand_layout); 
		
		// Same three states for the stand version, at 2000 money and difficulty 2 or more.
		if (MainActivity.currentPlayer.difficulty > 1 && MainActivity.currentPlayer.time_before_competition >= 10 && 
				MainActivity.currentPlayer.current_race == 1 && !MainActivity.currentPlayer.never_5_misses_stand && 
				MainActivity.currentPlayer.money >= 2000) {
			never_5_misses_stand.setBackgroundResource(R.drawable.green_variant);
			never_5_misses_stand.setVisibility(View.VISIBLE);
			never_5_misses_stand_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.difficulty > 1 && !MainActivity.currentPlayer.never_5_misses_stand) {
			never_5_misses_stand.setBackgroundResource(R.drawable.red_variant);
			never_5_misses_stand.setVisibility(View.VISIBLE);
			never_5_misses_stand_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.never_5_misses_stand) {
			never_5_misses_stand_layout.setVisibility(View.VISIBLE);
			never_5_misses_stand.setVisibility(View.GONE);
			image2.setVisibility(View.VISIBLE);
		}
		
		decrease_fire_rate = (Button) findViewById(R.id.decrease_fire_rate); 
		decrease_fire_rate_string = (TextView) findViewById(R.id.decrease_fire_rate_string); 
		decrease_fire_rate_layout = (LinearLayout) findViewById(R.id.decrease_fire_rate_layout); 
		
		// The fire rate row needs difficulty 3 or more and 5000 money to turn green.
		if (MainActivity.currentPlayer.difficulty > 2 && MainActivity.currentPlayer.time_before_competition >= 10 && 
				MainActivity.currentPlayer.current_race == 1 && !MainActivity.currentPlayer.decrease_fire_rate && 
				MainActivity.currentPlayer.money >= 5000) {
			decrease_fire_rate.setBackgroundResource(R.drawable.green_variant);
			decrease_fire_rate.setVisibility(View.VISIBLE);
			decrease_fire_rate_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.difficulty > 2 && !MainActivity.currentPlayer.decrease_fire_rate) {
			decrease_fire_rate.setBackgroundResource(R.drawable.red_variant);
			decrease_fire_rate.setVisibility(View.VISIBLE);
			decrease_fire_rate_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.decrease_fire_rate) {
			decrease_fire_rate_layout.setVisibility(View.VISIBLE);
			decrease_fire_rate.setVisibility(View.GONE);
			image3.setVisibility(View.VISIBLE);
		}
		
		never_4_misses_prone = (Button) findViewById(R.id.never_4_misses_prone); 
		never_4_misses_prone_string = (TextView) findViewById(R.id.never_4_misses_prone_string); 
		never_4_misses_prone_layout = (LinearLayout) findViewById(R.id.never_4_misses_prone_layout); 
		
		// The never 4 rows need difficulty 4 or more, with 4500 money for prone and 5000 for
		// stand.
		if (MainActivity.currentPlayer.difficulty > 3 && MainActivity.currentPlayer.time_before_competition >= 10 && 
				MainActivity.currentPlayer.current_race == 1 && !MainActivity.currentPlayer.never_4_misses_prone && 
				MainActivity.currentPlayer.money >= 4500) {
			never_4_misses_prone.setBackgroundResource(R.drawable.green_variant);
			never_4_misses_prone.setVisibility(View.VISIBLE);
			never_4_misses_prone_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.difficulty > 3 && !MainActivity.currentPlayer.never_4_misses_prone) {
			never_4_misses_prone.setBackgroundResource(R.drawable.red_variant);
			never_4_misses_prone.setVisibility(View.VISIBLE);
			never_4_misses_prone_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.never_4_misses_prone) {
			// Owning never 4 prone hides the never 5 prone row, so only the check mark of the
			// stronger upgrade stays on screen.
			never_4_misses_prone_layout.setVisibility(View.VISIBLE);
			never_5_misses_prone_layout.setVisibility(View.GONE);
			never_4_misses_prone.setVisibility(View.GONE);
			image4.setVisibility(View.VISIBLE);
		}
		
		never_4_misses_stand = (Button) findViewById(R.id.never_4_misses_stand); 
		never_4_misses_stand_string = (TextView) findViewById(R.id.never_4_misses_stand_string); 
		never_4_misses_stand_layout = (LinearLayout) findViewById(R.id.never_4_misses_stand_layout); 
		
		if (MainActivity.currentPlayer.difficulty > 3 && MainActivity.currentPlayer.time_before_competition >= 10 && 
				MainActivity.currentPlayer.current_race == 1 && !MainActivity.currentPlayer.never_4_misses_stand && 
				MainActivity.currentPlayer.money >= 5000) {
			never_4_misses_stand.setBackgroundResource(R.drawable.green_variant);
			never_4_misses_stand.setVisibility(View.VISIBLE);
			never_4_misses_stand_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.difficulty > 3 && !MainActivity.currentPlayer.never_4_misses_stand) {
			never_4_misses_stand.setBackgroundResource(R.drawable.red_variant);
			never_4_misses_stand.setVisibility(View.VISIBLE);
			never_4_misses_stand_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.never_4_misses_stand) {
			never_4_misses_stand_layout.setVisibility(View.VISIBLE);
			// The stand side follows the same rule: owning never 4 stand hides the never 5 stand
			// row.
			never_5_misses_stand_layout.setVisibility(View.GONE);
			never_4_misses_stand.setVisibility(View.GONE);
			image5.setVisibility(View.VISIBLE);
		}
		
		first_shoot_95_prone = (Button) findViewById(R.id.first_shoot_95_prone); 
		first_shoot_95_prone_string = (TextView) findViewById(R.id.first_shoot_95_prone_string); 
		first_shoot_95_prone_layout = (LinearLayout) findViewById(R.id.first_shoot_95_prone_layout); 
		
		// The first shoot rows need difficulty 5 or more, with 6000 money for prone and 7000 for
		// stand.
		if (MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.time_before_competition >= 10 && 
				MainActivity.currentPlayer.current_race == 1 && !MainActivity.currentPlayer.first_shoot_95_prone && 
				MainActivity.currentPlayer.money >= 6000) {
			first_shoot_95_prone.setBackgroundResource(R.drawable.green_variant);
			first_shoot_95_prone.setVisibility(View.VISIBLE);
			first_shoot_95_prone_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.difficulty > 4 && !MainActivity.currentPlayer.first_shoot_95_prone) {
			first_shoot_95_prone.setBackgroundResource(R.drawable.red_variant);
			first_shoot_95_prone.setVisibility(View.VISIBLE);
			first_shoot_95_prone_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.first_shoot_95_prone) {
			first_shoot_95_prone_layout.setVisibility(View.VISIBLE);
			first_shoot_95_prone.setVisibility(View.GONE);
			image6.setVisibility(View.VISIBLE);
		}
		
		first_shoot_95_stand = (Button) findViewById(R.id.first_shoot_95_stand); 
		first_shoot_95_stand_string = (TextView) findViewById(R.id.first_shoot_95_stand_string); 
		first_shoot_95_stand_layout = (LinearLayout) findViewById(R.id.first_shoot_95_stand_layout); 
		
		if (MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.time_before_competition >= 10 && 
				MainActivity.currentPlayer.current_race == 1 && !MainActivity.currentPlayer.first_shoot_95_stand && 
				MainActivity.currentPlayer.money >= 7000) {
			first_shoot_95_stand.setBackgroundResource(R.drawable.green_variant);
			first_shoot_95_stand.setVisibility(View.VISIBLE);
			first_shoot_95_stand_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.difficulty > 4 && !MainActivity.currentPlayer.first_shoot_95_stand) {
			first_shoot_95_stand.setBackgroundResource(R.drawable.red_variant);
			first_shoot_95_stand.setVisibility(View.VISIBLE);
			first_shoot_95_stand_layout.setVisibility(View.VISIBLE);
		} else if (MainActivity.currentPlayer.first_shoot_95_stand) {
			first_shoot_95_stand_layout.setVisibility(View.VISIBLE);
			first_shoot_95_stand.setVisibility(View.GONE);
			image7.setVisibility(View.VISIBLE);
		}
		
		back = (Button) findViewById(R.id.back);
		// The back button is always shown, since the system back key is ignored on this screen.
		back.setVisibility(View.VISIBLE);
		
		
	}
	
	
	
	/**
	 * One-time intro shown by runEverything while intro_3 is 0. It fills the four text fields and
	 * builds the same dialog_view layout as DialogView, but it keeps the dialog in introDialog.
	 */
	private void introduction() {
		
		what_happened_text = getString(R.string.comp_27);
		achieve_or_quest_text = getString(R.string.improve_18);
		reward_text = getString(R.string.improve_19);
		info_text = getString(R.string.improve_20);
		
		// Declared final so the close listener can dismiss this same instance.
		final Dialog dialog = new Dialog(this);
		introDialog = dialog;
		// The title bar must be removed before setContentView; Android refuses
		// requestWindowFeature once content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);
	
		TextView title = (TextView)dialog.findViewById(R.id.what_happened);
		TextView text = (TextView)dialog.findViewById(R.id.achieve_or_quest);
		// The view named image is a TextView that holds the reward text. The same ids serve the
		// intro, quest, injury and bonus dialogs.
		TextView image = (TextView)dialog.findViewById(R.id.reward);
		TextView info = (TextView)dialog.findViewById(R.id.info);
		Button close = (Button)dialog.findViewById(R.id.close);
		
		close.setText(getString(R.string.comp_32));
		title.setText(what_happened_text);
		title.setVisibility(View.VISIBLE);
		text.setText(achieve_or_quest_text);
		text.setVisibility(View.VISIBLE);
		image.setText(reward_text);
		image.setVisibility(View.VISIBLE);
		info.setText(info_text);
		info.setVisibility(View.VISIBLE);
		close.setVisibility(View.VISIBLE);
		// show() returns immediately, so the listener attached after it is still in place before
		// the user can tap close.
		dialog.show();
		close.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
		       dialog.dismiss();
		    }
		});
	}
	
	/**
	 * Quest intro shown after the first training while quests_view[1] is 0. It overwrites
	 * introDialog, so when both intros open in the same refresh, only this one is dismissed by
	 * onDestroy.
	 */
	private void introductionQuest() {
		
		what_happened_text = getString(R.string.improve_21);
		achieve_or_quest_text = getString(R.string.improve_22);
		reward_text = getString(R.string.improve_23);
		info_text = getString(R.string.improve_24);
		
		final Dialog dialog = new Dialog(this);
		introDialog = dialog;
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);
	
		TextView title = (TextView)dialog.findViewById(R.id.what_happened);
		TextView text = (TextView)dialog.findViewById(R.id.achieve_or_quest);
		TextView image = (TextView)dialog.findViewById(R.id.reward);
		TextView info = (TextView)dialog.findViewById(R.id.info);
		Button close = (Button)dialog.findViewById(R.id.close);
		
		close.setText(getString(R.string.comp_32));
		title.setText(what_happened_text);
		title.setVisibility(View.VISIBLE);
		text.setText(achieve_or_quest_text);
		text.setVisibility(View.VISIBLE);
		image.setText(reward_text);
		image.setVisibility(View.VISIBLE);
		info.setText(info_text);
		info.setVisibility(View.VISIBLE);
		close.setVisibility(View.VISIBLE);
		dialog.show();
		close.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
		       dialog.dismiss();
		    }
		});
	}
	
	/**
	 * Builds the injury dialog from the values the training handler left on the player: the roll
	 * and the chance pick heavy or light, decrease_info lists the stat losses, and days_injury
	 * gives the time off.
	 */
	void GenerateInjury() {
		
		// Heavy versus light is decided with the quarter threshold that the regular trainings use
		// for their heavy branch, or by the flag set for a heavy intensive injury.
		if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance / 4 || heavy_intensive_injury) {
			// Each heavy injury shown here is also logged as a Flurry event.
			FlurryAgent.logEvent("Heavy injury!");
			what_happened_text = getString(R.string.improve_25);
			// nextInt(10) + 1 gives 1 to 10 and picks one of ten heavy description strings. Each
			// gets decrease_info appended, so the losses follow the description.
			int chance = random.nextInt(10) + 1;
			if (chance <= 1) {
				achieve_or_quest_text = getString(R.string.improve_26) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 2) {
				achieve_or_quest_text = getString(R.string.improve_27) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 3) {
				achieve_or_quest_text = getString(R.string.improve_28) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 4) {
				achieve_or_quest_text = getString(R.string.improve_29) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 5) {
				achieve_or_quest_text = getString(R.string.improve_30) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 6) {
				achieve_or_quest_text = getString(R.string.improve_31) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 7) {
				achieve_or_quest_text = getString(R.string.improve_32) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 8) {
				achieve_or_quest_text = getString(R.string.improve_33) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 9) {
				achieve_or_quest_text = getString(R.string.improve_34) + MainActivity.currentPlayer.decrease_info;
			} else if (chance > 9) {
				achieve_or_quest_text = getString(R.string.improve_35) + MainActivity.currentPlayer.decrease_info;
			}
			// The reward line puts days_injury between two fixed strings, for example 12 followed
			// by the days text.
			reward_text = getString(R.string.improve_36) + MainActivity.currentPlayer.days_injury + getString(R.string.time_days);
			info_text = getString(R.string.improve_37);
			
			DialogView();
		} else if (MainActivity.currentPlayer.injury_chance < MainActivity.currentPlayer.your_injury_chance) {
			what_happened_text = getString(R.string.improve_38);
			FlurryAgent.logEvent("Injury!");
			
			int chance = random.nextInt(10) + 1;
			if (chance <= 1) {
				achieve_or_quest_text = getString(R.string.improve_39) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 2) {
				achieve_or_quest_text = getString(R.string.improve_40) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 3) {
				achieve_or_quest_text = getString(R.string.improve_41) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 4) {
				achieve_or_quest_text = getString(R.string.improve_42) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 5) {
				achieve_or_quest_text = getString(R.string.improve_43) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 6) {
				achieve_or_quest_text = getString(R.string.improve_44) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 7) {
				achieve_or_quest_text = getString(R.string.improve_45) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 8) {
				achieve_or_quest_text = getString(R.string.improve_46) + MainActivity.currentPlayer.decrease_info;
			} else if (chance == 9) {
				achieve_or_quest_text = getString(R.string.improve_47) + MainActivity.currentPlayer.decrease_info;
			} else if (chance > 9) {
				achieve_or_quest_text = getString(R.string.improve_48) + MainActivity.currentPlayer.decrease_info;
			}
			reward_text = getString(R.string.improve_36) + MainActivity.currentPlayer.days_injury + getString(R.string.time_days);
			info_text = getString(R.string.improve_37);
			
			DialogView();
		}
		
	}
	
	/**
	 * Maps extra_improve to a bonus dialog: 1 for shooting, 2 for skiing (both regular and
	 * intensive), 3 for MAX_energy and 4 for MAX_concentration. The title and body are shared and
	 * only the reward string differs; any other value shows nothing.
	 */
	void GenerateImprove() {
		if (MainActivity.currentPlayer.extra_improve == 1) {
			what_happened_text = getString(R.string.improve_49);
			achieve_or_quest_text = getString(R.string.improve_50);
			reward_text = getString(R.string.improve_51);
			// info_text is set to empty so the info line of the previous dialog does not carry
			// over.
			info_text = "";
			
			DialogView();
		} else if (MainActivity.currentPlayer.extra_improve == 2) {
			what_happened_text = getString(R.string.improve_49);
			achieve_or_quest_text = getString(R.string.improve_50);
			reward_text = getString(R.string.improve_52);
			info_text = "";
			
			DialogView();
			
		} else if (MainActivity.currentPlayer.extra_improve == 3) {
			what_happened_text = getString(R.string.improve_49);
			achieve_or_quest_text = getString(R.string.improve_50);
			reward_text = getString(R.string.improve_53);
			info_text = "";
			
			DialogView();
			
		} else if (MainActivity.currentPlayer.extra_improve == 4) {
			what_happened_text = getString(R.string.improve_49);
			achieve_or_quest_text = getString(R.string.improve_50);
			reward_text = getString(R.string.improve_54);
			info_text = "";
			
			DialogView();
			
		}
	}
	
	
	
	/**
	 * Shows a one-button dialog from the four text fields as they are at call time. The listener
	 * only dismisses it, and the dialog is not kept in a field.
	 */
	void DialogView() {
		
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);
	
		TextView title = (TextView)dialog.findViewById(R.id.what_happened);
		TextView text = (TextView)dialog.findViewById(R.id.achieve_or_quest);
		TextView image = (TextView)dialog.findViewById(R.id.reward);
		TextView info = (TextView)dialog.findViewById(R.id.info);
		Button close = (Button)dialog.findViewById(R.id.close);
		
		close.setText(getString(R.string.comp_32));
		title.setText(what_happened_text);
		title.setVisibility(View.VISIBLE);
		text.setText(achieve_or_quest_text);
		text.setVisibility(View.VISIBLE);
		image.setText(reward_text);
		image.setVisibility(View.VISIBLE);
		info.setText(info_text);
		info.setVisibility(View.VISIBLE);
		close.setVisibility(View.VISIBLE);
		dialog.show();
		close.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
		       dialog.dismiss();
		    }
		});
	}
	
	
	private void transferDataValues() {

	}

	
	/**
	 * Writes a full snapshot of the player, race and achievement state into the SAVE_INFO
	 * preferences, marked with this screen as the last activity.
	 */
	private void SaveData() {
		SharedPreferences spref  = getApplicationContext().getSharedPreferences(
				"SAVE_INFO", MODE_PRIVATE);
		SharedPreferences.Editor editor = spref.edit();
		// clear() drops every existing key first, so any value not written below disappears from
		// the save; each field that must persist needs its own put here.
		editor.clear();
		// Keys are fixed var names, and whatever reads SAVE_INFO has to use the same key for the
		// same field, so a key cannot be renamed or given to another value.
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
		// Double values are stored as truncated hundredths: 1.25 becomes 125 and 0.999 becomes 99.
		editor.putInt("var106", (int)(MainActivity.currentRace.extra_difficulty * 100));
		editor.putInt("var107", (int)(MainActivity.currentRace.extra_money_coef * 100));
		editor.putInt("var108", MainActivity.currentRace.complete_1);
		editor.putInt("var109", MainActivity.currentRace.complete_2);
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
		// Example: injury_chance 13.642 is stored as 1364, losing the digits past the second
		// decimal.
		editor.putInt("var292", (int)(MainActivity.currentPlayer.injury_chance * 100));
		editor.putInt("var293", (int)(MainActivity.currentPlayer.your_injury_chance * 100));
		editor.putInt("var294", (int)(MainActivity.currentPlayer.improve_chance * 100));
		editor.putInt("var295", MainActivity.currentPlayer.days_injury);
		editor.putInt("var296", MainActivity.currentPlayer.disqualified);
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
		// Names this screen as the one the snapshot was saved from.
		editor.putString("which_activity", "ImproveParametersActivity");
		editor.putInt("var320", MainActivity.currentPlayer.current_tournament);
		editor.putInt("var321", MainActivity.currentRace.complete_3);
		editor.putInt("var322", MainActivity.currentRace.complete_4);
		editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
		editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
		editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
		editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
		editor.putString("var327", MainActivity.currentPlayer.decrease_info);
		editor.putInt("var328", MainActivity.currentPlayer.popularity);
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
		// Later array slots use suffixed keys such as var365_1 instead of new numbers.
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
		editor.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
		editor.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);
		editor.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
		editor.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);
		editor.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
		editor.putBoolean("var501", MainActivity.currentPlayer.special_wax);
		editor.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
		editor.putBoolean("var503", MainActivity.currentPlayer.special_drink);
		editor.putInt("var504", MainActivity.currentRace.wax_uses);
		editor.putInt("var505", MainActivity.currentRace.drink_uses);
		
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a handler can start another activity and finish right after SaveData.
		editor.apply();
	}
	
	/**
	 * Left empty, so the system back key does nothing here. The on-screen back button, add_gold
	 * and a disqualifying injury are the ways off this screen.
	 */
	@Override
	public void onBackPressed() {
	    
	}
	
	@Override
    public void onStart()
    {
            super.onStart();
            // Opens the Flurry session for this screen, paired with the end of the session in
            // onStop.
            FlurryAgent.onStartSession(this);
            
            
    }
    
    @Override
    public void onResume() {
            super.onResume();
          

    }
    @Override
    public void onPause() {
            super.onPause();
            // Any pause ends this activity, for example when another app covers it, so returning
            // to it needs a fresh launch through onCreate.
            finish();
    }

    @Override
    public void onStop()
    {
            super.onStop();
            FlurryAgent.onEndSession(this);

    }
    
    
    @Override
	public void onDestroy()
	{
		// Dismisses the tracked intro dialog if it is still showing, so it does not outlive the
		// window of this activity.
		if (introDialog != null && introDialog.isShowing()) {
			introDialog.dismiss();
		}
		super.onDestroy();
		
		
	}
	
	

}
