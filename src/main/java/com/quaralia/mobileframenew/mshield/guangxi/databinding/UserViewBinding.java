/*
 * Gives typed access to the views of the user_view layout: a RelativeLayout root holding a
 * progress bar, a text view, three images, a SurfaceView and a second text view. inflate builds
 * the tree and passes the root to bind, and bind also accepts a root inflated elsewhere. bind
 * resolves six child ids and binds the root itself as both rootView and fspUserRoot. It returns a
 * binding only when every lookup succeeds and otherwise throws with the first missing id's
 * resource name.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class UserViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fspUserPbAudioEnergy;

  /**
   * Always the same object as rootView, since it is taken by casting the root rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout fspUserRoot;

  @NonNull
  public final TextView fspUserTvInfo;

  @NonNull
  public final ImageView fspVideoBtnMore;

  @NonNull
  public final ImageView fspVideoIvMicState;

  @NonNull
  public final SurfaceView fspVideoSurface;

  @NonNull
  public final ImageView userNameLabel;

  @NonNull
  public final TextView userNameText;

  /**
   * Assigns all nine references unchanged; null checks happen only in bind.
   */
  public UserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar fspUserPbAudioEnergy, @NonNull RelativeLayout fspUserRoot,
      @NonNull TextView fspUserTvInfo, @NonNull ImageView fspVideoBtnMore,
      @NonNull ImageView fspVideoIvMicState, @NonNull SurfaceView fspVideoSurface,
      @NonNull ImageView userNameLabel, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.fspUserPbAudioEnergy = fspUserPbAudioEnergy;
    this.fspUserRoot = fspUserRoot;
    this.fspUserTvInfo = fspUserTvInfo;
    this.fspVideoBtnMore = fspVideoBtnMore;
    this.fspVideoIvMicState = fspVideoIvMicState;
    this.fspVideoSurface = fspVideoSurface;
    this.userNameLabel = userNameLabel;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does that only when attachToParent is true, and
    // bind always runs on the new root.
    View root = inflater.inflate(R.layout.user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that failed. If
    // fsp_user_tv_info is missing, the progress bar lookup has already succeeded and the root cast
    // has already run, and tv_info is reported.
    missingId: {
      id = R.id.fsp_user_pb_audio_energy;
      ProgressBar fspUserPbAudioEnergy = rootView.findViewById(id);
      if (fspUserPbAudioEnergy == null) {
        break missingId;
      }

      // The root view itself is bound as fspUserRoot
      RelativeLayout fspUserRoot = (RelativeLayout) rootView;

      id = R.id.fsp_user_tv_info;
      TextView fspUserTvInfo = rootView.findViewById(id);
      if (fspUserTvInfo == null) {
        break missingId;
      }

      id = R.id.fsp_video_btn_more;
      ImageView fspVideoBtnMore = rootView.findViewById(id);
      if (fspVideoBtnMore == null) {
        break missingId;
      }

      id = R.id.fsp_video_iv_mic_state;
      ImageView fspVideoIvMicState = rootView.findViewById(id);
      if (fspVideoIvMicState == null) {
        break missingId;
      }

      id = R.id.fsp_video_surface;
      // The SurfaceView is found like any other child; nothing about its surface is touched here.
      SurfaceView fspVideoSurface = rootView.findViewById(id);
      if (fspVideoSurface == null) {
        break missingId;
      }

      id = R.id.user_name_label;
      ImageView userNameLabel = rootView.findViewById(id);
      if (userNameLabel == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as fspUserRoot.
      return new UserViewBinding((RelativeLayout) rootView, fspUserPbAudioEnergy, fspUserRoot,
          fspUserTvInfo, fspVideoBtnMore, fspVideoIvMicState, fspVideoSurface, userNameLabel,
          userNameText);
    }
    // Only reached through a break; the int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
