package com.lanlenex.client.ui.module.mine;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlenex.client.StartSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The member centre (MainActivity's tab 4, MineFragment) in a screen of its own, so the account
 * tests do not depend on the other tabs' screens.
 */
public final class MemberCentreHost {

    public final ActivityController<AppCompatActivity> controller;
    public final AppCompatActivity activity;

    public MemberCentreHost() {
        // A test stands for a fresh start: no member centre left over from an earlier test's screen.
        StartSupport.forgetTabs();
        controller = Robolectric.buildActivity(AppCompatActivity.class, new Intent()).setup().visible();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.getInstance()).commitNow();
        StartSupport.settle(300);
    }

    public View view() {
        return MineFragment.getInstance().getView();
    }

    /** MineFragment is one shared instance: its screen is closed so that the next one can have it. */
    public void close() {
        controller.pause().stop().destroy();
    }
}
