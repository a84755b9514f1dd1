/*
 * Gives fragments a template: setView supplies the layout, initEvent runs on each newly made view,
 * and onLazyLoad runs once the fragment is first visible. Visibility is checked again on resume,
 * on hidden changes and on user-visible-hint changes. A flag makes sure onLazyLoad is called at
 * most once per fragment instance.
 */
package com.example.ddyc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: layout from setView(), initEvent(view) once the view is made, onLazyLoad() the
 * first time the fragment is shown to the user (ViewPager page or show/hide hosting).
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    /**
     * Set in onAttach, so subclasses can use it from onCreateView onward.
     */
    protected Context mContext;
    /**
     * Never reset, so a recreated view does not trigger onLazyLoad again on the same instance.
     */
    private boolean mLoaded;

    protected abstract int setView();

    public abstract void initEvent(View view);

    public abstract void onLazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setView(), container, false);
        // Runs on every view creation, before onLazyLoad, so views bound here are ready when
        // loading starts.
        initEvent(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of the three lifecycle hooks re-checks the same conditions, because a page can
        // become visible through any one of them.
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // All four must hold: not loaded yet, resumed, not hidden and marked visible to the user.
        // The flag is set before the call, so a re-entrant check cannot load twice.
        if (!mLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            mLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * Builds an explicit intent from mContext to open the given screen.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
