package com.welvedor.nofriandi.kuisislami;

import android.view.View;

//menutup activity ini dan kembali ke menu
class HasilCloseListener implements View.OnClickListener {
    final HasilActivity activity;

    HasilCloseListener(HasilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the result screen and returns to the screen that started it.
        activity.finish();
    }
}
