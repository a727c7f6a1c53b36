/*
 * Stand-in for androidx's FragmentManager (androidx.fragment.app): the fragments of an activity
 * (or of a parent fragment), changed by transactions and driven through their lifecycle towards
 * the host's state: attached and created, view made and put into its container (looked up in the
 * host's view) and activity-created, started, resumed; and back down. A detached fragment keeps
 * only its created state (no view). Registered FragmentLifecycleCallbacks hear its creation, its
 * view made and destroyed, and its destruction (recursive ones also those of child managers).
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class FragmentManager {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private final FragmentActivity host;
    private final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Object[]> callbacks = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private int state = INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
        this.parent = null;
    }

    FragmentManager(Fragment parent) {
        this.host = parent.mHost;
        this.parent = parent;
    }

    @NonNull
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return ran;
    }

    @Nullable
    public Fragment findFragmentByTag(@Nullable String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.mTag)) {
                return fragment;
            }
        }
        return null;
    }

    @NonNull
    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(fragments));
    }

    public void registerFragmentLifecycleCallbacks(@NonNull FragmentLifecycleCallbacks cb, boolean recursive) {
        callbacks.add(new Object[]{cb, recursive});
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
    }

    void add(Fragment fragment) {
        if (fragments.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.mFragmentManager = this;
        fragments.add(fragment);
        moveToState(fragment);
    }

    void remove(Fragment fragment) {
        fragment.mRemoving = true;
        moveToState(fragment);
        fragments.remove(fragment);
        fragment.mRemoving = false;
        fragment.mFragmentManager = null;
    }

    void setDetached(Fragment fragment, boolean detached) {
        fragment.mDetached = detached;
        moveToState(fragment);
    }

    /** The host (activity or parent fragment) reached a new state; its fragments follow. */
    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            moveToState(fragment);
        }
    }

    private void moveToState(Fragment f) {
        int target = f.mRemoving ? INITIALIZING : f.mDetached ? Math.min(state, CREATED) : state;
        while (f.mState < target) {
            up(f);
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState);
            }
        }
        while (f.mState > target) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState - 1);
            }
            down(f);
        }
    }

    private void up(Fragment f) {
        switch (f.mState) {
            case INITIALIZING:
                // Neither onAttach nor onCreate is called on the fragment here, unlike androidx,
                // which calls both on the way to CREATED; the saved state handed to every callback
                // is always null.
                f.mHost = host;
                f.mState = CREATED;
                notify(cb -> cb.onFragmentCreated(this, f, null), false);
                break;
            case CREATED:
                f.mContainer = container(f.mContainerId);
                LayoutInflater inflater = f.onGetLayoutInflater(null);
                f.mView = f.onCreateView(inflater, f.mContainer, null);
                if (f.mView != null) {
                    if (f.mContainer != null) {
                        f.mContainer.addView(f.mView);
                    }
                    f.onViewCreated(f.mView, null);
                    notify(cb -> cb.onFragmentViewCreated(this, f, f.mView, null), false);
                }
                f.onActivityCreated(null);
                f.mState = VIEW_CREATED;
                break;
            case VIEW_CREATED:
                f.onStart();
                f.mState = STARTED;
                break;
            default:
                f.onResume();
                f.mState = RESUMED;
        }
    }

    private void down(Fragment f) {
        switch (f.mState) {
            // No onPause is called on the way down from RESUMED, unlike androidx, which calls it
            // before the fragment leaves that state.
            case RESUMED:
                f.mState = STARTED;
                break;
            case STARTED:
                f.onStop();
                f.mState = VIEW_CREATED;
                break;
            case VIEW_CREATED:
                f.onDestroyView();
                f.mState = CREATED;
                notify(cb -> cb.onFragmentViewDestroyed(this, f), false);
                if (f.mView != null && f.mContainer != null) {
                    f.mContainer.removeView(f.mView);
                }
                f.mView = null;
                f.mContainer = null;
                break;
            default:
                // Only onDestroy is called before the fragment drops to INITIALIZING; androidx
                // then also calls onDetach and tells callbacks onFragmentDetached.
                f.onDestroy();
                notify(cb -> cb.onFragmentDestroyed(this, f), false);
                f.mState = INITIALIZING;
                f.mHost = null;
                f.mChildFragmentManager = null;
        }
    }

    private ViewGroup container(int id) {
        if (id == 0) {
            return null;
        }
        View container = parent != null ? parent.mView.findViewById(id) : host.findViewById(id);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment container");
        }
        return (ViewGroup) container;
    }

    private void notify(Consumer<FragmentLifecycleCallbacks> event, boolean onlyRecursive) {
        if (parent != null && parent.mFragmentManager != null) {
            parent.mFragmentManager.notify(event, true);
        }
        for (Object[] entry : new ArrayList<>(callbacks)) {
            if (!onlyRecursive || (Boolean) entry[1]) {
                event.accept((FragmentLifecycleCallbacks) entry[0]);
            }
        }
    }

    /**
     * Only four lifecycle events are offered; the androidx class also has pre-attached, attached,
     * pre-created, activity-created, started, resumed, paused, stopped, save-instance-state and
     * detached callbacks.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        }

        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        }

        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        }

        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        }
    }
}
