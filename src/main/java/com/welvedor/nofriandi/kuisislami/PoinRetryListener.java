/*
 * Retry button handler for the best-score screen: opens a new KuisActivity and then finishes the
 * best-score screen, so it is not left on the back stack behind the quiz.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;
import android.view.View;

class PoinRetryListener implements View.OnClickListener {
    final PoinActivity activity;

    PoinRetryListener(PoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, KuisActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
