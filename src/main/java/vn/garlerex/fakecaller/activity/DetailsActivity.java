/*
 * Shows one Fake caller (picture, name and call delay), lets the user pick one of five call
 * styles, and schedules the fake call through AlarmManagerManager when the phone or video button
 * is tapped. onCreate loads a banner, wires the drawer entries, and seeds the Sugar database with
 * four default records on a worker thread, guarded by the "data" boolean preference. Each onStart
 * runs loadData, whose AsyncTask fills mFake and the views the first time, attaches the button and
 * radio listeners, and asks for camera and storage permissions. The click flag links
 * onCheckedChanged, showInstallDialog and onResume when a call style needs another package
 * installed.
 */
package vn.garlerex.fakecaller.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import angtrim.com.fivestarslibrary.FiveStarsDialog;
import angtrim.com.fivestarslibrary.NegativeReviewListener;
import angtrim.com.fivestarslibrary.ReviewListener;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.orm.SchemaGenerator;
import com.orm.SugarDb;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import vn.garlerex.fakecaller.AlarmManagerManager;
import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.BaseActivity;
import vn.garlerex.fakecaller.dialog.InstallAppDialog;
import vn.garlerex.fakecaller.model.Fake;
import vn.garlerex.fakecaller.utils.SharedPrefsUtils;

/**
 * The activity is itself the checked-change listener for all five radio buttons, so
 * onCheckedChanged tells them apart by view id.
 */
public class DetailsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * These view fields are package-private so DetailsActivity_ViewBinding can assign them from
     * the layout and null them again in unbind.
     */
    @BindView(R.id.imgMenu)
    ImageView mMenu;
    @BindView(R.id.imgEdit)
    ImageView mEdit;
    @BindView(R.id.delayTime)
    EditText mDelayTime;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.phone)
    ImageView mPhone;
    @BindView(R.id.videoCall)
    ImageView mVideoCall;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.radioAndroid)
    RadioButton radioAndroid;
    @BindView(R.id.radioMessage)
    RadioButton radioMessage;
    @BindView(R.id.radioLine)
    RadioButton radioLine;
    @BindView(R.id.radioWechat)
    RadioButton radioWechat;
    @BindView(R.id.radioSetting)
    RadioButton radioSetting;
    @BindView(R.id.progress)
    RelativeLayout mProgressBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.rlPolicy)
    LinearLayout mPolicy;
    @BindView(R.id.rlSupport)
    LinearLayout mSupport;
    @BindView(R.id.rlShareApp)
    LinearLayout mShare;
    @BindView(R.id.rlHome)
    LinearLayout mHome;
    /**
     * Panel that onResume hides once the package needed by call type 3 or 4 is found installed.
     */
    @BindView(R.id.llUnlock)
    LinearLayout mLayoutUnlock;
    /**
     * Null until the first onPostExecute in loadData, which assigns it before attaching the click
     * and radio listeners, so those listeners always see a value. Later starts leave it as it is,
     * keeping the user's edits.
     */
    private Fake mFake;
    /**
     * Intent extra key for a Serializable Fake, read by loadData here and by EditActivity.
     */
    public static final String KEY_FAKE = "Fake";
    /**
     * Container that receives the banner in onCreate.
     */
    private FrameLayout frameLayout;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
    
    /**
     * Shares a text message holding a store link built from this app's package id; the subject is
     * the app label looked up from labelRes.
     */
    public void OnClickShareApp() {
        //Got application name
        final int applicationNameId = this.getApplicationInfo().labelRes;
        // Holds the package id, not the label; for package "a.b" the link below ends in
        // "details?id=a.b".
        final String appName = getPackageName();
        //share app link with other application
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(applicationNameId));
        
        String link = "https://play.google.com/store/apps/details?id=" + appName;
        intent.putExtra(Intent.EXTRA_TEXT, "Install this cool application:  " + link);
        // Wrapping in a chooser shows the app picker on every tap instead of reusing a default
        // app.
        startActivity(Intent.createChooser(intent, "Share link:"));
    }
    
    /**
     * Opens a mail app with the subject, body and recipient URI all taken from string resources,
     * so changing the support address means editing R.string.email only.
     */
    public void OnClickSupport() {
        final Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.email_body));
        intent.setData(Uri.parse(getString(R.string.email)));
        // Lets the chooser start the mail app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Send mail..."));
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be assigned
        // when it returns.
        super.onCreate(savedInstanceState);
        frameLayout = findViewById(R.id.fr_ads);

        getAdmod().loadBanner(frameLayout);
        mPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DetailsActivity.this, PolicyActivity.class));
                // The interstitial load is requested after the policy screen has been started.
                getAdmod().loadInterialAds();
            }
        });
        mSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickSupport();
            }
        });
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickShareApp();
            }
        });
        mHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is itself the home entry, so Home only closes the drawer.
                mDrawerLayout.closeDrawers();
            }
        });
        final NavigationView navigationView = findViewById(R.id.nav_view);
        // Every menu item only closes the drawer; returning true marks the tapped item as
        // selected.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // close drawer when item is tapped;
                        mDrawerLayout.closeDrawers();
                        return true;
                    }
                });
        // Seed the database with the default fakes on first launch
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The flag defaults to false, so a fresh install seeds once; it is set only after
                // saveInTx returns, so a failure before that leaves it false and seeding runs
                // again next launch.
                boolean seeded = SharedPrefsUtils.getBooleanPreference(DetailsActivity.this, "data", false);
                if (!seeded) {
                    SugarDb sugarDb = new SugarDb(DetailsActivity.this);
                    SQLiteDatabase database = sugarDb.getDB();
                    SchemaGenerator schemaGenerator = new SchemaGenerator(DetailsActivity.this);
                    // Creates the tables for the record classes on the raw database before any
                    // record is saved.
                    schemaGenerator.createDatabase(database);
                    sugarDb.close();
                    List<Fake> fakeList = new ArrayList<>();
                    fakeList.add(new Fake("Jisoo-BlackPink", "file:///android_asset/image/Jisoo.png",
                            "file:///android_asset/video/yoona.mp4", 0, 2, "212681721", "yoona.mp3"));
                    fakeList.add(new Fake("Jennie-BlackPink", "file:///android_asset/image/Jennie.png",
                            "file:///android_asset/video/park_shin_hye.mp4", 1, 3, "918273742", "park_shin_hye.mp3"));
                    fakeList.add(new Fake("Lisa-BlackPink", "file:///android_asset/image/Lisa.png",
                            "file:///android_asset/video/bae_suzy.mp4", 2, 4, "3108273723", "bae_suzy.mp3"));
                    fakeList.add(new Fake("ROSE-BlackPink", "file:///android_asset/image/ROSE.png",
                            "file:///android_asset/video/taeyeon.mp4", 3, 1, "1231028736", "taeyeon.mp3"));
                    // Saves all four records in one transaction rather than one write each.
                    SugarRecord.saveInTx(fakeList);
                    SharedPrefsUtils.setBooleanPreference(DetailsActivity.this, "data", true);
                }
            }
        }).start();
        
    }

    /**
     * Only request code 1, the code used in loadData, is handled here. Each permission still
     * denied is asked for again in its own request, with code 2, so the user is asked once more at
     * most.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}
                        , 2);
            }
            // Checked separately from the camera, so each still-missing permission gets its own
            // request.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                        , 2);
            }
        }
    }

    /**
     * Runs on every onStart. On the first start it takes the Fake from the intent extra, or a
     * built-in default when none was passed, and fills the views; every start attaches the
     * listeners.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadData() {
        // onPreExecute and onPostExecute run on the main thread, so the view changes are made
        // there; only the intent read runs in the background.
        new AsyncTask<Void, Void, Fake>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected Fake doInBackground(Void... voids) {
                // getSerializableExtra returns null when no extra was passed, which selects the
                // default below.
                Fake fake = (Fake) getIntent().getSerializableExtra(KEY_FAKE);
                // The default has the same values as the first seeded record.
                if (fake == null)
                    fake = new Fake("Jisoo-BlackPink", "file:///android_asset/image/Jisoo.png",
                            "file:///android_asset/video/yoona.mp4", 0, 2, "212681721", "yoona.mp3");

                return fake;
            }

            @Override
            protected void onPostExecute(Fake fake) {
                super.onPostExecute(fake);
                // Assigned on the main thread, after onResume has read the type kept for it. A
                // restart keeps the caller, type and delay that the user chose.
                if (mFake == null) {
                    mFake = fake;
                    // Called before the radio listeners are attached, so restoring the saved call
                    // type here fires no onCheckedChanged and none of its dialogs.
                    showView();
                }

                // setOnClickListener replaces any earlier listener, so running this on every start
                // leaves one listener per view.
                mMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDrawerLayout.openDrawer(Gravity.START);
                    }
                });
                mEdit.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("StaticFieldLeak")
                    @Override
                    public void onClick(View v) {
                        // MainActivity is started with no extra; this screen's mFake is not passed
                        // on.
                        Intent intent = new Intent(DetailsActivity.this, MainActivity.class);
                        startActivity(intent);
                        getAdmod().loadInterialAds();
                    }
                });
                mVideoCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCall(true);
                    }
                });
                mPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCall(false);
                    }
                });
                // Attached only after showView, per the comment above, so the restored check state
                // does not reach onCheckedChanged.
                radioAndroid.setOnCheckedChangeListener(DetailsActivity.this);
                radioMessage.setOnCheckedChangeListener(DetailsActivity.this);
                radioLine.setOnCheckedChangeListener(DetailsActivity.this);
                radioWechat.setOnCheckedChangeListener(DetailsActivity.this);
                radioSetting.setOnCheckedChangeListener(DetailsActivity.this);
                // The progress overlay stays visible from onPreExecute until this point.
                mProgressBar.setVisibility(View.GONE);
                // If either permission is missing, both are asked for in one request with code 1,
                // which onRequestPermissionsResult then follows up.
                if (ContextCompat.checkSelfPermission(DetailsActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(DetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DetailsActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}
                            , 1);
                }
            }
        }.execute();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from MainActivity, PolicyActivity or the store,
        // so listeners and the permission check are renewed each time.
        loadData();
    }

    /**
     * isVideoCall is true from the video-call button and false from the phone button. Empty,
     * non-numeric or out-of-int-range input in the delay field falls back to 0.
     */
    private void showCall(boolean isVideoCall) {
        // For input "15" the delay becomes 15; the parsed value overwrites the Fake's stored time
        // before scheduling.
        String time = mDelayTime.getText().toString();
        int times = 0;
        try {
            times = Integer.parseInt(time);
        } catch (Exception ignored) {

        }
        mFake.setTime(times);
        Log.d("DevTag", "DevTag: setCallType 1: " + mFake.getCallType());
        Log.d("DevTag", "DevTag: setCallType 2: " + mFake.getCallType());
        // Hands the activity, the video flag and the updated mFake to the AlarmManagerManager
        // singleton.
        AlarmManagerManager.getInstance().setAlarm(DetailsActivity.this, isVideoCall, mFake);
    }

    /**
     * Copies mFake into the views: the image through Glide from its URI string, the name, the
     * delay and the call type.
     */
    private void showView() {
        Glide.with(this).load(Uri.parse(mFake.getUrlImage())).into(mImage);
        mName.setText(mFake.getName());
        // Concatenation turns the int into text; setText with a bare int would be treated as a
        // string resource id.
        mDelayTime.setText(mFake.getTime() + "");
        // Types 0 to 4 map to Android, Message, Line, Wechat and Setting in that order; any other
        // value leaves all five unchecked.
        switch (mFake.getCallType()) {
            case 0:
                radioAndroid.setChecked(true);
                break;
            case 1:
                radioMessage.setChecked(true);
                break;
            case 2:
                radioLine.setChecked(true);
                break;
            case 3:
                radioWechat.setChecked(true);
                break;
            case 4:
                radioSetting.setChecked(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it in the task that shares its affinity,
        // instead of stepping back one screen.
        finishAffinity();
    }

    /**
     * Only a button becoming checked is handled. The setChecked(false) calls below re-enter this
     * method with isChecked false and return at once. Exclusivity among the five buttons is kept
     * by hand here.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) return;
        switch (compoundButton.getId()) {
            // Line stores call type 2 and opens the rating dialog each time it becomes checked.
            case R.id.radioLine:
                radioAndroid.setChecked(false);
                radioMessage.setChecked(false);
                radioWechat.setChecked(false);
                radioSetting.setChecked(false);
                mFake.setCallType(2);
                showRateDialog();
                break;
            case R.id.radioAndroid:
                radioLine.setChecked(false);
                radioMessage.setChecked(false);
                radioWechat.setChecked(false);
                radioSetting.setChecked(false);
                mFake.setCallType(0);
                break;
            case R.id.radioMessage:
                radioLine.setChecked(false);
                radioAndroid.setChecked(false);
                radioWechat.setChecked(false);
                radioSetting.setChecked(false);
                mFake.setCallType(1);
                break;
            // The type stays 3 even when the button is unchecked again below; showInstallDialog
            // and onResume read that value to choose the package.
            case R.id.radioWechat:
                radioAndroid.setChecked(false);
                radioLine.setChecked(false);
                radioMessage.setChecked(false);
                radioSetting.setChecked(false);
                mFake.setCallType(3);
                if (!isPackageInstalled("com.onetop.screenrecorder.videoeditor", getPackageManager())) {
                    showInstallDialog();
                    // Re-enters onCheckedChanged with isChecked false, which returns at once, so
                    // the button ends up unchecked.
                    radioWechat.setChecked(false);
                    click = true;
                }
                break;
            case R.id.radioSetting:
                radioLine.setChecked(false);
                radioAndroid.setChecked(false);
                radioWechat.setChecked(false);
                radioMessage.setChecked(false);
                // The button is already checked at this point, so this call changes nothing and
                // fires no second callback.
                radioSetting.setChecked(true);
                mFake.setCallType(4);
                // As with Wechat, type 4 is kept while the button is unchecked, and click is set
                // so the next onResume checks the package.
                if (!isPackageInstalled("com.alloystudios.relax.sleepsounds", getPackageManager())) {
                    click = true;
                    showInstallDialog();
                    radioSetting.setChecked(false);
                }
                break;
        }
        Log.d("DevTag", "DevTag: setCallType: " + mFake.getCallType());
    }

    /**
     * Opens a rating dialog at once; both listeners are empty, so no rating result is handled in
     * this class.
     */
    private void showRateDialog() {
        new FiveStarsDialog(this, getString(R.string.email))
                .setRateText("Tell others what you think about this app")
                .setTitle("Rate Us")
                .setForceMode(false)
                .setUpperBound(2)
                .setNegativeReviewListener(new NegativeReviewListener() {
                    @Override
                    public void onNegativeReview(int stars) {
                    }
                })
                .setReviewListener(new ReviewListener() {
                    @Override
                    public void onReview(int stars) {

                    }
                })
                .showAfter(0);

    }

    /**
     * The dialog's openApp callback opens the store page for the package matching the current call
     * type, 3 or 4; for any other type it only dismisses.
     */
    private void showInstallDialog() {
        final InstallAppDialog dialog = new InstallAppDialog(this);
        dialog.setCallBack(new InstallAppDialog.ICallBack() {
            @Override
            public void openApp() {
                if (mFake.getCallType() == 3){
                    try {
                        // The market scheme opens the store app; when no activity handles it, the
                        // catch falls back to the same page over https in a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.onetop.screenrecorder.videoeditor")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.onetop.screenrecorder.videoeditor")));
                    }
                }else if (mFake.getCallType() == 4){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.alloystudios.relax.sleepsounds")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.alloystudios.relax.sleepsounds")));
                    }
                }

                // Dismissed after either branch, so the dialog never stays open behind the store.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Set only when an install dialog was shown for a missing package. Showing the dialog does not
     * pause the activity, so the flag lasts until the resume that follows a trip to the store.
     */
    boolean click = false;

    /**
     * Hides the unlock panel only when the call type kept for the unchecked button is the matching
     * one and its package is now installed. click is cleared on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (click) {
            if (mFake.getCallType() == 4) {
                if (isPackageInstalled("com.alloystudios.relax.sleepsounds", getPackageManager())) {
                    mLayoutUnlock.setVisibility(View.GONE);
                }
            } else if (mFake.getCallType() == 3) {
                if (isPackageInstalled("com.onetop.screenrecorder.videoeditor", getPackageManager())) {
                    mLayoutUnlock.setVisibility(View.GONE);
                }
            }
        }
        click = false;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false;
     * flags 0 requests no extra details.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
