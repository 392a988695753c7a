/*
 * Turns the fragment_shopping_go layout into one object whose public final fields hold 56 of its
 * child views, so callers can reach them without looking them up again. Both inflate overloads end
 * in bind. bind looks up the ids in a fixed order, wraps 51 of the found views in their own nested
 * binding classes and keeps the other 5 as plain views. The first id that finds no view stops the
 * whole bind with a NullPointerException that names that id's resource, so bind never returns a
 * half-filled instance. Apart from these references the object keeps no state, and the references
 * never change after construction.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances can be made only through bind, because the constructor is private. getRoot is the only
 * method the ViewBinding interface requires. Every other member is a public final field that
 * callers read directly.
 */
public final class FragmentShoppingGoBinding implements ViewBinding {
    /**
     * The layout's top view. It is the same object that was passed to bind, cast to LinearLayout,
     * so a layout whose root is some other class fails in bind with a ClassCastException rather
     * than with the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The 31 fields byGoMarket1031 through byGoMarket1061 all have the type
     * FragmentShoppingGoMarket13Binding, which fragmentShoppingGoMarket13 also uses, so 32 fields
     * share one type. Each holds its own instance, built from a different child view of the root,
     * so changing one instance never affects the others.
     */
    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1031;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1032;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1033;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1034;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1035;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1036;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1037;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1038;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1039;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1040;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1041;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1042;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1043;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1044;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1045;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1046;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1047;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1048;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1049;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1050;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1051;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1052;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1053;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1054;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1055;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1056;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1057;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1058;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1059;

    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1060;

    /**
     * Last of the byGoMarket run. Adding another member needs a field, a constructor parameter, an
     * assignment, a lookup step and an argument in the constructor call, each in the same relative
     * position.
     */
    @NonNull
    public final FragmentShoppingGoMarket13Binding byGoMarket1061;

    /**
     * Stored as a plain ImageView rather than a nested binding. Its type is fixed when bind
     * assigns the lookup result to it, so a view of a different class under that id throws
     * ClassCastException during bind.
     */
    @NonNull
    public final ImageView couponButtonsBackground;

    /**
     * This field and the Fragment...Binding fields below hold nested bindings, each made by
     * passing the found child view to that class's own bind. A view inside one of them is reached
     * in two steps: first this field, then a member of the nested object.
     */
    @NonNull
    public final FragmentSecondKillBinding fragmentSecondKill;

    @NonNull
    public final FragmentShoppingCategoriesButtonBinding fragmentShoppingCategoriesButton;

    /**
     * The unnumbered member of a set of 15 market views. The numbered ones from 2 to 15 each have
     * their own binding class, except number 13, whose class is shared with the byGoMarket fields.
     */
    @NonNull
    public final FragmentShoppingGoMarketBinding fragmentShoppingGoMarket;

    @NonNull
    public final FragmentShoppingGoMarket10Binding fragmentShoppingGoMarket10;

    @NonNull
    public final FragmentShoppingGoMarket11Binding fragmentShoppingGoMarket11;

    @NonNull
    public final FragmentShoppingGoMarket12Binding fragmentShoppingGoMarket12;

    @NonNull
    public final FragmentShoppingGoMarket13Binding fragmentShoppingGoMarket13;

    @NonNull
    public final FragmentShoppingGoMarket14Binding fragmentShoppingGoMarket14;

    @NonNull
    public final FragmentShoppingGoMarket15Binding fragmentShoppingGoMarket15;

    @NonNull
    public final FragmentShoppingGoMarket2Binding fragmentShoppingGoMarket2;

    @NonNull
    public final FragmentShoppingGoMarket3Binding fragmentShoppingGoMarket3;

    @NonNull
    public final FragmentShoppingGoMarket4Binding fragmentShoppingGoMarket4;

    @NonNull
    public final FragmentShoppingGoMarket5Binding fragmentShoppingGoMarket5;

    @NonNull
    public final FragmentShoppingGoMarket6Binding fragmentShoppingGoMarket6;

    @NonNull
    public final FragmentShoppingGoMarket7Binding fragmentShoppingGoMarket7;

    @NonNull
    public final FragmentShoppingGoMarket8Binding fragmentShoppingGoMarket8;

    @NonNull
    public final FragmentShoppingGoMarket9Binding fragmentShoppingGoMarket9;

    @NonNull
    public final FragmentShoppingGoSearchBarBinding fragmentShoppingGoSearchBar;

    /**
     * refreshLayout, shoppingGoButtonRecycler, topBanner, topSpace and couponButtonsBackground are
     * the only 5 fields kept as raw views. Changing one of those view classes in the layout
     * without changing the matching type here still compiles, but fails at bind time with
     * ClassCastException.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView shoppingGoButtonRecycler;

    /**
     * specialFan and specialNew are built the same way as the Fragment bindings: bind looks up the
     * view and then passes it to the nested class's bind.
     */
    @NonNull
    public final SpecialFanBinding specialFan;

    @NonNull
    public final SpecialNewBinding specialNew;

    /**
     * BannerViewPager comes from the imported bannerview library, not from the platform. This
     * class only stores the reference and does not configure it.
     */
    @NonNull
    public final BannerViewPager topBanner;

    @NonNull
    public final LinearLayout topSpace;

    /**
     * Takes one argument per field, in the same order as the fields. Because 32 parameters share
     * the type FragmentShoppingGoMarket13Binding, swapping two of them in the call from bind still
     * compiles and silently attaches the wrong views to the wrong names. The parameter order, the
     * assignment order and the argument order in bind must therefore stay aligned.
     */
    private FragmentShoppingGoBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1031,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1032,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1033,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1034,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1035,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1036,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1037,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1038,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1039,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1040,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1041,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1042,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1043,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1044,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1045,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1046,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1047,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1048,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1049,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1050,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1051,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1052,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1053,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1054,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1055,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1056,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1057,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1058,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1059,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1060,
            @NonNull FragmentShoppingGoMarket13Binding byGoMarket1061,
            @NonNull ImageView couponButtonsBackground,
            @NonNull FragmentSecondKillBinding fragmentSecondKill,
            @NonNull FragmentShoppingCategoriesButtonBinding fragmentShoppingCategoriesButton,
            @NonNull FragmentShoppingGoMarketBinding fragmentShoppingGoMarket,
            @NonNull FragmentShoppingGoMarket10Binding fragmentShoppingGoMarket10,
            @NonNull FragmentShoppingGoMarket11Binding fragmentShoppingGoMarket11,
            @NonNull FragmentShoppingGoMarket12Binding fragmentShoppingGoMarket12,
            @NonNull FragmentShoppingGoMarket13Binding fragmentShoppingGoMarket13,
            @NonNull FragmentShoppingGoMarket14Binding fragmentShoppingGoMarket14,
            @NonNull FragmentShoppingGoMarket15Binding fragmentShoppingGoMarket15,
            @NonNull FragmentShoppingGoMarket2Binding fragmentShoppingGoMarket2,
            @NonNull FragmentShoppingGoMarket3Binding fragmentShoppingGoMarket3,
            @NonNull FragmentShoppingGoMarket4Binding fragmentShoppingGoMarket4,
            @NonNull FragmentShoppingGoMarket5Binding fragmentShoppingGoMarket5,
            @NonNull FragmentShoppingGoMarket6Binding fragmentShoppingGoMarket6,
            @NonNull FragmentShoppingGoMarket7Binding fragmentShoppingGoMarket7,
            @NonNull FragmentShoppingGoMarket8Binding fragmentShoppingGoMarket8,
            @NonNull FragmentShoppingGoMarket9Binding fragmentShoppingGoMarket9,
            @NonNull FragmentShoppingGoSearchBarBinding fragmentShoppingGoSearchBar,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView shoppingGoButtonRecycler, @NonNull SpecialFanBinding specialFan,
            @NonNull SpecialNewBinding specialNew, @NonNull BannerViewPager topBanner,
            @NonNull LinearLayout topSpace) {
        // Each line only stores a reference and checks nothing for null. bind reaches this
        // constructor only after every one of the 56 lookups has found its view.
        this.rootView = rootView;
        this.byGoMarket1031 = byGoMarket1031;
        this.byGoMarket1032 = byGoMarket1032;
        this.byGoMarket1033 = byGoMarket1033;
        this.byGoMarket1034 = byGoMarket1034;
        this.byGoMarket1035 = byGoMarket1035;
        this.byGoMarket1036 = byGoMarket1036;
        this.byGoMarket1037 = byGoMarket1037;
        this.byGoMarket1038 = byGoMarket1038;
        this.byGoMarket1039 = byGoMarket1039;
        this.byGoMarket1040 = byGoMarket1040;
        this.byGoMarket1041 = byGoMarket1041;
        this.byGoMarket1042 = byGoMarket1042;
        this.byGoMarket1043 = byGoMarket1043;
        this.byGoMarket1044 = byGoMarket1044;
        this.byGoMarket1045 = byGoMarket1045;
        this.byGoMarket1046 = byGoMarket1046;
        this.byGoMarket1047 = byGoMarket1047;
        this.byGoMarket1048 = byGoMarket1048;
        this.byGoMarket1049 = byGoMarket1049;
        this.byGoMarket1050 = byGoMarket1050;
        this.byGoMarket1051 = byGoMarket1051;
        this.byGoMarket1052 = byGoMarket1052;
        this.byGoMarket1053 = byGoMarket1053;
        this.byGoMarket1054 = byGoMarket1054;
        this.byGoMarket1055 = byGoMarket1055;
        this.byGoMarket1056 = byGoMarket1056;
        this.byGoMarket1057 = byGoMarket1057;
        this.byGoMarket1058 = byGoMarket1058;
        this.byGoMarket1059 = byGoMarket1059;
        this.byGoMarket1060 = byGoMarket1060;
        this.byGoMarket1061 = byGoMarket1061;
        // From here on, the fields follow the same order as the ids in the lookup block, sorted by
        // id name. That is why fragmentShoppingGoMarket10 to 15 come before 2 to 9.
        this.couponButtonsBackground = couponButtonsBackground;
        this.fragmentSecondKill = fragmentSecondKill;
        this.fragmentShoppingCategoriesButton = fragmentShoppingCategoriesButton;
        this.fragmentShoppingGoMarket = fragmentShoppingGoMarket;
        this.fragmentShoppingGoMarket10 = fragmentShoppingGoMarket10;
        this.fragmentShoppingGoMarket11 = fragmentShoppingGoMarket11;
        this.fragmentShoppingGoMarket12 = fragmentShoppingGoMarket12;
        this.fragmentShoppingGoMarket13 = fragmentShoppingGoMarket13;
        this.fragmentShoppingGoMarket14 = fragmentShoppingGoMarket14;
        this.fragmentShoppingGoMarket15 = fragmentShoppingGoMarket15;
        this.fragmentShoppingGoMarket2 = fragmentShoppingGoMarket2;
        this.fragmentShoppingGoMarket3 = fragmentShoppingGoMarket3;
        this.fragmentShoppingGoMarket4 = fragmentShoppingGoMarket4;
        this.fragmentShoppingGoMarket5 = fragmentShoppingGoMarket5;
        this.fragmentShoppingGoMarket6 = fragmentShoppingGoMarket6;
        this.fragmentShoppingGoMarket7 = fragmentShoppingGoMarket7;
        this.fragmentShoppingGoMarket8 = fragmentShoppingGoMarket8;
        this.fragmentShoppingGoMarket9 = fragmentShoppingGoMarket9;
        this.fragmentShoppingGoSearchBar = fragmentShoppingGoSearchBar;
        this.refreshLayout = refreshLayout;
        this.shoppingGoButtonRecycler = shoppingGoButtonRecycler;
        this.specialFan = specialFan;
        this.specialNew = specialNew;
        this.topBanner = topBanner;
        this.topSpace = topSpace;
    }

    /**
     * Returns the stored root as a LinearLayout rather than a plain View, so callers can use it
     * without a cast. Every call returns the same object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout are not resolved
     * against any container. The caller has to add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static FragmentShoppingGoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, inflation still happens and then parent.addView throws NullPointerException.
     */
    @NonNull
    public static FragmentShoppingGoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when attachToParent is true, so parent is used
        // only to build the root's layout parameters. With attaching on, LayoutInflater returns
        // the parent instead of the layout's root, and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.fragment_shopping_go, parent, false);
        if (attachToParent) {
            // Runs before bind, so if bind then throws for a missing view, root has already been
            // added to parent.
            parent.addView(root);
        }
        // Both inflate paths return whatever bind returns, so inflating and binding an existing
        // view require the same 56 ids.
        return bind(root);
    }

    /**
     * Also works on a view that other code inflated from fragment_shopping_go. rootView must be
     * that layout's top LinearLayout: every lookup searches beneath it, and the final cast
     * requires that class.
     */
    @NonNull
    public static FragmentShoppingGoBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view; id then names the missing view.
        int id;
        // The labeled block gives all 56 lookups one shared error path. Any failed check breaks
        // out past the return to the code after the block. The return inside the block is reached
        // only when every view was found. The label and the local String after the block can share
        // the name missingId because Java keeps labels in a separate namespace.
        missingId: {
            // id is set again before every lookup, so after a break it still holds the id that
            // failed. Example: if byGo_market1033 is absent, the first two lookups succeed, the
            // third returns null, id stays R.id.byGo_market1033, and the exception names that
            // resource.
            id = R.id.byGo_market1031;
            // This View is kept only long enough to hand to the nested binding. The field stores
            // the binding, not this view.
            View byGoMarket1031 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1031 == null) {
                break missingId;
            }
            // Each nested binding is built as soon as its view is found. If a later lookup then
            // fails, the nested bindings already made are discarded along with the rest.
            FragmentShoppingGoMarket13Binding binding_byGoMarket1031 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1031);

            id = R.id.byGo_market1032;
            View byGoMarket1032 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1032 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1032 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1032);

            id = R.id.byGo_market1033;
            View byGoMarket1033 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1033 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1033 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1033);

            id = R.id.byGo_market1034;
            View byGoMarket1034 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1034 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1034 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1034);

            id = R.id.byGo_market1035;
            View byGoMarket1035 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1035 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1035 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1035);

            id = R.id.byGo_market1036;
            View byGoMarket1036 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1036 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1036 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1036);

            id = R.id.byGo_market1037;
            View byGoMarket1037 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1037 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1037 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1037);

            id = R.id.byGo_market1038;
            View byGoMarket1038 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1038 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1038 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1038);

            id = R.id.byGo_market1039;
            View byGoMarket1039 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1039 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1039 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1039);

            id = R.id.byGo_market1040;
            View byGoMarket1040 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1040 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1040 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1040);

            // The lookups run strictly in source order. Moving a step changes only which id is
            // reported when several views are missing, not what a successful bind returns.
            id = R.id.byGo_market1041;
            View byGoMarket1041 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1041 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1041 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1041);

            id = R.id.byGo_market1042;
            View byGoMarket1042 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1042 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1042 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1042);

            id = R.id.byGo_market1043;
            View byGoMarket1043 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1043 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1043 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1043);

            id = R.id.byGo_market1044;
            View byGoMarket1044 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1044 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1044 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1044);

            id = R.id.byGo_market1045;
            View byGoMarket1045 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1045 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1045 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1045);

            id = R.id.byGo_market1046;
            View byGoMarket1046 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1046 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1046 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1046);

            id = R.id.byGo_market1047;
            View byGoMarket1047 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1047 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1047 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1047);

            id = R.id.byGo_market1048;
            View byGoMarket1048 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1048 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1048 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1048);

            id = R.id.byGo_market1049;
            View byGoMarket1049 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1049 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1049 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1049);

            id = R.id.byGo_market1050;
            View byGoMarket1050 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1050 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1050 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1050);

            id = R.id.byGo_market1051;
            View byGoMarket1051 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1051 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1051 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1051);

            id = R.id.byGo_market1052;
            View byGoMarket1052 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1052 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1052 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1052);

            id = R.id.byGo_market1053;
            View byGoMarket1053 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1053 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1053 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1053);

            id = R.id.byGo_market1054;
            View byGoMarket1054 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1054 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1054 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1054);

            id = R.id.byGo_market1055;
            View byGoMarket1055 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1055 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1055 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1055);

            id = R.id.byGo_market1056;
            View byGoMarket1056 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1056 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1056 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1056);

            id = R.id.byGo_market1057;
            View byGoMarket1057 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1057 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1057 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1057);

            id = R.id.byGo_market1058;
            View byGoMarket1058 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1058 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1058 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1058);

            id = R.id.byGo_market1059;
            View byGoMarket1059 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1059 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1059 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1059);

            id = R.id.byGo_market1060;
            View byGoMarket1060 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1060 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_byGoMarket1060 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1060);

            id = R.id.byGo_market1061;
            View byGoMarket1061 = ViewBindings.findChildViewById(rootView, id);
            if (byGoMarket1061 == null) {
                break missingId;
            }
            // End of the 31 byGoMarket steps; from here on, each of their bindings exists as a
            // local.
            FragmentShoppingGoMarket13Binding binding_byGoMarket1061 = FragmentShoppingGoMarket13Binding.bind(byGoMarket1061);

            // First plain view. No nested bind follows, and this typed local is passed to the
            // constructor as it is.
            id = R.id.coupon_buttons__background;
            // The generic lookup takes its type from this assignment, so the cast happens here. A
            // view of another class under this id fails with ClassCastException, not with the
            // missing-view message.
            ImageView couponButtonsBackground = ViewBindings.findChildViewById(rootView, id);
            if (couponButtonsBackground == null) {
                break missingId;
            }

            id = R.id.fragment_second_kill;
            View fragmentSecondKill = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSecondKill == null) {
                break missingId;
            }
            // Same pattern as the byGoMarket steps, but with a different binding class.
            FragmentSecondKillBinding binding_fragmentSecondKill = FragmentSecondKillBinding.bind(fragmentSecondKill);

            id = R.id.fragment_shopping_categories_button;
            View fragmentShoppingCategoriesButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingCategoriesButton == null) {
                break missingId;
            }
            FragmentShoppingCategoriesButtonBinding binding_fragmentShoppingCategoriesButton = FragmentShoppingCategoriesButtonBinding.bind(fragmentShoppingCategoriesButton);

            id = R.id.fragment_shopping_go_market;
            View fragmentShoppingGoMarket = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket == null) {
                break missingId;
            }
            FragmentShoppingGoMarketBinding binding_fragmentShoppingGoMarket = FragmentShoppingGoMarketBinding.bind(fragmentShoppingGoMarket);

            // Ids are checked in name order, so market10 to market15 come before market2. If both
            // market2 and market12 are missing, the loop stops at market12 and the exception names
            // market12.
            id = R.id.fragment_shopping_go_market10;
            View fragmentShoppingGoMarket10 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket10 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket10Binding binding_fragmentShoppingGoMarket10 = FragmentShoppingGoMarket10Binding.bind(fragmentShoppingGoMarket10);

            id = R.id.fragment_shopping_go_market11;
            View fragmentShoppingGoMarket11 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket11 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket11Binding binding_fragmentShoppingGoMarket11 = FragmentShoppingGoMarket11Binding.bind(fragmentShoppingGoMarket11);

            id = R.id.fragment_shopping_go_market12;
            View fragmentShoppingGoMarket12 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket12 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket12Binding binding_fragmentShoppingGoMarket12 = FragmentShoppingGoMarket12Binding.bind(fragmentShoppingGoMarket12);

            // Bound with the same class as the 31 byGoMarket views, making this the 32nd instance
            // of FragmentShoppingGoMarket13Binding in this object.
            id = R.id.fragment_shopping_go_market13;
            View fragmentShoppingGoMarket13 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket13 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket13Binding binding_fragmentShoppingGoMarket13 = FragmentShoppingGoMarket13Binding.bind(fragmentShoppingGoMarket13);

            id = R.id.fragment_shopping_go_market14;
            View fragmentShoppingGoMarket14 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket14 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket14Binding binding_fragmentShoppingGoMarket14 = FragmentShoppingGoMarket14Binding.bind(fragmentShoppingGoMarket14);

            id = R.id.fragment_shopping_go_market15;
            View fragmentShoppingGoMarket15 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket15 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket15Binding binding_fragmentShoppingGoMarket15 = FragmentShoppingGoMarket15Binding.bind(fragmentShoppingGoMarket15);

            id = R.id.fragment_shopping_go_market2;
            View fragmentShoppingGoMarket2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket2 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket2Binding binding_fragmentShoppingGoMarket2 = FragmentShoppingGoMarket2Binding.bind(fragmentShoppingGoMarket2);

            id = R.id.fragment_shopping_go_market3;
            View fragmentShoppingGoMarket3 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket3 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket3Binding binding_fragmentShoppingGoMarket3 = FragmentShoppingGoMarket3Binding.bind(fragmentShoppingGoMarket3);

            id = R.id.fragment_shopping_go_market4;
            View fragmentShoppingGoMarket4 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket4 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket4Binding binding_fragmentShoppingGoMarket4 = FragmentShoppingGoMarket4Binding.bind(fragmentShoppingGoMarket4);

            id = R.id.fragment_shopping_go_market5;
            View fragmentShoppingGoMarket5 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket5 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket5Binding binding_fragmentShoppingGoMarket5 = FragmentShoppingGoMarket5Binding.bind(fragmentShoppingGoMarket5);

            id = R.id.fragment_shopping_go_market6;
            View fragmentShoppingGoMarket6 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket6 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket6Binding binding_fragmentShoppingGoMarket6 = FragmentShoppingGoMarket6Binding.bind(fragmentShoppingGoMarket6);

            id = R.id.fragment_shopping_go_market7;
            View fragmentShoppingGoMarket7 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket7 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket7Binding binding_fragmentShoppingGoMarket7 = FragmentShoppingGoMarket7Binding.bind(fragmentShoppingGoMarket7);

            id = R.id.fragment_shopping_go_market8;
            View fragmentShoppingGoMarket8 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket8 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket8Binding binding_fragmentShoppingGoMarket8 = FragmentShoppingGoMarket8Binding.bind(fragmentShoppingGoMarket8);

            id = R.id.fragment_shopping_go_market9;
            View fragmentShoppingGoMarket9 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoMarket9 == null) {
                break missingId;
            }
            FragmentShoppingGoMarket9Binding binding_fragmentShoppingGoMarket9 = FragmentShoppingGoMarket9Binding.bind(fragmentShoppingGoMarket9);

            id = R.id.fragment_shopping_go_search_bar;
            View fragmentShoppingGoSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShoppingGoSearchBar == null) {
                break missingId;
            }
            FragmentShoppingGoSearchBarBinding binding_fragmentShoppingGoSearchBar = FragmentShoppingGoSearchBarBinding.bind(fragmentShoppingGoSearchBar);

            // A plain SwipeRefreshLayout whose type is fixed by the assignment, like the ImageView
            // above. bind sets no listener or refresh state on it.
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Kept as a raw RecyclerView. bind attaches no adapter and no layout manager to it.
            id = R.id.shopping_go_button_recycler;
            RecyclerView shoppingGoButtonRecycler = ViewBindings.findChildViewById(rootView, id);
            if (shoppingGoButtonRecycler == null) {
                break missingId;
            }

            // The lookup, the null check and then the nested bind, as for the Fragment bindings.
            id = R.id.special_fan;
            View specialFan = ViewBindings.findChildViewById(rootView, id);
            if (specialFan == null) {
                break missingId;
            }
            SpecialFanBinding binding_specialFan = SpecialFanBinding.bind(specialFan);

            id = R.id.special_new;
            View specialNew = ViewBindings.findChildViewById(rootView, id);
            if (specialNew == null) {
                break missingId;
            }
            SpecialNewBinding binding_specialNew = SpecialNewBinding.bind(specialNew);

            // The class comes from the imported banner library. As with the other typed lookups, a
            // view of the wrong class under top_banner fails at this assignment.
            id = R.id.top_banner;
            BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            // The last lookup. Passing this check is the only way to reach the return below.
            id = R.id.top_space;
            LinearLayout topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // The cast of rootView is the one check the missing-id path does not cover. A root of
            // another class throws ClassCastException here, after every nested binding has already
            // been built. The arguments are matched to parameters by position, in field order.
            return new FragmentShoppingGoBinding((LinearLayout) rootView, binding_byGoMarket1031,
                    binding_byGoMarket1032, binding_byGoMarket1033, binding_byGoMarket1034,
                    binding_byGoMarket1035, binding_byGoMarket1036, binding_byGoMarket1037,
                    binding_byGoMarket1038, binding_byGoMarket1039, binding_byGoMarket1040,
                    binding_byGoMarket1041, binding_byGoMarket1042, binding_byGoMarket1043,
                    binding_byGoMarket1044, binding_byGoMarket1045, binding_byGoMarket1046,
                    binding_byGoMarket1047, binding_byGoMarket1048, binding_byGoMarket1049,
                    binding_byGoMarket1050, binding_byGoMarket1051, binding_byGoMarket1052,
                    binding_byGoMarket1053, binding_byGoMarket1054, binding_byGoMarket1055,
                    binding_byGoMarket1056, binding_byGoMarket1057, binding_byGoMarket1058,
                    binding_byGoMarket1059, binding_byGoMarket1060, binding_byGoMarket1061,
                    couponButtonsBackground, binding_fragmentSecondKill,
                    binding_fragmentShoppingCategoriesButton, binding_fragmentShoppingGoMarket,
                    binding_fragmentShoppingGoMarket10, binding_fragmentShoppingGoMarket11,
                    binding_fragmentShoppingGoMarket12, binding_fragmentShoppingGoMarket13,
                    binding_fragmentShoppingGoMarket14, binding_fragmentShoppingGoMarket15,
                    binding_fragmentShoppingGoMarket2, binding_fragmentShoppingGoMarket3,
                    binding_fragmentShoppingGoMarket4, binding_fragmentShoppingGoMarket5,
                    binding_fragmentShoppingGoMarket6, binding_fragmentShoppingGoMarket7,
                    binding_fragmentShoppingGoMarket8, binding_fragmentShoppingGoMarket9,
                    binding_fragmentShoppingGoSearchBar, refreshLayout, shoppingGoButtonRecycler,
                    binding_specialFan, binding_specialNew, topBanner, topSpace);
        }
        // Reached only through a break, so id is the one that failed. getResourceName turns it
        // into the full package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that want to catch it
        // must catch that type. The message is the fixed prefix followed by the resource name, for
        // example ending in id/top_space when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
