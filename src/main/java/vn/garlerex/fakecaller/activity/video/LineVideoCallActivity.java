package vn.garlerex.fakecaller.activity.video;

import vn.garlerex.fakecaller.base.VideoCallBaseActivity;

/**
 * The video call screen reached from VideoCallLineFragment.
 */
public class LineVideoCallActivity extends VideoCallBaseActivity {
}
