/*
 * Dialog button handler that ends the quiz screen: a click finishes the KuisActivity passed in at
 * construction, whatever button id arrives.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final KuisActivity activity;

    FinishDialogListener(KuisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.finish();
    }
}
