/*
 * Dialog button handler for the quiz screen that only cancels the dialog it belongs to; the stored
 * activity is never used by the click.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final KuisActivity activity;

    CancelDialogListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
