/*
 * Shares the best score this screen shows by passing its text to HasilShareListener.shareScore,
 * which builds the plain-text chooser.
 */
package com.welvedor.nofriandi.kuisislami;

import android.view.View;

class PoinShareListener implements View.OnClickListener {
    final PoinActivity activity;

    PoinShareListener(PoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shares the best score that this screen shows.
        HasilShareListener.shareScore(activity, activity.highScoreText.getText());
    }
}
