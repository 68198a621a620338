/*
 * Dialog button handler that opens this app's store listing, built from the package name of the
 * activity it was given.
 */
package com.welvedor.nofriandi.kuisislami;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

//Buka Play Store untuk memberi ulasan terhadap aplikasi
class RateDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;

    RateDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {


        try {
            //mencari aplikasi di pasar
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }

    }
}
