/*
 * Helpers shared by the task and withdrawal screen tests, for finding a list row by its text or a
 * showing dialog by its class.
 */
package com.up.thumbs.yc.model.task.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;

import earning.elliance.money.lock.down.R;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the task and withdrawal screens' tests. */
abstract class TaskScreenTestCase extends AppTestCase {

    /** A new user whose account the main screen has loaded and stored, as it does at start. */
    protected UserVO signInAtMain() {
        // Screens read the account from UserManager, so it is fetched from the server and cached
        // before any screen is launched.
        UserVO user = signIn();
        UserManager.getInstance().saveUserAccountInfo(app(), api().getAccountInfo().blockingFirst().getData());
        return user;
    }

    /** The row of the list (in the activity's R.id.recyclerView) that shows this text. */
    protected static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only attached children are searched, so a row scrolled out of view is not found and ends
        // in the AssertionError listing every text shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The dialog of that class that is showing. */
    protected static <T extends Dialog> T showing(Class<T> type) {
        // Returns the first match in the order Robolectric recorded the dialogs. Dialogs already
        // dismissed are skipped by the isShowing() check.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(shown) && shown.isShowing()) {
                return type.cast(shown);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing");
    }

    /** The texts of the dialog of that class that is showing. */
    protected static List<String> dialog(Class<? extends Dialog> type) {
        return texts(showing(type).getWindow().getDecorView());
    }
}
