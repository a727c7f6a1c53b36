/*
 * Stand-in for androidx's FragmentTransaction (androidx.fragment.app): a list of changes to a
 * FragmentManager's fragments, applied in order. commit() applies them on the main looper's next
 * turn; commitNowAllowingStateLoss() at once.
 */
package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    @NonNull
    public FragmentTransaction add(@NonNull Fragment fragment, @Nullable String tag) {
        return add(0, fragment, tag);
    }

    @NonNull
    public FragmentTransaction add(int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        ops.add(() -> {
            fragment.mContainerId = containerViewId;
            fragment.mTag = tag;
            manager.add(fragment);
        });
        return this;
    }

    @NonNull
    public FragmentTransaction remove(@NonNull Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    @NonNull
    public FragmentTransaction attach(@NonNull Fragment fragment) {
        ops.add(() -> manager.setDetached(fragment, false));
        return this;
    }

    @NonNull
    public FragmentTransaction detach(@NonNull Fragment fragment) {
        ops.add(() -> manager.setDetached(fragment, true));
        return this;
    }

    /**
     * Nothing checks whether state was saved or the transaction was already committed, unlike
     * androidx, which throws IllegalStateException in both cases, so commitAllowingStateLoss acts
     * just like commit.
     */
    public int commit() {
        manager.enqueue(this);
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNowAllowingStateLoss() {
        run();
    }

    void run() {
        for (Runnable op : ops) {
            op.run();
        }
    }
}
