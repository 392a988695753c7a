/*
 * Embeds a Flutter screen that runs on a cached engine inside a child FlutterFragment, and can lay
 * a once-a-day translucent Flutter overlay over the whole activity. onCreate reads the engine id
 * and either reuses the child restored under the saved container id or builds a new one.
 * onCreateView supplies a FrameLayout with a stable id, and onViewCreated adds the child to it if
 * it is not already added. Resuming or becoming visible detaches and reattaches the child to
 * refresh it. The overlay path writes the day to preferences, registers a close callback with
 * JybFlutterModule and adds its own container and fragment to the activity; the callback removes
 * both.
 */
package com.lanlenex.client.ui.module.overseasShopping;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlenex.client.flutter.JybFlutterModule;
import com.lanlenex.client.ui.base.FragmentBase;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JybOverseasShoppingFragment extends FragmentBase
{
    /**
     * onCreate reads this argument without a null check, so instances must come from newInstance.
     */
    private static final String ARG_ENGINE_ID = "engine_id";
    private static final String STATE_CONTAINER_ID = "container_id";
    private String engineId;
    /**
     * NO_ID means no container exists yet. The generated id is saved in onSaveInstanceState and
     * read back in onCreate.
     */
    private int containerId = View.NO_ID;
    private FlutterFragment flutterFragment;
    /**
     * Non-null only while the daily overlay is on screen; closeDailyMemberActivityOverlay resets
     * it.
     */
    private FrameLayout mOverlayContainer;

    public static JybOverseasShoppingFragment newInstance(String engineId)
    {
        JybOverseasShoppingFragment fragment = new JybOverseasShoppingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ENGINE_ID, engineId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        engineId = getArguments().getString(ARG_ENGINE_ID);

        if (savedInstanceState != null)
        {
            containerId = savedInstanceState.getInt(STATE_CONTAINER_ID, View.NO_ID);
            if (containerId != View.NO_ID)
            {
                // After recreation the fragment manager has already restored the child, so finding
                // it by the saved container id avoids stacking a second FlutterFragment.
                flutterFragment = (FlutterFragment) getChildFragmentManager().findFragmentById(containerId);
            }
        }

        if (flutterFragment == null)
        {
            // The engine must already be in the Flutter engine cache under engineId, because
            // withCachedEngine only looks it up.
            flutterFragment = FlutterFragment
                    .withCachedEngine(engineId)
                    .renderMode(RenderMode.texture)
                    .transparencyMode(TransparencyMode.opaque)
                    .shouldAttachEngineToActivity(true)
                    .build();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A generated id is needed so the child FlutterFragment can be added into this container;
        // it is kept across recreation so a restored child finds its container again.
        FrameLayout container_view = new FrameLayout(requireContext());
        if (containerId == View.NO_ID)
        {
            containerId = View.generateViewId();
        }
        container_view.setId(containerId);
        return container_view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // This is the id that onCreate uses on restore to find the existing child.
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The isAdded check skips a child that was restored or added before. commitNow puts it in
        // place before this method returns.
        if (!flutterFragment.isAdded())
        {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(view.getId(), flutterFragment)
                    .commitNow();
        }
    }

    /**
     * Refresh Flutter View
     */
    public void refreshFlutterView()
    {
        // Detaching and reattaching makes the FlutterFragment tear down and rebuild its view on
        // the same cached engine. commitAllowingStateLoss lets this run from onResume or
        // onHiddenChanged even after state has been saved.
        if (flutterFragment != null && flutterFragment.isAdded())
        {
            getChildFragmentManager()
                    .beginTransaction()
                    .detach(flutterFragment)
                    .attach(flutterFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        refreshFlutterView();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        if (getView() != null)
        {
            // The root view is toggled directly, so a hidden fragment's Flutter surface takes no
            // space.
            getView().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }

        if (!hidden)
        {
            refreshFlutterView();
        }
    }

    /**
     * This key lives in the daily_member_activity_date preferences file and holds the last day the
     * overlay was shown.
     */
    private static final String LAST_SHOWN_DATE_KEY = "dates";

    public void showDailyMemberActivityOverlay()
    {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing())
        {
            return;
        }

        SharedPreferences prefs = activity.getSharedPreferences("daily_member_activity_date", Context.MODE_PRIVATE);
        // The day string follows the default locale and time zone, so matching it against the
        // stored string allows at most one overlay per local day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = dateFormat.format(new Date());
        String lastShownDate = prefs.getString(LAST_SHOWN_DATE_KEY, "");

        if (today.equals(lastShownDate))
        {
            return;
        }

        // The day is stored before the overlay is built, so a failure further down does not retry
        // on the same day.
        prefs.edit().putString(LAST_SHOWN_DATE_KEY, today).apply();

        // Set up close listener before navigating to Flutter
        JybFlutterModule flutterModule = JybFlutterModule.getInstance();
        // The method reference keeps this fragment reachable from the singleton until the close
        // path clears it.
        flutterModule.setOverlayCloseListener(this::closeDailyMemberActivityOverlay);
        flutterModule.navigateToOverlay(activity, "/daily_member_activity");

        mOverlayContainer = new FrameLayout(activity);
        mOverlayContainer.setId(View.generateViewId());
        mOverlayContainer.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Alpha 128 out of 255 gives a roughly half-opaque black scrim behind the transparent
        // Flutter overlay.
        mOverlayContainer.setBackgroundColor(Color.argb(128, 0, 0, 0));

        ViewGroup rootView = activity.findViewById(android.R.id.content);
        // Adding to android.R.id.content places the overlay above the whole activity, not only
        // this fragment's view.
        rootView.addView(mOverlayContainer);

        FlutterFragment overlayFragment = FlutterFragment
                .withCachedEngine(JybFlutterModule.getOverlayEngineId())
                .renderMode(RenderMode.texture)
                .transparencyMode(TransparencyMode.transparent)
                .shouldAttachEngineToActivity(true)
                .build();

        // The activity's fragment manager is used because the container sits in the activity
        // content view, outside this fragment's own hierarchy.
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(mOverlayContainer.getId(), overlayFragment)
                .commitAllowingStateLoss();
    }

    private void closeDailyMemberActivityOverlay()
    {
        // The listener is cleared first, so even the early returns below leave no reference to
        // this fragment behind.
        JybFlutterModule.getInstance().clearOverlayCloseListener();

        // A second close call, or one made with no overlay shown, stops here.
        if (mOverlayContainer == null)
        {
            return;
        }

        Activity activity = getActivity();
        if (activity == null)
        {
            return;
        }

        FlutterFragment overlayFragment = (FlutterFragment) requireActivity()
                .getSupportFragmentManager()
                .findFragmentById(mOverlayContainer.getId());

        // The fragment can be missing if its add transaction never ran, so the removal is skipped
        // while the container below is still detached.
        if (overlayFragment != null)
        {
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(overlayFragment)
                    .commitAllowingStateLoss();
        }

        ViewGroup rootView = activity.findViewById(android.R.id.content);
        rootView.removeView(mOverlayContainer);
        // Resetting the field lets the next showDailyMemberActivityOverlay build a fresh
        // container.
        mOverlayContainer = null;
    }
}
