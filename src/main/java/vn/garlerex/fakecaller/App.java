package vn.garlerex.fakecaller;

import android.app.Application;

import com.orm.SugarContext;

/**
 * The application. It starts Sugar ORM and the delayed-call launcher, and keeps the ad service that
 * every screen reaches through getInstance().
 */
public class App extends Application {
    private static App mInstance;
    private Admod mAdmod;

    public static App getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mAdmod = new Admod();
        SugarContext.init(this);
        // The delayed call starts CallActivity from this context, so it must be set before any
        // setAlarm delay ends.
        AlarmManagerManager.getInstance().init(this);
    }

    public Admod getAdmod() {
        return mAdmod;
    }
}
