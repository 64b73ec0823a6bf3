/*
 * Builds the app's main screen. In onCreate it asks for storage permission and starts an update
 * check and a review request. It may also hand off to an external URL, apply per-network privacy
 * settings, set up the configured ad network and load its interstitial, run a license check and
 * build a three-page tabbed pager. AdConfig.adNetwork drives three separate switches, so a new
 * network name must be added to each switch that should handle it. The companion object holds
 * string flags shared with other screens, plus the snackbar shown once an update has downloaded.
 * installStateListener is passed to whichever update manager checkForUpdate created last, and the
 * back press and exit menu end the whole process.
 */
package com.quasadex.guidbooks.ui

import ads.AdManagerInterstitialLoadCallback
import ads.AdNetworkInitializer
import ads.AdmobInterstitialLoadCallback
import ads.AlienVideoListener
import ads.AppLovinInitListener
import ads.AppLovinInterstitialLoadListener
import ads.ConsentFailureListener
import ads.ConsentHelper
import ads.ConsentSuccessListener
import ads.InterstitialAds
import ads.StartAppLoadListener
import alienads.AlienAdManager
import alienvideo.AlienVideoAds
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.viewpager.widget.ViewPager
import callbacks.InterstitialCallback
import com.quasadex.simulasicatsoalcpns.BuildConfig
import com.quasadex.simulasicatsoalcpns.R
import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.enums.Display
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.utils.b
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.zzd
import com.google.android.play.core.review.zzi
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.smaato.sdk.core.SmaatoSdk
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import config.AdConfig
import listeners.ReviewCompleteListener
import listeners.SnackbarActionListener
import listeners.UpdateInfoListener
import pages.MoreFragment
import pages.PrivacyPolicyFragment
import pages.RecentFragment
import tabs.TabConfigurator
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {

    /**
     * Typed as Any, but the pager adapter casts each entry to Fragment, so only Fragment instances
     * may be added; the adapter's page count is this list's size.
     */
    var fragments = ArrayList<Any>()
    var tabConfigurator: TabConfigurator? = null
    /**
     * Filled in onCreate and read at indices 0 to 2 when tabs are added, so it must hold at least
     * as many titles as tabs are added.
     */
    var tabTitles: Array<String>? = null
    var reviewInfo: ReviewInfo? = null
    var manager: zzd? = null
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Color resource ids indexed by tab position; tabs 0 to 2 take entries 0 to 2.
     */
    var tabColors = intArrayOf(R.color.home, R.color.clock, R.color.folder, R.color.menu, R.color.gnt_ad_green)
    /**
     * Called by the update manager with each install state; only a c() value equal to DOWNLOADED
     * leads to the update snackbar on this activity.
     */
    val installStateListener: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun a(installState: InstallState) {
            if (installState.c() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses")
                showUpdateSnackbar(this@MainActivity)
            }
        }
    }


    companion object {
        @JvmField
        var searchFlag = "0"
        @JvmField
        var statusFlag = "0"
        /** "0": DetailsActivity shows GuideAdapter.filteredItems, "1": ItemAdapterHolder.items. */
        @JvmField
        var contentMode = "0"
        /** "1" shows the first row of a guide list, anything else hides it. */
        @JvmField
        var adSetting = "1"
        /** "1" after a category list was left by its arrow, "0" after the search. */
        @JvmField
        var lastScreen = ""

        /**
         * Looks for a host view starting at frame_container and walking up. It stops at the first
         * CoordinatorLayout or the android content FrameLayout; otherwise it keeps the outermost
         * other FrameLayout it passed. It then picks a content layout from two theme attributes
         * and builds an indefinite snackbar whose action is a SnackbarActionListener for the given
         * activity. Both installStateListener and checkForUpdate call it.
         */
        @JvmStatic
        fun showUpdateSnackbar(activity: MainActivity) {
            // Find a suitable parent view for the Snackbar
            var parent: View? = activity.findViewById(R.id.frame_container)
            // Stays null only when frame_container is absent, or when neither it nor any ancestor
            // is a CoordinatorLayout or FrameLayout.
            var group: ViewGroup? = null
            while (parent != null) {
                if (parent is CoordinatorLayout) {
                    group = parent
                    break
                }
                // A plain FrameLayout is recorded but the walk goes on. For example,
                // frame_container inside a CoordinatorLayout ends with the CoordinatorLayout, not
                // the frame.
                if (parent is FrameLayout) {
                    if (parent.id == android.R.id.content) {
                        group = parent
                        break
                    }
                    // Fall back to the outermost frame when nothing better is found
                    group = parent
                }
                // Moves one level up; the top view's parent is not a View, so the walk ends there.
                parent = if (parent != null) {
                    val viewParent = parent.parent
                    if (viewParent is View) {
                        viewParent
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // With no host found this throws out of the caller, including the install state
            // callback, instead of skipping the message.
            val suitableParent = group
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val context = suitableParent.context

            // Inflate the Snackbar layout with custom styling
            val layoutInflater = LayoutInflater.from(context)
            // The two ids are read by position 0 and 1 of this attribute set; -1 marks an
            // attribute the theme does not define.
            val typedArray = context.obtainStyledAttributes(Snackbar.r)

            // Retrieve the style attributes that decide which content layout is used
            val backgroundColor =
                typedArray.getResourceId(0, -1)
            val snackbarTextColor =
                typedArray.getResourceId(1, -1)
            typedArray.recycle()


            // Both ids must be present to use the mtrl layout; if either is -1, the design layout
            // is used instead.
            val snackbarLayoutId =
                if (backgroundColor != -1 && snackbarTextColor != -1) {
                    R.layout.mtrl_layout_snackbar_include
                } else {
                    R.layout.design_layout_snackbar_include
                }

            // Inflate the Snackbar layout with custom styling
            val content = layoutInflater.inflate(
                snackbarLayoutId,
                suitableParent,
                false
            ) as SnackbarContentLayout

            // Create and customize the Snackbar
            val snackbar = Snackbar(context, suitableParent, content, content)
            // The first child of the snackbar's view is the SnackbarContentLayout inflated above,
            // which owns both the message and the action view.
            val text = (snackbar.getView().getChildAt(0) as SnackbarContentLayout).messageView
            text.text = "An update has just been downloaded."
            // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced.
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE)
            snackbar.k(SnackbarActionListener(activity))
            // Gives the action text the app's primary color so it stands out from the message.
            val colorPrimary = activity.resources.getColor(R.color.colorPrimary)
            (snackbar.getView().getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(colorPrimary)
            snackbar.l()
        }
    }

    /**
     * Each call builds a new manager and moves installStateListener from the previous one to it.
     * It runs from onCreate and from the update menu item.
     */
    @SuppressLint("WrongConstant")
    fun checkForUpdate() {
        appUpdateManager?.e(installStateListener)
        // Overwrites the field, so onDestroy later passes installStateListener to e on this latest
        // manager only.
        appUpdateManager = AppUpdateManagerFactory.a(this)
        appUpdateManager!!.c(installStateListener)
        // Logs fields a to d of the info, then branches on c. If it is UPDATE_AVAILABLE and a(...)
        // for FLEXIBLE options is not null, it passes the info and this activity to d and queries
        // b() again with UpdateInfoListener. DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS shows the
        // snackbar at once; anything else is only logged.
        appUpdateManager!!.b().d(OnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            Log.d(
                "appUpdateInfo :",
                "packageName :" + appUpdateInfo.a + ", availableVersionCode :" + appUpdateInfo.b + ", updateAvailability :" + appUpdateInfo.c + ", installStatus :" + appUpdateInfo.d
            )
            if (appUpdateInfo.c == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.a(
                    AppUpdateOptions.c(AppUpdateType.FLEXIBLE)
                ) != null
            ) {
                try {
                    appUpdateManager!!.d(appUpdateInfo, this@MainActivity)
                    appUpdateManager!!.b().d(UpdateInfoListener(this@MainActivity))
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
                Log.d("UpdateAvailable", "update is there ")
            } else if (appUpdateInfo.c == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                Log.d("Update", "3")
                showUpdateSnackbar(this@MainActivity)
            } else {
                Log.d("NoUpdateAvailable", "update is not there ")
            }
        })
    }


    /**
     * Handles only request code 17326. RESULT_OK is logged, while RESULT_CANCELED and
     * RESULT_IN_APP_UPDATE_FAILED show a long toast with the code and are logged; any other result
     * code or request code does nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17326) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (resultCode == Activity.RESULT_OK) {
                        Log.d("RESULT_OK  :", resultCode.toString() + "")
                    }
                }

                Activity.RESULT_CANCELED -> {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_CANCELED  :", resultCode.toString() + "")
                    }
                }

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this@MainActivity, "RESULT_IN_APP_UPDATE_FAILED$resultCode", Toast.LENGTH_LONG)
                            .show()
                        Log.d("RESULT_IN_APP_FAILED:", resultCode.toString() + "")
                    }
                }
            }
        }
    }

    /**
     * True for 2000 ms after a first back press; a second press inside that window finishes the
     * activity and ends the process.
     */
    var exitPressed = false
    override fun onBackPressed() {
        if (exitPressed) {
            finish()
            exitProcess(0)
        } else {
            exitPressed = true
            Toast.makeText(this, getString(R.string.exitapp), Toast.LENGTH_SHORT).show()

            // Runs the reset on the main thread. Example: a press at 0 ms arms it, a press at 1500
            // ms exits, but a press at 2500 ms only shows the toast again.
            Handler(Looper.getMainLooper()).postDelayed(
                { exitPressed = false },
                2000L
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The video ad appears here only if permission was already granted; otherwise
        // onRequestPermissionsResult shows it after a grant, so request code 14445 must match
        // there.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(WRITE_EXTERNAL_STORAGE), 14445)
        } else {
            if (AdConfig.videoMode == "2") {
                AlienVideoAds.showAd(this, AdConfig.videoAdId)
            }
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        title = getString(R.string.app_name)
        // The update check only starts here; its result arrives later through the listener, after
        // the rest of onCreate has run.
        checkForUpdate()

        val context = applicationContext ?: this
        val managerFactory = zzi(context)
        manager = zzd(managerFactory)
        val request = manager!!.b()

        request.a(ReviewCompleteListener(this))

        request.b(AdConfig())

        // finish() does not stop onCreate, so with redirectApp "1" the ad, license and pager setup
        // below still run while the external view opens.
        if (AdConfig.redirectApp == "1") {
            val url = Uri.parse(AdConfig.redirectUrl)
            startActivity(Intent(Intent.ACTION_VIEW, url))
            finish()
        }


        // Covers only six names. "GOOGLE-ADS", "FACEBOOK", "ALIEN-V" and the "-NB" names map to -1
        // and get no privacy settings in the switch below.
        val index = when (AdConfig.adNetwork) {
            "ALIEN-M" -> 0
            "IRON" -> 1
            "ADMOB" -> 2
            "APPLOVIN-D" -> 3
            "APPLOVIN-M" -> 4
            "STARTAPP" -> 5
            else -> -1
        }
        when (index) {
            0 -> SmaatoSdk.setCoppa(false)
            1 -> {
                // Set up user consent
                IronSource.setConsent(true)
                IronSource.setMetaData("do_not_sell", "false")
                IronSource.setMetaData("is_child_directed", java.lang.Boolean.FALSE.toString())
            }

            // Stores the parameters and consent information in ConsentHelper before requesting the
            // update, so ConsentSuccessListener can find them when it runs.
            2 -> {
                val tagForUnderAgeOfConsent = false
                val paramsBuilder = ConsentRequestParameters.Builder()
                paramsBuilder.setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
                ConsentHelper.requestParameters = paramsBuilder.build()

                val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                ConsentHelper.consentInformation = consentInformation

                consentInformation.requestConsentInfoUpdate(
                    this,
                    ConsentHelper.requestParameters,
                    ConsentSuccessListener(this),
                    ConsentFailureListener()
                )
            }

            3 -> {
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, this)
                AppLovinPrivacySettings.setHasUserConsent(true, this)

            }

            4 -> {
                AppLovinSdk.initializeSdk(this, AppLovinInitListener())
                AppLovinPrivacySettings.setHasUserConsent(true, this)
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, this)

            }

            5 -> {
                // Records consent as true for StartApp with the current time as its timestamp.
                StartAppSDK.setUserConsent(this@MainActivity, "pas", System.currentTimeMillis(), true)

            }
        }


        // Names not listed start no network. IRON and STARTAPP also receive initAppKey; every
        // branch passes the backup network name.
        when (AdConfig.adNetwork) {
            "ADMOB" -> AdNetworkInitializer.initAdmob(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "APPLOVIN-D" -> AdNetworkInitializer.initAppLovinD(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "APPLOVIN-D-NB" -> AdNetworkInitializer.initAppLovinD(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "APPLOVIN-M" -> AdNetworkInitializer.initAppLovinM(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "APPLOVIN-M-NB" -> AdNetworkInitializer.initAppLovinM(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "ALIEN-M" -> AdNetworkInitializer.initAlienM(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "ALIEN-V" -> AdNetworkInitializer.initAlienV(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "FACEBOOK" -> AdNetworkInitializer.initFacebook(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
            "IRON" -> AdNetworkInitializer.initIronSource(
                this,
                AdConfig.backupAdNetwork,
                AdConfig.initAppKey,
                AdConfig.initAppId
            )

            "STARTAPP" -> AdNetworkInitializer.initStartApp(
                this,
                AdConfig.backupAdNetwork,
                AdConfig.initAppKey,
                AdConfig.initAppId
            )

            "GOOGLE-ADS" -> AdNetworkInitializer.initGoogleAds(this, AdConfig.backupAdNetwork, AdConfig.initAppId)
        }

        // A separate numbering from index above: for example "ADMOB" is 2 there and 4 here, so a
        // new network needs a value in both tables and in both switches.
        val type = when (AdConfig.adNetwork) {
            "ADMOB" -> 4
            "APPLOVIN-D" -> 5
            "GOOGLE-ADS" -> 0
            "APPLOVIN-M" -> 6
            "APPLOVIN-M-NB" -> 8
            "APPLOVIN-D-NB" -> 7
            "FACEBOOK" -> 9
            "IRON" -> 3
            "ALIEN-M" -> 1
            "ALIEN-V" -> 2
            "STARTAPP" -> 10
            else -> -1
        }

        when (type) {
            0 -> {
                InterstitialAds.loadGoogleAds(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)
            }

            1 -> {
                // unitId is the backup id, used only by the backup provider below.
                val provider: String = AdConfig.backupAdNetwork
                val interstitialId: String = AdConfig.interstitialId
                val unitId: String = AdConfig.backupInterstitialId

                // Load the main interstitial, then the backup network's one
                AlienAdManager.loadInterstitial(interstitialId)
                // The listener is assigned after loadInterstitial is called for the main id.
                AlienAdManager.listener = InterstitialCallback()
                // Backup provider names use the same strings as adNetwork; an unknown name loads
                // no backup ad.
                when (provider) {
                    "GOOGLE-ADS" -> {
                        AdManagerInterstitialAd.load(
                            this,
                            unitId,
                            AdManagerAdRequest.Builder().build(),
                            AdManagerInterstitialLoadCallback()
                        )
                    }

                    "ALIEN-V" -> {
                        // Load AlienVideoAds and set its listener
                        AlienVideoAds.loadAd(this, unitId)
                        AlienVideoAds.listener = AlienVideoListener()
                    }

                    "IRON" -> {
                        // Check Placement capping
                        IronSource.isInterstitialPlacementCapped(unitId)
                        // load Ads
                        IronSource.loadInterstitial()
                    }

                    "ADMOB" -> {
                        // The Facebook extras bundle rides on the AdMob request, keyed by
                        // FacebookAdapter, so the mediated Facebook adapter receives it.
                        val extras = FacebookExtras()
                        FacebookExtras.a = true
                        val bundle = extras.a()
                        InterstitialAd.load(
                            this,
                            unitId,
                            AdRequest.Builder()
                                .addNetworkExtrasBundle(FacebookAdapter::class.java, bundle)
                                .build(),
                            AdmobInterstitialLoadCallback()
                        )
                    }

                    "APPLOVIN-D" -> {
                        val extras = AdRequest.Builder()
                        val zoneIdBundle = Bundle()
                        zoneIdBundle.putString("zone_id", unitId)
                        extras.addCustomEventExtrasBundle(
                            AppLovinCustomEventInterstitial::class.java,
                            zoneIdBundle
                        )

                        // Create an Interstitial Ad
                        AppLovinSdk.getInstance(this).adService.loadNextAd(
                            AppLovinAdSize.INTERSTITIAL,
                            AppLovinInterstitialLoadListener()
                        )

                        // Kept in InterstitialAds next to the ad requested above, bound to this
                        // activity.
                        InterstitialAds.appLovinDialog = AppLovinInterstitialAd.create(
                            AppLovinSdk.getInstance(this),
                            this
                        )
                    }

                    "APPLOVIN-M" -> {
                        // Create the interstitial ad object
                        InterstitialAds.maxInterstitial = MaxInterstitialAd(unitId, this)

                        // Load the first ad
                        InterstitialAds.maxInterstitial.loadAd()
                    }

                    "FACEBOOK" -> {
                        // Each backup object is stored on InterstitialAds before loadAd, so the
                        // instance being loaded is the one kept there.
                        InterstitialAds.facebookInterstitial = com.facebook.ads.InterstitialAd(this, unitId)

                        // Request an ad
                        InterstitialAds.facebookInterstitial.loadAd()
                    }

                    "STARTAPP" -> {
                        InterstitialAds.startAppAd = StartAppAd(this)
                        InterstitialAds.startAppAd.loadAd(StartAppLoadListener())
                    }

                    else -> {}
                }
            }

            2 -> {
                InterstitialAds.loadAlienV(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)
            }

            3 -> {
                InterstitialAds.loadIronSource(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)
            }

            // AdMob is the only path that also receives forceClose, installer, router, safe and
            // child from AdConfig.
            4 -> {
                InterstitialAds.loadAdmob(
                    this@MainActivity,
                    AdConfig.backupAdNetwork,
                    AdConfig.interstitialId,
                    AdConfig.backupInterstitialId,
                    AdConfig.forceClose,
                    AdConfig.installer,
                    AdConfig.router,
                    AdConfig.safe,
                    AdConfig.child
                )
            }

            5 -> {
                InterstitialAds.loadAppLovinD(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)
            }

            6 -> {
                InterstitialAds.loadAppLovinM(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)
            }

            7 -> {
                InterstitialAds.loadAppLovinD(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)
            }

            8 -> {
                InterstitialAds.loadAppLovinM(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)

            }

            9 -> {
                InterstitialAds.loadFacebook(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId)
            }

            // StartApp receives only the backup interstitial id, not AdConfig.interstitialId.
            10 -> {
                InterstitialAds.loadStartApp(this, AdConfig.backupAdNetwork, AdConfig.backupInterstitialId)
            }
        }


        b(this).forEach { Log.e("Signature", it) }

        // Accepts installs from three stores, reports the result in a dialog, and saves it in the
        // "my_app_preferences" preferences under "valid_license"; start() begins the check after
        // onCreate's earlier steps.
        PiracyChecker(this)
            .enableGooglePlayLicensing("YOUR_BASE64_LICENSE_KEY") // base64 encoded app's public key
            .apply { f = true }
            .display(Display.DIALOG) // how to display the results
            .enableInstallerId(
                InstallerID.GOOGLE_PLAY,
                InstallerID.AMAZON_APP_STORE,
                InstallerID.GALAXY_APPS
            )
            .saveResultToSharedPreferences("my_app_preferences", "valid_license")
            .start()

        // Titles, fragments and tab icons share positions 0 to 2 (Recent, More, Privacy Policy),
        // so all three must be kept in the same order.
        tabTitles = arrayOf("Recent", "More", "Privacy Policy")
        fragments.add(RecentFragment())
        fragments.add(MoreFragment())
        fragments.add(PrivacyPolicyFragment())

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // c() reports fragments.size as the page count, and getItem returns the list entry at that
        // position.
        val adapter = object : f0_2(supportFragmentManager) {
            override fun c(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment = fragments[position] as Fragment
        }
        viewPager.adapter = adapter

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // Links the tab strip to the pager before the configurator adds its tabs.
        tabLayout.setupWithViewPager(viewPager)
        tabConfigurator = TabConfigurator(tabLayout)

        // Each tab gets its title, icon and the color at the same index; tabColors.get(0) is the
        // same as tabColors[0].
        tabConfigurator!!.addTab(tabTitles!![0], R.drawable.ic_baseline_list_24, tabColors.get(0))
        tabConfigurator!!.addTab(tabTitles!![1], R.drawable.ic_baseline_apps_24, tabColors[1])
        tabConfigurator!!.addTab(tabTitles!![2], R.drawable.ic_baseline_privacy_tip_24, tabColors[2])
        // Used as the color for tabs other than the selected one.
        tabConfigurator!!.defaultColor = Color.BLACK

        // Matches the pager's starting page, which is position 0.
        tabConfigurator!!.selectTab(0)

        // Register the tab configurator as a page change listener
        if (viewPager.S == null) {
            viewPager.S = ArrayList()
        }
        viewPager.S.add(tabConfigurator!!)
    }

    /**
     * Each handled id returns true and any other id goes to super. "rate" opens the store page and
     * then finishes this activity, while "exit" ends the whole process.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val idmeuItem = item.itemId
        if (idmeuItem == R.id.menu_share) {
            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(
                Intent.EXTRA_TEXT, resources.getString(R.string.shareit) + " https://play.google.com/store/apps/details?id="
                        + BuildConfig.APPLICATION_ID
            )
            i.type = "text/plain"
            startActivity(i)
            return true
        } else if (idmeuItem == R.id.menu_rate) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)))
            finish()
            return true
        } else if (idmeuItem == R.id.menu_update) {
            checkForUpdate()
            return true
        } else if (idmeuItem == R.id.menu_search) {
            // Set before SearchActivity starts so it can read "1"; onResume sets it back to "0" on
            // return.
            searchFlag = "1"
            val i = Intent(baseContext, SearchActivity::class.java)
            startActivity(i)
            return true
        } else if (idmeuItem == R.id.menu_exit) {
            finish()
            exitProcess(0)
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Acts only on request 14445 with the first result granted; a denied or empty result shows no
     * video ad.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 14445 && grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
            if (AdConfig.videoMode == "2") {
                AlienVideoAds.showAd(this, AdConfig.videoAdId)
            }
        }
    }


    /**
     * Clears the search flag before super.onResume, so it is "0" again whenever this screen comes
     * back.
     */
    override fun onResume() {
        searchFlag = "0"
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * If checkForUpdate never ran, appUpdateManager is null and nothing is passed; otherwise only
     * the last manager receives the listener.
     */
    override fun onDestroy() {
        appUpdateManager?.e(installStateListener)
        super.onDestroy()
    }
}
