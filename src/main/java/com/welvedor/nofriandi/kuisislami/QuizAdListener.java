/*
 * Ad listener for the quiz screen. When the ad is closed, it asks KuisActivity to load another ad,
 * then opens HasilActivity with the activity's score as a string under "key_message" and finishes
 * the quiz. onAdLoaded does nothing.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class QuizAdListener extends AdListener {
    final KuisActivity activity;

    QuizAdListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        activity.loadAdRequest();
        Intent intent = new Intent(activity, HasilActivity.class);
        intent.putExtra("key_message", String.valueOf(activity.score));
        activity.startActivity(intent);
        activity.finish();
    }
}
