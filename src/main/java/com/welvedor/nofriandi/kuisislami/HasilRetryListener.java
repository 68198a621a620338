/*
 * Retry button handler for the result screen: opens a fresh KuisActivity and then finishes the
 * result screen, so it is not left on the back stack behind the new quiz.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;
import android.view.View;

class HasilRetryListener implements View.OnClickListener {
    final HasilActivity activity;

    HasilRetryListener(HasilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, KuisActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
