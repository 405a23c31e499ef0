/*
 * Shows the player's quest list from the shared state in MainActivity.currentAchiev, lets the
 * player collect the reward of each finished quest, and saves the whole game state after every
 * collection. runEverything rebinds the views and header text, then showQuests draws each open
 * quest red while its condition is unmet and green once it is met. Each collectN listener checks
 * the same pair of conditions, stages reward values on MainActivity.currentPlayer, calls
 * applyParameterChanges, advances quests_info, refreshes the screen and calls SaveData. A
 * quests_info entry is 1 while its quest is open and becomes 2 once collected, and some
 * collections open later quests by writing 1 into their entries. onCreate must call runEverything
 * before it wires the listeners, because the button fields are null until iniQuests fills them.
 */
package com.at2.biathlonmanager2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * The activity keeps no quest state of its own. Every value it reads or writes lives on
 * MainActivity's static currentPlayer, currentAchiev, currentRace and showingParam, so those must
 * be set up before this screen opens. Changes made here are seen by every other screen that reads
 * the same objects.
 */
public class QuestsActivity extends Activity {
	
	/**
	 * Looked up again on every runEverything call, so they always refer to the views of the layout
	 * set in onCreate and never hold stale references.
	 */
	TextView moneyData, popularity;
	/**
	 * Button collectN stands for quest N. It reads and writes quests_info[N], and quests 1 to 5
	 * also write quests_view[N]. Index 0 of those arrays is never used here, which keeps the quest
	 * number and the array index equal.
	 */
	Button back, add_gold, collect1, collect2, collect3, 
	collect4, collect5, collect6, collect7, collect8, collect9,
	collect10, collect11, collect12, collect13, collect14,
	collect15, collect16, collect17, collect18, collect19,
	collect20, collect21, collect22, collect23, collect24,
	collect25, collect26, collect27, collect28, collect29,
	collect30, collect31, collect32, collect33;

	/**
	 * Sets up the window, analytics and the first render, then attaches one listener per button.
	 * The anonymous listeners read the outer fields such as collect1 at click time, not a copy, so
	 * they keep working after runEverything reassigns those fields.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing the same constant as value and mask changes only the fullscreen bit and leaves
		// every other window flag as it was.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_quests);
		// A window flag keeps the display from dimming while this screen is shown. It lasts only
		// as long as this activity's window does.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    // Turns off the analytics library's own log output before init. The session itself is
	    // opened and closed in onStart and onStop.
	    FlurryAgent.setLogEnabled(false);
	    FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
	    // Written to the shared player every time this screen opens. SaveData later stores it
	    // under var297, so it persists once any save from here runs.
	    MainActivity.currentPlayer.license_check = 1;
	    
		// Must run before the setOnClickListener calls below. iniQuests inside it assigns every
		// collect button, and runEverything assigns back and add_gold. All of these are still null
		// when onCreate starts, so wiring first would throw a NullPointerException.
		runEverything();
		
		// Leaves for the purchase screen without calling SaveData. Only what earlier collections
		// or saves wrote is on disk when this path runs, although each collection saves as soon as
		// it is tapped.
		add_gold.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), BuyActivity.class);
				startActivity(intent);
				// Finishing here keeps this screen from staying on the back stack underneath
				// BuyActivity.
				finish();
    		}
		});
		
		// The only exit that saves before leaving. SaveData is called before startActivity, so the
		// edits, including which_activity set to QuestsActivity, are committed before
		// TrainingActivity starts.
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SaveData();
				Intent intent = new Intent(getApplicationContext(), TrainingActivity.class);
				startActivity(intent);
				finish();
    		}
		});
		
		// Quest 1 pays 25 and opens quest 2. The test repeats showQuests' green condition, so a
		// tap on a red button does nothing. Once quests_info[1] is 2, the test fails as well,
		// which blocks a second payout even while the button is still on screen.
		collect1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Both halves are needed. quests_info[1]==1 alone would pay before the task is
				// done, and is_training==1 alone would pay again after collection, because
				// is_training stays 1.
				if (MainActivity.currentAchiev.quests_info[1]==1 && MainActivity.currentAchiev.is_training==1) {
					// All six change fields are assigned, zeros included. They are shared fields
					// on the player, so none of them still holds a value from earlier code when
					// applyParameterChanges is called.
					MainActivity.currentPlayer.money_change = 25;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        // Called only after every change field has been set. Moving it above them
			        // would run it against the previous values.
			        MainActivity.showingParam.applyParameterChanges();
			        // Marks quest 1 as collected and opens quest 2 unconditionally. quests_view[1]
			        // = 1 is persisted by SaveData as var176.
			        MainActivity.currentAchiev.quests_info[1]=2;
			        MainActivity.currentAchiev.quests_info[2]=1;
			        MainActivity.currentAchiev.quests_view[1]=1;
					// Refreshes the money label and runs showQuests again, which now finds
					// quests_info[2] == 1 and shows button 2. collect1 no longer matches any
					// branch there, so without the GONE below it would stay visible.
					runEverything();
					// Saving at tap time means a later exit through add_gold, which does not save,
					// cannot lose this reward.
					SaveData();
					// Hidden last. runEverything fetched collect1 again with findViewById, which
					// returns the same view object, so this acts on the button that was tapped.
					collect1.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 2 pays 25 when is_working is 1. The red branch in showQuests also needs
		// current_race == 1, but this tap test does not check it.
		collect2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[2]==1
						&& MainActivity.currentAchiev.is_working==1) {
					MainActivity.currentPlayer.money_change = 25;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[2]=2;
			        // Opens quest 3 only while its entry is still 0. For example, if
			        // quests_info[3] were already 2, the guard leaves it there instead of
			        // reopening a collected quest and paying it twice. Quests 3 and 4 use the same
			        // 0-only guard; quests 1 and 5 do not.
			        if (MainActivity.currentAchiev.quests_info[3]==0) {
			        	MainActivity.currentAchiev.quests_info[3]=1;
			        }
			        MainActivity.currentAchiev.quests_view[2]=1;
					runEverything();
					SaveData();
					collect2.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 3 is the only count-based test here. It is met as soon as number_of_races is above
		// 0. A value of 0 shows red and the tap is ignored; 1 or more pays 25 and opens quest 4 if
		// that entry is still 0.
		collect3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[3]==1
						&& MainActivity.currentAchiev.number_of_races>0) {
					MainActivity.currentPlayer.money_change = 25;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[3]=2;
			        if (MainActivity.currentAchiev.quests_info[4]==0) {
			        	MainActivity.currentAchiev.quests_info[4]=1;
			        }
			        MainActivity.currentAchiev.quests_view[3]=1;
					runEverything();
					SaveData();
					collect3.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 4 pays 25 when is_relax is 1 and opens quest 5 under the same 0-only guard as
		// quests 2 and 3.
		collect4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[4]==1
						&& MainActivity.currentAchiev.is_relax==1) {
					MainActivity.currentPlayer.money_change = 25;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[4]=2;
			        if (MainActivity.currentAchiev.quests_info[5]==0) {
			        	MainActivity.currentAchiev.quests_info[5]=1;
			        }
			        MainActivity.currentAchiev.quests_view[4]=1;
					runEverything();
					SaveData();
					collect4.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 5 pays 50, double each of quests 1 to 4, and is the point where the quest chain
		// branches. It opens six quests at once instead of one.
		collect5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[5]==1
						&& MainActivity.currentAchiev.is_first_tournament==1) {
					// Only money changes for this quest; the stat fields are written as zero like
					// the others.
					MainActivity.currentPlayer.money_change = 50;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[5]=2;
			        // Entries 6 to 11 are set to 1 directly, without reading their old value, so
			        // the 0-only check used by quests 2 to 4 does not apply here. After this point
			        // quests 6 to 11 are collected independently, and none of their handlers opens
			        // another quest.
			        MainActivity.currentAchiev.quests_info[6]=1;
			        MainActivity.currentAchiev.quests_info[7]=1;
			        MainActivity.currentAchiev.quests_info[8]=1;
			        MainActivity.currentAchiev.quests_info[9]=1;
			        MainActivity.currentAchiev.quests_info[10]=1;
			        MainActivity.currentAchiev.quests_info[11]=1;
			        // The last handler that writes quests_view. From quest 6 on, only quests_info
			        // changes on collection.
			        MainActivity.currentAchiev.quests_view[5]=1;
					runEverything();
					SaveData();
					collect5.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 6 pays 50 money plus 2 accuracy through the change fields, then raises
		// MAX_concentration by 1 directly.
		collect6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[6]==1
						&& MainActivity.currentAchiev.hit5targets1==1) {
					MainActivity.currentPlayer.money_change = 50;
					MainActivity.currentPlayer.energy_change = 0;
					// The first reward to give a stat besides money. The value passes through
					// applyParameterChanges like the money does.
					MainActivity.currentPlayer.accuracy_change = 2;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[6]=2;
			        // Raised on the maximum itself after applyParameterChanges has run, so this
			        // increase does not go through the change fields. Collecting quests 6 and 7
			        // together adds 2.
			        MainActivity.currentPlayer.MAX_concentration += 1;
					runEverything();
					SaveData();
					collect6.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 7 pays 75 and 3 accuracy, one step up from quest 6's 50 and 2, with the same +1 to
		// MAX_concentration.
		collect7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[7]==1
						&& MainActivity.currentAchiev.hit5targets2==1) {
					// Staged like every other reward. Nothing here adds it directly to money.
					MainActivity.currentPlayer.money_change = 75;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 3;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[7]=2;
			        MainActivity.currentPlayer.MAX_concentration += 1;
					runEverything();
					SaveData();
					collect7.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 8 pays 100 when podium_1_2 is 1. Its display needs difficulty 1, but this tap test
		// checks only the quest entry and the flag.
		collect8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[8]==1
						&& MainActivity.currentAchiev.podium_1_2==1) {
					MainActivity.currentPlayer.money_change = 100;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[8]=2;
					runEverything();
					SaveData();
					collect8.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 9 pays 100 and raises both MAX_concentration and MAX_energy by 1. Quests 14, 19,
		// 24, 29 and 33 follow the same pattern, each tied to the third podium flag of its level.
		collect9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[9]==1
						&& MainActivity.currentAchiev.podium_1_3==1) {
					MainActivity.currentPlayer.money_change = 100;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[9]=2;
			        MainActivity.currentPlayer.MAX_concentration += 1;
			        // Both maxima change directly after the apply call, as in quest 6, so neither
			        // passes through energy_change or concentration_change.
			        MainActivity.currentPlayer.MAX_energy += 1;
					runEverything();
					SaveData();
					collect9.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 10 pays 75 once quest_km9s2 is 1. Like quests 11, 15, 16, 20, 21, 25, 26 and 30,
		// it is tied to a quest_km flag and pays money only.
		collect10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[10]==1
						&& MainActivity.currentAchiev.quest_km9s2==1) {
					MainActivity.currentPlayer.money_change = 75;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[10]=2;
					runEverything();
					SaveData();
					collect10.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 11 pays 125 for quest_km15s4, with every stat change zero. Its display has no
		// difficulty condition, the same as quest 10.
		collect11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[11]==1
						&& MainActivity.currentAchiev.quest_km15s4==1) {
					MainActivity.currentPlayer.money_change = 125;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[11]=2;
					runEverything();
					SaveData();
					collect11.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 12 pays 125 for podium_2_1. No handler in this class writes 1 into
		// quests_info[12], so this button appears only when that entry is already 1 in
		// MainActivity.currentAchiev.
		collect12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[12]==1
						&& MainActivity.currentAchiev.podium_2_1==1) {
					MainActivity.currentPlayer.money_change = 125;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[12]=2;
					runEverything();
					SaveData();
					collect12.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 13 pays 150 for podium_2_2. The payments for level 2's three podium quests rise
		// from 125 to 150 to 175.
		collect13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[13]==1
						&& MainActivity.currentAchiev.podium_2_2==1) {
					MainActivity.currentPlayer.money_change = 150;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[13]=2;
					runEverything();
					SaveData();
					collect13.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 14 pays 175 for podium_2_3 and adds 1 to both maxima after applyParameterChanges,
		// as quest 9 does.
		collect14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[14]==1
						&& MainActivity.currentAchiev.podium_2_3==1) {
					MainActivity.currentPlayer.money_change = 175;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[14]=2;
			        MainActivity.currentPlayer.MAX_concentration += 1;
			        MainActivity.currentPlayer.MAX_energy += 1;
					runEverything();
					SaveData();
					collect14.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 15 pays 125 for quest_km15s2. Its display needs difficulty above 1, while this tap
		// test needs only the flag.
		collect15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[15]==1
						&& MainActivity.currentAchiev.quest_km15s2==1) {
					MainActivity.currentPlayer.money_change = 125;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[15]=2;
					runEverything();
					SaveData();
					collect15.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 16 pays 250 for quest_km20s4, twice quest 15's 125, although both are shown from
		// difficulty 2 onward.
		collect16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[16]==1
						&& MainActivity.currentAchiev.quest_km20s4==1) {
					MainActivity.currentPlayer.money_change = 250;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[16]=2;
					runEverything();
					SaveData();
					collect16.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 17 pays 150 for podium_3_1, the first of level 3's podium rewards of 150, 200 and
		// 250.
		collect17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[17]==1
						&& MainActivity.currentAchiev.podium_3_1==1) {
					MainActivity.currentPlayer.money_change = 150;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[17]=2;
					runEverything();
					SaveData();
					collect17.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 18 pays 200 for podium_3_2. Neither stats nor maxima change.
		collect18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[18]==1
						&& MainActivity.currentAchiev.podium_3_2==1) {
					MainActivity.currentPlayer.money_change = 200;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[18]=2;
					runEverything();
					SaveData();
					collect18.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 19 pays 250 for podium_3_3 and raises both maxima by 1, which makes it the level 3
		// podium quest that grows the player's limits.
		collect19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[19]==1
						&& MainActivity.currentAchiev.podium_3_3==1) {
					MainActivity.currentPlayer.money_change = 250;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[19]=2;
			        MainActivity.currentPlayer.MAX_concentration += 1;
			        MainActivity.currentPlayer.MAX_energy += 1;
					runEverything();
					SaveData();
					collect19.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 20 pays 400 for quest_km25s4 and is shown once difficulty is above 2.
		collect20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[20]==1
						&& MainActivity.currentAchiev.quest_km25s4==1) {
					MainActivity.currentPlayer.money_change = 400;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[20]=2;
					runEverything();
					SaveData();
					collect20.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 21 pays 375 for quest_km14s6. It is also shown from difficulty 3, so that level
		// opens two money-only distance quests.
		collect21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[21]==1
						&& MainActivity.currentAchiev.quest_km14s6==1) {
					MainActivity.currentPlayer.money_change = 375;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[21]=2;
					runEverything();
					SaveData();
					collect21.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 22 pays 300 for podium_4_1. Level 4 podium rewards run 300, 400, 500.
		collect22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[22]==1
						&& MainActivity.currentAchiev.podium_4_1==1) {
					MainActivity.currentPlayer.money_change = 300;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[22]=2;
					runEverything();
					SaveData();
					collect22.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 23 pays 400 for podium_4_2, with the same flag-only tap test as the other podium
		// quests.
		collect23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[23]==1
						&& MainActivity.currentAchiev.podium_4_2==1) {
					MainActivity.currentPlayer.money_change = 400;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[23]=2;
					runEverything();
					SaveData();
					collect23.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 24 pays 500 for podium_4_3 and raises both maxima by 1.
		collect24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[24]==1
						&& MainActivity.currentAchiev.podium_4_3==1) {
					MainActivity.currentPlayer.money_change = 500;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[24]=2;
			        MainActivity.currentPlayer.MAX_concentration += 1;
			        MainActivity.currentPlayer.MAX_energy += 1;
					runEverything();
					SaveData();
					collect24.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 25 pays 500 for quest_km21s6 and is shown from difficulty 4.
		collect25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[25]==1
						&& MainActivity.currentAchiev.quest_km21s6==1) {
					MainActivity.currentPlayer.money_change = 500;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[25]=2;
					runEverything();
					SaveData();
					collect25.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 26 pays 750 for quest_km18s8 and is shown only above difficulty 4, one level later
		// than quest 25.
		collect26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[26]==1
						&& MainActivity.currentAchiev.quest_km18s8==1) {
					MainActivity.currentPlayer.money_change = 750;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[26]=2;
					runEverything();
					SaveData();
					collect26.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 27 pays 500 for podium_5_1. Level 5 podium rewards are 500, 600 and 700.
		collect27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[27]==1
						&& MainActivity.currentAchiev.podium_5_1==1) {
					MainActivity.currentPlayer.money_change = 500;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[27]=2;
					runEverything();
					SaveData();
					collect27.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 28 pays 600 for podium_5_2.
		collect28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[28]==1
						&& MainActivity.currentAchiev.podium_5_2==1) {
					MainActivity.currentPlayer.money_change = 600;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[28]=2;
					runEverything();
					SaveData();
					collect28.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 29 pays 700 for podium_5_3 and raises both maxima by 1.
		collect29.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[29]==1
						&& MainActivity.currentAchiev.podium_5_3==1) {
					MainActivity.currentPlayer.money_change = 700;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[29]=2;
			        MainActivity.currentPlayer.MAX_concentration += 1;
			        MainActivity.currentPlayer.MAX_energy += 1;
					runEverything();
					SaveData();
					collect29.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 30 pays 1000 for quest_km36s8 and is shown only above difficulty 5. It is the last
		// quest whose state falls in the numbered keys var146 to var175.
		collect30.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[30]==1
						&& MainActivity.currentAchiev.quest_km36s8==1) {
					MainActivity.currentPlayer.money_change = 1000;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[30]=2;
					runEverything();
					SaveData();
					collect30.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 31 pays 700 for podium_6_1. Its entry is saved under var175_1, since the numbered
		// run of quest keys ends at var175 with quest 30.
		collect31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[31]==1
						&& MainActivity.currentAchiev.podium_6_1==1) {
					MainActivity.currentPlayer.money_change = 700;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[31]=2;
					runEverything();
					SaveData();
					collect31.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 32 pays 800 for podium_6_2, saved under var175_2 and var205_2.
		collect32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[32]==1
						&& MainActivity.currentAchiev.podium_6_2==1) {
					MainActivity.currentPlayer.money_change = 800;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[32]=2;
					runEverything();
					SaveData();
					collect32.setVisibility(View.GONE);
				}
			}
		});
		
		// Quest 33 pays 1000 for podium_6_3 and adds 1 to both maxima, making it the largest
		// reward in the list.
		collect33.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (MainActivity.currentAchiev.quests_info[33]==1
						&& MainActivity.currentAchiev.podium_6_3==1) {
					MainActivity.currentPlayer.money_change = 1000;
					MainActivity.currentPlayer.energy_change = 0;
					MainActivity.currentPlayer.accuracy_change = 0;
			        MainActivity.currentPlayer.stamina_change = 0;
			        MainActivity.currentPlayer.concentration_change = 0;
			        MainActivity.currentPlayer.rating_change = 0;
			        MainActivity.showingParam.applyParameterChanges();
			        MainActivity.currentAchiev.quests_info[33]=2;
			        MainActivity.currentPlayer.MAX_concentration += 1;
			        MainActivity.currentPlayer.MAX_energy += 1;
					runEverything();
					SaveData();
					collect33.setVisibility(View.GONE);
				}
			}
		});
	}
	
	/**
	 * Rebuilds the screen from shared state: the header labels, the two navigation buttons, then
	 * the quest buttons. It runs on create and after every collection. It only ever makes quest
	 * buttons visible, so hiding a collected one is left to the caller.
	 */
	public void runEverything() {
		
		moneyData = (TextView)findViewById(R.id.money_value);
		popularity = (TextView)findViewById(R.id.popularity);
        // Money and popularity are read at call time, so after a reward the labels show the new
        // totals. String.valueOf on an int adds no digit grouping, so 1250 prints as $:1250.
        moneyData.setText("$:"+String.valueOf(MainActivity.currentPlayer.money));
        moneyData.setTextSize(17);
        popularity.setText(getString(R.string.popularity)+String.valueOf(MainActivity.currentPlayer.popularity));
        popularity.setTextSize(17);

		back = (Button)findViewById(R.id.back);
		// back is set visible on every refresh, whatever the layout sets. add_gold is only looked
		// up and keeps the layout's visibility.
		back.setVisibility(View.VISIBLE);
		add_gold = (Button)findViewById(R.id.add_gold);
        
        // iniQuests must run before showQuests, which calls methods on every collect field.
        iniQuests();
        showQuests();
	}
	
	/**
	 * Each quest has a pair of branches. While its completion flag is 0 it shows red_variant and
	 * the plain title; once the flag is 1 it shows green_variant with quest_20 appended to the
	 * title. A button whose entry is not 1, or whose flag or difficulty matches neither branch, is
	 * left untouched and keeps whatever visibility it already had.
	 */
	private void showQuests() {
		// Quest 1 is red while is_training is 0 and green when it is 1. Any other value of
		// is_training matches neither branch.
		if (MainActivity.currentAchiev.quests_info[1]==1
				&& MainActivity.currentAchiev.is_training==0) {
			collect1.setText(getString(R.string.quest_1)+"\n"+getString(R.string.quest_21));
			collect1.setVisibility(View.VISIBLE);
			collect1.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[1]==1
				&& MainActivity.currentAchiev.is_training==1) {
			collect1.setText(getString(R.string.quest_1)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_21));
			collect1.setVisibility(View.VISIBLE);
			collect1.setBackgroundResource(R.drawable.green_variant);
		}
		// Only quest 2's red branch also needs current_race == 1. With is_working 0 and any other
		// race number, this method leaves button 2 untouched.
		if (MainActivity.currentAchiev.quests_info[2]==1
				&& MainActivity.currentAchiev.is_working==0
				&& MainActivity.currentPlayer.current_race==1) {
			collect2.setText(getString(R.string.quest_2)+"\n"+getString(R.string.quest_21));
			collect2.setVisibility(View.VISIBLE);
			collect2.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[2]==1
				&& MainActivity.currentAchiev.is_working==1) {
			collect2.setText(getString(R.string.quest_2)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_21));
			collect2.setVisibility(View.VISIBLE);
			collect2.setBackgroundResource(R.drawable.green_variant);
		}
		// Quest 3 tests number_of_races == 0 for red and > 0 for green, so a negative count would
		// match neither branch.
		if (MainActivity.currentAchiev.quests_info[3]==1
				&& MainActivity.currentAchiev.number_of_races==0) {
			collect3.setText(getString(R.string.quest_3)+"\n"+getString(R.string.quest_21));
			collect3.setVisibility(View.VISIBLE);
			collect3.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[3]==1
				&& MainActivity.currentAchiev.number_of_races>0) {
			collect3.setText(getString(R.string.quest_3)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_21));
			collect3.setVisibility(View.VISIBLE);
			collect3.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[4]==1
				&& MainActivity.currentAchiev.is_relax==0) {
			collect4.setText(getString(R.string.quest_4)+"\n"+getString(R.string.quest_21));
			collect4.setVisibility(View.VISIBLE);
			collect4.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[4]==1
				&& MainActivity.currentAchiev.is_relax==1) {
			collect4.setText(getString(R.string.quest_4)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_21));
			collect4.setVisibility(View.VISIBLE);
			collect4.setBackgroundResource(R.drawable.green_variant);
		}
		// Quests 5 to 7 use their own second-line strings quest_22, quest_23 and quest_24, while
		// quests 1 to 4 share quest_21.
		if (MainActivity.currentAchiev.quests_info[5]==1
				&& MainActivity.currentAchiev.is_first_tournament==0) {
			collect5.setText(getString(R.string.quest_5)+"\n"+getString(R.string.quest_22));
			collect5.setVisibility(View.VISIBLE);
			collect5.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[5]==1
				&& MainActivity.currentAchiev.is_first_tournament==1) {
			collect5.setText(getString(R.string.quest_5)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_22));
			collect5.setVisibility(View.VISIBLE);
			collect5.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[6]==1
				&& MainActivity.currentAchiev.hit5targets1==0) {
			collect6.setText(getString(R.string.quest_6)+"\n"+getString(R.string.quest_23));
			collect6.setVisibility(View.VISIBLE);
			collect6.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[6]==1
				&& MainActivity.currentAchiev.hit5targets1==1) {
			collect6.setText(getString(R.string.quest_6)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_23));
			collect6.setVisibility(View.VISIBLE);
			collect6.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[7]==1
				&& MainActivity.currentAchiev.hit5targets2==0) {
			collect7.setText(getString(R.string.quest_7)+"\n"+getString(R.string.quest_24));
			collect7.setVisibility(View.VISIBLE);
			collect7.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[7]==1
				&& MainActivity.currentAchiev.hit5targets2==1) {
			collect7.setText(getString(R.string.quest_7)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_24));
			collect7.setVisibility(View.VISIBLE);
			collect7.setBackgroundResource(R.drawable.green_variant);
		}
		// Tournament quests build the title from a prefix string plus an entry of
		// currentRace.tournament_string. The entries follow 5 × (difficulty − 1) + k for k from 1
		// to 3; for difficulty 4 that gives 16, 17 and 18. Level 1 uses only 2 and 3.
		if (MainActivity.currentAchiev.quests_info[8]==1
				&& MainActivity.currentAchiev.podium_1_2==0
				&& MainActivity.currentPlayer.difficulty==1) {
			collect8.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[2]+"\n"+getString(R.string.quest_25));
			collect8.setVisibility(View.VISIBLE);
			collect8.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[8]==1
				&& MainActivity.currentAchiev.podium_1_2==1
				&& MainActivity.currentPlayer.difficulty==1) {
			collect8.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[2]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_25));
			collect8.setVisibility(View.VISIBLE);
			collect8.setBackgroundResource(R.drawable.green_variant);
		}
		// Unlike quest 8, quest 9 has no difficulty condition, so it shows at any difficulty while
		// quests_info[9] is 1.
		if (MainActivity.currentAchiev.quests_info[9]==1
				&& MainActivity.currentAchiev.podium_1_3==0) {
			collect9.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[3]+"\n"+getString(R.string.quest_26));
			collect9.setVisibility(View.VISIBLE);
			collect9.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[9]==1
				&& MainActivity.currentAchiev.podium_1_3==1) {
			collect9.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[3]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_26));
			collect9.setVisibility(View.VISIBLE);
			collect9.setBackgroundResource(R.drawable.green_variant);
		}
		// Distance quests use their own title string and no tournament name.
		if (MainActivity.currentAchiev.quests_info[10]==1
				&& MainActivity.currentAchiev.quest_km9s2==0) {
			collect10.setText(getString(R.string.quest_11)+"\n"+getString(R.string.quest_27));
			collect10.setVisibility(View.VISIBLE);
			collect10.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[10]==1
				&& MainActivity.currentAchiev.quest_km9s2==1) {
			collect10.setText(getString(R.string.quest_11)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_27));
			collect10.setVisibility(View.VISIBLE);
			collect10.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[11]==1
				&& MainActivity.currentAchiev.quest_km15s4==0) {
			collect11.setText(getString(R.string.quest_12)+"\n"+getString(R.string.quest_28));
			collect11.setVisibility(View.VISIBLE);
			collect11.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[11]==1
				&& MainActivity.currentAchiev.quest_km15s4==1) {
			collect11.setText(getString(R.string.quest_12)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_28));
			collect11.setVisibility(View.VISIBLE);
			collect11.setBackgroundResource(R.drawable.green_variant);
		}
		// Level 2 podium quests show only when difficulty is exactly 2. Quest 13 reuses quest_28
		// as its second line, the same string that quest 11 uses.
		if (MainActivity.currentAchiev.quests_info[12]==1
				&& MainActivity.currentAchiev.podium_2_1==0
				&& MainActivity.currentPlayer.difficulty==2) {
			collect12.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[6]+"\n"+getString(R.string.quest_29));
			collect12.setVisibility(View.VISIBLE);
			collect12.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[12]==1
				&& MainActivity.currentAchiev.podium_2_1==1
				&& MainActivity.currentPlayer.difficulty==2) {
			collect12.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[6]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_29));
			collect12.setVisibility(View.VISIBLE);
			collect12.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[13]==1
				&& MainActivity.currentAchiev.podium_2_2==0
				&& MainActivity.currentPlayer.difficulty==2) {
			collect13.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[7]+"\n"+getString(R.string.quest_28));
			collect13.setVisibility(View.VISIBLE);
			collect13.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[13]==1
				&& MainActivity.currentAchiev.podium_2_2==1
				&& MainActivity.currentPlayer.difficulty==2) {
			collect13.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[7]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_28));
			collect13.setVisibility(View.VISIBLE);
			collect13.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[14]==1
				&& MainActivity.currentAchiev.podium_2_3==0
				&& MainActivity.currentPlayer.difficulty==2) {
			collect14.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[8]+"\n"+getString(R.string.quest_30));
			collect14.setVisibility(View.VISIBLE);
			collect14.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[14]==1
				&& MainActivity.currentAchiev.podium_2_3==1
				&& MainActivity.currentPlayer.difficulty==2) {
			collect14.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[8]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_30));
			collect14.setVisibility(View.VISIBLE);
			collect14.setBackgroundResource(R.drawable.green_variant);
		}
		// Distance quests use a lower bound on difficulty instead of equality, so quest 15 stays
		// visible at every difficulty from 2 upward.
		if (MainActivity.currentAchiev.quests_info[15]==1
				&& MainActivity.currentAchiev.quest_km15s2==0
				&& MainActivity.currentPlayer.difficulty>1) {
			collect15.setText(getString(R.string.quest_13)+"\n"+getString(R.string.quest_29));
			collect15.setVisibility(View.VISIBLE);
			collect15.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[15]==1
				&& MainActivity.currentAchiev.quest_km15s2==1
				&& MainActivity.currentPlayer.difficulty>1) {
			collect15.setText(getString(R.string.quest_13)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_29));
			collect15.setVisibility(View.VISIBLE);
			collect15.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[16]==1
				&& MainActivity.currentAchiev.quest_km20s4==0
				&& MainActivity.currentPlayer.difficulty>1) {
			collect16.setText(getString(R.string.quest_14)+"\n"+getString(R.string.quest_31));
			collect16.setVisibility(View.VISIBLE);
			collect16.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[16]==1
				&& MainActivity.currentAchiev.quest_km20s4==1
				&& MainActivity.currentPlayer.difficulty>1) {
			collect16.setText(getString(R.string.quest_14)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_31));
			collect16.setVisibility(View.VISIBLE);
			collect16.setBackgroundResource(R.drawable.green_variant);
		}
		// Level 3 podium quests use tournament entries 11 to 13 and need difficulty exactly 3.
		if (MainActivity.currentAchiev.quests_info[17]==1
				&& MainActivity.currentAchiev.podium_3_1==0
				&& MainActivity.currentPlayer.difficulty==3) {
			collect17.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[11]+"\n"+getString(R.string.quest_28));
			collect17.setVisibility(View.VISIBLE);
			collect17.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[17]==1
				&& MainActivity.currentAchiev.podium_3_1==1
				&& MainActivity.currentPlayer.difficulty==3) {
			collect17.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[11]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_28));
			collect17.setVisibility(View.VISIBLE);
			collect17.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[18]==1
				&& MainActivity.currentAchiev.podium_3_2==0
				&& MainActivity.currentPlayer.difficulty==3) {
			collect18.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[12]+"\n"+getString(R.string.quest_32));
			collect18.setVisibility(View.VISIBLE);
			collect18.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[18]==1
				&& MainActivity.currentAchiev.podium_3_2==1
				&& MainActivity.currentPlayer.difficulty==3) {
			collect18.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[12]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_32));
			collect18.setVisibility(View.VISIBLE);
			collect18.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[19]==1
				&& MainActivity.currentAchiev.podium_3_3==0
				&& MainActivity.currentPlayer.difficulty==3) {
			collect19.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[13]+"\n"+getString(R.string.quest_33));
			collect19.setVisibility(View.VISIBLE);
			collect19.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[19]==1
				&& MainActivity.currentAchiev.podium_3_3==1
				&& MainActivity.currentPlayer.difficulty==3) {
			collect19.setText(getString(R.string.quest_8)+MainActivity.currentRace.tournament_string[13]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_33));
			collect19.setVisibility(View.VISIBLE);
			collect19.setBackgroundResource(R.drawable.green_variant);
		}
		// Quests 20 and 21 both need difficulty above 2 and have no upper bound.
		if (MainActivity.currentAchiev.quests_info[20]==1
				&& MainActivity.currentAchiev.quest_km25s4==0
				&& MainActivity.currentPlayer.difficulty>2) {
			collect20.setText(getString(R.string.quest_15)+"\n"+getString(R.string.quest_34));
			collect20.setVisibility(View.VISIBLE);
			collect20.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[20]==1
				&& MainActivity.currentAchiev.quest_km25s4==1
				&& MainActivity.currentPlayer.difficulty>2) {
			collect20.setText(getString(R.string.quest_15)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_34));
			collect20.setVisibility(View.VISIBLE);
			collect20.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[21]==1
				&& MainActivity.currentAchiev.quest_km14s6==0
				&& MainActivity.currentPlayer.difficulty>2) {
			collect21.setText(getString(R.string.quest_16)+"\n"+getString(R.string.quest_35));
			collect21.setVisibility(View.VISIBLE);
			collect21.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[21]==1
				&& MainActivity.currentAchiev.quest_km14s6==1
				&& MainActivity.currentPlayer.difficulty>2) {
			collect21.setText(getString(R.string.quest_16)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_35));
			collect21.setVisibility(View.VISIBLE);
			collect21.setBackgroundResource(R.drawable.green_variant);
		}
		// From level 4 the title prefix switches from quest_8 to quest_9, and levels 5 and 6 use
		// quest_10.
		if (MainActivity.currentAchiev.quests_info[22]==1
				&& MainActivity.currentAchiev.podium_4_1==0
				&& MainActivity.currentPlayer.difficulty==4) {
			collect22.setText(getString(R.string.quest_9)+MainActivity.currentRace.tournament_string[16]+"\n"+getString(R.string.quest_36));
			collect22.setVisibility(View.VISIBLE);
			collect22.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[22]==1
				&& MainActivity.currentAchiev.podium_4_1==1
				&& MainActivity.currentPlayer.difficulty==4) {
			collect22.setText(getString(R.string.quest_9)+MainActivity.currentRace.tournament_string[16]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_36));
			collect22.setVisibility(View.VISIBLE);
			collect22.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[23]==1
				&& MainActivity.currentAchiev.podium_4_2==0
				&& MainActivity.currentPlayer.difficulty==4) {
			collect23.setText(getString(R.string.quest_9)+MainActivity.currentRace.tournament_string[17]+"\n"+getString(R.string.quest_34));
			collect23.setVisibility(View.VISIBLE);
			collect23.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[23]==1
				&& MainActivity.currentAchiev.podium_4_2==1
				&& MainActivity.currentPlayer.difficulty==4) {
			collect23.setText(getString(R.string.quest_9)+MainActivity.currentRace.tournament_string[17]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_34));
			collect23.setVisibility(View.VISIBLE);
			collect23.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[24]==1
				&& MainActivity.currentAchiev.podium_4_3==0
				&& MainActivity.currentPlayer.difficulty==4) {
			collect24.setText(getString(R.string.quest_9)+MainActivity.currentRace.tournament_string[18]+"\n"+getString(R.string.quest_37));
			collect24.setVisibility(View.VISIBLE);
			collect24.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[24]==1
				&& MainActivity.currentAchiev.podium_4_3==1
				&& MainActivity.currentPlayer.difficulty==4) {
			collect24.setText(getString(R.string.quest_9)+MainActivity.currentRace.tournament_string[18]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_37));
			collect24.setVisibility(View.VISIBLE);
			collect24.setBackgroundResource(R.drawable.green_variant);
		}
		// Quest 25 shows from difficulty 4, and quest 26 only from difficulty 5.
		if (MainActivity.currentAchiev.quests_info[25]==1
				&& MainActivity.currentAchiev.quest_km21s6==0
				&& MainActivity.currentPlayer.difficulty>3) {
			collect25.setText(getString(R.string.quest_17)+"\n"+getString(R.string.quest_38));
			collect25.setVisibility(View.VISIBLE);
			collect25.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[25]==1
				&& MainActivity.currentAchiev.quest_km21s6==1
				&& MainActivity.currentPlayer.difficulty>3) {
			collect25.setText(getString(R.string.quest_17)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_38));
			collect25.setVisibility(View.VISIBLE);
			collect25.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[26]==1
				&& MainActivity.currentAchiev.quest_km18s8==0
				&& MainActivity.currentPlayer.difficulty>4) {
			collect26.setText(getString(R.string.quest_18)+"\n"+getString(R.string.quest_39));
			collect26.setVisibility(View.VISIBLE);
			collect26.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[26]==1
				&& MainActivity.currentAchiev.quest_km18s8==1
				&& MainActivity.currentPlayer.difficulty>4) {
			collect26.setText(getString(R.string.quest_18)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_39));
			collect26.setVisibility(View.VISIBLE);
			collect26.setBackgroundResource(R.drawable.green_variant);
		}
		// Level 5 uses tournament entries 21 to 23. Quest 28's second line reuses quest_38, which
		// quest 25 also uses.
		if (MainActivity.currentAchiev.quests_info[27]==1
				&& MainActivity.currentAchiev.podium_5_1==0
				&& MainActivity.currentPlayer.difficulty==5) {
			collect27.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[21]+"\n"+getString(R.string.quest_42));
			collect27.setVisibility(View.VISIBLE);
			collect27.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[27]==1
				&& MainActivity.currentAchiev.podium_5_1==1
				&& MainActivity.currentPlayer.difficulty==5) {
			collect27.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[21]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_42));
			collect27.setVisibility(View.VISIBLE);
			collect27.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[28]==1
				&& MainActivity.currentAchiev.podium_5_2==0
				&& MainActivity.currentPlayer.difficulty==5) {
			collect28.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[22]+"\n"+getString(R.string.quest_38));
			collect28.setVisibility(View.VISIBLE);
			collect28.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[28]==1
				&& MainActivity.currentAchiev.podium_5_2==1
				&& MainActivity.currentPlayer.difficulty==5) {
			collect28.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[22]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_38));
			collect28.setVisibility(View.VISIBLE);
			collect28.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[29]==1
				&& MainActivity.currentAchiev.podium_5_3==0
				&& MainActivity.currentPlayer.difficulty==5) {
			collect29.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[23]+"\n"+getString(R.string.quest_40));
			collect29.setVisibility(View.VISIBLE);
			collect29.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[29]==1
				&& MainActivity.currentAchiev.podium_5_3==1
				&& MainActivity.currentPlayer.difficulty==5) {
			collect29.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[23]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_40));
			collect29.setVisibility(View.VISIBLE);
			collect29.setBackgroundResource(R.drawable.green_variant);
		}
		// Quest 30 needs difficulty 6 or more.
		if (MainActivity.currentAchiev.quests_info[30]==1
				&& MainActivity.currentAchiev.quest_km36s8==0
				&& MainActivity.currentPlayer.difficulty>5) {
			collect30.setText(getString(R.string.quest_19)+"\n"+getString(R.string.quest_41));
			collect30.setVisibility(View.VISIBLE);
			collect30.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[30]==1
				&& MainActivity.currentAchiev.quest_km36s8==1
				&& MainActivity.currentPlayer.difficulty>5) {
			collect30.setText(getString(R.string.quest_19)+getString(R.string.quest_20)+"\n"+getString(R.string.quest_41));
			collect30.setVisibility(View.VISIBLE);
			collect30.setBackgroundResource(R.drawable.green_variant);
		}
		// Level 6 uses tournament entries 26 to 28. Because of the equality test, none of quests
		// 31 to 33 shows at difficulty 7 or higher.
		if (MainActivity.currentAchiev.quests_info[31]==1
				&& MainActivity.currentAchiev.podium_6_1==0
				&& MainActivity.currentPlayer.difficulty==6) {
			collect31.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[26]+"\n"+getString(R.string.quest_43));
			collect31.setVisibility(View.VISIBLE);
			collect31.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[31]==1
				&& MainActivity.currentAchiev.podium_6_1==1
				&& MainActivity.currentPlayer.difficulty==6) {
			collect31.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[26]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_43));
			collect31.setVisibility(View.VISIBLE);
			collect31.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[32]==1
				&& MainActivity.currentAchiev.podium_6_2==0
				&& MainActivity.currentPlayer.difficulty==6) {
			collect32.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[27]+"\n"+getString(R.string.quest_44));
			collect32.setVisibility(View.VISIBLE);
			collect32.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[32]==1
				&& MainActivity.currentAchiev.podium_6_2==1
				&& MainActivity.currentPlayer.difficulty==6) {
			collect32.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[27]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_44));
			collect32.setVisibility(View.VISIBLE);
			collect32.setBackgroundResource(R.drawable.green_variant);
		}
		if (MainActivity.currentAchiev.quests_info[33]==1
				&& MainActivity.currentAchiev.podium_6_3==0
				&& MainActivity.currentPlayer.difficulty==6) {
			collect33.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[28]+"\n"+getString(R.string.quest_45));
			collect33.setVisibility(View.VISIBLE);
			collect33.setBackgroundResource(R.drawable.red_variant);
		}
		if (MainActivity.currentAchiev.quests_info[33]==1
				&& MainActivity.currentAchiev.podium_6_3==1
				&& MainActivity.currentPlayer.difficulty==6) {
			collect33.setText(getString(R.string.quest_10)+MainActivity.currentRace.tournament_string[28]+getString(R.string.quest_20)+"\n"+getString(R.string.quest_45));
			collect33.setVisibility(View.VISIBLE);
			collect33.setBackgroundResource(R.drawable.green_variant);
		}
	}
	
	/**
	 * Binds collect1 to collect33 to the layout ids with the same numbers. findViewById returns
	 * null for an id missing from activity_quests, and the first setText or setOnClickListener on
	 * that field would then throw.
	 */
	private void iniQuests() {
		collect1 = (Button)findViewById(R.id.collect1);
		collect2 = (Button)findViewById(R.id.collect2);
		collect3 = (Button)findViewById(R.id.collect3);
		collect4 = (Button)findViewById(R.id.collect4);
		collect5 = (Button)findViewById(R.id.collect5);
		collect6 = (Button)findViewById(R.id.collect6);
		collect7 = (Button)findViewById(R.id.collect7);
		collect8 = (Button)findViewById(R.id.collect8);
		collect9 = (Button)findViewById(R.id.collect9);
		collect10 = (Button)findViewById(R.id.collect10);
		collect11 = (Button)findViewById(R.id.collect11);
		collect12 = (Button)findViewById(R.id.collect12);
		collect13 = (Button)findViewById(R.id.collect13);
		collect14 = (Button)findViewById(R.id.collect14);
		collect15 = (Button)findViewById(R.id.collect15);
		collect16 = (Button)findViewById(R.id.collect16);
		collect17 = (Button)findViewById(R.id.collect17);
		collect18 = (Button)findViewById(R.id.collect18);
		collect19 = (Button)findViewById(R.id.collect19);
		collect20 = (Button)findViewById(R.id.collect20);
		collect21 = (Button)findViewById(R.id.collect21);
		collect22 = (Button)findViewById(R.id.collect22);
		collect23 = (Button)findViewById(R.id.collect23);
		collect24 = (Button)findViewById(R.id.collect24);
		collect25 = (Button)findViewById(R.id.collect25);
		collect26 = (Button)findViewById(R.id.collect26);
		collect27 = (Button)findViewById(R.id.collect27);
		collect28 = (Button)findViewById(R.id.collect28);
		collect29 = (Button)findViewById(R.id.collect29);
		collect30 = (Button)findViewById(R.id.collect30);
		collect31 = (Button)findViewById(R.id.collect31);
		collect32 = (Button)findViewById(R.id.collect32);
		collect33 = (Button)findViewById(R.id.collect33);
 	}
	
	/**
	 * Writes the entire game state, not only the quest data, to the private preferences file
	 * SAVE_INFO. clear() runs first, so any key not written below is removed by this save. A new
	 * persistent field must therefore be added here as well, or every save from this screen erases
	 * it.
	 */
	private void SaveData() {
		SharedPreferences prefs = getApplicationContext().getSharedPreferences("SAVE_INFO", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		// Keys var1 to var27 hold player stats. The change fields are saved next to the base
		// values, so the values staged by the last collection are written too.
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
		
		// Per-slot race arrays of six entries, indices 0 to 5, stored under consecutive keys. The
		// player's money sits among them as var40.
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
		// The current race's layout, weather, name and prize table.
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
		
		// Position, timing and shooting progress of the race in progress.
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
		
		// These values use putLong, so a reader must use getLong for these keys; getInt on a
		// stored long throws ClassCastException.
		editor.putLong("var85", MainActivity.currentRace.current_time);
		editor.putLong("var86", MainActivity.currentRace.best_time_first_place);
		editor.putLong("var87", MainActivity.currentRace.difference_minutes);
		editor.putLong("var88", MainActivity.currentRace.difference_seconds);
		editor.putString("var89", MainActivity.currentRace.type_of_check);
		
		// The keys jump from var89 to var101. var90 to var100 are not written, so after clear()
		// they are absent.
		editor.putInt("var101", MainActivity.currentRace.number_of_races[0]);
		editor.putInt("var102", MainActivity.currentRace.number_of_races[1]);
		editor.putInt("var103", MainActivity.currentRace.number_of_races[2]);
		editor.putInt("var104", MainActivity.currentRace.number_of_races[3]);
		editor.putInt("var105", MainActivity.currentRace.number_of_races[4]);
		// Fractional values are stored as hundredths, truncated toward zero. For example, 1.257
		// becomes 125, and dividing by 100 on reading gives 1.25, so the third decimal is lost.
		editor.putInt("var106", (int)(MainActivity.currentRace.extra_difficulty*100));
		editor.putInt("var107", (int)(MainActivity.currentRace.extra_money_coef*100));
		editor.putInt("var108", MainActivity.currentRace.complete_1);
		editor.putInt("var109", MainActivity.currentRace.complete_2);
		
		// achievements_info and achievements_view are saved from index 1: entries 1 to 18 here,
		// and 19 to 21 under var301 to var306.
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
		
		// quests_info entries 1 to 30 map to var146 to var175, quest N at var145 + N, so quest 12
		// is at var157. Quests 31 to 33 use var175_1 to var175_3 further down.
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
		
		// quests_view has the same layout: quest N at var175 + N for 1 to 30, and var205_1 to
		// var205_3 for 31 to 33.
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
		
		// These are the completion flags that showQuests and the collect handlers test,
		// is_training through is_first_tournament among them.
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
		
		// The km values use putLong, while the matching quest_km flags below use putInt.
		editor.putLong("var232", MainActivity.currentAchiev.km9s2);
		editor.putLong("var233", MainActivity.currentAchiev.km15s2);
		editor.putLong("var234", MainActivity.currentAchiev.km15s4);
		editor.putLong("var235", MainActivity.currentAchiev.km25s4);
		editor.putLong("var236", MainActivity.currentAchiev.km20s4);
		editor.putLong("var237", MainActivity.currentAchiev.km36s8);
		editor.putLong("var238", MainActivity.currentAchiev.km14s6);
		editor.putLong("var239", MainActivity.currentAchiev.km21s6);
		editor.putLong("var240", MainActivity.currentAchiev.km18s8);
		
		// Podium flags for levels 1 to 5. Level 6's three flags use var252_1, var253_1 and
		// var254_1.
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
		// place_info strings 1 to 10 and score_info 1 to 10 form parallel lists saved by index.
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
		
		// The scaled chances below use the same truncating × 100 storage as var106, so 0.157
		// becomes 15.
		editor.putInt("var287", MainActivity.currentPlayer.physio_level);
		editor.putInt("var288", MainActivity.currentPlayer.skiing_coach_level);
		editor.putInt("var289", MainActivity.currentPlayer.shooting_coach_level);
		editor.putInt("var290", MainActivity.currentPlayer.injury);
		editor.putInt("var291", MainActivity.currentPlayer.extra_improve);
		editor.putInt("var292", (int)(100*MainActivity.currentPlayer.injury_chance));
		editor.putInt("var293", (int)(100*MainActivity.currentPlayer.your_injury_chance));
		editor.putInt("var294", (int)(100*MainActivity.currentPlayer.improve_chance));
		editor.putInt("var295", MainActivity.currentPlayer.days_injury);
		editor.putInt("var296", MainActivity.currentPlayer.disqualified);
		// Carries the 1 that onCreate set on the player.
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
		// The only key here that names a screen rather than game state. It records QuestsActivity
		// as the screen that wrote this save.
		editor.putString("which_activity", "QuestsActivity");
		editor.putInt("var320", MainActivity.currentPlayer.current_tournament);
		editor.putInt("var321", MainActivity.currentRace.complete_3);
		editor.putInt("var322", MainActivity.currentRace.complete_4);
		editor.putInt("var323", MainActivity.currentPlayer.decrease_stamina);
		editor.putInt("var324", MainActivity.currentPlayer.decrease_accuracy);
		editor.putInt("var325", MainActivity.currentPlayer.decrease_MAX_energy);
		editor.putInt("var326", MainActivity.currentPlayer.decrease_MAX_concentration);
		editor.putString("var327", MainActivity.currentPlayer.decrease_info);
		editor.putInt("var328", MainActivity.currentPlayer.popularity);
		// sponsor_status entries 1 to 17 use var330 to var346, and entries 18 to 23 use the
		// suffixed keys var346_1 to var346_6.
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
		
		// legendary_status entries 1 to 16 take var350 to var365, and entries 17 to 23 continue as
		// var365_1 to var365_7.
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
		// Boolean flags use putBoolean, so reading them back with getInt would throw
		// ClassCastException.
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
		// race_type1 has six slots, like distance1 and number_of_loops1.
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
		
		// This is currentPlayer's extra_difficulty, kept as a plain int. It is separate from
		// currentRace.extra_difficulty, which is stored scaled under var106.
		editor.putInt("var435", MainActivity.currentPlayer.extra_difficulty);
		editor.putInt("var436", MainActivity.currentPlayer.max_extra_difficulty);
		editor.putInt("var437", MainActivity.currentPlayer.extra_difficulty_to_save);
		
		editor.putInt("var450", MainActivity.currentPlayer.happiness);
		
		// life_item, life_vih and life_prop are saved from index 1, so index 0 of each is not
		// stored.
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
		
		// Leg and shooting level progress, the challenge view flags and the wax and drink items
		// close the save.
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
		
		// Nothing reaches the file before this call. If the method threw partway through, none of
		// the puts above, nor the clear(), would take effect.
		editor.apply();
	}
	
	/**
	 * Opens the analytics session each time the screen becomes visible. onStop closes it, so each
	 * start has a matching end.
	 */
	@Override
	public void onStart() {
	    super.onStart();
	    FlurryAgent.onStartSession(this);	 
	}
	
	/**
	 * Only defers to the superclass. The screen is drawn in onCreate and after collections, not on
	 * resume.
	 */
	@Override
	public void onResume() {
    	super.onResume();
	}
    /**
     * Any pause, whether from another activity or from leaving the app, finishes this activity, so
     * it never returns from the background. Coming back always builds a new instance through
     * onCreate and a fresh runEverything. Collections save when tapped, so finishing here loses no
     * reward.
     */
    @Override
    public void onPause() {
    	super.onPause();
		finish();
    }
    
    /**
     * Ends the analytics session opened in onStart, after the superclass has stopped.
     */
    @Override
	public void onStop() {
	   super.onStop();
       FlurryAgent.onEndSession(this);
	}
    
    /**
     * Only defers to the superclass; onPause has already called finish by the time this runs.
     */
    @Override
    public void onDestroy() {
      super.onDestroy();
    }
    	
	/**
	 * Ignores the system back key. The only ways out of this screen are the back button, which
	 * saves first, and add_gold, which does not.
	 */
	@Override
	public void onBackPressed() {
		return;
	}
}
