/*
 * Handles the Exit button of the main menu's back-press dialog by finishing the main activity and
 * then ending the whole process with status 0.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        activity.finish();
        System.exit(0);
    }
}
