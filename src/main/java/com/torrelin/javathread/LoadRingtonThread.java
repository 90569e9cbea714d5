/*
 * Builds a fixed list of ten ringtone entries, each pairing a raw audio resource id with a title,
 * and delivers them one at a time to the hosting activity through an AsyncTask. The constructor
 * shows a progress dialog at once, doInBackground walks the list and publishes each entry,
 * onProgressUpdate passes it on to the listener on the UI thread, and onPostExecute closes the
 * dialog. The activity handed in must also implement ResultLoadListner.
 */
package com.torrelin.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.torrelin.Dzikir.Muslim.Harianmerdu.R;
import com.torrelin.javafile.ResultLoadListner;
import com.torrelin.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress type RingtoneDetails is how entries reach the listener; the task yields no result
 * of its own.
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {
    private ProgressDialog dialog;
    private ResultLoadListner resultLoadListner;
    private static final String RINGTONE_TITLE_1 = "Dzikir Harian 1";
    private static final String RINGTONE_TITLE_2 = "Dzikir Harian 2";
    private static final String RINGTONE_TITLE_3 = "Dzikir Harian 3";
    private static final String RINGTONE_TITLE_4 = "Dzikir Harian 4";
    private static final String RINGTONE_TITLE_5 = "Dzikir Harian 5";
    private static final String RINGTONE_TITLE_6 = "Dzikir Harian 6";
    private static final String RINGTONE_TITLE_7 = "Dzikir Harian 7";
    private static final String RINGTONE_TITLE_8 = "Dzikir Harian 8";
    private static final String RINGTONE_TITLE_9 = "Dzikir Harian 9";
    private static final String RINGTONE_TITLE_10 = "Dzikir Harian 10";

    public LoadRingtonThread(Activity activity) {
        // The cast throws ClassCastException if the activity does not implement ResultLoadListner,
        // so the task fails before the dialog appears.
        this.resultLoadListner = (ResultLoadListner) activity;
        this.dialog = new ProgressDialog(activity);
        this.dialog.setMessage("Loading...");
        // The dialog is shown during construction, so the task must be created on the UI thread,
        // and the dialog is on screen before execute is called.
        this.dialog.show();
    }

    protected Void doInBackground(String... params) {
        List<RingtoneDetails> details = getRingtoneDetails();
        // Publishing each entry separately means the listener gets ten calls, each with a
        // one-element array, in list order.
        for (int i = 0; i < details.size(); i++) {
            publishProgress(details.get(i));
        }
        return null;
    }

    protected void onProgressUpdate(RingtoneDetails... values) {
        // The listener is called on the UI thread, once per publishProgress call.
        this.resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    protected void onPostExecute(Void result) {
        // The isShowing check keeps dismiss from running on a dialog that has already closed.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        super.onPostExecute(result);
    }

    public List<RingtoneDetails> getRingtoneDetails() {
        // A new list is built on each call and always holds ten entries, with titles 1 to 10
        // matching ringtone_1 to ringtone_10.
        List<RingtoneDetails> details = new ArrayList<>();
        RingtoneDetails ringtone_1 = new RingtoneDetails();
        ringtone_1.setRingtoneid(R.raw.ringtone_1);
        ringtone_1.setTitle(RINGTONE_TITLE_1);
        details.add(ringtone_1);
        RingtoneDetails ringtone_2 = new RingtoneDetails();
        ringtone_2.setRingtoneid(R.raw.ringtone_2);
        ringtone_2.setTitle(RINGTONE_TITLE_2);
        details.add(ringtone_2);
        RingtoneDetails ringtone_3 = new RingtoneDetails();
        ringtone_3.setRingtoneid(R.raw.ringtone_3);
        ringtone_3.setTitle(RINGTONE_TITLE_3);
        details.add(ringtone_3);
        RingtoneDetails ringtone_4 = new RingtoneDetails();
        ringtone_4.setRingtoneid(R.raw.ringtone_4);
        ringtone_4.setTitle(RINGTONE_TITLE_4);
        details.add(ringtone_4);
        RingtoneDetails ringtone_5 = new RingtoneDetails();
        ringtone_5.setRingtoneid(R.raw.ringtone_5);
        ringtone_5.setTitle(RINGTONE_TITLE_5);
        details.add(ringtone_5);
        RingtoneDetails ringtone_6 = new RingtoneDetails();
        ringtone_6.setRingtoneid(R.raw.ringtone_6);
        ringtone_6.setTitle(RINGTONE_TITLE_6);
        details.add(ringtone_6);
        RingtoneDetails ringtone_7 = new RingtoneDetails();
        ringtone_7.setRingtoneid(R.raw.ringtone_7);
        ringtone_7.setTitle(RINGTONE_TITLE_7);
        details.add(ringtone_7);
        RingtoneDetails ringtone_8 = new RingtoneDetails();
        ringtone_8.setRingtoneid(R.raw.ringtone_8);
        ringtone_8.setTitle(RINGTONE_TITLE_8);
        details.add(ringtone_8);
        RingtoneDetails ringtone_9 = new RingtoneDetails();
        ringtone_9.setRingtoneid(R.raw.ringtone_9);
        ringtone_9.setTitle(RINGTONE_TITLE_9);
        details.add(ringtone_9);
        RingtoneDetails ringtone_10 = new RingtoneDetails();
        ringtone_10.setRingtoneid(R.raw.ringtone_10);
        ringtone_10.setTitle(RINGTONE_TITLE_10);
        details.add(ringtone_10);

        return details;
    }
}
