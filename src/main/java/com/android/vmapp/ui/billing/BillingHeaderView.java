/*
 * Shows a billing header card whose one action button and state text follow the current
 * subscription status. initView inflates the layout, keeps references to the child views and reads
 * two theme colors once. refresh must run after that, and again whenever billing state changes,
 * because it is the only place that reads BillingManager.instance and remote config to set the
 * button, the text and the diamond tint. openStorePage launches the store intent and records a
 * failure instead of throwing.
 */
package com.android.vmapp.ui.billing;

import graphics.ColorBlender;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.backup2.RemoteConfigFlags;

import app.consent.Checks;

import com.android.vmapp.billing.BillingManager;
import com.clone.android.dual.space.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import app.billing.ui.BillingHeaderClickListener;

public class BillingHeaderView extends MaterialCardView {
  /**
   * Fallback color used when a theme attribute is missing; 0 is a fully transparent color int.
   */
  public static final int DEFAULT_VALUE = 0;

  public AppCompatImageView diamondView;
  public TextView stateText;
  public int dimmedColor;
  public int primaryColor;
  public MaterialButton actionButton;

  public BillingHeaderView(Context context) {
    super(context);
    initView();
  }

  public BillingHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public BillingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Passing true for attachToRoot makes the inflated views children of this card, which the
    // findViewById calls below need.
    inflater.inflate(R.layout.view_billing_list_header, this, true);

    diamondView = findViewById(R.id.diamond);

    stateText = findViewById(R.id.sub_state);
    TextView subBenefitsView = findViewById(R.id.sub_benefits);
    
    actionButton = findViewById(R.id.action);

    // The order of this array sets the getColor indices, with 0 for colorPrimary and 1 for
    // colorOnSurfaceVariant, so adding or reordering attributes means updating both reads.
    TypedArray array = getContext().getTheme().obtainStyledAttributes(
      new int[] {
        R.attr.colorPrimary,
        R.attr.colorOnSurfaceVariant
      });

    primaryColor = array.getColor(0, DEFAULT_VALUE);
    // The dimmed tint is the second theme color passed through ColorBlender.withAlpha with 143.
    dimmedColor = ColorBlender.withAlpha(array.getColor(1, DEFAULT_VALUE), 143);
    // Both colors are read before recycle, because the TypedArray must not be used afterwards.
    array.recycle();

    int padding = getContext().getResources().getDimensionPixelSize(R.dimen.cat_card_content_padding);

    // Apply the same padding on all sides of the card content
    setContentPadding(padding, padding, padding, padding);
  }

  public final void showHelpDialog(String posId) {
    ((BillingActivity) getContext()).showHelpDialog(posId);
  }

  /**
   * The source is recorded before the intent is built, so it is logged even if createStoreIntent
   * or startActivity throws. Any Throwable is caught and reported through Checks.recordFailure, so
   * callers never see it.
   */
  public final void openStorePage(String source) {
    try {
      Checks.record(source);
      Intent intent = BillingManager.instance.createStoreIntent();
      getContext().startActivity(intent);
    } catch (Throwable e) {
      Checks.recordFailure();
    }
  }

  /**
   * The first matching case wins: active subscription, then pending purchase, then the
   * remote-config free VIP flag, then the fallback. A user with both an active subscription and a
   * pending purchase therefore gets the manage action. Each case gives BillingHeaderClickListener
   * this view and its own int, from 0 to 3.
   */
  public final void refresh() {
    if (BillingManager.instance.hasActiveSubscription()) {
      actionButton.setText(R.string.billing_action_manage);
      actionButton.setOnClickListener(new BillingHeaderClickListener(this, 0));
    } else if (BillingManager.instance.hasPendingPurchase) {
      actionButton.setText(R.string.billing_action_fix);
      actionButton.setOnClickListener(new BillingHeaderClickListener(this, 1));
    } else if (RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean(RemoteConfigFlags.KEY_FREE_VIP)) {
      actionButton.setText(R.string.billing_action_free_vip);
      actionButton.setOnClickListener(new BillingHeaderClickListener(this, 2));
    } else {
      actionButton.setText(R.string.billing_action_recovery);
      actionButton.setOnClickListener(new BillingHeaderClickListener(this, 3));
    }

    // The state text checks in a different order from the button: promo comes first, so it
    // overrides the text even for an active subscription.
    if (BillingManager.isPromoActive()) {
      stateText.setText(R.string.billing_state_promo);
    } else if (BillingManager.instance.hasActiveSubscription()) {
      if (BillingManager.instance.autoRenewing) {
        stateText.setText(R.string.billing_state_auto_renew);
      } else {
        stateText.setText(R.string.billing_state_active);
      }
    } else if (BillingManager.instance.hasPendingPurchase) {
      stateText.setText(R.string.billing_state_pending);
    } else {
      stateText.setText(R.string.billing_state_none);
    }
    
    // The colors were cached in initView, so a theme change after construction is not reflected in
    // the tint.
    if (BillingManager.instance.isHighlighted()) {
      diamondView.setColorFilter(primaryColor);
    } else {
      diamondView.setColorFilter(dimmedColor);
    }
  }
}
