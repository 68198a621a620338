/*
 * Screen shown before the quiz: loads a banner ad and wires the start image to StartQuizListener.
 * That listener opens KuisActivity and finishes this screen, so going back from the quiz skips it.
 */
package com.welvedor.nofriandi.kuisislami;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welvedor.quiz.astronomyquiz.R;

public class SplashscreenKuisActivity extends AppCompatActivity {
    ImageView startImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen_kuis);

        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        startImage = this.findViewById(R.id.mulai);
        startImage.setOnClickListener(new StartQuizListener(this));
    }

}
