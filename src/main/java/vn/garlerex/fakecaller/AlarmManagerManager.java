package vn.garlerex.fakecaller;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import vn.garlerex.fakecaller.activity.CallActivity;
import vn.garlerex.fakecaller.model.Fake;

/**
 * The type Alarm manager manager.
 */
public class AlarmManagerManager {
    private AlarmManager alarmManager;
    private Context mContext;
    private static AlarmManagerManager mInstance = new AlarmManagerManager();
    public static final long mInterval = 1;
    private Fake mFake;
    private boolean isCallVideo;
    private Handler mHandler;
    /**
     * Sets alarm.
     *
     * @param context  the context
     * @param isCallVideo whether the call is a video call
     * @param fake     the fake
     */
    public void setAlarm(Context context, boolean isCallVideo, Fake fake) {
        Log.d("AppDev", "AppDev: setCallType: " + fake.getCallType());
        // Any earlier pending call is dropped first, so at most one delayed launch is queued at a
        // time.
        cancelAlarm(context);
        this.mFake = fake;
        this.isCallVideo = isCallVideo;

        // init must have run before the delay ends, because the runnable starts the activity from
        // mContext.
        mHandler = new Handler();
            // getTime() is in seconds; for example, 5 becomes a 5000 ms delay.
            mHandler.postDelayed(mRunnable, fake.getTime() * 1000);

    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Intent i = new Intent(mContext, CallActivity.class);
            // This flag is required because mContext is the application context, not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("Fake", mFake);
            i.putExtra(CallActivity.KEY_CALL, isCallVideo);
            mContext.startActivity(i);
        }
    };

    /**
     * Cancel alarm.
     *
     * @param context the context
     */
    public void cancelAlarm(Context context) {
        if (mHandler != null){
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }

    }

    /**
     * Init.
     *
     * @param context the context
     */
    public void init(Context context) {
        // Keeping only the application context stops this singleton from holding on to an
        // Activity.
        this.mContext = context.getApplicationContext();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Get instance alarm manager manager.
     *
     * @return the alarm manager manager
     */
    public static AlarmManagerManager getInstance() {
        return mInstance;
    }
}
