/*
 * Opens PoinActivity on top of MainActivity when its view is tapped; the intent carries no extras.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;
import android.view.View;

class OpenScoreListener implements View.OnClickListener {

    final MainActivity activity;

    OpenScoreListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity, PoinActivity.class);
        activity.startActivity(myIntent);
    }
}
