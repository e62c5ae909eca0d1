package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Stand-in for the five-stars rating library (not served by any registry here): a dialog with a
 * title, a text and five stars. On OK a rating above the upper bound opens this app's store page,
 * and any other rating opens a mail to the support address; the matching listener then hears it.
 */
public class FiveStarsDialog {
    private static final String PREFS = "FiveStarsDialog";
    private static final String KEY_COUNT = "count";
    private final Context mContext;
    private final String mSupportEmail;
    private String mRateText;
    private String mTitle;
    private boolean mForceMode;
    private int mUpperBound = 3;
    private NegativeReviewListener mNegativeReviewListener;
    private ReviewListener mReviewListener;

    public FiveStarsDialog(Context context, String supportEmail) {
        mContext = context;
        mSupportEmail = supportEmail;
    }

    public FiveStarsDialog setRateText(String rateText) {
        mRateText = rateText;
        return this;
    }

    public FiveStarsDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * In force mode the dialog has no way to close it but OK.
     */
    public FiveStarsDialog setForceMode(boolean forceMode) {
        mForceMode = forceMode;
        return this;
    }

    /**
     * Ratings above this bound count as positive.
     */
    public FiveStarsDialog setUpperBound(int upperBound) {
        mUpperBound = upperBound;
        return this;
    }

    public FiveStarsDialog setNegativeReviewListener(NegativeReviewListener listener) {
        mNegativeReviewListener = listener;
        return this;
    }

    public FiveStarsDialog setReviewListener(ReviewListener listener) {
        mReviewListener = listener;
        return this;
    }

    /**
     * Counts this call and shows the dialog once the calls made so far reach numberOfAccess.
     */
    public void showAfter(int numberOfAccess) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_COUNT, count).apply();
        if (count >= numberOfAccess) {
            show();
        }
    }

    private void show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(mContext);
        text.setText(mRateText);
        layout.addView(text);
        final RatingBar ratingBar = new RatingBar(mContext);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(layout)
                .setCancelable(!mForceMode)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onRated((int) ratingBar.getRating());
                    }
                });
        if (!mForceMode) {
            builder.setNegativeButton("Not now", null);
        }
        builder.show();
    }

    private void onRated(int stars) {
        if (stars > mUpperBound) {
            String packageName = mContext.getPackageName();
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            if (mReviewListener != null) {
                mReviewListener.onReview(stars);
            }
        } else {
            Uri mail = Uri.parse("mailto:" + mSupportEmail.replaceFirst("^mailto:", ""));
            mContext.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, mail), "Send mail..."));
            if (mNegativeReviewListener != null) {
                mNegativeReviewListener.onNegativeReview(stars);
            }
        }
    }
}
