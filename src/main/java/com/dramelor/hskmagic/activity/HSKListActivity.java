package com.dramelor.hskmagic.activity;

import android.annotation.TargetApi;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;
import java.util.Map;

import butterknife.BindView;

import com.dramelor.hskmagic.R;

public abstract class HSKListActivity extends DrawerActivity {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;


    protected Bundle reenterBundle;
    protected boolean exiting;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private SharedElementCallback createSharedElementCallback() {
        return new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                if (reenterBundle != null) {
                    int oldPosition = reenterBundle.getInt("extra_starting_position");
                    int newPosition = reenterBundle.getInt("extra_current_position");
                    // Only a changed position needs remapping; otherwise the default mapping is
                    // left as is.
                    if (oldPosition != newPosition) {
                        // If the user has moved to a different item, set that item's shared
                        // element views in the map.
                        if (!exiting) {
                            onSharedElementPosition(sharedElements, newPosition);
                        }
                    }

                    // Reset reenterBundle to null, and it'll be recreated to track the next
                    // transition.
                    reenterBundle = null;
                } else {
                    // If reenterBundle is null, then the activity is exiting and
                    // the navigation and status bars are added to the shared
                    // element transition.
                    View navigationBar = findViewById(android.R.id.navigationBarBackground);
                    // Adding the system bar backgrounds to the transition keeps them from
                    // flickering during exit. Either may be absent, hence the null checks.
                    View statusBar = findViewById(android.R.id.statusBarBackground);
                    if (navigationBar != null) {
                        names.add(navigationBar.getTransitionName());
                        sharedElements.put(navigationBar.getTransitionName(), navigationBar);
                    }
                    if (statusBar != null) {
                        names.add(statusBar.getTransitionName());
                        sharedElements.put(statusBar.getTransitionName(), statusBar);
                    }
                }
            }

        };
    }

    public void setExiting(boolean set) {
        exiting = set;
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Save the positions in reenterBundle so that a subsequent call to
        // onMapSharedElements() can use them to determine the correct shared element.
        reenterBundle = new Bundle(data.getExtras());
        int oldPosition = reenterBundle.getInt("extra_starting_position");
        int newPosition = reenterBundle.getInt("extra_current_position");
        if (oldPosition != newPosition) {
            recyclerView.scrollToPosition(newPosition);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SharedElementCallback and transition names need API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setExitSharedElementCallback(createSharedElementCallback());
        }
    }

    protected abstract void onSharedElementPosition(Map<String, View> sharedElements, int position);


}
