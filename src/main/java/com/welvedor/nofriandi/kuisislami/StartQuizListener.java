/*
 * Start button handler: opens KuisActivity and finishes the start screen, so it is not left on the
 * back stack behind the quiz.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;
import android.view.View;

class StartQuizListener implements View.OnClickListener {
    final SplashscreenKuisActivity activity;

    StartQuizListener(SplashscreenKuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, KuisActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
