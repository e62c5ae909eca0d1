/*
 * Shows a simulated incoming video call screen. initAction fills the bound picture and name views
 * from mFake, starts a looping ringtone and wires two buttons. Accept closes the current activity
 * and opens the call activity, passing mFake under the extra key "Fake". Reject only closes the
 * activity. The player stays in mPlayer2 until onDestroyView releases it, so initAction has to run
 * for a view before that view is destroyed.
 */
package vn.garlerex.fakecaller.fragment.videocall;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.activity.video.AndroidVideoCallActivity;
import vn.garlerex.fakecaller.base.CallBaseFragment;

public class VideoCallAndroidFragment extends CallBaseFragment {

    @BindView(R.id.name)
    TextView mTvName;

    @BindView(R.id.imgAccept)
    ImageView mImgAccept;

    @BindView(R.id.imgReject)
    ImageView mImgReject;

    @BindView(R.id.image)
    ImageView mImgImage;


    /**
     * A new player is created on each initAction call and released in onDestroyView; a released
     * player cannot be started again.
     */
    MediaPlayer mPlayer2;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_call_android;
    }

    public static VideoCallAndroidFragment newInstance() {
        return new VideoCallAndroidFragment();
    }

    @Override
    protected void initAction() {
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mImgImage);
        mTvName.setText(mFake.name);

        mImgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the close, so the startActivity below still runs from this
                // activity, and back from the call screen does not return here.
                mActivity.finish();
                Intent intent = new Intent(mActivity,AndroidVideoCallActivity.class);
                intent.putExtra("Fake",mFake);
                mActivity.startActivity(intent);
            }
        });
        mImgReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        mPlayer2 = MediaPlayer.create(mActivity, R.raw.call_hangouts);
        mPlayer2.setLooping(true);
        mPlayer2.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayer2.release();
    }
}
