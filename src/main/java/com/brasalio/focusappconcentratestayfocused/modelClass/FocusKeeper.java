/*
 * Holds one row of the focus_data table, filled positionally by DBHandler.read. It has only
 * getters and no setters, so a FocusKeeper never changes after it is built.
 */
package com.brasalio.focusappconcentratestayfocused.modelClass;

/**
 * One stored focus session. Start and finished times are epoch-millisecond strings; the duration
 * is in minutes.
 */
public class FocusKeeper {

    private int id;
    private String title;
    private String purpose;
    private int duration;
    private String startTime;
    private String finishedTime;
    private String date;

    /**
     * Parameter order matches the table's column order, which DBHandler.read relies on when it
     * passes cursor values by index.
     */
    public FocusKeeper(int id, String title, String purpose, int duration, String startTime, String finishedTime, String date) {
        this.id = id;
        this.title = title;
        this.purpose = purpose;
        this.duration = duration;
        this.startTime = startTime;
        this.finishedTime = finishedTime;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPurpose() {
        return purpose;
    }

    public int getDuration() {
        return duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public String getDate() {
        return date;
    }
}
