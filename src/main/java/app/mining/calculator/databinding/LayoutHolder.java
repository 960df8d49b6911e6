/*
 * Holds the main activity's drawer, frames, navigation menu and toolbar in final fields set once
 * by the constructor, with no lookups or checks of its own.
 */
package app.mining.calculator.databinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of activity_main that its screen looks up.
 */
public final class LayoutHolder {
    /**
     * rootView and drawer share a type but are separate parameters, and nothing here requires them
     * to be the same view; adViewContainer and frame likewise share FrameLayout.
     */
    public final DrawerLayout rootView;
    public final FrameLayout adViewContainer;
    public final DrawerLayout drawer;
    public final FrameLayout frame;
    public final NavigationView navigationMenu;
    public final Toolbar toolBar;

    public LayoutHolder(DrawerLayout rootView,
            FrameLayout adViewContainer,
            DrawerLayout drawer,
            FrameLayout frame,
            NavigationView navigationMenu,
            Toolbar toolBar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.drawer = drawer;
        this.frame = frame;
        this.navigationMenu = navigationMenu;
        this.toolBar = toolBar;
    }
}
