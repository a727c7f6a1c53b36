/*
 * Stand-in for appcompat's Toolbar (androidx.appcompat.widget): the platform Toolbar, which
 * AppCompatActivity.setSupportActionBar makes the action bar.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the platform Toolbar, whereas appcompat's Toolbar extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
