/*
 * Runs on the UI thread through the splash handler, copying the activity's current progress into
 * the bar and setting the loading label.
 */
package com.welvedor.nofriandi.kuisislami;

class SplashProgressUpdater implements Runnable {
    final SplashLoaderTask task;

    SplashProgressUpdater(SplashLoaderTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.progressBar.setProgress(task.activity.progress);
        task.activity.loadingText.setText("Loading...");
    }
}
