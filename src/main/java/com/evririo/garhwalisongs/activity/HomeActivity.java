/*
 * Runs the app's home screen: a full-screen list of song categories with a side drawer, a search
 * box, a banner ad and a rating prompt on back. onCreate sets up ads, push notifications, the
 * toolbar and the drawer. It then fills categorieList and attaches a HomeCardAdapter, and only
 * after that wires the search view, which filters that list on each keystroke. Drawer picks
 * replace categorieList and attach a new adapter. Tapping a card opens ListVideoActivity with the
 * card's title and tag, sometimes after an interstitial ad. Back shows a rating dialog, then an
 * exit prompt.
 */
package com.evririo.garhwalisongs.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evririo.garhwalisongs.InterstitialUtils;
import com.evririo.garhwalisongs.PreferencesUtil;
import com.evririo.garhwalisongs.R;
import com.evririo.garhwalisongs.model.HomeAdapter;
import com.evririo.garhwalisongs.ratinghelper.RatingDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.onesignal.OneSignal;
import com.southernbox.parallaxrecyclerview.ParallaxRecyclerView;

import java.util.ArrayList;

/**
 * Home screen activity that also handles drawer item taps itself, so the NavigationView's listener
 * is set to this instance in onCreate.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Unfiltered list for the current drawer section. Search always filters from this list, not
     * from the adapter's current items, so deleting typed characters brings matches back instead
     * of narrowing further.
     */
    ArrayList<HomeAdapter> categorieList;
    ParallaxRecyclerView recycleViewForHomeActivity;
    /**
     * Replaced on every drawer pick. The search callback reads this field at call time, so
     * filtering always targets whichever adapter is currently attached.
     */
    HomeCardAdapter homeCardAdapter;

    Toolbar toolbar;
    /**
     * Assigned in initSearchListener during onCreate. onCreateOptionsMenu later hands it the
     * search menu item, so that assignment has to happen first.
     */
    MaterialSearchView searchView;
    ProgressDialog progressDialog;
    private Advance3DDrawerLayout drawerLayout;
    FloatingActionButton floatingActionButton;
    /**
     * Session preferences opened in onCreate; the banner placement id is read from them.
     */
    SharedPreferences preferences;

    public static final String APP_PREF = "GARHWALI";
    public static final String KEY_EMAIL = "EMAIL";
    public static final String KEY_PREF = "TIMESTAMP";

    private AdView adView;

    /**
     * Destroys the banner before the activity goes away. The null check covers the case where
     * onCreate never reached the point where the banner is built.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView so the layout is laid out without the
        // status bar from the start.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        // The ad SDK is initialized before the AdView is built and loaded a few lines below.
        AudienceNetworkAds.initialize(HomeActivity.this);

        // Prepares the shared interstitial helper with this activity, so card taps can show an ad
        // before opening a category.
        InterstitialUtils.getSharedInstance().init(this);

        preferences = getSharedPreferences("mysession", Context.MODE_PRIVATE);
        // Banner placement id is read from the stored session
        adView = new AdView(this, preferences.getString("facebookbanner", ""), AdSize.BANNER_HEIGHT_50);

        // The banner is added to this container and then loaded, so the layout must contain a
        // LinearLayout with this id.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Starts push notifications so that a message arriving while the app is open appears as a
        // normal notification. Users who turn notifications off are unsubscribed.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        toolbar = findViewById(R.id.toolbar);
        // The title is set before setSupportActionBar. The drawer handler later changes it to the
        // picked item's title and resets it to this text for the wishlist, share and review items.
        toolbar.setTitle("Garhwali Videos 2020");
        setSupportActionBar(toolbar);
        progressDialog = new ProgressDialog(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        floatingActionButton = findViewById(R.id.share_bubtton);

        // Ties the drawer to the toolbar so the toolbar's navigation icon opens and closes it. The
        // two strings are the accessibility descriptions for those actions.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                R.string.open_nav_drawer, R.string.close_nav_drawer);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toggle icon in line with the drawer's current open or closed state.
        // Registering it as a drawer listener above keeps the icon updating as the drawer slides.
        actionBarDrawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each drawer icon's own colours instead of the menu's default
        // tint.
        navigationView.setItemIconTintList(null);

        float radius = 20;
        float elevation = 8f;
        drawerLayout.setViewScale(Gravity.START, 0.96f); //set height scale for main view (0f to 1f)
        drawerLayout.setRadius(Gravity.START, radius); //set main view's corner radius
        drawerLayout.setViewElevation(Gravity.START, elevation);//set main view elevation when drawer open (dp)
        drawerLayout.setViewRotation(Gravity.START, 15);//rotate main view

        // initRecyclerView must run before initSearchListener. The query callback uses
        // homeCardAdapter and categorieList, which are created here.
        initRecyclerView();
        initSearchListener();


    }

    /**
     * Finds the search view, makes sure it starts closed, and installs two listeners. One filters
     * the list as text changes, and the other hides or shows the view as search closes or opens.
     */
    public void initSearchListener() {
        searchView = findViewById(R.id.search_view);
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        }
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view itself. Filtering
                // already happens as text changes, so submit adds nothing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lowercased here and updateData lowercases each title, which makes
                // the match case-insensitive. For example, typing "DJ" becomes "dj" and matches
                // "DJ Garhwali song".
                final ArrayList<HomeAdapter> filteredList = homeCardAdapter.updateData(categorieList, newText.toLowerCase());

                // setItems swaps in a copy of the filtered list, and notifyDataSetChanged makes
                // the RecyclerView rebind every visible row against it.
                homeCardAdapter.setItems(filteredList);
                homeCardAdapter.notifyDataSetChanged();
                return true;
            }
        });

        //Handle open and close events
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // The view is made visible only while search is open and set to GONE when closed,
                // so it takes no layout space otherwise.
                searchView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearchViewClosed() {
                searchView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the default category list: 13 entries tagged a0 to a12. It then attaches a vertical
     * LinearLayoutManager and a new HomeCardAdapter to the parallax RecyclerView.
     */
    public void initRecyclerView() {
        categorieList = new ArrayList<>();
        categorieList.add(new HomeAdapter("a0", "Uttarakhandi video song"));
        categorieList.add(new HomeAdapter("a1", "New Garhwali songs"));
        categorieList.add(new HomeAdapter("a2", "Famous Garhwali song"));
        categorieList.add(new HomeAdapter("a3", "Best Garhwali video songs"));
        categorieList.add(new HomeAdapter("a4", "Uttarakhandi songs"));
        categorieList.add(new HomeAdapter("a5", "Latest Garhwali video songs"));
        categorieList.add(new HomeAdapter("a6", "DJ Garhwali song"));
        categorieList.add(new HomeAdapter("a7", "Popular Garhwali video song"));
        categorieList.add(new HomeAdapter("a8", "Garhwali Hit video songs"));
        categorieList.add(new HomeAdapter("a9", "Garhwali movie songs"));
        categorieList.add(new HomeAdapter("a10", "Garhwali old song"));
        categorieList.add(new HomeAdapter("a11", "Garhwali evergreen songs"));
        categorieList.add(new HomeAdapter("a12", "Garhwali best dance"));


        recycleViewForHomeActivity = findViewById(R.id.recycleViewForHomeActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleViewForHomeActivity.setLayoutManager(layoutManager);
        // The adapter starts out holding the same list object as categorieList. Only setItems
        // later gives it its own copy.
        homeCardAdapter = new HomeCardAdapter(categorieList);
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);
    }

    /**
     * Adapter for category cards. Each card shows the title in capitals over one of five
     * backgrounds chosen by position, and a tap opens ListVideoActivity for that item. itemList is
     * what is displayed, and it can be a filtered copy of categorieList.
     */
    class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.ViewHolder> {

        ArrayList<HomeAdapter> itemList;

        /**
         * Stores the given list by reference, without copying.
         */
        HomeCardAdapter(ArrayList<HomeAdapter> itemList) {
            this.itemList = itemList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView attaches the row itself. The parent
            // is still passed so the card's layout params are resolved against it.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_home, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            // The custom font is read from assets every time a row is bound.
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/quote.ttf");
            viewHolder.txtMainHeading.setTypeface(tf);
            // Upper case is applied only to the displayed text. The intent extras below carry the
            // title as stored.
            viewHolder.txtMainHeading.setText(itemList.get(i).getTitle().toUpperCase());
            // The bubble animation is reloaded and restarted on each bind, so it also plays when a
            // recycled card scrolls back into view.
            Animation bubbleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bubble_anim);
            viewHolder.cardView.startAnimation(bubbleAnimation);
            // The click listener is reset on every bind. A reused holder therefore opens the item
            // at its new position i, not the one it was first bound to.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Shows an interstitial only when more than InterstitialUtils.TIME_INTERVAL
                    // milliseconds have passed since the timestamp from
                    // PreferencesUtil.getCurrentTimeStamp. Otherwise the list opens straight away.
                    if ((System.currentTimeMillis() - PreferencesUtil.getCurrentTimeStamp(HomeActivity.this)) > InterstitialUtils.TIME_INTERVAL) {
                        InterstitialUtils.getSharedInstance().showInterstitialAd(new InterstitialUtils.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                // The list screen opens only from the ad-closed callback. The
                                // order is ad first, then navigation.
                                startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                                        .putExtra("title", itemList.get(i).getTitle())
                                        .putExtra("tag", itemList.get(i).getTag().trim()));
                            }
                        });
                    } else {
                        startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                                .putExtra("title", itemList.get(i).getTitle())
                                .putExtra("tag", itemList.get(i).getTag().trim()));
                    }

                }
            });

            // The background cycles through five drawables by position. For example, position 7
            // gives 7 % 5 = 2, so bg3 is used, and position 10 gives 0, so bg1 is used.
            switch (i % 5) {
                case 0:
                    viewHolder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
                case 1:
                    viewHolder.imgBgCard.setBackgroundResource(R.drawable.bg2);
                    break;
                case 2:
                    viewHolder.imgBgCard.setBackgroundResource(R.drawable.bg3);
                    break;
                case 3:
                    viewHolder.imgBgCard.setBackgroundResource(R.drawable.bg4);
                    break;
                case 4:
                    viewHolder.imgBgCard.setBackgroundResource(R.drawable.bg5);
                    break;
                default:
                    viewHolder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
            }

        }

        @Override
        public int getItemCount() {
            // The count follows itemList, so after filtering it reflects only the matching items.
            return itemList.size();
        }

        /**
         * Caches the title text, card and background image views of one row, so binding does not
         * repeat findViewById.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtMainHeading;
            CardView cardView;
            ImageView imgBgCard;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                txtMainHeading = itemView.findViewById(R.id.txtMainHeading);
                cardView = itemView.findViewById(R.id.cardViewHome);
                imgBgCard = itemView.findViewById(R.id.imgBg);
            }

        }

        /**
         * Returns a new list holding, in their original order, the items whose lowercased title
         * contains query. It expects query already lowercased. An empty query matches every title,
         * so clearing the search box restores the full list.
         */
        private ArrayList<HomeAdapter> updateData(ArrayList<HomeAdapter> pModelList, String query) {
            ArrayList<HomeAdapter> mfilterList = new ArrayList<>();
            for (HomeAdapter item : pModelList) {
                if (item.getTitle().toLowerCase().contains(query)) {
                    mfilterList.add(item);
                }
            }
            return mfilterList;
        }

        private void setItems(ArrayList<HomeAdapter> list) {
            // Copies the list so the adapter never shares the list object passed in.
            this.itemList = new ArrayList<>(list);
        }
    }

    /**
     * Back does not close the screen directly. It shows a rating dialog, and super.onBackPressed
     * is never called. Leaving happens only through the Exit button of the follow-up dialog.
     */
    @Override
    public void onBackPressed() {
        RatingDialog dialog = new RatingDialog(this);
        // Each of the rating dialog's three callbacks is handled below: dismissal, submission and
        // a changed star value.
        dialog.setRatingDialogListener(new RatingDialog.RatingDialogInterFace() {
            @Override
            public void onDismiss() {
                //create Dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                // Builds a cancelable confirmation with Exit and Later buttons, shown once the
                // rating dialog is dismissed.
                builder.setTitle("Garhwali Videos 2019");
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("Thanks for using our app. If you like Garhwali Songs & Video app, then give us *rating and *feedback.");
                builder.setCancelable(true)
                        .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // finishAffinity finishes this activity together with the
                                // activities below it in the task that share its affinity.
                                finishAffinity();
                            }
                        })
                        .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Later only cancels this dialog and leaves the home screen as it
                                // was.
                                dialog.cancel();
                            }
                        });
                builder.create().show();

            }

            @Override
            public void onSubmit(float rating) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.garhwalisongs"));
                startActivity(intent);
            }

            @Override
            public void onRatingChanged(float rating) {
                // Each change of the rating shakes the dialog's static submit button for 1200 ms,
                // repeated twice, to draw attention to it.
                YoYo.with(Techniques.Shake)
                        .duration(1200)
                        .repeat(2)
                        .playOn(RatingDialog.btnSubmit);

            }
        });
        // The listener is set before showDialog, so every callback is in place when the dialog
        // appears.
        dialog.showDialog();
    }

    @Override
    public boolean onNavigationItemSelected(final @NonNull MenuItem item) {
        // The toolbar takes the tapped item's title. The wishlist, share and review branches below
        // replace it with the default title.
        toolbar.setTitle(item.getTitle());
        // A fresh list is created rather than cleared, so the adapter still attached keeps its own
        // data until it is replaced at the end.
        categorieList = new ArrayList<>();
        if (item.getItemId() == R.id.nav_one) {
            categorieList.add(new HomeAdapter("a0", "Uttarakhandi video song"));
            categorieList.add(new HomeAdapter("a1", "New Garhwali songs"));
            categorieList.add(new HomeAdapter("a2", "Famous Garhwali song"));
            categorieList.add(new HomeAdapter("a3", "Best Garhwali video songs"));
            categorieList.add(new HomeAdapter("a4", "Uttarakhandi songs"));
            categorieList.add(new HomeAdapter("a5", "Latest Garhwali video songs"));
            categorieList.add(new HomeAdapter("a6", "DJ Garhwali song"));
            categorieList.add(new HomeAdapter("a7", "Popular Garhwali video song"));
            categorieList.add(new HomeAdapter("a8", "Garhwali Hit video songs"));
            categorieList.add(new HomeAdapter("a9", "Garhwali movie songs"));
            categorieList.add(new HomeAdapter("a10", "Garhwali old song"));
            categorieList.add(new HomeAdapter("a11", "Garhwali evergreen songs"));
            categorieList.add(new HomeAdapter("a12", "Garhwali best dance"));

        } else if (item.getItemId() == R.id.nav_two) {
            categorieList.add(new HomeAdapter("b0", "narendra singh negi song"));
            categorieList.add(new HomeAdapter("b1", "amit sagar song"));
            categorieList.add(new HomeAdapter("b2", "ruhaan bhardwaj song"));
            categorieList.add(new HomeAdapter("b3", "vikas khatri song"));
            categorieList.add(new HomeAdapter("b4", "anil bisht song"));
            categorieList.add(new HomeAdapter("b5", "preetam bharatwan song"));
            categorieList.add(new HomeAdapter("b6", "meena rana song"));
            categorieList.add(new HomeAdapter("b7", "kishan mahipal song"));
            categorieList.add(new HomeAdapter("b8", "gajendra rana song"));
            categorieList.add(new HomeAdapter("b9", "sangeeta dhaundiyal"));
            categorieList.add(new HomeAdapter("b10", "manglesh dangwal songs"));
            categorieList.add(new HomeAdapter("b11", "virendra rajput"));
            categorieList.add(new HomeAdapter("b12", "rohit chauhan song"));
            categorieList.add(new HomeAdapter("b13", "sahab singh ramola song"));
            categorieList.add(new HomeAdapter("b14", "anisha rangad song"));
            categorieList.add(new HomeAdapter("b15", "keshar panwar song"));
            categorieList.add(new HomeAdapter("b16", "darshan farswan song"));
            categorieList.add(new HomeAdapter("b17", "jubin nautiyal song"));
            categorieList.add(new HomeAdapter("b18", "karishma shah song"));
        } else if (item.getItemId() == R.id.nav_three) {
            categorieList.add(new HomeAdapter("c0", "All Garhwali songs"));
            categorieList.add(new HomeAdapter("c1", "Garhwali lokgeet"));
            categorieList.add(new HomeAdapter("c2", "Garhwali Video Gana"));
            categorieList.add(new HomeAdapter("c3", "Kumaoni song"));
            categorieList.add(new HomeAdapter("c4", "Garhwali bhajan videos"));
            categorieList.add(new HomeAdapter("c5", "Electro folk song"));
            categorieList.add(new HomeAdapter("c6", "Garhwali devotional songs"));
            categorieList.add(new HomeAdapter("c7", "Garhwali movie hd"));
            categorieList.add(new HomeAdapter("c8", "Folk Garhwali song"));
            categorieList.add(new HomeAdapter("c9", "Garhwali comedy videos"));
        } else if (item.getItemId() == R.id.nav_four) {
            categorieList.add(new HomeAdapter("d0", "vinod bagiyal song"));
            categorieList.add(new HomeAdapter("d1", "jeetu bagdwal song"));
            categorieList.add(new HomeAdapter("d2", "anil rawat song"));
            categorieList.add(new HomeAdapter("d3", "charu semwal song"));
            categorieList.add(new HomeAdapter("d4", "vijay rawat song"));
            categorieList.add(new HomeAdapter("d5", "gajendra rana song"));
            categorieList.add(new HomeAdapter("d6", "chandra garhwali song"));
            categorieList.add(new HomeAdapter("d7", "vipin panwar song"));
            categorieList.add(new HomeAdapter("d8", "darji dida song"));
            categorieList.add(new HomeAdapter("d9", "hema karasi song"));
            categorieList.add(new HomeAdapter("d10", "bamani garhwali song"));
            categorieList.add(new HomeAdapter("d11", "jideri ghaseri song"));
            categorieList.add(new HomeAdapter("d12", "dena hoya song"));
            categorieList.add(new HomeAdapter("d13", "harshu mama song"));
            categorieList.add(new HomeAdapter("d14", "karishma shah song"));
            categorieList.add(new HomeAdapter("d15", "negi ji song"));
            categorieList.add(new HomeAdapter("d16", "pawan semwal song"));
            categorieList.add(new HomeAdapter("d17", "vijay bharti song"));
            categorieList.add(new HomeAdapter("d18", "rohit chauhan song"));
            categorieList.add(new HomeAdapter("d19", "shagun uniyal song"));
            categorieList.add(new HomeAdapter("d20", "virendra rajput song"));
        } else {
            // nav_all joins all four sections in order: 13 + 19 + 10 + 21 = 63 entries.
            if (item.getItemId() == R.id.nav_all) {
                categorieList.add(new HomeAdapter("a0", "Uttarakhandi video song"));
                categorieList.add(new HomeAdapter("a1", "New Garhwali songs"));
                categorieList.add(new HomeAdapter("a2", "Famous Garhwali song"));
                categorieList.add(new HomeAdapter("a3", "Best Garhwali video songs"));
                categorieList.add(new HomeAdapter("a4", "Uttarakhandi songs"));
                categorieList.add(new HomeAdapter("a5", "Latest Garhwali video songs"));
                categorieList.add(new HomeAdapter("a6", "DJ Garhwali song"));
                categorieList.add(new HomeAdapter("a7", "Popular Garhwali video song"));
                categorieList.add(new HomeAdapter("a8", "Garhwali Hit video songs"));
                categorieList.add(new HomeAdapter("a9", "Garhwali movie songs"));
                categorieList.add(new HomeAdapter("a10", "Garhwali old song"));
                categorieList.add(new HomeAdapter("a11", "Garhwali evergreen songs"));
                categorieList.add(new HomeAdapter("a12", "Garhwali best dance"));
                categorieList.add(new HomeAdapter("b0", "narendra singh negi song"));
                categorieList.add(new HomeAdapter("b1", "amit sagar song"));
                categorieList.add(new HomeAdapter("b2", "ruhaan bhardwaj song"));
                categorieList.add(new HomeAdapter("b3", "vikas khatri song"));
                categorieList.add(new HomeAdapter("b4", "anil bisht song"));
                categorieList.add(new HomeAdapter("b5", "preetam bharatwan song"));
                categorieList.add(new HomeAdapter("b6", "meena rana song"));
                categorieList.add(new HomeAdapter("b7", "kishan mahipal song"));
                categorieList.add(new HomeAdapter("b8", "gajendra rana song"));
                categorieList.add(new HomeAdapter("b9", "sangeeta dhaundiyal"));
                categorieList.add(new HomeAdapter("b10", "manglesh dangwal songs"));
                categorieList.add(new HomeAdapter("b11", "virendra rajput"));
                categorieList.add(new HomeAdapter("b12", "rohit chauhan song"));
                categorieList.add(new HomeAdapter("b13", "sahab singh ramola song"));
                categorieList.add(new HomeAdapter("b14", "anisha rangad song"));
                categorieList.add(new HomeAdapter("b15", "keshar panwar song"));
                categorieList.add(new HomeAdapter("b16", "darshan farswan song"));
                categorieList.add(new HomeAdapter("b17", "jubin nautiyal song"));
                categorieList.add(new HomeAdapter("b18", "karishma shah song"));
                categorieList.add(new HomeAdapter("c0", "All Garhwali songs"));
                categorieList.add(new HomeAdapter("c1", "Garhwali lokgeet"));
                categorieList.add(new HomeAdapter("c2", "Garhwali Video Gana"));
                categorieList.add(new HomeAdapter("c3", "Kumaoni song"));
                categorieList.add(new HomeAdapter("c4", "Garhwali bhajan videos"));
                categorieList.add(new HomeAdapter("c5", "Electro folk song"));
                categorieList.add(new HomeAdapter("c6", "Garhwali devotional songs"));
                categorieList.add(new HomeAdapter("c7", "Garhwali movie hd"));
                categorieList.add(new HomeAdapter("c8", "Folk Garhwali song"));
                categorieList.add(new HomeAdapter("c9", "Garhwali comedy videos"));
                categorieList.add(new HomeAdapter("d0", "vinod bagiyal song"));
                categorieList.add(new HomeAdapter("d1", "jeetu bagdwal song"));
                categorieList.add(new HomeAdapter("d2", "anil rawat song"));
                categorieList.add(new HomeAdapter("d3", "charu semwal song"));
                categorieList.add(new HomeAdapter("d4", "vijay rawat song"));
                categorieList.add(new HomeAdapter("d5", "gajendra rana song"));
                categorieList.add(new HomeAdapter("d6", "chandra garhwali song"));
                categorieList.add(new HomeAdapter("d7", "vipin panwar song"));
                categorieList.add(new HomeAdapter("d8", "darji dida song"));
                categorieList.add(new HomeAdapter("d9", "hema karasi song"));
                categorieList.add(new HomeAdapter("d10", "bamani garhwali song"));
                categorieList.add(new HomeAdapter("d11", "jideri ghaseri song"));
                categorieList.add(new HomeAdapter("d12", "dena hoya song"));
                categorieList.add(new HomeAdapter("d13", "harshu mama song"));
                categorieList.add(new HomeAdapter("d14", "karishma shah song"));
                categorieList.add(new HomeAdapter("d15", "negi ji song"));
                categorieList.add(new HomeAdapter("d16", "pawan semwal song"));
                categorieList.add(new HomeAdapter("d17", "vijay bharti song"));
                categorieList.add(new HomeAdapter("d18", "rohit chauhan song"));
                categorieList.add(new HomeAdapter("d19", "shagun uniyal song"));
                categorieList.add(new HomeAdapter("d20", "virendra rajput song"));
            } else {
                // Any other item gets the default a-list. That includes wishlist, share and
                // review, so returning from those screens shows the default list.
                categorieList.add(new HomeAdapter("a0", "Uttarakhandi video song"));
                categorieList.add(new HomeAdapter("a1", "New Garhwali songs"));
                categorieList.add(new HomeAdapter("a2", "Famous Garhwali song"));
                categorieList.add(new HomeAdapter("a3", "Best Garhwali video songs"));
                categorieList.add(new HomeAdapter("a4", "Uttarakhandi songs"));
                categorieList.add(new HomeAdapter("a5", "Latest Garhwali video songs"));
                categorieList.add(new HomeAdapter("a6", "DJ Garhwali song"));
                categorieList.add(new HomeAdapter("a7", "Popular Garhwali video song"));
                categorieList.add(new HomeAdapter("a8", "Garhwali Hit video songs"));
                categorieList.add(new HomeAdapter("a9", "Garhwali movie songs"));
                categorieList.add(new HomeAdapter("a10", "Garhwali old song"));
                categorieList.add(new HomeAdapter("a11", "Garhwali evergreen songs"));
                categorieList.add(new HomeAdapter("a12", "Garhwali best dance"));
            }
        }
        // These three checks run after the list has been chosen. The list switch and the follow-up
        // actions are independent, and only one of the three checks can match a given id.
        if (item.getItemId() == R.id.nav_wishlist) {
            toolbar.setTitle("Garhwali Videos 2020");
            startActivity(new Intent(this, WishListActivity.class));

        }
        if (item.getItemId() == R.id.nav_share) {
            toolbar.setTitle("Garhwali Videos 2020");
            // Plain-text share intent wrapped in a chooser, so the user picks the target app each
            // time.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            String msg = "Download New Garhwali Songs & Video app freely available on Google Play Store  \n\n https://play.google.com/store/apps/details?id=com.evririo.garhwalisongs";
            i.putExtra(Intent.EXTRA_TEXT, msg);
            startActivity(Intent.createChooser(i, "Share With Friends"));

        }
        if (item.getItemId() == R.id.nav_review) {
            toolbar.setTitle("Garhwali Videos 2020");
            // Opens the app's store page with a view intent, letting the system choose the app
            // that handles the link.
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.garhwalisongs"));
            startActivity(viewIntent);
        }
        //recyclerview adapter
        homeCardAdapter = new HomeCardAdapter(categorieList);
        // A new adapter is attached on every pick, which also drops any active search filter.
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);
        // The drawer is closed after the list has been swapped, so the new list is already in
        // place when it slides shut.
        drawerLayout.closeDrawer(Gravity.START);
        // Returning true marks the tapped item as selected in the NavigationView.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu and gives its search item to the search view, which needs
        // searchView to be set already by initSearchListener during onCreate.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }
}
