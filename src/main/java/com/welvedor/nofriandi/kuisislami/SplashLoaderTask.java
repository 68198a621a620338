/*
 * Background loop for the splash screen: raises progress by 2 every 100 ms and posts each value to
 * the UI thread.
 */
package com.welvedor.nofriandi.kuisislami;

import android.content.Intent;

class SplashLoaderTask implements Runnable {
    final SplashscreenActivity activity;

    SplashLoaderTask(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        while (activity.progress < 100) {
            activity.progress += 2;

            // Views may be touched only on the UI thread, so the update is posted to the handler
            // rather than done here.
            activity.handler.post(new SplashProgressUpdater(this));

            try {

                // Steps of 2 from 0 reach exactly 100 on the 50th pass, about five seconds in;
                // only that pass opens MainActivity, and then the loop ends.
                if (activity.progress>99) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
                Thread.sleep(100);/*the thread can sleep but not the handler code*/
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
