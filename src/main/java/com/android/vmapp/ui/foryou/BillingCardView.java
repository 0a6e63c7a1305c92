/*
 * Shows a billing summary card kept in step with BillingManager. On attach it registers as a
 * listener and adds itself to BillingManager.instance.pendingItems, and on detach it undoes both,
 * so registration lasts only while the card is on screen. onItemsLoaded stores the item list that
 * onBillingStateChanged reuses, and both lead to updateView, which picks the subtitle and tints
 * the diamond. Clicking the button opens the store when a purchase is pending, otherwise
 * BillingActivity.
 */
package com.android.vmapp.ui.foryou;

import graphics.ColorBlender;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.billingclient.api.WWu64eWWuf7bu64e_2;
import com.android.billingclient.api.Wou684Wou1134u684_2;
import com.android.vmapp.billing.BillingListener;
import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.billing.ItemsListener;
import com.android.vmapp.ui.billing.BillingActivity;
import com.clone.android.dual.space.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class BillingCardView extends MaterialCardView implements View.OnClickListener, BillingListener, ItemsListener {
  public AppCompatImageView diamondView;
  public TextView subtitleView;
  /**
   * Null until the first onItemsLoaded, and updateView skips the offer scan when it is null.
   */
  public ArrayList cachedItems;
  public int dimmedColor;
  public int primaryColor;

  public BillingCardView(Context context) {
    super(context);
    initView();
  }

  public BillingCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public BillingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.view_billing_card, this, true);

    diamondView = findViewById(R.id.diamond);
    TextView titleView = findViewById(R.id.title);
    subtitleView = findViewById(R.id.subtitle);

    Button actionButton = findViewById(R.id.action);
    actionButton.setOnClickListener(this);

    TypedArray array = getContext().getTheme().obtainStyledAttributes(
      new int[] {
        R.attr.colorPrimary,
        R.attr.colorOnSurfaceVariant
      });

    primaryColor = array.getColor(0, 0);
    // The dimmed tint is built the same way as in the header: the second theme color passed to
    // ColorBlender.withAlpha with 143.
    dimmedColor = ColorBlender.withAlpha(array.getColor(1, 0), 143);
    array.recycle();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    BillingManager.instance.addListener(this);
    ArrayList con = BillingManager.instance.items;

    // The contains check prevents duplicate entries, so the card is never listed twice in the
    // shared list.
    if (!con.contains(this)) {
      con.add(this);
    }

    // Every attach sets the shared manager's loading and free VIP state to false. This affects
    // every other user of BillingManager.instance, not just this card.
    BillingManager.instance.setLoading(false);
    BillingManager.instance.setFreeVipEnabled(false);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    BillingManager.instance.removeListener(this);
    ArrayList con = BillingManager.instance.items;
    
    // The contains check keeps remove from running when the card was never added.
    if (con.contains(this)) {
      con.remove(this);
    }
  }

  @Override
  public final void onClick(View v) {
    // hasPendingPurchase is read at click time, not from the last render, so the destination
    // follows the current state even if the subtitle is stale.
    if (BillingManager.instance.hasPendingPurchase) {
      Intent storeIntent = BillingManager.instance.createStoreIntent();
      getContext().startActivity(storeIntent);
    } else {
      Intent intent = new Intent(getContext(), BillingActivity.class);
      getContext().startActivity(intent);
    }
  }

  @Override
  public final void onItemsLoaded(ArrayList result) {
    cachedItems = result;
    updateView(result);
  }

  @Override
  public final void onBillingStateChanged(boolean isError) {
    // State changes re-render from the cached list, so the offer-based subtitles survive without a
    // reload.
    updateView(cachedItems);
  }

  @Override
  public final void onBillingResult(int code) {}

  public final void updateView(ArrayList result) {
    // The order matches the header: promo, then active subscription (auto-renewing or not), then
    // pending purchase. The offer scan runs only when none of these apply.
    if (BillingManager.isPromoActive()) {
      subtitleView.setText(R.string.billing_card_subtitle_promo);
    } else if (BillingManager.instance.hasActiveSubscription()) {
      if (BillingManager.instance.autoRenewing) {
        subtitleView.setText(R.string.billing_card_subtitle_auto_renew);
      } else {
        subtitleView.setText(R.string.billing_card_subtitle_active);
      }
    } else if (BillingManager.instance.hasPendingPurchase) {
      subtitleView.setText(R.string.billing_card_subtitle_pending);
    } else {
      boolean hasFreeTier = false;
      boolean hasDiscount = false;

      // The two passes give a free first phase priority over any discount. For example, with item
      // A having two price entries and item B whose first entry's WWWWo̐WWWWoȄ̐ is 0, the first
      // pass stops at B and the card shows free. Items that are not Wou684Wou1134u684_2 are
      // skipped in both passes.
      if (result != null) {
        // An offer whose first phase costs nothing counts as free
        for (int i = 0; i < result.size(); i++) {
          Object o = result.get(i);

          if (o instanceof Wou684Wou1134u684_2) {
            ArrayList prices = (ArrayList) ((Wou684Wou1134u684_2) o).WWWWͶWWWWᆑͶ.WWWWWກWWWWWȝກ;
            WWu64eWWuf7bu64e_2 price = (WWu64eWWuf7bu64e_2) prices.get(0);

            if (price.WWWWo̐WWWWoȄ̐ == 0) {
              hasFreeTier = true;
              break;
            }
          }
        }

        // An offer with more than one phase counts as discounted
        if (!hasFreeTier) {
          // This pass runs only when no free first phase was found, and it stops at the first
          // offer with two or more entries.
          for (int i = 0; i < result.size(); i++) {
            Object o = result.get(i);

            if (o instanceof Wou684Wou1134u684_2) {
              ArrayList prices = (ArrayList) ((Wou684Wou1134u684_2) o).WWWWͶWWWWᆑͶ.WWWWWກWWWWWȝກ;

              if (prices.size() > 1) {
                hasDiscount = true;
                break;
              }
            }
          }
        }
      }

      // A null or empty list leaves both flags false and shows the no-offer subtitle.
      if (hasFreeTier) {
        subtitleView.setText(R.string.billing_card_subtitle_free);
      } else if (hasDiscount) {
        subtitleView.setText(R.string.billing_card_subtitle_discount);
      } else {
        subtitleView.setText(R.string.billing_card_subtitle_none);
      }
    }

    if (BillingManager.instance.isHighlighted()) {
      diamondView.setColorFilter(primaryColor);
    } else {
      diamondView.setColorFilter(dimmedColor);
    }
    
    // The stroke is always the primary color, whether or not the card is highlighted.
    setStrokeColor(primaryColor);
  }
}
