package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down on a button after a code was sent: the button is disabled and shows the seconds
 * left, then shows its label again and is enabled.
 */
public class CountdownButtonHelper {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mView;
    private final String mLabel;
    private final int mTotalSeconds;
    private final int mStepSeconds;
    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft -= mStepSeconds;
            if (mSecondsLeft <= 0) {
                mView.setText(mLabel);
                mView.setEnabled(true);
                return;
            }
            mView.setText(mSecondsLeft + "s");
            mHandler.postDelayed(this, mStepSeconds * 1000L);
        }
    };

    /**
     * @param label        the text shown when the countdown is over
     * @param totalSeconds the length of the countdown
     * @param stepSeconds  the seconds between two updates
     */
    public CountdownButtonHelper(TextView view, String label, int totalSeconds, int stepSeconds) {
        mView = view;
        mLabel = label;
        mTotalSeconds = totalSeconds;
        mStepSeconds = stepSeconds;
    }

    public void start() {
        mSecondsLeft = mTotalSeconds;
        mView.setEnabled(false);
        mView.setText(mSecondsLeft + "s");
        mHandler.postDelayed(mTick, mStepSeconds * 1000L);
    }
}
