package vn.garlerex.fakecaller.base;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.model.Fake;

/**
 * Base for the video call screens reached by accepting an incoming video call. It plays the video
 * of the Fake passed under "Fake" on repeat, shows its name and a call timer from zero, and hangs
 * up by finishing.
 */
public abstract class VideoCallBaseActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.time)
    Chronometer mChronometer;
    @BindView(R.id.cancel)
    ImageView mImgCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fake fake = (Fake) getIntent().getSerializableExtra("Fake");
        mTvName.setText(fake.getName());
        mVideoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                mVideoView.start();
            }
        });
        mVideoView.setVideoURI(Uri.parse(fake.getUrlVideo()));
        mVideoView.setRepeatMode(1);
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
