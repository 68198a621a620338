/*
 * Main menu of the app. On creation it loads a banner ad and wires four images to click listeners
 * (OpenSplashListener, OpenScoreListener, OpenHelpListener, RateDialogListener2). When user_info
 * is empty, it seeds the table with ten placeholder players at zero points. Background music is
 * created in onStart and released in onStop, so it plays only while the menu is visible. Pressing
 * back shows a dialog whose buttons either open the store listing or end the process.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welvedor.quiz.astronomyquiz.R;

public class MainActivity extends AppCompatActivity {

    ImageView playImage;
    ImageView scoreImage;
    ImageView helpImage;
    ImageView rateImage;

    /**
     * This first player is replaced in onStart before it is ever started; onStop stops and
     * releases only the one that onStart created.
     */
    private MediaPlayer player = new MediaPlayer();
    private SoundHolder soundHolder;

    //untuk database
    UserDbHelper userDb;
    SQLiteDatabase db;
    Cursor cursor;

    //konteks aktivitas utama
    Context activityContext = this;

    //id user
    String[] playerIds = {"001", "002", "003", "004", "005", "006", "007", "008", "009", "010"};

    //nama user
    String[] playerNames = {"Budi Santoso", "Citra Lestari", "Dimas Saputra",
            "Eka Wulandari", "Gita Maharani", "Fajar Nugroho ",
            "Hendra Gunawan", "Indra Wijaya", "Joko Susanto",
            "Kartika Sari"};

    //skor user
    String[] playerScores = {"0000", "0000", "0000", "0000", "0000", "0000",
            "0000", "0000", "0000", "0000"};

    @Override
    public void onBackPressed() {

        //keluar aplikasi
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(true) lets the back key dismiss the dialog and keep the app running; only
        // the Exit button ends it.
        builder.setMessage("If you love our App, please take a moment to rate it").
                setTitle("Rate our App").
                setCancelable(true).
                setPositiveButton("Rate", new RateDialogListener(this)).
                setNegativeButton("Exit", new ExitDialogListener(this));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //inisiasi iklan
        soundHolder = new SoundHolder();
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //inisialisasi tampilan awal
        playImage = this.findViewById(R.id.foto1);
        scoreImage = this.findViewById(R.id.foto2);
        helpImage = this.findViewById(R.id.foto3);
        rateImage = this.findViewById(R.id.foto4);

        playImage.setOnClickListener(new OpenSplashListener(this));

        scoreImage.setOnClickListener(new OpenScoreListener(this));

        helpImage.setOnClickListener(new OpenHelpListener(this));

        rateImage.setOnClickListener(new RateDialogListener2(this));

        //pengecekan apakah pertama kali membuka aplikasi,
        //jika sudah membuka sebelumnya, tidak perlu mengisi data lagi.
        userDb = new UserDbHelper(getApplicationContext());
        db = userDb.getReadableDatabase();
        cursor = userDb.queryTopUser(db);
        // moveToFirst is false only when user_info has no rows, so seeding happens on the first
        // launch and never again once any row exists, including a saved quiz result.
        boolean firstLaunch = !cursor.moveToFirst();
        cursor.close();
        userDb.close();
        if (firstLaunch) {
            //masukkan data pemain ke dalam tabel pemain.
            for(int i=0; i<10; i++) {

                //jika belum pernah membuka aplikasi, maka data akan dimasukkan ke dalam database
                String id = playerIds[i];
                // The ids, names and scores arrays are read in parallel at indexes 0 to 9, so each
                // must hold at least ten entries; the scores are four-digit text, matching the
                // padding used for sorting.
                String name = playerNames[i];
                String score = playerScores[i];

                // A helper is opened and closed for each of the ten rows; all writes land in the
                // same user_info.db file.
                userDb=new UserDbHelper(activityContext);
                db = userDb.getWritableDatabase();
                userDb.insertUser(id, name, score, db);
                userDb.close();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new player is created on every start and stopped and released in onStop, so the music
        // runs only while this screen is visible.
        player = MediaPlayer.create(getApplicationContext(),R.raw.happy);
        player.start();
        // While looping is on, MediaPlayer reports no completion, so MusicCompletionListener's
        // release does not run during normal playback.
        player.setLooping(true);
        player.setOnCompletionListener(new MusicCompletionListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.stop();
        // After release the player must not be used again, which is why onStart always creates a
        // new one.
        player.release();
    }

}
