package q.rorbin.badgeview;

import android.content.Context;

/**
 * Stand-in for BadgeView's DisplayUtil (q.rorbin.badgeview), with only the member this app calls.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
