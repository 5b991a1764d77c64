/*
 * Runnable that calls refresh on the stored activity each time it runs, on whichever thread runs
 * it.
 */
package com.qualevel.nitnemwithaudio;

final class DetailRefreshRunnable implements Runnable {
    final DetailActivity activity;


    DetailRefreshRunnable(DetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        activity.refresh();
    }
}
