package ara.utils.form;

import android.view.View;

/**
 * Speed-dial animations: rotate the main button, slide and fade the per-form buttons in and out.
 */
public class ViewAnimation {

    /** Rotates v to 135 degrees when rotate, back to 0 otherwise, and returns rotate. */
    public static boolean rotateFab(View v, boolean rotate) {
        v.animate().setDuration(200).rotation(rotate ? 135f : 0f);
        return rotate;
    }

    public static void showIn(final View v) {
        v.animate().cancel(); // drops a pending showOut end action
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        v.animate().setDuration(200).translationY(0).alpha(1f);
    }

    /** Leaves v GONE; a view not laid out yet is hidden at once. */
    public static void showOut(final View v) {
        if (!v.isLaidOut() || v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.GONE);
            v.setAlpha(0f);
            return;
        }
        v.animate().setDuration(200).translationY(v.getHeight()).alpha(0f)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.setVisibility(View.GONE);
                    }
                });
    }
}
