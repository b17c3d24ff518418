/*
 * Each show opens a new dialog; a pick reports midnight of that day in the default time zone.
 */
package com.airsaid.pickerviewlibrary;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for pickerview's time picker (com.airsaid.pickerviewlibrary): Android's date picker dialog, starting on
 * today, that hands the day picked to the listener.
 */
public class TimePickerView {
    /** What is picked: year, month and day. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    /** Told the date picked (at the start of the day). */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private OnTimeSelectListener listener;

    /**
     * The type is ignored here: the dialog always picks a whole date.
     */
    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            listener.onTimeSelect(picked.getTime());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
