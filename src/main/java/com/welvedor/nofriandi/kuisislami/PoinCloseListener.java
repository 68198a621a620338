/*
 * Close button handler for the best-score screen: a click only finishes PoinActivity, returning to
 * the screen that started it.
 */
package com.welvedor.nofriandi.kuisislami;

import android.view.View;

class PoinCloseListener implements View.OnClickListener {
    final PoinActivity activity;

    PoinCloseListener(PoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
