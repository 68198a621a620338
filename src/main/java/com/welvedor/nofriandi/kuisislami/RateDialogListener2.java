package com.welvedor.nofriandi.kuisislami;

import android.view.View;

class RateDialogListener2 implements View.OnClickListener {

    final MainActivity activity;

    RateDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // support library dialog builder
        android.support.v7.app.s builder = new android.support.v7.app.s(activity);
        builder.b("If you love our App, please take a moment to rate it")
                .a("Rate our App !!")
                .a(true)
                .a("Rate", new RateMarketListener(this))
                .b("Exit", new ExitDialogListener2(this));
        builder.b().show();
    }
}
