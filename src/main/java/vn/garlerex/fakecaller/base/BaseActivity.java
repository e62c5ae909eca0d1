/*
 * Common base for screens. onCreate applies the window flags, inflates the layout the subclass
 * names, binds its annotated views with ButterKnife, and then adds one to a stored counter under
 * KEY_DISPLAY_AD.
 */
package vn.garlerex.fakecaller.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import vn.garlerex.fakecaller.Admod;
import vn.garlerex.fakecaller.App;
import vn.garlerex.fakecaller.utils.SharedPrefsUtils;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    /**
     * A subclass returns false to keep its title bar and status bar.
     */
    protected boolean isFullScreen() {
        return true;
    }

    public Admod getAdmod() {
        return App.getInstance().getAdmod();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            // requestWindowFeature has to run before setContentView below, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The mask and the value are the same three flags, so only these bits change: the window
        // shows over the lock screen, turns the display on and dismisses the keyguard.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The counter is read with a default of 0 and written back plus one, so the first screen
        // ever created stores 1.
        SharedPrefsUtils.setIntegerPreference(this, SharedPrefsUtils.KEY_DISPLAY_AD, SharedPrefsUtils.getIntegerPreference(this, SharedPrefsUtils.KEY_DISPLAY_AD, 0) + 1);
    }

}
