/*
 * First screen of the app: hides the progress bar, then starts a background thread running
 * SplashLoaderTask, which advances progress and opens the main menu.
 */
package com.welvedor.nofriandi.kuisislami;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvedor.quiz.astronomyquiz.R;

public class SplashscreenActivity extends AppCompatActivity {
    ProgressBar progressBar;
    TextView loadingText;

    int progress = 0;
    /**
     * Created on the main thread during construction, so Runnables posted from the loader thread
     * run on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        progressBar = this.findViewById(R.id.progressBar1);
        // The bar is hidden, yet the loader still sets its progress.
        progressBar.setVisibility(View.GONE);
        loadingText = this.findViewById(R.id.textView1);

        Thread splashLoader = new Thread(new SplashLoaderTask(this));
        splashLoader.start();
    }

}
