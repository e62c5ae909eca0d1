package angtrim.com.fivestarslibrary;

/**
 * Stand-in for the five-stars rating library's listener (not served by any registry here): hears
 * a rating above the dialog's upper bound.
 */
public interface ReviewListener {
    void onReview(int stars);
}
