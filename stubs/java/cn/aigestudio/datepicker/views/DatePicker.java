// Stand-in for DatePicker (cn.aigestudio.datepicker): a month grid whose day taps report "y-M-d".
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.aigestudio.datepicker.cons.DPMode;

/**
 * Shows one month (title with previous/next arrows, a week header, then the days). In SINGLE
 * mode a tap on a day calls onDatePicked with year + "-" + month + "-" + day, unpadded and with a
 * 1-based month, e.g. "2017-3-5".
 */
public class DatePicker extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView title;
    private final LinearLayout days;
    private int year, month;
    private DPMode mode = DPMode.MULTIPLE;
    private OnDatePickedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.addView(cell("<", new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
            }
        }));
        title = cell("", null);
        top.addView(title);
        top.addView(cell(">", new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
            }
        }));
        addView(top);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) week.addView(cell(w, null));
        addView(week);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    private TextView cell(String text, OnClickListener click) {
        TextView tv = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        if (click != null) tv.setOnClickListener(click);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    /** Shows the given month; month is 1-based and clamped to 1..12. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = Math.max(1, Math.min(12, month));
        title.setText(year + "年" + this.month + "月");
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, this.month - 1, 1);
        int offset = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < offset + count; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                days.addView(row);
            }
            final int day = i - offset + 1;
            row.addView(day < 1 ? cell("", null) : cell(String.valueOf(day), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(DatePicker.this.year, DatePicker.this.month, day);
                }
            }));
        }
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    /** What a tap on a day does: reports it in SINGLE mode. */
    public void pick(int year, int month, int day) {
        if (mode == DPMode.SINGLE && listener != null) listener.onDatePicked(year + "-" + month + "-" + day);
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }
}
