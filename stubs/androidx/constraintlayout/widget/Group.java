/*
 * Holds its views as children, whereas the real Group only references ids.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/*
 * Stand-in for androidx.constraintlayout's Group (an AAR, not served as a jar): here the grouped
 * views are its children, stacked like a vertical LinearLayout, so showing or hiding the group
 * shows or hides them all.
 */
public class Group extends LinearLayout {
    public Group(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
