/*
 * Shows ringtone titles in a plain list: onCreate binds an empty string adapter, then starts
 * LoadRingtonThread with this activity as listener, and onResultLoad appends each delivered title.
 */
package com.torrelin.Dzikir.Muslim.Harianmerdu;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.torrelin.javafile.ResultLoadListner;
import com.torrelin.javafile.RingtoneDetails;
import com.torrelin.javathread.LoadRingtonThread;

public class MainActivity extends ListActivity implements ResultLoadListner {
    private ArrayAdapter<String> adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        setListAdapter(this.adapter);
        // The adapter is set first because results reach the list only through onResultLoad.
        new LoadRingtonThread(this).execute();
    }

    public void onResultLoad(RingtoneDetails... values) {
        for (RingtoneDetails details : values) {
            this.adapter.add(details.getTitle());
        }
    }
}
