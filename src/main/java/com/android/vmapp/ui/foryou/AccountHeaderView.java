/*
 * Shows an account header with an avatar, title, subtitle and an optional alert icon. initView
 * inflates the layout, keeps the four child views and reads the theme error color once. setAppUser
 * fills the avatar and text, switching between a sign-in prompt and the user's details. bindAlert
 * controls the alert icon separately.
 */
package com.android.vmapp.ui.foryou;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listener.ClickHandler;

import com.android.auth.AppUser;
import com.bumptech.glide.Glide;
import com.clone.android.dual.space.R;

import imageops.NullChecks;
import imageops.ForegroundFlags;

import app.glide.AppRequestBuilder;
import imaging.AppRequestManager;

import request.ByteStringHelper;

public class AccountHeaderView extends RelativeLayout {
  public ImageView avatarView;
  public TextView titleView;
  public TextView subtitleView;
  public ImageView alertView;
  
  public int errorColor;
  
  public AccountHeaderView(Context context) {
    super(context);
    initView();
  }
  
  public AccountHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AccountHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }
  
  public final void initView() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.view_account_header, this, true);
    
    avatarView = findViewById(R.id.avatar);
    titleView = findViewById(R.id.title);
    subtitleView = findViewById(R.id.subtitle);
    alertView = findViewById(R.id.alertMessage);
    
    // If the theme does not define colorError, this falls back to 0.
    TypedArray attrs = getContext().getTheme().obtainStyledAttributes(
      new int[] { R.attr.colorError }
    );
    errorColor = attrs.getColor(0, 0);
    attrs.recycle();
  }
  
  /**
   * A null user resets all three views, including the avatar, so a header reused after sign-out
   * does not keep the old picture or name.
   */
  public void setAppUser(AppUser user) {
    if(user == null) {
      avatarView.setImageResource(R.drawable.account_circle_24px);
      titleView.setText(R.string.account_sign_in_title);
      subtitleView.setText(R.string.account_sign_in_subtitle);
    } else {
      // Glide is bound to avatarView and loads getAvatarUri. ForegroundFlags.avatarOptions is
      // applied before into(avatarView), which replaces the image asynchronously.
      ByteStringHelper options = ((AppRequestBuilder) ((AppRequestManager) Glide.with(avatarView))
          .asDrawable()
          .load(user.getAvatarUri()))
            .prepare()
            .toRequest();
      ((AppRequestBuilder) options.apply(ForegroundFlags.avatarOptions, new NullChecks()))
            .into(avatarView);
      
      titleView.setText(user.getName());
      
      // The subtitle falls back from email to phone to the sign-in text. For example, an empty
      // email and a phone of "555" shows "555". TextUtils.isEmpty treats null as empty, so null
      // fields fall through too.
      if(!TextUtils.isEmpty(user.getEmail()))
        subtitleView.setText(user.getEmail());
      else if(!TextUtils.isEmpty(user.getPhone()))
        subtitleView.setText(user.getPhone());
      else
        subtitleView.setText(R.string.account_sign_in_subtitle);
    }
  }
  
  /**
   * The click handler is attached even when tag is null. The tag stays on the view, where the
   * handler can read it.
   */
  public final void bindAlert(Object tag, ClickHandler clickHandler) {
    alertView.setOnClickListener(clickHandler);
    alertView.setTag(tag);

    if(tag == null) {
      // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
      alertView.setVisibility(View.GONE);
    } else {
      alertView.setVisibility(View.VISIBLE);
      alertView.setColorFilter(errorColor);
    }
  }
}
