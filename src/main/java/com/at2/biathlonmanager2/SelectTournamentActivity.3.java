package com.at2.biathlonmanager2;

import static com.at2.biathlonmanager2.MainActivity.currentPlayer;
import static com.at2.biathlonmanager2.MainActivity.currentRace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Random;

/**
 * Tournament selection screen. Its dialogs all share the four text fields below, so each one
 * overwrites what the previous dialog showed.
 */
public class SelectTournamentActivity extends Activity {

	/**
	 * One generator kept for the activity and reused for every injury text pick.
	 */
	Random random = new Random();

	String what_happened_text, achieve_or_quest_text, reward_text, info_text;

	/**
	 * Clears the per-race state before a tournament starts. current_race starts at 1, not 0, and
	 * place_race must hold at least six entries.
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
		currentPlayer.current_race = 1;

		// The player's rating is reset along with the race fields.
		currentPlayer.rating = 0;
		currentRace.current_position = 0;

		currentRace.current_number_of_loops = 0;

		currentRace.current_check_point = 0;

		currentRace.distance_or_shooting = 0;

		currentRace.current_time = 0;

		currentRace.difference_minutes = 0;
		currentRace.difference_seconds = 0;

		currentRace.best_time_first_place = 0;

		currentPlayer.place_race[0] = 0;
		currentPlayer.place_race[1] = 0;
		currentPlayer.place_race[2] = 0;
		currentPlayer.place_race[3] = 0;
		currentPlayer.place_race[4] = 0;
		currentPlayer.place_race[5] = 0;

		currentRace.ad1_watched = false;

	} // SetAllParametersToZero

	/**
	 * what_happened_text must be set before this is called, since it is the only text taken from
	 * the fields.
	 */
	void DialogView_rate_us() {

		final Dialog dialog = new Dialog(SelectTournamentActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_rate_us);

		TextView what_happened = (TextView) dialog.findViewById(R.id.what_happened);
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

		dialog.show();

		rate_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				FlurryAgent.logEvent("Rate us - clicked");

				currentPlayer.rate_or_not = 99;

				// The dialog is dismissed before finish() so it does not outlive its activity.
				dialog.dismiss();
				
				// Popularity is raised and saved before the store page opens and the activity
				// finishes.
				currentPlayer.popularity = currentPlayer.popularity+25;

				SaveData();

				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.at2.biathlonmanager2"));
				startActivity(browserIntent);
				
				finish();

			} // onClick
		});// OnClickListener

		later_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				FlurryAgent.logEvent("Rate us later - clicked");

				// The first "later" moves 0 to 1 and the second moves 1 to 99, the same value
				// "rate" and "never" set. Any other value is left unchanged.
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

				currentPlayer.rate_or_not = 99;

				dialog.dismiss();

				SaveData();
			} // onClick
		});// OnClickListener

	} // DialogView_rate_us

	/**
	 * Uses the same layout as DialogView but never fills the info view; info_text is still cleared
	 * to empty.
	 */
	private void introduction() {

		what_happened_text = getString(R.string.select_17);
		achieve_or_quest_text = getString(R.string.select_18);
		reward_text = getString(R.string.select_19);
		info_text = "";

		final Dialog dialog = new Dialog(SelectTournamentActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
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

	void GenerateInjury() {

		// With difficulty 1 or less, a single space is appended instead of the life penalty line.
		String difficulty_info = " ";

		if (currentPlayer.difficulty > 1) {
			difficulty_info = ("\n" + getString(R.string.life_text4) + "-1");
		}

		// The heavy-injury test must come first: anything below a quarter of your_injury_chance is
		// also below the full value. With your_injury_chance 20, injury_chance 4 is heavy, 12 is
		// an ordinary injury, and 20 or more shows nothing.
		if (currentPlayer.injury_chance < (currentPlayer.your_injury_chance / 4.0)) {

			FlurryAgent.logEvent("Heavy injury! The tournament is ended!");

			what_happened_text = getString(R.string.improve_25);

			// r runs from 1 to 10, so each of the ten texts has a one-in-ten chance; the r <= 1
			// and r > 9 branches cover the two ends.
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

			// Both injury levels share the same reward and info texts; only the headline and the
			// random description differ.
			reward_text = getString(R.string.improve_36) + currentPlayer.days_injury
					+ getString(R.string.select_21);

			info_text = getString(R.string.improve_37);

			DialogView();

		} else if (currentPlayer.injury_chance < currentPlayer.your_injury_chance) {

			FlurryAgent.logEvent("Injury! The tournament is ended!");

			what_happened_text = getString(R.string.improve_38);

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

			DialogView();

		}

	} // GenerateInjury

	/**
	 * Only extra_improve values 1 to 4 show a dialog, and they differ only in the reward text. Any
	 * other value shows nothing.
	 */
	void GenerateImprove() {

		if (currentPlayer.extra_improve == 1) {

			what_happened_text = getString(R.string.improve_49);

			achieve_or_quest_text = getString(R.string.improve_50);

			reward_text = getString(R.string.improve_51);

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
	 * Shows whatever the four text fields hold at call time, so callers must fill all of them
	 * first. A field left over from an earlier dialog would show again.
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

} // class SelectTournamentActivity
