/*
 * Shows the best score saved so far. It reads the top user_info row through UserDbHelper and
 * displays its points. It then picks a picture and message from the same score tiers the result
 * screen uses, and it writes nothing. Buttons are wired to listeners that start a new quiz, share,
 * rate or close the screen.
 */
package com.welvedor.nofriandi.kuisislami;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvedor.quiz.astronomyquiz.R;

public class PoinActivity extends AppCompatActivity {
    TextView resultText;
    ImageView resultImage;
    Button retryButton;
    Button menuButton;
    TextView highScoreText;
    UserDbHelper userDb;
    SQLiteDatabase db;
    Cursor cursor;
    ImageView shareImage;
    ImageView rateImage;
    /**
     * Stays 0 when the table is empty, which selects the lowest tier and leaves highScoreText with
     * its layout text.
     */
    private int score = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poin);

        shareImage = this.findViewById(R.id.share);
        rateImage = this.findViewById(R.id.rate);

        resultText = this.findViewById(R.id.texthasil);
        resultImage = this.findViewById(R.id.fotohasil);
        retryButton = this.findViewById(R.id.ulangi);
        menuButton = this.findViewById(R.id.menu);
        highScoreText = this.findViewById(R.id.txttertinggi);



        //pemilihan gambar hasil dan juga kata-katanya
        userDb = new UserDbHelper(getApplicationContext());
        db = userDb.getReadableDatabase();
        cursor = userDb.queryTopUser(db);

        if (cursor.moveToFirst()) {

            // Column 2 is poin_user in queryTopUser's column list; the stored text is padded, so
            // "0450" parses to 450.
            score = Integer.parseInt(cursor.getString(2));
            highScoreText.setText(String.valueOf(score));

        }
        cursor.close();
        userDb.close();

        // Same thresholds as HasilActivity but with no new-record branch: 450 fails 900, 800 and
        // 600 and lands in the 400 tier.
        if (score >= 900) {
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

        //kembali ke menu kuis
        retryButton.setOnClickListener(new PoinRetryListener(this));

        shareImage.setOnClickListener(
                new PoinShareListener(this));

        rateImage.setOnClickListener(
                new PoinRateListener(this));

        //menutup activity ini dan kembali ke menu
        menuButton.setOnClickListener(new PoinCloseListener(this));
    }

}
