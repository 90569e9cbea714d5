/*
 * Mutable pair of a ringtone's integer id and display title; id starts at 0 and title at null
 * until set.
 */
package com.torrelin.javafile;

public class RingtoneDetails {
    private int ringtoneid;
    private String title;

    public int getRingtoneid() {
        return this.ringtoneid;
    }

    public void setRingtoneid(int ringtoneid) {
        this.ringtoneid = ringtoneid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
