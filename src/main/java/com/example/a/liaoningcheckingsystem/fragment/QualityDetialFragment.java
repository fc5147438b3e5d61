/*
 * Displays the fragment_quality_detial layout as a plain support Fragment, with no logic beyond
 * inflation.
 */
package com.example.a.liaoningcheckingsystem.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a.liaoningcheckingsystem.R;

public class QualityDetialFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        return inflater.inflate(R.layout.fragment_quality_detial, container, false);
    }
}
