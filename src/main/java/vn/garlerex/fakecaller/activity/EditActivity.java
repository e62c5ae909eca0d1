/*
 * Edits the name and phone number of a Fake passed in the KEY_FAKE extra, while showing its
 * picture and preparing its video. Save writes the edited fields back through Fake.update and
 * closes the screen; back closes it without saving.
 */
package vn.garlerex.fakecaller.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.BaseActivity;
import vn.garlerex.fakecaller.model.Fake;

public class EditActivity extends BaseActivity {
    @BindView(R.id.imgBack)
    ImageView imageBack;
    @BindView(R.id.imgSave)
    ImageView imgSave;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.name)
    EditText edtName;
    @BindView(R.id.phone)
    EditText edtPhone;
    private Fake mFake;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is required: the following lines dereference mFake with no null check.
        mFake = (Fake) getIntent().getSerializableExtra(DetailsActivity.KEY_FAKE);
        edtName.setText(mFake.getName());
        edtPhone.setText(mFake.getPhoneNumber());
        Glide.with(this).load(Uri.parse(mFake.getUrlImage())).into(mImage);
        setupVideoView();
        imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = edtName.getText().toString();
                // An empty field is saved as a fixed default rather than as an empty string; an
                // empty name becomes "Unknow" and an empty phone "130246".
                mFake.setName(TextUtils.isEmpty(text) ? "Unknow" : text);
                text = edtPhone.getText().toString();
                mFake.setPhoneNumber(TextUtils.isEmpty(text) ? "130246" : text);
                // Passes the edited record to its own update method before the screen finishes.
                mFake.update(mFake);
                finish();
            }
        });
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Points the video view at the Fake's video URI; the prepared listener is empty, so preparing
     * starts no action here.
     */
    private void setupVideoView() {
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });

        videoView.setVideoURI(Uri.parse(mFake.getUrlVideo()));
        videoView.setRepeatMode(0);
    }
}
