/*
 * Opens BantuanActivity on top of MainActivity when its view is tapped; the intent carries no
 * extras.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;
import android.view.View;

class OpenHelpListener implements View.OnClickListener {

    final MainActivity activity;

    OpenHelpListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity, BantuanActivity.class);
        activity.startActivity(myIntent);
    }
}
