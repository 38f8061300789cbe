/*
 * Main screen of the app. onCreate wraps the inflated layout in a sliding navigation root and
 * fills the drawer list from resource arrays chosen by a.onOffCategory. It then registers for
 * in-app update events, preloads a review request, may hand off to a browser link, and starts the
 * primary and secondary ad SDKs named by a.selectMainAds and a.selectBackupAds before loading
 * banner, interstitial and reward ads through them. screenIcons and screenTitles must be filled
 * before createMenuItem runs, because it indexes both by the same position. installStateListener
 * reaches showUpdateSnackbar once an update download has finished.
 */
package com.lanvalin.walljson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.h0;
import com.aliendroid.alienads.i;
import com.aliendroid.alienads.j;
import com.aliendroid.alienads.k;
import com.aliendroid.alienads.l;
import com.aliendroid.alienads.m;
import com.aliendroid.alienads.n;
import com.aliendroid.alienads.o;
import com.aliendroid.alienads.p;
import com.aliendroid.alienads.q;
import com.aliendroid.alienads.r;
import com.aliendroid.alienads.s;
import com.aliendroid.alienads.t;
import com.aliendroid.alienads.u;
import com.aliendroid.alienads.x0;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.fonkapp.bluebutterfly.R;
import com.github.javiersantos.piracychecker.utils.LibraryUtilsKt;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zzd;
import com.google.android.play.core.review.zzi;
import com.google.android.play.core.tasks.Task;
import com.google.android.ump.ConsentRequestParameters;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.lanvalin.walljson.menu.MenuAdapter;
import com.lanvalin.walljson.menu.MenuItem2;
import com.lanvalin.walljson.menu.OptionItem;
import com.lanvalin.walljson.slider.SlidingPanel;
import com.lanvalin.walljson.slider.SlidingRootNav;
import com.lanvalin.walljson.slider.callback.DragListener;
import com.lanvalin.walljson.slider.callback.DragStateListener;
import com.lanvalin.walljson.slider.transform.CompositeTransformation;
import com.lanvalin.walljson.slider.transform.ElevationTransformation;
import com.lanvalin.walljson.slider.transform.RootTransformation;
import com.lanvalin.walljson.slider.transform.ScaleTransformation;
import com.lanvalin.walljson.slider.util.ActionBarToggleAdapter;
import com.lanvalin.walljson.slider.util.DrawerListenerAdapter;
import com.lanvalin.walljson.slider.util.HiddenMenuClickConsumer;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the drawer's menu listener: each MenuAdapter built in onCreate gets this activity as its
 * listener. Most state is set once per onCreate, and the static menu indexes and storageDirectory
 * outlive the instance.
 */
public class MainActivity extends AppCompatActivity implements MenuAdapter.MenuListener{
    /**
     * Root built in onCreate that holds, from bottom to top, the inflated drawer menu, the
     * hidden-menu click consumer and the original content view.
     */
    public SlidingRootNav slidingRootNav;
    /**
     * Created in onCreate from AppUpdateManagerFactory; installStateListener is registered on it
     * in the same step, so download events only arrive after onCreate has run.
     */
    public AppUpdateManager appUpdateManager;
    public ReviewInfo reviewInfo;

    public MenuAdapter menuAdapter;
    /**
     * Icons and titles are parallel arrays filled in onCreate from category-specific resources.
     * Each must have at least as many entries as the menu built for that category: 7 for "2", 6
     * for "3", 8 otherwise.
     */
    public Drawable[] screenIcons;
    public String[] screenTitles;
    /**
     * Static and reassigned on every onCreate: Documents/<app_name> on API 30 and later, otherwise
     * <external storage root>/<app_name>.
     */
    public static File storageDirectory;
    /**
     * Menu positions assigned per category in onCreate. A branch that skips one leaves its last
     * value in place: under "2" firstMenuIndex is not set, and under "3" neither firstMenuIndex
     * nor fourthMenuIndex is. On a first launch that value is the static default 0.
     */
    public static int firstMenuIndex;
    public static int secondMenuIndex;
    public static int thirdMenuIndex;
    public static int fourthMenuIndex;
    public static int fifthMenuIndex;
    public static int sixthMenuIndex;
    public static int seventhMenuIndex;
    public static int spareIndex;
    /**
     * Built in onCreate around a zzi created from the application context (or the activity if that
     * is null). Its b() call starts the review-info request.
     */
    public zzd reviewManager;

    /**
     * Acts only when the reported status equals InstallStatus.DOWNLOADED. Every other status is
     * ignored, so the restart prompt appears only after the whole download is finished.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener(){
        @Override
        public final void a(InstallState installState){
            if(installState.c() == InstallStatus.DOWNLOADED){
                 Log.d("InstallDownloded", "InstallStatus sucsses");
                 // MainActivity.this is needed because showUpdateSnackbar is static and takes the
                 // activity whose views it uses.
                 showUpdateSnackbar(MainActivity.this);
            }
        }
    };
   /**
    * Static helper that shows an indefinite snackbar on the activity_main view, so it stays until
    * it is dismissed or its action is used. The action's click is handled by a MainClickListener
    * built with the same activity.
    */
   public static void showUpdateSnackbar(final MainActivity mainActivity){

        Snackbar snackbar = Snackbar.make(mainActivity.findViewById(R.id.activity_main),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE);
        // The action label is recolored by reaching into the snackbar's first child, which is cast
        // to SnackbarContentLayout. If the snackbar view's first child were another type, this
        // line would throw ClassCastException before show() runs.
        snackbar.setAction("RESTART", new MainClickListener(mainActivity));
        //color of the action button
        int color = mainActivity.getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
        snackbar.show();

    }

    /**
     * Pairs the icon and title at the same index into an OptionItem and gives it fixed colors:
     * secondary text color for the icon, primary text color for the label, and the accent color
     * for both once selected. index must be below both array lengths or an
     * ArrayIndexOutOfBoundsException follows. A slot whose resource id was 0 hands a null icon to
     * OptionItem.
     */
    public final MenuItem2 createMenuItem(int index) {
        OptionItem item = new OptionItem(screenIcons[index], screenTitles[index]);
        item.iconColor = ContextCompat.getColor(this, R.color.textColorSecondary);
        item.textColor = ContextCompat.getColor(this, R.color.textColorPrimary);
        item.selectedIconColor = ContextCompat.getColor(this, R.color.colorAccent);
        item.selectedTextColor = ContextCompat.getColor(this, R.color.colorAccent);
        return item;
    }

    /**
     * Replaces whatever fragment sits in R.id.container. commit() is applied asynchronously, and
     * it throws IllegalStateException if it is called after the activity's state has been saved.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17326) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" +resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :",""+resultCode);
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    if (resultCode != Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" +resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :",""+resultCode);
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" +resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:",""+resultCode);
                    }
                    break;
            }
            // On success with a result Intent, access to the returned tree URI is kept across
            // restarts. The grant flags are masked down to read and write because those are the
            // access modes being persisted. For example, flags of 67 (read 1 | write 2 |
            // persistable 64) become 67 & 3 = 3.
            if (resultCode == Activity.RESULT_OK && data != null){
                Uri treeUri = data.getData();
                int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: "+treeUri);
                getContentResolver().takePersistableUriPermission(treeUri, flags);
            }
        }
    }

    @Override
    public final void onBackPressed() {
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every string returned by LibraryUtilsKt.b for this context is written to the log at
        // error level under the tag "Signature".
        String[] keys = LibraryUtilsKt.b(this);
        for (String key : keys) {
            Log.e("Signature", key);
        }


        //declare toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before it is handed to the sliding builder, which
        // attaches an ActionBarDrawerToggle to it.
        setSupportActionBar(toolbar);


        // API 30 (R) and later get a folder under the public Documents directory. Older versions
        // get a folder at the external storage root. Both are named by the app_name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            storageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/"+getString(R.string.app_name));
        }else{
            storageDirectory = new File(Environment.getExternalStorageDirectory()+"/"+ getString(R.string.app_name));
        }
        // mkdirs also creates any missing parent directories.
        if (!storageDirectory.exists())
            storageDirectory.mkdirs();

//session toggle light/dark
        SharedPreferences pref = getSharedPreferences("Settings", 0);
        // Reads "id" from the private "Settings" preferences (mode 0). The current a.F is the
        // default, so a missing key leaves a.F unchanged.
        androidx.appcompat.a.F = pref.getInt("id", androidx.appcompat.a.F);
//session toggle light/dark end

        // build the sliding menu around the current content view
        SlidingPanel builder = new SlidingPanel(this);
        builder.toolbar = toolbar;
        builder.isMenuOpened = false;
        builder.isContentClickableWhenMenuOpened = false;
        builder.savedState = savedInstanceState;
        builder.menuLayoutRes = R.layout.menu_left_drawer;
        // With no explicit content view, the activity's android.R.id.content frame is used;
        // setContentView has just put the inflated layout into it.
        if (builder.contentView == null) {
            builder.contentView = findViewById(android.R.id.content);
        }
        // The wrap needs exactly one child, the layout from setContentView. Zero or several
        // children throw IllegalStateException with the srn_ex_bad_content_view message.
        if (builder.contentView.getChildCount() != 1) {
            throw new IllegalStateException(builder.activity.getString(R.string.srn_ex_bad_content_view));
        }
        ViewGroup contentView = builder.contentView;
        // The old root is detached here and re-added under newRoot further down, so the original
        // layout ends up as newRoot's top child rather than being recreated.
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();
        SlidingRootNav newRoot = new SlidingRootNav(builder.activity);
        newRoot.setId(R.id.srn_root_layout);
        CompositeTransformation transformation;
        // With no transformations supplied, a default pair is used: a scale effect plus an
        // elevation of 8 dp converted to whole pixels.
        if (builder.transformations.isEmpty()) {
            RootTransformation[] defaults = new RootTransformation[2];
            defaults[0] = new ScaleTransformation();
            // 8 dp becomes pixels by density and rounding. At density 2.75 that is round(22.0) =
            // 22, at density 1.5 it is 12, and at density 1.33 it is round(10.64) = 11.
            float elevation = Math.round(builder.activity.getResources().getDisplayMetrics().density * 8);
            defaults[1] = new ElevationTransformation(elevation);
            transformation = new CompositeTransformation(Arrays.asList(defaults));
        } else {
            transformation = new CompositeTransformation(builder.transformations);
        }
        newRoot.setRootTransformation(transformation);
        // dragDistance and gravity are not set in this method, so whatever SlidingPanel holds by
        // default is used.
        newRoot.setMaxDragDistance(builder.dragDistance);
        newRoot.setGravity(builder.gravity);
        newRoot.setRootView(oldRoot);
        newRoot.setContentClickableWhenMenuOpened(builder.isContentClickableWhenMenuOpened);
        // Listeners collected on the builder are copied onto the new root so they hear every drag
        // and drag-state change.
        for (DragListener dragListener : builder.dragListeners) {
            newRoot.dragListeners.add(dragListener);
        }
        for (DragStateListener dragStateListener : builder.dragStateListeners) {
            newRoot.dragStateListeners.add(dragStateListener);
        }
        // The menu is inflated with newRoot as the parent for layout parameters but not attached
        // (false); it is attached explicitly below. A menuLayoutRes of 0 with no ready-made view
        // throws IllegalStateException.
        if (builder.menuView == null) {
            if (builder.menuLayoutRes == 0) {
                throw new IllegalStateException(builder.activity.getString(R.string.srn_ex_no_menu_view));
            }
            builder.menuView = LayoutInflater.from(builder.activity).inflate(builder.menuLayoutRes, newRoot, false);
        }
        View menuView = builder.menuView;
        // The toolbar was set above, so this branch runs. ActionBarToggleAdapter lets an
        // ActionBarDrawerToggle drive newRoot as if it were a drawer. syncState puts the toggle
        // icon in step with the current state. The DrawerListenerAdapter is registered as both a
        // drag and a drag-state listener, so the icon and menu view follow the drag.
        if (builder.toolbar != null) {
            ActionBarToggleAdapter toggleAdapter = new ActionBarToggleAdapter(builder.activity);
            toggleAdapter.setAdaptee(newRoot);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(builder.activity, toggleAdapter, builder.toolbar,
                    R.string.srn_drawer_open, R.string.srn_drawer_close);
            toggle.syncState();
            DrawerListenerAdapter listenerAdapter = new DrawerListenerAdapter(toggle, menuView);
            newRoot.dragListeners.add(listenerAdapter);
            newRoot.dragStateListeners.add(listenerAdapter);
        }
        // The click consumer is told which root hosts the menu.
        HiddenMenuClickConsumer clickConsumer = new HiddenMenuClickConsumer(builder.activity);
        clickConsumer.setMenuHost(newRoot);
        // Child order sets drawing order: the menu is added first and drawn lowest, the click
        // consumer next, and the original content last, on top.
        newRoot.addView(menuView);
        newRoot.addView(clickConsumer);
        newRoot.addView(oldRoot);
        contentView.addView(newRoot);
        // isMenuOpened was set false above, so the menu starts closed. With it set to true and no
        // saved state, the menu would be opened here at full fraction 1.0.
        if (builder.savedState == null && builder.isMenuOpened) {
            newRoot.changeMenuVisibility(false, 1.0F);
        }
        // Dragging the menu stays enabled.
        newRoot.setMenuLocked(false);
        slidingRootNav = newRoot;

        // a.onOffCategory picks the icon array: "2", "3", or any other value including unset. A
        // resource id of 0 leaves that icon slot null.
        if (androidx.appcompat.a.onOffCategory.equals("2")){
            // Each icon array is loaded through a TypedArray, and the TypedArray must be recycled
            // after the loop. The array's length sets screenIcons' length.
            TypedArray screenIconstype = getResources().obtainTypedArray(R.array.ld_activityScreenIconscat);
            screenIcons = new Drawable[screenIconstype.length()];
            for (int i = 0; i < screenIconstype.length(); i++) {
                int id2 = screenIconstype.getResourceId(i, 0);
                if (id2 != 0) {
                    screenIcons[i] = ContextCompat.getDrawable(this, id2);
                }
            }
            screenIconstype.recycle();
        }else if(androidx.appcompat.a.onOffCategory.equals("3")) {
            TypedArray screenIconstype = getResources().obtainTypedArray(R.array.ld_activityScreenIconscatmore);
            screenIcons = new Drawable[screenIconstype.length()];
            for (int i = 0; i < screenIconstype.length(); i++) {
                int id2 = screenIconstype.getResourceId(i, 0);
                if (id2 != 0) {
                    screenIcons[i] = ContextCompat.getDrawable(this, id2);
                }
            }
            screenIconstype.recycle();
        }else{
            TypedArray screenIcons1 = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
            screenIcons = new Drawable[screenIcons1.length()];
            for (int i = 0; i < screenIcons1.length(); i++) {
                int id = screenIcons1.getResourceId(i, 0);
                if (id != 0) {
                    screenIcons[i] = ContextCompat.getDrawable(this, id);
                }
            }
            screenIcons1.recycle();
        }
        // Titles follow the same three-way category choice as the icons, so both arrays come from
        // matching resource sets.
        if (androidx.appcompat.a.onOffCategory.equals("2")){
            screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitlescate);
        }else if(androidx.appcompat.a.onOffCategory.equals("3")) {
            screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitlescatemore);
        }else {
            screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitles);
        }

        // Each category builds a fixed-size item array and fills it in order. "2" uses positions 0
        // to 6 (7 items), "3" uses 0 to 5 (6 items), and any other value uses 0 to 7 (8 items).
        // Under "2", position 0 is filled directly and secondMenuIndex to seventhMenuIndex cover 1
        // to 6.
        if (androidx.appcompat.a.onOffCategory.equals("2")) {
            secondMenuIndex = 1;
            thirdMenuIndex = 2;
            fourthMenuIndex = 3;
            fifthMenuIndex = 4;
            sixthMenuIndex = 5;
            seventhMenuIndex = 6;
            MenuItem2[] items = new MenuItem2[7];
            items[0] = createMenuItem(0);

            items[secondMenuIndex] = createMenuItem(secondMenuIndex);
            items[thirdMenuIndex] = createMenuItem(thirdMenuIndex);
            items[fourthMenuIndex] = createMenuItem(fourthMenuIndex);
            items[fifthMenuIndex] = createMenuItem(fifthMenuIndex);
            items[sixthMenuIndex] = createMenuItem(sixthMenuIndex);
            items[seventhMenuIndex] = createMenuItem(seventhMenuIndex);

            // Marking the first item selected in the model matches the selectItem(0) call made
            // after the adapter is attached.
            items[0].selected = true;

            // Arrays.asList gives a fixed-size list backed by items, so the adapter's list cannot
            // grow or shrink.
            List<MenuItem2> list = Arrays.asList(items);
            menuAdapter = new MenuAdapter(list);
            menuAdapter.listener = this;
        }else if((androidx.appcompat.a.onOffCategory.equals("3"))){
            // Under "3" there is no fourth entry: fifthMenuIndex through seventhMenuIndex shift
            // down to 3, 4 and 5. For example, the item at position 3 uses the fifth index's icon
            // and title from the "3" arrays.
            secondMenuIndex = 1;
            thirdMenuIndex = 2;
            fifthMenuIndex = 3;
            sixthMenuIndex = 4;
            seventhMenuIndex = 5;
            MenuItem2[] items = new MenuItem2[6];
            items[0] = createMenuItem(0);

            items[secondMenuIndex] = createMenuItem(secondMenuIndex);
            items[thirdMenuIndex] = createMenuItem(thirdMenuIndex);
            items[fifthMenuIndex] = createMenuItem(fifthMenuIndex);
            items[sixthMenuIndex] = createMenuItem(sixthMenuIndex);
            items[seventhMenuIndex] = createMenuItem(seventhMenuIndex);

            items[0].selected = true;

            List<MenuItem2> list = Arrays.asList(items);
            menuAdapter = new MenuAdapter(list);
            menuAdapter.listener = this;
        }else{
            // The default layout uses every index from 1 to 7 plus position 0, so both default
            // resource arrays need at least 8 entries.
            firstMenuIndex = 1;
            secondMenuIndex = 2;
            thirdMenuIndex = 3;
            fourthMenuIndex = 4;
            fifthMenuIndex = 5;
            sixthMenuIndex = 6;
            seventhMenuIndex = 7;
            MenuItem2[] items = new MenuItem2[8];
            items[0] = createMenuItem(0);

            items[firstMenuIndex] = createMenuItem(firstMenuIndex);
            items[secondMenuIndex] = createMenuItem(secondMenuIndex);
            items[thirdMenuIndex] = createMenuItem(thirdMenuIndex);
            items[fourthMenuIndex] = createMenuItem(fourthMenuIndex);
            items[fifthMenuIndex] = createMenuItem(fifthMenuIndex);
            items[sixthMenuIndex] = createMenuItem(sixthMenuIndex);
            items[seventhMenuIndex] = createMenuItem(seventhMenuIndex);

            items[0].selected = true;

            List<MenuItem2> list = Arrays.asList(items);
            menuAdapter = new MenuAdapter(list);
            menuAdapter.listener = this;
        }



        // findViewById searches the attached hierarchy, which by this point includes the inflated
        // menu under newRoot. Nested scrolling is off and the layout is a vertical
        // LinearLayoutManager.
        RecyclerView list = findViewById(R.id.list);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(menuAdapter);
        //set current menu item
        menuAdapter.selectItem(0);

        // The install listener is registered before any update check is made, so a DOWNLOADED
        // event from that check is not missed. The task from b() gets an AppUpdateSuccessListener
        // that holds this activity.
        appUpdateManager = AppUpdateManagerFactory.a(this);
        appUpdateManager.c(installStateListener);

        appUpdateManager.b().d(new AppUpdateSuccessListener(this));

        // The application context is preferred for the review objects; the activity is used only
        // when getApplicationContext returns null.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        zzi manager = new zzi(context);
        reviewManager = new zzd(manager);

        // begin preloading request
        Task<ReviewInfo> request = reviewManager.b();
        // Two callbacks go on the same review request: a ReviewCompleteListener that holds this
        // activity, and a new a instance.
        request.a(new ReviewCompleteListener(this));
        request.b(new androidx.appcompat.a());

        //start redir
        if (androidx.appcompat.a.statusApp.equals("1")) {
            // finish() does not end this method: the consent, ad initialization and ad loading
            // below still run in this onCreate call even when a.statusApp is "1".
            Uri launchBrowser = Uri.parse(androidx.appcompat.a.linkRedirect);
            startActivity(new Intent(Intent.ACTION_VIEW, launchBrowser));
            finish();
        }

        //Consent GDPR
        switch (androidx.appcompat.a.selectMainAds) {
            case "ADMOB":
                ConsentRequestParameters.Builder consentBuilder = new ConsentRequestParameters.Builder();
                consentBuilder.a = true;
                // The request parameters are stored in e.b before the request starts, because
                // requestConsentInfoUpdate reads them from there. The consent information object
                // is kept in e.a.
                com.aliendroid.alienads.e.b = new ConsentRequestParameters(consentBuilder);
                com.aliendroid.alienads.e.a = com.google.android.gms.internal.consent_sdk.zzd.zza(MainActivity.this).zzb();
                com.aliendroid.alienads.e.a.requestConsentInfoUpdate(this, com.aliendroid.alienads.e.b,
                       new com.aliendroid.alienads.b(MainActivity.this), new com.aliendroid.alienads.c());
                       break;

            case "STARTAPP":
                // StartApp consent is recorded with the type string "pas", the current time in
                // milliseconds and a granted value of true.
                StartAppSDK.setUserConsent(MainActivity.this,
                        "pas",
                        System.currentTimeMillis(),
                        true);
                break;

            case "IRON":
                // IronSource consent is set to true, and both metadata values are passed as
                // strings ("false" and "true").
                IronSource.setConsent(true);

                //COPPA
                IronSource.setMetaData("do_not_sell","false");
                IronSource.setMetaData("is_child_directed", String.valueOf(true));
                break;

        }

//Mediations
        switch (androidx.appcompat.a.selectMainAds) {
            case "GOOGLE-ADS":{
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;
                // Under "GOOGLE-ADS" and "ADMOB", a.initializeSdkBackupAds is passed only to the
                // second SDK. Under "IRON", "UNITY" and "STARTAPP", a.initializeSdk goes to the
                // first SDK and a.initializeSdkBackupAds to the second.
                MobileAds.initialize(MainActivity.this, new q());

                // This inner switch has no "ADMOB" or "GOOGLE-ADS" case, so a Google backup under
                // the Google main starts nothing more.
                switch (mediasi) {
                    case "IRON": {
                        // validateIntegration is called after init so it checks the IronSource SDK
                        // that was just started.
                        IronSource.init(MainActivity.this, app_id);
                        IntegrationHelper.validateIntegration(MainActivity.this);
                        break;
                    }
                    case "UNITY": {
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(app_id)
                                .setInitializationListener(new r())
                                .build());
                        break;
                    }
                    case "APPLOVIN-D": {
                        AppLovinSdk.initializeSdk(MainActivity.this);
                        break;
                    }
                    // For the "max" mediation path, the Audience Network data-processing options
                    // are set to an empty array and the provider name is set before initializeSdk.
                    // That call receives a callback held in a static field of
                    // com.aliendroid.alienads.a. The muted setting is then set to the opposite of
                    // its current value.
                    case "APPLOVIN-M": {
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(com.aliendroid.alienads.a.i);
                        AppLovinSdk settings = AppLovinSdk.getInstance(MainActivity.this);
                        AppLovinSdkSettings set = settings.getSettings();
                        // If isMuted() returns false, setMuted(true) is applied, and the other way
                        // round.
                        set.setMuted(!settings.getSettings().isMuted());
                        break;
                    }
                    case "FACEBOOK": {
                        // isInitialized guards the Audience Network setup, so a repeated onCreate
                        // does not initialize it again.
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(MainActivity.this)
                                    .withInitListener(new x0())
                                    .initialize();
                        }
                        break;
                    }
                    case "STARTAPP": {
                        // The third init argument is true, and the splash is disabled right after
                        // init. The consent call repeats the one from the consent switch.
                        StartAppSDK.init(MainActivity.this, app_id, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    }
                }
                break;
            }
            // IronSource is the main SDK here and starts with a.initializeSdk.
            // a.initializeSdkBackupAds is used only by the backup chosen below.
            case "IRON": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String adv_id = androidx.appcompat.a.initializeSdk;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                //init ads
                IronSource.init(MainActivity.this, adv_id);
                IntegrationHelper.validateIntegration(MainActivity.this);

                switch (mediasi) {
                    // "ADMOB" and "GOOGLE-ADS" share one case as the backup, so either key starts
                    // MobileAds with listener j.
                    case "ADMOB":
                    case "GOOGLE-ADS": {
                        MobileAds.initialize(MainActivity.this, new j());
                        break;
                    }
                    case "UNITY": {
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(app_id)
                                .setInitializationListener(new k())
                                .build());
                        break;
                    }
                    case "APPLOVIN-D": {
                        AppLovinSdk.initializeSdk(MainActivity.this);
                        break;
                    }
                    case "APPLOVIN-M": {
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(com.aliendroid.alienads.a.e);
                        AppLovinSdk settings = AppLovinSdk.getInstance(MainActivity.this);
                        AppLovinSdkSettings set = settings.getSettings();
                        set.setMuted(!settings.getSettings().isMuted());
                        break;
                    }
                    case "FACEBOOK": {
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(MainActivity.this)
                                    .withInitListener(new x0())
                                    .initialize();
                        }
                        break;
                    }
                    case "STARTAPP": {
                        StartAppSDK.init(MainActivity.this, app_id, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    }
                }

                break;
            }
            // This mirrors the "GOOGLE-ADS" path: MobileAds starts first with listener o, then
            // a.initializeSdkBackupAds goes to whichever backup is named. A Google backup likewise
            // has no case here.
            case "ADMOB": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                MobileAds.initialize(MainActivity.this, new o());

                switch (mediasi) {
                    case "IRON": {
                        IronSource.init(MainActivity.this, app_id);
                        IntegrationHelper.validateIntegration(MainActivity.this);
                        break;
                    }
                    case "UNITY": {
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(app_id)
                                .setInitializationListener(new p())
                                .build());
                        break;
                    }
                    case "APPLOVIN-D": {
                        AppLovinSdk.initializeSdk(MainActivity.this);
                        break;
                    }
                    case "APPLOVIN-M": {
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(com.aliendroid.alienads.a.j);
                        AppLovinSdk settings = AppLovinSdk.getInstance(MainActivity.this);
                        AppLovinSdkSettings set = settings.getSettings();
                        set.setMuted(!settings.getSettings().isMuted());
                        break;
                    }
                    case "FACEBOOK": {
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(MainActivity.this)
                                    .withInitListener(new x0())
                                    .initialize();
                        }
                        break;
                    }
                    case "STARTAPP": {
                        StartAppSDK.init(MainActivity.this, app_id, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    }
                }
                break;
            }
            case "UNITY": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String adv_id = androidx.appcompat.a.initializeSdk;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                // The game id for UnityMediation comes from a.initializeSdk here, while
                // a.initializeSdkBackupAds is left for the second SDK.
                UnityMediation.initialize(InitializationConfiguration.builder()
                        .setGameId(adv_id)
                        .setInitializationListener(new l())
                        .build());
                switch (mediasi) {
                    case "IRON": {
                        IronSource.init(MainActivity.this, app_id);
                        IntegrationHelper.validateIntegration(MainActivity.this);
                        break;
                    }
                    case "ADMOB":
                    case "GOOGLE-ADS": {
                        MobileAds.initialize(MainActivity.this, new m());
                        break;
                    }
                    case "APPLOVIN-D": {
                        AppLovinSdk.initializeSdk(MainActivity.this);
                        break;
                    }
                    case "APPLOVIN-M": {
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        // The APPLOVIN-M backup under Unity takes its init callback from the d_3
                        // field of com.aliendroid.alienads.a. Each main case uses its own field
                        // for this.
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(com.aliendroid.alienads.a.d_3);
                        AppLovinSdk settings = AppLovinSdk.getInstance(MainActivity.this);
                        AppLovinSdkSettings set = settings.getSettings();
                        set.setMuted(!settings.getSettings().isMuted());
                        break;
                    }
                    case "FACEBOOK": {
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(MainActivity.this)
                                    .withInitListener(new x0())
                                    .initialize();
                        }
                        break;
                    }
                    case "STARTAPP": {
                        StartAppSDK.init(MainActivity.this, app_id, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    }
                }
                break;
            }
            // "APPLOVIN-D" and "APPLOVIN-D-NB" make the same s.a call, and the two "M" keys below
            // make the same s.b call. Only the later ad-loading switches treat the "-NB" keys
            // differently.
            case "APPLOVIN-D": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                s.a(this, mediasi, app_id);
                break;
            }
            case "APPLOVIN-M": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                s.b(this, mediasi, app_id);
                break;
            }
            case "APPLOVIN-D-NB": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                s.a(this, mediasi, app_id);
                break;
            }
            case "APPLOVIN-M-NB": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                s.b(this, mediasi, app_id);
                break;
            }

            // With Audience Network as main, a.initializeSdk is not read. Only the backup receives
            // an id, from a.initializeSdkBackupAds.
            case "FACEBOOK": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                if (!AudienceNetworkAds.isInitialized(this)) {
                    AudienceNetworkAds
                            .buildInitSettings(this)
                            .withInitListener(new x0())
                            .initialize();
                }
                switch (mediasi) {
                    case "IRON": {
                        IronSource.init(MainActivity.this, app_id);
                        IntegrationHelper.validateIntegration(MainActivity.this);
                        break;
                    }
                    case "ADMOB":
                    case "GOOGLE-ADS": {
                        MobileAds.initialize(MainActivity.this, new n());
                        break;
                    }
                    case "UNITY": {
                        // Under this main, a "UNITY" backup goes through UnityAds.initialize, with
                        // test mode false, instead of UnityMediation.
                        UnityAds.initialize(MainActivity.this, app_id, false);
                        break;
                    }
                    case "APPLOVIN-D": {
                        AppLovinSdk.initializeSdk(MainActivity.this);
                        break;
                    }
                    case "APPLOVIN-M": {
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(com.aliendroid.alienads.a.h);
                        AppLovinSdk settings = AppLovinSdk.getInstance(MainActivity.this);
                        AppLovinSdkSettings set = settings.getSettings();
                        set.setMuted(!settings.getSettings().isMuted());
                        break;
                    }
                    case "STARTAPP": {
                        StartAppSDK.init(MainActivity.this, app_id, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(MainActivity.this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                    }
                }

                break;
            }
            case "STARTAPP": {
                String mediasi = androidx.appcompat.a.selectBackupAds;
                String adv_id = androidx.appcompat.a.initializeSdk;
                String app_id = androidx.appcompat.a.initializeSdkBackupAds;

                // StartApp is started with a.initializeSdk and its splash is turned off
                // immediately after init. The same init, splash and consent sequence repeats
                // wherever StartApp is the second SDK.
                StartAppSDK.init(MainActivity.this, adv_id, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(MainActivity.this,
                        "pas",
                        System.currentTimeMillis(),
                        true);

                // This inner switch has no "STARTAPP" case, so StartApp is not initialized a
                // second time as the backup.
                switch (mediasi) {
                    case "ADMOB":
                    case "GOOGLE-ADS": {
                        MobileAds.initialize(MainActivity.this, new t());
                        break;
                    }
                    case "IRON": {
                        IronSource.init(MainActivity.this, app_id);
                        IntegrationHelper.validateIntegration(MainActivity.this);
                        break;
                    }
                    case "UNITY": {
                        UnityMediation.initialize(InitializationConfiguration.builder()
                                .setGameId(app_id)
                                .setInitializationListener(new i())
                                .build());
                        break;
                    }
                    case "APPLOVIN-D": {
                        AppLovinSdk.initializeSdk(MainActivity.this);
                        break;
                    }
                    case "APPLOVIN-M": {
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(MainActivity.this).setMediationProvider("max");
                        AppLovinSdk.getInstance(MainActivity.this).initializeSdk(com.aliendroid.alienads.a.g);
                        AppLovinSdk settings = AppLovinSdk.getInstance(MainActivity.this);
                        AppLovinSdkSettings set = settings.getSettings();
                        set.setMuted(!settings.getSettings().isMuted());
                        break;
                    }
                    case "FACEBOOK": {
                        if (!AudienceNetworkAds.isInitialized(MainActivity.this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(MainActivity.this)
                                    .withInitListener(new x0())
                                    .initialize();
                        }
                        break;
                    }
                }
                break;
            }
        }
//end Mediations
        RelativeLayout layAds = findViewById(R.id.layAds);
        switch (androidx.appcompat.a.selectMainAds) {
            case "GOOGLE-ADS":
                com.aliendroid.alienads.g.e(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsBanner, androidx.appcompat.a.backupAdsBanner);
                u.e(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;
            case "IRON":
                com.aliendroid.alienads.g.f(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsBanner, androidx.appcompat.a.backupAdsBanner);
                u.f(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;
            case "FACEBOOK":
                com.aliendroid.alienads.g.d(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsBanner, androidx.appcompat.a.backupAdsBanner);
                u.d(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;

            case "ADMOB":
                // The "ADMOB" calls are the only ones that also pass the five keyword fields
                // highPayingKeyword1 to highPayingKeyword5, to both the banner and the
                // interstitial loader.
                com.aliendroid.alienads.g.a(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsBanner, androidx.appcompat.a.backupAdsBanner,
                        androidx.appcompat.a.highPayingKeyword1, androidx.appcompat.a.highPayingKeyword2, androidx.appcompat.a.highPayingKeyword3, androidx.appcompat.a.highPayingKeyword4, androidx.appcompat.a.highPayingKeyword5);
                u.a(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial,
                        androidx.appcompat.a.highPayingKeyword1, androidx.appcompat.a.highPayingKeyword2, androidx.appcompat.a.highPayingKeyword3, androidx.appcompat.a.highPayingKeyword4, androidx.appcompat.a.highPayingKeyword5);
                break;

            case "UNITY":
                com.aliendroid.alienads.g.h(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsBanner, androidx.appcompat.a.backupAdsBanner);
                u.h(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;
            case "STARTAPP":
                // The "STARTAPP" calls take fewer arguments than the other cases: a.mainAdsBanner
                // and a.mainAdsInterstitial are not passed.
                com.aliendroid.alienads.g.g(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.backupAdsBanner);
                u.g(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.backupAdsInterstitial);
                break;
            case "APPLOVIN-D":
                com.aliendroid.alienads.g.b(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsBanner, androidx.appcompat.a.backupAdsBanner);
                u.b(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;
            case "APPLOVIN-D-NB":
                u.b(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;

            case "APPLOVIN-M":
                com.aliendroid.alienads.g.c(MainActivity.this, layAds, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsBanner, androidx.appcompat.a.backupAdsBanner);
                u.c(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;
            case "APPLOVIN-M-NB":
                u.c(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsInterstitial, androidx.appcompat.a.backupAdsInterstitial);
                break;
        }

        // This third switch branches on a.selectMainAds again. "IRON" and "STARTAPP" pass no
        // a.mainAdsRewards.
        switch (androidx.appcompat.a.selectMainAds) {
            case "GOOGLE-ADS":
                h0.d(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsRewards, androidx.appcompat.a.backupAdsRewards);
                break;
            case "IRON":
                h0.e(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.backupAdsRewards);
                break;
            case "ADMOB":
                h0.a(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsRewards, androidx.appcompat.a.backupAdsRewards);
                break;
            case "UNITY":
                h0.g(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsRewards, androidx.appcompat.a.backupAdsRewards);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                h0.b(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsRewards, androidx.appcompat.a.backupAdsRewards);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                h0.c(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsRewards, androidx.appcompat.a.backupAdsRewards);
                break;
            case "FACEBOOK":
                h0.c(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.mainAdsRewards, androidx.appcompat.a.backupAdsRewards);
                break;
            case "STARTAPP":
                h0.f(MainActivity.this, androidx.appcompat.a.selectBackupAds, androidx.appcompat.a.backupAdsRewards);
                break;
        }
    }
}
