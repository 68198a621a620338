/*
 * Sends the user to this app's store listing, found by the package name of MainActivity.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateMarketListener implements DialogInterface.OnClickListener {

    final RateDialogListener2 dialogListener;

    RateMarketListener(RateDialogListener2 listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // A market: URI needs an installed store app; when no activity can handle it,
            // startActivity throws ActivityNotFoundException.
            Uri uri = Uri.parse("market://details?id=" + dialogListener.activity.getPackageName());
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            dialogListener.activity.startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            // The fallback opens the same listing over http in any app that handles web URLs; if
            // none exists, this second call throws and is not caught.
            dialogListener.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + dialogListener.activity.getPackageName())));
        }
    }
}
