/*
 * Simulated incoming video call screen with a round caller picture. initAction loads mFake's image
 * into a CircleImageView, sets the name from getName(), starts a looping ringtone and wires the
 * buttons. Accept finishes the current activity and starts the call activity with mFake under the
 * "Fake" extra. Reject only finishes it. onDestroyView releases the player made in initAction, so
 * the two must run in that order for each view.
 */
package vn.garlerex.fakecaller.fragment.videocall;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.activity.video.WhatsAppVideoCallActivity;
import vn.garlerex.fakecaller.base.CallBaseFragment;

public class VideoCallWhatsAppFragment extends CallBaseFragment {

    @BindView(R.id.name)
    TextView mTvName;

    @BindView(R.id.imgAccept)
    ImageView mImgAccept;

    @BindView(R.id.imgReject)
    ImageView mImgReject;

    @BindView(R.id.image)
    CircleImageView mImgImage;

    /**
     * The player lives from initAction to onDestroyView; after release it cannot be started again.
     */
    MediaPlayer mPlayer2;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_call_whatsapp;
    }

    public static VideoCallWhatsAppFragment newInstance() {
        return new VideoCallWhatsAppFragment();
    }

    @Override
    protected void initAction() {
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mImgImage);
        mTvName.setText(mFake.getName());
        mImgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing first means the call activity replaces this screen; finish is
                // deferred, so the startActivity after it still takes effect.
                mActivity.finish();
                Intent intent = new Intent(mActivity,WhatsAppVideoCallActivity.class);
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
        // create hands back a prepared player, so start can follow straight away, and setLooping
        // keeps the ringtone repeating.
        mPlayer2 = MediaPlayer.create(mActivity, R.raw.call_whatsapp);
        mPlayer2.setLooping(true);
        mPlayer2.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayer2.release();
    }
}
