/*
 * Builds one caller entry: the user picks an image and a video through the system content chooser,
 * the chosen URIs are resolved to file paths and previewed, and Save fills default name and number
 * before storing the entry. Listeners are attached to the bound views after super.onCreate
 * returns, and every pick and the save act on the single mFake created there. The save runs on a
 * worker thread, then control returns to the UI thread to load an interstitial ad and close the
 * screen.
 */
package vn.garlerex.fakecaller.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.BaseActivity;
import vn.garlerex.fakecaller.model.Fake;

/**
 * The type Add activity.
 */
public class AddActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the image pick and
     * the video pick apart by these values.
     */
    private static final int PICK_IMAGE = 1;
    private static final int REQUEST_TAKE_GALLERY_VIDEO = 2;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.imgBack)
    ImageView imageBack;
    @BindView(R.id.name)
    EditText edtName;
    @BindView(R.id.phone)
    EditText edtPhone;
    @BindView(R.id.imgSave)
    ImageView imgSave;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.addVideo)
    ImageView mAddVideo;
    /**
     * Entry being built. onActivityResult writes urlImage and urlVideo straight into its fields,
     * and the Save check reads those same fields.
     */
    private Fake mFake;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mFake = new Fake();
        imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Image is checked before video, and each check returns early, so with nothing
                // picked only the image toast appears.
                if (TextUtils.isEmpty(mFake.urlImage)) {
                    Toast.makeText(AddActivity.this, "Add image please!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(mFake.urlVideo)) {
                    Toast.makeText(AddActivity.this, "Add video please!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String name = edtName.getText().toString();
                // A blank name is replaced by the fixed text "Unknow", spelled as it stands.
                mFake.setName(TextUtils.isEmpty(name) ? "Unknow" : name);

                String number = edtPhone.getText().toString();
                // A blank number is replaced by the fixed string "130246", so the saved entry
                // never has an empty number.
                mFake.setPhoneNumber(TextUtils.isEmpty(number) ? "130246" : number);
                Toast.makeText(AddActivity.this, "Saving...", Toast.LENGTH_SHORT).show();
                // mFake.save() runs off the main thread. The ad load and finish() are posted back
                // with runOnUiThread because they touch the UI.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mFake.save();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getAdmod().loadInterialAds();
                                finish();
                            }
                        });

                    }
                }).start();
            }
        });
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
            }
        });
        mAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_TAKE_GALLERY_VIDEO);

            }
        });
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            mFake.urlImage = "file://" + getRealPathFromURI(data.getData());
            Glide.with(this).load(Uri.parse(mFake.getUrlImage())).into(this.mImage);
            Log.d("AppDev", "AppDev: PICK_IMAGE: " + this.mFake.urlImage);
        } else if (resultCode == RESULT_OK) {

            // A result that is not RESULT_OK, such as a cancelled pick, reaches neither branch and
            // leaves mFake unchanged.
            switch (requestCode) {

                case REQUEST_TAKE_GALLERY_VIDEO:
                    Uri selectedVideoUri = data.getData();
                    mFake.urlVideo = getRealPathFromURI(selectedVideoUri);
                    Log.d("AppDev", "AppDev: REQUEST_TAKE_GALLERY_VIDEO: " + mFake.urlVideo);
                    setupVideoView(mFake.urlVideo);
                    // After a video is chosen its add button is gone, while the image view stays
                    // tappable, so the image can still be replaced.
                    this.mAddVideo.setVisibility(View.GONE);
                    break;

            }

        }
    }

    /**
     * If the resolver returns no cursor, or one without a first row or a DATA column, the URI's own
     * path is used. Otherwise the DATA column of the first row is read. The cursor is closed before
     * returning.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        String result = null;
        if (null == cursor) {
            result = contentUri.getPath();
        } else {
            boolean hasRow = cursor.moveToFirst();
            // The column constant comes from MediaStore.Images, but it is the shared
            // MediaColumns.DATA name, so the same lookup also serves video URIs.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = hasRow && idx >= 0 ? cursor.getString(idx) : contentUri.getPath();
            cursor.close();
        }
        return result;
    }

    private void setupVideoView(final String url) {
        Log.d("AppDev", "AppDev: setupVideoView: " + url);
        if (videoView != null) {
            // reset clears any earlier video before the new source is set.
            videoView.reset();
        }
        // Playback starts and the view is made visible only once the player reports it is
        // prepared.
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                videoView.start();
                videoView.setVisibility(View.VISIBLE);
            }
        });
        videoView.setVideoURI(Uri.parse(url));
        videoView.setRepeatMode(0);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
