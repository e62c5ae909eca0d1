/*
 * Simulated incoming video call screen. initAction loads mFake's picture into the view with id
 * circleImage, sets the name from the name field, loops a ringtone and wires the buttons. Accept
 * finishes the current activity and starts the call activity with mFake under the "Fake" extra.
 * Reject just finishes the activity. mPlayer2 holds the ringtone from initAction until
 * onDestroyView releases it.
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
import vn.garlerex.fakecaller.activity.video.MessengerVideoCallActivity;
import vn.garlerex.fakecaller.base.CallBaseFragment;

public class VideoCallMessengerFragment extends CallBaseFragment {

    @BindView(R.id.name)
    TextView mTvName;

    @BindView(R.id.imgAccept)
    ImageView mImgAccept;

    @BindView(R.id.imgReject)
    ImageView mImgReject;

    /**
     * The id here is circleImage even though the field is named mImgImage; the binding class looks
     * up this same id.
     */
    @BindView(R.id.circleImage)
    ImageView mImgImage;

    MediaPlayer mPlayer2;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_call_messenger;
    }

    public static VideoCallMessengerFragment newInstance() {
        return new VideoCallMessengerFragment();
    }

    @Override
    protected void initAction() {
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mImgImage);
        mTvName.setText(mFake.name);

        mImgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only marks the activity for closing, so the call screen below opens from
                // it and takes its place.
                mActivity.finish();
                Intent intent = new Intent(mActivity,MessengerVideoCallActivity.class);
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
        // A prepared player comes back from create, so it can start right away and keeps looping
        // until onDestroyView releases it.
        mPlayer2 = MediaPlayer.create(mActivity, R.raw.call_messenger);
        mPlayer2.setLooping(true);
        mPlayer2.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayer2.release();
    }
}
