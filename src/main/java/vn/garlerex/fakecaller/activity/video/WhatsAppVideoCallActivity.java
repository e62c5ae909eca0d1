package vn.garlerex.fakecaller.activity.video;

import vn.garlerex.fakecaller.base.VideoCallBaseActivity;

/**
 * The video call screen reached from VideoCallWhatsAppFragment.
 */
public class WhatsAppVideoCallActivity extends VideoCallBaseActivity {
}
