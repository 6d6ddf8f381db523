/*
 * Upgrade screen that sells the one-time in-app product "prompt_pro" through Google Play Billing,
 * alongside an auto-scrolling image pager and a horizontal list of pro features. onCreate builds a
 * BillingClient with this activity as the purchase listener, and setUpBilling connects it. On
 * connection, restorePurchase checks for an owned purchase: if one exists, the ad-free preference
 * is set and the buy controls are hidden; if not, OkBillingProcess loads the product details into
 * skuDetail and shows the price. The buy card launches the billing flow only when the client is
 * connected and skuDetail is loaded, and results arrive in onPurchasesUpdated, which grants the
 * entitlement, acknowledges it and asks the user to restart the app.
 */
package com.alvonor.promptkeyboard.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.alvonor.promptkeyboard.R;
import com.alvonor.promptkeyboard.adapter.PremiumAdapter;
import com.alvonor.promptkeyboard.adapter.SlidingImage_Adapter;
import com.alvonor.promptkeyboard.databinding.ActivityPremiumBinding;
import com.alvonor.promptkeyboard.utils.AppPref;
import com.alvonor.promptkeyboard.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PremiumActivity extends AppCompatActivity implements View.OnClickListener,
        PurchasesUpdatedListener {

    ActivityPremiumBinding binding;
    List<String> proItemList = new ArrayList<>();
    /**
     * Both are static, so the pager position carries over to the next time this screen is opened
     * in the same process.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private ArrayList<Integer> ImagesArray = new ArrayList<>();
    private BillingClient mBillingClient;
    static final String TAG = "INAPP";
    boolean mIsPremium = false;
    /**
     * Set only by the connection callbacks and read by buyPlan to decide between launching the
     * flow and reconnecting.
     */
    boolean isServiceConnected;
    String skuID = "prompt_pro";

    /**
     * Stays null until OkBillingProcess finds the product; buyPlan cannot launch a purchase
     * without it.
     */
    ProductDetails skuDetail;
    Activity mactivity;
    Timer swipeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        binding.cardBuyPlan.setOnClickListener(this);
        InitView();
        mactivity = this;
        try {
            // The billing library requires pending purchases to be enabled before build; the
            // activity itself receives purchase results through onPurchasesUpdated.
            mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            setUpBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void InitView() {
        proItemList = Constants.getProItem();
        ImagesArray = Constants.getListImage();

        for (int i = 0; i < ImagesArray.size(); i++) {
            binding.viewpager.setAdapter(new SlidingImage_Adapter(PremiumActivity.this, ImagesArray));
            binding.dotsIndicator.setViewPager(binding.viewpager);

        }

        NUM_PAGES = ImagesArray.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the counter before showing a page. With 3 images the ticks show 0, 1, 2;
                // on the next tick the counter is 3, is reset to 0, and page 0 is shown again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                binding.viewpager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // TimerTask runs on the timer's own thread, so each tick posts the page change to a
        // Handler created on the main thread. The first tick comes after 500 ms and the rest every
        // 3000 ms.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 3000);
        String mprice = "One Time / ";
        String mprice2 = "₹ 499.00";
        getColoredSpanned(mprice, "#000000");
        getColoredSpanned(mprice2, "#5e8bfb");

        setonClick();
        setAdapter();

    }

    @Override
    protected void onDestroy() {
        // Stops the repeating task so no more page changes are posted after the screen is gone.
        swipeTimer.cancel();
        super.onDestroy();
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PremiumActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvProItem.setLayoutManager(linearLayoutManager);
        PremiumAdapter adapter = new PremiumAdapter(PremiumActivity.this, proItemList);
        binding.rvProItem.setAdapter(adapter);
    }

    /**
     * Wraps text in an HTML font tag; for example, ("One Time / ", "#000000") gives "<font
     * color=#000000>One Time / </font>".
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    private void setonClick() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardBuyPlan) {
            buyPlan();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // OK with a non-null list grants each purchase. A cancel only logs. ITEM_ALREADY_OWNED is
        // treated as an existing entitlement. Any other response code is ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            // Handle the success of the purchase.
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Handle the already owned item response code.
            AppPref.setIsAdfree(true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The Pro Version is already purchased.");

        }
    }

    /**
     * Only the PURCHASED state grants the entitlement; other states, such as a pending payment,
     * change nothing here.
     */
    void handlePurchase(Purchase purchase) {
        // Grant the entitlement and acknowledge the purchase if it hasn't already been acknowledged.

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdfree(true);
            // The UI update and restart prompt run inside the acknowledge callback whatever its
            // result code is; an already acknowledged purchase sets the preference but shows no
            // prompt.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        changeAlreadyOwnItem();
                        restartapp("Purchased Successfully Done.");

                    }
                });
            }
        }

    }

    public void restartapp(String msg) {
        // Built on the UI thread so the dialog works whichever thread the billing callback arrives
        // on.
        this.runOnUiThread(new Runnable() {
            public void run() {
                try {

                    AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
                    builder.setMessage(msg + " Restart Application for Pro Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Relaunches the app's launcher activity in a fresh task, then
                                    // finishes and ends the process, so the next launch starts in
                                    // a new process.
                                    Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                    startActivity(i);
                                    finish();
                                    System.exit(0);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Swaps the description for the activated text and hides the price and buy cards, so an owner
     * has no purchase button.
     */
    public void changeAlreadyOwnItem() {
        this.runOnUiThread(new Runnable() {
            public void run() {

                try {
                    binding.textDesc.setText("Enjoy premium version of application.\n(Pro version is activated)");
                    binding.cardPrice.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                // Clearing the flag makes the next buy tap call setUpBilling again instead of
                // launching a flow.
                isServiceConnected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    isServiceConnected = true;
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                    // Ownership is checked before the price is loaded, so an existing owner never
                    // gets the purchase path.
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean isPurchased) {
                            if (isPurchased) {
                                // The restart prompt appears only when the preference was not
                                // already set; a device already marked ad-free just gets the UI
                                // update.
                                if (!AppPref.getIsAdfree()) {
                                    AppPref.setIsAdfree(true);
                                    Log.e(TAG, "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // No owned purchase was found, so the ad-free flag is cleared;
                                // this also runs when the purchase query failed, because isPremium
                                // is then false.
                                AppPref.setIsAdfree(false);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }
        });
    }

    public void OkBillingProcess() {
        // Query the product details asynchronously
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        // check billingResult
                        // process returned productDetailsList
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                            for (ProductDetails skuDetails : productDetailsList) {

                                String sku = skuDetails.getProductId();
                                ProductDetails.OneTimePurchaseOfferDetails price = skuDetails.getOneTimePurchaseOfferDetails();
                                // Only the product whose id equals skuID is kept; its one-time
                                // offer supplies the formatted price string shown to the user.
                                if (skuID.equals(sku)) {
                                    if (binding.textPrice != null) {
                                        try {
                                            skuDetail = skuDetails;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.textPrice.setText(price.getFormattedPrice());
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Callback that reports whether an owned, purchased "prompt_pro" was found.
     */
    interface restoreListener {
        public void onResult(boolean isPurchased);
    }

    private void restorePurchase(final restoreListener listener) {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        // Becomes true only when an OK response holds a purchase that contains
                        // skuID and is in the PURCHASED state; any other response code leaves it
                        // false.
                        boolean isPremium = false;
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            for (Purchase purchase : purchases) {
                                if (purchase.getProducts().contains(skuID)) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPremium = true;
                                        // Owned purchases found here that were never acknowledged
                                        // are acknowledged now, and the result of that call is
                                        // ignored.
                                        if (!purchase.isAcknowledged()) {
                                            AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                    AcknowledgePurchaseParams.newBuilder()
                                                            .setPurchaseToken(purchase.getPurchaseToken())
                                                            .build();
                                            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                                                @Override
                                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                }
                                            };
                                            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                                        }
                                    }
                                }

                            }
                        }
                        // Called for every response, including errors, so setUpBilling always
                        // continues to one of its two branches.
                        listener.onResult(isPremium);
                    }
                }
        );

    }

    private void buyPlan() {
        // Needs both a live connection and loaded product details; otherwise it reconnects, which
        // reruns the restore check and the details query, and tells the user to try again.
        if (isServiceConnected) {

            try {
                if (skuDetail != null) {
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                            .setProductDetails(skuDetail)
                                            .build()
                            );
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();


                    // Launch the billing flow
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    // The launch result is only logged; the actual purchase outcome arrives later
                    // through onPurchasesUpdated.
                    Log.e("responseCode", billingResult.getResponseCode() + "==========>");

                    int responseCode = billingResult.getResponseCode();
                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }


}
