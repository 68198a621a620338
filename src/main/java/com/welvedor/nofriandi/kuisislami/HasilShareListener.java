package com.welvedor.nofriandi.kuisislami;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welvedor.quiz.astronomyquiz.R;

//bagikan skor pemain sebagai teks
class HasilShareListener implements View.OnClickListener {
    final HasilActivity activity;

    HasilShareListener(HasilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        shareScore(activity, activity.scoreText.getText());
    }

    // Sends the score as plain text to whichever app the player picks in the chooser.
    static void shareScore(Activity activity, CharSequence score) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "My score in " + activity.getString(R.string.app_name) + ": " + score);
        activity.startActivity(Intent.createChooser(sendIntent, "Share your score"));
    }
}
