package com.welvedor.nofriandi.kuisislami;

import android.content.DialogInterface;
import android.view.View;

class PoinRateListener implements View.OnClickListener {
    final PoinActivity activity;

    PoinRateListener(PoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the store page as the main menu's Rate button does.
        new RateDialogListener(activity).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }
}
