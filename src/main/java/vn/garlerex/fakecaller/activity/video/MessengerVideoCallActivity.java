package vn.garlerex.fakecaller.activity.video;

import vn.garlerex.fakecaller.base.VideoCallBaseActivity;

/**
 * The video call screen reached from VideoCallMessengerFragment.
 */
public class MessengerVideoCallActivity extends VideoCallBaseActivity {
}
