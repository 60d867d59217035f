/*
 * A placeholder fragment whose whole view is one empty View with no layout or content.
 */
package cn.pelvimex.ygkl.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 空白占位Fragment
 */
public class EmptyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built with the host activity as its context.
        return new View(getActivity());
    }
}
