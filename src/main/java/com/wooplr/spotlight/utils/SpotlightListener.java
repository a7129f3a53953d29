package com.wooplr.spotlight.utils;

/**
 * Callback invoked when the user clicks a spotlight view.
 */
public interface SpotlightListener {

    /**
     * Receives the id string of the spotlight the user clicked.
     */
    void onUserClicked(String spotlightViewId);
}
