/*
 * Runs the career hub screen shown between events. It reads the static player, race and
 * achievement state held in MainActivity, fills the stat labels and the tournament's race list,
 * and decides which menu buttons are visible from the tutorial flags, the tournament and the
 * difficulty. During onCreate it can stack several one-time dialogs: a new career level, tutorial
 * steps, achievements, quests, the end of the game and challenge intros. Most of them are built by
 * DialogView from four shared text fields. Each saving button calls SaveData, which rewrites the
 * whole state into the "SAVE_INFO" preferences, then starts the target screen and finishes this
 * one.
 */
package com.at2.biathlonmanager2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Random;

/**
 * Everything this screen reads and changes lives in static fields of MainActivity (currentPlayer,
 * currentRace, currentAchiev). This class keeps only view references and dialog text. Anything not
 * written by SaveData lasts only as long as those static fields do.
 */
public class TrainingActivity extends Activity {

	/**
	 * Menu buttons looked up in createUiTextViews. Visibility is set in several passes:
	 * createUiTextViews sets button_challenge, then onCreate applies the tutorial checks, the
	 * tournament check and the difficulty check in that order. The last matching check decides.
	 * training and quests_button are never hidden by this screen.
	 */
	Button training,relaxation,competition, other_activities,achievements,quests_button,add_gold,support_stuff_button,equipment_button,happiness_button,button_challenge;
	/**
	 * Labels filled by createUiPlayerInfo and transferDataPlayerInfo. race1 to race6 show the
	 * current tournament's schedule, one line per race. competition_info shows the tournament name
	 * with the race counter.
	 */
	TextView timeData,	moneyData, staminaData, accuracyData,concentrationData,energyData,competition_info,race1,race2,race3,race4,race5,race6,popularity,ratingData;
	ImageView flag_image;
	ImageButton show_leaderboard,facebook,vk, info1;
	/**
	 * Upsell buttons inside premium_layout. transferDataPlayerInfo chooses which of the two
	 * premium buttons appear, using the difficulty and the two owned-pack flags.
	 * go_to_biathlon2019 opens a promotional dialog on this screen instead of leaving it.
	 */
	Button go_to_premium,go_to_premium2,go_to_biathlon2019;
	LinearLayout premium_layout;

	/**
	 * These four text fields hand text to DialogView. Each caller assigns them and then calls
	 * DialogView, which copies them into a freshly built dialog before returning. Several dialogs
	 * can therefore be queued in one onCreate, each keeping its own text, even though the next
	 * caller overwrites the fields.
	 */
	String what_happened_text;
	String achieve_or_quest_text;
	String reward_text;
	String info_text;
	/**
	 * Holds only the dialog most recently built by DialogView, so that onDestroy can dismiss it if
	 * it is still showing. The following dialogs are not kept here: LastTournament, the two
	 * challenge intros, the options dialog, the promo dialog and the competition confirmation.
	 */
	Dialog introDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen is requested on the window before the layout is inflated. Keep-screen-on,
		// added right after, stops the display from dimming while this screen is open.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_training);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


		// Analytics console logging is switched off and the agent is initialised before any
		// logEvent call further down. The analytics session itself is opened in onStart and closed
		// in onStop.
		FlurryAgent.setLogEnabled(false);
		FlurryAgent.init(this, "FLURRY_API_KEY");

		// Order matters here. createUiTextViews and createUiPlayerInfo look up every view field,
		// and transferDataPlayerInfo then writes into those fields, so the lookups must finish
		// first. The tutorial checks below also rely on the button fields being bound.
		createUiTextViews();
		createUiPlayerInfo();
		transferDataValues();
		transferDataPlayerInfo();
		// Runs before the tutorial, achievement and quest checks. When it opens new quest slots by
		// setting quests_info entries to 1, the questsDialogView call further down can already
		// report those quests in the same onCreate.
		newLevelDialogView(); //показ новой карьеры
		// Reset to 1 on every entry to this screen. SaveData writes it as "var297" when the player
		// leaves through a button that saves.
		MainActivity.currentPlayer.license_check = 1; ///считаем, что уровень лицензии, что нужна для просмотра обучения = 1

		//обучение - проверочное окно если нужно проивзести тренировку
		if (MainActivity.currentAchiev.intro_2 == 0){ //после начального обучения
			MainActivity.currentAchiev.intro_2++;
			introduction_improve_param();
			FlurryAgent.logEvent("Intro_improve_param_1");
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		} else if (MainActivity.currentAchiev.intro_2 == 1) {
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		}

		//обучение - если нужно сходить попытаться подработать
		if (MainActivity.currentAchiev.intro_4 == 0 && MainActivity.currentAchiev.quests_info [2] == 1&& MainActivity.currentPlayer.current_race == 1){//после начального обучения
			MainActivity.currentAchiev.intro_4++;
			introduction_other_activities();
			FlurryAgent.logEvent("Intro_other_activities_2");
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		} else if (MainActivity.currentAchiev.intro_4 == 1) {
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		}

		//обучение - если нужно сыграть первый старт
		if (MainActivity.currentAchiev.intro_5 == 0 && MainActivity.currentAchiev.quests_info [3] == 1&& MainActivity.currentPlayer.current_race == 1){//после начального обучения
			MainActivity.currentAchiev.intro_5++;
			introduction_first_race();
			FlurryAgent.logEvent("Intro_first_race_3");
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		} else if (MainActivity.currentAchiev.intro_5 == 1) {
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		}

		//обучение - если нужно отдохнуть
		if (MainActivity.currentAchiev.intro_8 == 0 && MainActivity.currentAchiev.intro_7 == 1 && MainActivity.currentPlayer.current_race > 1) {//после начального обучения
			MainActivity.currentAchiev.intro_8++;
			MainActivity.currentAchiev.intro_5 = 1;
			MainActivity.currentAchiev.intro_4 = 1;
			MainActivity.currentAchiev.intro_2 = 1;
			introduction_relaxation();
			FlurryAgent.logEvent("Intro_relaxation_4");
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		}else if (MainActivity.currentAchiev.intro_8 == 1) {
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.GONE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
		}

		//обучение - если нужно прокачать параметры
		if (MainActivity.currentAchiev.intro_10 == 0 && MainActivity.currentAchiev.quests_info [5] == 1) {//после начального обучения
			MainActivity.currentAchiev.intro_10++;
			introduction_achievements();
			FlurryAgent.logEvent("Intro_achievements_5");
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.VISIBLE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			happiness_button.setVisibility(View.GONE);
		} else if (MainActivity.currentAchiev.intro_10 == 1) {
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.VISIBLE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			happiness_button.setVisibility(View.GONE);
		}

		//обучение - если нужно завершить инструкцию
		if (MainActivity.currentAchiev.intro_10 == 2) {//после начального обучения
			MainActivity.currentAchiev.intro_10++;
			introduction_finish_intro();
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.VISIBLE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			happiness_button.setVisibility(View.GONE);
		} else if (MainActivity.currentAchiev.intro_10 == 3) {
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.VISIBLE);
			support_stuff_button.setVisibility(View.GONE);
			equipment_button.setVisibility(View.GONE);
			happiness_button.setVisibility(View.GONE);
		}


		// Unlocks the menu by progress. While current_tournament is at most 2 and no career is
		// finished (number_of_careers <= 0), the tutorial settings above stand; the one exception
		// is tournament 2 with zero careers, which adds achievements. A later tournament or any
		// finished career takes the else branch and shows every main button except happiness.
		// Example: tournament 1 with 0 careers keeps the tutorial menu, while tournament 3 with 0
		// careers shows support, equipment and achievements.
		if (MainActivity.currentPlayer.current_tournament <= 2 && MainActivity.currentPlayer.number_of_careers <= 0 ) { //определяем - доступны ли доп опции, инвентарь и кнопки
			if (MainActivity.currentPlayer.current_tournament == 2 && MainActivity.currentPlayer.number_of_careers == 0 ){
				relaxation.setVisibility(View.VISIBLE);
				achievements.setVisibility(View.VISIBLE);
				support_stuff_button.setVisibility(View.GONE);
				equipment_button.setVisibility(View.GONE);
				other_activities.setVisibility(View.VISIBLE);
				competition.setVisibility(View.VISIBLE);
				happiness_button.setVisibility(View.GONE);
			}
		} else {
			relaxation.setVisibility(View.VISIBLE);
			achievements.setVisibility(View.VISIBLE);
			support_stuff_button.setVisibility(View.VISIBLE);
			equipment_button.setVisibility(View.VISIBLE);
			other_activities.setVisibility(View.VISIBLE);
			competition.setVisibility(View.VISIBLE);
			happiness_button.setVisibility(View.GONE);
        }
		// Runs after every other visibility step, so it overrides all the happiness_button
		// settings above. The life button is visible exactly when difficulty is 2 or more.
		if (MainActivity.currentPlayer.difficulty < 2){
			happiness_button.setVisibility(View.GONE);
		} else {
			happiness_button.setVisibility(View.VISIBLE);
		}

		// Each satisfied achievement or quest calls DialogView, which builds and shows a separate
		// dialog. Several can open together and stack on top of any tutorial or new-level dialog
		// already shown; the one created last is on top.
		achievementsDialogView(); //проверка для достижений
		questsDialogView(); //проверка для квестов

		// End-of-game check. days_left must reach 150*73 = 10950. is_finished_view is set to 1
		// inside LastTournament, which limits the dialog to a single showing once that flag has
		// been saved as "var264".
		if (MainActivity.currentPlayer.days_left >= 150*73  && MainActivity.currentAchiev.is_finished_view == 0){//игра завершена
			LastTournament();
			FlurryAgent.logEvent("30 years are gone");
		}

		// Shown only when the tournament index is exactly 6, or exactly 11 for the second intro.
		// The seen flag is set before the dialog and saved as "var490" or "var491". If
		// current_tournament is already past 6 while the first flag is still false, the intro does
		// not appear.
		if (MainActivity.currentPlayer.current_tournament == 6 && MainActivity.currentAchiev.is_challenge1_view == false){//показываем Challenge1_intro
			MainActivity.currentAchiev.is_challenge1_view = true;
			Challenge1_intro();
		}

		if (MainActivity.currentPlayer.current_tournament == 11 && MainActivity.currentAchiev.is_challenge2_view == false){//показываем Challenge2_intro
			MainActivity.currentAchiev.is_challenge2_view = true;
			Challenge2_intro();
		}


		// The change fields are zeroed on every entry. The values SaveData writes from this screen
		// under "var1", "var3", "var5", "var8", "var11" and "var14" are therefore 0.
		MainActivity.currentPlayer.money_change = 0;
        MainActivity.currentPlayer.energy_change = 0;
		MainActivity.currentPlayer.accuracy_change = 0;
		MainActivity.currentPlayer.stamina_change = 0;
		MainActivity.currentPlayer.concentration_change = 0;
        MainActivity.currentPlayer.rating_change = 0;

				
		// Pattern for the leaving buttons: SaveData writes the full state first, then the target
		// activity starts and this one finishes. This screen is not kept on the back stack; the
		// next screen continues from the same static state, with the save already queued.
		training.setOnClickListener(new View.OnClickListener(){

            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
			public void onClick(View arg0) {
				
				SaveData();						
				
				Intent intent = new Intent (TrainingActivity.this, ImproveParametersActivity.class);
				
                startActivity(intent);				
                finish();			
				}
			});
		
		// Same save-then-leave pattern. The application context only serves to build the Intent;
		// the launch goes through this activity's startActivity, so the new screen opens in the
		// current task.
		relaxation.setOnClickListener(new View.OnClickListener(){  

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {	
				
				SaveData();
                

                Intent intent = new Intent (getApplicationContext(), RelaxationActivity.class);    
					
                startActivity(intent);  			            
                finish();			
				}
			});		
		
		// Saving before the achievements screen means the view flags raised by
		// achievementsDialogView and questsDialogView during this onCreate are written as well.
		achievements.setOnClickListener(new View.OnClickListener(){  

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {			
				
				SaveData();
                

                Intent intent = new Intent (getApplicationContext(),AchivementsActivity.class);    
					
                startActivity(intent); 
                finish();
				}
			});
		
		// Life screen. This button is reachable only at difficulty 2 or above, because of the last
		// visibility rule in onCreate.
		happiness_button.setOnClickListener(new View.OnClickListener(){

            @TargetApi(11)
            @Override
            public void onClick(View arg0) {

                SaveData();

                Intent intent = new Intent (getApplicationContext(),LifeActivity.class);

                startActivity(intent);
                finish();
            }
        });
		
		// Reachable only after the menu unlock, which needs a tournament past 2 or at least one
		// finished career.
		support_stuff_button.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {			
				
				SaveData();  
                

                Intent intent = new Intent (getApplicationContext(), StuffActivity.class);  
					
                startActivity(intent); 
                finish();
				}
			});	
				
		// Equipment screen, unlocked under the same rule as the support button and reached with
		// the same save-then-leave steps.
		equipment_button.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {			
				
				SaveData();  
                

                Intent intent = new Intent (getApplicationContext(),EquipmentActivity.class);    
					
                startActivity(intent);
                finish();
				}
			});

		// Visible from tournament 6 unless both challenge levels have reached 11; see
		// createUiTextViews.
		button_challenge.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {

				SaveData();

				Intent intent = new Intent (getApplicationContext(),SelectChallengeActivity.class);

				startActivity(intent);
				finish();
			}
		});
		
				
		// Other-activities screen, visible from the first tutorial stage onward and reached with
		// the same save-then-leave steps.
		other_activities.setOnClickListener(new View.OnClickListener(){  

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {			
				
				SaveData();
                

                Intent intent = new Intent (getApplicationContext(),Other_activitiesActivity.class);    
					
                startActivity(intent);   	   
                finish();
				}
			});
		
		// The quests button is never hidden by this screen, so this path is always available.
		quests_button.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {			
				
				SaveData();
                

                Intent intent = new Intent (getApplicationContext(),QuestsActivity.class);    
					
                startActivity(intent);  
                finish();
				}
			});
		// The leaderboard path does not call SaveData. It only sets hall_of_fame_back to 1 in
		// memory; SaveData stores that field as "var285" the next time it runs.
		show_leaderboard.setOnClickListener(new View.OnClickListener(){
			@TargetApi(11)
			@Override
			public void onClick(View arg0) {

				MainActivity.currentAchiev.hall_of_fame_back = 1;


				Intent intent = new Intent (getApplicationContext(),Hall_of_fameActivity.class);

				startActivity(intent);
				finish();
			}
		});

		// The shop is opened without saving. Changes made during this onCreate, such as tutorial
		// counters, view flags and license_check, then exist only in the static state until some
		// later save.
		add_gold.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {


				Intent intent = new Intent (getApplicationContext(),BuyActivity.class);

				startActivity(intent);
				finish();
	
        }
});

		// Both premium buttons lead to the same shop screen as add_gold, also without saving.
		go_to_premium.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent (getApplicationContext(),BuyActivity.class);

				startActivity(intent);
				finish();
			}
		});

		go_to_premium2.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent (getApplicationContext(),BuyActivity.class);

				startActivity(intent);
				finish();
			}
		});

		// Stays on this screen and opens the options dialog. Within that dialog, only the rate
		// button saves and leaves.
		info1.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {
				FlurryAgent.logEvent("MainActivity Info checked");
				DialogView_options();
			}
		});

		// Opens an external page through ACTION_VIEW and finishes this activity without calling
		// SaveData. The vk button below does the same.
		facebook.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {
				FlurryAgent.logEvent("like us - facebook");
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social-page.example/fb"));
				startActivity(browserIntent);
				finish();
		}
});

		vk.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {
				FlurryAgent.logEvent("like us - Vkontakte");
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social-page.example/vk"));
				startActivity(browserIntent);
				finish();
		}
});

		// Opens a promotional dialog on this screen. Only its action button saves before leaving.
		go_to_biathlon2019.setOnClickListener(new View.OnClickListener(){

			@TargetApi(11)
			@Override
			public void onClick(View arg0) {

				DialogView_biathlon2019();
			}
		});

		
			// Race start. If days remain before the competition (time_before_competition > 0), a
			// confirmation dialog appears. At 0 or less, the race is prepared and opened at once
			// by the else branch.
			competition.setOnClickListener(new View.OnClickListener(){

				@TargetApi(11)
				@Override
				public void onClick(View arg0) {

					if(MainActivity.currentPlayer.time_before_competition > 0 ) {

						final Dialog dialog = new Dialog(TrainingActivity.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.dialog_view);

						TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
						TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);

						Button button_ok = (Button) dialog.findViewById(R.id.continue11);
						Button button_cancel = (Button) dialog.findViewById(R.id.close);

						what_happened.setText(getString(R.string.training_18));
						what_happened.setVisibility(View.VISIBLE);

						// Day wording. More than one day puts training_23 after the number, and
						// exactly one day puts training_24. Example: 3 days gives training_22 +
						// "3" + training_23.
						if (MainActivity.currentPlayer.time_before_competition > 1) {
							achieve_or_quest.setText(getString(R.string.training_22) + String.valueOf(MainActivity.currentPlayer.time_before_competition) + getString(R.string.training_23));
						} else {
							achieve_or_quest.setText(getString(R.string.training_22) + String.valueOf(MainActivity.currentPlayer.time_before_competition) + getString(R.string.training_24));
						}

						achieve_or_quest.setVisibility(View.VISIBLE);
						button_cancel.setVisibility(View.VISIBLE);
						button_ok.setVisibility(View.VISIBLE);

						dialog.show();

						button_cancel.setOnClickListener(new View.OnClickListener() {

							@TargetApi(11)
							@Override
							public void onClick(View view) {
								// Cancel only closes the dialog; the date and all race fields stay
								// as they were.
								dialog.dismiss();

							}
						});

						button_ok.setOnClickListener(new View.OnClickListener() {

							@TargetApi(11)
							@Override
							public void onClick(View view) {
								dialog.dismiss();

								// Confirming skips the waiting days by adding them to days_left.
								// Example: days_left 120 with 4 days to go becomes 124.
								// time_before_competition itself is not changed here.
								MainActivity.currentPlayer.days_left = MainActivity.currentPlayer.days_left + MainActivity.currentPlayer.time_before_competition;

								// Order matters. Generate_number_of_biathletes sets race_status,
								// which SetAllParametersToZero reads to pick the pursuit start
								// delay. SaveData comes after both, so the prepared race is what
								// gets stored.
								Generate_number_of_biathletes();
								SetAllParametersToZero();
								SaveData();//сохранение данных
								Intent intent = new Intent(getApplicationContext(), CompatitionActivity.class);

								//Start Activity

								startActivity(intent);
                                finish();
							}
						});
					} else {

						// Same preparation as the confirmed path, except that days_left is not
						// changed.
						Generate_number_of_biathletes();
						SetAllParametersToZero();
						SaveData();//сохранение данных
						Intent intent = new Intent(getApplicationContext(), CompatitionActivity.class);

						//Start Activity

						startActivity(intent);
                        finish();
					}
				}
			});

	}

	//генерируем соперников
	void Generate_number_of_biathletes() {
		// current_race is 1-based and selects a slot in the tournament schedule arrays. Example:
		// race 3 reads index 2 of distance1, number_of_loops1, check_points1 and race_type1. A
		// current_race of 0 or less gets fixed values instead: distance 15, 4 loops, 8 check
		// points and race_status 0.
		if (MainActivity.currentPlayer.current_race > 0) {
			MainActivity.currentRace.distance = MainActivity.currentRace.distance1[MainActivity.currentPlayer.current_race - 1];
			MainActivity.currentRace.number_of_loops = MainActivity.currentRace.number_of_loops1[MainActivity.currentPlayer.current_race - 1];
			MainActivity.currentRace.check_points = MainActivity.currentRace.check_points1[MainActivity.currentPlayer.current_race - 1];
			MainActivity.currentRace.race_status = MainActivity.currentRace.race_type1[MainActivity.currentPlayer.current_race - 1];
		}else{
			MainActivity.currentRace.distance = 15; //устанавливаем дистанцию для первой гонки, так как позже они не попадают
			MainActivity.currentRace.number_of_loops = 4; ///число кругов
			MainActivity.currentRace.check_points = 8; ///число проверок
			MainActivity.currentRace.race_status = 0; ///растановка стартов
		}

		

		// Five shots per loop, using the number_of_loops just chosen above. Example: 4 loops give
		// 20 shots.
		MainActivity.currentRace.current_total_shooting = MainActivity.currentRace.number_of_loops * 5;
				
		// The opponent count comes from tournament_opponents, indexed by current_tournament rather
		// than by race, so every race of a tournament gets the same field size.
		MainActivity.currentRace.number_of_biathletes = MainActivity.currentRace.tournament_opponents[MainActivity.currentPlayer.current_tournament];
						
		// nextInt(3) + 1 gives 1, 2 or 3 with equal chance, and weather ends up equal to n. The
		// extra range tests in the third condition cannot match anything outside that range.
		Random rand = new Random();
		int n = rand.nextInt(3) + 1;
		if (n == 1) {MainActivity.currentRace.weather = 1;}
		if (n == 2) {MainActivity.currentRace.weather = 2;}
		if (n == 3 || n < 1 || n > 4) {MainActivity.currentRace.weather = 3;}
	}

	private void createUiPlayerInfo() {

		timeData = (TextView) findViewById(R.id.time);
		moneyData = (TextView) findViewById(R.id.money_value);
		popularity = (TextView) findViewById(R.id.popularity);
		staminaData = (TextView) findViewById(R.id.stamina_value);
		accuracyData = (TextView) findViewById(R.id.accuracy_value);
		concentrationData = (TextView) findViewById(R.id.mood_string);
		energyData = (TextView) findViewById(R.id.energy_string);
		ratingData = (TextView) findViewById(R.id.rating_value);
		flag_image = (ImageView) findViewById(R.id.flag_image);

		// The flag appears only from tournament 2 onward. Its drawable is found at run time by
		// name, using flag_string[current_tournament] in this package, so that string has to match
		// a drawable resource name.
		if (MainActivity.currentPlayer.current_tournament > 1) {
			int resID2 = getResources().getIdentifier(MainActivity.currentRace.flag_string[MainActivity.currentPlayer.current_tournament], "drawable", "com.at2.biathlonmanager2");
			flag_image.setBackgroundResource(resID2);
			flag_image.setVisibility(View.VISIBLE);
		} else flag_image.setVisibility(View.GONE);
	}
	
	/**
	 * Binds the menu views and sets the challenge button's starting visibility. onCreate later
	 * adjusts the other buttons.
	 */
	private void createUiTextViews(){

		training = (Button) findViewById(R.id.start_button);   //кнопка тренировки
		relaxation = (Button) findViewById(R.id.relaxation_button);  //кнопка отдыха
		competition = (Button) findViewById(R.id.competition_button);   //кнопка соревнования
		other_activities = (Button) findViewById(R.id.other_activities_button);   //кнопка других заработков
		achievements = (Button) findViewById(R.id.achievements_button);   //кнопка достижений
		competition_info = (TextView) findViewById(R.id.competition_info);   ///информация к кнопке соревнован
		quests_button = (Button) findViewById(R.id.quests_button);    //кнопка заданий
		support_stuff_button = (Button) findViewById(R.id.support_stuff_button);   ///кнопка доп опций
		equipment_button = (Button) findViewById(R.id.equipment_button);   ///кнопка инвентаря
		add_gold = (Button) findViewById(R.id.add_gold);   ///кнопка доп монет
		happiness_button = (Button) findViewById(R.id.happiness_button);   ///кнопка жизни
		button_challenge = (Button) findViewById(R.id.button_challenge);

		go_to_premium = (Button) findViewById(R.id.go_to_premium);   ///кнопка перехода на прем. экип
		go_to_premium2 = (Button) findViewById(R.id.go_to_premium_2);

		go_to_biathlon2019 = (Button) findViewById(R.id.go_to_biathlon2019);

		premium_layout = (LinearLayout) findViewById(R.id.premium_layout);   ///блок для премиум экип

		show_leaderboard = (ImageButton) findViewById(R.id.show_leaderboard);   //кнопка лидерборда
		facebook = (ImageButton) findViewById(R.id.facebook);   //кнопка facebook
		vk = (ImageButton) findViewById(R.id.vk);   //кнопка vk
		info1 = (ImageButton) findViewById(R.id.info);   //кнопка информации

		race1 = (TextView) findViewById(R.id.race1);   ///инфо о старте 1
		race2 = (TextView) findViewById(R.id.race2);  ///инфо о старте 2
		race3 = (TextView) findViewById(R.id.race3);
		race4 = (TextView) findViewById(R.id.race4);
		race5 = (TextView) findViewById(R.id.race5);
		race6 = (TextView) findViewById(R.id.race6);

		// The challenge button appears from tournament 6. The level check after it has the last
		// word: when both current_leg_level and current_shooting_level equal 11, the button is
		// hidden even at tournament 6 or later.
		if (MainActivity.currentPlayer.current_tournament >= 6) {
			button_challenge.setVisibility(View.VISIBLE);
		}else{
			button_challenge.setVisibility(View.GONE);
		}

		if (MainActivity.currentRace.current_leg_level == 11 && MainActivity.currentRace.current_shooting_level == 11) {
			button_challenge.setVisibility(View.GONE);
		}
	}
	
		
	/**
	 * Fills the stat labels, the premium banner and the race schedule from the static state. The
	 * suppressions cover text built by concatenation and the older getDrawable(int) call used for
	 * the bars.
	 */
	@SuppressLint("SetTextI18n")
	@SuppressWarnings("deprecation")
	private void transferDataPlayerInfo(){

		//баннер о премиум
		if ( MainActivity.currentPlayer.premium_equipment == false && MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.premium_pack2 == false) {
			// The banner branches are tested in order. Difficulty above 4 with neither pack owned
			// shows both buttons. Otherwise, difficulty above 1 without premium_equipment shows
			// only go_to_premium. Otherwise, difficulty above 4 without premium_pack2 shows only
			// go_to_premium2. Every remaining case keeps the layout visible with both buttons
			// hidden. Example: difficulty 5 with premium_equipment true and premium_pack2 false
			// takes the third branch.
			premium_layout.setVisibility(View.VISIBLE);
			go_to_premium.setVisibility(View.VISIBLE);
			go_to_premium2.setVisibility(View.VISIBLE);
		} else if ( MainActivity.currentPlayer.difficulty > 1 && MainActivity.currentPlayer.premium_equipment == false){///карьера 2
			premium_layout.setVisibility(View.VISIBLE);
			go_to_premium.setVisibility(View.VISIBLE);
			go_to_premium2.setVisibility(View.GONE);
		} else if ( MainActivity.currentPlayer.difficulty > 4 && MainActivity.currentPlayer.premium_pack2 == false){
			premium_layout.setVisibility(View.VISIBLE);
			go_to_premium2.setVisibility(View.VISIBLE);
			go_to_premium.setVisibility(View.GONE);
		}else {
			premium_layout.setVisibility(View.VISIBLE);
			go_to_premium.setVisibility(View.GONE);
			go_to_premium2.setVisibility(View.GONE);
		}
	
		// Day counter. A value of 0, or more than 1, uses days_before with the number in front.
		// Exactly 1 uses days_before_1 without the number. A negative value leaves the label as
		// the layout had it. Each form ends with the current race number.
		if (MainActivity.currentPlayer.time_before_competition > 1 || MainActivity.currentPlayer.time_before_competition == 0){
			timeData.setText(MainActivity.currentPlayer.time_before_competition + getString(R.string.days_before) + MainActivity.currentPlayer.current_race);
		}else if(MainActivity.currentPlayer.time_before_competition == 1){
			timeData.setText(getString(R.string.days_before_1) + MainActivity.currentPlayer.current_race);
		}

        // Each schedule line is built from the distance, select_4, the loop count, select_5 and a
        // race-type name. The name needs two lookups: race_1[current_tournament] gives an index
        // into race_type, and that value indexes race_string1. Distances and loops come from fixed
        // slots 0 to 5, not from the tournament index.
        race1.setText(String.valueOf(MainActivity.currentRace.distance1[0]) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops1[0]) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]]]);
        race2.setText(String.valueOf(MainActivity.currentRace.distance1[1]) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops1[1]) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]]]);

        // Races 1 and 2 are always listed. Race 3 is hidden when race_3 has no entry above 0 for
        // this tournament. Races 4 to 6 are only made visible when they have an entry; otherwise
        // they keep the layout's visibility.
        if (MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament] > 0) {
            race3.setText(String.valueOf(MainActivity.currentRace.distance1[2]) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops1[2]) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]]]);
            race3.setVisibility(View.VISIBLE);
         } else race3.setVisibility(View.GONE);
        if (MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament] > 0) {
            race4.setText(String.valueOf(MainActivity.currentRace.distance1[3]) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops1[3]) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]]]);
            race4.setVisibility(View.VISIBLE);
        }
        if (MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament] > 0) {
            race5.setText(String.valueOf(MainActivity.currentRace.distance1[4]) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops1[4]) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]]]);
            race5.setVisibility(View.VISIBLE);
        }
        if (MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament] > 0) {
            race6.setText(String.valueOf(MainActivity.currentRace.distance1[5]) + getString(R.string.select_4) + String.valueOf(MainActivity.currentRace.number_of_loops1[5]) + getString(R.string.select_5) + MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_6[MainActivity.currentPlayer.current_tournament]]]);
            race6.setVisibility(View.VISIBLE);
        }


		// Marks progress through the tournament. The current race is set in bold, and earlier
		// races turn grey (180, 180, 180) and are rewritten with training_25, training_25_1 and
		// the place from place_race, which is 0-based. Example: current_race 3 bolds race3 and
		// shows place_race[0] on race1 and place_race[1] on race2.
		if(MainActivity.currentPlayer.current_race == 1  ){
			race1.setTypeface(null, Typeface.BOLD);
		} else if(MainActivity.currentPlayer.current_race == 2  ){
			race2.setTypeface(null, Typeface.BOLD);
			race1.setTextColor(Color.rgb(180, 180, 180));

			race1.setText(String.valueOf(MainActivity.currentRace.distance1[0]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[0]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1) + MainActivity.currentPlayer.place_race[0]);

		} else if(MainActivity.currentPlayer.current_race == 3  ){
			race3.setTypeface(null, Typeface.BOLD);
			race1.setTextColor(Color.rgb(180, 180, 180));
			race2.setTextColor(Color.rgb(180, 180, 180));

			race1.setText(String.valueOf(MainActivity.currentRace.distance1[0]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[0]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1) + MainActivity.currentPlayer.place_race[0]);
			race2.setText(String.valueOf(MainActivity.currentRace.distance1[1]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[1]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1) + MainActivity.currentPlayer.place_race[1]);

		} else if(MainActivity.currentPlayer.current_race == 4  ){
			race4.setTypeface(null, Typeface.BOLD);
			race1.setTextColor(Color.rgb(180, 180, 180));
			race2.setTextColor(Color.rgb(180, 180, 180));
			race3.setTextColor(Color.rgb(180, 180, 180));

			race1.setText(String.valueOf(MainActivity.currentRace.distance1[0]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[0]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1) + MainActivity.currentPlayer.place_race[0]);
			race2.setText(String.valueOf(MainActivity.currentRace.distance1[1]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[1]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1) + MainActivity.currentPlayer.place_race[1]);
			race3.setText(String.valueOf(MainActivity.currentRace.distance1[2]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[2]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1) + MainActivity.currentPlayer.place_race[2]);

		} else if(MainActivity.currentPlayer.current_race == 5  ){
			race5.setTypeface(null, Typeface.BOLD);
			race1.setTextColor(Color.rgb(180, 180, 180));
			race2.setTextColor(Color.rgb(180, 180, 180));
			race3.setTextColor(Color.rgb(180, 180, 180));
			race4.setTextColor(Color.rgb(180, 180, 180));
			// Races 5 and 6 set race4 visible, so the finished race 4 line with its place is shown
			// whatever visibility it had before.
			race4.setVisibility(View.VISIBLE);

			race1.setText(String.valueOf(MainActivity.currentRace.distance1[0]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[0]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[0]);
			race2.setText(String.valueOf(MainActivity.currentRace.distance1[1]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[1]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[1]);
			race3.setText(String.valueOf(MainActivity.currentRace.distance1[2]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[2]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[2]);
			race4.setText(String.valueOf(MainActivity.currentRace.distance1[3]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[3]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[3]);

		}  else if(MainActivity.currentPlayer.current_race == 6  ){
			race6.setTypeface(null, Typeface.BOLD);
			race1.setTextColor(Color.rgb(180, 180, 180));
			race2.setTextColor(Color.rgb(180, 180, 180));
			race3.setTextColor(Color.rgb(180, 180, 180));
			race4.setTextColor(Color.rgb(180, 180, 180));
			race5.setTextColor(Color.rgb(180, 180, 180));
			race4.setVisibility(View.VISIBLE);

			race1.setText(String.valueOf(MainActivity.currentRace.distance1[0]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[0]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_1[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[0]);
			race2.setText(String.valueOf(MainActivity.currentRace.distance1[1]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[1]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_2[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[1]);
			race3.setText(String.valueOf(MainActivity.currentRace.distance1[2]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[2]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_3[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[2]);
			race4.setText(String.valueOf(MainActivity.currentRace.distance1[3]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[3]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_4[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[3]);
			race5.setText(String.valueOf(MainActivity.currentRace.distance1[4]) + getString(R.string.select_4)+ String.valueOf(MainActivity.currentRace.number_of_loops1[4]) + getString(R.string.training_25)+ MainActivity.currentRace.race_string1[MainActivity.currentRace.race_type[MainActivity.currentRace.race_5[MainActivity.currentPlayer.current_tournament]]] + getString(R.string.training_25_1)+ MainActivity.currentPlayer.place_race[4]);

		}


        // Rating shows as current/needed, with the needed figure taken from
        // tournament_rating_to_promote for the current tournament. competition_info reads as the
        // tournament name, equip_5, the current race, "/", the race count and a closing bracket.
        ratingData.setText (MainActivity.currentPlayer.rating + "/" + MainActivity.currentRace.tournament_rating_to_promote[MainActivity.currentPlayer.current_tournament]);
        competition_info.setText(MainActivity.currentRace.tournament_string[MainActivity.currentPlayer.current_tournament] + getString(R.string.equip_5) + MainActivity.currentPlayer.current_race + "/" + MainActivity.currentRace.tournament_num_of_races[MainActivity.currentPlayer.current_tournament] + ")");
		moneyData.setText ("$:" + String.valueOf(MainActivity.currentPlayer.money));
		moneyData.setTextSize(17);

        popularity.setText (getString(R.string.popularity) + String.valueOf(MainActivity.currentPlayer.popularity));
		popularity.setTextSize(17);

		staminaData.setText (String.valueOf(MainActivity.currentPlayer.stamina));
		accuracyData.setText (String.valueOf(MainActivity.currentPlayer.accuracy));
        energyData.setText (getString(R.string.energy) + MainActivity.currentPlayer.energy + "/" + MainActivity.currentPlayer.MAX_energy);
		concentrationData.setText (getString(R.string.concentration) + MainActivity.currentPlayer.concentration + "/" + MainActivity.currentPlayer.MAX_concentration);

		Resources res = this.getResources();
		// Both progress drawables are fetched fresh on each call, so each bar gets its own
		// instance rather than sharing state with other views.
		Drawable drawable_energy = res.getDrawable(R.drawable.progress_bar2);
		Drawable drawable_mood = res.getDrawable(R.drawable.progress_bar_tired);

		ProgressBar pb_energy = (ProgressBar)findViewById(R.id.energy_progressbar2);
		ProgressBar pb_mood = (ProgressBar)findViewById(R.id.mood_progressbar2);

		// Both bars use half scale with integer division. Example: energy 71 with MAX_energy 100
		// becomes progress 35 of max 50. Concentration is scaled the same way.
		pb_energy.setProgress(MainActivity.currentPlayer.energy / 2);
		pb_energy.setMax(MainActivity.currentPlayer.MAX_energy / 2);
		pb_energy.setProgressDrawable(drawable_energy);

		pb_mood.setProgress(MainActivity.currentPlayer.concentration/2);
		pb_mood.setMax(MainActivity.currentPlayer.MAX_concentration / 2);
		pb_mood.setProgressDrawable(drawable_mood);
	}

	//открытие новой карьеры
	public void newLevelDialogView(){

		// The dialog appears only when difficulty exceeds the stored new_level. Copying difficulty
		// into new_level, saved as "var17", limits it to one showing per level. Levels 2 to 6 each
		// open their own quest slots: 12 to 16, 17 to 21, 22 to 25, 26 to 29 and 30 to 33.
		// questsDialogView then checks these slots later in the same onCreate.
		if (MainActivity.currentPlayer.difficulty > MainActivity.currentPlayer.new_level){
			MainActivity.currentPlayer.new_level = MainActivity.currentPlayer.difficulty; //сохраняем номер достигнутой карьеры

			if (MainActivity.currentPlayer.difficulty == 2){
				MainActivity.currentAchiev.quests_info[12]=1;
				MainActivity.currentAchiev.quests_info[13]=1;
				MainActivity.currentAchiev.quests_info[14]=1;
				MainActivity.currentAchiev.quests_info[15]=1;
				MainActivity.currentAchiev.quests_info[16]=1;

				what_happened_text = getString(R.string.training_26);
				achieve_or_quest_text = getString(R.string.training_27);
				reward_text = getString(R.string.training_28);
				info_text = "";

			}
			if (MainActivity.currentPlayer.difficulty == 3){
				MainActivity.currentAchiev.quests_info[17]=1;
				MainActivity.currentAchiev.quests_info[18]=1;
				MainActivity.currentAchiev.quests_info[19]=1;
				MainActivity.currentAchiev.quests_info[20]=1;
				MainActivity.currentAchiev.quests_info[21]=1;

				what_happened_text = getString(R.string.training_26);
				achieve_or_quest_text = getString(R.string.training_29);
				reward_text = getString(R.string.training_28);
				info_text = "";
			}
			if (MainActivity.currentPlayer.difficulty == 4){
				MainActivity.currentAchiev.quests_info[22]=1;
				MainActivity.currentAchiev.quests_info[23]=1;
				MainActivity.currentAchiev.quests_info[24]=1;
				MainActivity.currentAchiev.quests_info[25]=1;

				what_happened_text = getString(R.string.training_26);
				achieve_or_quest_text = getString(R.string.training_30);
				reward_text = getString(R.string.training_28);
				info_text = "";
			}
			if (MainActivity.currentPlayer.difficulty == 5){
				MainActivity.currentAchiev.quests_info[27]=1;
				MainActivity.currentAchiev.quests_info[28]=1;
				MainActivity.currentAchiev.quests_info[29]=1;
				MainActivity.currentAchiev.quests_info[26]=1;

				what_happened_text = getString(R.string.training_26);
				achieve_or_quest_text = getString(R.string.training_31);
				reward_text = getString(R.string.training_28);
				info_text = "";
			}

			if (MainActivity.currentPlayer.difficulty == 6){
				MainActivity.currentAchiev.quests_info[30]=1;
				MainActivity.currentAchiev.quests_info[31]=1;
				MainActivity.currentAchiev.quests_info[32]=1;
				MainActivity.currentAchiev.quests_info[33]=1;

				what_happened_text = getString(R.string.training_26);
				achieve_or_quest_text = getString(R.string.training_31_1);
				reward_text = getString(R.string.training_28);
				info_text = "";
			}
			DialogView();

		}
	}

	//для достижений
	public void achievementsDialogView(){

		// Each achievement needs three things: its unlock flag achievements_info[i] == 1, its
		// counter at or above the threshold, and achievements_view[i] still 0. Raising the view
		// flag limits the dialog to one showing. Several achievements can fire in one call, each
		// opening its own dialog. number_of_races uses tiers of 20, 200 and 500.
		if (MainActivity.currentAchiev.achievements_info [1]== 1 && MainActivity.currentAchiev.number_of_races >= 20 && MainActivity.currentAchiev.achievements_view [1]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_12);
			reward_text = getString(R.string.achieve_13);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [1]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [2]== 1 && MainActivity.currentAchiev.number_of_races >= 200 && MainActivity.currentAchiev.achievements_view [2]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_15);
			reward_text = getString(R.string.achieve_16);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [2]++;

			DialogView();

		}
		if (MainActivity.currentAchiev.achievements_info [3]== 1 && MainActivity.currentAchiev.number_of_races >= 500 && MainActivity.currentAchiev.achievements_view [3]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_18);
			reward_text = getString(R.string.achieve_19);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [3]++;

			DialogView();
		}
		// number_of_targets uses tiers of 100, 1000 and 3000 for slots 4 to 6.
		// number_of_targets_stand uses the same tiers for slots 7 to 9.
		if (MainActivity.currentAchiev.achievements_info [4]== 1 && MainActivity.currentAchiev.number_of_targets >= 100 && MainActivity.currentAchiev.achievements_view [4]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_21);
			reward_text = getString(R.string.achieve_22);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [4]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [5]== 1 && MainActivity.currentAchiev.number_of_targets >= 1000 && MainActivity.currentAchiev.achievements_view [5]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_23);
			reward_text = getString(R.string.achieve_24);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [5]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [6]== 1 && MainActivity.currentAchiev.number_of_targets >= 3000 && MainActivity.currentAchiev.achievements_view [6]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_25);
			reward_text = getString(R.string.achieve_26);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [6]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [7]== 1 && MainActivity.currentAchiev.number_of_targets_stand >= 100 && MainActivity.currentAchiev.achievements_view [7]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_27);
			reward_text = getString(R.string.achieve_28);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [7]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [8]== 1 && MainActivity.currentAchiev.number_of_targets_stand >= 1000 && MainActivity.currentAchiev.achievements_view [8]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_29);
			reward_text = getString(R.string.achieve_30);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [8]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [9]== 1 && MainActivity.currentAchiev.number_of_targets_stand >= 3000 && MainActivity.currentAchiev.achievements_view [9]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_31);
			reward_text = getString(R.string.achieve_32);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [9]++;

			DialogView();
		}
		// total_distance tiers are 2*344 = 688, then 2108, then 4782. Crossing several tiers at
		// once opens all their dialogs in this same call.
		if (MainActivity.currentAchiev.achievements_info [10]== 1 && MainActivity.currentAchiev.total_distance >= 2*344 && MainActivity.currentAchiev.achievements_view [10]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_33);
			reward_text = getString(R.string.achieve_34);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [10]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [11]== 1 && MainActivity.currentAchiev.total_distance >= 2108 && MainActivity.currentAchiev.achievements_view [11]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_35);
			reward_text = getString(R.string.achieve_36);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [11]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [12]== 1 && MainActivity.currentAchiev.total_distance >= 4782 && MainActivity.currentAchiev.achievements_view [12]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_37);
			reward_text = getString(R.string.achieve_38);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [12]++;

			DialogView();
		}
		// spend_on_relax uses tiers of 2000, 10000 and 50000 for slots 13 to 15. earn_other_act
		// uses the same amounts for slots 16 to 18.
		if (MainActivity.currentAchiev.achievements_info [13]== 1 && MainActivity.currentAchiev.spend_on_relax >= 2000 && MainActivity.currentAchiev.achievements_view [13]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_39);
			reward_text = getString(R.string.achieve_40);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [13]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [14]== 1 && MainActivity.currentAchiev.spend_on_relax >= 10000 && MainActivity.currentAchiev.achievements_view [14]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_41);
			reward_text = getString(R.string.achieve_42);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [14]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [15]== 1 && MainActivity.currentAchiev.spend_on_relax >= 50000 && MainActivity.currentAchiev.achievements_view [15]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_43);
			reward_text = getString(R.string.achieve_44);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [15]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [16]== 1 && MainActivity.currentAchiev.earn_other_act >= 2000 && MainActivity.currentAchiev.achievements_view [16]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_45);
			reward_text = getString(R.string.achieve_46);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [16]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [17]== 1 && MainActivity.currentAchiev.earn_other_act >= 10000 && MainActivity.currentAchiev.achievements_view [17]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_47);
			reward_text = getString(R.string.achieve_48);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [17]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [18]== 1 && MainActivity.currentAchiev.earn_other_act >= 50000 && MainActivity.currentAchiev.achievements_view [18]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_49);
			reward_text = getString(R.string.achieve_50);
			info_text = getString(R.string.training_21);
			// This slot is set to 1 instead of incremented. Since it must be 0 to get here, the
			// result is the same.
			MainActivity.currentAchiev.achievements_view [18] = 1;

			DialogView();
		}
		// number_injuries uses tiers of 5, 20 and 50 for slots 19 to 21. SaveData stores these
		// three slots apart from the others, under "var301" to "var306".
		if (MainActivity.currentAchiev.achievements_info [19]== 1 && MainActivity.currentAchiev.number_injuries >= 5 && MainActivity.currentAchiev.achievements_view [19]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_51);
			reward_text = getString(R.string.achieve_52);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [19]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [20]== 1 && MainActivity.currentAchiev.number_injuries >= 20 && MainActivity.currentAchiev.achievements_view [20]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_53);
			reward_text = getString(R.string.achieve_54);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [20]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.achievements_info [21]== 1 && MainActivity.currentAchiev.number_injuries >= 50 && MainActivity.currentAchiev.achievements_view [21]== 0) {
			what_happened_text = getString(R.string.training_20);
			achieve_or_quest_text = getString(R.string.achieve_55);
			reward_text = getString(R.string.achieve_56);
			info_text = getString(R.string.training_21);
			MainActivity.currentAchiev.achievements_view [21]++;

			DialogView();
		}
	}

	//для заданий
	public void questsDialogView(){

		// Quests 1 to 5 form a chain: each also needs the previous quest's view flag at 1. The
		// flag is raised before the next check runs, so one call can report several in a row.
		// Example: with slots 1 to 3 open and is_training, is_working and number_of_races > 0 all
		// met, quests 1, 2 and 3 open three dialogs in that order.
		if (MainActivity.currentAchiev.quests_info [1]== 1 && MainActivity.currentAchiev.is_training == 1 && MainActivity.currentAchiev.quests_view [1]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_1);
			reward_text = getString(R.string.quest_21);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [1]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [2]== 1 && MainActivity.currentAchiev.is_working == 1 && MainActivity.currentAchiev.quests_view [2]== 0 && MainActivity.currentAchiev.quests_view [1]== 1) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_2);
			reward_text = getString(R.string.quest_21);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [2]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [3]== 1 && MainActivity.currentAchiev.number_of_races > 0 && MainActivity.currentAchiev.quests_view [3]== 0 && MainActivity.currentAchiev.quests_view [2]== 1) {

			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_3);
			reward_text = getString(R.string.quest_21);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [3]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [4]== 1 && MainActivity.currentAchiev.is_relax == 1 && MainActivity.currentAchiev.quests_view [4]== 0 && MainActivity.currentAchiev.quests_view [3]== 1) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_4);
			reward_text = getString(R.string.quest_21);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [4]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [5]== 1 && MainActivity.currentAchiev.is_first_tournament == 1 && MainActivity.currentAchiev.quests_view [5]== 0 && MainActivity.currentAchiev.quests_view [4]== 1) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_5);
			reward_text = getString(R.string.quest_22);
			info_text = getString(R.string.training_2);


			MainActivity.currentAchiev.quests_view [5]++;

			DialogView();
		}
		// From quest 6 on there is no chain. Each quest needs only its open flag, its completion
		// flag and a view flag still at 0.
		if (MainActivity.currentAchiev.quests_info [6]== 1 && MainActivity.currentAchiev.hit5targets1 == 1 && MainActivity.currentAchiev.quests_view [6]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_6);
			reward_text = getString(R.string.quest_23);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [6]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [7]== 1 && MainActivity.currentAchiev.hit5targets2 == 1 && MainActivity.currentAchiev.quests_view [7]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_7);
			reward_text = getString(R.string.quest_24);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [7]++;

			DialogView();
		}
		// Podium quests name a tournament taken from tournament_string at a fixed index for each
		// quest (2, 3, 6, 7, 8, 11 and so on), not the current tournament.
		if (MainActivity.currentAchiev.quests_info [8]== 1 && MainActivity.currentAchiev.podium_1_2 == 1 && MainActivity.currentAchiev.quests_view [8]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[2];
			reward_text = getString(R.string.quest_25);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [8]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [9]== 1 && MainActivity.currentAchiev.podium_1_3 == 1 && MainActivity.currentAchiev.quests_view [9]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[3];
			reward_text = getString(R.string.quest_26);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [9]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [10]== 1 && MainActivity.currentAchiev.quest_km9s2 == 1 && MainActivity.currentAchiev.quests_view [10]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_11);
			reward_text = getString(R.string.quest_27);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [10]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [11]== 1 && MainActivity.currentAchiev.quest_km15s4 == 1 && MainActivity.currentAchiev.quests_view [11]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_12);
			reward_text = getString(R.string.quest_29);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [11]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [12]== 1 && MainActivity.currentAchiev.podium_2_1 == 1 && MainActivity.currentAchiev.quests_view [12]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[6];
			reward_text = getString(R.string.quest_29);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [12]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [13]== 1 && MainActivity.currentAchiev.podium_2_2 == 1 && MainActivity.currentAchiev.quests_view [13]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[7];
			reward_text = getString(R.string.quest_28);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [13]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [14]== 1 && MainActivity.currentAchiev.podium_2_3 == 1 && MainActivity.currentAchiev.quests_view [14]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[8];
			reward_text = getString(R.string.quest_30);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [14]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [15]== 1 && MainActivity.currentAchiev.quest_km15s2 == 1 && MainActivity.currentAchiev.quests_view [15]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_13);
			reward_text = getString(R.string.quest_29);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [15]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [16]== 1 && MainActivity.currentAchiev.quest_km20s4 == 1 && MainActivity.currentAchiev.quests_view [16]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_14);
			reward_text = getString(R.string.quest_31);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [16]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [17]== 1 && MainActivity.currentAchiev.podium_3_1 == 1 && MainActivity.currentAchiev.quests_view [17]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[11];
			reward_text = getString(R.string.quest_28);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [17]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [18]== 1 && MainActivity.currentAchiev.podium_3_2 == 1 && MainActivity.currentAchiev.quests_view [18]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[12];
			reward_text = getString(R.string.quest_32);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [18]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [19]== 1 && MainActivity.currentAchiev.podium_3_3 == 1 && MainActivity.currentAchiev.quests_view [19]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_8) + MainActivity.currentRace.tournament_string[13];
			reward_text = getString(R.string.quest_33);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [19]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [20]== 1 && MainActivity.currentAchiev.quest_km25s4 == 1 && MainActivity.currentAchiev.quests_view [20]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_15);
			reward_text = getString(R.string.quest_34);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [20]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [21]== 1 && MainActivity.currentAchiev.quest_km14s6 == 1 && MainActivity.currentAchiev.quests_view [21]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_16);
			reward_text = getString(R.string.quest_35);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [21]++;

			DialogView();
		}
		// Tier 4 podium quests use the quest_9 prefix; tiers 5 and 6 below use quest_10.
		if (MainActivity.currentAchiev.quests_info [22]== 1 && MainActivity.currentAchiev.podium_4_1 == 1 && MainActivity.currentAchiev.quests_view [22]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_9) + MainActivity.currentRace.tournament_string[16];
			reward_text = getString(R.string.quest_36);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [22]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [23]== 1 && MainActivity.currentAchiev.podium_4_2 == 1 && MainActivity.currentAchiev.quests_view [23]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_9) + MainActivity.currentRace.tournament_string[17];
			reward_text = getString(R.string.quest_34);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [23]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [24]== 1 && MainActivity.currentAchiev.podium_4_3 == 1 && MainActivity.currentAchiev.quests_view [24]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_9) + MainActivity.currentRace.tournament_string[18];
			reward_text = getString(R.string.quest_37);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [24]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [25]== 1 && MainActivity.currentAchiev.quest_km21s6 == 1 && MainActivity.currentAchiev.quests_view [25]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_17);
			reward_text = getString(R.string.quest_38);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [25]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [26]== 1 && MainActivity.currentAchiev.quest_km18s8 == 1 && MainActivity.currentAchiev.quests_view [26]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_18);
			reward_text = getString(R.string.quest_39);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [26]++;

			DialogView();
		}
		// Slots 27 to 33 are only opened by newLevelDialogView at difficulty 5 and 6, so these
		// checks stay silent before then.
		if (MainActivity.currentAchiev.quests_info [27]== 1 && MainActivity.currentAchiev.podium_5_1 == 1 && MainActivity.currentAchiev.quests_view [27]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_10) + MainActivity.currentRace.tournament_string[21];
			reward_text = getString(R.string.quest_42);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [27]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [28]== 1 && MainActivity.currentAchiev.podium_5_2 == 1 && MainActivity.currentAchiev.quests_view [28]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_10) + MainActivity.currentRace.tournament_string[22];
			reward_text = getString(R.string.quest_38);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [28]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [29]== 1 && MainActivity.currentAchiev.podium_5_3 == 1 && MainActivity.currentAchiev.quests_view [29]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_10) + MainActivity.currentRace.tournament_string[23];
			reward_text = getString(R.string.quest_40);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [29]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [30]== 1 && MainActivity.currentAchiev.quest_km36s8 == 1 && MainActivity.currentAchiev.quests_view [30]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_19);
			reward_text = getString(R.string.quest_41);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [30]++;

			DialogView();

		}
		if (MainActivity.currentAchiev.quests_info [31]== 1 && MainActivity.currentAchiev.podium_6_1 == 1 && MainActivity.currentAchiev.quests_view [31]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_10) + MainActivity.currentRace.tournament_string[26];
			reward_text = getString(R.string.quest_43);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [31]++;

			DialogView();
		}

		if (MainActivity.currentAchiev.quests_info [32]== 1 && MainActivity.currentAchiev.podium_6_2 == 1 && MainActivity.currentAchiev.quests_view [32]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_10) + MainActivity.currentRace.tournament_string[27];
			reward_text = getString(R.string.quest_44);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [32]++;

			DialogView();
		}
		if (MainActivity.currentAchiev.quests_info [33]== 1 && MainActivity.currentAchiev.podium_6_3 == 1 && MainActivity.currentAchiev.quests_view [33]== 0) {
			what_happened_text = getString(R.string.training_1);
			achieve_or_quest_text = getString(R.string.quest_10) + MainActivity.currentRace.tournament_string[28];
			reward_text = getString(R.string.quest_45);
			info_text = getString(R.string.training_2);

			MainActivity.currentAchiev.quests_view [33]++;

			DialogView();
		}
	}



	void DialogView_options() {

		// A new dialog is built on every tap from dialog_view_options. The text sizes set in code
		// override the layout's sizes.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view_options);

		TextView version = (TextView) dialog.findViewById(R.id.version);
		version.setTextSize(15);//получили текстовое поле в файле разметки диалога и установили для него текст

		version.setText(R.string.training_32);

		TextView info = (TextView) dialog.findViewById(R.id.info1);
		info.setTextSize(17);
		info.setText(R.string.training_33);

		TextView licence = (TextView) dialog.findViewById(R.id.licence);
		licence.setTextSize(10);
		licence.setText(R.string.training_34);

		Button rate_us = (Button) dialog.findViewById(R.id.rate_us);
		rate_us.setTextSize(15);
		rate_us.setText(R.string.training_35);

		Button button_cancel = (Button) dialog.findViewById(R.id.close);

		button_cancel.setTextSize(14);
		button_cancel.setText(R.string.training_36);

		dialog.show();

		button_cancel.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// The rate button logs an event, closes the dialog and saves before opening the app store
		// page through ACTION_VIEW. It then finishes this activity, like the menu buttons.
		rate_us.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Rate the game - main menu");
				dialog.dismiss();
				SaveData();
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanager2"));
				startActivity(browserIntent);
				finish();
			}

		});
	}

	void DialogView_biathlon2019() {

		// Reuses the options layout. The version and licence rows are hidden, the image_biathlon
		// view is shown, and the action button links to another store page with its own analytics
		// event.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view_options);

		TextView version = (TextView) dialog.findViewById(R.id.version);
		version.setVisibility(View.GONE);

		version.setText(R.string.biathlon2019);

		TextView info = (TextView) dialog.findViewById(R.id.info1);
		info.setTextSize(17);
		info.setText(R.string.biathlon2019);

		TextView licence = (TextView) dialog.findViewById(R.id.licence);
		licence.setTextSize(10);
		licence.setVisibility(View.GONE);

		ImageView imageView = (ImageView) dialog.findViewById(R.id.image_biathlon);
		imageView.setVisibility(View.VISIBLE);

		Button rate_us = (Button) dialog.findViewById(R.id.rate_us);
		rate_us.setTextSize(15);
		rate_us.setText(R.string.biathlon2019_1);

		Button button_cancel = (Button) dialog.findViewById(R.id.close);

		button_cancel.setTextSize(14);
		button_cancel.setText(R.string.training_36);

		dialog.show();

		button_cancel.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		rate_us.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				FlurryAgent.logEvent("Biathlon 2019");
				dialog.dismiss();
				SaveData();
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanagerpro"));
				startActivity(browserIntent);
				finish();
			}

		});
	}

	private void SetAllParametersToZero() {

		// Clears the per-race progress counters before a race. A pursuit (race_status 2) starts
		// with difference_seconds set to last_delay_pursuit instead of 0. Both competition paths
		// therefore call Generate_number_of_biathletes first, so race_status is already set.
		MainActivity.currentRace.current_distance = 0;
		MainActivity.currentRace.current_hours = 0;
		MainActivity.currentRace.current_minutes = 0;
		MainActivity.currentRace.current_seconds = 0;
		MainActivity.currentRace.current_shooting = 0;
		MainActivity.currentRace.current_shooting1 = 0;
		MainActivity.currentRace.current_shooting_opponent = 0;
		MainActivity.currentRace.shooting_results1 = 0;
		MainActivity.currentRace.shooting_results2 = 0;
		MainActivity.currentRace.shooting_results3 = 0;
		MainActivity.currentRace.shooting_results4 = 0;
		MainActivity.currentRace.shooting_round = 0;
		MainActivity.currentRace.current_position = 0;
		MainActivity.currentRace.current_number_of_loops = 0;
		MainActivity.currentRace.current_check_point = 0;
		MainActivity.currentRace.distance_or_shooting = 0;
		MainActivity.currentRace.current_time = 0;
		MainActivity.currentRace.difference_minutes = 0;
		if (MainActivity.currentRace.race_status == 2) {
			MainActivity.currentRace.difference_seconds = MainActivity.currentRace.last_delay_pursuit;
		}else {
			MainActivity.currentRace.difference_seconds = 0;
		}

		MainActivity.currentRace.best_time_first_place = 0;
	}

	//диалог, когда игра закончена. Показывается 1раз
	void LastTournament () {

		// The seen flag is set before the dialog is shown, so a later onCreate skips it once the
		// flag is saved. Only the two text rows and the close button of dialog_view are filled;
		// the reward and info rows are left as the layout has them.
		what_happened_text = getString(R.string.training_18);
		achieve_or_quest_text = getString(R.string.training_19);
		MainActivity.currentAchiev.is_finished_view = 1;

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
		TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);


		Button button_cancel = (Button) dialog.findViewById(R.id.close);
		button_cancel.setText(getString(R.string.select_20));

		what_happened.setText(what_happened_text);
		what_happened.setVisibility(View.VISIBLE);

		achieve_or_quest.setText(achieve_or_quest_text);
		achieve_or_quest.setVisibility(View.VISIBLE);

		button_cancel.setVisibility(View.VISIBLE);

		dialog.show();

		button_cancel.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

	//диалог, когда вошли на предс челлендж. Показывается 1раз
	void Challenge1_intro () {

		// The intro text is padded with spaces and line breaks and shown in the dialog_view1
		// layout. This dialog is not stored in introDialog.
		what_happened_text = "  " + getString(R.string.training_26_1) + "  ";
		achieve_or_quest_text = " \n " + getString(R.string.shooting_intro1) + " \n ";

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view1);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
		TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);


		Button button_cancel = (Button) dialog.findViewById(R.id.close);
		button_cancel.setText(getString(R.string.select_20));

		what_happened.setText(what_happened_text);
		what_happened.setVisibility(View.VISIBLE);

		achieve_or_quest.setText(achieve_or_quest_text);
		achieve_or_quest.setVisibility(View.VISIBLE);

		button_cancel.setVisibility(View.VISIBLE);

		dialog.show();

		button_cancel.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

	//диалог, когда вошли на легендри челдж. Показывается 1раз
	void Challenge2_intro () {

		// Same dialog as the first challenge intro, with legend_intro1 as its body.
		what_happened_text = "  " + getString(R.string.training_26_1) + "  ";
		achieve_or_quest_text = " \n " + getString(R.string.legend_intro1) + " \n ";

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view1);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
		TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);


		Button button_cancel = (Button) dialog.findViewById(R.id.close);
		button_cancel.setText(getString(R.string.select_20));

		what_happened.setText(what_happened_text);
		what_happened.setVisibility(View.VISIBLE);

		achieve_or_quest.setText(achieve_or_quest_text);
		achieve_or_quest.setVisibility(View.VISIBLE);

		button_cancel.setVisibility(View.VISIBLE);

		dialog.show();

		button_cancel.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

	void DialogView () {

		// Builds a new dialog on each call and points introDialog at it, replacing any earlier
		// reference. All four rows are filled from the shared text fields and made visible. The
		// close button only dismisses.
		final Dialog dialog = new Dialog(this);
		introDialog = dialog;
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_view);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
		TextView achieve_or_quest = (TextView) dialog.findViewById(R.id.achieve_or_quest);
		TextView reward = (TextView) dialog.findViewById(R.id.reward);
		TextView info = (TextView) dialog.findViewById(R.id.info);


		Button button_cancel = (Button) dialog.findViewById(R.id.close);
		button_cancel.setText(getString(R.string.select_20));

		what_happened.setText(what_happened_text);
		what_happened.setVisibility(View.VISIBLE);

		achieve_or_quest.setText(achieve_or_quest_text);
		achieve_or_quest.setVisibility(View.VISIBLE);

		reward.setText(reward_text);
		reward.setVisibility(View.VISIBLE);

		info.setText(info_text);
		info.setVisibility(View.VISIBLE);

		button_cancel.setVisibility(View.VISIBLE);

		dialog.show();

		button_cancel.setOnClickListener(new View.OnClickListener() {
			@TargetApi(11)
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}


	///интро диалоги/////

	private void introduction_improve_param() {//начальная тренировка

		// Every tutorial dialog shares the training_3 heading. The info row is given text only in
		// the relaxation step and the closing step.
		what_happened_text = getString(R.string.training_3);
		achieve_or_quest_text = getString(R.string.training_4);
		reward_text = getString(R.string.training_5);
		info_text = "";

		DialogView();
	}

	private void introduction_other_activities() {//завершение начальной тренировки и сходить на доп заработок

		what_happened_text = getString(R.string.training_3);
		achieve_or_quest_text = getString(R.string.training_6);
		reward_text = getString(R.string.training_7);
		info_text = "";

		DialogView();
	}

	private void introduction_first_race() {//первый старт

		what_happened_text = getString(R.string.training_3);
		achieve_or_quest_text = getString(R.string.training_8);
		reward_text = getString(R.string.training_9);
		info_text = "";

		DialogView();
	}

	private void introduction_relaxation() {//концовка первого рабочего дня - отдых

		what_happened_text = getString(R.string.training_3);
		achieve_or_quest_text = getString(R.string.training_10);
		reward_text = getString(R.string.training_11);
		// The rest step is one of the two tutorial steps that also fill the info row.
		info_text = getString(R.string.training_12);

		DialogView();
	}

	private void introduction_achievements() {//теперь можно прокачать параметры

		what_happened_text = getString(R.string.training_3);
		achieve_or_quest_text = getString(R.string.training_13);
		reward_text = getString(R.string.training_14);
		info_text = "";

		DialogView();
	}

	private void introduction_finish_intro() {//конец инструкци

		what_happened_text = getString(R.string.training_3);
		achieve_or_quest_text = getString(R.string.training_15);
		reward_text = getString(R.string.training_16);
		info_text = getString(R.string.training_17);

		DialogView();

		// The completion event is logged after the dialog is shown, once for each time the closing
		// stage runs.
		FlurryAgent.logEvent("Intro was done!");
	}

	///сохранение данных/////
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void SaveData() {
		// Writes a full snapshot into the private "SAVE_INFO" preferences. clear() on an Editor is
		// applied before the puts of the same edit, whatever the call order, so the stored file
		// ends up with only the keys written here. Each value is read back by its "varN" key and
		// must be read with the same type it was written with (int, long, String or boolean); a
		// getter of the wrong type throws ClassCastException.
		SharedPreferences.Editor ed;
		
		// для сохранения данных
		ed = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE).edit();
		ed.clear();	// clear the old values

		// Player block, "var1" to "var27": stats, their change fields, energy and concentration
		// caps, dates, difficulty, race position, places and score.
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
        ed.putInt("var17", MainActivity.currentPlayer.new_level); //проверка для начального окошка новой карьеры
        ed.putInt("var18", MainActivity.currentPlayer.max_difficulty);
        ed.putInt("var19", MainActivity.currentPlayer.current_race);
        ed.putInt("var20", MainActivity.currentPlayer.MAX_race);
        ed.putInt("var21", MainActivity.currentPlayer.place_race[0]);
        ed.putInt("var22", MainActivity.currentPlayer.place_race[1]);
        ed.putInt("var23", MainActivity.currentPlayer.place_race[2]);
        ed.putInt("var24", MainActivity.currentPlayer.place_race[3]);
        ed.putInt("var25", MainActivity.currentPlayer.place_race[4]);
        ed.putInt("var26", MainActivity.currentPlayer.place_race[5]);
        ed.putInt("var27", MainActivity.currentPlayer.score);


        // Schedule slots 0 to 5: distances under "var28" to "var33" and loop counts under "var34"
        // to "var39". Money follows as "var40", and check points fill "var41" to "var46".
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
		ed.putInt("var40", MainActivity.currentPlayer.money);

		ed.putInt("var41", MainActivity.currentRace.check_points1[0]);
		ed.putInt("var42", MainActivity.currentRace.check_points1[1]);
		ed.putInt("var43", MainActivity.currentRace.check_points1[2]);
		ed.putInt("var44", MainActivity.currentRace.check_points1[3]);
		ed.putInt("var45", MainActivity.currentRace.check_points1[4]);
		ed.putInt("var46", MainActivity.currentRace.check_points1[5]);

		// The current race setup comes from Generate_number_of_biathletes. The weather text and
		// race name are stored as Strings, so they must be read with getString.
		ed.putInt("var47", MainActivity.currentRace.distance);
		ed.putInt("var48", MainActivity.currentRace.number_of_loops);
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

		// In-race progress. The time fields from current_time to difference_seconds are written
		// with putLong, so they must be read back as longs.
		ed.putInt("var61", MainActivity.currentRace.number_of_biathletes);
		ed.putInt("var62", MainActivity.currentRace.current_check_point);
		ed.putInt("var63", MainActivity.currentRace.current_distance);
		ed.putInt("var64", MainActivity.currentRace.current_hours);
		ed.putInt("var65", MainActivity.currentRace.current_minutes);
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

		ed.putInt("var79", MainActivity.currentRace.current_position);
		ed.putInt("var80", MainActivity.currentRace.position_change);
		ed.putInt("var81", MainActivity.currentRace.save_position);

		ed.putInt("var82", MainActivity.currentRace.current_number_of_loops);
		ed.putInt("var83", MainActivity.currentRace.extra_power);
		ed.putInt("var84", MainActivity.currentRace.distance_or_shooting);
		ed.putLong("var85", MainActivity.currentRace.current_time);

		ed.putLong("var86", MainActivity.currentRace.best_time_first_place);
		ed.putLong("var87", MainActivity.currentRace.difference_minutes);
		ed.putLong("var88", MainActivity.currentRace.difference_seconds);
		ed.putString("var89", MainActivity.currentRace.type_of_check);
		
		ed.putInt("var101", MainActivity.currentRace.number_of_races[0]);
		ed.putInt("var102", MainActivity.currentRace.number_of_races[1]);
		ed.putInt("var103", MainActivity.currentRace.number_of_races[2]);
		ed.putInt("var104", MainActivity.currentRace.number_of_races[3]);
		ed.putInt("var105", MainActivity.currentRace.number_of_races[4]);

		// Fractional values are stored as int scaled by 100, with the cast cutting toward zero.
		// Example: 1.257 becomes 125. Reading them back means dividing by 100, and anything past
		// two decimals is lost.
		ed.putInt("var106", (int) (MainActivity.currentRace.extra_difficulty*100));
		ed.putInt("var107", (int) (MainActivity.currentRace.extra_money_coef*100));
		ed.putInt("var108", MainActivity.currentRace.complete_1);
		ed.putInt("var109", MainActivity.currentRace.complete_2);
		
		// Achievement slots 1 to 18 use "var110" to "var145". Slots 19 to 21 are stored further
		// down, under "var301" to "var306".
		ed.putInt("var110", MainActivity.currentAchiev.achievements_info [1]); ///тут стоит одно число, что достижение открыто
		ed.putInt("var111", MainActivity.currentAchiev.achievements_info [2]);
		ed.putInt("var112", MainActivity.currentAchiev.achievements_info [3]);
		ed.putInt("var113", MainActivity.currentAchiev.achievements_info [4]);
		ed.putInt("var114", MainActivity.currentAchiev.achievements_info [5]);
		ed.putInt("var115", MainActivity.currentAchiev.achievements_info [6]);
		ed.putInt("var116", MainActivity.currentAchiev.achievements_info [7]);
		ed.putInt("var117", MainActivity.currentAchiev.achievements_info [8]);
		ed.putInt("var118", MainActivity.currentAchiev.achievements_info [9]);
		ed.putInt("var119", MainActivity.currentAchiev.achievements_info [10]);
		ed.putInt("var120", MainActivity.currentAchiev.achievements_info [11]);
		ed.putInt("var121", MainActivity.currentAchiev.achievements_info [12]);
		ed.putInt("var122", MainActivity.currentAchiev.achievements_info [13]);
		ed.putInt("var123", MainActivity.currentAchiev.achievements_info [14]);
		ed.putInt("var124", MainActivity.currentAchiev.achievements_info [15]);
		ed.putInt("var125", MainActivity.currentAchiev.achievements_info [16]);
		ed.putInt("var126", MainActivity.currentAchiev.achievements_info [17]);
		ed.putInt("var127", MainActivity.currentAchiev.achievements_info [18]);
						
		ed.putInt("var128", MainActivity.currentAchiev.achievements_view [1]); /// проверка показ диалогового окна или нет достижения
		ed.putInt("var129", MainActivity.currentAchiev.achievements_view [2]);
		ed.putInt("var130", MainActivity.currentAchiev.achievements_view [3]);
		ed.putInt("var131", MainActivity.currentAchiev.achievements_view [4]);
		ed.putInt("var132", MainActivity.currentAchiev.achievements_view [5]);
		ed.putInt("var133", MainActivity.currentAchiev.achievements_view [6]);
		ed.putInt("var134", MainActivity.currentAchiev.achievements_view [7]);
		ed.putInt("var135", MainActivity.currentAchiev.achievements_view [8]);
		ed.putInt("var136", MainActivity.currentAchiev.achievements_view [9]);
		ed.putInt("var137", MainActivity.currentAchiev.achievements_view [10]);
		ed.putInt("var138", MainActivity.currentAchiev.achievements_view [11]);
		ed.putInt("var139", MainActivity.currentAchiev.achievements_view [12]);
		ed.putInt("var140", MainActivity.currentAchiev.achievements_view [13]);
		ed.putInt("var141", MainActivity.currentAchiev.achievements_view [14]);
		ed.putInt("var142", MainActivity.currentAchiev.achievements_view [15]);
		ed.putInt("var143", MainActivity.currentAchiev.achievements_view [16]);
		ed.putInt("var144", MainActivity.currentAchiev.achievements_view [17]);
		ed.putInt("var145", MainActivity.currentAchiev.achievements_view [18]);

		// Quest slots 1 to 30 use "var146" to "var205". Slots 31 to 33 use the suffixed keys
		// "var175_1" to "var175_3" and "var205_1" to "var205_3". Index 0 of these arrays is not
		// saved.
		ed.putInt("var146", MainActivity.currentAchiev.quests_info [1]); ///тут стоит одно число, что задание открыто
		ed.putInt("var147", MainActivity.currentAchiev.quests_info [2]); 
		ed.putInt("var148", MainActivity.currentAchiev.quests_info [3]); 
		ed.putInt("var149", MainActivity.currentAchiev.quests_info [4]); 
		ed.putInt("var150", MainActivity.currentAchiev.quests_info [5]); 
		ed.putInt("var151", MainActivity.currentAchiev.quests_info [6]); 
		ed.putInt("var152", MainActivity.currentAchiev.quests_info [7]); 
		ed.putInt("var153", MainActivity.currentAchiev.quests_info [8]); 
		ed.putInt("var154", MainActivity.currentAchiev.quests_info [9]); 
		ed.putInt("var155", MainActivity.currentAchiev.quests_info [10]); 
		ed.putInt("var156", MainActivity.currentAchiev.quests_info [11]); 
		ed.putInt("var157", MainActivity.currentAchiev.quests_info [12]); 
		ed.putInt("var158", MainActivity.currentAchiev.quests_info [13]); 
		ed.putInt("var159", MainActivity.currentAchiev.quests_info [14]); 
		ed.putInt("var160", MainActivity.currentAchiev.quests_info [15]); 
		ed.putInt("var161", MainActivity.currentAchiev.quests_info [16]); 
		ed.putInt("var162", MainActivity.currentAchiev.quests_info [17]); 
		ed.putInt("var163", MainActivity.currentAchiev.quests_info [18]);
		ed.putInt("var164", MainActivity.currentAchiev.quests_info [19]); 
		ed.putInt("var165", MainActivity.currentAchiev.quests_info [20]); 
		ed.putInt("var166", MainActivity.currentAchiev.quests_info [21]); 
		ed.putInt("var167", MainActivity.currentAchiev.quests_info [22]); 
		ed.putInt("var168", MainActivity.currentAchiev.quests_info [23]); 
		ed.putInt("var169", MainActivity.currentAchiev.quests_info [24]); 
		ed.putInt("var170", MainActivity.currentAchiev.quests_info [25]);
		ed.putInt("var171", MainActivity.currentAchiev.quests_info [26]); 
		ed.putInt("var172", MainActivity.currentAchiev.quests_info [27]); 
		ed.putInt("var173", MainActivity.currentAchiev.quests_info [28]); 
		ed.putInt("var174", MainActivity.currentAchiev.quests_info [29]); 
		ed.putInt("var175", MainActivity.currentAchiev.quests_info [30]); 
		
		ed.putInt("var176", MainActivity.currentAchiev.quests_view [1]); /// проверка показ диалогового окна или нет задания
		ed.putInt("var177", MainActivity.currentAchiev.quests_view [2]);
		ed.putInt("var178", MainActivity.currentAchiev.quests_view [3]);
		ed.putInt("var179", MainActivity.currentAchiev.quests_view [4]);
		ed.putInt("var180", MainActivity.currentAchiev.quests_view [5]);
		ed.putInt("var181", MainActivity.currentAchiev.quests_view [6]);
		ed.putInt("var182", MainActivity.currentAchiev.quests_view [7]);
		ed.putInt("var183", MainActivity.currentAchiev.quests_view [8]);
		ed.putInt("var184", MainActivity.currentAchiev.quests_view [9]);
		ed.putInt("var185", MainActivity.currentAchiev.quests_view [10]);
		ed.putInt("var186", MainActivity.currentAchiev.quests_view [11]);
		ed.putInt("var187", MainActivity.currentAchiev.quests_view [12]);
		ed.putInt("var188", MainActivity.currentAchiev.quests_view [13]);
		ed.putInt("var189", MainActivity.currentAchiev.quests_view [14]);
		ed.putInt("var190", MainActivity.currentAchiev.quests_view [15]);
		ed.putInt("var191", MainActivity.currentAchiev.quests_view [16]);
		ed.putInt("var192", MainActivity.currentAchiev.quests_view [17]);
		ed.putInt("var193", MainActivity.currentAchiev.quests_view [18]);
		ed.putInt("var194", MainActivity.currentAchiev.quests_view [19]);
		ed.putInt("var195", MainActivity.currentAchiev.quests_view [20]);
		ed.putInt("var196", MainActivity.currentAchiev.quests_view [21]);
		ed.putInt("var197", MainActivity.currentAchiev.quests_view [22]);
		ed.putInt("var198", MainActivity.currentAchiev.quests_view [23]);
		ed.putInt("var199", MainActivity.currentAchiev.quests_view [24]);
		ed.putInt("var200", MainActivity.currentAchiev.quests_view [25]);
		ed.putInt("var201", MainActivity.currentAchiev.quests_view [26]);
		ed.putInt("var202", MainActivity.currentAchiev.quests_view [27]);
		ed.putInt("var203", MainActivity.currentAchiev.quests_view [28]);
		ed.putInt("var204", MainActivity.currentAchiev.quests_view [29]);
		ed.putInt("var205", MainActivity.currentAchiev.quests_view [30]);
				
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
				
		// Best times for the distance quests are longs. Their completion flags follow as ints
		// under "var255" to "var263".
		ed.putLong("var232", MainActivity.currentAchiev.km9s2);
		ed.putLong("var233", MainActivity.currentAchiev.km15s2);
		ed.putLong("var234", MainActivity.currentAchiev.km15s4);
		ed.putLong("var235", MainActivity.currentAchiev.km25s4);
		ed.putLong("var236", MainActivity.currentAchiev.km20s4);
		ed.putLong("var237", MainActivity.currentAchiev.km36s8);
		ed.putLong("var238", MainActivity.currentAchiev.km14s6);
		ed.putLong("var239", MainActivity.currentAchiev.km21s6);
		ed.putLong("var240", MainActivity.currentAchiev.km18s8);
		
		// Podium flags for tiers 1 to 5 use "var241" to "var254". Tier 6 uses the suffixed keys
		// "var252_1" to "var254_1" further down.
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

		// Hall-of-fame places are Strings and scores are ints, slots 1 to 10 each; slot 0 is not
		// saved.
		ed.putString("var265", MainActivity.currentAchiev.place_info [1]);
		ed.putString("var266", MainActivity.currentAchiev.place_info [2]);
		ed.putString("var267", MainActivity.currentAchiev.place_info [3]);
		ed.putString("var268", MainActivity.currentAchiev.place_info [4]);
		ed.putString("var269", MainActivity.currentAchiev.place_info [5]);
		ed.putString("var270", MainActivity.currentAchiev.place_info [6]);
		ed.putString("var271", MainActivity.currentAchiev.place_info [7]);
		ed.putString("var272", MainActivity.currentAchiev.place_info [8]);
		ed.putString("var273", MainActivity.currentAchiev.place_info [9]);
		ed.putString("var274", MainActivity.currentAchiev.place_info [10]);

		ed.putInt("var275", MainActivity.currentAchiev.score_info [1]);
		ed.putInt("var276", MainActivity.currentAchiev.score_info [2]);
		ed.putInt("var277", MainActivity.currentAchiev.score_info [3]);
		ed.putInt("var278", MainActivity.currentAchiev.score_info [4]);
		ed.putInt("var279", MainActivity.currentAchiev.score_info [5]);
		ed.putInt("var280", MainActivity.currentAchiev.score_info [6]);
		ed.putInt("var281", MainActivity.currentAchiev.score_info [7]);
		ed.putInt("var282", MainActivity.currentAchiev.score_info [8]);
		ed.putInt("var283", MainActivity.currentAchiev.score_info [9]);
		ed.putInt("var284", MainActivity.currentAchiev.score_info [10]);

		ed.putInt("var285", MainActivity.currentAchiev.hall_of_fame_back);
        ed.putInt("var286", MainActivity.currentAchiev.intro_12);

        ed.putInt("var287", MainActivity.currentPlayer.physio_level);
        ed.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
        ed.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);

        ed.putInt("var290", MainActivity.currentPlayer.injury);
        ed.putInt("var291", MainActivity.currentPlayer.extra_improve);

        // The chance values use the same scale-by-100 int storage as extra_difficulty above.
        ed.putInt("var292", (int) (MainActivity.currentPlayer.injury_chance*100));
        ed.putInt("var293", (int) (MainActivity.currentPlayer.your_injury_chance*100));
        ed.putInt("var294", (int) (MainActivity.currentPlayer.improve_chance*100));

        ed.putInt("var295", MainActivity.currentPlayer.days_injury);
        ed.putInt("var296", MainActivity.currentPlayer.disqualified);
		ed.putInt("var297", MainActivity.currentPlayer.license_check);

		ed.putInt("var298", MainActivity.currentPlayer.equip_skiing_level);
		ed.putInt("var299", MainActivity.currentPlayer.equip_shooting_level);

		ed.putInt("var300", MainActivity.currentAchiev.intro_13);

		ed.putInt("var301", MainActivity.currentAchiev.achievements_info [19]); ///тут стоит одно число, что достижение открыто
		ed.putInt("var302", MainActivity.currentAchiev.achievements_info [20]);
		ed.putInt("var303", MainActivity.currentAchiev.achievements_info [21]);

		ed.putInt("var304", MainActivity.currentAchiev.achievements_view [19]); /// проверка показ диалогового окна или нет достижения
		ed.putInt("var305", MainActivity.currentAchiev.achievements_view [20]);
		ed.putInt("var306", MainActivity.currentAchiev.achievements_view [21]);

		ed.putInt("var307", MainActivity.currentAchiev.number_injuries);

		ed.putInt("var308", MainActivity.currentPlayer.version);
		ed.putInt("var309", MainActivity.currentPlayer.best_score);

        // Records this screen's name as a String key among the numbered ones, so a loader can tell
        // which screen wrote the snapshot.
        ed.putString("which_activity", "TrainingActivity");

		ed.putInt("var320", MainActivity.currentPlayer.current_tournament);
		ed.putInt("var321", MainActivity.currentRace.complete_3);
		ed.putInt("var322", MainActivity.currentRace.complete_4);

		//decrease
		ed.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
		ed.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
		ed.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
		ed.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
		ed.putString("var327", MainActivity.currentPlayer.decrease_info);

		//репутация
		ed.putInt("var328", MainActivity.currentPlayer.popularity);

		//спонсоры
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

		//Легенды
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

		//premium packages
		ed.putBoolean("var372", MainActivity.currentPlayer.premium);
		ed.putBoolean("var373", MainActivity.currentPlayer.premium_equipment);
		ed.putBoolean("var375", MainActivity.currentRace.ad1_watched);
		//forceIncreaseBeforeRace

		ed.putBoolean("var380", MainActivity.currentPlayer.race_increase);
		ed.putBoolean("var381", MainActivity.currentPlayer.tournament_increase);
		ed.putBoolean("var382", MainActivity.currentPlayer.decrease_fire_rate);
		ed.putBoolean("var383", MainActivity.currentPlayer.never_5_misses_stand);
		ed.putBoolean("var384", MainActivity.currentPlayer.never_5_misses_prone);
		ed.putBoolean("var385", MainActivity.currentPlayer.first_shoot_95_stand);
		ed.putBoolean("var386", MainActivity.currentPlayer.first_shoot_95_prone);

		// Race types for schedule slots 0 to 5, then race_status. last_delay_pursuit is a long,
		// and SetAllParametersToZero uses it when race_status is 2.
		ed.putInt("var400", MainActivity.currentRace.race_type1[0]);
		ed.putInt("var401", MainActivity.currentRace.race_type1[1]);
		ed.putInt("var402", MainActivity.currentRace.race_type1[2]);
		ed.putInt("var403", MainActivity.currentRace.race_type1[3]);
		ed.putInt("var404", MainActivity.currentRace.race_type1[4]);
		ed.putInt("var405", MainActivity.currentRace.race_type1[5]);
		ed.putInt("var406", MainActivity.currentRace.race_status);
		ed.putLong("var407", MainActivity.currentRace.last_delay_pursuit);

		ed.putInt("var205_1", MainActivity.currentAchiev.quests_view [31]); /// проверка показ диалогового окна или нет задания
		ed.putInt("var205_2", MainActivity.currentAchiev.quests_view [32]);
		ed.putInt("var205_3", MainActivity.currentAchiev.quests_view [33]);

		ed.putInt("var175_1", MainActivity.currentAchiev.quests_info [31]);///задания
		ed.putInt("var175_2", MainActivity.currentAchiev.quests_info [32]); 
		ed.putInt("var175_3", MainActivity.currentAchiev.quests_info [33]);

		///постоялка челленджа
		ed.putInt("var252_1", MainActivity.currentAchiev.podium_6_1);
		ed.putInt("var253_1", MainActivity.currentAchiev.podium_6_2);
		ed.putInt("var254_1", MainActivity.currentAchiev.podium_6_3);

		//"цельность" - никогда не более 4 промахов - стоя, лёжа
		ed.putBoolean("var420", MainActivity.currentPlayer.never_4_misses_stand);
		ed.putBoolean("var421", MainActivity.currentPlayer.never_4_misses_prone);

		ed.putInt("var422", MainActivity.currentAchiev.intro_15);
		ed.putInt("var423", MainActivity.currentAchiev.intro_16);

		//2ой набор контента
		ed.putBoolean("var425", MainActivity.currentPlayer.premium_pack2);

		// Spending and ad counters and tournament repeat data, all plain ints.
		ed.putInt("var426", MainActivity.currentPlayer.money_spent);
		ed.putInt("var427", MainActivity.currentPlayer.count_ads);
		ed.putInt("var428", MainActivity.currentPlayer.count_video);
		ed.putInt("var429", MainActivity.currentPlayer.popularity_spent);
		ed.putInt("var430", MainActivity.currentPlayer.tournament_repeated);
		ed.putInt("var431", MainActivity.currentPlayer.relative_races);

		//3ий набор контента
		ed.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
		ed.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
		ed.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);

		ed.putInt("var450", MainActivity.currentPlayer.happiness);

		// life_item, life_vih and life_prop are saved from index 1 upward; their index 0 is not
		// stored.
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

		//5 набор контента
		ed.putInt("var480", MainActivity.currentRace.current_shooting_level);
		ed.putInt("var481", MainActivity.currentRace.current_leg_level);
		ed.putInt("var482", MainActivity.currentRace.shooting_repeats);
		ed.putInt("var483", MainActivity.currentRace.leg_repeats);

		//5.2 набор контента
		ed.putBoolean("var490", MainActivity.currentAchiev.is_challenge1_view);
		ed.putBoolean("var491", MainActivity.currentAchiev.is_challenge2_view);

		//6 набор контента
		ed.putInt("var492", MainActivity.currentPlayer.popularity_spent_sponsor);
		ed.putInt("var493", MainActivity.currentPlayer.popularity_spent_legendary);

		//7 набор контента
		////предметы
		ed.putBoolean("var500", MainActivity.currentPlayer.normal_wax);
		ed.putBoolean("var501", MainActivity.currentPlayer.special_wax);
		ed.putBoolean("var502", MainActivity.currentPlayer.normal_drink);
		ed.putBoolean("var503", MainActivity.currentPlayer.special_drink);
		ed.putInt("var504", MainActivity.currentRace.wax_uses);
		ed.putInt("var505", MainActivity.currentRace.drink_uses);

		// apply() updates the in-memory preferences at once and writes the file in the background
		// without reporting success. commit() would block and return a result.
		ed.apply();
	}

	//кнопка назад отключена
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onBackPressed() {

	}

	private void transferDataValues() {
	}

	//флурри агент
	@Override
	public void onStart() {
		super.onStart();
		// Opens the analytics session that onStop closes, so every start is paired with an end.
		FlurryAgent.onStartSession(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Any pause, such as leaving the app, finishes this activity without saving. Only the
		// static state and the last SaveData remain, and onCreate rebuilds everything on the next
		// visit.
		finish();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Ends the analytics session opened in onStart.
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onDestroy() {
		// Dismisses the last DialogView dialog if it is still showing, so its window does not
		// outlive the activity. The other dialogs are not tracked here.
		if (introDialog != null && introDialog.isShowing()) {
			introDialog.dismiss();
		}
		super.onDestroy();
	}

}
