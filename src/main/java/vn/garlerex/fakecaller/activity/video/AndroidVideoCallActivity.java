package vn.garlerex.fakecaller.activity.video;

import vn.garlerex.fakecaller.base.VideoCallBaseActivity;

/**
 * The video call screen reached from VideoCallAndroidFragment.
 */
public class AndroidVideoCallActivity extends VideoCallBaseActivity {
}
