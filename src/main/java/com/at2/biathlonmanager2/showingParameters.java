/*
 * Applies a player's pending stat changes and keeps the best score and the promotion thresholds up
 * to date. All three methods work on the static objects MainActivity.currentPlayer and
 * MainActivity.currentRace, so both must be set before any call. applyParameterChanges adds each
 * *_change delta to its stat, then caps energy and concentration at their maxima.
 * check_for_best_score keeps best_score as the running maximum of score. update_needed_rating
 * rewrites the per-tournament promotion ratings from a table chosen by extra_difficulty.
 */
package com.at2.biathlonmanager2;

/**
 * Holds no fields of its own, so every instance behaves the same and all state lives in
 * MainActivity's static objects.
 */
public class showingParameters {
    ///////////// methods /////////////
    void applyParameterChanges() {
        // Each stat gets its matching *_change delta added. The deltas are not reset here, so
        // calling this twice in a row applies them twice.
        MainActivity.currentPlayer.money = MainActivity.currentPlayer.money + MainActivity.currentPlayer.money_change;
        MainActivity.currentPlayer.energy = MainActivity.currentPlayer.energy + MainActivity.currentPlayer.energy_change;
        // Accuracy, stamina and rating get their deltas with no upper cap and no lower bound, so a
        // negative delta can push them below zero.
        MainActivity.currentPlayer.accuracy = MainActivity.currentPlayer.accuracy + MainActivity.currentPlayer.accuracy_change;
        MainActivity.currentPlayer.stamina = MainActivity.currentPlayer.stamina + MainActivity.currentPlayer.stamina_change;
        MainActivity.currentPlayer.concentration = MainActivity.currentPlayer.concentration + MainActivity.currentPlayer.concentration_change;
        MainActivity.currentPlayer.rating = MainActivity.currentPlayer.rating + MainActivity.currentPlayer.rating_change;

        // The cap is checked after the addition, so any overshoot is dropped. For example, energy
        // 90 with energy_change 25 and MAX_energy 100 becomes 115, then 100. Only the upper bound
        // is enforced; nothing stops a value from going negative.
        if(MainActivity.currentPlayer.energy > MainActivity.currentPlayer.MAX_energy)
            MainActivity.currentPlayer.energy = MainActivity.currentPlayer.MAX_energy;
        // Concentration is capped the same way against MAX_concentration. It has no lower bound
        // either.
        if(MainActivity.currentPlayer.concentration > MainActivity.currentPlayer.MAX_concentration)
            MainActivity.currentPlayer.concentration =  MainActivity.currentPlayer.MAX_concentration;
    }

    /**
     * The comparison is strict, so a score equal to best_score leaves it unchanged. Call this
     * after score holds the finished race's result, or a stale score is compared.
     */
    void check_for_best_score() {
        if (MainActivity.currentPlayer.score > MainActivity.currentPlayer.best_score)
            MainActivity.currentPlayer.best_score = MainActivity.currentPlayer.score;
    }

    // rating needed to promote in each tournament, depending on the extra difficulty
    void update_needed_rating() {
        // Each branch writes indices 1 through 28 only, and index 0 is never touched, so
        // tournament_rating_to_promote needs a length of at least 29. An extra_difficulty outside
        // 0 to 3 matches no branch and leaves the array as it was.
        if (MainActivity.currentPlayer.extra_difficulty == 0) {
            // Level 0 is the most lenient table; tournament 1 needs a rating of 1 here, against 3
            // at level 1 and 4 at levels 2 and 3.
            MainActivity.currentRace.tournament_rating_to_promote[1] = 1;
            MainActivity.currentRace.tournament_rating_to_promote[2] = 2;
            MainActivity.currentRace.tournament_rating_to_promote[3] = 3;
            MainActivity.currentRace.tournament_rating_to_promote[4] = 3;
            MainActivity.currentRace.tournament_rating_to_promote[5] = 4;
            MainActivity.currentRace.tournament_rating_to_promote[6] = 4;
            MainActivity.currentRace.tournament_rating_to_promote[7] = 5;
            MainActivity.currentRace.tournament_rating_to_promote[8] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[9] = 5;
            MainActivity.currentRace.tournament_rating_to_promote[10] = 6;
            // Thresholds do not rise steadily with the tournament index. Tournaments 11 to 13 need
            // 9 but tournament 14 needs only 7, so each entry must be read on its own, not
            // inferred from its neighbours.
            MainActivity.currentRace.tournament_rating_to_promote[11] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[12] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[13] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[14] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[15] = 8;
            MainActivity.currentRace.tournament_rating_to_promote[16] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[17] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[18] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[19] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[20] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[21] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[22] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[23] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[24] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[25] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[26] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[27] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[28] = 13;
        }
        else if  (MainActivity.currentPlayer.extra_difficulty == 1) {
            MainActivity.currentRace.tournament_rating_to_promote[1] = 3;
            MainActivity.currentRace.tournament_rating_to_promote[2] = 4;
            MainActivity.currentRace.tournament_rating_to_promote[3] = 5;
            MainActivity.currentRace.tournament_rating_to_promote[4] = 5;
            MainActivity.currentRace.tournament_rating_to_promote[5] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[6] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[7] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[8] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[9] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[10] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[11] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[12] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[13] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[14] = 8;
            MainActivity.currentRace.tournament_rating_to_promote[15] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[16] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[17] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[18] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[19] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[20] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[21] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[22] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[23] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[24] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[25] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[26] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[27] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[28] = 13;
        }
        else if  (MainActivity.currentPlayer.extra_difficulty == 2) {
            MainActivity.currentRace.tournament_rating_to_promote[1] = 4;
            MainActivity.currentRace.tournament_rating_to_promote[2] = 5;
            MainActivity.currentRace.tournament_rating_to_promote[3] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[4] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[5] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[6] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[7] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[8] = 8;
            MainActivity.currentRace.tournament_rating_to_promote[9] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[10] = 8;
            MainActivity.currentRace.tournament_rating_to_promote[11] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[12] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[13] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[14] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[15] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[16] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[17] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[18] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[19] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[20] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[21] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[22] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[23] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[24] = 12;
            MainActivity.currentRace.tournament_rating_to_promote[25] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[26] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[27] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[28] = 13;
        }
        else if  (MainActivity.currentPlayer.extra_difficulty == 3) {
            MainActivity.currentRace.tournament_rating_to_promote[1] = 4;
            MainActivity.currentRace.tournament_rating_to_promote[2] = 5;
            MainActivity.currentRace.tournament_rating_to_promote[3] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[4] = 6;
            MainActivity.currentRace.tournament_rating_to_promote[5] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[6] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[7] = 7;
            MainActivity.currentRace.tournament_rating_to_promote[8] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[9] = 8;
            MainActivity.currentRace.tournament_rating_to_promote[10] = 9;
            MainActivity.currentRace.tournament_rating_to_promote[11] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[12] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[13] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[14] = 10;
            MainActivity.currentRace.tournament_rating_to_promote[15] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[16] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[17] = 11;
            // Tournament 18 at level 3 needs 14, the highest value in any of the four tables;
            // every other entry tops out at 13.
            MainActivity.currentRace.tournament_rating_to_promote[18] = 14;
            MainActivity.currentRace.tournament_rating_to_promote[19] = 11;
            MainActivity.currentRace.tournament_rating_to_promote[20] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[21] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[22] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[23] = 13;
            // Tournament 24 rises from 12 at level 2 to 13 here. This makes tournaments 20 to 28
            // all share a threshold of 13 at this level.
            MainActivity.currentRace.tournament_rating_to_promote[24] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[25] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[26] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[27] = 13;
            MainActivity.currentRace.tournament_rating_to_promote[28] = 13;
        }
    }
}
