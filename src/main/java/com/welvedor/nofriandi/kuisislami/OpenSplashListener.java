/*
 * Opens SplashscreenKuisActivity on top of MainActivity when its view is tapped; the intent
 * carries no extras.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;
import android.view.View;

class OpenSplashListener implements View.OnClickListener {

    final MainActivity activity;

    OpenSplashListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity,SplashscreenKuisActivity.class);
        activity.startActivity(myIntent);
    }
}
