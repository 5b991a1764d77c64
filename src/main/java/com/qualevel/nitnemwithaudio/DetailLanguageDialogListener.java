/*
 * Handles a choice in the activity's dialog by loading a local HTML asset into the activity's
 * WebView and then dismissing the dialog. The tapped item (0, 1 or 2) picks a file-name prefix
 * (g_, h_ or e_). The activity's current selected index (0 through 10) picks the page name that
 * follows the prefix, so together they address one of 33 asset files. Each test reads
 * getSelectedIndex afresh rather than caching it. The dialog is dismissed exactly once on every
 * path, including unmatched items and out-of-range indices.
 */
package com.qualevel.nitnemwithaudio;

import android.content.DialogInterface;

final class DetailLanguageDialogListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the selected index, the WebView and the dialog that every branch reads; the same
     * activity is used for every click this listener receives.
     */
    final DetailActivity activity;


    DetailLanguageDialogListener(DetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int itemValue) {
        // itemValue is the zero-based position of the tapped dialog item; any value other than 0,
        // 1 or 2 matches no case, so nothing loads and only the dismiss after the switch runs.
        switch (itemValue) {
            // Item 0 uses the g_ prefix; for example, selected index 4 fails the tests for 0
            // through 3 and then loads g_anand.html from the app's assets.
            case 0: {
                // The chain tests indices 0 through 10 in order and calls getSelectedIndex once
                // per test until one matches; index 0 stops at the first test, while index 10
                // makes eleven calls.
                if (activity.getSelectedIndex() == 0) {
                    // Page names follow the same index order in all three cases: japji, jaap, tav,
                    // chaupai, anand, rehras, kirtan, aarti, ardas, asa, shabad. Adding a page
                    // therefore means adding a branch at the same index in all three chains and an
                    // asset for each prefix.
                    activity.getWebView().loadUrl("file:///android_asset/g_japji.html");
                } else {
                    if (activity.getSelectedIndex() == 1) {
                        activity.getWebView().loadUrl("file:///android_asset/g_jaap.html");
                    } else {
                        if (activity.getSelectedIndex() == 2) {
                            activity.getWebView().loadUrl("file:///android_asset/g_tav.html");
                        } else {
                            if (activity.getSelectedIndex() == 3) {
                                activity.getWebView().loadUrl("file:///android_asset/g_chaupai.html");
                            } else {
                                if (activity.getSelectedIndex() == 4) {
                                    activity.getWebView().loadUrl("file:///android_asset/g_anand.html");
                                } else {
                                    if (activity.getSelectedIndex() == 5) {
                                        activity.getWebView().loadUrl("file:///android_asset/g_rehras.html");
                                    } else {
                                        if (activity.getSelectedIndex() == 6) {
                                            activity.getWebView().loadUrl("file:///android_asset/g_kirtan.html");
                                        } else {
                                            if (activity.getSelectedIndex() == 7) {
                                                activity.getWebView().loadUrl("file:///android_asset/g_aarti.html");
                                            } else {
                                                if (activity.getSelectedIndex() == 8) {
                                                    activity.getWebView().loadUrl("file:///android_asset/g_ardas.html");
                                                } else {
                                                    if (activity.getSelectedIndex() == 9) {
                                                        activity.getWebView().loadUrl("file:///android_asset/g_asa.html");
                                                    } else {
                                                        if (activity.getSelectedIndex() == 10) {
                                                            activity.getWebView().loadUrl("file:///android_asset/g_shabad.html");
                                                        } else {
                                                            // Any selected index outside 0 through 10, including
                                                            // a negative one, loads nothing; the dialog is still
                                                            // closed here.
                                                            activity.getDialog().dismiss();
                                                            // Returning skips the shared dismiss after the
                                                            // switch, so dismiss runs only once on this path.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves the switch so that the single dismiss below closes the dialog after the
                // page load is requested.
                break;
            }
            // Item 1 mirrors item 0 with the h_ prefix; for example, index 0 loads h_japji.html,
            // and an index outside 0 through 10 takes the same exit without loading.
            case 1: {
                if (activity.getSelectedIndex() == 0) {
                    activity.getWebView().loadUrl("file:///android_asset/h_japji.html");
                } else {
                    if (activity.getSelectedIndex() == 1) {
                        activity.getWebView().loadUrl("file:///android_asset/h_jaap.html");
                    } else {
                        if (activity.getSelectedIndex() == 2) {
                            activity.getWebView().loadUrl("file:///android_asset/h_tav.html");
                        } else {
                            if (activity.getSelectedIndex() == 3) {
                                activity.getWebView().loadUrl("file:///android_asset/h_chaupai.html");
                            } else {
                                if (activity.getSelectedIndex() == 4) {
                                    activity.getWebView().loadUrl("file:///android_asset/h_anand.html");
                                } else {
                                    if (activity.getSelectedIndex() == 5) {
                                        activity.getWebView().loadUrl("file:///android_asset/h_rehras.html");
                                    } else {
                                        if (activity.getSelectedIndex() == 6) {
                                            activity.getWebView().loadUrl("file:///android_asset/h_kirtan.html");
                                        } else {
                                            if (activity.getSelectedIndex() == 7) {
                                                activity.getWebView().loadUrl("file:///android_asset/h_aarti.html");
                                            } else {
                                                if (activity.getSelectedIndex() == 8) {
                                                    activity.getWebView().loadUrl("file:///android_asset/h_ardas.html");
                                                } else {
                                                    if (activity.getSelectedIndex() == 9) {
                                                        activity.getWebView().loadUrl("file:///android_asset/h_asa.html");
                                                    } else {
                                                        if (activity.getSelectedIndex() == 10) {
                                                            activity.getWebView().loadUrl("file:///android_asset/h_shabad.html");
                                                        } else {
                                                            // Same out-of-range exit as in item 0: close the
                                                            // dialog now.
                                                            activity.getDialog().dismiss();
                                                            // Returns before the shared dismiss so the dialog is
                                                            // not closed twice.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Falls through to the shared dismiss below.
                break;
            }
            // Item 2 uses the e_ prefix; for example, index 10 runs through every earlier test and
            // loads e_shabad.html.
            case 2: {
                if (activity.getSelectedIndex() == 0) {
                    activity.getWebView().loadUrl("file:///android_asset/e_japji.html");
                } else {
                    if (activity.getSelectedIndex() == 1) {
                        activity.getWebView().loadUrl("file:///android_asset/e_jaap.html");
                    } else {
                        if (activity.getSelectedIndex() == 2) {
                            activity.getWebView().loadUrl("file:///android_asset/e_tav.html");
                        } else {
                            if (activity.getSelectedIndex() == 3) {
                                activity.getWebView().loadUrl("file:///android_asset/e_chaupai.html");
                            } else {
                                if (activity.getSelectedIndex() == 4) {
                                    activity.getWebView().loadUrl("file:///android_asset/e_anand.html");
                                } else {
                                    if (activity.getSelectedIndex() == 5) {
                                        activity.getWebView().loadUrl("file:///android_asset/e_rehras.html");
                                    } else {
                                        if (activity.getSelectedIndex() == 6) {
                                            activity.getWebView().loadUrl("file:///android_asset/e_kirtan.html");
                                        } else {
                                            if (activity.getSelectedIndex() == 7) {
                                                activity.getWebView().loadUrl("file:///android_asset/e_aarti.html");
                                            } else {
                                                if (activity.getSelectedIndex() == 8) {
                                                    activity.getWebView().loadUrl("file:///android_asset/e_ardas.html");
                                                } else {
                                                    if (activity.getSelectedIndex() == 9) {
                                                        activity.getWebView().loadUrl("file:///android_asset/e_asa.html");
                                                    } else {
                                                        if (activity.getSelectedIndex() == 10) {
                                                            activity.getWebView().loadUrl("file:///android_asset/e_shabad.html");
                                                        } else {
                                                            // Same out-of-range exit as in the other two cases.
                                                            activity.getDialog().dismiss();
                                                            // Returns before the shared dismiss so dismiss runs
                                                            // only once.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Falls through to the shared dismiss below.
                break;
            }
        }
        // Reached after any matched load and for an unmatched itemValue. Because WebView.loadUrl
        // only starts the load, the dialog closes before the page has finished loading.
        activity.getDialog().dismiss();
    }
}
