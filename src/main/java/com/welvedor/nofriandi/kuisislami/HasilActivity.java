/*
 * Shows the result of a quiz round. The score arrives as a decimal string under the "key_message"
 * extra. The screen reads the best stored score from UserDbHelper and picks a picture and message:
 * a new-record message when the round beats it, otherwise a tier by score. Only after that
 * comparison is the round saved as a new user_info row with its zero-padded score, so the stored
 * best never includes the round being judged. Buttons are wired to listener classes for retry,
 * share, rate and close.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvedor.quiz.astronomyquiz.R;

public class HasilActivity extends AppCompatActivity {
    TextView resultText;
    ImageView resultImage;
    Button retryButton;
    Button menuButton;
    TextView scoreText;
    TextView highScoreText;
    UserDbHelper userDb;
    SQLiteDatabase db;
    Cursor cursor;
    ImageView shareImage;
    ImageView rateImage;
    /**
     * Stays 0 when user_info has no rows, so any score above 0 then counts as a new record.
     */
    private int highScore = 0;
    Context activityContext = this;
    private String paddedScore;
    private int score;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil);

        // QuizAdListener puts KuisActivity.score here as a string; if the extra is missing or not
        // a number, parseInt throws NumberFormatException, so this screen must be started with it.
        String userScore = getIntent().getStringExtra("key_message");
        score = Integer.parseInt(userScore);

        shareImage = this.findViewById(R.id.share);
        rateImage = this.findViewById(R.id.rate);
        resultText = this.findViewById(R.id.texthasil);
        resultImage = this.findViewById(R.id.fotohasil);
        retryButton = this.findViewById(R.id.ulangi);
        menuButton = this.findViewById(R.id.menu);
        scoreText = this.findViewById(R.id.poin);
        highScoreText = this.findViewById(R.id.txttertinggi);

        //inisialisasi ui
        scoreText.setText(userScore);

        // Scores are stored and sorted as text, so they are zero-padded to four digits: 7 becomes
        // "0007", 45 "0045", 320 "0320", and 1000 stays "1000". Unpadded, "45" would sort above
        // "320".
        if(score < 10) { //simpan skor ke dalam database dengan format
            paddedScore = "000" + score; //n = 000n, nn = 00nn, nnn = 0nnn, nnnn = nnnn
        } else if(score < 100) {
            paddedScore = "00" + score;
        } else if(score < 1000) {
            paddedScore = "0" + score;
        } else {
            paddedScore = String.valueOf(score);
        }

        //pemilihan gambar hasil dan juga kata-katanya
        userDb = new UserDbHelper(getApplicationContext());
        db = userDb.getReadableDatabase();
        cursor = userDb.queryTopUser(db);

        if (cursor.moveToFirst()) {

            // Index 2 is poin_user because queryTopUser asks for id_user, nama_user, poin_user in
            // that order; padded text such as "0320" parses back to 320.
            highScore = Integer.parseInt(cursor.getString(2));
            highScoreText.setText(String.valueOf(highScore));

        }
        cursor.close();
        userDb.close();

        // The record check comes before the tiers, so 950 against a stored 900 shows the record
        // message rather than the 900+ tier; equalling the best score is not a record.
        if (highScore < score) {
            resultImage.setImageResource(R.drawable.emoji_new_record);
            resultText.setText("Wow! new record");
            highScoreText.setText(String.valueOf(score));
        } else
        if (score >= 900) {
            // Tiers are tested from the top down, so each branch needs only a lower bound: 650
            // fails 900 and 800 and lands in the 600 tier.
            resultImage.setImageResource(R.drawable.emoji_jenius);
            resultText.setText("Wow! you're the best");
        } else if (score >= 800) {
            resultImage.setImageResource(R.drawable.emoji_mengagumkan);
            resultText.setText("Wow! You'are extraordinary");
        } else if (score >= 600) {
            resultImage.setImageResource(R.drawable.emoji_luarbiasa);
            resultText.setText("Wow! you're a genius");
        } else if (score >= 400) {
            resultImage.setImageResource(R.drawable.emoji_hebat);
            resultText.setText("You're great");
        } else {
            resultImage.setImageResource(R.drawable.emoji_nilai_rendah);
            resultText.setText("please improve your score.");
        }

        //simpan data skor pemain ke dalam database
        userDb=new UserDbHelper(activityContext);
        db = userDb.getWritableDatabase();
        // Written after the read above so the comparison uses the best earlier score. Each round
        // adds a new row with id "17" and the same name, so results accumulate rather than replace
        // one another.
        userDb.insertUser("17", "New Player", paddedScore, db);
        userDb.close();

        //kembali ke menu kuis
        retryButton.setOnClickListener(new HasilRetryListener(this));

        shareImage.setOnClickListener(
                new HasilShareListener(this));

        rateImage.setOnClickListener(
                new HasilRateListener(this));

        //menutup activity ini dan kembali ke menu
        menuButton.setOnClickListener(new HasilCloseListener(this));
    }

}
