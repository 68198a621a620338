/*
 * Handles the Exit button of the rating dialog: it finishes the main activity and then ends the
 * whole process with exit code 0.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.DialogInterface;

class ExitDialogListener2 implements DialogInterface.OnClickListener {

    final RateDialogListener2 dialogListener;

    ExitDialogListener2(RateDialogListener2 listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogListener.activity.finish();
        System.exit(0);
    }
}
