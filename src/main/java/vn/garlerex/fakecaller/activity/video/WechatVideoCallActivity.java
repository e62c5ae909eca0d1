package vn.garlerex.fakecaller.activity.video;

import vn.garlerex.fakecaller.base.VideoCallBaseActivity;

/**
 * The video call screen reached from VideoCallWechatFragment.
 */
public class WechatVideoCallActivity extends VideoCallBaseActivity {
}
