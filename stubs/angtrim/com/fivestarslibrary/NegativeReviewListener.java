package angtrim.com.fivestarslibrary;

/**
 * Stand-in for the five-stars rating library's listener (not served by any registry here): hears
 * a rating at or below the dialog's upper bound.
 */
public interface NegativeReviewListener {
    void onNegativeReview(int stars);
}
