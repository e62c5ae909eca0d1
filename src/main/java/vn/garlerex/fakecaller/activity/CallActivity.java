/*
 * Shows the incoming-call screen for the Fake carried in the launching intent. It chooses one of
 * ten fragments, one per pairing of the five call types with voice or video, and adds it to the
 * container. It then cancels any delayed launch still pending on the shared AlarmManagerManager.
 */
package vn.garlerex.fakecaller.activity;

import android.os.Bundle;

import vn.garlerex.fakecaller.AlarmManagerManager;
import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.BaseActivity;
import vn.garlerex.fakecaller.fragment.CallAndroidFragment;
import vn.garlerex.fakecaller.fragment.CallLineFragment;
import vn.garlerex.fakecaller.fragment.CallMessengerFragment;
import vn.garlerex.fakecaller.fragment.CallWechatFragment;
import vn.garlerex.fakecaller.fragment.CallWhatsAppFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallAndroidFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallLineFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallMessengerFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallWechatFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallWhatsAppFragment;
import vn.garlerex.fakecaller.model.Fake;
import vn.garlerex.fakecaller.utils.FragmentUtils;

/**
 * The type Call activity.
 */
public class CallActivity extends BaseActivity {
    /**
     * The constant KEY_CALL.
     */
    public static final String KEY_CALL = "KEY_CALL";

    /**
     * The M fake.
     */
    public Fake mFake;
    /**
     * The M is call video.
     */
    public boolean mIsCallVideo;

    /**
     * The layout must provide R.id.container, because every branch below adds its fragment there.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keys must match the ones the delayed launcher puts in: "Fake" and KEY_CALL. If the
        // flag is missing, it defaults to a voice call. Both are read before super.onCreate, where
        // the fragments restored after a rotation take mFake.
        mFake = (Fake) getIntent().getSerializableExtra("Fake");
        this.mIsCallVideo = getIntent().getBooleanExtra(KEY_CALL, false);
        super.onCreate(savedInstanceState);

        // call type: 0 Android, 1 Messenger, 2 Line, 3 WeChat, 4 WhatsApp. A recreated screen
        // keeps its restored fragment.
        if (savedInstanceState == null) switch (mFake.getCallType()) {
            // Each case adds the video fragment when the flag is true and the voice fragment
            // otherwise. A call type outside 0 to 4 matches no case, so no fragment is added.
            case 0:
                if (mIsCallVideo) {
                    FragmentUtils.add(getSupportFragmentManager(), VideoCallAndroidFragment.newInstance(), R.id.container);
                } else {
                    FragmentUtils.add(getSupportFragmentManager(), CallAndroidFragment.newInstance(), R.id.container);
                }
                break;
            case 1:
                if (mIsCallVideo) {
                    FragmentUtils.add(getSupportFragmentManager(), VideoCallMessengerFragment.newInstance(), R.id.container);
                } else {
                    FragmentUtils.add(getSupportFragmentManager(), CallMessengerFragment.newInstance(), R.id.container);
                }
                break;
            case 2:
                if (mIsCallVideo) {
                    FragmentUtils.add(getSupportFragmentManager(), VideoCallLineFragment.newInstance(), R.id.container);
                } else {
                    FragmentUtils.add(getSupportFragmentManager(), CallLineFragment.newInstance(), R.id.container);
                }
                break;
            case 3:
                if (mIsCallVideo) {
                    FragmentUtils.add(getSupportFragmentManager(), VideoCallWechatFragment.newInstance(), R.id.container);
                } else {
                    FragmentUtils.add(getSupportFragmentManager(), CallWechatFragment.newInstance(), R.id.container);
                }
                break;
            case 4:
                if (mIsCallVideo) {
                    FragmentUtils.add(getSupportFragmentManager(), VideoCallWhatsAppFragment.newInstance(), R.id.container);
                } else {
                    FragmentUtils.add(getSupportFragmentManager(), CallWhatsAppFragment.newInstance(), R.id.container);
                }
                break;

        }
        // cancelAlarm removes the pending launch runnable and clears the handler. It runs on every
        // creation, including recreation, and does nothing when no handler is pending.
        AlarmManagerManager.getInstance().cancelAlarm(this);
    }

    /**
     * Adds nothing beyond the base class's teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
