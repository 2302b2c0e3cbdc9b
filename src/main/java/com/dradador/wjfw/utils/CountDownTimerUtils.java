/*
 * Counts down on a TextView, showing the seconds left and keeping it disabled until onFinish
 * restores the text it had at construction.
 */
package com.dradador.wjfw.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Resend countdown on a "send code" TextView: disabled and counting while running.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;
    private final CharSequence mText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        // Captured once, so text set on the view later is replaced by this on finish.
        mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Integer division drops the fraction, e.g. 59999 ms left shows "59秒后重新发送".
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
