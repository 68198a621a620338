/*
 * On tap, shows a cancelable dialog asking the user to rate the app, with Rate wired to
 * RateMarketListener and Exit to ExitDialogListener2.
 */
package com.welvedor.nofriandi.kuisislami;

import android.support.v7.app.AlertDialog;
import android.view.View;

class RateDialogListener2 implements View.OnClickListener {

    final MainActivity activity;

    RateDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // support library dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Both button listeners receive this object and reach MainActivity through its activity
        // field. Back dismisses the dialog without calling either of them.
        builder.setMessage("If you love our App, please take a moment to rate it")
                .setTitle("Rate our App !!")
                .setCancelable(true)
                .setPositiveButton("Rate", new RateMarketListener(this))
                .setNegativeButton("Exit", new ExitDialogListener2(this));
        builder.create().show();
    }
}
